package es.selbezo.pamo.componentes;

import es.selbezo.pamo.aplicacion.Constantes;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Barra de título de una página o diálogo: el modelo a la izquierda (p. ej. "Modelo 131"), el
 * título en el centro (p. ej. "Liquidación (1T)") y la página a la derecha (p. ej. "Página 1 (I)").
 */
public class JTituloPag extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JLabel jLModelo = new JLabel();
	private final JLabel jLTitulo = new JLabel();
	private final JLabel jLPagina = new JLabel();

	/**
	 * Título de diálogo: el título en el centro y la modalidad a la derecha.
	 * @param titulo título
	 * @param modalidad texto de la derecha
	 */
	public JTituloPag(String titulo, String modalidad) {
		// The left label gets empty text.
		this("", titulo, modalidad);
	}

	/**
	 * @param modelo texto de la izquierda
	 * @param titulo título central
	 * @param pagina texto de la derecha
	 */
	public JTituloPag(String modelo, String titulo, String pagina) {
		super(new GridBagLayout());
		jLModelo.setText(modelo);
		jLTitulo.setText(titulo);
		jLPagina.setText(pagina);
		jLTitulo.setHorizontalAlignment(SwingConstants.CENTER);

		GridBagConstraints c = new GridBagConstraints();
		c.gridy = 0;
		c.insets = new Insets(3, 5, 3, 5);
		c.gridx = 0;
		c.anchor = GridBagConstraints.WEST;
		add(jLModelo, c);
		c.gridx = 1;
		// Only the title column has weight. It absorbs the extra width, and the side labels keep
		// their preferred size at the edges.
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.CENTER;
		add(jLTitulo, c);
		c.gridx = 2;
		c.weightx = 0;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.EAST;
		add(jLPagina, c);

		// This draws a one-pixel black line along the bottom edge only.
		setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.BLACK));
		ponerFormato();
	}

	/**
	 * Cambia el título central.
	 * @param titulo nuevo título
	 */
	public void setTit(String titulo) {
		jLTitulo.setText(titulo);
	}

	/**
	 * Al cambiar la apariencia o el tamaño de letra se vuelven a poner fuentes y color.
	 */
	@Override
	public void updateUI() {
		super.updateUI();
		// updateUI también se llama desde el constructor de JPanel, antes de crear las etiquetas.
		if (jLTitulo != null) {
			ponerFormato();
		}
	}

	private void ponerFormato() {
		// With no colour from Constantes, the look-and-feel background stays.
		if (Constantes.getColorBkOscuro() != null) {
			setBackground(Constantes.getColorBkOscuro());
		}
		Font fuente = UIManager.getFont("Label.font");
		if (fuente != null) {
			jLModelo.setFont(fuente.deriveFont(Font.BOLD));
			jLPagina.setFont(fuente.deriveFont(Font.BOLD));
			// The title is bold and four points larger, so 12 becomes 16.
			jLTitulo.setFont(fuente.deriveFont(Font.BOLD, fuente.getSize2D() + 4));
		}
	}
}
