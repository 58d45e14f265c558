package de.mellalix.hitop.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.command.MICommand;
import org.eclipse.cdt.debug.mi.core.output.MIInfo;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;

public class HiTOPGetDerivatives extends MICommand {

	public HiTOPGetDerivatives(String mi, String device) {
		super(mi, "-hitop-get-derivatives", new String[] { device });
	}

	/**
	 * Same command, with the vendor sent as a second argument.
	 */
	public HiTOPGetDerivatives(String mi, String device, String vendor) {
		super(mi, "-hitop-get-derivatives", new String[] { device, vendor });
	}

	public HiTOPGetDerivativesInfo getHiTOPGetDerivativesInfo() throws MIException {
		return (HiTOPGetDerivativesInfo) getMIInfo();
	}

	/**
	 * Parsing as HiTOPGetDerivativesInfo keeps the cast in getHiTOPGetDerivativesInfo valid. Returns
	 * null while no output exists and throws MIException on an error reply.
	 */
	public MIInfo getMIInfo() throws MIException {
	    MIInfo info = null;
	    MIOutput out = getMIOutput();
	    if (out != null) {
	        info = new HiTOPGetDerivativesInfo(out);
	        if (info.isError()) {
	            throwMIException(info, out);
	        }
	    }
	    return info;
	}
}
