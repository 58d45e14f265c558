/*
 * Drives the UI plug-in on a throw-away workspace: activator, launch tab group, Main and Debugger
 * tabs, debugger page, HiTOPConfig, images, stack-frame label and memory rendering. start() writes
 * the XC800 preference, an ELF artifact, a source file and the project settings, then starts the
 * platform on that folder and opens the Shell the tests build controls in. stop() undoes both. The
 * tests share this state, and those needing known project settings rewrite them with settings()
 * first.
 */
package de.mellalix.hitop.ui;

import static org.eclipse.cdt.debug.core.ICDTLaunchConfigurationConstants.*;
import static de.mellalix.hitop.core.HiTOPLaunchConfigurationConstants.*;
import static org.junit.jupiter.api.Assertions.*;

import de.mellalix.hitop.core.HiTOPPlugin;
import de.mellalix.hitop.ui.launch.DebuggerTab;
import de.mellalix.hitop.ui.launch.HiTOPDebuggerPage;
import de.mellalix.hitop.ui.launch.MainTab;
import de.mellalix.hitop.ui.memoryview.HiTOPHexRendering;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.debug.internal.ui.views.memory.renderings.HexRenderingTypeDelegate;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.ILaunchConfigurationTab;
import org.eclipse.debug.ui.memory.IMemoryRendering;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.*;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The UI plug-in on a demo workspace: XC800's active project Blinky, its configuration Debug with Blinky.elf. */
class HiTOPUITest {

	/**
	 * Instance preference folder inside the workspace metadata, where per-plug-in .prefs files are
	 * kept.
	 */
	static final String SETTINGS = ".metadata/.plugins/org.eclipse.core.runtime/.settings/";
	static Path ws;
	static Shell shell;

	@BeforeAll
	static void start() throws Exception {
		ws = Files.createTempDirectory("ws");
		// Names Blinky as the XC800 active project, which setDefaults later fills in.
		write(SETTINGS + "com.ifx.XC800.prefs", "com.ifx.xc800.ActiveProject=Blinky\n");
		// Begins with the ELF magic, so the ELF parser takes it as an executable in the Main tab's
		// isValid check.
		write("Blinky/Debug/Blinky.elf", "\u007fELF\1");
		write("Blinky/main.c", "");
		settings(true);
		// Started only after the files exist, so the workspace opens with them in place.
		Platform.startup("-data", ws.toString());
		shell = new Shell(new Display());
	}

	@AfterAll
	static void stop() throws Exception {
		shell.getDisplay().dispose();
		Platform.shutdown();
	}

	static void write(String file, String text) throws Exception {
		Files.createDirectories(ws.resolve(file).getParent());
		Files.writeString(ws.resolve(file), text);
	}

	/**
	 * Writes one Debug configuration with id com.ifx.xc800.debug.1 and artifact Blinky.elf; false
	 * leaves out the target name, so the derivative is unknown, as debuggerPage's first checks
	 * need.
	 */
	static void settings(boolean targetName) throws Exception {
		write("Blinky/.cproject.properties", "configurations=Debug\nDebug.id=com.ifx.xc800.debug.1\n"
				+ "Debug.artifactName=Blinky\nDebug.artifactExtension=elf\n"
				+ (targetName ? "Debug.option.com.ifx.xc800.globalCategory.targetName.4=XC888CLM-8FF\n" : ""));
	}

	static ILaunchConfigurationWorkingCopy config() throws Exception {
		// A fresh unsaved working copy per call, so no test sees attributes another one set.
		return DebugPlugin.getDefault().getLaunchManager()
				.getLaunchConfigurationType("de.mellalix.hitop.core.launchConfigurationType").newInstance(null, "Blinky");
	}

	static Object extension(String point) throws Exception {
		return Platform.createExecutableExtension(Platform.getExtensions(point).get(0), "class");
	}

	/** The controls of that type below 'control', depth first (not into a CCombo). */
	static <T> List<T> find(Control control, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(control)) {
			found.add(type.cast(control));
		}
		// A CCombo is a Composite with its own inner children, which would otherwise turn up in
		// searches for Text or Button.
		if (control instanceof Composite && !(control instanceof CCombo)) {
			for (Control child : ((Composite) control).getChildren()) {
				found.addAll(find(child, type));
			}
		}
		return found;
	}

	static Button button(Control control, String text) {
		return find(control, Button.class).stream().filter(b -> b.getText().equals(text)).findFirst().get();
	}

	static String texts(List<CCombo> combos) {
		// Joins the first three combos, e.g. Universal Device Access|Infineon|XC888CLM-8FF; empty
		// combos give ||.
		return combos.get(0).getText() + "|" + combos.get(1).getText() + "|" + combos.get(2).getText();
	}

	@Test
	void pluginAndHiTOPEclipse() throws Exception {
		HiTOPUIPlugin plugin = HiTOPUIPlugin.getDefault();
		assertSame(plugin, Platform.getPlugin(HiTOPUIPlugin.PLUGIN_ID));
		// A CDT workspace environment preference for HITOP_ECLIPSE wins over the process
		// environment.
		write(SETTINGS + "org.eclipse.cdt.core.prefs", "environment/workspace/HITOP_ECLIPSE/value=/opt/hitop\n");
		assertEquals("/opt/hitop", plugin.getHiTOPEclipseVariable());
		Files.delete(ws.resolve(SETTINGS + "org.eclipse.cdt.core.prefs"));
		// Without it the value comes from the process environment, or this placeholder text when
		// unset.
		assertEquals(Objects.requireNonNullElse(System.getenv("HITOP_ECLIPSE"), "<HITOP_ECLIPSE is not set>"),
				plugin.getHiTOPEclipseVariable());
		// Stopping clears the default instance; start(null) then runs it again for the tests that
		// follow.
		plugin.stop(null);
		assertNull(HiTOPUIPlugin.getDefault());
		plugin.start(null);
	}

	@Test
	void tabGroupAndMainTab() throws Exception {
		settings(true);
		AbstractLaunchConfigurationTabGroup group = (AbstractLaunchConfigurationTabGroup) extension(
				"org.eclipse.debug.ui.launchConfigurationTabGroups");
		group.createTabs(null, "debug");
		assertEquals("[MainTab, DebuggerTab, SourceLookupTab, CommonTab]",
				Arrays.toString(Arrays.stream(group.getTabs()).map(t -> t.getClass().getSimpleName()).toArray()));
		ILaunchConfigurationWorkingCopy config = config();
		// Defaults come from the active project Blinky and its Debug configuration: configuration
		// name, artifact name and extension give Debug/Blinky.elf.
		group.setDefaults(config);
		assertEquals("Blinky", config.getAttribute(ATTR_PROJECT_NAME, ""));
		assertEquals("Debug/Blinky.elf", config.getAttribute(ATTR_PROGRAM_NAME, ""));

		ILaunchConfigurationTab main = group.getTabs()[0];
		main.createControl(new Composite(shell, SWT.NONE));
		main.initializeFrom(config);
		assertTrue(main.isValid(config), main.getErrorMessage()); // isBinary: ELF
		// The empty main.c is no ELF binary, so validation must fail.
		config.setAttribute(ATTR_PROGRAM_NAME, "main.c");
		main.initializeFrom(config);
		assertFalse(main.isValid(config));
		assertEquals("Program is not a recognized executable.", main.getErrorMessage());

		// Apply stores the active configuration's id, the program as set, and the derivative from
		// the settings' target name option, XC888CLM-8FF.
		main.performApply(config);
		assertEquals("com.ifx.xc800.debug.1|main.c|XC888CLM-8FF", config.getAttribute(ATTR_PROJECT_BUILD_CONFIG_ID, "")
				+ "|" + config.getAttribute(ATTR_PROGRAM_NAME, "") + "|" + config.getAttribute(ATTR_DERIVATIVE, ""));
		config.setAttribute(ATTR_PROJECT_BUILD_CONFIG_ID, "kept.1");
		main.performApply(config);
		assertEquals("kept.1", config.getAttribute(ATTR_PROJECT_BUILD_CONFIG_ID, ""));

		// Without an extension, setDefaults must pick Debug/Blinky, the file named after the
		// artifact, over Blinky.elf and the empty ADC.o.
		write("Blinky/.cproject.properties", "configurations=Debug\nDebug.artifactName=Blinky\n"); // no extension
		write("Blinky/Debug/ADC.o", "");
		write("Blinky/Debug/Blinky", "\u007fELF\1");
		group.setDefaults(config);
		assertEquals("Debug/Blinky", config.getAttribute(ATTR_PROGRAM_NAME, ""));
	}

	@Test
	void debuggerTab() throws Exception {
		DebuggerTab tab = new DebuggerTab(false);
		tab.createControl(new Composite(shell, SWT.NONE));
		ILaunchConfigurationWorkingCopy config = config();
		// Starts from another CDT debugger's id so performApply can be seen to replace it.
		config.setAttribute(ATTR_DEBUGGER_ID, "org.eclipse.cdt.debug.mi.core.CDebugger");
		tab.initializeFrom(config);
		Control selector = ((Composite) tab.getControl()).getChildren()[0];
		// The first child, the debugger selector, is hidden yet already shows the HiTOP debugger.
		assertFalse(selector.getVisible());
		assertEquals("HiTOP Debugger", find(selector, Combo.class).get(0).getText());
		TabFolder folder = find(tab.getControl(), TabFolder.class).get(0);
		assertEquals("Target configuration|Main", folder.getItem(0).getText() + "|" + folder.getItem(1).getText());
		tab.performApply(config);
		assertEquals("de.mellalix.hitop.core.Debugger", config.getAttribute(ATTR_DEBUGGER_ID, ""));
	}

	@Test
	void debuggerPage() throws Exception {
		// No target name in the settings: the three combos start empty and the first one disabled.
		settings(false);
		HiTOPDebuggerPage page = new HiTOPDebuggerPage();
		Composite parent = new Composite(shell, SWT.NONE);
		page.createControl(parent);
		ILaunchConfigurationWorkingCopy config = config();
		page.initializeFrom(config);
		List<CCombo> combos = find(parent, CCombo.class);
		List<Text> texts = find(parent, Text.class); // S/N, then the Main tab's
		assertEquals("||", texts(combos));
		assertFalse(combos.get(0).getEnabled());
		assertTrue(texts.get(1).getText().endsWith("HitopEclipse/HiTOPEclipse.exe"));
		assertFalse(texts.get(2).getVisible());

		settings(true);
		// A relative debugger path; with it and the target name back, initializeFrom fills device,
		// vendor and derivative.
		config.setAttribute(ATTR_DEBUG_NAME, "../stubs/hitop/hitop");
		page.initializeFrom(config);
		assertEquals("Universal Device Access|Infineon|XC888CLM-8FF", texts(combos));
		button(parent, "Change Configuration").notifyListeners(SWT.Selection, new Event());
		assertEquals("Universal Device Access|Infineon|XC888CLM-8FF", texts(combos));
		assertTrue(button(parent, "USB").getSelection());
		assertTrue(texts.get(0).getEnabled());

		combos.get(0).select(1);
		// SWT's select() raises no Selection event, so the listener is notified by hand to switch
		// the device.
		combos.get(0).notifyListeners(SWT.Selection, new Event());
		// Choosing the second device changes vendor and derivative with it, selects TCPIP and
		// disables both USB and the S/N field.
		assertEquals("XC800 Starter Kit|Infineon|XC866-4FR", texts(combos));
		assertTrue(button(parent, "TCPIP").getSelection());
		assertFalse(button(parent, "USB").getEnabled());
		assertFalse(texts.get(0).getEnabled());

		page.performApply(config);
		// The serial number is stored as an empty string rather than left unset, which would read
		// as the ? default.
		assertEquals("XC800 Starter Kit|Infineon|XC866-4FR|TCPIP|", config.getAttribute(ATTR_DEVICE, "") + "|"
				+ config.getAttribute(ATTR_VENDOR, "") + "|" + config.getAttribute(ATTR_DERIVATIVE, "") + "|"
				+ config.getAttribute(ATTR_PORT, "") + "|" + config.getAttribute(ATTR_SERNR, "?"));
		assertTrue(page.isValid(config));
		// Changing the debugger path field to one the page rejects makes it invalid, with this
		// message.
		texts.get(1).setText("../stubs/hitop/none");
		assertFalse(page.isValid(config));
		assertEquals("Debugger executable must be specified.", page.getErrorMessage());

		// The configuration session's process is taken before dispose, which must end it within
		// ten seconds; waitFor gives false on timeout and fails the test.
		Process process = HiTOPPlugin.getDefault().getConfigSession().getMIProcess();
		page.dispose();
		assertTrue(process.waitFor(10, TimeUnit.SECONDS));
	}

	@Test
	void hitopConfig() {
		assertEquals("[Universal Device Access, XC800 Starter Kit]", Arrays.toString(HiTOPConfig.getDevices()));
		assertEquals(3, HiTOPConfig.getDerivatives().length);
		assertEquals("USB|", HiTOPConfig.getPort() + "|" + HiTOPConfig.getSerNr());
		assertEquals("!Vendor!", HiTOPConfig.getConfigString("Vendor"));
	}

	@Test
	void images() {
		assertNotNull(ResourceManager.getMainImage());
		assertNotNull(ResourceManager.getDebuggerImage());
		// assertSame: each tab hands out the shared image from ResourceManager, not a new one.
		assertSame(ResourceManager.getMainImage(), new MainTab().getImage());
		assertSame(ResourceManager.getDebuggerImage(), new DebuggerTab(false).getImage());
	}

	@Test
	void presentationAndRendering() throws Exception {
		ILabelProvider presentation = (ILabelProvider) extension("org.eclipse.debug.ui.debugModelPresentations");
		assertEquals("main() at line 12", presentation.getText(new IStackFrame() {
			public String getName() {
				return "main";
			}

			public int getLineNumber() {
				return 12;
			}
		}));
		String id = "de.mellalix.hitop.ui.memoryview.HiTOPHexRendering";
		// The delegate from the memoryRenderings extension must build a HiTOPHexRendering that
		// keeps the id it was given.
		IMemoryRendering rendering = ((HexRenderingTypeDelegate) extension("org.eclipse.debug.ui.memoryRenderings"))
				.createRendering(id);
		assertTrue(rendering instanceof HiTOPHexRendering);
		assertEquals(id, rendering.getRenderingId());
	}
}
