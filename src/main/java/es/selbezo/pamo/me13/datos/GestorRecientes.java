package es.selbezo.pamo.me13.datos;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATConfiguracion;

import java.util.ArrayList;
import java.util.List;

/**
 * Gestor de las declaraciones recientes
 */
public class GestorRecientes {

	/**
	 * Newest first, with no repeats; only the first six entries are written to the configuration.
	 */
	private List<String> 	listaDeclaracionesRecientes 	= new ArrayList<String>(); 			// Lista de Declaraciones Recientes
	private List<ICambioListaDeclaracionesRecientes> listaListenerRecientes = new ArrayList<ICambioListaDeclaracionesRecientes>();
		
	/**
	 * Elimina el listener 
	 * @param listener: listener que se quiere eliminar
	 */
	public void removeListaListenerRecientes( ICambioListaDeclaracionesRecientes listener ) {
		listaListenerRecientes.remove( listener );
	}

	/**
	 * Establece la nueva alta como reciente 
	 * @param nuevoAlta: nueva alta a set reciente
	 */
	public void listaDeclaracionRecienteAlta( String nuevoAlta ) {

		// Si existe en la lista, fuera
		getListaDeclaracionesRecientes().remove( nuevoAlta );

		// Se inscribe en primera posición
		getListaDeclaracionesRecientes().add(0, nuevoAlta);

		// Every change rewrites the configuration entries before notifying listeners, so listeners
		// read the same order that was stored.
		listaDeclaracionReciete2Properties();
		
		fireDeclaracionesRecientes();
	}

	/**
	 * Borra la baja como reciente 
	 * @param nuevoAlta: nueva baja a borrar
	 */
	public void listaDeclaracionRecienteBaja( String nuevoAlta ) {

		// Si existe en la lista, fuera
		getListaDeclaracionesRecientes().remove( nuevoAlta );

		listaDeclaracionReciete2Properties();
		
		fireDeclaracionesRecientes();
	}

	/**
	 * Abre una dec como reciente
	 * @param nuevoAlta: clave de la Declaración a intentar abrir
	 */
	public void listaDeclaracionRecienteAbrir( String nuevoAlta ) {
		getListaDeclaracionesRecientes().remove(nuevoAlta);
		
		// Se inscribe en primera posición
		getListaDeclaracionesRecientes().add(0, nuevoAlta);
		listaDeclaracionReciete2Properties();
		fireDeclaracionesRecientes();
	}

	/**
	 * Reemplaza la declaración por otra 
	 * @param actual: Declaración actual
	 * @param nueva: Declaración nueva
	 */
	public void listaDeclaracionRecienteRenombrar( String actual, String nueva ) {
	
		getListaDeclaracionesRecientes().remove( actual );

		// Se inscribe en primera posición
		getListaDeclaracionesRecientes().add( 0, nueva );
		listaDeclaracionReciete2Properties();
		fireDeclaracionesRecientes();
	}

	/**
	 * Actualiza en la configuración las declaraciones recientes
	 */
	private void listaDeclaracionReciete2Properties() {
		
		// Writes the slots Recientes.declaracion0 to Recientes.declaracion5 and blanks the unused
		// ones, so stale keys from a longer earlier list are cleared.
		for( int i = 0; i <= 5; i++ ) {
			if( i < getListaDeclaracionesRecientes().size() ) {
				AEATConfiguracion.getInstancia().escribeEntrada("Recientes.declaracion"+i, getListaDeclaracionesRecientes().get(i) );
			} else {
				AEATConfiguracion.getInstancia().escribeEntrada("Recientes.declaracion"+i, "" );
			}
		}
		
	}

	
	
	/**
	 * Establece la lista de recientes
	 * @param recientes
	 */
	public void setListaDeclaracionesRecientes( List<String> recientes ) {
		listaDeclaracionesRecientes = recientes;
	}

	/**
	 * Devuelve la lista de recientes
	 * @return lista de recientes
	 */
	public List<String> getListaDeclaracionesRecientes() {
		return listaDeclaracionesRecientes;
	}

	/**
	 * Establece listener de la lista
	 * @param listener: listener que se establece para la lista
	 */
	public void setListaListenerRecientes( List<ICambioListaDeclaracionesRecientes> listener ) {
		// This replaces the listener list itself; the list passed in is stored as given.
		listaListenerRecientes = listener;
	}

	/**
	 * Recupera el listener
	 * @return listener 
	 */
	public List<ICambioListaDeclaracionesRecientes> getListaListenerRecientes() {
		return listaListenerRecientes;
	}	
	
	/**
	 * Borra las declaraciones recientes
	 */
	public void borrarDeclaracionesRecientes() {
		getListaDeclaracionesRecientes().clear();
		listaDeclaracionReciete2Properties();
		fireDeclaracionesRecientes();
	}

	
	/**
	 * Añadir un nuevo escuchador para las declaraciones recientes
	 * @param listener: escuchador de declaraciones
	 */
	public void addListaRecientesListener( ICambioListaDeclaracionesRecientes listener ) {
		listaListenerRecientes.add( listener );
		// The new listener is filled at once, but every existing listener is notified again as
		// well.
		fireDeclaracionesRecientes();
	}

	/**
	 * Constructor: inicializa las declaraciones recientes
	 */
	public GestorRecientes() {
		initDeclaracionesRecientes();
	}

	/**
	 * Actualiza la lista de declaraciones recientes
	 */
	private void fireDeclaracionesRecientes() {
		for( ICambioListaDeclaracionesRecientes listener: getListaListenerRecientes() ) {
			listener.actualizarListaDeclaracionesRecientes( getListaDeclaracionesRecientes() );
		}
	} 

	/** 
	 * Inicializa las declaraciones recientes
	 */
	private void initDeclaracionesRecientes() {
		
		// Carga de las últimas declaraciones de la configuración
		for( int i = 0; i < 5; i++ ) {
			// Only slots 0 to 4 are read, although six are written. Keys missing from the database
			// are blanked and saved.
			String clave = AEATConfiguracion.getInstancia().dameEntrada("Recientes.declaracion"+i);
			
			if( clave != null && !clave.trim().equals("") ) {
				// Se supone que no is repiten claves entre las recientes
				if( FrameApp.getListaDeclaraciones().existeDeclaracion(clave) ) {
					getListaDeclaracionesRecientes().add( clave );
				} else {
					// En caso de una reciente que no exists en la base de datos,
					// se vacía su entrada en la configuración.
					AEATConfiguracion.getInstancia().escribeEntrada("Recientes.declaracion"+i, "" );
				}
			}
		}
		
		AEATConfiguracion.getInstancia().salvarConfiguracion();

		fireDeclaracionesRecientes();
	}
	
	
} // Gestor de Recientes
