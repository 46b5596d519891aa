package es.selbezo.pamo.componentes;

/**
 * Excepción genérica de la aplicación.
 */
public class Excepcion extends Exception {

	/**
	 * Fixed value so serialized instances stay compatible while this class's fields stay
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	public Excepcion() {
		super();
	}

	/**
	 * @param mensaje texto que describe el error
	 */
	public Excepcion(String mensaje) {
		super(mensaje);
	}
}
