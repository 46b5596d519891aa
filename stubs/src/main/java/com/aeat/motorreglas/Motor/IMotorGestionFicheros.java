/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.motorreglas.Motor;

public interface IMotorGestionFicheros
{
	GestorFicheros getGestorPrincipal();
}
