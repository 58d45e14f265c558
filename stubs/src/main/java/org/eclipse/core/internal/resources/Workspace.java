/*
 * Stand-in for Eclipse's Workspace, the class behind IWorkspace: the workspace folder on disk.
 */
package org.eclipse.core.internal.resources;

import org.eclipse.core.internal.watson.ElementTree;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;

public class Workspace implements IWorkspace {

	private final WorkspaceRoot root = new WorkspaceRoot();

	public IWorkspaceRoot getRoot() {
		return root;
	}

	/** The tree of the workspace's resources, as they are on disk now. */
	public ElementTree getElementTree() {
		return new ElementTree(root.getLocation());
	}
}
