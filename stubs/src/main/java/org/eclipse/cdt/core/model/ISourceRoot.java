/* Stand-in for CDT's ISourceRoot: a source folder of a C project. */
package org.eclipse.cdt.core.model;

public interface ISourceRoot extends ICElement {

	ICElement getCContainer(String name);
}
