/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.tipos;

public class TipoDatosRegistro
{
	private final String nombreEntrada;
	private final String tipoDato;
	private final Object valor;

	public TipoDatosRegistro(String nombreEntrada, String tipoDato, Object valor)
	{
		this.nombreEntrada = nombreEntrada;
		this.tipoDato = tipoDato;
		this.valor = valor;
	}

	public String getNombreEntrada() { return nombreEntrada; }
	public String getTipoDato() { return tipoDato; }
	public Object getValor() { return valor; }
}
