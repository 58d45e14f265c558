package de.mellalix.hitop.core;

import de.mellalix.hitop.core.misc.HSession;
import de.mellalix.hitop.core.misc.HiTOPCommandFactory;
import de.mellalix.hitop.core.misc.HiTOPSession;

import java.io.File;
import java.io.IOException;

import org.eclipse.cdt.debug.mi.core.IMITTY;
import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.MIPlugin;
import org.eclipse.cdt.debug.mi.core.MIProcess;
import org.eclipse.cdt.debug.mi.core.cdi.Session;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 */
public class HiTOPPlugin extends AbstractUIPlugin {

	// The plugin ID
	public static final String PLUGIN_ID = "de.mellalix.hitop.core";

	// The shared instance.
	private static HiTOPPlugin plugin = new HiTOPPlugin();

	public static final String CONFIG_MODE = "config";

	private HiTOPSession configSession;

	public HiTOPSession getConfigSession() {
		return configSession;
	}

	public void setConfigSession(HiTOPSession configSession) {
		this.configSession = configSession;
	}

	/**
	 * This method is called upon plug-in activation
	 */
	public void start(BundleContext context) throws Exception {
		// The static field starts with an eagerly made instance. The framework-created instance
		// replaces it here, before super.start, so getDefault returns the activated plugin.
		plugin = this;
		super.start(context);
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so getDefault returns null from here on.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance.
	 */
	public static HiTOPPlugin getDefault() {
		return plugin;
	}

	/**
	 * Starts the hitop process with its path as the only argument, wraps it in a HiTOPSession and
	 * returns that as an HSession. A null monitor is replaced by a no-op one.
	 */
	public Session createSession(ILaunchConfiguration config, int sessionType,
			String hitop, HiTOPCommandFactory factory, File program,
			IProgressMonitor monitor) throws IOException, MIException {
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}

		HiTOPSession miSession = null;
		MIProcess pgdb = null;
		boolean failed = false;
		try {
			String[] args = { hitop };
			pgdb = factory.createMIProcess(args, MIPlugin.getLaunchTimeout(),
					monitor);
			miSession = createHiTOPSession(pgdb, program, factory, null,
					sessionType, MIPlugin.getCommandTimeout());
		} catch (MIException e) {
			failed = true;
			throw e;
		} catch (IOException e) {
			failed = true;
			throw e;
		} finally {
			// The process is destroyed only when process or session creation threw. On success it
			// keeps running and is held by the new session.
			if (failed) {
				if (pgdb != null) {
					pgdb.destroy();
				}
			}
		}
		return new HSession(miSession);
	}

	/**
	 * Create an HiTOPSession
	 */
	private HiTOPSession createHiTOPSession(MIProcess process, File program,
			HiTOPCommandFactory commandFactory, IMITTY pty, int type,
			int timeout) throws MIException {
		// createSession always passes a null pty here.
		return new HiTOPSession(process, program, pty, type, commandFactory,
				timeout);
	}

	/**
	 * Builds an ERROR status under the plugin ID and shows it in a dialog on a new Shell of this
	 * thread's Display, or of a newly created one that is disposed when the dialog closes.
	 */
	public static void openErrorDialog(String mesg, String dialogTitle) {
		Status status = new Status(IStatus.ERROR, PLUGIN_ID, mesg); //$NON-NLS-1$
		Display current = Display.getCurrent();
		Display display = current != null ? current : new Display();
		Shell shell = new Shell(display);
		ErrorDialog.openError(shell, dialogTitle, null, status);
		shell.dispose();
		if (current == null) {
			display.dispose();
		}
	}

}
