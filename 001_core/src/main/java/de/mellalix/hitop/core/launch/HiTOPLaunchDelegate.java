/*
 * Runs HiTOP launches in one of two ways, chosen by mode. Config mode ends any earlier config
 * session, starts a new debugger session without a program, and stores it in the plugin for
 * configuration queries. Any other mode looks up the configuration's CDT debugger and resolves the
 * program inside the workspace project. It then turns that debugger's session into the launch's
 * debug target.
 */
package de.mellalix.hitop.core.launch;

import de.mellalix.hitop.core.HiTOPDebugger;
import de.mellalix.hitop.core.HiTOPLaunchConfigurationConstants;
import de.mellalix.hitop.core.HiTOPPlugin;
import de.mellalix.hitop.core.misc.HiTOPCommandFactory;
import de.mellalix.hitop.core.misc.HiTOPSession;

import java.io.File;
import java.io.IOException;

import org.eclipse.cdt.debug.core.CDIDebugModel;
import org.eclipse.cdt.debug.core.CDebugCorePlugin;
import org.eclipse.cdt.debug.core.ICDIDebugger2;
import org.eclipse.cdt.debug.core.ICDTLaunchConfigurationConstants;
import org.eclipse.cdt.debug.core.cdi.ICDISession;
import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.MISession;
import org.eclipse.cdt.debug.mi.core.cdi.Session;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.ILaunchConfigurationDelegate;

/**
 * Launches "HiTOP Application" configurations: mode config keeps a HiTOP session for the target
 * configuration queries, mode debug debugs the program with the configuration's CDT debugger.
 */
public class HiTOPLaunchDelegate implements ILaunchConfigurationDelegate {

	public void launch(ILaunchConfiguration configuration, String mode,
			ILaunch launch, IProgressMonitor monitor) throws CoreException {
		// Every mode other than CONFIG_MODE takes the debug path, not only "debug".
		if (HiTOPPlugin.CONFIG_MODE.equals(mode)) {
			launchConfigSession(configuration, monitor);
		} else {
			launchDebugSession(configuration, launch, monitor);
		}
	}

	/** One config session at a time: the earlier one's debugger is ended first. */
	private void launchConfigSession(ILaunchConfiguration configuration,
			IProgressMonitor monitor) throws CoreException {
		HiTOPPlugin plugin = HiTOPPlugin.getDefault();
		HiTOPSession previous = plugin.getConfigSession();
		if (previous != null) {
			// Because the plugin's reference is cleared first, a new session that then fails to
			// start leaves the plugin holding no session at all rather than the ended one.
			plugin.setConfigSession(null);
			previous.terminate();
		}
		String hitop = configuration.getAttribute(
				HiTOPLaunchConfigurationConstants.ATTR_DEBUG_NAME, "");
		try {
			Session session = plugin.createSession(configuration,
					MISession.NORMAL, hitop, new HiTOPCommandFactory("mi"),
					null, monitor);
			// The cast relies on the plugin building a HiTOPSession, as HiTOPSessionTest asserts.
			plugin.setConfigSession((HiTOPSession) session.getMISession());
		} catch (IOException e) {
			throw HiTOPDebugger.newCoreException(e);
		} catch (MIException e) {
			throw HiTOPDebugger.newCoreException(e);
		}
	}

	/** The session of the configuration's debugger becomes the launch's debug target. */
	private void launchDebugSession(ILaunchConfiguration configuration,
			ILaunch launch, IProgressMonitor monitor) throws CoreException {
		String debuggerId = configuration.getAttribute(
				ICDTLaunchConfigurationConstants.ATTR_DEBUGGER_ID, "");
		ICDIDebugger2 debugger = CDebugCorePlugin.getDefault()
				.getDebugConfiguration(debuggerId).createDebugger();

		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(
				configuration.getAttribute(
						ICDTLaunchConfigurationConstants.ATTR_PROJECT_NAME, ""));
		// Example: project "demo" and program "Debug/demo.hex" give the file Debug/demo.hex under
		// the demo project's location.
		File program = project.getFile(
				configuration.getAttribute(
						ICDTLaunchConfigurationConstants.ATTR_PROGRAM_NAME, ""))
				.getLocation().toFile();

		ICDISession session = debugger.createSession(launch, program, monitor);
		// A CoreException from createSession leaves before this line, so a failed launch gets no
		// debug target.
		CDIDebugModel.newDebugTarget(launch, session);
	}
}
