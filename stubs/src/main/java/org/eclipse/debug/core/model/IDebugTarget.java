/*
 * Stand-in for Eclipse's IDebugTarget: a debuggable program of a launch.
 */
package org.eclipse.debug.core.model;

public interface IDebugTarget {

	public boolean isTerminated();

	public void terminate();
}
