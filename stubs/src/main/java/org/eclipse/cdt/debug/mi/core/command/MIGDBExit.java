/* Stand-in for CDT's MIGDBExit: "-gdb-exit". */
package org.eclipse.cdt.debug.mi.core.command;

public class MIGDBExit extends MICommand {

	public MIGDBExit(String miVersion) {
		super(miVersion, "-gdb-exit");
	}
}
