/*
 * Stand-in for CDT's CDebugCorePlugin: the CDT debuggers of plugin.xml (point
 * org.eclipse.cdt.debug.core.CDebugger, elements with id and class).
 */
package org.eclipse.cdt.debug.core;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Element;

public class CDebugCorePlugin {

	private static final CDebugCorePlugin plugin = new CDebugCorePlugin();

	public static CDebugCorePlugin getDefault() {
		return plugin;
	}

	/** The debugger of that id; CoreException when plugin.xml has none. */
	public ICDebugConfiguration getDebugConfiguration(String id) throws CoreException {
		for (Element debugger : Platform.getExtensions("org.eclipse.cdt.debug.core.CDebugger")) { //$NON-NLS-1$
			if (debugger.getAttribute("id").equals(id)) { //$NON-NLS-1$
				return () -> (ICDIDebugger) Platform.createExecutableExtension(debugger, "class"); //$NON-NLS-1$
			}
		}
		throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.cdt.debug.core", //$NON-NLS-1$
				"No debugger with the id " + id)); //$NON-NLS-1$
	}
}
