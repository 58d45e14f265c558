/* Stand-in for Eclipse's IDebugTarget: a debuggable program of a launch. */
package org.eclipse.debug.core.model;

import org.eclipse.core.runtime.IAdaptable;

public interface IDebugTarget extends IAdaptable {

	boolean isTerminated();

	void terminate();
}
