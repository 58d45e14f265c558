/* Stand-in for CDT's MIGDBShowEndianInfo: the target's byte order. */
package org.eclipse.cdt.debug.mi.core.output;

public class MIGDBShowEndianInfo extends MIInfo {

	public MIGDBShowEndianInfo(MIOutput out) {
		super(out);
	}

	public boolean isLittleEndian() {
		String value = getString("value");
		return value != null && value.contains("little");
	}
}
