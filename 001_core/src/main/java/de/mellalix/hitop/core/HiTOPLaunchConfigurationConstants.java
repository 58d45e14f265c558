/*
 * Launch configuration keys and defaults for the HiTOP launcher, added to the inherited MI keys.
 * Each ATTR_ key is the MI plugin's unique identifier plus a suffix, so all of them share that
 * plugin's namespace.
 */
package de.mellalix.hitop.core;

import org.eclipse.cdt.debug.mi.core.IMILaunchConfigurationConstants;
import org.eclipse.cdt.debug.mi.core.MIPlugin;

/**
 * @see IMILaunchConfigurationConstants
 */
public interface HiTOPLaunchConfigurationConstants extends
		IMILaunchConfigurationConstants {

	public static final String DEFAULT_DEVICE = "Universal Device Access";
	public static final String DEFAULT_VENDOR = "Infineon";

	/* variables used by HiTOP Launcher */
	public static final String ATTR_DEVICE = MIPlugin.getUniqueIdentifier()
			+ ".DEVICE";
	/**
	 * Not compile-time constants: each value is computed from the MI plugin identifier when the
	 * interface is initialized.
	 */
	public static final String ATTR_DERIVATIVE = MIPlugin.getUniqueIdentifier()
			+ ".DERIVATIVE";
	public static final String ATTR_VENDOR = MIPlugin.getUniqueIdentifier()
			+ ".VENDOR";
	public static final String ATTR_PORT = MIPlugin.getUniqueIdentifier()
			+ ".PORT";
	public static final String ATTR_SERNR = MIPlugin.getUniqueIdentifier()
			+ ".SERNR";

}
