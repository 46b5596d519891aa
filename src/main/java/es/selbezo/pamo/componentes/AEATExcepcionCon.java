package es.selbezo.pamo.componentes;

/**
 * Error de un conector al pasar un valor entre su componente y el motor.
 */
public class AEATExcepcionCon extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param causa el error original.
	 */
	public AEATExcepcionCon(Throwable causa) {
		// The original error remains available through getCause.
		super(causa);
	}
}
