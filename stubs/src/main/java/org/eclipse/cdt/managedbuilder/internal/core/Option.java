/*
 * Stand-in for CDT's Option: a tool-chain option read from the project's settings file.
 */
package org.eclipse.cdt.managedbuilder.internal.core;

import org.eclipse.cdt.managedbuilder.core.IOption;

public class Option implements IOption {

	private final String id;
	private final String value;

	public Option(String id, String value) {
		this.id = id;
		this.value = value;
	}

	public String getBaseId() {
		return id;
	}

	public Object getValue() {
		return value;
	}
}
