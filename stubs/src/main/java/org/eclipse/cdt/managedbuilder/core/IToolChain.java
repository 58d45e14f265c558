/*
 * Stand-in for CDT's IToolChain: the tool-chain of a configuration with its options.
 */
package org.eclipse.cdt.managedbuilder.core;

public interface IToolChain {

	public IOption[] getOptions();
}
