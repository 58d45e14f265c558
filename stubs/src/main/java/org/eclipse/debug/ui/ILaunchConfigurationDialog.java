/* Stand-in for Eclipse's ILaunchConfigurationDialog: the launch dialog. */
package org.eclipse.debug.ui;

public interface ILaunchConfigurationDialog {

	void updateButtons();

	void updateMessage();
}
