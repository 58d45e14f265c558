/* Stand-in for CDT's IEnvironmentVariable: a build environment variable. */
package org.eclipse.cdt.core.envvar;

public interface IEnvironmentVariable {

	String getValue();
}
