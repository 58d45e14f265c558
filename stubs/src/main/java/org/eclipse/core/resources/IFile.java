/* Stand-in for Eclipse's IFile: a file of a project. */
package org.eclipse.core.resources;

public interface IFile extends IResource {
}
