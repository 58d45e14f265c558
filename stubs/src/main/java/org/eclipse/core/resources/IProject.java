/*
 * Stand-in for Eclipse's IProject: a sub-folder of the workspace folder.
 */
package org.eclipse.core.resources;

public interface IProject extends IContainer {

	public IFolder getFolder(String name);

	/** The file at a path below the project, e.g. "Debug/demo.hex". */
	public IFile getFile(String name);
}
