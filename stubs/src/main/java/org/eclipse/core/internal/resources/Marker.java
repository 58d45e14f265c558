/*
 * Stand-in for Eclipse's Marker: a mark on a resource.
 */
package org.eclipse.core.internal.resources;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;

public class Marker implements IMarker {

	private final IResource resource;

	Marker(IResource resource) {
		this.resource = resource;
	}

	public IResource getResource() {
		return resource;
	}
}
