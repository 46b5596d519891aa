package es.selbezo.pamo.componentes;

import com.aeat.motorreglas.Motor.IMotor;

/**
 * Conector entre un componente gráfico y una partida del motor de reglas.
 */
public interface AEATConectoresMotor extends AEATconectores {

	/**
	 * Lleva al componente el valor y el estado de la partida.
	 * @param motor el motor de reglas
	 * @return true si el campo queda con contenido.
	 * @throws AEATExcepcionCon si el valor no se puede mostrar (por ejemplo, si no cabe).
	 */
	public boolean aComponente(IMotor motor) throws AEATExcepcionCon;

	/** @return la partida a la que está enlazado el componente. */
	public String cogerCampo();

	/** @return la tabla del motor a la que pertenece la partida. */
	public String cogerTabla();

	/** @return el nombre del componente. */
	public String nombre();

	/** @param campo la partida a la que se enlaza el componente. */
	public void ponerCampo(String campo);

	/** @param tabla la tabla del motor a la que pertenece la partida. */
	public void ponerTabla(String tabla);

	/** @return el valor actual del componente, tal como se envía al motor. */
	public Object valorAct();
}
