/* Stand-in for CDT's MIAsm: a disassembled instruction. */
package org.eclipse.cdt.debug.mi.core.output;

import java.math.BigInteger;

public class MIAsm {

	private final BigInteger address;
	private final String function;
	private final long offset;
	private final String instruction;

	/**
	 * Takes the fields directly, unlike CDT's MIAsm, which parses them from the reply's tuple.
	 */
	public MIAsm(BigInteger address, String function, long offset, String instruction) {
		this.address = address;
		this.function = function;
		this.offset = offset;
		this.instruction = instruction;
	}

	public BigInteger getAddress() {
		return address;
	}

	public String getFunction() {
		return function;
	}

	public long getOffset() {
		return offset;
	}

	public String getInstruction() {
		return instruction;
	}
}
