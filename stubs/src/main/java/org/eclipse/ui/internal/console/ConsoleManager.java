/*
 * Stand-in for Eclipse's ConsoleManager: the open consoles, in the order they were added.
 */
package org.eclipse.ui.internal.console;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IConsoleManager;

public class ConsoleManager implements IConsoleManager {

	private final List<IConsole> consoles = new CopyOnWriteArrayList<IConsole>();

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
