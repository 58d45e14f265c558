/* Stand-in for Eclipse's IResource: a file, folder or project. */
package org.eclipse.core.resources;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

public interface IResource {

	int FILE = 0x1;
	int FOLDER = 0x2;
	int PROJECT = 0x4;

	int getType();

	String getName();

	IProject getProject();

	IPath getProjectRelativePath();

	IPath getFullPath();

	IPath getLocation();

	IWorkspace getWorkspace();

	boolean exists();

	IMarker createMarker(String type) throws CoreException;
}
