/* Stand-in for Eclipse's IOConsoleOutputStream: to stdout. */
package org.eclipse.ui.console;

import java.io.IOException;
import java.io.OutputStream;

public class IOConsoleOutputStream extends OutputStream {

	private final String name;
	private boolean lineStart = true;

	public IOConsoleOutputStream(String name) {
		this.name = name;
	}

	public synchronized void write(String text) throws IOException {
		StringBuilder out = new StringBuilder();
		for (char c : text.toCharArray()) {
			if (lineStart) {
				// Prefixes each line with the console name, which Eclipse's stream doesn't.
				out.append(name).append(": ");
			}
			out.append(c);
			lineStart = c == '\n';
		}
		System.out.print(out);
		System.out.flush();
	}

	public void write(int b) throws IOException {
		write(String.valueOf((char) b));
	}
}
