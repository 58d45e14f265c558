/* Stand-in for Eclipse's BreakpointManager: the workspace's breakpoints. */
package org.eclipse.debug.internal.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.debug.core.IBreakpointManager;
import org.eclipse.debug.core.model.IBreakpoint;

public class BreakpointManager implements IBreakpointManager {

	private final List<IBreakpoint> breakpoints = new CopyOnWriteArrayList<>();

	public IBreakpoint[] getBreakpoints() {
		return breakpoints.toArray(new IBreakpoint[0]);
	}

	public void addBreakpoint(IBreakpoint breakpoint) {
		breakpoints.add(breakpoint);
	}

	/**
	 * Notifies no listeners, unlike Eclipse's breakpoint manager.
	 */
	public void fireBreakpointChanged(IBreakpoint breakpoint) {
	}
}
