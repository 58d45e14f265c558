/*
 * Stand-in for CDT's IMILaunchConfigurationConstants: launch configuration attributes of the MI debugger.
 */
package org.eclipse.cdt.debug.mi.core;

public interface IMILaunchConfigurationConstants {

	/** The path of the debugger program. */
	public static final String ATTR_DEBUG_NAME = MIPlugin.getUniqueIdentifier() + ".DEBUG_NAME"; //$NON-NLS-1$
}
