/*
 * Stand-in for CDT's MIInferior: the state of the program that the debugger debugs. HiTOP's program
 * runs on the target, not in a process of its own, so terminating it leaves the debugger running.
 */
package org.eclipse.cdt.debug.mi.core;

public class MIInferior {

	private static final int RUNNING = 0;
	private static final int SUSPENDED = 1;
	private static final int TERMINATED = 2;

	private int state = RUNNING;

	MIInferior() {
	}

	public synchronized void setSuspended() {
		if (state != TERMINATED) {
			state = SUSPENDED;
		}
	}

	public synchronized void terminate() throws MIException {
		state = TERMINATED;
	}

	public synchronized boolean isTerminated() {
		return state == TERMINATED;
	}
}
