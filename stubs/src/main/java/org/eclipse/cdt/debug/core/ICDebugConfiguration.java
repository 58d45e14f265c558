/* Stand-in for CDT's ICDebugConfiguration: a CDebugger extension. */
package org.eclipse.cdt.debug.core;

import org.eclipse.core.runtime.CoreException;

public interface ICDebugConfiguration {

	ICDIDebugger2 createDebugger() throws CoreException;
}
