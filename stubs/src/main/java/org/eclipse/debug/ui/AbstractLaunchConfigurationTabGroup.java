/* Stand-in for Eclipse's AbstractLaunchConfigurationTabGroup. */
package org.eclipse.debug.ui;

import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

public abstract class AbstractLaunchConfigurationTabGroup {

	public abstract void createTabs(ILaunchConfigurationDialog dialog, String mode);

	private ILaunchConfigurationTab[] tabs;

	public ILaunchConfigurationTab[] getTabs() {
		return tabs;
	}

	protected void setTabs(ILaunchConfigurationTab[] tabs) {
		this.tabs = tabs;
	}

	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {
		for (ILaunchConfigurationTab tab : tabs) {
			tab.setDefaults(configuration);
		}
	}

	public void initializeFrom(ILaunchConfiguration configuration) {
		for (ILaunchConfigurationTab tab : tabs) {
			tab.initializeFrom(configuration);
		}
	}

	public void performApply(ILaunchConfigurationWorkingCopy configuration) {
		for (ILaunchConfigurationTab tab : tabs) {
			tab.performApply(configuration);
		}
	}

	public void dispose() {
		for (ILaunchConfigurationTab tab : tabs) {
			tab.dispose();
		}
	}
}
