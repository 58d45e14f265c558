/*
 * Stand-in for Eclipse's ILaunchConfiguration: a named set of attributes of a launch configuration
 * type, that can be launched in the type's modes.
 */
package org.eclipse.debug.core;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface ILaunchConfiguration {

	public String getName();

	public ILaunchConfigurationType getType() throws CoreException;

	public String getAttribute(String attributeName, String defaultValue) throws CoreException;

	/**
	 * Runs the type's delegate in a new launch, kept by the launch manager; CoreException when the
	 * type does not list the mode or the delegate fails (the launch is then removed).
	 */
	public ILaunch launch(String mode, IProgressMonitor monitor) throws CoreException;
}
