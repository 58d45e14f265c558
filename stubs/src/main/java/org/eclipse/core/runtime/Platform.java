/* Stand-in for Eclipse 3.x's Platform. */
package org.eclipse.core.runtime;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class Platform {

	private static final Map<String, Plugin> plugins = new LinkedHashMap<>();
	private static final Map<String, String> roots = new LinkedHashMap<>();
	private static String[] commandLineArgs = new String[0];

	private Platform() {
	}

	public static synchronized void startup(String... args) throws Exception {
		commandLineArgs = args.clone();
		ClassLoader loader = Platform.class.getClassLoader();
		for (URL url : Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
			Manifest manifest;
			try (InputStream in = url.openStream()) {
				manifest = new Manifest(in);
			}
			String name = manifest.getMainAttributes().getValue("Bundle-SymbolicName");
			String activator = manifest.getMainAttributes().getValue("Bundle-Activator");
			if (name == null || activator == null) {
				continue;
			}
			Class<?> type = Class.forName(activator.trim(), true, loader);
			if (!Plugin.class.isAssignableFrom(type)) {
				continue; // an OSGi bundle, not a plug-in
			}
			String id = name.split(";")[0].trim();
			String root = url.toString();
			roots.put(id, root.substring(0, root.length() - "META-INF/MANIFEST.MF".length()));
			Plugin plugin = (Plugin) type.getDeclaredConstructor().newInstance();
			plugin.id = id;
			plugins.put(id, plugin);
			// Each activator starts with a null context, unlike OSGi, which passes a
			// BundleContext.
			plugin.start(null);
		}
	}

	public static synchronized void shutdown() throws Exception {
		List<Plugin> started = new ArrayList<>(plugins.values());
		Collections.reverse(started);
		plugins.clear();
		for (Plugin plugin : started) {
			plugin.stop(null);
		}
	}

	public static synchronized Plugin getPlugin(String id) {
		return plugins.get(id);
	}

	public static String[] getCommandLineArgs() {
		return commandLineArgs.clone();
	}

	public static IPath getLocation() {
		for (int i = 0; i + 1 < commandLineArgs.length; i++) {
			if (commandLineArgs[i].equals("-data")) {
				return new Path(commandLineArgs[i + 1]);
			}
		}
		return new Path(System.getProperty("user.dir"));
	}

	public static synchronized URL getEntry(String id, String path) {
		try {
			URL url = new URL(roots.get(id) + path);
			url.openStream().close();
			return url;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Parses every plugin.xml on the class path on each call and returns DOM elements, where
	 * Eclipse's extension registry gives IConfigurationElement objects.
	 */
	public static List<Element> getExtensions(String point) {
		List<Element> result = new ArrayList<>();
		try {
			for (URL url : Collections.list(Platform.class.getClassLoader().getResources("plugin.xml"))) {
				Element root;
				try (InputStream in = url.openStream()) {
					root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
				}
				NodeList extensions = root.getElementsByTagName("extension");
				for (int i = 0; i < extensions.getLength(); i++) {
					Element extension = (Element) extensions.item(i);
					if (!point.equals(extension.getAttribute("point"))) {
						continue;
					}
					for (Node child = extension.getFirstChild(); child != null; child = child.getNextSibling()) {
						if (child instanceof Element) {
							result.add((Element) child);
						}
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot read plugin.xml", e);
		}
		return result;
	}

	public static Object createExecutableExtension(Element element, String attribute) throws CoreException {
		try {
			// Loads the class through Class.forName and calls no setInitializationData, unlike
			// Eclipse.
			return Class.forName(element.getAttribute(attribute)).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.core.runtime", e.toString(), e));
		}
	}
}
