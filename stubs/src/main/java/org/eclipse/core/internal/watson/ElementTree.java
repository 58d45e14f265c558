/*
 * Stand-in for Eclipse's ElementTree: the workspace's tree of resources, here the folders and
 * files under the workspace folder.
 */
package org.eclipse.core.internal.watson;

import java.util.Arrays;

import org.eclipse.core.runtime.IPath;

public class ElementTree {

	private final IPath location;

	public ElementTree(IPath location) {
		this.location = location;
	}

	/** The full paths of the files and folders in the folder at a full path, by name. */
	public IPath[] getChildren(IPath path) {
		String[] names = location.append(path).toFile().list();
		Arrays.sort(names);
		IPath[] children = new IPath[names.length];
		for (int i = 0; i < names.length; i++) {
			children[i] = path.append(names[i]);
		}
		return children;
	}
}
