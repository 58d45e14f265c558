/*
 * Endian info that reports big-endian whatever output it was built from.
 */
package de.mellalix.hitop.core.command;

import org.eclipse.cdt.debug.mi.core.output.MIGDBShowEndianInfo;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;

public  class HiTOPShowEndianInfo extends MIGDBShowEndianInfo {

        public HiTOPShowEndianInfo(MIOutput out) {
                super(out);
        }

        /**
         * Fixed answer; the output is never read.
         */
        public boolean isLittleEndian() {
                return false;
        }
}
