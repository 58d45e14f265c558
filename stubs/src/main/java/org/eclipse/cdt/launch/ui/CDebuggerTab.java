/* Stand-in for CDT's CDebuggerTab: debugger combo and page. */
package org.eclipse.cdt.launch.ui;

import java.util.List;

import org.eclipse.cdt.debug.core.ICDTLaunchConfigurationConstants;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.w3c.dom.Element;

public class CDebuggerTab extends AbstractLaunchConfigurationTab {

	private final List<Element> debuggers = Platform.getExtensions("org.eclipse.cdt.debug.core.CDebugger");
	private Combo fDCombo;
	private Group fDynamicArea;
	private AbstractLaunchConfigurationTab fDynamicTab;

	/**
	 * attachMode is ignored, while CDT's tab uses it to offer only debuggers that support
	 * attaching.
	 */
	public CDebuggerTab(boolean attachMode) {
	}

	public void createControl(Composite parent) {
		Composite comp = new Composite(parent, SWT.NONE);
		comp.setLayout(new GridLayout());
		setControl(comp);
		createDebuggerCombo(comp, 1);
		fDynamicArea = new Group(comp, SWT.NONE);
		fDynamicArea.setText("Debugger Options");
		fDynamicArea.setLayout(new GridLayout());
		fDynamicArea.setLayoutData(new GridData(GridData.FILL_BOTH));
	}

	protected void createDebuggerCombo(Composite parent, int colspan) {
		Composite comboComp = new Composite(parent, SWT.NONE);
		comboComp.setLayout(new GridLayout(2, false));
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = colspan;
		comboComp.setLayoutData(gd);
		new Label(comboComp, SWT.NONE).setText("Debugger:");
		fDCombo = new Combo(comboComp, SWT.READ_ONLY);
	}

	protected void loadDebuggerComboBox(ILaunchConfiguration config, String selection) {
		fDCombo.removeAll();
		// Lists every debugger extension without filtering by mode or platform as CDT's tab does.
		for (Element debugger : debuggers) {
			fDCombo.add(debugger.getAttribute("name"));
			if (debugger.getAttribute("id").equals(selection)) {
				fDCombo.select(fDCombo.getItemCount() - 1);
			}
		}
		if (fDCombo.getSelectionIndex() < 0) {
			fDCombo.select(0);
		}
		fDynamicTab = null;
		for (Control child : fDynamicArea.getChildren()) {
			child.dispose();
		}
		for (Element page : Platform.getExtensions("org.eclipse.cdt.debug.ui.CDebuggerPage")) {
			if (page.getAttribute("debuggerID").equals(getDebuggerId())) {
				try {
					fDynamicTab = (AbstractLaunchConfigurationTab) Platform.createExecutableExtension(page, "class");
				} catch (CoreException e) {
					setErrorMessage(e.getMessage());
					return;
				}
				fDynamicTab.setLaunchConfigurationDialog(getLaunchConfigurationDialog());
				fDynamicTab.createControl(fDynamicArea);
			}
		}
		fDynamicArea.layout(true);
	}

	private String getDebuggerId() {
		return debuggers.get(fDCombo.getSelectionIndex()).getAttribute("id");
	}

	public void setDefaults(ILaunchConfigurationWorkingCopy config) {
	}

	public void initializeFrom(ILaunchConfiguration config) {
		try {
			loadDebuggerComboBox(config, config.getAttribute(ICDTLaunchConfigurationConstants.ATTR_DEBUGGER_ID, ""));
		} catch (CoreException e) {
			setErrorMessage(e.getMessage());
		}
		if (fDynamicTab != null) {
			fDynamicTab.setInitializing(true);
			fDynamicTab.initializeFrom(config);
			fDynamicTab.setInitializing(false);
		}
	}

	public void performApply(ILaunchConfigurationWorkingCopy config) {
		config.setAttribute(ICDTLaunchConfigurationConstants.ATTR_DEBUGGER_ID, getDebuggerId());
		if (fDynamicTab != null) {
			fDynamicTab.performApply(config);
		}
	}

	public boolean isValid(ILaunchConfiguration config) {
		boolean valid = fDynamicTab == null || fDynamicTab.isValid(config);
		setErrorMessage(fDynamicTab == null ? null : fDynamicTab.getErrorMessage());
		return valid;
	}

	public void dispose() {
		if (fDynamicTab != null) {
			fDynamicTab.dispose();
		}
	}

	public String getName() {
		return "Debugger";
	}
}
