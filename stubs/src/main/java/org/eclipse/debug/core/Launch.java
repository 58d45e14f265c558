/* Stand-in for Eclipse's Launch. */
package org.eclipse.debug.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IProcess;

public class Launch implements ILaunch {

	private final ILaunchConfiguration configuration;
	private final List<IProcess> processes = new CopyOnWriteArrayList<>();
	private final List<IDebugTarget> targets = new CopyOnWriteArrayList<>();

	public Launch(ILaunchConfiguration configuration) {
		this.configuration = configuration;
	}

	public ILaunchConfiguration getLaunchConfiguration() {
		return configuration;
	}

	public void addProcess(IProcess process) {
		processes.add(process);
	}

	public IProcess[] getProcesses() {
		return processes.toArray(new IProcess[0]);
	}

	public void addDebugTarget(IDebugTarget target) {
		targets.add(target);
	}

	public IDebugTarget getDebugTarget() {
		return targets.isEmpty() ? null : targets.get(0);
	}

	/**
	 * With no targets and no processes this returns true, whereas Eclipse's Launch reports an
	 * empty launch as not terminated.
	 */
	public boolean isTerminated() {
		for (IDebugTarget target : targets) {
			if (!target.isTerminated()) {
				return false;
			}
		}
		for (IProcess process : processes) {
			if (!process.isTerminated()) {
				return false;
			}
		}
		return true;
	}

	public void terminate() {
		for (IDebugTarget target : targets) {
			target.terminate();
		}
		for (IProcess process : processes) {
			process.terminate();
		}
	}
}
