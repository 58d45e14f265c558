/* Stand-in for CDT's ICDISession: a debug session of CDI. */
package org.eclipse.cdt.debug.core.cdi;

public interface ICDISession {

	void terminate() throws CDIException;
}
