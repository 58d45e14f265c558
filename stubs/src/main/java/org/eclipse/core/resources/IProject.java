/* Stand-in for Eclipse's IProject: a sub-folder of the workspace folder. */
package org.eclipse.core.resources;

public interface IProject extends IContainer {

	IFolder getFolder(String name);

	IFile getFile(String name);
}
