/* Stand-in for Eclipse's Container: a project or folder on disk. */
package org.eclipse.core.internal.resources;

import java.util.Arrays;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public abstract class Container extends Resource implements IContainer {

	protected Container(IPath path) {
		super(path);
	}

	public IResource[] members() throws CoreException {
		// Lists the disk folder directly, where Eclipse returns members from its workspace tree,
		// so files not yet refreshed still appear here.
		String[] names = getLocation().toFile().list();
		if (!exists() || names == null) {
			throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.core.resources",
					"Resource '" + path + "' does not exist."));
		}
		Arrays.sort(names);
		IResource[] members = new IResource[names.length];
		for (int i = 0; i < names.length; i++) {
			boolean folder = getLocation().append(names[i]).toFile().isDirectory();
			members[i] = folder ? getFolder(names[i]) : getFile(names[i]);
		}
		return members;
	}

	public IFolder getFolder(String name) {
		return new Folder(path.append(name));
	}

	public IFile getFile(String name) {
		return new File(path.append(name));
	}
}
