/*
 * Stand-in for CDT's CDataUtil: whether a path of a project is left out of the build by the
 * source entries.
 */
package org.eclipse.cdt.core.settings.model.util;

import org.eclipse.cdt.core.settings.model.ICSourceEntry;
import org.eclipse.core.runtime.IPath;

public class CDataUtil {

	/**
	 * A project-relative path is excluded when no source entry holds it, or when it is (or lies
	 * below) an exclusion of the first entry that holds it.
	 */
	public static boolean isExcluded(IPath path, ICSourceEntry[] entries) {
		for (ICSourceEntry entry : entries) {
			if (entry.getFullPath().isPrefixOf(path)) {
				IPath inEntry = path.removeFirstSegments(entry.getFullPath().segmentCount());
				for (IPath excluded : entry.getExclusionPatterns()) {
					if (excluded.isPrefixOf(inEntry)) {
						return true;
					}
				}
				return false;
			}
		}
		return true;
	}
}
