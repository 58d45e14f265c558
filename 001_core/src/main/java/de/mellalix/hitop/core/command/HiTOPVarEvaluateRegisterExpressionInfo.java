/*
 * Reads one register value from a register-values reply, replacing the inherited value.
 */
package de.mellalix.hitop.core.command;

import org.eclipse.cdt.debug.mi.core.output.MIConst;
import org.eclipse.cdt.debug.mi.core.output.MIList;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;
import org.eclipse.cdt.debug.mi.core.output.MIResult;
import org.eclipse.cdt.debug.mi.core.output.MIResultRecord;
import org.eclipse.cdt.debug.mi.core.output.MITuple;
import org.eclipse.cdt.debug.mi.core.output.MIValue;
import org.eclipse.cdt.debug.mi.core.output.MIVarEvaluateExpressionInfo;

public class HiTOPVarEvaluateRegisterExpressionInfo extends
		MIVarEvaluateExpressionInfo {
	/**
	 * Stays "" unless parsing finds a value field; the initializer runs before parse, which the
	 * constructor calls next.
	 */
	String value = "";

	public HiTOPVarEvaluateRegisterExpressionInfo(MIOutput record) {
		super(record);
		this.parse();
	}

	public String getValue() {
		return value;
	}

	/**
	 * Only the first list entry is used, and only if it is a tuple. Inside it, each value field
	 * overwrites the last, and a value that is not a constant gives "". For
	 * register-values=[{number="3",value="0x10"}, {...}] the result is "0x10".
	 */
	void parse() {
		if (isDone()) {
			MIOutput out = this.getMIOutput();
			MIResultRecord rr = out.getMIResultRecord();
			// The length check keeps an empty result record from reaching the list[0] access.
			if (null != rr && rr.getMIResults().length > 0) {
				MIResult[] list = rr.getMIResults();
				String var = list[0].getVariable();
				if(var.equals("register-values")) {
					MIValue valueNode = list[0].getMIValue(); 
					if (valueNode instanceof MIList) {
						// maybe not only 1: TODO: handle all!!!
						MIValue[] values = ((MIList) valueNode).getMIValues();
						// An empty list yields null here, which fails the tuple check and leaves
						// value at "".
						MIValue entry = values.length > 0 ? values[0] : null;
						if (entry instanceof MITuple) {
							MITuple tuple = (MITuple) entry;
							MIResult[] tupleResults = tuple.getMIResults();
							for (int i = 0; i < tupleResults.length; i++) {
								String field = tupleResults[i].getVariable();
								MIValue fieldValue = tupleResults[i].getMIValue();
								String text = "";
								if (fieldValue instanceof MIConst) {
									text = ((MIConst) fieldValue).getString();
								}
								if (field.equals("value")){
									value = text;
								}
							}
						}
					}
						
				}
				
			}
		}
	}
}
