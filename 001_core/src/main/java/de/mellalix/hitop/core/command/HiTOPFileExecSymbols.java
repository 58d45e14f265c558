/*
 * Builds the -file-exec-and-symbols command with the given file as its single parameter.
 */
package de.mellalix.hitop.core.command;

import org.eclipse.cdt.debug.mi.core.command.MICommand;

public class HiTOPFileExecSymbols extends MICommand {

	public HiTOPFileExecSymbols(String mi, String file) {
		super(mi, "-file-exec-and-symbols", new String[] { file });
	}
}
