/*
 * Stand-in for CDT's configuration description together with its managed-build configuration and
 * tool-chain: one configuration of a project's settings file (format: see CProjectDescription).
 */
package org.eclipse.cdt.internal.core.settings.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import org.eclipse.cdt.core.settings.model.CSourceEntry;
import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.core.settings.model.ICSourceEntry;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.internal.core.Option;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public class CConfigurationDescription implements ICConfigurationDescription, IConfiguration, IToolChain {

	private final String name;
	private final Properties settings;

	CConfigurationDescription(String name, Properties settings) {
		this.name = name;
		this.settings = settings;
	}

	/** The comma-separated entries of a setting, without blanks. */
	static String[] list(Properties settings, String key) {
		List<String> entries = new ArrayList<String>();
		for (String entry : settings.getProperty(key, "").split(",")) { //$NON-NLS-1$ //$NON-NLS-2$
			if (entry.trim().length() > 0) {
				entries.add(entry.trim());
			}
		}
		return entries.toArray(new String[entries.size()]);
	}

	private String get(String key) {
		return settings.getProperty(name + "." + key, "").trim(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String getId() {
		return get("id"); //$NON-NLS-1$
	}

	public String getName() {
		return name;
	}

	public String getArtifactName() {
		return get("artifactName"); //$NON-NLS-1$
	}

	public String getArtifactExtension() {
		return get("artifactExtension"); //$NON-NLS-1$
	}

	public IToolChain getToolChain() {
		return this;
	}

	public IOption[] getOptions() {
		String prefix = name + ".option."; //$NON-NLS-1$
		List<IOption> options = new ArrayList<IOption>();
		for (String key : new TreeSet<String>(settings.stringPropertyNames())) {
			if (key.startsWith(prefix)) {
				options.add(new Option(key.substring(prefix.length()), settings.getProperty(key).trim()));
			}
		}
		return options.toArray(new IOption[options.size()]);
	}

	public ITool[] getTools() {
		String[] ids = list(settings, name + ".tools"); //$NON-NLS-1$
		ITool[] tools = new ITool[ids.length];
		for (int i = 0; i < ids.length; i++) {
			String id = ids[i];
			tools[i] = () -> id;
		}
		return tools;
	}

	/** One entry per source folder; each takes the excluded paths below it. */
	public ICSourceEntry[] getSourceEntries() {
		String[] folders = list(settings, name + ".sources"); //$NON-NLS-1$
		if (folders.length == 0) {
			folders = new String[] { "" }; //$NON-NLS-1$
		}
		String[] excluded = list(settings, name + ".excluded"); //$NON-NLS-1$
		ICSourceEntry[] entries = new ICSourceEntry[folders.length];
		for (int i = 0; i < folders.length; i++) {
			IPath folder = new Path(folders[i]);
			List<IPath> below = new ArrayList<IPath>();
			for (String path : excluded) {
				if (folder.isPrefixOf(new Path(path))) {
					below.add(new Path(path).removeFirstSegments(folder.segmentCount()));
				}
			}
			entries[i] = new CSourceEntry(folder, below.toArray(new IPath[below.size()]));
		}
		return entries;
	}
}
