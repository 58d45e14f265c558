/*
 * Stand-in for Eclipse's ILaunchConfigurationTab: one tab of the launch dialog.
 */
package org.eclipse.debug.ui;

import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public interface ILaunchConfigurationTab {

	public void createControl(Composite parent);

	public Control getControl();

	public void setDefaults(ILaunchConfigurationWorkingCopy configuration);

	public void initializeFrom(ILaunchConfiguration configuration);

	public void performApply(ILaunchConfigurationWorkingCopy configuration);

	public boolean isValid(ILaunchConfiguration launchConfig);

	public String getErrorMessage();

	public String getMessage();

	public String getName();

	public Image getImage();

	public void dispose();

	public void setLaunchConfigurationDialog(ILaunchConfigurationDialog dialog);
}
