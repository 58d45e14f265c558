/* Stand-in for CDT's UserDefinedEnvironmentSupplier: workspace variables. */
package org.eclipse.cdt.internal.core.envvar;

import org.eclipse.cdt.utils.envvar.StorableEnvironment;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Preferences;

public class UserDefinedEnvironmentSupplier {

	public StorableEnvironment getWorkspaceEnvironmentCopy() {
		return new StorableEnvironment(new Preferences(Platform.getLocation()
				.append(".metadata/.plugins/org.eclipse.core.runtime/.settings/org.eclipse.cdt.core.prefs").toFile()),
				"environment/workspace/");
	}
}
