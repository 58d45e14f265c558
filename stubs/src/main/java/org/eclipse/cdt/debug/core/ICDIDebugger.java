/*
 * Stand-in for CDT's ICDIDebugger: a CDT debugger (the class of a CDebugger extension).
 */
package org.eclipse.cdt.debug.core;

public interface ICDIDebugger {
}
