/*
 * Stand-in for CDT's MIVarEvaluateExpression: "-var-evaluate-expression NAME".
 */
package org.eclipse.cdt.debug.mi.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.output.MIInfo;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;
import org.eclipse.cdt.debug.mi.core.output.MIVarEvaluateExpressionInfo;

public class MIVarEvaluateExpression extends MICommand {

	public MIVarEvaluateExpression(String miVersion, String name) {
		super(miVersion, "-var-evaluate-expression", new String[] { name }); //$NON-NLS-1$
	}

	public MIVarEvaluateExpressionInfo getMIVarEvaluateExpressionInfo() throws MIException {
		return (MIVarEvaluateExpressionInfo) getMIInfo();
	}

	public MIInfo getMIInfo() throws MIException {
		MIInfo info = null;
		MIOutput out = getMIOutput();
		if (out != null) {
			info = new MIVarEvaluateExpressionInfo(out);
			if (info.isError()) {
				throwMIException(info, out);
			}
		}
		return info;
	}
}
