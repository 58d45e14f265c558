/* Stand-in for CDT's MIInferior: the debugged program. */
package org.eclipse.cdt.debug.mi.core;

public class MIInferior {

	MIInferior() {
	}

	public void setSuspended() {
	}

	/** The program stays on the target; the debugger keeps running. */
	public void terminate() throws MIException {
	}
}
