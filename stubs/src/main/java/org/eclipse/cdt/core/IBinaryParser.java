/*
 * Stand-in for CDT's IBinaryParser: recognises the binary files of one format.
 */
package org.eclipse.cdt.core;

import java.io.IOException;

import org.eclipse.core.runtime.IPath;

public interface IBinaryParser {

	/** The file at that path if it is of the parser's format, else null. */
	public IBinaryFile getBinary(IPath path) throws IOException;

	public interface IBinaryFile {
	}

	public interface IBinaryObject extends IBinaryFile {
	}
}
