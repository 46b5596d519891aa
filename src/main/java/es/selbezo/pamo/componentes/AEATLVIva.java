/*
 * Shows a text field with a launcher button. Reflection builds the button's dialog class from the
 * rules engine's entry for this field, and key handling decides when that dialog opens or when the
 * stored value is wiped. creaDlg reads the entry's launch-window string and builds a fully
 * qualified class name next to the first application frame. It creates that class with the
 * arguments stored by initDlg when a public constructor fits them. Delete or Backspace on the
 * activity fields asks for confirmation, clears the value in the engine, deletes dependent records
 * and reruns the model calculations. Other keys open the dialog through the inherited
 * ejecutaDialogo.
 */
package es.selbezo.pamo.componentes;

import com.aeat.Configuracion.RegEntrada;
import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.me13.motor.Calculos131;
import es.selbezo.pamo.me13.motor.Calculos310;
import es.selbezo.pamo.me13.motor.CalculosDatosPrevios;
import es.selbezo.pamo.me13.motor.Validaciones131;

import java.awt.event.KeyEvent;
import java.lang.reflect.Constructor;

import javax.swing.JFrame;

public class AEATLVIva extends AEATLanzaVentana {

	private static final long serialVersionUID = 1L;

	public AEATLVIva() {
		super();
	}

	public AEATLVIva(boolean oculta) {
		super(oculta);
	}
	
	public JDialogo creaDlg(){
		Object[] mParametrosContructor = this.mParametrosContructor;
		JDialogo dlg = null;
		Class<?> tDialogo;
		Constructor<?>[] constr;
		Class<?>[] paramConst;
		Class<?>[] paramSol;
		Constructor<?> constructor ;
		String nomDlg =  "" ;
		try { 
			// The engine entry is looked up by the text field's name. Only entries whose
			// launch-window string ends in "#T" produce a dialog; every other case returns null,
			// which ejecutaDialogo treats as nothing to show.
			RegEntrada letra = FrameApp.getInstanciaApp().getMotorReglas().obtenerCaracteristicasPartida(texto().getName());
			
			if(letra.getLanzaVentana().endsWith("#T")){

				// The dialog class lives in the ".gui.dialogos" package next to the main frame; "~" separates an optional suffix
				nomDlg = JFrame.getFrames()[0].getClass().getName();
				// Example: frame class a.b.Principal and launch string JDlgX~S#T give
				// a.b.gui.dialogos.JDlgX~S. The suffix S is then stored and the class name becomes
				// a.b.gui.dialogos.JDlgX.
				nomDlg = nomDlg.substring(0,nomDlg.lastIndexOf('.')); 
				nomDlg = nomDlg + ".gui.dialogos.";
				nomDlg = nomDlg + letra.getLanzaVentana().substring(0,letra.getLanzaVentana().length() - 2);
				if(nomDlg.indexOf('~') != -1){
					JDialogo.setsSufijo(nomDlg.substring(nomDlg.indexOf('~')+1));
					nomDlg = nomDlg.substring(0,nomDlg.indexOf('~'));
				}

				tDialogo = Class.forName(nomDlg);
				if(tDialogo == null){
					throw new Excepcion();
				}else{
					tDialogo = Class.forName(nomDlg);
					if(mParametrosContructor != null){ 
						paramSol = new Class[mParametrosContructor.length];
						for(int x=0;x<mParametrosContructor.length;x++){
							if(mParametrosContructor[x]!=null){
								paramSol[x] = mParametrosContructor[x].getClass();
							}else
								paramSol[x] = null;
						}
						
						constr = tDialogo.getConstructors();
						constructor = null;
						boolean coincide;
						// A constructor fits when its parameter count equals the argument count
						// and each parameter type is assignable from the runtime class of the
						// matching argument. The first fit ends the scan.
						for(int n=0;n<constr.length;n++){
							constructor = constr[n];
							paramConst = constructor.getParameterTypes();
							if (paramConst.length == paramSol.length){
								coincide = true;
								for(int m=0;m<paramSol.length;m++){
									if(!paramConst[m].isAssignableFrom(paramSol[m])){
										coincide = false;
										break;
									}
								}
								if(coincide)
									break;
								else
									coincide = false;
							}else{
								constructor = null;
							}
						}
						// When the scan leaves constructor null, the public no-argument
						// constructor is used instead.
						if(constructor != null && mParametrosContructor != null )
							dlg = (JDialogo) constructor.newInstance(mParametrosContructor);
						else
							dlg = (JDialogo) tDialogo.getConstructor((Class<?>[]) null).newInstance((Object[]) null);						
					}else
						dlg = (JDialogo) tDialogo.getConstructor((Class<?>[]) null).newInstance((Object[]) null);

				}
			}	
		} catch (Exception e) {
			
			// Any lookup or reflection failure is logged and null is returned, so the caller opens
			// nothing.
			AEATLogger.getLogger().fatal("\nerror cargando ventana "+ nomDlg, e);
		}
		
		return dlg;
	}
	
	
	public boolean getError() {
		return mlComponentes.getError();
	}

	
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	
	public void cuerpoFuncionkeyPressed(KeyEvent e) {
			if(e.getKeyCode() == KeyEvent.VK_DELETE || e.getKeyCode() == KeyEvent.VK_BACK_SPACE){
		    	IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();	
		    	// On the two activity fields the delete keys act only after the user accepts
		    	// message 131M011. Cancelling leaves the value and the records untouched.
		    	if(this.getName() == "IAE"||this.getName() == "I_IAG"){
		    		JMensajesProperties msg = new JMensajesProperties("131M011");
		    		if(msg.muestraMensaje() != JMensajesProperties.ACEPTAR){
		    			return;
		    		}else{
		    			// The value is cleared in the engine first, so the calculations that
		    			// follow see the field as empty. IAE also drops the activity records and
		    			// reruns the 131 and 310 calculations and the retention enabling. I_IAG
		    			// drops only its agricultural records. Both end with a model 310
		    			// recalculation.
		    			motor.partidaModificada(this.texto.getName(), "");
		    			if(this.getName() == "IAE"){
		    				motor.borrarRegistro("ACTIVIDAD/DATO");
		    				CalculosDatosPrevios.copiaActividades();
		    				Calculos131.calcula4Modelos131();
		    				Calculos310.calcula3Modelos310();
		    				Validaciones131.habilitarRetenciones();
		    				
		    			}else{
		    				motor.borrarRegistro("ACTAGRICOLA/DATO");
		    				}
		    			Calculos310.calculaModelo310();
		    			}
		    	}else{
		    		ejecutaDialogo();
		    	}
			}else if(getName() == "IAE"){
				// For IAE only Enter and Tab open the dialog, so ordinary keys reach the field;
				// the base class's keyTyped lets typed characters through only on IAE.
				if(e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_TAB){
					 ejecutaDialogo();   
				}
			}else if(e.getKeyCode() != KeyEvent.VK_CONTROL && e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_F1 && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH){
				ejecutaDialogo();
			}
	}
}
