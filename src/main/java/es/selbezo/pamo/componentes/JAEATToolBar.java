/*
 * Builds a record-navigation toolbar with a counter label and buttons for new, first, previous,
 * next, last, delete and help. Each navigation action sends a command to the container panel. It
 * then rebuilds the counter text and re-enables buttons from the position and count held by the
 * component manager. Actions, label and toolbar are created lazily and kept, so every caller
 * shares the same instances. Action handlers write to the counter label, so getJContadorRegistros
 * or getToolBar must have run before any action fires.
 */
package es.selbezo.pamo.componentes;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.aplicacion.ITextosIdioma;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

public class JAEATToolBar {
	
	/**
	 * Shows "title position de total"; public and set only by getJContadorRegistros, which the
	 * action handlers rely on.
	 */
	public   JLabel      contadorRegistros;
	private  JToolBar    toolBar;
	private ITextosIdioma messages = FrameApp.getMessages();
	/**
	 * Receives the navigation and edit commands (avanzar, retroceder, primera, ultima, nueva,
	 * borrar).
	 */
	public AEATcontgestor panelContenedor;
	/**
	 * Source of the current 1-based position, the record count and whether a new record is
	 * allowed.
	 */
	AEATgestorComponentes mgComponentes;
	public String titRegistro = "Registro";
	
	/**
	 * Last position and total shown in the counter, overwritten on every call to
	 * getTextoContadorRegistros.
	 */
	private int iAct=0, iTot=0;
	
	private Action accionSiguiente = null;
	private Action actionAyuda = null;
	private Action actionBorrar = null;
	private Action actionNuevo = null;
	private Action actionUltimo = null;
	private Action actionAnterior = null;
	private Action actionPrimero = null;
	
	private String htmAyuda;
	
	private JButton botonAyuda;
	
	
	public JAEATToolBar(String titulo, AEATcontgestor pContenedor, AEATgestorComponentes mComponentes) {
		// The delegated constructor builds actionNuevo with the default title, so its name and
		// tooltip are rewritten below.
		this(pContenedor, mComponentes);
		titRegistro = titulo;
		getActionNuevo().putValue(Action.NAME, messages.getString("Registros.BotonNuevo.ToolTip")+" " +titRegistro);
		getActionNuevo().putValue(Action.SHORT_DESCRIPTION, messages.getString("Registros.BotonNuevo.ToolTip")+" " +titRegistro);
	}
	
	public JAEATToolBar(AEATcontgestor pContenedor, AEATgestorComponentes mComponentes) {
		panelContenedor = pContenedor;
		mgComponentes = mComponentes;
		// Registering help on the shared help button and setting the initial enabled states both
		// touch the manager and help system; a failure is logged rather than thrown, leaving a
		// usable toolbar.
		try{
			ponTopic("datospreviosparalasactividadesempresariales");
			actualizarEstadoBotones();
		}catch(Exception ex){
			AEATLogger.getLogger().fatal("Error en JAEATToolbar: no se pudo cargar la ayuda", ex);
		}	
	}

	public JToolBar getToolBar() {
		// Built once; later calls return the same toolbar.
		if(toolBar==null) {
			toolBar = new JToolBar();
			// The new-record button keeps its action name as visible text; the other buttons get a
			// blank text centred under the icon so only the icon reads.
			final JButton btnNuevo=new JButton(getActionNuevo());
			
			final JButton btnPrimero=new JButton(getActionPrimero());
			btnPrimero.setText(" ");
			btnPrimero.setHorizontalTextPosition(SwingConstants.CENTER);
			
			final JButton btnAnterior=new JButton(getActionAnterior());
			btnAnterior.setText(" ");
			btnAnterior.setHorizontalTextPosition(SwingConstants.CENTER);
			
			final JButton btnSiguiente=new JButton(getActionSiguiente());
			btnSiguiente.setText(" ");
			btnSiguiente.setHorizontalTextPosition(SwingConstants.CENTER);
			
			final JButton btnUltimo=new JButton(getActionUltimo());
			btnUltimo.setText(" ");
			btnUltimo.setHorizontalTextPosition(SwingConstants.CENTER);
			
			final JButton btnBorrar=new JButton(getActionBorrar());
			btnBorrar.setText(" ");
			btnBorrar.setHorizontalTextPosition(SwingConstants.CENTER);
			
			getBotonAyuda().setText(" ");
			getBotonAyuda().setHorizontalTextPosition(SwingConstants.CENTER);
			
			// Order of components: counter first, then new, navigation from first to last, delete,
			// and help.
			toolBar.add(getJContadorRegistros());
			toolBar.add(btnNuevo);
			toolBar.add(btnPrimero);
			toolBar.add(btnAnterior);
			toolBar.add(btnSiguiente);
			toolBar.add(btnUltimo);
			toolBar.add(btnBorrar);
			toolBar.add(getBotonAyuda());
			toolBar.setFloatable(false);
			try{
				// Recomputed here because the manager's state may have changed since construction.
				this.actualizarEstadoBotones();
			} catch (Exception ex){
				AEATLogger.getLogger().fatal("Error en JAEATToolbar: actualizarEstadoBotones");
			}
		}
		return toolBar;
	}
	
	/**
	 * One shared instance, so the help bound to it by ponTopic in the constructor is on the same
	 * button the toolbar shows.
	 */
	private JButton getBotonAyuda(){
		if(botonAyuda==null){
			botonAyuda = new JButton(getActionAyuda());
		}
		return botonAyuda;
	}
	
	public Action getActionSiguiente() {
		if (accionSiguiente == null) {
			accionSiguiente = new 
			AEATAction(messages.getString("Registros.BotonSiguiente.ToolTip"), 
					Constantes.getDirectorioImagenes()+"play.png"){

				static final long serialVersionUID = 0L;
				{
					this.putValue(SHORT_DESCRIPTION, messages.getString("Registros.BotonSiguiente.ToolTip"));
					this.putValue(ACCELERATOR_KEY, 
							KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit
									.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(java.awt.event.ActionEvent e) {
					panelContenedor.avanzar();
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}
			};
		}
		return accionSiguiente;
	}
	
	public Action getActionAyuda(){
		if(actionAyuda==null){
			actionAyuda = new AEATAction(messages.getString("Registros.BotonAyuda.ToolTip"),Constantes.getDirectorioImagenes()+ "interrogante.png" ) {
				static final long serialVersionUID = 0L;
				{
					this.putValue(SHORT_DESCRIPTION, messages.getString("Registros.BotonAyuda.ToolTip"));
					this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit
									.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				// Left empty; the help window is opened by the listener that ponTopic registers on
				// the help button.
				public void actionperformed(java.awt.event.ActionEvent e){
				}
			};
		}
		return actionAyuda;
	}

	public JLabel getJContadorRegistros() {
		if(contadorRegistros==null) {
			contadorRegistros = new JLabel();
			contadorRegistros.setOpaque(true);
			try{
				
				// If the manager cannot answer yet, the label starts blank instead of failing
				// construction.
				contadorRegistros.setText(getTextoContadorRegistros());
			}catch(Exception ex){
				contadorRegistros.setText("");
			}
		}
		return contadorRegistros;
	}

	/**
	 * Refreshes button states, then reads position and count, mapping 0 to 1 so an empty list
	 * shows as one record. Example: posicion 0 and cuantas 0 with the default title give "
	 * Registro 1 de 1  "; posicion 3 and cuantas 5 give " Registro 3 de 5  ".
	 */
	public String getTextoContadorRegistros() {
		this.actualizarEstadoBotones();
		this.setIAct(mgComponentes.posicion());
		this.setITot(mgComponentes.cuantas());
		if (iAct == 0)
			iAct=1;
		if (iTot == 0)
			iTot=1;
		return " "+titRegistro+" "+iAct+" de "+iTot+"  ";
	}

	/**
	 * Enables the new action only when puedoNuevoRegistro returns 1, then sets the four navigation
	 * actions by position. Examples: 3 of 5 enables all four; 5 of 5 enables only first and
	 * previous; 1 of 5 enables only next and last; a total of 0 or 1 disables all four. A position
	 * above a total greater than one matches no branch and leaves the states as they were.
	 */
	protected void actualizarEstadoBotones() {
		  int posicionActual=mgComponentes.posicion();
		  int registrosTotales=mgComponentes.cuantas();
		  if (mgComponentes.puedoNuevoRegistro() == 1)
			  this.getActionNuevo().setEnabled(true);
		  else
			  this.getActionNuevo().setEnabled(false);
			  
		  
		  if(registrosTotales<= 1) {
		    this.getActionAnterior().setEnabled(false);
		    this.getActionPrimero().setEnabled(false);
		    this.getActionSiguiente().setEnabled(false);
		    this.getActionUltimo().setEnabled(false);
		  } else if((posicionActual>1) && (posicionActual < registrosTotales)){
		    this.getActionAnterior().setEnabled(true);
		    this.getActionPrimero().setEnabled(true);
		    this.getActionSiguiente().setEnabled(true);
		    this.getActionUltimo().setEnabled(true);
		  } else if((posicionActual>1) && (posicionActual == registrosTotales)) {
		    this.getActionAnterior().setEnabled(true);
			this.getActionPrimero().setEnabled(true);
		    this.getActionSiguiente().setEnabled(false);
		    this.getActionUltimo().setEnabled(false);
		  } else if((posicionActual<=1) && (posicionActual < registrosTotales)) {
		    this.getActionAnterior().setEnabled(false);
		    this.getActionPrimero().setEnabled(false);
		    this.getActionSiguiente().setEnabled(true);
		    this.getActionUltimo().setEnabled(true);
		  }
	}	
	
	public Action getActionBorrar(){
		if (actionBorrar == null){
			actionBorrar = new AEATAction(messages.getString("Registros.BotonBorrar.ToolTip"),Constantes.getDirectorioImagenes()+"borrar.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(SHORT_DESCRIPTION, messages.getString("Registros.BotonBorrar.ToolTip"));
					this.putValue(ACCELERATOR_KEY, 
							KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit
									.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(java.awt.event.ActionEvent e) {

					panelContenedor.borrar();
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}
			};
		}
		return actionBorrar;
	}

	public Action getActionNuevo(){
		if (actionNuevo == null){
			// The record title is read when the action is first built; the three-argument
			// constructor rewrites the name and tooltip after setting its title.
			actionNuevo = new AEATAction(messages.getString("Registros.BotonNuevo.ToolTip")+" " +titRegistro,Constantes.getDirectorioImagenes()+"nueva.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(SHORT_DESCRIPTION, messages.getString("Registros.BotonNuevo.ToolTip")+" " +titRegistro);
					this.putValue(ACCELERATOR_KEY, 
							KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit
									.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(java.awt.event.ActionEvent e) {
					panelContenedor.nueva();
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}
			};
		}
		return actionNuevo;
	}	

	public Action getActionUltimo() {
		if (actionUltimo == null){
			actionUltimo = new AEATAction(messages.getString("Registros.BotonUltimo.ToolTip"),Constantes.getDirectorioImagenes()+"ultimo.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(SHORT_DESCRIPTION, messages.getString("Registros.BotonUltimo.ToolTip"));
					this.putValue(ACCELERATOR_KEY, 
							KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit
									.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(java.awt.event.ActionEvent e) {

					panelContenedor.ultima();
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}
			};
		}
		return actionUltimo;
	}

	public  Action getActionAnterior() {
		if (actionAnterior ==null){
			actionAnterior= new AEATAction(messages.getString("Registros.BotonAnterior.ToolTip"),Constantes.getDirectorioImagenes()+"back-2.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(SHORT_DESCRIPTION, messages.getString("Registros.BotonAnterior.ToolTip"));
					this.putValue(ACCELERATOR_KEY, 
							KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit
									.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(java.awt.event.ActionEvent e) {
					panelContenedor.retroceder();
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}
			};
		}
		return actionAnterior;
	}

	public Action getActionPrimero() {
		if(actionPrimero == null) {
			actionPrimero= new 
			AEATAction(messages.getString("Registros.BotonPrimero.ToolTip"),Constantes.getDirectorioImagenes()+"primero.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(SHORT_DESCRIPTION, messages.getString("Registros.BotonPrimero.ToolTip"));
					this.putValue(ACCELERATOR_KEY, 
							KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit
									.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(java.awt.event.ActionEvent e) {
					panelContenedor.primera();	
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}
			};
		}
		return actionPrimero;
	}

	public int getIAct() {
		return iAct;
	}

	public void setIAct(int act) {
		iAct = act;
	}

	public int getITot() {
		return iTot;
	}

	public void setITot(int tot) {
		iTot = tot;
	}

	/**
	 * An empty or null topic falls back to the "programa" message. The help button is then bound
	 * through the application's help broker to open that topic in the main help window.
	 */
	public void ponTopic(String topic){
		htmAyuda=topic;
		if ("".equals(htmAyuda) || htmAyuda == null){
			htmAyuda = FrameApp.getMessages().getString("programa");
		}
		FrameApp.getHb().enableHelpOnButton(getBotonAyuda(),htmAyuda, FrameApp.getHs(),"javax.help.MainWindow", FrameApp.dameNombreAyuda());
	}
	
	
}
