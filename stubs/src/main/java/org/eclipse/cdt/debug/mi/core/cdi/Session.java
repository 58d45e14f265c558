/* Stand-in for CDT's MI Session: the CDI session on an MI session. */
package org.eclipse.cdt.debug.mi.core.cdi;

import org.eclipse.cdt.debug.core.cdi.CDIException;
import org.eclipse.cdt.debug.core.cdi.ICDISession;
import org.eclipse.cdt.debug.mi.core.MISession;

public class Session implements ICDISession {

	private final MISession miSession;

	public Session(MISession miSession) {
		this.miSession = miSession;
	}

	public MISession getMISession() {
		return miSession;
	}

	public void terminate() throws CDIException {
		miSession.terminate();
	}
}
