/*
 * Stand-in for Eclipse's IConsoleManager: the open consoles.
 */
package org.eclipse.ui.console;

public interface IConsoleManager {

	public void addConsoles(IConsole[] consoles);

	public void removeConsoles(IConsole[] consoles);

	public IConsole[] getConsoles();
}
