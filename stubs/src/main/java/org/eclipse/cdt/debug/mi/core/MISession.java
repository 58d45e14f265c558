/*
 * Stand-in for CDT's MISession: the GDB/MI conversation with a debugger process. Each command is
 * written as a "<token><command>" line; the debugger's records are read until the result record
 * with that token, which becomes the command's output.
 */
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

import org.eclipse.cdt.debug.mi.core.command.Command;
import org.eclipse.cdt.debug.mi.core.command.CommandFactory;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;
import org.eclipse.cdt.debug.mi.core.output.MIParser;

public class MISession {

	public static final int NORMAL = 0;

	/** Queued (by identity) when the debugger's output has ended. */
	private static final String EOF = new String("EOF"); //$NON-NLS-1$

	private final MIProcess process;
	private final CommandFactory factory;
	private final int timeout;
	private final MIInferior inferior = new MIInferior();
	private final MIParser parser = new MIParser();
	private final BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
	private final Writer writer;
	private int token = 0;
	private boolean terminated = false;

	/**
	 * Starts reading the debugger's output and waits for its first "(gdb)" prompt.
	 * 
	 * @param timeout ms to wait for the prompt and for each reply
	 * @throws MIException when the debugger's output ends or times out before the prompt
	 */
	public MISession(MIProcess process, IMITTY tty, int type, CommandFactory factory, int timeout)
			throws MIException {
		this.process = process;
		this.factory = factory;
		this.timeout = timeout;
		writer = new OutputStreamWriter(process.process.getOutputStream(), StandardCharsets.UTF_8);
		final BufferedReader reader = new BufferedReader(
				new InputStreamReader(process.process.getInputStream(), StandardCharsets.UTF_8));
		Thread rx = new Thread("MI reader") { //$NON-NLS-1$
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
		while (!nextLine().startsWith("(gdb)")) { //$NON-NLS-1$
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
			throw new MIException("Target is not responding (timed out)"); //$NON-NLS-1$
		}
		if (line == EOF) {
			lines.add(EOF);
			throw new MIException("The debugger has ended"); //$NON-NLS-1$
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

	/**
	 * Sends the command and waits for its result record, which the command then holds; an error
	 * reply is raised by the command's getMIInfo.
	 * 
	 * @throws MIException when the debugger cannot be written to, ends or times out
	 */
	public synchronized void postCommand(Command command) throws MIException {
		command.setToken(++token);
		try {
			writer.write(command.getToken() + command.toString() + "\n"); //$NON-NLS-1$
			writer.flush();
		} catch (IOException e) {
			throw new MIException(e.getMessage());
		}
		while (true) {
			MIOutput out = parser.parse(nextLine());
			if (out != null && out.getMIResultRecord().getToken() == command.getToken()) {
				command.setMIOutput(out);
				return;
			}
		}
	}

	/** Posts the factory's exit command, then ends the debugger process. */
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
