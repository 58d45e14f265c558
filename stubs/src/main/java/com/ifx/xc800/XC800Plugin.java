/*
 * Stand-in for the XC800 IDE plug-in's activator (bundle com.ifx.XC800): a plain plug-in whose
 * preferences (e.g. com.ifx.xc800.ActiveProject) are read from the workspace's settings file
 * WORKSPACE/.metadata/.plugins/org.eclipse.core.runtime/.settings/com.ifx.XC800.prefs.
 */
package com.ifx.xc800;

import org.eclipse.core.runtime.Plugin;

public class XC800Plugin extends Plugin {
}
