/*
 * Stand-in for CDT's MIGDBShowEndian: "-gdb-show endian".
 */
package org.eclipse.cdt.debug.mi.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.output.MIGDBShowEndianInfo;
import org.eclipse.cdt.debug.mi.core.output.MIInfo;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;

public class MIGDBShowEndian extends MICommand {

	public MIGDBShowEndian(String miVersion) {
		super(miVersion, "-gdb-show", new String[] { "endian" }); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public MIInfo getMIInfo() throws MIException {
		MIInfo info = null;
		MIOutput out = getMIOutput();
		if (out != null) {
			info = new MIGDBShowEndianInfo(out);
			if (info.isError()) {
				throwMIException(info, out);
			}
		}
		return info;
	}
}
