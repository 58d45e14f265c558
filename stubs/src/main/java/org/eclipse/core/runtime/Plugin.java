/* Stand-in for Eclipse 3.x's Plugin: a plug-in activator. */
package org.eclipse.core.runtime;

import org.osgi.framework.BundleContext;

public abstract class Plugin {

	String id;
	private Preferences preferences;

	public void start(BundleContext context) throws Exception {
	}

	public void stop(BundleContext context) throws Exception {
	}

	public Preferences getPluginPreferences() {
		if (preferences == null) {
			preferences = new Preferences(Platform.getLocation()
					.append(".metadata/.plugins/org.eclipse.core.runtime/.settings").append(id + ".prefs").toFile());
		}
		return preferences;
	}
}
