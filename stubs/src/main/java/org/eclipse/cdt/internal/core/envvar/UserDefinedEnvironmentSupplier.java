/*
 * Stand-in for CDT's UserDefinedEnvironmentSupplier: the environment variables that the user sets
 * for the workspace, kept in the workspace's settings file of org.eclipse.cdt.core as
 * "environment/workspace/NAME/value=VALUE".
 */
package org.eclipse.cdt.internal.core.envvar;

import org.eclipse.cdt.utils.envvar.StorableEnvironment;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Preferences;

public class UserDefinedEnvironmentSupplier {

	/** The workspace's variables as the settings file holds them now. */
	public StorableEnvironment getWorkspaceEnvironmentCopy() {
		return new StorableEnvironment(new Preferences(Platform.getLocation()
				.append(".metadata/.plugins/org.eclipse.core.runtime/.settings/org.eclipse.cdt.core.prefs").toFile()),
				"environment/workspace/");
	}
}
