/* Stand-in for CDT's MIInfo: a command's reply. */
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
		return isResultClass("done");
	}

	public boolean isError() {
		return isResultClass("error");
	}

	private boolean isResultClass(String resultClass) {
		MIResultRecord rr = output.getMIResultRecord();
		return rr != null && rr.getResultClass().equals(resultClass);
	}

	public String getErrorMsg() {
		String msg = getString("msg");
		return msg == null ? "" : msg;
	}

	String getString(String variable) {
		MIResultRecord rr = output.getMIResultRecord();
		MIResult[] results = rr == null ? new MIResult[0] : rr.getMIResults();
		for (MIResult result : results) {
			if (result.getVariable().equals(variable) && result.getMIValue() instanceof MIConst) {
				return ((MIConst) result.getMIValue()).getString();
			}
		}
		return null;
	}
}
