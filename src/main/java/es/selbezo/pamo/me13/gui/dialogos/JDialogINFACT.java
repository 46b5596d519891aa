/*
 * Read-only dialog that shows, for one activity identified by m_id_iae, two tables of modules
 * (IRPF and IVA) and an excess amount, all read through AccesoModulos. Each constructor builds the
 * Swing layout, opens the connection and, only if it succeeds, fills both tables and the excess
 * field. Each table comes from a per-activity query ordered on ORDENMOD, followed by one MOD
 * lookup per row for the short description and unit. The rows are then assembled from four
 * parallel lists. The component list m_lcomp and the document and validation listeners are
 * attached only after the data is loaded, and the remaining container methods either delegate to
 * m_lcomp or do nothing.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATmotorCtrlDocument;
import es.selbezo.pamo.componentes.AEATmotorListener;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JTableTrans;
import es.selbezo.pamo.me13.datos.AccesoModulos;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class JDialogINFACT extends JDialogo implements AEATcontenedores{

    static final long serialVersionUID = 0;
    /**
     * Component list behind raiz, cargar, getError and tieneContenido, which all delegate to it;
     * both constructors set the dialog itself as its container.
     */
    protected AEATListaConMotor m_lcomp = new AEATListaConMotor();
    
    public String raiz() 
    {
        return m_lcomp.raiz();
    }
        
    /**
     * Rebuilt from scratch on every rellenaTablaIRPF call and then installed on
     * jTableMODULOS_IRFP; dtmIVA plays the same role for the IVA table.
     */
    private DefaultTableModel dtmIRPF;
    private DefaultTableModel dtmIVA;    
    /**
     * Created at field initialisation so it exists before the constructor body calls conectar and
     * the query methods.
     */
    AccesoModulos acceso = new AccesoModulos();
    public String m_sUnico;
    /**
     * Key for every query in this dialog: it is concatenated as a double, so an id of 5 gives the
     * condition "ID_IAE = 5.0".
     */
    public double m_id_iae;
    
    /**
     * Creates new form JDialogINFACT
     */
    
    public JDialogINFACT(java.awt.Frame parent, boolean modal, String uni, double id_iae) {
        
        // The order matters: initComponents creates the widgets, initFrame fixes the 600x430 size
        // that situar centres on, and the activity fields are assigned before the database block
        // because every query reads m_id_iae.
        super(parent, modal);
        initComponents();
        initFrame();
        constructor();
        setVisibleCancelar(false);
        setVisibleAyuda(false);
        setVisibleCalculadora(false);
        situar();
        m_sUnico=uni;
        m_id_iae = id_iae;
        
        jTFEPIGRAFE.setText(m_sUnico);
        
                
        // If conectar fails, the four empty placeholder rows from initComponents stay visible and
        // the excess field stays blank.
        if (acceso.conectar())
        {
            rellenaTablaIRPF();
            rellenaTablaIVA();
            ponExceso();
        }
                
        // Si no asignamos el contenedor por defecto, asumimos que es el propio diálogo
        m_lcomp.contenedor(this);

        // Añadimos el listener de documento para el texto que hay en el diálogo
        AEATmotorCtrlDocument.annadirDocument(this);

        // Inicializamos el soporte de AEATValidator
        AEATmotorListener.annadirListeners(this);
    }
    
     /**
      * Parentless modal variant; m_sUnico is still null and m_id_iae still 0.0 here, so the
      * epígrafe field gets null and the queries filter on ID_IAE = 0.0. Here situar runs last,
      * after listener registration.
      */
     public JDialogINFACT() {
        super(null, true);
        initComponents();
        initFrame();
        constructor();
        setVisibleCancelar(false);
        setVisibleAyuda(false);
        setVisibleCalculadora(false);
        jTFEPIGRAFE.setText(m_sUnico);
        if (acceso.conectar())
        {
            rellenaTablaIRPF();
            rellenaTablaIVA();
            ponExceso();
        }
                
        // Si no asignamos el contenedor por defecto, asumimos que es el propio diálogo
        m_lcomp.contenedor(this);

        // Añadimos el listener de documento para el texto que hay en el diálogo
        AEATmotorCtrlDocument.annadirDocument(this);

        // Inicializamos el soporte de AEATValidator
        AEATmotorListener.annadirListeners(this);
        situar();
    }
    
    /**
     * Uses the dialog's current size, so it must run after initFrame; on a 1920x1080 screen the
     * 600x430 dialog lands at (660, 325).
     */
    private void situar()
    {
        // Centramos el diálogo en la pantalla
        Dimension rFrameSize = this.getSize();
        Dimension rScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
          
        setLocation((rScreenSize.width / 2) - (rFrameSize.width / 2), (rScreenSize.height / 2) - (rFrameSize.height / 2));
    }
    
    public void initFrame() {
        this.setSize(600, 430);
    }
    
    /**
     * Fills jTFEXCESO with MAX_IMPORT from MAXMOD for this activity; with several rows the last
     * one read wins, and with none the field is set to "". Any exception is only logged.
     */
    public void ponExceso()
    {
        try
        {
           String postExceso ="";
            String condicion = "ID_IAE = "+m_id_iae+"";
            ResultSet rs = acceso.dameTabla("MAXMOD",condicion, "") ;
            
            while (rs.next()) 
            {
                postExceso=rs.getString("MAX_IMPORT");
                
            }        
            jTFEXCESO.setText(postExceso);
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }
                
    }
    
    
    public void rellenaTablaIRPF()
    {
        String[] i = new String[] {"Nº"+"   ","         "+"Definición"+"         ","   "+"Unidad"+"     ", "Rendimiento neto anual por unidad"};
        // Column 1 reports String and the rest Object, which is what JTable uses to pick
        // renderers; isCellEditable makes every cell read-only.
        dtmIRPF = new DefaultTableModel (i, 0)
        {
           static final long serialVersionUID = 0;
            @Override
            public Class<?> getColumnClass(int columnIndex) {
                switch (columnIndex) {
                    case 1:
                        return String.class;
                    default:
                        return Object.class;
                }
            }
            @Override
            
            public boolean isCellEditable (int row, int col)
            {
                return false;
            }
        };
        // Starts at 1 and is incremented once per IRPFMOD row, so after the loop n-1 equals the
        // row count: three rows leave n at 4 and the loop below runs for h = 0, 1, 2.
        int n = 1;
        String condicion = "ID_IAE = "+m_id_iae+"";
        ArrayList resultados = new ArrayList();
        ArrayList resultadosI = new ArrayList();        
        ArrayList resultadosD = new ArrayList();
        ArrayList resultadosU = new ArrayList();
        
        try
        {           
            String idMod = "";
            // Rows for this activity, with ORDENMOD ASC passed as the third argument so the Nº
            // column follows that field.
            ResultSet rs = acceso.dameTabla("IRPFMOD",condicion, "ORDENMOD ASC") ;
            
            while (rs.next()) 
            {
                resultados.add(rs.getString("ORDENMOD"));
                idMod = rs.getString("ID_MODULO");
                resultadosI.add(rs.getString("IMPORTE"));
                n++;
                
                // Reuses condicion to look up this row's module in MOD by its ID_MODULO.
                condicion= "ID_MODULO = "+idMod+"";
                ResultSet rsD = acceso.dameTabla("MOD", condicion, "") ;
                
                // Adds one description and one unit per matching MOD row; the assembly loop pairs
                // index h across all four lists, so the columns line up only when each module
                // matches exactly one MOD row.
                while(rsD.next())
                {
                    resultadosD.add(rsD.getString("DES_CORTA"));
                    resultadosU.add(rsD.getString("UNI_CORTA"));
                }
                
                
                
            }
            
            
            // If a list is shorter than n-1, get throws. The catch then logs the exception, and
            // setModel below is skipped, leaving the previous model in place.
            for(int h=0; h < n-1; h++)
            {
                Vector row = new Vector();
                row.addElement(resultados.get(h));
                row.addElement(resultadosD.get(h));
                row.addElement(resultadosU.get(h));
                row.addElement(resultadosI.get(h));
                dtmIRPF.addRow(row);                               
            }
                       
            // Replaces the placeholder model only after every row has been added.
            jTableMODULOS_IRFP.setModel(dtmIRPF);               
            
            
        }
            
        
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }
        
        // Runs even after a logged failure, so the scroll pane is resized for whatever model the
        // table holds.
        ActualizarTamanoTabla();
    }
    
    /**
     * Same steps as rellenaTablaIRPF, but reads IVAMOD, fills dtmIVA for jTableMODULOS_IVA and
     * resizes it with ActualizarTamanoTablaIva.
     */
    public void rellenaTablaIVA()
    {
        String[] i = new String[] {"Nº"+"   ","         "+"Definición"+"         ","   "+"Unidad"+"     ", "Rendimiento neto anual por unidad"};
        dtmIVA = new DefaultTableModel (i, 0)
        {
           static final long serialVersionUID = 0;
            @Override
            public Class<?> getColumnClass(int columnIndex) {
                switch (columnIndex) {
                    case 1:
                        return String.class;
                    default:
                        return Object.class;
                }
            }
            @Override
            
            public boolean isCellEditable (int row, int col)
            {
                return false;
            }
        };
        int n = 1;
        String condicion = "ID_IAE = "+m_id_iae+"";
        ArrayList resultados = new ArrayList();
        ArrayList resultadosI = new ArrayList();        
        ArrayList resultadosD = new ArrayList();
        ArrayList resultadosU = new ArrayList();
        
        try
        {           
            String idMod = "";
            ResultSet rs = acceso.dameTabla("IVAMOD",condicion, "ORDENMOD ASC") ;
            
            while (rs.next()) 
            {
                resultados.add(rs.getString("ORDENMOD"));
                
                idMod = rs.getString("ID_MODULO");
                resultadosI.add(rs.getString("IMPORTE"));
                // Counts IVA rows exactly as in the IRPF method; n-1 is the number of rows
                // assembled below.
                n++;
                
                condicion= "ID_MODULO = "+idMod+"";
                ResultSet rsD = acceso.dameTabla("MOD", condicion, "") ;
                
                while(rsD.next())
                {
                    resultadosD.add(rsD.getString("DES_CORTA"));
                    resultadosU.add(rsD.getString("UNI_CORTA"));
                }
            }
                        
            for(int h=0; h < n-1; h++)
            {
                Vector row = new Vector();
                row.addElement(resultados.get(h));
                row.addElement(resultadosD.get(h));
                row.addElement(resultadosU.get(h));
                row.addElement(resultadosI.get(h));
                dtmIVA.addRow(row);                               
            }
                       
            jTableMODULOS_IVA.setModel(dtmIVA);                         
            
        }
            
        
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }
        
        ActualizarTamanoTablaIva();
    }
    /**
     * Layout on the content pane: the epígrafe label and field sit in row 0, the IRPF panel in row
     * 1 and the IVA panel in row 2. Inside the IRPF panel, the table sits on top and the excess
     * label and field below it.
     */
    private void initComponents() {

        jTFEPIGRAFE = new javax.swing.JTextField();
        jPanelIRPF = new javax.swing.JPanel();
        jPanelIVA = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTableMODULOS_IRFP = new JTableTrans(false) ;
        jTableMODULOS_IVA = new JTableTrans(false) ;
        jTFEXCESO = new javax.swing.JTextField();
        jTextPane1 = new javax.swing.JTextPane();
        jTextPane2 = new javax.swing.JTextPane();

        getContentPane().setLayout(new java.awt.GridBagLayout());

        setTitle("Datos de la actividad");
        setResizable(false);
        // Activation recalculates only the IRPF table size; closing hides and disposes the dialog.
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowActivated(java.awt.event.WindowEvent evt) {
                formWindowActivated(evt);
            }
            @Override
            public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog(evt);
            }
        });

        jTFEPIGRAFE.setEditable(false);
        jTFEPIGRAFE.setFocusable(false);
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(10, 0, 10, 0);
        getContentPane().add(jTFEPIGRAFE, gridBagConstraints1);

        jPanelIRPF.setBorder(javax.swing.BorderFactory.createTitledBorder("Módulos I.R.P.F."));
        jPanelIRPF.setLayout(new java.awt.GridBagLayout());

        // Placeholder model with four empty rows, shown until a rellenaTabla method installs the
        // real one.
        jTableMODULOS_IRFP.setModel(new javax.swing.table.DefaultTableModel(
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
        jTableMODULOS_IRFP.setName("MODULOS_IRPF"); // NOI18N
        jTableMODULOS_IRFP.setRowHeight(20);
        jTableMODULOS_IRFP.setRowSelectionAllowed(false);
        // With auto-resize off, columns keep their own widths, so the total column width used in
        // ActualizarTamanoTabla does not depend on the viewport.
        jTableMODULOS_IRFP.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jScrollPane1.setViewportView(jTableMODULOS_IRFP);

        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints2.weighty = 0.3;
        gridBagConstraints2.insets.bottom = 10;
        jPanelIRPF.add(jScrollPane1, gridBagConstraints2);

        jPanelIVA.setBorder(javax.swing.BorderFactory.createTitledBorder("Módulos I.V.A."));
        jPanelIVA.setLayout(new java.awt.GridBagLayout());

        jTableMODULOS_IVA.setModel(new javax.swing.table.DefaultTableModel(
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
        jTableMODULOS_IVA.setName("MODULOS_IVA"); // NOI18N
        jTableMODULOS_IVA.setRowHeight(20);
        jTableMODULOS_IVA.setRowSelectionAllowed(false);
        jTableMODULOS_IVA.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jScrollPane2.setViewportView(jTableMODULOS_IVA);

        java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 0;
        gridBagConstraints5.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints5.weighty = 0.3;
        gridBagConstraints5.insets.bottom = 10;
        jPanelIVA.add(jScrollPane2, gridBagConstraints5);

        jTFEXCESO.setEditable(false);
        jTFEXCESO.setFocusable(false);
        java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 1;
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints6.insets = new java.awt.Insets(0, 0, 0, 0);
        // Placed in row 1 of the IRPF panel, to the right of the label in gridBagConstraints8.
        jPanelIRPF.add(jTFEXCESO, gridBagConstraints6);

        jTextPane1.setEditable(false);
        jTextPane1.setText("Epígrafe:");
        jTextPane1.setOpaque(false);
        java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 0;
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints7.insets = new java.awt.Insets(10, 0, 10, 0);
        getContentPane().add(jTextPane1, gridBagConstraints7);

        jTextPane2.setEditable(false);
        jTextPane2.setText("Cuantía para aplicación del índice corrector de exceso:");
        jTextPane2.setOpaque(false);
        java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 1;
        gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints8.insets.left = 20;
        jPanelIRPF.add(jTextPane2, gridBagConstraints8);

        java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 1;
        gridBagConstraints10.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints10.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints10.weighty = 0.3;
        // Both panels span every remaining column and share vertical space through equal weighty.
        getContentPane().add(jPanelIRPF, gridBagConstraints10);
        gridBagConstraints10 = new java.awt.GridBagConstraints();
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 2;
        gridBagConstraints10.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints10.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints10.weighty = 0.3;
        gridBagConstraints10.insets = new java.awt.Insets(10, 0, 10, 0);
        getContentPane().add(jPanelIVA, gridBagConstraints10);

    }

    private void formWindowActivated(java.awt.event.WindowEvent evt) {
        ActualizarTamanoTabla();
    }
    
    /**
     * Sizes the IRPF viewport to the total column width and 60 pixels per row. The scroll pane
     * gets the table's preferred size plus 5 pixels of width.
     */
    public void ActualizarTamanoTabla() {
        Dimension tamaño = new Dimension();
        
        tamaño.width = jTableMODULOS_IRFP.getColumnModel().getTotalColumnWidth();
        // For example, 4 rows give a 240-pixel viewport height, and an empty table gives 0.
        tamaño.height = 60 * jTableMODULOS_IRFP.getRowCount();

        jTableMODULOS_IRFP.setPreferredScrollableViewportSize(tamaño);
        
        jScrollPane1.setPreferredSize(new java.awt.Dimension(jTableMODULOS_IRFP.getPreferredSize().width + 5,
                 jTableMODULOS_IRFP.getPreferredSize().height));
        
    }

    /**
     * IVA counterpart of ActualizarTamanoTabla; it is called only from rellenaTablaIVA, not on
     * window activation.
     */
    public void ActualizarTamanoTablaIva() {
        Dimension tamaño = new Dimension();
        
        tamaño.width = jTableMODULOS_IVA.getColumnModel().getTotalColumnWidth();
        tamaño.height = 60 * jTableMODULOS_IVA.getRowCount();

        jTableMODULOS_IVA.setPreferredScrollableViewportSize(tamaño);
        
        jScrollPane2.setPreferredSize(new java.awt.Dimension(jTableMODULOS_IVA.getPreferredSize().width + 5,
                jTableMODULOS_IVA.getPreferredSize().height));
        
    }
    
    public void IniciaScrollBars() {
    }
    
    /**
     * Hides the dialog, then dispose releases its native window resources.
     */
    private void closeDialog(java.awt.event.WindowEvent evt) {
        setVisible(false);
        dispose();
    }

    // Variables declaration
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextField jTFEPIGRAFE;
    private javax.swing.JPanel jPanelIRPF;
    private javax.swing.JPanel jPanelIVA;
    private javax.swing.JTextField jTFEXCESO;
    private javax.swing.JTable jTableMODULOS_IRFP;
    private javax.swing.JTable jTableMODULOS_IVA;
    private javax.swing.JTextPane jTextPane1;
    private javax.swing.JTextPane jTextPane2;


public boolean cargar() 
    {
        return m_lcomp.cargar();
    }
    public void setInitialFocus() 
    {

    }
    public void restaurarValoresIniciales() 
    {

    }
    public boolean getError() 
    {
        return m_lcomp.getError();
    }
    public boolean tieneContenido() 
    {
        return m_lcomp.tieneContenido();
    }
    
    /**
     * Accepts unconditionally, since the dialog holds only read-only fields and cells.
     */
    @Override
    public boolean accionAceptar() 
    {        
        return true;
    }
    
    public void accionCalculadora() 
    {

    }
    public void accionCancelar() 
    {

    }
    public void accionConsulta() 
    {

    }
}
