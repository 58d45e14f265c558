/*
 * Stack frame listing command that reads its reply as HiTOPStackListFramesInfo instead of the
 * inherited info type.
 */
package de.mellalix.hitop.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.command.MIStackListFrames;
import org.eclipse.cdt.debug.mi.core.output.MIInfo;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;

public class HiTOPStackListFrames extends MIStackListFrames {

	public HiTOPStackListFrames(String mi) {
		super(mi);
	}

	public HiTOPStackListFrames(String mi, int lowFrame, int highFrame) {
		super(mi, lowFrame, highFrame);
	}

	/**
	 * Returns null until output exists; on an error reply it throws MIException instead of
	 * returning the info.
	 */
	public MIInfo getMIInfo() throws MIException {
	    MIInfo info = null;
	    MIOutput out = getMIOutput();
	    if (out != null) {
	        info = new HiTOPStackListFramesInfo(out);
	        if (info.isError()) {
	            throwMIException(info, out);
	        }
	    }
	    return info;
	}

}
