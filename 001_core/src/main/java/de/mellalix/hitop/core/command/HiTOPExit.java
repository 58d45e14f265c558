/*
 * Exit command that keeps inherited behavior but sends -hitop-exit.
 */
package de.mellalix.hitop.core.command;

import org.eclipse.cdt.debug.mi.core.command.MIGDBExit;

public class HiTOPExit extends MIGDBExit {

	public HiTOPExit(String mi) {
		super(mi);
		setOperation("-hitop-exit");
	}
}
