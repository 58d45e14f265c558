/*
 * Stand-in for the Eclipse 3.x workbench's AbstractUIPlugin: a Plugin whose images come from the
 * named plug-in's own bundle.
 */
package org.eclipse.ui.plugin;

import java.net.URL;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.jface.resource.ImageDescriptor;

public abstract class AbstractUIPlugin extends Plugin {

	public static ImageDescriptor imageDescriptorFromPlugin(String pluginId, String imageFilePath) {
		URL url = Platform.getEntry(pluginId, imageFilePath);
		return url == null ? null : ImageDescriptor.createFromURL(url);
	}
}
