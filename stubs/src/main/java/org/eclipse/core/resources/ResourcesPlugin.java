/*
 * Stand-in for Eclipse's ResourcesPlugin: the way to the workspace, whose root is the folder that
 * Platform.getLocation() names (the -data argument).
 */
package org.eclipse.core.resources;

import org.eclipse.core.internal.resources.Workspace;

public final class ResourcesPlugin {

	private static final Workspace workspace = new Workspace();

	private ResourcesPlugin() {
	}

	public static IWorkspace getWorkspace() {
		return workspace;
	}
}
