package es.selbezo.pamo.componentes;

import com.aeat.motorreglas.Motor.IMotor;

import java.awt.event.ItemListener;
import java.util.Arrays;

import javax.swing.JToggleButton;

/**
 * Conector de las casillas (JCheckBox, AEATCheckField, JRadioButton) con una
 * partida lógica: marcada si la partida vale "true".
 */
public class JCheckBoxMotor extends AEATComunesMotor {

	private final JToggleButton mComponente;

	public JCheckBoxMotor(JToggleButton pComponente) {
		mComponente = pComponente;
	}

	/**
	 * Marca o desmarca la casilla. Mientras tanto se quita el listener de
	 * AEATmotorListener para que la carga no se envíe al motor como un cambio.
	 */
	public boolean aComponente(IMotor motor) throws AEATExcepcionCon {
		try {
			// A field the engine does not know leaves the box untouched and reports false.
			if (motor.obtenerCaracteristicasPartida(getCampo()) == null)
				return false;
			String valor = motor.obtenerPartidaString(getCampo());
			boolean marcada = valor != null && valor.trim().equalsIgnoreCase("true");
			// The box is only set when its state differs, so an unchanged box fires no item event
			// at all.
			if (mComponente.isSelected() != marcada) {
				ItemListener mil = AEATmotorListener.getMil();
				// The listener is put back only if it was attached, so loading never adds it to a
				// box that lacked it.
				boolean conListener = mil != null && Arrays.asList(mComponente.getItemListeners()).contains(mil);
				if (conListener)
					mComponente.removeItemListener(mil);
				mComponente.setSelected(marcada);
				if (conListener)
					mComponente.addItemListener(mil);
			}
			estado(mComponente, estadoMotor(motor));
			// Any text other than "true" (case and surrounding blanks ignored), or null, unchecks
			// the box.
			return marcada;
		} catch (Exception e) {
			throw new AEATExcepcionCon(e);
		}
	}

	/**
	 * @return "true" o "false".
	 */
	public Object valorAct() {
		return mComponente.isSelected() ? "true" : "false";
	}

	public String nombre() {
		return mComponente.getName();
	}
}
