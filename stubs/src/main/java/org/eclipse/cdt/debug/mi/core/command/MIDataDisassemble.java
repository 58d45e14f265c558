/* Stand-in for CDT's MIDataDisassemble: "-data-disassemble". */
package org.eclipse.cdt.debug.mi.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.output.MIDataDisassembleInfo;

public class MIDataDisassemble extends MICommand {

	public MIDataDisassemble(String miVersion, String start, String end, boolean mixed) {
		super(miVersion, "-data-disassemble", new String[] { "-s", start, "-e", end },
				new String[] { mixed ? "1" : "0" });
	}

	public MIDataDisassemble(String miVersion, String file, int linenum, int lines, boolean mixed) {
		super(miVersion, "-data-disassemble", new String[] { "-f", file, "-l", Integer.toString(linenum),
				"-n", Integer.toString(lines) }, new String[] { mixed ? "1" : "0" });
	}

	public MIDataDisassembleInfo getMIDataDisassembleInfo() throws MIException {
		return (MIDataDisassembleInfo) getMIInfo();
	}
}
