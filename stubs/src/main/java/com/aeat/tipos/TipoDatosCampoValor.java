/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.tipos;

/** Par nombre/valor (atributo XML). */
public class TipoDatosCampoValor
{
	private final String nombreCampo;
	private final String valor;

	public TipoDatosCampoValor(String nombreCampo, String valor)
	{
		this.nombreCampo = nombreCampo;
		this.valor = valor;
	}

	public String getNombreCampo() { return nombreCampo; }
	public String getValor() { return valor; }
	public String toString() { return nombreCampo + "=" + valor; }
}
