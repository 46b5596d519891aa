/*
 * Shared validation helpers: a dialog that shows a message by id and returns the user's answer,
 * two-decimal rounding, a static current table name, and checks on engine entries. The checks
 * either set entry states to 254 or 255, or reject input with a dialog. The last dialog answer is
 * kept in the static ret, which every caller and thread shares.
 */
package es.selbezo.pamo.me13.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.JMensajesProperties;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Se centraliza todas las validaciones del aplicativo.
 * 
 * 
 */
public class Validaciones {

	
	/**
	 * Dialog types for dialogo; any value other than VERIFICACION or RECUERDE gets the plain
	 * message layout.
	 */
	final static int RECHAZO = 10;
	
	final static int VERIFICACION = 11;
	
	final static int RECUERDE = 12;
	
	final static int CANCELAR = 1;
	
	final static int CONTINUAR = 2;
	
	final static int CORREGIR = 4; // WIN810

	
	private static String tabla;

	private final static double CTE = 100.0;
	
	/**
	 * Written inside the invokeAndWait task and read after it returns.
	 */
	private static int ret = 0;
	
	public static void errorOverflowEnDlg() {
		dialogo("WIN032", RECHAZO);
		
	}
	
	/**
	 * Muestra el mensaje indicado segun el tipo de dialogo
	 * 
	 * @param partida mensaje a mostrar
	 * @param tipo tipo de dialogo
	 * @return respuesta del usuario
	 */
	protected static int dialogo (final String partida, final int tipo) {
		// Si no se esta en el EDT, el dialogo se muestra mediante invokeAndWait
		if (SwingUtilities.isEventDispatchThread()) {
			
			// On the event thread the dialog runs directly. Otherwise invokeAndWait blocks the
			// caller until the dialog closes, so ret is set before it is returned.
			JMensajesProperties dlg ;
			// Both paths pass 11 to the plain-message constructor; the task reuses tipoIcono for
			// it.
			int tipoMensaje = 11;
			
			if (tipo == VERIFICACION) {
				int tipoIcono = 16;
				dlg = new JMensajesProperties(30,
						partida, 5);
				dlg.setIcono(tipoIcono);

			}
			else if (tipo == RECUERDE) {
				int tipoIcono = 16;
				dlg = new JMensajesProperties(22,
						partida, 1);
				dlg.setIcono(tipoIcono);
			}
			else {
				
				dlg = new JMensajesProperties(partida,
						tipoMensaje);

			} 
			ret = dlg.muestraMensaje();
		
			return ret;
		}
		else {
			try {
				SwingUtilities.invokeAndWait(new Runnable () {
					
					@Override
                    public void run() { 
						int tipoIcono = 11;
						JMensajesProperties dlg;
						
						if (tipo == VERIFICACION) {
							tipoIcono = 16;
							dlg = new JMensajesProperties(30,
									partida, 5);
							dlg.setIcono(tipoIcono);
						}
						else if (tipo == RECUERDE) {
							tipoIcono = 16;
							dlg = new JMensajesProperties(22,
									partida, 1);
							dlg.setIcono(tipoIcono);
						}
						else {
							dlg = new JMensajesProperties(partida,
									tipoIcono);
						}
						ret = dlg.muestraMensaje();
					}
				});
			}
			catch (InterruptedException e) {
				AEATLogger.getLogger().fatal(e);
			}
			catch (InvocationTargetException e) {
				AEATLogger.getLogger().fatal(e);
			}
			// After an interruption or an error inside the dialog, the previous call's answer is
			// returned.
			return ret;
		}
	}
	
	
	/**
	 * Redondea a dos decimales
	 * 
	 * @param partida valor a redondear
	 * @return valor redondeado
	 */
	protected static double redondea (final Double partida) {
        
		// Math.rint rounds halves to even. For example, 0.125 gives 12.5, then 12, then 0.12. A
		// null argument throws on unboxing.
		return Math.rint(partida * CTE) / CTE;
	}

	public static String getTabla() {
		return tabla;
	}

	public static void setTabla(String t) {
		Validaciones.tabla = t;
	}
		
	/**
	 * A blank or "1" LORCA13DLG sets both states to 254. A value of "2" sets LORCA to 255, and
	 * LORCA13 to 255 only when there is IVA, otherwise 254. Other values leave the states
	 * unchanged. The reset below compares the untrimmed entry with lorcaExterio.
	 */
	public static void habilitarLorca(String lorcaExterio) {	
		
		final IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
		final String partidaL13 = motor.obtenerPartidaString("LORCA13DLG");
		boolean hayIva = FuncionesModulos.hayIVA();
		
		
		// 1.- Habilitar o deshabilitar Lorca
		if (partidaL13.trim().equals("") || partidaL13.trim().equals("1")) {
			motor.establecerEstado("LORCA", 254);
			motor.establecerEstado("LORCA13", 254);
		}
		else if (partidaL13.trim().equals("2")) {
			motor.establecerEstado("LORCA", 255);
			if (hayIva) {
				motor.establecerEstado("LORCA13", 255);	
			}
			else {
				motor.establecerEstado("LORCA13", 254);
			}
		}
		
		// 2.- ponemos a 0 las partidas Lorca
		if (!lorcaExterio.equals(partidaL13)) {
			motor.establecerPartida("LORCA", "0");
			motor.establecerPartida("LORCAOLORCA13","0");
			motor.establecerPartida("LORCARLORCA13", "0");
		}
	}
	
	/**
	 * A length from 7 to 22 inclusive shows WINCCC and returns false, whatever the user answers.
	 * Empty, short (up to 6) or 23-plus values pass.
	 */
	public static boolean validaCCCUnica() {
		
		final IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
		String cccUnicaDlg = motor.obtenerPartidaString("CCCUNICADLG");
		boolean valida = true;
		
		if (cccUnicaDlg.length() > 6 && cccUnicaDlg.length() < 23){
			String ventana = "WINCCC"; 
			dialogo(ventana, RECHAZO);				
			valida = false;
		}
		
		return valida;
	}

}
