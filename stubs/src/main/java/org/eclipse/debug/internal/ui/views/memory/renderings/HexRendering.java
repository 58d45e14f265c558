/* Stand-in for Eclipse's HexRendering: the memory view's hex rendering. */
package org.eclipse.debug.internal.ui.views.memory.renderings;

import org.eclipse.debug.ui.memory.IMemoryRendering;

public class HexRendering implements IMemoryRendering {

	private final String renderingId;

	public HexRendering(String renderingId) {
		this.renderingId = renderingId;
	}

	public String getRenderingId() {
		return renderingId;
	}
}
