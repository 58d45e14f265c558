/* Stand-in for CDT's IToolChain: a configuration's tool-chain. */
package org.eclipse.cdt.managedbuilder.core;

public interface IToolChain {

	IOption[] getOptions();
}
