package es.selbezo.pamo.componentes;

/**
 * Contenedor con navegación por registros (tablas con varios registros, como
 * "ACTIVIDAD/DATO"). Lo usa la barra de herramientas {@link JAEATToolBar}.
 */
public interface AEATcontgestor extends AEATcontenedores {

	/** Pasa al registro siguiente. */
	public boolean avanzar();

	/** Pasa al registro anterior. */
	public boolean retroceder();

	/** Pasa al primer registro. */
	public boolean primera();

	/** Pasa al último registro. */
	public boolean ultima();

	/** Borra el registro actual. */
	public boolean borrar();

	/** Añade un registro nuevo. */
	public void nueva();

	/**
	 * Pasa al registro indicado.
	 * @param registro número de registro, empezando en 1.
	 */
	public boolean irA(int registro);

	/**
	 * Actualiza los botones de navegación.
	 * @return el número de registros.
	 */
	public int cambiaBotones();
}
