/* Stand-in for Eclipse's IContainer: a project or folder. */
package org.eclipse.core.resources;

import org.eclipse.core.runtime.CoreException;

public interface IContainer extends IResource {

	IResource[] members() throws CoreException;
}
