/* Stand-in for CDT's MIVarCreate: "-var-create - * EXPRESSION". */
package org.eclipse.cdt.debug.mi.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.output.MIVarCreateInfo;

public class MIVarCreate extends MICommand {

	public MIVarCreate(String miVersion, String expression) {
		super(miVersion, "-var-create", new String[] { "-", "*", expression });
	}

	public MIVarCreateInfo getMIVarCreateInfo() throws MIException {
		return (MIVarCreateInfo) getMIInfo();
	}
}
