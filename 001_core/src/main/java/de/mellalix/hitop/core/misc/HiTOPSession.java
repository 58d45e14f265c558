package de.mellalix.hitop.core.misc;

import de.mellalix.hitop.core.command.HiTOPExit;
import de.mellalix.hitop.core.command.HiTOPGetDerivatives;
import de.mellalix.hitop.core.command.HiTOPGetDevices;

import java.io.File;

import org.eclipse.cdt.debug.mi.core.IMITTY;
import org.eclipse.cdt.debug.mi.core.MIException;
import org.eclipse.cdt.debug.mi.core.MIProcess;
import org.eclipse.cdt.debug.mi.core.MISession;

/** The MI session on the HiTOP debugger process, with the queries of its target configuration. */
public class HiTOPSession extends MISession {

	/** Waits for the debugger's first prompt. The program is loaded later, by the launch. */
	public HiTOPSession(MIProcess process, File program, IMITTY tty, int type,
			HiTOPCommandFactory factory, int timeout) throws MIException {
		super(process, tty, type, factory, timeout);
	}

	private HiTOPCommandFactory getHiTOPCommandFactory() {
		return (HiTOPCommandFactory) getCommandFactory();
	}

	/** The devices attached to the debugger. */
	public Device[] getDevices() throws MIException {
		HiTOPGetDevices command = getHiTOPCommandFactory().createHiTOPGetDevices();
		postCommand(command);
		return command.getHiTOPGetDevicesInfo().getDeviceList();
	}

	/** The vendors of the device's derivatives. */
	public String[] getVendors(String device) throws MIException {
		HiTOPGetDerivatives command = getHiTOPCommandFactory().createHiTOPGetDerivatives(device);
		postCommand(command);
		return command.getHiTOPGetDerivativesInfo().getVendorList();
	}

	/** The derivatives of the vendor that the device supports. */
	public String[] getDerivatives(String device, String vendor) throws MIException {
		HiTOPGetDerivatives command = getHiTOPCommandFactory().createHiTOPGetDerivatives(device, vendor);
		postCommand(command);
		return command.getHiTOPGetDerivativesInfo().getVendorList();
	}

	/** Asks the debugger to end; the process ends after its reply. */
	public void hitopExit() throws MIException {
		HiTOPExit command = getHiTOPCommandFactory().createMIGDBExit();
		postCommand(command);
		command.getMIInfo();
	}
}
