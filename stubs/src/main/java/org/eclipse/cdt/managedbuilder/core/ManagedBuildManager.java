/* Stand-in for CDT's ManagedBuildManager. */
package org.eclipse.cdt.managedbuilder.core;

import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.internal.core.settings.model.CProjectDescription;
import org.eclipse.core.resources.IProject;

public class ManagedBuildManager {

	public static IConfiguration getConfigurationForDescription(ICConfigurationDescription description) {
		return (IConfiguration) description;
	}

	/**
	 * forceLoad is ignored, and the result is the project description, not CDT's build info.
	 */
	public static CProjectDescription getBuildInfo(IProject project, boolean forceLoad) {
		return CProjectDescription.read(project);
	}
}
