/* Stand-in for CDT's MIOutput: the debugger's reply (its result record). */
package org.eclipse.cdt.debug.mi.core.output;

public class MIOutput {

	private MIResultRecord resultRecord;

	public MIResultRecord getMIResultRecord() {
		return resultRecord;
	}

	public void setMIResultRecord(MIResultRecord resultRecord) {
		this.resultRecord = resultRecord;
	}
}
