/* Stand-in for CDT's IBinaryParser: recognises binary files of one format. */
package org.eclipse.cdt.core;

import java.io.IOException;

import org.eclipse.core.runtime.IPath;

public interface IBinaryParser {

	IBinaryFile getBinary(IPath path) throws IOException;

	public interface IBinaryFile {
	}

	public interface IBinaryObject extends IBinaryFile {
	}
}
