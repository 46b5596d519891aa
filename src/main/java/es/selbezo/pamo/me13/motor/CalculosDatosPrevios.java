package es.selbezo.pamo.me13.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.me13.datos.AccesoModulos;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

/**
 * Reúne los cálculos de los datos previos de las actividades: unidades y rendimientos de los
 * módulos de IRPF e IVA, índices correctores, importes de cada trimestre y copia de las
 * actividades a las tablas de los modelos 131 y 310.
 */
public final class CalculosDatosPrevios extends CalculosModulos {

	private static String tabla = "ACTIVIDAD/DATO";
	private static String tabla131 = "ACTIVIDAD131/DATO";
	private static String tabla310 = "ACTIVIDAD310/DATO";
	private static String moduloIRPF = "MODULOIRPF";
	private static String moduloIVA = "MODULOIVA";

	/** Días de cada trimestre de 2013 */
	private static final int[] DIAS = { 90, 91, 92, 92 };

	/** Horas anuales que se computan como una persona */
	private static final double HORAS = 1800.0;

	/** Módulos de personal asalariado y no asalariado del IRPF */
	private static final int[] PERSONAL_IRPF = { 1, 2, 15, 16 };

	/** Módulos de personal empleado del IVA (asalariado más no asalariado) */
	private static final int[] PERSONAL_IVA = { 26, 27, 56, 59 };

	/** Datos de una actividad que pasan a las liquidaciones de los modelos 131 y 310 */
	private static class Actividad {
		String iae;
		boolean irpf;
		boolean iva;
		double porcentaje;
		/**
		 * Slot t-1 holds quarter t. pagoIVA has three slots because only the first three quarters
		 * are copied to the 310.
		 */
		double[] rendimiento = new double[4];
		double[] pagoIRPF = new double[4];
		double[] pagoIVA = new double[3];
	}

	private CalculosDatosPrevios() {

	}

	/**
	 * Calcula los módulos de IRPF, los índices correctores y los pagos fraccionados de cada
	 * trimestre de la actividad activa, o de todas las actividades cuando esCCC es "true".
	 */
	public static void calculaActividadIRPF(String esCCC) {
		recorreActividades(esCCC, true);
	}

	/**
	 * Calcula los módulos de IVA, la cuota anual y los ingresos a cuenta de cada trimestre de la
	 * actividad activa, o de todas las actividades cuando esCCC es "true".
	 */
	public static void calculaActividadIVA(String esCCC) {
		recorreActividades(esCCC, false);
	}

	private static void recorreActividades(String esCCC, boolean irpf) {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
		long numAct = motor.recordCount(tabla);
		// With no activities nothing is computed and the module tables are not moved.
		if (numAct == 0) {
			return;
		}
		// Any other value, null included, computes only the current activity.
		if (!"true".equalsIgnoreCase(esCCC)) {
			calculaUna(motor, irpf);
			return;
		}
		// Se recorren todas las actividades y se vuelve a la activa
		long posAct = motor.getPosicion(tabla);
		// Records are numbered from 1, so the loop covers 1..numAct.
		for (long i = 1; i <= numAct; i++) {
			motor.move(tabla, i);
			calculaUna(motor, irpf);
		}
		motor.move(tabla, posAct);
	}

	private static void calculaUna(IMotor motor, boolean irpf) {
		// The IRPF and IVA calculations move these tables through irA, so the current rows are
		// saved here and put back afterwards.
		long posIRPF = motor.getPosicion(moduloIRPF);
		long posIVA = motor.getPosicion(moduloIVA);
		if (irpf) {
			calculaIRPF(motor);
		}
		else {
			calculaIVA(motor);
		}
		motor.move(moduloIRPF, posIRPF);
		motor.move(moduloIVA, posIVA);
	}

	/**
	 * Rendimiento neto previo (suma de unidades por rendimiento por unidad), minorado, índices
	 * correctores, reducción del 5%, participación en la comunidad, reducción de Lorca y pago de
	 * cada trimestre según los días de ejercicio.
	 */
	private static void calculaIRPF(IMotor motor) {
		boolean comunidad = esComunidad(motor);
		// Sized 8 so that modules 1..7 index it directly.
		double[] unidades = new double[8];
		// El personal asalariado va primero: el cómputo del no asalariado depende de él
		double asalariados = 0;
		for (int i = 1; i <= 7; i++) {
			if ("VMOD01".equals(motor.obtenerPartidaString("WMOD0" + i))) {
				unidades[i] = unidadesModulo(motor, moduloIRPF, "VMOD01", i, "U1" + i, 0, comunidad);
				asalariados += unidades[i];
			}
		}
		double rnp = 0;
		for (int i = 1; i <= 7; i++) {
			String ventana = motor.obtenerPartidaString("WMOD0" + i);
			// VMOD01 modules were filled in the first pass. The others receive the salaried total,
			// which decides the half-count rule in noAsalariados.
			if (!"VMOD01".equals(ventana)) {
				unidades[i] = unidadesModulo(motor, moduloIRPF, ventana, i, "U1" + i, asalariados, comunidad);
			}
			irA(motor, moduloIRPF, i);
			motor.establecerPartida("U1" + i, unidades[i]);
			// Each module amount is rounded, and the sum is rounded again below.
			double rn = redondea(unidades[i] * dameDoble(motor, "AB1" + i), 2);
			motor.establecerPartida("RN1" + i, rn);
			rnp += rn;
		}
		rnp = redondea(rnp, 2);
		motor.establecerPartida("RNP", rnp);
		// RNM never goes below 0: RNP 10000 with IEM 3000 and IIV 8000 gives 0.
		double rnm = redondea(Math.max(0, rnp - dameDoble(motor, "IEM") - dameDoble(motor, "IIV")), 2);
		motor.establecerPartida("RNM", rnm);

		int idIae = dameEntero(motor, "IDIAE");
		double ic1 = indiceEspecial(motor, idIae);
		double ic2 = indicePequennaDimension(motor, idIae);
		// Los índices especiales y el de pequeña dimensión no se acumulan: se aplica el menor
		if (ic1 < 1 && ic2 < 1) {
			// The lower index is kept and the other is set to 1; on a tie ic2 becomes 1.
			if (ic2 < ic1) {
				ic1 = 1;
			}
			else {
				ic2 = 1;
			}
		}
		int tm0 = dameEntero(motor, "TM0");
		double ic3 = indiceTemporada(tm0);
		double rendimiento = rnm * ic1 * ic2 * ic3;
		// Índice de exceso: sólo sobre lo que pase de la cuantía de la actividad (AIEX) y cuando
		// no se aplica ni un índice especial ni el de pequeña dimensión
		double ic4 = 1;
		double cuantia = dameDoble(motor, "AIEX");
		// Worked example: AIEX 20000 and a yield of 30000 give 20000 + 10000 × 1.30 = 33000.
		if (ic1 == 1 && ic2 == 1 && cuantia > 0 && rendimiento > cuantia) {
			ic4 = 1.30;
			rendimiento = cuantia + (rendimiento - cuantia) * ic4;
		}
		double ic5 = 1;
		int rl0 = dameEntero(motor, "RL0");
		// ic5 depends on RL0 only when TM0 is 0; any other RL0 leaves it at 1.
		if (tm0 == 0 && rl0 == 2013) {
			ic5 = 0.80;
		}
		else if (tm0 == 0 && rl0 == 2012) {
			ic5 = 0.90;
		}
		rendimiento = rendimiento * ic5;
		motor.establecerPartida("IC1", ic1);
		motor.establecerPartida("IC2", ic2);
		motor.establecerPartida("IC3", ic3);
		motor.establecerPartida("IC4", ic4);
		motor.establecerPartida("IC5", ic5);

		// Reducción del 5% y, en comunidades, el porcentaje de participación
		double raf = rendimiento * 0.95;
		double cb0 = dameDoble(motor, "CB0");
		// A CB0 of 0 or less leaves the amount whole. A yield of 10000 gives RAF 9500, or 4750
		// with CB0 50.
		if (cb0 > 0) {
			raf = raf * cb0 / 100;
		}
		raf = redondea(raf, 2);
		motor.establecerPartida("RAF", raf);
		// RPFR never goes below 0.
		double rpfr = redondea(Math.max(0, raf - dameDoble(motor, "LORCA")), 2);
		motor.establecerPartida("RPFR", rpfr);

		double porcentaje = porcentaje(motor);
		for (int t = 1; t <= 4; t++) {
			// The annual RPFR is prorated by the quarter's days before the percentage is applied.
			// For example, 9000 with DT1 90 stays 9000, and at 4 percent IRPF1 is 360.
			double cuota = rendimientoTrimestre(rpfr, dameDoble(motor, "DT" + t), t);
			motor.establecerPartida("IRPF" + t, redondea(cuota * porcentaje / 100, 2));
		}
	}

	/**
	 * Cuota devengada por los módulos, índice de temporada, reducción de Lorca, ingreso a cuenta
	 * anual e ingreso de cada uno de los tres primeros trimestres (más el de las comisiones).
	 */
	private static void calculaIVA(IMotor motor) {
		boolean nifComBienes = FuncionesModulos.esNIFComBienes();
		boolean comunidad = esComunidad(motor);
		double cuota = 0;
		for (int i = 1; i <= 6; i++) {
			String ventana = motor.obtenerPartidaString("WMODIVA0" + i);
			int idModulo = dameEntero(motor, "ID2" + i);
			double unidades;
			// Sin ventana, los módulos de la actividad se toman de los del IRPF (capturaModulos)
			if (idModulo != 0 && "".equals(ventana) && !nifComBienes) {
				unidades = unidadesCapturadas(motor, idModulo);
			}
			else {
				// This branch is reached with a window, with no module id, or for a comunidad de
				// bienes NIF; an empty window then gives 0 units.
				unidades = unidadesModulo(motor, moduloIVA, ventana, i, "U2" + i, 0, comunidad);
			}
			irA(motor, moduloIVA, i);
			motor.establecerPartida("U2" + i, unidades);
			double rn = redondea(unidades * dameDoble(motor, "AB2" + i), 2);
			motor.establecerPartida("RN2" + i, rn);
			cuota += rn;
		}
		double ict = indiceTemporada(dameEntero(motor, "TM0"));
		motor.establecerPartida("ICT", ict);
		double opc = redondea(cuota * ict, 2);
		motor.establecerPartida("OPC", opc);
		double lorca13 = redondea(dameDoble(motor, "LORCAOLORCA13") + dameDoble(motor, "LORCARLORCA13"), 2);
		motor.establecerPartida("LORCA13", lorca13);
		// OPCR never goes below 0.
		double opcr = redondea(Math.max(0, opc - lorca13), 2);
		motor.establecerPartida("OPCR", opcr);
		double ioc = redondea(opcr * dameDoble(motor, "POA") / 100, 2);
		motor.establecerPartida("IOC", ioc);

		for (int t = 1; t <= 3; t++) {
			// Commissions are added in full, not prorated by days: IMC1 1000 with CP1 5 gives IAC1
			// 50.
			double comisiones = redondea(dameDoble(motor, "IMC" + t) * dameDoble(motor, "CP" + t) / 100, 2);
			motor.establecerPartida("IAC" + t, comisiones);
			double ingreso = rendimientoTrimestre(ioc, dameDoble(motor, "DT" + t), t) + comisiones;
			motor.establecerPartida("IVA" + t, redondea(ingreso, 2));
		}
	}

	/**
	 * Unidades de un módulo a partir de los datos de su ventana, guardados en el registro i de
	 * MODULOIRPF o MODULOIVA con el sufijo de la unidad (U11..U17, U21..U26).
	 */
	private static double unidadesModulo(IMotor motor, String modulo, String ventana, int i,
			String sufijo, double asalariados, boolean comunidad) {
		// A null or empty window gives 0 without moving the module table.
		if (ventana == null || ventana.equals("")) {
			return 0;
		}
		if (ventana.equals("VMOD05")) {
			// Esta ventana trabaja siempre sobre el primer registro con el sufijo U21
			if (!irA(motor, modulo, 1)) {
				return 0;
			}
			String s = "U21";
			// The O and R items are added pairwise and then follow the same rules as VMOD02.
			double asal = asalariados(motor, "V5DA01O" + s, "V5DA02O" + s, "V5DA03O" + s, "V5DA04O" + s)
					+ asalariados(motor, "V5DA01R" + s, "V5DA02R" + s, "V5DA03R" + s, "V5DA04R" + s);
			return asal + noAsalariados(dameDoble(motor, "V5DN01O" + s) + dameDoble(motor, "V5DN01R" + s),
					dameDoble(motor, "V5DN02O" + s) + dameDoble(motor, "V5DN02R" + s),
					dameDoble(motor, "V5DN03O" + s) + dameDoble(motor, "V5DN03R" + s),
					esSi(motor.obtenerPartidaString("V5DIS" + s)), asal, comunidad);
		}
		if (!ventana.equals("VMOD01") && !ventana.equals("VMOD02") && !ventana.equals("VMOD03")
				&& !ventana.equals("VMOD06") && !ventana.equals("VMOD08")) {
			// VMOD07 deja las unidades en la propia partida de la unidad
			irA(motor, modulo, i);
			return dameDoble(motor, sufijo);
		}
		// When record i does not exist, the module counts 0 units.
		if (!irA(motor, modulo, i)) {
			return 0;
		}
		if (ventana.equals("VMOD01")) {
			return asalariados(motor, "V1D01" + sufijo, "V1D02" + sufijo, "V1D03" + sufijo, "V1D04" + sufijo);
		}
		if (ventana.equals("VMOD06")) {
			return noAsalariados(dameDoble(motor, "V6D01" + sufijo), dameDoble(motor, "V6D02" + sufijo),
					dameDoble(motor, "V6D03" + sufijo), esSi(motor.obtenerPartidaString("V6DIS" + sufijo)),
					asalariados, comunidad);
		}
		if (ventana.equals("VMOD02")) {
			double asal = asalariados(motor, "V2DA01" + sufijo, "V2DA02" + sufijo, "V2DA03" + sufijo, "V2DA04" + sufijo);
			return asal + noAsalariados(dameDoble(motor, "V2DN01" + sufijo), dameDoble(motor, "V2DN02" + sufijo),
					dameDoble(motor, "V2DN03" + sufijo), esSi(motor.obtenerPartidaString("V2DIS" + sufijo)),
					asal, comunidad);
		}
		if (ventana.equals("VMOD03")) {
			return dameDoble(motor, "V3D09" + sufijo);
		}
		// Only VMOD08 reaches this point.
		return dameDoble(motor, "V8D02" + sufijo);
	}

	/**
	 * Personal asalariado: horas de mayores de 19 años, el 60% de las de menores de 19 años y
	 * aprendices y el 40% de las de discapacitados, entre las horas del convenio (1.800 si no
	 * constan). Por ejemplo, 1.800 + 900 horas con convenio de 1.800 dan 1,30 personas.
	 */
	private static double asalariados(IMotor motor, String mayores, String menores, String convenio,
			String discapacitados) {
		double horasConvenio = dameDoble(motor, convenio);
		if (horasConvenio <= 0) {
			horasConvenio = HORAS;
		}
		double horas = dameDoble(motor, mayores) + 0.6 * dameDoble(motor, menores)
				+ 0.4 * dameDoble(motor, discapacitados);
		// Truncated, not rounded: 1000 hours over 1800 is 0.5555, kept as 0.55.
		return trunca(horas / horasConvenio, 2);
	}

	/**
	 * Personal no asalariado: el titular hasta 1.800 horas (al 75% si es discapacitado). Fuera de
	 * una comunidad, el cónyuge y los hijos menores se computan al 50% cuando el titular se
	 * computa por entero y no hay más de un asalariado.
	 */
	private static double noAsalariados(double titular, double conyuge, double hijos,
			boolean discapacitado, double asalariados, boolean comunidad) {
		double horasTitular = Math.min(titular, HORAS);
		if (discapacitado) {
			horasTitular = horasTitular * 0.75;
		}
		// The cap and the 75% cut come first, so a disabled holder reaches at most 1350 hours and
		// never gets the half count.
		if (!comunidad && horasTitular >= HORAS && asalariados <= 1) {
			conyuge = conyuge * 0.5;
			hijos = hijos * 0.5;
		}
		// For example, a holder with 1800 hours, a spouse with 900 and no salaried staff give
		// (1800 + 450) / 1800 = 1.25.
		return trunca((horasTitular + conyuge + hijos) / HORAS, 2);
	}

	/**
	 * Unidades de un módulo de IVA tomadas del IRPF: el personal empleado es la suma del personal
	 * asalariado y no asalariado; los demás módulos, las del mismo módulo del IRPF.
	 */
	private static double unidadesCapturadas(IMotor motor, int idModulo) {
		boolean personal = contiene(PERSONAL_IVA, idModulo);
		double unidades = 0;
		for (int k = 1; k <= 7; k++) {
			int idIRPF = dameEntero(motor, "ID1" + k);
			// A personal VAT module adds up every personal IRPF module. Any other module adds each
			// IRPF module with the same id, repeats included.
			if (idIRPF != 0 && (personal ? contiene(PERSONAL_IRPF, idIRPF) : idIRPF == idModulo)) {
				irA(motor, moduloIRPF, k);
				unidades += dameDoble(motor, "U1" + k);
			}
		}
		return unidades;
	}

	/**
	 * Índices correctores especiales de las actividades con ventana MIRA propia: transporte con
	 * un solo vehículo o tractocamión sin semirremolques, autotaxis y quioscos según el
	 * municipio, y bateas según bateas y barcos.
	 */
	private static double indiceEspecial(IMotor motor, int idIae) {
		int me0 = dameEntero(motor, "ME0");
		if (idIae == 173) {
			return dameEntero(motor, "NV0") == 1 ? 0.80 : 1;
		}
		if (idIae == 175 || idIae == 178) {
			boolean soloTractocamion = esSi(motor.obtenerPartidaString("NTRC"));
			double indice = 1;
			if (dameEntero(motor, "NV0") == 1 || soloTractocamion) {
				indice = 0.80;
			}
			if (soloTractocamion || esSi(motor.obtenerPartidaString("TRC"))) {
				// Both reductions multiply: one vehicle plus TRC gives 0.80 × 0.90 = 0.72.
				indice = indice * 0.90;
			}
			return redondea(indice, 2);
		}
		if (idIae == 174) {
			// ME0 picks the bracket, counting from 1; porTramo gives 1 outside the list.
			return porTramo(new double[] { 1.00, 0.90, 0.85, 0.80, 0.75 }, me0);
		}
		if (idIae == 143) {
			return porTramo(new double[] { 1.00, 0.95, 0.80, 0.80, 0.80 }, me0);
		}
		if (idIae == 227) {
			return porTramo(new double[] { 0.75, 0.90, 0.95, 1.00, 0.85, 0.95, 1.00 }, me0);
		}
		return 1;
	}

	/**
	 * Empresas de pequeña dimensión: persona física, un solo local, como mucho un vehículo de
	 * hasta 1.000 kg y no más de dos empleados. Sin empleados depende del municipio.
	 */
	private static double indicePequennaDimension(IMotor motor, int idIae) {
		int vehiculos = dameEntero(motor, "NV0");
		int empleados = dameEntero(motor, "IN1");
		// Any one of these conditions rules the index out and returns 1.
		if (FuncionesModulos.esNIFComBienes() || !esSi(motor.obtenerPartidaString("SL0")) || vehiculos > 1
				|| (vehiculos == 1 && esSi(motor.obtenerPartidaString("CC0"))) || empleados > 2) {
			return 1;
		}
		if (empleados > 0) {
			return 0.90;
		}
		// Los quioscos (143) tienen su propia escala de municipios
		if (idIae == 143) {
			return porTramo(new double[] { 0.80, 0.80, 0.80, 0.75, 0.70 }, dameEntero(motor, "ME0"));
		}
		return porTramo(new double[] { 0.70, 0.75, 0.80 }, dameEntero(motor, "ME0"));
	}

	/**
	 * Actividades de temporada según los días de ejercicio del año anterior: hasta 60 días 1,50,
	 * hasta 120 días 1,35 y hasta 180 días 1,25.
	 */
	private static double indiceTemporada(int dias) {
		// Bounds are inclusive: 60 days give 1.50 and 61 give 1.35.
		if (dias <= 0 || dias > 180) {
			return 1;
		}
		if (dias <= 60) {
			return 1.50;
		}
		if (dias <= 120) {
			return 1.35;
		}
		return 1.25;
	}

	/**
	 * Porcentaje del pago fraccionado según los empleados a 1 de enero (IN1), a la mitad con
	 * deducción por rentas de Ceuta y Melilla.
	 */
	private static double porcentaje(IMotor motor) {
		int tipo = esSi(motor.obtenerPartidaString("CM0")) ? 1 : 0;
		return Calculos131.calculoPorcentaje(dameEntero(motor, "IN1"), tipo);
	}

	/**
	 * Parte de un importe anual que corresponde a los días de ejercicio del trimestre. Por
	 * ejemplo, 9.000 con 45 días en el primer trimestre (90 días) da 4.500.
	 */
	private static double rendimientoTrimestre(double anual, double dias, int trimestre) {
		// trimestre must be 1..4, since anything else falls outside DIAS and throws. The four DIAS
		// values add up to 365.
		return redondea(anual * dias / DIAS[trimestre - 1], 2);
	}

	/**
	 * Copia las actividades a ACTIVIDAD131/DATO de los cuatro trimestres y a ACTIVIDAD310/DATO de
	 * los tres primeros. Sólo pasan al 131 las actividades con módulos de IRPF, y al 310 las que
	 * tienen módulos de IVA o ingresos a cuenta por comisiones.
	 */
	public static void copiaActividades() {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
		Trimestres trimPpal = FuncionesModulos.cualTrimestre();

		// Every activity is read from the current quarter before irTrimestre switches engines
		// below.
		ArrayList<Actividad> actividades = new ArrayList<Actividad>();
		long numAct = motor.recordCount(tabla);
		long posAct = motor.getPosicion(tabla);
		for (long i = 1; i <= numAct; i++) {
			motor.move(tabla, i);
			Actividad act = new Actividad();
			act.iae = motor.obtenerPartidaString("IAE");
			act.irpf = tieneModulos(motor, "ID1", 7);
			act.iva = tieneModulos(motor, "ID2", 6);
			act.porcentaje = porcentaje(motor);
			double rpfr = dameDoble(motor, "RPFR");
			for (int t = 1; t <= 4; t++) {
				act.rendimiento[t - 1] = rendimientoTrimestre(rpfr, dameDoble(motor, "DT" + t), t);
				act.pagoIRPF[t - 1] = dameDoble(motor, "IRPF" + t);
			}
			for (int t = 1; t <= 3; t++) {
				act.pagoIVA[t - 1] = dameDoble(motor, "IVA" + t);
				// Any commission sends the activity to the 310, even without VAT modules.
				if (dameDoble(motor, "IAC" + t) > 0) {
					act.iva = true;
				}
			}
			actividades.add(act);
		}
		// The position is restored only when there was a row to move to.
		if (numAct > 0) {
			motor.move(tabla, posAct);
		}

		for (int t = 1; t <= 4; t++) {
			IMotor motorTrim = FuncionesModulos.irTrimestre(t);
			// The tables are emptied first so that a rerun does not add the activities twice.
			vaciaTabla(motorTrim, tabla131);
			if (t <= 3) {
				vaciaTabla(motorTrim, tabla310);
			}
			for (Actividad act : actividades) {
				if (act.irpf) {
					motorTrim.anniadirRegistro(tabla131);
					motorTrim.establecerPartida("R_IAE", act.iae);
					motorTrim.establecerPartida("R_CUOTA", act.rendimiento[t - 1]);
					motorTrim.establecerPartida("R_A", act.porcentaje);
					motorTrim.establecerPartida("R_PAGO", act.pagoIRPF[t - 1]);
				}
				if (act.iva && t <= 3) {
					motorTrim.anniadirRegistro(tabla310);
					motorTrim.establecerPartida("I_IAE", act.iae);
					motorTrim.establecerPartida("I_PAGO", act.pagoIVA[t - 1]);
				}
			}
		}
		FuncionesModulos.irTrimestre(trimPpal);
	}

	/**
	 * Función de reglas "actualizarDT": pone los días de ejercicio DT1..DT4 de la actividad según
	 * el trimestre de inicio (FINICIO). Los trimestres anteriores quedan a 0 y cerrados; en los
	 * demás, sin actividad de temporada (TM0), los días vacíos toman los del trimestre. Después
	 * se recalcula la actividad.
	 */
	public static Boolean actualizarDT() {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
		if (motor.recordCount(tabla) == 0) {
			return Boolean.TRUE;
		}
		String fInicio = motor.obtenerPartidaString("FINICIO");
		int inicio = 1;
		// Any other FINICIO value, empty included, counts as starting in the first quarter.
		if ("01/04/2013".equals(fInicio)) {
			inicio = 2;
		}
		else if ("01/07/2013".equals(fInicio)) {
			inicio = 3;
		}
		else if ("01/10/2013".equals(fInicio)) {
			inicio = 4;
		}
		boolean temporada = dameEntero(motor, "TM0") > 0;
		for (int t = 1; t <= 4; t++) {
			String dt = "DT" + t;
			int dias = dameEntero(motor, dt);
			if (t < inicio) {
				motor.establecerEstado(dt, 254);
				dias = 0;
			}
			else {
				motor.establecerEstado(dt, 255);
				// Days already entered are kept, and seasonal activities keep 0. A non-seasonal
				// activity starting in quarter 3 with DT3 and DT4 empty ends with 0, 0, 92, 92.
				if (!temporada && dias == 0) {
					dias = DIAS[t - 1];
				}
			}
			motor.establecerPartida(dt, dias);
		}
		// Only the current activity is recalculated.
		CalculosModulos.calculaActividad("false");
		return Boolean.TRUE;
	}

	/**
	 * Indica si los módulos de IVA de la actividad se toman de los del IRPF, y por tanto no
	 * necesitan ventana: todos sus módulos (salvo 54 y 58) tienen su igual en el IRPF, y el
	 * personal empleado, personal asalariado o no asalariado en el IRPF.
	 */
	public static boolean capturaModulos(Integer idIae) {
		ArrayList<Integer> irpf = new ArrayList<Integer>();
		ArrayList<Integer> iva = new ArrayList<Integer>();
		Connection conexion = null;
		try {
			Class.forName("org.apache.derby.jdbc.EmbeddedDriver");
			String ruta = AEATHerramientas.obtenerDirectorioBase(AccesoModulos.class) + "/CloudScape/Modulos.zip)Modulos";
			// Derby's jar subprotocol takes the archive path in parentheses, followed by the
			// database path inside the archive. The '(' is added here and ruta carries the ')'.
			conexion = DriverManager.getConnection("jdbc:derby:jar:(" + ruta);
			leeModulos(conexion, "SELECT ID_MODULO FROM IRPFMOD WHERE ID_IAE = ?", idIae, irpf);
			leeModulos(conexion, "SELECT ID_MODULO FROM IVAMOD WHERE ID_IAE = ?", idIae, iva);
		}
		catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
			// Any failure, including a null idIae, answers false, so the VAT modules are treated
			// as needing their window.
			return false;
		}
		finally {
			try {
				if (conexion != null) {
					conexion.close();
				}
			}
			catch (Exception ex) {
				AEATLogger.getLogger().fatal(ex);
			}
		}
		boolean hayPersonal = false;
		for (Integer id : irpf) {
			hayPersonal = hayPersonal || contiene(PERSONAL_IRPF, id.intValue());
		}
		boolean captura = false;
		for (Integer id : iva) {
			// These two ids need no match and do not count towards captura.
			if (id.intValue() == 54 || id.intValue() == 58) {
				continue;
			}
			// The first VAT module without its match in the IRPF makes the answer false.
			if (contiene(PERSONAL_IVA, id.intValue()) ? !hayPersonal : !irpf.contains(id)) {
				return false;
			}
			captura = true;
		}
		// The answer is also false when the IVA list holds no module other than 54 and 58.
		return captura;
	}

	private static void leeModulos(Connection conexion, String sql, Integer idIae, ArrayList<Integer> lista)
			throws Exception {
		PreparedStatement sentencia = conexion.prepareStatement(sql);
		try {
			sentencia.setInt(1, idIae.intValue());
			ResultSet rs = sentencia.executeQuery();
			while (rs.next()) {
				lista.add(Integer.valueOf(rs.getInt(1)));
			}
			rs.close();
		}
		finally {
			sentencia.close();
		}
	}

	private static void vaciaTabla(IMotor motor, String nombreTabla) {
		// Se borra del último al primero: borrarRegistro actúa sobre el registro actual
		for (long i = motor.recordCount(nombreTabla); i > 0; i--) {
			motor.move(nombreTabla, i);
			motor.borrarRegistro(nombreTabla);
		}
	}

	/** Indica si alguna de las partidas prefijo1..prefijoN tiene un identificador de módulo. */
	private static boolean tieneModulos(IMotor motor, String prefijo, int numero) {
		for (int i = 1; i <= numero; i++) {
			if (dameEntero(motor, prefijo + i) != 0) {
				return true;
			}
		}
		return false;
	}

	private static boolean irA(IMotor motor, String modulo, int registro) {
		// The move is tried only when the table has that many records. A move that lands on
		// another record also gives false.
		return motor.recordCount(modulo) >= registro && motor.move(modulo, registro) == registro;
	}

	private static boolean esComunidad(IMotor motor) {
		return FuncionesModulos.esNIFComBienes() || dameDoble(motor, "CB0") > 0;
	}

	/** Respuesta afirmativa de una partida Sí/No: 1, S o true. */
	private static boolean esSi(String valor) {
		// null counts as no, and spaces around the value are ignored.
		return valor != null && (valor.trim().equals("1") || valor.trim().equalsIgnoreCase("S")
				|| valor.trim().equalsIgnoreCase("true"));
	}

	private static double porTramo(double[] indices, int tramo) {
		if (tramo < 1 || tramo > indices.length) {
			return 1;
		}
		return indices[tramo - 1];
	}

	private static boolean contiene(int[] lista, int valor) {
		for (int i = 0; i < lista.length; i++) {
			if (lista[i] == valor) {
				return true;
			}
		}
		return false;
	}

	/** Valor numérico de una partida; vacía cuenta como 0. */
	private static double dameDoble(IMotor motor, String partida) {
		String cadena = motor.obtenerPartidaString(partida);
		if (cadena == null || cadena.trim().equals("")) {
			return 0;
		}
		// Text that is not a number throws NumberFormatException.
		return Double.parseDouble(cadena.trim());
	}

	private static int dameEntero(IMotor motor, String partida) {
		// Truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
		return (int) dameDoble(motor, partida);
	}
}
