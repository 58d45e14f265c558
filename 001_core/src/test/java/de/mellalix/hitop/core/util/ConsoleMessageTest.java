/*
 * Follows one ConsoleMessage instance, with System.out swapped for a buffer, through three states:
 * no launch console yet, a running HiTOP debug launch, and after close(). The buffer must hold the
 * launch's label just before the first write after launching, and *CLOSED* once closed.
 */
package de.mellalix.hitop.core.util;

import static org.junit.jupiter.api.Assertions.*;

import de.mellalix.hitop.core.DemoWorkspace;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class ConsoleMessageTest {

	@Test
	void consoles() throws Exception {
		DemoWorkspace.start();
		DemoWorkspace.removeLaunches();
		// Runs before the swap, so its output is not checked.
		ConsoleMessage.close();
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			ConsoleMessage message = ConsoleMessage.getConsoleMessage();
			message.printlnDbg("no console");
			DemoWorkspace.configuration("XC888CLM-8FF").launch("debug", null);
			message.printDbg("run");
			message.println("release"); // no release console: rescans, the debug stream stays
			message.printlnDbg("ning");
			ConsoleMessage.close();
			message.printlnDbg("closed");
		} finally {
			System.setOut(stdout);
			DemoWorkspace.removeLaunches();
		}
		assertEquals("no console\nHiTOP demo [HiTOP Application] " + DemoWorkspace.HITOP + ": runrelease\nning\n"
				+ "*CLOSED*\nclosed\n", out.toString());
	}
}
