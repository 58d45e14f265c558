/*
 * Stand-in for Eclipse's IProcess: a system process registered on a launch.
 */
package org.eclipse.debug.core.model;

import org.eclipse.debug.core.ILaunch;

public interface IProcess {

	public ILaunch getLaunch();

	public boolean isTerminated();

	/** Ends the process. */
	public void terminate();
}
