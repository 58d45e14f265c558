/* Stand-in for CDT's MIDataDisassembleInfo. */
package org.eclipse.cdt.debug.mi.core.output;

public class MIDataDisassembleInfo extends MIInfo {

	public MIDataDisassembleInfo(MIOutput out) {
		super(out);
	}

	/**
	 * Always empty here, whatever the reply. CDT parses the instructions out of the reply.
	 */
	public MIAsm[] getMIAsms() {
		return new MIAsm[0];
	}
}
