/*
 * Stand-in for Eclipse's IStackFrame: a frame of a suspended thread's stack.
 */
package org.eclipse.debug.core.model;

import org.eclipse.debug.core.DebugException;

public interface IStackFrame {

	/** The frame's function. */
	public String getName() throws DebugException;

	/** The frame's source line, or -1 when not known. */
	public int getLineNumber() throws DebugException;
}
