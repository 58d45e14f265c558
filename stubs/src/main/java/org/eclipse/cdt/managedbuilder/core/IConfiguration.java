/*
 * Stand-in for CDT's IConfiguration: a managed-build configuration (its name is also its output
 * folder).
 */
package org.eclipse.cdt.managedbuilder.core;

import org.eclipse.cdt.core.settings.model.ICSourceEntry;

public interface IConfiguration {

	public String getName();

	public String getArtifactName();

	public String getArtifactExtension();

	public IToolChain getToolChain();

	public ITool[] getTools();

	public ICSourceEntry[] getSourceEntries();
}
