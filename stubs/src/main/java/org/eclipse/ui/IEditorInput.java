/*
 * Stand-in for Eclipse's IEditorInput: what an editor opens, e.g. a workspace file.
 */
package org.eclipse.ui;

public interface IEditorInput {

	public String getName();
}
