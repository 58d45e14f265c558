/* Stand-in for Eclipse's ILaunchConfigurationType: a type of plugin.xml. */
package org.eclipse.debug.core;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.runtime.CoreException;

public interface ILaunchConfigurationType {

	String getIdentifier();

	String getName();

	ILaunchConfigurationWorkingCopy newInstance(IContainer container, String name) throws CoreException;
}
