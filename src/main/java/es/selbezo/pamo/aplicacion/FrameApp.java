package es.selbezo.pamo.aplicacion;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.componentes.AEATConfiguracion;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.motorvisual.Documento;
import es.selbezo.pamo.me13.Acciones;
import es.selbezo.pamo.me13.ModulosFrameUI;
import es.selbezo.pamo.me13.datos.Declaracion;
import es.selbezo.pamo.me13.datos.ListaDeclaraciones;
import es.selbezo.pamo.me13.gui.JPanelIndiceDeclaraciones;
import es.selbezo.pamo.me13.gui.JPanelIntroduccionHtml;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Semaphore;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.UIManager.LookAndFeelInfo;
import javax.swing.border.LineBorder;

/**
 * This class is the main "controller" class for your application.
 */
public abstract class FrameApp {

	/** Lista de declaraciones que serán gestionadas. */
	private static ListaDeclaraciones listaDeclaraciones;
	private static HelpSet hs;
	private static HelpBroker hb;
	private static String pathMotorJar;
	private static Map<String, Documento> mapaDocumentos;
	/** Lista de look and feel */
	private static List<LookAndFeelInfo> datLF;

	private static FrameApp instanciaApp;
	/** Indica si la plataforma es de apple */
	private static boolean isMac = false;
	
	public static enum estados {
		estadoPantallaIntroduccion, estadoPantallaIndice, estadoPantallaDeclaracionAbierta, estadoAnularToolbar
	};
	
	/**
	 * @return the instanciaApp
	 */
	public static FrameApp getInstanciaApp() {
		return instanciaApp;
	}

	private GruposPaneles listaPanelesArbol;	
	/** lista con la apariencia (look and feels) para generar el menu */
	
	private Map<String, JCheckBoxMenuItem> listaApariencia;
	private JMenu menuArchivo;
	private JMenu menuIrA;
	private JMenu menuHerramientas;
	private JMenu menuPreferencias;
	
	private JMenu menuVer;
	private JMenu menuAEATenlaWeb;
	private JMenu menuAyuda;
	private JMenu menuApariencia;
	private JMenu menuEditar;
	private JFrame jFrame = null; 
	private JPanel jContentPane = null;
	private JMenuBar menuBar = null;
	private JDialog progressDialog = null;
	private JPanel progressContentPane = null;
	private JProgressBar jProgressBar = null;
	
	private JToolBar toolBar;
	/** Contenedor principal de componentes */
	private PanelMultiple panelMultiple;
	/** Estado actual de la declaración abierta */
	private EstadoApp.EstadoDeclaracion estadoDeclaracion;
	protected List<String> listaOverflow;
	
	/**
	 * Descripción actual en la declaración abierta
	 */
	private String descripcion;
	/** Textos del idioma */
	protected static ITextosIdioma messages;
	/** Estado de la ventana principal*/
	private estados estado;
	
	private JToolBar toolBarCopyPaste;
	
	/** Ventana acerca de */
	private JDialog aboutDialog;
	/** semaforo para que no se entre en mostrar espera varias veces */
	private Semaphore semaphoroEnEspera;
	/**
	 * @return the resourceAyuda
	 */
	public static ResourceBundle getResourceAyuda() {
		return resourceAyuda;
	}

	/**
	 * @param resourceAyuda the resourceAyuda to set
	 */
	public static void setResourceAyuda(ResourceBundle resourceAyuda) {
		FrameApp.resourceAyuda = resourceAyuda;
	}

	/** Textos de ayuda */
	private static ResourceBundle resourceAyuda;
	
	/**
	 * The instance is registered before anything else so that code reached from the steps below
	 * can use getInstanciaApp. The new declaration list replaces any earlier one, since it is
	 * static.
	 */
	public FrameApp() {	
		setInstanciaApp(this);
		setListaDeclaraciones( new ListaDeclaraciones());
		
		getAccion().inicializarApp();
		
		try {
			// Any failure during the version check is swallowed so that startup goes on.
			if (true){Acciones.actualizarVersion(false);}//comprueba si hay una version nueva del modelo
		} catch (Exception e) {
			// los errores al comprobar la versión se ignoran
		}

		// The frame is created here, and with it the menus and toolbar, so messages, the help set
		// and the help broker must already be set.
		getJFrame().setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource(Constantes.getDirectorioImagenes()+"iconaeat.gif")));
	}
	
	/**
	 * 
	 * 
	 * This method initializes jFrame
	 * 
	 * @return javax.swing.JFrame
	 */
	
	public JFrame getJFrame() {
		if (jFrame == null) {
			jFrame = new ModulosFrameUI();
			jFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			jFrame.setJMenuBar(getMenuBar());
			jFrame.setSize(600, 498);
			
			getJContentPane().add(getJToolbar(), BorderLayout.NORTH);
			// This runs before the content pane and the central panel are installed, so the state
			// methods it calls create those panels lazily.
			cambiarEstadosDeAcciones(estados.estadoPantallaIntroduccion);
			jFrame.setContentPane(getJContentPane());
			
			getJContentPane().add(getPanelMultiple(), BorderLayout.CENTER);
			
			jFrame.setTitle("Application");
			// This needs both static help fields to have been set before the frame is first built.
			getHb().enableHelpKey(jFrame.getRootPane(), "programa", getHs(), "javax.help.MainWindow", null);

		
		}
		return jFrame;
	}
	
	/**
	 * Devuelve el motor de reglas de la declaración abierta, o null si no hay ninguna
	 * @return
	 */
	public IMotor getMotorReglas(){
		if(getListaDeclaraciones().getDeclaracionAbierta()!=null){
			return getListaDeclaraciones().getDeclaracionAbierta().getMotor();	
		}
		return null;		
	}
	
	/**
	 * Panel de componentes
	 * @return the panelMultiple
	 */
	protected final PanelMultiple getPanelMultiple() {
		// The intro and index panels are added after the field is assigned, because
		// annadirPanelesIntroIndice calls back into this getter.
		if(panelMultiple == null){
			panelMultiple = new PanelMultiple();		
			annadirPanelesIntroIndice();
			panelMultiple.irA("intro");
			panelMultiple.setSplitPaneActivo(false);

		}
		return panelMultiple;
	}	
	
	private void annadirPanelesIntroIndice(){
		JPanelIntroduccionHtml panelIntro = new JPanelIntroduccionHtml();
		JPanelIndiceDeclaraciones paIDec = new JPanelIndiceDeclaraciones();
		
		// The intro panel links forward to the index panel, and the index panel links back to the
		// intro panel.
		getPanelMultiple().addPanel(panelIntro, null, paIDec, false);
		getPanelMultiple().addPanel(paIDec, panelIntro, null);
	}
	
	
	
	
	/**
	 * Le pillamos el foco a un panel que tiene una partida concreta
	 * @param partida
	 */
	public void mostrarPanelConCampo(String partida){
		
		// This assumes at least one panel holds the entry; an empty list makes get(0) throw.
		List listaPanel = getPanelMultiple().buscarPanelConPartida(partida);
		getPanelMultiple().irA((JPanel) listaPanel.get(0));
		getPanelMultiple().setFocus(partida);
	}
	
	
	
	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());	
		}
		return jContentPane;
	}
	
	/**
	 * Barra de menus.
	 * Se pueden añadir menus particulares a los generales de introduccion, indice y declaraciones.
	 * 
	 * Los menus particulares irán entre Ver y Ayuda 
	 * 
	 * @param menuBar
	 */
	protected abstract void annadirAccionesMenuParticulares(JMenuBar menuBar);
	/**
	 * Accciones propias de la aplicación.
	 */
	protected abstract void annadirAccionesToolBarParticulares(JToolBar toolBar);
	
	
	/**
	 * This method initializes jMenuBar	
	 * @return javax.swing.JMenuBar	
	 */
	private JMenuBar getMenuBar() {
		// The base menus are added in a fixed order, and subclass menus go between Ver and Ayuda.
		if (menuBar == null) {
			menuBar = new JMenuBar();
			menuBar.add(getMenuArchivo());
			menuBar.add(getMenuEditar());			
			menuBar.add(getMenuHerramientas());
			menuBar.add(getMenuVer());

			annadirAccionesMenuParticulares(menuBar);//menus particulares
			menuBar.add(getMenuAyuda());
			getJFrame().setJMenuBar(menuBar);
		}
		return menuBar;
	}
	
	private JDialog getProgressDialog() {
		if (progressDialog == null) {
			// The dialog is modal and undecorated, so showing it blocks the calling code until it
			// is hidden.
			progressDialog = new JDialog(getJFrame(), true);
			progressDialog.setUndecorated(true);
			progressDialog.setContentPane(getProgressContentPane());
			progressDialog.setModal(true);
			progressDialog.setPreferredSize(new Dimension(300,65));
			progressDialog.pack();
			progressDialog.setEnabled(false);
			AEATHerramientas.centrarVentana(progressDialog);
		}
		return progressDialog;
	}
	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getProgressContentPane() {
		if (progressContentPane == null) {
			progressContentPane = new JPanel();
			progressContentPane.setBorder(new LineBorder(Color.black));
			progressContentPane.setLayout(new BorderLayout());
			progressContentPane.add(new JLabel("Cargando datos"), java.awt.BorderLayout.NORTH); 
			progressContentPane.add(getJProgressBar(), java.awt.BorderLayout.CENTER); 
		}
		return progressContentPane;
	}
	private JProgressBar getJProgressBar() {
		if (jProgressBar == null) {
			// The progress range is 0 to 25; informarCargandoPaneles adds its increments to the
			// current value.
			jProgressBar = new JProgressBar(0, 25);	
		}
		return jProgressBar;
	}
	
	
	/**
	 * This method initializes jToolBar
	 * 
	 * @return javax.swing.JToolBar
	 */
	protected final JToolBar getJToolbarCopyPaste() {
		if (toolBarCopyPaste == null) {
			toolBarCopyPaste = new JToolBar();
		}
		return toolBarCopyPaste;
	}
	
	/**
	 * This method initializes jToolBar
	 * 
	 * @return javax.swing.JToolBar
	 */
	protected final JToolBar getJToolbar() {
		
		if (toolBar == null) {
			
			toolBar = new JToolBar();
			
			
			toolBar.add(getAccion().getAccionSalirApp());
			toolBar.add(getAccion().getAccionNuevaDec());
			toolBar.add(getAccion().getAccionAbrir());
			toolBar.add(getAccion().getAccionGuardar());
			toolBar.addSeparator();
			
			toolBar.add(getAccion().getAccionImprimir());
			toolBar.add(getAccion().getAccionImprimirBorrador());
			toolBar.add(getAccion().getAccionPresTelematica());
			
			toolBar.addSeparator();			
			
			toolBar.add(getAccion().getAccionCalculadoraAntes());
			toolBar.add(getAccion().getAccionErrores());
		
			toolBar.addSeparator();	
			toolBar.add(getAccion().getAccionImportar());
			toolBar.add(getAccion().getAccionExportar());			
			toolBar.addSeparator();		
			
			toolBar.add(getAccion().getAccionDescripcion());
			toolBar.add(getPanelMultiple().getAccionMostrarApartados());
			toolBar.addSeparator();
			toolBar.add(getAccion().getAccionTemasAyuda());
			
			toolBar.addSeparator();
			
			toolBar.setFloatable(false);                                                          
		
		}
		return toolBar;
	}
	
	/** Devuelve la instancia para los controlar las acciones comunes*/
	public abstract AccionesComun getAccion();
	
	/** Ajusta el contenedor al tamaño de la pantalla */
	protected static void centrarVentana(Container c){
		// This sets the container to the full screen size; despite the method's name it does not
		// move the container.
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();                 
		Dimension ventana = c.getSize(); 
				
		ventana.height = dim.height; 
		ventana.width = dim.width;
		c.setSize(ventana.width, ventana.height);

		
	}
	
	/**
	 * This method initializes archivo	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getMenuArchivo() {
		if (menuArchivo == null) {
			menuArchivo = new JMenu();
			menuArchivo = new JMenu(messages.getString("menu.archivo"));
			
			menuArchivo.setMnemonic(KeyEvent.VK_A);
			menuArchivo.setDisplayedMnemonicIndex(0);
			menuArchivo.setFocusable(true);
			menuArchivo.setRequestFocusEnabled(true);
			menuArchivo.add(getAccion().getAccionNuevaDec());
			menuArchivo.add(getAccion().getAccionAbrir());
			menuArchivo.add(getAccion().getAccionCerrar());
			menuArchivo.add(getAccion().getAccionImportar());
			menuArchivo.add(getAccion().getAccionExportar());
			
			menuArchivo.add(getAccion().getAccionGuardar());
			menuArchivo.addSeparator();
			
			menuArchivo.add(getAccion().getAccionImprimir());
			menuArchivo.add(getAccion().getAccionImprimirBorrador());
			menuArchivo.add(getAccion().getAccionConfigurarImpresion());
			menuArchivo.addSeparator();
			
			menuArchivo.add(getAccion().getAccionPresTelematica());

			menuArchivo.addSeparator();
			
			menuArchivo.add(getAccion().getAccionVerIntro());
			menuArchivo.addSeparator();
			menuArchivo.add(getAccion().getAccionSalirApp());		
		}
		return menuArchivo;
	}
	
	/**
	 * This method initializes "Ir a"	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getMenuIrA() {
		if(menuIrA == null){
			menuIrA = new JMenu(messages.getString("menu.ira"));
			menuIrA.add(getAccionPrimero()).setName("accionPrimero");
			menuIrA.add(getAccionAnterior()).setName("accionAnterior");
			menuIrA.add(getAccionSiguiente()).setName("accionSiguiente");
			menuIrA.add(getAccionUltimo()).setName("accionUltimo");	
		}
		
		return menuIrA;
	}
	/**
	 * Acción que llama a getPanelMultiple().getAccionMostrarApartados();
	 * @return
	 */
	public Action getAccionMostrarApartados(){
		return getPanelMultiple().getAccionMostrarApartados();
	}
	private Action getAccionPrimero() {
		return getPanelMultiple().getAccionPrimero();
	}
	private Action getAccionAnterior() {
		return getPanelMultiple().getAccionAnterior();
	}
	private Action getAccionSiguiente() {
		return getPanelMultiple().getAccionSiguiente();
	}
	private Action getAccionUltimo() {
		return getPanelMultiple().getAccionUltimo();
	}
	
	/**
	 * This method initializes menuHerramientas	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getMenuHerramientas() {
		if (menuHerramientas == null) {
			menuHerramientas = new JMenu(messages.getString("menu.herramientas"));
			
			menuHerramientas.setMnemonic(KeyEvent.VK_H);
			menuHerramientas.setDisplayedMnemonicIndex(0);
			menuHerramientas.setFocusable(true);
			menuHerramientas.setRequestFocusEnabled(true);
			menuHerramientas.add(getAccion().getAccionCalculadoraAhora());
			menuHerramientas.add(getAccion().getAccionErrores());
		
		}
		return menuHerramientas;
	}
	/**
	 * 
	 * This method initializes jMenu	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getMenuVer() {
		if (menuVer == null) {
			menuVer = new JMenu(messages.getString("menu.ver"));
			
			menuVer.setMnemonic(KeyEvent.VK_V);
			menuVer.setDisplayedMnemonicIndex(0);
			menuVer.setFocusable(true);
			menuVer.setRequestFocusEnabled(true);
			
			menuVer.add(getAccion().getAccionHerramientas());
			menuVer.addSeparator();
			menuVer.add(getAccion().getAccionAumentarFuente());
			menuVer.add(getAccion().getAccionDisminuirFuente());
			menuVer.addSeparator();
			menuVer.add(getPanelMultiple().getAccionMostrarApartados());
			menuVer.add(getAccion().getAccionDescripcion());
			
			menuVer.add(getMenuIrA());			
		}
		return menuVer;
	}
	
	/**
	 * Menu AEAT en la web.	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getMenuAEATenlaWeb() {
		if (menuAEATenlaWeb == null) {
			menuAEATenlaWeb = new JMenu(messages.getString("menu.aeatweb"));
			menuAEATenlaWeb.setMnemonic(KeyEvent.VK_W);
			// Mnemonic index 11 points into the translated text of "menu.aeatweb", so that text
			// must have a 'W' at that position.
			menuAEATenlaWeb.setDisplayedMnemonicIndex(11);
			menuAEATenlaWeb.setFocusable(true);
			menuAEATenlaWeb.setRequestFocusEnabled(true);
			menuAEATenlaWeb.add(getAccion().getAccionFaq());
			menuAEATenlaWeb.add(getAccion().getAccionPagPrpal());
			
			menuAEATenlaWeb.addSeparator();
			menuAEATenlaWeb.add(getAccion().getAccionConfigurarConexion());
			menuAEATenlaWeb.addSeparator();
			menuAEATenlaWeb.add(getAccion().getAccionActualizaVer());
			
		}
		return menuAEATenlaWeb;
	}
	
	private JMenu getMenuAyuda() {
		if (menuAyuda == null) {
			menuAyuda = new JMenu("Ayuda");
			menuAyuda.setMnemonic(KeyEvent.VK_Y);
			// Index 1 underlines the 'y' in "Ayuda".
			menuAyuda.setDisplayedMnemonicIndex(1);
			menuAyuda.setFocusable(true);
			menuAyuda.setRequestFocusEnabled(true);
			menuAyuda.add(getAccion().getAccionTemasAyuda());
			menuAyuda.addSeparator();
			menuAyuda.add(getMenuAEATenlaWeb());				

			menuAyuda.addSeparator();
			menuAyuda.add(getAccion().getAccionAcercaDe());
		}
		return menuAyuda;
	}

	private JMenu getMenuApariencia() {
		if (menuApariencia == null) {
			menuApariencia = new JMenu(messages.getString("menu.apariencia"));
			
			// This menu uses the same 'V' mnemonic as the Ver menu.
			menuApariencia.setMnemonic(KeyEvent.VK_V);
			menuApariencia.setDisplayedMnemonicIndex(0);
			menuApariencia.setFocusable(true);
			menuApariencia.setRequestFocusEnabled(true);
			
			String lf = "";
			// Nimbus entries are left out of the menu, and the low-vision entry is shown under its
			// Spanish label.
			for (UIManager.LookAndFeelInfo info : getDatLF()) {
				lf = info.getName();
				if (lf.contains("Nimbus")) {
					continue;
				}else if (lf.equals("LowVisionMetalLookAndFeel")) {
					lf = "Baja Visión";
				}

				menuApariencia.add(getaccionApariencia(lf));
			}
			
		}
		return menuApariencia;
	}

	private JMenu getMenuPreferencias() {
		if (menuPreferencias == null) {
			menuPreferencias = new JMenu(messages.getString("menu.preferencias"));
			menuPreferencias.add(getMenuApariencia());
			menuPreferencias.add(getAccion().getAccionBKColorChooser()).setName("accionBKColorChooser");
			
		}
		return menuPreferencias;
	}
	private JMenu getMenuEditar() {
		if (menuEditar == null) {
			menuEditar = new JMenu(messages.getString("menu.editar"));
			menuEditar.setMnemonic(KeyEvent.VK_E);
			menuEditar.setDisplayedMnemonicIndex(0);
			menuEditar.setRequestFocusEnabled(true);
			menuEditar.add(getAccion().getAccionCortar()).setEnabled(false);
			menuEditar.add(getAccion().getAccionCopiar()).setEnabled(false);
			menuEditar.add(getAccion().getAccionPegar()).setEnabled(false);
			menuEditar.addSeparator();
			
			menuEditar.add(getMenuPreferencias());

		}
		return menuEditar;
	}


	/**
	 * Sets the enabled state of every common action for the given screen. estadoAnularToolbar has
	 * no branch of its own, so for it only the import limit and the menu refresh below are
	 * applied.
	 */
	public void cambiarEstadosDeAcciones(estados estado) {
		this.estado = estado;
		
		if(estado == estados.estadoPantallaIndice) {
			getPanelMultiple().setSplitPaneActivo(false);
			getPanelMultiple().getAccionMostrarApartados().setEnabled(false);
			getAccion().getAccionNuevaDec().setEnabled(false);
			getAccion().getAccionAbrir().setEnabled(false);
			getAccion().getAccionAbrirIndice().setEnabled(false);			
			getAccion().getAccionActualizaVer().setEnabled(true);						
			getAccion().getAccionCalculadoraAhora().setEnabled(false);
			getAccion().getAccionCerrar().setEnabled(false);			
			getAccion().getAccionCopiar().setEnabled(false);
			getAccion().getAccionCortar().setEnabled(false);			
			getAccion().getAccionDescripcion().setEnabled(false);
			getAccion().getAccionErrores().setEnabled(false);						
			getAccion().getAccionImprimir().setEnabled(false);
			getAccion().getAccionImprimirBorrador().setEnabled(false);
			getAccion().getAccionPresTelematica().setEnabled(false);
			
			getAccion().getAccionGuardar().setEnabled(false);
			
			getAccion().getAccionImportar().setEnabled(true);
			getAccion().getAccionExportar().setEnabled(true);
			getAccion().getAccionVerIntro().setEnabled(true);
			
			getMenuEditar().setVisible(false);
			getMenuHerramientas().setVisible(false);
			
			
		}
		if(estado == estados.estadoPantallaIntroduccion){
			getPanelMultiple().setSplitPaneActivo(false);
			getPanelMultiple().getAccionMostrarApartados().setEnabled(false);
			getAccion().getAccionNuevaDec().setEnabled(true);
			getAccion().getAccionAbrir().setEnabled(true);		
			getAccion().getAccionAbrirIndice().setEnabled(true);			
			getAccion().getAccionActualizaVer().setEnabled(true);						
			getAccion().getAccionCalculadoraAhora().setEnabled(false);
			getAccion().getAccionCerrar().setEnabled(false);			
			getAccion().getAccionCopiar().setEnabled(false);
			getAccion().getAccionCortar().setEnabled(false);			
			getAccion().getAccionDescripcion().setEnabled(false);
			getAccion().getAccionErrores().setEnabled(false);						
			getAccion().getAccionImprimir().setEnabled(false);
			getAccion().getAccionImprimirBorrador().setEnabled(false);			
			getAccion().getAccionPresTelematica().setEnabled(false);
			getAccion().getAccionGuardar().setEnabled(false);

			getAccion().getAccionImportar().setEnabled(true);
			getAccion().getAccionExportar().setEnabled(true);
			getAccion().getAccionVerIntro().setEnabled(true);
			
			getAccion().getAccionMostrarApartados().setEnabled(false);
			getMenuEditar().setVisible(false);
			getMenuHerramientas().setVisible(false);
		}			
		 
		
		if(estado == estados.estadoPantallaDeclaracionAbierta){
			getPanelMultiple().setSplitPaneActivo(true);
			getPanelMultiple().getAccionMostrarApartados().setEnabled(true);
			getAccion().getAccionNuevaDec().setEnabled(true);
			getAccion().getAccionAbrir().setEnabled(true);
			getAccion().getAccionAbrirIndice().setEnabled(true);			
			getAccion().getAccionActualizaVer().setEnabled(false);						
			getAccion().getAccionCalculadoraAhora().setEnabled(true);
			getAccion().getAccionCerrar().setEnabled(true);			
			getAccion().getAccionCopiar().setEnabled(true);
			getAccion().getAccionCortar().setEnabled(true);
			
			getAccion().getAccionDescripcion().setEnabled(true);
			getAccion().getAccionErrores().setEnabled(true);
			
			getAccion().getAccionImprimir().setEnabled(true);
			getAccion().getAccionImprimirBorrador().setEnabled(true);
			getAccion().getAccionPresTelematica().setEnabled(true);
			getAccion().getAccionGuardar().setEnabled(true);
			
			getAccion().getAccionImportar().setEnabled(false);
			getAccion().getAccionExportar().setEnabled(false);
			getAccion().getAccionVerIntro().setEnabled(false);
			getAccion().getAccionMostrarApartados().setEnabled(true);
			getMenuEditar().setVisible(true);
			getMenuHerramientas().setVisible(true);
		}
		
		// controlamos no poder importar si se llega al máximo de declaraciones
		if(getListaDeclaraciones().getDeclaraciones().size() == Constantes.getNumeroMaximoDeclaraciones()){
			getAccion().getAccionImportar().setEnabled(false);
		}
		// This uses the menuBar field directly, which getJFrame calls through this method before
		// getMenuBar has assigned it.
		menuBar.updateUI();		
	}





	/**
	 * Inicializa la lista de declaraciones
	 * @param listaDec
	 */
	public static void setListaDeclaraciones(ListaDeclaraciones listaDec) {
		listaDeclaraciones = listaDec;
	}


	/**
	 * @return the listaDec
	 */
	public static ListaDeclaraciones getListaDeclaraciones() {
		return listaDeclaraciones;
	}


	

	/**
	 * @param instanciaApp the instanciaApp to set
	 */
	public static final void setInstanciaApp(FrameApp instanciaApp) {
		FrameApp.instanciaApp = instanciaApp;
	}


	/**
	 * Si los paneles no se han creado para la app se crean.
	 * @return the listaPanelesArbol
	 */
	private GruposPaneles getListaPanelesArbol() {
		// The panel groups are built only once and cached until setListaPanelesArbol(null) clears
		// them when the declaration's panels are removed.
		if(listaPanelesArbol==null){			
			// The tree panels belong to the open declaration; with no open declaration nothing is
			// built and null is returned, so callers such as removeListaPanelesArbol2Multiple must
			// have one open.
			Declaracion declaracion = listaDeclaraciones.getDeclaracionAbierta();
			if(declaracion == null){return null;} // y nos salimos;
			declaracion.getMotor();
			
			final WorkerPanelesArbol worker = new WorkerPanelesArbol();
			worker.addPropertyChangeListener(new PropertyChangeListener() { // escuchamos el progreso de la carga
				public void propertyChange(PropertyChangeEvent evt) {
					
					// Only "state" events reach the inner checks, so the nested "progress" test
					// can never be true and the bar is not moved by this listener; progress
					// reaches the bar through informarCargandoPaneles instead.
					if (evt.getPropertyName().equals("state")) {
						if (evt.getPropertyName().equals("progress")) {
							getJProgressBar().setValue((Integer) evt.getNewValue());
						}
						// When the worker reaches DONE the modal progress dialog is hidden, which
						// lets the blocked mostrarEspera(true) call return and the code below
						// continue to worker.get().
						if (evt.getNewValue().equals(SwingWorker.StateValue.DONE)) { // cuando haya terminado, cerramos el diálogo.
							getProgressDialog().setVisible(false);
						}
					}
				}
			});
			worker.execute();
			// The progress dialog is modal, so this call blocks the event thread inside setVisible
			// until the listener above hides the dialog on DONE. The worker is started first so
			// that it is already running while the dialog blocks.
			this.mostrarEspera(true);
			try {
				// By this point the worker has finished, so get() returns at once with the built
				// groups. On an exception the field stays null and the next call builds the groups
				// again.
				listaPanelesArbol = worker.get();							
			} catch (InterruptedException e) {			
				AEATLogger.getLogger().fatal(e);
			} catch (ExecutionException e) {
				AEATLogger.getLogger().fatal(e);
			}
		}		
		return listaPanelesArbol;
	}
	
	/**
	 * Utilidad para obtener el estado actual de la declaración
	 * @return the estadoDeclaracion
	 */
	public EstadoApp.EstadoDeclaracion getEstadoDeclaracion() {
		return estadoDeclaracion;
	}


	/**
	 * Utilidad para fijar el estado actual de la declaración
	 * @param estadoDeclaracion the estadoDeclaracion to set
	 */
	public void setEstadoDeclaracion(EstadoApp.EstadoDeclaracion estadoDeclaracion) {
		this.estadoDeclaracion = estadoDeclaracion;
	}


	/**
	 * Para la ayuda 
	 * @param hs the hs to set
	 */
	public static void setHs(HelpSet hs) {
		FrameApp.hs = hs;
	}


	/**
	 * @return the hs
	 */
	public static HelpSet getHs() {
		return hs;
	}


	/**
	 * @param hb the hb to set
	 */
	public static void setHb(HelpBroker hb) {
		FrameApp.hb = hb;
	}


	/**
	 * @return the hb
	 */
	public static HelpBroker getHb() {
		return hb;
	}
	
	/**
	 * Le pillamos el foco a un componente
	 * @param partida partida del componente
	 */
	public boolean ponFocoEncomponente(String partida){
		return ponFocoEncomponente(partida,0);
	}
	
	
	
	/**
	 * Le pillamos el foco a un componente de una tabla de la declaración abierta en el panel correspondiente.
	 * @param partida partida del componente
	 * @param huecoTabla numero de hueco que se debe seleccionar
	 */
	public boolean ponFocoEncomponente(String partida, int huecoTabla) {
		
		int pos = -1;
		List listaPanel = getPanelMultiple().buscarPanelConPartida(partida);
		
		// When a table slot is given, the target is the panel whose name contains "(<slot>T)", for
		// example "(3T)" for slot 3. If only one panel holds the entry, that panel is used
		// whatever its name.
		if(huecoTabla != 0){
			for (int i = 0; i < listaPanel.size(); i++) {
				if(listaPanel.size() == 1){
					pos = i;
					break;
				}else if(((JPanel) listaPanel.get(i)).getName().contains("(" + huecoTabla + "T)")){
					pos = i;
					break;
				}
			}						
		}else if(!getPanelMultiple().ponFocoEncomponente(partida)){
			
			if(listaPanel.size()>0){
				pos = 0;				
			}
		}		
		
		// pos stays -1 when no panel matched, and the view is then left where it is. The final
		// call reports whether focus could be set.
		if (pos != -1) {
			try {
				getPanelMultiple().irA(((JPanel) listaPanel.get(pos)).getName());
			} catch (IndexOutOfBoundsException e) {
				AEATLogger.getLogger().error("No se ha encontrado la partida buscada en los paneles " + e);
				return false;
			}
		}

		return getPanelMultiple().ponFocoEncomponente(partida);
	}	


	/**
	 * Path al modelo utilizado
	 * @param pathMotorJar the pathMotorJar to set
	 */
	public static void setPathMotorJar(String pathMotorJar) {
		FrameApp.pathMotorJar = pathMotorJar;
	}


	/**
	 * Path al modelo utilizado
	 * @return the pathMotorJar
	 */
	public static String getPathMotorJar() {
		return pathMotorJar;
	}



	/**
	 * @param mapaDocumentos the mapaDocumentos to set
	 */
	public static void setMapaDocumentos(Map<String, Documento> mapaDocumentos) {
		FrameApp.mapaDocumentos = mapaDocumentos;
	}


	/**
	 * @return the mapaDocumentos
	 */
	public static Map<String, Documento> getMapaDocumentos() {
		return mapaDocumentos;
	}
	
	

	/**
	 * Informamos del progreso de la carga del árbol
	 * @param incremento
	 */
	public void informarCargandoPaneles(int incremento){
		getJProgressBar().setValue(getJProgressBar().getValue()+incremento);
	}

	
	
	private final void mostrarEspera2(boolean mostrar){
		if(!SwingUtilities.isEventDispatchThread()){AEATLogger.getLogger().fatal("se está llamando a mostrarEspera fuera del hilo"
				+ "de eventos. Esto puede causar un bloqueo");}

		if(mostrar){
			try{
				
				// The single-permit semaphore keeps the wait dialog from being shown twice.
				// Showing it again before it has been hidden blocks here until the permit is
				// released.
				getSemaphoroEnEspera().acquire();
				}catch(InterruptedException e){
					AEATLogger.getLogger().error(e);
				}
			}
			// The bar is reset on both show and hide, so each load starts at 0 out of the 25 steps
			// set in getJProgressBar.
			this.getJProgressBar().setValue(0);
			getProgressDialog().setVisible(mostrar);
			// Only hiding gives the permit back and re-enables the frame; every show must be
			// matched by a hide, or the next show blocks.
			if(!mostrar){
			this.getJFrame().setEnabled(true);
			getSemaphoroEnEspera().release();
		}
	}
	
	/**
	 * Muestra la aplicación bloqueada y pone en primer plano el mensaje al que tenemos que esperar mientras se ejecuta otra tarea.
	 * 
	 * @param mostrar si es true, muestra el mensaje, si es false lo quita
	 */
	public void mostrarEspera(final boolean mostrar) {
		
			
		
		// Swing components may only be touched on the event thread. Calls from other threads are
		// logged and run there with invokeAndWait, which waits until mostrarEspera2 has finished.
		if(SwingUtilities.isEventDispatchThread()){
			 mostrarEspera2(mostrar);
		}else{
			AEATLogger.getLogger().fatal("Se está llamando a mostrarEspera fuera del hilode eventos. Se protege la llamada");
			try {
			SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							mostrarEspera2(mostrar);							
						}
					});
			} catch (InterruptedException e){AEATLogger.getLogger().error(e);} 
				catch (InvocationTargetException e) {AEATLogger.getLogger().error(e);}
		}
		
	}


	public static void verNovedades(){
	}


	/**
	 * @return the listaPanelesList
	 */
	public List<JPanel> getListaPanelesList() {
		return getPanelMultiple().getListaPanelesList();
	}
	
	public boolean irA(String texto){
		return getPanelMultiple().irA(texto);
	}


	/**
	 * Devuelve el panel que tiene el foco actualmente
	 * @return
	 */
	public JPanel getPanelEnFoco() {
		
		return getPanelMultiple().getPanelEnFoco();
	}
	/**
	 * Elimina los paneles del arbol (incluyendo el árbol)
	 */
	public void removeListaPanelesArbol2Multiple() {
		// This requires an open declaration, because getListaPanelesArbol returns null without
		// one. The cache is cleared so that the next declaration builds its own panels.
		getListaPanelesArbol().liberarMemoria();
		setListaPanelesArbol(null);
		getPanelMultiple().removeGruposPaneles();
	}


	/**
	 * @param listaPanelesArbol the listaPanelesArbol to set
	 */
	private void setListaPanelesArbol(GruposPaneles listaPanelesArbol) {
		
		this.listaPanelesArbol = listaPanelesArbol;
	}


	/**
	 * Llamada cuando cargamos una declaración. Instala los paneles de la declaración abierta y muestra el panel inicial
	 * 
	 */
	public void instalarPanelesDeclaracionAbierta() {
		getPanelMultiple().addGruposPaneles(getListaPanelesArbol());
		
		// This title must match the name of the first panel of the declaration. If it does not,
		// the failure is only logged.
		if(!getPanelMultiple().irA("Datos previos para las actividades empresariales(excepto agrícolas, ganaderas y forestales)")){
			AEATLogger.getLogger().error("FrameApp.instalarPanelesDeclaracionAbierta\nno se ha podido mostrar el panel inicial de la declaración");
		}
	}


	
	/**
	 * Idioma actual de la aplicación
	 * @return by default es
	 */
	public String getIdioma(){
		return "es";
	}

	
	/**
	 * Cambia el estado de  visibilidad de la barra de herramientas 
	 */
	public void cambiarEstadoBarraHerramientas() {
		getJToolbar().setVisible(!getJToolbar().isVisible());
		
	}


	/**
	 * @param datLF the datLF to set
	 */
	public void setDatLF(List<LookAndFeelInfo> datLF) {
		FrameApp.datLF = datLF;
	}


	/**
	 * @return the datLF
	 */
	public List<LookAndFeelInfo> getDatLF() {
		// The installed list is read once and cached; setDatLF replaces it for every instance
		// because the field is static.
		if (datLF == null) {
			datLF = Arrays.asList(UIManager.getInstalledLookAndFeels());
		}
		return datLF;
	}


	/**
	 * Cambia el L&F
	 * 
	 * @param lf
	 *            nombre del L&F
	 */
	protected void apariencia(String lf) {
		try {
			LookAndFeelInfo info = null;
			// This reverses the renaming done in getMenuApariencia: the menu shows "Baja Visión",
			// and the installed entry is named "LowVisionMetalLookAndFeel".
			if (lf.equals("Baja Visión")) {
				lf = "LowVisionMetalLookAndFeel";
			}
			List<LookAndFeelInfo> datos = getInstanciaApp().getDatLF();
			// buscamos la definicion del Look and Feel guardada
			for (int i = 0; i < datos.size(); i++) {
				if ((datos.get(i)).getName().equals(lf)) {
					info = datos.get(i);
					break;
				}
			}
			// si no se encuentra el look and feel indicado, no se carga nada.
			if (info == null) {
				AEATLogger.getLogger().fatal("Error al cargar Look and Feel: ");
			} else {
				// These two class names are matched exactly and created here directly; every other
				// look and feel is loaded by its class name through UIManager.
				if (info.getClassName().equals("LowVisionMetalLookAndFeel")) {
						UIManager.setLookAndFeel(new LowVisionMetalLookAndFeel());
				} else if (info.getClassName().equals("javax.swing.plaf.metal.MetalLookAndFeel")) {
					UIManager.setLookAndFeel(new OriginalMetalLookAndFeel());
				} else {
					UIManager.setLookAndFeel(info.getClassName());
				}
			}
			
			// The UI is refreshed and the choice saved only when a matching entry was found.
			// Default fonts are reset in both cases.
			if (info!= null) {
				actualizarUI();
				AEATConfiguracion.getInstancia().escribeEntrada("apariencia", info.getClassName());
			}
			getAccion().fuentesPorDefecto();
									
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error al cargar Look and Feel: ", e);
		}
	}
	

	public String getApariencia(){
		// Returns the key of the first checked item in hash order, or "" when none is checked. It
		// assumes the map has been built by getaccionApariencia.
		for (String key : getListaApariencia().keySet()) {
			if(getListaApariencia().get(key).isSelected()){
				return key;
			}
		}
		return "";
	}
	


	/**
	 * Devuelve el objeto accion para crear el menu de Apariencia
	 * 
	 * @param nombre
	 *            de la acción (menu que cargará el L&F)
	 * @return JCheckBoxMenuItem que cargará el L&F
	 */	
	public final JCheckBoxMenuItem getaccionApariencia(final String nombre) {
		if(getListaApariencia() == null){
			listaApariencia = new HashMap<String, JCheckBoxMenuItem>();
		}
		JCheckBoxMenuItem menuItemApariencia;
		// Items are cached by label, so asking again for the same name returns the same checkbox
		// and does not add another listener.
		if (!getListaApariencia().containsKey(nombre)) {
			menuItemApariencia = new JCheckBoxMenuItem(nombre);
			
			String name ="";
			
			name = eliminaAcentos(nombre);
		
			// The menu label has its accents removed before comparing with the current look and
			// feel name, so "Baja Visión" can match a name spelled without accents. Any item with
			// "Motif" in its name is checked when the current look and feel is a Motif one.
			if (UIManager.getLookAndFeel().getName().equalsIgnoreCase(name)||(name.contains("Motif") && UIManager.getLookAndFeel().getName().contains("Motif"))) {
				menuItemApariencia.setState(true);
			}		
			menuItemApariencia.addActionListener(new ActionListener(){
				public void actionPerformed(final ActionEvent e) {
					apariencia(nombre);								
					// All items are unchecked and only the chosen one is checked again, so at most
					// one look and feel item is selected after a click.
					for (JCheckBoxMenuItem menu : getListaApariencia().values()) {
						menu.setState(false);
					}
					menuItemApariencia.setState(true);
				}
			});	
			getListaApariencia().put(nombre, menuItemApariencia);
		} else {
			menuItemApariencia = getListaApariencia().get(nombre);
		}
		return menuItemApariencia;
	}


	/**
	 * Elimina los acentos de una cadena de texto
	 * @param s 
	 * @return
	 */
	private String eliminaAcentos(String s){
		s = s.replace('á', 'a');
		s = s.replace('é', 'e');
		s = s.replace('í', 'i');
		s = s.replace('ó', 'o');
		s = s.replace('ú', 'u');
		s = s.replace('Á', 'A');
		s = s.replace('É', 'E');
		s = s.replace('Í', 'I');
		s = s.replace('Ó', 'O');
		s = s.replace('Ú', 'U');
		
		return s;
	}


	/**
	 * Ventana Acerca de
	 * @return
	 */
	public JDialog getAboutDialog() {
		if (aboutDialog == null) {
			aboutDialog = new JDialog();
		}
		return aboutDialog;
	}


	/**
	 * @param descripcion the descripcion to set
	 */
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}


	/**
	 * Devuelve la descripción actual
	 * @return the descripcion
	 */
	public String getDescripcion() {
		return descripcion;
	}


	/**
	 * Devuelve los textos del idioma
	 * @return the messages
	 */
	public static ITextosIdioma getMessages() {
		return messages;
	}


	/**
	 * @param tipo the tipo to set
	 */
	public static void setMessages(ITextosIdioma tipo) {
		messages = tipo;
	}


	/**
	 * Recalcula la vista y vuelve a aplicar el estado de las acciones
	 */
	public void actualizarVista() {
		getPanelMultiple().actualizarVista();
		cambiarEstadosDeAcciones(getEstado());				
	}
	public void actualizarVista(String s){
		getPanelMultiple().actualizarVista(s);
		cambiarEstadosDeAcciones(getEstado());
	}


	/**
	 * @return the estado
	 */
	public estados getEstado() {
		return estado;
		
	}

	
	/**
	 * Pone el foco al menu Editar
	 */
	public void mandarFocoMenuEditar() {
		getMenuEditar().requestFocus();
		getMenuEditar().doClick();
	}


	/**
	 * @return the listaApariencia
	 */
	public Map<String, JCheckBoxMenuItem> getListaApariencia() {
		return listaApariencia;
	}
	 
	public static String dameNombreAyuda(){		
		// The help set file name depends on the fiscal year taken from Constantes.
		return "MODULOS "+Constantes.getEjercicioString()+".hs";		
	}

	/**
	 * Refresca el color de los paneles
	 */
	public void refrescarColorEnPaneles() {
		getPanelMultiple().refrescarColorEnPaneles();
	}


	

	/**
	 * Actualiza la interfaz de usuario al cambiar de apariencia
	 */
	public void actualizarUI() {
		
		// The intro and index panels are added again before the component tree is refreshed for
		// the new look and feel.
		annadirPanelesIntroIndice();
		SwingUtilities.updateComponentTreeUI(getInstanciaApp().getJFrame());
	}


	/**
	 * @return the semaphoroEnEspera
	 */
	public Semaphore getSemaphoroEnEspera() {
		if(semaphoroEnEspera == null){
			semaphoroEnEspera = new Semaphore(1);
		}
		return semaphoroEnEspera;
	}
	

	public static void setMac(boolean isMac) {
		FrameApp.isMac = isMac;
	}


	public static boolean isMac() {
		return isMac;
	}

	
	


}//cierre clase
