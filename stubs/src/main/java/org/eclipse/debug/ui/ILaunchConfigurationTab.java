/* Stand-in for Eclipse's ILaunchConfigurationTab: a launch dialog tab. */
package org.eclipse.debug.ui;

import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public interface ILaunchConfigurationTab {

	void createControl(Composite parent);

	Control getControl();

	void setDefaults(ILaunchConfigurationWorkingCopy configuration);

	void initializeFrom(ILaunchConfiguration configuration);

	void performApply(ILaunchConfigurationWorkingCopy configuration);

	boolean isValid(ILaunchConfiguration launchConfig);

	String getErrorMessage();

	String getMessage();

	String getName();

	Image getImage();

	void dispose();

	void setLaunchConfigurationDialog(ILaunchConfigurationDialog dialog);
}
