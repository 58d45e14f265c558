/* Stand-in for CDT's IOption: a build option with its value. */
package org.eclipse.cdt.managedbuilder.core;

public interface IOption {

	String getBaseId();

	Object getValue();
}
