package es.selbezo.pamo.componentes;

/**
 * Texto de una sola pieza con el mismo formato que JTextPaneRaya (no editable y transparente).
 */
public class LabelRaya extends JTextPaneRaya {

	private static final long serialVersionUID = 1L;

	/**
	 * This adds nothing. The formatting comes from JTextPaneRaya's setFormato.
	 */
	public LabelRaya() {
		super();
	}
}
