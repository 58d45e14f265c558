/*
 * Stand-in for CDT's CCorePlugin: the binary parsers (CDT's ELF parser is the one a project uses
 * and the default one) and the projects' descriptions (CDT's project model, see CoreModel).
 */
package org.eclipse.cdt.core;

import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.utils.elf.parser.ElfParser;
import org.eclipse.core.resources.IProject;

public class CCorePlugin {

	private static final CCorePlugin plugin = new CCorePlugin();

	public static CCorePlugin getDefault() {
		return plugin;
	}

	public ICExtensionReference[] getBinaryParserExtensions(IProject project) {
		return new ICExtensionReference[] { () -> new ElfParser() };
	}

	public IBinaryParser getDefaultBinaryParser() {
		return new ElfParser();
	}

	public ICProjectDescription getProjectDescription(IProject project) {
		return CoreModel.getDefault().getProjectDescriptionManager().getProjectDescription(project, false);
	}
}
