/*
 * Serves as a base modal dialog that implements AEATAccionesDialogo with empty hooks for
 * subclasses to override. It also keeps per-instance flags for which standard buttons should show.
 * The title suffix, title-change flag, help topic and two buttons are static, so every dialog
 * reads and writes the same values. Each constructor resets the title-change flag to true.
 */
package es.selbezo.pamo.componentes;

import es.selbezo.pamo.aplicacion.FrameApp;

import java.awt.Frame;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;

public class JDialogo extends JDialog implements AEATAccionesDialogo{

	/**
	 * Static fields are shared by all dialogs; setting one in any dialog changes it for every
	 * other dialog.
	 */
	private static String sSufijo;
	private static boolean bCambiarTitulo = true;
	static final long serialVersionUID = 0L;
	private static String sHTMAyuda="";
	
	
	private boolean isVisibleCalculadora=true;
	private boolean isVisibleAyuda=true;
	private boolean isVisibleCancelar=true;
	private boolean isVisibleOtroboton=false;
	public String textoBoton5="";
	/**
	 * Read from the message bundle when each dialog is constructed.
	 */
	public String textoAceptar=FrameApp.getMessages().getString("boton.aceptar");
	
	private static JButton jBBoton1;
	private static JButton jBBoton2;
	
	public JDialogo() {
		// Owned by the application's main frame and always modal.
		super(FrameApp.getInstanciaApp().getJFrame(), true);
		setbCambiarTitulo(true);
	}
	
	public void constructor() {
		setbCambiarTitulo(true);
	}
	
	public JDialogo(Frame pFrame, boolean modal) {
		super(pFrame, modal);
		constructor();
	}
	
	public void pulsaTAB(KeyEvent e) { }
	public void pulsaSHIFTTAB(KeyEvent e) { }
	public void pulsaCTRLTAB(KeyEvent e) { }
	
	
	public void accionConsulta(){
	}
	
	public void accionQuintoBoton(){
	}
	
	public void accionCalculadora(){
	}
	
	public void accionCancelar(){
	}
	
	/**
	 * Default lets cancellation proceed; subclasses return false to block it.
	 */
	public boolean accionCancelarValidando(){
		return true;
	}
	
	/**
	 * Default returns false; subclasses override to perform the accept step and report its result.
	 */
	public boolean accionAceptar(){
		return false;
	}
	
	public void restaurarValoresIniciales(){
	}
	
	public void traducirEspecial(){
	}
	
	public static void setbCambiarTitulo(boolean bCambiarTitulo) {
		JDialogo.bCambiarTitulo = bCambiarTitulo;
	}
	
	public static boolean isbCambiarTitulo() {
		return bCambiarTitulo;
	}
	
	public static void setsSufijo(String sSufijo) {
		JDialogo.sSufijo = sSufijo;
	}
	
	public static String getsSufijo() {
		return sSufijo;
	}
	
	public void setVisibleAyuda(boolean isVisibleAyuda){
		this.isVisibleAyuda=isVisibleAyuda;
	}
	
	public boolean isVisibleAyuda(){
		return this.isVisibleAyuda;
	}
	
	public void setVisibleCalculadora(boolean isVisibleCalculadora){
		this.isVisibleCalculadora=isVisibleCalculadora;
	}
	
	public boolean isVisibleCalculadora(){
		return this.isVisibleCalculadora;
	}
	
	public void setVisibleOtroboton(boolean isVisibleOtroboton){
		this.isVisibleOtroboton=isVisibleOtroboton;
	}
	
	public boolean isVisibleOtroboton(){
		return this.isVisibleOtroboton;
	}
	
	public void setVisibleCancelar(boolean isVisibleCancelar){
		this.isVisibleCancelar=isVisibleCancelar;
	}
	
	public boolean isVisibleCancelar(){
		return this.isVisibleCancelar;
	}

	public static void setsHTMAyuda(String sHTMAyuda) {
		JDialogo.sHTMAyuda = sHTMAyuda;
	}

	public static String getsHTMAyuda() {
		return sHTMAyuda;
	}

	public static void setjBBoton1(JButton jBBoton1) {
		JDialogo.jBBoton1 = jBBoton1;
	}

	public static JButton getjBBoton1() {
		return jBBoton1;
	}

	public static void setjBBoton2(JButton jBBoton2) {
		JDialogo.jBBoton2 = jBBoton2;
	}

	public static JButton getjBBoton2() {
		return jBBoton2;
	}
}
