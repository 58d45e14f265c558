/*
 * Stand-in for CDT's ICDebugConfiguration: a CDebugger extension of plugin.xml.
 */
package org.eclipse.cdt.debug.core;

import org.eclipse.core.runtime.CoreException;

public interface ICDebugConfiguration {

	/** A new instance of the debugger class that plugin.xml names. */
	public ICDIDebugger createDebugger() throws CoreException;
}
