/* Stand-in for CDT's MIParser: reads GDB/MI result records. */
package org.eclipse.cdt.debug.mi.core.output;

import java.util.ArrayList;
import java.util.List;

public class MIParser {

	private String text;
	private int pos;

	public synchronized MIOutput parse(String line) {
		int i = 0;
		while (i < line.length() && Character.isDigit(line.charAt(i))) {
			i++;
		}
		// Only result records are parsed; async and stream lines give null. CDT's parser also
		// reads those as out-of-band records.
		if (i == line.length() || line.charAt(i) != '^') {
			return null;
		}
		int token = i > 0 ? Integer.parseInt(line.substring(0, i)) : -1;
		int end = line.indexOf(',', i);
		text = line;
		pos = end < 0 ? line.length() : end;
		String resultClass = line.substring(i + 1, pos).trim();
		List<MIResult> results = new ArrayList<>();
		while (pos < text.length() && text.charAt(pos) == ',') {
			pos++;
			results.add(result());
		}
		MIOutput out = new MIOutput();
		out.setMIResultRecord(new MIResultRecord(token, resultClass, results.toArray(new MIResult[0])));
		return out;
	}

	private MIResult result() {
		int eq = text.indexOf('=', pos);
		String variable = text.substring(pos, eq).trim();
		pos = eq + 1;
		return new MIResult(variable, value());
	}

	private MIValue value() {
		char c = text.charAt(pos);
		if (c == '"') {
			return new MIConst(cString());
		}
		pos++;
		List<MIResult> results = new ArrayList<>();
		List<MIValue> values = new ArrayList<>();
		char close = c == '{' ? '}' : ']';
		if (text.charAt(pos) == close) {
			pos++;
		} else {
			boolean isValue = c == '[' && "\"{[".indexOf(text.charAt(pos)) >= 0;
			do {
				if (isValue) {
					values.add(value());
				} else {
					results.add(result());
				}
			} while (text.charAt(pos++) == ',');
		}
		MIResult[] r = results.toArray(new MIResult[0]);
		return c == '{' ? new MITuple(r) : new MIList(values.toArray(new MIValue[0]), r);
	}

	private String cString() {
		StringBuffer buffer = new StringBuffer();
		pos++;
		for (char c = text.charAt(pos++); c != '"'; c = text.charAt(pos++)) {
			if (c == '\\') {
				c = text.charAt(pos++);
				if (c == 'n') {
					c = '\n';
				} else if (c == 't') {
					c = '\t';
				} else if (c == 'r') {
					c = '\r';
				} else if (c >= '0' && c <= '7') {
					int n = c - '0';
					for (int k = 0; k < 2 && text.charAt(pos) >= '0' && text.charAt(pos) <= '7'; k++) {
						n = n * 8 + text.charAt(pos++) - '0';
					}
					c = (char) n;
				}
			}
			buffer.append(c);
		}
		return buffer.toString();
	}
}
