/*
 * Stand-in for Eclipse's IMemoryRendering: a rendering of memory in the memory view.
 */
package org.eclipse.debug.ui.memory;

public interface IMemoryRendering {

	/** The rendering type's id that this rendering was made for. */
	public String getRenderingId();
}
