/*
 * Stand-in for CDT's MIOutput: the debugger's reply to a command (its result record).
 */
package org.eclipse.cdt.debug.mi.core.output;

public class MIOutput {

	private MIResultRecord resultRecord;

	/** The result record, or null for an empty output. */
	public MIResultRecord getMIResultRecord() {
		return resultRecord;
	}

	public void setMIResultRecord(MIResultRecord resultRecord) {
		this.resultRecord = resultRecord;
	}
}
