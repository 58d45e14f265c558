/*
 * Stand-in for CDT's MIPlugin, the MI debugger plug-in: its identifier and its timeouts (ms).
 */
package org.eclipse.cdt.debug.mi.core;

public class MIPlugin {

	public static String getUniqueIdentifier() {
		return "org.eclipse.cdt.debug.mi.core"; //$NON-NLS-1$
	}

	/** How long the debugger may take to start. */
	public static int getLaunchTimeout() {
		return 30000;
	}

	/** How long the debugger may take to answer a command. */
	public static int getCommandTimeout() {
		return 10000;
	}
}
