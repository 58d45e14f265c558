/* Stand-in for CDT's CContainer: the C model's element for a folder. */
package org.eclipse.cdt.internal.core.model;

import org.eclipse.cdt.core.model.ICElement;
import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.cdt.core.model.ISourceRoot;
import org.eclipse.core.runtime.IPath;

public class CContainer implements ISourceRoot {

	private final ICElement parent;
	private final IPath path;

	public CContainer(ICElement parent, IPath path) {
		this.parent = parent;
		this.path = path;
	}

	public IPath getPath() {
		return path;
	}

	public ICElement getCContainer(String name) {
		return new CContainer(this, path.append(name));
	}

	public ICProject getCProject() {
		return parent.getCProject();
	}
}
