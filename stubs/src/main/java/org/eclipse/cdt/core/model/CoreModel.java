/* Stand-in for CDT's CoreModel: the way to CDT's project model. */
package org.eclipse.cdt.core.model;

import org.eclipse.cdt.core.settings.model.ICProjectDescriptionManager;
import org.eclipse.cdt.internal.core.model.CProject;
import org.eclipse.cdt.internal.core.settings.model.CProjectDescription;
import org.eclipse.core.resources.IProject;

public class CoreModel {

	private static final CoreModel model = new CoreModel();

	public static CoreModel getDefault() {
		return model;
	}

	public ICProjectDescriptionManager getProjectDescriptionManager() {
		// Ignores write; CDT returns a writable description when write is true.
		return (project, write) -> project == null ? null : CProjectDescription.read(project);
	}

	public ICProject create(IProject project) {
		return new CProject(project);
	}
}
