/*
 * Stand-in for CDT's MIVarCreateInfo: the variable object of a "-var-create" reply
 * (name, numchild, type).
 */
package org.eclipse.cdt.debug.mi.core.output;

public class MIVarCreateInfo extends MIInfo {

	public MIVarCreateInfo(MIOutput out) {
		super(out);
	}

	public MIVar getMIVar() {
		String numChild = getString("numchild"); //$NON-NLS-1$
		return new MIVar(getString("name"), numChild == null ? 0 : Integer.parseInt(numChild), getString("type")); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
