/* Stand-in for Eclipse's IWorkspaceRoot: the workspace folder. */
package org.eclipse.core.resources;

import org.eclipse.core.runtime.IPath;

public interface IWorkspaceRoot {

	IPath getLocation();

	IProject getProject(String name);

	IFile getFile(IPath path);
}
