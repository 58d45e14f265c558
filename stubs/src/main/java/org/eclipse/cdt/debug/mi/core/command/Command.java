/*
 * Stand-in for CDT's MI Command: a command posted to an MISession, with its token and the output
 * that answered it.
 */
package org.eclipse.cdt.debug.mi.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.output.MIInfo;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;

public abstract class Command {

	private int token = 0;
	private MIOutput output;

	public int getToken() {
		return token;
	}

	public void setToken(int token) {
		this.token = token;
	}

	/** The reply, or null while the command has not been answered. */
	public MIOutput getMIOutput() {
		return output;
	}

	public void setMIOutput(MIOutput output) {
		this.output = output;
	}

	public abstract MIInfo getMIInfo() throws MIException;
}
