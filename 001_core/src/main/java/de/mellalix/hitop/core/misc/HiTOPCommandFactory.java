/*
 * Makes CDT code that asks the base factory for standard MI commands receive the HiTOP subclasses
 * instead. Each create method here overrides its base counterpart with a narrower return type. The
 * HiTOP-only queries for devices and derivatives are added alongside. Every command gets the
 * factory's MI version string, which the launch code and the tests set to "mi".
 */
package de.mellalix.hitop.core.misc;

import de.mellalix.hitop.core.command.HiTOPDataDisassemble;
import de.mellalix.hitop.core.command.HiTOPExit;
import de.mellalix.hitop.core.command.HiTOPFileExecSymbols;
import de.mellalix.hitop.core.command.HiTOPGetDerivatives;
import de.mellalix.hitop.core.command.HiTOPGetDevices;
import de.mellalix.hitop.core.command.HiTOPShowEndian;
import de.mellalix.hitop.core.command.HiTOPStackListFrames;
import de.mellalix.hitop.core.command.HiTOPStackSelectFrame;
import de.mellalix.hitop.core.command.HiTOPVarCreate;
import de.mellalix.hitop.core.command.HiTOPVarEvaluateExpression;
import de.mellalix.hitop.core.command.HiTOPVarUpdate;

import org.eclipse.cdt.debug.mi.core.command.CommandFactory;

/** Hands out HiTOP's commands in place of the MI commands they extend, and HiTOP's own commands. */
public class HiTOPCommandFactory extends CommandFactory {

	public HiTOPCommandFactory(String miVersion) {
		super(miVersion);
	}

	public HiTOPExit createMIGDBExit() {
		// HiTOPSession.hitopExit takes its exit command from here.
		return new HiTOPExit(getMIVersion());
	}

	public HiTOPShowEndian createMIGDBShowEndian() {
		return new HiTOPShowEndian(getMIVersion());
	}

	public HiTOPStackListFrames createMIStackListFrames() {
		return new HiTOPStackListFrames(getMIVersion());
	}

	/**
	 * Lists frames from low to high; HiTOPSessionTest asks for 1 to 1 and gets one frame.
	 */
	public HiTOPStackListFrames createMIStackListFrames(int low, int high) {
		return new HiTOPStackListFrames(getMIVersion(), low, high);
	}

	public HiTOPStackSelectFrame createMIStackSelectFrame(int frameNum) {
		return new HiTOPStackSelectFrame(getMIVersion(), frameNum);
	}

	/**
	 * Disassembles an address range given as text; "0x0120" to "0x0124" yields three instructions
	 * in HiTOPSessionTest.
	 */
	public HiTOPDataDisassemble createMIDataDisassemble(String start, String end, boolean mixed) {
		return new HiTOPDataDisassemble(getMIVersion(), start, end, mixed);
	}

	public HiTOPDataDisassemble createMIDataDisassemble(String file, int linenum, int lines, boolean mixed) {
		return new HiTOPDataDisassemble(getMIVersion(), file, linenum, lines, mixed);
	}

	public HiTOPVarCreate createMIVarCreate(String expression) {
		return new HiTOPVarCreate(getMIVersion(), expression);
	}

	public HiTOPVarUpdate createMIVarUpdate(String name) {
		return new HiTOPVarUpdate(getMIVersion(), name);
	}

	public HiTOPVarEvaluateExpression createMIVarEvaluateExpression(String name) {
		return new HiTOPVarEvaluateExpression(getMIVersion(), name);
	}

	/**
	 * Posted by HiTOPSession.getDevices.
	 */
	public HiTOPGetDevices createHiTOPGetDevices() {
		return new HiTOPGetDevices(getMIVersion());
	}

	/** Asks for the vendors of the device. */
	public HiTOPGetDerivatives createHiTOPGetDerivatives(String device) {
		return new HiTOPGetDerivatives(getMIVersion(), device);
	}

	/** Asks for the derivatives of the device's vendor. */
	public HiTOPGetDerivatives createHiTOPGetDerivatives(String device, String vendor) {
		return new HiTOPGetDerivatives(getMIVersion(), device, vendor);
	}

	/** Loads the program and its symbols on the connected target. */
	public HiTOPFileExecSymbols createMIFileExecAndSymbols(String file) {
		return new HiTOPFileExecSymbols(getMIVersion(), file);
	}
}
