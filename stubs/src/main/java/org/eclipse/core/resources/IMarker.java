/*
 * Stand-in for Eclipse's IMarker: a mark (e.g. of a breakpoint) on a resource.
 */
package org.eclipse.core.resources;

public interface IMarker {

	public IResource getResource();
}
