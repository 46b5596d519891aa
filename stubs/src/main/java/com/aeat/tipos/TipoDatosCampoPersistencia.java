/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.tipos;

import java.util.List;

/** Campo leido de un nodo XML: nombre ("" si no es campo), valor y atributos. */
public class TipoDatosCampoPersistencia
{
	private final String nombreCampo;
	private final String valor;
	private final List atributos;

	public TipoDatosCampoPersistencia(String nombreCampo, String valor, List atributos)
	{
		this.nombreCampo = nombreCampo;
		this.valor = valor;
		this.atributos = atributos;
	}

	public String getNombreCampo() { return nombreCampo; }
	public String getValor() { return valor; }
	public List getAtributos() { return atributos; }
}
