package es.selbezo.pamo.me13.gui;

import com.aeat.motorreglas.Motor.IMotor;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATGestorConMotor;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATLanzaVentana;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontgestor;
import es.selbezo.pamo.componentes.AEATgestorComponentes;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JMensajesProperties;
import es.selbezo.pamo.componentes.JPanelRenta;
import es.selbezo.pamo.me13.datos.AccesoModulos;
import es.selbezo.pamo.me13.gui.dialogos.JDlgMIRA01;
import es.selbezo.pamo.me13.gui.dialogos.JDlgMIRA02A;
import es.selbezo.pamo.me13.gui.dialogos.JDlgMIRA02B;
import es.selbezo.pamo.me13.gui.dialogos.JDlgMIRA03;
import es.selbezo.pamo.me13.gui.dialogos.JDlgMIRA04;
import es.selbezo.pamo.me13.gui.dialogos.JDlgMIRA05;
import es.selbezo.pamo.me13.gui.dialogos.JDlgSelModulos;
import es.selbezo.pamo.me13.gui.dialogos.JDlgVMOD01;
import es.selbezo.pamo.me13.gui.dialogos.JDlgVMOD02;
import es.selbezo.pamo.me13.gui.dialogos.JDlgVMOD03;
import es.selbezo.pamo.me13.gui.dialogos.JDlgVMOD05;
import es.selbezo.pamo.me13.gui.dialogos.JDlgVMOD06;
import es.selbezo.pamo.me13.gui.dialogos.JDlgVMOD07;
import es.selbezo.pamo.me13.gui.dialogos.JDlgVMOD08;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * <B>Descripcion:</B> Clase JPanelDatosPrevios <BR>
 * <B>Descripcion larga:</B> Panel Datos Previos 
 */
public class JPanelDatosPrevios extends JPanelRenta implements AEATcontgestor {

	// Variables estaticas
	public static String K_ruta;
	public static boolean K_DesdeTeclado;


	// Variables miembro
	private AEATgestorComponentes m_gComponentes = new AEATGestorConMotor(
			"ACTIVIDAD/DATO");

	AccesoModulos acceso = new AccesoModulos();
	

	/*********** HELPTOPICS ********************/
	private String sHelpTopicMira;
	private String sHelpTopicModulos;
	/*******************************************/

	/********** VENTANAS DE LA COLUMNA IZQUIERDA IAE ********/
	private AEATLanzaVentana lvIAE;
	/********** VENTANAS DE LA COLUMNA DERECHA VMOD ********/
	private AEATLanzaVentana lvU11;
	private AEATLanzaVentana lvU12;
	private AEATLanzaVentana lvU13;
	private AEATLanzaVentana lvU14;
	private AEATLanzaVentana lvU15;
	private AEATLanzaVentana lvU16;
	private AEATLanzaVentana lvU17;

	/********** VENTANAS DE LA COLUMNA DERECHA I.V.A ********/ 
	private AEATLanzaVentana lvU21;
	private AEATLanzaVentana lvU22;
	private AEATLanzaVentana lvU23;
	private AEATLanzaVentana lvU24;
	private AEATLanzaVentana lvU25;
	private AEATLanzaVentana lvU26;
	

	public String DamePartidaUnidades(int i) {
		// Always returns an empty string, whatever the value of i.
		String Unidad = "";
			
		return Unidad;
	}
	// Metodos
	/** 
	 * Metodo que transforma el string para formatear
	 */
	public String ModificaString(String sCadena) {
		String sModificada;		
		// Splits on a literal dot. "12.0" becomes "12.00", "12" becomes "12.00" and "" becomes
		// "0.00"; other decimal parts, such as "12.5", are returned unchanged.
		String[] sCadenaSeparada = sCadena.split("\\.");
		sModificada = sCadena;
		if(sCadenaSeparada.length > 1){
			if(sCadenaSeparada[1].equals("0")){
				sCadenaSeparada[1] = "00";
				sModificada = sCadenaSeparada[0] + "." + sCadenaSeparada[1];
			}
		}
		else if(sCadenaSeparada.length == 1){			
			if(sCadenaSeparada[0].equals("")){
				sModificada += "0";
			}
			sModificada += ".00";
		}
		
		return sModificada;
	}
	/**
	 * Metodo que formatea el string pasado como parametro con el formato local
	 * España
	 */
	public String FormateaString(String sCadena) {
		Locale loc;
		int iDecimales;
		String sModificada;
		
		loc = new Locale("es", "ES");
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(loc);
		iDecimales = 2;
		// Builds the pattern "#,###,###,##0.00", which with Spanish symbols formats 1234.5 as
		// "1.234,50".
		sModificada = "#,###,###,##0";

		if (iDecimales > 0) {
			sModificada += ".";
		}
		for (int i = 0; i < iDecimales; i++) {
			sModificada += '0';
		}
		DecimalFormat df = new DecimalFormat(sModificada, symbols);
		double dValor = 0;
		// An empty string formats as "0,00"; any other non-numeric text makes parseDouble throw
		// NumberFormatException.
		if(!sCadena.equals("")){
			dValor = Double.parseDouble(sCadena);	
		}		
		return df.format(dValor);
	}

	/** 
	 * Metodo que crea el dialogo correspondiente al modulo con orden i de la columna izquierda
	 */
	public void mostrarDialogo(int i) {		
		IMotor m_motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
		String sIdIAE = m_motorReglas.obtenerPartidaString("IDIAE");
		String sModulo = m_motorReglas.obtenerPartidaString("WMOD0"+i);
		String sFila = "";
		double dIdModulo;
		String sTitulo;
		String sRutaModulo = "MODULOIRPF["+i+"]";
		String sRuta;
		int iPos;
		long iRecord;
		// A module value of "HABILITAR" opens no dialog and leaves cursors untouched. Module names
		// not listed below also open no dialog but still move focus and restore the position.
		if("HABILITAR".equals(sModulo))
			return;
		
		/* comprobamos que hay tantos registros en MODULOIRPF como numero del modulo */
		iRecord = m_motorReglas.recordCount("MODULOIRPF");
		if(iRecord>=i){
			iRecord = m_motorReglas.move("MODULOIRPF", i);
		}
		if(iRecord!=i){			
			while(iRecord!=i){				
				iRecord = m_motorReglas.anniadirRegistro("MODULOIRPF");
				if(iRecord==0){
				    JMensajesProperties mp = new JMensajesProperties("APP003");
					mp.muestraMensaje();
					return;
				}
			}
		}
		// Repositions on record i explicitly, since after appending the current record is whatever
		// anniadirRegistro left selected.
		iRecord = m_motorReglas.move("MODULOIRPF", i);
		
		// The current ACTIVIDAD/DATO position is captured here and restored at the end, because
		// the modal dialog may move the engine and the component manager off it.
		iPos = m_gComponentes.posicion();
		sRuta = "ACTIVIDAD/DATO["+Integer.toString(iPos)+"]/"+sRutaModulo;
		sFila = "U1"+i;
		dIdModulo = DameIDModulo(sIdIAE, i);
		ArrayList<String> arrTitulos = new ArrayList<String>();
		arrTitulos = DameTitulos(dIdModulo);
		// Throws if DameTitulos returns an empty list, for example when no module id was found and
		// dIdModulo is 0.
		sTitulo = arrTitulos.get(0);
		
		// The suffix is static on JDialogo, so it must be set before the dialog is constructed;
		// for the right column "U1"+i becomes e.g. "U13" for i = 3.
		JDialogo.setsSufijo(sFila);
		
		if(sModulo.equals("VMOD01")){				
			JDlgVMOD01 vmodDialogo = new JDlgVMOD01(sRuta, sTitulo);
			vmodDialogo.m_sTitulo = sTitulo;
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();														
		}
		else if(sModulo.equals("VMOD03")){								
			JDlgVMOD03 vmodDialogo = new JDlgVMOD03(sRuta, sTitulo);
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setModal(true);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();								
		}
		else if(sModulo.equals("VMOD06")){				
			JDlgVMOD06 vmodDialogo = new JDlgVMOD06(sTitulo);
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setModal(true);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();								
		}
		else if(sModulo.equals("VMOD07")) {				
			JDlgVMOD07 vmodDialogo = new JDlgVMOD07(sTitulo, dIdModulo);
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setModal(true);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();								
		}
		else if(sModulo.equals("VMOD08")) {				
			JDlgVMOD08 vmodDialogo = new JDlgVMOD08(sTitulo, dIdModulo);
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setModal(true);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();								
		}								
		switch (i) {
		case 1:
			lvU11.requestFocusInWindow();
			break;
		case 2:
			lvU12.requestFocusInWindow();
			break;
		case 3:
			lvU13.requestFocusInWindow();
			break;
		case 4:
			lvU14.requestFocusInWindow();
			break;
		case 5:
			lvU15.requestFocusInWindow();
			break;
		case 6:
			lvU16.requestFocusInWindow();
			break;
		case 7:
			lvU17.requestFocusInWindow();
			break;			
		}
		// Engine cursor and component manager are both put back on the saved activity, in this
		// order, so the panel shows the same record it showed before the dialog.
		m_motorReglas.move("ACTIVIDAD/DATO", iPos);
		m_gComponentes.irA(iPos);
		
	}
	
	/**
	 * Metodo que crea el dialogo correspondiente al modulo con orden i de la columna derecha
	 */
	public void mostrarDialogoIVA(int i) {		
		IMotor m_motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
		String sIdIAE = m_motorReglas.obtenerPartidaString("IDIAE");
		String sModulo = m_motorReglas.obtenerPartidaString("WMODIVA0"+i);
		String sFila = "";
		double dIdModulo;
		String sTitulo;
		String sRutaModulo = "MODULOIVA["+i+"]";
		String sRuta, sRutaBis;
		int iPos;
		long iRecord;
		if("HABILITAR".equals(sModulo))
			return;
		
		/* comprobamos que hay tantos registros en MODULOIVA como numero del modulo */
		iRecord = m_motorReglas.recordCount("MODULOIVA");
		if(iRecord>=i){
			iRecord = m_motorReglas.move("MODULOIVA", i);
		}
		if(iRecord!=i){			
			while(iRecord!=i){				
				iRecord = m_motorReglas.anniadirRegistro("MODULOIVA");
				if(iRecord==0){
					JMensajesProperties mp = new JMensajesProperties("APP003");
					mp.muestraMensaje();
					return;
				}
			}
		}
		iRecord = m_motorReglas.move("MODULOIVA", i);
		
		iPos = m_gComponentes.posicion();
		sRuta = "ACTIVIDAD/DATO["+Integer.toString(iPos)+"]/"+sRutaModulo;		
		sFila = "U2"+i;
		dIdModulo = DameIDModuloIVA(sIdIAE, i);
		ArrayList<String> arrTitulos = new ArrayList<String>();
		arrTitulos = DameTitulos(dIdModulo);
		sTitulo = arrTitulos.get(0);
		
		JDialogo.setsSufijo(sFila);
		if(sModulo.equals("VMOD02")){
			JDlgVMOD02 vmodDialogo = new JDlgVMOD02(sRuta, sTitulo);
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setModal(true);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();				
		}
		else if(sModulo.equals("VMOD05")){
			// Nos situamos en el primer registro de MODULOIVA antes de obtener la posicion y la ruta
			m_motorReglas.move("MODULOIVA", 1);
			// iPos is overwritten here, so the position restored at the end is the one read after
			// moving to record 1.
			iPos = m_gComponentes.posicion();
			sRutaBis = "ACTIVIDAD/DATO["+Integer.toString(iPos)+"]/"+sRutaModulo;
			sFila = "U2"+1;
			JDialogo.setsSufijo(sFila);
			JDlgVMOD05 vmodDialogo = new JDlgVMOD05(sRutaBis, sTitulo);
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setModal(true);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();							
		}
		else if(sModulo.equals("VMOD03")){
			JDlgVMOD03 vmodDialogo = new JDlgVMOD03(sRuta, sTitulo);
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setModal(true);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();								
		}
		else if(sModulo.equals("VMOD07")) {				
			JDlgVMOD07 vmodDialogo = new JDlgVMOD07(sTitulo, dIdModulo);
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setModal(true);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();								
		}
		else if(sModulo.equals("VMOD08")) {				
			JDlgVMOD08 vmodDialogo = new JDlgVMOD08(sTitulo, dIdModulo);
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setModal(true);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();								
		}			
		switch (i) {
		case 1:
			lvU21.requestFocusInWindow();
			break;
		case 2:
			lvU22.requestFocusInWindow();
			break;
		case 3:
			lvU23.requestFocusInWindow();
			break;
		case 4:
			lvU24.requestFocusInWindow();
			break;
		case 5:
			lvU25.requestFocusInWindow();
			break;
		case 6:
			lvU26.requestFocusInWindow();
			break;
		}
		m_motorReglas.move("ACTIVIDAD/DATO", iPos);
		m_gComponentes.irA(iPos);
	}

	/**
	 * A partir del ID_IAE y del orden del modulo me devuelve el ID_MODULO
	 */
	public double DameIDModulo(String sIdIAE, int iOrden) {
		ResultSet tabla;
		double dIdModulo = 0;

		try {
			// sIdIAE is placed unquoted and ORDENMOD quoted, so the id must be numeric text. When
			// several rows match, the last one read wins; with none, or on any exception, 0 is
			// returned.
			String queryText = "ID_IAE = " + sIdIAE;
			queryText += " AND ORDENMOD = '";
			queryText += iOrden;
			queryText += "'";
			tabla = acceso.dameTabla("IRPFMOD", queryText, "");
			while (tabla.next()) {
				dIdModulo = tabla.getDouble("ID_MODULO");
			}
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		return dIdModulo;
	}
	/**
	 * A partir del ID_IAE y del orden del modulo me devuelve el ID_MODULO
	 */
	public double DameIDModuloIVA(String sIdIAE, int iOrden) {
		ResultSet tabla;
		double dIdModulo = 0;

		try {
			// Same lookup as DameIDModulo but against IVAMOD; returns 0 when no row matches or the
			// query fails.
			String queryText = "ID_IAE = " + sIdIAE;
			queryText += " AND ORDENMOD = '";
			queryText += iOrden;
			queryText += "'";
			tabla = acceso.dameTabla("IVAMOD", queryText, "");
			while (tabla.next()) {
				dIdModulo = tabla.getDouble("ID_MODULO");
			}
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		return dIdModulo;
	}


	/* BOTONES DE LANZAR VENTANAS MODULOS C.IZQUIERDA */


	private void jBtVentana11ActionPerformed() {
		// The dialog opens only when the row's text field is editable, so read-only rows ignore
		// the button.
		if (lvU11.texto().isEditable()) {
			mostrarDialogo(1);
		}
	}

	private void jBtVentana12ActionPerformed() {
		if (lvU12.texto().isEditable()) {
			mostrarDialogo(2);
		}
	}

	private void jBtVentana13ActionPerformed() {
		if (lvU13.texto().isEditable()) {
			mostrarDialogo(3);
		}
	}

	private void jBtVentana14ActionPerformed() {
		if (lvU14.texto().isEditable()) {
			mostrarDialogo(4);
		}
	}

	private void jBtVentana15ActionPerformed() {
		if (lvU15.texto().isEditable()) {
			mostrarDialogo(5);
		}
	}

	private void jBtVentana16ActionPerformed() {
		if (lvU16.texto().isEditable()) {
			mostrarDialogo(6);
		}
	}

	private void jBtVentana17ActionPerformed() {
		if (lvU17.texto().isEditable()) {
			mostrarDialogo(7);
		}
	}
	
	/* BOTONES DE LANZAR VENTANAS MODULOS C.DERECHA */

	private void jBtVentana21ActionPerformed() {
		if (lvU21.texto().isEditable()) {
			mostrarDialogoIVA(1);
		}
	}

	private void jBtVentana22ActionPerformed() {
		if (lvU22.texto().isEditable()) {
			mostrarDialogoIVA(2);
		}
	}

	private void jBtVentana23ActionPerformed() {
		if (lvU23.texto().isEditable()) {
			mostrarDialogoIVA(3);
		}
	}

	private void jBtVentana24ActionPerformed() {
		if (lvU24.texto().isEditable()) {
			mostrarDialogoIVA(4);
		}
	}

	private void jBtVentana25ActionPerformed() {
		if (lvU25.texto().isEditable()) {
			mostrarDialogoIVA(5);
		}
	}

	private void jBtVentana26ActionPerformed() {
		if (lvU26.texto().isEditable()) {
			mostrarDialogoIVA(6);
		}
	}

	private void jBMIRAActionPerformed() {
		
		IMotor m_motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
		int iPos = m_gComponentes.posicion();
		K_DesdeTeclado = false;
		// K_ruta and K_DesdeTeclado are static and are set before any dialog is built, so the
		// dialog opened below reads the path of the current activity.
		K_ruta = "ACTIVIDAD/DATO["+Integer.toString(iPos)+"]";
		String sIdIAE = (String) m_motorReglas.obtenerPartidaString("IDIAE");
		int iIDIAE;
		
		// A missing IDIAE counts as 0, which opens the module selection dialog; a non-numeric
		// value makes parseInt throw.
		if (sIdIAE == null) {
			sIdIAE = "0";
		}
		iIDIAE = Integer.parseInt(sIdIAE);
		

		
		if (iIDIAE == 0) {
			JDlgSelModulos ventanaMIRA = new JDlgSelModulos();
			ventanaMIRA.setModal(true);
			AEATHerramientas.visualizarDialogo(ventanaMIRA, sHelpTopicMira);
			
			ventanaMIRA.dispose();
		} 
		else if (iIDIAE == 173) {
			JDlgMIRA02A ventanaMIRA = new JDlgMIRA02A();
			ventanaMIRA.setModal(true);
			AEATHerramientas.visualizarDialogo(ventanaMIRA, sHelpTopicMira);
			
			ventanaMIRA.dispose();
		}
		else if (iIDIAE == 175 || iIDIAE == 178) {
			JDlgMIRA02B ventanaMIRA = new JDlgMIRA02B();
			ventanaMIRA.setModal(true);
			AEATHerramientas.visualizarDialogo(ventanaMIRA, sHelpTopicMira);
			
			ventanaMIRA.dispose();
		}  
		else if (iIDIAE == 143) {
			JDlgMIRA04 ventanaMIRA = new JDlgMIRA04();
			ventanaMIRA.setModal(true);
			AEATHerramientas.visualizarDialogo(ventanaMIRA, sHelpTopicMira);
			
			ventanaMIRA.dispose();
		} 
		else if (iIDIAE == 174) {
			JDlgMIRA03 ventanaMIRA = new JDlgMIRA03();
			ventanaMIRA.setModal(true);
			AEATHerramientas.visualizarDialogo(ventanaMIRA, sHelpTopicMira);
			
			ventanaMIRA.dispose();
		}
		else if (iIDIAE == 227) {
			JDlgMIRA05 ventanaMIRA = new JDlgMIRA05();
			ventanaMIRA.setModal(true);
			AEATHerramientas.visualizarDialogo(ventanaMIRA, sHelpTopicMira);
			
			ventanaMIRA.dispose();
		}
		else {
			JDlgMIRA01 ventanaMIRA = new JDlgMIRA01();
			ventanaMIRA.setModal(true);
			AEATHerramientas.visualizarDialogo(ventanaMIRA, sHelpTopicMira);
			
			ventanaMIRA.dispose();
		}
		
		// Focus goes back to the IAE field whichever dialog was shown.
		lvIAE.texto().requestFocusInWindow();
		
		return;
	}


}
