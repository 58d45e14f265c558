/* Stand-in for Eclipse's LaunchConfigurationWorkingCopy. */
package org.eclipse.debug.internal.core;

import java.util.HashMap;

import org.eclipse.core.resources.IResource;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

public class LaunchConfigurationWorkingCopy extends LaunchConfiguration implements ILaunchConfigurationWorkingCopy {

	private final LaunchConfiguration original;

	LaunchConfigurationWorkingCopy(LaunchConfiguration original) {
		super(original.getName(), (LaunchConfigurationType) original.getType(),
				new HashMap<>(original.attributes));
		this.original = original;
	}

	public void setAttribute(String attributeName, String value) {
		attributes.put(attributeName, value);
	}

	public void setAttribute(String attributeName, boolean value) {
		attributes.put(attributeName, value);
	}

	public void setMappedResources(IResource[] resources) {
	}

	/**
	 * Keeps the result in memory only, whereas Eclipse writes it to a file.
	 */
	public ILaunchConfiguration doSave() {
		original.attributes = new HashMap<>(attributes);
		return original;
	}
}
