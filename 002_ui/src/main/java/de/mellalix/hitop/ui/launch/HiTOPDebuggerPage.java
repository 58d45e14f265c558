/*
 * Builds a launch-configuration debugger page with two tabs: a target configuration tab and the
 * inherited GDB main tab, with some of the inherited controls hidden. initializeFrom loads saved
 * attributes into the widgets and stores the configuration, and performApply writes the widget
 * values back. Pressing the change-configuration button launches that stored configuration in the
 * plugin's config mode and fills the device combo from the resulting session. Choosing a device
 * refills the vendors, and choosing a vendor refills the derivatives; each combo keeps its earlier
 * text if the new list still offers it. dispose shuts the config session down.
 */
package de.mellalix.hitop.ui.launch;

import de.mellalix.hitop.core.HiTOPLaunchConfigurationConstants;
import de.mellalix.hitop.core.HiTOPPlugin;
import de.mellalix.hitop.core.misc.Device;
import de.mellalix.hitop.core.misc.HiTOPSession;
import de.mellalix.hitop.core.util.ActiveProjectException;
import de.mellalix.hitop.core.util.ConfigurationProvider;
import de.mellalix.hitop.ui.HiTOPConfig;

import java.io.File;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.internal.ui.MIUIMessages;
import org.eclipse.cdt.debug.mi.internal.ui.StandardGDBDebuggerPage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;

public class HiTOPDebuggerPage extends StandardGDBDebuggerPage {
	/**
	 * Running counts of each control kind met while walking the main tab in doModifyMainTab;
	 * nothing resets them, so a second walk continues numbering where the first stopped.
	 */
	private int buttonCount = 0;
	private int textCount = 0;
	private int labelCount = 0;
	private int comboCount = 0;
	/**
	 * 1-based positions, per control kind, of the main-tab controls to hide; for example, the
	 * second and third Text met are hidden.
	 */
	private static final int[] textDisableCount = { 2, 3 };
	private static final int[] buttonDisableCount = { 2, 3, 4 };
	private static final int[] labelDisableCount = { 2, 3, 4, 5 };
	private static final int[] comboDisableCount = { 1, 2, 3 };
	private Button usbButton;
	private Button tcpipButton;
	private CCombo deviceCombo;
	private CCombo derivativeCombo;
	private CCombo vendorCombo;
	private Button initButton;
	private Text sNrField;
	private Label lblDevice;
	private Label lblVendor;
	private Label lblDerivative;
	private Label lblPort;
	private Label lblSrNr;
	/**
	 * Cached project target name, fetched lazily by getDerivative while empty.
	 */
	private String defaultTarget = "";
	/**
	 * Set at the end of initializeTargetTab; initDevices launches it and does nothing while it is
	 * null.
	 */
	private ILaunchConfiguration configuration;
	/**
	 * Devices from the last session query; initVendors iterates it, so it must be filled by
	 * initDevices first.
	 */
	private Device[] devices;

	/**
	 * Greys out every target-tab widget except the change-configuration button, so the hardware
	 * has to be queried first; the init methods and buttonsSelection re-enable pieces afterwards.
	 */
	private void disableConfigElements() {
		deviceCombo.setEnabled(false);
		derivativeCombo.setEnabled(false);
		vendorCombo.setEnabled(false);
		usbButton.setEnabled(false);
		tcpipButton.setEnabled(false);
		sNrField.setEnabled(false);
		lblDevice.setEnabled(false);
		lblVendor.setEnabled(false);
		lblDerivative.setEnabled(false);
		lblPort.setEnabled(false);
		lblSrNr.setEnabled(false);
	}

	public ILaunchConfiguration getConfiguration() {
		return configuration;
	}

	public void setConfiguration(ILaunchConfiguration configuration) {
		this.configuration = configuration;
	}

	/**
	 * Asks ConfigurationProvider only while the cache is null or empty; on ActiveProjectException
	 * it shows an error dialog and returns the cache unchanged, which may still be empty.
	 */
	public String getDerivative() {
		try {
			if (defaultTarget == null || defaultTarget.length() == 0) {
				defaultTarget = ConfigurationProvider.getTargetName();
			}
		} catch (ActiveProjectException e) {
			callMessageDialog(e.getMessage());
		}
		return defaultTarget;
	}

	private Device[] getDevices() {
		return devices;
	}

	private void setDevices(Device[] newDevices) {
		devices = newDevices;
	}

	public void createControl(Composite parent) {
		Composite comp = new Composite(parent, SWT.NONE);
		comp.setLayout(new GridLayout());
		comp.setLayoutData(new GridData(GridData.FILL_BOTH));

		fTabFolder = new TabFolder(comp, SWT.NONE);
		fTabFolder.setLayoutData(new GridData(GridData.FILL_BOTH));

		createTabs(fTabFolder);

		// Index 0 is the target configuration tab, because createTabs adds it before the main tab.
		fTabFolder.setSelection(0);
		setControl(parent);
	}

	public void createTabs(TabFolder tabFolder) {
		createConfigTab(tabFolder);
		createMainTab(tabFolder);
		setDirty(true);
	}

	/**
	 * The main tab is initialized first because it walks and hides the inherited controls before
	 * values are set.
	 */
	public void initializeFrom(ILaunchConfiguration configuration) {
		initializeMainTab(configuration);
		initializeTargetTab(configuration);
	}

	public void performApply(ILaunchConfigurationWorkingCopy configuration) {
		String value = fGDBCommandText.getText().trim();
		configuration.setAttribute(HiTOPLaunchConfigurationConstants.ATTR_DEBUG_NAME, value);

		value = deviceCombo.getText().trim();
		configuration.setAttribute(HiTOPLaunchConfigurationConstants.ATTR_DEVICE, value);

		value = vendorCombo.getText().trim();
		configuration.setAttribute(HiTOPLaunchConfigurationConstants.ATTR_VENDOR, value);

		value = derivativeCombo.getText().trim();
		configuration.setAttribute(HiTOPLaunchConfigurationConstants.ATTR_DERIVATIVE, value);

		// The port is stored as the selected radio's label, "USB" or "TCPIP", or as an empty
		// string when neither is selected.
		value = getSelectedRadioButton();
		configuration.setAttribute(HiTOPLaunchConfigurationConstants.ATTR_PORT, value);

		value = sNrField.getText().trim();
		configuration.setAttribute(HiTOPLaunchConfigurationConstants.ATTR_SERNR, value);
	}

	private void initializeTargetTab(ILaunchConfiguration configuration) {
		try {
			String derivative = getDerivative();
			String device = "";
			String vendor = "";

			// The default device and vendor apply only when a target name is known; otherwise
			// device, vendor and derivative all default to empty.
			if (derivative != null && derivative.length() > 0) {
				device = HiTOPLaunchConfigurationConstants.DEFAULT_DEVICE;
				vendor = HiTOPLaunchConfigurationConstants.DEFAULT_VENDOR;
			}

			deviceCombo.setText(configuration.getAttribute(HiTOPLaunchConfigurationConstants.ATTR_DEVICE, device));
			vendorCombo.setText(configuration.getAttribute(HiTOPLaunchConfigurationConstants.ATTR_VENDOR, vendor));
			derivativeCombo.setText(configuration.getAttribute(HiTOPLaunchConfigurationConstants.ATTR_DERIVATIVE,
					derivative));
			sNrField.setText(configuration.getAttribute(HiTOPLaunchConfigurationConstants.ATTR_SERNR, ""));

			// The stored port defaults to the currently selected radio; only the radio whose label
			// equals it ends up selected and enabled, and both are disabled if it matches neither.
			String port = configuration.getAttribute(HiTOPLaunchConfigurationConstants.ATTR_PORT,
					getSelectedRadioButton());
			buttonsSelection(usbButton.getText().equals(port), tcpipButton.getText().equals(port));
		} catch (CoreException e) {
		}
		// Stored even when an attribute read failed, so initDevices can still launch it.
		setConfiguration(configuration);
	}

	private void initializeMainTab(ILaunchConfiguration configuration) {
		// Because the counters persist, a second call numbers further; on a tab with five labels,
		// the second pass counts them 6 to 10 and hides none of them.
		doModifyMainTab(fGDBCommandText.getParent());
		// Default command is the parent of the working directory plus HitopEclipse and the
		// executable; for example, user.dir C:\x\eclipse gives C:\x\HitopEclipse\HiTOPEclipse.exe.
		String eclipseRoot = System.getProperty("user.dir");
		int pos = eclipseRoot.lastIndexOf(File.separator);
		eclipseRoot = eclipseRoot.substring(0, pos);
		String gdbCommand = eclipseRoot + File.separator + "HitopEclipse" + File.separator + "HiTOPEclipse.exe";

		try {
			// A saved attribute overrides the derived default.
			gdbCommand = configuration.getAttribute(HiTOPLaunchConfigurationConstants.ATTR_DEBUG_NAME, gdbCommand);
		} catch (CoreException e) {
		}
		fGDBCommandText.setText(gdbCommand);
	}

	private TabItem createConfigTab(TabFolder tabFolder) {
		TabItem tabItem = new TabItem(tabFolder, SWT.NONE);
		tabItem.setText("Target configuration");

		Composite comp = new Composite(tabFolder, SWT.NONE);
		tabItem.setControl(comp);

		// set the layout of the comp
		GridLayout layout = new GridLayout();
		layout.makeColumnsEqualWidth = true;
		layout.numColumns = 1;
		comp.setLayout(layout);
		comp.setLayoutData(new GridData(GridData.FILL_BOTH));
		comp.setFont(tabFolder.getFont());

		Composite subComp = new Composite(comp, SWT.NONE);
		layout = new GridLayout();
		layout.makeColumnsEqualWidth = true;
		layout.numColumns = 1;
		subComp.setLayout(layout);
		subComp.setLayoutData(new GridData(GridData.FILL_BOTH));
		subComp.setFont(comp.getFont());

		createConfigArea(subComp);
		return tabItem;
	}

	private Control createConfigArea(Composite comp) {
		// Shared listener that refreshes the dialog only outside initialization, so widget values
		// set by initializeFrom do not trigger updates.
		SelectionAdapter selectionAdapter = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (!isInitializing()) {
					updateLaunchConfigurationDialog();
				}
			}
		};

		Group initGroup = new Group(comp, SWT.NONE);
		initGroup.setLayout(new GridLayout(2, false));
		initGroup.setText("Debugger Configuration");
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		initGroup.setLayoutData(gridData);
		initButton = createPushButton(initGroup, "Change Configuration", null);
		initButton.addSelectionListener(selectionAdapter);
		// Queries the hardware only when the GDB command names an existing file.
		initButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				String program = fGDBCommandText.getText();
				if (verifyProgramPath(program)) {
					initDevices(deviceCombo);
				}
			}
		});

		Group configGroup = new Group(comp, SWT.NONE);
		configGroup.setText("Mandatory Parameters");
		configGroup.setLayout(new GridLayout(2, false));
		GridData gridData1 = new GridData(GridData.FILL_HORIZONTAL);
		configGroup.setLayoutData(gridData1);
		configGroup.setFont(comp.getFont());

		lblDevice = new Label(configGroup, SWT.NONE);
		lblDevice.setText("Device:");

		deviceCombo = new CCombo(configGroup, SWT.BORDER | SWT.DROP_DOWN);
		// These initial items are placeholders until initDevices replaces them with the session's
		// device list.
		deviceCombo.setItems(HiTOPConfig.getDevices());
		deviceCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		deviceCombo.addSelectionListener(selectionAdapter);
		// Selecting a device cascades: the vendors are refilled, which in turn refills the
		// derivatives and applies that device's port and serial rules.
		deviceCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				initVendors(vendorCombo, deviceCombo.getText());
			}
		});

		lblVendor = new Label(configGroup, SWT.NONE);
		lblVendor.setText("Vendor:");

		vendorCombo = new CCombo(configGroup, SWT.BORDER | SWT.DROP_DOWN);
		vendorCombo.setItems(HiTOPConfig.getDerivatives());
		vendorCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		vendorCombo.addSelectionListener(selectionAdapter);
		vendorCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				initDerivatives(derivativeCombo, deviceCombo.getText(), vendorCombo.getText());
			}
		});

		lblDerivative = new Label(configGroup, SWT.NONE);
		lblDerivative.setText("Derivative:");

		derivativeCombo = new CCombo(configGroup, SWT.BORDER | SWT.DROP_DOWN);
		derivativeCombo.setItems(HiTOPConfig.getDerivatives());
		derivativeCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		derivativeCombo.addSelectionListener(selectionAdapter);

		Group portGroup = new Group(comp, SWT.NONE);
		portGroup.setText("Additional Parameters");
		// Three equal columns: the label and two radios form the first row, and the S/N label and
		// field form the second.
		portGroup.setLayout(new GridLayout(3, true));
		GridData gridData2 = new GridData(GridData.FILL_HORIZONTAL);
		portGroup.setLayoutData(gridData2);

		lblPort = new Label(portGroup, SWT.NONE);
		lblPort.setText("Port:");
		lblPort.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		usbButton = createRadioButton(portGroup, "USB");
		usbButton.addSelectionListener(selectionAdapter);

		tcpipButton = createRadioButton(portGroup, "TCPIP");
		tcpipButton.addSelectionListener(selectionAdapter);

		lblSrNr = new Label(portGroup, SWT.NONE);
		lblSrNr.setText("S/N:");

		sNrField = new Text(portGroup, SWT.BORDER);
		sNrField.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false, 1, 1));
		// Text edits fire modify events rather than selections, so they need their own refresh
		// listener with the same initialization guard.
		sNrField.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if (!isInitializing()) {
					updateLaunchConfigurationDialog();
				}
			}
		});

		// Everything starts disabled until the hardware has been queried.
		disableConfigElements();

		return comp;
	}

	/**
	 * An empty path gives false; otherwise the raw string is checked for existence on disk.
	 */
	protected boolean verifyProgramPath(String path) {
		IPath programPath = new Path(path);
		if ((programPath != null) && !(programPath.isEmpty())) {
			return new File(path).exists();
		} else {
			return false;
		}
	}

	private void initDevices(CCombo devicesCombo) {
		HiTOPSession session;
		try {
			ILaunchConfiguration configuration = getConfiguration();
			if (configuration != null) {
				// Launching in the config mode is what produces the config session read on the
				// next line.
				configuration.launch(HiTOPPlugin.CONFIG_MODE, new NullProgressMonitor());
				session = HiTOPPlugin.getDefault().getConfigSession();
				Device[] devices = session.getDevices();
				String[] items = new String[devices.length];
				for (int i = 0; i < devices.length; i++) {
					items[i] = devices[i].getName();
				}

				String recentDevice = devicesCombo.getText();
				resetCombo(devicesCombo);
				devicesCombo.setItems(items);
				devicesCombo.setEnabled(true);
				lblDevice.setEnabled(true);
				setDevices(devices);
				// Keeps the previous choice if it is still offered, else falls back to the first
				// item; for example, recent "A" against new items ["B","C"] selects "B".
				int index = devicesCombo.indexOf(recentDevice);
				if (index < 0) {
					index = 0;
				}
				devicesCombo.select(index);
				initVendors(vendorCombo, devicesCombo.getText());
			}
		} catch (MIException e) {
			callMessageDialog(e.getMessage());
		} catch (CoreException e) {
			callMessageDialog(e.getMessage());
		}
	}

	/**
	 * Refills the vendors, then the derivatives, then applies the serial number and port of each
	 * device whose name equals the given one.
	 */
	private void initVendors(CCombo vendorsCombo, String device) {
		HiTOPSession session = HiTOPPlugin.getDefault().getConfigSession();
		try {
			// Read before resetCombo clears the text.
			String recentVendor = vendorsCombo.getText();
			resetCombo(vendorsCombo);
			vendorsCombo.setItems(session.getVendors(device));
			vendorsCombo.setEnabled(true);
			lblVendor.setEnabled(true);
			int index = vendorsCombo.indexOf(recentVendor);
			if (index < 0) {
				index = 0;
			}
			vendorsCombo.select(index);
			initDerivatives(derivativeCombo, deviceCombo.getText(), vendorCombo.getText());

			Device[] devices = getDevices();
			for (int i = 0; i < devices.length; i++) {
				String name = devices[i].getName();
				String port = devices[i].getPort();
				String serNr = devices[i].getSerialno();

				if (name.equals(device)) {
					sNrField.setText("");

					// Serial flag: "no" disables the field, "yes" enables it empty for user entry,
					// and any other value enables it and fills it in.
					if (serNr.equals("no")) {
						sNrField.setEnabled(false);
					} else {
						sNrField.setEnabled(true);
						if (!serNr.equals("yes")) {
							sNrField.setText(serNr);
						}
					}
					// The port is matched against the radio labels; only the matching radio stays
					// enabled, so the user cannot pick a port the device does not report.
					if (usbButton.getText().equals(port)) {
						buttonsSelection(true, false);
					} else if (tcpipButton.getText().equals(port)) {
						buttonsSelection(false, true);
					} else {
						buttonsSelection(false, false);
					}
				}
			}
		} catch (MIException e) {
			callMessageDialog(e.getMessage());
		}
	}

	/**
	 * Rebuilds the derivative list for a device and vendor pair, preferring the previous text,
	 * then the project target, then the first item.
	 */
	private void initDerivatives(CCombo derivativesCombo, String device, String vendor) {
		HiTOPSession session = HiTOPPlugin.getDefault().getConfigSession();
		try {
			String recentDerivative = derivativesCombo.getText();
			resetCombo(derivativesCombo);
			// An empty previous text falls back to the project target name, so a fresh page
			// preselects that target if the session offers it.
			if (recentDerivative.length() == 0) {
				recentDerivative = getDerivative();
			}
			derivativesCombo.setItems(session.getDerivatives(device, vendor));
			derivativesCombo.setEnabled(true);
			lblDerivative.setEnabled(true);
			int index = derivativesCombo.indexOf(recentDerivative);
			if (index < 0) {
				index = 0;
			}
			derivativesCombo.select(index);
		} catch (MIException e) {
			callMessageDialog(e.getMessage());
		}
	}

	/**
	 * Each radio is enabled only while selected, and the port label is enabled when either radio
	 * is.
	 */
	private void buttonsSelection(boolean usb, boolean tcpip) {
		lblPort.setEnabled(usb || tcpip);

		usbButton.setSelection(usb);
		usbButton.setEnabled(usb);

		tcpipButton.setSelection(tcpip);
		tcpipButton.setEnabled(tcpip);
	}

	private void resetCombo(CCombo combo) {
		// Clearing both items and text ensures indexOf afterwards sees only the new items.
		combo.setItems(new String[] {});
		combo.setText("");
	}

	private String getSelectedRadioButton() {
		String port = null;
		if (usbButton.getSelection()) {
			port = usbButton.getText();
		} else if (tcpipButton.getSelection()) {
			port = tcpipButton.getText();
		} else {
			port = "";
		}
		return port;
	}

	/**
	 * Walks the tree recursively in child order, counting labels, texts, buttons and combos
	 * separately and hiding those whose running count is listed. Combo is tested before Composite
	 * so combos are counted rather than descended into, and other composites are descended without
	 * being counted.
	 */
	private void doModifyMainTab(Composite parent) {
		Control[] children = parent.getChildren();
		for (int i = 0; i < children.length; i++) {
			Control child = children[i];
			if (child instanceof Label) {
				labelCount++;
				if (isInArray(labelCount, labelDisableCount)) {
					hideControl(child);
				}
			} else if (child instanceof Text) {
				textCount++;
				if (isInArray(textCount, textDisableCount)) {
					hideControl(child);
				}
			} else if (child instanceof Button) {
				buttonCount++;
				if (isInArray(buttonCount, buttonDisableCount)) {
					hideControl(child);
				}
			} else if (child instanceof Combo) {
				comboCount++;
				if (isInArray(comboCount, comboDisableCount)) {
					hideControl(child);
				}
			} else if (child instanceof Composite) {
				doModifyMainTab((Composite) child);
			}
		}
		parent.layout(true);
	}

	/**
	 * Excluding the GridData removes the control's space from the layout; a control with other
	 * layout data only becomes invisible and keeps its space.
	 */
	private void hideControl(Control control) {
		control.setVisible(false);
		Object layout = control.getLayoutData();
		if (layout instanceof GridData) {
			GridData gd = (GridData) layout;
			gd.exclude = true;
			control.setLayoutData(gd);
		}
	}

	private boolean isInArray(int number, int[] array) {
		for (int i = 0; i < array.length; i++) {
			if (number == array[i]) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Suspends and terminates the config session's inferior, then exits it; an MIException is
	 * swallowed so super.dispose still runs.
	 */
	@Override
	public void dispose() {
		HiTOPSession session = HiTOPPlugin.getDefault().getConfigSession();
		if (session != null) {
			try {
				session.getMIInferior().setSuspended();
				session.getMIInferior().terminate();
				session.hitopExit();
			} catch (MIException e) {
				// nothing to do
			}
		}

		super.dispose();
	}

	@Override
	public boolean isValid(ILaunchConfiguration launchConfig) {
		String program = fGDBCommandText.getText();
		if (!verifyProgramPath(program)) {
			setErrorMessage(MIUIMessages.getString("StandardGDBDebuggerPage.0")); //$NON-NLS-1$
			setMessage(null);
			return false;
		}

		return super.isValid(launchConfig);
	}

	/**
	 * Shows an error dialog with a fixed title over the page's shell.
	 */
	private void callMessageDialog(String msg) {
		MessageDialog.openError(getShell(), "XC800 Launch", msg);
	}

}
