/* Stand-in for Eclipse's Project: a sub-folder of the workspace folder. */
package org.eclipse.core.internal.resources;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;

public class Project extends Container implements IProject {

	Project(IPath path) {
		super(path);
	}

	public int getType() {
		return PROJECT;
	}

	public IProject getProject() {
		return this;
	}
}
