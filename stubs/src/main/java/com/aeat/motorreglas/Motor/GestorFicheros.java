/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.motorreglas.Motor;

public interface GestorFicheros
{
	/** Ruta completa del jar del motor del que se leyo la definicion. */
	String getRutaCompletaFicheroJar();
}
