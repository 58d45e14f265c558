/*
 * Starts a HiTOP debugger session for a launch and brings the target up in a fixed order. The
 * plugin first creates the session on the debugger named in the configuration. A target-select
 * command with the configuration's parameters then connects it, and the program is loaded. Only
 * after that is the debugger process registered on the launch. Any IOException or MIException
 * along the way becomes a CoreException through newCoreException, which the launch delegate also
 * uses.
 */
package de.mellalix.hitop.core;

import de.mellalix.hitop.core.misc.HiTOPCommandFactory;
import de.mellalix.hitop.core.util.Tools;

import java.io.File;
import java.io.IOException;

import org.eclipse.cdt.debug.core.ICDIDebugger2;
import org.eclipse.cdt.debug.core.cdi.ICDISession;
import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.MISession;
import org.eclipse.cdt.debug.mi.core.cdi.Session;
import org.eclipse.cdt.debug.mi.core.command.CommandFactory;
import org.eclipse.cdt.debug.mi.core.command.MICommand;
import org.eclipse.cdt.debug.mi.core.command.MITargetSelect;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * CDT's HiTOP debugger (plugin.xml): starts the configuration's HiTOP debugger, connects the target
 * and loads the program.
 */
public class HiTOPDebugger implements ICDIDebugger2 {

	/**
	 * Registers the debugger process on the launch; a refused connect or load ends it and is
	 * reported as CoreException.
	 */
	public ICDISession createSession(ILaunch launch, File executable,
			IProgressMonitor monitor) throws CoreException {
		ILaunchConfiguration config = launch.getLaunchConfiguration();
		// The same text names the debugger for createSession and labels the launch's process; a
		// missing attribute gives "".
		String hitop = config.getAttribute(
				HiTOPLaunchConfigurationConstants.ATTR_DEBUG_NAME, "");
		Session session;
		try {
			session = HiTOPPlugin.getDefault().createSession(config,
					MISession.NORMAL, hitop, new HiTOPCommandFactory("mi"),
					executable, monitor);
		} catch (IOException e) {
			throw newCoreException(e);
		} catch (MIException e) {
			throw newCoreException(e);
		}

		MISession miSession = session.getMISession();
		try {
			CommandFactory factory = miSession.getCommandFactory();
			MITargetSelect connect = factory.createMITargetSelect(new String[] {
					"hitop", Tools.createParameterSequence(config) });
			miSession.postCommand(connect);
			// Reading the reply here lets an error reply stop the sequence before the load is
			// posted.
			connect.getMIInfo();
			MICommand load = factory.createMIFileExecAndSymbols(executable
					.getAbsolutePath());
			miSession.postCommand(load);
			load.getMIInfo();
		} catch (MIException e) {
			// The debugger process is already running at this point; ending it keeps a failed
			// connect or load from leaving a child process behind, which HiTOPLaunchTest checks.
			miSession.terminate();
			throw newCoreException(e);
		}

		DebugPlugin.newProcess(launch, miSession.getMIProcess(), hitop);
		return session;
	}

	/** A CoreException with the exception's message. */
	public static CoreException newCoreException(Exception e) {
		return new CoreException(new Status(IStatus.ERROR,
				HiTOPPlugin.PLUGIN_ID, e.getMessage(), e));
	}
}
