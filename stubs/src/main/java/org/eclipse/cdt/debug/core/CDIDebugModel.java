/*
 * Stand-in for CDT's CDIDebugModel: makes the debug target of a launch on a CDI session.
 */
package org.eclipse.cdt.debug.core;

import org.eclipse.cdt.debug.core.cdi.CDIException;
import org.eclipse.cdt.debug.core.cdi.ICDISession;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.IDebugTarget;

public class CDIDebugModel {

	/** A debug target on the session (its adapter), added to the launch; terminating it terminates the session. */
	public static IDebugTarget newDebugTarget(ILaunch launch, final ICDISession session) {
		IDebugTarget target = new IDebugTarget() {
			private boolean terminated = false;

			public boolean isTerminated() {
				return terminated;
			}

			public void terminate() {
				try {
					session.terminate();
				} catch (CDIException e) {
					// the session has ended anyway
				}
				terminated = true;
			}

			public <T> T getAdapter(Class<T> adapter) {
				return adapter.isInstance(session) ? adapter.cast(session) : null;
			}
		};
		launch.addDebugTarget(target);
		return target;
	}
}
