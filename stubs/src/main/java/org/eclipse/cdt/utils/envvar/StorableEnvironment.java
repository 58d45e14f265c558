/* Stand-in for CDT's StorableEnvironment. */
package org.eclipse.cdt.utils.envvar;

import org.eclipse.cdt.core.envvar.IEnvironmentVariable;
import org.eclipse.core.runtime.Preferences;

public class StorableEnvironment {

	private final Preferences settings;
	private final String prefix;

	public StorableEnvironment(Preferences settings, String prefix) {
		this.settings = settings;
		this.prefix = prefix;
	}

	public IEnvironmentVariable getVariable(String name) {
		final String value = settings.getString(prefix + name + "/value");
		// Unlike CDT, a variable set to an empty value also gives null.
		return value.length() == 0 ? null : () -> value;
	}
}
