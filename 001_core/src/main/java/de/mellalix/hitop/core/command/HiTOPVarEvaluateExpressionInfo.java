package de.mellalix.hitop.core.command;

import org.eclipse.cdt.debug.mi.core.output.MIOutput;
import org.eclipse.cdt.debug.mi.core.output.MIVarEvaluateExpressionInfo;

public class HiTOPVarEvaluateExpressionInfo extends
		MIVarEvaluateExpressionInfo {
	
	public HiTOPVarEvaluateExpressionInfo(MIOutput record) {
		super(record);
	}

	// remove the prefix up to the first ':' and everything after the first space
	public String getValue() {
		// For example, "D0:0x1234 hex" gives "0x1234". A value with no ':' and no space comes back
		// unchanged.
		String value = super.getValue();
		int separator = value.indexOf(":");
		if (separator != -1) {
			value = value.substring(separator+1, value.length());
		}
		int space = value.indexOf(" ");
		if (space != -1) {
			value=value.split(" ")[0];
		}
		return value;
	}

}
