/*
 * Stand-in for CDT's MIGDBShowEndianInfo: the target's byte order from a "-gdb-show endian" reply.
 */
package org.eclipse.cdt.debug.mi.core.output;

public class MIGDBShowEndianInfo extends MIInfo {

	public MIGDBShowEndianInfo(MIOutput out) {
		super(out);
	}

	/** True when the reply's value names little endian. */
	public boolean isLittleEndian() {
		String value = getString("value"); //$NON-NLS-1$
		return value != null && value.contains("little"); //$NON-NLS-1$
	}
}
