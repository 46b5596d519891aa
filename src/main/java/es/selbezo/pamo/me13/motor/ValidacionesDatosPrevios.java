/*
 * Checks and clears the data-entry values of a modules-regime return held in a rules engine
 * (IMotor), showing message dialogs by code and recording outcomes as engine values. The
 * validaMira methods pick the current quarter's engine through FuncionesModulos, call
 * tengoDatosMira to reload the shared static fields from it, test those fields, and on a
 * successful full check set MIRAOK. borrarDatosMira writes back the same defaults that
 * tengoDatosMira treats as empty, and borrarModulos clears module records. The remaining checks
 * walk the ACTIVIDAD/DATO block record by record, testing salaried-staff figures and LORCA limits,
 * after first saving the cursor position so they can move back to it.
 */
package es.selbezo.pamo.me13.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATLogger;

/**
 * Inherits the dialogo helper from Validaciones; every member is static, so the class is used
 * without instances and all its state lives in the static fields below.
 */
public class ValidacionesDatosPrevios
  extends Validaciones
{
  /**
   * Cached engine values shared by every method: tengoDatosMira reloads all eleven,
   * borrarDatosMira resets them, and validarUnPersonalAsalariado overwrites in1 from the
   * application engine, so a value read here reflects whichever of these ran last.
   */
  private static String rl0;
  private static String fInicio;
  private static String cb0;
  private static String tm0;
  private static String in1;
  private static String nv0;
  private static String me0;
  private static String cc0;
  private static String sl0;
  private static String trc;
  private static String ntrc;
  
  /**
   * Returns true when the check passes or is skipped. With comprobarDatos true the checks run only
   * if tengoDatosMira finds data, and MIRAOK is never written; with it false the checks always run
   * and success sets MIRAOK on the application engine. A NIF flagged by esNIFComBienes returns
   * true at once without touching MIRAOK.
   */
  public static boolean validaMira01(boolean comprobarDatos)
  {
    Trimestres trimestre = null;
    // If cualTrimestre throws, the exception is dropped and irTrimestre is called with null.
    try
    {
      trimestre = FuncionesModulos.cualTrimestre();
    }
    catch (Exception e) {}
    boolean error = false;
    FuncionesModulos.irTrimestre(trimestre);
    // tengoDatosMira is evaluated first in this condition, so the static fields are reloaded from
    // the engine even when comprobarDatos is false.
    if (((tengoDatosMira()) && (comprobarDatos)) || (!comprobarDatos)) {
      if (!FuncionesModulos.esNIFComBienes())
      {
        // indexOf tests substring membership, so a single code from 0 to 3 passes while, for
        // example, "4" reaches WIN106 and returns false.
        if ("0123".indexOf(me0) == -1)
        {
          error = true;
          dialogo("WIN106", 10);
          return false;
        }
        // WIN103 covers three cases: SL0 is "0", NV0 is "1" together with CC0 "0", or ME0 is "0";
        // NV0 "1" with CC0 "0" fails even when SL0 and ME0 are set.
        if (("0".equals(sl0)) || (("1".equals(nv0)) && ("0".equals(cc0))) || ("0".equals(me0)))
        {
          error = true;
          dialogo("WIN103", 10);
          return false;
        }
        // The INF012 dialog appears only when RL0 is "2012" and the start date is not 01/01/2013;
        // a reply of 4 aborts with false, and any other reply lets validation continue as passed.
        if ((!"01/01/2013".equals(fInicio)) && ("2012".equals(rl0)))
        {
          if (Validaciones.dialogo("INF012", 11) == 4) {
            return false;
          }
          error = false;
        }
      }
      else
      {
        return true;
      }
    }
    IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
    if ((!comprobarDatos) && (!error)) {
      motorReglas.establecerPartida("MIRAOK", true);
    }
    return !error;
  }
  
  /**
   * Unlike validaMira01, reads TRC, NTRC and NV0 directly from the quarter engine returned by
   * irTrimestre, and writes MIRAOK to that same engine instead of the application one.
   */
  public static boolean validaMira02A(boolean comprobarDatos)
  {
    Trimestres trimestre = null;
    try
    {
      trimestre = FuncionesModulos.cualTrimestre();
    }
    catch (Exception e) {}
    boolean error = false;
    IMotor motor = null;
    motor = FuncionesModulos.irTrimestre(trimestre);
    if (((tengoDatosMira()) && (comprobarDatos)) || (!comprobarDatos)) {
      if (!FuncionesModulos.esNIFComBienes())
      {
        // Boolean.parseBoolean yields true only for "true" in any case, so any other stored text
        // counts as not selected.
        boolean conTrc = Boolean.parseBoolean(motor.obtenerPartidaString("TRC"));
        boolean conNtrc = Boolean.parseBoolean(motor.obtenerPartidaString("NTRC"));
        // Fails with 131M020 when neither TRC nor NTRC is set and NV0 is "0"; the start-date
        // question is asked only when this check passes.
        if ((!conTrc) && (!conNtrc) && (motor.obtenerPartidaString("NV0").equalsIgnoreCase("0")))
        {
          error = true;
          dialogo("131M020", 10);
        }
        else if ((!"01/01/2013".equals(fInicio)) && ("2012".equals(rl0)))
        {
          if (Validaciones.dialogo("INF012", 11) == 4) {
            return false;
          }
          error = false;
        }
      }
      else
      {
        return true;
      }
    }
    if ((!comprobarDatos) && (!error)) {
      motor.establecerPartida("MIRAOK", true);
    }
    return !error;
  }
  
  /**
   * Allows ME0 codes 0 to 5, then rejects ME0 "0" as read from the engine. The checks are chained
   * with else-if, so at most one dialog appears and an error falls through to the final return of
   * false instead of returning early.
   */
  public static boolean validaMira03(boolean comprobarDatos)
  {
    Trimestres trimestre = null;
    try
    {
      trimestre = FuncionesModulos.cualTrimestre();
    }
    catch (Exception e) {}
    boolean error = false;
    IMotor motor = null;
    motor = FuncionesModulos.irTrimestre(trimestre);
    if (((tengoDatosMira()) && (comprobarDatos)) || (!comprobarDatos)) {
      if (!FuncionesModulos.esNIFComBienes()) {
        if ("012345".indexOf(me0) == -1)
        {
          error = true;
          dialogo("WIN106", 10);
        }
        else if (motor.obtenerPartidaString("ME0").equals("0"))
        {
          error = true;
          dialogo("WIN103", 10);
        }
        else if ((!"01/01/2013".equals(fInicio)) && ("2012".equals(rl0)))
        {
          if (Validaciones.dialogo("INF012", 11) == 4) {
            return false;
          }
          error = false;
        }
      } else {
        return true;
      }
    }
    if ((!comprobarDatos) && (!error)) {
      motor.establecerPartida("MIRAOK", true);
    }
    return !error;
  }
  
  /**
   * Same WIN106 and WIN103 rules as validaMira01, but allowing ME0 codes 0 to 5 and using an
   * else-if chain; MIRAOK goes to the application engine.
   */
  public static boolean validaMira04(boolean comprobarDatos)
  {
    Trimestres trimestre = null;
    try
    {
      trimestre = FuncionesModulos.cualTrimestre();
    }
    catch (Exception e) {}
    boolean error = false;
    FuncionesModulos.irTrimestre(trimestre);
    if (((tengoDatosMira()) && (comprobarDatos)) || (!comprobarDatos)) {
      if (!FuncionesModulos.esNIFComBienes()) {
        if ("012345".indexOf(me0) == -1)
        {
          error = true;
          dialogo("WIN106", 10);
        }
        else if (("0".equals(sl0)) || (("1".equals(nv0)) && ("0".equals(cc0))) || ("0".equals(me0)))
        {
          error = true;
          dialogo("WIN103", 10);
        }
        else if ((!"01/01/2013".equals(fInicio)) && ("2012".equals(rl0)))
        {
          if (Validaciones.dialogo("INF012", 11) == 4) {
            return false;
          }
          error = false;
        }
      } else {
        return true;
      }
    }
    IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
    if ((!comprobarDatos) && (!error)) {
      motorReglas.establecerPartida("MIRAOK", true);
    }
    return !error;
  }
  
  /**
   * ME0 "0" is the only rejection here, and it is the one case that explicitly sets MIRAOK to
   * false before returning. On success with comprobarDatos false, MIRAOK is set on both the
   * quarter engine and the application engine.
   */
  public static boolean validaMira05(boolean comprobarDatos)
  {
    Trimestres trimestre = null;
    try
    {
      trimestre = FuncionesModulos.cualTrimestre();
    }
    catch (Exception e) {}
    boolean error = false;
    IMotor motor = null;
    motor = FuncionesModulos.irTrimestre(trimestre);
    if (((tengoDatosMira()) && (comprobarDatos)) || (!comprobarDatos)) {
      if (!FuncionesModulos.esNIFComBienes())
      {
        if (motor.obtenerPartidaString("ME0").equals("0"))
        {
          error = true;
          motor.establecerPartida("MIRAOK", false);
          dialogo("131M021", 10);
          return false;
        }
        if ((!"01/01/2013".equals(fInicio)) && ("2012".equals(rl0)))
        {
          if (Validaciones.dialogo("INF012", 11) == 4) {
            return false;
          }
          error = false;
        }
      }
      else
      {
        return true;
      }
    }
    if ((!comprobarDatos) && (!error)) {
      motor.establecerPartida("MIRAOK", true);
    }
    IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
    if ((!comprobarDatos) && (!error)) {
      motorReglas.establecerPartida("MIRAOK", true);
    }
    return !error;
  }
  
  /**
   * Shares every rule and side effect with validaMira02A.
   */
  public static boolean validaMira02B(boolean comprobarDatos)
  {
    return validaMira02A(comprobarDatos);
  }
  
  /**
   * Sums IMC1, IMC2 and IMC3 as numbers and reports data when the total is positive, e.g. 0, 12.5
   * and 0 gives true; a non-numeric value makes parseDouble throw NumberFormatException to the
   * caller, since nothing here catches it.
   */
  public static boolean tengoDatosLoterias()
  {
    Trimestres trimestre = null;
    boolean hayDatos = false;
    try
    {
      trimestre = FuncionesModulos.cualTrimestre();
    }
    catch (Exception e) {}
    IMotor motor = null;
    motor = FuncionesModulos.irTrimestre(trimestre);
    if (Double.parseDouble(motor.obtenerPartidaString("IMC1")) + Double.parseDouble(motor.obtenerPartidaString("IMC2")) + Double.parseDouble(motor.obtenerPartidaString("IMC3")) > 0.0D) {
      return true;
    }
    return hayDatos;
  }
  
  /**
   * Reloads every static field from the current quarter's engine and returns true if any differs
   * from the default written by borrarDatosMira. Besides answering, this is the call that
   * refreshes the fields the validaMira methods test.
   */
  public static boolean tengoDatosMira()
  {
    Trimestres trimestre = null;
    try
    {
      trimestre = FuncionesModulos.cualTrimestre();
    }
    catch (Exception e) {}
    IMotor motor = null;
    motor = FuncionesModulos.irTrimestre(trimestre);
    boolean hayDatos = false;
    fInicio = motor.obtenerPartidaString("FINICIO");
    cb0 = motor.obtenerPartidaString("CB0");
    tm0 = motor.obtenerPartidaString("TM0");
    rl0 = motor.obtenerPartidaString("RL0");
    in1 = motor.obtenerPartidaString("IN1");
    nv0 = motor.obtenerPartidaString("NV0");
    me0 = motor.obtenerPartidaString("ME0");
    sl0 = motor.obtenerPartidaString("SL0");
    cc0 = motor.obtenerPartidaString("CC0");
    trc = motor.obtenerPartidaString("TRC");
    ntrc = motor.obtenerPartidaString("NTRC");
    // An empty start date and 01/01/2013 both count as no data; CB0 accepts "0" and "0.0" as
    // empty, while the other numeric fields count as empty only for the exact text "0".
    if ((!"".equals(fInicio)) && (!"01/01/2013".equals(fInicio))) {
      hayDatos = true;
    }
    if ((!"0".equals(cb0)) && (!"0.0".equals(cb0))) {
      hayDatos = true;
    }
    if (!"0".equals(tm0)) {
      hayDatos = true;
    }
    if (!"0".equals(rl0)) {
      hayDatos = true;
    }
    if (!"0".equals(in1)) {
      hayDatos = true;
    }
    if (!"0".equals(nv0)) {
      hayDatos = true;
    }
    if (!"0".equals(me0)) {
      hayDatos = true;
    }
    if (!"0".equals(sl0)) {
      hayDatos = true;
    }
    if (!"0".equals(cc0)) {
      hayDatos = true;
    }
    // TRC and NTRC count as data unless they read "false", ignoring case.
    if (!"false".equalsIgnoreCase(trc)) {
      hayDatos = true;
    }
    if (!"false".equalsIgnoreCase(ntrc)) {
      hayDatos = true;
    }
    return hayDatos;
  }
  
  /**
   * Clears seven MODULOIRPF and six MODULOIVA records, zeroes their unit values U11 to U17 and U21
   * to U26, then recalculates the activity through CalculosModulos.calculaActividad.
   */
  public static void borrarModulos()
  {
    Trimestres trimestre = null;
    try
    {
      trimestre = FuncionesModulos.cualTrimestre();
    }
    catch (Exception e) {}
    IMotor motor = null;
    motor = FuncionesModulos.irTrimestre(trimestre);
    // borrar is always true, so the clearing block always runs.
    boolean borrar = 1 != 0;
    int i = 0;
    if (borrar)
    {
      AEATLogger.getLogger().debug("Borrar datos m\u00f3dulos");
      String modulo = "MODULOIRPF";
      for (i = 0; i < 7; i++)
      {
        // Moves to position i + 1 before each deletion, so positions 1 to 7 are visited in order;
        // the unit key is built the same way, giving U11 for the first.
        motor.move(modulo, i + 1);
        motor.borrarRegistro(modulo);
        motor.establecerPartida("U1" + (i + 1), "0.0");
      }
      modulo = "MODULOIVA";
      for (i = 0; i < 6; i++)
      {
        motor.move(modulo, i + 1);
        motor.borrarRegistro(modulo);
        motor.establecerPartida("U2" + (i + 1), "0.0");
      }
      CalculosModulos.calculaActividad("false");
    }
  }
  
  /**
   * Resets the static fields and writes them to the quarter engine; MIRAOK is stored here as the
   * text "false", while the validaMira methods pass a boolean.
   */
  public static void borrarDatosMira()
  {
    Trimestres trimestre = null;
    try
    {
      trimestre = FuncionesModulos.cualTrimestre();
    }
    catch (Exception e) {}
    IMotor motor = null;
    motor = FuncionesModulos.irTrimestre(trimestre);
    fInicio = "";
    cb0 = "0";
    tm0 = "0";
    rl0 = "0";
    in1 = "0";
    nv0 = "0";
    me0 = "0";
    sl0 = "0";
    cc0 = "0";
    trc = "false";
    ntrc = "false";
    motor.establecerPartida("FINICIO", fInicio);
    motor.establecerPartida("CB0", cb0);
    motor.establecerPartida("TM0", tm0);
    motor.establecerPartida("RL0", rl0);
    motor.establecerPartida("IN1", in1);
    motor.establecerPartida("NV0", nv0);
    motor.establecerPartida("ME0", me0);
    motor.establecerPartida("SL0", sl0);
    motor.establecerPartida("CC0", cc0);
    motor.establecerPartida("TRC", trc);
    motor.establecerPartida("NTRC", ntrc);
    motor.establecerPartida("MIRAOK", "false");
  }
  
  /**
   * Stops at the first activity that fails validarUnPersonalAsalariado and returns false; the
   * saved active key is restored after such a failure as well.
   */
  public static boolean validarPersonalAsalariado(boolean silencioso, boolean esIva)
  {
    String bloque = "ACTIVIDAD/DATO";
    IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
    long claveActiva = motor.obtenerClaveActiva(bloque);
    long anterior = 0L;
    long actual = motor.moveFirst(bloque);
    long total = motor.recordCount(bloque);
    boolean correcto = true;
    // Walks every activity until the cursor stops advancing, then restores the active one
    while (actual != anterior)
    {
      if (!validarUnPersonalAsalariado(silencioso, esIva))
      {
        correcto = false;
        break;
      }
      anterior = actual;
      // The cursor stops advancing once its key equals recordCount, which ends the loop: with keys
      // 1, 2 and 3, record 3 is validated, anterior becomes 3 and actual stays 3.
      if (actual != total) {
        actual = motor.moveNext(bloque);
      }
    }
    motor.move(bloque, claveActiva);
    return correcto;
  }
  
  /**
   * Checks that the salaried-staff figures of the active activity agree with IN1: with IN1 not "0"
   * their sum must be nonzero, and with IN1 "0" it must not be positive. A module whose WMOD01 or
   * WMODIVA01 is empty passes, and any exception is logged and treated as a failure.
   */
  public static boolean validarUnPersonalAsalariado(boolean silencioso, boolean esIva)
  {
    boolean dosUnidades = false;
    boolean esEpigrafe722 = false;
    double dato01U1 = 0.0D;
    double dato02U1 = 0.0D;
    double dato04U1 = 0.0D;
    double dato01U2 = 0.0D;
    double dato02U2 = 0.0D;
    double dato04U2 = 0.0D;
    double dato01 = 0.0D;
    double dato02 = 0.0D;
    double dato04 = 0.0D;
    long posicion = 0L;
    IMotor motor = null;
    String prefijo = "";
    String modulo = "";
    String unidad = "";
    try
    {
      motor = FrameApp.getInstanciaApp().getMotorReglas();
      in1 = motor.obtenerPartidaString("IN1");
      String iae = motor.obtenerPartidaString("IAE");
      // The two-unit case applies to IAE 644.1, 644.2, 644.3 and 644.6, and only for IRPF, since
      // the IVA branch below resets it.
      dosUnidades = (iae.equalsIgnoreCase("644.1")) || (iae.equalsIgnoreCase("644.2")) || (iae.equalsIgnoreCase("644.3")) || (iae.equalsIgnoreCase("644.6"));
      esEpigrafe722 = iae.equalsIgnoreCase("722");
      if (esIva)
      {
        if (motor.obtenerPartidaString("WMODIVA01").equals("")) {
          return true;
        }
      }
      else if (motor.obtenerPartidaString("WMOD01").equals("")) {
        return true;
      }
      // Keys are built as prefix + field + unit: IRPF uses V1 and U11, giving V1D01U11; IVA uses
      // V2, or V5 for epigraph 722, with U21.
      if (!esIva)
      {
        prefijo = "V1";
        modulo = "MODULOIRPF";
        unidad = "U11";
      }
      else
      {
        if (esEpigrafe722) {
          prefijo = "V5";
        } else {
          prefijo = "V2";
        }
        modulo = "MODULOIVA";
        unidad = "U21";
        dosUnidades = false;
      }
      // The module's position is saved here and restored after reading, because reading moves the
      // cursor to record 1 or 2.
      posicion = motor.getPosicion(modulo);
      if (dosUnidades)
      {
        motor.move(modulo, 1L);
        dato01U1 = Double.parseDouble(motor.obtenerPartidaString(prefijo + "D01" + "U11"));
        dato02U1 = Double.parseDouble(motor.obtenerPartidaString(prefijo + "D02" + "U11"));
        dato04U1 = Double.parseDouble(motor.obtenerPartidaString(prefijo + "D04" + "U11"));
        motor.move(modulo, 2L);
        dato01U2 = Double.parseDouble(motor.obtenerPartidaString(prefijo + "D01" + "U12"));
        dato02U2 = Double.parseDouble(motor.obtenerPartidaString(prefijo + "D02" + "U12"));
        dato04U2 = Double.parseDouble(motor.obtenerPartidaString(prefijo + "D04" + "U12"));
      }
      else
      {
        motor.move(modulo, 1L);
        if (esIva)
        {
          // For epigraph 722 each figure is the sum of an ordinary and an R variant, e.g.
          // V5DA01OU21 plus V5DA01RU21.
          if (esEpigrafe722)
          {
            double ordinario01;
            double ordinario02;
            double ordinario04;
            ordinario01 = Double.parseDouble(motor.obtenerPartidaString(prefijo + "DA01O" + unidad));
            ordinario02 = Double.parseDouble(motor.obtenerPartidaString(prefijo + "DA02O" + unidad));
            ordinario04 = Double.parseDouble(motor.obtenerPartidaString(prefijo + "DA04O" + unidad));
            dato01 = ordinario01 + Double.parseDouble(motor.obtenerPartidaString(prefijo + "DA01R" + unidad));
            dato02 = ordinario02 + Double.parseDouble(motor.obtenerPartidaString(prefijo + "DA02R" + unidad));
            dato04 = ordinario04 + Double.parseDouble(motor.obtenerPartidaString(prefijo + "DA04R" + unidad));
          }
          else
          {
            dato01 = Double.parseDouble(motor.obtenerPartidaString(prefijo + "DA01" + unidad));
            dato02 = Double.parseDouble(motor.obtenerPartidaString(prefijo + "DA02" + unidad));
            dato04 = Double.parseDouble(motor.obtenerPartidaString(prefijo + "DA04" + unidad));
          }
        }
        else
        {
          dato01 = Double.parseDouble(motor.obtenerPartidaString(prefijo + "D01" + unidad));
          dato02 = Double.parseDouble(motor.obtenerPartidaString(prefijo + "D02" + unidad));
          dato04 = Double.parseDouble(motor.obtenerPartidaString(prefijo + "D04" + unidad));
        }
      }
      motor.move(modulo, posicion);
      // Only the exact text "0" in IN1 means no declared staff, so "0.0" is treated as staff
      // present. Example: IN1 "2" with all figures zero fails in siEsCero; IN1 "0" with V1D01U11
      // at 1.5 fails in siEsMayorQueCero.
      if (!in1.equals("0"))
      {
        if (dosUnidades)
        {
          double suma = dato01U1 + dato02U1 + dato04U1 + dato01U2 + dato02U2 + dato04U2;
          return siEsCero(suma, silencioso, esIva);
        }
        return siEsCero(dato01 + dato02 + dato04, silencioso, esIva);
      }
      if (!in1.equals("0")) {
        return true;
      }
      if (dosUnidades)
      {
        double suma = dato01U1 + dato02U1 + dato04U1 + dato01U2 + dato02U2 + dato04U2;
        return siEsMayorQueCero(suma, silencioso, esIva);
      }
      return siEsMayorQueCero(dato01 + dato02 + dato04, silencioso, esIva);
    }
    catch (Exception e)
    {
      AEATLogger.getLogger().fatal(e);
      return false;
    }
  }
  
  /**
   * Compares U11 with IN1 numerically for each activity in turn and, at the first where U11 is
   * larger, records INF015 with kind "I" against field U11 and a location such as
   * "%2$ACTIVIDAD/DATO" for the second record, then returns false. The finally block moves back to
   * the saved position after the loop, an early return or a caught exception.
   */
  static boolean compruebaNumPersonalAsalariado()
  {
    boolean correcto = true;
    IMotor motor = null;
    long posicion = 0L;
    String bloque = "ACTIVIDAD/DATO";
    try
    {
      motor = FrameApp.getInstanciaApp().getMotorReglas();
      posicion = motor.getPosicion(bloque);
      long total = motor.recordCount(bloque);
      for (int indice = 1; indice <= total; indice++)
      {
        motor.move(bloque, indice);
        if (Double.parseDouble(motor.obtenerPartidaString("U11")) > Double.parseDouble(motor.obtenerPartidaString("IN1")))
        {
          correcto &= FuncionesModulos.addErrorOWarning("INF015", "I", "U11", "%" + indice + "$" + bloque);
          return false;
        }
      }
      return correcto;
    }
    catch (Exception e)
    {
      AEATLogger.getLogger().fatal(e);
      return false;
    }
    finally
    {
      motor.move(bloque, posicion);
    }
  }
  
  /**
   * For each activity with positive LORCA the limit is 20% of RAF plus 0.5, passed through
   * CalculosModulos.redondea with 2; for example RAF 1000 gives 200.5, so LORCA 200.6 records
   * PAR014 for that activity and returns false.
   */
  static boolean compruebaLorca()
  {
    boolean correcto = true;
    IMotor motor = null;
    long posicion = 0L;
    String bloque = "ACTIVIDAD/DATO";
    try
    {
      motor = FrameApp.getInstanciaApp().getMotorReglas();
      posicion = motor.getPosicion(bloque);
      long total = motor.recordCount(bloque);
      for (int indice = 1; indice <= total; indice++)
      {
        motor.move(bloque, indice);
        double lorca = Double.parseDouble(motor.obtenerPartidaString("LORCA"));
        double limite = Double.parseDouble(motor.obtenerPartidaString("RAF"));
        if (lorca > 0.0D)
        {
          limite = 0.2D * limite + 0.5D;
          limite = CalculosModulos.redondea(limite, 2);
          if (lorca > limite)
          {
            correcto &= FuncionesModulos.addErrorOWarning("PAR014", "E", "LORCA", "%" + indice + "$" + bloque);
            return false;
          }
        }
      }
      return correcto;
    }
    catch (Exception e)
    {
      AEATLogger.getLogger().fatal(e);
      return false;
    }
    finally
    {
      motor.move(bloque, posicion);
    }
  }
  
  /**
   * Same rule as compruebaLorca, using LORCA13 against OPC and reporting PAR015; the result of
   * addErrorOWarning is not combined into correcto, so the failure comes only from the return of
   * false.
   */
  static boolean compruebaLorca13()
  {
    boolean correcto = true;
    IMotor motor = null;
    long posicion = 0L;
    String bloque = "ACTIVIDAD/DATO";
    try
    {
      motor = FrameApp.getInstanciaApp().getMotorReglas();
      posicion = motor.getPosicion(bloque);
      long total = motor.recordCount(bloque);
      for (int indice = 1; indice <= total; indice++)
      {
        motor.move(bloque, indice);
        double lorca = Double.parseDouble(motor.obtenerPartidaString("LORCA13"));
        double limite = Double.parseDouble(motor.obtenerPartidaString("OPC"));
        if (lorca > 0.0D)
        {
          limite = 0.2D * limite + 0.5D;
          limite = CalculosModulos.redondea(limite, 2);
          if (lorca > limite)
          {
            FuncionesModulos.addErrorOWarning("PAR015", "E", "LORCA13", "%" + indice + "$" + bloque);
            return false;
          }
        }
      }
      return correcto;
    }
    catch (Exception e)
    {
      AEATLogger.getLogger().fatal(e);
      return false;
    }
    finally
    {
      motor.move(bloque, posicion);
    }
  }
  
  /**
   * Returns false for a zero sum whether or not the dialog is shown; silencioso only suppresses
   * the message, which is PAR013 for IRPF and INF014 for IVA.
   */
  private static boolean siEsCero(double valor, boolean silencioso, boolean esIva)
  {
    if (valor == 0.0D)
    {
      if (silencioso) {
        return false;
      }
      String mensaje = "PAR013";
      if (esIva) {
        mensaje = "INF014";
      }
      Validaciones.dialogo(mensaje, 10);
      return false;
    }
    return true;
  }
  
  /**
   * Mirror of siEsCero that fails on any positive value instead of zero, with the same messages
   * and the same effect of silencioso.
   */
  private static boolean siEsMayorQueCero(double valor, boolean silencioso, boolean esIva)
  {
    if (valor > 0.0D)
    {
      if (silencioso) {
        return false;
      }
      String mensaje = "PAR013";
      if (esIva) {
        mensaje = "INF014";
      }
      Validaciones.dialogo(mensaje, 10);
      return false;
    }
    return true;
  }
  
  /**
   * Runs the LORCA check over all activities, then the LORCA13 check, each pass stopping at its
   * first failure, so both errors can be reported in one call. Unlike compruebaLorca the limit is
   * not rounded and the error carries an empty location; for RAF 1000 any LORCA above 200.5 is
   * reported.
   */
  public static boolean validaLORCA()
  {
    boolean correcto = true;
    IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
    String bloque = "ACTIVIDAD/DATO";
    double lorca = 0.0D;
    double base = 0.0D;
    long claveActiva = motor.obtenerClaveActiva(bloque);
    long anterior = 0L;
    long actual = motor.moveFirst(bloque);
    long total = motor.recordCount(bloque);
    while (actual != anterior)
    {
      lorca = Double.parseDouble(motor.obtenerPartidaString("LORCA"));
      base = Double.parseDouble(motor.obtenerPartidaString("RAF"));
      if (lorca > 0.2D * base + 0.5D)
      {
        correcto &= FuncionesModulos.addErrorOWarning("PAR014", "E", "LORCA", "");
        break;
      }
      anterior = actual;
      if (actual != total) {
        actual = motor.moveNext(bloque);
      }
    }
    // The saved active record is restored after the first pass; the second pass then starts again
    // from moveFirst and uses the same key-versus-count stop rule.
    motor.move(bloque, claveActiva);
    anterior = 0L;
    actual = motor.moveFirst(bloque);
    total = motor.recordCount(bloque);
    while (actual != anterior)
    {
      lorca = Double.parseDouble(motor.obtenerPartidaString("LORCA13"));
      base = Double.parseDouble(motor.obtenerPartidaString("OPC"));
      if (lorca > 0.2D * base + 0.5D)
      {
        correcto &= FuncionesModulos.addErrorOWarning("PAR015", "E", "LORCA13", "");
        break;
      }
      anterior = actual;
      if (actual != total) {
        actual = motor.moveNext(bloque);
      }
    }
    return correcto;
  }
}
