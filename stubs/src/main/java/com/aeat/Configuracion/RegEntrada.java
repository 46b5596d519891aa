/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.Configuracion;

/**
 * Entrada (partida) de la definicion. Es unica y mutable: setPropiedad cambia lo que ven
 * todos los que la consultan.
 */
public class RegEntrada
{
	private final String idPartida;
	private final String idTabla;
	private final String tipoDato;
	private final String valorInicial;
	private final int estadoInicial;
	private final int tamannio;
	private final int decimales;
	private final boolean admiteNegativo;
	private final String ruta;
	private String lanzaVentana;

	public RegEntrada(String idPartida, String idTabla, String tipoDato, String valorInicial, int estadoInicial,
			int tamannio, int decimales, boolean admiteNegativo, String ruta, String lanzaVentana)
	{
		this.idPartida = idPartida;
		this.idTabla = idTabla;
		this.tipoDato = tipoDato;
		this.valorInicial = valorInicial;
		this.estadoInicial = estadoInicial;
		this.tamannio = tamannio;
		this.decimales = decimales;
		this.admiteNegativo = admiteNegativo;
		this.ruta = ruta;
		this.lanzaVentana = lanzaVentana;
	}

	public String getIdPartida() { return idPartida; }
	public String getIdVariable() { return idPartida; }
	public String getIdTabla() { return idTabla; }
	/** Entero, Doble, BIGDECIMAL, Logico, Cadena, Alfabetico, Fecha, CadNum o CadNum2. */
	public String getTipoDato() { return tipoDato; }
	public String getValorInicial() { return valorInicial; }
	public int getEstadoInicial() { return estadoInicial; }
	/** "" o "Dialogo[~sufijo]#T|#F"; nunca null. */
	public String getLanzaVentana() { return lanzaVentana; }
	public int getTamannioCampo() { return tamannio; }
	public int getNumDecimales() { return decimales; }
	public boolean getAdmiteNegativo() { return admiteNegativo; }
	public String getRuta() { return ruta; }

	/** Solo se cambia "LanzaVentana". */
	public void setPropiedad(String clave, String valor)
	{
		if ("LanzaVentana".equalsIgnoreCase(clave))
			lanzaVentana = (valor == null) ? "" : valor;
	}
}
