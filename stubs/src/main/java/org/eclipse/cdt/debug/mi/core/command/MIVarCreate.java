/*
 * Stand-in for CDT's MIVarCreate: "-var-create - * EXPRESSION" (a variable object named by the
 * debugger, in the current frame).
 */
package org.eclipse.cdt.debug.mi.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.output.MIInfo;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;
import org.eclipse.cdt.debug.mi.core.output.MIVarCreateInfo;

public class MIVarCreate extends MICommand {

	public MIVarCreate(String miVersion, String expression) {
		super(miVersion, "-var-create", new String[] { "-", "*", expression }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	public MIInfo getMIInfo() throws MIException {
		MIInfo info = null;
		MIOutput out = getMIOutput();
		if (out != null) {
			info = new MIVarCreateInfo(out);
			if (info.isError()) {
				throwMIException(info, out);
			}
		}
		return info;
	}
}
