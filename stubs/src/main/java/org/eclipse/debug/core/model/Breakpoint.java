/* Stand-in for Eclipse's Breakpoint: a breakpoint on a marker. */
package org.eclipse.debug.core.model;

import org.eclipse.core.resources.IMarker;

public class Breakpoint implements IBreakpoint {

	private IMarker marker;
	/**
	 * Eclipse keeps this on the marker instead.
	 */
	private boolean enabled = true;

	public void setMarker(IMarker marker) {
		this.marker = marker;
	}

	public IMarker getMarker() {
		return marker;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
