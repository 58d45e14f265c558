/* Stand-in for CDT's MIStackListFrames: "-stack-list-frames [LOW HIGH]". */
package org.eclipse.cdt.debug.mi.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.output.MIStackListFramesInfo;

public class MIStackListFrames extends MICommand {

	public MIStackListFrames(String miVersion) {
		super(miVersion, "-stack-list-frames");
	}

	public MIStackListFrames(String miVersion, int low, int high) {
		super(miVersion, "-stack-list-frames", new String[] { Integer.toString(low), Integer.toString(high) });
	}

	public MIStackListFramesInfo getMIStackListFramesInfo() throws MIException {
		return (MIStackListFramesInfo) getMIInfo();
	}
}
