/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.Configuracion;

/** Tabla de la definicion: id, tabla padre y nivel (0 = raiz). */
public class RegTabla
{
	private final String idTabla;
	private final String padre;
	private final int nivel;

	public RegTabla(String idTabla, String padre, int nivel)
	{
		this.idTabla = idTabla;
		this.padre = padre;
		this.nivel = nivel;
	}

	public String getIdTabla() { return idTabla; }
	public String getPadre() { return padre; }
	public int getNivel() { return nivel; }
}
