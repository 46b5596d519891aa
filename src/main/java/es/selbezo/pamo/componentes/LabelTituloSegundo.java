package es.selbezo.pamo.componentes;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * Etiqueta de título de segundo nivel: la fuente de las etiquetas en negrita y dos puntos mayor.
 */
public class LabelTituloSegundo extends JLabel {

	private static final long serialVersionUID = 1L;

	public LabelTituloSegundo() {
		super();
		ponerFuente();
	}

	/**
	 * Al cambiar la apariencia o el tamaño de letra se vuelve a calcular la fuente.
	 */
	@Override
	public void updateUI() {
		super.updateUI();
		// JLabel's constructor also calls this. ponerFuente reads no fields, so no guard is
		// needed.
		ponerFuente();
	}

	private void ponerFuente() {
		Font fuente = UIManager.getFont("Label.font");
		if (fuente != null) {
			// A 12-point font becomes 14-point bold.
			setFont(fuente.deriveFont(Font.BOLD, fuente.getSize2D() + 2));
		}
	}
}
