/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.gcodbar;

/**
 * Medidas pedidas para un simbolo PDF417: ancho y alto de la imagen en pixeles (quien imprime la
 * coloca restando su alto a la y de su esquina superior). Columnas y filas no se usan.
 */
public class DimenPDF
{
	private final int ancho, alto;

	public DimenPDF(int ancho, int alto, int columnas, int filas)
	{
		this.ancho = ancho;
		this.alto = alto;
	}

	public int getAncho() { return ancho; }
	public int getAlto() { return alto; }
}
