package de.mellalix.hitop.ui.memoryview;

import org.eclipse.debug.internal.ui.views.memory.renderings.HexRendering;

/**
 * The hex rendering that HiTOPRenderingTypeDelegate makes for a rendering id.
 */
public class HiTOPHexRendering extends HexRendering {

	public HiTOPHexRendering(String renderingId) {
		super(renderingId);
	}
}
