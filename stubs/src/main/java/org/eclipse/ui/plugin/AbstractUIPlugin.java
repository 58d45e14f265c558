/* Stand-in for Eclipse 3.x's AbstractUIPlugin. */
package org.eclipse.ui.plugin;

import java.net.URL;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.jface.resource.ImageDescriptor;

public abstract class AbstractUIPlugin extends Plugin {

	/**
	 * Unlike Eclipse, it throws no IllegalArgumentException for null arguments.
	 */
	public static ImageDescriptor imageDescriptorFromPlugin(String pluginId, String imageFilePath) {
		URL url = Platform.getEntry(pluginId, imageFilePath);
		return url == null ? null : ImageDescriptor.createFromURL(url);
	}
}
