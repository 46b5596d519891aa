/*
 * Provides the Swing actions for the menus and toolbar of a desktop program that edits
 * declarations of models 131 and 310, split into trimesters, along with the startup, printing,
 * electronic-filing and open/close logic those actions start. Each action is built lazily by its
 * getter and cached in a field, static for most and per instance for some, and many handlers hand
 * off to a helper method. inicializarApp prepares the environment at startup: it starts logging,
 * takes a single-instance file lock, and sets help, colours, look and feel and fonts. Printing and
 * filing follow one path: compruebaOverFlow, then the choice of model and trimester, then error
 * lists drawn from the rules engine through its INFORMACION field, and finally imprimir or
 * generarPresTelematicaTxt. The engine's current trimester and its INFORMACION level are shared
 * state that these methods change and, on most paths, set back afterwards.
 */
package es.selbezo.pamo.me13;

import com.Ostermiller.util.Browser;
import com.aeat.Configuracion.RegEntrada;
import com.aeat.Configuracion.RegError;
import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.motorreglas.Motor.IValidador;
import com.aeat.versprog.gui.DialogoVersprog;
import com.aeat.versprog.nogui.VersprogNoGui;

import es.selbezo.pamo.aplicacion.AccionesComun;
import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.EstadoApp;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.aplicacion.LowVisionMetalLookAndFeel;
import es.selbezo.pamo.aplicacion.OriginalMetalLookAndFeel;
import es.selbezo.pamo.componentes.AEATAction;
import es.selbezo.pamo.componentes.AEATCalc;
import es.selbezo.pamo.componentes.AEATConfiguracion;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.JMensajesProperties;
import es.selbezo.pamo.componentes.Teclado;
import es.selbezo.pamo.componentes.UltimoFoco;
import es.selbezo.pamo.me13.datos.AccesoDatLocal;
import es.selbezo.pamo.me13.datos.Declaracion;
import es.selbezo.pamo.me13.datos.ListaDeclaraciones;
import es.selbezo.pamo.me13.gui.JDialogDescDec;
import es.selbezo.pamo.me13.gui.JDialogDescripcion;
import es.selbezo.pamo.me13.gui.JDialogExpImp;
import es.selbezo.pamo.me13.gui.JDlgAcercade;
import es.selbezo.pamo.me13.gui.JDlgConfImp;
import es.selbezo.pamo.me13.gui.JDlgConfProxy;
import es.selbezo.pamo.me13.gui.JListaErrores;
import es.selbezo.pamo.me13.gui.JPanelDatosPrevios;
import es.selbezo.pamo.me13.gui.JPanelM131LiqPrimera;
import es.selbezo.pamo.me13.gui.JPanelM310Liquidacion;
import es.selbezo.pamo.me13.gui.dialogos.JDlgEleccionModeloTrimestre;
import es.selbezo.pamo.me13.gui.dialogos.JPanelPresTel;
import es.selbezo.pamo.me13.motor.FuncionesModulos;
import es.selbezo.pamo.me13.motor.Trimestres;
import es.selbezo.pamo.me13.motorImp.JMotorImpresion;
import es.selbezo.pamo.me13.motorImp.JMotorImpresionFactory;
import es.selbezo.pamo.me13.motorImp.MotorImpresionIText;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.net.URI;
import java.net.URL;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.help.HelpSet;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.plaf.FontUIResource;
import javax.swing.text.JTextComponent;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import net.sf.saxon.TransformerFactoryImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Overrides from AccionesComun supply the concrete actions, while the static getters serve callers
 * that have no instance at hand.
 */
public class Acciones extends AccionesComun {

	/**
	 * Screen-state codes 0 to 4. They form a separate group from the operation codes below, which
	 * reuse the values 2 to 6, so a value only has meaning inside its own group.
	 */
	public static final int    LISTA_DE_DECLARACIONES    = 0;
	public static final int    DECLARACION_CERRADA       = 1;
	public static final int    estadoPantallaDatosPersonales     		= 2;
	public static final int    DECLARACION_ABIERTA       = 3;
	public static final int    estadoAnularToolbar       = 4;

	public static final int    NUEVA                  = 2;

	public static final int    RENOMBRAR              = 3;

	public static final int    DUPLICAR               = 4;

	public static final int    ABRIR                  = 5;

	public static final int    BAJA              		= 6;

	// Acciones estaticas
	private static Action accionSalir;
	/**
	 * Static action fields are shared by every instance of the class, so an action built once is
	 * returned to all callers.
	 */
	private static Action accionPresTelematica;
	private static Action accionErrores;
	private static Action accionCalculadora;
	private static Action accionImportarDeclaraciones;
	private static Action accionExportarDeclaraciones;
	private static Action accionMostrarDescripcion;
	private static Action accionTemasAyuda;
	private static Action accionPreguntasFrecuentes;
	private static Action accionPaginaPrincipal;
	private static Action accionConfigurarConexion;
	private static Action accionDuplicarDeclaracion;
	private static Action accionRenombrarDeclaracion;
	private static Action accionAumentarFuente;
	private static Action accionDisminuirFuente;
	private static Action accionCortar;
	private static Action accionCopiar;
	private static Action accionPegar;
	private static Action accionPrimero;
	private static Action accionAnterior;
	private static Action accionSiguiente;
	private static Action accionUltimo;
	private static Action accionHerramientas;

	/**
	 * Instance action fields, built again for each new Acciones object.
	 */
	private Action	accionAbrir;
	private Action	accionNuevaDec;
	private Action	accionGuardar;
	private Action	accionActualizaVer;
	private Action	accionCerrar;
	private Action	accionCalculadoraAhora;
	private Action	accionCalculadoraAntes;
	private Action	accionExportar;
	private Action	accionImportar;
	private Action	accionFaq;
	private Action	accionImprimir;
	private Action	accionImprimirBorrador;
	private Action	accionVerIntro;
	private Action	accionConfigurarImpresion;

	private static Action accionBKColorChooser;
	private static Action accionDatosPrevios;
	private static Action accionPrimerTrimestre131;
	private static Action accionSegundoTrimestre131;
	private static Action accionTercerTrimestre131;
	private static Action accionCuartoTrimestre131;
	private static Action accionPrimerTrimestre310;
	private static Action accionSegundoTrimestre310;
	private static Action accionTercerTrimestre310;

	private static Action accionAcercaDe;

	/**
	 * Holds the calculator result between the moment the calculator dialog closes and the moment
	 * the one-shot focus listener writes it into the field. The listener sets it back to null.
	 */
	private static String resCalc		=null;
	/**
	 * Set from the print checkbox in the filing save dialog by generarPresTelematicaTxt, and read
	 * afterwards by continuarPresTelematica.
	 */
	private boolean bImprimir;

	// cache para guardar imagenes usadas.
	// Reduce la bajada de la memoria porque mantenemos unica la referencia
	// a las imagenes al compartirlas entre varios botones.
	private Map<String,ImageIcon> mapImagenes = new HashMap<String,ImageIcon>();

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#inicializarApp()
	 */
	@Override
	public void inicializarApp() {

		//inicializa log y toma del fichero de configuración si generamos log de salida (si la entrada "log" empieza por 0 se desactiva)
		AEATLogger.inicializalog(ModulosFrameApp.class, AEATHerramientas.obtenerDirectorioBase(ModulosFrameApp.class) + "/log/log4j.properties",AEATHerramientas.obtenerDirectorioBase(ModulosFrameApp.class) + "/log/modulos" + Constantes.getEjercicioString() + ".log");
		// Logging is set up before every other step, so the later steps, including the
		// single-instance check, can write to the log.
		AEATLogger.setHabilitado(Boolean.TRUE);


		if( (AEATConfiguracion.getInstancia().dameEntrada("log") != null) && (AEATConfiguracion.getInstancia().dameEntrada("log").startsWith("0")))
			AEATLogger.setHabilitado(Boolean.FALSE);

		// Runs before any window or help set is created. A second copy of the program therefore
		// exits with status 0 without showing anything.
		checkInstancia();

		// Almacena la ruta al jar del motor
		establecerPathMotorJar();

		// Listener global para gestionar los eventos del Motor
		ModulosMotorListener.inic();

		// Inicializa el control del ultimo foco
		UltimoFoco.init();

		// Inicializa el HelpBroker
		initHelp();

		// Vuelca los datos del sistema a la salida estandar
		AEATHerramientas.datosDelSistemaASalidaEstandar();

		// Pone el color de fondo de todos los lookandfeel
		initColor();

		// Cargar el lookandfeel
		initLookAndFeel();

		// Inicializa el control del teclado
		Teclado.init();

		// Inicializa variables globales a utilizar en el interface
		// acceder al ultimo foco que tenga el teclado (para poder aplicar el copiar y pegar sobre este objeto
		UltimoFoco.init();

		//Establecer las fuentes por defecto

		fuentesPorDefecto();

	}


    /**
     * Pone el color de fondo de todos los lookandfeel
     */
    private static void initColor() {

    	// If the red entry is absent, the system info colour is used. Otherwise all three entries
    	// m_ColorBKR, m_ColorBKG and m_ColorBKB must hold integers from 0 to 255: a missing or
    	// non-numeric entry makes parseInt throw, and an out-of-range value makes the Color
    	// constructor throw.
    	if (AEATConfiguracion.getInstancia().dameEntrada ("m_ColorBKR") == null) {
			Constantes.setColorBK(SystemColor.info);
		} else {

			Constantes.setColorBK(new Color(Integer.parseInt(AEATConfiguracion.getInstancia().dameEntrada("m_ColorBKR")), Integer.parseInt(AEATConfiguracion
							.getInstancia().dameEntrada("m_ColorBKG")), Integer.parseInt(AEATConfiguracion.getInstancia().dameEntrada("m_ColorBKB"))));
		}

		// The darker and lighter variants are derived from the base colour, so setColorBK has to
		// run before this call. The dialog colour then copies the base colour.
		oscurecerColor();
		Constantes.setColorDlgBk(Constantes.getColorBK());
    }


    /**
     * Darkens each channel by 20% and lightens it by 10%, dropping the fraction. A channel of 200
     * gives 200-40=160 for dark and 200+20=220 for light. A channel of 240 gives 264 for light,
     * which is clamped to 255. Darkening can never go below zero, so only the light values need
     * the clamp.
     */
    private static void oscurecerColor() {
		int auxRed;
		int auxGreen;
		int auxBlue;
		// Color de fondo oscurecido un 20%
		auxRed = Constantes.getColorBK().getRed() - (int) (Constantes.getColorBK().getRed() * 0.2);
		auxGreen = Constantes.getColorBK().getGreen() - (int) (Constantes.getColorBK().getGreen() * 0.2);
		auxBlue = Constantes.getColorBK().getBlue() - (int) (Constantes.getColorBK().getBlue() * 0.2);
		Constantes.setColorBkOscuro(new Color(auxRed, auxGreen, auxBlue));
		// Color de fondo aclarado un 10%, limitado a 255

		auxRed = Constantes.getColorBK().getRed() + (int) (Constantes.getColorBK().getRed() * 0.1);
		auxGreen = Constantes.getColorBK().getGreen() + (int) (Constantes.getColorBK().getGreen() * 0.1);
		auxBlue = Constantes.getColorBK().getBlue() + (int) (Constantes.getColorBK().getBlue() * 0.1);

		if (auxRed > 255) {
			auxRed = 255;
		}
		if (auxGreen > 255) {
			auxGreen = 255;
		}
		if (auxBlue > 255) {
			auxBlue = 255;
		}
		Constantes.setColorBkClaro(new Color(auxRed, auxGreen, auxBlue));
	}

    /**
     * Carga el helpset de la ayuda y crea un helpbroker.
     */
	private void initHelp() {
		// The help set is found through the class loader by a name built from the exercise string.
		// Any failure is only logged, and the help broker is left as FrameApp had it, so the help
		// action depends on this step having succeeded.
		try {
			String nombreAyuda = "hlp/JavaHelp/MODULOS " + Constantes.getEjercicioString() + ".hs";
			URL hsURL = HelpSet.findHelpSet(ModulosFrameApp.class.getClassLoader(), nombreAyuda);
			FrameApp.setHs(new HelpSet(null, hsURL));
			FrameApp.setHb(FrameApp.getHs().createHelpBroker());

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}


	/**
	 * Cargar el lookandfeel
	 */
    private static void initLookAndFeel() {
    	// Turns the saved look-and-feel class name into the display name under which Swing lists
    	// it, then searches the installed list for that name. i starts at 0, so when nothing
    	// matches, the first installed look and feel is used.
    	UIManager.LookAndFeelInfo[] lookAndFeels;
		int i = 0;
		String lookAndFeel;
		// Instalar el LookAndFeel de alto contraste.
		UIManager.installLookAndFeel("LowVisionMetalLookAndFeel", "LowVisionMetalLookAndFeel");

		lookAndFeel = AEATConfiguracion.getInstancia().dameEntrada("apariencia");
		lookAndFeels = UIManager.getInstalledLookAndFeels();
		try {
			// The order of the suffix tests matters: LowVisionMetalLookAndFeel also ends with
			// MetalLookAndFeel, so it must be tested first. Any name that is not recognised falls
			// back to Windows.
			if (lookAndFeel == null) {
				// sin apariencia configurada se usa la del sistema

				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			} else {
				// nombre del lookandfeel guardado en la configuracion
				if (lookAndFeel.endsWith("LowVisionMetalLookAndFeel")) {
					lookAndFeel = "LowVisionMetalLookAndFeel";
				} else if (lookAndFeel.endsWith("MetalLookAndFeel")) {
					lookAndFeel = "Metal";
				} else if (lookAndFeel.endsWith("MotifLookAndFeel")) {
					lookAndFeel = "CDE/Motif";
				} else if (lookAndFeel.endsWith("AquaLookAndFeel")) {
					lookAndFeel = "Mac OS X";
				} else if (lookAndFeel.endsWith("GTKLookAndFeel")) {
					lookAndFeel = "GTK+";
				} else {
					lookAndFeel = "Windows";
				}
				for (int k = 0; k < lookAndFeels.length; k += 1) {
					// Comprobar el lookandfeels guardado
					if (lookAndFeels[k].getName().equals(lookAndFeel)) {
						i = k;
						break;
					}
				}
				// The high-contrast entry was installed above with its bare class name, so it is
				// matched by that name and created directly. Plain Metal is swapped for
				// OriginalMetalLookAndFeel, and every other look and feel is loaded by its class
				// name.
				if (lookAndFeels[i].getClassName().equals("LowVisionMetalLookAndFeel")) {
					UIManager.setLookAndFeel(new LowVisionMetalLookAndFeel());
				} else if (lookAndFeels[i].getClassName().equals("javax.swing.plaf.metal.MetalLookAndFeel")) {
					UIManager.setLookAndFeel(new OriginalMetalLookAndFeel());
				} else {
					UIManager.setLookAndFeel(lookAndFeels[i].getClassName());
				}
			}
		} catch (Exception e) {
			// A failure is only logged and leaves Swing on the look and feel it already had.
			AEATLogger.getLogger().fatal("Error al cargar Look and Feel: " + e.getMessage());
		}

	}



    /**
     * Carga las fuentes predeterminadas de la aplicación
     */
    @Override
    public void fuentesPorDefecto(){

		// Step 0 applies the stored size without changing it. It still rewrites the stored entry
		// and the enabled state of the two font actions.
		cambiarFuente(0);

    }

  /*****************************************************************
   * Método    : cambiarFuente
   * Devuelve  : void
   * Parámetros: int
   * Propósito : Aumenta o disminuye el tamaño de la fuente en la ventana
   ****************************************************************/
  public void cambiarFuente(int e){
  	// Delegates with a UI refresh, so the new fonts appear at once.
  	cambiarFuente(e, true);
  }

	/**
	 * Aumenta o disminuye el tamaño de la fuente en la ventana
	 */
	public void cambiarFuente(int val, boolean actualizar) {
		// Font size is the base plus 2 × step, where step is the saved mTamFuente plus val. For
		// example, a saved 2 with val +1 gives step 3 and 12+6=18 points, bold for labels and
		// plain elsewhere. Under the high-contrast look and feel the base is 22, giving 28 points,
		// and tree rows are 26+6=32 high.
		int nBaseFontSize = 12;
		int iBaseFontStyle = java.awt.Font.BOLD;
		int nSizeFont;
		String sFont = "";
		int nLowVisionBaseFontSize = 16; // alto base de las filas del arbol
		int nLowVisionSize;

		// If the saved size is missing or not a number, the step defaults to 0 on screens up to
		// 1024 pixels wide and to 1 on wider ones. In that case sFont is never read, so the
		// high-contrast sizes are not applied on that call.
		try {
			// tamaño de fuente guardado en la configuracion
			nSizeFont = (Integer.parseInt(AEATConfiguracion.getInstancia().dameEntrada("mTamFuente")));

			sFont = UIManager.getLookAndFeel().getClass().getName();
		} catch (Exception e0) {
			if (Toolkit.getDefaultToolkit().getScreenSize().width <= 1024) {
				nSizeFont = 0;
			} else {
				nSizeFont = 1;
			}
		}

		nSizeFont += val;

		// The fonts go into the defaults of the look and feel installed now. Components pick them
		// up when their UI is updated, which the actualizar flag triggers.
		UIDefaults defaults = UIManager.getLookAndFeelDefaults();

		if (sFont.endsWith("LowVisionMetalLookAndFeel")) {
			nBaseFontSize = 22;
			nLowVisionBaseFontSize = 26;
		}
		FontUIResource fontLabelSize = new FontUIResource("Dialog", iBaseFontStyle, nBaseFontSize + nSizeFont * 2);
		FontUIResource fontSize = new FontUIResource("Dialog", java.awt.Font.PLAIN, nBaseFontSize + nSizeFont * 2);
		nLowVisionSize = nLowVisionBaseFontSize + nSizeFont * 2;
		defaults.put("Label.font", fontLabelSize);
		defaults.put("TitledBorder.font", fontLabelSize);
		defaults.put("ComboBox.font", fontSize);
		defaults.put("Button.font", fontSize);
		defaults.put("RadioButton.font", fontSize);
		defaults.put("CheckBox.font", fontSize);
		defaults.put("TextPane.font", fontSize);
		defaults.put("TextField.font", fontSize);
		defaults.put("TextArea.font", fontSize);
		defaults.put("Menu.font", fontSize);
		defaults.put("Menu.acceleratorFont", fontSize);
		defaults.put("MenuItem.font", fontSize);
		defaults.put("MenuItem.acceleratorFont", fontSize);
		defaults.put("Table.font", fontSize);
		defaults.put("TableHeader.font", fontSize);
		defaults.put("Tree.font", fontSize);
		defaults.put("CheckBoxMenuItem.font", fontSize);
		defaults.put("CheckBoxMenuItem.acceleratorFont", fontSize);
		defaults.put("ToolTip.font", fontSize);
		defaults.put("ProgressBar.font", fontSize);
		// Tree row height grows with the step, so larger tree text still fits in a row.
		defaults.put("Tree.rowHeight", nLowVisionSize);
		defaults.put("List.font", fontSize);

		// Escribir entrada en el fichero de configuración
		AEATConfiguracion.getInstancia().escribeEntrada("mTamFuente", "" + nSizeFont);

		// A step above 4 disables the increase action, and a step below 1 disables the decrease
		// action. For example, step 5 leaves only decrease enabled. The step value itself is never
		// clamped; only the buttons stop it from moving further.
		if (nSizeFont > 4) {
			getAccionDisminuirFuente().setEnabled(true);
			getAccionAumentarFuente().setEnabled(false);
		} else if (nSizeFont < 1) {
			getAccionDisminuirFuente().setEnabled(false);
			getAccionAumentarFuente().setEnabled(true);
		} else {

			getAccionDisminuirFuente().setEnabled(true);
			getAccionAumentarFuente().setEnabled(true);
		}
		// When actualizar is false, the caller must refresh the UI itself.
		if (actualizar) {
			FrameApp.getInstanciaApp().actualizarUI();
		}
	}


	/**
	 * Kept in a static field for the life of the process, so the channel that holds the instance
	 * lock stays open. The lock lasts until that channel is closed.
	 */
	private static RandomAccessFile file;

	/**
	 * tryLock returns null when another process already holds the lock on inst.lock in the base
	 * directory. Both that case and an I/O error end the program with status 0.
	 */
	private static void checkInstancia() {
		try {
			file = new RandomAccessFile(AEATHerramientas.obtenerDirectorioBase(FrameApp.class)+"/inst.lock", "rw");
			FileLock flock = file.getChannel().tryLock();
			if (flock == null){
				AEATLogger.getLogger().fatal("Ya hay una instancia abierta.");
				System.exit(0);
			}
		} catch (IOException e) {
			AEATLogger.getLogger().fatal(e);
			System.exit(0);
		}

	}


    /**
     * Establece la ruta del jar
     */
    private static void establecerPathMotorJar() {
		// Builds the path as base directory + /motor/MotorModulos + exercise string + .jar. The
		// file's existence is not checked here.
		String aPath = AEATHerramientas.obtenerDirectorioBase(Acciones.class);

		File aFile = new File(aPath);

		FrameApp.setPathMotorJar( aFile.getPath() + "/motor/" + "MotorModulos" + Constantes.getEjercicioString() + ".jar");
    }


	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionNuevaDec()
	 */
	@Override
	public Action getAccionNuevaDec() {
		// Created once and cached. Its handler only closes the open declaration through
		// cerrarDeclaracion, which always ends on the index screen.
		if (accionNuevaDec == null) {
			accionNuevaDec = new AEATAction(FrameApp.getMessages().getString("menu.nueva"), getImagen("nueva.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.nueva"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					cerrarDeclaracion();
				}
			};
		}
		return accionNuevaDec;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionAbrir()
	 */
	@Override
	public Action getAccionAbrir() {
		// Uses the same accionAbrir field as getAccionAbrirIndice, so whichever getter runs first
		// builds the object that both return. The two definitions are identical.
		if (accionAbrir == null) {
			accionAbrir = new AEATAction(FrameApp.getMessages().getString("menu.abrir"), getImagen("abrir.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.abrir"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					cerrarDeclaracion();
				}
			};
		}
		return accionAbrir;
	}


	/**
	 * Static, and loads its icon directly rather than through the instance cache in getImagen.
	 */
	public static Action getAccionExportarDeclaracion() {
		if (accionExportarDeclaraciones == null) {
			accionExportarDeclaraciones = new AEATAction(FrameApp.getMessages().getString("menu.exportar"), new ImageIcon(
							Toolkit.getDefaultToolkit().getImage(
											Acciones.class.getResource(Constantes.getDirectorioImagenes() + "exportar." + "png")))) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.exportar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					aExportarDeclaracion();
				}
			};
		}
		return accionExportarDeclaraciones;
	}

	/**
	 * Aplicaci\u00f3n de exportacion de declaraciones.
	 */
	private static void aExportarDeclaracion() {
		// Boolean.FALSE opens JDialogExpImp in export mode, while the import helpers pass TRUE.
		// Any exception while building or showing the dialog is only logged.
		try {
			new JDialogExpImp(FrameApp.getInstanciaApp().getJFrame(), Boolean.FALSE).setVisible(true);
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("\n\r", ex);
		}
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionDescripcion()
	 */
	@Override
	public Action getAccionDescripcion() {
		if (accionMostrarDescripcion == null) {
			accionMostrarDescripcion = new AEATAction(FrameApp.getMessages().getString("menu.descripcion"), getImagen("edit.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.descripcion"));
				}

				public void actionperformed(ActionEvent e) {
					aMostrarDescripcion();
				}
			};
		}
		return accionMostrarDescripcion;
	}

	/**
	 * Centres a fixed 360×285 dialog on the screen. On a 1920×1080 screen it is placed at
	 * ((1920-360)/2, (1080-285)/2) = (780, 397).
	 */
	private static void aMostrarDescripcion() {
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		JDialogDescripcion aDialog = new JDialogDescripcion(FrameApp.getInstanciaApp().getJFrame(), Boolean.TRUE);
		aDialog.setTitle(FrameApp.getMessages().getString("menu.descripcion"));
		aDialog.setSize(360, 285);
		aDialog.setLocation((dimension.width - aDialog.getSize().width) / 2, (dimension.height - aDialog.getSize().height) / 2);
		aDialog.setVisible(true);
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionVerIntro()
	 */
	@Override
	public Action getAccionVerIntro() {

		if (accionVerIntro == null) {
			accionVerIntro = new AEATAction(FrameApp.getMessages().getString("intro.titulo")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("intro.titulo"));
				}

				public void actionperformed(ActionEvent e) {
					verIntro();
				}
			};
		}
		return accionVerIntro;
	}

	/**
	 * Navigates through FrameApp.irA using the panel key intro.
	 */
	protected void verIntro() {
		FrameApp.getInstanciaApp().irA("intro");
	}



	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionMostrarApartados()
	 */
	@Override
	public Action getAccionMostrarApartados() {

		// Returns the frame's own action instead of building one here.
		return FrameApp.getInstanciaApp().getAccionMostrarApartados();
	}

	public static void aMostrarApartados(){
	}


	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionTemasAyuda()
	 */
	@Override
	public Action getAccionTemasAyuda() {
		if (accionTemasAyuda == null) {
			accionTemasAyuda = new AEATAction(FrameApp.getMessages().getString("menu.temasayuda"), getImagen("ayuda.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.temasayuda"));
					// F1 with no modifier key opens the help.
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
				}

				public void actionperformed(ActionEvent e) {
					aTemasAyuda();
				}
			};
		}
		return accionTemasAyuda;
	}

	/**
	 * Opens the help topic programa in the main help window, titled MODULOS plus the exercise
	 * string. This depends on initHelp having created the broker.
	 */
	private static void aTemasAyuda() {
		FrameApp.getHb().showID("programa", "javax.help.MainWindow", "MODULOS " + Constantes.getEjercicioString() + "");
	}

	/**
	 * Sets no tooltip or accelerator, unlike most getters. Its handler opens the generic URL with
	 * the FAQ parameter.
	 */
	public Action getAccionPreguntasFrecuentes() {
		if (accionPreguntasFrecuentes == null) {
			accionPreguntasFrecuentes = new AEATAction(FrameApp.getMessages().getString("menu.faq")) {
				static final long serialVersionUID = 0;

				public void actionperformed(ActionEvent e) {
					abrirURL("FAQ");
				}
			};
		}
		return accionPreguntasFrecuentes;
	}

	/**
	 * getAccionPaginaPrincipal.
	 *
	 * @return Action.
	 */
	public static Action getAccionPaginaPrincipal() {
		// Shares accionPaginaPrincipal with getAccionPagPrpal. Whichever getter is called first
		// decides whether the cached action runs aPaginaPrincipal or pagPrpal; both open the same
		// address from the messages.
		if (accionPaginaPrincipal == null) {
			accionPaginaPrincipal = new AEATAction(FrameApp.getMessages().getString("menu.pagprpal")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.pagprpal"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_G, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					aPaginaPrincipal();
				}
			};
		}
		return accionPaginaPrincipal;
	}

	private static void aPaginaPrincipal() {
		try {
			String sUlr = "";
			boolean abrirEnMismaVentana = Boolean.TRUE.booleanValue();
			sUlr = FrameApp.getMessages().getString("menu.urlpagagencia");

			// abrirEnMismaVentana is fixed to true, so the desktop browser is used whenever
			// java.awt.Desktop is supported, and the Browser library only when it is not. Errors,
			// including a malformed address in the messages file, are only logged.
			if (abrirEnMismaVentana && Desktop.isDesktopSupported()) {
				Desktop.getDesktop().browse(new URI(sUlr));
			} else {
				Browser.init();
				if (abrirEnMismaVentana)
					Browser.displayURL(sUlr);
				else
					Browser.displayURLinNew(sUlr);
			}
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("\n\r", ex);
		}
	}



	
	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionAcercaDe()
	 */
	@Override
	public Action getAccionAcercaDe() {
		if (accionAcercaDe == null) {
			accionAcercaDe = new AEATAction(FrameApp.getMessages().getString("menu.acercade"), getImagen("about_24.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.acercade"));
				}

				public void actionperformed(ActionEvent e) {
					aAcercaDe();
				}
			};
		}
		return accionAcercaDe;
	}

	private static void aAcercaDe() {
		final JDlgAcercade dialogo = new JDlgAcercade(FrameApp.getInstanciaApp().getJFrame(), Boolean.TRUE,
						FrameApp.getMessages(), "1.00");

		// The dialog receives the frame, modality, the message bundle and a fixed version string,
		// and the shared helper shows it.
		AEATHerramientas.visualizarDialogo(dialogo);
	}



	public Action getAccionCaluladora() {

		if (accionCalculadora == null) {
			accionCalculadora = new AEATAction(FrameApp.getMessages().getString("menu.calculadora"), getImagen("calculadora.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.calculadora"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					aCalculadora();
				}

			};
		}
		return accionCalculadora;
	}

	public static void aCalculadora(){

	}


	public Action getAccionImportarDeclaracion() {

		if (accionImportarDeclaraciones == null) {
			accionImportarDeclaraciones = new AEATAction(FrameApp.getMessages().getString("menu.importar"), getImagen("importar.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.importar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					aImportarDeclaracion();
				}

			};
		}
		return accionImportarDeclaraciones;
	}

	/**
	 * Aplicaci\u00f3n de importacion de declaraciones.
	 */
	public void aImportarDeclaracion() {
		// Any failure while building or showing the import dialog is logged, and the action
		// returns normally.
		try {
			new JDialogExpImp(FrameApp.getInstanciaApp().getJFrame(), Boolean.TRUE).setVisible(true);
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("\n\r", ex);
		}
	}

	public Action getAccionDuplicarDeclaracion() {
		if (accionDuplicarDeclaracion == null) {
			accionDuplicarDeclaracion = new AEATAction(FrameApp.getMessages().getString("dec.duplicar"), getImagen("copiar.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("dec.duplicar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					aDuplicarDeclaracion();
				}
			};
		}
		return accionDuplicarDeclaracion;
	}

	public static void aDuplicarDeclaracion(){

	}



	public Action getAccionRenombrarDeclaracion() {

		if (accionRenombrarDeclaracion == null) {
			accionRenombrarDeclaracion = new AEATAction(FrameApp.getMessages().getString("dec.renombrar"),
							getImagen("reescribirPeq.gif")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("dec.renombrar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit()
									.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					aRenombrarDeclaracion();
				}
			};
		}
		return accionRenombrarDeclaracion;
	}

	public static void aRenombrarDeclaracion(){

	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionGuardar()
	 */
	@Override
	public Action getAccionGuardar() {

		// The handler saves the open declaration directly. It does not set the state to normal
		// after a successful save, as guardar() and the print path do, and it assumes a
		// declaration is open.
		if (accionGuardar == null) {
			accionGuardar = new AEATAction(FrameApp.getMessages().getString("menu.guardar"), getImagen("guardar.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.guardar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_G, Toolkit.getDefaultToolkit()
									.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					FrameApp.getListaDeclaraciones().getDeclaracionAbierta().guardar();
				}
			};
		}
		return accionGuardar;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionImprimirBorrador()
	 */
	@Override
	public Action getAccionImprimirBorrador() {

		if (accionImprimirBorrador == null) {
			accionImprimirBorrador = new AEATAction(FrameApp.getMessages().getString("menu.imprimirBorrador"), getImagen("imprimirE.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.imprimirBorrador"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit()
									.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					int iModeloActual = ModulosFrameApp.getInstanciaApp().getModeloActual();
					// La impresion depende del modelo actual.
					ModulosFrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IMPMODELO", iModeloActual);


					// Antes de imprimir, cambiar el campo INFORMACION a 1 y ejecutar
					ModulosFrameApp.getInstanciaApp().getMotorReglas().partidaModificada("INFORMACION", "1");
					ModulosFrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("INFORMACION");

					// The error list is copied into a new ArrayList after INFORMACION is set to 1.
					// Later engine changes, such as the reset to 5 below, therefore do not alter
					// the list being checked.
					List<RegError> listaErrores = new ArrayList<RegError>(ModulosFrameApp.getInstanciaApp().getMotorReglas().getListaErroresEnReglas());

					boolean hayErrores = Boolean.FALSE;
					// An entry with no type or with type E counts as a blocking error. Entries of
					// any other type do not stop the draft.
					if (listaErrores.size() != 0) {
						for (int k=0; k < listaErrores.size(); k++) {
							if (listaErrores.get(k).getTipoError() == null || listaErrores.get(k).getTipoError().equalsIgnoreCase("E")) {
								hayErrores = Boolean.TRUE;
								break;
							}
						}
					}
					// If there are errors, the user is asked WIN033, and the draft is still
					// printed on OK. Without errors it prints at once with type 20.
					boolean imprimir = Boolean.TRUE;
					if (hayErrores) {
						String msg = JMensajesProperties.dameMensaje("WIN033");
						JMensajesProperties jmen3 = new JMensajesProperties(21, msg, 8, JMensajesProperties.PREGUNTA);
						imprimir = Boolean.FALSE;
						if (jmen3.muestraMensaje() == JOptionPane.OK_OPTION) {

							imprimir = Boolean.TRUE;
						}
					}
					// Whether the draft is printed or declined, the reset of INFORMACION to 5
					// below always follows.
					if (imprimir) {
						imprimir(20, iModeloActual);
					}

					// Volver a dejar el motor con la partida INFORMACION a 5
					ModulosFrameApp.getInstanciaApp().getMotorReglas().partidaModificada("INFORMACION", "5");
					ModulosFrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("INFORMACION");
				}
			};
		}
		return accionImprimirBorrador;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionImprimir()
	 */
	@Override
	public Action getAccionImprimir() {

		if (accionImprimir == null) {
			accionImprimir = new AEATAction(FrameApp.getMessages().getString("menu.imprimir"), getImagen("imprimir.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.imprimir"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {

					// Type 10 is the final print. selModeloImpPresTelematica first asks for the
					// model and trimester and runs the checks.
					selModeloImpPresTelematica(10);
				}
			};
		}
		return accionImprimir;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionPresTelematica()
	 */
	@Override
	public Action getAccionPresTelematica() {

		if (accionPresTelematica == null) {
			accionPresTelematica = new AEATAction(FrameApp.getMessages().getString("menu.prestelematica"), new ImageIcon(
							Toolkit.getDefaultToolkit().getImage(
											Acciones.class.getResource(Constantes.getDirectorioImagenes() + "mundo.png")))) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.prestelematica"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {

					// Type 30 marks electronic filing. The same selection and checks lead to
					// continuarPresTelematica instead of imprimir.
					selModeloImpPresTelematica(30);
				}

			};
		}
		return accionPresTelematica;
	}

	/**
	 * Selecciona el modelo y el trimestre antes de realizar las operaciones necesarias para la impresion y presentacion telematica.
	 *
	 * @param tipoImpresion
	 */

	private void selModeloImpPresTelematica(int tipoImpresion) {
		// Comprobar overflow de toda la declaracion
		try {
			// A failed overflow check stops here. An exception thrown by the check is only logged,
			// and the flow continues as if the check had passed.
			if (!compruebaOverFlow()) return;

		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		final JDlgEleccionModeloTrimestre dlgMT = new JDlgEleccionModeloTrimestre(tipoImpresion);

		// The choice is read right after setVisible, so the code relies on this dialog blocking
		// until the user closes it.
		dlgMT.setVisible(true);

		// Nothing else happens when the dialog is cancelled. The current trimester is remembered
		// so the finally block can restore it.
		if(!dlgMT.ismCancelar()){
			final int iModelo = dlgMT.modelo();
			final Trimestres aTrimestre = FuncionesModulos.cualTrimestre();
			boolean cancelar = Boolean.TRUE;
			try{

				// The declaration is saved before any check runs. It is marked normal only when
				// the save reports success.
				if (FrameApp.getListaDeclaraciones().getDeclaracionAbierta().guardar()) FrameApp.getListaDeclaraciones().getDeclaracionAbierta().setEstado(Declaracion.EstadoAlta.normal);

				// From this point the engine works on the trimester chosen in the dialog.
				FuncionesModulos.irTrimestre(dlgMT.trimestre());

				// Para que calcule los importes en los recuadros en el resumen final antes de impresion y en presentacion telematica
				// se pone la partida de fichero impresion al modelo.
				ModulosFrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IMPMODELO", iModelo);

				// Para que en la lista de errores tenga en cuanta todos los errores incluidos los de informacion
				int iInformacion = 3;
				// The final print (10) collects errors at level 2, and filing (30) at level 3.
				if (tipoImpresion == 10) iInformacion = 2;
				JListaErrores jlerr =  new JListaErrores(iInformacion);
				// The error list is shown only when it reports that it cannot go on by itself.
				// sigo() is asked again afterwards because the dialog may change its answer.
				if (!jlerr.sigo()) jlerr.setVisible(true);

				// Both gates must pass: the list dialog, and then a second scan for blocking
				// errors at the same level.
				if (jlerr.sigo() && sinErroresEspecificos(iInformacion)) {
					// Una vez realizados todas las comprobaciones de errores y advertencias
					if (tipoImpresion == 30) {
						continuarPresTelematica(iModelo);
					} else if (tipoImpresion == 10) {
						imprimir(tipoImpresion, iModelo);
					}
				}
				// When getIrError is true, cancelar becomes false, so the finally block leaves the
				// engine on the chosen trimester. When it is false, or when an exception is thrown
				// before this line, the previous trimester is restored.
				cancelar = !jlerr.getIrError();

			} catch (Exception e) {
				// Exceptions here are shown to the user as text rather than logged.
				JMensajesProperties msg = new JMensajesProperties(e.toString());
				msg.muestraMensaje();

			} finally {

				if(cancelar) FuncionesModulos.irTrimestre(aTrimestre);
				dlgMT.dispose();
			}

		}
	} 

	/**
	 * Reads the error list at the given level, sets INFORMACION back to 5, and stops at the first
	 * entry with no type or type E. That entry's message is the text before '#', for example
	 * Text#ABC gives Text, or the error id when the message is empty. A message without '#' keeps
	 * the text of an earlier entry, which starts as an empty string. The blocking error is shown
	 * and focus moves to its field in the current trimester. Returns true when no blocking error
	 * is found, including for an empty list.
	 */
	private boolean sinErroresEspecificos(int iInformacion) {
		boolean bSigo=Boolean.TRUE;

		// Obtiene la lista de errores con el nivel de informacion indicado y restaura el nivel 5
		ModulosFrameApp.getInstanciaApp().getMotorReglas().partidaModificada("INFORMACION", iInformacion + "");
		List<RegError> listaErrores = ModulosFrameApp.getInstanciaApp().getMotorReglas().getListaErroresEnReglas();
		ModulosFrameApp.getInstanciaApp().getMotorReglas().partidaModificada("INFORMACION", "5");

		String msg="", mensaje = "";
		int p=0;
		RegError re = null ;

		for (int i = 0; i < listaErrores.size(); i++) {

			msg = listaErrores.get(i).getMsg();
			re = listaErrores.get(i);
			if (msg.equals("")) {
				mensaje = listaErrores.get(i).getIdError();
			} else {
				p = msg.indexOf('#');
				if (p != -1) {
					mensaje = msg.substring(0, p);
				}
			}

			if (re.getTipoError() == null || re.getTipoError().equals("E")) {
				bSigo = Boolean.FALSE;
				break;
			}

		}

		if (!bSigo) {

			JMensajesProperties jmError = new JMensajesProperties(mensaje, JMensajesProperties.ERROR);

			jmError.muestraMensaje();
			FrameApp.getInstanciaApp().ponFocoEncomponente(re.getCampoError(),
							FuncionesModulos.cualTrimestre().toNumero());
		}
		return bSigo;

	}

	/**
	 * Metodo para generar el pdf para la impresion el borrador o el boton imprimir
	 *
	 * @param tipoImpresion
	 * @param iModelo
	 */
	private void imprimir(int tipoImpresion, int iModelo) {

		// Builds a PDF for the given model in four steps. It generates a justificante number
		// through the engine, trims the engine XML to the current trimester, transforms it with
		// XSLT into the print engine's input, and then asks for a file name and renders the PDF.
		// Afterwards it may open a viewer. Every exception is logged and ends the print without a
		// message.
		try {
			IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
			IValidador interfaz = FrameApp.getInstanciaApp().getMotorReglas().getInterfazParaEjecutarFunciones();
			String nif = motorReglas.obtenerPartidaString("SPNIF");
			String numero;
			// Only models 131 and 310 get a new number, stored in JUSTIF131 or JUSTIF310. Both
			// fields are passed to the print engine later, so the other model's field keeps
			// whatever value it already had.
			switch (iModelo) {
			case 131:
				numero = interfaz.ejecutarFuncion("generaNumeroJustificanteModulos", new Object[] { Constantes.getModelo131String(), nif }).toString();
				motorReglas.partidaModificada("JUSTIF131", numero);

				break;
			case 310:
				numero = interfaz.ejecutarFuncion("generaNumeroJustificanteModulos", new Object[] { Constantes.getModelo310String(), nif }).toString();
				motorReglas.partidaModificada("JUSTIF310", numero);

				break;
			default:

			}

			// Sintaxis para hacer una transformacion con SAXON y sin problemas de codificacion
			final ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
			DataOutputStream out1 = new DataOutputStream(baos1);

			// Walks the children of the document's first node. Each MODULOS plus exercise node
			// whose TRIMESTRE attribute differs from the current trimester's unique name is
			// removed, so only the current trimester reaches the transformation.
			NodeList nl = ((Document) FrameApp.getInstanciaApp().getMotorReglas().getDatos()).getChildNodes();
			final Trimestres aTrimestre = FuncionesModulos.cualTrimestre();
			for (int i = 0; i < nl.item(0).getChildNodes().getLength(); i++) {
				Node nodo = nl.item(0).getChildNodes().item(i);
				if (nodo.getNodeName().equalsIgnoreCase("MODULOS" + Constantes.getEjercicioString())) {
					if (!nodo.getAttributes().getNamedItem("TRIMESTRE").getNodeValue().equalsIgnoreCase(aTrimestre.getNombreUnico())) {
						AEATLogger.getLogger().debug("Encuentra trimestre que hay que borrar:" + nodo.getAttributes().getNamedItem("TRIMESTRE").getNodeValue());
						// This removes nodes from a copy of the engine's data document, so the
						// engine keeps every trimester after printing.
						nl.item(0).removeChild(nodo);
						// A NodeList is live, so removing a child shifts the later children down
						// by one. Stepping i back makes the loop read the same index again.
						i--;
					}
				}
			}

			// The stylesheet is loaded from the resources next to JMotorImpresion.
			InputStream xslt = JMotorImpresion.class.getResourceAsStream("transModImp.xsl");

			// The transformation starts at the document's first node rather than at the Document
			// itself.
			DOMSource source = new DOMSource(nl.item(0));
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			StreamResult result = new StreamResult(baos);

			// Saxon's TransformerFactoryImpl is used directly, with unindented ISO-8859-1 output.
			// readLine below takes only the first line, so the code relies on that output being a
			// single line.
			Transformer transformer = TransformerFactoryImpl.newInstance().newTransformer(new StreamSource(xslt));
			transformer.setOutputProperty(OutputKeys.INDENT, "no");
			transformer.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
			transformer.transform(source, result);
			baos.close();
			String cadena = "";
			BufferedReader bufReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(baos.toByteArray()),
							Charset.forName("ISO-8859-1")));
			cadena = bufReader.readLine();
			// Removes everything up to the end of the XML declaration. 13 is the length of
			// ISO-8859-1"?>, so the remaining text starts just after the declaration.
			cadena = cadena.substring(cadena.indexOf("ISO-8859-1\"?>") + 13);

			// A fixed declaration is put back in front of the content, so the bytes and the
			// declared encoding match.
			String cadenaHeader = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>";
			out1.write(cadenaHeader.getBytes("ISO-8859-1"));
			out1.write(cadena.getBytes("ISO-8859-1"));

			// setDatosCodigoPuntos and setXML each get their own stream over the same header plus
			// content, so reading one stream cannot use up the other's input.
			ByteArrayInputStream bais = new ByteArrayInputStream(baos1.toByteArray());

			ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
			DataOutputStream out2 = new DataOutputStream(baos2);
			out2.write(new String(cadenaHeader + cadena).getBytes("ISO-8859-1"));

			ByteArrayInputStream bais2 = new ByteArrayInputStream(baos2.toByteArray());
			bais2.reset();

			// impresion borrador (20) o final(10)
			JMotorImpresion mi = JMotorImpresionFactory.getMotorImpresionInstance("131", Constantes.getEjercicio(),
							motorReglas);
			// The factory is asked for the 131 engine for every model, and the cast below requires
			// the MotorImpresionIText implementation.
			JMotorImpresion.Parametros parametros = JMotorImpresionFactory.getParametrosInstance();
			((MotorImpresionIText) mi).setDatosCodigoPuntos(bais2);
			parametros.annadir("$JUS131", motorReglas.obtenerPartidaString("JUSTIF131"));
			parametros.annadir("$JUS310", motorReglas.obtenerPartidaString("JUSTIF310"));
			parametros.annadir("$EJERCICIO", Constantes.getEjercicioString());

			mi.setXML(bais, parametros);

			String[] tipoFicheros = { "Ficheros PDF" };
			String[] names = { "PDF" };
			String directorio = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(AEATConfiguracion.getInstancia().dameEntrada("ruta PDFs"));
			// For model 131 in trimester 2 the suffix is 131_2T. Model 0 uses DP instead, and a
			// draft (type 20) appends _BORRADOR, giving NIF_exercise_131_2T_BORRADOR.pdf.
			String iModelo2 = Integer.toString(iModelo) + "_" + FuncionesModulos.cualTrimestre().toNumero() + "T";

			if (iModelo == 0) iModelo2 = "DP";

			if (tipoImpresion == 20) iModelo2 = iModelo2 + "_BORRADOR";

			String nombreFichero = damePartida("SPNIF") + "_" + Constantes.getEjercicioString() + "_" + iModelo2 + ".pdf";
			// Seleccion el fichero para guardar el modelo.
			final File realFichero = AEATHerramientas.seleccionarFicheroParaGuardar(FrameApp.getInstanciaApp().getJFrame(),
							"Seleccione un nombre para el fichero PDF.", tipoFicheros, names, directorio, null, null, nombreFichero);
			// A null file means the user cancelled the save dialog, and nothing is written.
			if (realFichero != null) {
				// The chosen path is stored and becomes the starting point of the next PDF save
				// dialog.
				AEATConfiguracion.getInstancia().escribeEntrada("ruta PDFs", realFichero.toString());
				mi.generaAdobePDFiText(dameTipoImpresionModelo(tipoImpresion, iModelo), realFichero);
				String msg;
				msg = "APP018";
				// APP018 confirms a normal PDF and APP019 a draft.
				if (tipoImpresion == 20) msg = "APP019";
				JOptionPane.showMessageDialog(FrameApp.getInstanciaApp().getJFrame(), JMensajesProperties.dameMensaje(msg), "",
								JOptionPane.DEFAULT_OPTION, getImagen("iconaeat.gif"));

				String strFichero=realFichero.toString();

				// comprobar si se muestra automaticamente el PDF generado
				String visor = AEATConfiguracion.getInstancia().dameEntradaSinNull("abrir PDFs");
				// An abrir PDFs value of 1 uses the configured viewer, asking for one first when
				// none is set. An empty value or 2 uses the system's default application, trying
				// the newer method before the older one. Any other value opens nothing.
				if (visor.equals("1")) {
					if(AEATConfiguracion.getInstancia().dameEntradaSinNull("programa PDFs").equals("")) configurarImpresion();

					visor = AEATConfiguracion.getInstancia().dameEntradaSinNull("programa PDFs");
					try{
						if (!visor.equals("") && !AEATHerramientas.abrirVisor(AEATConfiguracion.getInstancia().dameEntrada("programa PDFs"), strFichero)) {

							JOptionPane.showMessageDialog(FrameApp.getInstanciaApp().getJFrame(), "Error al abrir el visor PDF,\ncambie los par\u00e1metros en el menu Archivo",

							"\u00a1Atenci\u00f3n!", JOptionPane.DEFAULT_OPTION, getImagen("iconaeat.gif"));
						}
					}catch(Exception e){
						JOptionPane.showMessageDialog(FrameApp.getInstanciaApp().getJFrame(), "Error al abrir el visor PDF,\ncambie los par\u00e1metros en el menu Archivo",

								"\u00a1Atenci\u00f3n!", JOptionPane.DEFAULT_OPTION, getImagen("iconaeat.gif"));
					}


				}else if(visor.equals("") || visor.equalsIgnoreCase("2")){
					// Se ejecuta el PDF con el visor predeterminado del PC
					if(!AEATHerramientas.visorPredeterminadoSistemaNuevo(strFichero))
						AEATHerramientas.visorPredeterminado(strFichero);
				}


				//Mensaje fin de pdf pra que el usuario sea consciente de pegar las etiquetas y firmar
				//Solo lo muestra si Impresion final
				if (tipoImpresion == 10){
					// Only the final print (type 10) shows this reminder. Drafts and prints after
					// filing (type 30) do not.
					JOptionPane.showMessageDialog(FrameApp.getInstanciaApp().getJFrame(),
							"NO OLVIDE:\n- Pegar las ETIQUETAS IDENTIFICATIVAS\n- FIRMAR la declaraci\u00f3n", "\u00a1Atenci\u00f3n!",
											JOptionPane.DEFAULT_OPTION, getImagen("iconaeat.gif"));
				}

			}

		} catch (Exception e) {
			AEATLogger.getLogger().fatal("\n\r", e);
		}

	}

	/**
	 * Adds the model offset to the print type: 131 adds 1, 310 adds 2, and any other model adds 3.
	 * So a final print of 131 gives 11, a draft of 310 gives 22, and filing with another model
	 * gives 33.
	 */
	private int dameTipoImpresionModelo(int tipoImpresion, int iModelo){

		if(iModelo==131) return tipoImpresion+1;
		else if(iModelo==310) return tipoImpresion+2;
		else return tipoImpresion+3;

	}

	/**
	 * Metodo para generar el fichero a enviar por internet
	 *
	 * @param iModelo
	 */
	private void continuarPresTelematica(int iModelo) {

		// Only models 131 and 310 produce a file, read from table INTERNET131 or INTERNET310. For
		// other models bGenerado stays false and nothing is shown. bImprimir is cleared first
		// because generarPresTelematicaTxt sets it from the checkbox in its save dialog.
		Boolean bGenerado = Boolean.FALSE;
		bImprimir= Boolean.FALSE;
		switch (iModelo) {
		case 131:
		case 310:
			bGenerado = generarPresTelematicaTxt("INTERNET" + iModelo, Boolean.FALSE);
			break;
		default:
			break;
		}

		if (bGenerado) {
			JMensajesProperties mensaje1 = new JMensajesProperties("APP015");
			mensaje1.muestraMensaje();

			// The follow-up print uses type 30, which dameTipoImpresionModelo turns into 31 or 32.
			if (bImprimir) imprimir(30, iModelo);
		}
	}

	/**
	 * Metodo para generar el fichero txt a enviar por internet
	 *
	 * @param tabla
	 * @return
	 */
	private boolean generarPresTelematicaTxt(String tabla, boolean bConf) {

		// Builds one fixed-width record from table rows. In each row, column 2 is the type, column
		// 3 the width, column 4 the decimals and column 5 a literal used when the row names no
		// field. A value longer than its width shows APP005 and aborts. Otherwise the user picks a
		// file, with the print checkbox preselected, and the record is written in ISO-8859-1.
		// Returns false on cancel, on any exception or on a write error, and true after saving the
		// chosen directory.
		final AccesoDatLocal accesoServidor = new AccesoDatLocal();
		accesoServidor.conectar();
		ResultSet result = null;
		final String campo = "partida";
		final String ordenNombre = "orden";

		String sCadena = "";

		try {
			// Rows are read in order of the orden column, which fixes the sequence of fields in
			// the record.
			result = accesoServidor.dameTabla(tabla, "", ordenNombre);

			while (result.next()) {

				String sPartida = result.getString(campo);
				String aUser;

				// Si la fila no tiene partida se formatea el valor de la quinta columna
				if (!sPartida.equals("") && !sPartida.equals("null")) {
					// The partida column names an engine field or a pseudo-field resolved by
					// damePartida. An empty value or the text null marks a constant row that uses
					// column 5.
					aUser = formatearCadena(damePartida(sPartida), result.getString(2), result.getInt(3), result.getInt(4));
				} else {
					aUser = formatearCadena(result.getString(5), result.getString(2), result.getInt(3), result.getInt(4));
				}

				// formatearCadena never shortens numbers. A number wider than its field, or a
				// negative number that gained an extra N, is therefore caught here.
				if (aUser.length() > result.getInt(3)) {
					JMensajesProperties jMen = new JMensajesProperties("APP005");
					jMen.muestraMensaje();
					return false;
				} else {

					sCadena = sCadena + aUser;
				}
			}

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;

		} finally {

			try {
				// The record built so far goes to the debug log whether or not generation
				// succeeded.
				AEATLogger.getLogger().debug("" + sCadena);
				if (result != null)	result.close();

			} catch (SQLException e) {
				AEATLogger.getLogger().fatal(e);
			}

			// The connection is closed here on every path through the query, including the early
			// returns.
			accesoServidor.desconectar();
		}

		try {
			File realFichero = null;
			String directorioAcutal = AEATConfiguracion.getInstancia().dameEntrada("ruta fichero internet");

			String directorio = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(directorioAcutal);

			JPanelPresTel jpPresTel = new JPanelPresTel();
			jpPresTel.getjCHCB1().setSelected(Boolean.TRUE);

			// The suggested name is NIF + trimester + T. + model. For example, trimester 2 of
			// INTERNET131 gives NIF2T.131, because substring(8) drops the eight letters of
			// INTERNET.
			realFichero = AEATHerramientas.seleccionarFicheroParaGuardar(FrameApp.getInstanciaApp().getJFrame(), "Presentaci\u00f3n telem\u00e1tica",
							null, null, directorio, jpPresTel, null, damePartida("SPNIF")+ FuncionesModulos.cualTrimestre().toNumero()+ "T"+ "." + tabla.substring(8));

			// The checkbox is read even when the dialog is cancelled, but continuarPresTelematica
			// uses it only after a successful write.
			bImprimir = jpPresTel.getjCHCB1().isSelected();
			if (realFichero == null) return Boolean.FALSE;

			PrintStream aPrintStream = new PrintStream(new FileOutputStream(realFichero), false, "ISO-8859-1");
			aPrintStream.print(sCadena);
			// PrintStream does not throw on I/O errors, so checkError is the only way to learn
			// that the write failed. It is read before close.
			boolean bErrorEscritura = aPrintStream.checkError();
			aPrintStream.close();
			if (bErrorEscritura) return Boolean.FALSE;

			// The directory is saved only after a successful write.
			AEATConfiguracion.getInstancia().escribeEntrada("ruta fichero internet", realFichero.toString());
		} catch (Exception aException) {
			AEATLogger.getLogger().fatal(aException);
			return false;
		}
		accesoServidor.desconectar();
		return true;
	}

	/**
	 * Resolves a field name used by the filing layout into text. A few names are computed from
	 * several engine fields; all others are read directly from the engine. A plain lookup that
	 * throws is logged and gives an empty string.
	 */
	private String damePartida(String partida){

		IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
		// Uses RAZON_SOCIAL when it is not empty, and APELLIDOS otherwise.
		if (partida.equalsIgnoreCase("APERAZON")) {


			String nombre = motorReglas.obtenerPartidaString("RAZON_SOCIAL");

			String apellidos = motorReglas.obtenerPartidaString("APELLIDOS");
			if (!("".equalsIgnoreCase(nombre))) {
				return nombre;
			} else {
				return apellidos;
			}
		} else if (partida.equalsIgnoreCase("TIPODECLA131")) {

			if (Double.parseDouble(motorReglas.obtenerPartidaString("R_II")) != 0) {
				if (motorReglas.obtenerPartidaString("R_FPAGOC").equalsIgnoreCase("3")) {
					return "U";
				} else {
					return "I";
				}

			} else if (motorReglas.obtenerPartidaString("R_WDRD").equalsIgnoreCase("true")) {
				return "B";
			} else if (motorReglas.obtenerPartidaString("R_W1").equalsIgnoreCase("true")) {
				return "N";
			}
			return " ";

		} else if (partida.equalsIgnoreCase("TIPODECLA310")) {

			// Same scheme for model 310, except that a non-zero I_IC wins first with C, and there
			// is no B case.
			if (Double.parseDouble(motorReglas.obtenerPartidaString("I_IC")) != 0) {
				return "C";
			} else if (Double.parseDouble(motorReglas.obtenerPartidaString("I_II")) != 0) {
				if (motorReglas.obtenerPartidaString("I_FPAGOC").equalsIgnoreCase("3")) {
					return "U";
				} else {
					return "I";
				}

			} else if (motorReglas.obtenerPartidaString("I_W1").equalsIgnoreCase("true")) {
				return "N";
			}
			return " ";
		} else if (partida.equalsIgnoreCase("EJERCICIO")) {
			return Constantes.getEjercicioString();
		} else if (partida.equalsIgnoreCase("TRIMESTRE")) {
			// For example, with the engine on the third trimester this returns 3T.
			return FuncionesModulos.cualTrimestre().toNumero() + "T";

			// Antes de procesar la partida comprobamos si viene en formato /campo[contador]/
		} else if (partida.contains("[")) {
			// The format CAMPO[CONTADOR]*N reads CAMPO from record N of the repeating block
			// CONTADOR; for example, IMPORTE[LINEAS]*2 reads record 2. The active key is saved
			// first and moved back afterwards. An empty string is returned when the block has
			// fewer than N records.
			int p1 = partida.indexOf('[');
			String campoPart = partida.substring(0, p1);
			String contador = partida.substring(p1 + 1, partida.indexOf("]"));
			int numero = Integer.parseInt(partida.substring(partida.indexOf("*") + 1));
			long auxNPre = motorReglas.obtenerClaveActiva(contador);

			String auxValor = "";
			if (motorReglas.recordCount(contador) >= numero) {
				motorReglas.move(contador, numero);
				auxValor = motorReglas.obtenerPartidaString(campoPart);
				motorReglas.move(contador, auxNPre);
			}
			return auxValor;

		}else if(partida.startsWith("R_CCC#") || partida.startsWith("I_CCC#")){
			// Splits a 23-character account value at fixed positions: ENT takes characters 0–3,
			// SUC 5–8, DC 10–11 and NUM from 13 on, skipping the separators at 4, 9 and 12. A
			// value of any other length gives an empty string. An unknown suffix falls through to
			// the plain lookup below with the full name.
			String aux = partida.substring(partida.indexOf("#")+1);
			String dato = motorReglas.obtenerPartidaString(partida.substring(0,partida.indexOf("#")));
			if(dato.length()!=23)
				return "";

			if(aux.equals("ENT")){
				return dato.substring(0,4);
			}else if(aux.equals("SUC")){
				return dato.substring(5,9);
			}else if(aux.equals("DC")){
				return dato.substring(10,12);
			}if(aux.equals("NUM")){
				return dato.substring(13);
			}
		}else if(partida.equalsIgnoreCase("R_WDRD")){
			// As a pseudo-field, R_WDRD is written as X for true and as a space otherwise, instead
			// of the raw engine text.
			if (motorReglas.obtenerPartidaString("R_WDRD").equalsIgnoreCase("true")) {
				return "X";
			} else {
				return " ";
			}
		}

		try {
			return motorReglas.obtenerPartidaString(partida);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("PARTIDA->" + partida, e);
		}
		return "";
	}

	/**
	 * Formats one value for the fixed-width filing record according to its type code. An unknown
	 * type yields an empty string.
	 */
	private String formatearCadena(String sCadena, String tipo, int tamanyo, int decimales) {
		String cadena = sCadena;
		String resultado = "";

		String aCeros = "0000000000000";

		// Numbers are written without a decimal point, padded to the given number of decimals, and
		// right-aligned with zeros. For 12.5 with 2 decimals and width 8: the point becomes a
		// space, one 0 is added so the text reaches position 2+1+2, and the space is removed. That
		// gives 1250, then 00001250.
		if (tipo.equalsIgnoreCase("N") || tipo.equalsIgnoreCase("Num")) {
			cadena = AEATHerramientas.quitaNotacionCientifica(cadena);
			String tmp = "";
			int indiceComa;
			// Comprobar si contiene una coma.
			indiceComa = cadena.indexOf('.');
			if (indiceComa != -1) {

				// Si contiene la coma rellenarlo con 0 a la derecha.
				tmp = cadena;
				tmp = tmp.replaceAll("\\.", " ");
				cadena = tmp;
				for (int i2 = cadena.length(); i2 < indiceComa + 1 + decimales; i2++) {

					tmp = tmp + "0";
				}

				tmp = tmp.replaceAll(" ", "");
				cadena = tmp;
			} else {
				// Without a point, the given number of zeros is appended: 7 with 2 decimals
				// becomes 700.
				tmp = cadena;
				// Si no contiene la coma rellenarlo con 0 a la derecha.
				for (int i2 = 0; i2 < decimales; i2++) {
					tmp = tmp + "0";
				}
				cadena = tmp;
			}

			int auxTamanyo;
			boolean negativo = false;
			String aCeros2 = aCeros;
			// Comprobar si tiene - si tiene quitarlo y rellenarlo por
			// delante con N.
			if (cadena.startsWith("-")) {
				// A minus sign is removed, and the padding then starts with N instead of 0. For
				// example, -3.1 with 2 decimals and width 6 gives 310, then N00310.
				negativo = true;
				aCeros2 = "N000000000000";
				cadena = cadena.replaceAll("-", "");
			}

			// Rellenar el valor por delante con 0.
			auxTamanyo = cadena.length();
			auxTamanyo = tamanyo - auxTamanyo;
			if (auxTamanyo > 0) {
				// Both filler strings are 13 characters long, so the padding taken from them must
				// fit within 13 characters.
				resultado = aCeros2.substring(0, auxTamanyo) + cadena;
			} else {
				resultado = cadena;
			}
			// si es negativo y no ha quedado con N por haber puesto
			// numeros en el campo y no ceros.
			if (resultado.startsWith("N") || !negativo) {

			} else {
				// When no padding was added, a negative value gets an N in front, which makes it
				// one character wider than its field. For example, -3.1 with 2 decimals and width
				// 3 gives N310, which the caller's length check then rejects.
				resultado = "N" + resultado;
			}

		} else if (tipo.equalsIgnoreCase("X") || tipo.equalsIgnoreCase("A") || tipo.equalsIgnoreCase("An")) {
			// Text is cut to the width or padded on the right with spaces: ABC with width 5 gives
			// ABC followed by two spaces.
			if (cadena.length() > tamanyo) {
				resultado = cadena.substring(0, tamanyo);
			} else {
				resultado = cadena;
				for (int i = cadena.length(); i < tamanyo; i++) {

					resultado = resultado.concat(" ");
				}
			}

		} else if (tipo.equalsIgnoreCase("C")) {
			// Type C only turns the literal CRLF into a carriage return and line feed. Any other
			// value gives nothing.
			if (cadena.equals("CRLF")) {
				resultado = resultado.concat("\r\n");
			}
		} else if (tipo.equalsIgnoreCase("B")) {
			// Type B writes X for the text true, in any case, and a space otherwise.
			if (cadena.equalsIgnoreCase("true")) {
				resultado = resultado.concat("X");
			} else {
				resultado = resultado.concat(" ");
			}
		}
		return resultado;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionCortar()
	 */
	@Override
	public Action getAccionCortar() {

		if (accionCortar == null) {

			accionCortar = new AEATAction(FrameApp.getMessages().getString("menu.cortar"), getImagen("cortar.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.cortar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit()
									.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					try {
						// The component that had focus before the action ran must be a text
						// component. Any other kind throws ClassCastException, which is caught,
						// and the action then does nothing.
						final JTextComponent ultimoFoco = (JTextComponent) UltimoFoco.focoAntes();

						ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().activarPaste(Boolean.TRUE);
						// requestFocus does not act at once, so the cut is done in a one-shot
						// listener when focus returns. The listener restores the selection kept by
						// the copy-paste manager, cuts, and removes itself so later focus changes
						// are not affected.
						ultimoFoco.requestFocus();
						// A\u00f1adir oyente. Solo se va a utilizar una sola vez y
						// se
						// borrara.
						FocusListener focusListener = new FocusAdapter() {
							public void focusGained(FocusEvent fe) {
								final JTextComponent auxTextField = (JTextComponent) fe.getSource();
								auxTextField.setSelectionStart(ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().getStart());
								auxTextField.setSelectionEnd(ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().getEnd());

								auxTextField.cut();
								auxTextField.removeFocusListener(this);
							}
						};

						ultimoFoco.addFocusListener(focusListener);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}

			};
		}
		return accionCortar;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionCopiar()
	 */
	@Override
	public Action getAccionCopiar() {

		if (accionCopiar == null) {
			accionCopiar = new AEATAction(FrameApp.getMessages().getString("menu.copiar"), getImagen("copiar.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.copiar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {

					try {
						final JTextComponent ultimoFoco = (JTextComponent) UltimoFoco.focoAntes();

						// Same sequence as cut, but it copies. Exceptions are swallowed without
						// logging.
						ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().activarPaste(true);
						ultimoFoco.requestFocus();
						// A\u00f1adir oyente.
						FocusListener focusListener = new FocusAdapter() {
							public void focusGained(FocusEvent fe) {
								final JTextComponent auxTextField = (JTextComponent) fe.getSource();
								auxTextField.setSelectionStart(ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().getStart());
								auxTextField.setSelectionEnd(ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().getEnd());

								auxTextField.copy();

								auxTextField.removeFocusListener(this);
							}
						};

						ultimoFoco.addFocusListener(focusListener);
					} catch (Exception ex) {

					}
				}
			};
		}
		return accionCopiar;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionPegar()
	 */
	@Override
	public Action getAccionPegar() {
		if (accionPegar == null) {

			accionPegar = new AEATAction(FrameApp.getMessages().getString("menu.pegar"), getImagen("pegar.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.pegar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					try {
						final JTextComponent ultimoFoco = (JTextComponent) UltimoFoco.focoAntes();

						ultimoFoco.requestFocus();

						// A\u00f1adir oyente.
						FocusListener focusListener = new FocusAdapter() {
							public void focusGained(FocusEvent fe) {

								final JTextComponent auxTextField = (JTextComponent) fe.getSource();
								// The saved range is applied again only when it is non-empty. With
								// nothing selected, the text is pasted at the caret; with a
								// selection, the clipboard replaces it.
								if (ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().getEnd() > ModulosFrameApp
												.getInstanciaApp().getGestorCopyPaste().getStart()) {
									auxTextField.setSelectionStart(ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().getStart());
									auxTextField.setSelectionEnd(ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().getEnd());
								}
								auxTextField.paste();
								auxTextField.removeFocusListener(this);

							}
						};

						ultimoFoco.addFocusListener(focusListener);
					} catch (Exception ex) {

					}
				}

			};
		}
		return accionPegar;
	}

	/**
	 * getAccionMostrarBarraHerramientas.
	 *
	 * @return Action.
	 */
	public static Action getAccionMostrarBarraHerramientas() {
		// Shares accionHerramientas with getAccionHerramientas. Both toggle the toolbar, so once
		// one of them has built the action, either getter returns that same object.
		if (accionHerramientas == null) {
			accionHerramientas = new AEATAction(FrameApp.getMessages().getString("menu.barraherramientas")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.barraherramientas"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					mostrarBarraHerramientas();
				}

			};
		}
		return accionHerramientas;
	}

	private static void mostrarBarraHerramientas() {
		FrameApp.getInstanciaApp().cambiarEstadoBarraHerramientas();
	}


	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionErrores()
	 */
	@Override
	public Action getAccionErrores() {
		if (accionErrores == null) {
			accionErrores = new AEATAction(FrameApp.getMessages().getString("menu.informacion"), getImagen("informacion.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.informacion"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					// Con Mayusculas y Control pulsadas se muestran los datos del motor
					if (Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL)) {
						aInfoOculto();
					} else {
						aErrores();
					}
				}
			};
		}
		return accionErrores;
	}

	/**
	 * Runs the overflow check, sets IMPMODELO to the model on screen, and shows the error list at
	 * level 1. If the list lets the user continue, model 0 goes through the model and trimester
	 * selection for a final print. Any other model is checked for blocking errors at level 2 and
	 * then printed directly.
	 */
	private void aErrores() {

		// Comprobar overflow de toda la declaracion
		try {
			if (!compruebaOverFlow()) return;

		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		final int iModeloActual = ModulosFrameApp.getInstanciaApp().getModeloActual();

		// Para que calcule los importes en los recuadros en el resumen final antes de impresion y en presentacion telematica
		// se pone la partida de fichero impresion al modelo.
		ModulosFrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IMPMODELO", iModeloActual);

		// The answer is read right after setVisible, so the code relies on this dialog blocking
		// until it is closed.
		final JListaErrores aux = new JListaErrores(1);
		aux.setVisible(true);

		if (aux.sigo()) {
			if (iModeloActual == 0) {
				selModeloImpPresTelematica(10);
			} else if (sinErroresEspecificos(2)) {
				imprimir(10, iModeloActual);
			}
		}
	}


	/**
	 * Crea un dialogo y muestra el contenido del motor.
	 */
	public static void aInfoOculto() {

		// Writes the engine's data document as text into a modal 500×500 dialog, placed 100 pixels
		// right of and below the frame's top-left corner.
		String res = AEATHerramientas.aString((Document) FrameApp.getInstanciaApp().getMotorReglas().getDatos());


		JDialog miDialogo = new JDialog(FrameApp.getInstanciaApp().getJFrame(), Boolean.TRUE);
		Rectangle marco = FrameApp.getInstanciaApp().getJFrame().getBounds();
		miDialogo.setBounds(marco.x + 100, marco.y + 100, 500, 500);
		JTextArea textoSalida = new JTextArea();
		textoSalida.setText(res);
		JScrollPane scrollPane = new JScrollPane(textoSalida);
		miDialogo.getContentPane().add(scrollPane);
		miDialogo.setVisible(true);
	}

	/**
	 * Carga todos los paneles de la declaracion y comprueba si alguno
	 * tiene error de desbordamiento.
	 *
	 * @return
	 * @throws Exception
	 */
	public final boolean compruebaOverFlow() throws Exception {
		// Loads every panel of the open declaration with the engine moved to that panel's
		// trimester, and stops at the first panel whose getError is true, reporting WIN032 with
		// the section name. A wait cursor is shown meanwhile. The original cursor and trimester
		// are restored in the finally block on every path. Exceptions while loading are rethrown
		// to the caller.
		boolean val = true;
		Cursor ocursor = null;
		JFrame jFrame = FrameApp.getInstanciaApp().getJFrame();
		FrameApp aux = FrameApp.getInstanciaApp();
		Trimestres aTrimestre = null;
		int trimestre;

		try {
			aTrimestre = FuncionesModulos.cualTrimestre();
		} catch (Exception ex0) {
			AEATLogger.getLogger().fatal(ex0);
		}

		try {
			ocursor = jFrame.getCursor();
			jFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		} catch (Exception ex1) {

		}
		try {
			JPanel aux2 = new JPanel();
			val = Boolean.TRUE;
			for (int i = 0; i < aux.getListaPanelesList().size(); i++) {

				// Maps panel index to trimester. Index 0 is the first panel and uses trimester 1.
				// Indexes 1 to 4 are the 131 trimesters 1 to 4. From index 5 on they are the 310
				// trimesters, so index 6 maps to trimester 2.
				if (i == 0) {
					// primer panel
					trimestre = 1;

				} else if ((i >= 1) && (i <= 4)) {
					// trimestres del modelo 131
					trimestre = i;

				} else {
					// Trimestres del modelo 310
					trimestre = i - 4;
				}
				// Establece en el motor el trimestre del panel

				FuncionesModulos.irTrimestre(trimestre);

				aux2 = aux.getListaPanelesList().get(i);

				((AEATcontenedores) aux2).cargar();

				if (((AEATcontenedores) aux2).getError()) {

					String nombre = aux2.getName();

					// The section name is the panel name up to '@', followed by labels for the
					// trimester and model found in the name. For example, a name containing 2T and
					// 310 gets the OverFlow.2T and OverFlow.310 texts appended.
					String apartado = nombre.substring(0, nombre.indexOf('@'));
					if (nombre.contains("1T")) {
						apartado = apartado + " " + FrameApp.getMessages().getString("OverFlow.1T");

					} else if (nombre.contains("2T")) {
						apartado = apartado + " " + FrameApp.getMessages().getString("OverFlow.2T");
					} else if (nombre.contains("3T")) {
						apartado = apartado + " " + FrameApp.getMessages().getString("OverFlow.3T");
					} else if (nombre.contains("4T")) {
						apartado = apartado + " " + FrameApp.getMessages().getString("OverFlow.4T");
					}

					// 310 is tested before 131, so a name containing both is labelled as 310.
					if (nombre.contains("310")) {
						apartado = apartado + " " + FrameApp.getMessages().getString("OverFlow.310");
					} else if (nombre.contains("131")) {
						apartado = apartado + " " + FrameApp.getMessages().getString("OverFlow.131");
					}

					String mensaje = JMensajesProperties.dameMensaje("WIN032") + " en el apartado : " + apartado;

					JMensajesProperties jmen = new JMensajesProperties(mensaje, JMensajesProperties.ERROR);
					jmen.muestraMensaje();
					FuncionesModulos.irTrimestre(aTrimestre);

					return false;
				}

			}

			FuncionesModulos.irTrimestre(aTrimestre);

		} catch (Exception ex) {

			throw ex;
		} finally {
			if (ocursor != null) {
				jFrame.setCursor(ocursor);
			}
			FuncionesModulos.irTrimestre(aTrimestre);
		}

		return val;
	}


	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionAumentarFuente()
	 */
	@Override
	public Action getAccionAumentarFuente() {

		if (accionAumentarFuente == null) {
			accionAumentarFuente = new AEATAction(FrameApp.getMessages().getString("menu.aumentarFuente"), getImagen("amas.gif")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.aumentarFuente"));
				}

				public void actionperformed(ActionEvent e) {
					// One step is two points; cambiarFuente turns either font action on or off at
					// the limits.
					cambiarFuente(+1);
				}

			};
		}
		return accionAumentarFuente;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionDisminuirFuente()
	 */
	@Override
	public Action getAccionDisminuirFuente() {

		if (accionDisminuirFuente == null) {
			accionDisminuirFuente = new AEATAction(FrameApp.getMessages().getString("menu.disminuirFuente"), getImagen("amenos.gif")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.disminuirFuente"));
				}

				public void actionperformed(ActionEvent e) {
					cambiarFuente(-1);
				}

			};
		}
		return accionDisminuirFuente;
	}

	public static Action getAccionIrPrimero() {
		if (accionPrimero == null) {

			accionPrimero = new AEATAction(FrameApp.getMessages().getString("menu.primero"), new ImageIcon(
					Toolkit.getDefaultToolkit().getImage(Acciones.class.getResource(Constantes.getDirectorioImagenes() + "primero.png")))) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.primero"));
				}

				public void actionperformed(ActionEvent e) {
				}

			};
		}
		return accionPrimero;
	}

	public static Action getAccionIrAnterior() {
		if (accionAnterior == null) {
			accionAnterior = new AEATAction(FrameApp.getMessages().getString("menu.anterior"), new ImageIcon(
											Toolkit.getDefaultToolkit().getImage(
															Acciones.class.getResource(Constantes.getDirectorioImagenes() + "back-2.png")))) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.anterior"));
					putValue(Action.MNEMONIC_KEY, (int) 'T');
				}

				public void actionperformed(ActionEvent e) {
				}
			};
		}
		return accionAnterior;
	}



	public static Action getAccionIrSiguiente() {
		if (accionSiguiente == null) {
			accionSiguiente = new AEATAction(FrameApp.getMessages().getString("menu.siguiente"),new ImageIcon(
					Toolkit.getDefaultToolkit().getImage(Acciones.class.getResource(Constantes.getDirectorioImagenes() + "play.png")))) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.siguiente"));
				}

				public void actionperformed(ActionEvent e) {
				}
			};
		}
		return accionSiguiente;
	}

	public static Action getAccionIrUltimo() {
		if (accionUltimo == null) {
			accionUltimo = new AEATAction(FrameApp.getMessages().getString("menu.ultimo"), new ImageIcon(
					Toolkit.getDefaultToolkit().getImage(Acciones.class.getResource(Constantes.getDirectorioImagenes() + "ultimo.png")))) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.ultimo"));
				}

				public void actionperformed(ActionEvent e) {
				}
			};
		}
		return accionUltimo;
	}

	protected static void aCambiarFuente(int val){

	}


	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionSalirApp()
	 */
	@Override
	public Action getAccionSalirApp() {
		if (accionSalir == null) {
			accionSalir = new AEATAction(FrameApp.getMessages().getString("menu.salir") , getImagen("salir.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.salir"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}
			
				public void actionperformed(ActionEvent e) {
					// Closing goes through a WINDOW_CLOSING event rather than ending the process,
					// so the frame's own close handling runs as if its close button had been
					// pressed.
					FrameApp.getInstanciaApp().getJFrame().dispatchEvent(
							new WindowEvent(FrameApp.getInstanciaApp().getJFrame(), WindowEvent.WINDOW_CLOSING));
				}

			};
		}

		return accionSalir;
	}

	
	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionBKColorChooser()
	 */
	@Override
	public final Action getAccionBKColorChooser() {
		if (accionBKColorChooser == null) {
			accionBKColorChooser = new AEATAction(FrameApp.getMessages().getString("menu.bkColorChooser"),
							new ImageIcon(Toolkit.getDefaultToolkit().getImage(Acciones.class.getResource(Constantes.getDirectorioImagenes() + "paint.png")))) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.bkColorChooser"));
				}

				public void actionperformed(ActionEvent e) {
					bkcolorChoser();
				}
			};
		}
		return accionBKColorChooser;
	}

	/**
	 * Permite al usuario elegir el color de fondo y lo guarda en la configuracion.
	 */
	void bkcolorChoser() {
		// The chooser starts at the system info colour, not at the current background. A cancelled
		// dialog returns null and changes nothing. A chosen colour becomes both the background and
		// the dialog colour and is passed to AEATHerramientas.oscurecerColor. Its components are
		// saved as m_ColorBKR, m_ColorBKG and m_ColorBKB, which initColor reads at the next start.
		Color colorBk = null;
		colorBk = JColorChooser.showDialog(null, FrameApp.getMessages().getString("menu.TitColorChooser"), SystemColor.info);
		// Comprobar el dialogo de colores si el usuario ha cerrado el
		// dialogo sin escoger ignorar.
		if (colorBk != null) {
			Constantes.setColorBK(colorBk);
			Constantes.setColorDlgBk(colorBk);
			AEATHerramientas.oscurecerColor(Constantes.getColorBK());
			// escribe en el fichero de properties si cambia de color el usuario de fondo
			AEATConfiguracion.getInstancia().escribeEntrada("m_ColorBKR", "" + Constantes.getColorBK().getRed());
			AEATConfiguracion.getInstancia().escribeEntrada("m_ColorBKG", "" + Constantes.getColorBK().getGreen());
			AEATConfiguracion.getInstancia().escribeEntrada("m_ColorBKB", "" + Constantes.getColorBK().getBlue());

			FrameApp.getInstanciaApp().refrescarColorEnPaneles();
		}
	}

	/**
	 * Va al panel del trimestre indicado del modelo 131.
	 *
	 * @param trimestre
	 */
	private static void aModelo131(int trimestre) {
		// A panel is built only to read its name. The part before '@' plus " (nT)" is the key
		// passed to irA; for example, trimester 3 gives name (3T). The panel name must contain
		// '@'.
		JPanelM131LiqPrimera jpm131 = new JPanelM131LiqPrimera();
		String nombreDelPanel = jpm131.getName();
		String NuestroNombre = nombreDelPanel.substring(0, nombreDelPanel.indexOf('@'));
		NuestroNombre = NuestroNombre + " " + "(" + trimestre + "T" + ")";

		FrameApp.getInstanciaApp().irA(NuestroNombre);
	}

	/**
	 *
	 * Action getAccionDatosPrevios
	 * Va al panel de datos previos
	 *
	 * @return
	 */
	public final static Action getAccionDatosPrevios() {
		// pulsan datos previos y va al panel.
		if (accionDatosPrevios == null) {
			// Same naming scheme as aModelo131, without the trimester suffix.
			accionDatosPrevios = new AEATAction(FrameApp.getMessages().getString("menu.DatPrevios")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.DatPrevios"));
				}

				public void actionperformed(ActionEvent e) {
					JPanelDatosPrevios jpm131 = new JPanelDatosPrevios();
					String nombreDelPanel = jpm131.getName();
					String NuestroNombre = nombreDelPanel.substring(0, nombreDelPanel.indexOf('@'));
					FrameApp.getInstanciaApp().irA(NuestroNombre);

				}
			};
		}
		return accionDatosPrevios;
	}

	/**
	 * Each 131 trimester action calls aModelo131 with a fixed trimester number.
	 */
	public final static Action getAccionPrimerTrimestre131() {
		if (accionPrimerTrimestre131 == null) {
			accionPrimerTrimestre131 = new AEATAction(FrameApp.getMessages().getString("menu.primerTrimestre")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.primerTrimestre"));
				}

				public void actionperformed(ActionEvent e) {
					aModelo131(1);
				}
			};
		}
		return accionPrimerTrimestre131;
	}

	public final static Action getAccionSegundoTrimestre131() {
		if (accionSegundoTrimestre131 == null) {
			accionSegundoTrimestre131 = new AEATAction(FrameApp.getMessages().getString("menu.segundoTrimestre")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.segundoTrimestre"));
				}

				public void actionperformed(ActionEvent e) {
					aModelo131(2);
				}
			};
		}
		return accionSegundoTrimestre131;
	}

	public final static Action getAccionTercerTrimestre131() {
		if (accionTercerTrimestre131 == null) {
			accionTercerTrimestre131 = new AEATAction(FrameApp.getMessages().getString("menu.tercerTrimestre")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.tercerTrimestre"));
				}

				public void actionperformed(ActionEvent e) {
					aModelo131(3);
				}
			};
		}
		return accionTercerTrimestre131;
	}

	public final static Action getAccionCuartoTrimestre131() {
		if (accionCuartoTrimestre131 == null) {
			accionCuartoTrimestre131 = new AEATAction(FrameApp.getMessages().getString("menu.cuartoTrimestre")) {
					static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.cuartoTrimestre"));
				}

				public void actionperformed(ActionEvent e) {
					aModelo131(4);
				}
			};
		}
		return accionCuartoTrimestre131;
	}

	/**
	 * Same naming scheme as aModelo131, based on the name of JPanelM310Liquidacion.
	 */
	private static void aModelo310(int trimestre) {
		JPanelM310Liquidacion jpm310 = new JPanelM310Liquidacion();
		String nombreDelPanel = jpm310.getName();
		String NuestroNombre = nombreDelPanel.substring(0, nombreDelPanel.indexOf('@'));
		NuestroNombre = NuestroNombre + " " + "(" + trimestre + "T" + ")";

		FrameApp.getInstanciaApp().irA(NuestroNombre);
	}

	/**
	 * Each 310 trimester action calls aModelo310 with a fixed trimester number.
	 */
	public final static Action getAccionPrimerTrimestre310() {
		if (accionPrimerTrimestre310 == null) {
			accionPrimerTrimestre310 = new AEATAction(FrameApp.getMessages().getString("menu.primerTrimestre")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.primerTrimestre"));
				}

				public void actionperformed(ActionEvent e) {
					aModelo310(1);
				}
			};
		}
		return accionPrimerTrimestre310;
	}

	public final static Action getAccionSegundoTrimestre310() {
		if (accionSegundoTrimestre310 == null) {
			accionSegundoTrimestre310 = new AEATAction(FrameApp.getMessages().getString("menu.segundoTrimestre")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.segundoTrimestre"));
				}

				public void actionperformed(ActionEvent e) {
					aModelo310(2);
				}
			};
		}
		return accionSegundoTrimestre310;
	}

	public final static Action getAccionTercerTrimestre310() {
		if (accionTercerTrimestre310 == null) {
			accionTercerTrimestre310 = new AEATAction(FrameApp.getMessages().getString("menu.tercerTrimestre")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.tercerTrimestre"));
				}

				public void actionperformed(ActionEvent e) {
					aModelo310(3);
				}
			};
		}
		return accionTercerTrimestre310;
	}






	/**
	 * Abre en el navegador la URL generica con el parametro indicado.
	 *
	 * @param cEntrarEnAyuda
	 *            String.
	 */
	@Override
	public void abrirURL(String cEntrarEnAyuda) {
		// Fills placeholders {0} to {6} of the urlGenerica message pattern with fixed values,
		// using the argument as {4}, then opens the result with the Browser library.
		// abrirEnMismaVentana is fixed to true, so displayURL is used. Unlike the main-page
		// action, it never tries java.awt.Desktop. Errors are logged.
		try {

			String sUlr = "";
			sUlr = FrameApp.getMessages().getString("menu.urlGenerica");

			boolean abrirEnMismaVentana = Boolean.TRUE;

			sUlr = MessageFormat.format(sUlr, new Object[] { "INTERNET", "131", "0000", "1.00", cEntrarEnAyuda, "E", "" });

			Browser.init();
			if (abrirEnMismaVentana) {
				Browser.displayURL(sUlr);
			} else {
				Browser.displayURLinNew(sUlr);
			}
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
	}

	/**
	 * Abre la declaracion indicada y muestra sus paneles.
	 *
	 * @param declaracion
	 */
	private void abrirDeclaracion(Declaracion declaracion) {
		// Makes the declaration current and calls getMotor for its side effect before any panel is
		// built. A newly created declaration (state alta) first gets a description from
		// JDialogDescDec. Then the action states, panels and change listener are installed, and
		// setModelo("0") followed by actualizarVista shows the declaration.
		FrameApp.getListaDeclaraciones().setDeclaracionAbierta(declaracion);

		declaracion.getMotor();
		if (declaracion.getEstadoAlta() == Declaracion.EstadoAlta.alta) {
			JDialogDescDec dlg = new JDialogDescDec(FrameApp.getInstanciaApp().getJFrame(), Boolean.TRUE);
			AEATHerramientas.visualizarDialogo(dlg);
			FrameApp.getListaDeclaraciones().getDeclaracionAbierta().setDescripcion(dlg.getDescripcion());
		}
		FrameApp.getInstanciaApp().cambiarEstadosDeAcciones(FrameApp.estados.estadoPantallaDeclaracionAbierta);

		// Rellena los paneles
		FrameApp.getInstanciaApp().instalarPanelesDeclaracionAbierta();

		declaracion.addModelChangeListener(ModulosFrameApp.getInstanciaApp());

		// Refresca la vista de la declaracion.
		declaracion.setModelo("0");
		FrameApp.getInstanciaApp().actualizarVista();
	   
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#abrirDeclaracion(java.lang.String)
	 */
	@Override
	public void abrirDeclaracion(String nombre) {

		// Any open declaration is closed first. r is 1 only when the user cancelled that close,
		// and then nothing else happens. A name not found in the list shows a message, and the
		// program stays where cerrarDeclaracion left it.
		int r = 0;
		if (FrameApp.getListaDeclaraciones().getDeclaracionAbierta() != null)
			r = cerrarDeclaracion();
		if (r != 1) {
			Declaracion d = FrameApp.getListaDeclaraciones().getDeclaracion(nombre);
			if (d != null) {
				FrameApp.getListaDeclaraciones().setDeclaracionAbierta(d);
				abrirDeclaracion(d);

			} else {
				JOptionPane.showMessageDialog(FrameApp.getInstanciaApp().getJFrame(), "La declaraci\u00f3n no est\u00E1 en la base de datos");
			}
		}

	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#cerrarAplicacion()
	 */
	@Override
	public boolean cerrarAplicacion() {
		// Saves the configuration, then sets EXIT_ON_CLOSE before asking about the open
		// declaration. If the user cancels, the frame switches to DO_NOTHING_ON_CLOSE and false is
		// returned, so the window stays open. Otherwise the database is shut down and true is
		// returned.
		boolean res = Boolean.TRUE;

		AEATConfiguracion.getInstancia().salvarConfiguracion();
		FrameApp.getInstanciaApp().getJFrame().setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		if ((FrameApp.getListaDeclaraciones().getDeclaracionAbierta() != null) && cerrarDeclaracion() == 1) {
			FrameApp.getInstanciaApp().getJFrame().setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			res = Boolean.FALSE;
		}
		// Cierra la base de datos
		if (res)
			FrameApp.getListaDeclaraciones().shutdownDB();

		return res;
	}



	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#cerrarDeclaracion()
	 */
	@Override
	public int cerrarDeclaracion() {
		// Returns 1 only when the user cancels the save question, which leaves the declaration
		// open and the screen unchanged; otherwise it returns 0. For unsaved changes, No on a
		// newly created declaration deletes it, Yes saves it, and No on an existing one does not
		// save. Then the engine is cleared, no declaration is current, its panels are removed, and
		// the index screen returns with the title reset. With nothing open, only these last steps
		// run.
		EstadoApp.EstadoDeclaracion estado = EstadoApp.EstadoDeclaracion.pantallaIndice;
		int r = 0;

		AEATConfiguracion.getInstancia().salvarConfiguracion();

		Declaracion d = FrameApp.getListaDeclaraciones().getDeclaracionAbierta();
		if (d != null) {
			if (d.getEstadoGuarda() == Declaracion.EstadoGuarda.noGuardada) {
				JMensajesProperties jmGuardar = new JMensajesProperties(22, "APP002", 7, JMensajesProperties.PREGUNTA);
				r = jmGuardar.muestraMensaje();

				if (r == JMensajesProperties.CANCELAR) {
					return 1; // pulsado cancelar
				}

				// si el usuario ha elegido no guardar se borra la declaracion recien dada de alta
				if (r == JMensajesProperties.NO && d.getEstadoAlta() == Declaracion.EstadoAlta.alta) {
					FrameApp.getListaDeclaraciones().borrarDeclaracion(d);
					// el usuario ha elegido guardar la declaracion
				} else if (r == JMensajesProperties.ACEPTAR) {
					guardar();
					FrameApp.getListaDeclaraciones().actualizarListaDeclaraciones();

				}

			} else { // no hace falta guardarla pero hay que actualizar la lista

				FrameApp.getListaDeclaraciones().actualizarListaDeclaraciones();
			}

			// The engine is reached through the current declaration, so it must be cleared before
			// that reference is set to null.
			FrameApp.getListaDeclaraciones().getDeclaracionAbierta().limpiarMotor();
			FrameApp.getListaDeclaraciones().setDeclaracionAbierta(null);

			FrameApp.getInstanciaApp().removeListaPanelesArbol2Multiple();

		}

		FrameApp.getInstanciaApp().setEstadoDeclaracion(estado);
		FrameApp.getInstanciaApp().getJFrame().setTitle("M\u00f3dulos " + Constantes.getEjercicioString() + "");
		// irA("indice") and the state change put the frame on the index screen whether or not a
		// declaration was open.
		FrameApp.getInstanciaApp().irA("indice");
		FrameApp.getInstanciaApp().cambiarEstadosDeAcciones(FrameApp.estados.estadoPantallaIndice);

		return 0;

	}

	/**
	 * Guarda la declaracion abierta.
	 */
	protected void guardar() {

		// The declaration is marked normal only when the save reports success. After a failed save
		// it keeps its previous state, so a new declaration stays alta, and cerrarDeclaracion
		// still deletes it if the user answers No.
		if (FrameApp.getListaDeclaraciones().getDeclaracionAbierta().guardar()) {

			FrameApp.getListaDeclaraciones().getDeclaracionAbierta().setEstado(Declaracion.EstadoAlta.normal);
		}

	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#crearYAbrirDeclaracion(java.lang.String)
	 */
	@Override
	public void crearYAbrirDeclaracion(String nombre) {
		Declaracion nuevaDeclaracion;
		// A duplicate name throws DeclaracionRepetidaException, which is only logged. Nothing is
		// opened and the user sees no message.
		try {
			// crea declaracion y para indice la actualiza

			nuevaDeclaracion = FrameApp.getListaDeclaraciones().crearDeclaracion(nombre);
			abrirDeclaracion(nuevaDeclaracion);

		} catch (ListaDeclaraciones.DeclaracionRepetidaException e) {
			AEATLogger.getLogger().fatal(e.getMessage());
		}

	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionAbrirIndice()
	 */
	@Override
	public Action getAccionAbrirIndice() {

		if (accionAbrir == null) {
			accionAbrir = new AEATAction(FrameApp.getMessages().getString("menu.abrir"), getImagen("abrir.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.abrir"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit()
									.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					cerrarDeclaracion();
				}
			};
		}
		return accionAbrir;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionCalculadoraAhora()
	 */
	@Override
	public Action getAccionCalculadoraAhora() {

		// Passes true, so the calculator targets the component that has focus now.
		if (accionCalculadoraAhora == null) {
			accionCalculadoraAhora = new AEATAction(FrameApp.getMessages().getString("menu.calculadora"), getImagen("calculadora.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.calculadora"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					calculadora(Boolean.TRUE);
				}

			};
		}
		return accionCalculadoraAhora;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionCalculadoraAntes()
	 */
	@Override
	public Action getAccionCalculadoraAntes() {

		// Passes false, so the calculator targets the component that had focus before the current
		// one.
		if (accionCalculadoraAntes == null) {
			accionCalculadoraAntes = new AEATAction(FrameApp.getMessages().getString("menu.calculadora"), getImagen("calculadora.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.calculadora"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					calculadora(Boolean.FALSE);
				}

			};
		}
		return accionCalculadoraAntes;
	}

	/**
	 *
	 * @param calculadoraAhora
	 */
	void calculadora(boolean calculadoraAhora) {
		// Shows the calculator and, when the user copies its result, writes it into the target
		// text component. Copying is enabled only when a declaration is open and the target is a
		// text field, area or pane. The target's engine field must also be of type Entero, Doble,
		// CadNum, CadNum2 or Cadena, with an empty getLanzaVentana value.
		String nombre = "";
		final AEATCalc aCalc = new AEATCalc(FrameApp.getInstanciaApp().getJFrame());
		RegEntrada regEntrada = null;

		if (FrameApp.getListaDeclaraciones().getDeclaracionAbierta() == null) {
			aCalc.getcopiar().setEnabled(false);
			aCalc.setVisible(true);
		} else {
			Component aux;
			if (calculadoraAhora) {
				aux = UltimoFoco.focoAhora();
			} else {
				aux = UltimoFoco.focoAntes(); // guardo aux el anterior objeto
			}

			// al que se le puso el foco.
			if (aux != null) {
				// When the focus record points at the root pane, the component focused before it
				// is used instead.
				if (aux.getClass().isAssignableFrom(JRootPane.class)) {
					aux = UltimoFoco.focoAntes();
				}
				// isAssignableFrom is tested on the component's own class. It passes only when
				// that class is JTextField, JTextArea, JTextPane or one of their superclasses, so
				// subclasses of these are treated as non-text.
				nombre = aux.getName();// nos quedamos con el nombre
					// Solo se permite copiar el resultado en campos de texto
					if ( !(aux.getClass().isAssignableFrom(JTextField.class) || aux.getClass().isAssignableFrom(JTextArea.class) || aux.getClass().isAssignableFrom(JTextPane.class) ) ){
						aCalc.getcopiar().setEnabled(false);

					} else {
						try{
							regEntrada =  FrameApp.getInstanciaApp().getMotorReglas().obtenerCaracteristicasPartida(nombre);

						}catch(NullPointerException e){
							// A missing field leaves regEntrada null, which disables copying.
							regEntrada = null;
						}
						// A field without engine characteristics gives an empty type, which falls
						// into the disabled branch, so regEntrada is never used while null below.
						String tipodato= regEntrada == null ? "" : regEntrada.getTipoDato();
						if ( !(tipodato.equalsIgnoreCase("Entero") ||
							tipodato.equalsIgnoreCase("Doble") ||
							tipodato.equalsIgnoreCase("CadNum") ||
							tipodato.equalsIgnoreCase("CadNum2") ||
							tipodato.equalsIgnoreCase("Cadena"))) {
							aCalc.getcopiar().setEnabled(false);

						} else {
							if (regEntrada.getLanzaVentana().equals("")) {
								aCalc.getcopiar().setEnabled(true);
							} else {
								aCalc.getcopiar().setEnabled(false);
							}
						}
					}
			}

			aCalc.setVisible(true);
			// resultado() is null when the dialog was closed without copying. Focus then returns
			// to the target so typing can continue.
			resCalc = aCalc.resultado();
			if (resCalc == null) {
				// El usuario ha cerrado el dialogo sin copiar el valor
				// resultado.
				if (aux != null) {
					aux.requestFocusInWindow(); // El usuario ha podido pulsar
					// en cualquier boton, esto lo
					// hace para que pueda
					// continuar rellenando.
				}
				return;
			}
			// The decimal point becomes a comma before rounding, so redondear works on text such
			// as 12,346.
			resCalc = resCalc.replace('.', ',');
			resCalc = redondear(resCalc);

			// Si la variable "resultado" contiene informacion es porque el
			// usuario ha pulsado en la calculadora el
			// boton copiar.
			if (aux != null && aux instanceof JTextComponent) {
				((JTextComponent) aux).requestFocusInWindow();
				// resCalc is static so that the one-shot listener can read it when focus actually
				// arrives. The listener sets the text, clears resCalc and removes itself.
				FocusListener focusListener = new FocusAdapter() {
					public void focusGained(FocusEvent fe) {

						((JTextComponent) fe.getSource()).setText(resCalc);
						resCalc = null;

						((JTextComponent) fe.getSource()).removeFocusListener(this);
					}
				};

				aux.addFocusListener(focusListener);
			}
		}

	}

	/**
	 * Rounds a comma-decimal string to two decimals, but only when it has more than two; the
	 * length test reads resCalc, which equals the argument at the only call. If the third decimal
	 * is 5 or more, 0.01 is added (or subtracted for negatives) and the text is cut after two
	 * decimals, so 12,346 becomes about 12.356 and then 12,35. Otherwise the first two decimals
	 * are kept, so 12,341 gives 12,34.
	 */
	private String redondear(String resultado) {
		int valor2;
		int posicionComa;

		posicionComa = resultado.lastIndexOf(',');

		int valor1;
		// Se hace un redondeo solo si es necesario
		if (posicionComa != -1 && resCalc.length() > posicionComa + 3) {

			// Solo cogeremos los 2 primeros numeros despues de la coma para
			// hacer el redondeo
			char nuevaCadena = resultado.charAt(posicionComa + 2);
			char nuevaCadena2 = resultado.charAt(posicionComa + 3);

			String caux = nuevaCadena + "";
			String caux2 = nuevaCadena2 + "";

			valor1 = Integer.parseInt(caux);
			valor2 = Integer.parseInt(caux2);

			if (valor2 >= 5) {
				String salida = String.valueOf(Double.valueOf(resultado.replaceAll("\\.", "").replaceAll("\\,", "\\.")).doubleValue() + (resultado.startsWith("-") ? -0.01 : 0.01)).replaceAll(
						"\\.", "\\,");
				posicionComa = salida.indexOf(',');
				// If the rounded double prints with fewer than two decimals, only the digits that
				// exist are kept, so the cut never goes past the end of the text.
				if (salida.length() >= posicionComa + 3)
					resultado = salida.substring(0, posicionComa + 3);
				else
					resultado = salida.substring(0, posicionComa + 2);
			} else {
				resultado = resultado.substring(0, posicionComa + 2);
				resultado = resultado + valor1;
			}
		}

		return resultado;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionCerrar()
	 */
	@Override
	public Action getAccionCerrar() {

		if (accionCerrar == null) {
			accionCerrar = new AEATAction(FrameApp.getMessages().getString("menu.cerrar"), getImagen("vacio.gif")) {
				static final long serialVersionUID = 0;

				public void actionperformed(ActionEvent e) {
					cerrarDeclaracion();
				}
			};
		}
		return accionCerrar;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionConfigurarImpresion()
	 */
	@Override
	public Action getAccionConfigurarImpresion() {

		if (accionConfigurarImpresion == null) {
			// The label is a fixed text rather than a message key. The handler opens the PDF
			// viewer configuration dialog, which imprimir also opens when no viewer is set.
			accionConfigurarImpresion = new AEATAction("Configurar Visor PDF", getImagen("tools_16.gif")) {
				static final long serialVersionUID = 0;

				public void actionperformed(ActionEvent e) {
					configurarImpresion();
				}
			};
		}
		return accionConfigurarImpresion;
	}

	/**
	 * configurarImpresion.
	 */
	protected void configurarImpresion() {

		JDlgConfImp jCI = new JDlgConfImp(FrameApp.getInstanciaApp().getJFrame());
		jCI.setVisible(true);

	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionExportar()
	 */
	@Override
	public Action getAccionExportar() {

		if (accionExportar == null) {
			accionExportar = new AEATAction(FrameApp.getMessages().getString("menu.exportar"), getImagen("exportar.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.exportar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					exportarherramientas();
				}
			};
		}
		return accionExportar;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionImportar()
	 */
	@Override
	public Action getAccionImportar() {

		if (accionImportar == null) {
			accionImportar = new AEATAction(FrameApp.getMessages().getString("menu.importar"), getImagen("importar.png")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.importar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					importarherramientas();
				}
			};
		}
		return accionImportar;
	}

	/**
	 * Same import dialog as aImportarDeclaracion, used by the per-instance import action.
	 */
	void importarherramientas() {
		try {
			new JDialogExpImp(FrameApp.getInstanciaApp().getJFrame(), Boolean.TRUE).setVisible(true);
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("\n\r", ex);
		}
	}

	/**
	 * Same export dialog as aExportarDeclaracion, used by the per-instance export action.
	 */
	void exportarherramientas() {
		try {
			new JDialogExpImp(FrameApp.getInstanciaApp().getJFrame(), Boolean.FALSE).setVisible(true);
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("\n\r", ex);
		}
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionFaq()
	 */
	@Override
	public Action getAccionFaq() {

		if (accionFaq == null) {
			accionFaq = new AEATAction(FrameApp.getMessages().getString("menu.faq")) {
				static final long serialVersionUID = 0;

				public void actionperformed(ActionEvent e) {

					abrirURL("FAQ");
				}
			};
		}
		return accionFaq;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionHerramientas()
	 */
	@Override
	public Action getAccionHerramientas() {
		if (accionHerramientas == null) {
			accionHerramientas = new AEATAction(FrameApp.getMessages().getString("menu.barraherramientas")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.barraherramientas"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {

					FrameApp.getInstanciaApp().cambiarEstadoBarraHerramientas();
				}
			};
		}
		return accionHerramientas;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionPagPrpal()
	 */
	@Override
	public Action getAccionPagPrpal() {

		if (accionPaginaPrincipal == null) {
			// Built as a plain AbstractAction, so it implements actionPerformed directly. It
			// shares accionPaginaPrincipal with the static getter, and only the first one built is
			// kept.
			accionPaginaPrincipal = new AbstractAction(FrameApp.getMessages().getString("menu.pagprpal")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.pagprpal"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_G, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionPerformed(ActionEvent e) {
					pagPrpal();
				}
			};
		}
		return accionPaginaPrincipal;
	}

	/**
	 * Same behaviour as aPaginaPrincipal, plus a debug log of the address.
	 */
	void pagPrpal() {
		try {
			String sUlr = "";
			boolean abrirEnMismaVentana = Boolean.TRUE;
			sUlr = FrameApp.getMessages().getString("menu.urlpagagencia");
			AEATLogger.getLogger().debug("URL pagPrpal - " + sUlr);
			if (abrirEnMismaVentana && Desktop.isDesktopSupported()) {
				Desktop.getDesktop().browse(new URI(sUlr));
			} else {
				Browser.init();
				if (abrirEnMismaVentana)
					Browser.displayURL(sUlr);
				else
					Browser.displayURLinNew(sUlr);
			}
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("\n\r", ex);
		}
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionConfigurarConexion()
	 */
	@Override
	public Action getAccionConfigurarConexion() {

		if (accionConfigurarConexion == null) {
			accionConfigurarConexion = new AEATAction(FrameApp.getMessages().getString("menu.configconexion")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.configconexion"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					// Shows the connection settings dialog. actualizarVersion later applies those
					// settings as proxy properties.
					JDlgConfProxy dlgConfPro = new JDlgConfProxy(FrameApp.getInstanciaApp().getJFrame());
					dlgConfPro.mostrar();
				}
			};
		}
		return accionConfigurarConexion;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pamo.aplicacion.AccionesComun#getAccionActualizaVer()
	 */
	@Override
	public Action getAccionActualizaVer() {

		if (accionActualizaVer == null) {
			accionActualizaVer = new AEATAction(FrameApp.getMessages().getString("menu.actualizaver")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages().getString("menu.actualizaver"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					// true selects the interactive path, with the question loop and the progress
					// dialog.
					actualizarVersion(Boolean.TRUE);
				}

			};
		}
		return accionActualizaVer;
	}

	/**
	 * Actualiza la version
	 */
	public static void actualizarVersion(boolean bModal) {

		// Updates the program through the version-update library. In interactive mode the question
		// repeats until Actualizar is chosen. The buttons return 0 for Actualizar, 1 for the
		// connection settings, which opens that dialog and then asks again, and 2 for Cancelar,
		// which returns. Closing the window returns -1 and also asks again. Proxy settings from
		// the configuration become system properties, and the operating system picks the
		// properties name passed to the updater.
		String ficheroProperties = null;
		String sistemaOperativo = null;
		int res = JOptionPane.NO_OPTION;
		if (bModal) {
			while (res != JOptionPane.OK_OPTION) {
		        Object[] options = { "Actualizar", "Configurar conexi\u00f3n", "Cancelar" };
        		res = JOptionPane.showOptionDialog(FrameApp.getInstanciaApp().getJFrame(),
 				"Actualizaci\u00f3n autom\u00e1tica de versi\u00f3n",
				"Actualizaci\u00f3n autom\u00e1tica de versi\u00f3n", JOptionPane.YES_NO_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE,
				new ImageIcon(Toolkit.getDefaultToolkit().createImage(Acciones.class.getResource(Constantes.getDirectorioImagenes() + "iconaeat.gif"))),
				options, // the titles of buttons
				"Cancelar");
				
				if (res == JOptionPane.CANCEL_OPTION) {
					return;
				} else if (res == JOptionPane.NO_OPTION) { // botón 2 (configurar conexión)
					// Mostrar el dialogo de configurar conexion.
					new JDlgConfProxy(FrameApp.getInstanciaApp().getJFrame()).mostrar();
				}
			}

		}

		// System.getProperties returns the live property set, so these proxy values affect every
		// later HTTP and HTTPS connection in the process. They are set only when the matching
		// entry is 1 and are never removed here.
		Properties systemSettings = System.getProperties();
		// Establecer las propiedades de servidor si tiene el valor a 1.
		String proxy = AEATConfiguracion.getInstancia().dameEntradaSinNull("Proxy https");
		if (proxy.equals("1")) {
			systemSettings.put("https.proxySet", "true");
			systemSettings.put("https.proxyHost", AEATConfiguracion.getInstancia().dameEntrada("Host Proxy https"));
			systemSettings.put("https.proxyPort", AEATConfiguracion.getInstancia().dameEntrada("Port Proxy https"));
		}
		proxy = AEATConfiguracion.getInstancia().dameEntradaSinNull("Proxy http");
		if (proxy.equals("1")) {
			systemSettings.put("http.proxySet", "true");
			systemSettings.put("http.proxyHost", AEATConfiguracion.getInstancia().dameEntrada("Host Proxy http"));
			systemSettings.put("http.proxyPort", AEATConfiguracion.getInstancia().dameEntrada("Port Proxy http"));
		}

		// Windows names give 131W, names starting with Mac give 131M, and anything else gives
		// 131L.
		sistemaOperativo = System.getProperty("os.name");
		if (sistemaOperativo.startsWith("Windows")) {
			ficheroProperties = "131W";
		} else if (sistemaOperativo.startsWith("Mac")) {
			ficheroProperties = "131M";
		} else
			ficheroProperties = "131L";
		
		// Interactive mode shows the progress dialog. Otherwise VersprogNoGui is built with a
		// fixed update address and no extra arguments and started through siguiente().
		if (bModal) {
			DialogoVersprog dlgProgress = new DialogoVersprog(FrameApp.getInstanciaApp().getJFrame(), ficheroProperties, "" + Constantes.getEjercicioString() + "",
					"1.00");
			dlgProgress.setVisible(Boolean.TRUE);
		} else {
			VersprogNoGui thread = new VersprogNoGui(FrameApp.getInstanciaApp().getJFrame(), ficheroProperties, "" + Constantes.getEjercicioString() + "",
					"1.00", "https://actualizaciones.example/sincertificados", new String[0]);

			thread.siguiente();

		}
	}

	/**
	 * Metodo que se encarga de devolver un icono.
	 *
	 * @param nombreImagen
	 * @return
	 */
	public ImageIcon getImagen(String nombreImagen) {
		// Caches one ImageIcon per file name in mapImagenes, so every action that uses the same
		// picture shares one icon. The cache belongs to this instance, and the static getters load
		// their icons without it.
		ImageIcon intento = mapImagenes.get(nombreImagen);
		if (intento == null) {
			intento = new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource(Constantes.getDirectorioImagenes() + nombreImagen)));
			mapImagenes.put(nombreImagen, intento);
		}
		return intento;
	}

	/**
	 * Enum nombresDeAcciones.
	 */
	public enum nombresDeAcciones {
		PRIMERO, ANTERIOR, SIGUIENTE, ULTIMO
	}
}
