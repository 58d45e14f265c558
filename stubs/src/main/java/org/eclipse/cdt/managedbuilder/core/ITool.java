/*
 * Stand-in for CDT's ITool: a build tool (compiler, linker, ...) of a configuration.
 */
package org.eclipse.cdt.managedbuilder.core;

public interface ITool {

	public String getBaseId();
}
