/*
 * Evaluates a variable object and chooses the reply parser by the reply's shape. A result record
 * whose first result is "register-values" goes to HiTOPVarEvaluateRegisterExpressionInfo; anything
 * else goes to HiTOPVarEvaluateExpressionInfo.
 */
package de.mellalix.hitop.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.command.MIVarEvaluateExpression;
import org.eclipse.cdt.debug.mi.core.output.MIInfo;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;
import org.eclipse.cdt.debug.mi.core.output.MIResult;
import org.eclipse.cdt.debug.mi.core.output.MIResultRecord;

public class HiTOPVarEvaluateExpression extends MIVarEvaluateExpression {

	public HiTOPVarEvaluateExpression(String mi, String name) {
		super(mi, name);
	}

	/** A register's "register-values" reply is read by HiTOPVarEvaluateRegisterExpressionInfo. */
	public MIInfo getMIInfo() throws MIException {
	    MIInfo info = null;
	    MIOutput out = getMIOutput();
	    if (out != null) {
	        if (isRegisterValues(out)) {
	            info = new HiTOPVarEvaluateRegisterExpressionInfo(out);
	        } else {
	            info = new HiTOPVarEvaluateExpressionInfo(out);
	        }
	        // An error reply has no "register-values" result, so it is checked through the
	        // expression info; HiTOPSessionTest expects its message to arrive unchanged.
	        if (info.isError()) {
	            throwMIException(info, out);
	        }
	    }
	    return info;
	}

	private boolean isRegisterValues(MIOutput out) {
		MIResultRecord rr = out.getMIResultRecord();
		if (rr != null) {
			MIResult[] results = rr.getMIResults();
			// Only the first result counts; an empty result list gives false.
			return results.length > 0 && results[0].getVariable().equals("register-values");
		}
		return false;
	}
}
