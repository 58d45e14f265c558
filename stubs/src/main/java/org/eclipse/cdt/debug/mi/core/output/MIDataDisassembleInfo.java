/*
 * Stand-in for CDT's MIDataDisassembleInfo: the instructions of a "-data-disassemble" reply. GDB's
 * plain addresses are not read here; a debugger's own info (HiTOP's, with memory spaces) reads them.
 */
package org.eclipse.cdt.debug.mi.core.output;

public class MIDataDisassembleInfo extends MIInfo {

	public MIDataDisassembleInfo(MIOutput out) {
		super(out);
	}

	public MIAsm[] getMIAsms() {
		return new MIAsm[0];
	}
}
