/* Stand-in for Eclipse's ILaunch: processes and debug targets. */
package org.eclipse.debug.core;

import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IProcess;

public interface ILaunch {

	ILaunchConfiguration getLaunchConfiguration();

	void addProcess(IProcess process);

	IProcess[] getProcesses();

	void addDebugTarget(IDebugTarget target);

	IDebugTarget getDebugTarget();

	boolean isTerminated();

	void terminate();
}
