/* Stand-in for CDT's MIVarEvaluateExpression. */
package org.eclipse.cdt.debug.mi.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.output.MIVarEvaluateExpressionInfo;

public class MIVarEvaluateExpression extends MICommand {

	public MIVarEvaluateExpression(String miVersion, String name) {
		super(miVersion, "-var-evaluate-expression", new String[] { name });
	}

	public MIVarEvaluateExpressionInfo getMIVarEvaluateExpressionInfo() throws MIException {
		return (MIVarEvaluateExpressionInfo) getMIInfo();
	}
}
