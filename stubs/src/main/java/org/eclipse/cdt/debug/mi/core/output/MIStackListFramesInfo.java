/* Stand-in for CDT's MIStackListFramesInfo. */
package org.eclipse.cdt.debug.mi.core.output;

public class MIStackListFramesInfo extends MIInfo {

	public MIStackListFramesInfo(MIOutput out) {
		super(out);
	}

	/**
	 * Always empty here, whatever the reply. CDT parses the frames out of the reply.
	 */
	public MIFrame[] getMIFrames() {
		return new MIFrame[0];
	}
}
