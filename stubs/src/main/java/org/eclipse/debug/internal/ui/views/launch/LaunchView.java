/*
 * Stand-in for Eclipse's Debug view: prints a debug launch's stack frames (labelled by the debug
 * model presentation of plugin.xml), its registers and the disassembly around the top frame.
 */
package org.eclipse.debug.internal.ui.views.launch;

import java.math.BigInteger;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.MISession;
import org.eclipse.cdt.debug.mi.core.cdi.Session;
import org.eclipse.cdt.debug.mi.core.command.CommandFactory;
import org.eclipse.cdt.debug.mi.core.command.MIDataDisassemble;
import org.eclipse.cdt.debug.mi.core.command.MIStackListFrames;
import org.eclipse.cdt.debug.mi.core.command.MIVarCreate;
import org.eclipse.cdt.debug.mi.core.command.MIVarEvaluateExpression;
import org.eclipse.cdt.debug.mi.core.output.MIAsm;
import org.eclipse.cdt.debug.mi.core.output.MIFrame;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.jface.viewers.ILabelProvider;
import org.w3c.dom.Element;

public class LaunchView {

	private final Function<MISession, Map<String, String>> registers;

	public LaunchView(Function<MISession, Map<String, String>> registers) {
		this.registers = registers;
	}

	public void show(ILaunch launch) throws CoreException {
		MISession session = launch.getDebugTarget().getAdapter(Session.class).getMISession();
		CommandFactory factory = session.getCommandFactory();
		try {
			MIStackListFrames frames = factory.createMIStackListFrames();
			session.postCommand(frames);
			MIFrame[] list = frames.getMIStackListFramesInfo().getMIFrames();
			System.out.println("Frames:");
			for (MIFrame frame : list) {
				System.out.println("  " + presentation().getText(new Frame(frame)));
			}
			System.out.println("Registers:");
			Map<Integer, String> names = new TreeMap<Integer, String>();
			registers.apply(session).forEach((name, number) -> names.put(Integer.valueOf(number), name));
			for (String name : names.values()) {
				MIVarCreate create = factory.createMIVarCreate(name);
				session.postCommand(create);
				MIVarEvaluateExpression evaluate = factory.createMIVarEvaluateExpression(
						create.getMIVarCreateInfo().getMIVar().getVarName());
				session.postCommand(evaluate);
				System.out.println("  " + name + " = " + evaluate.getMIVarEvaluateExpressionInfo().getValue());
			}
			System.out.println("Disassembly:");
			BigInteger pc = list[0].getAddress();
			MIDataDisassemble disassemble = factory.createMIDataDisassemble("0x" + pc.subtract(BigInteger.valueOf(8)).toString(16),
					"0x" + pc.add(BigInteger.valueOf(8)).toString(16), false);
			session.postCommand(disassemble);
			for (MIAsm asm : disassemble.getMIDataDisassembleInfo().getMIAsms()) {
				System.out.printf("  %s0x%04X <%s+%d>: %s%n", asm.getAddress().equals(pc) ? "=> " : "   ",
						asm.getAddress(), asm.getFunction(), asm.getOffset(), asm.getInstruction());
			}
		} catch (MIException e) {
			throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.debug.ui", e.getMessage(), e));
		}
	}

	private static ILabelProvider presentation() throws CoreException {
		for (Element element : Platform.getExtensions("org.eclipse.debug.ui.debugModelPresentations")) {
			// Eclipse picks a presentation by each element's debug model identifier, but this
			// always takes the one registered under CDT's id, so frames of any other model get
			// CDT's labels.
			if (element.getAttribute("id").equals("org.eclipse.cdt.debug.core")) {
				return (ILabelProvider) Platform.createExecutableExtension(element, "class");
			}
		}
		throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.debug.ui", "no CDT model presentation"));
	}

	/** A stack frame of CDT's debug model. */
	private static class Frame implements IStackFrame {

		private final MIFrame frame;

		Frame(MIFrame frame) {
			this.frame = frame;
		}

		public String getName() {
			return frame.getFunction();
		}

		public int getLineNumber() {
			return frame.getLine();
		}
	}
}
