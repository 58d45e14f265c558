/*
 * Stand-in for CDT's MIInfo: what a command's reply says (done or error, and the error message).
 */
package org.eclipse.cdt.debug.mi.core.output;

public class MIInfo {

	private final MIOutput output;

	public MIInfo(MIOutput output) {
		this.output = output;
	}

	public MIOutput getMIOutput() {
		return output;
	}

	public boolean isDone() {
		return isResultClass("done"); //$NON-NLS-1$
	}

	public boolean isError() {
		return isResultClass("error"); //$NON-NLS-1$
	}

	private boolean isResultClass(String resultClass) {
		MIResultRecord rr = output.getMIResultRecord();
		return rr != null && rr.getResultClass().equals(resultClass);
	}

	/** The "msg" of an error reply, else "". */
	public String getErrorMsg() {
		String msg = getString("msg"); //$NON-NLS-1$
		return msg == null ? "" : msg; //$NON-NLS-1$
	}

	/** The string of the record's result with that variable, or null. */
	String getString(String variable) {
		MIResultRecord rr = output.getMIResultRecord();
		MIResult[] results = rr == null ? new MIResult[0] : rr.getMIResults();
		for (int i = 0; i < results.length; i++) {
			if (results[i].getVariable().equals(variable) && results[i].getMIValue() instanceof MIConst) {
				return ((MIConst) results[i].getMIValue()).getString();
			}
		}
		return null;
	}
}
