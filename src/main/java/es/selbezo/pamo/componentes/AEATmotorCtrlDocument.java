package es.selbezo.pamo.componentes;

import com.aeat.Configuracion.RegEntrada;
import com.aeat.motorreglas.Motor.IMotor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Documentos de los campos de texto enlazados con el motor. Cada campo recibe,
 * según el tipo de su partida (RegEntrada del motor), un documento que limita
 * lo que se puede escribir: tamaño, decimales, signo y caracteres admitidos.
 * <p>
 * Formatos en pantalla: los importes (Doble) llevan punto de miles y coma
 * decimal ("1.234,56"), los enteros punto de miles, las fechas dd/MM/yyyy y
 * los lógicos "X" o vacío. El cero numérico se muestra vacío.
 * </p>
 */
public final class AEATmotorCtrlDocument {

	/**
	 * Caracteres admitidos, además de letras (y dígitos), en los campos alfabéticos y alfanuméricos.
	 */
	private static final String SIGNOS = " 'ÇÑ,-./:;_´&()";

	/**
	 * Indica que los valores se están cargando desde el motor y no tecleando.
	 * Mientras está activo los documentos admiten el valor tal cual (salvo el de
	 * fechas, que sigue admitiendo sólo cifras y barras) y no avisan con pitido; si
	 * un número no cabe lo detecta el conector con {@link #cabe(Document, String)}.
	 * AEATmotorListener lo desactiva al entrar en un campo.
	 */
	private static boolean mCadNumDesdeCargar = false;

	/* Documentos de muestra: sólo se usan para comparar clases. */
	private static final AEATDobleDocument dDbl = new AEATDobleDocument(0, 0, null);
	private static final AEATEnteroDocument dInt = new AEATEnteroDocument(0);
	private static final AEATFechaDocument dFecha = new AEATFechaDocument();
	private static final AEATBooleanDocument dBoolean = new AEATBooleanDocument(1);
	private static final AEATCadenaDocument dString = new AEATCadenaDocument(0);
	private static final AEATAlfabDocument dAlfab = new AEATAlfabDocument(0);
	private static final AEATCadNumDocument dCadNum = new AEATCadNumDocument(0);
	private static final AEATNIFDocument dNIF = new AEATNIFDocument();
	private static final AEATeMailDocument deMail = new AEATeMailDocument(0);
	private static final AEATValoresValidosDocument docValoresValidos = new AEATValoresValidosDocument("", 0);

	private AEATmotorCtrlDocument() {
	}

	/**
	 * Static flag read by every document, so it changes how all fields filter input at once.
	 */
	public static void setmCadNumDesdeCargar(boolean cargando) {
		mCadNumDesdeCargar = cargando;
	}

	public static AEATDobleDocument getdDbl() {
		return dDbl;
	}

	public static PlainDocument getdInt() {
		return dInt;
	}

	public static PlainDocument getdFecha() {
		return dFecha;
	}

	public static AEATBooleanDocument getdBoolean() {
		return dBoolean;
	}

	public static AEATStringDocument getdString() {
		return dString;
	}

	public static PlainDocument getdAlfab() {
		return dAlfab;
	}

	public static PlainDocument getdCadNum() {
		return dCadNum;
	}

	public static PlainDocument getdNIF() {
		return dNIF;
	}

	public static PlainDocument getDeMail() {
		return deMail;
	}

	public static PlainDocument getDocValoresValidos() {
		return docValoresValidos;
	}

	/**
	 * Da a cada campo de texto con nombre del contenedor (incluidos los paneles
	 * anidados) el documento que corresponde al tipo de su partida. Los campos
	 * cuyo nombre no es una partida del motor conservan su documento.
	 * @param contenedor el contenedor de los campos
	 */
	public static void annadirDocument(Container contenedor) {
		// Without a general rule engine no field is changed.
		IMotor motor = AEATGestorConMotor.dameMotorGeneral();
		if (motor != null)
			annadirDocument(contenedor, motor);
	}

	private static void annadirDocument(Container contenedor, IMotor motor) {
		for (Component c : contenedor.getComponents()) {
			// Each component has its own try, so a failing field does not stop the rest.
			try {
				if (c instanceof JPanel)
					annadirDocument((JPanel) c, motor);
				else if (c instanceof JScrollPane)
					annadirDocument(((JScrollPane) c).getViewport(), motor);
				else if (c.getName() != null && !(c instanceof AEATSinoEdit)
						&& (c instanceof JTextField || c instanceof JTextArea)) {
					// Reached only for named text fields other than AEATSinoEdit, which keeps its
					// own S/N document. A name that is not a partida leaves the field as it is.
					RegEntrada reg = motor.obtenerCaracteristicasPartida(c.getName());
					if (reg != null)
						ponerDocumento((JTextComponent) c, reg);
				}
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}
		}
	}

	/**
	 * Pone al campo el documento del tipo de su partida conservando el texto que tuviera.
	 */
	private static void ponerDocumento(JTextComponent campo, RegEntrada reg) {
		String tipo = reg.getTipoDato() == null ? "" : reg.getTipoDato();
		String nombre = campo.getName();
		int tamanio = reg.getTamannioCampo();
		boolean numerico = false;
		Document doc;
		// BigDecimal partidas use the same document as Doble.
		if (tipo.equalsIgnoreCase("Doble") || tipo.equalsIgnoreCase("BigDecimal")) {
			AEATDobleDocument dDoble = new AEATDobleDocument(tamanio, reg.getNumDecimales(), null);
			dDoble.setbAdmiteNegativo(reg.getAdmiteNegativo());
			dDoble.setNomTabla(reg.getIdTabla());
			dDoble.setNomControl(nombre);
			dDoble.setLanzaVentana(reg.getLanzaVentana());
			doc = dDoble;
			numerico = true;
		} else if (tipo.equalsIgnoreCase("Entero")) {
			AEATEnteroDocument dEntero = new AEATEnteroDocument(tamanio);
			dEntero.setbAdmiteNegativo(reg.getAdmiteNegativo());
			doc = dEntero;
			numerico = true;
		} else if (tipo.equalsIgnoreCase("Fecha")) {
			doc = new AEATFechaDocument();
		} else if (tipo.equalsIgnoreCase("Logico")) {
			AEATBooleanDocument dLogico = new AEATBooleanDocument(tamanio);
			dLogico.setNomControl(nombre);
			doc = dLogico;
		} else {
			AEATStringDocument dTexto;
			// Only text types look at the field name. A name containing "NIF" gets the fixed
			// nine-character NIF document, whatever the partida size; one containing "MAIL" keeps
			// case as typed.
			if (tipo.equalsIgnoreCase("Alfabetico"))
				dTexto = new AEATAlfabDocument(tamanio);
			else if (tipo.equalsIgnoreCase("CadNum") || tipo.equalsIgnoreCase("CadNum2"))
				dTexto = new AEATCadNumDocument(tamanio);
			else if (nombre.toUpperCase().contains("NIF"))
				dTexto = new AEATNIFDocument();
			else if (nombre.toUpperCase().contains("MAIL"))
				dTexto = new AEATeMailDocument(tamanio);
			else
				dTexto = new AEATCadenaDocument(tamanio);
			// In a JTextArea, line breaks are allowed and do not count toward the size.
			dTexto.setbMultilinea(campo instanceof JTextArea);
			doc = dTexto;
		}
		// The text is read before the document is replaced and written back with the load flag on,
		// so it goes in unfiltered. The flag stays on after this call, and typing is filtered
		// again only after setmCadNumDesdeCargar(false).
		String texto = campo.getText();
		campo.setDocument(doc);
		setmCadNumDesdeCargar(true);
		campo.setText(texto);
		if (numerico && campo instanceof JTextField)
			((JTextField) campo).setHorizontalAlignment(SwingConstants.RIGHT);
	}

	/**
	 * Convierte el valor de una partida en el texto que se muestra en su campo.
	 * @param reg características de la partida
	 * @param valor valor de la partida en el motor (obtenerPartidaString)
	 * @return el texto del campo
	 */
	static String aPantalla(RegEntrada reg, String valor) {
		if (valor == null)
			return "";
		String tipo = reg.getTipoDato() == null ? "" : reg.getTipoDato();
		// Example: "1234.5" with 2 decimals shows "1.234,50".
		if (tipo.equalsIgnoreCase("Doble") || tipo.equalsIgnoreCase("BigDecimal"))
			return formatearNumero(valor, reg.getNumDecimales());
		// Example: "1234567" shows "1.234.567", and "12.5" shows "13".
		if (tipo.equalsIgnoreCase("Entero"))
			return formatearNumero(valor, 0);
		// Only "true", in any case and with spaces trimmed, shows X.
		if (tipo.equalsIgnoreCase("Logico"))
			return "true".equalsIgnoreCase(valor.trim()) ? "X" : "";
		return valor;
	}

	/**
	 * Convierte el texto de un campo en el valor que se envía al motor, según su documento:
	 * los números sin puntos de miles y con punto decimal ("0" si está vacío), los lógicos
	 * "true"/"false" y el resto recortado.
	 */
	static String aMotor(Document doc, String texto) {
		if (doc instanceof AEATDobleDocument || doc instanceof AEATEnteroDocument) {
			// Example: "1.234,56" is sent as "1234.56". An empty field or a lone minus is sent as
			// "0".
			String valor = texto.trim().replace(".", "").replace(',', '.');
			return (valor.length() == 0 || valor.equals("-")) ? "0" : valor;
		}
		if (doc instanceof AEATBooleanDocument)
			return "X".equalsIgnoreCase(texto.trim()) ? "true" : "false";
		// A multiline value loses its line breaks but is not trimmed.
		if (doc instanceof AEATStringDocument && ((AEATStringDocument) doc).isbMultilinea())
			return texto.replace("\n", "");
		return texto.trim();
	}

	/**
	 * Comprueba si un valor cargado desde el motor cabe en el documento de su campo:
	 * número de cifras enteras y de decimales de los documentos numéricos.
	 * @return false si el valor desborda el campo.
	 */
	static boolean cabe(Document doc, String texto) {
		if (doc instanceof AEATDobleDocument) {
			AEATDobleDocument dDoble = (AEATDobleDocument) doc;
			// Only the count of integer and decimal digits is checked here. A leading minus is
			// always allowed.
			return numeroValido(texto, dDoble.enteros(), dDoble.mDecimales, true);
		}
		// For Entero, the size is the limit on integer digits.
		if (doc instanceof AEATEnteroDocument)
			return numeroValido(texto, ((AEATEnteroDocument) doc).mTamanio, 0, true);
		return true;
	}

	/**
	 * Formatea un número con punto de miles y los decimales indicados; el cero queda vacío.
	 * Un valor que no es un número se devuelve tal cual.
	 */
	private static String formatearNumero(String valor, int decimales) {
		String v = valor.trim();
		if (v.length() == 0)
			return "";
		BigDecimal numero;
		try {
			// BigDecimal keeps the exact decimal text, so no binary rounding happens before
			// formatting.
			numero = new BigDecimal(v);
		} catch (NumberFormatException e) {
			// Text that is not a number is returned as it came, spaces included.
			return valor;
		}
		// Zero in any form, such as "0", "0.00" or "-0", shows an empty field.
		if (numero.signum() == 0)
			return "";
		// Locale.ROOT with explicit separators, so the output does not depend on the user's
		// locale.
		DecimalFormatSymbols simbolos = new DecimalFormatSymbols(Locale.ROOT);
		simbolos.setGroupingSeparator('.');
		simbolos.setDecimalSeparator(',');
		// With 2 decimals the pattern is "#,##0.00". The grouping in "#,##0" puts a separator
		// every three digits.
		StringBuilder patron = new StringBuilder("#,##0");
		if (decimales > 0) {
			patron.append('.');
			for (int i = 0; i < decimales; i++)
				patron.append('0');
		}
		DecimalFormat formato = new DecimalFormat(patron.toString(), simbolos);
		// Example: "2.345" with 2 decimals shows "2,35".
		formato.setRoundingMode(RoundingMode.HALF_UP);
		return formato.format(numero);
	}

	/**
	 * Comprueba un número escrito con coma decimal y, opcionalmente, puntos de miles.
	 * @param enteros máximo de cifras enteras (0 sin límite)
	 */
	private static boolean numeroValido(String texto, int enteros, int decimales, boolean negativo) {
		// Dots are dropped wherever they appear, so "1.2.3" counts as "123".
		String t = texto.replace(".", "");
		if (t.startsWith("-")) {
			if (!negativo)
				return false;
			// Only one leading minus is allowed. Any other minus fails the digit check.
			t = t.substring(1);
		}
		int coma = t.indexOf(',');
		// Empty parts pass the digit check, so "", "-", "12," and ",5" are accepted while typing.
		if (coma >= 0 && decimales <= 0)
			return false;
		String parteEntera = coma < 0 ? t : t.substring(0, coma);
		String parteDecimal = coma < 0 ? "" : t.substring(coma + 1);
		if (!soloDigitos(parteEntera) || !soloDigitos(parteDecimal))
			return false;
		if (enteros > 0 && parteEntera.length() > enteros)
			return false;
		return parteDecimal.length() <= decimales;
	}

	private static boolean soloDigitos(String s) {
		// Only ASCII digits count, not the other digits Character.isDigit would accept.
		for (int i = 0; i < s.length(); i++)
			if (s.charAt(i) < '0' || s.charAt(i) > '9')
				return false;
		return true;
	}

	/**
	 * Rechaza lo tecleado con un pitido; durante la carga desde el motor no se avisa.
	 */
	private static void rechazar() {
		if (!mCadNumDesdeCargar)
			Toolkit.getDefaultToolkit().beep();
	}

	/**
	 * @return el texto del documento con <code>str</code> insertado en <code>offs</code>.
	 */
	private static String textoResultante(Document doc, int offs, String str) throws BadLocationException {
		String actual = doc.getText(0, doc.getLength());
		// offs must lie between 0 and the length. Outside that range, substring throws
		// StringIndexOutOfBoundsException.
		return actual.substring(0, offs) + str + actual.substring(offs);
	}

	/**
	 * Documento de importes (tipos Doble y BigDecimal): cifras, una coma decimal con
	 * el número de decimales de la partida y el signo menos si la partida lo admite.
	 * Los puntos de miles se admiten y no cuentan; un punto tecleado solo se toma
	 * como coma decimal.
	 */
	public static class AEATDobleDocument extends PlainDocument {
		private static final long serialVersionUID = 1L;
		private final int mTamanio;
		private final int mDecimales;
		private boolean bAdmiteNegativo = false;
		private String mNomTabla;
		private String mNomControl;
		private String mLanzaVentana;

		/**
		 * @param tamanio número total de cifras, enteras más decimales (0 sin límite)
		 * @param decimales número de decimales
		 * @param o no se utiliza
		 */
		public AEATDobleDocument(int tamanio, int decimales, Object o) {
			mTamanio = tamanio;
			mDecimales = decimales;
		}

		@Override
		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			if (str == null || str.length() == 0)
				return;
			// Loaded text is taken without checks. cabe decides afterwards whether it fits.
			if (mCadNumDesdeCargar) {
				super.insertString(offs, str, a);
				return;
			}
			String s = str;
			// Only a lone "." becomes a comma. In pasted "1.5" the dot is a thousands separator,
			// so the value counts as 15.
			if (s.equals(".")) {
				if (mDecimales <= 0) {
					rechazar();
					return;
				}
				s = ",";
			}
			// The whole resulting text is checked, so an insertion in the middle is judged
			// together with what surrounds it.
			if (numeroValido(textoResultante(this, offs, s), enteros(), mDecimales, bAdmiteNegativo))
				super.insertString(offs, s, a);
			else
				rechazar();
		}

		/**
		 * @return el máximo de cifras enteras (0 sin límite).
		 */
		private int enteros() {
			// Example: size 10 with 2 decimals allows 8 integer digits. Size 2 with 2 decimals
			// still allows 1.
			return mTamanio > 0 ? Math.max(mTamanio - mDecimales, 1) : 0;
		}

		public void setbAdmiteNegativo(boolean bAdmiteNegativo) {
			this.bAdmiteNegativo = bAdmiteNegativo;
		}

		public void setNomTabla(String nomTabla) {
			mNomTabla = nomTabla;
		}

		public void setNomControl(String nomControl) {
			mNomControl = nomControl;
		}

		/**
		 * @param lanzaVentana diálogo que lanza la partida ("Dialogo#T", "Dialogo#F" o "").
		 */
		public void setLanzaVentana(String lanzaVentana) {
			mLanzaVentana = lanzaVentana;
		}

		public String getLanzaVentana() {
			return mLanzaVentana;
		}
	}

	/**
	 * Documento de enteros: cifras y el signo menos si la partida lo admite. Los
	 * puntos de miles se admiten y no cuentan.
	 */
	public static class AEATEnteroDocument extends PlainDocument {
		private static final long serialVersionUID = 1L;
		private final int mTamanio;
		private boolean bAdmiteNegativo = false;

		/**
		 * @param tamanio número máximo de cifras (0 sin límite)
		 */
		public AEATEnteroDocument(int tamanio) {
			mTamanio = tamanio;
		}

		@Override
		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			if (str == null || str.length() == 0)
				return;
			if (mCadNumDesdeCargar) {
				super.insertString(offs, str, a);
				return;
			}
			// A lone "." is refused, but dots inside pasted text are taken as thousands
			// separators.
			if (!str.equals(".") && numeroValido(textoResultante(this, offs, str), mTamanio, 0, bAdmiteNegativo))
				super.insertString(offs, str, a);
			else
				rechazar();
		}

		public void setbAdmiteNegativo(boolean bAdmiteNegativo) {
			this.bAdmiteNegativo = bAdmiteNegativo;
		}
	}

	/**
	 * Documento de fechas dd/MM/yyyy: cifras y barras, diez caracteres como máximo.
	 * También al cargar, de modo que la máscara de fecha vacía ("  /  /    ") que pone
	 * AEATmotorListener al entrar en el campo lo deja vacío.
	 */
	public static class AEATFechaDocument extends PlainDocument {
		private static final long serialVersionUID = 1L;

		@Override
		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			if (str == null || str.length() == 0)
				return;
			// Checked during loading too. The limit adds the inserted text to the current length,
			// so with 10 characters present any insertion is refused.
			boolean valido = getLength() + str.length() <= 10;
			for (int i = 0; valido && i < str.length(); i++)
				valido = Character.isDigit(str.charAt(i)) || str.charAt(i) == '/';
			if (valido)
				super.insertString(offs, str, a);
			else
				rechazar();
		}
	}

	/**
	 * Documento de los lógicos: "X" (marcado) o vacío.
	 */
	public static class AEATBooleanDocument extends PlainDocument {
		private static final long serialVersionUID = 1L;
		private String mNomControl;

		/**
		 * @param tamanio no se utiliza: el campo tiene siempre un carácter
		 */
		public AEATBooleanDocument(int tamanio) {
		}

		@Override
		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			if (str == null || str.length() == 0)
				return;
			// Any mix of "x" and "X" is accepted, but at most one X is stored.
			String s = str.toUpperCase();
			for (int i = 0; i < s.length(); i++) {
				if (s.charAt(i) != 'X') {
					rechazar();
					return;
				}
			}
			// A second X is dropped without a beep. Loading goes through the same filter, so
			// loaded text other than X is refused.
			if (getLength() == 0)
				super.insertString(0, "X", a);
		}

		public void setNomControl(String nomControl) {
			mNomControl = nomControl;
		}
	}

	/**
	 * Base de los documentos de texto: limita la longitud (sin contar los saltos de
	 * línea de los campos de varias líneas), filtra los caracteres y pasa a mayúsculas.
	 * Los valores cargados desde el motor se admiten tal cual.
	 */
	public abstract static class AEATStringDocument extends PlainDocument {
		private static final long serialVersionUID = 1L;
		private final int mTamanio;
		private final boolean bMayusculas;
		private boolean bMultilinea = false;

		/**
		 * @param tamanio longitud máxima (0 sin límite)
		 * @param mayusculas si lo tecleado se pasa a mayúsculas
		 */
		protected AEATStringDocument(int tamanio, boolean mayusculas) {
			mTamanio = tamanio;
			bMayusculas = mayusculas;
		}

		/**
		 * @return true si el carácter se puede teclear en el campo.
		 */
		protected abstract boolean admite(char c);

		@Override
		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			if (str == null || str.length() == 0)
				return;
			if (mCadNumDesdeCargar) {
				super.insertString(offs, str, a);
				return;
			}
			// Case is changed before admite is called, so admite sees uppercase characters.
			String s = bMayusculas ? str.toUpperCase() : str;
			for (int i = 0; i < s.length(); i++) {
				char c = s.charAt(i);
				// A line break is allowed only in multiline fields and is never passed to admite.
				if (c == '\n' ? !bMultilinea : !admite(c)) {
					rechazar();
					return;
				}
			}
			// Line breaks are removed before counting. Example: with size 5, "AB\nCDE" fits.
			String resultado = textoResultante(this, offs, s).replace("\n", "");
			if (mTamanio > 0 && resultado.length() > mTamanio) {
				rechazar();
				return;
			}
			super.insertString(offs, s, a);
		}

		/**
		 * @return true si el campo es de varias líneas (los saltos de línea no forman parte del valor).
		 */
		public boolean isbMultilinea() {
			return bMultilinea;
		}

		public void setbMultilinea(boolean bMultilinea) {
			this.bMultilinea = bMultilinea;
		}
	}

	/**
	 * Documento de las partidas de tipo Cadena: cualquier carácter imprimible, en mayúsculas.
	 */
	public static class AEATCadenaDocument extends AEATStringDocument {
		private static final long serialVersionUID = 1L;

		public AEATCadenaDocument(int tamanio) {
			super(tamanio, true);
		}

		@Override
		protected boolean admite(char c) {
			// Rejects control characters. Line breaks are handled before admite is called.
			return !Character.isISOControl(c);
		}
	}

	/**
	 * Documento de las partidas de tipo Alfabetico: letras y signos, en mayúsculas.
	 */
	public static class AEATAlfabDocument extends AEATStringDocument {
		private static final long serialVersionUID = 1L;

		public AEATAlfabDocument(int tamanio) {
			super(tamanio, true);
		}

		@Override
		protected boolean admite(char c) {
			// isLetter also admits accented letters and letters of other scripts.
			return Character.isLetter(c) || SIGNOS.indexOf(c) >= 0;
		}
	}

	/**
	 * Documento de las partidas de tipo CadNum: letras, cifras y signos, en mayúsculas.
	 */
	public static class AEATCadNumDocument extends AEATStringDocument {
		private static final long serialVersionUID = 1L;

		public AEATCadNumDocument(int tamanio) {
			super(tamanio, true);
		}

		@Override
		protected boolean admite(char c) {
			return Character.isLetterOrDigit(c) || SIGNOS.indexOf(c) >= 0;
		}
	}

	/**
	 * Documento de los NIF: nueve letras o cifras, en mayúsculas.
	 */
	public static class AEATNIFDocument extends AEATStringDocument {
		private static final long serialVersionUID = 1L;

		public AEATNIFDocument() {
			// Always 9, whatever the size of the partida.
			super(9, true);
		}

		@Override
		protected boolean admite(char c) {
			return Character.isLetterOrDigit(c);
		}
	}

	/**
	 * Documento de las direcciones de correo: letras, cifras y "@._-+", sin pasar a mayúsculas.
	 */
	public static class AEATeMailDocument extends AEATStringDocument {
		private static final long serialVersionUID = 1L;

		public AEATeMailDocument(int tamanio) {
			// Case is kept as typed.
			super(tamanio, false);
		}

		@Override
		protected boolean admite(char c) {
			return Character.isLetterOrDigit(c) || "@._-+".indexOf(c) >= 0;
		}
	}

	/**
	 * Documento que sólo admite los caracteres indicados, en mayúsculas.
	 */
	public static class AEATValoresValidosDocument extends AEATStringDocument {
		private static final long serialVersionUID = 1L;
		private final String mValidos;

		/**
		 * @param validos caracteres admitidos
		 * @param tamanio longitud máxima (0 sin límite)
		 */
		public AEATValoresValidosDocument(String validos, int tamanio) {
			super(tamanio, true);
			// Stored in uppercase to match the uppercased input. validos must not be null.
			mValidos = validos.toUpperCase();
		}

		@Override
		protected boolean admite(char c) {
			return mValidos.indexOf(c) >= 0;
		}
	}
}
