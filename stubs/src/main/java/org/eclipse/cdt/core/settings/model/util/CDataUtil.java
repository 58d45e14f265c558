/* Stand-in for CDT's CDataUtil: whether source entries exclude a path. */
package org.eclipse.cdt.core.settings.model.util;

import org.eclipse.cdt.core.settings.model.ICSourceEntry;
import org.eclipse.core.runtime.IPath;

public class CDataUtil {

	public static boolean isExcluded(IPath path, ICSourceEntry[] entries) {
		for (ICSourceEntry entry : entries) {
			if (entry.getFullPath().isPrefixOf(path)) {
				IPath inEntry = path.removeFirstSegments(entry.getFullPath().segmentCount());
				for (IPath excluded : entry.getExclusionPatterns()) {
					// Prefix test only; CDT matches exclusion patterns as globs.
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
