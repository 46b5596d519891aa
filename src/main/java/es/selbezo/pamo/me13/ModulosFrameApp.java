/*
 * Starts and runs the tax-module desktop window. main checks the command line, loads the help and
 * text bundles, registers a scrolling combo-box UI and opens a maximised frame on the event
 * thread. The frame registers itself as the shared FrameApp instance and listens for panel
 * changes. In notificarCambio it maps the panel name to one of three screen states, which show or
 * hide the models menu, copy-paste toolbar, NIF header and navigation bar, and then rebuilds the
 * window title. Menus, popup, actions and the copy-paste manager are built on first access and
 * reused afterwards.
 */
package es.selbezo.pamo.me13;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.aplicacion.ITextosIdioma;
import es.selbezo.pamo.aplicacion.PanelMultiple;
import es.selbezo.pamo.componentes.AEATAction;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.JMensajesProperties;
import es.selbezo.pamo.componentes.MuestraPopUps;
import es.selbezo.pamo.componentes.ScrollComboBoxUI;
import es.selbezo.pamo.me13.datos.IModelChangeListener;
import es.selbezo.pamo.me13.gui.JPanelCabNIF;
import es.selbezo.pamo.me13.motor.FuncionesModulos;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Clase hibrida de servicios PAMO Y MODELOS
 */
public final class ModulosFrameApp extends FrameApp implements IModelChangeListener, PanelMultiple.ICambioDePanel
{

	private Acciones acciones; 
	/**
	 * Set and read only through setbOverFlowRegGeneral and isbOverFlowRegGeneral; nothing in this
	 * class acts on it.
	 */
	private boolean OverFlowRegGeneral;
	private JPopupMenu mPopup;
	private GestorCopyPaste gestorCopyPaste;
	
	private JMenu menuModelos;
	/**
	 * Starting size given to setSize just before the frame is maximised.
	 */
	private static final int WIDTH=1024;
	private static final int HEIGHT=768;
	
	private JMenu menu131;
	private JMenu menu310;

	/**
	 * A negative result means the version was printed, so main returns without building any
	 * window.
	 */
	public static void main(String[] args){
		
		// Con -v o --version solo se muestra la version y se sale
		if( procesarLineaComandos( args ) < 0) return;
		//Schedule a job for the event-dispatching thread
		SwingUtilities.invokeLater(new Runnable() { public void run(){
		
			// Help and text bundles are loaded before the frame is constructed, because the
			// constructor reads the help resource and the menus read the messages.
			ModulosFrameApp.initGUIAyuda("-es");//LCID
			ModulosFrameApp.initGUI("-es");;
			//Para que se desplace automaticamente con el foco.
			UIManager.put("ComboBoxUI","es.selbezo.pamo.componentes.ScrollComboBoxUI");
			// The first put names the delegate class for the ComboBoxUI key; this second put maps
			// that name to the loaded class so UIManager can create that delegate for combo boxes.
			UIManager.put("es.selbezo.pamo.componentes.ScrollComboBoxUI",ScrollComboBoxUI.class);

			FrameApp app = new ModulosFrameApp();
			AEATAction.setInstancias(new Class[]{ JMensajesProperties.class});	
			app.getJFrame().setSize(WIDTH, HEIGHT);
			app.getJFrame().setExtendedState(JFrame.MAXIMIZED_BOTH);
			AEATHerramientas.centrarVentana(app.getJFrame());
			app.getJFrame().setVisible(true);
		}
		});
	}
	
	private static int procesarLineaComandos( String[] args )
	{
		// Only arguments starting with '-' are checked; after the dash, "v" or "-version" match
		// ignoring case, so "-V" and "--VERSION" both stop startup at the first match.
		for( String arg : args )
		if( arg .charAt( 0 ) == '-' )
		if( arg.substring( 1 ).equalsIgnoreCase( "v" ) ||
		arg.substring( 1 ).equalsIgnoreCase( "-version" ) )
		{
		System.out.println( "version :   1.00" );
		return -1; // no se ejecuta nada más
		}
		// Zero means no version flag was found and startup continues.
		return 0;
	}
	
	/**
	 * Both lookups return the bundle text for the key, or "recurso perdido ->" followed by the key
	 * when it is missing, so a missing text appears in the UI instead of throwing
	 * MissingResourceException.
	 */
	protected static ITextosIdioma adaptaRecursos ( final ResourceBundle resource )
	{
		return new ITextosIdioma() {
		
				public String getString ( String clave )
				{	String string;
					try {
						string = resource.getString( clave );
					} catch( MissingResourceException e ) {
						string = "recurso perdido ->" + clave;
			}
					
					return string;
				}
				
				public String getStringT ( String clave )
				{	String string;
					try {
						string = resource.getString( clave );
					} catch( MissingResourceException e ) {
						string = "recurso perdido ->" + clave;
			}
					
					return string;
				}
			};
	}//adaptaRecursos

	/**
	 * Iniciar la GUI para el español 
	 */
	public static void initGUI(String lcid)
	{
		// Used only by the last branch, where the messages bundle loads for Spanish (Spain) while
		// the resources bundle takes the JVM default locale.
		final Locale es_ES = new Locale ( "es", "ES" );
		// Both bundle paths depend on the exercise string, for example
		// "es/selbezo/pamo/me13/recursos/".
		String ruta = "es/selbezo/pamo/me" + Constantes.getEjerString()+ "/recursos/"; 
		
		// "-ct", "-va" and "-ga" pick a Spanish locale with a Catalan, Valenciano or Gallego
		// variant for both bundles; any other code, including the "-es" passed by main, falls to
		// the last branch.
		if (lcid.equals("-ct"))
		{
			Locale es_CT = new Locale ( "es", "ES", "Catalan" ); 
			FrameApp.setMessages(adaptaRecursos(ResourceBundle.getBundle(ruta+"recursos", es_CT )));
			JMensajesProperties.setMensajes(ResourceBundle.getBundle(ruta+"mensajes",es_CT));
		}
		else if (lcid.equals("-va"))
		{
			Locale es_VA = new Locale ( "es", "ES", "Valenciano" ); 
			FrameApp.setMessages(adaptaRecursos(ResourceBundle.getBundle(ruta+"recursos", es_VA )));
			JMensajesProperties.setMensajes(ResourceBundle.getBundle(ruta+"mensajes",es_VA));
		}
		else if (lcid.equals("-ga"))
		{
			Locale es_GA = new Locale ( "es", "ES", "Gallego" ); 
			FrameApp.setMessages(adaptaRecursos(ResourceBundle.getBundle(ruta+"recursos", es_GA )));
			JMensajesProperties.setMensajes(ResourceBundle.getBundle(ruta+"mensajes",es_GA));
		}
		else
		{
			FrameApp.setMessages( adaptaRecursos( ResourceBundle.getBundle ( ruta+"recursos" ))); // usa el locale por defecto
			JMensajesProperties.setMensajes(ResourceBundle.getBundle ( ruta+"mensajes", es_ES) );
		}
	}//initGUI
	
	/**
	 * Building the mouse listener calls getmPopup, which in turn creates the Acciones object
	 * through getAccion before the instance is registered.
	 */
	public ModulosFrameApp()
	{	
		
		// Titulo de la ventana
		getJFrame().setTitle("Módulos "+Constantes.getEjercicioString());
		// Detecta los eventos de ratón para mostrar el menú emergente
		Toolkit.getDefaultToolkit().addAWTEventListener(new MuestraPopUps (getmPopup(),getJFrame()), 
				 AWTEvent.MOUSE_EVENT_MASK);
		// Hay que setear la instancia para que estén disponibles los métodos de acceso a dependencias
		FrameApp.setInstanciaApp(this);
		
		// From here on every panel change reaches notificarCambio, which updates component
		// visibility and the title.
		this.getPanelMultiple().addCambioDePanelListener( (PanelMultiple.ICambioDePanel) this );
		
		// Binds the help key on the root pane to the help entry named by the "programa" key of the
		// bundle loaded in initGUIAyuda.
		getHb().enableHelpKey(getJFrame().getRootPane(), 
				FrameApp.getResourceAyuda().getString("programa"),  
				FrameApp.getHs(), 
				"javax.help.MainWindow",
				null);
	}
	
	/**
	 * Created on first request; later calls return the same manager.
	 */
	public GestorCopyPaste getGestorCopyPaste() {
		if( gestorCopyPaste == null){
			gestorCopyPaste = new GestorCopyPaste();
		}
		return gestorCopyPaste;
	}
	
	/**
	 * Popup para realizar cortar, copiar y pegar, navegar entre apartados y otras acciones.
	 * @return el menú emergente
	 */

	private JPopupMenu getmPopup() {
		if (mPopup == null) {
			mPopup = new JPopupMenu();
			
			// Cut, copy and paste come first, then first/previous/next/last navigation of the
			// multiple panel, then sections, calculator and about, with a separator between
			// groups.
			Action[] acciones = {getAccion().getAccionCortar(),
								 getAccion().getAccionCopiar(),
								 getAccion().getAccionPegar()
			};

			for (Action accion : acciones) {
				mPopup.add(accion);
			}

			mPopup.addSeparator();
			
			mPopup.add(getPanelMultiple().getAccionPrimero());
			mPopup.add(getPanelMultiple().getAccionAnterior());
			mPopup.add(getPanelMultiple().getAccionSiguiente());
			mPopup.add(getPanelMultiple().getAccionUltimo());
			
			mPopup.addSeparator();

			mPopup.add(getAccion().getAccionMostrarApartados());
			mPopup.addSeparator();
			mPopup.add(getAccion().getAccionCalculadoraAhora());
			mPopup.addSeparator();
			mPopup.add(getAccion().getAccionAcercaDe());

		}
		return mPopup;
	}
	
	@Override
	public Acciones getAccion() {
		// Created lazily so the popup built in the constructor and later callers share one
		// Acciones object.
		if( acciones == null) acciones = new Acciones();
		return acciones;
	}
	
	public static ModulosFrameApp getInstanciaApp()
	// Necesario por el metodo estatico q no me devuelve la misma instancia, es otro
	{
		// Returns the FrameApp-wide instance cast to this class, so it is meaningful only after
		// the constructor has called setInstanciaApp.
		return (ModulosFrameApp) FrameApp.getInstanciaApp();
	}

	public void setListaOverflow(List<String> listaOverflow) {
		this.listaOverflow = listaOverflow;
	}

	public List<String> getListaOverflow() {
		return this.listaOverflow;
	}

	/**
	 * Añade al menú las acciones particulares de la aplicación.
	 * @param menu
	 */
	protected void annadirAccionesMenuParticulares(JMenuBar menu) {
		// Only the models menu is added to the menu bar; the toolbar hook below adds nothing.
		menu.add(getMenuModelos());
	}

	protected void annadirAccionesToolBarParticulares(JToolBar barra) {
	}

	@Override
	public void cambiarEstadosDeAcciones(estados estado) {
		// Index and introduction screens both hide the models menu, copy-paste toolbar, NIF header
		// and navigation bar; an open declaration shows all four; other states change none of them
		// here.
		if( estado == estados.estadoPantallaIndice)
		{
			getMenuModelos().setVisible(false);
			
			getJToolbarCopyPaste().setVisible(false);
			getPanelMultiple().setMostrarCabNIF(false);
			getPanelMultiple().setMostrarBarraNavegacion(false);
			
		}
		
		if( estado == estados.estadoPantallaIntroduccion)
		{
			getMenuModelos().setVisible(false);
			getJToolbarCopyPaste().setVisible(false);
			getPanelMultiple().setMostrarCabNIF(false);
			getPanelMultiple().setMostrarBarraNavegacion(false);
		}
			
		if( estado == estados.estadoPantallaDeclaracionAbierta)
		{
			getPanelMultiple().setMostrarBarraNavegacion(true);
			getPanelMultiple().setMostrarCabNIF(true);
			getJToolbarCopyPaste().setVisible(true);
			getMenuModelos().setVisible(true); 
			}
		
		
		// The superclass handles the state after these particular components.
		super.cambiarEstadosDeAcciones(estado);
		
	}//cambiarEstadosDeAcciones
	
	
	/**
	 * Iniciar la GUI para el contenido de ayuda.
	 */
	public static void initGUIAyuda(String lcid)
	{
		// The lcid argument is not used; the help bundle always loads for the default locale from
		// the exercise-specific path.
		setResourceAyuda(ResourceBundle.getBundle("es/selbezo/pamo/me" + Constantes.getEjerString()+ "/recursos/ayuda"));
	}

	@Override
	public void cambiarElModelo(int modelo) {
		
		// Visibility of the 131 submenu depends only on FuncionesModulos.esNIFComBienes(), not on
		// the modelo number received.
		if (FuncionesModulos.esNIFComBienes())
			getMenu131().setVisible(false);
		else getMenu131().setVisible(true);
		
		
	}
	
	public void setbOverFlowRegGeneral(boolean overFlowRegGeneral) {
		OverFlowRegGeneral = overFlowRegGeneral;
	}

	public boolean isbOverFlowRegGeneral() {
		return OverFlowRegGeneral;
	}
	public String getNombreApartadoDeclaracionAhora(){
		return getPanelMultiple().getNombreApartadoDeclaracionAhora();
	}
	
	private String dameTitulo( String clave, String modelo, String apartado ){
		// The modelo argument does not appear in the title; clave "X" and apartado "A1" give
		// "Módulos " + exercise + " - X - A1".
		return "Módulos "+ Constantes.getEjercicioString()+" - "+ clave +" - "+ apartado;
	}//dameTitulo

	// De ICambioDePanel
	public void notificarCambio ( JPanel panel )
	{
		String clave, modelo;
		
		// Any panel name other than "indice" or "intro", compared ignoring case, switches to the
		// open-declaration state.
		actualizarEstadoAplicacion(panel.getName());
		
		// Defaults kept when no declaration is open.
		clave = "";
		modelo = "Modulos";
		if( getListaDeclaraciones().getDeclaracionAbierta() != null) {
			clave = getListaDeclaraciones().getDeclaracionAbierta().getClave();
			modelo = getListaDeclaraciones().getDeclaracionAbierta().getModelo();
		}
		
		String titulo;
		// Name del Panel, coge el nombre de la clase y el modelo + apartado/subapartado del mismo
	   	if (panel.getName() != null && panel.getName().indexOf( '@' ) != -1) { 
				// Only the text before the first '@' is used as the section, so a panel named
				// "Apartado2@Datos" ends the title with " - Apartado2".
				titulo = dameTitulo(clave, modelo,panel.getName().substring( 0, panel.getName().indexOf( "@" )));
	   	} else {
	   		// Names without '@' give the same plain title the constructor sets.
	   		titulo = "Módulos "+ Constantes.getEjercicioString();
	   		}
	   	getJFrame().setTitle(titulo);
	}//notificarCambio
	
	private void actualizarEstadoAplicacion( String estado )
	{
		if( estado.equalsIgnoreCase( "indice" ))
			cambiarEstadosDeAcciones( estados.estadoPantallaIndice );
		
		else if( estado.equalsIgnoreCase( "intro" ))
			cambiarEstadosDeAcciones( estados.estadoPantallaIntroduccion);
		else
			cambiarEstadosDeAcciones(estados.estadoPantallaDeclaracionAbierta);
	}
	public JPanelCabNIF getPanelCabNIF(){
		return getPanelMultiple().getPanelCabNIF();
	}
	
	//MENÙ 
	
	/**
	 * Este metodo instancia, crea en caso de no estar creado, el JMenu perteneciente al
	 * Modelo
	 * 
	 * @return <JMenu> Nos devuelve dicho menu.
	 */
	public final JMenu getMenuModelos()
	{
		if( menuModelos == null)
		{
			// Built once; cambiarEstadosDeAcciones shows or hides this same menu object.
			menuModelos = new JMenu( getMessages().getString( "menu.DatEconomicos" ));

			menuModelos.add(Acciones.getAccionDatosPrevios());
			// The 131 submenu gets four trimester actions and the 310 submenu three; going through
			// the getters means this method and cambiarElModelo share the same 131 submenu.
			getMenu131().add(Acciones.getAccionPrimerTrimestre131());
			getMenu131().add(Acciones.getAccionSegundoTrimestre131());
			getMenu131().add(Acciones.getAccionTercerTrimestre131());
			getMenu131().add(Acciones.getAccionCuartoTrimestre131());
			
			menuModelos.add(getMenu131());
			
			getMenu310().add(Acciones.getAccionPrimerTrimestre310());
			getMenu310().add(Acciones.getAccionSegundoTrimestre310());
			getMenu310().add(Acciones.getAccionTercerTrimestre310());
			
			menuModelos.add(getMenu310());
			
		}//if
		
		return menuModelos;
	}//getMenuModelos
	
	private JMenu getMenu131()
	{
		if( menu131 == null) {
			menu131 = new JMenu();
			// Only this second JMenu, titled from the "menu.modelo131" message, is kept.
			menu131 = new JMenu( getMessages().getString( "menu.modelo131" ));
		}
		return menu131;
	}
	
	private JMenu getMenu310()
	{
		if( menu310 == null) {
			menu310 = new JMenu();
			menu310 = new JMenu( getMessages().getString( "menu.modelo310" ));
		}
		return menu310;
	}

	/**
	 * Delegates to the multiple panel.
	 */
	public int getModeloActual() {
		
		return getPanelMultiple().getModeloActual();
	}
	
	

	
}
