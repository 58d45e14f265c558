/* Stand-in for CDT's project description, read from ".cproject.properties". */
package org.eclipse.cdt.internal.core.settings.model;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.core.resources.IProject;

public class CProjectDescription implements ICProjectDescription {

	public static final String SETTINGS_FILE = ".cproject.properties";

	private final CConfigurationDescription[] configurations;
	private final CConfigurationDescription active;

	private CProjectDescription(Properties settings) {
		String[] names = CConfigurationDescription.list(settings, "configurations");
		String activeName = settings.getProperty("active", names.length > 0 ? names[0] : "");
		configurations = new CConfigurationDescription[names.length];
		CConfigurationDescription found = null;
		for (int i = 0; i < names.length; i++) {
			configurations[i] = new CConfigurationDescription(names[i], settings);
			if (names[i].equals(activeName)) {
				found = configurations[i];
			}
		}
		active = found;
	}

	public static CProjectDescription read(IProject project) {
		Properties settings = new Properties();
		// Settings come from a properties file in the project folder, not the .cproject XML file
		// CDT reads, and an unreadable file gives null.
		try (InputStream in = new FileInputStream(project.getLocation().append(SETTINGS_FILE).toFile())) {
			settings.load(in);
		} catch (IOException e) {
			return null;
		}
		return new CProjectDescription(settings);
	}

	public ICConfigurationDescription getActiveConfiguration() {
		return active;
	}

	public ICConfigurationDescription[] getConfigurations() {
		return configurations.clone();
	}

	public String[] getConfigurationNames() {
		String[] names = new String[configurations.length];
		for (int i = 0; i < names.length; i++) {
			names[i] = configurations[i].getName();
		}
		return names;
	}
}
