/* Stand-in for CDT's MI Breakpoint: a breakpoint with its enabled state. */
package org.eclipse.cdt.debug.mi.core.cdi.model;

public class Breakpoint {

	private boolean enabled = true;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
