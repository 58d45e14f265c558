/* Stand-in for Eclipse's Folder: a folder of a project. */
package org.eclipse.core.internal.resources;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.IPath;

public class Folder extends Container implements IFolder {

	Folder(IPath path) {
		super(path);
	}

	public int getType() {
		return FOLDER;
	}
}
