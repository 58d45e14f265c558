/* Stand-in for CDT's MICommand: "operation [options --] [parameters]". */
package org.eclipse.cdt.debug.mi.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.output.MIInfo;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;

public class MICommand {

	private int token = 0;
	private MIOutput output;
	private String operation;
	private final String[] options;
	private final String[] parameters;

	public MICommand(String miVersion, String operation) {
		this(miVersion, operation, new String[0], new String[0]);
	}

	public MICommand(String miVersion, String operation, String[] parameters) {
		this(miVersion, operation, new String[0], parameters);
	}

	/**
	 * The MI version is not kept, so every command is written the same way. CDT's MICommand stores
	 * the version for later use.
	 */
	public MICommand(String miVersion, String operation, String[] options, String[] parameters) {
		this.operation = operation;
		this.options = options;
		this.parameters = parameters;
	}

	public int getToken() {
		return token;
	}

	public void setToken(int token) {
		this.token = token;
	}

	public MIOutput getMIOutput() {
		return output;
	}

	public void setMIOutput(MIOutput output) {
		this.output = output;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer(operation);
		for (String option : options) {
			buffer.append(' ').append(quote(option));
		}
		if (options.length > 0 && parameters.length > 0) {
			buffer.append(" --");
		}
		for (String parameter : parameters) {
			buffer.append(' ').append(quote(parameter));
		}
		return buffer.toString();
	}

	private static String quote(String arg) {
		if (arg.startsWith("\"") || (arg.length() > 0 && !arg.matches(".*[\\s\"].*"))) {
			return arg;
		}
		return '"' + arg.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}

	public MIInfo getMIInfo() throws MIException {
		MIInfo info = null;
		MIOutput out = getMIOutput();
		if (out != null) {
			info = new MIInfo(out);
			if (info.isError()) {
				throwMIException(info, out);
			}
		}
		return info;
	}

	protected void throwMIException(MIInfo info, MIOutput out) throws MIException {
		throw new MIException(info.getErrorMsg());
	}
}
