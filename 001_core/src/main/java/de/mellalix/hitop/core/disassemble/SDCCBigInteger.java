package de.mellalix.hitop.core.disassemble;

import java.math.BigInteger;

/**
 * An address of the SDCC/XC800 target: the number and the memory segment it lies in (for
 * example "C" for code).
 */
public class SDCCBigInteger extends BigInteger {

	private static final long serialVersionUID = 6195826312618307329L;

	private String segment;

	public SDCCBigInteger(String val, int radix, String segment) {
		super(val, radix);
		this.segment = segment;
	}

	public String getSegment() {
		return segment;
	}
}
