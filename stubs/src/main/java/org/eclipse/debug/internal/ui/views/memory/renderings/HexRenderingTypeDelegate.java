/* Stand-in for Eclipse's HexRenderingTypeDelegate: makes hex renderings. */
package org.eclipse.debug.internal.ui.views.memory.renderings;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.ui.memory.IMemoryRendering;

public class HexRenderingTypeDelegate {

	public IMemoryRendering createRendering(String id) throws CoreException {
		return new HexRendering(id);
	}
}
