package es.selbezo.pamo.componentes;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.aplicacion.ITextosIdioma;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Utilidades de la aplicación: directorio base, ventanas y diálogos, ayuda, colores, XML,
 * selección de ficheros y visores de PDF.
 */
public final class AEATHerramientas {

	/** Índice del componente que se está traduciendo en traducirDlg. */
	private static int mIndComponente = 0;

	/**
	 * One shared factory. A new XPath object is created for each evaluation.
	 */
	private static final XPathFactory FACTORIA_XPATH = XPathFactory.newDefaultInstance();

	private AEATHerramientas() {
	}

	// ------------------------------------------------------------------ Directorios y ficheros

	/**
	 * Directorio base de la aplicación: la carpeta que contiene las clases (o el jar) de cls.
	 * Por ejemplo, para target/classes o target/programa.jar devuelve target. No termina en "/".
	 * @param cls clase de la aplicación
	 * @return ruta del directorio base
	 */
	public static String obtenerDirectorioBase(Class<?> cls) {
		try {
			// The code source location is either the classes directory or the jar. Converting
			// through toURI decodes escapes such as %20 in the path.
			File origen = new File(cls.getProtectionDomain().getCodeSource().getLocation().toURI());
			return origen.getAbsoluteFile().getParentFile().getPath();
		} catch (URISyntaxException e) {
			AEATLogger.getLogger().fatal(e);
			// If the location is not a valid URI, the working directory is used instead.
			return System.getProperty("user.dir");
		}
	}

	/**
	 * Devuelve la ruta si existe; si es un fichero que ya no existe, su directorio; si tampoco,
	 * el directorio del usuario.
	 * @param ruta ruta guardada (puede ser null)
	 * @return ruta existente para empezar a buscar ficheros
	 */
	public static String compruebaRutaParaFicherosSinoEstablecerPorDefecto(String ruta) {
		if (ruta != null && !ruta.equals("")) {
			File f = new File(ruta);
			if (f.exists()) {
				return ruta;
			}
			// A file that no longer exists falls back to its folder when that folder still exists.
			if (f.getParentFile() != null && f.getParentFile().isDirectory()) {
				return f.getParentFile().getPath();
			}
		}
		// Null, empty and vanished paths all end in the user's home directory.
		return System.getProperty("user.home");
	}

	/**
	 * Pide al usuario un fichero para guardar.
	 * @param padre componente padre del diálogo
	 * @param titulo título (null: el de por defecto)
	 * @param descripciones descripciones de los tipos de fichero (puede ser null)
	 * @param extensiones extensión de cada tipo (puede ser null)
	 * @param directorio directorio o fichero donde empezar (puede ser null)
	 * @param accesorio componente que se añade al diálogo (puede ser null)
	 * @param filtro filtro seleccionado al abrir (null: el primero)
	 * @return fichero elegido o null si se cancela
	 */
	public static File seleccionarFicheroParaGuardar(Component padre, String titulo, String[] descripciones,
			String[] extensiones, String directorio, JComponent accesorio, FileFilter filtro) {
		return seleccionarFicheroParaGuardar(padre, titulo, descripciones, extensiones, directorio, accesorio, filtro,
				null);
	}

	/**
	 * Pide al usuario un fichero para guardar, proponiendo un nombre. Si el nombre no tiene la
	 * extensión del tipo elegido se le añade, y si el fichero ya existe se pide confirmación.
	 * @param nombre nombre de fichero propuesto (puede ser null)
	 * @return fichero elegido o null si se cancela
	 */
	public static File seleccionarFicheroParaGuardar(Component padre, String titulo, String[] descripciones,
			String[] extensiones, String directorio, JComponent accesorio, FileFilter filtro, String nombre) {
		JFileChooser selector = crearSelector(titulo, descripciones, extensiones, directorio);
		if (filtro != null) {
			selector.addChoosableFileFilter(filtro);
			selector.setFileFilter(filtro);
		}
		if (accesorio != null) {
			selector.setAccessory(accesorio);
		}
		if (nombre != null) {
			// The proposed name goes into the chooser's current directory, which crearSelector
			// took from directorio.
			selector.setSelectedFile(new File(selector.getCurrentDirectory(), nombre));
		}
		// The dialog opens again when the user declines to overwrite. Only cancel or an accepted
		// name leaves the loop.
		while (selector.showSaveDialog(padre) == JFileChooser.APPROVE_OPTION) {
			File fichero = selector.getSelectedFile();
			// The extension is added only when a FileNameExtensionFilter is selected and the name
			// does not match it. For example, "informe" with a pdf filter becomes "informe.pdf".
			// The filter's first extension is used, in lower case.
			if (selector.getFileFilter() instanceof FileNameExtensionFilter && !selector.getFileFilter().accept(fichero)) {
				String ext = ((FileNameExtensionFilter) selector.getFileFilter()).getExtensions()[0];
				fichero = new File(fichero.getPath() + "." + ext.toLowerCase());
			}
			// Existence is checked on the name after the extension was added.
			if (!fichero.exists()
					|| JOptionPane.showConfirmDialog(padre, "El fichero " + fichero.getName()
							+ " ya existe. ¿Desea sustituirlo?", "Guardar", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				return fichero;
			}
		}
		return null;
	}

	/**
	 * Pide al usuario un fichero para leer.
	 * @return fichero elegido o null si se cancela
	 */
	public static File seleccionarFicheroParaLeer(Component padre, String titulo, String[] descripciones,
			String[] extensiones, String directorio) {
		JFileChooser selector = crearSelector(titulo, descripciones, extensiones, directorio);
		// When directorio names an existing file, that file is also preselected.
		if (directorio != null && new File(directorio).isFile()) {
			selector.setSelectedFile(new File(directorio));
		}
		if (selector.showOpenDialog(padre) == JFileChooser.APPROVE_OPTION) {
			return selector.getSelectedFile();
		}
		return null;
	}

	private static JFileChooser crearSelector(String titulo, String[] descripciones, String[] extensiones,
			String directorio) {
		// Con un fichero, JFileChooser empieza en su directorio
		JFileChooser selector = new JFileChooser(directorio);
		if (titulo != null) {
			selector.setDialogTitle(titulo);
		}
		if (descripciones != null && extensiones != null) {
			FileFilter primero = null;
			// Descriptions and extensions are paired by index. Extra entries in the longer array
			// are ignored.
			for (int i = 0; i < descripciones.length && i < extensiones.length; i++) {
				FileFilter f = new FileNameExtensionFilter(descripciones[i], extensiones[i]);
				selector.addChoosableFileFilter(f);
				if (primero == null) {
					primero = f;
				}
			}
			if (primero != null) {
				// The first added filter is selected instead of the accept-all filter.
				selector.setFileFilter(primero);
			}
		}
		return selector;
	}

	// ------------------------------------------------------------------ Visores de PDF

	/**
	 * Abre el fichero con el programa indicado.
	 * @return false si no se ha podido arrancar el programa
	 */
	public static boolean abrirVisor(String programa, String fichero) {
		try {
			// The array form passes the file name as a single argument, so spaces in the path are
			// not split. A true result only means the process was started.
			Runtime.getRuntime().exec(new String[] { programa, fichero });
			return true;
		} catch (IOException e) {
			AEATLogger.getLogger().fatal("No se puede abrir " + fichero + " con " + programa, e);
			return false;
		}
	}

	/**
	 * Abre el fichero con el programa asociado en el sistema (java.awt.Desktop).
	 * @return false si el sistema no permite abrirlo así
	 */
	public static boolean visorPredeterminadoSistemaNuevo(String fichero) {
		try {
			// Desktop may be unavailable, for example when headless or on an unsupported platform.
			// In that case false is returned.
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
				Desktop.getDesktop().open(new File(fichero));
				return true;
			}
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("No se puede abrir " + fichero, e);
		}
		return false;
	}

	/**
	 * Abre el fichero con la orden del sistema operativo para abrir ficheros con su programa
	 * asociado.
	 */
	public static void visorPredeterminado(String fichero) {
		String so = System.getProperty("os.name").toLowerCase();
		String[] orden;
		if (so.startsWith("windows")) {
			// Each platform's own open command. Any system that is neither Windows nor macOS is
			// expected to provide xdg-open.
			orden = new String[] { "rundll32", "url.dll,FileProtocolHandler", fichero };
		} else if (so.startsWith("mac")) {
			orden = new String[] { "open", fichero };
		} else {
			orden = new String[] { "xdg-open", fichero };
		}
		try {
			Runtime.getRuntime().exec(orden);
		} catch (IOException e) {
			AEATLogger.getLogger().fatal("No se puede abrir " + fichero, e);
		}
	}

	// ------------------------------------------------------------------ Ventanas y diálogos

	/**
	 * Centra la ventana en la pantalla.
	 */
	public static void centrarVentana(Window ventana) {
		Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension tam = ventana.getSize();
		// Math.max keeps the top-left corner on screen when the window is larger than the screen.
		// For example, a 1280x800 screen and a 1000x900 window give x 140 and y 0.
		ventana.setLocation(Math.max(0, (pantalla.width - tam.width) / 2), Math.max(0, (pantalla.height - tam.height) / 2));
	}

	/**
	 * Muestra un diálogo de forma modal.
	 * @return true si se ha aceptado
	 */
	public static boolean visualizarDialogo(JDialog dialogo) {
		return visualizarDialogo(dialogo, null);
	}

	/**
	 * Muestra un diálogo de forma modal. Un JDialogo se muestra dentro de un JDlgContenedorDlg,
	 * que le pone los botones (Aceptar, Cancelar, Ayuda con el tema indicado, Calculadora...).
	 * @param dialogo diálogo
	 * @param tema tema de ayuda (null o "": la ayuda general)
	 * @return true si se ha aceptado
	 */
	public static boolean visualizarDialogo(JDialog dialogo, String tema) {
		if (!(dialogo instanceof JDialogo)) {
			// A plain dialog is made modal, so setVisible blocks until it closes. It always counts
			// as accepted.
			dialogo.setModal(true);
			centrarVentana(dialogo);
			dialogo.setVisible(true);
			return true;
		}
		JDlgContenedorDlg contenedor = new JDlgContenedorDlg((JDialogo) dialogo, tema);
		contenedor.setVisible(true);
		return contenedor.isAceptado();
	}

	/**
	 * Activa la ayuda (F1) de los componentes que tienen la propiedad "HELPTOPIC".
	 * @param contenedor contenedor que se recorre con todos sus componentes
	 */
	public static void initHelp(Container contenedor) {
		// The container's own property is read before its children, so each level of the tree can
		// have its own topic.
		if (contenedor instanceof JComponent) {
			Object tema = ((JComponent) contenedor).getClientProperty("HELPTOPIC");
			if (tema != null) {
				FrameApp.getHb().enableHelpKey(contenedor, tema.toString(), FrameApp.getHs(), "javax.help.MainWindow",
						FrameApp.dameNombreAyuda());
			}
		}
		for (Component c : contenedor.getComponents()) {
			if (c instanceof Container) {
				initHelp((Container) c);
			}
		}
	}

	/**
	 * Añade el sufijo al nombre de los campos de texto con nombre del panel (las partidas del
	 * motor de un diálogo que se usa para varias filas, por ejemplo "LORCA" + "U13").
	 */
	public static void annadirSufijo(JPanel panel, String sufijo) {
		// A null or empty suffix leaves all names unchanged.
		if (sufijo == null || sufijo.equals("")) {
			return;
		}
		annadirSufijoComponentes(panel, sufijo);
	}

	private static void annadirSufijoComponentes(Container contenedor, String sufijo) {
		for (Component c : contenedor.getComponents()) {
			// Only named text fields are renamed, and their children are not visited. Other
			// containers are searched recursively. For example, "LORCA" with "U13" becomes
			// "LORCAU13".
			if (c instanceof JTextField) {
				if (c.getName() != null) {
					c.setName(c.getName() + sufijo);
				}
			} else if (c instanceof Container) {
				annadirSufijoComponentes((Container) c, sufijo);
			}
		}
	}

	/**
	 * The counter is static and keeps advancing across traducirDlg calls. Set it before each panel
	 * whose keys start at a given index.
	 */
	public static void setmIndComponente(int indice) {
		mIndComponente = indice;
	}

	/**
	 * Traduce los textos de las etiquetas y botones del panel. La clave de cada texto es el
	 * prefijo, un punto y el índice del componente (contando desde setmIndComponente), por
	 * ejemplo "JDlgVMOD01.3". Si no hay texto para una clave el componente no cambia.
	 */
	public static void traducirDlg(JPanel panel, String prefijo, ITextosIdioma textos) {
		traducirComponentes(panel, prefijo, textos);
	}

	private static void traducirComponentes(Container contenedor, String prefijo, ITextosIdioma textos) {
		for (Component c : contenedor.getComponents()) {
			if (c instanceof JLabel || c instanceof AbstractButton) {
				// The counter advances for every label and button, even those without a text, so
				// numbering follows component order. For example, after setmIndComponente(0) with
				// prefix "JDlgVMOD01", the third label or button uses "JDlgVMOD01.2".
				String clave = prefijo + "." + mIndComponente++;
				String texto = textos.getString(clave);
				// ModulosFrameApp.adaptaRecursos contesta "recurso perdido ->clave" si no hay texto
				if (texto != null && !texto.endsWith("->" + clave)) {
					if (c instanceof JLabel) {
						((JLabel) c).setText(texto);
					} else {
						((AbstractButton) c).setText(texto);
					}
				}
			} else if (c instanceof Container) {
				traducirComponentes((Container) c, prefijo, textos);
			}
		}
	}

	// ------------------------------------------------------------------ Colores

	/**
	 * Calcula los tonos del color de fondo: un 20% más oscuro (Constantes.setColorBkOscuro) y un
	 * 10% más claro, con un máximo de 255 (Constantes.setColorBkClaro).
	 * @param color color de fondo
	 * @return el color oscurecido
	 */
	public static Color oscurecerColor(Color color) {
		// Twenty percent darker, with the product truncated. For example, red 200 gives 200 - 40 =
		// 160, and red 7 gives 7 - 1 = 6.
		int rojo = color.getRed() - (int) (color.getRed() * 0.2);
		int verde = color.getGreen() - (int) (color.getGreen() * 0.2);
		int azul = color.getBlue() - (int) (color.getBlue() * 0.2);
		Color oscuro = new Color(rojo, verde, azul);
		Constantes.setColorBkOscuro(oscuro);

		// Ten percent lighter, capped at 255. For example, 240 gives 264, which is kept as 255.
		rojo = Math.min(255, color.getRed() + (int) (color.getRed() * 0.1));
		verde = Math.min(255, color.getGreen() + (int) (color.getGreen() * 0.1));
		azul = Math.min(255, color.getBlue() + (int) (color.getBlue() * 0.1));
		Constantes.setColorBkClaro(new Color(rojo, verde, azul));

		return oscuro;
	}

	/**
	 * Pone el color de fondo en el contenedor y sus paneles, etiquetas, casillas y barras; el
	 * título de página (JTituloPag) lleva el fondo oscuro. Los campos, listas y botones no
	 * cambian.
	 */
	public static void ponColorBkGround(Container contenedor, Color fondo, Color fondoOscuro) {
		// JTituloPag is tested first because it may also be a JPanel.
		if (contenedor instanceof JTituloPag) {
			contenedor.setBackground(fondoOscuro);
		} else if (contenedor instanceof JPanel || contenedor instanceof JViewport || contenedor instanceof JScrollPane
				|| contenedor instanceof JToolBar || contenedor instanceof JLabel || contenedor instanceof JCheckBox
				|| contenedor instanceof JRadioButton) {
			contenedor.setBackground(fondo);
		} else if (!(contenedor instanceof Window || contenedor instanceof JRootPane
				|| contenedor instanceof JLayeredPane)) {
			// Any other component stops the walk, so the children of fields, lists and buttons
			// keep their colours. Windows, root panes and layered panes only pass the walk through
			// to their children.
			return;
		}
		for (Component c : contenedor.getComponents()) {
			if (c instanceof Container) {
				ponColorBkGround((Container) c, fondo, fondoOscuro);
			}
		}
	}

	// ------------------------------------------------------------------ XML

	/**
	 * Lee un documento XML (DOM de Crimson: toString() de sus nodos da el XML). Sin declaración
	 * de codificación se lee como UTF-8 si lo es, y si no como ISO-8859-1.
	 * @return documento o null si no se puede leer
	 */
	public static Document documento(InputStream entrada) {
		try {
			// The whole stream is read into memory, so the bytes can be checked as UTF-8 and then
			// parsed.
			byte[] datos = entrada.readAllBytes();
			InputSource fuente = new InputSource(new ByteArrayInputStream(datos));
			// Only the first 8 bytes are checked, since a declaration must be at the very start.
			// With a declaration, the parser takes the encoding from it.
			if (!new String(datos, 0, Math.min(datos.length, 8), StandardCharsets.ISO_8859_1).contains("<?xml")) {
				// Bytes that do not decode as UTF-8 are read as ISO-8859-1, which accepts any
				// byte.
				fuente.setEncoding(esUtf8(datos) ? "UTF-8" : "ISO-8859-1");
			}
			return XmlDocument.createXmlDocument(fuente, false);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Documento XML no válido", e);
			return null;
		} finally {
			try {
				// The stream is closed here in every case, including on error.
				entrada.close();
			} catch (IOException e) {
				AEATLogger.getLogger().fatal(e);
			}
		}
	}

	private static boolean esUtf8(byte[] datos) {
		try {
			// The decoder reports malformed input by throwing, and that decides the charset.
			StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(datos));
			return true;
		} catch (CharacterCodingException e) {
			return false;
		}
	}

	/**
	 * Documento como texto XML.
	 */
	public static String aString(Document documento) {
		try {
			StringWriter texto = new StringWriter();
			// A Crimson document writes itself. Any other DOM goes through a default Transformer.
			if (documento instanceof XmlDocument) {
				((XmlDocument) documento).write(texto);
			} else {
				Transformer t = TransformerFactory.newDefaultInstance().newTransformer();
				t.transform(new DOMSource(documento), new StreamResult(texto));
			}
			return texto.toString();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			// On error the result is an empty string, not null.
			return "";
		}
	}

	/**
	 * Primer nodo que cumple el xpath (relativo al documento) o null.
	 */
	public static Node nodoPorXpath(Document documento, String xpath) {
		try {
			return (Node) FACTORIA_XPATH.newXPath().evaluate(xpath, documento, XPathConstants.NODE);
		} catch (XPathExpressionException e) {
			AEATLogger.getLogger().fatal("xpath " + xpath, e);
			return null;
		}
	}

	/**
	 * Nodos que cumplen el xpath (relativo al documento).
	 */
	public static List<Node> nodosPorXpath(Document documento, String xpath) {
		return nodosPorXpathDesdeNodo(documento, documento, xpath);
	}

	/**
	 * Nodos que cumplen el xpath relativo al nodo indicado.
	 */
	public static List<Node> nodosPorXpathDesdeNodo(Document documento, Node nodo, String xpath) {
		List<Node> lista = new ArrayList<Node>();
		try {
			NodeList nodos = (NodeList) FACTORIA_XPATH.newXPath().evaluate(xpath, nodo, XPathConstants.NODESET);
			for (int i = 0; i < nodos.getLength(); i++) {
				lista.add(nodos.item(i));
			}
		} catch (XPathExpressionException e) {
			AEATLogger.getLogger().fatal("xpath " + xpath, e);
		}
		return lista;
	}

	/**
	 * Valor del elemento o atributo del xpath ("/a/b[3]" el texto del tercer b de /a, "/a/@id"
	 * el atributo id de /a), o "" si no existe.
	 */
	public static String cogerValor(Document documento, String xpath) {
		Separador s = Separador.separaXpath(xpath);
		// When the xpath has no parent part, the lookup starts at the document itself.
		Node padre = s.xprincipio.equals("") ? documento : nodoPorXpath(documento, s.xprincipio);
		if (padre == null) {
			return "";
		}
		if (s.atributo) {
			Node atributo = padre.getAttributes() == null ? null : padre.getAttributes().getNamedItem(s.xfinal);
			return atributo == null ? "" : atributo.getNodeValue();
		}
		// Positions count from 1, and an iteracion below 1 means the first match. Only direct
		// element children of the parent are counted, so "/a/b[3]" skips two b siblings.
		int posicion = Math.max(1, s.iteracion);
		for (Node n = padre.getFirstChild(); n != null; n = n.getNextSibling()) {
			// posicion is decremented only after the name matches, because && stops at the first
			// false operand.
			if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals(s.xfinal) && --posicion == 0) {
				return texto(n);
			}
		}
		return "";
	}

	/** Texto de un elemento (sin getTextContent, que el DOM de Crimson no tiene). */
	private static String texto(Node elemento) {
		StringBuilder sb = new StringBuilder();
		for (Node n = elemento.getFirstChild(); n != null; n = n.getNextSibling()) {
			// Only direct text and CDATA children count, so text inside nested elements is left
			// out.
			if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
				sb.append(n.getNodeValue());
			}
		}
		return sb.toString();
	}

	/**
	 * @return true si el último paso del xpath es un atributo ("/a/@id")
	 */
	public static boolean esAtributo(String xpath) {
		// Only the part after the last slash is checked. A path without a slash is taken whole,
		// because -1 + 1 gives 0.
		return xpath.substring(xpath.lastIndexOf('/') + 1).startsWith("@");
	}

	// ------------------------------------------------------------------ Textos y varios

	/**
	 * Quita la notación científica de un número: "1.0E7" da "10000000".
	 */
	public static String quitaNotacionCientifica(String numero) {
		// Text without an exponent is returned unchanged, and so is null.
		if (numero == null || (numero.indexOf('E') < 0 && numero.indexOf('e') < 0)) {
			return numero;
		}
		try {
			// BigDecimal keeps every digit. For example, "1.5E-3" gives "0.0015".
			return new BigDecimal(numero).toPlainString();
		} catch (NumberFormatException e) {
			// Text that cannot be parsed is returned as given.
			return numero;
		}
	}

	/**
	 * Quita los apóstrofos del texto.
	 */
	public static String quitaApostrofes(String texto) {
		return texto == null ? null : texto.replace("'", "");
	}

	/**
	 * Escribe en la salida estándar los datos de Java y del sistema operativo.
	 */
	public static void datosDelSistemaASalidaEstandar() {
		String[] propiedades = { "java.version", "java.vendor", "java.home", "os.name", "os.version", "os.arch",
				"user.dir", "user.home", "file.encoding" };
		for (String p : propiedades) {
			System.out.println(p + " = " + System.getProperty(p));
		}
	}

	/**
	 * Deja en el registro un aviso de que se ha llamado a un método obsoleto, con el método que
	 * lo llama.
	 */
	public static void marcarObsoleta() {
		// Index 0 is marcarObsoleta itself, so index 1 is the method that called it.
		StackTraceElement[] pila = new Throwable().getStackTrace();
		if (pila.length > 1) {
			AEATLogger.getLogger().warn("Método obsoleto: " + pila[1].getClassName() + "." + pila[1].getMethodName());
		}
	}
}
