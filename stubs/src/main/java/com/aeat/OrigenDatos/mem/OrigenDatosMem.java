/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.OrigenDatos.mem;

/** Arbol de registros de la declaracion. */
public class OrigenDatosMem
{
	private Tabla raiz;

	public Tabla getRaiz() { return raiz; }
	public void setRaiz(Tabla raiz) { this.raiz = raiz; }
}
