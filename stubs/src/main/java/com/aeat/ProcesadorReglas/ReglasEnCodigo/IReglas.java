/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.ProcesadorReglas.ReglasEnCodigo;

/** Clase de reglas compiladas, ejecutadas por numero. */
public interface IReglas
{
	void constructor(Object motor);
	boolean ejecutaRegla(int numRegla);
}
