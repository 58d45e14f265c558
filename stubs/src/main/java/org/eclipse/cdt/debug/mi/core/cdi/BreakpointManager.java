/* Stand-in for CDT's MI BreakpointManager: enables and disables breakpoints. */
package org.eclipse.cdt.debug.mi.core.cdi;

import org.eclipse.cdt.debug.core.cdi.CDIException;
import org.eclipse.cdt.debug.mi.core.cdi.model.Breakpoint;

public class BreakpointManager {

	public void enableBreakpoint(Breakpoint breakpoint) throws CDIException {
		breakpoint.setEnabled(true);
	}

	public void disableBreakpoint(Breakpoint breakpoint) throws CDIException {
		breakpoint.setEnabled(false);
	}
}
