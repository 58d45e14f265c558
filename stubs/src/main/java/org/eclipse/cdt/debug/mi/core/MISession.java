/* Stand-in for CDT's MISession: GDB/MI with a debugger process. */
package org.eclipse.cdt.debug.mi.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.cdt.debug.mi.core.command.CommandFactory;
import org.eclipse.cdt.debug.mi.core.command.MICommand;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;
import org.eclipse.cdt.debug.mi.core.output.MIParser;

public class MISession {

	public static final int NORMAL = 0;

	private static final String EOF = new String("EOF"); // queued at the end, compared by identity

	private final MIProcess process;
	private final CommandFactory factory;
	private final int timeout;
	private final MIInferior inferior = new MIInferior();
	private final MIParser parser = new MIParser();
	private final BlockingQueue<String> lines = new LinkedBlockingQueue<>();
	private final Writer writer;
	private int token = 0;
	private boolean terminated = false;

	/**
	 * The tty and type arguments are ignored, so every session starts the same way. CDT's session
	 * uses them for the program's terminal and for the kind of session.
	 */
	public MISession(MIProcess process, IMITTY tty, int type, CommandFactory factory, int timeout)
			throws MIException {
		this.process = process;
		this.factory = factory;
		this.timeout = timeout;
		writer = new OutputStreamWriter(process.process.getOutputStream(), StandardCharsets.UTF_8);
		final BufferedReader reader = new BufferedReader(
				new InputStreamReader(process.process.getInputStream(), StandardCharsets.UTF_8));
		Thread rx = new Thread("MI reader") {
			public void run() {
				try {
					for (String line = reader.readLine(); line != null; line = reader.readLine()) {
						lines.add(line);
					}
				} catch (IOException e) {
					// the output has ended
				}
				lines.add(EOF);
			}
		};
		rx.setDaemon(true);
		rx.start();
		while (!nextLine().startsWith("(gdb)")) {
			// skip the debugger's greeting
		}
	}

	private String nextLine() throws MIException {
		String line = null;
		try {
			line = lines.poll(timeout, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		if (line == null) {
			throw new MIException("Target is not responding (timed out)");
		}
		if (line == EOF) {
			lines.add(EOF);
			throw new MIException("The debugger has ended");
		}
		return line;
	}

	public CommandFactory getCommandFactory() {
		return factory;
	}

	public MIProcess getMIProcess() {
		return process;
	}

	public MIInferior getMIInferior() {
		return inferior;
	}

	public synchronized void postCommand(MICommand command) throws MIException {
		command.setToken(++token);
		try {
			writer.write(command.getToken() + command.toString() + "\n");
			writer.flush();
		} catch (IOException e) {
			throw new MIException(e.getMessage());
		}
		// Lines that are not this command's result record are read and dropped here, including
		// async and stream output. CDT's session passes those lines on as events.
		while (true) {
			MIOutput out = parser.parse(nextLine());
			if (out != null && out.getMIResultRecord().getToken() == command.getToken()) {
				command.setMIOutput(out);
				return;
			}
		}
	}

	public void terminate() {
		if (terminated) {
			return;
		}
		terminated = true;
		try {
			postCommand(factory.createMIGDBExit());
			process.process.waitFor(timeout, TimeUnit.MILLISECONDS);
		} catch (MIException e) {
			// the process is ended below
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		process.destroy();
	}

	public boolean isTerminated() {
		return terminated || !process.isAlive();
	}
}
