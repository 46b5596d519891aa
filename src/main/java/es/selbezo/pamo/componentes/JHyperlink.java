package es.selbezo.pamo.componentes;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.TextAttribute;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

/**
 * Botón con aspecto de enlace web: sin borde ni fondo, texto azul subrayado y cursor de mano.
 * Con una dirección, al pulsarlo se abre en el navegador.
 */
public class JHyperlink extends JButton {

	private static final long serialVersionUID = 1L;

	private static final Color COLOR_ENLACE = Color.blue;

	public JHyperlink() {
		super();
		aspectoEnlace();
	}

	/**
	 * @param texto texto del enlace
	 */
	public JHyperlink(String texto) {
		super(texto);
		aspectoEnlace();
	}

	/**
	 * @param texto texto del enlace
	 * @param url dirección que se abre en el navegador al pulsar
	 * @throws URISyntaxException si la dirección no es válida
	 */
	public JHyperlink(String texto, String url) throws URISyntaxException {
		this(texto);
		// The address is parsed here, so an invalid one fails at construction, not on click.
		final URI uri = new URI(url);
		setToolTipText(url);
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					// Any failure to open, including a platform without a browser action, is only
					// logged; the click then does nothing.
					Desktop.getDesktop().browse(uri);
				} catch (Exception ex) {
					AEATLogger.getLogger().fatal("No se puede abrir " + uri, ex);
				}
			}
		});
	}

	private void aspectoEnlace() {
		setBorderPainted(false);
		setContentAreaFilled(false);
		// With border and background off, the focus mark is the only sign of keyboard focus.
		setFocusPainted(true);
		setOpaque(false);
		setForeground(COLOR_ENLACE);
		setHorizontalAlignment(LEFT);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	/**
	 * La fuente subrayada se vuelve a tomar de la apariencia, para que siga los cambios de
	 * apariencia y de tamaño de letra.
	 */
	@Override
	public void updateUI() {
		// Also called by the JButton constructor, before aspectoEnlace runs.
		super.updateUI();
		Font fuente = UIManager.getFont("Button.font");
		// Without a button font the look and feel's font is kept, not underlined.
		if (fuente != null) {
			Map<TextAttribute, Object> atributos = new HashMap<TextAttribute, Object>();
			atributos.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
			// FontUIResource lets the next updateUI replace this font; a plain Font would be kept
			// across look-and-feel changes.
			setFont(new FontUIResource(fuente.deriveFont(atributos)));
		}
	}
}
