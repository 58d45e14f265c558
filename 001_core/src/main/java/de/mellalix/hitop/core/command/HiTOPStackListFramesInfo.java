/*
 * Parses a stack-list reply into MIFrame objects kept in this class's own frames array, returned
 * by getMIFrames. The constructor runs parse after the base constructor. parse picks the "stack"
 * list of a done reply, and parseFrame reads each frame tuple by field name. getAddress splits an
 * address at its first colon into number text and segment, and HiTOPDataDisassembleInfo reuses it.
 */
package de.mellalix.hitop.core.command;

import de.mellalix.hitop.core.util.Tools;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.debug.mi.core.output.MIConst;
import org.eclipse.cdt.debug.mi.core.output.MIFrame;
import org.eclipse.cdt.debug.mi.core.output.MIList;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;
import org.eclipse.cdt.debug.mi.core.output.MIResult;
import org.eclipse.cdt.debug.mi.core.output.MIResultRecord;
import org.eclipse.cdt.debug.mi.core.output.MIStackListFramesInfo;
import org.eclipse.cdt.debug.mi.core.output.MITuple;
import org.eclipse.cdt.debug.mi.core.output.MIValue;

/**
 * Turns a "stack" list of frame tuples into MIFrames; HiTOP's addresses carry their memory space,
 * as in addr="C:0x0123".
 */
public class HiTOPStackListFramesInfo extends MIStackListFramesInfo {
	MIFrame[] frames;

	public HiTOPStackListFramesInfo(MIOutput out) {
		super(out);
		this.parse();
	}

	public MIFrame[] getMIFrames() {
		return frames;
	}

	/** Reads the "stack" result; frames is never null. */
	void parse() {
		List<MIFrame> list = new ArrayList<MIFrame>();
		// Any reply other than done yields a zero-length frames array.
		if (isDone()) {
			MIResultRecord rr = getMIOutput().getMIResultRecord();
			if (null != rr) {
				MIResult[] results = rr.getMIResults();
				for (int i = 0; i < results.length; i++) {
					MIValue value = results[i].getMIValue();
					if (results[i].getVariable().equals("stack") && value instanceof MIList) {
						// Unlike the disassembly list, this list holds named results, one per
						// frame, so each result's value is read rather than bare list values.
						MIResult[] entries = ((MIList) value).getMIResults();
						for (int j = 0; j < entries.length; j++) {
							if (entries[j].getMIValue() instanceof MITuple) {
								list.add(parseFrame((MITuple) entries[j].getMIValue()));
							}
						}
					}
				}
			}
		}
		frames = list.toArray(new MIFrame[list.size()]);
	}

	private MIFrame parseFrame(MITuple tuple) {
		int level = 0;
		BigInteger address = BigInteger.ZERO;
		String function = "";
		String file = "";
		int line = 0;
		MIResult[] results = tuple.getMIResults();
		for (int i = 0; i < results.length; i++) {
			String var = results[i].getVariable();
			String text = "";
			if (results[i].getMIValue() instanceof MIConst) {
				text = ((MIConst) results[i].getMIValue()).getString();
			}
			if (var.equals("level")) {
				// Level or line text that is not numeric throws NumberFormatException out of the
				// constructor.
				level = Integer.parseInt(text);
			} else if (var.equals("addr")) {
				address = getAddress(text);
			} else if (var.equals("func")) {
				function = text;
			} else if (var.equals("file")) {
				file = text;
			} else if (var.equals("line")) {
				line = Integer.parseInt(text);
			}
		}
		return new MIFrame(level, address, function, file, line);
	}

	/** "C:0x0123" is 0x123 in segment "C"; without ':' the segment is "". */
	static BigInteger getAddress(String text) {
		// Trace: for "C:0x0123" the separator is at index 1, so "0x0123" is read as 291 (0x123)
		// with segment "C".
		int separator = text.indexOf(':');
		if (separator == -1) {
			return Tools.getBigInteger(text, "");
		}
		return Tools.getBigInteger(text.substring(separator + 1), text.substring(0, separator));
	}
}
