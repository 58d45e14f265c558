/*
 * Stand-in for Eclipse's WorkspaceRoot: the workspace folder, Platform.getLocation() (the -data
 * argument), read on each call.
 */
package org.eclipse.core.internal.resources;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;

public class WorkspaceRoot implements IWorkspaceRoot {

	public IPath getLocation() {
		return Platform.getLocation();
	}

	public IProject getProject(String name) {
		return new Project(Path.ROOT.append(name));
	}

	public IFile getFile(IPath path) {
		return new File(path.makeAbsolute());
	}
}
