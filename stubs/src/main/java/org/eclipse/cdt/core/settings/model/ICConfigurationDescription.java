/* Stand-in for CDT's ICConfigurationDescription: a build configuration. */
package org.eclipse.cdt.core.settings.model;

public interface ICConfigurationDescription {

	String getId();

	String getName();
}
