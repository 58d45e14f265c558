/* Stand-in for CDT's IBinary: an executable file of a C project. */
package org.eclipse.cdt.core.model;

import org.eclipse.core.resources.IResource;

public interface IBinary extends ICElement {

	IResource getResource();
}
