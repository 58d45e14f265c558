/*
 * Pins the number forms Tools.getBigInteger accepts. 0x and # prefixes read as hexadecimal, a
 * leading 0 as octal with spaces ignored, and plain decimal with a minus sign; bad octal, null or
 * empty text give zero.
 */
package de.mellalix.hitop.core;

import static org.junit.jupiter.api.Assertions.*;

import de.mellalix.hitop.core.util.Tools;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

class NumbersTest {

	@Test
	void bigIntegerForms() {
		assertEquals(31, Tools.getBigInteger("0x1F", "C").intValue());
		assertEquals(31, Tools.getBigInteger("#1f", "C").intValue());
		assertEquals(15, Tools.getBigInteger(" 017 ", "C").intValue());
		assertEquals(12, Tools.getBigInteger("12", "C").intValue());
		assertEquals(0, Tools.getBigInteger("0", "C").intValue());
		assertEquals(-16, Tools.getBigInteger("-0x10", "C").intValue());
		// 9 is no octal digit, so "09" gives zero instead of an exception.
		assertEquals(BigInteger.ZERO, Tools.getBigInteger("09", "C"));
		assertEquals(BigInteger.ZERO, Tools.getBigInteger(null, "C"));
		assertEquals(BigInteger.ZERO, Tools.getBigInteger("", "C"));
	}
}
