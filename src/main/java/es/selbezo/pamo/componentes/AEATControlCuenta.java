package es.selbezo.pamo.componentes;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Código cuenta cliente (CCC). Los hijos 0 a 3 son los campos de entidad (4 dígitos), sucursal (4),
 * dígitos de control (2) y número de cuenta (10), en ese orden; los llamantes ponen sus tooltips
 * con getComponent(0..3). El nombre del panel es la partida.
 * <p>
 * El valor se pasa al motor con AEATControlCuentaMotor ("EEEE-SSSS-DD-NNNNNNNNNN", o " - - -" si
 * está vacía). Los campos no tienen nombre, así que AEATmotorListener no los trata: el panel envía
 * la cuenta al motor cuando el foco sale de él y recarga los contenedores que lo incluyen.
 */
public class AEATControlCuenta extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Field widths in digits for entidad, sucursal, control digits and account number. The same
	 * order is used for the children 0 to 3 and for the parts of the partida value.
	 */
	private static final int[] LONGITUDES = {4, 4, 2, 10};

	private final JTextField[] campos = new JTextField[LONGITUDES.length];

	public AEATControlCuenta() {
		super();
		setLayout(new GridBagLayout());
		setOpaque(false);
		FocusAdapter escuchador = new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Solo al salir del conjunto de los cuatro campos.
				if (!e.isTemporary() && !esCampo(e.getOppositeComponent())) {
					aMotor();
				}
			}
		};
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = 0;
		c.anchor = GridBagConstraints.WEST;
		for (int i = 0; i < campos.length; i++) {
			campos[i] = new JTextField(LONGITUDES[i]);
			campos[i].setDocument(new DigitosDocument(LONGITUDES[i]));
			campos[i].addFocusListener(escuchador);
			c.gridx = i;
			// Five pixels of left margin between fields and none before the first one.
			c.insets = new Insets(0, i == 0 ? 0 : 5, 0, 0);
			add(campos[i], c);
		}
		// Ancla a la derecha para que los campos queden a la izquierda.
		c.gridx = campos.length;
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		JLabel ancla = new JLabel();
		// Not focusable, so tabbing never lands on the filler label.
		ancla.setFocusable(false);
		add(ancla, c);
	}

	/**
	 * El foco que se pide para la cuenta va al primer campo.
	 */
	@Override
	public boolean requestFocusInWindow() {
		return campos[0].requestFocusInWindow();
	}

	private boolean esCampo(Component c) {
		for (int i = 0; i < campos.length; i++) {
			if (campos[i] == c) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Envía la cuenta al motor (con AEATControlCuentaMotor) y, si la partida ha cambiado, recarga
	 * los contenedores que la incluyen.
	 */
	private void aMotor() {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
		// Nothing is sent without a motor or a partida name, or while the panel is disabled.
		if (motor == null || getName() == null || !isEnabled()) {
			return;
		}
		String antes = motor.obtenerPartidaString(getName());
		AEATControlCuentaMotor conector = new AEATControlCuentaMotor(this);
		conector.ponerCampo(getName());
		// An unchanged value skips both the motor update and the reload of the containers.
		if (conector.valorAct().equals(antes)) {
			return;
		}
		try {
			conector.aMotor(motor);
		} catch (AEATExcepcionCon e) {
			// After a failure the containers are not reloaded.
			AEATLogger.getLogger().fatal(e);
			return;
		}
		Component padre = getParent();
		// Every AEATcontenedores ancestor is reloaded, up to the top of the hierarchy, not only
		// the nearest one.
		while (padre != null) {
			if (padre instanceof AEATcontenedores) {
				((AEATcontenedores) padre).cargar();
			}
			padre = padre.getParent();
		}
	}

	/**
	 * Documento de un campo de la cuenta: solo dígitos y como máximo la longitud del campo.
	 */
	private static final class DigitosDocument extends PlainDocument {

		private static final long serialVersionUID = 1L;
		private final int longitud;

		DigitosDocument(int longitud) {
			this.longitud = longitud;
		}

		@Override
		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			if (str == null) {
				return;
			}
			StringBuilder digitos = new StringBuilder();
			for (int i = 0; i < str.length(); i++) {
				if (str.charAt(i) >= '0' && str.charAt(i) <= '9') {
					digitos.append(str.charAt(i));
				}
			}
			// Room left in the field. For example, with longitud 4 and "12" already typed, pasting
			// "3a456" keeps the digits "3456" and cuts them to "34".
			int sitio = longitud - getLength();
			if (sitio <= 0 || digitos.length() == 0) {
				return;
			}
			if (digitos.length() > sitio) {
				digitos.setLength(sitio);
			}
			super.insertString(offs, digitos.toString(), a);
		}
	}
}
