/* Stand-in for CDT's MIVarCreateInfo: the variable of a "-var-create" reply. */
package org.eclipse.cdt.debug.mi.core.output;

public class MIVarCreateInfo extends MIInfo {

	public MIVarCreateInfo(MIOutput out) {
		super(out);
	}

	public MIVar getMIVar() {
		return new MIVar(getString("name"), 0, getString("type"));
	}
}
