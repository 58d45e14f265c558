/* Stand-in for CDT's MITuple: "{result,...}" of GDB/MI. */
package org.eclipse.cdt.debug.mi.core.output;

public class MITuple extends MIValue {

	private final MIResult[] results;

	public MITuple(MIResult[] results) {
		this.results = results;
	}

	public MIResult[] getMIResults() {
		return results;
	}
}
