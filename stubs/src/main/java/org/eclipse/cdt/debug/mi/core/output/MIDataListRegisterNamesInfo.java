/*
 * Stand-in for CDT's MIDataListRegisterNamesInfo: the "register-names" list of a
 * "-data-list-register-names" reply, in register number order.
 */
package org.eclipse.cdt.debug.mi.core.output;

import java.util.ArrayList;
import java.util.List;

public class MIDataListRegisterNamesInfo extends MIInfo {

	public MIDataListRegisterNamesInfo(MIOutput out) {
		super(out);
	}

	public String[] getRegisterNames() {
		List<String> names = new ArrayList<String>();
		MIResultRecord rr = getMIOutput().getMIResultRecord();
		MIResult[] results = rr == null ? new MIResult[0] : rr.getMIResults();
		for (int i = 0; i < results.length; i++) {
			if (results[i].getVariable().equals("register-names") && results[i].getMIValue() instanceof MIList) { //$NON-NLS-1$
				MIValue[] values = ((MIList) results[i].getMIValue()).getMIValues();
				for (int j = 0; j < values.length; j++) {
					names.add(((MIConst) values[j]).getString());
				}
			}
		}
		return names.toArray(new String[names.size()]);
	}
}
