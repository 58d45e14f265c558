/* Stand-in for CDT's MITargetSelect: "-target-select TYPE PARAMETERS...". */
package org.eclipse.cdt.debug.mi.core.command;

public class MITargetSelect extends MICommand {

	public MITargetSelect(String miVersion, String[] params) {
		super(miVersion, "-target-select", params);
	}
}
