package es.selbezo.pamo.componentes;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

/**
 * Crea el conector con el motor que corresponde a cada tipo de componente.
 */
public final class AEATFactoriaDeConectores {

	private AEATFactoriaDeConectores() {
	}

	/**
	 * @param c el componente
	 * @return el conector del componente, o null si el componente no lleva datos
	 * (etiquetas, paneles de texto, tablas, paneles...).
	 */
	public static AEATConectoresMotor generarConectorMotor(Component c) {
		// Order matters because the first match wins. The specific components are tested before
		// the Swing types they may extend, and JToggleButton before AbstractButton.
		if (c instanceof AEATLanzaVentana)
			return new AEATLanzaVentanaMotor((AEATLanzaVentana) c);
		if (c instanceof AEATControlCuenta)
			return new AEATControlCuentaMotor((AEATControlCuenta) c);
		if (c instanceof AEATSinoEdit)
			return new AEATSinoEditMotor((AEATSinoEdit) c);
		if (c instanceof JTextField)
			return new JTextFieldMotor((JTextField) c);
		if (c instanceof JTextArea)
			return new JTextFieldMotor((JTextArea) c);
		if (c instanceof JComboBox)
			return new JComboBoxMotor((JComboBox) c);
		if (c instanceof JToggleButton)
			return new JCheckBoxMotor((JToggleButton) c);
		// Botones como JButtonPartida: sólo el estado de la partida
		if (c instanceof AbstractButton)
			return new JComponentMotor((JComponent) c);
		return null;
	}
}
