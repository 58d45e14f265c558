package de.mellalix.hitop.ui;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;

public class HiTOPImages
{
	public static final String MAIN = "MainTab";
	public static final String DEBUGGER = "DebuggerTab";

	public static ImageRegistry imageRegistry = new ImageRegistry();

	public static ImageDescriptor getImageDescriptor(String imageFilePath)
	{
		return HiTOPUIPlugin.imageDescriptorFromPlugin(HiTOPUIPlugin.PLUGIN_ID, imageFilePath);
	}

	static
	{
		final String iconPath = "icons/";
		// File names derive from the keys, e.g. icons/MainTab.gif and icons/DebuggerTab.gif;
		// renaming a key changes the file it loads.
		imageRegistry.put(MAIN, getImageDescriptor(iconPath + MAIN + ".gif"));
		imageRegistry.put(DEBUGGER, getImageDescriptor(iconPath + DEBUGGER + ".gif"));
	}
}
