/* Stand-in for Eclipse 3.x's Preferences: a key=value file. */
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
				// no preferences
			}
		}
	}

	public String getString(String name) {
		return values.getProperty(name, "");
	}
}
