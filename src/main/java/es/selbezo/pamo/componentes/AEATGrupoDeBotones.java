/*
 * Swing ButtonGroup subclass adding only a serial version id and a constructor that takes an
 * IMotor.
 */
package es.selbezo.pamo.componentes;

import com.aeat.motorreglas.Motor.IMotor;

import javax.swing.ButtonGroup;

public class AEATGrupoDeBotones extends ButtonGroup {
	
	/**
	 * Por el Linter
	 */
	private static final long serialVersionUID = 1L;

	public AEATGrupoDeBotones(IMotor motor) {
		super();
	}
}
