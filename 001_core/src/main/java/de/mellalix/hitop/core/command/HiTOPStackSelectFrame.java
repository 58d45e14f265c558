/*
 * Frame selection command whose result never depends on the reply.
 */
package de.mellalix.hitop.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.command.MIStackSelectFrame;
import org.eclipse.cdt.debug.mi.core.output.MIInfo;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;

public class HiTOPStackSelectFrame extends MIStackSelectFrame {

	public HiTOPStackSelectFrame(String mi, int number) {
		super(mi, number);
	}

	/**
	 * Builds a new MIInfo on an empty MIOutput instead of reading this command's output, so an
	 * error reply is never raised here.
	 */
	public MIInfo getMIInfo() throws MIException {
                return new MIInfo(new MIOutput());
        }	
}
