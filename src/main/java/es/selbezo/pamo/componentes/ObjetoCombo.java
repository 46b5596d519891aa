package es.selbezo.pamo.componentes;

import javax.swing.JComboBox;

/**
 * Elemento de un combo formado por una clave, que es el valor que se envía al motor, y una
 * descripción, que es el texto que se muestra.
 */
public class ObjetoCombo {

	/** Combo al que pertenece el elemento. */
	private final JComboBox combo;
	/**
	 * The empty defaults keep equals and hashCode from failing until setsClave receives null.
	 */
	private String sClave = "";
	private String sDescripcion = "";

	/**
	 * @param combo combo al que se añade el elemento
	 */
	public ObjetoCombo(JComboBox combo) {
		this.combo = combo;
	}

	public String getsClave() {
		return sClave;
	}

	public void setsClave(String sClave) {
		this.sClave = sClave;
	}

	public String getsDescripcion() {
		return sDescripcion;
	}

	public void setsDescripcion(String sDescripcion) {
		this.sDescripcion = sDescripcion;
	}

	/**
	 * El combo muestra la descripción.
	 */
	@Override
	public String toString() {
		return sDescripcion;
	}

	/**
	 * Dos elementos son iguales si tienen la misma clave, de modo que
	 * setSelectedItem selecciona el elemento que corresponde al valor del motor.
	 */
	@Override
	public boolean equals(Object obj) {
		// The description plays no part, so two items with the same key but different text are
		// equal.
		return obj instanceof ObjetoCombo && sClave.equals(((ObjetoCombo) obj).sClave);
	}

	/**
	 * This matches equals, which compares only the key.
	 */
	@Override
	public int hashCode() {
		return sClave.hashCode();
	}
}
