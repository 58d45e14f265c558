package de.mellalix.hitop.core.misc;

import org.eclipse.cdt.debug.mi.core.cdi.Session;

/** The CDI session of a HiTOP debug session. */
public class HSession extends Session {

	public HSession(HiTOPSession session) {
		super(session);
	}
}
