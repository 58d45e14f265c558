/* Stand-in for Eclipse's IProcess: a process registered on a launch. */
package org.eclipse.debug.core.model;

import org.eclipse.debug.core.ILaunch;

public interface IProcess {

	ILaunch getLaunch();

	boolean isTerminated();

	void terminate();
}
