/* Stand-in for CDT's CDebugModelPresentation: debug element labels. */
package org.eclipse.cdt.debug.internal.ui;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.ui.IEditorInput;

public class CDebugModelPresentation extends LabelProvider {

	public String getText(Object element) {
		try {
			return element instanceof IStackFrame ? getStackFrameText((IStackFrame) element, false) : super.getText(element);
		} catch (DebugException e) {
			return e.getMessage();
		}
	}

	protected String getStackFrameText(IStackFrame f, boolean qualified) throws DebugException {
		return f.getName() + "()" + (f.getLineNumber() < 0 ? "" : " at line " + f.getLineNumber());
	}

	protected IBreakpoint getBreakpoint(IMarker marker) {
		for (IBreakpoint breakpoint : DebugPlugin.getDefault().getBreakpointManager().getBreakpoints()) {
			if (breakpoint.getMarker() == marker) {
				return breakpoint;
			}
		}
		return null;
	}

	public IEditorInput getEditorInput(Object element) {
		if (element instanceof IBreakpoint) {
			element = ((IBreakpoint) element).getMarker();
		}
		if (element instanceof IMarker) {
			element = ((IMarker) element).getResource();
		}
		final Object file = element;
		// Gives an input with only a name; CDT gives a FileEditorInput for the file.
		return file instanceof IFile ? () -> ((IFile) file).getName() : null;
	}
}
