/*
 * Static routines that apply validation and field-enabling rules to the application's rule engine
 * across the four quarters. Most of them record the current quarter with cualTrimestre, switch
 * quarters with irTrimestre to read or write fields in each one, and select the recorded quarter
 * again before returning, so callers find the engine on the quarter they started from. The
 * enabling routines first unlock fields (state 255, the file's own "Desbloqueo"). They then clear
 * and lock fields in other quarters (value 0 or "false", state 254), based on what was entered.
 * The validation routines return false or report messages through dialogo or
 * FuncionesModulos.addErrorOWarning. Numeric fields are read as strings and parsed with
 * Double.parseDouble or Integer.parseInt, which throw NumberFormatException on text that does not
 * parse.
 */
package es.selbezo.pamo.me13.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATLogger;

/**
 * Every method is static and takes the engine from FrameApp; dialogo has no import here and is not
 * declared in this class, so it reaches these methods through Validaciones.
 */
public class Validaciones131 extends Validaciones {

  /**
   * Unlocks DIASA1R_VIT, DIAST1R_VIT and VIT2R_VIT in every quarter, then lets what is entered in
   * one quarter clear and lock them in others. Quarters are scanned from 1 to 4, and each one
   * reads its values after earlier quarters may already have zeroed them. If quarter 1 has
   * DIASA1R_VIT = 10, the two day fields of quarters 2 to 4 become 0 and locked, so quarter 2 can
   * then only react to its VIT2R_VIT.
   */
  public static void habilitarDias() {
    
    // The engine is fetched once, and irTrimestre's return value is not used here, so every read
    // and write below goes through this one reference after each switch.
    IMotor motorReglas = FrameApp.getInstanciaApp()
    .getMotorReglas();
    
    Trimestres trimestreFecha = null;
    
    // If the quarter cannot be determined the exception is only logged, and trimestreFecha stays
    // null until the final irTrimestre call.
    try {
      trimestreFecha = FuncionesModulos.cualTrimestre();          
    } catch (Exception e1) {
      AEATLogger.getLogger().fatal(e1);
    }
    
    // Unlocking every quarter first reopens fields locked by an earlier run, so only the current
    // entries decide what gets locked again below.
    for (int trimestre = 1 ; trimestre <= 4 ; trimestre++ ) {
      FuncionesModulos.irTrimestre(trimestre);
      motorReglas.establecerEstado("DIASA1R_VIT", 255);
      motorReglas.establecerEstado("DIAST1R_VIT", 255);
      motorReglas.establecerEstado("VIT2R_VIT", 255);            
    }   
      
    // irTrimestre is called again at the top of each pass because the branches below leave the
    // engine on another quarter.
    for (int trimestre = 1 ; trimestre <= 4 ; trimestre++ ) {
      FuncionesModulos.irTrimestre(trimestre);      
  
      double vit2r = Double.parseDouble(motorReglas.obtenerPartidaString("VIT2R_VIT"));
      // The day fields go through Integer.parseInt, so a non-integer value such as 1.5 throws
      // NumberFormatException, while VIT2R_VIT accepts decimals.
      int diasa1r = Integer.parseInt(motorReglas.obtenerPartidaString("DIASA1R_VIT"));
      int diast1r = Integer.parseInt(motorReglas.obtenerPartidaString("DIAST1R_VIT"));
      
      // All-zero quarters are skipped; negative values pass this test but fail every > 0 test
      // below, so they change nothing.
      if (diasa1r != 0 || diast1r != 0 || vit2r != 0 ) {
        
        // Quarter 1 with any positive value clears and locks only the day fields of quarters 2 to
        // 4; VIT2R_VIT there stays editable.
        if (trimestre == 1) {         
          if (diasa1r > 0 || diast1r > 0 || vit2r > 0) {
            for (int aux = 2 ; aux <= 4 ; aux++ ) {
              FuncionesModulos.irTrimestre(aux);
              motorReglas.establecerPartida("DIASA1R_VIT", "0");
              motorReglas.establecerEstado("DIASA1R_VIT", 254);   
              motorReglas.establecerPartida("DIAST1R_VIT", "0");
              motorReglas.establecerEstado("DIAST1R_VIT", 254); 
            }           
          }       
        }        
        
        else if (trimestre == 2) {
          // Days in quarter 2 clear all three fields of quarter 1, VIT2R_VIT included, while an
          // amount alone leaves quarter 1 untouched.
          if (diasa1r > 0 || diast1r > 0) {
            //Trimestre 1
            FuncionesModulos.irTrimestre(1);
            motorReglas.establecerPartida("DIASA1R_VIT", "0");
            motorReglas.establecerEstado("DIASA1R_VIT", 254);   
            motorReglas.establecerPartida("DIAST1R_VIT", "0");
            motorReglas.establecerEstado("DIAST1R_VIT", 254); 
            motorReglas.establecerPartida("VIT2R_VIT", 0);
            motorReglas.establecerEstado("VIT2R_VIT", 254);
          }
          if (diasa1r > 0 || diast1r > 0 || vit2r > 0) {
            //Trimestre 3 y 4
            for (int aux = 3 ; aux <= 4 ; aux++ ) {
              FuncionesModulos.irTrimestre(aux);              
              motorReglas.establecerPartida("DIASA1R_VIT", "0");
              motorReglas.establecerEstado("DIASA1R_VIT", 254);   
              motorReglas.establecerPartida("DIAST1R_VIT", "0");
              motorReglas.establecerEstado("DIAST1R_VIT", 254); 
            }           
          }              
        }
        
        else if (trimestre == 3) {
          // Same rule shifted by one quarter: days in quarter 3 clear all three fields in quarters
          // 1 and 2, and any positive value clears the days of quarter 4.
          if (diasa1r>0 || diast1r>0) {
            //Trimestre 1 y 2
            for (int aux = 1 ; aux <= 2 ; aux++ ) {
              FuncionesModulos.irTrimestre(aux);
              motorReglas.establecerPartida("DIASA1R_VIT", "0");
              motorReglas.establecerEstado("DIASA1R_VIT", 254);   
              motorReglas.establecerPartida("DIAST1R_VIT", "0");
              motorReglas.establecerEstado("DIAST1R_VIT", 254);
              motorReglas.establecerPartida("VIT2R_VIT", 0);
              motorReglas.establecerEstado("VIT2R_VIT", 254);
            }          
          }
          if (diasa1r>0 || diast1r>0 || vit2r>0) {
            //Trimestre 4
            FuncionesModulos.irTrimestre(4);
            motorReglas.establecerPartida("DIASA1R_VIT", "0");
            motorReglas.establecerEstado("DIASA1R_VIT", 254);   
            motorReglas.establecerPartida("DIAST1R_VIT", "0");
            motorReglas.establecerEstado("DIAST1R_VIT", 254);                
          }
        }
        
        else if (trimestre == 4) {
          // Quarter 4 has no later quarters, so only days matter here; a positive VIT2R_VIT on its
          // own changes nothing.
          if (diasa1r>0 || diast1r>0) {
            for (int aux = 1 ; aux <= 3 ; aux++ ) {
              FuncionesModulos.irTrimestre(aux);
              motorReglas.establecerPartida("DIASA1R_VIT", "0");
              motorReglas.establecerEstado("DIASA1R_VIT", 254);   
              motorReglas.establecerPartida("DIAST1R_VIT", "0");
              motorReglas.establecerEstado("DIAST1R_VIT", 254);
              motorReglas.establecerPartida("VIT2R_VIT", 0);
              motorReglas.establecerEstado("VIT2R_VIT", 254);
            }             
          }
        }
      }
    }    
    // Returns the engine to the quarter recorded at the start.
    FuncionesModulos.irTrimestre(trimestreFecha);
  }
  
  /**
   * Applies the habilitarDias rules to DIASA2R_VIT_2 and DIAST2R_VIT_2, with the four VIT*_VIT_2
   * amounts in the role VIT2R_VIT plays there. Their sum decides the amount test, and when days
   * clear an earlier quarter, all four amounts there are zeroed and locked as well.
   */
  public static void habilitarDias2(){

    IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
    
    Trimestres trimestreFecha = null;
    
    try {
      trimestreFecha = FuncionesModulos.cualTrimestre();          
    } catch (Exception e1) {
      AEATLogger.getLogger().fatal(e1);
    }
    
    //Desbloqueo
    for (int trimestre = 1 ; trimestre <= 4 ; trimestre++ ) {
      FuncionesModulos.irTrimestre(trimestre);
      motorReglas.establecerEstado("DIASA2R_VIT_2", 255);
      motorReglas.establecerEstado("DIAST2R_VIT_2", 255);
      motorReglas.establecerEstado("VIT0R_VIT_2", 255); 
      motorReglas.establecerEstado("VIT1R_VIT_2", 255);   
      motorReglas.establecerEstado("VIT0CMR_VIT_2", 255);
      motorReglas.establecerEstado("VIT1CMR_VIT_2", 255);
    }      
      
    for (int trimestre = 1 ; trimestre <= 4 ; trimestre++ ) {
      FuncionesModulos.irTrimestre(trimestre);      
  
      double vit0_cmr = Double.parseDouble(motorReglas.obtenerPartidaString("VIT0CMR_VIT_2"));
      double vit1_cmr = Double.parseDouble(motorReglas.obtenerPartidaString("VIT1CMR_VIT_2"));
      
      double vit0r = Double.parseDouble(motorReglas.obtenerPartidaString("VIT0R_VIT_2"));
      double vit1r = Double.parseDouble(motorReglas.obtenerPartidaString("VIT1R_VIT_2"));
    
      int diasa2r = Integer.parseInt(motorReglas.obtenerPartidaString("DIASA2R_VIT_2"));
      int diast2r = Integer.parseInt(motorReglas.obtenerPartidaString("DIAST2R_VIT_2"));      
      // The amount test uses the sum, so amounts that cancel out count as none: VIT0R_VIT_2 = 100
      // and VIT1R_VIT_2 = -100 give 0, and the quarter is skipped when both day fields are also 0.
      double sumaRendimientos = vit0_cmr + vit1_cmr + vit0r + vit1r;  

      if (diasa2r != 0 || diast2r != 0 || sumaRendimientos != 0) {
        
        if (trimestre == 1) {         
          if (diasa2r > 0 || diast2r > 0 || sumaRendimientos > 0) {
            for (int aux = 2 ; aux <= 4 ; aux++ ) {
              FuncionesModulos.irTrimestre(aux);
              motorReglas.establecerPartida("DIASA2R_VIT_2", "0");
              motorReglas.establecerEstado("DIASA2R_VIT_2", 254);   
              motorReglas.establecerPartida("DIAST2R_VIT_2", "0");
              motorReglas.establecerEstado("DIAST2R_VIT_2", 254); 
            }           
          }             
        }        
        
        else if (trimestre == 2) {
          // Example: quarter 2 with both day fields at 0 and a sum of 1500 skips this block and
          // leaves quarter 1 as it is, but the next block still clears the days of quarters 3 and
          // 4.
          if (diasa2r > 0 || diast2r > 0) {
            //Trimestre 1
            FuncionesModulos.irTrimestre(1);
            motorReglas.establecerPartida("DIASA2R_VIT_2", "0");
            motorReglas.establecerEstado("DIASA2R_VIT_2", 254);   
            motorReglas.establecerPartida("DIAST2R_VIT_2", "0");
            motorReglas.establecerEstado("DIAST2R_VIT_2", 254); 
            motorReglas.establecerPartida("VIT0R_VIT_2", 0);
            motorReglas.establecerEstado("VIT0R_VIT_2", 254);         
            motorReglas.establecerPartida("VIT1R_VIT_2", 0);
            motorReglas.establecerEstado("VIT1R_VIT_2", 254);  
            motorReglas.establecerPartida("VIT0CMR_VIT_2", 0);
            motorReglas.establecerEstado("VIT0CMR_VIT_2", 254);         
            motorReglas.establecerPartida("VIT1CMR_VIT_2", 0);
            motorReglas.establecerEstado("VIT1CMR_VIT_2", 254);                  
          }
          
          if (diasa2r > 0 || diast2r > 0 || sumaRendimientos > 0) {
            //Trimestre 3 y 4
            for (int aux = 3 ; aux <= 4 ; aux++ ) {
              FuncionesModulos.irTrimestre(aux);              
              motorReglas.establecerPartida("DIASA2R_VIT_2", "0");
              motorReglas.establecerEstado("DIASA2R_VIT_2", 254);   
              motorReglas.establecerPartida("DIAST2R_VIT_2", "0");
              motorReglas.establecerEstado("DIAST2R_VIT_2", 254); 
            }           
          }              
        }
        
        else if (trimestre == 3) {
          if (diasa2r > 0 || diast2r > 0) {
            //Trimestre 1 y 2
            for (int aux = 1 ; aux <= 2 ; aux++ ) {
              FuncionesModulos.irTrimestre(aux);
              motorReglas.establecerPartida("DIASA2R_VIT_2", "0");
              motorReglas.establecerEstado("DIASA2R_VIT_2", 254);   
              motorReglas.establecerPartida("DIAST2R_VIT_2", "0");
              motorReglas.establecerEstado("DIAST2R_VIT_2", 254); 
              motorReglas.establecerPartida("VIT0R_VIT_2", 0);
              motorReglas.establecerEstado("VIT0R_VIT_2", 254);         
              motorReglas.establecerPartida("VIT1R_VIT_2", 0);
              motorReglas.establecerEstado("VIT1R_VIT_2", 254);  
              motorReglas.establecerPartida("VIT0CMR_VIT_2", 0);
              motorReglas.establecerEstado("VIT0CMR_VIT_2", 254);         
              motorReglas.establecerPartida("VIT1CMR_VIT_2", 0);
              motorReglas.establecerEstado("VIT1CMR_VIT_2", 254);                 
            }          
          }          
          if (diasa2r > 0 || diast2r > 0 || sumaRendimientos > 0) {
            //Trimestre 4
            FuncionesModulos.irTrimestre(4);
            motorReglas.establecerPartida("DIASA2R_VIT_2", "0");
            motorReglas.establecerEstado("DIASA2R_VIT_2", 254);   
            motorReglas.establecerPartida("DIAST2R_VIT_2", "0");
            motorReglas.establecerEstado("DIAST2R_VIT_2", 254);                
          }
        }
        
        else if (trimestre == 4) {
          // Only days count in quarter 4; they clear the days and all four amounts in quarters 1
          // to 3.
          if (diasa2r > 0 || diast2r > 0) {
            for (int aux = 1 ; aux <= 3 ; aux++ ) {
              FuncionesModulos.irTrimestre(aux);
              motorReglas.establecerPartida("DIASA2R_VIT_2", "0");
              motorReglas.establecerEstado("DIASA2R_VIT_2", 254);   
              motorReglas.establecerPartida("DIAST2R_VIT_2", "0");
              motorReglas.establecerEstado("DIAST2R_VIT_2", 254);
              motorReglas.establecerPartida("VIT0R_VIT_2", 0);
              motorReglas.establecerEstado("VIT0R_VIT_2", 254);         
              motorReglas.establecerPartida("VIT1R_VIT_2", 0);
              motorReglas.establecerEstado("VIT1R_VIT_2", 254);  
              motorReglas.establecerPartida("VIT0CMR_VIT_2", 0);
              motorReglas.establecerEstado("VIT0CMR_VIT_2", 254);         
              motorReglas.establecerPartida("VIT1CMR_VIT_2", 0);
              motorReglas.establecerEstado("VIT1CMR_VIT_2", 254);              
            }             
          }
        }
      }
    }    
    FuncionesModulos.irTrimestre(trimestreFecha);
  }

  
  
  /**
   * Checks the DIASA2R_VIT_2 / DIAST2R_VIT_2 pair of the current quarter, shows the first failing
   * message through dialogo and returns false. The tests run in order: T is 0 while A is positive
   * (131M056), T is above A (131M057), T is above 92 (131M058), then A is above a cap that shrinks
   * with the quarter (131M059). Example: in quarter 3 with A = 200 and T = 30, the first three
   * tests pass and 200 > 184 fails the last; A = 0 with T = 0 passes everything.
   */
  public static boolean validaAgrica() {
    boolean validado = true;
    

    IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();

    double diasA = Double.parseDouble(motorReglas
    .obtenerPartidaString("DIASA2R_VIT_2"));
    double diasT = Double.parseDouble(motorReglas
    .obtenerPartidaString("DIAST2R_VIT_2"));
        
    if (diasT == 0 && diasA > 0) {
      dialogo("131M056", 10);
      return false;      
    }
    
    if (diasT > diasA) {
      dialogo("131M057", 10);
      return false;
    }
    
    if (diasT > 92) {
      dialogo("131M058", 10);
      return false;
    }
    
    Trimestres trimestreFecha = null;
    
    try {
      trimestreFecha = FuncionesModulos.cualTrimestre();          
    } catch (Exception e1) {
      AEATLogger.getLogger().fatal(e1);
    }    
 
    // diasTope starts at 365, so a quarter number outside 1 to 4 keeps the widest cap.
    int diasTope=365;
    int numeroTrimestre = trimestreFecha.toNumero();
    
    
    if (numeroTrimestre == 1)
      diasTope = 365;
    else if (numeroTrimestre == 2)
      diasTope = 275;
    else if (numeroTrimestre == 3)
      diasTope = 184;
    else if (numeroTrimestre == 4)
      diasTope = 92;  
    
    if (diasA > diasTope) {    
      dialogo("131M059", 10);
      return false;      
    }
    
    return validado;
  }
  
  /**
   * Runs the same four checks with the same messages as validaAgrica, applied to DIASA1R_VIT and
   * DIAST1R_VIT. Here diasTope starts at 0, so if toNumero returns a number outside 1 to 4, any
   * positive DIASA1R_VIT fails with 131M059.
   */
  public static boolean validaAEEO(){
    boolean validado = true;
       
    IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();

    double diasA = Double.parseDouble(motorReglas
    .obtenerPartidaString("DIASA1R_VIT"));
    double diasT = Double.parseDouble(motorReglas
    .obtenerPartidaString("DIAST1R_VIT"));
        
    if (diasT == 0 && diasA > 0) {
      dialogo("131M056", 10);
      return false;      
    }
    
    if (diasT > diasA) {
      dialogo("131M057", 10);
      return false;
    }
    
    if (diasT > 92) {
      dialogo("131M058", 10);
      return false;
    }
    
    Trimestres trimestreFecha = null;
    
    try {
      trimestreFecha = FuncionesModulos.cualTrimestre();          
    } catch (Exception e1) {
      AEATLogger.getLogger().fatal(e1);
    }          
        
    int numeroTrimestre = trimestreFecha.toNumero();
    int diasTope=0;
    
    if (numeroTrimestre == 1)
      diasTope = 365;
    else if (numeroTrimestre == 2)
      diasTope = 275;
    else if (numeroTrimestre == 3)
      diasTope = 184;
    else if (numeroTrimestre == 4)
      diasTope = 92;
    
    if (diasA > diasTope) {
      dialogo("131M059", 10);
      return false;      
    }
    
    return validado;
  }

  /**
   * Rejects a DED130ART80BIS above 100: it shows WIN097, passes "0" to partidaModificada for that
   * field and returns false. Exactly 100 passes, while 100.5 is rejected.
   */
  public static boolean validaMinoraciones(){
    boolean validado = true;
    IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();

    double deducc = Double.parseDouble(motorReglas.obtenerPartidaString("DED130ART80BIS"));
    if (deducc > 100) {
      dialogo("WIN097", 10);
      motorReglas.partidaModificada("DED130ART80BIS", "0");
      return false;
    }        
    return validado;
  }

  /**
   * Adds warning INF002 on R_RIT when the current quarter has a positive R_RIT, R_VIT_2 equal to 0
   * and Calculos131.hayRetenciones() returning false. The result stays true unless
   * addErrorOWarning returns false for that warning.
   */
  public static boolean validaRetenciones() {    
    boolean validado = true;
    IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
    
    Trimestres trimestreFecha = null;
    
    try {
      trimestreFecha = FuncionesModulos.cualTrimestre();          
    } catch (Exception e1) {
      AEATLogger.getLogger().fatal(e1);
    }          
        
    double rit = Double.parseDouble(motorReglas
        .obtenerPartidaString("R_RIT"));
    
    double vit2 = Double.parseDouble(motorReglas
        .obtenerPartidaString("R_VIT_2"));

   // hayRetenciones is only called when both field tests already hold, since && stops at the first
   // false operand.
   if (rit>0 && vit2==0) {
     if (Calculos131.hayRetenciones()==false) {     
       validado &= FuncionesModulos.addErrorOWarning(
       "INF002", "W", "R_RIT", "");
     }
   } 
   
   FuncionesModulos.irTrimestre(trimestreFecha);

   return validado;
  }
  
  /**
   * For each quarter, unlocks R_RIT when R_VIT or R_VIT_2 is nonzero or the first R_IAE entry
   * holds text; otherwise it locks R_RIT and sets it to "0". Returns the decision made for the
   * current quarter, or true if that quarter's number lies outside 1 to 4.
   */
  public static boolean habilitarRetenciones() {
    
    IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
    
    boolean dAp=true;	
	boolean calcula=true;	  
	
	Trimestres trimestreFecha = null;
    
    try {
      trimestreFecha = FuncionesModulos.cualTrimestre();          
    } catch (Exception e1) {
      AEATLogger.getLogger().fatal(e1);
    }       
    
    for (int trimestre = 1 ; trimestre <= 4 ; trimestre++ ) {
	  // The engine returned by irTrimestre is the one used for this quarter's reads and writes.
	  motorReglas = FuncionesModulos.irTrimestre(trimestre);
	  
	  double vit=Double.parseDouble(motorReglas.obtenerPartidaString("R_VIT"));
	  double vit2=Double.parseDouble(motorReglas.obtenerPartidaString("R_VIT_2"));

      String desplaz="ACTIVIDAD131/DATO";
      // R_IAE is read from the first row of the ACTIVIDAD131/DATO block; the cursor position is
      // saved first and restored afterwards, so the row selected before the call is still the
      // selected one.
      long contador=motorReglas.getPosicion(desplaz);
      motorReglas.moveFirst(desplaz);
      String liquid=motorReglas.obtenerPartidaString("R_IAE");
	  motorReglas.move(desplaz,contador);
      boolean liquidIAE=false;
      // Any non-empty R_IAE, whatever its text, counts as present.
      if (!liquid.equalsIgnoreCase(""))
        liquidIAE=true;
	  
	  // Reset on each pass so one quarter's result does not carry into the next.
	  calcula=true;
	  						
	  // Example: R_VIT = 0, R_VIT_2 = 0 and an empty R_IAE lock R_RIT at 0; a nonzero amount of
	  // either sign, or any R_IAE text, keeps it open.
	  if (vit==0 && vit2==0 && liquidIAE==false) {
	    calcula=false;			
	  }

      if (calcula) {
        motorReglas.establecerEstado("R_RIT", 255);  
      }
      else {
        motorReglas.establecerEstado("R_RIT", 254); 
        motorReglas.establecerPartida("R_RIT", "0");		
      }
	  
	  // dAp keeps only the current quarter's decision.
	  if (trimestre==trimestreFecha.toNumero()) {
	    dAp=calcula;	  
	  }	
    }
				
	FuncionesModulos.irTrimestre(trimestreFecha);
		
    // The recalculation runs once, after all quarters have been updated and the current quarter
    // has been selected again.
    Calculos131.calcula4Modelos131();
		
    return dAp;
  }  
  
  /**
   * Returns false when VDEDVI11R_DEDVI is "true" in at least one quarter and VDEDVIR_DEDVI is
   * "true" in at least one quarter, not necessarily the same one; no message is shown. Example:
   * the first flag set in quarter 1 and the second in quarter 3 gives false. Boolean.parseBoolean
   * treats any text other than a case-insensitive "true" as false.
   */
  public static boolean validaDedViv12() {
    boolean validado = true;
    
    IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();  
    
    Trimestres trimestreFecha = null;
    
    try {
      trimestreFecha = FuncionesModulos.cualTrimestre();          
    } catch (Exception e1) {
      AEATLogger.getLogger().fatal(e1);
    }               
    
    boolean vdedvi11=false;
    boolean vdedvi=false;
	
    for (int trimestre = 1 ; trimestre <= 4 ; trimestre++ ) {
      motorReglas = FuncionesModulos.irTrimestre(trimestre);
	
      vdedvi11=(vdedvi11 || Boolean.parseBoolean(motorReglas
        .obtenerPartidaString("VDEDVI11R_DEDVI")))?true:false;
      vdedvi=(vdedvi || Boolean.parseBoolean(motorReglas
        .obtenerPartidaString("VDEDVIR_DEDVI")))?true:false;

    }

    FuncionesModulos.irTrimestre(trimestreFecha);
    
    if (vdedvi11==true && vdedvi==true) {
      return false;
    }
    
    return validado;
  }
  
  /**
   * Checks a running total against 12000 for the current quarter only. The total is the
   * Calculos131.calculaRNACT() result plus a quarter of the R_VIT values and a quarter of the
   * R_VIT_2 values, from quarter 1 up to the current one. When the total exceeds 12000 and that
   * quarter's ART80BIS is positive, error PAR009, PAR010 or PAR011 is added on R_VIT for quarters
   * 2, 3 and 4; quarter 1 is never checked.
   */
  public static boolean validaRNACT() {
    boolean validado = true;
    
    
    IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
    
    Trimestres trimestreFecha = null;
    
    try {
      trimestreFecha = FuncionesModulos.cualTrimestre();          
    } catch (Exception e1) {
      AEATLogger.getLogger().fatal(e1);
    }          
    
    double rnact,rnact1=0,rnact2=0;

    //T1
    IMotor motorReglas1T = FuncionesModulos.irTrimestre(1);
    double r1=Double.parseDouble(motorReglas1T.obtenerPartidaString("R_VIT"));
    double vit1=Double.parseDouble(motorReglas1T.obtenerPartidaString("R_VIT_2"));
    
    //T2
    IMotor motorReglas2T = FuncionesModulos.irTrimestre(2);    
    double r2=Double.parseDouble(motorReglas2T.obtenerPartidaString("R_VIT"));
    double vit2=Double.parseDouble(motorReglas2T.obtenerPartidaString("R_VIT_2"));
    // calculaRNACT takes no argument and is called right after each switch, so rnact1, rnact2 and
    // the final rnact hold the values obtained with quarters 2, 3 and 4 selected.
    rnact=Calculos131.calculaRNACT();
    rnact1=rnact;
    double pa=Double.parseDouble(motorReglas2T.obtenerPartidaString("ART80BIS"));

    //T3
    IMotor motorReglas3T = FuncionesModulos.irTrimestre(3);    
    double r3=Double.parseDouble(motorReglas3T.obtenerPartidaString("R_VIT"));
    double vit3=Double.parseDouble(motorReglas3T.obtenerPartidaString("R_VIT_2"));
    rnact=Calculos131.calculaRNACT();
    rnact2=rnact;
    double pa2=Double.parseDouble(motorReglas3T.obtenerPartidaString("ART80BIS"));

    //T4
    IMotor motorReglas4T = FuncionesModulos.irTrimestre(4);    
    double r4=Double.parseDouble(motorReglas4T.obtenerPartidaString("R_VIT"));
    double vit4=Double.parseDouble(motorReglas4T.obtenerPartidaString("R_VIT_2"));
    rnact=Calculos131.calculaRNACT();
    double pa3=Double.parseDouble(motorReglas4T.obtenerPartidaString("ART80BIS"));
  
    FuncionesModulos.irTrimestre(trimestreFecha);
		
    if (trimestreFecha.equals(Trimestres.TRIM2)) {
      // Example: rnact1 = 10000, R_VIT of 2000 and 2004 and R_VIT_2 of 2000 and 2000 give 10000 +
      // 1001 + 1000 = 12001, which is above 12000, so PAR009 is added if quarter 2's ART80BIS is
      // above 0. With 2000 in place of 2004 the total is exactly 12000 and passes.
      if ((rnact1+0.25*(r1+r2)+0.25*(vit1+vit2))>12000 && pa>0)   {
    	validado &= FuncionesModulos.addErrorOWarning("PAR009", "E",
          "R_VIT", "");
      }
    }
    if (trimestreFecha.equals(Trimestres.TRIM3)) {
      if ((rnact2+0.25*(r1+r2+r3)+0.25*(vit1+vit2+vit3))>12000 && pa2>0)  {
    	validado &= FuncionesModulos.addErrorOWarning("PAR010", "E",
          "R_VIT", "");          
      }   
    }
    if (trimestreFecha.equals(Trimestres.TRIM4)) {        
      if ((rnact+0.25*(r1+r2+r3+r4)+0.25*(vit1+vit2+vit3+vit4))>12000 && pa3>0)  {
        validado &= FuncionesModulos.addErrorOWarning("PAR011", "E",
          "R_VIT", "");
      }
    } 
    
    FuncionesModulos.irTrimestre(trimestreFecha);
        
    return validado;
  }


  /**
   * Compares the current quarter's R_ADC with the R_DIF values of earlier quarters and adds
   * warnings INF005 to INF010 on R_ADC; quarter 1 is not checked. All values are read up front in
   * one pass over quarters 1 to 4, and only R_DIF is read for quarter 1. The result stays true
   * unless addErrorOWarning returns false.
   */
  public static boolean validaCompensacion() {
    boolean validado = true;
	
				IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
				
				Trimestres trimestreFecha = null;
			    
			    try {
			      trimestreFecha = FuncionesModulos.cualTrimestre();          
			    } catch (Exception e1) {
			      AEATLogger.getLogger().fatal(e1);
			    }			  
				
				IMotor motorReglas1T = FuncionesModulos.irTrimestre(1);    
				double difT1=Double.parseDouble(motorReglas1T.obtenerPartidaString("R_DIF"));
			
                IMotor motorReglas2T = FuncionesModulos.irTrimestre(2);    
				double difT2=Double.parseDouble(motorReglas2T.obtenerPartidaString("R_DIF"));
				double cdifT2=Double.parseDouble(motorReglas2T.obtenerPartidaString("R_ADC"));
								
                IMotor motorReglas3T = FuncionesModulos.irTrimestre(3);    				
				double difT3=Double.parseDouble(motorReglas3T.obtenerPartidaString("R_DIF"));
				double cdifT3=Double.parseDouble(motorReglas3T.obtenerPartidaString("R_ADC"));			
								
				IMotor motorReglas4T = FuncionesModulos.irTrimestre(4);    
				double difT4=Double.parseDouble(motorReglas4T.obtenerPartidaString("R_DIF"));
				double cdifT4=Double.parseDouble(motorReglas4T.obtenerPartidaString("R_ADC"));
							
				FuncionesModulos.irTrimestre(trimestreFecha);

			if (trimestreFecha.equals(Trimestres.TRIM2)) {
				// Quarter 2: when quarter 1's R_DIF is negative, a zero R_ADC with a positive
				// quarter-2 R_DIF gives INF005, and an R_ADC above the magnitude of difT1 gives
				// INF006 (difT1 = -300, cdifT2 = 400). When difT1 is not negative, any positive
				// R_ADC gives INF006.
				if (difT1<0) {
					if (cdifT2==0) {
						if (difT2>0) {
						  validado &= FuncionesModulos.addErrorOWarning(
					        "INF005", "W", "R_ADC", "");
						}
					}
					else if (cdifT2>Math.abs(difT1)) {
					  validado &= FuncionesModulos.addErrorOWarning(
					    "INF006", "W", "R_ADC", "");
					}
				}
				else {
					if (cdifT2>0) {
					  validado &= FuncionesModulos.addErrorOWarning("INF006", "W", "R_ADC", "");
					}
				}
			} 
			if (trimestreFecha.equals(Trimestres.TRIM3)) {
  				// INF007 covers a positive quarter-3 R_DIF with no R_ADC when difT1 + cdifT2,
  				// passed through redondea(..., 2), is negative or when difT2 is negative. It is
  				// independent of the INF008 chain below, so both warnings can be added.
  				if (CalculosModulos.redondea(difT1+cdifT2,2)<0 || difT2<0) {
					if (cdifT3==0) {
						if (difT3>0) {
						  validado &= FuncionesModulos.addErrorOWarning("INF007", "W", "R_ADC", "");
						}
					}
  				}
					// The four branches cover every sign combination of difT1 and difT2, so
					// exactly one runs. Each adds INF008 when cdifT3 exceeds its limit: |difT1 +
					// difT2| when both are negative, |difT2| when only quarter 2 is, ||difT1| -
					// |cdifT2|| when only quarter 1 is, and 0 when neither is.
					if (difT1<0 && difT2<0) {
						if (cdifT3>CalculosModulos.redondea(Math.abs(difT1+difT2),2)) 	{
						  validado &= FuncionesModulos.addErrorOWarning("INF008", "W", "R_ADC", "");
						}
					}
					else if (difT1>=0 && difT2<0) {
						if (cdifT3>Math.abs(difT2)) {
						  validado &= FuncionesModulos.addErrorOWarning("INF008", "W", "R_ADC", "");
						}
					}
                    else if (difT1<0 && difT2>=0) {                        
						// Example: difT1 = -500, cdifT2 = 200 and difT2 = 100 give a limit of 300,
						// so cdifT3 = 350 adds INF008; with cdifT2 = 700 the outer absolute value
						// makes the limit 200, not -200.
						if (cdifT3>0 && (cdifT3>CalculosModulos.redondea(
						  (Math.abs(Math.abs(difT1)-Math.abs(cdifT2))),2))) {
						  validado &= FuncionesModulos.addErrorOWarning("INF008", "W", "R_ADC", "");
						}
					}
					else if (difT1>=0 && difT2>=0) {
						if (cdifT3>0) {					  
						  validado &= FuncionesModulos.addErrorOWarning("INF008", 
						    "W", "R_ADC", "");
						}
					}
			}

		if (trimestreFecha.equals(Trimestres.TRIM4)) {
	
		  // Solo cuentan las diferencias negativas de los trimestres anteriores
		  double difT1N=0, difT2N=0, difT3N=0;

		  // Only negative R_DIF values are kept; a positive one counts as 0 in both checks below.
		  if (difT1<0) {
            difT1N=difT1; 
          } 
		  if (difT2<0) {
		    difT2N=difT2; 
		  }
		  if (difT3<0) {
		    difT3N=difT3;
          } 

		  // Example: difT1 = -400, difT2 = 150, difT3 = -100, cdifT2 = 100 and cdifT3 = 0 give
		  // -400 + 0 - 100 + 100 + 0 = -400, so a positive difT4 with cdifT4 = 0 adds INF009.
		  if (CalculosModulos.redondea(difT1N+difT2N+cdifT2+cdifT3,2)<0 || difT3<0) {
		    if (cdifT4==0) {
		      if (difT4>0) {
		        validado &= FuncionesModulos.addErrorOWarning("INF009", "W", "R_ADC", "");
		      }
		    }
		  }
		  if (cdifT4>0) {
		    // The limit is the sum of the kept negative magnitudes minus the R_ADC entered in
		    // quarters 2 and 3; in the example above that is 400 + 0 + 100 - 100 - 0 = 400, so
		    // cdifT4 = 450 adds INF010.
		    if (cdifT4>CalculosModulos.redondea((Math.abs(difT1N)+
		      Math.abs(difT2N)+ Math.abs(difT3N)-cdifT2-cdifT3),2)) {
		      validado &= FuncionesModulos.addErrorOWarning("INF010", "W", "R_ADC", "");
		    }
		  }		
		}	
		
		FuncionesModulos.irTrimestre(trimestreFecha);  
		return(validado);

  }
  
  /**
   * Coordinates the two deduction flags across quarters and always returns true. In the current
   * quarter, a "true" VDEDVIR_DEDVI sets VDEDVI11R_DEDVI to "false" and locks it; otherwise
   * VDEDVI11R_DEDVI is unlocked. Then a "true" VDEDVI11R_DEDVI clears and locks VDEDVIR_DEDVI from
   * the current quarter through quarter 4. Otherwise VDEDVIR_DEDVI is unlocked in each quarter
   * before the first one whose VDEDVI11R_DEDVI is "true".
   */
  public static boolean validaDedViv() {
	     
	    IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
	  
	    boolean validado = true;

	    // Both flags come from the current quarter and are read once, before any write below
	    // changes them.
	    boolean vdedvi11 = Boolean.parseBoolean(motorReglas
	    .obtenerPartidaString("VDEDVI11R_DEDVI"));
	    boolean vdedvi = Boolean.parseBoolean(motorReglas
	    .obtenerPartidaString("VDEDVIR_DEDVI"));
	    
	    Trimestres trimestreFecha = null;		    
	    try {
	      trimestreFecha = FuncionesModulos.cualTrimestre();		      
	    } catch (Exception e1) {
	      AEATLogger.getLogger().fatal(e1);
	    }

	    int numeroTrimestre = trimestreFecha.toNumero();

	      if (vdedvi) {
	          motorReglas.establecerPartida("VDEDVI11R_DEDVI", "false");
	          motorReglas.establecerEstado("VDEDVI11R_DEDVI", 254);
	      } else 
	          motorReglas.establecerEstado("VDEDVI11R_DEDVI", 255);
	      
	      //Desde el trimestre actual en adelante se limpia y bloquea VDEDVIR_DEDVI
	      if (vdedvi11) {
	        for (int trimestre = 1 ; trimestre <= 4 ; trimestre++ ) {
	          // Earlier quarters are left as they are; with current quarter 3, only quarters 3 and
	          // 4 are touched.
	          if (trimestre >=numeroTrimestre) {
	        	IMotor motorReglasDed = FuncionesModulos.irTrimestre(trimestre);
	        	motorReglasDed.establecerPartida("VDEDVIR_DEDVI", "false");
	        	motorReglasDed.establecerEstado("VDEDVIR_DEDVI", 254);
	        	motorReglasDed.establecerEstado("VDEDVI11R_DEDVI", 255);
	          }		
	        }	
	      }
	      //Desbloqueamos los trimestres hasta encontrar uno con VDEDVI11R_DEDVI a true
	      else {
	        boolean encuentra=false;
	        for (int trimestre = 1 ; trimestre <= 4 ; trimestre++ ) {
	          motorReglas = FuncionesModulos.irTrimestre(trimestre);	          
	          // encuentra stays true once set, so with VDEDVI11R_DEDVI true in quarter 3,
	          // VDEDVIR_DEDVI is unlocked in quarters 1 and 2 while quarters 3 and 4 keep their
	          // state.
	          encuentra=encuentra || Boolean.parseBoolean(motorReglas
	              .obtenerPartidaString("VDEDVI11R_DEDVI"));	
	          if (!encuentra) {
	        	motorReglas.establecerEstado("VDEDVIR_DEDVI", 255);
	          }
	        }	
	      }
		    // Returns to the recorded quarter, undoing the switches made by either loop.
		    FuncionesModulos.irTrimestre(trimestreFecha);		    
	      return validado;
	    }

}
