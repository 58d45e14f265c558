/* Stand-in for Eclipse's File: a file of a project. */
package org.eclipse.core.internal.resources;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;

public class File extends Resource implements IFile {

	File(IPath path) {
		super(path);
	}

	public int getType() {
		return FILE;
	}
}
