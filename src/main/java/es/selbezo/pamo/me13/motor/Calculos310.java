package es.selbezo.pamo.me13.motor;

import com.aeat.Utilidades.FuncionesUtiles;
import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATLogger;

import java.awt.Cursor;

/**
 * Reúne los cálculos especificos del modelo 310
 *
 */
public final class Calculos310 extends CalculosModulos {

	private static String tabla1 = "ACTIVIDAD/DATO";
	private static String tabla1M = "ACTIVIDAD310/DATO";
	private static String tabla2 = "ACTAGRICOLA/DATO";

	private Calculos310() {

	}

	/**
	 * calcula los datos propios del resumen final de trimestre
	 */
	public static String calculaModelo310() {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		// The current row of each table is saved here so the loops below can walk the tables and
		// then put the cursor back where it was.
		long posAct = motor.getPosicion(tabla1);
		long posActAg = motor.getPosicion(tabla2);
		calculaIndice(motor, "INDICE_AGR");
		long desActAg = 0;
		long recuAct = 0;

		// Sumatorio de los pagos de las actividades
		double suma = 0.0;
		long ultAct = 0;
		// Walks ACTIVIDAD310 and bounds the walk by its own row count; the loop stops
		// once moveFirst or moveNext returns the row it already returned. With zero rows,
		// moveFirst's 0 equals ultAct and nothing is summed.
		desActAg = motor.moveFirst(tabla1M);
		recuAct = motor.recordCount(tabla1M);
		while (desActAg != ultAct) {
			suma = suma + obtenerValorPartidaDob("I_PAGO");
			ultAct = desActAg;
			// The last row is not advanced past, so the repeated position ends the loop.
			if (desActAg != recuAct) {
				desActAg = motor.moveNext(tabla1M);
			}
		}
		motor.move(tabla1, posAct);
		desActAg = 0;
		recuAct = motor.moveFirst(tabla2);
		long numActAg = motor.recordCount(tabla2);

		// Same pattern for agricultural activities: each row gets its VAT quota stored in I_CUOTA
		// and added to the running total.
		while (recuAct != desActAg) {
			// Cuotas de las actividades agricolas
			double cuotaActAg = calculaCuotaIVA();
			motor.establecerPartida("I_CUOTA", cuotaActAg);
			suma += cuotaActAg;
			desActAg = recuAct;
			if (recuAct != numActAg) {
				recuAct = motor.moveNext(tabla2);
			}
		}
		motor.move(tabla2, posActAg);
		motor.establecerPartida("I_SUMCUO", suma);
		double sumaCuotas = suma;
		// Running chain: quota sum, then total accrued, then difference, then result, each stored
		// as it is reached.
		suma = suma + obtenerValorPartidaDob("I_ADQINT") + obtenerValorPartidaDob("I_ENTREG") + obtenerValorPartidaDob("I_INVERS");
		motor.establecerPartida("I_TITDV", suma);
		double totalDevengado = suma;
		double cOp = obtenerValorPartidaDob("I_ADQIMP");
		suma = suma - cOp;
		motor.establecerPartida("I_DIF", suma);
		suma = suma - obtenerValorPartidaDob("I_CC");
		motor.establecerPartida("I_RES", suma);
		double ompen = obtenerValorPartidaDob("I_EI");
		suma = suma - obtenerValorPartidaDob("I_ADC");
		// Rounded to 2 decimals before I_RESLI is set; I_RESLI is then read back, so I_IC and I_II
		// use the engine's stored value.
		suma = CalculosModulos.redondea(suma, 2);
		motor.partidaModificada("I_RESLI", suma);
		double resLi = obtenerValorPartidaDob("I_RESLI");
		// A negative result goes to I_IC as a positive amount, and a positive one to I_II; the
		// other is 0.
		if (resLi < 0) {
			suma = -resLi;
		}
		else {
			suma = 0.0;
		}

		motor.establecerPartida("I_IC", suma);
		// State 254 is set only when some VAT amount is positive; otherwise 255.
		if (sumaCuotas > 0 || totalDevengado > 0 || cOp > 0 || ompen > 0) {
			motor.establecerPartida("I_W1", "false"); // hay datos de IVA
			motor.establecerEstado("I_W1", 254);
		}
		else {
			motor.establecerEstado("I_W1", 255);
		}
		if (resLi > 0) {
			suma = resLi;
		}
		else {
			suma = 0.0;
		}
		motor.partidaModificada("I_II", suma);
		return "true";
	}

	/**
	 * Calcula y guarda la cuota de IVA de la actividad agricola actual
	 */
	public static double calculaCuotaIVA() {
		double cTo = 0.0;
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
		double cO = obtenerValorPartidaDob("IT1I_CUOTA");
		double cD = obtenerValorPartidaDob("IT2I_CUOTA");
		double cI = obtenerValorPartidaDob("IT4I_CUOTA");

		// Example: 10 units at 3.5 give 35.00; at 12 percent the quota is 4.20.
		cTo = redondea(cO * cD, 2);
		cO = redondea(cTo * cI / 100, 2);
		motor.establecerPartida("IT3I_CUOTA", cTo);
		motor.establecerPartida("CTI_CUOTA", cO);
		cTo = cO;
		return cTo;
	}

	/**
	 * Calculo de la liquidacion de los tres primeros modelos, por este orden: 1), 2) y 3) trimestre
	 */
	public static String calcula3Modelos310() {

		Trimestres trimPpal = null;
		// cualTrimestre
		try {
			// If the quarter lookup fails, trimPpal stays null and is still passed to irTrimestre
			// in the finally block.
			trimPpal = FuncionesModulos.cualTrimestre();
		}
		catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		Cursor ant = null;
		try {
			ant = FrameApp.getInstanciaApp().getJFrame().getCursor();
			FrameApp.getInstanciaApp().getJFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		}
		catch (Exception ex) {
			// No hacer nada
		}

		try {
			// Se realiza el calculo de la liquidacion de los tres primeros trimestres
			FuncionesModulos.irTrimestre(Trimestres.TRIM1);
			calculaModelo310();
			FuncionesModulos.irTrimestre(Trimestres.TRIM2);
			calculaModelo310();
			FuncionesModulos.irTrimestre(Trimestres.TRIM3);
			calculaModelo310();
			return "true";
		}
		catch (Exception ex) {
			FuncionesUtiles.muestraError(ex);
			return "false";
		}
		finally {
			// Hay que restaurar el cursor y el trimestre en el que se estaba
			if (ant != null) {
				FrameApp.getInstanciaApp().getJFrame().setCursor(ant);
			}
			FuncionesModulos.irTrimestre(trimPpal);
		}

	}	
	
}
