/*
 * Stand-in for CDT's MIVarUpdateInfo: the changed variables of a "-var-update" reply. GDB's change
 * list is not read here; a debugger's own info (HiTOP's) answers it.
 */
package org.eclipse.cdt.debug.mi.core.output;

public class MIVarUpdateInfo extends MIInfo {

	public MIVarUpdateInfo(MIOutput out) {
		super(out);
	}

	public MIVarChange[] getMIVarChanges() {
		return new MIVarChange[0];
	}
}
