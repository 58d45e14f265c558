/* Stand-in for CDT's ICExtensionReference: an extension a project uses. */
package org.eclipse.cdt.core;

import org.eclipse.core.runtime.CoreException;

public interface ICExtensionReference {

	Object createExtension() throws CoreException;
}
