/* Stand-in for CDT's MIVarEvaluateExpressionInfo: the value of a reply. */
package org.eclipse.cdt.debug.mi.core.output;

public class MIVarEvaluateExpressionInfo extends MIInfo {

	public MIVarEvaluateExpressionInfo(MIOutput out) {
		super(out);
	}

	public String getValue() {
		String value = getString("value");
		return value == null ? "" : value;
	}
}
