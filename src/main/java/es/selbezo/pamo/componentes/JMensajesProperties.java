package es.selbezo.pamo.componentes;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * Mensaje al usuario en un diálogo modal. El texto es el código de un mensaje del fichero de
 * mensajes (por ejemplo "WIN098") o, si no hay mensaje con ese código, el propio texto.
 * <p>
 * Tipos (icono): 11 error, 12 aviso, 13 pregunta, 16 información.<br>
 * Botones: 2 Sí/No, 5 y 8 Aceptar/Cancelar, 7 Sí/No/Cancelar; cualquier otro valor, Aceptar
 * (o Sí/No si el texto es una pregunta, termina en '?').<br>
 * muestraMensaje() devuelve 0 para Aceptar o Sí, 1 para No y 4 para Cancelar. Cerrar la ventana
 * equivale al último botón.
 */
public class JMensajesProperties {

	public static final int ERROR = 11;
	public static final int AVISO = 12;
	public static final int PREGUNTA = 13;
	public static final int INFORMACION = 16;

	public static final int ACEPTAR = 0;
	public static final int NO = 1;
	public static final int CANCELAR = 4;

	private static final int BOTONES_NINGUNO = -1;
	private static final int BOTONES_SI_NO = 2;
	private static final int BOTONES_ACEPTAR_CANCELAR = 5;
	private static final int BOTONES_SI_NO_CANCELAR = 7;
	private static final int BOTONES_ACEPTAR_CANCELAR2 = 8;

	/**
	 * Null until setMensajes; until then every code is shown as its own text.
	 */
	private static ResourceBundle mensajes;

	/** Número de mensajes en pantalla. */
	private static int visibles = 0;

	private String texto;
	private int botones = BOTONES_NINGUNO;
	private int icono = INFORMACION;

	/**
	 * @param mensaje código del mensaje o texto
	 */
	public JMensajesProperties(String mensaje) {
		// A null message becomes the text "null".
		this.texto = dameMensaje(mensaje);
		// Ends in '?' after trimming gives the question icon; the constructors with a tipo
		// overwrite it afterwards.
		if (texto.trim().endsWith("?")) {
			icono = PREGUNTA;
		}
	}

	/**
	 * @param mensaje código del mensaje o texto
	 * @param tipo tipo de mensaje (icono)
	 */
	public JMensajesProperties(String mensaje, int tipo) {
		this(mensaje);
		this.icono = tipo;
	}

	/**
	 * @param banda banda del mensaje (27 error de regla, 22 informativo...); no cambia el diálogo
	 * @param mensaje código del mensaje o texto
	 * @param botones botones del diálogo
	 */
	public JMensajesProperties(int banda, String mensaje, int botones) {
		this(mensaje);
		// Only 2, 5, 7 and 8 give their own buttons; any other value, such as 3, shows Aceptar
		// alone.
		this.botones = botones;
	}

	/**
	 * @param banda banda del mensaje (27 error de regla, 22 informativo...)
	 * @param mensaje código del mensaje o texto
	 * @param botones botones del diálogo
	 * @param tipo tipo de mensaje (icono)
	 */
	public JMensajesProperties(int banda, String mensaje, int botones, int tipo) {
		this(banda, mensaje, botones);
		this.icono = tipo;
	}

	/**
	 * Establece el fichero de mensajes.
	 * @param bundle mensajes por código
	 */
	public static void setMensajes(ResourceBundle bundle) {
		mensajes = bundle;
	}

	/**
	 * Devuelve el texto del mensaje con ese código, o el propio código si no hay mensaje.
	 * @param codigo código del mensaje
	 * @return texto del mensaje
	 */
	public static String dameMensaje(String codigo) {
		if (codigo != null && mensajes != null && mensajes.containsKey(codigo)) {
			return mensajes.getString(codigo);
		}
		// String.valueOf turns a null code into "null".
		return String.valueOf(codigo);
	}

	/**
	 * AEATAction no ejecuta acciones mientras haya un mensaje en pantalla.
	 * @return true si se está mostrando un mensaje
	 */
	public static boolean isBusy() {
		return visibles > 0;
	}

	public void setIcono(int tipo) {
		this.icono = tipo;
	}

	/**
	 * Muestra el mensaje y espera la respuesta.
	 * @return botón pulsado: 0 Aceptar/Sí, 1 No, 4 Cancelar
	 */
	public int muestraMensaje() {
		String[] textos;
		int[] valores;
		switch (botones) {
		case BOTONES_SI_NO:
			textos = new String[] { "Sí", "No" };
			valores = new int[] { ACEPTAR, NO };
			break;
		case BOTONES_ACEPTAR_CANCELAR:
		case BOTONES_ACEPTAR_CANCELAR2:
			textos = new String[] { "Aceptar", "Cancelar" };
			valores = new int[] { ACEPTAR, CANCELAR };
			break;
		case BOTONES_SI_NO_CANCELAR:
			textos = new String[] { "Sí", "No", "Cancelar" };
			valores = new int[] { ACEPTAR, NO, CANCELAR };
			break;
		default:
			// The Sí/No choice for a question applies only when no buttons were given.
			if (botones == BOTONES_NINGUNO && texto.trim().endsWith("?")) {
				textos = new String[] { "Sí", "No" };
				valores = new int[] { ACEPTAR, NO };
			} else {
				textos = new String[] { "Aceptar" };
				valores = new int[] { ACEPTAR };
			}
		}

		Component padre = null;
		// Without an application instance the dialog has no parent window.
		if (FrameApp.getInstanciaApp() != null) {
			padre = FrameApp.getInstanciaApp().getJFrame();
		}

		// Decremented in finally so an exception from the dialog cannot leave isBusy true.
		visibles++;
		int respuesta;
		try {
			respuesta = JOptionPane.showOptionDialog(padre, textoHtml(texto), "Módulos " + Constantes.getEjercicioString(),
					JOptionPane.DEFAULT_OPTION, tipoOptionPane(), null, textos, textos[0]);
		} finally {
			visibles--;
		}
		// Closing Sí/No/Cancelar returns CANCELAR (4); closing Sí/No returns NO (1); closing
		// Aceptar returns ACEPTAR (0).
		if (respuesta < 0 || respuesta >= valores.length) {
			// Ventana cerrada: el último botón
			respuesta = valores.length - 1;
		}
		return valores[respuesta];
	}

	private int tipoOptionPane() {
		switch (icono) {
		case ERROR:
			return JOptionPane.ERROR_MESSAGE;
		case AVISO:
			return JOptionPane.WARNING_MESSAGE;
		case PREGUNTA:
			return JOptionPane.QUESTION_MESSAGE;
		default:
			return JOptionPane.INFORMATION_MESSAGE;
		}
	}

	/**
	 * Texto en HTML con un ancho máximo, para que los mensajes largos se partan en líneas.
	 */
	private static String textoHtml(String s) {
		// '&' is escaped first so the entities added for '<' and '>' are not escaped again: "a<b &
		// c" becomes "a&lt;b &amp; c".
		String html = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
		// The fixed body width makes long messages wrap instead of widening the dialog.
		return "<html><body style='width: 350px'>" + html + "</body></html>";
	}
}
