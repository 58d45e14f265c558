package de.mellalix.hitop.core.util;

import java.io.IOException;

import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.internal.ui.views.console.ProcessConsole;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IOConsoleOutputStream;

/**
 * Writes text to the release console, the debug console, or System.out when no matching console is
 * found; one shared instance.
 */
public class ConsoleMessage {

	// singleton instance
	private static ConsoleMessage consoleMessage = null;

	private ProcessConsole console = null;
	private IOConsoleOutputStream stream = null;

	private ProcessConsole dbgConsole = null;
	private IOConsoleOutputStream dbgStream = null;

	/**
	 * Set by close() and cleared only by getConsoleMessage(); while set, print and printDbg write
	 * to System.out after a "*CLOSED*" marker line.
	 */
	private static boolean closed = false;

	private static boolean verboseMode = false;

	/**
	 * Rescans every console on each call and opens a stream only on a console not yet held; if
	 * several consoles match one kind, the last one found is kept.
	 */
	private void openConsole() {
		String[] arg = Platform.getCommandLineArgs();
		// Each scan resets verbose mode from a "-v" command-line argument, replacing any value
		// given through setVerboseMode.
		verboseMode = false;
		for (int ix = 0; ix < arg.length; ix++) {
			if (arg[ix].equals("-v"))
				verboseMode = true;
		}

		// The release application's console is the one of HiTOPEclipse.exe,
		// any other HiTOP Application console is taken as the debug console.
		IConsole[] consoles = ConsolePlugin.getDefault().getConsoleManager()
				.getConsoles();
		for (int i = 0; i < consoles.length; i++) {
			String cname = consoles[i].getName();
			if (cname.contains("[HiTOP Application")) {
				if (cname.contains("HiTOPEclipse.exe")) {
					if (console != consoles[i]) {
						console = (ProcessConsole) consoles[i];
						stream = console.newOutputStream();
					}
				} else if (dbgConsole != consoles[i]) {
					dbgConsole = (ProcessConsole) consoles[i];
					dbgStream = dbgConsole.newOutputStream();
				}
			}
		}
	}

	/**
	 * Singleton method, which guarantees that only one instance of
	 * ConsoleMessage is created.
	 * 
	 * @return The only instance of ConsoleMessage which exists.
	 */
	public static ConsoleMessage getConsoleMessage() {
		if (consoleMessage == null) {
			consoleMessage = new ConsoleMessage();
			closed = false;
		}
		return consoleMessage;
	}

	/**
	 * Try to close the console streams of {@link #getConsoleMessage()} and
	 * release the singleton. Until {@link #getConsoleMessage()} is called
	 * again, text is written to System.out.
	 * 
	 * @see #openConsole()
	 */
	public static void close() {
		if (consoleMessage != null) {
			if (consoleMessage.stream != null) {
				try {
					consoleMessage.stream.close();
				} catch (IOException e) {
					// This exception is ignored
				}
				consoleMessage.console = null;
				consoleMessage.stream = null;
			}

			if (consoleMessage.dbgStream != null) {
				try {
					consoleMessage.dbgStream.close();
				} catch (IOException e) {
					// This exception is ignored
				}
				consoleMessage.dbgConsole = null;
				consoleMessage.dbgStream = null;
			}

			consoleMessage = null;
			closed = true;
		}
	}

	/**
	 * Print the text to the console of the working HiTOP Application (Release
	 * Version).
	 * 
	 * @param text
	 */
	public void print(String text) {
		if (closed) {
			System.out.println("*CLOSED*");
			System.out.print(text);
			return;
		}
			
		// While no release console exists, every call rescans the consoles until one appears.
		if (consoleMessage.console == null) {
			openConsole();
		}

		if (consoleMessage.console == null) {
			System.out.print(text);
		} else {
			try {
				stream.write(text);
			} catch (IOException e) {
				// This exception is ignored
			}
		}
	}

	public void println(String text) {
		print(text + "\n");
	}

	/**
	 * Print the text to the console of the debugged HiTOP Application (Debug
	 * Version).
	 * 
	 * @param text
	 */
	public void printDbg(String text) {
		if (closed) {
			System.out.println("*CLOSED*");
			System.out.print(text);
			return;
		}
		// Same lazy lookup as print, but for the debug console.
		if (consoleMessage.dbgConsole == null) {
			openConsole();
		}

		if (consoleMessage.dbgConsole == null) {
			System.out.print(text);
		} else {
			try {
				dbgStream.write(text);
			} catch (IOException e) {
				// This exception is ignored
			}
		}
	}

	public void printlnDbg(String text) {
		printDbg(text + "\n");
	}

	public static void setVerboseMode(boolean mode) {
		verboseMode = mode;
	}

	public boolean isVerboseMode() {
		return verboseMode;
	}

}
