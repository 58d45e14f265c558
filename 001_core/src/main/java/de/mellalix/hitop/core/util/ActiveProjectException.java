/*
 * Checked exception reporting that an active project is not available, carrying either a fixed
 * default message or one the caller supplies.
 */
package de.mellalix.hitop.core.util;

public class ActiveProjectException extends Exception {

	private static final long serialVersionUID = -8878691302069926432L;

	public ActiveProjectException() {
		super("Active Project is not available"); //$NON-NLS-1$
	}

	public ActiveProjectException(String msg) {
		super(msg);
	}
}
