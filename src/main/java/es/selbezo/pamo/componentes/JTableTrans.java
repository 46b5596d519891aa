package es.selbezo.pamo.componentes;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Tabla informativa que puede ser transparente. Las columnas de texto (String) ajustan las líneas
 * al ancho de la columna y cada fila crece hasta que cabe su texto. Al cambiar el modelo, cada
 * columna toma el ancho de su cabecera (o del contenido, si es mayor y no es de texto).
 */
public class JTableTrans extends JTable {

	private static final long serialVersionUID = 1L;

	/** Margen que se añade al ancho de cada columna. */
	private static final int MARGEN = 6;

	/**
	 * Set last in the constructor; false while JTable's constructor calls tableChanged, before the
	 * text renderer exists.
	 */
	private boolean iniciada = false;

	/**
	 * @param bOpaca false para una tabla transparente (sin fondo, ni el de la vista que la contiene)
	 */
	public JTableTrans(boolean bOpaca) {
		super();
		setOpaque(bOpaca);
		// Installed before ajustar so String cells are measured wrapped.
		setDefaultRenderer(String.class, new RenderTexto());
		iniciada = true;
		ajustar();
	}

	/**
	 * Tras cada cambio del modelo se recalculan los anchos de columna y los altos de fila.
	 */
	@Override
	public void tableChanged(TableModelEvent e) {
		super.tableChanged(e);
		// tableChanged también se llama desde el constructor de JTable, antes que el nuestro.
		if (iniciada) {
			ajustar();
		}
	}

	/**
	 * Las celdas no seleccionadas de una tabla transparente no pintan fondo.
	 */
	@Override
	public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
		Component c = super.prepareRenderer(renderer, row, column);
		if (c instanceof JComponent) {
			((JComponent) c).setOpaque(isOpaque() || isCellSelected(row, column));
		}
		return c;
	}

	/**
	 * En una tabla transparente la vista y el panel de desplazamiento tampoco pintan fondo.
	 */
	@Override
	protected void configureEnclosingScrollPane() {
		super.configureEnclosingScrollPane();
		Container padre = getParent();
		// Only when the table sits directly in a scroll pane's viewport.
		if (!isOpaque() && padre instanceof JViewport && padre.getParent() instanceof JScrollPane) {
			((JViewport) padre).setOpaque(false);
			((JScrollPane) padre.getParent()).setOpaque(false);
		}
	}

	private void ajustar() {
		for (int col = 0; col < getColumnCount(); col++) {
			TableColumn columna = getColumnModel().getColumn(col);
			// A column's own header renderer takes precedence over the table header's default.
			TableCellRenderer cabecera = columna.getHeaderRenderer() != null ? columna.getHeaderRenderer()
					: getTableHeader().getDefaultRenderer();
			int ancho = cabecera.getTableCellRendererComponent(this, columna.getHeaderValue(), false, false, -1, col)
					.getPreferredSize().width;
			// String columns keep the header width because their text wraps; the row grows taller
			// instead.
			if (getColumnClass(col) != String.class) {
				for (int fila = 0; fila < getRowCount(); fila++) {
					ancho = Math.max(ancho, prepareRenderer(getCellRenderer(fila, col), fila, col).getPreferredSize().width);
				}
			}
			// A header 54 px wide gives a column of 60 px.
			columna.setPreferredWidth(ancho + MARGEN);
			// The current width is set too, because the row loop below measures wrapped text
			// against it.
			columna.setWidth(ancho + MARGEN);
		}
		// Rows are measured after the widths, since a wrapped cell's height depends on its column
		// width.
		for (int fila = 0; fila < getRowCount(); fila++) {
			// The table's default row height is the minimum; a row never ends up shorter.
			int alto = getRowHeight();
			for (int col = 0; col < getColumnCount(); col++) {
				alto = Math.max(alto, prepareRenderer(getCellRenderer(fila, col), fila, col).getPreferredSize().height);
			}
			if (alto != getRowHeight(fila)) {
				setRowHeight(fila, alto);
			}
		}
	}

	/**
	 * Presenta los textos en varias líneas, cortadas por palabras al ancho de la columna.
	 */
	private static final class RenderTexto extends JTextArea implements TableCellRenderer {

		private static final long serialVersionUID = 1L;

		RenderTexto() {
			setLineWrap(true);
			setWrapStyleWord(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			// One renderer serves every cell, so each property is reset on every call.
			setFont(table.getFont());
			setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
			setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
			setText(value == null ? "" : value.toString());
			// El ancho de la columna fija el corte de líneas y, con él, el alto preferido.
			setSize(table.getColumnModel().getColumn(column).getWidth(), Short.MAX_VALUE);
			return this;
		}
	}
}
