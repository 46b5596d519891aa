package es.selbezo.pamo.componentes;

/**
 * Conector de un {@link AEATLanzaVentana}: el valor va en su campo de texto y el
 * estado se aplica al campo (el botón le sigue) y a la visibilidad del conjunto.
 */
public class AEATLanzaVentanaMotor extends JTextFieldMotor {

	private final AEATLanzaVentana mVentana;

	public AEATLanzaVentanaMotor(AEATLanzaVentana pVentana) {
		super(pVentana.texto());
		mVentana = pVentana;
	}

	@Override
	protected void estado(String pEstado) {
		super.estado(pEstado);
		// Only "nv" hides the control; "sl" and "nm" show it again, and any other state leaves its
		// visibility as it was.
		if ("nv".equals(pEstado))
			mVentana.setVisible(false);
		else if ("sl".equals(pEstado) || "nm".equals(pEstado))
			mVentana.setVisible(true);
	}

	@Override
	public String nombre() {
		// The name comes from the whole control, not from its inner text field.
		return mVentana.getName();
	}
}
