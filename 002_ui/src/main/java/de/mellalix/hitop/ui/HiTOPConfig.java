/*
 * Reads settings from the hitopconfig resource bundle, loaded once when the class initializes, and
 * returns them as single strings or semicolon-separated lists. A missing key yields a visible
 * !key! marker instead of an exception, and the four getters only fix the key names.
 */
package de.mellalix.hitop.ui;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class HiTOPConfig
{
	private static final ResourceBundle hitopConfig = ResourceBundle.getBundle("hitopconfig");
	
	public static String getConfigString(final String key)
	{
		String result;

		try
		{
			result = hitopConfig.getString(key); 
		}
		catch (MissingResourceException e)
		{
			result = createExceptionMsg(key);
		}
		
		return result;
	}

	public static String[] getConfigStringArray(final String key)
	{
		String[] result;

		try
		{
			final String str = hitopConfig.getString(key);
			// Splitting "A;B;" gives ["A", "B"] because split drops trailing empty strings.
			result = str.split(";");
		}
		catch (MissingResourceException e)
		{
			// A one-element array keeps loops over the list working, e.g. a missing Device gives
			// ["!Device!"].
			result = new String[] { createExceptionMsg(key) }; 
		}
		
		return result;
	}

	private static String createExceptionMsg(final String key)
	{
		return new StringBuilder( String.valueOf('!') )
						.append(key)
						.append('!')
						.toString();
	}

	public static String[] getDerivatives()	{ return getConfigStringArray("Derivative"); }

	public static String[] getDevices()		{ return getConfigStringArray("Device"); }

	public static String getPort()			{ return getConfigString("Port"); }

	public static String getSerNr()			{ return getConfigString("SerNr"); }
}
