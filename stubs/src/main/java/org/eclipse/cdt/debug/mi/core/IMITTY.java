/* Stand-in for CDT's IMITTY: a terminal (HiTOP uses none). */
package org.eclipse.cdt.debug.mi.core;

public interface IMITTY {
}
