/*
 * Stand-in for CDT's MIVarEvaluateExpressionInfo: the "value" of a "-var-evaluate-expression" reply.
 */
package org.eclipse.cdt.debug.mi.core.output;

public class MIVarEvaluateExpressionInfo extends MIInfo {

	public MIVarEvaluateExpressionInfo(MIOutput out) {
		super(out);
	}

	/** The value, or "" when the reply has none. */
	public String getValue() {
		String value = getString("value"); //$NON-NLS-1$
		return value == null ? "" : value; //$NON-NLS-1$
	}
}
