/*
 * Stand-in for Eclipse's IBreakpointManager: holds the workspace's breakpoints.
 */
package org.eclipse.debug.core;

import org.eclipse.debug.core.model.IBreakpoint;

public interface IBreakpointManager {

	public IBreakpoint[] getBreakpoints();

	public void addBreakpoint(IBreakpoint breakpoint);

	/** Tells the breakpoint listeners that the breakpoint changed. */
	public void fireBreakpointChanged(IBreakpoint breakpoint);
}
