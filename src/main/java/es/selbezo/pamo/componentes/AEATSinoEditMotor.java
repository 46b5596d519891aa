package es.selbezo.pamo.componentes;

import com.aeat.Configuracion.RegEntrada;
import com.aeat.motorreglas.Motor.IMotor;

/**
 * Conector de un campo Sí/No ({@link AEATSinoEdit}) con su partida. El campo
 * muestra "S", "N" o vacío. En una partida Entero se guarda 1 (sí), 2 (no) o
 * 0 (sin contestar); en una Logico "true" o "false"; en las demás "S", "N" o "".
 */
public class AEATSinoEditMotor extends AEATComunesMotor {

	private final AEATSinoEdit mComponente;

	public AEATSinoEditMotor(AEATSinoEdit pComponente) {
		mComponente = pComponente;
	}

	public boolean aComponente(IMotor motor) throws AEATExcepcionCon {
		try {
			// A field whose name is not a partida is not loaded and counts as empty.
			if (motor.obtenerCaracteristicasPartida(getCampo()) == null)
				return false;
			String texto = aPantalla(motor.obtenerPartidaString(getCampo()));
			// Text that already matches is not replaced.
			if (!texto.equals(mComponente.getText()))
				mComponente.setText(texto);
			estado(mComponente, estadoMotor(motor));
			// True only when the field shows S or N.
			return texto.length() > 0;
		} catch (Exception e) {
			throw new AEATExcepcionCon(e);
		}
	}

	/**
	 * Envía al motor la respuesta del campo, en el formato del tipo de la partida,
	 * si es distinta de la que tiene.
	 */
	public void aMotor(IMotor motor) throws AEATExcepcionCon {
		try {
			RegEntrada reg = motor.obtenerCaracteristicasPartida(getCampo());
			String tipo = (reg == null || reg.getTipoDato() == null) ? "" : reg.getTipoDato();
			String sn = (String) valorAct();
			String valor = sn;
			// Example: "N" is sent as "2" to an Entero and as "false" to a Logico. An empty answer
			// is sent as "0" and "false".
			if (tipo.equalsIgnoreCase("Entero"))
				valor = sn.equals("S") ? "1" : sn.equals("N") ? "2" : "0";
			else if (tipo.equalsIgnoreCase("Logico"))
				valor = sn.equals("S") ? "true" : "false";
			// Sent only when it differs from the stored value, so an unchanged answer leaves the
			// partida as it is.
			if (!valor.equals(motor.obtenerPartidaString(getCampo())))
				motor.partidaModificada(getCampo(), valor);
		} catch (Exception e) {
			throw new AEATExcepcionCon(e);
		}
	}

	/**
	 * @return "S", "N" o "".
	 */
	public Object valorAct() {
		String texto = mComponente.getText() == null ? "" : mComponente.getText().trim().toUpperCase();
		return (texto.equals("S") || texto.equals("N")) ? texto : "";
	}

	public String nombre() {
		return mComponente.getName();
	}

	private static String aPantalla(String valor) {
		String v = valor == null ? "" : valor.trim().toUpperCase();
		// Accepts every stored form in any case, so "1", "true" and "s" all show "S".
		if (v.equals("S") || v.equals("1") || v.equals("TRUE"))
			return "S";
		if (v.equals("N") || v.equals("2") || v.equals("FALSE"))
			return "N";
		return "";
	}
}
