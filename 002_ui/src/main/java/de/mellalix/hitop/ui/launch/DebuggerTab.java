/*
 * CDT debugger launch tab that shows the HiTOP icon and always preselects the HiTOP debugger.
 * After the base class builds the debugger combo, it hides the parent's first child composite to
 * shrink the tab.
 */
package de.mellalix.hitop.ui.launch;

import de.mellalix.hitop.ui.ResourceManager;

import org.eclipse.cdt.launch.ui.CDebuggerTab;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class DebuggerTab extends CDebuggerTab
{
	public DebuggerTab(boolean attachMode)
	{
		super(attachMode);
	}

	@Override
	public Image getImage()
	{
		return ResourceManager.getDebuggerImage();
	}

	@Override
	protected void createDebuggerCombo(Composite parent, int colspan)
	{
		super.createDebuggerCombo(parent, colspan);
		// Must run after super, because the children to hide exist only once the base class has
		// built them.
		modifyParentDialog(parent);
	}

	private void modifyParentDialog(Composite parent)
	{
		// reduce height of tab: hide the first child composite

		Control[] children = parent.getChildren();
		if (children.length > 0)
		{
			// Only a Composite in first position is hidden; otherwise the layout just refreshes.
			if (children[0] instanceof Composite)
			{
				hideControl(children[0]);
			}
		}
		// Relayout so the hidden control's space is reclaimed at once.
		parent.layout(true);
	}

	private void hideControl(Control control)
	{
		control.setVisible(false);
		Object layoutData = control.getLayoutData();
		if (layoutData instanceof GridData)
		{
			GridData gd = (GridData)layoutData;
			// Exclude makes GridLayout skip the control; setVisible alone would leave an empty
			// gap.
			gd.exclude = true;
			control.setLayoutData(gd);
		}
	}

	/**
	 * The passed selection is ignored, so any saved debugger choice is replaced.
	 */
	@Override
	protected void loadDebuggerComboBox(ILaunchConfiguration config, String selection)
	{
		// always preselect the HiTOP debugger
		super.loadDebuggerComboBox(config, "de.mellalix.hitop.core.Debugger");
	}

}
