/* Stand-in for CDT's ICProject: the C model's element for a project. */
package org.eclipse.cdt.core.model;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;

public interface ICProject extends ICElement {

	IProject getProject();

	IResource getResource();

	ISourceRoot[] getSourceRoots();
}
