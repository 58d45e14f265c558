/* Stand-in for Eclipse's CommonTab, plain. */
package org.eclipse.debug.ui;

import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class CommonTab extends AbstractLaunchConfigurationTab {

	public void createControl(Composite parent) {
		setControl(new Composite(parent, SWT.NONE));
	}

	/**
	 * Sets, reads and applies nothing, unlike Eclipse's Common tab.
	 */
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {
	}

	public void initializeFrom(ILaunchConfiguration configuration) {
	}

	public void performApply(ILaunchConfigurationWorkingCopy configuration) {
	}

	public String getName() {
		return "Common";
	}
}
