/* Stand-in for Eclipse's IBreakpoint: a breakpoint on a marker. */
package org.eclipse.debug.core.model;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;

public interface IBreakpoint {

	IMarker getMarker();

	boolean isEnabled() throws CoreException;

	void setEnabled(boolean enabled) throws CoreException;
}
