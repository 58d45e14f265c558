/* Stand-in for CDT's ICDTLaunchConfigurationConstants: launch attributes. */
package org.eclipse.cdt.debug.core;

public interface ICDTLaunchConfigurationConstants {

	String CDT_LAUNCH_ID = "org.eclipse.cdt.launch";

	String ATTR_PROJECT_NAME = CDT_LAUNCH_ID + ".PROJECT_ATTR";

	String ATTR_PROGRAM_NAME = CDT_LAUNCH_ID + ".PROGRAM_NAME";

	String ATTR_PROJECT_BUILD_CONFIG_ID = CDT_LAUNCH_ID + ".PROJECT_BUILD_CONFIG_ID_ATTR";

	String ATTR_USE_TERMINAL = CDT_LAUNCH_ID + ".use_terminal";

	String ATTR_DEBUGGER_ID = CDT_LAUNCH_ID + ".DEBUGGER_ID";
}
