/*
 * Variable creation command that answers locally with HiTOPVarCreateInfo built from the expression
 * it was created with.
 */
package de.mellalix.hitop.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.command.MIVarCreate;
import org.eclipse.cdt.debug.mi.core.output.MIInfo;

public class HiTOPVarCreate extends MIVarCreate {

	private String register = "";

	public HiTOPVarCreate(String mi, String expression) {
		super(mi, expression);
		this.setRegister(expression);
	}

	/**
	 * Ignores the command's output; the stored expression becomes the info's register name.
	 */
	public MIInfo getMIInfo() throws MIException {
		return new HiTOPVarCreateInfo(getRegister());
	}

	private String getRegister() {
		return register;
	}

	private void setRegister(String register) {
		this.register = register;
	}
}
