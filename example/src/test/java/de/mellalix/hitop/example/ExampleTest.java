/*
 * Opens the dialog that Example.createDialog builds on a real display and drives it from a task
 * queued with asyncExec, which runs once open() starts dispatching events. The task records the
 * four tab names and fires a Selection on the shell's fourth child while System.out is captured.
 * It then closes the shell so open() returns. The finally block undoes the capture and ends the
 * launches, the platform and the display, even if open() throws.
 */
package de.mellalix.hitop.example;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.junit.jupiter.api.Test;

class ExampleTest {

	@Test
	void dialogOpensOnTheHiTOPConfigurationAndDebugPrintsTheSession() throws Exception {
		Display display = new Display();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		String[] tabs = new String[4];
		display.asyncExec(() -> {
			Shell shell = display.getShells()[0];
			Control[] children = shell.getChildren();
			Arrays.setAll(tabs, i -> ((TabFolder) children[0]).getItem(i).getText());
			System.setOut(new PrintStream(out, true));
			// Whatever is printed while this selection is handled is the text the assertions below
			// read.
			children[3].notifyListeners(SWT.Selection, new Event());
			System.setOut(stdout);
			shell.close();
		});
		try {
			Example.createDialog(display, new File(".")).open();
		} finally {
			System.setOut(stdout);
			for (ILaunch launch : DebugPlugin.getDefault().getLaunchManager().getLaunches()) {
				launch.terminate();
			}
			Platform.shutdown();
			display.dispose();
		}
		assertArrayEquals(new String[] { "Main", "Debugger", "Source", "Common" }, tabs);
		String text = out.toString();
		assertTrue(text.contains("main() at line 12"), text);
		assertTrue(text.contains("ACC = 0x3C"), text);
		assertTrue(text.contains("=> 0x0123 <main+5>: MOV 0x12,A"), text);
	}
}
