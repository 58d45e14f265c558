/* Stand-in for CDT's ITool: a build tool of a configuration. */
package org.eclipse.cdt.managedbuilder.core;

public interface ITool {

	String getBaseId();
}
