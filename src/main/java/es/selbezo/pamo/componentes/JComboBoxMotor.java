package es.selbezo.pamo.componentes;

import com.aeat.motorreglas.Motor.IMotor;

import java.util.ArrayList;

import javax.swing.JComboBox;

/**
 * Conector de los combos (JComboBox, AEATComboField) con su partida: selecciona el
 * elemento cuya clave es el valor de la partida. La clave de un elemento es
 * getsClave() si es un {@link ObjetoCombo}, el primer elemento si es una lista
 * (código, descripción) y su texto en otro caso, como en AEATmotorListener.
 */
public class JComboBoxMotor extends AEATComunesMotor {

	private final JComboBox mComponente;

	public JComboBoxMotor(JComboBox pComponente) {
		mComponente = pComponente;
	}

	/**
	 * Selecciona el elemento de la partida, o ninguno si no está en el combo.
	 */
	public boolean aComponente(IMotor motor) throws AEATExcepcionCon {
		try {
			if (motor.obtenerCaracteristicasPartida(getCampo()) == null)
				return false;
			String valor = motor.obtenerPartidaString(getCampo());
			if (valor == null)
				valor = "";
			// -1 clears the selection when no item's key matches; a null field value only matches
			// an item whose key is blank.
			int indice = -1;
			for (int i = 0; i < mComponente.getItemCount(); i++) {
				// Both sides are trimmed, so a value " 01" selects key "01"; with duplicate keys
				// the first item wins.
				if (clave(mComponente.getItemAt(i)).trim().equals(valor.trim())) {
					indice = i;
					break;
				}
			}
			// The index is only set when it differs, so reloading an unchanged value fires no
			// selection event.
			if (mComponente.getSelectedIndex() != indice)
				mComponente.setSelectedIndex(indice);
			estado(mComponente, estadoMotor(motor));
			// True whenever the field holds a non-blank value, even if no item matched it.
			return valor.trim().length() > 0;
		} catch (Exception e) {
			throw new AEATExcepcionCon(e);
		}
	}

	/**
	 * @return la clave del elemento seleccionado, o "" si no hay ninguno.
	 */
	public Object valorAct() {
		return clave(mComponente.getSelectedItem());
	}

	public String nombre() {
		return mComponente.getName();
	}

	private static String clave(Object elemento) {
		if (elemento == null)
			return "";
		if (elemento instanceof ObjetoCombo)
			return ((ObjetoCombo) elemento).getsClave();
		// An empty list falls through to its toString().
		if (elemento instanceof ArrayList && !((ArrayList) elemento).isEmpty())
			return String.valueOf(((ArrayList) elemento).get(0));
		return elemento.toString();
	}
}
