/*
 * Stand-in for CDT's MICommand: a GDB/MI command line "operation [options --] [parameters]".
 * Arguments with blanks or quotes are sent quoted, with C escapes; an argument that already starts
 * with a quote is sent as it is.
 */
package org.eclipse.cdt.debug.mi.core.command;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.output.MIInfo;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;

public class MICommand extends Command {

	private final String miVersion;
	private String operation;
	private final String[] options;
	private final String[] parameters;

	public MICommand(String miVersion, String operation) {
		this(miVersion, operation, new String[0], new String[0]);
	}

	public MICommand(String miVersion, String operation, String[] parameters) {
		this(miVersion, operation, new String[0], parameters);
	}

	public MICommand(String miVersion, String operation, String[] options, String[] parameters) {
		this.miVersion = miVersion;
		this.operation = operation;
		this.options = options;
		this.parameters = parameters;
	}

	public String getMIVersion() {
		return miVersion;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer(operation);
		for (int i = 0; i < options.length; i++) {
			buffer.append(' ').append(quote(options[i]));
		}
		if (options.length > 0 && parameters.length > 0) {
			buffer.append(" --"); //$NON-NLS-1$
		}
		for (int i = 0; i < parameters.length; i++) {
			buffer.append(' ').append(quote(parameters[i]));
		}
		return buffer.toString();
	}

	private static String quote(String arg) {
		if (arg.startsWith("\"") || (arg.length() > 0 && !arg.matches(".*[\\s\"].*"))) { //$NON-NLS-1$ //$NON-NLS-2$
			return arg;
		}
		return '"' + arg.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	/** Null while unanswered; an error reply throws MIException with its message. */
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
