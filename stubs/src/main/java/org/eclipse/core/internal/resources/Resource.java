/* Stand-in for Eclipse's Resource: a path in the workspace folder. */
package org.eclipse.core.internal.resources;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;

public abstract class Resource implements IResource {

	protected final IPath path;

	protected Resource(IPath path) {
		this.path = path;
	}

	public String getName() {
		return path.lastSegment();
	}

	public IProject getProject() {
		return path.segmentCount() == 0 ? null : getWorkspace().getRoot().getProject(path.segment(0));
	}

	public IPath getProjectRelativePath() {
		return path.removeFirstSegments(1);
	}

	public IPath getFullPath() {
		return path;
	}

	public IPath getLocation() {
		return getWorkspace().getRoot().getLocation().append(path);
	}

	public IWorkspace getWorkspace() {
		return ResourcesPlugin.getWorkspace();
	}

	public boolean exists() {
		java.io.File file = getLocation().toFile();
		return getType() == FILE ? file.isFile() : file.isDirectory();
	}

	public IMarker createMarker(String type) {
		// The marker only knows its resource and is stored nowhere, unlike Eclipse markers, which
		// keep attributes.
		return () -> this;
	}
}
