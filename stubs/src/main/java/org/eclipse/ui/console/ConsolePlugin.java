/* Stand-in for Eclipse's ConsolePlugin: the way to the console manager. */
package org.eclipse.ui.console;

import org.eclipse.ui.internal.console.ConsoleManager;

public class ConsolePlugin {

	private static final ConsolePlugin plugin = new ConsolePlugin();

	private final ConsoleManager manager = new ConsoleManager();

	public static ConsolePlugin getDefault() {
		return plugin;
	}

	public ConsoleManager getConsoleManager() {
		return manager;
	}
}
