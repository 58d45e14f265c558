/*
 * Stand-in for CDT's ICSourceEntry: a source folder of a configuration with the paths excluded
 * below it.
 */
package org.eclipse.cdt.core.settings.model;

import org.eclipse.core.runtime.IPath;

public interface ICSourceEntry {

	/** The source folder, below the project ("" is the whole project). */
	public IPath getFullPath();

	/** Excluded files and folders, below the source folder. */
	public IPath[] getExclusionPatterns();
}
