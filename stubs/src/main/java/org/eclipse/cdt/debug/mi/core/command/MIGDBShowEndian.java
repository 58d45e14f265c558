/* Stand-in for CDT's MIGDBShowEndian: "-gdb-show endian". */
package org.eclipse.cdt.debug.mi.core.command;

public class MIGDBShowEndian extends MICommand {

	public MIGDBShowEndian(String miVersion) {
		super(miVersion, "-gdb-show", new String[] { "endian" });
	}
}
