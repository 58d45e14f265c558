/* Stand-in for Eclipse's Workspace and its root (the -data folder). */
package org.eclipse.core.internal.resources;

import org.eclipse.core.internal.watson.ElementTree;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;

public class Workspace implements IWorkspace, IWorkspaceRoot {

	/**
	 * Returns the workspace itself as its root, unlike Eclipse, whose root is a separate object.
	 */
	public IWorkspaceRoot getRoot() {
		return this;
	}

	public ElementTree getElementTree() {
		return new ElementTree(getLocation());
	}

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
