/* Stand-in for Eclipse's IConsole: a named console. */
package org.eclipse.ui.console;

public interface IConsole {

	String getName();
}
