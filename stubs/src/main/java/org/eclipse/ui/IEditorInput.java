/* Stand-in for Eclipse's IEditorInput: what an editor opens. */
package org.eclipse.ui;

public interface IEditorInput {

	String getName();
}
