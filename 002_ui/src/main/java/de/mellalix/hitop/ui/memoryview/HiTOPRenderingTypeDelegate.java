/*
 * Plugs a hex memory rendering type into the Eclipse memory view whose renderings are
 * HiTOPHexRendering objects instead of the inherited hex rendering.
 */
package de.mellalix.hitop.ui.memoryview;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.internal.ui.views.memory.renderings.HexRenderingTypeDelegate;
import org.eclipse.debug.ui.memory.IMemoryRendering;

public class HiTOPRenderingTypeDelegate extends HexRenderingTypeDelegate {
  @Override
  public IMemoryRendering createRendering(String renderingId) throws CoreException {
    // The requested id is passed through unchanged to the new rendering.
    return new HiTOPHexRendering(renderingId);
  }
}
