package es.selbezo.pamo.componentes;

import com.aeat.Configuracion.RegEntrada;
import com.aeat.Configuracion.RegError;
import com.aeat.motorreglas.Motor.IMotor;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.w3c.dom.Document;

/**
 *	Proporciona un listener para tratar los eventos producidos a partir de los componentes de cada formulario
 */
public class AEATmotorListener {
	
	private static Component componentePierdeFoco;
	private static String flagVariableEnPartidaModificadaProtegida = "";
	

	/**
	 * Ajusta el NIF que se reciba comprobando el estado del mismo
	 *
	 * @param sCad String. Es el NIF introducido en el campo de texto.
	 * @return String. NIF rellenado con ceros hasta 9 caracteres.
	 */
	private String ajustaNIF(String sCad) {
		// Pads with zeros up to 9 characters, after a leading letter if there is one. For example,
		// "X1234" becomes "X00001234" and "1234567Z" becomes "01234567Z". Input of 9 characters or
		// more is returned unchanged.
		String sNuevoDNI = "";
		if (sCad.equals(""))
			return "";
		else {
			if (Character.isLetter(sCad.charAt(0))) {
				sNuevoDNI = sCad.substring(0, 1);
				for (int i = 0; i < 9 - sCad.length(); i++)
					sNuevoDNI += "0";
				sNuevoDNI += sCad.substring(1, sCad.length());

			} else {
				for (int i = 0; i < 9 - sCad.length(); i++)
					sNuevoDNI += "0";
				sNuevoDNI += sCad;
			}
			return sNuevoDNI;
		}
	}
	
	private static AEATmotorFocoListener mfl;
	private static AEATmotorKeyListener mkl;
	private static AEATmotorMouseListener mm1;
	private static AEATmotorComboListener mcl;
	private static AEATmotorItemListener mil;
	
	
	protected AEATmotorListener() {
		//Constructor protegido
	}

	public static AEATmotorFocoListener getMfl() {
		return mfl;
	}

	public static void setMfl(AEATmotorFocoListener motorListenerFoco) {
		mfl = motorListenerFoco;
	}

	public static AEATmotorKeyListener getMkl() {
		return mkl;
	}

	public static void setMkl(AEATmotorKeyListener motorListenerKey) {
		mkl = motorListenerKey;
	}

	public static AEATmotorMouseListener getMm1() {
		return mm1;
	}

	public static void setMm1(AEATmotorMouseListener motorListenerMouse) {
		mm1 = motorListenerMouse;
	}

	public static AEATmotorComboListener getMcl() {
		return mcl;
	}

	public static void setMcl(AEATmotorComboListener motorListenerCombo) {
		mcl = motorListenerCombo;
	}

	public static AEATmotorItemListener getMil() {
		return mil;
	}

	public static void setMil(AEATmotorItemListener motorListenerActionConItem) {
		mil = motorListenerActionConItem;
	}
	
	public static Component obtenerComponente(){		
		return getComponentePierdeFoco();
	}
	public static void ponerComponente(Component cComp){
		setComponentePierdeFoco(cComp);
	}
	public static void setComponentePierdeFoco(Component componentePierdeFoco) {
		AEATmotorListener.componentePierdeFoco = componentePierdeFoco;
	}

	public static Component getComponentePierdeFoco() {
		return componentePierdeFoco;
	}
	
	/**
	 * Método utilizado para asignar el motor
	 * 
	 * @param motor Objeto que implemente la interface IMotor
	 */
	public static void ponerMotor(IMotor motor) {
		// Every one of the five listeners must already be set through its setter; this method does
		// not check for null.
		mfl.mMotor = motor;
		mm1.mMotor = motor;
		mkl.mMotor = motor;
		mcl.mMotor = motor;
		mil.mMotor = motor;
	}
	
	/**
	 * Método que elimina las referencias del objeto motor
	 */
	public static void liberarMemoria() {
		// The references are cleared only when all five listeners exist; if any one is missing,
		// none is cleared.
		if (mfl != null && mm1 != null && mkl != null && mcl != null && mil != null) {
			mfl.mMotor = null;
			mm1.mMotor = null;
			mkl.mMotor = null;
			mcl.mMotor = null;	
			mil.mMotor = null;
		}
	}
	
	/**
	 * Método para asignar un objeto Document
	 * 
	 * @param doc documento que se asigna al listener de foco
	 */
	public static void ponerDoc(Document doc) {
		// Only the focus listener receives the document.
		mfl.mDoc = doc;		
	}
	
	/**
	 * Método utilizado para asignar al contenedor, que se recibe como
	 * parámetro, el listener que realiza las acciones sobre el motor
	 * 
	 * @param contenedor contenedor general donde se encuentra el resto de objetos de la interfaz gráfica
	 */
	public static void annadirListeners(Container contenedor) {
		// Walks the component tree recursively. Panels and scroll pane viewports are descended
		// into; other components are only wired when they have a name.
		try {
			int iTot = contenedor.getComponentCount();
			for (int i = 0; i < iTot; i++) {
				try {
					// Each child is handled in its own try, so one failing component is logged and
					// the rest are still wired.
					if (contenedor.getComponent(i) instanceof JPanel)
						annadirListeners((JPanel) contenedor.getComponent(i));
					else if (contenedor.getComponent(i) instanceof JScrollPane)
						annadirListeners(((JScrollPane) contenedor.getComponent(i)).getViewport());
					else if (contenedor.getComponent(i).getName() != null
							&& esModificable(contenedor.getComponent(i))
							&& !(contenedor.getComponent(i) instanceof JCheckBox)
							&& !(contenedor.getComponent(i) instanceof JRadioButton)) {
						// Named editable fields get focus, key and mouse listeners. Check boxes
						// and radio buttons are excluded here and receive only the item listener
						// below.
						contenedor.getComponent(i).addFocusListener(mfl);
						contenedor.getComponent(i).addKeyListener(mkl);
						contenedor.getComponent(i).addMouseListener(mm1);
						// Combo boxes also get the action listener, so a selection is pushed at
						// once instead of waiting for focus loss.
						if (contenedor.getComponent(i) instanceof JComboBox) {
							((JComboBox) contenedor.getComponent(i)).addActionListener(mcl);
						}
					} else if ((contenedor.getComponent(i).getName() != null
							&& esModificable(contenedor.getComponent(i)) && contenedor
							.getComponent(i) instanceof JCheckBox)
							|| contenedor.getComponent(i) instanceof JRadioButton) {
						((AbstractButton) contenedor.getComponent(i)).addItemListener(mil);
					}
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}
			}
		} catch (ArrayIndexOutOfBoundsException e) {		
		}
	}
	
	/**
	 * Método que se utilizar para modificar una partida, la comprobación que 
	 * realiza es para que no se produzca una redundancia de llamadas.
	 * Cuando termina de realizarse la llamada en el objeto que implementa la 
	 * interface IMotor, se borra el flag.
	 * Cada vez que se entra en este método se comprueba si se está llamando nuevamente
	 * por la misma partida, si es así no se realizará nada.
	 * 
	 * @param motor Objeto que implementa la interface IMotor que se utiliza para 
	 * modificar el valor de la partida.
	 * @param nomPartida String. Es el nombre de la partida.
	 * @param nuevoValor Object. Nuevo valor de la partida.
	 * @return boolean. Indica si se ha realizado la transición.
	 */
	private boolean partidaModificadaProtegida(IMotor motor,String nomPartida, Object nuevoValor){
		//Si nomPartida es igual al flag no se hace nada
		if (flagVariableEnPartidaModificadaProtegida.equalsIgnoreCase(nomPartida)){	
			// A nested call for the partida that is already being modified returns true without
			// calling the motor, which cuts the listener to motor to listener loop.
			return true;
		}
		//Ponemos el flag para que cuando entre por segunda vez no haga nada
		//y liberamos el flag al terminar la llamada al método partidaModificada del motor
		try {
			// The flag is static, so it is shared by all listener instances. A nested call for a
			// different partida replaces it, and the finally clears it for everyone.
			flagVariableEnPartidaModificadaProtegida = nomPartida;
			// Returns the motor's result. If the motor throws, the error is logged and false is
			// returned.
			return motor.partidaModificada(nomPartida, nuevoValor);		
		}catch(Exception e) {
			AEATLogger.getLogger().fatal(e.toString());			
		}
		finally {
			flagVariableEnPartidaModificadaProtegida="";
		}	
		return false;
	}
	
	
	/**
	 * Método que comprueba si un panel es o no modificable en cuyo caso no
	 * se le asigna ningún Listener
	 * 
	 * @param componente Objeto de tipo Component que contiene el componente que se quiere
	 * comprobar si es modificable o no. 
	 * @return boolean. Indica si se le asigna o no el listener
	 */
	public static boolean esModificable(Component componente){		
		// Always returns true, so every named component qualifies.
		return true;
	}
			
	
	// LISTENERS	
	/**
	 * Listener para FocusGained y FocusLost
	 */
	public class AEATmotorFocoListener implements FocusListener {
		private IMotor mMotor;
		private Document mDoc;
		
		@Override
		public void focusGained(FocusEvent e) {
			Object obj = e.getSource();

			// With no data bridge there is nothing to format, and the field is left untouched.
			if (mMotor.getPuenteDatos() == null)
				return;
			
			
			// isAssignableFrom on the source's own class matches only these classes or their
			// superclasses, so other subclasses of JTextField fall through.
			if (obj.getClass().isAssignableFrom(JTextField.class) || obj.getClass().isAssignableFrom(StringTextField.class) ||
					obj.getClass().isAssignableFrom(JFormattedTextField.class) || obj.getClass().isAssignableFrom(AEATDialogoFechas.class)) {
				JTextField jtf = (JTextField) e.getSource();
				
				//Actualiza el entero en el campo para que se mantenga el formato del entero
				actualizar(e);
				String sCadifc = jtf.getText();	    	
				//Para los objetos de tipo AEATDobleDocument hay que comprobar si es o no RD
				if ((AEATmotorCtrlDocument.getdDbl()).getClass().isAssignableFrom(jtf.getDocument().getClass())) {
					// A null LanzaVentana is normalised to "", so the equals call below cannot
					// fail.
					if ((((AEATmotorCtrlDocument.AEATDobleDocument)jtf.getDocument()).getLanzaVentana()) == null)((AEATmotorCtrlDocument.AEATDobleDocument)jtf.getDocument()).setLanzaVentana("");
					if ((((AEATmotorCtrlDocument.AEATDobleDocument)jtf.getDocument()).getLanzaVentana()).equals("")) {	
						// Thousands separators are removed for editing. For example, "1.234,00"
						// becomes "1234", "1.234,50" becomes "1234,5" and "12,50" stays as it is
						// because it is only 3 characters long after the check.
						sCadifc = sCadifc.replaceAll("\\.", "");						
						
						//Si se trata de un numero inferior a 999
		    			if (sCadifc.length() > 3) {
		    				if (sCadifc.lastIndexOf(',')!=-1) {
		    					String sDec = sCadifc.substring(sCadifc.lastIndexOf(','),sCadifc.length());
								//Si se trata de un número entero hay que dejarlo sin los decimales

		    					if (sDec.equals(",00") || sDec.equals(",0"))
		    						sCadifc=sCadifc.substring(0, sCadifc.length()-sDec.length());
		    					else {    						
		    						//Para numeros del tipo #,#0 hay que eliminar el 0
		    						if (sDec.charAt(sDec.length()-1)=='0') {
		    							sCadifc=sCadifc.substring(0, sCadifc.length()-1);
		    						}
		    					}
		    				}
		    			}
					}
				}
				else if ((AEATmotorCtrlDocument.getdInt()).getClass().isAssignableFrom(jtf.getDocument().getClass())) {
		    		sCadifc = sCadifc.replaceAll("\\.", "");			
				}
				else if ((AEATmotorCtrlDocument.getdFecha()).getClass().isAssignableFrom(jtf.getDocument().getClass())) {
					sCadifc = sCadifc.trim();
					// An empty date field is shown as the blank dd/mm/yyyy mask.
					if (sCadifc.equalsIgnoreCase("")) sCadifc="  /  /    ";
				}
							
				jtf.setText(sCadifc);
			} else if (obj.getClass().isAssignableFrom(JTextArea.class)){
				JTextArea jta = (JTextArea)e.getSource();
				String sCadifc = jta.getText();
				// Text longer than 17 characters is flattened, and a single line break is put at
				// position 18.
				if (sCadifc.length() > 17) {
					//se elimina el retorno de linea que se produce con el wordWarp y se inserta el retorno en la posicion 18
					sCadifc = sCadifc.replaceAll("\n", "");
					StringBuffer sbBuffer = new StringBuffer(sCadifc);
					if (sbBuffer.length() >= 18) sbBuffer.insert(18, "\n");
					sCadifc = sbBuffer.toString();
				}
				jta.setText(sCadifc);
			}
			else if (obj.getClass().isAssignableFrom(JCheckBox.class) || obj.getClass().isAssignableFrom(JRadioButton.class)){
				actualizar(e);
			}
			else if (obj.getClass().isAssignableFrom(JComboBox.class)){
				//Se comprueba si hay que actualizar los paneles
				//Hay que entrar indistintamente de que se introduzca un valor para obligar a un refresco de los paneles
				actualizar(e);
			}
			
			
			AEATmotorCtrlDocument.setmCadNumDesdeCargar(false);
			//Se mueve el scroll hasta el componente
			((JComponent)((JComponent)e.getSource()).getParent()).scrollRectToVisible(((JComponent)e.getSource()).getBounds());
			
		}//fin focusGained
		
		
		
		@Override
		public synchronized void focusLost(FocusEvent e) {
			// Set only when a partida was actually sent to the motor. The refresh then runs at the
			// end, after the error messages have been shown.
			boolean bActualizar = false;
			try {
				Object obj = e.getSource();
				// The losing component is recorded before the early return, so it is known even
				// when no bridge exists.
				setComponentePierdeFoco((Component) obj);
				String sNomPart = "";
				
				if (mMotor.getPuenteDatos() == null)
					return;
				
				if (obj.getClass().isAssignableFrom(JTextField.class) || obj.getClass().isAssignableFrom(StringTextField.class) ||
					obj.getClass().isAssignableFrom(JFormattedTextField.class) || obj.getClass().isAssignableFrom(AEATDialogoFechas.class)) {
					
					sNomPart = ((Component) e.getSource()).getName();
				    String sVal = ((JTextField) e.getSource()).getText().trim();
				    
					JTextField jtf = (JTextField) e.getSource();
					
					if ((AEATmotorCtrlDocument.getdDbl()).getClass().isAssignableFrom(jtf.getDocument().getClass()) || (AEATmotorCtrlDocument.getdInt()).getClass().isAssignableFrom(jtf.getDocument().getClass())) {
						//Se eliminan los separadores de miles y se usa el punto como separador decimal
						String sValNum = sVal.replaceAll("\\.", "");
						if (sValNum.indexOf(",,") != -1) sValNum = sValNum.replaceAll(",,", ",");
						sValNum.indexOf(",");
						sValNum = sValNum.replaceAll(",", ".");
						
						boolean bCero = false;
						try {
							// A value that is zero or has a leading zero forces an update even
							// when it compares equal, so that the motor still receives it.
							if (!sValNum.equals("") && (Double.parseDouble(sValNum) == 0 || sValNum.startsWith("0"))) bCero = true;
						}
						catch (Exception e1) {
						}
						// A lone "0", "-" or "." is treated as empty.
						if (sValNum.equals("0") || sValNum.equals("-") || sValNum.equals(".")) sValNum = "";
						
						boolean bModificado;
						if (!mMotor.obtenerCaracteristicasPartida(sNomPart).getTipoDato().equalsIgnoreCase("DOBLE")
								&& !mMotor.obtenerCaracteristicasPartida(sNomPart).getTipoDato().equalsIgnoreCase("BIGDECIMAL")
								&& !mMotor.obtenerCaracteristicasPartida(sNomPart).getTipoDato().equalsIgnoreCase("ENTERO")) {
							bModificado = !sValNum.equals(mMotor.obtenerPartidaString(sNomPart));
						}
						else {
							//Para los tipos numéricos se compara el valor numérico
							if (sValNum.length() == 0) sValNum = "0";
							String sValAnt = mMotor.obtenerPartidaString(sNomPart);
							if (sValAnt == null || sValAnt.equals("")) sValAnt = "0";
							bModificado = Double.parseDouble(sValNum) != Double.parseDouble(sValAnt);
						}
						
						RegEntrada regEnt = AEATGestorConMotor.dameMotorGeneral().obtenerCaracteristicasPartida(sNomPart);
						String sLanzaVentana = "";
						if (regEnt != null) sLanzaVentana = regEnt.getLanzaVentana();
						//Las partidas cuyo LanzaVentana termina en #T no se modifican aquí
						if (!sLanzaVentana.equals("") && (sLanzaVentana.substring(sLanzaVentana.length() - 2)).equals("#T")) bModificado = false;
						
						if (bModificado || bCero) {
							partidaModificadaProtegida(mMotor,sNomPart, sValNum);
							bActualizar = true;
						}
					} else if ((AEATmotorCtrlDocument.getDeMail()).getClass().isAssignableFrom(jtf.getDocument().getClass())){

						if (!sVal.equals(mMotor.obtenerPartidaString(sNomPart)) ) {
							partidaModificadaProtegida(mMotor,sNomPart, sVal);
							bActualizar = true;
						}	
					}					
					else if ((AEATmotorCtrlDocument.getDocValoresValidos().getClass()).isAssignableFrom(jtf.getDocument().getClass()) || (AEATmotorCtrlDocument.getdString()).getClass().isAssignableFrom(jtf.getDocument().getClass()) ||
							(AEATmotorCtrlDocument.getdNIF()).getClass().isAssignableFrom(jtf.getDocument().getClass())  ) {
							
						IMotor mo = AEATGestorConMotor.dameMotorGeneral();
						RegEntrada regEnt = null;
						regEnt = mo.obtenerCaracteristicasPartida(sNomPart);
						if ((AEATmotorCtrlDocument.getdNIF()).getClass().isAssignableFrom(jtf.getDocument().getClass())) {
							// NIF values are padded before the comparison, so "1234" and a stored
							// "000001234" are seen as equal.
							sVal = ajustaNIF(sVal);
						}
						String sLanzaVentana = "";
						if (regEnt!=null) sLanzaVentana = regEnt.getLanzaVentana();
						
						boolean bEntrarPorF = false;
						if (!sLanzaVentana.equals("")) {
							// With a "#F" suffix, a non-empty changed value is not sent from here.
							// Clearing the field is still sent.
							if ((sLanzaVentana.substring(sLanzaVentana.length() - 2)).equals("#F")) {
								String sVal_aux = mMotor.obtenerPartidaString(sNomPart);
								if (sVal_aux==null) sVal_aux="";
								if (!sVal.equals(sVal_aux) && !sVal.equals("")) bEntrarPorF = true;
							}
						}
						if (!sVal.equals(mMotor.obtenerPartidaString(sNomPart)) && !bEntrarPorF) {
							partidaModificadaProtegida(mMotor,sNomPart, sVal);
							bActualizar = true;
						}
					}
					else if ((AEATmotorCtrlDocument.getdAlfab()).getClass().isAssignableFrom(jtf.getDocument().getClass())) {
						if (!sVal.equals(mMotor.obtenerPartidaString(sNomPart))) {
							partidaModificadaProtegida(mMotor,sNomPart, sVal);
							bActualizar = true;
						}
					}
					else if ((AEATmotorCtrlDocument.getdCadNum()).getClass().isAssignableFrom(jtf.getDocument().getClass())) {
						//Si el año se introduce de dos dígitos hay que ponerlo de cuatro
						if ((sNomPart.equals("DRPJAA") || sNomPart.equals("ZANNO") || sNomPart.equals("LISPAA")) && (sVal.length() == 2)) {
							if (Double.parseDouble(sVal)<50) {
								sVal="20"+sVal;
							}
							else {
								sVal="19"+sVal;
							}
			                jtf.setText(sVal);
						}
						
						if (!sVal.equals(mMotor.obtenerPartidaString(sNomPart))) {
							partidaModificadaProtegida(mMotor,sNomPart, sVal);
							bActualizar = true;
						}
					}
					//Para los campos de tipo fecha se comprueba que la fecha es correcta
					else if ((AEATmotorCtrlDocument.getdFecha()).getClass().
							isAssignableFrom(jtf.getDocument().getClass())) {
						//Si se han producido modificaciones en el campo
						//se debe llamar a actualiza automáticamente.
						SimpleDateFormat formatoFecha;
						java.util.Date fecha;
						int anno = 0; 
						if (!sVal.equals(mMotor.obtenerPartidaString(sNomPart))) {

							// Short dates, 7 to 9 characters long, are normalised before
							// validation.
							if (sVal.length() >= 7 && sVal.length() < 10) {
								//Se formatea como fecha para dar el formato correcto
						  	  	formatoFecha = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);
								// Strict, so a day past the month's end is not rolled over: the
								// text is kept as typed and the check below rejects it.
								formatoFecha.setLenient(false);
								fecha = formatoFecha.parse(sVal, new ParsePosition(0));
								if (fecha != null && !(sVal.endsWith("/00") || sVal.endsWith("/000") || sVal.endsWith("/0"))){
									sVal = formatoFecha.format(fecha);
								}

								String sAnno = sVal.substring(6, sVal.length());
								double dAnno = Double.parseDouble(sAnno);
								int iAnnoMax = 9;
								if(sNomPart.equalsIgnoreCase("FCALCULOVAL1T723") || sNomPart.equalsIgnoreCase("FCALCULOVALE1T725") || sNomPart.equalsIgnoreCase("FCALCULOVALA1T725")
										|| sNomPart.equalsIgnoreCase("FCALCULOVAL1T729") || sNomPart.startsWith("FECHA")){
									iAnnoMax = 10;
								}
								// A year up to iAnnoMax gets 2000 added and one below 100 gets
								// 1900 added. For example, 5 gives "2005.0", which is cut to
								// "2005", and 45 gives "1945".
								if (dAnno <=iAnnoMax) {
									sAnno = ""+(dAnno+2000.00);
								}
								else if (dAnno < 100) {
									sAnno = ""+(dAnno+1900.00);
								}
								sAnno = sAnno.toString().substring(0,4);
								sVal = sVal.substring(0,6)+sAnno;
							}

							//Cuando se borra el campo fecha se modifica la partida con el valor vacío
							if (sVal.equals("")) partidaModificadaProtegida(mMotor,sNomPart, sVal);
							else {
								try {
									formatoFecha = new SimpleDateFormat("dd/MM/yyyy");
									// Parsing is strict, so impossible dates such as 31/02 throw
									// and reach the catch below, which shows FECHAM and empties
									// the partida.
									formatoFecha.setLenient(false);
									fecha = formatoFecha.parse(sVal);
									
									//Se comprueba que la fecha está entre los límites del campo
									if (obj instanceof AEATDialogoFechas && (((AEATDialogoFechas) obj).getNoAntes() != null || ((AEATDialogoFechas) obj).getNoDespues() != null)) {
										AEATDialogoFechas ctfDT = (AEATDialogoFechas) obj;
										Date noAntes = ctfDT.getNoAntes();
										Date noDespues = ctfDT.getNoDespues();
										String sMensajeNoAntes = ctfDT.getMensajeNoAntes();
										String sMensajeNoDespues = ctfDT.getMensajeNoDespues();
										boolean bError = false;
										if (noAntes != null && fecha != null && fecha.before(noAntes)) {
											JMensajesProperties jmpMensaje = new JMensajesProperties(sMensajeNoAntes);
											jmpMensaje.muestraMensaje();
											bError = true;
										}
										else if (noDespues != null && fecha != null && fecha.after(noDespues)) {
											JMensajesProperties jmpMensaje = new JMensajesProperties(sMensajeNoDespues);
											jmpMensaje.muestraMensaje();
											bError = true;
										}
										if (bError) sVal = "";
										partidaModificadaProtegida(mMotor,sNomPart, sVal);
									}
									else {
										anno = formatoFecha.getCalendar().get(Calendar.YEAR);
										
										int iAnnoMax = 2010;
										if (sNomPart.startsWith("DRPPDD") || sNomPart.equalsIgnoreCase("F1")
												|| sNomPart.equalsIgnoreCase("F2")) {
											iAnnoMax = 2011;
										}
										if(sNomPart.equalsIgnoreCase("FCALCULOVAL1T723") || sNomPart.equalsIgnoreCase("FCALCULOVALE1T725") || sNomPart.equalsIgnoreCase("FCALCULOVALA1T725")
												|| sNomPart.equalsIgnoreCase("FCALCULOVAL1T729") || sNomPart.startsWith("FECHA")){
											iAnnoMax = 2012;
										}
										// Without declared limits, the accepted years run from
										// 1882 to iAnnoMax. A year outside that range shows FECHAM
										// and is not stored.
										if (anno < 1882 || anno > iAnnoMax) {
											JMensajesProperties jmpMensaje = new JMensajesProperties("FECHAM");
											jmpMensaje.muestraMensaje();
										}	
										else partidaModificadaProtegida(mMotor,sNomPart, sVal);
									}
								}
								catch (Exception ce) {
									//Fecha no válida: se muestra el mensaje y se vacía la partida
									JMensajesProperties jmpMensaje = new JMensajesProperties("FECHAM");
									jmpMensaje.muestraMensaje();
									sVal="";
									partidaModificadaProtegida(mMotor,sNomPart, sVal);										
								}
							}
							// Once the text differs from the stored value, a refresh always
							// follows, whether or not the date was valid.
							bActualizar = true;
						}
					}
				} // Fin de JTextField
				else if (obj.getClass().isAssignableFrom(JCheckBox.class)) {
					sNomPart = ((Component) e.getSource()).getName();
					String sValor = "";
					if (((JCheckBox) e.getSource()).isSelected()) sValor = "true";
					else sValor="false";
					if (!sValor.equals(mMotor.obtenerPartidaString(sNomPart))) {
						partidaModificadaProtegida(mMotor,sNomPart, sValor);
						bActualizar = true;
					}
				} 
				else if (obj.getClass().isAssignableFrom(JRadioButton.class)) {
					sNomPart = ((Component) e.getSource()).getName();
					String sValor = "";
					if (((JRadioButton) e.getSource()).isSelected()) sValor = "true";
					else sValor="false";
					if (!sValor.equals(mMotor.obtenerPartidaString(sNomPart))) {
						partidaModificadaProtegida(mMotor,sNomPart, sValor);
						bActualizar = true;
					}
				} 
				else if (obj.getClass().isAssignableFrom(JComboBox.class) || obj.getClass()
						.getSuperclass().isAssignableFrom(JComboBox.class)) {
					// Focus loss on a JList-based source is ignored.
					if (!obj.getClass().isAssignableFrom(JList.class)) {
						sNomPart = ((Component) e.getSource()).getName();
						String sValor = ((JComboBox) e.getSource()).getSelectedItem().toString();
						if (!sValor.equals(mMotor.obtenerPartidaString(sNomPart))) {
							partidaModificadaProtegida(mMotor,sNomPart, sValor);
							bActualizar = true;
						}
					}
				} else if (obj.getClass().isAssignableFrom(JTextArea.class)) {
					sNomPart = ((Component) e.getSource()).getName();
					String sVal = ((JTextArea) e.getSource()).getText();

					JTextArea jta = (JTextArea) e.getSource();
					if ((AEATmotorCtrlDocument.getdString()).getClass().isAssignableFrom(jta.getDocument().getClass()) || 
							(AEATmotorCtrlDocument.getdAlfab()).getClass().isAssignableFrom(jta.getDocument().getClass()) || 
						(AEATmotorCtrlDocument.getdCadNum()).getClass().isAssignableFrom(jta.getDocument().getClass())) {
						//Se elimina el retorno de línea
						if (((AEATmotorCtrlDocument.AEATStringDocument)jta.getDocument()).isbMultilinea()) sVal = sVal.replaceAll("\n", "");
						//Se comprueba si se ha producido alguna variación en el campo
							if (!sVal.equals(mMotor.obtenerPartidaString(sNomPart)) ) {
								partidaModificadaProtegida(mMotor,sNomPart, sVal);
								bActualizar = true;
							}	
					}
				} 
				
				// Errors gathered by the motor's rules are shown after every focus loss, whether
				// or not this field changed.
				//Comprobar si se debe mostrar algún mensaje por HashErrores
				List<RegError> hashErrores = mMotor.getListaErroresEnReglas();
				//Después de salir del campo se tienen que detectar los posibles errores
				if (hashErrores.size() > 0) {
					boolean bActualiza = true;
					for (int i = 0; i < hashErrores.size(); i++) {
						//Para cada regla detectada hay que ver si hay que llamar a los parsers
						RegError errorR = hashErrores.get(i);
						//Si hay message sale
						if (!errorR.getMsg().equals("")) {
							String sMsg = errorR.getMsg();
							//Si se uliza el mismo message que otra no se ejecuta de nuevo
							bActualiza = true;
							// A message already shown for an earlier error in the list is not
							// shown again.
							for (int j = 0; j < i; j++) {
								if (sMsg.equals(hashErrores.get(j).getMsg())) {
									bActualiza = false;
									break;
								}
							}
							if (bActualiza) {		    					    						
								// Text before "#" is a key for JMensajesProperties. Text without
								// "#" is shown as it is.
								int iPos = sMsg.indexOf("#");
								if (iPos != -1) {
									String sMsgProp = sMsg.substring(0, iPos);
									JMensajesProperties jmpMensaje = new JMensajesProperties(sMsgProp);
		    						jmpMensaje.muestraMensaje();
								}
								else JOptionPane.showMessageDialog(null,sMsg);
							}
						} else {  // Cargar JMensajesProperties...
							//Para las reglas se comprueba si se ha ejecutado una igual
							String sIdRegla = errorR.getIdError();
							//Si se utiliza el mismo message que otra no se ejecuta de nuevo
							bActualiza=true;
							// Rule errors without a message are deduplicated by their identifier.
							for (int j = 0; j < i; j++) {
								if (sIdRegla.equals(hashErrores.get(j).getIdError())) {
									bActualiza = false;
									break;
								}
							}
							if (bActualiza) {		    					    						
								//Para la regla se debe cargar el propertie
								
								String sAvisoError = errorR.getPropiedad("TIPO ERROR").toString();
								sAvisoError = sAvisoError.trim();
								// A TIPO ERROR of "I" selects 22 instead of 27, and "E" selects 11
								// instead of 12.
								int iBanda = 27;
								if (sAvisoError.equals("I")) iBanda = 22;
								int ITipo = 12;					    						
								if (sAvisoError.equals("E")) ITipo=11;
								
								JMensajesProperties jmpMensaje = new JMensajesProperties(iBanda,sIdRegla,0,ITipo);
								jmpMensaje.muestraMensaje();
							}				    					    
						}				    			
					}
				}
			} catch (Exception exc) {
				AEATLogger.getLogger().fatal(exc);
			}			
			
			//El actualizar se realiza después de tratar los mensajes
			if(bActualizar) {
				actualizar(e);						
			}
			
		}//FIn FocusLost
		/**
		 * Método utilizado para "refrescar" la información que se muestra,
		 * recargando los contenedores AEATcontenedores que contienen al componente
		 * @param e FocusEvent. Evento producido sobre el componente.
		 */
		public void actualizar(FocusEvent e) {
			// Reloads every AEATcontenedores ancestor, innermost first, up to the top of the
			// hierarchy.
			Component jpPadre = ((Component) e.getSource()).getParent();
			while (jpPadre != null) {
				if (AEATcontenedores.class.isAssignableFrom(jpPadre.getClass())) ((AEATcontenedores)jpPadre).cargar();
				jpPadre = jpPadre.getParent();			
			}
		}
	} //Fin de las clases FocusListener
	
	/**
	 * Listener para keyPressed
	 */
	public class AEATmotorKeyListener implements KeyListener {
		private IMotor mMotor;
		
		@Override
		public void keyPressed(KeyEvent e) {	
			
			Object obj = e.getSource();
		
			if (obj.getClass().isAssignableFrom(JTextField.class) || obj.getClass().isAssignableFrom(StringTextField.class)) {
			    JTextField jtf = (JTextField) e.getSource();
			    // In editable boolean fields, X sets the partida to true and Backspace or Delete
			    // sets it to false.
			    if ((AEATmotorCtrlDocument.getdBoolean()).getClass().isAssignableFrom(jtf.getDocument().getClass()) && jtf.isEditable()) {					
					char ch = e.getKeyChar();
					boolean bActualizar = false;
					String sNomPart = jtf.getName();
					if (Character.toUpperCase(ch) == 'X') 
						bActualizar = partidaModificadaProtegida(mMotor,sNomPart, Boolean.TRUE);
					  else
						  if(e.getKeyCode()==KeyEvent.VK_BACK_SPACE || e.getKeyCode()==KeyEvent.VK_DELETE){
						  	bActualizar = partidaModificadaProtegida(mMotor,sNomPart, Boolean.FALSE);
						  }
					if (bActualizar)	actualizar(e);
			    }
			}	
			// Enter moves focus on for every source, which also triggers focusLost and stores the
			// value.
			if(e.getKeyCode()==KeyEvent.VK_ENTER){
				((Component) e.getSource()).transferFocus();
				}
		}//Fin de keyPressed
		
		public void actualizar(KeyEvent e) {
			Component jpPadre = ((Component) e.getSource()).getParent();
			while (jpPadre != null) {
				if (AEATcontenedores.class.isAssignableFrom(jpPadre.getClass())) 
					((AEATcontenedores)jpPadre).cargar();
				jpPadre = jpPadre.getParent();			
			}
		}

		
		/**
		 * Método que captura el evento cuando se pulsa una tecla
		 */
		public void keyTyped(KeyEvent e) {

		}
		
		public void keyReleased(KeyEvent e) {
				// Space on a check box or radio button sends focus away and back, so the focus
				// handlers run for the new state.
				if (e.getKeyCode() == KeyEvent.VK_SPACE){
					if ((e.getSource()).getClass().isAssignableFrom(JCheckBox.class)){
						JCheckBox jcb = (JCheckBox)e.getSource();
						jcb.transferFocus();
						jcb.requestFocus();
					}
					else if ((e.getSource()).getClass().isAssignableFrom(JRadioButton.class)){
						JRadioButton jrb = (JRadioButton)e.getSource();
						jrb.transferFocus();
						jrb.requestFocus();
					}
				}
		}
		
	}
	
	/**
	 * Listener para los JComboBox
	 */
	public class AEATmotorComboListener implements ActionListener {
		private IMotor mMotor;
				
		/**
		 * Método que captura el evento cuando se selecciona un elemento del combo
		 * @param e evento producido por la selección
		 */
		public void actionPerformed(ActionEvent e) {
			if ((e.getSource()).getClass().isAssignableFrom(JComboBox.class)){
				boolean bActualizar = false;
				String sNomPart = ((Component) e.getSource()).getName();
				JComboBox jcb = ((JComboBox) e.getSource());
				String sValor = "";
				// An empty selection is ignored.
				if (jcb.getSelectedItem()==null) return;
				// ObjetoCombo items give their key, and list items give their first element.
				if (jcb.getSelectedItem() instanceof ObjetoCombo)
					sValor = ((ObjetoCombo)jcb.getSelectedItem()).getsClave();
				else if (jcb.getSelectedItem() instanceof ArrayList)
					sValor = (String)((ArrayList)jcb.getSelectedItem()).get(0);
				else
					sValor = jcb.getSelectedItem().toString();
				
				if (!mMotor.obtenerPartidaString(sNomPart).equals(sValor)) {
					jcb.hidePopup();
					//Como se puede dar el caso que se distinto a lo que había, se debe pintar el nuevo valor
					bActualizar = partidaModificadaProtegida(mMotor,sNomPart, sValor);
					// A refresh also runs when the motor refused the change, so that the combo
					// shows the stored value again.
					if (bActualizar || (!bActualizar && !mMotor.obtenerPartidaString(sNomPart).equalsIgnoreCase(sValor))) actualizar(e);
				}
			}
		}

		public void actualizar(ActionEvent e) {
			Component jpPadre = ((Component) e.getSource()).getParent();
			while (jpPadre != null) {
				if (AEATcontenedores.class.isAssignableFrom(jpPadre.getClass())) 
					((AEATcontenedores)jpPadre).cargar();
				jpPadre = jpPadre.getParent();			
			}
		}
	}
	

	/**
	 * Listener para el Mouse
	 */
	public class AEATmotorMouseListener implements MouseListener{
		private IMotor mMotor;
		
		@Override
		public void mouseClicked(MouseEvent e) {
			try {
				if (e.getSource().getClass().isAssignableFrom(JTextField.class) || e.getSource().getClass().isAssignableFrom(StringTextField.class)) {
				    
				    if (e.getButton() == MouseEvent.BUTTON1) {		
						String sNomPart = ((Component) e.getSource()).getName();
					    String sVal = ((JTextField) e.getSource()).getText();
						JTextField jtf = (JTextField) e.getSource();
					    
					    boolean bActualizar = false;
					    // Al pulsar sobre un campo booleano editable se marca o desmarca la celda.
					    if ((AEATmotorCtrlDocument.getdBoolean()).getClass().isAssignableFrom(jtf.getDocument().getClass()) && jtf.isEditable()) {
					    	String sValor = "";
					    	// A click toggles the text between "" and "X" and stores true or false
					    	// to match.
					    	if (sVal.equalsIgnoreCase("")) sValor = "X";
					    	((JTextField)e.getSource()).setText(sValor);
							if (sValor.equalsIgnoreCase("X")){
								bActualizar = partidaModificadaProtegida(mMotor,sNomPart, Boolean.TRUE);
							}
							else bActualizar = partidaModificadaProtegida(mMotor,sNomPart, Boolean.FALSE);
							if (bActualizar) actualizar(e);
					    }
				    }
				}
				else if (e.getSource().getClass().isAssignableFrom(JCheckBox.class) || e.getSource().getClass().isAssignableFrom(AEATCheckField.class)) {
					boolean bActualizar = false;
					String sNomPart = ((Component) e.getSource()).getName();
					String sValor = "";
					if (((JCheckBox)e.getSource()).isSelected()) sValor = "true";
					else sValor="false";
					bActualizar = partidaModificadaProtegida(mMotor,sNomPart, sValor);
					if (bActualizar) actualizar(e);
				}
				else if (e.getSource() instanceof JButtonPartida) {
					boolean bActualizar = false;
					String sNomPart = ((Component) e.getSource()).getName();					
					// A click on a JButtonPartida always sends "true".
					bActualizar = partidaModificadaProtegida(mMotor,sNomPart, "true");
					if (bActualizar) actualizar(e);
				}
			} catch (Exception exc) {
				AEATLogger.getLogger().fatal(exc);
			}
		}

		public void actualizar(MouseEvent e) {
			Component jpPadre = ((Component) e.getSource()).getParent();
			while (jpPadre != null) {
				if (AEATcontenedores.class.isAssignableFrom(jpPadre.getClass())) 
					((AEATcontenedores)jpPadre).cargar();
				jpPadre = jpPadre.getParent();			
			}
		}

		
		@Override
		public void mouseEntered(MouseEvent arg0) {
			
		}

		
		@Override
		public void mouseExited(MouseEvent arg0) {
			
		}

		
		@Override
		public void mousePressed(MouseEvent arg0) {
			
		}

		
		@Override
		public void mouseReleased(MouseEvent arg0) {
			
		}
		
	}
	
	/**
	 * Listener para los componentes de tipo JRadioButton
	 * y JCheckBox
	 */
	public class AEATmotorItemListener implements ItemListener {

		private IMotor mMotor;
		
		@Override
		public void itemStateChanged(ItemEvent arg0) {			
			String sNomPart = ((Component) arg0.getSource()).getName();
			AbstractButton ab = (AbstractButton)arg0.getSource();
		    boolean bActualizar = false;		    
		    // Unnamed buttons are skipped. This matters because radio buttons receive this
		    // listener even without a name.
		    if (sNomPart!=null){
		    	if (ab.isSelected()) 
		    		bActualizar = partidaModificadaProtegida(mMotor,sNomPart, Boolean.TRUE);			    	
		    	else
		    		bActualizar = partidaModificadaProtegida(mMotor,sNomPart, Boolean.FALSE);
		    	if (bActualizar) {
		    		actualizar(arg0);
		    	}
		    }
		}
		
		public void actualizar(ItemEvent arg0) {
			Component jpPadre = ((Component) arg0.getSource()).getParent();
			while (jpPadre != null) {
				if (AEATcontenedores.class.isAssignableFrom(jpPadre.getClass())) 
					((AEATcontenedores)jpPadre).cargar();
				jpPadre = jpPadre.getParent();			
			}
		}
		
	}
}
