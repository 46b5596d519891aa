/*
 * Shows a read-only dialog with an activity text and a two-column table of amounts and percentages
 * read from the IVAMOD and PORMOD tables for one ID_IAE value. The constructors build the Swing
 * components, fix the size, hide the cancel, help and calculator buttons, and centre the window.
 * They then connect through AccesoModulos and fill the table, and finally register the dialog with
 * its component list and the document and listener engines. The table's preferred height is
 * recomputed after each load and on every window activation. Container queries such as raiz,
 * cargar, getError and tieneContenido are passed to the shared AEATListaConMotor.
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

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.table.DefaultTableModel;

/** Ventana que muestra los datos de la actividad y sus índices de IVA.
 */
public class JDialogINFACT310 extends JDialogo implements AEATcontenedores {
	static final long serialVersionUID = 0;
    /**
     * Component list that answers raiz, cargar, getError and tieneContenido for this dialog; each
     * constructor sets the dialog as its container.
     */
    protected AEATListaConMotor m_lcomp = new AEATListaConMotor();
    private DefaultTableModel dtmIVA;
    /**
     * Database access opened by conectar in each constructor and queried by rellenaTablaIVA.
     */
    AccesoModulos acceso = new AccesoModulos();
    public String m_sUnico;
    /**
     * Builds the ID_IAE filter in rellenaTablaIVA, so it must be set before that method runs.
     */
    public double m_id_iae;
    private JScrollPane jScrollPane2;
    private JTextField jTFEPIGRAFE;
    private JPanel jPanelIVA;
    private JTable jTableMODULOS_IVA;
    private JTextPane jTextPane1;
    
    /** Esta función devuelve el id del contenedor
     */
    public String raiz(){
        return(m_lcomp.raiz());
    }
    
    /** Creates new form JDialogINFACT310
     * @param parent Padre de la ventana
     * @param modal define modalidad
     * @param m_sUnico texto de la actividad que se muestra
     * @param m_id_iae ID del iae que esta utilizando
     */
    public JDialogINFACT310(java.awt.Frame parent, boolean modal, String m_sUnico, double m_id_iae) {
        super(parent, modal);
        initComponents();
        initFrame();
        constructor();
        setVisibleCancelar(false);
        setVisibleAyuda(false);
        setVisibleCalculadora(false);
        // Centring here uses the 600x430 size that initFrame has already set, not the final layout
        // size.
        situar();
        // The arguments are stored before the connection and load below, because rellenaTablaIVA
        // reads m_id_iae.
        this.m_sUnico = m_sUnico;
        this.m_id_iae = m_id_iae;
        jTFEPIGRAFE.setText(this.m_sUnico);
        //Conexion a la base de datos
        if(acceso.conectar())
            rellenaTablaIVA();                 
        // Registration runs even when conectar returns false; in that case the table keeps the
        // placeholder model from initComponents.
        m_lcomp.contenedor(this);
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
    }
    
    /** Creates new form JDialogINFACT310 */
    public JDialogINFACT310() {
        // Here m_sUnico is still null and m_id_iae is 0.0, so the text field gets null and the
        // query filter becomes "ID_IAE = 0.0"; situar runs last in this constructor.
        super(null, true);
        initComponents();
        initFrame();
        constructor();
        setVisibleCancelar(false);
        setVisibleAyuda(false);
        setVisibleCalculadora(false);
        jTFEPIGRAFE.setText(m_sUnico);
        //Conexion a la base de datos
        if(acceso.conectar())
            rellenaTablaIVA();                 
        m_lcomp.contenedor(this);
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        situar();
    }
    
    /** Situamos el dialogo en el centro de la pantalla */
    private void situar() {
        Dimension size    = getSize();
        Dimension screen  = Toolkit.getDefaultToolkit().getScreenSize();
        // Top-left corner that puts the dialog's centre on the screen's centre, e.g. a 1920x1080
        // screen and a 600x430 dialog give (960-300, 540-215) = (660, 325).
        setLocation(screen.width/2-size.width/2, screen.height/2-size.height/2);
    }

    /** Aplicamos el tamaño al dialogo */
    public void initFrame() {
        // Fixed size that situar reads when it centres the dialog.
        setSize( 600,430);
    }

    /** Rellenamos las tabla con los datos de los índices de las actividades*/
    public void rellenaTablaIVA(){
    	// Headers are padded with five spaces on each side, which widens the columns because the
    	// table does not auto-resize them.
    	String []titulos=new String[]{"     "+"Índice"+"     ", "     "+"%"+"     "};
    	// A new model is built on every call; every column reports String and no cell can be
    	// edited.
    	dtmIVA=new DefaultTableModel(titulos, 0){
			static final long serialVersionUID = 0;
    		public Class getColumnClass(int columna){
    			switch(columna){
	    			case 1: return String.class;
    			}return String.class;
    		}
    		public boolean isCellEditable(int fila, int columna) {
    			return false;
    		}
    	};

	    try{
            // The double is concatenated in decimal form, so an id of 12 gives the filter "ID_IAE
            // = 12.0".
            String adMulti = "ID_IAE = "+this.m_id_iae;
            ArrayList arrayImporte = new ArrayList();
            ArrayList arrayPorcentaje = new ArrayList();
            //------------//
	        // Amounts come ordered by ORDENMOD. Percentages come from a second, unordered query,
	        // and the two are paired only by position.
	        ResultSet rs = acceso.dameTabla("IVAMOD", adMulti, "ORDENMOD ASC");
	        // Each amount is prefixed with ten spaces, and each percentage with five, to indent
	        // the text inside its cell.
	        while(rs.next()){
	        	String imp = "          " +rs.getString("IMPORTE");
	        	arrayImporte.add(imp);
	        	
	        }
	        //-----------//
	        int p = 1;
	        rs = acceso.dameTabla("PORMOD", adMulti, "");
	        while(rs.next()){
	        	String por = "     "+rs.getString("PORCENTAJE");
	        	arrayPorcentaje.add(por);
	        	
	        	p++;
	        }
	        //-----------//
	        
	        for(int d = 0; d < p-1; d++){
	        	Vector vector=new Vector();
	        	vector.addElement(arrayImporte.get(d));
	        	vector.addElement(arrayPorcentaje.get(d));
	        	dtmIVA.addRow(vector);
	        }
	        // The new model is installed only if both queries and all pairings complete.
	        jTableMODULOS_IVA.setModel(dtmIVA);
    	}catch(Exception e){
    		// On any exception the model built so far is dropped, the table keeps its previous
    		// model, and the sizing below still runs.
    		AEATLogger.getLogger().fatal(e);
    	}
	    ActualizarTamanoTablaIva();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        java.awt.GridBagConstraints gridBagConstraints;

        jTFEPIGRAFE = new javax.swing.JTextField();
        jPanelIVA = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTableMODULOS_IVA = new JTableTrans(false);
        jTextPane1 = new javax.swing.JTextPane();

        getContentPane().setLayout(new java.awt.GridBagLayout());

        setTitle("Datos de la actividad");
        setResizable(false);
        // Activation re-sizes the IVA table; closing hides and disposes the dialog through
        // closeDialog.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowActivated(java.awt.event.WindowEvent evt) {
                formWindowActivated(evt);
            }
            public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog(evt);
            }
        });

        jTFEPIGRAFE.setEditable(false);
        jTFEPIGRAFE.setFocusable(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 10, 0);
        getContentPane().add(jTFEPIGRAFE, gridBagConstraints);

        jPanelIVA.setBorder(javax.swing.BorderFactory.createTitledBorder(" "));
        jPanelIVA.setLayout(new java.awt.GridBagLayout());

        // One empty placeholder row that stays visible until rellenaTablaIVA installs its own
        // model.
        jTableMODULOS_IVA.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null},
                
        },
            new String [] {
                "Title 1", "Title 2"
            }
        ));
        jTableMODULOS_IVA.setName("MODULOS_IVA");
        jTableMODULOS_IVA.setRowHeight(20);
        jTableMODULOS_IVA.setRowSelectionAllowed(false);
        // With auto-resize off, each column keeps its own width, so the total column width drives
        // the preferred width in ActualizarTamanoTablaIva.
        jTableMODULOS_IVA.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jScrollPane2.setViewportView(jTableMODULOS_IVA);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 0.3;
        gridBagConstraints.insets.bottom = 10;
        jPanelIVA.add(jScrollPane2, gridBagConstraints);

        jTextPane1.setEditable(false);
        jTextPane1.setText("Actividad: ");
        jTextPane1.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 10, 0);
        getContentPane().add(jTextPane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 0.3;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 10, 0);
        getContentPane().add(jPanelIVA, gridBagConstraints);

    }//GEN-END:initComponents

    private void formWindowActivated(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowActivated
    	ActualizarTamanoTablaIva();
    }//GEN-LAST:event_formWindowActivated
    
    /** Ponemos el tamaño a la tabla de IVA */
    public void ActualizarTamanoTablaIva(){
    	Dimension tablesize = new Dimension();		
		tablesize.width  = jTableMODULOS_IVA.getColumnModel().getTotalColumnWidth();
		// Allows 60 pixels per row in the viewport, e.g. 3 rows ask for 180 pixels; with no rows
		// the requested height is 0.
		tablesize.height = 60 * jTableMODULOS_IVA.getRowCount();
		jTableMODULOS_IVA.setPreferredScrollableViewportSize(tablesize);
		// The scroll pane is made 5 pixels wider than the table's preferred width and as tall as
		// its preferred height.
		jScrollPane2.setPreferredSize(new Dimension(jTableMODULOS_IVA.getPreferredSize().width + 5, jTableMODULOS_IVA.getPreferredSize().height));    	
    }
    
    /** Closes the dialog */
    private void closeDialog(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_closeDialog
        // Hides the dialog first, then releases its native resources.
        setVisible(false);
        dispose();
    }//GEN-LAST:event_closeDialog
    
    /**
     * Loading is delegated entirely to the component list.
     */
    public boolean cargar(){
        return(m_lcomp.cargar());
    }
    
    /** Definimos aqui los foco para los componentes
     */
    public void setInitialFocus(){
    }
    
    /**
     * Container hooks with no behaviour in this dialog.
     */
    public void IniciaScrollBars() {};

	public void restaurarValoresIniciales() {}

	public void accionCancelar() {}

	public boolean getError() {
		return m_lcomp.getError();
	}
    
    public boolean tieneContenido(){
        return m_lcomp.tieneContenido();
    }

	/**
	 * Accepting always succeeds, because no field in this dialog is validated.
	 */
	public boolean accionAceptar() {
		return true;
	}

	public void accionConsulta() {}

	public void accionCalculadora() {}
}
