/* Stand-in for CDT's ElfBinaryObject: a recognised ELF file. */
package org.eclipse.cdt.utils.elf.parser;

import org.eclipse.cdt.core.IBinaryParser;
import org.eclipse.core.runtime.IPath;

public class ElfBinaryObject implements IBinaryParser.IBinaryObject {

	public ElfBinaryObject(IBinaryParser parser, IPath path, int type) {
	}
}
