/*
 * Parses a disassembly reply into MIAsm objects kept in this class's own asms array, which
 * getMIAsms returns. The constructor runs parse right after the base constructor. parse takes the
 * "asm_insns" list from a done reply and hands each tuple to parseAsm. parseAsm reads the address
 * through HiTOPStackListFramesInfo.getAddress, so the memory segment stays attached to the number.
 */
package de.mellalix.hitop.core.command;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.debug.mi.core.output.MIAsm;
import org.eclipse.cdt.debug.mi.core.output.MIConst;
import org.eclipse.cdt.debug.mi.core.output.MIDataDisassembleInfo;
import org.eclipse.cdt.debug.mi.core.output.MIList;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;
import org.eclipse.cdt.debug.mi.core.output.MIResult;
import org.eclipse.cdt.debug.mi.core.output.MIResultRecord;
import org.eclipse.cdt.debug.mi.core.output.MITuple;
import org.eclipse.cdt.debug.mi.core.output.MIValue;

/**
 * Turns an "asm_insns" list of instruction tuples into MIAsms; HiTOP's addresses carry their
 * memory space, as in address="C:0x0120".
 */
public class HiTOPDataDisassembleInfo extends MIDataDisassembleInfo {
	MIAsm[] asms;

	public HiTOPDataDisassembleInfo(MIOutput out) {
		super(out);
		this.parse();
	}

	public MIAsm[] getMIAsms() {
		return asms;
	}

	/** Reads the "asm_insns" result; asms is never null. */
	void parse() {
		List<MIAsm> list = new ArrayList<MIAsm>();
		// An error reply, or any reply that is not done, leaves the list empty, so asms becomes a
		// zero-length array.
		if (isDone()) {
			MIResultRecord rr = getMIOutput().getMIResultRecord();
			if (null != rr) {
				MIResult[] results = rr.getMIResults();
				for (int i = 0; i < results.length; i++) {
					MIValue value = results[i].getMIValue();
					if (results[i].getVariable().equals("asm_insns") && value instanceof MIList) {
						MIValue[] values = ((MIList) value).getMIValues();
						// This list holds bare tuples, read through getMIValues; entries that are
						// not tuples are skipped.
						for (int j = 0; j < values.length; j++) {
							if (values[j] instanceof MITuple) {
								list.add(parseAsm((MITuple) values[j]));
							}
						}
					}
				}
			}
		}
		asms = list.toArray(new MIAsm[list.size()]);
	}

	private MIAsm parseAsm(MITuple tuple) {
		BigInteger address = BigInteger.ZERO;
		String function = "";
		long offset = 0;
		String instruction = "";
		MIResult[] results = tuple.getMIResults();
		for (int i = 0; i < results.length; i++) {
			String var = results[i].getVariable();
			String text = "";
			if (results[i].getMIValue() instanceof MIConst) {
				text = ((MIConst) results[i].getMIValue()).getString();
			}
			if (var.equals("address")) {
				// Example from HiTOPSessionTest: "C:0x0120" becomes 288 with segment "C".
				address = HiTOPStackListFramesInfo.getAddress(text);
			} else if (var.equals("func-name")) {
				function = text;
			} else if (var.equals("offset")) {
				// Offset text that is not numeric makes Long.parseLong throw NumberFormatException
				// out of the constructor.
				offset = Long.parseLong(text);
			} else if (var.equals("inst")) {
				instruction = text;
			}
		}
		return new MIAsm(address, function, offset, instruction);
	}
}
