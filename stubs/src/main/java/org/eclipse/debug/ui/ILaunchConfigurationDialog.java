/*
 * Stand-in for Eclipse's ILaunchConfigurationDialog: the launch dialog that shows a tab group's tabs.
 */
package org.eclipse.debug.ui;

public interface ILaunchConfigurationDialog {

	/** A tab's values changed: the dialog applies the tabs and updates its buttons. */
	public void updateButtons();

	/** The dialog shows the current tab's error message or message. */
	public void updateMessage();
}
