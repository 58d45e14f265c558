/* Stand-in for CDT's MIValue: a GDB/MI value. */
package org.eclipse.cdt.debug.mi.core.output;

public abstract class MIValue {
}
