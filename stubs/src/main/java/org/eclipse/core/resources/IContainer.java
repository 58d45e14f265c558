/*
 * Stand-in for Eclipse's IContainer: a resource that holds resources (project or folder).
 */
package org.eclipse.core.resources;

import org.eclipse.core.runtime.CoreException;

public interface IContainer extends IResource {

	/** The files and folders in it, by name; CoreException when it does not exist. */
	public IResource[] members() throws CoreException;
}
