/*
 * Stand-in for Eclipse's LaunchConfigurationWorkingCopy: edits a copy of a configuration's
 * attributes; doSave stores them in the configuration.
 */
package org.eclipse.debug.internal.core;

import java.util.HashMap;

import org.eclipse.core.resources.IResource;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

public class LaunchConfigurationWorkingCopy extends LaunchConfiguration implements ILaunchConfigurationWorkingCopy {

	private final LaunchConfiguration original;
	private IResource[] mappedResources;

	LaunchConfigurationWorkingCopy(LaunchConfiguration original) {
		super(original.getName(), (LaunchConfigurationType) original.getType(),
				new HashMap<String, Object>(original.attributes));
		this.original = original;
	}

	public void setAttribute(String attributeName, String value) {
		attributes.put(attributeName, value);
	}

	public void setAttribute(String attributeName, boolean value) {
		attributes.put(attributeName, value);
	}

	/** The resources the configuration belongs to (a project). */
	public void setMappedResources(IResource[] resources) {
		mappedResources = resources;
	}

	public ILaunchConfiguration doSave() {
		original.attributes = new HashMap<String, Object>(attributes);
		return original;
	}
}
