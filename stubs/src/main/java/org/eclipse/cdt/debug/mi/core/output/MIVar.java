/* Stand-in for CDT's MIVar: a variable object of the debugger. */
package org.eclipse.cdt.debug.mi.core.output;

public class MIVar {

	private final String name;

	public MIVar(String name, int numChild, String type) {
		this.name = name;
	}

	public String getVarName() {
		return name;
	}
}
