/*
 * Callback that receives the declaration list, freshly reloaded, whenever ListaDeclaraciones
 * changes it.
 */
package es.selbezo.pamo.me13.datos;

import java.util.List;

public interface ICambioListaDeclaraciones {
	public void actualizarListaDeclaraciones( List<Declaracion> nuevasDeclaraciones );
}
