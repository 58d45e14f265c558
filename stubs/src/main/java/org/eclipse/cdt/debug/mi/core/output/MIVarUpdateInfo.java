/* Stand-in for CDT's MIVarUpdateInfo. */
package org.eclipse.cdt.debug.mi.core.output;

public class MIVarUpdateInfo extends MIInfo {

	public MIVarUpdateInfo(MIOutput out) {
		super(out);
	}

	/**
	 * Always empty here, whatever the reply. CDT parses the changes out of the reply.
	 */
	public MIVarChange[] getMIVarChanges() {
		return new MIVarChange[0];
	}
}
