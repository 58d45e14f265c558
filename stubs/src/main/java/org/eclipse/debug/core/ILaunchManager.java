/* Stand-in for Eclipse's ILaunchManager: launches and configuration types. */
package org.eclipse.debug.core;

public interface ILaunchManager {

	ILaunch[] getLaunches();

	void addLaunch(ILaunch launch);

	void removeLaunch(ILaunch launch);

	ILaunchConfigurationType getLaunchConfigurationType(String id);
}
