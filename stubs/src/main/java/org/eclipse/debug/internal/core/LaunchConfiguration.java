/* Stand-in for Eclipse's LaunchConfiguration. */
package org.eclipse.debug.internal.core;

import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.core.Launch;

public class LaunchConfiguration implements ILaunchConfiguration {

	private final String name;
	private final LaunchConfigurationType type;
	Map<String, Object> attributes;

	LaunchConfiguration(String name, LaunchConfigurationType type, Map<String, Object> attributes) {
		this.name = name;
		this.type = type;
		this.attributes = attributes;
	}

	public String getName() {
		return name;
	}

	public ILaunchConfigurationType getType() {
		return type;
	}

	public String getAttribute(String attributeName, String defaultValue) {
		Object value = attributes.get(attributeName);
		// A value that is not a String fails here with a ClassCastException, whereas Eclipse
		// reports it as a CoreException.
		return value == null ? defaultValue : (String) value;
	}

	public ILaunch launch(String mode, IProgressMonitor monitor) throws CoreException {
		if (!type.supportsMode(mode)) {
			throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.debug.core",
					type.getName() + " cannot be launched in mode " + mode));
		}
		Launch launch = new Launch(this);
		ILaunchManager manager = DebugPlugin.getDefault().getLaunchManager();
		manager.addLaunch(launch);
		try {
			type.getDelegate().launch(this, mode, launch, monitor == null ? new NullProgressMonitor() : monitor);
		} catch (CoreException e) {
			manager.removeLaunch(launch);
			throw e;
		}
		return launch;
	}
}
