/* Stand-in for CDT's CMainTab: the Main tab with project and program texts. */
package org.eclipse.cdt.launch.ui;

import org.eclipse.cdt.core.model.IBinary;
import org.eclipse.cdt.core.model.ICElement;
import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.cdt.debug.core.ICDTLaunchConfigurationConstants;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public abstract class CMainTab extends AbstractLaunchConfigurationTab {

	protected Text fProjText;
	protected Text fProgText;
	protected Button fTerminalButton;

	/**
	 * Builds only the project and program texts, without the browse buttons of CDT's Main tab, and
	 * fTerminalButton is never created.
	 */
	public void createControl(Composite parent) {
		Composite comp = new Composite(parent, SWT.NONE);
		comp.setLayout(new GridLayout(2, false));
		setControl(comp);
		fProjText = createText(comp, "Project:");
		fProgText = createText(comp, "C/C++ Application:");
	}

	private Text createText(Composite comp, String label) {
		new Label(comp, SWT.NONE).setText(label);
		Text text = new Text(comp, SWT.BORDER);
		text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		text.addModifyListener(e -> updateLaunchConfigurationDialog());
		return text;
	}

	protected boolean wantsTerminalOption() {
		return false;
	}

	protected abstract ICProject getCProject();

	protected abstract boolean isBinary(IProject project, IPath exePath) throws CoreException;

	protected abstract IBinary[] getBinaryFiles(ICProject cproject);

	protected void initializeCProject(ICElement cElement, ILaunchConfigurationWorkingCopy config) {
		config.setAttribute(ICDTLaunchConfigurationConstants.ATTR_PROJECT_NAME, cElement.getCProject().getProject().getName());
	}

	protected void initializeProgramName(ICElement cElement, ILaunchConfigurationWorkingCopy config) {
		IBinary[] binaries = getBinaryFiles(cElement.getCProject());
		if (binaries.length > 0) {
			config.setAttribute(ICDTLaunchConfigurationConstants.ATTR_PROGRAM_NAME,
					binaries[0].getResource().getProjectRelativePath().toString());
		}
	}

	public void initializeFrom(ILaunchConfiguration config) {
		try {
			fProjText.setText(config.getAttribute(ICDTLaunchConfigurationConstants.ATTR_PROJECT_NAME, ""));
			fProgText.setText(config.getAttribute(ICDTLaunchConfigurationConstants.ATTR_PROGRAM_NAME, ""));
		} catch (CoreException e) {
			setErrorMessage(e.getMessage());
		}
	}

	public boolean isValid(ILaunchConfiguration config) {
		setErrorMessage(null);
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(fProjText.getText().trim());
		IPath program = project.getFile(fProgText.getText().trim()).getLocation();
		try {
			if (fProjText.getText().trim().length() == 0 || !project.exists()) {
				setErrorMessage("Project does not exist");
			} else if (fProgText.getText().trim().length() == 0 || !program.toFile().isFile()) {
				setErrorMessage("Program does not exist");
			} else if (!isBinary(project, program)) {
				setErrorMessage("Program is not a recognized executable.");
			}
		} catch (CoreException e) {
			setErrorMessage(e.getMessage());
		}
		return getErrorMessage() == null;
	}

	public String getName() {
		return "Main";
	}
}
