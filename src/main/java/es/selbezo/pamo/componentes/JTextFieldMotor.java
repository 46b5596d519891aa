package es.selbezo.pamo.componentes;

import com.aeat.Configuracion.RegEntrada;
import com.aeat.motorreglas.Motor.IMotor;

import javax.swing.text.JTextComponent;

/**
 * Conector de los campos de texto (JTextField, StringTextField, AEATDialogoFechas,
 * JTextArea) con su partida: muestra el valor con el formato de su tipo y
 * devuelve al motor el valor sin formato.
 */
public class JTextFieldMotor extends AEATComunesMotor {

	private final JTextComponent mComponente;

	public JTextFieldMotor(JTextComponent pComponente) {
		mComponente = pComponente;
	}

	/**
	 * Muestra el valor y el estado de la partida. Los componentes cuyo nombre no
	 * es una partida del motor no se tocan.
	 * @throws AEATExcepcionCon si el valor no cabe en el campo (desbordamiento).
	 */
	public boolean aComponente(IMotor motor) throws AEATExcepcionCon {
		try {
			// A null record means the component's name is not a partida. The method then returns
			// false and leaves the field as it is.
			RegEntrada reg = motor.obtenerCaracteristicasPartida(getCampo());
			if (reg == null)
				return false;
			String texto = AEATmotorCtrlDocument.aPantalla(reg, motor.obtenerPartidaString(getCampo()));
			AEATmotorCtrlDocument.setmCadNumDesdeCargar(true);
			// The text is set only when it changed, so an unchanged value fires no document
			// events.
			if (!texto.equals(mComponente.getText()))
				mComponente.setText(texto);
			estado(estadoMotor(motor));
			// The text is read back. If the document did not keep it exactly, or cabe rejects it,
			// the value counts as not fitting.
			if (!texto.equals(mComponente.getText())
					|| !AEATmotorCtrlDocument.cabe(mComponente.getDocument(), texto))
				throw new AEATExcepcionCon(new Exception("El valor de " + getCampo() + " no cabe en el campo: " + texto));
			return texto.trim().length() > 0;
		} catch (AEATExcepcionCon e) {
			// This exception passes on unchanged. Any other exception is wrapped once below.
			throw e;
		} catch (Exception e) {
			throw new AEATExcepcionCon(e);
		}
	}

	/**
	 * @return el texto del campo sin formato, tal como se envía al motor.
	 */
	public Object valorAct() {
		return AEATmotorCtrlDocument.aMotor(mComponente.getDocument(), mComponente.getText());
	}

	/**
	 * Aplica al campo un estado "nv", "sl" o "nm".
	 */
	protected void estado(String pEstado) {
		estado(mComponente, pEstado);
	}

	public String nombre() {
		return mComponente.getName();
	}
}
