/*
 * Stand-in for CDT's project description (CDT keeps it in the project's .cproject): the build
 * configurations of a project, read from the plain settings file ".cproject.properties" in the
 * project folder. It is a java.util.Properties file:
 *
 *   configurations=Debug,Release          the configurations' names, in order
 *   active=Debug                          the active configuration (default: the first)
 *   Debug.id=com.ifx.xc800.debug.1        the configuration's id
 *   Debug.artifactName=demo               the build artifact's name ...
 *   Debug.artifactExtension=hex           ... and extension
 *   Debug.tools=com.ifx.xc800.compiler.2,com.ifx.xc800.linker.3
 *                                         the ids of the configuration's tools
 *   Debug.option.com.ifx.xc800.globalCategory.targetName.4=XC888CLM-8FF
 *                                         a tool-chain option: "<name>.option.<option id>=<value>"
 *   Debug.sources=src,lib                 the source folders, below the project (default: the
 *                                         whole project)
 *   Debug.excluded=src/old,lib/test.c     files and folders left out of the build, below the project
 *
 * A configuration's name is also its output folder in the project. Missing texts are "".
 */
package org.eclipse.cdt.internal.core.settings.model;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.managedbuilder.core.IManagedBuildInfo;
import org.eclipse.core.resources.IProject;

public class CProjectDescription implements ICProjectDescription, IManagedBuildInfo {

	public static final String SETTINGS_FILE = ".cproject.properties"; //$NON-NLS-1$

	private final CConfigurationDescription[] configurations;
	private final CConfigurationDescription active;

	private CProjectDescription(Properties settings) {
		String[] names = CConfigurationDescription.list(settings, "configurations"); //$NON-NLS-1$
		String activeName = settings.getProperty("active", names.length > 0 ? names[0] : ""); //$NON-NLS-1$ //$NON-NLS-2$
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

	/** The settings of the project, or null when its folder has no readable settings file. */
	public static CProjectDescription read(IProject project) {
		Properties settings = new Properties();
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
