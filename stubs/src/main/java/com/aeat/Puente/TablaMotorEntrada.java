/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.Puente;

/** Valor y estado de una partida en un registro. */
public class TablaMotorEntrada
{
	private Object valor;
	private Object estado;

	public TablaMotorEntrada(Object valor, int estado)
	{
		this.valor = valor;
		this.estado = Integer.valueOf(estado);
	}

	public Object getValor() { return valor; }
	public void setValor(Object valor) { this.valor = valor; }
	public Object getEstado() { return estado; }
	public void setEstado(int estado) { this.estado = Integer.valueOf(estado); }
}
