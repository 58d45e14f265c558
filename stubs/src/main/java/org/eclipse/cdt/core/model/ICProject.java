/*
 * Stand-in for CDT's ICProject: the C model's element for a workspace project.
 */
package org.eclipse.cdt.core.model;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;

public interface ICProject extends ICElement {

	public IProject getProject();

	public IResource getResource();

	/** The project's source folders, from the active configuration's source entries. */
	public ISourceRoot[] getSourceRoots();
}
