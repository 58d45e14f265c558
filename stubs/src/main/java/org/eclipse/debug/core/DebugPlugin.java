/* Stand-in for Eclipse's DebugPlugin. */
package org.eclipse.debug.core;

import java.util.concurrent.TimeUnit;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.internal.core.BreakpointManager;
import org.eclipse.debug.internal.core.LaunchManager;
import org.eclipse.debug.internal.ui.views.console.ProcessConsole;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;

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

	public static IProcess newProcess(ILaunch launch, Process process, String label) {
		IProcess runtimeProcess = new IProcess() {
			public ILaunch getLaunch() {
				return launch;
			}

			public boolean isTerminated() {
				return !process.isAlive();
			}

			public void terminate() {
				process.destroy();
				try {
					process.waitFor(5, TimeUnit.SECONDS);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		};
		launch.addProcess(runtimeProcess);
		ILaunchConfiguration configuration = launch.getLaunchConfiguration();
		String type = "";
		try {
			type = configuration.getType().getName();
		} catch (CoreException e) {
			// a configuration without a type
		}
		// Unlike Eclipse, where the debug UI's console manager creates a process console when the
		// launch changes, this stub adds the console itself.
		ProcessConsole console = new ProcessConsole(runtimeProcess,
				configuration.getName() + " [" + type + "] " + label);
		ConsolePlugin.getDefault().getConsoleManager().addConsoles(new IConsole[] { console });
		return runtimeProcess;
	}
}
