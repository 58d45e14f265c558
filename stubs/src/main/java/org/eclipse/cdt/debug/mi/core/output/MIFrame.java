/* Stand-in for CDT's MIFrame: a stack frame. */
package org.eclipse.cdt.debug.mi.core.output;

import java.math.BigInteger;

public class MIFrame {

	private final int level;
	private final BigInteger address;
	private final String function;
	private final String file;
	private final int line;

	/**
	 * Takes the fields directly, unlike CDT's MIFrame, which parses them from a tuple.
	 */
	public MIFrame(int level, BigInteger address, String function, String file, int line) {
		this.level = level;
		this.address = address;
		this.function = function;
		this.file = file;
		this.line = line;
	}

	public int getLevel() {
		return level;
	}

	public BigInteger getAddress() {
		return address;
	}

	public String getFunction() {
		return function;
	}

	public String getFile() {
		return file;
	}

	public int getLine() {
		return line;
	}
}
