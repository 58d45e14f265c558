/*
 * Stand-in for CDT's IManagedBuildInfo: the managed-build information of a project.
 */
package org.eclipse.cdt.managedbuilder.core;

public interface IManagedBuildInfo {

	public String[] getConfigurationNames();
}
