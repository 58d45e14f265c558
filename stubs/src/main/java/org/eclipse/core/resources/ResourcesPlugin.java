/* Stand-in for Eclipse's ResourcesPlugin: the way to the workspace. */
package org.eclipse.core.resources;

import org.eclipse.core.internal.resources.Workspace;

public final class ResourcesPlugin {

	private static final Workspace workspace = new Workspace();

	public static IWorkspace getWorkspace() {
		return workspace;
	}
}
