package es.selbezo.pamo.componentes;

import com.aeat.motorreglas.Motor.IMotor;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

/**
 * Conector de una cuenta bancaria ({@link AEATControlCuenta}) con su partida. La
 * partida guarda "EEEE-SSSS-DC-NNNNNNNNNN" (entidad, sucursal, dígito de control y
 * número, en los cuatro campos del componente) y " - - -" cuando está vacía.
 */
public class AEATControlCuentaMotor extends AEATComunesMotor {

	/** Valor de la partida de una cuenta vacía. */
	private static final String CUENTA_VACIA = " - - -";

	private final AEATControlCuenta mComponente;

	public AEATControlCuentaMotor(AEATControlCuenta pComponente) {
		mComponente = pComponente;
	}

	/**
	 * @return los campos de texto de la cuenta, en orden.
	 */
	private List<JTextField> campos() {
		List<JTextField> campos = new ArrayList<JTextField>();
		// Only JTextField children are taken, in child order, so the filler label of the panel is
		// skipped.
		for (Component c : mComponente.getComponents())
			if (c instanceof JTextField)
				campos.add((JTextField) c);
		return campos;
	}

	public boolean aComponente(IMotor motor) throws AEATExcepcionCon {
		try {
			// If the partida has no characteristics in the motor, the fields are left as they are
			// and no content is reported.
			if (motor.obtenerCaracteristicasPartida(getCampo()) == null)
				return false;
			String valor = motor.obtenerPartidaString(getCampo());
			if (valor == null)
				valor = "";
			String[] partes;
			// A length of 23 is the full form 4+1+4+1+2+1+10, cut at fixed positions. Any other
			// value is split on "-", where -1 keeps trailing empty parts, so " - - -" gives four
			// parts that are blank after trim.
			if (valor.length() == 23)
				partes = new String[] { valor.substring(0, 4), valor.substring(5, 9), valor.substring(10, 12), valor.substring(13) };
			else
				partes = valor.split("-", -1);
			List<JTextField> campos = campos();
			String estado = estadoMotor(motor);
			boolean contenido = false;
			for (int i = 0; i < campos.size(); i++) {
				String parte = i < partes.length ? partes[i].trim() : "";
				// Text is set only when it changes, so the same value does not fire document
				// events.
				if (!parte.equals(campos.get(i).getText()))
					campos.get(i).setText(parte);
				estado(campos.get(i), estado);
				contenido = contenido || parte.length() > 0;
			}
			// The panel takes the same state as its fields.
			estado(mComponente, estado);
			return contenido;
		} catch (Exception e) {
			throw new AEATExcepcionCon(e);
		}
	}

	/**
	 * @return los cuatro campos unidos por "-", o " - - -" si están vacíos.
	 */
	public Object valorAct() {
		StringBuilder valor = new StringBuilder();
		boolean vacia = true;
		List<JTextField> campos = campos();
		for (int i = 0; i < campos.size(); i++) {
			if (i > 0)
				valor.append('-');
			valor.append(campos.get(i).getText().trim());
			// Every field is trimmed. For example, "2100" followed by three blank fields gives
			// "2100---", but four blank fields give " - - -", not "---".
			vacia = vacia && campos.get(i).getText().trim().length() == 0;
		}
		return vacia ? CUENTA_VACIA : valor.toString();
	}

	public String nombre() {
		return mComponente.getName();
	}
}
