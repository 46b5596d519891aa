package es.selbezo.pamo.me13.motor;

/**
 * Informacion de una fecha
 */
class Fecha {

	/**
	 * dia
	 */
	private int mDia;

	/**
	 * mes
	 */
	private int mMes;

	/**
	 * anno
	 */
	private int mAnno;
	
	/**
	 * valida
	 */
	private boolean mValida = false;


	/**
	 * Devuelve el dia
	 */
	public int dia() {
		return mDia;
	}


	/**
	 * Devuelve el mes
	 */
	public int mes() {
		return mMes;
	}


	/**
	 * Devuelve el anno
	 */
	public int anno() {
		return mAnno;
	}
	

	/**
	 * Devuelve el valor de valida
	 */
	public boolean valida() {
		return mValida;
	}
	

	/**
	 * Crea la fecha
	 */
	public Fecha(int dia, int mes, int anno, boolean valida) {
		// The validity flag is stored as given; nothing here checks the day, month or year.
		mDia = dia;
		mMes = mes;
		mAnno = anno;
		mValida = valida;
	}

}
