/*
 * Stand-in for CDT's MIProcess: the started debugger process. Its standard input and output belong
 * to the MISession, so as a Process (for a console) it shows no output of its own and takes no input;
 * the debugger's standard error goes to the host's.
 */
package org.eclipse.cdt.debug.mi.core;

import java.io.InputStream;
import java.io.OutputStream;

public class MIProcess extends Process {

	/** The debugger process, read and written by MISession. */
	final Process process;

	public MIProcess(Process process) {
		this.process = process;
	}

	public OutputStream getOutputStream() {
		return OutputStream.nullOutputStream();
	}

	public InputStream getInputStream() {
		return InputStream.nullInputStream();
	}

	public InputStream getErrorStream() {
		return process.getErrorStream();
	}

	public int waitFor() throws InterruptedException {
		return process.waitFor();
	}

	public int exitValue() {
		return process.exitValue();
	}

	public void destroy() {
		process.destroy();
	}
}
