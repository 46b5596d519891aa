/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.gcodbar;

/** Medidas de un simbolo PDF417: ancho y alto en pixeles, columnas y filas (0 = libre). */
public class DimenPDF
{
	private final int ancho, alto, columnas, filas;

	public DimenPDF(int ancho, int alto, int columnas, int filas)
	{
		this.ancho = ancho;
		this.alto = alto;
		this.columnas = columnas;
		this.filas = filas;
	}

	public int getAncho() { return ancho; }
	public int getAlto() { return alto; }
	public int getColumnas() { return columnas; }
	public int getFilas() { return filas; }
}
