/*
 * Checks ConfigurationProvider's static queries on the demo workspace that start() sets up through
 * DemoWorkspace before each test. It covers the active project and its build data, enabling and
 * restoring breakpoints by project, spotting a process by name, and the hex millisecond stamp. The
 * tests share the global platform and breakpoint manager, so each relies on that fresh start
 * rather than on the others.
 */
package de.mellalix.hitop.core.util;

import static org.junit.jupiter.api.Assertions.*;

import de.mellalix.hitop.core.DemoWorkspace;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.Breakpoint;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConfigurationProviderTest {

	@BeforeEach
	void start() throws Exception {
		DemoWorkspace.start();
	}

	@Test
	void projectQueries() throws Exception {
		IProject demo = ConfigurationProvider.getActiveProject();
		assertEquals("demo", demo.getName());
		assertEquals("Debug", ConfigurationProvider.getConfigurationName(demo));
		assertEquals("hex", ConfigurationProvider.getBuildExtension(demo));
		assertEquals("demo.hex", ConfigurationProvider.getDefaultArtifactName(demo));
		assertEquals("XC888CLM-8FF", ConfigurationProvider.getTargetName());
		assertEquals(List.of("/demo/src/main.c", "/demo/src/start.s", "/demo/src/util/io.c"),
				ConfigurationProvider.getBuildFiles(ConfigurationProvider.getActiveConfiguration(demo), demo));
		assertTrue(ConfigurationProvider.isHexfilePresentInActiveConfig());
		assertTrue(ConfigurationProvider.isDebugConfigurationPresent());
		// The demo project's settings file; demoSettings keeps its text so the absolute artifact
		// name can be undone afterwards.
		Path settings = Paths.get(Platform.getLocation().toOSString(), "demo/.cproject.properties");
		String demoSettings = Files.readString(settings); // with the artifact at an absolute path:
		Files.writeString(settings, demoSettings.replace("Name=demo", "Name=" + settings.getParent() + "/Debug/demo"));
		assertTrue(ConfigurationProvider.isHexfilePresentInActiveConfig());
		Files.writeString(settings, demoSettings);
		IProject other = ResourcesPlugin.getWorkspace().getRoot().getProject("other");
		// A handle to a project other than the active demo must make getActiveConfiguration throw.
		assertThrows(ActiveProjectException.class, () -> ConfigurationProvider.getActiveConfiguration(other));
		// Restarting on an empty temporary workspace leaves no project, so the hex check must
		// answer false, not throw.
		Platform.startup("-data", Files.createTempDirectory("none").toString()); // no active project
		assertFalse(ConfigurationProvider.isHexfilePresentInActiveConfig());
	}

	@Test
	void breakpoints() throws Exception {
		Breakpoint[] bps = { breakpoint("/demo/src/main.c"), breakpoint("/demo/src/util/io.c"),
				breakpoint("/other/x.c"), breakpoint("/") }; // the last on the workspace root
		ConfigurationProvider.disableAllBreaks();
		// Only the two demo breakpoints are disabled, while the one in other and the root one stay
		// on; getNumberOfBreaks(true) gives 0 here, against 2 once restored.
		assertEquals("[false, false, true, true]", enabled(bps));
		assertEquals(0, ConfigurationProvider.getNumberOfBreaks(true));
		ConfigurationProvider.restoreAllBreaks();
		assertEquals("[true, true, true, true]", enabled(bps));
		assertEquals(2, ConfigurationProvider.getNumberOfBreaks(true));
		ConfigurationProvider.disableBreaksNotInProject();
		// Turns off the breakpoint in other but not the root one, which lies in no project.
		assertEquals("[true, true, false, true]", enabled(bps));
		ConfigurationProvider.restoreBreaksNotInProject();
		assertEquals("[true, true, true, true]", enabled(bps));
	}

	private static Breakpoint breakpoint(String file) throws Exception {
		Breakpoint breakpoint = new Breakpoint();
		breakpoint.setMarker(ResourcesPlugin.getWorkspace().getRoot()
				.getFile(new org.eclipse.core.runtime.Path(file)).createMarker("breakpoint"));
		DebugPlugin.getDefault().getBreakpointManager().addBreakpoint(breakpoint);
		return breakpoint;
	}

	private static String enabled(Breakpoint[] bps) {
		boolean[] states = new boolean[bps.length];
		for (int i = 0; i < bps.length; i++) {
			states[i] = bps[i].isEnabled();
		}
		// One string, e.g. [true, false] for two breakpoints, lets a single assertEquals check
		// every state in order.
		return java.util.Arrays.toString(states);
	}

	@Test
	void running() throws Exception {
		Path fload = Files.createTempDirectory("fload").resolve("XC800_FLOAD.exe");
		// A copy of sleep under the looked-for name gives a process to find; its argument keeps it
		// alive for 30 seconds.
		Files.copy(Paths.get("/bin/sleep"), fload);
		assertFalse(ConfigurationProvider.isProcessRunning("XC800_FLOAD.exe"));
		Process process = new ProcessBuilder(fload.toString(), "30").start();
		try {
			assertTrue(ConfigurationProvider.isProcessRunning("XC800_FLOAD.exe"));
		} finally {
			process.destroy();
			// Waits for the exit so the last check cannot still see the process.
			process.waitFor();
		}
		assertFalse(ConfigurationProvider.isProcessRunning("XC800_FLOAD.exe"));

		String before = ConfigurationProvider.getMillisec();
		Thread.sleep(20);
		assertTrue(before.matches("[0-9A-F]{8,}"));
		// The stamp grows by at least the 20 ms slept, e.g. 000000FF before means at least
		// 00000113 after.
		assertTrue(Long.parseLong(ConfigurationProvider.getMillisec(), 16) >= Long.parseLong(before, 16) + 20);
	}
}
