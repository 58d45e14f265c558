/* Stand-in for CDT's Binary: the C model's element for an executable file. */
package org.eclipse.cdt.internal.core.model;

import org.eclipse.cdt.core.IBinaryParser;
import org.eclipse.cdt.core.model.IBinary;
import org.eclipse.cdt.core.model.ICElement;
import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;

public class Binary implements IBinary {

	private final ICElement parent;
	private final IFile file;

	/**
	 * The binary object argument is ignored here; CDT's Binary keeps it.
	 */
	public Binary(ICElement parent, IFile file, IBinaryParser.IBinaryObject binary) {
		this.parent = parent;
		this.file = file;
	}

	public ICProject getCProject() {
		return parent.getCProject();
	}

	public IResource getResource() {
		return file;
	}
}
