package de.mellalix.hitop.core.command;

import org.eclipse.cdt.debug.mi.core.output.MIOutput;
import org.eclipse.cdt.debug.mi.core.output.MIVar;
import org.eclipse.cdt.debug.mi.core.output.MIVarCreateInfo;

/**
 * mi expects this to map the name to a memory address, hitop UDA maps this to a register.
 * 
 * hitop UDA DOES NOT provide a tree of variables.
 */
public class HiTOPVarCreateInfo extends MIVarCreateInfo {
	// HiTOPChild provides the CDI mapping of register-name <-> register variable
	String regName;
	private MIVar hitopChild;

	public HiTOPVarCreateInfo(String regName) {
		super(new MIOutput());
		this.regName = regName;
	}
	
	public MIVar getMIVar() {
		// Built on the first call and reused afterwards: name is the register name, zero children,
		// type is the string "null".
		if (hitopChild == null){
			hitopChild = new MIVar(regName,0,"null");
		}
		return hitopChild;
	}
}
