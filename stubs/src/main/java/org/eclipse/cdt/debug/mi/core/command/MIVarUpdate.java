/* Stand-in for CDT's MIVarUpdate: "-var-update NAME". */
package org.eclipse.cdt.debug.mi.core.command;

public class MIVarUpdate extends MICommand {

	public MIVarUpdate(String miVersion, String name) {
		super(miVersion, "-var-update", new String[] { name });
	}
}
