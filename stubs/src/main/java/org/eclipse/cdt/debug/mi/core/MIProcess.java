/* Stand-in for CDT's MIProcess: the debugger process. */
package org.eclipse.cdt.debug.mi.core;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike java.lang.Process, this stub's input and output streams are empty: writes are discarded
 * and reads hit end of stream at once. MISession reads and writes the wrapped process directly.
 */
public class MIProcess extends Process {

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
