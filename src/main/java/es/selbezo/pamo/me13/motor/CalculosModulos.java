/*
 * Shared helpers for the engine-driven calculations: reading engine entries as numbers, rounding
 * and truncating, allocating indexes, and a full activity recalculation. calculaActividad shows a
 * wait cursor, remembers the current quarter, runs the prior-data, copy, retention and model 310
 * steps in that order, then returns to the remembered quarter and restores the cursor. The numeric
 * readers fetch the entry from the running application's engine as text and parse it.
 */
package es.selbezo.pamo.me13.motor;

import com.aeat.Utilidades.Formatear;
import com.aeat.Utilidades.FuncionesUtiles;
import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATLogger;

import java.awt.Cursor;

public class CalculosModulos {
		
	/**
	 * Returns "true", or "false" when any step throws; the exception is shown to the user. esCCC
	 * reaches only the IRPF and IVA activity steps.
	 */
	public static String calculaActividad(String esCCC) {
		
		 
		Cursor ant = null;
		// Cursor errors are ignored; ant then stays null and the restore in finally is skipped.
		try {
			ant = FrameApp.getInstanciaApp().getJFrame().getCursor();
			FrameApp.getInstanciaApp().getJFrame().setCursor(
					new Cursor(Cursor.WAIT_CURSOR));
		}
		catch (Exception ex) {
			// No hacer nada
		}
		
		try {
			
			Trimestres trimPpal = null;
			// cualTrimestre
			try {
				// On failure trimPpal stays null, the error is only logged, and that null is later
				// passed to irTrimestre.
				trimPpal = FuncionesModulos.cualTrimestre();
			}
			catch (Exception ex) {
				AEATLogger.getLogger().fatal(ex);
			}
			
			CalculosDatosPrevios.calculaActividadIRPF(esCCC);
			CalculosDatosPrevios.calculaActividadIVA(esCCC);
			CalculosDatosPrevios.copiaActividades();
			Validaciones131.habilitarRetenciones();
			// Its "true" or "false" result is not checked here.
			Calculos310.calcula3Modelos310();


			FuncionesModulos.irTrimestre(trimPpal);							
		}
		catch (Exception ex) {
			FuncionesUtiles.muestraError(ex);
			return "false";
		}
		finally {
			if (ant != null) {
				FrameApp.getInstanciaApp().getJFrame().setCursor(ant);
			}
		}
		return "true";
	}
					
	
	public static double redondea(double a, int digitos){
        return Double.parseDouble(Formatear.redondea(a,digitos).toString());
	}
	
	/**
	 * Cuts the decimal text instead of rounding. For example, 2.5678 with 2 digits gives "2.5678",
	 * n=1, and 4<6, so the result is "2.56". Negative values move toward zero. Values printed in
	 * exponent form, such as 1.0E7, come back unchanged.
	 */
	public static double trunca(double a, int digitos){
		double d = a;
		String numero = Double.toString(a);
		if (numero.indexOf('E')>0){
            // Notacion exponencial: se devuelve sin truncar
			return d;
		}
		
		// Quitar digitos:
		int n = numero.indexOf('.');
		// Only cuts when more decimals exist than requested: 2.5 with 2 digits gives 4<3, which is
		// false, so the value is kept.
		if (n > -1 && n + digitos + 1 < numero.length()){
			numero = numero.substring(0,n+digitos+1);
		}
			// Pasar el trozo a double:
		d = new Double(numero).doubleValue();
		return d;
	}
		
	/**
	 * True when the text starts with E, G, H, J or V. The check is case-sensitive, and a null
	 * argument throws.
	 */
	public static boolean comunidadBienes(String NIF){
		
		if (!NIF.startsWith("E") &&
				!NIF.startsWith("G")&&
				!NIF.startsWith("H")&&
				!NIF.startsWith("J")&&
				!NIF.startsWith("V")){
			return false;
		}
		return true;
	}
	
	/**
	 * A null or non-numeric entry throws NumberFormatException.
	 */
	public static int obtenerValorPartidaInt(String partida){

		IMotor pMotor = FrameApp.getInstanciaApp().getMotorReglas();
		String cadena = pMotor.obtenerPartidaString(partida);
		return Integer.parseInt(cadena);
	}
	
	public static double obtenerValorPartidaDob(String partida){

		IMotor pMotor = FrameApp.getInstanciaApp().getMotorReglas();
		String cadena = pMotor.obtenerPartidaString(partida);
		return Double.parseDouble(cadena);
	}
	
	/**
	 * If the entry is null or "0", a new index is INDICE_GENERAL plus one, written to both
	 * entries. For example, "7" makes both "8" and returns 8. Later calls return 8 without
	 * incrementing.
	 */
	public static int calculaIndice(IMotor motor, String partidaIndice){
		int nMax=0;
		
		String cadena = motor.obtenerPartidaString(partidaIndice);		
		if (cadena==null || cadena.equals("0")){
			// Nuevo indice a partir del indice general
			cadena = motor.obtenerPartidaString("INDICE_GENERAL");
			nMax = Integer.parseInt(cadena);
			nMax++;
			cadena = nMax+"";
			motor.establecerPartida(partidaIndice, cadena);
			motor.establecerPartida("INDICE_GENERAL", cadena);
		}
		else{
			nMax = Integer.parseInt(cadena);
		}
		
		return nMax;
	}
}
