/*
 * Stand-in for Eclipse's RuntimeProcess: a java.lang.Process registered on a launch.
 */
package org.eclipse.debug.core.model;

import java.util.concurrent.TimeUnit;

import org.eclipse.debug.core.ILaunch;

public class RuntimeProcess implements IProcess {

	private final ILaunch launch;
	private final Process process;

	public RuntimeProcess(ILaunch launch, Process process) {
		this.launch = launch;
		this.process = process;
	}

	public ILaunch getLaunch() {
		return launch;
	}

	public boolean isTerminated() {
		return !process.isAlive();
	}

	/** Destroys the process and waits (up to 5 s) until it has ended. */
	public void terminate() {
		process.destroy();
		try {
			process.waitFor(5, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
