/* Stand-in for CDT's CDebugCorePlugin: the CDebugger extensions. */
package org.eclipse.cdt.debug.core;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Element;

/**
 * Unlike CDT's CDebugCorePlugin, this is no Plugin subclass; its single instance is made at class
 * load.
 */
public class CDebugCorePlugin {

	private static final CDebugCorePlugin plugin = new CDebugCorePlugin();

	public static CDebugCorePlugin getDefault() {
		return plugin;
	}

	public ICDebugConfiguration getDebugConfiguration(String id) throws CoreException {
		for (Element debugger : Platform.getExtensions("org.eclipse.cdt.debug.core.CDebugger")) {
			if (debugger.getAttribute("id").equals(id)) {
				return () -> (ICDIDebugger2) Platform.createExecutableExtension(debugger, "class");
			}
		}
		throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.cdt.debug.core",
				"No debugger with the id " + id));
	}
}
