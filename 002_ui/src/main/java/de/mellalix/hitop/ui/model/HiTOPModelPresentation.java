/*
 * Debug model presentation whose four overrides each pass their arguments straight to the CDT
 * superclass and return its result unchanged, so breakpoint lookup, editor input, labels and stack
 * frame text behave exactly as in CDebugModelPresentation.
 */
package de.mellalix.hitop.ui.model;

import org.eclipse.cdt.debug.internal.ui.CDebugModelPresentation;
import org.eclipse.core.resources.IMarker;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.ui.IEditorInput;

/**
 * The HiTOPModelPresentation overrides the parent class CDebugModelPresentation and delegates to it
 * 
 *
 */
public class HiTOPModelPresentation extends CDebugModelPresentation {
	@Override
	protected IBreakpoint getBreakpoint(IMarker marker) {
		return super.getBreakpoint(marker);
	}

	@Override
	public IEditorInput getEditorInput(Object element) {
		return super.getEditorInput(element);
	}

	@Override
	public String getText(Object element) {
		return super.getText(element);
	}

	/**
	 * The qualified flag is passed on as given, and any DebugException from the superclass reaches
	 * the caller.
	 */
	@Override
	protected String getStackFrameText(IStackFrame f, boolean qualified) throws DebugException {
		return super.getStackFrameText(f, qualified);
	}


}
