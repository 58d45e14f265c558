package de.mellalix.hitop.core.util;

import de.mellalix.hitop.core.HiTOPLaunchConfigurationConstants;
import de.mellalix.hitop.core.disassemble.SDCCBigInteger;

import java.math.BigInteger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * Just a collection of useful functions
 */
public class Tools {

	/**
	 * Create sequence of arguments from the launch configuration
	 * 
	 * @param config
	 *            active launch configuration
	 * @return argument string
	 */
	public static String createParameterSequence( ILaunchConfiguration config )
	{
		// read variables from launch configuration
		String device = "";
		String derivative = "";
		String port = "";
		String vendor = "";
		try {
			device = config.getAttribute(HiTOPLaunchConfigurationConstants.ATTR_DEVICE , "");
			vendor = config.getAttribute(HiTOPLaunchConfigurationConstants.ATTR_VENDOR , "");
			derivative = config.getAttribute(HiTOPLaunchConfigurationConstants.ATTR_DERIVATIVE , "");
			port = config.getAttribute(HiTOPLaunchConfigurationConstants.ATTR_PORT , "");
			// A missing port is sent as "DUMMY".
			if ( port.length() == 0 )
				port = "DUMMY";
		} catch (CoreException e) {
		}

		// build string
		StringBuffer buffer= new StringBuffer();
		// Result looks like "Device=D&Derivative=(V,X)&Port=COM1&", wrapped in double quotes, with
		// a trailing "&".
		buffer.append('"');
		buffer.append ( createParameter ( "Device" , device ));
		buffer.append("&");
		buffer.append ( createParameter ( "Derivative" , "("+vendor+","+derivative+")" ));
		buffer.append("&");
		buffer.append ( createParameter ( "Port" , port ));
		buffer.append("&");
		buffer.append('"');
		return buffer.toString();
	}

	/**
	 * @param variable name of a variable
	 * @param value value
	 * @return "variable=value"
	 */
	private static String createParameter(String variable, String value) {
		return variable+"="+value;
	}

	/**
	 * Parse a number string (decimal, hex with "0x" or "#", octal with leading "0") for BigInteger
	 * 
	 * @param address the number string
	 * @param segment the memory segment
	 * 
	 * @return BigInteger 
	 */
	public static BigInteger getBigInteger ( String address , String segment )
	{
		int i = 0;
		int radix = 10;
		boolean negative = false;
		if (address == null)
			return BigInteger.ZERO;
		address = address.trim();
		if (address.length() == 0)
			return BigInteger.ZERO;
		if (address.startsWith("-")) { //$NON-NLS-1$
			negative = true;
			++i;
		}
		// Prefixes are checked after the sign, e.g. "-0x1F" becomes radix 16 with digits "-1F".
		if (address.startsWith("0x", i) || address.startsWith("0X", i)) { //$NON-NLS-1$ //$NON-NLS-2$
			radix = 16;
			i += 2;
		}
		else if ( address.startsWith("#", i)) {
			radix = 16;
			i += 1;
		}
		else if (address.startsWith("0", i) && address.length() > 1 + i) { //$NON-NLS-1$
			radix = 8;
			i += 1;
		}
		if (i > 0)
			address = address.substring(i);
		if ( negative ) // we need to add the sign back
			address = "-"+address;
		try {
			// Any digits invalid for the chosen radix give zero.
			return new SDCCBigInteger(address,radix,segment);
		} catch (NumberFormatException e) {
			return BigInteger.ZERO;
		}
	}
}
