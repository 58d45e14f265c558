/* Stand-in for CDT's StandardGDBDebuggerPage. */
package org.eclipse.cdt.debug.mi.internal.ui;

import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;

public abstract class StandardGDBDebuggerPage extends AbstractLaunchConfigurationTab {

	protected TabFolder fTabFolder;
	protected Text fGDBCommandText;

	/**
	 * Only the debugger path is kept in a field and watched for edits. The other controls are
	 * shown but never read or saved, unlike in CDT's page.
	 */
	public void createMainTab(TabFolder tabFolder) {
		TabItem tabItem = new TabItem(tabFolder, SWT.NONE);
		tabItem.setText("Main");
		Composite comp = new Composite(tabFolder, SWT.NONE);
		comp.setLayout(new GridLayout(3, false));
		tabItem.setControl(comp);

		fGDBCommandText = createPathRow(comp, "GDB debugger:");
		fGDBCommandText.addModifyListener(e -> updateLaunchConfigurationDialog());
		createPathRow(comp, "GDB command file:");
		span(new Label(comp, SWT.NONE), 1).setText("GDB command set:");
		span(new Combo(comp, SWT.READ_ONLY), 2).setItems("Standard");
		span(new Label(comp, SWT.NONE), 1).setText("Protocol:");
		span(new Combo(comp, SWT.READ_ONLY), 2).setItems("mi");
		span(new Label(comp, SWT.NONE), 1).setText("Shared libraries:");
		span(new Text(comp, SWT.BORDER), 1);
		span(new Combo(comp, SWT.READ_ONLY), 1).setItems("Load on demand", "Load all");
		span(new Button(comp, SWT.CHECK), 3).setText("Verbose console mode");
		span(new Button(comp, SWT.CHECK), 3).setText("Use full file path to set breakpoints");
	}

	private static <T extends Control> T span(T control, int columns) {
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = columns;
		control.setLayoutData(gd);
		return control;
	}

	private Text createPathRow(Composite comp, String label) {
		span(new Label(comp, SWT.NONE), 1).setText(label);
		final Text text = span(new Text(comp, SWT.BORDER), 1);
		createPushButton(comp, "&Browse...", null).addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				String path = new FileDialog(getShell()).open();
				if (path != null) {
					text.setText(path);
				}
			}
		});
		return text;
	}

	/**
	 * Empty here, so a new configuration gets no defaults from this page. CDT's page fills in the
	 * debugger command and related attributes.
	 */
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {
	}

	public boolean isValid(ILaunchConfiguration launchConfig) {
		setErrorMessage(null);
		if (fGDBCommandText.getText().trim().length() == 0) {
			setErrorMessage(MIUIMessages.getString("StandardGDBDebuggerPage.0"));
		}
		return getErrorMessage() == null;
	}

	public String getName() {
		return "Debugger Options";
	}
}
