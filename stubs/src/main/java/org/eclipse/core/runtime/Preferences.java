/*
 * Stand-in for the Eclipse 3.x host's plug-in Preferences: the key=value settings file that the
 * workspace keeps for a plug-in.
 */
package org.eclipse.core.runtime;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Preferences {

	private final Properties values = new Properties();

	public Preferences(File file) {
		if (file.isFile()) {
			try (InputStream in = new FileInputStream(file)) {
				values.load(in);
			} catch (IOException e) {
				// an unreadable settings file holds no preferences
			}
		}
	}

	public String getString(String name) {
		return values.getProperty(name, "");
	}
}
