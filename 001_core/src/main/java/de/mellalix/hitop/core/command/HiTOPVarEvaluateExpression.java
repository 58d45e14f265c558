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

	/**
	 * A register answers with a "register-values" list, read by
	 * HiTOPVarEvaluateRegisterExpressionInfo; any other reply is read by
	 * HiTOPVarEvaluateExpressionInfo. Returns null while no output exists and throws MIException
	 * on an error reply.
	 */
	public MIInfo getMIInfo() throws MIException {
	    MIInfo info = null;
	    MIOutput out = getMIOutput();
	    if (out != null) {
	        if (isRegisterValues(out)) {
	            info = new HiTOPVarEvaluateRegisterExpressionInfo(out);
	        } else {
	            info = new HiTOPVarEvaluateExpressionInfo(out);
	        }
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
			return results.length > 0 && results[0].getVariable().equals("register-values");
		}
		return false;
	}
}
