/*
 * Stand-in for CDT's CProject: the C model's element for a workspace project.
 */
package org.eclipse.cdt.internal.core.model;

import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.cdt.core.model.ISourceRoot;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.core.settings.model.ICSourceEntry;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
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
		ICProjectDescription description = CoreModel.getDefault().getProjectDescriptionManager()
				.getProjectDescription(project, false);
		ICSourceEntry[] entries = ManagedBuildManager
				.getConfigurationForDescription(description.getActiveConfiguration()).getSourceEntries();
		ISourceRoot[] roots = new ISourceRoot[entries.length];
		for (int i = 0; i < entries.length; i++) {
			roots[i] = new CContainer(this, project.getFullPath().append(entries[i].getFullPath()));
		}
		return roots;
	}
}
