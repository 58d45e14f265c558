/* Stand-in for CDT's CCorePlugin. */
package org.eclipse.cdt.core;

import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.internal.core.settings.model.CProjectDescription;
import org.eclipse.cdt.utils.elf.parser.ElfParser;
import org.eclipse.core.resources.IProject;

public class CCorePlugin {

	private static final CCorePlugin plugin = new CCorePlugin();

	public static CCorePlugin getDefault() {
		return plugin;
	}

	public ICExtensionReference[] getBinaryParserExtensions(IProject project) {
		// Ignores project: always one ELF parser; CDT lists that project's parsers.
		return new ICExtensionReference[] { () -> new ElfParser() };
	}

	public IBinaryParser getDefaultBinaryParser() {
		return new ElfParser();
	}

	public ICProjectDescription getProjectDescription(IProject project) {
		return CProjectDescription.read(project);
	}
}
