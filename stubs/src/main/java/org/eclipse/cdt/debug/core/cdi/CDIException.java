/* Stand-in for CDT's CDIException: a failure of CDI. */
package org.eclipse.cdt.debug.core.cdi;

public class CDIException extends Exception {

	private static final long serialVersionUID = 1L;
}
