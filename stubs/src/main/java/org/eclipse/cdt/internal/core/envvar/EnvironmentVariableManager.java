/* Stand-in for CDT's EnvironmentVariableManager: holds the user's variables. */
package org.eclipse.cdt.internal.core.envvar;

public class EnvironmentVariableManager {

	public static final UserDefinedEnvironmentSupplier fUserSupplier = new UserDefinedEnvironmentSupplier();
}
