/*
 * Stand-in for CDT's MIDataDisassemble: "-data-disassemble -s START -e END -- MODE" or
 * "-data-disassemble -f FILE -l LINE -n LINES -- MODE" (mode 1 mixes in the source lines).
 */
package org.eclipse.cdt.debug.mi.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.output.MIDataDisassembleInfo;
import org.eclipse.cdt.debug.mi.core.output.MIInfo;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;

public class MIDataDisassemble extends MICommand {

	public MIDataDisassemble(String miVersion, String start, String end, boolean mixed) {
		super(miVersion, "-data-disassemble", new String[] { "-s", start, "-e", end }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				new String[] { mixed ? "1" : "0" }); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public MIDataDisassemble(String miVersion, String file, int linenum, int lines, boolean mixed) {
		super(miVersion, "-data-disassemble", new String[] { "-f", file, "-l", Integer.toString(linenum), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"-n", Integer.toString(lines) }, new String[] { mixed ? "1" : "0" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	public MIDataDisassembleInfo getMIDataDisassembleInfo() throws MIException {
		return (MIDataDisassembleInfo) getMIInfo();
	}

	public MIInfo getMIInfo() throws MIException {
		MIInfo info = null;
		MIOutput out = getMIOutput();
		if (out != null) {
			info = new MIDataDisassembleInfo(out);
			if (info.isError()) {
				throwMIException(info, out);
			}
		}
		return info;
	}
}
