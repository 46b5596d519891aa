package es.selbezo.pamo.me13.motor;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.me13.Programa;

/**
 * Liquidaciones de los modelos 131 y 310 calculadas a partir de una actividad de los datos
 * previos: epígrafe 673.2 (bares) con 20 kW de potencia y una máquina tipo A, sin empleados.
 */
public class LiquidacionesTest {

	/**
	 * Shared by all tests. Each test first moves to the quarter it uses and undoes what it
	 * changes.
	 */
	private static IMotor motor;

	@BeforeClass
	public static void abrir() throws Exception {
		motor = Programa.abrirConBar("LIQUIDACIONES");
	}

	@AfterClass
	public static void cerrar() throws Exception {
		Programa.guardarCerrarYBorrar("LIQUIDACIONES");
	}

	@Test
	public void el131DelPrimerTrimestreSaleDeLaActividadYRestaLasRetenciones() throws Exception {
		Programa.enEdt(() -> {
			FuncionesModulos.irTrimestre(1);
			// (1.478,80 + 836,27) x 0,95 = 2.199,32 de rendimiento; el 2% sin empleados
			assertEquals("673.2", motor.obtenerPartidaString("R_IAE"));
			assertEquals("2199.32", motor.obtenerPartidaString("R_CUOTA"));
			// 2% of 2.199,32 is 43,9864, which rounds to 43,99.
			assertEquals("2.0", motor.obtenerPartidaString("R_A"));
			assertEquals("43.99", motor.obtenerPartidaString("R_PAGO"));
			// With no retentions, the payment, the sum and the result are all the same 43,99.
			assertEquals("43.99", motor.obtenerPartidaString("R_SPF"));
			assertEquals("43.99", motor.obtenerPartidaString("R_II"));

			motor.partidaModificada("R_RIT", "10");
			// 43,99 - 10 = 33,99.
			assertEquals("33.99", motor.obtenerPartidaString("R_DIF"));
			assertEquals("33.99", motor.obtenerPartidaString("R_II"));
			// Puts retentions back to 0 so the other tests see the untouched quarter.
			motor.partidaModificada("R_RIT", "0");
		});
	}

	@Test
	public void lasCuotasDel310SalenDeLosModulosDeIvaYDeLaActividadAgricola() throws Exception {
		Programa.enEdt(() -> {
			FuncionesModulos.irTrimestre(1);
			// (20 x 86,12 + 1 x 126,37) al 4%: 73,95 por trimestre
			assertEquals("673.2", motor.obtenerPartidaString("I_IAE"));
			// 20 x 86,12 + 126,37 = 1.848,77, and 4% of that is 73,9508, which rounds to 73,95.
			assertEquals("73.95", motor.obtenerPartidaString("I_PAGO"));
			assertEquals("73.95", motor.obtenerPartidaString("I_SUMCUO"));

			// Lo que deja la selección de la actividad agrícola (índice 0,065 y el 30%) y su
			// ventana de cuota al aceptarla
			motor.partidaModificada("IDIAEAGR", "301");
			motor.partidaModificada("IT4I_CUOTA", "30");
			motor.establecerPartida("IT2I_CUOTA", "0.065");
			motor.partidaModificada("IT1I_CUOTA", "10000");
			// 10.000 x 0,065 = 650.
			assertEquals("650.0", motor.obtenerPartidaString("IT3I_CUOTA"));
			Calculos310.calculaModelo310();
			// 30% of 650 = 195.
			assertEquals("195.0", motor.obtenerPartidaString("I_CUOTA"));
			// 73,95 + 195 = 268,95.
			assertEquals("268.95", motor.obtenerPartidaString("I_SUMCUO"));
			assertEquals("268.95", motor.obtenerPartidaString("I_II"));

			FuncionesModulos.irTrimestre(2);
			// The agricultural quota stays in the first quarter; the second quarter shows only the
			// modules quota.
			assertEquals("73.95", motor.obtenerPartidaString("I_SUMCUO"));
			// Back to the first quarter for the other tests.
			FuncionesModulos.irTrimestre(1);
		});
	}

	@Test
	public void laCuentaUnicaPasaAlTrimestreQueSeDomicilia() throws Exception {
		Programa.enEdt(() -> {
			motor.partidaModificada("CCCUNICA", "2100-0418-45-0200051332");
			FuncionesModulos.irTrimestre(2);
			motor.partidaModificada("R_FPAGO", "DOMICILIACION BANCARIA");
			motor.partidaModificada("R_FPAGOC", "3");
			// Choosing domiciliation in the second quarter copies the account entered once at
			// declaration level into that quarter.
			assertEquals("2100-0418-45-0200051332", motor.obtenerPartidaString("R_CCC"));
			FuncionesModulos.irTrimestre(1);
		});
	}
}
