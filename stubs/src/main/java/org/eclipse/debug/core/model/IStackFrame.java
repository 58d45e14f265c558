/* Stand-in for Eclipse's IStackFrame: a frame of a thread's stack. */
package org.eclipse.debug.core.model;

import org.eclipse.debug.core.DebugException;

public interface IStackFrame {

	String getName() throws DebugException;

	int getLineNumber() throws DebugException;
}
