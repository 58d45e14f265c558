/* Stand-in for CDT's MIStackSelectFrame: "-stack-select-frame N". */
package org.eclipse.cdt.debug.mi.core.command;

public class MIStackSelectFrame extends MICommand {

	public MIStackSelectFrame(String miVersion, int frameNum) {
		super(miVersion, "-stack-select-frame", new String[] { Integer.toString(frameNum) });
	}
}
