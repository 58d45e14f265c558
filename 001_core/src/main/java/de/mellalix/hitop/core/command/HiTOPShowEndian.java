package de.mellalix.hitop.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.command.MIGDBShowEndian;
import org.eclipse.cdt.debug.mi.core.output.MIInfo;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;

/**
 * Answers the endian query locally; the target is always reported as big-endian.
 *
 */
public class HiTOPShowEndian extends MIGDBShowEndian {

    public HiTOPShowEndian(String miVersion) { 
        super(miVersion);
    }
    
    /**
     * No command output is read. An empty MIOutput backs the info, whose isLittleEndian always
     * returns false.
     */
    public MIInfo getMIInfo() throws MIException {
        return new HiTOPShowEndianInfo(new MIOutput());
    }
}
