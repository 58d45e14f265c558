/* Stand-in for Eclipse's AbstractLaunchConfigurationTab. */
package org.eclipse.debug.ui;

import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public abstract class AbstractLaunchConfigurationTab implements ILaunchConfigurationTab {

	private Control control;
	private ILaunchConfigurationDialog dialog;
	private String errorMessage;
	private String message;
	private boolean initializing;

	public Control getControl() {
		return control;
	}

	protected void setControl(Control control) {
		this.control = control;
	}

	protected Shell getShell() {
		return control.getShell();
	}

	public void setLaunchConfigurationDialog(ILaunchConfigurationDialog dialog) {
		this.dialog = dialog;
	}

	protected ILaunchConfigurationDialog getLaunchConfigurationDialog() {
		return dialog;
	}

	protected void updateLaunchConfigurationDialog() {
		if (dialog != null) {
			dialog.updateButtons();
			dialog.updateMessage();
		}
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	protected void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getMessage() {
		return message;
	}

	protected void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Records nothing, whereas Eclipse keeps the flag for isDirty.
	 */
	protected void setDirty(boolean dirty) {
	}

	protected boolean isInitializing() {
		return initializing;
	}

	public void setInitializing(boolean initializing) {
		this.initializing = initializing;
	}

	public boolean isValid(ILaunchConfiguration launchConfig) {
		return true;
	}

	public Image getImage() {
		return null;
	}

	public void dispose() {
	}

	protected Button createPushButton(Composite parent, String label, Image image) {
		// Sets no layout data or font, unlike Eclipse's version.
		Button button = new Button(parent, SWT.PUSH);
		button.setText(label);
		button.setImage(image);
		return button;
	}

	protected Button createRadioButton(Composite parent, String label) {
		Button button = new Button(parent, SWT.RADIO);
		button.setText(label);
		return button;
	}
}
