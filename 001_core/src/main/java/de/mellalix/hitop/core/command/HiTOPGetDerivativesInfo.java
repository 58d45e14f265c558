/*
 * Parses a get-derivatives reply into a flat array of strings.
 */
package de.mellalix.hitop.core.command;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.debug.mi.core.output.MIConst;
import org.eclipse.cdt.debug.mi.core.output.MIInfo;
import org.eclipse.cdt.debug.mi.core.output.MIList;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;
import org.eclipse.cdt.debug.mi.core.output.MIResult;
import org.eclipse.cdt.debug.mi.core.output.MIResultRecord;
import org.eclipse.cdt.debug.mi.core.output.MIValue;

public class HiTOPGetDerivativesInfo extends MIInfo {
	String[] vendorList;

	public HiTOPGetDerivativesInfo(MIOutput record) {
		super(record);
		// Parsing runs in the constructor, after the superclass has stored the output, so
		// getVendorList is ready at once.
		this.parse();
	}

	public String[] getVendorList() {
		return vendorList;
	}

	/**
	 * The result never becomes null: if the command is not done, there is no result record, the
	 * first result is named neither vendors nor derivatives, or its value is not a list, the array
	 * is empty. List items that are not constants are skipped, so the list ["A", {...}, "B"]
	 * yields {"A", "B"}.
	 */
	void parse() {
		List<String> list = new ArrayList<String>();
		if (isDone()) {
			MIOutput out = this.getMIOutput();
			MIResultRecord rr = out.getMIResultRecord();
			if (null != rr) {
				MIResult[] results = rr.getMIResults();
				String var = results[0].getVariable();
				if (var.equals("vendors") || var.equals("derivatives")) {
					MIValue valueNode = results[0].getMIValue();
					if (valueNode instanceof MIList) {
						MIValue[] values = ((MIList) valueNode).getMIValues();
						for (int i = 0; i < values.length; i++) {
							MIValue value = values[i];
							if (value instanceof MIConst) {
								list.add(((MIConst) value).getString());
							}
						}
					}
				}
			}
		}
		vendorList = list.toArray(new String[list.size()]);
	}
}
