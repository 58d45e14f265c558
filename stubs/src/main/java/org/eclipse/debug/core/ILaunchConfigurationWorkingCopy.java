/* Stand-in for Eclipse's ILaunchConfigurationWorkingCopy. */
package org.eclipse.debug.core;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

public interface ILaunchConfigurationWorkingCopy extends ILaunchConfiguration {

	void setAttribute(String attributeName, String value);

	void setAttribute(String attributeName, boolean value);

	void setMappedResources(IResource[] resources);

	ILaunchConfiguration doSave() throws CoreException;
}
