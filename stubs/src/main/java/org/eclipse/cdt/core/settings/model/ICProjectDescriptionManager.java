/*
 * Stand-in for CDT's ICProjectDescriptionManager: hands out a project's CDT settings.
 */
package org.eclipse.cdt.core.settings.model;

import org.eclipse.core.resources.IProject;

public interface ICProjectDescriptionManager {

	/** The project's settings, or null when it has none. */
	public ICProjectDescription getProjectDescription(IProject project, boolean write);
}
