package de.mellalix.hitop.example;

import de.mellalix.hitop.core.HiTOPLaunchConfigurationConstants;
import de.mellalix.hitop.core.util.InternalExecution;

import java.io.File;

import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.internal.ui.launchConfigurations.LaunchConfigurationsDialog;
import org.eclipse.swt.widgets.Display;

/**
 * Plays Eclipse's part: starts the plug-ins on the demo workspace, creates a HiTOP Application
 * configuration on the HiTOP debugger stand-in and opens it in the Debug Configurations dialog.
 */
public class Example {

	/**
	 * @param home the example folder, with the demo workspace and beside the stand-ins
	 */
	public static LaunchConfigurationsDialog createDialog(Display display, File home) throws Exception {
		Platform.startup("-data", new File(home, "workspace").getAbsolutePath());
		ILaunchConfigurationWorkingCopy config = DebugPlugin.getDefault().getLaunchManager()
				.getLaunchConfigurationType("de.mellalix.hitop.core.launchConfigurationType")
				.newInstance(null, "demo");
		LaunchConfigurationsDialog dialog = new LaunchConfigurationsDialog(display, config,
				session -> InternalExecution.getDefault().createRegistersHash(session));
		config.setAttribute(HiTOPLaunchConfigurationConstants.ATTR_DEBUG_NAME,
				new File(home, "../stubs/hitop/hitop").getCanonicalPath());
		return dialog;
	}

	public static void main(String[] args) throws Exception {
		Display display = new Display();
		createDialog(display, new File(args.length > 0 ? args[0] : ".")).open();
		for (ILaunch launch : DebugPlugin.getDefault().getLaunchManager().getLaunches()) {
			launch.terminate();
		}
		Platform.shutdown();
		display.dispose();
	}
}
