package es.selbezo.pamo.componentes;

/**
 * Contenedor de datos enlazado con el motor de reglas: páginas y diálogos
 * cuyos campos se cargan desde las partidas del motor.
 */
public interface AEATcontenedores {

	/**
	 * Carga los campos desde el motor.
	 * @return true si todos los campos se han cargado correctamente.
	 */
	public boolean cargar();

	/**
	 * Sitúa el foco en el primer campo del contenedor.
	 */
	public void setInitialFocus();

	/**
	 * @return true si algún campo no se ha podido cargar (por ejemplo, por desbordamiento).
	 */
	public boolean getError();

	/**
	 * @return true si algún campo tiene contenido.
	 */
	public boolean tieneContenido();

	/**
	 * Vuelve a mostrar los valores iniciales del contenedor.
	 */
	public void restaurarValoresIniciales();
}
