/*
 * Stand-in for Eclipse's Debug Configurations dialog: a Shell with the tab group of the
 * configuration's type (tab names and images), the error message line, Apply and Debug.
 */
package org.eclipse.debug.internal.ui.launchConfigurations;

import java.util.Map;
import java.util.function.Function;

import org.eclipse.cdt.debug.mi.core.MISession;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.internal.ui.views.launch.LaunchView;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.w3c.dom.Element;

public class LaunchConfigurationsDialog implements ILaunchConfigurationDialog {

	private final ILaunchConfigurationWorkingCopy configuration;
	private final Function<MISession, Map<String, String>> registers;
	private AbstractLaunchConfigurationTabGroup group;
	private final Shell shell;
	private final Label message;
	private boolean initializing;

	/**
	 * Makes the tab group that plugin.xml registers for the configuration's type, its tabs' controls,
	 * and lets it set the configuration's defaults. The debug view names a session's registers with
	 * the given map (register name to number).
	 */
	public LaunchConfigurationsDialog(Display display, ILaunchConfigurationWorkingCopy configuration,
			Function<MISession, Map<String, String>> registers) throws CoreException {
		this.configuration = configuration;
		this.registers = registers;
		for (Element element : Platform.getExtensions("org.eclipse.debug.ui.launchConfigurationTabGroups")) {
			if (element.getAttribute("type").equals(configuration.getType().getIdentifier())) {
				group = (AbstractLaunchConfigurationTabGroup) Platform.createExecutableExtension(element, "class");
			}
		}
		group.createTabs(this, "debug");
		shell = new Shell(display);
		shell.setText("Debug Configurations");
		shell.setLayout(new GridLayout(2, false));
		TabFolder folder = new TabFolder(shell, SWT.NONE);
		folder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		for (ILaunchConfigurationTab tab : group.getTabs()) {
			tab.setLaunchConfigurationDialog(this);
			Composite page = new Composite(folder, SWT.NONE);
			page.setLayout(new FillLayout());
			tab.createControl(page);
			TabItem item = new TabItem(folder, SWT.NONE);
			item.setText(tab.getName());
			item.setImage(tab.getImage());
			item.setControl(page);
		}
		message = new Label(shell, SWT.NONE);
		message.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		Button apply = new Button(shell, SWT.PUSH);
		apply.setText("Apply");
		apply.addListener(SWT.Selection, e -> updateButtons());
		Button debug = new Button(shell, SWT.PUSH);
		debug.setText("Debug");
		debug.addListener(SWT.Selection, e -> debug());
		group.setDefaults(configuration);
	}

	/** Fills the tabs from the configuration, then shows the dialog until it is closed. */
	public void open() {
		initializing = true;
		group.initializeFrom(configuration);
		initializing = false;
		updateMessage();
		shell.pack();
		shell.open();
		while (!shell.isDisposed()) {
			if (!shell.getDisplay().readAndDispatch()) {
				shell.getDisplay().sleep();
			}
		}
		group.dispose();
	}

	/** Applies the tabs to the configuration, as the dialog does on every change. */
	public void updateButtons() {
		if (!initializing) {
			group.performApply(configuration);
		}
	}

	/** Shows the first tab's error message, else its message. */
	public void updateMessage() {
		String text = null;
		for (ILaunchConfigurationTab tab : group.getTabs()) {
			if (!tab.isValid(configuration) && text == null) {
				text = tab.getErrorMessage();
			}
		}
		for (ILaunchConfigurationTab tab : group.getTabs()) {
			if (text == null) {
				text = tab.getMessage();
			}
		}
		message.setText(text == null ? "" : text);
	}

	/** Applies the tabs, launches in mode debug and shows the launch in the debug view. */
	private void debug() {
		updateButtons();
		try {
			new LaunchView(registers).show(configuration.launch("debug", new NullProgressMonitor()));
		} catch (CoreException e) {
			message.setText(e.getMessage());
		}
	}
}
