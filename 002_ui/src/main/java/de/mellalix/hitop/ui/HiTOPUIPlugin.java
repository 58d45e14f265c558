/*
 * Eclipse UI plug-in activator that keeps the running instance in a static field between start and
 * stop and resolves the HITOP_ECLIPSE variable. The lookup checks the CDT workspace environment
 * first, then the process environment, and falls back to placeholder text.
 */
package de.mellalix.hitop.ui;

import java.util.Map;

import org.eclipse.cdt.core.envvar.IEnvironmentVariable;
import org.eclipse.cdt.internal.core.envvar.EnvironmentVariableManager;
import org.eclipse.cdt.internal.core.envvar.UserDefinedEnvironmentSupplier;
import org.eclipse.cdt.utils.envvar.StorableEnvironment;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class HiTOPUIPlugin extends AbstractUIPlugin
{
	public static final String PLUGIN_ID		= "de.mellalix.hitop.ui";

	public static final String HITOP_ECLIPSE	= "HITOP_ECLIPSE";

	@Override
	public void start(final BundleContext context) throws Exception
	{
		super.start(context);
		// Set only after super.start returns, so getDefault stays null if the base start throws.
		plugin = this;
	}

	@Override
	public void stop(final BundleContext context) throws Exception
	{
		// Cleared before the base stop, so getDefault returns null from here on.
		plugin = null;
		super.stop(context);
	}

	public static HiTOPUIPlugin getDefault()
	{
		return plugin;
	}

	public static String getUniqueIdentifier()
	{
		return PLUGIN_ID;
	}

	public String getHiTOPEclipseVariable()
	{
		// Returned when neither source defines the variable, so callers get readable text rather
		// than null.
		String result = "<HITOP_ECLIPSE is not set>";
		
		// workspace setting takes precedence over the system environment
		final UserDefinedEnvironmentSupplier userSupplier = EnvironmentVariableManager.fUserSupplier;
		final StorableEnvironment vars = userSupplier.getWorkspaceEnvironmentCopy();
		final IEnvironmentVariable variable = vars.getVariable(HITOP_ECLIPSE);
		
		// A workspace entry wins even when the system environment also defines the variable.
		if (variable!=null)
		{
			result = variable.getValue();
		}
		else
		{
			final Map<String, String> systemEnv = System.getenv();
			final String envValue = systemEnv.get(HITOP_ECLIPSE);
			if (envValue!=null)
			{
				result = envValue;
			}
		}

		return result;
	}

	private static HiTOPUIPlugin plugin;
}
