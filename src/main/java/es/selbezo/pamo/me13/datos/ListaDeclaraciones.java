package es.selbezo.pamo.me13.datos;

import es.selbezo.pamo.componentes.JMensajesProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * Contenedor de la información de las declaraciones guardadas 
 */
public class ListaDeclaraciones {

	private List<Declaracion> declaraciones;
		
	private Declaracion declaracionAbierta;
		
	private GestorRecientes gestorRecientes;
	
	private List<ICambioListaDeclaraciones> listaListener = new ArrayList<ICambioListaDeclaraciones>();
	
	/**
	 * Añadir un nuevo escuchador del contenedor de declaraciones
	 * @param justener: listener que se añade a la lista de escuchadores de las declaraciones
	 */
	public void addListaListener( ICambioListaDeclaraciones justener ) {
		listaListener.add( justener );
	}


	/**
	 * Elimina un listener de la lista de escuchadores
	 * @param listener: listener registrado que se quiere eliminar
	 */
	public void removeListaListener( ICambioListaDeclaraciones listener ) {
		listaListener.remove( listener );
	}

	
	/**
	 * Devuelve la lista con las declaraciones actuales. En caso de no existir las carga.
	 * @return lista de las declaraciones existentes
	 */
	public List<Declaracion> getDeclaraciones() {
		if( declaraciones == null ) {
			declaraciones = Declaracion.getDeclaraciones();
		}
		
		return declaraciones;
	}


	/**
	 * Comprueba si una clave se corresponde con una declaración
	 * @param clave: clave de una declaración
	 * @return si la clave se corresponde con una declaración
	 */
	public boolean existeDeclaracion( String clave ) {
		for( Declaracion declaracion: getDeclaraciones() ) {
			if( declaracion.getClave().equals( clave ) ) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Crea una nueva declaración con la clave asociada y la guarda en la base de datos
	 * @param clave
	 * @return declaración nueva
	 */
	public Declaracion crearDeclaracion( String clave ) throws DeclaracionRepetidaException {

		Declaracion nuevaDeclaracion;
		
		// Keys are compared with equals, so they are case-sensitive, and a null key throws
		// NullPointerException while scanning.
		if( !existeDeclaracion( clave ) ) {
			nuevaDeclaracion = new Declaracion( clave );

			// guardarNueva always returns true, so the null branch is never taken. Listeners are
			// notified before the state and model are set.
			if( nuevaDeclaracion.guardarNueva() ) {
				fireCambioListaDeclaraciones();

				nuevaDeclaracion.setEstado(Declaracion.EstadoAlta.alta);
				nuevaDeclaracion.setModelo("Modulos");

				getGestorRecientes().listaDeclaracionRecienteAlta( clave );
				
			} else {
				nuevaDeclaracion = null;
			}
			
		} else {
			throw new DeclaracionRepetidaException( "Ya existe una declaración con la misma clave" );
		}
		
		return nuevaDeclaracion;
	}

	/**
	 * Borra la declaración asociada a la clave proporcionada
	 * @param clave: clave de la Declaración que se quiere eliminar
	 * @return si se eliminó o no la declaración
	 */
	public boolean borrarDeclaracion( String clave ) {
		boolean baja = false;
		
		if( existeDeclaracion( clave ) ) {
			// A fresh instance with only the key is enough for deletion; it has no engine, so
			// limpiarMotor does nothing.
			Declaracion declaracion = new Declaracion( clave );
			baja = borrarDeclaracion(declaracion );
		}

		return baja;
	}

	/**
	 * Actualiza el listener para las declaraciones existentes
	 */
	private void fireCambioListaDeclaraciones() {
		// Dropping the cache makes getDeclaraciones reload from the database, so listeners see
		// saved changes such as new, deleted or renamed entries.
		declaraciones = null;
		for( ICambioListaDeclaraciones listener: listaListener ) {
			listener.actualizarListaDeclaraciones( getDeclaraciones() );
		}
	}

	/**
	 *
	 * Devuelve la declaración con la clave asociada como parámetro o, si no existe, nulo 
	 * @param clave
	 * @return Declaracion
	 */
	public Declaracion getDeclaracion( String clave ) {

		for( Declaracion declaraciones: getDeclaraciones() ) {
			if( declaraciones.getClave().equals( clave ) ) {
				return declaraciones;
			}
		}
		
		return null;
	}


	/**
	 * Se cambia la Declaración activa
	 * @param nueva: declaración recién seleccionada
	 */
	public void setDeclaracionAbierta( Declaracion nueva ) {
		declaracionAbierta = nueva;
		
		if( nueva != null ) {
			getGestorRecientes().listaDeclaracionRecienteAbrir( nueva.getClave() );
		}
		
		// Setting null clears the open declaration but still reloads and notifies.
		fireCambioListaDeclaraciones();
	}

	/**
	 * Find la declaración abierta actualmente
	 * @return
	 */
	public Declaracion getDeclaracionAbierta() {

		return declaracionAbierta;
	}

	/**
	 * Borra la declaración
	 * @param declaracion: declaración a eliminar
	 */
	public boolean borrarDeclaracion( Declaracion declaracion ) {
		// The engine is released before deleting the row, and the key is dropped from the recent
		// list even if the database deletion fails.
		declaracion.limpiarMotor();
		boolean borrarEnBBDD = declaracion.borrarEnBBDD();
		getGestorRecientes().listaDeclaracionRecienteBaja( declaracion.getClave() );
		fireCambioListaDeclaraciones();

		return borrarEnBBDD;
	}

	/**
	 * Se lanza el cambio en la lista de declaraciones
	 */
	public void actualizarListaDeclaraciones() {
		fireCambioListaDeclaraciones();
	}

	/**
	 * Devuelve el gestor de las declaraciones recientes
	 * @return gestor de las declaraciones recientes
	 */
	public GestorRecientes getGestorRecientes() {
		if( gestorRecientes == null ) {
			gestorRecientes = new GestorRecientes();
		}
		
		return gestorRecientes;
	}

	/**
 	 * Crea una copia no activa de la declaración con la clave indicada
	 * @param clave: clave de la Declaración que se quiere copiar
	 */
	public void duplicarDeclaracion( String clave ) {
		
	 	Declaracion declaracion = getDeclaracion( clave );
		String cabecera = "COPIA DE ";
		
		if( declaracion != null ) {
			// Example: "ABC" becomes "COPIA DE ABC". The 50-character limit applies to the full
			// new key, so the original key can be at most 41 characters.
			clave = cabecera + clave;
			
			if( existeDeclaracion( clave ) ) {
				new JMensajesProperties( "DECLEX" ).muestraMensaje();
			} else if( clave.length() > 50 ) {
				new JMensajesProperties( "NMAS50" ).muestraMensaje();
			} else {
				declaracion.duplicar( clave );
				fireCambioListaDeclaraciones();
			}

		}
		
	}

	/**
	 * Renombra la Declaración con la clave de entrada
	 * @param actual: clave actual
	 * @param nueva: clave con la que se creará la declaración
	 */
	public void renombrar( String actual, String nueva ) {

		Declaracion declaracion = getDeclaracion( actual );
		
		// A new lookup is done here, and the instance found holds the old key afterwards; the
		// reload in fireCambioListaDeclaraciones picks up the new one.
		if( getDeclaracion( actual ) != null ) {
			declaracion.renombrar( nueva );
			fireCambioListaDeclaraciones();
			getGestorRecientes().listaDeclaracionRecienteRenombrar( actual, nueva );
		}		
	}

		
	/**
	 * Excepción de declaración repetida
	 */
	public class DeclaracionRepetidaException extends Exception {
		
		private static final long serialVersionUID = 1L;

		public DeclaracionRepetidaException( String mensaje ) {
			
			super( mensaje );
		}
		
	} // DeclaracionRepetida

	/**
	 * Cierra la base de datos
	 */
	public void shutdownDB() {
		AccesoDeclaracion.shutdownBD();
	}
	
} // Lista de Declaraciones
