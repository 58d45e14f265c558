/* Stand-in for CDT's MIVarChange: a variable's change. */
package org.eclipse.cdt.debug.mi.core.output;

public class MIVarChange {

	private final String name;
	private boolean changed;
	private boolean inScope;

	public MIVarChange(String name) {
		this.name = name;
	}

	public String getVarName() {
		return name;
	}

	public boolean isChanged() {
		return changed;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}

	public boolean isInScope() {
		return inScope;
	}

	public void setInScope(boolean inScope) {
		this.inScope = inScope;
	}
}
