package es.selbezo.pamo.componentes;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Campo de respuesta Sí/No: admite una sola letra, "S" o "N" (en minúsculas se pasa a
 * mayúsculas), y lo tecleado sustituye a la respuesta anterior. El valor se pasa al motor con
 * AEATSinoEditMotor.
 * <p>
 * AEATmotorListener no trata esta clase en su listener de foco (compara la clase exacta), así que
 * el propio campo envía su respuesta al motor al perder el foco y recarga los contenedores que lo
 * incluyen.
 */
public class AEATSinoEdit extends JTextField {

	private static final long serialVersionUID = 1L;

	public AEATSinoEdit() {
		// Two columns for a one-letter answer.
		super(2);
		setHorizontalAlignment(JTextField.CENTER);
		addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// A temporary loss of focus, such as to another window, does not send the answer.
				if (!e.isTemporary()) {
					aMotor();
				}
			}
		});
	}

	/**
	 * El documento S/N es propio del campo (annadirDocument no cambia el de AEATSinoEdit).
	 */
	@Override
	protected Document createDefaultModel() {
		return new SinoDocument();
	}

	/**
	 * Envía la respuesta al motor y, si la partida ha cambiado, recarga los contenedores del campo.
	 */
	private void aMotor() {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
		// Nothing is sent without a rule engine or a field name, or while the field is disabled or
		// read-only.
		if (motor == null || getName() == null || !isEnabled() || !isEditable()) {
			return;
		}
		String antes = motor.obtenerPartidaString(getName());
		AEATSinoEditMotor conector = new AEATSinoEditMotor(this);
		conector.ponerCampo(getName());
		try {
			conector.aMotor(motor);
		} catch (AEATExcepcionCon e) {
			AEATLogger.getLogger().fatal(e);
			return;
		}
		// Containers reload only when the partida changed or had no value before.
		if (antes != null && antes.equals(motor.obtenerPartidaString(getName()))) {
			return;
		}
		Component padre = getParent();
		// Every enclosing container is reloaded, not just the nearest one.
		while (padre != null) {
			if (padre instanceof AEATcontenedores) {
				((AEATcontenedores) padre).cargar();
			}
			padre = padre.getParent();
		}
	}

	/**
	 * Documento de una sola letra S o N.
	 */
	private static final class SinoDocument extends PlainDocument {

		private static final long serialVersionUID = 1L;

		@Override
		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			if (str == null) {
				return;
			}
			String letra = null;
			// When several letters arrive, the last S or N wins: pasting "sn" leaves "N".
			for (int i = 0; i < str.length(); i++) {
				char c = Character.toUpperCase(str.charAt(i));
				if (c == 'S' || c == 'N') {
					letra = String.valueOf(c);
				}
			}
			if (letra == null) {
				return;
			}
			// The whole content is replaced whatever offs is, so the field never holds more than
			// one letter.
			remove(0, getLength());
			super.insertString(0, letra, a);
		}
	}
}
