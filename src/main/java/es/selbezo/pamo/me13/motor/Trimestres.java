/*
 * Fixed set of quarter values, built only inside this class, so the constants can be compared by
 * identity. Each holds a private code, 10 to 40, with VACIO at 0 for an unknown quarter. toInt
 * exposes the code for switch use, toNumero maps it to 1-4, toString gives the localized menu
 * label, and getNombreUnico gives a fixed uppercase name that parseString accepts back.
 */
package es.selbezo.pamo.me13.motor;

import es.selbezo.pamo.aplicacion.FrameApp;

/*** Interfaz publica de la clase Trimestres
 */

public final class Trimestres
{
	// Constantes privadas para poder comparar
	private static final int CTE1 = 10;
	private static final int CTE2 = 20;
	private static final int CTE3 = 30;
	private static final int CTE4 = 40;
	
	// Forma de identificar al num trimestre
	private int trim;

	// Implementacion de las constantes
	public static  final Trimestres TRIM1 = new Trimestres(CTE1);
	public static  final Trimestres TRIM2 = new Trimestres(CTE2);
	public static  final Trimestres TRIM3 = new Trimestres(CTE3);
	public static  final Trimestres TRIM4 = new Trimestres(CTE4);
	/**
	 * VACIO yields "Error" from toString, 0 from toNumero and "ERROR" from getNombreUnico.
	 */
	public static  final Trimestres VACIO = new Trimestres(0);  // Para cuando no se sabe cual es

	private Trimestres() { }
	
	private Trimestres(int t) {
		trim = t;
	}

	// Para que pueda usarse en switch
	public int toInt() {
		return trim;
	}

	@Override
	public String toString()
	{
		switch(trim) {
			// Labels come from the application's message bundle, and parseString also compares
			// against them.
			case CTE1: return FrameApp.getMessages().getString("menu.primerTrimestre");
			case CTE2: return FrameApp.getMessages().getString("menu.segundoTrimestre");
			case CTE3: return FrameApp.getMessages().getString("menu.tercerTrimestre");
			case CTE4: return FrameApp.getMessages().getString("menu.cuartoTrimestre");
		}
		return "Error";
	}
	
	public int toNumero() {
		switch(trim) {
		case CTE1: return 1;
		case CTE2: return 2;
		case CTE3: return 3;
		case CTE4: return 4;
		}
		return 0;
	}

	
	/**
	 * Matching ignores case, and "Default" maps to the first quarter. Text that matches nothing
	 * returns VACIO, not null. A null argument throws. Each call builds the localized labels, so
	 * it needs FrameApp messages.
	 */
	public static Trimestres parseString(String s)
	{
		
		// Comprobar Primer
		if (s.equalsIgnoreCase("PRIMERO") ||
			s.equalsIgnoreCase("PRIMER") ||
			s.equalsIgnoreCase("Default") ||
			s.equalsIgnoreCase(TRIM1.toString())) {
			
			return TRIM1;
		}
		
		// Comprobar Segundo
		if (s.equalsIgnoreCase("SEGUNDO") ||
			s.equalsIgnoreCase(TRIM2.toString())) {
			
			return TRIM2;
		}
		
		// Comprobar Tercero
		if (s.equalsIgnoreCase("TERCERO") ||
			s.equalsIgnoreCase("TERCER") ||
			s.equalsIgnoreCase(TRIM3.toString())) {
			
			return TRIM3;
		}
		
		// Comprobar Cuarto
		if (s.equalsIgnoreCase("CUARTO") ||
			s.equalsIgnoreCase(TRIM4.toString())) {
			
			return TRIM4;
		}

		return VACIO;
		
	}
	

	
	/**
	 * These spellings match parseString's literals, so the name converts back to the same
	 * constant.
	 */
	public String getNombreUnico()
	{
		switch(trim) {
		case CTE1: return "PRIMERO";
		case CTE2: return "SEGUNDO";
		case CTE3: return "TERCERO";
		case CTE4: return "CUARTO";
		}
		return "ERROR";
	}

}
