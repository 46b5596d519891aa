/*
 * Builds a Swing panel whose single row reads "<place>, a <day> de <month> de <year>". The row is
 * made of three text fields and a month combo, with read-only text panes holding the fixed words
 * between them, all laid out on row 0 of a GridBagLayout. The constructor first creates the
 * components, then fills the month combo from the local MESES table, then attaches help topics;
 * each step is guarded so that a failure is only logged. Loading, root, error and content queries
 * are delegated to the component list mlComponentes.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JPanelRenta;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.me13.datos.AccesoDatLocal;

import java.awt.GridBagLayout;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/** 
 * <p>Clase que define el panel JPanelM131Firma como una clase que hereda de JPanelRenta.
 * Definida gestionando un GridBagLayout en un JPanel</p> 
 */
public class JPanelM131Firma extends JPanelRenta implements AEATcontenedores {

	/** Serial Version UID **/
	private static final long serialVersionUID = -8836983392567809828L;

	/**
	 * Component list that answers cargar, raiz, getError and tieneContenido for this panel.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/** ACCESO A DATOS LOCALES **/
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
	/**
	 * Blank label placed below the field row; its vertical weight absorbs spare height so the row
	 * stays at the top.
	 */
	private JLabel jLBlabelAncla;
    /**
     * Inputs in layout column order are place at 0, day at 2, month combo at 4 and year at 6; the
     * three text panes hold the fixed words at columns 1, 3 and 5.
     */
    private JTextField jTFR_POB;
    private JTextPaneRaya jTPtextpane1;
    private JTextField jTFR_DD;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextField jTFR_YR;
    /**
     * Holds a blank first entry followed by the DESCRIPC text of each MESES row, so the selected
     * item is display text rather than a key.
     */
    private JComboBox jCBR_MES;
	
	/**
     * Constructor por defecto
     */
    public JPanelM131Firma() {
    	//Inicializa los componentes
		try {
			// Must run before rellenaCombos, which dereferences the jCBR_MES created here.
			initComponents();	
			//Rellena los combos
			rellenaCombos();
		} catch (Exception e) {
			// Any failure while building or filling only produces a warning, so construction still
			// completes, possibly with some fields left null.
			AEATLogger.getLogger().warn("Error controlado si estamos en el HerramientasXML"+e);
		}
		
		// A separate try, so help setup is still attempted when the previous block failed.
		try {
			establecerAyuda();
		} catch (Exception e) {
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
		}
    }
	
	/** SETTER DE LA AYUDA
	 * 
	 */
	public void establecerAyuda() {
		try {
			// All four inputs share the "fechayfirma" help topic; the text panes and the anchor
			// label get none.
			this.jTFR_POB.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("fechayfirma"));
			this.jTFR_DD.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("fechayfirma"));
			this.jCBR_MES.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("fechayfirma"));
			this.jTFR_YR.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("fechayfirma"));
			AEATHerramientas.initHelp(this);//Una vez adjudicado llamamos al initHelp
		}catch(RuntimeException e) {
			// Covers a missing resource key and, if initComponents stopped early, a null field; in
			// both cases the error is logged and not rethrown.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}		
	}
	
	/** Método de la interfaz AEATcontenedores
	 */
	public void traducirPanel() {
		// Re-reads the topic strings and runs initHelp again, so the help reflects the resource's
		// current contents.
		this.establecerAyuda();
	}
	
	/**
	 * Fills the month combo; a combo already holding two or more items is left as it is, so a
	 * repeated call does not append the months again. If conectar returns false nothing is added,
	 * not even the blank entry.
	 */
	private void rellenaCombos() {
		//Si el combo tiene más de un valor no lo repinto
		if( this.jCBR_MES.getItemCount()<=1){
			//Rellenamos el combo
			if(mAccesoLocal==null) {
				// The field is set to null after each fill, so any later call recreates the
				// accessor here.
				mAccesoLocal = new AccesoDatLocal();
			}
			
			if (mAccesoLocal.conectar()){
				ResultSet cursorAux = null;        
				try {
					String codigoDescripcion = "";
					// Insertamos el espacio vacio
					jCBR_MES.addItem("");					
					// Reads every MESES row ordered by CLAVE ascending; for example, with twelve
					// rows the combo ends with 13 items, index 0 being the blank.
					cursorAux=mAccesoLocal.dameTabla("MESES","","CLAVE ASC");
					while(cursorAux.next()){
						codigoDescripcion = cursorAux.getString("DESCRIPC");
						jCBR_MES.addItem(codigoDescripcion);
					}//while
				}catch(Exception ex){
					// A failed query or read leaves the combo with whatever was added before the
					// failure, which is at least the blank item.
					AEATLogger.getLogger().fatal(ex);
				}finally {
					// The cursor is closed whether the loop finished or threw; cursorAux is still
					// null if dameTabla itself failed.
					try {
						if(cursorAux!=null) {
							cursorAux.close();
						}
					} catch (SQLException e) {
						AEATLogger.getLogger().fatal(e);
					}
				}
				// Also reached after a caught exception, since the catch does not rethrow, so the
				// connection is released before the accessor is dropped.
				mAccesoLocal.desconectar();
				mAccesoLocal = null;
			}	
		}
	}
	
	/**
	 *Inicializa los componentes del panel principal, distribuyendo los componentes en un GridBagLayout
	 */
	public void initComponents() {
		setName("Modelo131_Firma@JPanel_Modelo131_Firma");
		putClientProperty("tamx", "8");
		putClientProperty("tamy", "1");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "5");		
		TitledBorder title;
		title = new TitledBorder("");
		setBorder(title);
		title.setTitle("Firma");
		
		// Every child is placed by explicit gridx and gridy, so the order of the add calls does
		// not decide the layout; the combo is added last yet sits at column 4.
		setLayout(new GridBagLayout());		
		java.awt.GridBagConstraints constraints;
		
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		constraints = new java.awt.GridBagConstraints();
		constraints.anchor = java.awt.GridBagConstraints.CENTER;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		// REMAINDER makes the anchor span the full width; gridy 90 only needs to exceed 0 to place
		// it below the field row.
		constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		constraints.gridx = 0;
		constraints.gridy = 90;
		constraints.weightx = 0.0;
		// As the only component with a vertical weight above zero, it receives all extra height,
		// keeping row 0 at the top of the bordered panel.
		constraints.weighty = 1.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		// Leaves 10 pixels between the field row and the anchor label.
		constraints.insets.top = 10;

		add(jLBlabelAncla, constraints);
		
		
		constraints = new java.awt.GridBagConstraints();
        jTFR_POB = new JTextField("");
        jTFR_POB.setName("R_POB");
        // Preferred width of 24 characters for the place; this does not cap what can be typed.
        jTFR_POB.setColumns(24);
        jTFR_POB.setToolTipText("Fecha de la declaraci\u00f3n: Lugar");
        jTFR_POB.getAccessibleContext().setAccessibleName("Fecha de la declaraci\u00f3n: Lugar");
        jTFR_POB.getAccessibleContext().setAccessibleDescription("Fecha de la declaraci\u00f3n: Lugar");        
        constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;

        add(jTFR_POB, constraints);
		
        constraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        // Fixed connector after the place; HORIZONTAL fill with zero weightx only stretches it
        // within its own cell, never into spare panel width.
        jTPtextpane1.setText(", a");        
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		// Five pixels of space before ", a" and ten after it, separating it from the day field.
		constraints.insets.left = 5;
		constraints.insets.right = 10;
		constraints.insets.top = 0;

        add(jTPtextpane1, constraints);
        
        constraints = new java.awt.GridBagConstraints();
        jTFR_DD = new JTextField("");
        jTFR_DD.setName("R_DD");
        // Preferred width of two characters; nothing here checks the value entered.
        jTFR_DD.setColumns(2);
        jTFR_DD.setToolTipText("Fecha de la declaraci\u00f3n: D\u00eda");
        jTFR_DD.getAccessibleContext().setAccessibleName("Fecha de la declaraci\u00f3n: D\u00eda");
        jTFR_DD.getAccessibleContext().setAccessibleDescription("Fecha de la declaraci\u00f3n: D\u00eda");        
        constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;

        add(jTFR_DD, constraints);
		
		constraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2");
        // First "de", between the day and the month combo.
        jTPtextpane2.setText("de");        
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 10;
		constraints.insets.right = 10;
		constraints.insets.top = 0;

        add(jTPtextpane2, constraints);

        
        constraints = new java.awt.GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        // Second "de", placed at column 5 between the month combo and the year.
        jTPtextpane3.setText("de");        
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 5;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 10;
		constraints.insets.right = 10;
		constraints.insets.top = 0;

        add(jTPtextpane3, constraints);
		
		constraints = new java.awt.GridBagConstraints();
        jTFR_YR = new JTextField("");
        jTFR_YR.setName("R_YR");
        // Preferred width of four characters; as with the day, input is not restricted here.
        jTFR_YR.setColumns(4);
        jTFR_YR.setToolTipText("Fecha de la declaraci\u00f3n: A\u00f1o");
        jTFR_YR.getAccessibleContext().setAccessibleName("Fecha de la declaraci\u00f3n: A\u00f1o");
        jTFR_YR.getAccessibleContext().setAccessibleDescription("Fecha de la declaraci\u00f3n: A\u00f1o");        
        constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 6;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;

        add(jTFR_YR, constraints);
        
        constraints = new java.awt.GridBagConstraints();
        jCBR_MES = new JComboBox();
        jCBR_MES.setName("R_MES");        
        jCBR_MES.setToolTipText("Fecha de la declaraci\u00f3n: Mes");
        jCBR_MES.getAccessibleContext().setAccessibleName("Fecha de la declaraci\u00f3n: Mes");
        jCBR_MES.getAccessibleContext().setAccessibleDescription("Fecha de la declaraci\u00f3n: Mes");        
        constraints.anchor = java.awt.GridBagConstraints.CENTER;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		// Column 4 sits between the two "de" panes; unlike the other inputs it is centred in its
		// cell.
		constraints.gridx = 4;
		constraints.gridy = 0;
		// Adds 10 pixels to the combo's width beyond its minimum size.
		constraints.ipadx = 10;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;

        add(jCBR_MES, constraints);
        
		
	}
	
	
	/** Método cargar datos 
	 * @return boolean
	 */
	public boolean cargar() {
		// The list performs the load; the content check runs afterwards, but the method returns
		// the load result, not tieneContenido's.
		boolean respuesta = mlComponentes.cargar();
		tieneContenido();
		return respuesta;
	}
	
	/**
	 * Establece el foco inicial.
	 *
	 */
	public void setInitialFocus(){
		
	}
	
	/**
	 * Método para restaurar los valores iniciales de los componentes del panel
	 */
	public void restaurarValoresIniciales(){
		
	}	
	
	/** DEVOLVEMOS RAÍZ */
	public String raiz() {
		// Answered entirely by the component list; none of the Swing fields are read here.
		return mlComponentes.raiz();
	}
	
	/** DEVOLVER ERROR */
	public boolean getError() {
		// The error flag comes from the component list only, so the combo's state does not affect
		// it.
		return (mlComponentes.getError());	
	}

	/** VERIFICIACION DE LA CAJA*/
	public boolean tieneContenido(){
		// Delegates to the list and does not inspect the text fields or the month combo.
		return mlComponentes.tieneContenido();
	}
	
}
