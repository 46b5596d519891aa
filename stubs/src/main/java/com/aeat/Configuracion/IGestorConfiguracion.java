/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.Configuracion;

/** Definicion del motor: entradas, tablas y rutas XML. */
public interface IGestorConfiguracion
{
	/** Primer elemento del registro (solo "ENTRADAS"); null si no hay. */
	Object getPrimerElemento(String registro);
	/** Siguiente elemento del ultimo recorrido; null al final. */
	Object getSiguienteElemento();
	RegEntrada getEntrada(String partida);
	RegTabla getTabla(String idTabla);
	/** "" o ruta XML compuesta "A/B" de la partida. */
	String getRuta(String partida);
}
