/*
 * Stand-in for Eclipse's SourceLookupTab of the launch dialog, plain: a tab with no settings of its
 * own.
 */
package org.eclipse.debug.ui.sourcelookup;

import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class SourceLookupTab extends AbstractLaunchConfigurationTab {

	public void createControl(Composite parent) {
		setControl(new Composite(parent, SWT.NONE));
	}

	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {
	}

	public void initializeFrom(ILaunchConfiguration configuration) {
	}

	public void performApply(ILaunchConfigurationWorkingCopy configuration) {
	}

	public String getName() {
		return "Source";
	}
}
