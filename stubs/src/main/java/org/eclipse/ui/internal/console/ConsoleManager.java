/* Stand-in for Eclipse's ConsoleManager: the open consoles. */
package org.eclipse.ui.internal.console;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.ui.console.IConsole;

/**
 * Adds duplicates and notifies no listeners, unlike Eclipse's ConsoleManager.
 */
public class ConsoleManager {

	private final List<IConsole> consoles = new CopyOnWriteArrayList<>();

	public void addConsoles(IConsole[] added) {
		consoles.addAll(Arrays.asList(added));
	}

	public void removeConsoles(IConsole[] removed) {
		consoles.removeAll(Arrays.asList(removed));
	}

	public IConsole[] getConsoles() {
		return consoles.toArray(new IConsole[0]);
	}
}
