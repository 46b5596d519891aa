package es.selbezo.pamo.componentes;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;

/**
 * Muestra los elementos de un combo que son listas (p. ej. [código, descripción], como los de
 * AEATComboField) en columnas alineadas dentro de la lista desplegada. En el combo cerrado solo se
 * muestra la columna indicada en el constructor. Los demás elementos se muestran con toString.
 */
public class MulticolumnRenderer extends JPanel implements ListCellRenderer {

	private static final long serialVersionUID = 1L;

	/** Columna que se muestra en el combo cerrado. */
	private final int columnaVisible;
	private final DefaultListCellRenderer rendererSimple = new DefaultListCellRenderer();
	private final List<JLabel> etiquetas = new ArrayList<JLabel>();

	/** Anchos de columna calculados para el modelo y el tamaño de lista indicados. */
	private int[] anchos = new int[0];
	private ListModel modeloMedido = null;
	private int tamannoMedido = -1;

	/**
	 * @param columnaVisible columna que se muestra con el combo cerrado (0 es la primera)
	 */
	public MulticolumnRenderer(int columnaVisible) {
		super(new GridBagLayout());
		this.columnaVisible = columnaVisible;
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index,
			boolean isSelected, boolean cellHasFocus) {
		// Values that are not lists use the default renderer with their toString text.
		if (!(value instanceof List)) {
			return rendererSimple.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		}
		List fila = (List) value;
		// Index -1 is the closed combo's display. A missing column shows as empty.
		if (index == -1) {
			Object visible = columnaVisible < fila.size() ? fila.get(columnaVisible) : "";
			return rendererSimple.getListCellRendererComponent(list, visible, index, isSelected, cellHasFocus);
		}
		// Columns are measured before the labels are filled, so anchos matches the current model.
		medirColumnas(list);
		// The labels are rebuilt whenever a row's column count differs from the previous row's.
		if (etiquetas.size() != fila.size()) {
			crearEtiquetas(fila.size());
		}
		setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
		for (int i = 0; i < fila.size(); i++) {
			JLabel etiqueta = etiquetas.get(i);
			etiqueta.setFont(list.getFont());
			etiqueta.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
			etiqueta.setText(String.valueOf(fila.get(i)));
			// Todas menos la última tienen el ancho del texto más largo de su columna.
			if (i < fila.size() - 1 && i < anchos.length) {
				Dimension d = etiqueta.getPreferredSize();
				etiqueta.setPreferredSize(new Dimension(anchos[i], d.height));
			}
		}
		// One panel serves every cell, so each call must set all colours and texts again.
		return this;
	}

	private void crearEtiquetas(int n) {
		removeAll();
		etiquetas.clear();
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = 0;
		c.anchor = GridBagConstraints.WEST;
		// The insets add 10 pixels per column, so a 100-pixel text takes 110.
		c.insets = new Insets(0, 2, 0, 8);
		for (int i = 0; i < n; i++) {
			JLabel etiqueta = new JLabel();
			etiqueta.setOpaque(false);
			c.gridx = i;
			// The last column takes all the spare width, so it needs no fixed width.
			c.weightx = i == n - 1 ? 1 : 0;
			add(etiqueta, c);
			etiquetas.add(etiqueta);
		}
	}

	/**
	 * Calcula el ancho de cada columna con el texto más largo de la lista; solo se repite si
	 * cambia el modelo o su número de elementos.
	 */
	private void medirColumnas(JList list) {
		ListModel modelo = list.getModel();
		// Widths are cached by model identity and size. Items changed in place with the same count
		// keep the old widths.
		if (modelo == modeloMedido && modelo.getSize() == tamannoMedido) {
			return;
		}
		FontMetrics fm = list.getFontMetrics(list.getFont());
		int[] nuevos = new int[0];
		for (int i = 0; i < modelo.getSize(); i++) {
			Object elemento = modelo.getElementAt(i);
			if (elemento instanceof List) {
				List fila = (List) elemento;
				// The array grows to the longest row. Shorter rows only widen their leading
				// columns.
				if (fila.size() > nuevos.length) {
					int[] ampliado = new int[fila.size()];
					System.arraycopy(nuevos, 0, ampliado, 0, nuevos.length);
					nuevos = ampliado;
				}
				for (int j = 0; j < fila.size(); j++) {
					nuevos[j] = Math.max(nuevos[j], fm.stringWidth(String.valueOf(fila.get(j))));
				}
			}
		}
		anchos = nuevos;
		modeloMedido = modelo;
		tamannoMedido = modelo.getSize();
	}
}
