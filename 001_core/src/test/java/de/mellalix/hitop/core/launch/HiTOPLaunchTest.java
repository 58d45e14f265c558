/*
 * Runs real launches on the demo workspace, restarting it before each test and removing all
 * launches after. configLaunch covers config mode, its queries and the replacement of an earlier
 * config session. debugLaunch covers a debug launch's process and target, its ending through the
 * debugger's exit command, and two refused launches. debuggerRunning checks
 * ConfigurationProvider.isDebuggerRunning as debug launches come and go.
 */
package de.mellalix.hitop.core.launch;

import static org.junit.jupiter.api.Assertions.*;

import de.mellalix.hitop.core.DemoWorkspace;
import de.mellalix.hitop.core.HiTOPPlugin;
import de.mellalix.hitop.core.misc.HiTOPSession;
import de.mellalix.hitop.core.util.ConfigurationProvider;

import java.util.List;

import org.eclipse.cdt.debug.core.ICDTLaunchConfigurationConstants;
import org.eclipse.cdt.debug.mi.core.cdi.Session;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.model.IProcess;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HiTOPLaunchTest {

	@BeforeEach
	void start() throws Exception {
		DemoWorkspace.start();
	}

	@AfterEach
	void end() {
		DemoWorkspace.removeLaunches();
	}

	@Test
	void configLaunch() throws Exception {
		// The derivative is empty because config mode connects no target.
		ILaunchConfiguration config = DemoWorkspace.configuration("").doSave();
		config.launch(HiTOPPlugin.CONFIG_MODE, null);
		HiTOPSession first = HiTOPPlugin.getDefault().getConfigSession();
		assertEquals("Universal Device Access", first.getDevices()[0].getName());
		assertArrayEquals(new String[] { "Infineon", "Hitex" }, first.getVendors("XC800 Starter Kit"));
		assertArrayEquals(new String[] { "XC878-16FF" }, first.getDerivatives("XC800 Starter Kit", "Hitex"));

		config.launch(HiTOPPlugin.CONFIG_MODE, null);
		HiTOPSession second = HiTOPPlugin.getDefault().getConfigSession();
		// The second config launch ended the first session's debugger.
		assertFalse(first.getMIProcess().isAlive());
		assertTrue(second.getMIProcess().isAlive());
		second.hitopExit();
		// Exit code 0 after hitopExit shows that the debugger ended by itself.
		assertEquals(0, second.getMIProcess().waitFor());
	}

	@Test
	void debugLaunch() throws Exception {
		ILaunch launch = DemoWorkspace.configuration("XC888CLM-8FF").launch("debug", null);
		IProcess process = launch.getProcesses()[0];
		assertNotNull(launch.getDebugTarget());
		assertFalse(launch.isTerminated());
		Process hitop = launch.getDebugTarget().getAdapter(Session.class).getMISession().getMIProcess();
		launch.terminate();
		assertTrue(process.isTerminated() && launch.isTerminated());
		assertEquals(0, hitop.exitValue()); // ended by -hitop-exit, not destroyed

		List<ProcessHandle> before = ProcessHandle.current().children().toList();
		CoreException refused = assertThrows(CoreException.class,
				() -> DemoWorkspace.configuration("XC999").launch("debug", null));
		// The debugger's refusal text becomes the CoreException message through newCoreException.
		assertEquals("Derivative not available: XC999", refused.getMessage());
		ILaunchConfigurationWorkingCopy missing = DemoWorkspace.configuration("XC888CLM-8FF");
		missing.setAttribute(ICDTLaunchConfigurationConstants.ATTR_PROGRAM_NAME, "Debug/none.hex");
		assertThrows(CoreException.class, () -> missing.launch("debug", null));
		// Neither failed launch leaves a debugger process running.
		assertEquals(before, ProcessHandle.current().children().toList());
	}

	@Test
	void debuggerRunning() throws Exception {
		DemoWorkspace.configuration("XC888CLM-8FF").launch("debug", null);
		// With only one debug launch running the answer is still false; that first launch stays
		// open here and is removed by end.
		assertFalse(ConfigurationProvider.isDebuggerRunning());
		ILaunch second = DemoWorkspace.configuration("XC866-4FR").launch("debug", null);
		assertTrue(ConfigurationProvider.isDebuggerRunning());
		second.terminate();
		assertFalse(ConfigurationProvider.isDebuggerRunning());
	}
}
