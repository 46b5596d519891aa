/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.motorreglas.Motor;

/** Ejecutor de funciones con nombre que usan las reglas. */
public interface IValidador
{
	Object ejecutarFuncion(String nombreFuncion, Object[] args);
	void constructor(IMotor motor);
}
