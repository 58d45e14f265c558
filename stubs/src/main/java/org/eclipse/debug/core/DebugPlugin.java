/*
 * Stand-in for Eclipse's DebugPlugin: the launch manager, the breakpoint manager, and processes
 * registered on a launch with their process consoles.
 */
package org.eclipse.debug.core;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.RuntimeProcess;
import org.eclipse.debug.internal.core.BreakpointManager;
import org.eclipse.debug.internal.core.LaunchManager;
import org.eclipse.debug.internal.ui.views.console.ProcessConsole;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IOConsoleOutputStream;

public class DebugPlugin {

	private static final DebugPlugin plugin = new DebugPlugin();

	private final LaunchManager launchManager = new LaunchManager();
	private final BreakpointManager breakpointManager = new BreakpointManager();

	public static DebugPlugin getDefault() {
		return plugin;
	}

	public ILaunchManager getLaunchManager() {
		return launchManager;
	}

	public IBreakpointManager getBreakpointManager() {
		return breakpointManager;
	}

	/**
	 * Adds the process to the launch and opens its console, named
	 * "<configuration> [<configuration type>] <label>", which shows the process's output.
	 */
	public static IProcess newProcess(ILaunch launch, Process process, String label) {
		RuntimeProcess runtimeProcess = new RuntimeProcess(launch, process);
		launch.addProcess(runtimeProcess);
		ILaunchConfiguration configuration = launch.getLaunchConfiguration();
		String type = ""; //$NON-NLS-1$
		try {
			type = configuration.getType().getName();
		} catch (CoreException e) {
			// a configuration without a type
		}
		ProcessConsole console = new ProcessConsole(runtimeProcess,
				configuration.getName() + " [" + type + "] " + label); //$NON-NLS-1$ //$NON-NLS-2$
		ConsolePlugin.getDefault().getConsoleManager().addConsoles(new IConsole[] { console });
		final InputStream in = process.getInputStream();
		final IOConsoleOutputStream out = console.newOutputStream();
		Thread pump = new Thread("Console " + label) { //$NON-NLS-1$
			public void run() {
				byte[] buffer = new byte[1024];
				try {
					for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
						out.write(buffer, 0, n);
					}
				} catch (IOException e) {
					// the process's output has ended
				}
			}
		};
		pump.setDaemon(true);
		pump.start();
		return runtimeProcess;
	}
}
