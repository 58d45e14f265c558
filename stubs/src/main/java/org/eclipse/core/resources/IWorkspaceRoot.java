/*
 * Stand-in for Eclipse's IWorkspaceRoot: the workspace folder; each sub-folder is a project.
 */
package org.eclipse.core.resources;

import org.eclipse.core.runtime.IPath;

public interface IWorkspaceRoot {

	/** The workspace folder on disk. */
	public IPath getLocation();

	/** The project (sub-folder) of that name, whether it exists or not. */
	public IProject getProject(String name);

	/** The file at a full path "/project/...". */
	public IFile getFile(IPath path);
}
