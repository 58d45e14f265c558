/*
 * Stand-in for CDT's ISourceRoot: a source folder of a C project.
 */
package org.eclipse.cdt.core.model;

public interface ISourceRoot extends ICElement {

	/** The container for the folder of that name in this source folder. */
	public ICElement getCContainer(String name);
}
