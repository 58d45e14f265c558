/*
 * Stand-in for Eclipse's ILaunchConfigurationWorkingCopy: a launch configuration being edited.
 */
package org.eclipse.debug.core;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

public interface ILaunchConfigurationWorkingCopy extends ILaunchConfiguration {

	public void setAttribute(String attributeName, String value);

	public void setAttribute(String attributeName, boolean value);

	public void setMappedResources(IResource[] resources);

	/** Stores the attributes in the configuration this copy was made of, and returns it. */
	public ILaunchConfiguration doSave() throws CoreException;
}
