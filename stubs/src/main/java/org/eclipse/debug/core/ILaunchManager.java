/*
 * Stand-in for Eclipse's ILaunchManager: keeps the launches and knows the launch configuration
 * types of plugin.xml (point org.eclipse.debug.core.launchConfigurationTypes).
 */
package org.eclipse.debug.core;

public interface ILaunchManager {

	public ILaunch[] getLaunches();

	public void addLaunch(ILaunch launch);

	/** Removes the launch and the consoles of its processes. */
	public void removeLaunch(ILaunch launch);

	/** The type of that id, or null. */
	public ILaunchConfigurationType getLaunchConfigurationType(String id);
}
