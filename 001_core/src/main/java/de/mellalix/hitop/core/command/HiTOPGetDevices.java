/*
 * Sends "-hitop-get-devices" and reads its reply as HiTOPGetDevicesInfo, which
 * getHiTOPGetDevicesInfo casts back from getMIInfo.
 */
package de.mellalix.hitop.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.command.MICommand;
import org.eclipse.cdt.debug.mi.core.output.MIInfo;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;

public class HiTOPGetDevices extends MICommand {

	public HiTOPGetDevices(String mi) {
		super(mi, "-hitop-get-devices");
	}

	public HiTOPGetDevicesInfo getHiTOPGetDevicesInfo() throws MIException {
		// The cast holds because getMIInfo builds nothing else; before any output arrives it
		// returns null.
		return (HiTOPGetDevicesInfo) getMIInfo();
	}

	/** Null while unanswered; MIException on an error reply. */
	public MIInfo getMIInfo() throws MIException {
	    MIInfo info = null;
	    MIOutput out = getMIOutput();
	    if (out != null) {
	        // Each call parses the output anew into a fresh info object.
	        info = new HiTOPGetDevicesInfo(out);
	        if (info.isError()) {
	            throwMIException(info, out);
	        }
	    }
	    return info;
	}
}
