/*
 * Stand-in for CDT's CSourceEntry: a source folder with the paths excluded below it.
 */
package org.eclipse.cdt.core.settings.model;

import org.eclipse.core.runtime.IPath;

public class CSourceEntry implements ICSourceEntry {

	private final IPath path;
	private final IPath[] exclusions;

	public CSourceEntry(IPath path, IPath[] exclusions) {
		this.path = path;
		this.exclusions = exclusions;
	}

	public IPath getFullPath() {
		return path;
	}

	public IPath[] getExclusionPatterns() {
		return exclusions.clone();
	}
}
