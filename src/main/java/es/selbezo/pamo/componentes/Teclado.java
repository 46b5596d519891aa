package es.selbezo.pamo.componentes;

import es.selbezo.pamo.aplicacion.FrameApp;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JTextField;

/**
 * La clase Teclado <p> captura los eventos del teclado y registra las teclas pulsadas.
 * 
 */
public class Teclado {
	/**
	 * One flag per key code. Only codes below 1024 are recorded by the handler.
	 */
	private static boolean[] keys = new boolean[1024];
	private static boolean iniciado = false;

	/**
	 * init [] registra el manejador de teclado para todos los eventos de teclado de la aplicación.
	 */
	public static void init() {
		// The global listener is added at most once until reinit clears the flag.
		if (iniciado) return;
		Toolkit.getDefaultToolkit().addAWTEventListener(
				new Teclado.KeyHandler(), AWTEvent.KEY_EVENT_MASK);
		iniciado = true;
	}
	
	/**
	 * Vuelve a registrar el manejador de teclado.
	 */
	public static void reinit() {
		iniciado = false;
		init();
	}

	/**
	 * Registra el manejador de teclado en un componente concreto.
	 * @param component componente
	 */
	public static void init(Component component) {
		// This listener only sees that component's events, and a new one is added on every call.
		component.addKeyListener(new Teclado.KeyHandler());
	}

	/**
	 * isPressed []
	 * @param keycode keycode
	 * @return si la tecla está pulsada
	 */
	public static boolean isPressed(int keycode) {
		// keycode must lie in 0..1023, otherwise the array access throws.
		return keys[keycode];
	}

	/**
	 * setPressed []
	 * @param keycode keycode
	 * @param pressed pressed
	 */
	public static void setPressed(int keycode, boolean pressed) {
		keys[keycode] = pressed;
	}

	/**
	 * La clase KeyHandler
	 * <p>
	 * captura los eventos del teclado
	 * @see KeyAdapter
	 */
	private static class KeyHandler extends KeyAdapter implements AWTEventListener {

		/**
		 * KeyHandler [cm]
		 */
		public KeyHandler() {
		}

		/**
		 * keyPressed [cm]
		 * <p>
		 * Gestiona ESC, TAB, SHIFT+TAB y CTRL+TAB en los diálogos y la entrada de epígrafes en los campos "IAE".
		 * @see java.awt.event.KeyAdapter#keyPressed(java.awt.event.KeyEvent)
		 * @param e
		 */
		public void keyPressed(KeyEvent e) {
			String numero = "";
			JTextField tf;

			// Events already consumed by another listener are ignored and leave the key table
			// unchanged.
			if (e.isConsumed()) {
				return;
			}
			
			boolean lanzado = false;
			java.awt.Component origen=(java.awt.Component)e.getSource();
			java.awt.Container padre=origen.getParent();
			String qName=padre.getName();		
 
			while(padre!=null){
				if ( AEATCalc.class.isInstance(padre) ){
					lanzado = true;
					break;
				}
				padre = padre.getParent();
			}
			if(lanzado){
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					AEATCalc c = (AEATCalc)padre;
					c.dispose();
				}
			}else {
			// In a field whose parent is named "IAE", digit, decimal and period keys append the
			// typed character to that item's stored value. The result is formatted and stored back
			// through establecerPartida. Any other key sets the field text to a single space.
			if (qName != null && qName.equalsIgnoreCase("IAE")){
				tf = (JTextField)origen;
				if (e.getKeyCode() == KeyEvent.VK_NUMPAD0 || 
						e.getKeyCode() == KeyEvent.VK_NUMPAD1 || 
						e.getKeyCode() == KeyEvent.VK_NUMPAD2 || 
						e.getKeyCode() == KeyEvent.VK_NUMPAD3 || 
						e.getKeyCode() == KeyEvent.VK_NUMPAD4 || 
						e.getKeyCode() == KeyEvent.VK_NUMPAD5 || 
						e.getKeyCode() == KeyEvent.VK_NUMPAD6 || 
						e.getKeyCode() == KeyEvent.VK_NUMPAD7 || 
						e.getKeyCode() == KeyEvent.VK_NUMPAD8 || 
						e.getKeyCode() == KeyEvent.VK_NUMPAD9 ||
						e.getKeyCode() == KeyEvent.VK_DECIMAL ||
						e.getKeyCode() == KeyEvent.VK_0 ||
						e.getKeyCode() == KeyEvent.VK_1 ||
						e.getKeyCode() == KeyEvent.VK_2 ||
						e.getKeyCode() == KeyEvent.VK_3 ||
						e.getKeyCode() == KeyEvent.VK_4 ||
						e.getKeyCode() == KeyEvent.VK_5 ||
						e.getKeyCode() == KeyEvent.VK_6 ||
						e.getKeyCode() == KeyEvent.VK_7 ||
						e.getKeyCode() == KeyEvent.VK_8 ||
						e.getKeyCode() == KeyEvent.VK_9 ||
						e.getKeyCode() == KeyEvent.VK_PERIOD){
						numero = formateaEpigrafe(FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString(qName) + e.getKeyChar());
						FrameApp.getInstanciaApp().getMotorReglas().establecerPartida(qName, numero);						
						// The field shows the formatted value without its last character. Example:
						// stored "123" plus '4' is stored as "123.4" and shown as "123.".
						tf.setText(numero.substring(0, numero.length()-1));
					}	
					else
						tf.setText(" ");
					
			} 
			if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
				JComponent obj = (JComponent)e.getSource();
			if (obj.getTopLevelAncestor() instanceof es.selbezo.pamo.componentes.JDialogo){
				JDialogo jdlg = (JDialogo)obj.getTopLevelAncestor();
				if ( jdlg instanceof JDlgContenedorDlg ) {
					JDlgContenedorDlg jdlgContenedorDlg = (JDlgContenedorDlg)obj.getTopLevelAncestor();
					// ESC closes a container dialog as its close box does, unless its panel name
					// contains "JDLGMIRA", ignoring case.
					int a = jdlgContenedorDlg.getPanelDLG().getName().toUpperCase().indexOf("JDLGMIRA");
					if ( a == -1) { // No es JDlgMira
						jdlgContenedorDlg.dispatchEvent(new WindowEvent(jdlgContenedorDlg, WindowEvent.WINDOW_CLOSING));
					}
				}
			}
		} else if ((e.getKeyCode() == KeyEvent.VK_TAB) && ((e.getModifiers() & (KeyEvent.SHIFT_MASK + KeyEvent.CTRL_MASK)) == 0)) {
			// Plain TAB, SHIFT+TAB and CTRL+TAB each go to their own JDialogo handler. TAB with
			// both SHIFT and CTRL held matches none of them.
			JComponent obj = (JComponent)e.getSource();
			if (obj.getTopLevelAncestor() instanceof es.selbezo.pamo.componentes.JDialogo)	((JDialogo)obj.getTopLevelAncestor()).pulsaTAB(e);
		} else if ((e.getKeyCode() == KeyEvent.VK_TAB) && ((e.getModifiers() & (KeyEvent.SHIFT_MASK)) != 0) && ((e.getModifiers() & (KeyEvent.CTRL_MASK)) == 0)) {
			JComponent obj = (JComponent)e.getSource();
			if (obj.getTopLevelAncestor() instanceof es.selbezo.pamo.componentes.JDialogo)	((JDialogo)obj.getTopLevelAncestor()).pulsaSHIFTTAB(e);
		} else if ((e.getKeyCode() == KeyEvent.VK_TAB) && ((e.getModifiers() & (KeyEvent.SHIFT_MASK)) == 0) && ((e.getModifiers() & (KeyEvent.CTRL_MASK)) != 0)) {
			JComponent obj = (JComponent)e.getSource();
			if (obj.getTopLevelAncestor() instanceof es.selbezo.pamo.componentes.JDialogo)	((JDialogo)obj.getTopLevelAncestor()).pulsaCTRLTAB(e);
		}
		}
			// Key codes of 1024 or more are still handled but are not recorded.
			if (e.getKeyCode() < keys.length) {
				keys[e.getKeyCode()] = true;
			}
		}

		/**
		 * Comprueba que el caracter que ha sido escrito es un número valido
		 * @param text
		 * @return si es un dígito
		 */
		private boolean esdigito(String text) {
			if (text.equals("0") || text.equals("1") || text.equals("2") || text.equals("3") || text.equals("4") || text.equals("5")
                    || text.equals("6") || text.equals("7") || text.equals("8") || text.equals("9") ){
				return true;
			}
			else
				return false;
			
		}

		/**
		 * Formatea el epigrafe para mostrarlo en un formato correcto (ej: "123.4")
		 * @param numero
		 * @return el epigrafe formateado
		 */
		private String formateaEpigrafe(String numero){
			int posicion = 0; 
			//se añade un punto automaticamente si es necesario pero si estan borrando el punto no se lo machacare
			int longitud = numero.length();
			// A period typed as the first, second or third character is dropped, so "12." becomes
			// "12".
			if (numero.substring(longitud-1, longitud).equals(".") && longitud<=3){
				numero = numero.substring(0, longitud-1);
				return numero;
			}
			
			//Quito los espacios finales
			posicion = numero.length();
			if ( posicion  > 1){
				posicion--;
				String caracter = numero.substring(posicion, posicion + 1);				
				while (posicion >= 0 && (caracter.equals(" ") )){
					posicion--;
					if ( (posicion == 0 && esdigito(caracter)) && !caracter.equals(" ") ){
						posicion = 1;
						break;
					}
				}			     
				if (posicion>0)
					numero = numero.substring(0, posicion+1);
				else
					numero = "";
			}
			
			// Past three characters the result is "ddd." plus at most one more character. "1234"
			// and "123.4" both give "123.4", and "123.45" gives "123.4". numero must be non-empty
			// on entry.
			longitud = numero.length();
			if (longitud>3){
				String copiaNumero = (numero.substring(0, 3) + ".");
				if (numero.substring(3,4).equals(".")) {
					if (longitud>4)
						copiaNumero = copiaNumero + numero.substring(4, 5);
				} else {
					copiaNumero = copiaNumero + numero.substring(3, 4);
				}
		
				numero = copiaNumero;
			}
			return numero;			
		}
		/**
		 * keyReleased []
		 * <p>
		 * Marca la tecla como soltada salvo que haya pendiente una pulsación con la misma marca de tiempo.
		 * @see java.awt.event.KeyAdapter#keyReleased(java.awt.event.KeyEvent)
		 * @param e
		 */
		public void keyReleased(KeyEvent e) {
			if (e.isConsumed()) {
				return;
			}
			// A queued KEY_PRESSED with the same timestamp as this release counts as the key still
			// being held, so its flag stays set.
			KeyEvent pulsacionPendiente = (KeyEvent) Toolkit.getDefaultToolkit().
					getSystemEventQueue().peekEvent(java.awt.event.KeyEvent.KEY_PRESSED);
			if (pulsacionPendiente != null) {
				if (pulsacionPendiente.getWhen() == e.getWhen()) {
					// la tecla se sigue pulsando
					
				} else {
					if (e.getKeyCode() < keys.length) {
						keys[e.getKeyCode()] = false;
					}
				}
			} else {
				if (e.getKeyCode() < keys.length) {
					keys[e.getKeyCode()] = false;
				}
			}
		}

		/**
		 * eventDispatched []
		 * @param event event
		 */
		public void eventDispatched(AWTEvent event) {
			// Only presses and releases are passed on. KEY_TYPED events are ignored.
			if (event.getID() == KeyEvent.KEY_PRESSED) {
				keyPressed((KeyEvent) event);
			}
			if (event.getID() == KeyEvent.KEY_RELEASED) {
				keyReleased((KeyEvent) event);
			}
		}

	}

}
