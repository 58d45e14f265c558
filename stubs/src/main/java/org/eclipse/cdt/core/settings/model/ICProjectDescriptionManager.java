/* Stand-in for CDT's ICProjectDescriptionManager. */
package org.eclipse.cdt.core.settings.model;

import org.eclipse.core.resources.IProject;

public interface ICProjectDescriptionManager {

	ICProjectDescription getProjectDescription(IProject project, boolean write);
}
