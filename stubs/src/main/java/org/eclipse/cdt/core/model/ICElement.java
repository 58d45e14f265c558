/* Stand-in for CDT's ICElement: an element of CDT's C model. */
package org.eclipse.cdt.core.model;

public interface ICElement {

	ICProject getCProject();
}
