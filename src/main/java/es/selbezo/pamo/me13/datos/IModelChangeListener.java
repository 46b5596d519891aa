package es.selbezo.pamo.me13.datos;

/**
 * Listener de los cambios en el modelo (que se gestiona a través de la misma Declaración).
 */
public interface IModelChangeListener {

	/**
	 * Evento del cambio en el modelo
	 * @param modelo: modelo nuevo 
	 */
	public void cambiarElModelo( int modelo );
	
} // IModelChangeListener
