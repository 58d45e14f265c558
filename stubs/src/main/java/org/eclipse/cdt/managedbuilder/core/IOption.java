/*
 * Stand-in for CDT's IOption: a build option with its value.
 */
package org.eclipse.cdt.managedbuilder.core;

public interface IOption {

	public String getBaseId();

	public Object getValue();
}
