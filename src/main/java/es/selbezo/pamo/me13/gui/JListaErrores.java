package es.selbezo.pamo.me13.gui;

import com.aeat.Configuracion.RegError;
import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATGestorConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JMensajesProperties;
import es.selbezo.pamo.me13.motor.FuncionesModulos;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public final class JListaErrores extends JDialogo {

   static final long serialVersionUID = 0;
    private DefaultTableModel dtm;
    private boolean mSigo = false;
    private IMotor miMotor;
    private List<RegError> err;
    private List<RegError> errores;
    private boolean bIrError;
    public static final int LE_AVISOS=1;
    public static final int LE_IMPRIMIR=2;
    public static final int LE_INTERNET=3;

    public boolean sigo() {
        return mSigo;
    }

    /**
     * Creates new form JListaErrores
     */
    public JListaErrores(int nTipo) {
        super(FrameApp.getInstanciaApp().getJFrame(), true);
        initComponents();
        // Only LE_INTERNET changes the button to "Escribir"; LE_AVISOS and LE_IMPRIMIR keep the
        // print label, and the button always ends the dialog with sigo() true.
        if (nTipo == LE_INTERNET) {
            //Cambiamos el icono a Internet y el texto
            jButtonImpInt.setIcon(new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes() + "mundo.png")));
            jButtonImpInt.setText("Escribir");
        }
        //Se obtiene instancia del motor del paquete general
        miMotor = AEATGestorConMotor.dameMotorGeneral();
        Point pt = getParent().getLocation();
        pt.translate(50, 50);
        setLocation(pt);
        // LE_IMPRIMIR is sent to the engine as "1", the same value as LE_AVISOS; any other type is
        // sent as its own number. The INFORMACION partida must be set and read before the error
        // list is taken, because the list is copied right after.
        if (nTipo == LE_IMPRIMIR) {
            miMotor.partidaModificada("INFORMACION", "1");
        } else {
            miMotor.partidaModificada("INFORMACION", "" + nTipo);
        }
        miMotor.obtenerPartidaString("INFORMACION");

        //Obtenemos una copia de los errores de las reglas a partir del motor
        err = new ArrayList<RegError>(miMotor.getListaErroresEnReglas());
        // Before the dialog is shown, sigo() is true only when the engine reported no errors;
        // setVisible(true) then resets it to false.
        mSigo = (err.size() == 0);

        // INFORMACION is set to "5" after the list has been copied, so this later recalculation
        // does not change the rows shown.
        miMotor.partidaModificada("INFORMACION", "5");
        miMotor.obtenerPartidaString("INFORMACION");

        //Deshabilitamos el DragAndDrop también el marcado de varias filas
        //simultaneamente.
        jTable1.setDragEnabled(false);
        jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        //Con esto se evita que el usuario mueva las columnas
        jTable1.getTableHeader().setReorderingAllowed(false);
    }

    /**
     * Rellena la tabla con errores.
     *
     */
    public void rellenarTabla() {

        String[] sCols = new String[]{"Tipo", "Código", "Descripción"};
        // Asignamos a nuestro modelo nuestra forma de tabla (datatablemodel)
        // y hacemos que no sea editable.
        dtm = (new DefaultTableModel(sCols, 0) {
            static final long serialVersionUID = 0;

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        // Renderizado de las celdas: los iconos se muestran en un JLabel y los
        // textos en un area con salto de linea, ajustando la altura de la fila
        // para que se vean completos.
        jTable1.setDefaultRenderer(jTable1.getColumnClass(0),
                (new DefaultTableCellRenderer() {

            static final long serialVersionUID = 0;

            public Component getTableCellRendererComponent(JTable table,
                    Object value,
                    boolean isSelected,
                    boolean hasFocus,
                    int row,
                    int column) {
                // sino es imagen
                if (!Icon.class.isAssignableFrom(value.getClass())) {
                    //Creamos una nueva area de texto.
                    JTextArea jLabel = new JTextArea(value.toString());
                    //Activamos el autoscroll
                    jLabel.setAutoscrolls(true);
                    //Hacemos que tenga salto de linea
                    jLabel.setLineWrap(true);
                    //el salto de linea respeta las palabras
                    jLabel.setWrapStyleWord(true);
                    //Ponemos el tooltip para ver el texto completo.
                    jLabel.setToolTipText(value.toString());
                    //Quitamos el borde (si lo tiene).
                    jLabel.setBorder(null);
                    // Definimos el tamaño del JTextArea para que haga el salto
                    // de linea a partir de dicho tamaño
                    jLabel.setSize(table.getColumnModel().getColumn(column).getWidth() - 1, jLabel.getPreferredSize().height);
                    //Comprobamos si la altura de la fila ya es la necesaria.
                    if (table.getRowHeight(row) != jLabel.getPreferredSize().height + 8) {
                        //sino seteamos la altura de la celda para que se vea completo.
                        table.setRowHeight(row, jLabel.getPreferredSize().height + 8);
                    }
                    //si esta seleccionado cambiamos el color.
                    if (isSelected) {
                        jLabel.setBackground(Color.DARK_GRAY);
                        jLabel.setForeground(Color.WHITE);
                    }
                    return jLabel;
                } else {
                    return new JLabel((Icon) value);
                }
            }
        }));
        // Borramos valores de err y lo volvemos a rellenar sin repetidos
        ArrayList<RegError> errTemp = new ArrayList<RegError>();
        for (RegError error: err) {
            errTemp.add(error);
        }
        err.clear();
        // Inicializo los errores (tipo E)
        if (errores == null) {
            errores = new ArrayList<RegError>();
        }
        //Comprobacion de que ninguno esta repetido.
        String tipo = "";
        for (RegError error: errTemp) {
            boolean duplicado = false;
            //Comprobamos aqui duplicados
            for (RegError errorCom: err) {
                // Entries are deduplicated by identifier ignoring case, so "e001" and "E001" count
                // as one; only the first occurrence is kept, and its position decides the row
                // order.
                if (errorCom.getIdError().equalsIgnoreCase(error.getIdError())) {
                    duplicado = true;
                    break;
                }
            }
            //Al no existir duplicados lo añadimos
            if (!duplicado) {
                err.add(error);
                if (error.getTipoError() != null) {
                    tipo = error.getTipoError();
                } else {
                    // A null type counts as a blocking error, so such an entry ends up in errores
                    // and disables the print/write button when its row is painted.
                    tipo = "E"; //Si no existe tipo lo ponemos como error.
                }
                if (tipo.equalsIgnoreCase("E")) {
                    errores.add(error);
                }
            }
        }
        //Almaceno el mensaje.
        String msg = null;
        int numError = 0;
        // Asignamos los iconos:
        // Iconos para Informacion y error
        ImageIcon icoError = new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes() + "error.png"));
        ImageIcon icoInform = new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes() + "informacion.png"));

        //Comprobamos si hay errores
        jButtonImpInt.setEnabled(true);
        // When no blocking error survived deduplication, a single informational row with
        // identifier INF016 is appended, so the table is never empty when errores is empty.
        // Because errores is never cleared, errors found on an earlier showing keep suppressing
        // this row.
        if (errores.size() == 0) {
            // The dummy has no campo, so double clicking or pressing Revisar on its row reaches
            // getCampoError on an empty entry.
            RegError errDummy = new RegError();
            errDummy.setIdError("INF016");
            errDummy.setTipoError("I");
            err.add(errDummy);
        }
        //Bucleamos a la lista de errores (err), para ir sacando los campos
        // que componen el mensaje.
        while (numError < err.size()) {
            String id = "";
            String descripcion = "";
            //Obtenemos el mensaje
            msg = err.get(numError).getMsg();
            // Si no hay mensaje, se construye el mensaje con el identificador
            if (msg.equals("")) {//se construye el mensaje con el identificador
                id = err.get(numError).getIdError();
                descripcion = JMensajesProperties.dameMensaje(id);
            } else {//Se parte el mensaje por delimitador # en error id. y descripcion
                // Messages of the form "ID#texto" are split at the first '#': "E12#Falta dato"
                // gives id "E12" and description "Falta dato". Without '#', the whole message
                // becomes the description and the code column stays empty.
                int pos = msg.indexOf('#');//posicion del delimitador
                if (pos != -1) {
                    id = msg.substring(0, pos);
                    descripcion = msg.substring(pos + 1, msg.length());
                } else {
                    descripcion = msg;
                }
            }
            List lofila = new ArrayList();//donde vamos a almacenar la linea con
            //El error a mostrar en pantalla.
            //busco icono; si hay errores no se permite continuar
            if (err.get(numError).getTipoError() == null
                    || err.get(numError).getTipoError().equalsIgnoreCase("E")) {
                lofila.add(icoError);
                jButtonImpInt.setEnabled(false);
            } else {
                lofila.add(icoInform);
            }
            //Almacenamos la linea a mostrar y luego la cargamos al datatablemodel
            lofila.add(id);
            lofila.add(descripcion);
            //Pasamos el mensaje generado a la tabla
            dtm.addRow(lofila.toArray());
            numError++;
        }
        // Asignamos el model creado a la tabla
        jTable1.setModel(dtm);
        //Fijamos el tamaño de la ventana.
        this.setSize(640, 480);
        //Fijamos el tamaño no redimensionable
        this.setResizable(false);
    }

    public void setVisible(boolean b) {
        if (b) {
            // Únicamente al revisar se continua
            mSigo = false;
            //Al mostrar el diálogo rellenamos la tabla.
            rellenarTabla();
            //Si no hay errores desactivamos el boton
            if (err.size() == 0) {
                jButton1.setEnabled(false);
            } else {
                jButton1.setEnabled(true);
            }

            // Primera columna (icono) con anchura acotada.
            TableColumn tc;
            // asigno anchura máxima y mínima a la columna del icono
            tc = jTable1.getColumnModel().getColumn(0);
            tc.setMaxWidth(50);
            tc.setMinWidth(40);

            // se asigna la anchura de la columna codigo en funcion de la fuente
            // 5 veces la anchura de estos, por eso es la anchura preferida, nada
            // más empezar a cargar los datos.
            Font fuente = (Font) UIManager.getLookAndFeelDefaults().get("Table.font");
            // The code column is five font sizes wide: with a 12 point font it has a preferred and
            // minimum width of 60 pixels.
            int tamanoFuenteTabla = fuente.getSize();
            // asigno anchura preferida y mínima a la columna del codigo
            tc = jTable1.getColumnModel().getColumn(1);
            tc.setPreferredWidth(tamanoFuenteTabla * 5);
            tc.setMinWidth(tamanoFuenteTabla * 5);
            // anchura preferida y mínima a la columna de la descripcion
            tc = jTable1.getColumnModel().getColumn(2);
            // The icon column (at most 50), the code column and 490 for the description add up to
            // about the 640 pixel window width set in rellenarTabla.
            int anchuraColumna = 490;
            tc.setPreferredWidth(anchuraColumna);
            tc.setMinWidth(260);
            initBotones();
            //cada vez que se haga doble click se abre directamente la
            //casilla fallida.
            jTable1.addMouseListener(new MouseAdapter() {

                public void mouseClicked(final MouseEvent e) {
                    if (e.getClickCount() == 2) {
                        jButton1ActionPerformed();
                    }
                }
            });
            //Mostramos el diálogo
            super.setVisible(true);
        } else {
            super.setVisible(false);
        }

    }

    /**
     * Both helpers expect a list whose first element is the error and whose second is the field.
     */
    protected String error(Object o) {
        return ((ArrayList) o).get(0).toString();
    }

    protected String casilla(Object o) {
        return ((ArrayList) o).get(1).toString();
    }

    private void initBotones() {
        jButton4.setVisible(false);
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jButtonImpInt = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jTextPane1 = new javax.swing.JTextPane();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        getContentPane().setLayout(new java.awt.GridBagLayout());

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        jScrollPane1.setAutoscrolls(true);

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        Font fuente = (Font)UIManager.getLookAndFeelDefaults().get("Table.font");
        // The starting row height is the table font size plus 4 pixels; the renderer later changes
        // each text row to fit its wrapped content.
        jTable1.setRowHeight(fuente.getSize()+4);
        jScrollPane1.setViewportView(jTable1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
        getContentPane().add(jScrollPane1, gridBagConstraints);

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes()+"lupa.gif")));
        jButton1.setMnemonic('r');
        jButton1.setText("Revisar");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed();
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 2, 10);
        getContentPane().add(jButton1, gridBagConstraints);

        jButtonImpInt.setIcon(new javax.swing.ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes()+"imprimir.png")));
        jButtonImpInt.setMnemonic('i');
        jButtonImpInt.setText("Imprimir");
        jButtonImpInt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonImpIntActionPerformed();
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 2, 10);
        getContentPane().add(jButtonImpInt, gridBagConstraints);

        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes()+"cancel.png")));
        jButton3.setMnemonic('c');
        jButton3.setText("Cancelar");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed();
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 2, 10);
        getContentPane().add(jButton3, gridBagConstraints);

        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes()+"imprimir.png")));
        jButton4.setMnemonic('e');
        jButton4.setText("Imprimir errores");
        jButton4.setMaximumSize(new java.awt.Dimension(113, 41));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 21;
        gridBagConstraints.insets = new java.awt.Insets(3, 15, 2, 5);
        getContentPane().add(jButton4, gridBagConstraints);

        jTextPane1.setOpaque(false);
        jTextPane1.setEditable(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 344;
        gridBagConstraints.ipady = 29;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 5);
        getContentPane().add(jTextPane1, gridBagConstraints);

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes()+"informacion.png")));
        jLabel1.setText("Avisos");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.insets = new java.awt.Insets(3, 50, 5, 5);
        getContentPane().add(jLabel1, gridBagConstraints);

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes()+"error.png")));
        jLabel2.setText("Errores");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 5, 5);
        getContentPane().add(jLabel2, gridBagConstraints);

    }// </editor-fold>//GEN-END:initComponents

    private void jButton1ActionPerformed() {//GEN-FIRST:event_jButton1ActionPerformed

        try {
          //Obtenemos el número de la fila seleccionada.
          int nFilaSeleccionada = jTable1.getSelectedRow();
          //Comprobamos que este seleccionada alguna, si no salimos
          if (nFilaSeleccionada == -1) {
            //El usuario no ha seleccionado ninguna línea
            JMensajesProperties myJProperties = new JMensajesProperties("APP004");
            myJProperties.muestraMensaje();
          } else {
            bIrError = true;
            //Obtenemos referencia al error.
            RegError error = err.get(nFilaSeleccionada);
            //Obtenemos la casilla errada.
            String casillaFallida = error.getCampoError();

            // Cálculo del trimestre en caso del campo ser moficable por trimestres.
            int nTrim = FuncionesModulos.cualTrimestre().toNumero();

            // El campo puede indicar "%posicion$partida" para desplazar el motor
            String detalleCampo = error.getCampoError();
            long nPosDesp = -1;
            String sPartida = "";
            // A field such as "CAS01%3$LINEAS" means move the engine to position 3 of partida
            // LINEAS and focus field CAS01. The text must contain '$' after '%', and the part
            // between them must parse as a long, or an exception is logged and the dialog stays
            // open.
            if (detalleCampo.contains("%")) {
                int nPrimero = detalleCampo.indexOf("%") + 1;
                int nSegundo = detalleCampo.indexOf("$") + 1;

                String sPosDesp = detalleCampo.substring(nPrimero, nSegundo -1);
                nPosDesp = new Long(sPosDesp);
                sPartida = detalleCampo.substring(nSegundo, detalleCampo.length());
                casillaFallida = casillaFallida.substring(0, nPrimero -1);     // Es el código del campo fallido
            }

            if (nPosDesp != -1) {
                miMotor.move(sPartida, nPosDesp);
            }

            //Comprobamos si tiene algún trimestre.
            if (casillaFallida.endsWith("T)")) {
              // se obtiene el número de trimestre indicado
              nTrim = Integer.parseInt(casillaFallida.substring(casillaFallida.length() - 3, casillaFallida.length() - 2));
              // se elimina el indicador de trimestre del nombre del campo
              casillaFallida = casillaFallida.substring(0, casillaFallida.length() - 4);
            }
            //Ponemos el foco al componente.
            FrameApp.getInstanciaApp().ponFocoEncomponente(casillaFallida, nTrim);

            // The dialog closes only after focus has been requested; any failure above is logged
            // and leaves it open with bIrError already true.
            dispose();
          }
        } catch (Exception ex) {
          AEATLogger.getLogger().fatal(ex);
        }
    }

    /**
     * Returns the array from partidaEnContainer with slot 1 set to the index of the first page
     * holding the component, or null if no page holds it.
     */
    public static Object[] partidaEnArray(String sPartida, List<JPanel> lPaginas) {
        for (int i = 0; i <lPaginas.size(); i++) {
            Object[] o = partidaEnContainer(sPartida, lPaginas.get(i));
            if (o != null) {
                o[1] = i;
                return o;
            }
        }
        return null;
    }
    /**
     * Depth first search by component name; slot 0 holds the component found, slots 1 and 2 are
     * left for callers. A component that is not a Container makes the cast throw, and that
     * exception is ignored so the search goes on with the next sibling.
     */
    public static Object[] partidaEnContainer(String sPartida, Container container) {
        Component[] aComponentes = container.getComponents();
        for (int i = 0; i < aComponentes.length; i++) {
            Component oPartida = aComponentes[i];
            if (sPartida.equals(oPartida.getName())) {
                Object[] apartida = new Object[3];
                apartida[0] = oPartida;
                return apartida;
            } else {
                try {
                    Object[] result = partidaEnContainer(sPartida, (Container)oPartida);
                    if (result != null) {
                        return result;
                    }
                } catch (Exception ex) {
                }
            }
        }
        return null;
    }

    private void jButton3ActionPerformed() {//GEN-FIRST:event_jButton3ActionPerformed
        mSigo = false;
        this.dispose();
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButtonImpIntActionPerformed() {//GEN-FIRST:event_jButtonImpIntActionPerformed
        mSigo = true;
        this.dispose();
    }//GEN-LAST:event_jButtonImpIntActionPerformed

    public boolean getIrError() {
        return bIrError;
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButtonImpInt;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextPane jTextPane1;

    
   // End of variables declaration//GEN-END:variables
}
