/* Stand-in for CDT's MIException: a failed MI command. */
package org.eclipse.cdt.debug.mi.core;

public class MIException extends Exception {

	private static final long serialVersionUID = 1L;

	public MIException(String message) {
		super(message);
	}
}
