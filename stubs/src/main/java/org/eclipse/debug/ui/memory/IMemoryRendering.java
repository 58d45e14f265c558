/* Stand-in for Eclipse's IMemoryRendering: a rendering in the memory view. */
package org.eclipse.debug.ui.memory;

public interface IMemoryRendering {

	String getRenderingId();
}
