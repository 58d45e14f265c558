/* Stand-in for CDT's MIConst: a GDB/MI C string, escapes undone. */
package org.eclipse.cdt.debug.mi.core.output;

public class MIConst extends MIValue {

	private final String string;

	public MIConst(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}
}
