/* Stand-in for Eclipse's ILaunchConfiguration: named attributes of a type. */
package org.eclipse.debug.core;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface ILaunchConfiguration {

	String getName();

	ILaunchConfigurationType getType() throws CoreException;

	String getAttribute(String attributeName, String defaultValue) throws CoreException;

	ILaunch launch(String mode, IProgressMonitor monitor) throws CoreException;
}
