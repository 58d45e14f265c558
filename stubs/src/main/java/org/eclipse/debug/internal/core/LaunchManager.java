/* Stand-in for Eclipse's LaunchManager: launches and configuration types. */
package org.eclipse.debug.internal.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.internal.ui.views.console.ProcessConsole;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.internal.console.ConsoleManager;
import org.w3c.dom.Element;

public class LaunchManager implements ILaunchManager {

	private final List<ILaunch> launches = new ArrayList<>();

	public synchronized ILaunch[] getLaunches() {
		return launches.toArray(new ILaunch[launches.size()]);
	}

	public synchronized void addLaunch(ILaunch launch) {
		launches.add(launch);
	}

	public void removeLaunch(ILaunch launch) {
		synchronized (this) {
			launches.remove(launch);
		}
		// In Eclipse the debug UI's console manager drops a removed launch's consoles, but this
		// stub does it itself.
		ConsoleManager consoles = ConsolePlugin.getDefault().getConsoleManager();
		for (IConsole console : consoles.getConsoles()) {
			if (console instanceof ProcessConsole && ((ProcessConsole) console).getProcess().getLaunch() == launch) {
				consoles.removeConsoles(new IConsole[] { console });
			}
		}
	}

	public ILaunchConfigurationType getLaunchConfigurationType(String id) {
		for (Element type : Platform.getExtensions("org.eclipse.debug.core.launchConfigurationTypes")) {
			if (type.getAttribute("id").equals(id)) {
				// This returns a new object on each call, whereas Eclipse caches the types.
				return new LaunchConfigurationType(type);
			}
		}
		return null;
	}
}
