/*
 * Stand-in for Eclipse's ILaunch: one launch of a configuration with its processes and debug
 * targets.
 */
package org.eclipse.debug.core;

import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IProcess;

public interface ILaunch {

	public ILaunchConfiguration getLaunchConfiguration();

	public void addProcess(IProcess process);

	public IProcess[] getProcesses();

	public void addDebugTarget(IDebugTarget target);

	/** The first debug target, or null. */
	public IDebugTarget getDebugTarget();

	/** True when all its processes and debug targets are terminated. */
	public boolean isTerminated();

	/** Terminates its debug targets, then its processes. */
	public void terminate();
}
