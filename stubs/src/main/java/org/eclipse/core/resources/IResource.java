/*
 * Stand-in for Eclipse's IResource: a file, folder or project of the workspace, backed by the file
 * or folder at the same path under the workspace folder.
 */
package org.eclipse.core.resources;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

public interface IResource {

	public static final int FILE = 0x1;
	public static final int FOLDER = 0x2;
	public static final int PROJECT = 0x4;

	public int getType();

	public String getName();

	public IProject getProject();

	/** The path below the project, e.g. "src/main.c". */
	public IPath getProjectRelativePath();

	/** The path in the workspace, e.g. "/demo/src/main.c". */
	public IPath getFullPath();

	/** The path on disk. */
	public IPath getLocation();

	public IWorkspace getWorkspace();

	/** True when a file (or, for folders and projects, a folder) is at the location. */
	public boolean exists();

	public IMarker createMarker(String type) throws CoreException;
}
