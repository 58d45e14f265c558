/*
 * Returns the Main and Debugger tab icons from the HiTOPImages registry; the two public strings
 * are plain name constants.
 */
package de.mellalix.hitop.ui;

import org.eclipse.swt.graphics.Image;

public class ResourceManager
{
	public static String PROJECT_NAME = "projectName";
	public static String APPLICATION = "application";

	public static Image getMainImage()	{ return HiTOPImages.imageRegistry.get(HiTOPImages.MAIN); }

	public static Image getDebuggerImage()	{ return HiTOPImages.imageRegistry.get(HiTOPImages.DEBUGGER); }
}
