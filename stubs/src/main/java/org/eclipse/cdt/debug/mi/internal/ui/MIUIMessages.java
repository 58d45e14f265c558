/* Stand-in for CDT's MIUIMessages: texts of the MI debugger's pages. */
package org.eclipse.cdt.debug.mi.internal.ui;

import java.util.ResourceBundle;

public class MIUIMessages {

	public static String getString(String key) {
		return ResourceBundle.getBundle("org.eclipse.cdt.debug.mi.internal.ui.MIUIMessages").getString(key);
	}
}
