/* Stand-in for CDT's MIResultRecord: "[token]^class,result,..." of GDB/MI. */
package org.eclipse.cdt.debug.mi.core.output;

public class MIResultRecord {

	private final int token;
	private final String resultClass;
	private final MIResult[] results;

	public MIResultRecord(int token, String resultClass, MIResult[] results) {
		this.token = token;
		this.resultClass = resultClass;
		this.results = results;
	}

	public int getToken() {
		return token;
	}

	public String getResultClass() {
		return resultClass;
	}

	public MIResult[] getMIResults() {
		return results;
	}
}
