/* Stand-in for CDT's MIDataListRegisterNamesInfo: the register names. */
package org.eclipse.cdt.debug.mi.core.output;

import java.util.ArrayList;
import java.util.List;

public class MIDataListRegisterNamesInfo extends MIInfo {

	public MIDataListRegisterNamesInfo(MIOutput out) {
		super(out);
	}

	public String[] getRegisterNames() {
		List<String> names = new ArrayList<>();
		MIResultRecord rr = getMIOutput().getMIResultRecord();
		MIResult[] results = rr == null ? new MIResult[0] : rr.getMIResults();
		for (MIResult result : results) {
			if (result.getVariable().equals("register-names") && result.getMIValue() instanceof MIList) {
				for (MIValue value : ((MIList) result.getMIValue()).getMIValues()) {
					names.add(((MIConst) value).getString());
				}
			}
		}
		return names.toArray(new String[names.size()]);
	}
}
