package de.mellalix.hitop.core.util;

import java.util.HashMap;

import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.MISession;
import org.eclipse.cdt.debug.mi.core.command.CommandFactory;
import org.eclipse.cdt.debug.mi.core.command.MIDataListRegisterNames;
import org.eclipse.cdt.debug.mi.core.output.MIDataListRegisterNamesInfo;

/**
 * This class encapsulates API which has some static info of the registers.
 * 
 * <p>
 * This is needed to speed up the reading of the registers that are used in the annotations
 * </p>
 */
public class InternalExecution {

	/**
	 * Real instance of this class (Singleton)
	 */
	private static InternalExecution instance = new InternalExecution();

	/**
	 * this is HashMap that has all info about internal registers.
	 */
	private HashMap<String, String> registers = null;

	/**
	 * Default Private Constructor.
	 */
	private InternalExecution() {

	}

	/**
	 * Queries the register names from the debugger once and maps each name (prefixed with "$")
	 * to its register index.
	 * 
	 * @param mi the MI session of the debugger
	 * @return the map of register names to register indices; empty if the names could not be
	 *         queried.
	 */
	public HashMap<String, String> createRegistersHash(MISession mi) {
		// The map is built once and cached; later calls return it whatever session they are given.
		if (registers == null) { // NO need to do all this
			// if not initialized.
			String[] names = new String[0];
			try {
				CommandFactory factory = mi.getCommandFactory();
				MIDataListRegisterNames command = factory.createMIDataListRegisterNames();
				mi.postCommand(command);
				MIDataListRegisterNamesInfo info = command.getMIDataListRegisterNamesInfo();
				if (info != null) {
					names = info.getRegisterNames();
				}
			} catch (MIException e) {
				names = new String[0];
			}
			// On failure or missing info an empty map is cached and never re-queried.
			registers = new HashMap<String, String>();
			for (int i = 0; i < names.length; i++) {
				// Names ["r0","r1"] map to {"$r0":"0","$r1":"1"}; indices are stored as strings.
				registers.put("$" + names[i], String.valueOf(i));
			}
		}
		return registers;
	}

	/**
	 * This is Singleton instance creation.
	 * 
	 * @return a instance taken from cache, but it should be already initialized.
	 */
	public static InternalExecution getDefault() {
		return instance;
	}

}
