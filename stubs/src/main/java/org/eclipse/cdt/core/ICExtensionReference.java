/*
 * Stand-in for CDT's ICExtensionReference: a reference to an extension (here a binary parser) that a
 * project uses.
 */
package org.eclipse.cdt.core;

import org.eclipse.core.runtime.CoreException;

public interface ICExtensionReference {

	public Object createExtension() throws CoreException;
}
