/*
 * Stand-in for Eclipse's IBreakpoint: a breakpoint whose marker sits on a workspace resource.
 */
package org.eclipse.debug.core.model;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;

public interface IBreakpoint {

	public IMarker getMarker();

	public boolean isEnabled() throws CoreException;

	public void setEnabled(boolean enabled) throws CoreException;
}
