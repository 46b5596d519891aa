/*
 * Serves the rule engine's IValidador callback. The engine calls ejecutarFuncion with a function
 * name and an argument array, and the class routes that call to a helper which reads or writes
 * named fields (partidas) on the shared IMotor held by FrameApp or AEATGestorConMotor. Many
 * helpers change the engine's current quarter with irTrimestre, or walk record groups such as
 * "ACTIVIDAD/DATO" by 1-based position. They then put the previous quarter or position back,
 * either by saving it and moving again or through saveMotorStatus/loadMotorStatus. Module lookups
 * open the AccesoModulos connection, read the IRPFMOD, IVAMOD or MOD tables and, in the per-lookup
 * helpers, disconnect in a finally block. The class also builds justificante numbers and payment
 * references, each ending in a modulo-7 check digit, using its own day-count arithmetic on
 * ddMMyyyy strings.
 */
package es.selbezo.pamo.me13.motor;

import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.motorreglas.Motor.IValidador;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATGestorConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.JMensajesProperties;
import es.selbezo.pamo.me13.ModulosFrameApp;
import es.selbezo.pamo.me13.datos.AccesoModulos;
import es.selbezo.pamo.me13.gui.dialogos.JDlgVMOD03;
import es.selbezo.pamo.me13.gui.dialogos.JDlgVMOD08;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JPanel;

/**
 * Each call from the engine lands in ejecutarFuncion. Most helpers work on engine state rather
 * than on instance state; the only instance field is the database access object.
 */
public class FuncionesModulos implements IValidador {

	/**
	 * Used by estableceConexion and by the lookups in dameVentModulo, dameVentModuloIVA and
	 * dameValorModulo. Each of those connects, queries and calls desconectar in its finally block,
	 * so no connection is kept open between calls.
	 */
	private AccesoModulos acceso;
	/**
	 * Set by IaeRepetido to the position of the first repeated activity, or 0. It is reset at the
	 * start of every call, even when the method returns early.
	 */
	public static int mnRepetido = 0;
	/**
	 * Cleared by IaeRepetido only after its CB0 check passes, so when the current record has a
	 * non-zero CB0 the flag keeps its value from the previous call.
	 */
	public static boolean m_bRepetido = false;
	/**
	 * Upper bound on the activity positions IaeRepetido scans. It is public and not final, so
	 * other code can change how many records are checked.
	 */
	public static int NUMEROACT = 5;
	/**
	 * Default day counts per quarter, used by actualizaDiasTrimestresTM0 only when TM0 is 0;
	 * together they add up to 90 + 91 + 92 + 92 = 365.
	 */
	private static final int DIASTRIM1 = 90;
	private static final int DIASTRIM2 = 91;
	private static final int DIASTRIM3 = 92;
	private static final int DIASTRIM4 = 92;

	public FuncionesModulos() {
		super();
		// Only builds the access object. Nothing connects until estableceConexion is called.
		acceso = new AccesoModulos();
	}

	/**
	 * Reports a message through the engine's own "error" function, then tells the caller whether
	 * the code was anything but an error. An empty code gives false, and "E" (after trimming)
	 * gives false, so "W" gives true and "E " gives false. Any exception, such as a null part, is
	 * logged and also gives false.
	 */
	public static boolean addErrorOWarning(String a_vstrCodigoMensaje,
			String a_vstrCodError, String a_vstrParteMensaje1,
			String a_vstrParteMensaje2) {
		try {
			// The second part is appended only when it is non-empty, so an empty second part
			// passes the first part through as it is.
			if (!a_vstrParteMensaje2.equals(""))
				a_vstrParteMensaje1 = a_vstrParteMensaje1 + a_vstrParteMensaje2;

			// The call order matters: the message goes to the engine before the return value is
			// worked out, so it is sent whichever value the method returns.
			FrameApp
					.getInstanciaApp()
					.getMotorReglas()
					.getInterfazParaEjecutarFunciones()
					.ejecutarFuncion(
							"error",
							new Object[] { a_vstrCodigoMensaje,
									a_vstrCodError, a_vstrParteMensaje1 });

			if (a_vstrCodError.equals(""))
				return false;
			return !a_vstrCodError.trim().equals("E");

		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex.toString());

			return false;
		}
	}

	/**
	 * Returns whatever conectar reports. Callers skip the database query when this is false, and
	 * their result then stays at its default.
	 */
	public boolean estableceConexion() {
		return acceso.conectar();
	}

	/**
	 * Moves the shared engine's current pointer to the section for quarter 1 to 4 and returns that
	 * same engine instance. Because the pointer is global engine state, callers save the quarter
	 * with cualTrimestre first and restore it afterwards. A number outside 1 to 4 logs an error,
	 * returns null and leaves the pointer unchanged.
	 */
	public static IMotor irTrimestre(int trimestre) {

		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		if (trimestre == 1) {
			// Quarters 1 and 3 try a longer section name first and, when setCurrentPtr returns
			// false, fall back to a shorter one, so either naming works.
			if (!motor.setCurrentPtr("PRIMERO")) {
				motor.setCurrentPtr("PRIMER");
			}

			return motor;
		} else if (trimestre == 2) {
			motor.setCurrentPtr("SEGUNDO");

			return motor;
		} else if (trimestre == 3) {
			if (!motor.setCurrentPtr("TERCERO")) {
				motor.setCurrentPtr("TERCER");
			}
			return motor;
		} else if (trimestre == 4) {
			motor.setCurrentPtr("CUARTO");
			return motor;
		}

		AEATLogger.getLogger().error("No encontrado motor " + trimestre);

		return null;
	}

	/**
	 * Enum overload with the same mapping as the int version. Any other value, such as VACIO, logs
	 * and returns null without moving the pointer, so a restore call with VACIO leaves the engine
	 * on whatever quarter it was last switched to.
	 */
	public static IMotor irTrimestre(Trimestres tr) {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		if (tr == Trimestres.TRIM1) {
			if (!motor.setCurrentPtr("PRIMERO")) {
				motor.setCurrentPtr("PRIMER");
			}
			return motor;
		} else if (tr == Trimestres.TRIM2) {
			motor.setCurrentPtr("SEGUNDO");
			return motor;
		} else if (tr == Trimestres.TRIM3) {
			if (!motor.setCurrentPtr("TERCERO")) {
				motor.setCurrentPtr("TERCER");
			}
			return motor;
		} else if (tr == Trimestres.TRIM4) {
			motor.setCurrentPtr("CUARTO");
			return motor;
		}

		AEATLogger.getLogger().error("No encontrado motor " + tr.toString());
		return null;
	}

	/**
	 * Reads the quarter from the general engine of AEATGestorConMotor rather than from FrameApp's
	 * engine.
	 */
	public static Trimestres cualTrimestre() {
		IMotor motor = AEATGestorConMotor.dameMotorGeneral();
		return cualTrimestre(motor);
	}

	/**
	 * Parses the TRIMESTRE field through Trimestres.parseString. Any exception, whether from a
	 * missing field or a null engine, is logged at debug level and turned into VACIO, so this
	 * method does not throw.
	 */
	public static Trimestres cualTrimestre(IMotor motor) {
		try {
			String trim = motor.obtenerPartidaString("TRIMESTRE");
			return Trimestres.parseString(trim);
		} catch (Exception ex) {
			AEATLogger.getLogger().debug("Imposible determinar motor " + ex);

			return Trimestres.VACIO;
		}
	}

	/**
	 * Matches the function name case-insensitively against a fixed chain, and the first match
	 * wins. Helpers that return nothing answer Boolean.TRUE, "Mensaje" answers null, and an
	 * unknown name is logged and answers null. Each branch reads arrdatosPartidas by position, so
	 * the rule that calls it must supply the arguments in the order the helper expects.
	 */
	public Object ejecutarFuncion(String strNombreFuncion,
			Object[] arrdatosPartidas) {
		Object objResultado = null;

		if (strNombreFuncion.compareToIgnoreCase("dameValorModulo") == 0) {
			return dameValorModulo(arrdatosPartidas);
		} else if (strNombreFuncion.compareToIgnoreCase("generaReferencia") == 0) {
			return generaReferencia();
		} else if (strNombreFuncion.compareToIgnoreCase("generaNumeroJustificanteModulos") == 0) {
			return new String(generaNumeroJustificanteModulos(arrdatosPartidas));
		} else if (strNombreFuncion.compareToIgnoreCase("valNombre") == 0) {
			return valNombre(arrdatosPartidas);
		} else if (strNombreFuncion.compareToIgnoreCase("dameVentModulo") == 0) {
			return new String(dameVentModulo(arrdatosPartidas));
		} else if (strNombreFuncion.compareToIgnoreCase("dameVentModuloIVA") == 0) {
			return new String(dameVentModuloIVA(arrdatosPartidas));
		} else if (strNombreFuncion.compareToIgnoreCase("activaModulosIVA") == 0) {
			activaModulosIVA();

			return Boolean.TRUE;
		} else if (strNombreFuncion.compareToIgnoreCase("borraDatosModulosIVA") == 0) {
			borraDatosModulosIVA();

			return Boolean.TRUE;
		} else if (strNombreFuncion
				.compareToIgnoreCase("borraDatosPersonalNoAsalariado") == 0) {
			borraDatosPersonalNoAsalariado();

			return Boolean.TRUE;
		} else if (strNombreFuncion.compareToIgnoreCase("gestionComBienes") == 0) {
			gestionComBienes();

			return Boolean.TRUE;
		} else if (strNombreFuncion.compareToIgnoreCase("sumaPartidas") == 0) {
			return sumaPartidas(arrdatosPartidas);
		} else if (strNombreFuncion.compareToIgnoreCase("sumaPartidasDes") == 0) {
			return sumaPartidasDes(arrdatosPartidas);
		} else if (strNombreFuncion.compareToIgnoreCase("dameStrPartida") == 0) {
			return new String(dameStrPartida(arrdatosPartidas));
		} else if (strNombreFuncion.compareToIgnoreCase("dameDblPartida") == 0) {
			return dameDblPartida(arrdatosPartidas);
		} else if (strNombreFuncion.compareToIgnoreCase("dameLongitud") == 0) {
			return dameLongitud(arrdatosPartidas);
		} else if (strNombreFuncion.compareToIgnoreCase("valDiasActTemp") == 0) {
			return valDiasActTemp(arrdatosPartidas);
		} else if (strNombreFuncion.compareToIgnoreCase("valCuotaMin") == 0) {
			return valCuotaMin(arrdatosPartidas);
		} else if (strNombreFuncion.compareToIgnoreCase("calCuotaMin") == 0) {
			return calCuotaMin();
		} else if (strNombreFuncion.compareToIgnoreCase("ajustaNIF") == 0) {
			return new String(ajustaNIF(arrdatosPartidas));
		} else if (strNombreFuncion.compareToIgnoreCase("valRango") == 0) {
			return valRango(arrdatosPartidas);
		} else if (strNombreFuncion.compareToIgnoreCase("valDiaMesAnno") == 0) {
			return valDiaMesAnno(arrdatosPartidas);
		} else if (strNombreFuncion.compareToIgnoreCase("Mensaje") == 0) {
			mensaje(arrdatosPartidas);
			return objResultado;
		} else if (strNombreFuncion.compareToIgnoreCase("actualizaElemTr") == 0) {
			return actualizaElemTr();
		} else if (strNombreFuncion.compareToIgnoreCase("esNIFBueno") == 0) {
			return esNIFBueno(arrdatosPartidas);
		} else if (strNombreFuncion.compareToIgnoreCase("esNIFComBienes") == 0) {
			return esNIFComBienes(arrdatosPartidas);
		} else if (strNombreFuncion.compareToIgnoreCase("esNIFFisica") == 0) {
			return esNIFFisica(arrdatosPartidas);
		} else if (strNombreFuncion.compareToIgnoreCase("esNIFJuridica") == 0) {
			return esNIFJuridica(arrdatosPartidas);
		} else if (strNombreFuncion.compareToIgnoreCase("dameIdFPago") == 0) {
			return dameIdFPago(arrdatosPartidas);
		} else if (strNombreFuncion.compareToIgnoreCase("ajustaPartida") == 0) {
			return new String(ajustaPartida(arrdatosPartidas));
		} else if ("cambiarVentanaPartida".equalsIgnoreCase(strNombreFuncion)) {
			Object pobjPartidaInput = arrdatosPartidas[Integer.valueOf(0)
					.intValue()];
			Object pobjLanzaVentana = arrdatosPartidas[Integer.valueOf(1)
					.intValue()];

			this.cambiarVentanaPartida(pobjPartidaInput.toString(),
					pobjLanzaVentana.toString());

			return Boolean.TRUE;
		} else if (strNombreFuncion.compareToIgnoreCase("calcula2PV1") == 0) {
			Calculos131.calcula2PV1();

			return Boolean.TRUE;
		} else if (strNombreFuncion.compareToIgnoreCase("calcula2PV2") == 0) {
			Calculos131.calcula2PV2();

			return Boolean.TRUE;
		} else if (strNombreFuncion.compareToIgnoreCase("calcula2PV3") == 0) {
			Calculos131.calcula2PV3();

			return Boolean.TRUE;
		} else if (strNombreFuncion.compareToIgnoreCase("calculaCuotaIVA") == 0) {
			Calculos310.calculaCuotaIVA();

			return Boolean.TRUE;
		} else if (strNombreFuncion.compareToIgnoreCase("calcula4Modelos131") == 0) {
			Calculos131.calcula4Modelos131();

			return Boolean.TRUE;
		} else if (strNombreFuncion.compareToIgnoreCase("calculaActividad") == 0) {
			// Passes the text of argument 0 straight through as the activity argument.
			Calculos131.calculaActividad(arrdatosPartidas[0].toString());

			return Boolean.TRUE;
		} else if (strNombreFuncion.compareToIgnoreCase("calcula3Modelos310") == 0) {
			Calculos310.calcula3Modelos310();

			return Boolean.TRUE;
		} else if (strNombreFuncion.compareToIgnoreCase("calculosVMOD03") == 0) {
			JDlgVMOD03.calculosVMOD03();

			return Boolean.TRUE;
		} else if (strNombreFuncion.compareToIgnoreCase("calculosVMOD08") == 0) {
			JDlgVMOD08.calculosVMOD08();

			return Boolean.TRUE;
		} else if (strNombreFuncion
				.compareToIgnoreCase("calculaDiasTrimestres") == 0) {
			calculaDiasTrimestres();

			return Boolean.TRUE;
		} else if (strNombreFuncion
				.compareToIgnoreCase("actualizaDiasTrimestresTM0") == 0) {
			actualizaDiasTrimestresTM0();

			return Boolean.TRUE;
		} else if (strNombreFuncion.compareToIgnoreCase("habilitarDias") == 0) {
			Validaciones131.habilitarDias();

			return Boolean.TRUE;
		} else if (strNombreFuncion.compareToIgnoreCase("habilitarDias2") == 0) {
			Validaciones131.habilitarDias2();

			return Boolean.TRUE;
		} else if (strNombreFuncion
				.compareToIgnoreCase("avisaCambioTipoNIF") == 0) {
			return avisaCambioTipoNIF();
		} else if (strNombreFuncion.compareToIgnoreCase("avisaCambioIAE") == 0) {
			avisaCambioIAE();

			return Boolean.TRUE;
		} else if (strNombreFuncion
				.compareToIgnoreCase("validaDiasTrimestre") == 0) {
			return validaDiasTrimestre();
		} else if (strNombreFuncion
				.compareToIgnoreCase("totalDiasEjercicio") == 0) {
			return totalDiasEjercicio();
		} else if (strNombreFuncion.compareToIgnoreCase("compNumJustSimple") == 0) {
			return compNumJustSimple(arrdatosPartidas);
		} else if (strNombreFuncion
				.compareToIgnoreCase("validarPersonalAsalariado") == 0) {
			// Argument 0 becomes true only when its text equals "true" ignoring case; any other
			// text becomes false.
			return ValidacionesDatosPrevios.validarPersonalAsalariado(true,
					Boolean.parseBoolean(arrdatosPartidas[0].toString()));
		} else if (strNombreFuncion
				.compareToIgnoreCase("compruebaNumPersonalAsalariado") == 0) {
			return ValidacionesDatosPrevios.compruebaNumPersonalAsalariado();
		} else if (strNombreFuncion.compareToIgnoreCase("compruebaLorca") == 0) {
			return ValidacionesDatosPrevios.compruebaLorca();
		} else if (strNombreFuncion.compareToIgnoreCase("compruebaLorca13") == 0) {
			return ValidacionesDatosPrevios.compruebaLorca13();
		} else if (strNombreFuncion.compareToIgnoreCase("validaDedViv12") == 0) {
			return Validaciones131.validaDedViv12();
		} else if (strNombreFuncion
				.compareToIgnoreCase("validaCompensacion") == 0) {
			return Validaciones131.validaCompensacion();
		} else if (strNombreFuncion.compareToIgnoreCase("validaRNACT") == 0) {
			return Validaciones131.validaRNACT();
		} else if (strNombreFuncion
				.compareToIgnoreCase("validaRetenciones") == 0) {
			return Validaciones131.validaRetenciones();
		} else if (strNombreFuncion.compareToIgnoreCase("actualizarDT") == 0) {
			return CalculosDatosPrevios.actualizarDT();
		} else if (strNombreFuncion.compareToIgnoreCase("validaDedViv") == 0) {
			return Validaciones131.validaDedViv();
		} else if (strNombreFuncion
				.compareToIgnoreCase("habilitarRetenciones") == 0) {
			return Validaciones131.habilitarRetenciones();
		} else if (strNombreFuncion
				.compareToIgnoreCase("condicionesError131M061") == 0) {
			return condicionesError131M061();
		} else if (strNombreFuncion
				.compareToIgnoreCase("validaComplementaria310") == 0) {
			return validaComplementaria310();
		} else if (strNombreFuncion
				.compareToIgnoreCase("validaCasilla10_11_131") == 0) {
			return validaCasilla10_11_131();
		} else if (strNombreFuncion
				.compareToIgnoreCase("msgTransformacion") == 0) {
			return msgTransformacion();
		} else if (strNombreFuncion
				.compareToIgnoreCase("condicionINF001") == 0) {
			return condicionINF001(arrdatosPartidas);
		} else if (strNombreFuncion.compareToIgnoreCase("habilitarR_WC") == 0) {
			return habilitarR_WC();
		} else if (strNombreFuncion.compareToIgnoreCase("trasladarRCCC") == 0) {
			return trasladarRCCC();
		} else if (strNombreFuncion.compareToIgnoreCase("trasladarICCC") == 0) {
			return trasladarICCC();
		} else if (strNombreFuncion.compareToIgnoreCase("cambiarEstadoRCCC") == 0) {
			return cambiarEstadoRCCC();
		} else if (strNombreFuncion.compareToIgnoreCase("cambiarEstadoICCC") == 0) {
			return cambiarEstadoICCC();
		}

		// Reached only when no name matched.
		AEATLogger.getLogger().info(" EJECUTAR FUNCION VALIDADOR");

		return null;

	}

	/**
	 * Sets the state and value of R_WC from two amounts, checked in order. When R_INGANT > 0 it
	 * gets state 254 and "true". Otherwise, when R_DECOM > 0 it gets 255 and "false". Otherwise it
	 * gets 254 and "false". Example: R_INGANT 0 and R_DECOM 12.5 give 255 and "false". An empty or
	 * non-numeric amount throws NumberFormatException up to the caller. The method always returns
	 * true.
	 */
	private boolean habilitarR_WC() {
		boolean bResult = true;
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		double dblIngresoAnterior = Double.parseDouble(motor
				.obtenerPartidaString("R_INGANT"));
		double dblDecomiso = Double.parseDouble(motor
				.obtenerPartidaString("R_DECOM"));

		if (dblIngresoAnterior > 0) {
			motor.establecerEstado("R_WC", 254);
			motor.partidaModificada("R_WC", "true");
		} else if (dblDecomiso > 0) {
			motor.establecerEstado("R_WC", 255);
			motor.partidaModificada("R_WC", "false");
		} else {
			motor.establecerEstado("R_WC", 254);
			motor.partidaModificada("R_WC", "false");
		}

		return bResult;
	}

	/**
	 * activo is true when R_FPAGOC is "" or "1" (the double negation reduces to that). Example:
	 * R_FPAGOC "2" gives false, so R_CCC gets state 255 and is filled from CCCUNICA only while it
	 * still holds the " - - -" placeholder, which keeps an account the user has already typed.
	 */
	private boolean trasladarRCCC() {
		boolean bResult = true;
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		boolean activo = !(!motor.obtenerPartidaString("R_FPAGOC")
				.equals("")
				&& !motor.obtenerPartidaString("R_FPAGOC").equals("1"));
		// In the active case the account is reset to the placeholder every time.
		if (activo) {
			motor.establecerEstado("R_CCC", 254);
			motor.establecerPartida("R_CCC", " - - -");
		} else {
			motor.establecerEstado("R_CCC", 255);
			if (motor.obtenerPartidaString("R_CCC").equals(" - - -"))
				motor.establecerPartida("R_CCC",
						motor.obtenerPartidaString("CCCUNICA"));
		}

		return bResult;
	}

	/**
	 * Same rule as trasladarRCCC, applied to the I_ fields: "" or "1" in I_FPAGOC resets I_CCC to
	 * the placeholder, and any other value copies CCCUNICA over a placeholder.
	 */
	private boolean trasladarICCC() {
		boolean bResult = true;
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		boolean activo = !(!motor.obtenerPartidaString("I_FPAGOC")
				.equals("")
				&& !motor.obtenerPartidaString("I_FPAGOC").equals("1"));
		if (activo) {
			motor.establecerEstado("I_CCC", 254);
			motor.establecerPartida("I_CCC", " - - -");
		} else {
			motor.establecerEstado("I_CCC", 255);
			if (motor.obtenerPartidaString("I_CCC").equals(" - - -"))
				motor.establecerPartida("I_CCC",
						motor.obtenerPartidaString("CCCUNICA"));
		}

		return bResult;
	}

	/**
	 * When the R_II amount is positive, R_FPAGO gets state 255 and the account rule in
	 * trasladarRCCC decides R_CCC. Otherwise both fields get 254 and are reset to empty and to the
	 * placeholder. A non-numeric R_II throws NumberFormatException.
	 */
	private boolean cambiarEstadoRCCC() {
		boolean bResult = true;
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		double dblInicialAIngr = Double.parseDouble(motor
				.obtenerPartidaString("R_II"));

		if (dblInicialAIngr > 0) {
			motor.establecerEstado("R_FPAGO", 255);
			trasladarRCCC();
		} else {
			motor.establecerEstado("R_FPAGO", 254);
			motor.establecerEstado("R_CCC", 254);
			motor.establecerPartida("R_FPAGO", "");
			motor.establecerPartida("R_CCC", " - - -");
		}

		return bResult;
	}

	/**
	 * Mirror of cambiarEstadoRCCC for the I_ fields, driven by I_II.
	 */
	private boolean cambiarEstadoICCC() {
		boolean bResult = true;
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		double dblInicialAIngr = Double.parseDouble(motor
				.obtenerPartidaString("I_II"));

		if (dblInicialAIngr > 0) {
			motor.establecerEstado("I_FPAGO", 255);
			trasladarICCC();
		} else {
			motor.establecerEstado("I_FPAGO", 254);
			motor.establecerPartida("I_FPAGO", "");
			motor.establecerEstado("I_CCC", 254);
			motor.establecerPartida("I_CCC", " - - -");
		}

		return bResult;
	}

	/**
	 * Argument 0 is the quarter to check, parsed as a double and truncated, so "3.0" gives 3. When
	 * IMPMODELO is not "0", only the current quarter is checked and any other quarter returns
	 * false at once. Otherwise it switches to that quarter and walks every ACTIVIDAD/DATO record.
	 * The result is true when at least one activity with non-zero RAF or OPCR has 0 in its
	 * DT<quarter> field.
	 */
	public boolean condicionINF001(Object[] arrdatosPartidas) {

		String strTrimestre = "ACTIVIDAD/DATO";
		int criTrim = (int) Double.parseDouble(arrdatosPartidas[Integer
				.valueOf(0).intValue()].toString());
		int interno = FuncionesModulos.cualTrimestre().toNumero();

		IMotor caja = FrameApp.getInstanciaApp().getMotorReglas();

		// This guard runs before any pointer change, so the early return needs no restore.
		if (!"0".equals(caja.obtenerPartidaString("IMPMODELO"))) {
			if (interno != criTrim) {
				return false;
			}
		}

		FuncionesModulos.irTrimestre(criTrim);
		IMotor motor = caja;

		// Saves the current record position so it can be restored after the walk.
		long datPos = motor.getPosicion(strTrimestre);
		long datPosAnt = 0;
		long datPosMoveFirst = motor.moveFirst(strTrimestre);
		long datCount = motor.recordCount(strTrimestre);

		boolean rc = true;
		// The loop stops when a step does not change the position. At the last record moveNext is
		// no longer called, so datPosAnt catches up and the loop ends. If moveFirst returns 0, the
		// body never runs and the result is false.
		while (datPosMoveFirst != datPosAnt) {
			double raf = 0;
			double opcr = 0;
			String finicio = motor.obtenerPartidaString("FINICIO");

			// FINICIO is matched against four start literals. For the first three, RAF and OPCR
			// are read only when the checked quarter is at least 4, 3 or 2 respectively; the last
			// literal reads them for any quarter. Any other FINICIO leaves both at 0, so that
			// activity is never counted.
			if (finicio.equals("01/10/2013")) {
				if (criTrim >= 4) {
					raf = Double.parseDouble(motor
							.obtenerPartidaString("RAF"));
					opcr = Double.parseDouble(motor
							.obtenerPartidaString("OPCR"));
				}
			} else if (finicio.equals("01/07/2013")) {
				if (criTrim >= 3) {
					raf = Double.parseDouble(motor
							.obtenerPartidaString("RAF"));
					opcr = Double.parseDouble(motor
							.obtenerPartidaString("OPCR"));
				}
			} else if (finicio.equals("01/04/2013")) {
				if (criTrim >= 2) {
					raf = Double.parseDouble(motor
							.obtenerPartidaString("RAF"));
					opcr = Double.parseDouble(motor
							.obtenerPartidaString("OPCR"));
				}
			} else if (finicio.equals("01/01/2013")) {
				raf = Double.parseDouble(motor.obtenerPartidaString("RAF"));
				opcr = Double.parseDouble(motor.obtenerPartidaString("OPCR"));
			}

			if (raf != 0 || opcr != 0) {
				// Builds the day field name from the quarter number, so quarter 2 reads "DT2". The
				// value must be integer text or Integer.parseInt throws.
				if (Integer.parseInt(motor.obtenerPartidaString("DT"
						+ criTrim)) == 0)
					rc = false;
			}

			datPosAnt = datPosMoveFirst;

			if (datPosMoveFirst != datCount) {
				datPosMoveFirst = motor.moveNext(strTrimestre);
			}
		}

		// Restores the record position and then the original quarter, in that order, so the
		// position is restored inside the quarter that was walked.
		motor.move(strTrimestre, datPos);

		FuncionesModulos.irTrimestre(interno);

		return rc == false;
	}

	/**
	 * Searches the I_IAG text for "TRANSF" after upper-casing it, so "Transferencia" also shows
	 * message INF011. The method always returns true.
	 */
	public boolean msgTransformacion() {
		boolean bResult = true;
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		String iagStr = motor.obtenerPartidaString("I_IAG");

		String transfiere = iagStr.toUpperCase();
		int index = transfiere.indexOf("TRANSF");
		if (index != -1) {
			Validaciones.dialogo("INF011", 12);
		}

		return bResult;
	}

	/**
	 * Shows INF003 and then sets R_ADC to 0 before recalculating, so calcula4Modelos131 works with
	 * the zeroed value. The method always returns true.
	 */
	public boolean validaCasilla10_11_131() {
		boolean bResult = true;
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		Validaciones.dialogo("INF003", 10);

		motor.establecerPartida("R_ADC", "0");

		Calculos131.calcula4Modelos131();

		return bResult;
	}

	/**
	 * Only when I_ADC is 0 and I_RESLI is positive does it write "0" back to I_ADC and rerun
	 * calcula3Modelos310. Every path returns true. A non-numeric field throws
	 * NumberFormatException before any change is made.
	 */
	public boolean validaComplementaria310() {
		boolean bResult = true;
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		double dblAdc = Double.parseDouble(motor
				.obtenerPartidaString("I_ADC"));
		double dblResli = Double.parseDouble(motor
				.obtenerPartidaString("I_RESLI"));

		if (dblAdc == 0) {
			bResult = true;
		}

		if ((dblAdc == 0) && (dblResli > 0)) {
			motor.establecerPartida("I_ADC", "0");

			Calculos310.calcula3Modelos310();

			bResult = true;
		}

		return bResult;
	}

	/**
	 * Argument 0 is the prefix and argument 1 is the number. Only the number is trimmed: it must
	 * be exactly 13 characters long and start with the untrimmed prefix. Example: prefix "131"
	 * with " 1310000000012 " gives TRUE.
	 */
	private Object compNumJustSimple(Object[] arrdatosPartidas) {

		Object objPrefijo = arrdatosPartidas[Integer.valueOf(0).intValue()];
		Object objNumero = arrdatosPartidas[Integer.valueOf(1).intValue()];

		String strPrefijo = objPrefijo.toString();
		String strNumero = objNumero.toString().trim();

		if ((strNumero.length() == 13) && strNumero.startsWith(strPrefijo)) {
			return Boolean.TRUE;
		}

		return Boolean.FALSE;
	}

	/**
	 * Returns FALSE when the four day fields add up to more than 180 and TM0 is positive,
	 * otherwise TRUE. Example: days 90 + 91 + 92 = 273 with TM0 of 1 gives FALSE. The quarter is
	 * re-selected on both paths, so the pointer ends on the quarter that cualTrimestre reported.
	 */
	private Object validaDiasTrimestre() {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		Trimestres criTrim = null;
		try {
			criTrim = cualTrimestre();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		double dblDias = totalDiasEjercicio();
		double dblTm0 = Double.parseDouble(motor
				.obtenerPartidaString("TM0"));

		if (dblDias > 180 && dblTm0 > 0) {
			irTrimestre(criTrim);
			return Boolean.FALSE;
		} else {
			irTrimestre(criTrim);
			return Boolean.TRUE;
		}
	}

	/**
	 * Adds DT1 to DT4 as read in whatever quarter is current; it does not switch quarters before
	 * reading. Example: 90 + 91 + 92 + 92 = 365. Each field must be integer text or
	 * NumberFormatException propagates.
	 */
	private int totalDiasEjercicio() {
		int totalDias = 0;
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		Trimestres criTrim = null;
		try {
			criTrim = cualTrimestre();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		totalDias += Integer.parseInt(motor
				.obtenerPartidaString("DT1"));

		totalDias += Integer.parseInt(motor.obtenerPartidaString("DT2"));

		totalDias += Integer.parseInt(motor.obtenerPartidaString("DT3"));

		totalDias += Integer.parseInt(motor.obtenerPartidaString("DT4"));

		irTrimestre(criTrim);

		return totalDias;
	}

	/**
	 * Compares FINICIO now with its value before the running rule. For each matched pair of start
	 * literals, it marks some day fields active (state 255) and fills them with 90, 91 or 92 when
	 * TM0 is 0, or with 0 otherwise. It marks other fields inactive (state 254) and sets them to
	 * 0. DT4 is never touched. Pairs not listed change nothing, except that the first branch
	 * always sets DT1. Example: the first literal now, with the second checked literal before and
	 * TM0 of 0, gives DT1 90 and DT2 91, both active.
	 */
	public static void calculaDiasTrimestres() {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
		String strFInicio1 = motor.obtenerPartidaString("FINICIO");
		// The value from before the change drives which fields are cleared or refilled, so this
		// must be read during rule execution.
		String strFInicio2 = motor.obtenerPartidaAnteriorDuranteReglaString("FINICIO");
		int nValTm0 = Integer.parseInt(motor
				.obtenerPartidaString("TM0"));
		if (strFInicio1.equals("01/01/2013")) { // TODOS LOS PERIODOS
												// ACTIVOS 1T, 2T, 3T Y
												// 4T
			motor.establecerEstado("DT1", 255);
			if (nValTm0 == 0) {
				motor.establecerPartida("DT1", "90");
			} else {
				motor.establecerPartida("DT1", "0");
			}
			if (strFInicio2.equals("01/07/2013")) {
				motor.establecerEstado("DT2", 255);
				if (nValTm0 == 0) {
					motor.establecerPartida("DT2", "91");
				} else {
					motor.establecerPartida("DT2", "0");
				}
			} else if (strFInicio2.equals("01/10/2013")) {
				motor.establecerEstado("DT2", 255);
				motor.establecerEstado("DT3", 255);
				if (nValTm0 == 0) {
					motor.establecerPartida("DT2", "91");
					motor.establecerPartida("DT3", "92");
				} else {
					motor.establecerPartida("DT2", "0");
					motor.establecerPartida("DT3", "0");
				}
			}
		} else if (strFInicio1.equals("01/04/2013")) {
			if (strFInicio2.equals("01/01/2013")) {
				motor.establecerEstado("DT1", 254);
				motor.establecerPartida("DT1", "0");
			} else if (strFInicio2.equals("01/07/2013")) {
				motor.establecerEstado("DT2", 255);
				if (nValTm0 == 0) {
					motor.establecerPartida("DT2", "91");
				} else {
					motor.establecerPartida("DT2", "0");
				}
			} else if (strFInicio2.equals("01/10/2013")) {
				motor.establecerEstado("DT2", 255);
				motor.establecerEstado("DT3", 255);
				if (nValTm0 == 0) {
					motor.establecerPartida("DT2", "91");
					motor.establecerPartida("DT3", "92");
				} else {
					motor.establecerPartida("DT2", "0");
					motor.establecerPartida("DT3", "0");
				}
			}
		} else if (strFInicio1.equals("01/07/2013")) {
			if (strFInicio2.equals("01/01/2013")) {
				motor.establecerEstado("DT1", 254);
				motor.establecerPartida("DT1", "0");
				motor.establecerEstado("DT2", 254);
				motor.establecerPartida("DT2", "0");
			} else if (strFInicio2.equals("01/04/2013")) {
				motor.establecerEstado("DT2", 254);
				motor.establecerPartida("DT2", "0");
			} else if (strFInicio2.equals("01/10/2013")) {
				motor.establecerEstado("DT3", 255);
				if (nValTm0 == 0) {
					motor.establecerPartida("DT3", "92");
				} else {
					motor.establecerPartida("DT3", "0");
				}
			}
		} else if (strFInicio1.equals("01/10/2013")) {
			if (strFInicio2.equals("01/01/2013")) {
				motor.establecerEstado("DT1", 254);
				motor.establecerPartida("DT1", "0");
				motor.establecerEstado("DT2", 254);
				motor.establecerPartida("DT2", "0");
			} else if (strFInicio2.equals("01/04/2013")) {
				motor.establecerEstado("DT2", 254);
				motor.establecerPartida("DT2", "0");
			}

			// For the last start literal, DT3 is always made inactive and zeroed, whatever the
			// previous value was.
			motor.establecerEstado("DT3", 254);
			motor.establecerPartida("DT3", "0");
		}

		// Recalculates the activity after the day fields change so that totals reflect them.
		CalculosModulos.calculaActividad("false");
	}

	/**
	 * Reads the on-screen DT1 to DT4 values. The quarters before the one FINICIO selects are set
	 * to 0. The starting quarter gets its default (90, 91, 92 or 92, or 0 when TM0 is non-zero)
	 * only if it currently holds 0, and later quarters keep their values. Example: with the third
	 * start literal, TM0 of 0 and on-screen values 90, 91, 0, 92, it writes 0, 0, 92, 92. An
	 * unmatched FINICIO writes the four values back unchanged.
	 */
	private void actualizaDiasTrimestresTM0() {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		int nValDT1 = 0;
		int nValDT2 = 0;
		int nValDT3 = 0;
		int nValDT4 = 0;

		int nValDT1Pant = Integer.parseInt(motor
				.obtenerPartidaString("DT1"));
		int nValDT2Pant = Integer.parseInt(motor
				.obtenerPartidaString("DT2"));
		int nValDT3Pant = Integer.parseInt(motor
				.obtenerPartidaString("DT3"));
		int nValDT4Pant = Integer.parseInt(motor
				.obtenerPartidaString("DT4"));
		int nValTm0 = Integer.parseInt(motor
				.obtenerPartidaString("TM0"));
		if (nValTm0 == 0) {
			nValDT1 = DIASTRIM1;
			nValDT2 = DIASTRIM2;
			nValDT3 = DIASTRIM3;
			nValDT4 = DIASTRIM4;
		}

		String finicio = motor.obtenerPartidaString("FINICIO");
		if (finicio.equals("01/01/2013")) {
			if (nValDT1Pant == 0) {
				nValDT1Pant = nValDT1;
			}
		} else if (finicio.equals("01/04/2013")) {
			nValDT1Pant = 0;
			if (nValDT2Pant == 0) {
				nValDT2Pant = nValDT2;
			}
		} else if (finicio.equals("01/07/2013")) {
			nValDT1Pant = 0;
			nValDT2Pant = 0;
			if (nValDT3Pant == 0) {
				nValDT3Pant = nValDT3;
			}
		} else if (finicio.equals("01/10/2013")) {
			nValDT1Pant = 0;
			nValDT2Pant = 0;
			nValDT3Pant = 0;
			if (nValDT4Pant == 0) {
				nValDT4Pant = nValDT4;
			}

		}

		// Uses the integer overload of establecerPartida for all four fields, then recalculates
		// the activity.
		motor.establecerPartida("DT1", nValDT1Pant);
		motor.establecerPartida("DT2", nValDT2Pant);
		motor.establecerPartida("DT3", nValDT3Pant);
		motor.establecerPartida("DT4", nValDT4Pant);

		CalculosModulos.calculaActividad("false");
	}

	/**
	 * Parses IDIAE as an integer and shows 131M008, 131M009 or 131M010 when it appears in the
	 * matching list. The lists share no value, so at most one message is shown. A non-integer
	 * IDIAE throws NumberFormatException.
	 */
	private void avisaCambioIAE() {

		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		int[] arrIae08 = { 119, 120, 121, 122, 123, 124, 130, 146, 153, 154,
				155, 156, 157, 158, 159, 160 };

		int[] arrIae09 = { 142, 143 };

		int[] arrIae10 = { 175 };

		int nIae = Integer
				.parseInt(motor.obtenerPartidaString("IDIAE"));
		for (int i = 0; i < arrIae08.length; i++) {
			if (nIae == arrIae08[i]) {
				new JMensajesProperties("131M008").muestraMensaje();
			}
		}
		for (int i = 0; i < arrIae09.length; i++) {
			if (nIae == arrIae09[i]) {
				new JMensajesProperties("131M009").muestraMensaje();
			}
		}
		for (int i = 0; i < arrIae10.length; i++) {
			if (nIae == arrIae10[i]) {
				new JMensajesProperties("131M010").muestraMensaje();
			}
		}
	}

	/**
	 * Compares the person type of the NIF now and before the rule, after normalising both with
	 * ajustaNIF. It then checks every quarter for an IAE on the first activity or a non-zero
	 * R_VIT. When the type changed to non-physical and either is present, message 131M004 is
	 * shown. When it changed to physical and an IAE is present, 131M005 is shown. An answer of 0
	 * wipes the data through borrarTodo. An answer of 1 makes the method return FALSE; everything
	 * else returns TRUE.
	 */
	private boolean avisaCambioTipoNIF() {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		String strNifActual = ajustaNIF(new Object[] { motor
				.obtenerPartidaString("SPNIF") });
		String strNifAnterior = ajustaNIF(new Object[] { motor
				.obtenerPartidaAnteriorDuranteReglaString("SPNIF") });
		Boolean bNifActualFisica = Boolean.FALSE;
		Boolean bNifAnterorFisica = Boolean.FALSE;
		// Un NIF vacío se trata como de persona física
		if (strNifActual.equals("") || esNIFFisica(new Object[] { strNifActual }))
			bNifActualFisica = Boolean.TRUE;
		if (strNifAnterior.equals("")
				|| esNIFFisica(new Object[] { strNifAnterior }))
			bNifAnterorFisica = Boolean.TRUE;

		Trimestres criTrim = null;
		try {
			criTrim = cualTrimestre();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		Boolean hayIae = Boolean.FALSE;
		Boolean hayVit = Boolean.FALSE;
		String trimestres = "ACTIVIDAD/DATO";
		IMotor motorTrim;
		long datPos;
		for (int j = 1; j <= 4; j++) {
			// irTrimestre returns the same shared engine, so motorTrim is the one engine with its
			// pointer on quarter j. The record position is saved and restored around the read of
			// the first activity's IAE.
			motorTrim = irTrimestre(j);
			datPos = motorTrim.getPosicion(trimestres);
			motorTrim.moveFirst(trimestres);
			String iae = motorTrim.obtenerPartidaString("IAE");
			motorTrim.move(trimestres, datPos);

			double vit = 0;
			// R_VIT is read after the position has been restored, so it comes from the quarter's
			// current record rather than from the first one.
			vit = Double.parseDouble(motorTrim
					.obtenerPartidaString("R_VIT"));
			if (!iae.equals(""))
				hayIae = Boolean.TRUE;
			if (vit != 0)
				hayVit = Boolean.TRUE;
		}

		int retorno = 0;
		if (!bNifActualFisica.equals(bNifAnterorFisica)) {
			if (!bNifActualFisica
					&& (hayIae.booleanValue() || hayVit.booleanValue())) {
				retorno = new JMensajesProperties(22, "131M004", 2)
						.muestraMensaje();
				if (retorno == 0)
					borrarTodo();
			} else if (bNifActualFisica && hayIae.booleanValue()) {
				retorno = new JMensajesProperties(22, "131M005", 2)
						.muestraMensaje();
				if (retorno == 0)
					borrarTodo();
			}
		}
		// Restores the quarter before any view refresh, so the reloaded panel shows the quarter
		// the user was on.
		irTrimestre(criTrim);
		if (retorno == 1) {
			return Boolean.FALSE;
		} else {
			int modelo = ModulosFrameApp.getInstanciaApp().getModeloActual();
			// When the declarant is not a physical person and the current model is 131, it
			// re-selects the first panel in the list and reloads whichever panel has focus.
			if (!bNifActualFisica && modelo == Constantes.getModelo131()) {
				FrameApp.getInstanciaApp().actualizarVista(
						FrameApp.getInstanciaApp().getListaPanelesList().get(0)
								.getName());
				((AEATcontenedores) FrameApp.getInstanciaApp().getPanelEnFoco())
						.cargar();
			}
			return Boolean.TRUE;
		}
	}

	/**
	 * Deletes every ACTIVIDAD/DATO record in the current quarter and, for each of the four
	 * quarters, every ACTAGRICOLA/DATO record, resetting that quarter's 131 and 310 fields as it
	 * goes. It then recalculates, restores the original quarter and reloads the focused panel.
	 * Because irTrimestre moves the pointer of this same shared engine, the motor reference taken
	 * once at the start follows each switch.
	 */
	private void borrarTodo() {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		Trimestres criTrim = null;
		try {
			criTrim = cualTrimestre();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		String actividades = "ACTIVIDAD/DATO";
		long datCount = motor.recordCount(actividades);
		// Deletes from the highest position down, so each move targets a position that still
		// exists after the earlier deletions.
		for (int i = (int) datCount - 0; i > 0; i--) {
			motor.move(actividades, i);
			motor.borrarRegistro(actividades);
		}
		for (int j = 1; j <= 4; j++) {
			irTrimestre(j);
			String actAgricolas = "ACTAGRICOLA/DATO";
			datCount = motor.recordCount(actAgricolas);
			for (int i = (int) datCount; i > 0; i--) {
				motor.move(actAgricolas, i);
				motor.borrarRegistro(actAgricolas);
			}
			// The reset helpers write into whichever quarter irTrimestre has just selected.
			borrarDatos131();
			borrarDatos310();
		}

		CalculosModulos.calculaActividad("true");
		irTrimestre(criTrim);
		((AEATcontenedores) FrameApp.getInstanciaApp().getPanelEnFoco())
				.cargar();
	}

	/**
	 * Resets the model 131 fields of the current quarter to 0, "false" or "". Some are written
	 * with partidaModificada and others with establecerPartida, and the calls keep those choices.
	 */
	private void borrarDatos131() {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		motor.establecerPartida("CM0R_VIT", 0.0);
		motor.partidaModificada("VIT2R_VIT", 0.0);

		motor.establecerPartida("VIT0R_VIT_2", 0.0);
		motor.partidaModificada("VIT1R_VIT_2", 0.0);

		motor.establecerPartida("VIT0CMR_VIT_2", 0.0);
		motor.partidaModificada("VIT1CMR_VIT_2", 0.0);

		motor.establecerPartida("R_RIT", 0.0);

		motor.partidaModificada("CRUZART80BIS", "false");
		motor.establecerPartida("R_ADC", 0.0);
		motor.establecerPartida("VDEDVIR_DEDVI", "false");
		motor.establecerPartida("VDEDVI11R_DEDVI", "false");

		motor.establecerPartida("R_INGANT", 0.0);

		motor.establecerPartida("R_FPAGO", "");
		motor.partidaModificada("R_FPAGOC", "");

		motor.establecerPartida("R_W1", "false");
		motor.establecerPartida("R_WDRD", "false");
		motor.establecerPartida("R_WC", "false");

		motor.establecerPartida("R_JUSTIFI", "");
		motor.establecerPartida("R_POB", "");
		motor.establecerPartida("R_DD", "");
		motor.establecerPartida("R_MES", "");
		motor.establecerPartida("R_YR", "");
	}

	/**
	 * Resets the model 310 fields of the current quarter in the same way as borrarDatos131.
	 */
	private void borrarDatos310() {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		motor.establecerPartida("I_ADQINT", 0.0);
		motor.establecerPartida("I_ENTREG", 0.0);
		motor.establecerPartida("I_INVERS", 0.0);
		motor.establecerPartida("I_ADQIMP", 0.0);
		motor.establecerPartida("I_CC", 0.0);
		motor.establecerPartida("I_ADC", 0.0);
		motor.establecerPartida("I_EI", 0.0);
		motor.establecerPartida("I_FPAGO", "");
		motor.partidaModificada("I_FPAGOC", "");
		motor.establecerPartida("I_W1", "false");
		motor.establecerPartida("I_WC", "false");
		motor.establecerPartida("I_JUSTIFI", "");
		motor.establecerPartida("I_POB", "");
		motor.establecerPartida("I_DD", "");
		motor.establecerPartida("I_MES", "");
		motor.establecerPartida("I_YR", "");
	}

	/**
	 * Cuts the text of argument 0 down to the field size of the field named by argument 1, taken
	 * from the general engine's field description. Example: a size of 5 turns "ABCDEFG" into
	 * "ABCDE". Shorter text is returned as it is, without padding.
	 */
	private String ajustaPartida(Object[] arrdatosPartidas) {

		Object objEntrada = arrdatosPartidas[Integer.valueOf(0).intValue()];
		Object objLongitud = arrdatosPartidas[Integer.valueOf(1).intValue()];

		String strEntrada = objEntrada.toString();
		String strLongitud = objLongitud.toString();

		IMotor motor = AEATGestorConMotor.dameMotorGeneral();
		int entero = motor.obtenerCaracteristicasPartida(strLongitud).getTamannioCampo();

		if (strEntrada.length() > entero) {
			return strEntrada.substring(0, entero);
		}

		return strEntrada;
	}

	/**
	 * Stores the window name in the LanzaVentana property of the field's configuration entry, then
	 * rebuilds SPNOM. A window name containing "NomApe" (case-sensitive) clears RAZON_SOCIAL and
	 * builds "APELLIDOS, NOMBRE" when either part is non-empty, so NOMBRE "ANA" with empty
	 * APELLIDOS gives ", ANA". Any other window clears both name fields and copies RAZON_SOCIAL.
	 * Finally it sets the open declaration's model to "0" and refreshes the view.
	 */
	public static void cambiarVentanaPartida(String pstrPartida,
			String pstrVentana) {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		motor.getGestorConfiguracion().getEntrada(pstrPartida)
				.setPropiedad("LanzaVentana", pstrVentana);

		String tmpSPNOM = "";

		if (pstrVentana.contains("NomApe")) {

			motor.establecerPartida("RAZON_SOCIAL", "");

			String APELLIDOS = FrameApp.getInstanciaApp()
					.getMotorReglas().obtenerPartidaString("APELLIDOS");
			String NOMBRE = FrameApp.getInstanciaApp()
					.getMotorReglas().obtenerPartidaString("NOMBRE");

			if ((NOMBRE.concat(APELLIDOS)).length() > 0) {
				tmpSPNOM = APELLIDOS + ", " + NOMBRE;
			}

		} else {

			motor.establecerPartida("NOMBRE", "");
			motor.establecerPartida("APELLIDOS", "");

			tmpSPNOM = FrameApp.getInstanciaApp().getMotorReglas()
					.obtenerPartidaString("RAZON_SOCIAL");
		}

		motor.establecerPartida("SPNOM", tmpSPNOM);

		FrameApp.getListaDeclaraciones().getDeclaracionAbierta().setModelo("0");

		FrameApp.getInstanciaApp().actualizarVista();
	}

	/**
	 * Maps the payment text, ignoring case, to 1, 2 or 3; any other text gives 0.
	 */
	private int dameIdFPago(Object[] arrdatosPartidas) {
		int nResult = 0;

		String strEntrada = arrdatosPartidas[Integer.valueOf(0).intValue()]
				.toString();
		if (strEntrada.equalsIgnoreCase("EN EFECTIVO")) {
			nResult = 1;
		} else if (strEntrada.equalsIgnoreCase("ADEUDO EN CUENTA")) {
			nResult = 2;
		} else if (strEntrada.equalsIgnoreCase("DOMICILIACION BANCARIA")) {
			nResult = 3;
		}

		return nResult;
	}

	/**
	 * Walks RegSimplificado/Dato on the general engine from position 1 to the record count and
	 * stops at the first record whose ORSEPI0 equals one of four codes. The active record is
	 * restored before returning, whether or not a match was found.
	 */
	private boolean actualizaElemTr() {
		FrameApp.getInstanciaApp().getMotorReglas();

		IMotor motor = AEATGestorConMotor.dameMotorGeneral();

		String strTrimestre = "RegSimplificado/Dato";

		boolean indicador = false;
		long datCount = motor.recordCount(strTrimestre);
		long datPos = motor.obtenerClaveActiva(strTrimestre);

		for (int i = 0; i < datCount; i++) {
			motor.move(strTrimestre, i + 1);
			String valorAct = motor.obtenerPartidaString("ORSEPI0");
			if (valorAct.equals("721.1") || valorAct.equals("721.3")
					|| valorAct.equals("721.2") || valorAct.equals("722")) {
				indicador = Boolean.TRUE;
				break;
			}
		}

		motor.move(strTrimestre, datPos);

		return indicador;
	}

	/**
	 * True when the NIF starts with E, G, H, J or V, compared case-sensitively; an empty NIF gives
	 * false.
	 */
	private boolean esNIFComBienes(Object[] arrdatosPartidas) {
		Object objNIF = arrdatosPartidas[Integer.valueOf(0).intValue()];
		String strNIF = objNIF.toString();

		if (strNIF.startsWith("E") || strNIF.startsWith("G")
				|| strNIF.startsWith("H") || strNIF.startsWith("J")
				|| strNIF.startsWith("V")) {

			return Boolean.TRUE;
		}

		return Boolean.FALSE;
	}

	/**
	 * Same prefix rule applied to SPNIF of the FrameApp engine; an empty value returns false at
	 * once.
	 */
	public static boolean esNIFComBienes() {
		String strNIF = FrameApp.getInstanciaApp().getMotorReglas()
				.obtenerPartidaString("SPNIF");

		if ("".equals(strNIF)) {
			return false;
		}

		if (strNIF.startsWith("E") || strNIF.startsWith("G")
				|| strNIF.startsWith("H") || strNIF.startsWith("J")
				|| strNIF.startsWith("V")) {
			return true;
		}

		return false;
	}

	/**
	 * Uses the validator passed as argument 1 when there is one, otherwise the engine's function
	 * interface. It normalises the NIF with ajustaNIF and asks "dameTipoNif" for a type code. The
	 * result is true only for types 1 to 19 that also pass esNIFBueno. Because esNIFJuridica
	 * accepts 19 and above, type 19 satisfies both. A type answer that is not integer text throws
	 * NumberFormatException.
	 */
	private boolean esNIFFisica(Object[] arrdatosPartidas) {

		String strCampo = arrdatosPartidas[0].toString();
		boolean bResultado = false;
		IValidador validador = null;
		if (arrdatosPartidas.length == 1) {
			validador = FrameApp.getInstanciaApp().getMotorReglas()
					.getInterfazParaEjecutarFunciones();
		} else {
			validador = (IValidador) arrdatosPartidas[1];
		}
		String campoAjustado = validador.ejecutarFuncion("ajustaNIF",
				new Object[] { strCampo }).toString();

		int rdo = Integer.valueOf(
				validador.ejecutarFuncion("dameTipoNif",
						new Object[] { campoAjustado }).toString()).intValue();

		if (rdo >= 1 && rdo <= 19) {
			if (esNIFBueno(new Object[] { campoAjustado })) {
				bResultado = true;
			}
		}

		return bResultado;

	}

	/**
	 * Same lookup as esNIFFisica, but accepts type codes of 19 and above that pass esNIFBueno.
	 */
	private boolean esNIFJuridica(Object[] arrdatosPartidas) {
		String strCampo = arrdatosPartidas[0].toString();
		boolean rc = false;
		IValidador validador = null;
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
		if (arrdatosPartidas.length == 1) {

			validador = motor.getInterfazParaEjecutarFunciones();
		} else {
			validador = (IValidador) arrdatosPartidas[1];
		}
		Object arrNif[] = { strCampo };
		String campoAjustado = validador.ejecutarFuncion("ajustaNIF",
				arrNif).toString();
		int rdo = new Integer(
				validador.ejecutarFuncion("dameTipoNif",
						new Object[] { campoAjustado }).toString()).intValue();

		if (rdo >= 19) {
			if (esNIFBueno(new Object[] { campoAjustado }))
				rc = true;
		}
		return rc;
	}

	/**
	 * An empty NIF counts as valid. Other values are padded to nine characters with zeros placed
	 * after a leading letter, or in front of a leading digit. Example: "X123T" becomes
	 * "X0000123T", where characters 1 to 7 read 123 > 100, so it is true. A leading digit needs a
	 * letter in the ninth place and a first eight digits above 100, so "12345678Z" is true and
	 * "00000050Z" is false. A leading J, U or V is valid only without a final letter, and any
	 * other leading letter is valid. Non-digits in the numeric slice throw NumberFormatException.
	 */
	private boolean esNIFBueno(Object[] arrdatosPartidas) {
		boolean result = false;
		String strNIF = arrdatosPartidas[Integer.valueOf(0).intValue()]
				.toString();
		String strAux = "";
		String strAux1 = "";

		if (strNIF.equals("")) {
			return true;
		}

		if (Character.isLetter(strNIF.charAt(0))) {
			strAux1 = strNIF.substring(0, 1);

			for (int i = 0; i < 9 - strNIF.length(); i++) {
				strAux1 = strAux1 + "0";
			}

			strAux = strAux1 + strNIF.substring(1, strNIF.length());
		} else {
			for (int i = 0; i < 9 - strNIF.length(); i++) {
				strAux = strAux + "0";
			}

			strAux = strAux + strNIF;
		}

		// One fixed padded literal is rejected before any other check.
		if (strAux.equals("X0000000T")) {
			return false;
		}

		if (Character.isLetter(strAux.charAt(0))
				|| Character.isLetter(strAux.charAt(8))) {
			if (Character.isLetter(strAux.charAt(0))) {
				if (strAux.charAt(0) == 'X') {
					if (Double.parseDouble(strAux.substring(1, 8)) > 100) {
						result = true;
					} else
						result = false;
				} else if ((strAux.charAt(0) == 'J')
						|| (strAux.charAt(0) == 'U')
						|| (strAux.charAt(0) == 'V')) {
					if (Character.isLetter(strAux.charAt(8))) {
						result = false;
					} else
						result = true;
				} else
					result = true;
			} else if (Double.parseDouble(strAux.substring(0, 8)) > 100) {
				result = true;
			} else
				result = false;
		} else
			result = false;

		return result;
	}

	/**
	 * Returns true when the name data fails the checks. With an age value of 20 or more, that
	 * happens when the company name is empty. Otherwise it happens when the first name or first
	 * surname is empty, the first name is one character long, the surname is shorter than two
	 * characters, or the surname starts with three identical characters. Example: age 10, name
	 * "ANA" and surname "AAAB" give true.
	 */
	private boolean valNombre(Object[] arrdatosPartidas) {
		boolean bResult = false;
		double dEdad = 0;

		dEdad = Double.parseDouble(arrdatosPartidas[Integer.valueOf(0)
				.intValue()].toString());
		String strNombre = arrdatosPartidas[Integer.valueOf(1).intValue()]
				.toString();
		String strAp1 = arrdatosPartidas[Integer.valueOf(2).intValue()]
				.toString();
		String strRaz = arrdatosPartidas[Integer.valueOf(3).intValue()]
				.toString();

		if (dEdad >= 20.0D) {
			if ((strRaz == null) || (strRaz.equals("")))
				bResult = true;
		} else {
			if ((strNombre.equals("")) || (strNombre == null)
					|| (strAp1.equals("")) || (strAp1 == null)) {
				bResult = true;
			}
			if ((!bResult) && (strNombre.length() == 1)) {
				bResult = true;
			}
			if ((!bResult) && (strAp1.length() < 2)) {
				bResult = true;
			}
			if ((!bResult) && (tresCaracteresIguales(strAp1))) {
				bResult = true;
			}
		}
		return bResult;
	}

	/**
	 * Only the first three characters are compared, so "ZZZA" gives true and "AZZZ" gives false;
	 * text shorter than three characters gives false.
	 */
	private boolean tresCaracteresIguales(String texto) {
		if (texto.length() < 3) {
			return false;
		}

		char temp1 = texto.charAt(0);
		char temp2 = texto.charAt(1);
		char temp3 = texto.charAt(2);

		if ((temp1 == temp2) && (temp2 == temp3)) {
			return true;
		}

		return false;
	}

	/**
	 * True when argument 2 lies between argument 0 and argument 1, both ends included; for example
	 * 1, 10, 10 gives true. If the lower bound is above the upper bound, no value passes.
	 */
	private boolean valRango(Object[] arrdatosPartidas) {

		double val1 = Double.valueOf(
				arrdatosPartidas[Integer.valueOf(0).intValue()].toString())
				.doubleValue();
		double val2 = Double.valueOf(
				arrdatosPartidas[Integer.valueOf(1).intValue()].toString())
				.doubleValue();
		double val3 = Double.valueOf(
				arrdatosPartidas[Integer.valueOf(2).intValue()].toString())
				.doubleValue();

		if (val3 >= val1 && val3 <= val2) {
			return true;
		}

		return false;
	}

	/**
	 * Computes a minimum quota from the active RegSimplificado/Dato record of the general engine.
	 * For IAE 175 it is ((ORSIMP00 + ORSIMP01) × 0.1 + (ORSIMP02 + ORSIMP03) × 0.01) × INDICE +
	 * ORSDMI0. Example: 1000, 0, 500, 0, INDICE 1 and ORSDMI0 5 give 100 + 5 + 5 = 110. For any
	 * other IAE it is ORSCD0 × ORSPMI0 / 100 × INDICE + ORSDMI0, so 2000, 10, 1.2 and 0 give 240.
	 */
	private double calCuotaMin() {
		String strTrimestre = "RegSimplificado/Dato";
		IMotor motor = AEATGestorConMotor.dameMotorGeneral();

		long datPos = motor.obtenerClaveActiva(strTrimestre);
		motor.move(strTrimestre, datPos);

		double dDevolver = 0;
		double dIae = 0;

		// Prefixing "0" to an empty field makes Double.parseDouble read it as 0; a non-empty field
		// is parsed as it stands. Every field read below follows the same pattern.
		if (motor.obtenerPartidaString("IDIAE").equals("")) {
			dIae = Double.parseDouble("0"
					+ motor.obtenerPartidaString("IDIAE"));
		} else {
			dIae = Double.parseDouble(motor.obtenerPartidaString("IDIAE"));
		}
		if (dIae == 175) {
			double dImp1;
			double dImp2;
			double dImp3;
			double dImp4;
			double dIndice;
			double dAce;

			if (motor.obtenerPartidaString("ORSIMP00").equals("")) {
				dImp1 = Double.parseDouble("0"
						+ motor.obtenerPartidaString("ORSIMP00"));
			} else {
				dImp1 = Double.parseDouble(motor
						.obtenerPartidaString("ORSIMP00"));
			}
			if (motor.obtenerPartidaString("ORSIMP01").equals("")) {
				dImp2 = Double.parseDouble("0"
						+ motor.obtenerPartidaString("ORSIMP01"));
			} else {
				dImp2 = Double.parseDouble(motor
						.obtenerPartidaString("ORSIMP01"));
			}
			if (motor.obtenerPartidaString("ORSIMP02").equals("")) {
				dImp3 = Double.parseDouble("0"
						+ motor.obtenerPartidaString("ORSIMP02"));
			} else {
				dImp3 = Double.parseDouble(motor
						.obtenerPartidaString("ORSIMP02"));
			}
			if (motor.obtenerPartidaString("ORSIMP03").equals("")) {
				dImp4 = Double.parseDouble("0"
						+ motor.obtenerPartidaString("ORSIMP03"));
			} else {
				dImp4 = Double.parseDouble(motor
						.obtenerPartidaString("ORSIMP03"));
			}

			if (motor.obtenerPartidaString("INDICE").equals("")) {
				dIndice = Double.parseDouble("0"
						+ motor.obtenerPartidaString("INDICE"));
			} else {
				dIndice = Double
						.parseDouble(motor.obtenerPartidaString("INDICE"));
			}
			if (motor.obtenerPartidaString("ORSDMI0").equals("")) {
				dAce = Double.parseDouble("0"
						+ motor.obtenerPartidaString("ORSDMI0"));
			} else {
				dAce = Double.parseDouble(motor
						.obtenerPartidaString("ORSDMI0"));
			}

			dDevolver =

			((dImp1 + dImp2) * 0.1D + (dImp3 + dImp4) * 0.01D) * dIndice + dAce;

			// Writes ORSPMI0 as "1" when only the second pair of amounts is non-zero, and as "10"
			// in every other case.
			if ((dImp1 + dImp2 == 0.0D) && (dImp3 + dImp4 != 0.0D)) {
				motor.establecerPartida("ORSPMI0", "1");
			} else
				motor.establecerPartida("ORSPMI0", "10");
		}

		else {
			double dImp;
			double dPorc;
			double dIndice;
			double dAce;
			if (motor.obtenerPartidaString("ORSCD0").equals("")) {
				dImp = Double.parseDouble("0"
						+ motor.obtenerPartidaString("ORSCD0"));
			} else {
				dImp = Double
						.parseDouble(motor.obtenerPartidaString("ORSCD0"));
			}
			if (motor.obtenerPartidaString("ORSPMI0").equals("")) {
				dPorc = Double.parseDouble("0"
						+ motor.obtenerPartidaString("ORSPMI0"));
			} else {
				dPorc = Double
						.parseDouble(motor.obtenerPartidaString("ORSPMI0"));
			}

			if (motor.obtenerPartidaString("INDICE").equals("")) {
				dIndice = Double.parseDouble("0"
						+ motor.obtenerPartidaString("INDICE"));
			} else {
				dIndice = Double
						.parseDouble(motor.obtenerPartidaString("INDICE"));
			}
			if (motor.obtenerPartidaString("ORSDMI0").equals("")) {
				dAce = Double.parseDouble("0"
						+ motor.obtenerPartidaString("ORSDMI0"));
			} else {
				dAce = Double.parseDouble(motor
						.obtenerPartidaString("ORSDMI0"));
			}

			dDevolver = dImp * (dPorc / 100.0D) * dIndice + dAce;
		}
		return dDevolver;
	}

	/**
	 * Argument 0 is the record position. Engine status is saved first and restored on both exits,
	 * so the move does not leak to the caller. A position the move cannot reach gives false.
	 * Otherwise the result is true when IDIAE is 174, 175 or 178 and ORSPMI0 is 0 or empty.
	 */
	private boolean valCuotaMin(Object[] arrdatosPartidas) {
		double i = Double.parseDouble(arrdatosPartidas[Integer.valueOf(0)
				.intValue()].toString());
		String strTrimestre = "RegSimplificado/Dato";
		IMotor motor = AEATGestorConMotor.dameMotorGeneral();
		motor.saveMotorStatus();
		if (motor.move(strTrimestre, (long) i) != (long) i) {
			motor.loadMotorStatus();
			return false;
		}

		double dPorcentaje = 0;
		if (motor.obtenerPartidaString("ORSPMI0").equals("")) {
			dPorcentaje = Double.parseDouble("0"
					+ motor.obtenerPartidaString("ORSPMI0"));
		} else {
			dPorcentaje = Double.parseDouble(motor
					.obtenerPartidaString("ORSPMI0"));
		}
		double dIae = 0;
		if (motor.obtenerPartidaString("IDIAE").equals("")) {
			dIae = Double.parseDouble("0"
					+ motor.obtenerPartidaString("IDIAE"));
		} else {
			dIae = Double.parseDouble(motor.obtenerPartidaString("IDIAE"));
		}
		boolean bResult = false;
		if ((dIae == 174 || dIae == 175 || dIae == 178) && dPorcentaje == 0) {
			bResult = true;
		}
		motor.loadMotorStatus();
		return bResult;
	}

	/**
	 * Pads the NIF to nine characters the same way esNIFBueno does. "1234Z" becomes "00001234Z"
	 * and "B123" becomes "B00000123". Empty text stays empty, and text of nine or more characters
	 * is returned unchanged.
	 */
	private String ajustaNIF(Object[] arrdatosPartidas) {
		String strPartida = arrdatosPartidas[Integer.valueOf(0).intValue()]
				.toString();

		String strAux = new String();
		String strAux1 = new String();

		if (strPartida.equals("")) {

		} else if (Character.isLetter(strPartida.charAt(0))) {
			strAux1 = strPartida.substring(0, 1);

			for (int i = 0; i < 9 - strPartida.length(); i++) {
				strAux1 = strAux1 + "0";
			}

			strAux = strAux1 + strPartida.substring(1, strPartida.length());
		} else {
			for (int i = 0; i < 9 - strPartida.length(); i++) {
				strAux = strAux + "0";
			}

			strAux = strAux + strPartida;
		}

		return strAux;
	}

	/**
	 * Argument 0 is the IAE id and argument 1 the module order. Only the first character of the
	 * order's double text is used, so 2.0 gives "2"; orders are distinct only from 0 to 9. The
	 * last IRPFMOD row matching "ID_IAE = 721.0 AND ORDENMOD = '2'" supplies ID_MODULO, which
	 * picks the window name. The result is empty when the NIF belongs to a comunidad de bienes,
	 * the connection fails, no row matches or an exception is logged.
	 */
	private String dameVentModulo(Object[] arrdatosPartidas) {

		Double IdIae = Double.valueOf(arrdatosPartidas[Integer.valueOf(0)
				.intValue()].toString());

		Double doubleOrden = Double.valueOf(arrdatosPartidas[Integer.valueOf(1)
				.intValue()].toString());

		String strOrden = Double.toString(doubleOrden.doubleValue())
				.substring(0, 1);

		// Poner en blanco los modulos cuando es NIFCOMBIENES
		if (esNIFComBienes()) {
			return "";
		}

		String strFuncionCalcularModulo = "";
		double dLetra = 0;

		ResultSet rs = null;

		if (estableceConexion()) {
			try {
				String filtro1 = "ID_IAE = " + IdIae;
				String filtro2 = filtro1 + " AND ORDENMOD = '";
				String filtro3 = filtro2 + strOrden;
				String filtro4 = filtro3 + "'";
				rs = acceso.dameTabla("IRPFMOD", filtro4, "");
				// When several rows match, each overwrites dLetra, so the last row read decides.
				while (rs.next()) {
					dLetra = rs.getDouble("ID_MODULO");
				}
				// ID_MODULO 26 gives VMOD02 or VMOD05 depending on whether the IAE is 175. Any
				// non-zero id not listed falls back to VMOD07, and 0 (no row) leaves the result
				// empty.
				if (dLetra == 3.0D || dLetra == 14.0D || dLetra == 12.0D) {// ,3,14,12
					strFuncionCalcularModulo = "VMOD08";
				} else if (dLetra == 4.0D)// =4
				{
					strFuncionCalcularModulo = "VMOD03";

				} else if (dLetra == 1.0D || dLetra == 15.0D || dLetra == 16.0D)// =1,15,16
				{
					strFuncionCalcularModulo = "VMOD01";

				} else if (dLetra == 2.0D)// =2
				{
					strFuncionCalcularModulo = "VMOD06";

				} else if ((dLetra == 26.0D && IdIae.doubleValue() != 175.0D)
						|| dLetra == 27.0D || dLetra == 56.0D)
				{
					strFuncionCalcularModulo = "VMOD02";

				} else if ((dLetra == 26.0D && IdIae.doubleValue() == 175.0D)
						|| dLetra == 59.0D)
				{
					strFuncionCalcularModulo = "VMOD05";

				} else if (dLetra != 0.0D){

					strFuncionCalcularModulo = "VMOD07";
				}
			} catch (Exception ex) {
				AEATLogger.getLogger().fatal(ex);
			} finally {
				try {
					if (rs != null)
						rs.close();
				} catch (SQLException ex) {
					AEATLogger.getLogger().fatal(ex);
				}

				// Runs whether the query succeeds or throws, so every lookup closes its own
				// connection.
				acceso.desconectar();
			}
		}

		return strFuncionCalcularModulo;
	}
	
	/**
	 * Same lookup as dameVentModulo but against IVAMOD, with the IAE parsed as an Integer; text
	 * such as "721.0" therefore throws NumberFormatException before any query. The filter reads
	 * "ID_IAE = 721 AND ORDENMOD = '3'". Ids 54 and 58 give an empty name instead of VMOD07.
	 */
	private String dameVentModuloIVA(Object[] arrdatosPartidas) {

		Integer IdIae = Integer.valueOf(arrdatosPartidas[Integer.valueOf(0)
				.intValue()].toString());
		
		Double doubleOrden = Double.valueOf(arrdatosPartidas[Integer.valueOf(1)
				.intValue()].toString());

		String strOrden = Double.toString(doubleOrden.doubleValue())
				.substring(0, 1);	
		
		// sin ventana de módulo cuando capturaModulos lo indica (salvo NIF de
		// comunidad de bienes) o el IAE es 642.4
		boolean bNifComBienes = esNIFComBienes();
		String iae = FrameApp.getInstanciaApp().getMotorReglas()
				.obtenerPartidaString("IAE");
		if ((CalculosDatosPrevios.capturaModulos(IdIae) && !bNifComBienes)
				|| iae.equals("642.4")) {
			return "";
		}
		String strFuncionCalcularModulo = "";
		double dLetra = 0;

		ResultSet rs = null;

		if (estableceConexion()) {
			try {
				String filtro1 = "ID_IAE = " + IdIae;
				String filtro2 = filtro1 + " AND ORDENMOD = '";
				String filtro3 = filtro2 + strOrden;
				String filtro4 = filtro3 + "'";
				rs = acceso.dameTabla("IVAMOD", filtro4, "");
				while (rs.next()) {
					dLetra = rs.getDouble("ID_MODULO");
				}

				if (dLetra == 3.0D || dLetra == 14.0D || dLetra == 12.0D) {// ,3,14,12
					strFuncionCalcularModulo = "VMOD08";
				} else if (dLetra == 4.0D)// =4
				{
					strFuncionCalcularModulo = "VMOD03";

				} else if (dLetra == 1.0D || dLetra == 15.0D || dLetra == 16.0D)// =1,15,16
				{
					strFuncionCalcularModulo = "VMOD01";

				} else if (dLetra == 2.0D)// =2
				{
					strFuncionCalcularModulo = "VMOD06";

				} else if ((dLetra == 26.0D && IdIae.intValue() != 175)
						|| dLetra == 27.0D || dLetra == 56.0D)
				{
					strFuncionCalcularModulo = "VMOD02";

				} else if ((dLetra == 26.0D && IdIae.intValue() == 175)
						|| dLetra == 59.0D)
				{
					strFuncionCalcularModulo = "VMOD05";

				} else if (dLetra != 0.0D && dLetra != 54.0D && dLetra != 58.0D){
					strFuncionCalcularModulo = "VMOD07";
				}
			} catch (Exception ex) {
				AEATLogger.getLogger().fatal(ex);
			} finally {
				try {
					if (rs != null)
						rs.close();
				} catch (SQLException ex) {
					AEATLogger.getLogger().fatal(ex);
				}

				acceso.desconectar();
			}
		}

		return strFuncionCalcularModulo;
	}

	/**
	 * True when IVAMOD has at least one row for the current IDIAE. A short description is looked
	 * up for each row other than ids 54 and 58. Those two rows still add an empty description, so
	 * they count towards the result as well. IDIAE must be integer text or the
	 * NumberFormatException escapes before the try block.
	 */
	public static boolean hayIVA() {
		int iAIae = Integer.valueOf(
				FrameApp.getInstanciaApp().getMotorReglas()
						.obtenerPartidaString("IDIAE")).intValue();

		String filtro = "ID_IAE = " + iAIae;
		AccesoModulos accesoIVA = null;

		if (accesoIVA == null) {
			accesoIVA = new AccesoModulos();
			accesoIVA.conectar();
		}
		boolean hayAlgo = false;
		try {
			ArrayList lModelos = new ArrayList();
			ResultSet resultModulos = accesoIVA.dameTabla("IVAMOD", filtro,
					"ORDENMOD ASC");
			while (resultModulos.next()) {
				String strCodigoModulo = resultModulos
						.getString("id_modulo");

				String strDescMod = "";

				double dCodModulo = Double.parseDouble(strCodigoModulo);
				if ((dCodModulo != 54.0)
						&& (dCodModulo != 58.0)) {
					ResultSet resultDescripcionModulo = accesoIVA.dameTabla(
							"MOD", "ID_MODULO = " + strCodigoModulo, "");
					try {
						if (resultDescripcionModulo.next()) {
							strDescMod = resultDescripcionModulo
									.getString("DES_CORTA");
						}

					} catch (Exception ex) {

						AEATLogger.getLogger().fatal(ex);
					}
				}
				lModelos.add(strDescMod);
			}
			if (lModelos.size() > 0)
				hayAlgo = true;
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		return hayAlgo;
	}

	/**
	 * Loads up to six IVAMOD rows for the current IDIAE, in ORDENMOD order, into slots 21 to 26.
	 * Each slot gets the short description (M), module id (ID) and amount (AB) from the row with
	 * the same index. Rows 54 and 58 carry the literal empty description and leave their slot
	 * cleared, and the following rows keep their own indexes. Afterwards, MODULOIVA records 1 to 6
	 * each get their window name in WMODIVA01 to WMODIVA06.
	 */
	private void activaModulosIVA() {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		// The intValue result is boxed back into an Integer, so dameVentModuloIVA receives integer
		// text such as "721".
		Integer iAIae = Integer.valueOf(
				motor
						.obtenerPartidaString("IDIAE")).intValue();

		String filtro = "ID_IAE = " + iAIae;
		AccesoModulos accesoIVA = null;

		if (accesoIVA == null) {
			accesoIVA = new AccesoModulos();
			accesoIVA.conectar();
		}
		try {
			ArrayList lModelos = new ArrayList();
			ArrayList lModulos = new ArrayList();
			ArrayList lImportes = new ArrayList();
			ResultSet resultModulos = accesoIVA.dameTabla("IVAMOD", filtro,
					"ORDENMOD ASC");
			while (resultModulos.next()) {
				String strCodigoModulo = resultModulos
						.getString("id_modulo");

				String strDescMod = "";

				double dCodModulo = Double.parseDouble(strCodigoModulo);
				if ((dCodModulo != 54.0)
						&& (dCodModulo != 58.0)) {

					ResultSet resultDescripcionModulo = accesoIVA.dameTabla(
							"MOD", "ID_MODULO = " + strCodigoModulo, "");
					try {
						if (resultDescripcionModulo.next()) {
							strDescMod = resultDescripcionModulo
									.getString("DES_CORTA");
						}

					} catch (Exception ex) {

						AEATLogger.getLogger().fatal(ex);
					}
				}

				lModelos.add(strDescMod);
				lModulos.add(strCodigoModulo);
				lImportes.add(resultModulos.getString("importe"));

			}

			// A slot whose row is missing is cleared, so rows left over from an earlier IAE do not
			// survive.
			if ((lModelos.size() > 0)
					&& ((String) lModelos.get(0) != "" && (String) lModelos
							.get(0) != null)) {
				motor.establecerPartida("M21",
						(String) lModelos.get(0));
				motor.establecerPartida("ID21", (String) lModulos.get(0));
				motor.establecerPartida("AB21", (String) lImportes.get(0));

			} else {
				motor.establecerPartida("M21", "");
				motor.establecerPartida("ID21", "");
				motor.establecerPartida("AB21", "");

			}
			if ((lModelos.size() > 1)
					&& ((String) lModelos.get(1) != "" && (String) lModelos
							.get(1) != null)) {
				motor.establecerPartida("M22",
						(String) lModelos.get(1));

				motor.establecerPartida("ID22",
						(String) lModulos.get(1));

				motor.establecerPartida("AB22", (String) lImportes.get(1));

			} else {
				motor.establecerPartida("M22", "");
				motor.establecerPartida("ID22", "");
				motor.establecerPartida("AB22", "");

			}
			if ((lModelos.size() > 2)
					&& ((String) lModelos.get(2) != "" && (String) lModelos
							.get(2) != null)) {
				motor.establecerPartida("M23",
						(String) lModelos.get(2));
				motor.establecerPartida("ID23",
						(String) lModulos.get(2));
				motor.establecerPartida("AB23", (String) lImportes.get(2));

			} else {
				motor.establecerPartida("M23", "");
				motor.establecerPartida("ID23", "");
				motor.establecerPartida("AB23", "");

			}
			if ((lModelos.size() > 3)
					&& ((String) lModelos.get(3) != "" && (String) lModelos
							.get(3) != null)) {
				motor.establecerPartida("M24",
						(String) lModelos.get(3));
				motor.establecerPartida("ID24",
						(String) lModulos.get(3));
				motor.establecerPartida("AB24", (String) lImportes.get(3));

			} else {
				motor.establecerPartida("M24", "");
				motor.establecerPartida("ID24", "");
				motor.establecerPartida("AB24", "");

			}
			if ((lModelos.size() > 4)
					&& ((String) lModelos.get(4) != "" && (String) lModelos
							.get(4) != null)) {
				motor.establecerPartida("M25",
						(String) lModelos.get(4));
				motor.establecerPartida("ID25",
						(String) lModulos.get(4));
				motor.establecerPartida("AB25", (String) lImportes.get(4));

			} else {
				motor.establecerPartida("M25", "");
				motor.establecerPartida("ID25", "");
				motor.establecerPartida("AB25", "");

			}
			if ((lModelos.size() > 5)
					&& ((String) lModelos.get(5) != "" && (String) lModelos
							.get(5) != null)) {
				motor.establecerPartida("M26",
						(String) lModelos.get(5));
				motor.establecerPartida("ID26",
						(String) lModulos.get(5));
				motor.establecerPartida("AB26", (String) lImportes.get(5));

			} else {
				motor.establecerPartida("M26", "");
				motor.establecerPartida("ID26", "");
				motor.establecerPartida("AB26", "");

			}

		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		
		String nombreWModulo = "WMODIVA0";
		String nombreVModulo = "";
		for (int i = 1; i <= 6; i++) {

			motor.move("MODULOIVA", i);
			// The order 3 becomes 3.0, whose first character "3" is the ORDENMOD used in the
			// lookup.
			Double orden = new Double(i);

			nombreVModulo = dameVentModuloIVA(new Object[] { iAIae, orden });

			motor.establecerPartida(nombreWModulo + i, nombreVModulo);

		}
	}

	/**
	 * borra las partidas de los modulo 21, 22, 23, 24, 25, 26
	 */
	public static void borraDatosModulosIVA() {
		// The message is shown before anything is cleared. Then each slot from 21 to 26 is emptied
		// and its U field set to state 254, every MODULOIVA record is deleted from the last
		// position down, and the activity is recalculated.
		new JMensajesProperties("131M012").muestraMensaje();
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		motor.establecerPartida("M21", "");
		motor.establecerPartida("U21", "");
		motor.establecerPartida("RN21", "");
		motor.establecerPartida("AB21", "");
		motor.establecerPartida("ID21", "");
		motor.establecerPartida("WMODIVA01", "");
		motor.establecerEstado("U21", 254);

		motor.establecerPartida("M22", "");
		motor.establecerPartida("U22", "");
		motor.establecerPartida("RN22", "");
		motor.establecerPartida("AB22", "");
		motor.establecerPartida("ID22", "");
		motor.establecerPartida("WMODIVA02", "");
		motor.establecerEstado("U22", 254);

		motor.establecerPartida("M23", "");
		motor.establecerPartida("U23", "");
		motor.establecerPartida("RN23", "");
		motor.establecerPartida("AB23", "");
		motor.establecerPartida("ID23", "");
		motor.establecerPartida("WMODIVA03", "");
		motor.establecerEstado("U23", 254);

		motor.establecerPartida("M24", "");
		motor.establecerPartida("U24", "");
		motor.establecerPartida("RN24", "");
		motor.establecerPartida("AB24", "");
		motor.establecerPartida("ID24", "");
		motor.establecerPartida("WMODIVA04", "");
		motor.establecerEstado("U24", 254);

		motor.establecerPartida("M25", "");
		motor.establecerPartida("U25", "");
		motor.establecerPartida("RN25", "");
		motor.establecerPartida("AB25", "");
		motor.establecerPartida("ID25", "");
		motor.establecerPartida("WMODIVA05", "");
		motor.establecerEstado("U25", 254);

		motor.establecerPartida("M26", "");
		motor.establecerPartida("U26", "");
		motor.establecerPartida("RN26", "");
		motor.establecerPartida("AB26", "");
		motor.establecerPartida("ID26", "");
		motor.establecerPartida("WMODIVA06", "");
		motor.establecerEstado("U26", 254);

		String strModulos = "MODULOIVA";
		long datCount = motor.recordCount(strModulos);
		for (int i = (int) datCount - 0; i > 0; i--) {
			motor.move(strModulos, i);
			motor.borrarRegistro(strModulos);
		}

		CalculosModulos.calculaActividad("false");
	}

	/**
	 * Always runs the non-salaried staff check first. CB0 moving from 0 to a positive value clears
	 * the IVA modules. CB0 being 0 now reloads them, even when it was already 0. Example: from 0
	 * to 2 clears them, and from 2 to 3 does nothing more.
	 */
	private void gestionComBienes() {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		double dOldCb = Double.parseDouble(motor
				.obtenerPartidaAnteriorDuranteReglaString("CB0"));
		double dCb0 = Double.parseDouble(motor
				.obtenerPartidaString("CB0"));

		borraDatosPersonalNoAsalariado();
		if ((dCb0 > 0) && (dOldCb == 0)) {
			borraDatosModulosIVA();
		} else if (dCb0 == 0) {
			activaModulosIVA();
		}
	}

	/**
	 * Acts only when CB0 crosses between 0 and a positive value, in either direction. It empties
	 * the V6D fields on MODULOIRPF records 2 and 3 and then recalculates. The MODULOIRPF position
	 * is left on record 3.
	 */
	private void borraDatosPersonalNoAsalariado() {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
		double dOldCb = Double.parseDouble(motor
				.obtenerPartidaAnteriorDuranteReglaString("CB0"));
		double dCb0 = Double.parseDouble(motor
				.obtenerPartidaString("CB0"));
		boolean bMirarOK = Boolean.parseBoolean(motor
				.obtenerPartidaString("MIRAOK"));
		if (((dCb0 == 0) && (dOldCb > 0))
				|| ((dCb0 > 0) && (dOldCb == 0))) {
			// solo se avisa del borrado si MIRAOK está activo
			if (bMirarOK)
				new JMensajesProperties("131M013").muestraMensaje();

			motor.move("MODULOIRPF", 2);
			motor.establecerPartida("V6D01U12", "");
			motor.establecerPartida("V6D02U12", "");
			motor.establecerPartida("V6D03U12", "");

			motor.establecerPartida("V6DISU12", "");

			motor.move("MODULOIRPF", 3);
			motor.establecerPartida("V6D01U13", "");
			motor.establecerPartida("V6D02U13", "");
			motor.establecerPartida("V6D03U13", "");

			motor.establecerPartida("V6DISU13", "");

			CalculosModulos.calculaActividad("false");
		}
	}

	/**
	 * Argument 0 is the RegSimplificado/Dato position. Engine status is saved and restored on
	 * every exit. An unreachable position returns true, an ORSIAAT of 0 or empty returns true, and
	 * the remaining path also returns the unchanged true.
	 */
	private boolean valDiasActTemp(Object[] arrdatosPartidas) {
		String strPartida = "ORSIAAT";
		String strTrimestre = "RegSimplificado/Dato";

		boolean bResultado = true;
		int i = (int) Double.parseDouble(arrdatosPartidas[Integer.valueOf(0)
				.intValue()].toString());

		IMotor motor = AEATGestorConMotor.dameMotorGeneral();
		motor.saveMotorStatus();
		if (motor.move(strTrimestre, i) != i) {
			motor.loadMotorStatus();
			return true;
		}
		double dContenidoPartida = 0;

		if (motor.obtenerPartidaString(strPartida).equals("")) {
			dContenidoPartida = Double.parseDouble("0"
					+ motor.obtenerPartidaString(strPartida));
		} else {
			dContenidoPartida = Double.parseDouble(motor
					.obtenerPartidaString(strPartida));
		}
		if (dContenidoPartida == 0) {
			motor.loadMotorStatus();
			return true;
		}
		System.out.println("asdf");

		motor.loadMotorStatus();
		return bResultado;
	}

	/**
	 * Arguments are the field name, the group name and the position. A position the move cannot
	 * reach gives 0.0; otherwise the field is parsed as a double, and empty text throws
	 * NumberFormatException. Engine status is restored before returning.
	 */
	private double dameDblPartida(Object[] arrdatosPartidas) {
		String strPartida = arrdatosPartidas[Integer.valueOf(0).intValue()]
				.toString();
		String strTrimestre = arrdatosPartidas[Integer.valueOf(1).intValue()]
				.toString();
		int i = (int) Double.parseDouble(arrdatosPartidas[Integer.valueOf(2)
				.intValue()].toString());

		double dDevolver;

		IMotor motor = AEATGestorConMotor.dameMotorGeneral();
		motor.saveMotorStatus();
		if (motor.move(strTrimestre, i) != i) {
			dDevolver = 0.0D;
		} else {
			double dLetra = Double.parseDouble(motor
					.obtenerPartidaString(strPartida));
			dDevolver = dLetra;
		}
		motor.loadMotorStatus();
		return dDevolver;
	}

	/**
	 * Reads the field at the given position of the group, or "" when the position cannot be
	 * reached. When the position is 3 and a fourth record exists, " Y OTROS" is appended. Example:
	 * "Frutas" at record 3 of four gives "FRUTAS Y OTROS". The probe move to record 4 is undone by
	 * loadMotorStatus.
	 */
	private String dameStrPartida(Object[] arrdatosPartidas) {
		String strPartidas = "";
		String strPartida = arrdatosPartidas[Integer.valueOf(0).intValue()]
				.toString();
		String strTrimestre = arrdatosPartidas[Integer.valueOf(1).intValue()]
				.toString();
		int nMaximo = (int) Double.parseDouble(arrdatosPartidas[Integer
				.valueOf(2).intValue()].toString());

		IMotor motor = AEATGestorConMotor.dameMotorGeneral();
		motor.saveMotorStatus();
		if (motor.move(strTrimestre, nMaximo) != nMaximo) {
			strPartidas = "";
		} else {
			String strValor = motor.obtenerPartidaString(strPartida);

			strPartidas = strValor;
		}

		if ((nMaximo == 3) && (motor.move(strTrimestre, 4) == 4)) {
			strPartidas = strPartidas + " Y OTROS";
		}
		motor.loadMotorStatus();

		return strPartidas.toUpperCase();
	}

	/**
	 * Length of argument 0's text, so "ABC" gives 3.
	 */
	private int dameLongitud(Object[] arrdatosPartidas) {
		int nLongitud = 0;

		nLongitud = arrdatosPartidas[Integer.valueOf(0).intValue()].toString()
				.length();

		return nLongitud;
	}

	/**
	 * Adds the field over every record of the group, starting from the first. The loop ends when
	 * moveNext returns the same position. Example: values 10, 20 and 30 give 60. The do-while
	 * reads the first record before any check, and each value must parse as a double.
	 */
	private double sumaPartidas(Object[] arrdatosPartidas) {
		String strPartida = arrdatosPartidas[Integer.valueOf(0).intValue()]
				.toString();

		String strTrimestre = arrdatosPartidas[Integer.valueOf(1).intValue()]
				.toString();

		IMotor motor = AEATGestorConMotor.dameMotorGeneral();

		double dSuma = 0;

		motor.saveMotorStatus();

		long datPosAnt = 0;
		long datPosMoveFirst = motor.moveFirst(strTrimestre);

		do {
			datPosAnt = datPosMoveFirst;
			double dLetra = Double.parseDouble(motor
					.obtenerPartidaString(strPartida));
			dSuma += dLetra;

			datPosMoveFirst = motor.moveNext(strTrimestre);
		} while (datPosMoveFirst != datPosAnt);

		motor.loadMotorStatus();
		return dSuma;
	}

	/**
	 * Like sumaPartidas, but starts at the position given in argument 2 and adds up to the end of
	 * the group. Example: position 2 over 10, 20, 30 gives 50. An unreachable start gives 0 after
	 * restoring status.
	 */
	private double sumaPartidasDes(Object[] arrdatosPartidas) {
		String strPartida = arrdatosPartidas[Integer.valueOf(0).intValue()]
				.toString();

		String strTrimestre = arrdatosPartidas[Integer.valueOf(1).intValue()]
				.toString();

		double dPos = Double.parseDouble(arrdatosPartidas[Integer.valueOf(2)
				.intValue()].toString());

		IMotor motor = AEATGestorConMotor.dameMotorGeneral();

		double dSuma = 0;

		motor.saveMotorStatus();

		long datPosAnt = 0;
		long datPosMoveFirst = motor.move(strTrimestre, (long) dPos);
		if (datPosMoveFirst != dPos) {
			motor.loadMotorStatus();
			return 0;
		}
		do {
			datPosAnt = datPosMoveFirst;
			double dLetra = Double.parseDouble(motor
					.obtenerPartidaString(strPartida));
			dSuma += dLetra;

			datPosMoveFirst = motor.moveNext(strTrimestre);
		} while (datPosMoveFirst != datPosAnt);

		motor.loadMotorStatus();
		return dSuma;
	}

	/**
	 * Argument 1 is a zero-based position, so 1.0 becomes ORDENMOD '2' in "ID_IAE = 721.0 AND
	 * ORDENMOD = '2'". The last matching IVAMOD row supplies IMPORTE. A failed connection, no row
	 * or any exception in the query leaves the result at 0.
	 */
	private double dameValorModulo(Object[] arrdatosPartidas) {
		double dImporte = 0.0D;
		Double doubleIae = Double.valueOf(arrdatosPartidas[Integer.valueOf(0)
				.intValue()].toString());

		Double nPosicion = Double.valueOf(arrdatosPartidas[Integer.valueOf(1)
				.intValue()].toString());
		int nOrden = nPosicion.intValue() + 1;
		ResultSet rs = null;
		if (estableceConexion()) {
			try {
				String filtro1 = "ID_IAE = " + doubleIae;
				String filtro2 = filtro1 + " AND ORDENMOD = '";
				String filtro3 = filtro2 + nOrden;
				String filtro4 = filtro3 + "'";
				rs = acceso.dameTabla("IVAMOD", filtro4, "");
				while (rs.next()) {
					dImporte = rs.getDouble("IMPORTE");
				}
			} catch (Exception ex) {
			} finally {
				try {
					if (rs != null)
						rs.close();
				} catch (SQLException ex) {
					AEATLogger.getLogger().fatal(ex);
				}

				acceso.desconectar();
			}
		}

		return dImporte;
	}

	/**
	 * Builds the model code (131, 310 or "999"), one digit taken from the exercise year, and eight
	 * digits counted down from 100000000. It then appends the first digit of the modulo-7 check.
	 * With the default model that makes 3 + 1 + 8 + 1 = 13 characters. Any failure, such as a
	 * previous justificante shorter than eight characters, is logged and returns "".
	 */
	public String generaNumeroJustificanteModulos(Object[] arrdatosPartidas) {
		int modelo = Integer.parseInt(arrdatosPartidas[Integer.valueOf(
				0).intValue()].toString());
		String justificante = arrdatosPartidas[Integer.valueOf(1)
				.intValue()].toString();
		try {
			long hh1 = 0;
			long mm1 = 0;
			long sg1 = 0;
			String sModelo = "";
			String sSecuencial = "";
			String justi = "";
			String sLetra = "";

			Calendar cFinal = Calendar.getInstance();

			switch (modelo) {
			case 131:
				sModelo = Constantes.getModelo131String();
				break;
			case 310:
				sModelo = Constantes.getModelo310String();
				break;
			default:
				sModelo = "999";
				break;
			}

			// A partir de ejercicio fiscal (año)
			int ejercicio = Constantes.getEjercicio();
			ejercicio = ejercicio - 4;
			sSecuencial = Integer.toString(ejercicio);
			// Takes the fourth character of the exercise year minus 4 as the single letter digit.
			sLetra = sSecuencial.substring(3, 4);
			// hh -> Hora tramitación
			hh1 = cFinal.get(Calendar.HOUR_OF_DAY);
			// mm -> Minuto tramitación
			mm1 = cFinal.get(Calendar.MINUTE);
			// sg -> Segundo tramitación
			sg1 = cFinal.get(Calendar.SECOND);
			// A new number starts from "000"; otherwise the three characters at indexes 5 to 7 of
			// the previous justificante are reused.
			if (justificante.length() == 0) {
				sSecuencial = "000";
			} else {
				sSecuencial = justificante.substring(5, 8);
			}

			// Se anade sSecuencial las horas, minutos y segundos tramitacion
			sSecuencial = sSecuencial + Long.toString(hh1 * 3600 + mm1 * 60
					+ sg1);
			String t1diez = Long.toString(100000000 - Long
					.parseLong(sSecuencial));

			// Pads the countdown to eight digits. Example: 100000000 − 37815 = 99962185, and
			// 100000000 − 99986399 = 13601 becomes "00013601". The padded value replaces the
			// unpadded one computed just above.
			DecimalFormat m1mascara = new DecimalFormat("00000000");
			t1diez = m1mascara.format(100000000 - Long.parseLong(sSecuencial));

			justi = sModelo + sLetra + t1diez;
			justi = Integer.toString(modulo7(justi)).substring(0, 1);
			justi = sModelo + sLetra + t1diez + justi;

			return justi;

		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("\n\r", ex);
		}

		return "";
	}

	/**
	 * Builds REFER on the general engine from "9999", eight characters of SPNIF, two digits of a
	 * day count and five digits from the clock, followed by a modulo-7 digit, for 20 characters in
	 * all. An empty SPNIF returns false without writing anything. Any exception, such as an SPNIF
	 * shorter than nine characters, is logged and returns true.
	 */
	public boolean generaReferencia() {
		try {
			String sref = "9999";
			IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
			motor = AEATGestorConMotor.dameMotorGeneral();
			String spnif = "";
			String nifSubstring = "";
			spnif = motor.obtenerPartidaString("SPNIF");
			if (spnif.length() == 0) {
				return Boolean.FALSE;
			}
			nifSubstring = spnif.substring(0, 9);

			// With a letter at both ends, "X1234567T" gives "9" + "1234567". With a letter only at
			// the end, "12345678Z" gives "12345678". Any other form drops the first character, so
			// "B12345678" gives "12345678".
			if (Character.isLetter(nifSubstring.charAt(8))
					&& Character.isLetter(nifSubstring.charAt(0))) {
				nifSubstring = "9" + nifSubstring.substring(1, 8);
			} else {
				if (Character.isLetter(nifSubstring.charAt(8))
						&& !Character.isLetter(nifSubstring.charAt(0))) {
					nifSubstring = nifSubstring.substring(0, 8);
				} else {
					nifSubstring = nifSubstring.substring(1, 9);
				}
			}

			sref = sref + nifSubstring;
			String sdddd = "";
			long diasinci = 0;
			String sddddau = "";
			Date m_fCurrentDate = new Date(); // inicializamos la fecha actual
			sddddau = DateFormat.getDateInstance(DateFormat.SHORT).format(
					m_fCurrentDate);
			SimpleDateFormat formatoDelTexto = new SimpleDateFormat(
					"dd/mm/yyyy");
			Date miFecha = formatoDelTexto.parse(sddddau);
			sddddau = formatoDelTexto.format(miFecha);
			// Rebuilds the formatted date as eight characters with "20" placed before its last
			// two, the ddMMyyyy shape that fechaaInt reads.
			sddddau = sddddau.substring(0, 2) + sddddau.substring(3, 5)
					+ "20" + sddddau.substring(8, 10);

			String sdddmm = "";

			// The two dates are passed to totalDias in increasing order, because totalDias returns
			// -1 when the first date is later. An invalid date also yields -1, which the absolute
			// value turns into "01".
			int difer = comparaFechas("15041996", sddddau);
			if (difer == 1) {
				diasinci = totalDias(sddddau, "15041996");
			} else {
				diasinci = totalDias("15041996", sddddau);
			}

			sdddd = Long.toString(Math.abs(diasinci));

			if (sdddd.length() == 1) {
				sdddd = "0" + sdddd;
			}

			sdddmm = sref + sdddd.substring(0, 2);

			Calendar cFinal = Calendar.getInstance();
			// hh -> Hora tramitación
			long hh1 = cFinal.get(Calendar.HOUR_OF_DAY) + 1;
			// mm -> Minuto tramitación
			long mm1 = cFinal.get(Calendar.MINUTE) + 1;
			// sg -> Segundo tramitación
			long sg1 = cFinal.get(Calendar.SECOND) + 1;

			String aux = "";
			// Each clock part is raised by 1 so none is zero. Example: 10:30:15 gives 11 × 31 × 16
			// = 5456. The loop below left-pads to five digits, giving "05456", and the largest
			// product, 24 × 60 × 60 = 86400, already has five.
			long nHM = hh1 * mm1 * sg1;
			aux = Long.toString(nHM);
			for (int i = aux.length() - 1; i < 4; i++) {
				aux = "0" + aux;
			}

			sref = sdddmm + aux;

			motor.partidaModificada("REFER", sref
					+ Integer.toString(modulo7(sref)));

		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("\n\r", ex);

			return Boolean.TRUE;
		}
		return Boolean.TRUE;
	}

	/**
	 * Reduces the digit string modulo 7 one digit at a time (a = 10a + d mod 7), skipping dots. It
	 * returns the digit that makes number + check divisible by 7, or 0. Example: "123" gives 1,
	 * then 12 mod 7 = 5, then 53 mod 7 = 4, so the result is 3. Any character other than a digit
	 * or a dot throws NumberFormatException.
	 */
	private int modulo7(String numero) {
		int a = 0;
		int b = 1;
		String aux = "";
		for (int k = 0; k < numero.length(); k++) {
			aux = numero.substring(k, k + 1);
			if (!aux.equals(".")) {
				a = (b * a + Integer.parseInt(numero.substring(k, k + 1))) % 7;
				if (a != 0) {
					b = 10;
				} else {
					b = 10;
				}
			}
		}
		if (a != 0) {
			return 7 - a;
		}
		return 0;

	}

	/**
	 * Splits ddMMyyyy text into day, month and year. A length other than 8 only marks the result
	 * invalid, but shorter text throws StringIndexOutOfBoundsException while being split. Longer
	 * text is read from its first eight characters.
	 */
	private Fecha fechaaInt(String fecha) {
		int dia;
		int mes;
		int ano;
		boolean valida = true;
		if (fecha.length() != 8) {
			valida = false;
		}

		dia = Integer.parseInt(fecha.substring(0, 2));
		mes = Integer.parseInt(fecha.substring(2, 4));
		ano = Integer.parseInt(fecha.substring(4, 8));
		return new Fecha(dia, mes, ano, valida);
	}

	/**
	 * Checks the year is not negative, the month is 1 to 12 and the day falls within that month.
	 * February gets 29 days when the year is divisible by 4 and not by 100.
	 */
	private boolean depuraFecha(String fecha) {
		int[] nDias = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
		Fecha f = fechaaInt(fecha);
		if (!f.valida()) {
			return false;
		}
		if ((f.anno() % 4 == 0) && (f.anno() % 100 != 0))
			nDias[1] = 29;
		else {
			nDias[1] = 28;
		}

		if (f.anno() < 0)
			return false;
		if ((f.mes() < 1) || (f.mes() > 12))
			return false;
		if ((f.dia() < 1) || (f.dia() > nDias[(f.mes() - 1)])) {
			return false;
		}

		return true;
	}

	/**
	 * Returns -2 when either date fails depuraFecha. Otherwise it returns -1, 0 or 1 by comparing
	 * the years, then the months, then the days.
	 */
	private int comparaFechas(String fecha1, String fecha2) {
		if ((!depuraFecha(fecha1)) || (!depuraFecha(fecha2))) {
			return -2;
		}

		Fecha f1 = fechaaInt(fecha1);

		if (!f1.valida()) {
			return -2;
		}

		Fecha f2 = fechaaInt(fecha2);

		if (!f2.valida()) {
			return -2;
		}

		if (f1.anno() < f2.anno())
			return -1;
		if (f1.anno() > f2.anno())
			return 1;
		if (f1.mes() < f2.mes())
			return -1;
		if (f1.mes() > f2.mes())
			return 1;
		if (f1.dia() < f2.dia())
			return -1;
		if (f1.dia() > f2.dia()) {
			return 1;
		}

		return 0;
	}

	/**
	 * Counts the days from fecha1 to fecha2. It returns -1 for an invalid date or when fecha1 is
	 * later, and 0 for equal dates. Across years it adds the rest of fecha1's month, the remaining
	 * months, each whole year (365 or 366) and fecha2's elapsed months and day. Within one year,
	 * day 30 of month 1 to day 2 of month 3 in a non-leap year gives 1 + 28 + 2 = 31. In the same
	 * month it is the difference of the days.
	 */
	private long totalDias(String fecha1, String fecha2) {
		int[] nDias = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
		long tdias = 0L;
		int critica = 0;

		if ((!depuraFecha(fecha1)) || (!depuraFecha(fecha2))) {
			return -1L;
		}
		Fecha f1 = fechaaInt(fecha1);
		if (!f1.valida()) {
			return -1L;
		}
		Fecha f2 = fechaaInt(fecha2);
		if (!f2.valida()) {
			return -1L;
		}
		critica = comparaFechas(fecha1, fecha2);
		if ((critica == -2) || (critica == 1)) {
			return -1L;
		}

		if (critica == 0) {
			tdias = 0L;
		} else {
			if (f1.anno() < f2.anno()) {
				if ((f1.anno() % 4 == 0) && (f1.anno() % 100 != 0))
					nDias[1] = 29;
				else {
					nDias[1] = 28;
				}

				tdias = nDias[(f1.mes() - 1)] - f1.dia();

				for (int j = f1.mes(); j < 12; j++) {
					tdias += nDias[j];
				}

				for (int j = f1.anno() + 1; j < f2.anno(); j++) {
					if ((j % 4 == 0) && (j % 100 != 0)) {
						tdias += 366L;
					} else {
						tdias += 365L;
					}

				}

				if ((f2.anno() % 4 == 0) && (f2.anno() % 100 != 0))
					nDias[1] = 29;
				else {
					nDias[1] = 28;
				}

				for (int j = 0; j < f2.mes() - 1; j++) {
					tdias += nDias[j];
				}

				tdias += f2.dia();

			} else {
				if ((f1.anno() % 4 == 0) && (f1.anno() % 100 != 0))
					nDias[1] = 29;
				else {
					nDias[1] = 28;
				}

				if (f1.mes() < f2.mes()) {
					tdias += nDias[(f1.mes() - 1)] - f1.dia();

					for (int j = f1.mes(); j < f2.mes() - 1; j++) {
						tdias += nDias[j];
					}

					tdias += f2.dia();
				} else {
					tdias = f2.dia() - f1.dia();
				}
			}

		}

		return tdias;
	}

	/**
	 * Builds "day/NN/year" from the day, the month name (through getNumMes) and the year, then
	 * parses it strictly. It returns true when the date is not valid and false when it is.
	 * Example: "31", "ABRIL" gives "31/04/…", which fails, so the result is true. A month name
	 * outside the list leaves "31//…", which also gives true. When all three parts are empty the
	 * result is false.
	 */
	private boolean valDiaMesAnno(Object[] arrdatosPartidas) {
		String strFecha = "";
		Object objDia = arrdatosPartidas[Integer.valueOf(0).intValue()];
		Object objMes = arrdatosPartidas[Integer.valueOf(1).intValue()];
		String cero = "";
		String strFecha1 = "";
		cero = (cero.length() == 1) ? "0" : "";

		String strFecha2 = "";

		cero = "";
		strFecha1 = cero + objDia.toString() + "/";
		strFecha2 = objDia.toString();
		String strFecha3 = "";

		strFecha3 = objMes.toString();
		String strFechaDiaMes = strFecha1 + getNumMes(objMes.toString()) + "/";

		String strFecha4 = "";
		Object objAno = arrdatosPartidas[Integer.valueOf(2).intValue()];
		strFecha4 = objAno.toString();

		strFecha = strFechaDiaMes + objAno.toString();

		if ((strFecha2.equals("")) && (strFecha3.equals(""))
				&& (strFecha4.equals(""))) {
			return false;
		}
		try {
			SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
			df.setLenient(false);
			df.parse(strFecha);

			return false;

		} catch (ParseException ex) {
			return true;
		} catch (IllegalArgumentException ex) {
			return true;
		}
	}

	/**
	 * Only exact upper-case Spanish month names map to "01" to "12"; anything else gives "", which
	 * makes the date in valDiaMesAnno fail to parse.
	 */
	private String getNumMes(String strMes) {
		String strNumeroMes = "";
		if (strMes.equals("ENERO")) {
			strNumeroMes = "01";
		} else if (strMes.equals("FEBRERO")) {
			strNumeroMes = "02";
		} else if (strMes.equals("MARZO")) {
			strNumeroMes = "03";
		} else if (strMes.equals("ABRIL")) {
			strNumeroMes = "04";
		} else if (strMes.equals("MAYO")) {
			strNumeroMes = "05";
		} else if (strMes.equals("JUNIO")) {
			strNumeroMes = "06";
		} else if (strMes.equals("JULIO")) {
			strNumeroMes = "07";
		} else if (strMes.equals("AGOSTO")) {
			strNumeroMes = "08";
		} else if (strMes.equals("SEPTIEMBRE")) {
			strNumeroMes = "09";
		} else if (strMes.equals("OCTUBRE")) {
			strNumeroMes = "10";
		} else if (strMes.equals("NOVIEMBRE")) {
			strNumeroMes = "11";
		} else if (strMes.equals("DICIEMBRE")) {
			strNumeroMes = "12";
		}
		return strNumeroMes;
	}

	/**
	 * Checks whether the given IAE also appears on another activity. When the current record's CB0
	 * is non-zero it returns false at once, without moving. Otherwise it scans positions 1 up to
	 * NUMEROACT, skipping the active position and IDIAE "0". The first other activity whose IDIAE
	 * text equals the number's text and whose CB0 is 0 marks a repeat. The active position is
	 * restored, and message 131M060 is shown when a repeat was found.
	 */
	public static boolean IaeRepetido(int nIAErepetida) {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		mnRepetido = 0;
		boolean bRepetido = false;

		long datPos = motor.obtenerClaveActiva("ACTIVIDAD/DATO");
		long datPosMoveFirst = 0;

		// The comparison is on text, so 721 matches an IDIAE of "721" but not "721.0".
		String strIdIae = "" + nIAErepetida;
		double Recuperado = Double.parseDouble(motor
				.obtenerPartidaString("CB0"));

		if (Recuperado != 0) { // si el contribuyente tiene Bienes no se
								// comprueban IAEs
			return false;
		}
		m_bRepetido = false;
		// The scan stops once the last record has been reached: with three records it visits 1, 2
		// and 3, and then the position equals the record count. It also stops if a move does not
		// land on the requested position.
		for (int nAct = 1; nAct <= NUMEROACT
				&& (datPosMoveFirst != motor.recordCount("ACTIVIDAD/DATO")); nAct++) {
			datPosMoveFirst = motor.move("ACTIVIDAD/DATO", nAct);

			if (nAct != datPosMoveFirst)
				break;

			String strIae = motor.obtenerPartidaString("IDIAE");
			if (nAct != datPos) { // IAE act seleccionada ==> no comprobamos
				if (!strIae.equals("0")) { // no consideramos los IAE vacios para
											// repetidos
					if (strIdIae.equals(strIae)) {
						Recuperado = Double.parseDouble(motor
								.obtenerPartidaString("CB0"));
						if (Recuperado == 0) {
							m_bRepetido = true;
							bRepetido = true;
							mnRepetido = nAct;
							break;
						}
					}
				}
			}
		}
		motor.move("ACTIVIDAD/DATO", datPos);
		if (bRepetido) {
			Validaciones.dialogo("131M060", 10);
		}
		return bRepetido;
	}

	/**
	 * Reads ART80BIS, R_DEDVI, R_VIT and R_VIT_2 from the current quarter before switching, then
	 * reads R_VIT and R_VIT_2 of the first quarter. The DIAST1R_VIT and DIAST2R_VIT_2 day totals
	 * are added up over all four quarters. It is true when one of two cases holds. The first case:
	 * ART80BIS + R_DEDVI is positive, the first quarter has no R_VIT, the current one does, and
	 * the DIAST1 total is 0. The second case: the first quarter has no R_VIT_2, the current one
	 * does, and the DIAST2 total is 0. The original quarter is restored before the test.
	 */
	private boolean condicionesError131M061() {
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
		Trimestres criTrim = null;
		try {
			criTrim = cualTrimestre();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		double dblArt80bis = Double.parseDouble(motor
				.obtenerPartidaString("ART80BIS"));
		double dblDedvi = Double.parseDouble(motor
				.obtenerPartidaString("R_DEDVI"));
		double vit = Double.parseDouble(motor
				.obtenerPartidaString("R_VIT"));
		double vit_2 = Double.parseDouble(motor
				.obtenerPartidaString("R_VIT_2"));
		IMotor motor1 = irTrimestre(Trimestres.TRIM1);
		double vit1 = Double.parseDouble(motor1
				.obtenerPartidaString("R_VIT"));
		double vit_21 = Double.parseDouble(motor1
				.obtenerPartidaString("R_VIT_2"));
		double diast11 = Double.parseDouble(motor1
				.obtenerPartidaString("DIAST1R_VIT"));
		double diast21 = Double.parseDouble(motor1
				.obtenerPartidaString("DIAST2R_VIT_2"));
		IMotor motor2 = irTrimestre(Trimestres.TRIM2);
		double diast12 = diast11 + Double.parseDouble(motor2
				.obtenerPartidaString("DIAST1R_VIT"));
		double diast22 = diast21 + Double.parseDouble(motor2
				.obtenerPartidaString("DIAST2R_VIT_2"));
		IMotor motor3 = irTrimestre(Trimestres.TRIM3);
		double diast13 = diast12 + Double.parseDouble(motor3
				.obtenerPartidaString("DIAST1R_VIT"));
		double diast23 = diast22 + Double.parseDouble(motor3
				.obtenerPartidaString("DIAST2R_VIT_2"));
		IMotor motor4 = irTrimestre(Trimestres.TRIM4);
		double diast14 = diast13 + Double.parseDouble(motor4
				.obtenerPartidaString("DIAST1R_VIT"));
		double diast24 = diast23 + Double.parseDouble(motor4
				.obtenerPartidaString("DIAST2R_VIT_2"));

		irTrimestre(criTrim);

		if ((((dblArt80bis + dblDedvi) > 0) && (vit1 == 0) && vit > 0 && diast14 == 0)
				|| ((vit_21 == 0) && vit_2 > 0 && diast24 == 0))
			return true;
		else
			return false;
	}

	/**
	 * Shows the message whose id is argument 0. Any failure, such as an empty array, is logged
	 * instead of thrown.
	 */
	private void mensaje(Object[] arrdatosPartidas) {
		try {
			String idMensaje = arrdatosPartidas[0].toString();
			new JMensajesProperties(idMensaje).muestraMensaje();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex.toString());
		}
	}

	/**
	 * Engine setup hook, left empty here. The helpers fetch the engine from FrameApp or
	 * AEATGestorConMotor on each call instead of keeping the one passed in.
	 */
	@Override
	public void constructor(IMotor motor) {

	}

}
