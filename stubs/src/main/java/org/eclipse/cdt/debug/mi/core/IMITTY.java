/*
 * Stand-in for CDT's IMITTY: the terminal of the debugged program (HiTOP uses none).
 */
package org.eclipse.cdt.debug.mi.core;

public interface IMITTY {
}
