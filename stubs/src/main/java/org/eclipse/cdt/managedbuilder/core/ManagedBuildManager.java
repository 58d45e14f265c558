/*
 * Stand-in for CDT's ManagedBuildManager: the managed-build view of a project's configurations,
 * from the same settings file as the project description (see CProjectDescription).
 */
package org.eclipse.cdt.managedbuilder.core;

import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.internal.core.settings.model.CProjectDescription;
import org.eclipse.core.resources.IProject;

public class ManagedBuildManager {

	public static IConfiguration getConfigurationForDescription(ICConfigurationDescription description) {
		return (IConfiguration) description;
	}

	/** The project's build information, or null when it has no settings file. */
	public static IManagedBuildInfo getBuildInfo(IProject project, boolean forceLoad) {
		return CProjectDescription.read(project);
	}
}
