/*
 * Stand-in for CDT's MIStackListFramesInfo: the frames of a "-stack-list-frames" reply. GDB's plain
 * addresses are not read here; a debugger's own info (HiTOP's, with memory spaces) reads them.
 */
package org.eclipse.cdt.debug.mi.core.output;

public class MIStackListFramesInfo extends MIInfo {

	public MIStackListFramesInfo(MIOutput out) {
		super(out);
	}

	public MIFrame[] getMIFrames() {
		return new MIFrame[0];
	}
}
