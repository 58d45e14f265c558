/*
 * Update info built on an empty MIOutput, answered from the variable name alone.
 */
package de.mellalix.hitop.core.command;

import org.eclipse.cdt.debug.mi.core.output.MIOutput;
import org.eclipse.cdt.debug.mi.core.output.MIVarChange;
import org.eclipse.cdt.debug.mi.core.output.MIVarUpdateInfo;

public class HiTOPVarUpdateInfo extends MIVarUpdateInfo {

	String name;

	public HiTOPVarUpdateInfo(String name) {
		super(new MIOutput());
		this.name=name;
	}

	/**
	 * always reports the variable as unchanged and in scope
	 */
	public MIVarChange[] getMIVarChanges() {
		// The single change entry carries the name given to the constructor, whatever the reply.
		MIVarChange varChange = new MIVarChange(name);
		varChange.setChanged(false);
		varChange.setInScope(true);
		return new MIVarChange[] { varChange };
	}
	

}
