/* Stand-in for Eclipse's IWorkspace: the workspace, a folder on disk. */
package org.eclipse.core.resources;

public interface IWorkspace {

	IWorkspaceRoot getRoot();
}
