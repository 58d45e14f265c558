/* Stand-in for Eclipse's SourceLookupTab, plain. */
package org.eclipse.debug.ui.sourcelookup;

import org.eclipse.debug.ui.CommonTab;

public class SourceLookupTab extends CommonTab {

	public String getName() {
		return "Source";
	}
}
