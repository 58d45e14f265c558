/* Stand-in for CDT's MIPlugin: its identifier and timeouts (ms). */
package org.eclipse.cdt.debug.mi.core;

public class MIPlugin {

	public static String getUniqueIdentifier() {
		return "org.eclipse.cdt.debug.mi.core";
	}

	public static int getLaunchTimeout() {
		return 30000;
	}

	public static int getCommandTimeout() {
		return 10000;
	}
}
