/* Stand-in for Eclipse's ProcessConsole: the console of a process. */
package org.eclipse.debug.internal.ui.views.console;

import org.eclipse.debug.core.model.IProcess;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IOConsoleOutputStream;

public class ProcessConsole implements IConsole {

	private final IProcess process;
	private final String name;

	public ProcessConsole(IProcess process, String name) {
		this.process = process;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public IProcess getProcess() {
		return process;
	}

	public IOConsoleOutputStream newOutputStream() {
		// Writes to standard output, not into the console's document.
		return new IOConsoleOutputStream(name);
	}
}
