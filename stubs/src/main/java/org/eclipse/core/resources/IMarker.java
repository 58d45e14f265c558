/* Stand-in for Eclipse's IMarker: a mark on a resource. */
package org.eclipse.core.resources;

public interface IMarker {

	IResource getResource();
}
