/* Stand-in for Eclipse's LaunchConfigurationType: a type of plugin.xml. */
package org.eclipse.debug.internal.core;

import java.util.Arrays;
import java.util.HashMap;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.model.ILaunchConfigurationDelegate;
import org.w3c.dom.Element;

public class LaunchConfigurationType implements ILaunchConfigurationType {

	private final Element element;

	LaunchConfigurationType(Element element) {
		this.element = element;
	}

	public String getIdentifier() {
		return element.getAttribute("id");
	}

	public String getName() {
		return element.getAttribute("name");
	}

	/** The type lists the mode, and a plugin.xml declares it as a launch mode. */
	public boolean supportsMode(String mode) {
		boolean declared = false;
		for (Element launchMode : Platform.getExtensions("org.eclipse.debug.core.launchModes")) {
			declared |= launchMode.getAttribute("mode").equals(mode);
		}
		return declared && Arrays.asList(element.getAttribute("modes").split("\\s*,\\s*")).contains(mode);
	}

	public ILaunchConfigurationDelegate getDelegate() throws CoreException {
		// This creates a new delegate on each call, whereas Eclipse creates a type's delegate once
		// and reuses it.
		return (ILaunchConfigurationDelegate) Platform.createExecutableExtension(element, "delegate");
	}

	/**
	 * The container is ignored, whereas Eclipse saves a configuration made with a container into
	 * it as a shared file.
	 */
	public ILaunchConfigurationWorkingCopy newInstance(IContainer container, String name) {
		return new LaunchConfigurationWorkingCopy(
				new LaunchConfiguration(name, this, new HashMap<>()));
	}
}
