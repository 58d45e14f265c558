/*
 * Updates a variable object and answers with a HiTOPVarUpdateInfo for the name given at
 * construction.
 */
package de.mellalix.hitop.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.command.MIVarUpdate;
import org.eclipse.cdt.debug.mi.core.output.MIInfo;

public class HiTOPVarUpdate extends MIVarUpdate {

	private String name = "";

	public HiTOPVarUpdate(String mi, String name) {
		super(mi, name);
		this.name = name;
	}

	public MIInfo getMIInfo() throws MIException {
		// Built from the stored name; the command's output is not read.
		return new HiTOPVarUpdateInfo(name);
	}
}
