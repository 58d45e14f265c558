/* Stand-in for CDT's ICSourceEntry: a source folder with its exclusions. */
package org.eclipse.cdt.core.settings.model;

import org.eclipse.core.runtime.IPath;

public interface ICSourceEntry {

	IPath getFullPath();

	IPath[] getExclusionPatterns();
}
