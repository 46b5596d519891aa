package es.selbezo.pamo.componentes;

import javax.swing.JTextField;

/**
 * Campo de texto simple.
 */ 
public class StringTextField extends JTextField {

	/**
	 * Fixed serial version for this Serializable JTextField subclass.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * No hace nada.
	 * @param t  no se utiliza
	 * 
	 */
	public void accesibilidad( String t ) {
	}
}
