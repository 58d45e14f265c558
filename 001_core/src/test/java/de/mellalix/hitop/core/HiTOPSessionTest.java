/*
 * Exercises HiTOP sessions against the debugger at HITOP: session startup and its failures, the
 * HiTOP commands with their parsed replies, and the register map. Each session comes from open,
 * which uses a fresh plugin instance with no configuration, executable or monitor. Each test
 * terminates the sessions it opened successfully.
 */
package de.mellalix.hitop.core;

import static de.mellalix.hitop.core.DemoWorkspace.HITOP;
import static org.junit.jupiter.api.Assertions.*;

import de.mellalix.hitop.core.command.*;
import de.mellalix.hitop.core.disassemble.SDCCBigInteger;
import de.mellalix.hitop.core.misc.*;
import de.mellalix.hitop.core.util.InternalExecution;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.MISession;
import org.eclipse.cdt.debug.mi.core.cdi.Session;
import org.eclipse.cdt.debug.mi.core.output.*;
import org.junit.jupiter.api.Test;

class HiTOPSessionTest {

	static Session open(String path) throws Exception {
		return new HiTOPPlugin().createSession(null, MISession.NORMAL, path, new HiTOPCommandFactory("mi"), null, null);
	}

	@Test
	void createSession() throws Exception {
		Session session = open(HITOP);
		assertTrue(session instanceof HSession);
		MISession mi = session.getMISession();
		assertTrue(mi instanceof HiTOPSession && mi.getMIProcess().isAlive());
		session.terminate();
		// Terminating the CDI session must also end the MI session and its debugger process.
		assertTrue(mi.isTerminated() && !mi.getMIProcess().isAlive());

		// A path that cannot be started surfaces as IOException.
		assertThrows(IOException.class, () -> open("/nonexistent/hitop"));
		File mute = File.createTempFile("mute", ".sh");
		// This script closes its standard output and sleeps, so it never answers, and session
		// creation must fail with MIException.
		Files.writeString(mute.toPath(), "#!/bin/sh\nexec sleep 30 >&-\n");
		mute.setExecutable(true);
		List<ProcessHandle> before = ProcessHandle.current().children().toList();
		assertThrows(MIException.class, () -> open(mute.getPath()));
		// Every child started by the failed attempt must exit within 5 s, long before its 30 s
		// sleep ends, or get throws TimeoutException; this shows the failed open ended its
		// process.
		for (ProcessHandle child : ProcessHandle.current().children().toList()) {
			if (!before.contains(child)) {
				child.onExit().get(5, TimeUnit.SECONDS);
			}
		}
		mute.delete();
	}

	@Test
	void commands() throws Exception {
		HiTOPSession s = (HiTOPSession) open(HITOP).getMISession();
		HiTOPCommandFactory f = (HiTOPCommandFactory) s.getCommandFactory();
		HiTOPShowEndian endian = f.createMIGDBShowEndian();
		s.postCommand(endian);
		// The debugger reports big-endian.
		assertFalse(((MIGDBShowEndianInfo) endian.getMIInfo()).isLittleEndian());

		HiTOPStackListFrames frames = f.createMIStackListFrames();
		s.postCommand(frames);
		MIFrame[] fr = frames.getMIStackListFramesInfo().getMIFrames();
		assertEquals(2, fr.length);
		// The value and segment show that the address is kept as an SDCCBigInteger rather than as
		// a plain number.
		assertEquals(0x123, fr[0].getAddress().intValue());
		assertEquals("C", ((SDCCBigInteger) fr[0].getAddress()).getSegment());
		assertEquals("main main.c 12", fr[0].getFunction() + " " + fr[0].getFile() + " " + fr[0].getLine());
		frames = f.createMIStackListFrames(1, 1);
		s.postCommand(frames);
		fr = frames.getMIStackListFramesInfo().getMIFrames();
		assertEquals("1 startup", fr.length + " " + fr[0].getFunction());

		HiTOPDataDisassemble dis = f.createMIDataDisassemble("0x0120", "0x0124", false);
		s.postCommand(dis);
		MIAsm[] asm = dis.getHiTOPDataDisassembleInfo().getMIAsms();
		assertEquals(3, asm.length);
		assertEquals("C", ((SDCCBigInteger) asm[0].getAddress()).getSegment());
		// 288 is 0x120, the start of the range.
		assertEquals("288 main 2 MOV R0,#0x12", asm[0].getAddress() + " " + asm[0].getFunction() + " "
				+ asm[0].getOffset() + " " + asm[0].getInstruction());
		dis = f.createMIDataDisassemble("main.c", 12, 2, false);
		s.postCommand(dis);
		asm = dis.getHiTOPDataDisassembleInfo().getMIAsms();
		assertEquals("2 MOV 0x12,A", asm.length + " " + asm[1].getInstruction());

		assertEquals("0x3C", evaluate(s, "$ACC"));
		for (String reply : new String[] { "^done", "^done,register-values=[]" }) {
			// Parsed directly, without the debugger: both a bare done and an empty register list
			// give an empty value.
			assertEquals("", new HiTOPVarEvaluateRegisterExpressionInfo(new MIParser().parse(reply)).getValue());
		}
		assertEquals("0x0012", evaluate(s, "counter"));
		MIException e = assertThrows(MIException.class, () -> evaluate(s, "nosuch"));
		// The debugger's error text reaches the exception unchanged.
		assertEquals("No symbol \"nosuch\" in current context", e.getMessage());
		s.terminate();
	}

	static String evaluate(HiTOPSession s, String name) throws MIException {
		HiTOPVarEvaluateExpression evaluate = ((HiTOPCommandFactory) s.getCommandFactory())
				.createMIVarEvaluateExpression(name);
		s.postCommand(evaluate);
		return evaluate.getMIVarEvaluateExpressionInfo().getValue();
	}

	@Test
	void registerMap() throws Exception {
		Session session = open(HITOP);
		// The map is built while the session is alive and checked after the session ends.
		Map<String, String> registers = InternalExecution.getDefault().createRegistersHash(session.getMISession());
		session.terminate();
		assertEquals(8, registers.size());
		assertEquals("0", registers.get("$ACC"));
		assertEquals("7", registers.get("$PC"));
	}
}
