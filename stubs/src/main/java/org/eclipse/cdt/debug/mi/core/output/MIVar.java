/*
 * Stand-in for CDT's MIVar: a variable object of the debugger (name, number of children, type).
 */
package org.eclipse.cdt.debug.mi.core.output;

public class MIVar {

	private final String name;
	private final int numChild;
	private final String type;

	public MIVar(String name, int numChild, String type) {
		this.name = name;
		this.numChild = numChild;
		this.type = type;
	}

	public String getVarName() {
		return name;
	}

	public int getNumChild() {
		return numChild;
	}

	public String getType() {
		return type;
	}
}
