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
 * The HiTOP debugger of CDT (de.mellalix.hitop.core.Debugger in plugin.xml). It starts the HiTOP
 * debugger that the launch configuration names, connects the target with the configuration's
 * device, derivative and port, and loads the program.
 */
public class HiTOPDebugger implements ICDIDebugger2 {

	/**
	 * The debugger process is registered on the launch, so its console is
	 * "<configuration> [HiTOP Application] <debugger path>". A refused connect or load ends the
	 * debugger process and is reported as CoreException.
	 */
	public ICDISession createSession(ILaunch launch, File executable,
			IProgressMonitor monitor) throws CoreException {
		ILaunchConfiguration config = launch.getLaunchConfiguration();
		String hitop = config.getAttribute(
				HiTOPLaunchConfigurationConstants.ATTR_DEBUG_NAME, "");
		Session session;
		try {
			session = HiTOPPlugin.getDefault().createSession(config,
					MISession.NORMAL, hitop, new HiTOPCommandFactory("mi"),
					executable, monitor);
		} catch (IOException e) {
			throw newCoreException(e.getMessage(), e);
		} catch (MIException e) {
			throw newCoreException(e.getMessage(), e);
		}

		MISession miSession = session.getMISession();
		try {
			CommandFactory factory = miSession.getCommandFactory();
			// "-target-select hitop "Device=...&Derivative=(...)&Port=...&""
			MITargetSelect connect = factory.createMITargetSelect(new String[] {
					"hitop", Tools.createParameterSequence(config) });
			miSession.postCommand(connect);
			connect.getMIInfo();
			// HiTOPCommandFactory hands out HiTOPFileExecSymbols here.
			MICommand load = factory.createMIFileExecAndSymbols(executable
					.getAbsolutePath());
			miSession.postCommand(load);
			load.getMIInfo();
		} catch (MIException e) {
			miSession.terminate();
			throw newCoreException(e.getMessage(), e);
		}

		DebugPlugin.newProcess(launch, miSession.getMIProcess(), hitop);
		return session;
	}

	private static CoreException newCoreException(String message, Throwable e) {
		return new CoreException(new Status(IStatus.ERROR,
				HiTOPPlugin.PLUGIN_ID, message, e));
	}
}
