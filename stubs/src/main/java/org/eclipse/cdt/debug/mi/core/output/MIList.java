/* Stand-in for CDT's MIList: "[value,...]" or "[result,...]" of GDB/MI. */
package org.eclipse.cdt.debug.mi.core.output;

public class MIList extends MIValue {

	private final MIValue[] values;
	private final MIResult[] results;

	public MIList(MIValue[] values, MIResult[] results) {
		this.values = values;
		this.results = results;
	}

	public MIValue[] getMIValues() {
		return values;
	}

	public MIResult[] getMIResults() {
		return results;
	}
}
