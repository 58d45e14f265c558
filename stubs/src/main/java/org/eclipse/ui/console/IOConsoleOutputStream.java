/*
 * Stand-in for Eclipse's IOConsoleOutputStream: writes to a console. The host stand-in's console
 * is standard output: each line starts with the console's name, "<name>: <text>".
 */
package org.eclipse.ui.console;

import java.io.IOException;
import java.io.OutputStream;

public class IOConsoleOutputStream extends OutputStream {

	private final String name;
	private boolean lineStart = true;
	private boolean closed = false;

	public IOConsoleOutputStream(String name) {
		this.name = name;
	}

	public synchronized void write(String text) throws IOException {
		if (closed) {
			throw new IOException("Output stream is closed"); //$NON-NLS-1$
		}
		StringBuilder out = new StringBuilder();
		for (char c : text.toCharArray()) {
			if (lineStart) {
				out.append(name).append(": "); //$NON-NLS-1$
			}
			out.append(c);
			lineStart = c == '\n';
		}
		System.out.print(out);
		System.out.flush();
	}

	public void write(byte[] b, int off, int len) throws IOException {
		write(new String(b, off, len));
	}

	public void write(int b) throws IOException {
		write(new byte[] { (byte) b }, 0, 1);
	}

	public synchronized void close() throws IOException {
		closed = true;
	}
}
