/* Stand-in for CDT's IMILaunchConfigurationConstants: MI launch attributes. */
package org.eclipse.cdt.debug.mi.core;

public interface IMILaunchConfigurationConstants {

	String ATTR_DEBUG_NAME = MIPlugin.getUniqueIdentifier() + ".DEBUG_NAME";
}
