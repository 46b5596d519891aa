/*
 * Callback that receives recent declaration keys, newest first, including once when a listener
 * registers.
 */
package es.selbezo.pamo.me13.datos;

import java.util.List;

public interface ICambioListaDeclaracionesRecientes {
	public void actualizarListaDeclaracionesRecientes( List<String> nuevasDeclaraciones );
}
