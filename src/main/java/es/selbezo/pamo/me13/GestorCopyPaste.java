package es.selbezo.pamo.me13;

/**
 * Guarda la última selección de texto hecha en un campo (ModulosMotorListener la anota al soltar
 * una tecla o el ratón) y activa las acciones de cortar, copiar y pegar. Las acciones de
 * Acciones vuelven a poner esa selección en el último campo con foco (UltimoFoco) antes de
 * cortar, copiar o pegar.
 */
public class GestorCopyPaste {

	/**
	 * Both start at 0, so until a text field reports a key or mouse release the stored selection
	 * is empty.
	 */
	private int start = 0;
	private int end = 0;

	/**
	 * Pegar empieza desactivado hasta que se corta o se copia algo. El menú Editar crea su
	 * elemento desactivado; se desactiva también la acción para que activarPaste(true) lo cambie.
	 */
	public GestorCopyPaste() {
		// Needs ModulosFrameApp's instance and its Acciones to exist already, since the paste
		// action is reached through them while this object is still being built.
		activarPaste(false);
	}

	/**
	 * Activa o desactiva la acción de copiar.
	 */
	public void activarCopy(boolean activar) {
		ModulosFrameApp.getInstanciaApp().getAccion().getAccionCopiar().setEnabled(activar);
	}

	/**
	 * Activa o desactiva la acción de cortar.
	 */
	public void activarCut(boolean activar) {
		ModulosFrameApp.getInstanciaApp().getAccion().getAccionCortar().setEnabled(activar);
	}

	/**
	 * Activa o desactiva la acción de pegar.
	 */
	public void activarPaste(boolean activar) {
		ModulosFrameApp.getInstanciaApp().getAccion().getAccionPegar().setEnabled(activar);
	}

	/**
	 * @return inicio de la última selección
	 */
	public int getStart() {
		return start;
	}

	/**
	 * @param start inicio de la última selección
	 */
	public void setStart(int start) {
		this.start = start;
	}

	/**
	 * @return fin de la última selección
	 */
	public int getEnd() {
		return end;
	}

	/**
	 * @param end fin de la última selección
	 */
	public void setEnd(int end) {
		this.end = end;
	}
}
