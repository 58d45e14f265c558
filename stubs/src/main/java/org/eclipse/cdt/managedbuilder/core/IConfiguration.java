/* Stand-in for CDT's IConfiguration: a managed-build configuration. */
package org.eclipse.cdt.managedbuilder.core;

import org.eclipse.cdt.core.settings.model.ICSourceEntry;

public interface IConfiguration {

	String getName();

	String getArtifactName();

	String getArtifactExtension();

	IToolChain getToolChain();

	ITool[] getTools();

	ICSourceEntry[] getSourceEntries();
}
