/*
 * Read-only table model listing declarations with their order number, key and description. The
 * constructor copies the application's current declaration list and registers itself as a listener
 * on it, so later list changes arrive through actualizarListaDeclaraciones, which replaces the
 * rows and fires a full data change. The add methods append rows and fire insertion events for
 * just the new range.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.me13.datos.Declaracion;
import es.selbezo.pamo.me13.datos.ICambioListaDeclaraciones;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;

public final class TableModelIndiceDeclaraciones extends DefaultTableModel
    implements ICambioListaDeclaraciones {

  public static final int ORDEN_COLUMN=0;
  public static final int CLAVE_COLUMN=1;
  public static final int DESCRIPCION_COLUMN =3;

  public static final int COLUMN_COUNT = 3;

  private List<Declaracion> declaraciones= new ArrayList<>();

  private static final long serialVersionUID = 1L;


  /**
   * Fires insertion for the appended range; with 4 existing rows and 3 new ones, rows 4 to 6.
   */
  public void add(List<Declaracion> decList)
  {
    int firstRow = getDeclaraciones().size();
    int lastRow = firstRow + decList.size() - 1;

    getDeclaraciones().addAll(decList);

    fireTableRowsInserted(firstRow, lastRow);

  }

  public void add(Declaracion declaracion)
  {
    int firstRow = getDeclaraciones().size();
    int lastRow = firstRow;


    getDeclaraciones().add(declaracion);

    fireTableRowsInserted(firstRow, lastRow);

  }




   public TableModelIndiceDeclaraciones() {
     this.setDeclaraciones(FrameApp.getListaDeclaraciones().getDeclaraciones());

    FrameApp.getListaDeclaraciones().addListaListener(this);

  }

  @Override
public void actualizarListaDeclaraciones(List<Declaracion> listaDeclaraciones) {

    this.setDeclaraciones(listaDeclaraciones);

     fireTableDataChanged();
  }

  @Override
  public int getRowCount() {
    // Puede llamarse desde el constructor padre, antes de inicializar la lista
    return this.getDeclaraciones() !=null ? this.getDeclaraciones().size() :0  ;
  }

  @Override
public boolean isCellEditable(int rowIndex, int columnIndex) {
    return false;
  }

  /**
   * @param columnIndex columnIndex
   * @param rowIndex rowIndex
   * @return El valor de la celda: número de orden, clave o descripción
   */

  @Override
public Object getValueAt(int rowIndex, int columnIndex) {
    // Rows past the end and null entries yield null; the order column is 1-based, so row 0 shows
    // 1.
    Object result = null;

    if (this.getDeclaraciones().size() >rowIndex) {
      Declaracion declaracion = this.getDeclaraciones().get(rowIndex);

      if (declaracion != null) {
        switch (columnIndex) {
        case ORDEN_COLUMN:
          result =rowIndex + 1;
          break;
        case CLAVE_COLUMN:
          result= declaracion.getClave();
          break;

        case 2:
          result= declaracion.getDescripcion();
          break;
        default:
          result = null;

        }
      }
    }
    return result;
  }

  /**
   * Copies the elements into the model's own list, so later changes to the given list are not
   * seen.
   */
  public void setDeclaraciones(List<Declaracion> declaraciones) {
    this.declaraciones.clear();
    this.declaraciones.addAll(declaraciones);
    
  }

  /**
   * Returns the internal list itself; changes made through it fire no table events.
   */
  public List<Declaracion> getDeclaraciones() {
    return declaraciones;
  }


}
