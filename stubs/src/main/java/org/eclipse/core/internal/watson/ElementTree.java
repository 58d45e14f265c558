/* Stand-in for Eclipse's ElementTree: the workspace on disk. */
package org.eclipse.core.internal.watson;

import java.util.Arrays;

import org.eclipse.core.runtime.IPath;

public class ElementTree {

	private final IPath location;

	public ElementTree(IPath location) {
		this.location = location;
	}

	public IPath[] getChildren(IPath path) {
		// Lists the folder on disk, unlike Eclipse's in-memory tree.
		String[] names = location.append(path).toFile().list();
		Arrays.sort(names);
		IPath[] children = new IPath[names.length];
		for (int i = 0; i < names.length; i++) {
			children[i] = path.append(names[i]);
		}
		return children;
	}
}
