package es.selbezo.pamo.componentes;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

/**
 * 
 * Esta clase se utiliza para gestionar el color y la orientación de los datos de una tabla. Este
 * RenderTabla será utilizado por todas las tablas en concreto que necesiten cambiar la orientación
 * de su cabecera y contenido.
 */

public class RenderTabla implements TableCellRenderer {

	static final long serialVersionUID = 0;

	/**
	 * Creamos la cadena de nombres que nos servirá para calcular la alineación
	 * de la tabla.
	 */
	private String[] nombres = null;

	/**
	 * 
	 * Constructor de la clase cargando los nombres de columnas.
	 *
	 * @param nombres
	 *            La cadena de los nombres de columnas.
	 */
	public RenderTabla(String... nombres) {
		super();
		this.nombres = nombres;
	}

	/**
	 * Constructor de la clase cargando sin nombres. 
	 */
	public RenderTabla() {
		super();
	}

	/**
	 * 
	 * A través de Este método obtenemos la alineación y el color de la
	 * tabla.
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {

		// A new text pane and check box are built on every call, so nothing set for one cell
		// carries over to the next.
		JTextPane c = new JTextPane();
		Component ret = null;
		JCheckBox comprobar = new JCheckBox();
		ComponentOrientation orientacion = ComponentOrientation.LEFT_TO_RIGHT;		

		// Primera columna: columna de numeración.
		if (column == 0) {

			// Column 0 holds the row numbers. It is drawn as a raised, dark cell and ignores
			// selection and focus. value must not be null, since toString is called on it.
			Border borde = BorderFactory.createRaisedBevelBorder();
			c.setBorder(borde);
			c.setOpaque(true);
			c.setBackground(Constantes.getColorBkOscuro());
			c.setComponentOrientation(orientacion);
			c.setText(value.toString());
			ret = c;

			return ret;
		}

		// Orientación Horizontal del Contenido.
		if ((FrameApp.getInstanciaApp().getMotorReglas() != null)
				&& (nombres != null)
				&& (nombres.length >= column)
				&& (column > 0)
				&& (FrameApp.getInstanciaApp().getMotorReglas()
						.obtenerCaracteristicasPartida(nombres[column - 1]).getTipoDato().equals("Doble"))) {

			// nombres[column - 1] pairs table column N with name N-1 because column 0 is the
			// numbering column. The check nombres.length >= column keeps that index in range.
			orientacion = ComponentOrientation.RIGHT_TO_LEFT;
		}

		// Color de fondo y color de letra.
		c.setBackground(Color.white);

		if (isSelected == true) {
			c.setBackground(SystemColor.textHighlight);
			c.setForeground(SystemColor.white);
		} else {
			c.setBackground(SystemColor.white);
			c.setForeground(SystemColor.black);
		}

		// Check Box.
		if (value instanceof java.lang.Boolean) {
			// Boolean values are shown as a check box centred in a GridBag panel, with both
			// backgrounds following the selection colour.
			comprobar.setSelected(((Boolean) value).booleanValue());
			JPanel panel = new JPanel();
			panel.setLayout(new GridBagLayout());
			// Color de selección del Check.

			if (isSelected == true) {
				panel.setBackground(SystemColor.textHighlight);
				comprobar.setBackground(SystemColor.textHighlight);
			} else {
				panel.setBackground(SystemColor.white);
				comprobar.setBackground(SystemColor.white);
			}
			panel.add(comprobar, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER,
					GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0));
			ret = panel;
		} else {
			c.setOpaque(true);
			// Every non-Boolean value must be non-null, since its toString supplies the text.
			c.setText(value.toString());
			c.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
			ret = c;
		}
		return ret;
	}
}
