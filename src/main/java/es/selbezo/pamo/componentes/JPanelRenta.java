package es.selbezo.pamo.componentes;

import javax.swing.JPanel;

/**
 * Panel base de todas las páginas de la declaración.
 * Guarda si la página tiene datos y ofrece los puntos de traducción y de
 * cambio de trimestre que las páginas redefinen.
 */
public class JPanelRenta extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Indica si alguno de los campos de la página tiene contenido.
	 */
	private boolean tieneDatos = false;

	public JPanelRenta() {
		super();
	}

	/**
	 * @return true si la página tiene algún dato.
	 */
	public boolean isTieneDatos() {
		return tieneDatos;
	}

	/**
	 * @param tieneDatos indica si la página tiene algún dato.
	 */
	public void setTieneDatos(boolean tieneDatos) {
		// Plain flag: nothing here derives it from the page's fields.
		this.tieneDatos = tieneDatos;
	}

	/**
	 * Actualiza los textos de la página al idioma actual. Por defecto no hace nada.
	 */
	public void traducirPanel() {
	}

	/**
	 * Actualiza el título de la página con el trimestre actual. Por defecto no hace nada.
	 */
	public void actualizaTituloTrimestre() {
	}
}
