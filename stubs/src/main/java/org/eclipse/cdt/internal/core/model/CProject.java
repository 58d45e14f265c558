/* Stand-in for CDT's CProject: the C model's element for a project. */
package org.eclipse.cdt.internal.core.model;

import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.cdt.core.model.ISourceRoot;
import org.eclipse.cdt.core.settings.model.ICSourceEntry;
import org.eclipse.cdt.internal.core.settings.model.CConfigurationDescription;
import org.eclipse.cdt.internal.core.settings.model.CProjectDescription;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;

public class CProject implements ICProject {

	private final IProject project;

	public CProject(IProject project) {
		this.project = project;
	}

	public ICProject getCProject() {
		return this;
	}

	public IProject getProject() {
		return project;
	}

	public IResource getResource() {
		return project;
	}

	public ISourceRoot[] getSourceRoots() {
		// Reads the settings file again on every call, unlike CDT, which uses its stored project
		// description.
		ICSourceEntry[] entries = ((CConfigurationDescription) CProjectDescription.read(project)
				.getActiveConfiguration()).getSourceEntries();
		ISourceRoot[] roots = new ISourceRoot[entries.length];
		for (int i = 0; i < entries.length; i++) {
			roots[i] = new CContainer(this, project.getFullPath().append(entries[i].getFullPath()));
		}
		return roots;
	}
}
