/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.gcodbar;

/**
 * Medidas pedidas para un simbolo PDF417. CodBarrWork genera cada simbolo a su tamanio natural
 * (modulos de setResolucion pixeles) y quien imprime lo coloca a su medida, asi que no se guardan.
 */
public class DimenPDF
{
	public DimenPDF(int ancho, int alto, int columnas, int filas)
	{
	}
}
