/* Stand-in for Eclipse's IBreakpointManager: the workspace's breakpoints. */
package org.eclipse.debug.core;

import org.eclipse.debug.core.model.IBreakpoint;

public interface IBreakpointManager {

	IBreakpoint[] getBreakpoints();

	void addBreakpoint(IBreakpoint breakpoint);

	void fireBreakpointChanged(IBreakpoint breakpoint);
}
