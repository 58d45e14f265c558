/* Stand-in for CDT's ElfParser: recognises ELF files by their magic number. */
package org.eclipse.cdt.utils.elf.parser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.eclipse.cdt.core.IBinaryParser;
import org.eclipse.core.runtime.IPath;

public class ElfParser implements IBinaryParser {

	private static final byte[] MAGIC = { 0x7f, 'E', 'L', 'F' };

	public IBinaryFile getBinary(IPath path) throws IOException {
		try (InputStream in = new FileInputStream(path.toFile())) {
			// Checks only the four magic bytes, and the object type is always 0.
			return Arrays.equals(in.readNBytes(MAGIC.length), MAGIC) ? new ElfBinaryObject(this, path, 0) : null;
		}
	}
}
