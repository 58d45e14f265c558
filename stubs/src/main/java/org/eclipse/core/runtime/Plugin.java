/*
 * Stand-in for the Eclipse 3.x host's Plugin: the base of every plug-in activator that the
 * host stand-in (Platform) starts. Preferences come from the workspace's settings file for the
 * plug-in.
 */
package org.eclipse.core.runtime;

import org.osgi.framework.BundleContext;

public abstract class Plugin {

	String id;
	private Preferences preferences;

	public void start(BundleContext context) throws Exception {
	}

	public void stop(BundleContext context) throws Exception {
	}

	/** Read from WORKSPACE/.metadata/.plugins/org.eclipse.core.runtime/.settings/ID.prefs. */
	public Preferences getPluginPreferences() {
		if (preferences == null) {
			preferences = new Preferences(Platform.getLocation()
					.append(".metadata/.plugins/org.eclipse.core.runtime/.settings").append(id + ".prefs").toFile());
		}
		return preferences;
	}
}
