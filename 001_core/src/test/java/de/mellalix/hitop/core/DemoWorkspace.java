/*
 * Gives the launch tests a workspace and a ready launch configuration. start builds a temporary
 * workspace folder on its first call only and starts the platform on it. configuration fills a
 * HiTOP Application configuration for project demo, using the debugger at HITOP. removeLaunches
 * clears every launch between tests. The folder path is static, so later start calls in the same
 * JVM reuse the same files.
 */
package de.mellalix.hitop.core;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.cdt.debug.core.ICDTLaunchConfigurationConstants;
import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;

/** The host started on a demo workspace (made once in a temp folder), and HiTOP launches on it. */
public class DemoWorkspace {

	/**
	 * The path is resolved against the process's working directory, so the tests depend on where
	 * they are started.
	 */
	public static final String HITOP = Paths.get("../stubs/hitop/hitop").toAbsolutePath().normalize().toString();
	private static Path dir;

	/** Projects "demo" (active, with CDT settings) and "other". */
	public static void start() throws Exception {
		if (dir == null) {
			dir = Files.createTempDirectory("workspace");
			write(".metadata/.plugins/org.eclipse.core.runtime/.settings/com.ifx.XC800.prefs",
					"com.ifx.xc800.ActiveProject=demo");
			// Build settings of the demo project: configurations Debug and Release with Debug
			// active, artifact demo.hex, a target name, and sources under src with src/util/old.c
			// excluded.
			write("demo/.cproject.properties", "configurations=Debug,Release\nactive=Debug\nDebug.id=xc800.debug.1\n"
					+ "Debug.artifactName=demo\nDebug.artifactExtension=hex\n"
					+ "Debug.tools=com.ifx.xc800.compiler.2,com.ifx.xc800.linker.3\n"
					+ "Debug.option.com.ifx.xc800.globalCategory.targetName.4=XC888CLM-8FF\n"
					+ "Debug.sources=src\nDebug.excluded=src/util/old.c\n");
			// Empty files: C, assembly and text sources, a nested folder, the excluded file, a
			// folder named Release, a file outside src, the Debug artifact, and a file in the
			// other project.
			for (String file : new String[] { "demo/src/main.c", "demo/src/start.s", "demo/src/notes.txt",
					"demo/src/util/io.c", "demo/src/util/old.c", "demo/src/Release/r.c", "demo/lib.c",
					"demo/Debug/demo.hex", "other/x.c" }) {
				write(file, "");
			}
		}
		Platform.startup("-data", dir.toString());
	}

	private static void write(String file, String text) throws Exception {
		Files.createDirectories(dir.resolve(file).getParent());
		Files.writeString(dir.resolve(file), text);
	}

	/** A HiTOP Application configuration for the demo program on the stand-in debugger. */
	public static ILaunchConfigurationWorkingCopy configuration(String derivative) throws Exception {
		// A null container keeps the new configuration in the workspace's own metadata.
		ILaunchConfigurationWorkingCopy config = DebugPlugin.getDefault().getLaunchManager()
				.getLaunchConfigurationType("de.mellalix.hitop.core.launchConfigurationType")
				.newInstance(null, "HiTOP demo");
		config.setAttribute(HiTOPLaunchConfigurationConstants.ATTR_DEBUG_NAME, HITOP);
		config.setAttribute(ICDTLaunchConfigurationConstants.ATTR_DEBUGGER_ID, "de.mellalix.hitop.core.Debugger");
		config.setAttribute(ICDTLaunchConfigurationConstants.ATTR_PROJECT_NAME, "demo");
		config.setAttribute(ICDTLaunchConfigurationConstants.ATTR_PROGRAM_NAME, "Debug/demo.hex");
		config.setAttribute(HiTOPLaunchConfigurationConstants.ATTR_DEVICE, "Universal Device Access");
		config.setAttribute(HiTOPLaunchConfigurationConstants.ATTR_VENDOR, "Infineon");
		// The tests pass "" for config launches, a derivative the debugger refuses, or one it
		// accepts.
		config.setAttribute(HiTOPLaunchConfigurationConstants.ATTR_DERIVATIVE, derivative);
		config.setAttribute(HiTOPLaunchConfigurationConstants.ATTR_PORT, "USB");
		return config;
	}

	/** Terminates and removes every launch (with its consoles). */
	public static void removeLaunches() {
		ILaunchManager manager = DebugPlugin.getDefault().getLaunchManager();
		for (ILaunch launch : manager.getLaunches()) {
			// Terminating first ends each debugger process before the launch is dropped from the
			// manager.
			launch.terminate();
			manager.removeLaunch(launch);
		}
	}
}
