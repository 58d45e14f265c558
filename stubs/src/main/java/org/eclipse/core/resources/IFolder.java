/* Stand-in for Eclipse's IFolder: a folder of a project. */
package org.eclipse.core.resources;

public interface IFolder extends IContainer {

	IFile getFile(String name);
}
