/*
 * Stand-in for Eclipse's ILaunchConfigurationType: a launch configuration type of plugin.xml with
 * its name, modes and delegate.
 */
package org.eclipse.debug.core;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.runtime.CoreException;

public interface ILaunchConfigurationType {

	public String getIdentifier();

	public String getName();

	/** A new configuration of this type, not yet saved; the container is not used. */
	public ILaunchConfigurationWorkingCopy newInstance(IContainer container, String name) throws CoreException;
}
