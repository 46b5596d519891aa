/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.gcodbar;

public class CodBarException extends Exception
{
	public CodBarException(Exception e)
	{
		super(e);
	}
}
