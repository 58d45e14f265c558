/*
 * Stand-in for CDT's CDIException: the checked exception of the C/C++ debugger interface (CDI).
 */
package org.eclipse.cdt.debug.core.cdi;

public class CDIException extends Exception {

	private static final long serialVersionUID = 1L;

	public CDIException() {
	}

	public CDIException(String message) {
		super(message);
	}
}
