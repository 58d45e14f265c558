/* Stand-in for CDT's configuration description and tool-chain. */
package org.eclipse.cdt.internal.core.settings.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.core.settings.model.ICSourceEntry;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public class CConfigurationDescription implements ICConfigurationDescription, IConfiguration, IToolChain {

	private final String name;
	private final Properties settings;

	CConfigurationDescription(String name, Properties settings) {
		this.name = name;
		this.settings = settings;
	}

	static String[] list(Properties settings, String key) {
		List<String> entries = new ArrayList<>();
		for (String entry : settings.getProperty(key, "").split(",")) {
			if (entry.trim().length() > 0) {
				entries.add(entry.trim());
			}
		}
		return entries.toArray(new String[entries.size()]);
	}

	private String get(String key) {
		return settings.getProperty(name + "." + key, "").trim();
	}

	public String getId() {
		return get("id");
	}

	public String getName() {
		return name;
	}

	public String getArtifactName() {
		return get("artifactName");
	}

	public String getArtifactExtension() {
		return get("artifactExtension");
	}

	/**
	 * Returns this object itself, where CDT's IConfiguration gives a separate tool-chain object.
	 */
	public IToolChain getToolChain() {
		return this;
	}

	public IOption[] getOptions() {
		String prefix = name + ".option.";
		List<IOption> options = new ArrayList<>();
		for (String key : new TreeSet<>(settings.stringPropertyNames())) {
			if (key.startsWith(prefix)) {
				String id = key.substring(prefix.length());
				String value = settings.getProperty(key).trim();
				// Every value here is a trimmed string, whereas CDT option values can also be
				// booleans or string lists.
				options.add(new IOption() {
					public String getBaseId() {
						return id;
					}

					public Object getValue() {
						return value;
					}
				});
			}
		}
		return options.toArray(new IOption[options.size()]);
	}

	public ITool[] getTools() {
		String[] ids = list(settings, name + ".tools");
		ITool[] tools = new ITool[ids.length];
		for (int i = 0; i < ids.length; i++) {
			String id = ids[i];
			tools[i] = () -> id;
		}
		return tools;
	}

	public ICSourceEntry[] getSourceEntries() {
		String[] folders = list(settings, name + ".sources");
		if (folders.length == 0) {
			folders = new String[] { "" };
		}
		String[] excluded = list(settings, name + ".excluded");
		ICSourceEntry[] entries = new ICSourceEntry[folders.length];
		for (int i = 0; i < folders.length; i++) {
			IPath folder = new Path(folders[i]);
			List<IPath> below = new ArrayList<>();
			for (String path : excluded) {
				if (folder.isPrefixOf(new Path(path))) {
					below.add(new Path(path).removeFirstSegments(folder.segmentCount()));
				}
			}
			IPath[] exclusions = below.toArray(new IPath[below.size()]);
			entries[i] = new ICSourceEntry() {
				public IPath getFullPath() {
					return folder;
				}

				public IPath[] getExclusionPatterns() {
					return exclusions;
				}
			};
		}
		return entries;
	}
}
