/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.Utilidades;

public class ExceptionMotor extends Exception
{
	public ExceptionMotor(String mensaje)
	{
		super(mensaje);
	}
}
