package es.selbezo.pamo.componentes;

import es.selbezo.pamo.aplicacion.Constantes;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Texto fijo de los formularios (en lugar de JLabel): no editable, transparente y con ajuste de
 * línea. Los estilos son los de AEATJTextPane: NORMAL 0, TIT_1 1, TIT_2 2, NEGRITA 3 y
 * PEQUENYA 4. Puede llevar la raya de puntos que une el texto con el campo que le sigue, una
 * semirraya a media altura (para enlazar una llave con su campo) o una imagen.
 */
public class JTextPaneRaya extends JTextPane {

	private static final long serialVersionUID = 1L;

	/** Separación entre los puntos de la raya. */
	private static final int PASO_RAYA = 3;

	private int estilo = AEATJTextPane.NORMAL;
	private boolean centrado = false;
	private boolean rayado = false;
	private boolean subrayado = false;
	private boolean semirrayado = false;
	/**
	 * Field initializers run after JTextPane's constructor, so this is still false during the
	 * updateUI call made there.
	 */
	private boolean iniciado = false;

	public JTextPaneRaya() {
		super();
		setEditable(false);
		setOpaque(false);
		// This is set before aplicarFormato so that every later updateUI reformats the text.
		iniciado = true;
		aplicarFormato();
	}

	/**
	 * Igual que setFormato(estilo, altura, tamano, false, false).
	 */
	public void setFormato(int estilo, boolean altura, boolean tamano) {
		setFormato(estilo, altura, tamano, false, false);
	}

	/**
	 * Da formato al texto.
	 *
	 * @param estilo		código de estilo de AEATJTextPane (NORMAL, TIT_1, TIT_2, NEGRITA, PEQUENYA)
	 * @param altura		texto centrado, como en las cabeceras que van encima de los campos
	 * @param tamano		raya de puntos desde el final del texto hasta el borde derecho (textos que
	 * 						preceden a un campo; sin texto es una raya a lo ancho)
	 * @param aplicar		texto subrayado
	 * @param semirrayado	raya continua a media altura desde el final del contenido (una imagen,
	 * 						p. ej. una llave) hasta el borde derecho
	 */
	public void setFormato(int estilo, boolean altura, boolean tamano, boolean aplicar, boolean semirrayado) {
		this.estilo = estilo;
		this.centrado = altura;
		this.rayado = tamano;
		this.subrayado = aplicar;
		this.semirrayado = semirrayado;
		aplicarFormato();
	}

	/**
	 * @return el código de estilo
	 */
	public int getEstilo() {
		return estilo;
	}

	/**
	 * @return si lleva la raya de puntos
	 */
	public boolean isRayado() {
		return rayado;
	}

	/**
	 * Muestra una imagen del directorio de imágenes (Constantes.getDirectorioImagenes()) en lugar
	 * del texto.
	 * @param sImagen nombre del fichero, p. ej. "llave5V.png"
	 */
	public void setImagen(String sImagen) {
		URL url = getClass().getResource(Constantes.getDirectorioImagenes() + sImagen);
		if (url == null) {
			AEATLogger.getLogger().fatal("No existe la imagen " + sImagen);
			return;
		}
		SimpleAttributeSet atributos = new SimpleAttributeSet();
		StyleConstants.setIcon(atributos, new ImageIcon(url));
		try {
			// Any text is removed so the image replaces it. The single space carries the icon
			// attribute.
			getDocument().remove(0, getDocument().getLength());
			// Se inserta en el documento porque insertIcon no actúa si el texto no es editable.
			getDocument().insertString(0, " ", atributos);
		} catch (BadLocationException e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	@Override
	public void setText(String t) {
		super.setText(t);
		aplicarAtributos();
	}

	/**
	 * Al cambiar la apariencia o el tamaño de letra se vuelve a calcular la fuente.
	 */
	@Override
	public void updateUI() {
		super.updateUI();
		// updateUI también se llama desde el constructor de JTextPane, antes que el nuestro.
		if (iniciado) {
			aplicarFormato();
		}
	}

	private void aplicarFormato() {
		// Without a look-and-feel font the current font is kept, but alignment and underline are
		// still applied. With a 12-point base, TIT_1 gives 16, TIT_2 gives 14 and PEQUENYA gives
		// 10.
		Font base = UIManager.getFont("TextPane.font");
		if (base != null) {
			switch (estilo) {
			case AEATJTextPane.TIT_1:
				setFont(base.deriveFont(Font.BOLD, base.getSize2D() + 4));
				break;
			case AEATJTextPane.TIT_2:
				setFont(base.deriveFont(Font.BOLD, base.getSize2D() + 2));
				break;
			case AEATJTextPane.NEGRITA:
				setFont(base.deriveFont(Font.BOLD));
				break;
			case AEATJTextPane.PEQUENYA:
				setFont(base.deriveFont(Font.PLAIN, base.getSize2D() - 2));
				break;
			default:
				setFont(base.deriveFont(Font.PLAIN));
				break;
			}
		}
		aplicarAtributos();
		repaint();
	}

	/**
	 * Alineación y subrayado de todo el texto; se repite tras cada setText.
	 */
	private void aplicarAtributos() {
		StyledDocument doc = getStyledDocument();
		SimpleAttributeSet parrafo = new SimpleAttributeSet();
		StyleConstants.setAlignment(parrafo, centrado ? StyleConstants.ALIGN_CENTER : StyleConstants.ALIGN_LEFT);
		// With false the new attributes merge into the existing ones, so an inserted icon
		// survives.
		doc.setParagraphAttributes(0, doc.getLength(), parrafo, false);
		SimpleAttributeSet caracter = new SimpleAttributeSet();
		StyleConstants.setUnderline(caracter, subrayado);
		doc.setCharacterAttributes(0, doc.getLength(), caracter, false);
	}

	/**
	 * Pinta el texto y, después, la raya o la semirraya.
	 */
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (!rayado && !semirrayado) {
			return;
		}
		// With no text the line starts at the left inset, sits at mid-height and spans the whole
		// width.
		Insets m = getInsets();
		int fin = getWidth() - m.right;
		int x = m.left;
		int y = getHeight() / 2;
		if (getDocument().getLength() > 0) {
			try {
				// The rectangle at the end offset lies just after the last character. The line
				// starts PASO_RAYA pixels past it.
				Rectangle2D r = modelToView2D(getDocument().getLength());
				if (r != null) {
					x = (int) r.getMaxX() + PASO_RAYA;
					if (rayado) {
						// The dotted line sits on the baseline of the last text line. The
						// semirraya stays at mid-height.
						y = (int) r.getMaxY() - g.getFontMetrics(getFont()).getDescent();
					}
				}
			} catch (BadLocationException e) {
				// If the end offset cannot be mapped, no line is painted.
				return;
			}
		}
		g.setColor(getForeground());
		if (semirrayado) {
			g.drawLine(x, y, fin, y);
		} else {
			// Dots are one pixel wide, every PASO_RAYA pixels. From 40 to 50 they fall at 40, 43,
			// 46 and 49.
			for (int i = x; i < fin; i += PASO_RAYA) {
				g.fillRect(i, y, 1, 1);
			}
		}
	}
}
