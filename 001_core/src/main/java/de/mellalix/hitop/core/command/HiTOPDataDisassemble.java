/*
 * Disassembly command with both inherited argument forms whose reply is read as a
 * HiTOPDataDisassembleInfo instead of the standard info type.
 */
package de.mellalix.hitop.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.command.MIDataDisassemble;
import org.eclipse.cdt.debug.mi.core.output.MIInfo;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;

public class HiTOPDataDisassemble extends MIDataDisassemble {
	
	public HiTOPDataDisassemble(String mi, String file, int start, int end,
			boolean raw) {
		super(mi, file, start, end, raw);
	}

	public HiTOPDataDisassemble(String mi, String start, String end, boolean mixed) {
		super(mi, start, end, mixed);
	}


	public HiTOPDataDisassembleInfo getHiTOPDataDisassembleInfo()
	throws MIException {
		return (HiTOPDataDisassembleInfo) getMIInfo();
	}
	
	/**
	 * Returns null while there is no output yet; otherwise it wraps the output and throws
	 * MIException on an error reply, so any info returned is a HiTOPDataDisassembleInfo and the
	 * cast above holds.
	 */
	public MIInfo getMIInfo() throws MIException {
	    MIInfo info = null;
	    MIOutput out = getMIOutput();
	    if (out != null) {
	        info = new HiTOPDataDisassembleInfo(out);
	        if (info.isError()) {
	            throwMIException(info, out);
	        }
	    }
	    return info;
	}
	


}
