/*
 * Supplies the launch dialog with four tabs, in the order main, debugger, source lookup and
 * common; the mode is ignored, so every launch mode gets the same set.
 */
package de.mellalix.hitop.ui.launch;

import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.CommonTab;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;
import org.eclipse.debug.ui.sourcelookup.SourceLookupTab;

public class HiTOPTabGroup extends AbstractLaunchConfigurationTabGroup {
	public void createTabs(ILaunchConfigurationDialog dialog, String mode) {
		ILaunchConfigurationTab[] tabs = new ILaunchConfigurationTab[] { new MainTab(), new DebuggerTab(false), new SourceLookupTab(),
				new CommonTab() };
		setTabs(tabs);
	}
}
