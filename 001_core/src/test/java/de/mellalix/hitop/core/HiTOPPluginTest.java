/*
 * Checks the plugin's lifecycle and its error dialog. startStop ties getDefault to platform
 * startup and shutdown. errorDialog opens the same dialog twice, once on a display the test thread
 * already owns and once with none. Meanwhile a daemon thread posts a closer onto each display that
 * appears, and the closer records the dialog's title and label texts before closing it.
 */
package de.mellalix.hitop.core;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

class HiTOPPluginTest {

	@Test
	void startStop() throws Exception {
		Platform.startup();
		assertNotNull(HiTOPPlugin.getDefault());
		assertSame(Platform.getPlugin(HiTOPPlugin.PLUGIN_ID), HiTOPPlugin.getDefault());
		Platform.shutdown();
		assertNull(HiTOPPlugin.getDefault());
	}

	@Test
	void errorDialog() throws Exception {
		List<String> seen = new ArrayList<String>();
		Thread test = Thread.currentThread();
		Thread closer = new Thread(() -> {
			Display posted = null;
			// Busy-waits until two distinct displays on the test thread have each been given a
			// closer, one per dialog.
			for (int dialogs = 0; dialogs < 2; Thread.onSpinWait()) {
				Display display = Display.findDisplay(test);
				try {
					if (display != null && display != posted) {
						display.asyncExec(() -> close(display, seen));
						posted = display;
						dialogs++;
					}
				} catch (RuntimeException e) {
					// the display is still being made
				}
			}
		});
		closer.setDaemon(true);
		closer.start();
		Display workbench = new Display(); // the first dialog opens on it, the second on its own
		HiTOPPlugin.openErrorDialog("No target connected", "Load failed");
		// Once openErrorDialog has returned, the closed dialog has left no shell on the workbench
		// display.
		assertEquals(0, workbench.getShells().length);
		workbench.dispose();
		HiTOPPlugin.openErrorDialog("No target connected", "Load failed");
		assertEquals(2, Collections.frequency(seen, "Load failed"));
		assertTrue(seen.contains("No target connected"), seen.toString());
	}

	private static void close(Display display, List<String> seen) {
		for (Shell shell : display.getShells()) {
			if (shell.getText().equals("Load failed")) {
				seen.add(shell.getText());
				labels(shell, seen);
				shell.close();
				return;
			}
		}
		// The dialog may not be open yet when this runs, so it retries every 50 ms until the
		// titled shell appears.
		display.timerExec(50, () -> close(display, seen));
	}

	private static void labels(Composite parent, List<String> texts) {
		for (Control child : parent.getChildren()) {
			if (child instanceof Label) {
				texts.add(((Label) child).getText());
			} else if (child instanceof Composite) {
				labels((Composite) child, texts);
			}
		}
	}
}
