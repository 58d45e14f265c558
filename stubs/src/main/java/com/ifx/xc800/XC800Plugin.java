/* Stand-in for the XC800 IDE plug-in's activator (bundle com.ifx.XC800). */
package com.ifx.xc800;

import org.eclipse.core.runtime.Plugin;

public class XC800Plugin extends Plugin {
}
