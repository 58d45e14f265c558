/* Stand-in for CDT's MI CommandFactory. */
package org.eclipse.cdt.debug.mi.core.command;

import java.io.IOException;

import org.eclipse.cdt.debug.mi.core.MIProcess;
import org.eclipse.core.runtime.IProgressMonitor;

public class CommandFactory {

	private final String miVersion;

	public CommandFactory(String miVersion) {
		this.miVersion = miVersion;
	}

	public String getMIVersion() {
		return miVersion;
	}

	/**
	 * launchTimeout and monitor are ignored here. The process starts at once and its error output
	 * goes to this program's stderr. CDT's factory waits for the debugger within the timeout and
	 * can be cancelled.
	 */
	public MIProcess createMIProcess(String[] args, int launchTimeout, IProgressMonitor monitor)
			throws IOException {
		return new MIProcess(new ProcessBuilder(args).redirectError(ProcessBuilder.Redirect.INHERIT).start());
	}

	public MIGDBExit createMIGDBExit() {
		return new MIGDBExit(miVersion);
	}

	public MIGDBShowEndian createMIGDBShowEndian() {
		return new MIGDBShowEndian(miVersion);
	}

	public MIStackListFrames createMIStackListFrames() {
		return new MIStackListFrames(miVersion);
	}

	public MIStackListFrames createMIStackListFrames(int low, int high) {
		return new MIStackListFrames(miVersion, low, high);
	}

	public MIStackSelectFrame createMIStackSelectFrame(int frameNum) {
		return new MIStackSelectFrame(miVersion, frameNum);
	}

	public MIDataDisassemble createMIDataDisassemble(String start, String end, boolean mixed) {
		return new MIDataDisassemble(miVersion, start, end, mixed);
	}

	public MIDataDisassemble createMIDataDisassemble(String file, int linenum, int lines, boolean mixed) {
		return new MIDataDisassemble(miVersion, file, linenum, lines, mixed);
	}

	public MIVarCreate createMIVarCreate(String expression) {
		return new MIVarCreate(miVersion, expression);
	}

	public MIVarUpdate createMIVarUpdate(String name) {
		return new MIVarUpdate(miVersion, name);
	}

	public MIVarEvaluateExpression createMIVarEvaluateExpression(String name) {
		return new MIVarEvaluateExpression(miVersion, name);
	}

	public MIDataListRegisterNames createMIDataListRegisterNames() {
		return new MIDataListRegisterNames(miVersion);
	}

	public MITargetSelect createMITargetSelect(String[] params) {
		return new MITargetSelect(miVersion, params);
	}

	public MICommand createMIFileExecAndSymbols(String file) {
		return new MICommand(miVersion, "-file-exec-and-symbols", new String[] { file });
	}
}
