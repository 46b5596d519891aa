package es.selbezo.pamo.componentes;

import com.aeat.motorreglas.Motor.IMotor;

import java.awt.Component;

/**
 * Base de los conectores con el motor: guarda la tabla y la partida del
 * componente y traduce los estados de las partidas a estados del componente.
 * <ul>
 * <li>"nm": visible y habilitado (estado 255 de la partida)</li>
 * <li>"sl": visible y deshabilitado, sólo lectura (estado 254)</li>
 * <li>"nv": no visible (estado 253)</li>
 * </ul>
 */
public abstract class AEATComunesMotor implements AEATConectoresMotor {

	/** Estado de partida visible y habilitada. */
	protected static final int ESTADO_NORMAL = 255;
	/** Estado de partida visible y deshabilitada. */
	protected static final int ESTADO_SOLO_LECTURA = 254;
	/** Estado de partida no visible. */
	protected static final int ESTADO_NO_VISIBLE = 253;

	/**
	 * Table name of the motor, set with ponerTabla and only read back through cogerTabla.
	 */
	private String mTabla;
	private String mCampo;

	public void ponerTabla(String tabla) {
		mTabla = tabla;
	}

	public String cogerTabla() {
		return mTabla;
	}

	public void ponerCampo(String campo) {
		mCampo = campo;
	}

	public String cogerCampo() {
		return mCampo;
	}

	/**
	 * @return la partida a la que está enlazado el componente.
	 */
	public String getCampo() {
		return mCampo;
	}

	/**
	 * Por defecto el conector no tiene valor propio.
	 */
	public Object valorAct() {
		return null;
	}

	/**
	 * Pasa al motor el valor del componente (valorAct) cuando difiere del de la partida.
	 */
	public void aMotor(IMotor motor) throws AEATExcepcionCon {
		// Any exception raised here, including a failed cast of valorAct to String, reaches the
		// caller as AEATExcepcionCon.
		try {
			String valor = (String) valorAct();
			// partidaModificada is called only when the text differs from the value stored for the
			// partida.
			if (!valor.equals(motor.obtenerPartidaString(getCampo())))
				motor.partidaModificada(getCampo(), valor);
		} catch (Exception e) {
			throw new AEATExcepcionCon(e);
		}
	}

	/**
	 * @param pComponente el componente
	 * @return "nv" si no es visible, "sl" si es visible y está deshabilitado, "nm" en otro caso.
	 */
	protected String estado(Component pComponente) {
		// Visibility is checked first, so a hidden component is "nv" whatever its enabled state.
		if (!pComponente.isVisible())
			return "nv";
		if (!pComponente.isEnabled())
			return "sl";
		return "nm";
	}

	/**
	 * Aplica un estado al componente: "nv" lo oculta, "sl" lo muestra deshabilitado
	 * y "nm" lo muestra habilitado. Otros valores no cambian nada.
	 */
	protected void estado(Component pComponente, String pEstado) {
		// Unknown codes, including the null that estadoMotor returns for other states, leave the
		// component as it is.
		if ("nv".equals(pEstado)) {
			pComponente.setVisible(false);
		} else if ("sl".equals(pEstado)) {
			pComponente.setVisible(true);
			pComponente.setEnabled(false);
		} else if ("nm".equals(pEstado)) {
			pComponente.setVisible(true);
			pComponente.setEnabled(true);
		}
	}

	/**
	 * Traduce el estado de la partida en el motor (255, 254, 253) al código del
	 * componente ("nm", "sl", "nv"); otros estados dan null.
	 */
	protected String estadoMotor(IMotor motor) {
		// The state is read for the partida set with ponerCampo.
		int estado = motor.obtenerEstadoPartida(getCampo());
		if (estado == ESTADO_NORMAL)
			return "nm";
		if (estado == ESTADO_SOLO_LECTURA)
			return "sl";
		if (estado == ESTADO_NO_VISIBLE)
			return "nv";
		return null;
	}
}
