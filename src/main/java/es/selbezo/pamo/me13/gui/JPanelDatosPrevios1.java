/*
 * Builds a Swing form panel on a four-by-four GridBagLayout grid. A header row holds three column
 * titles ("Importe comisiones", "Porcentaje", "Ingreso a cuenta"). Below it are three rows, one
 * per quarter, each a label followed by an amount field, a percentage field and a payment field.
 * The constructor first creates and places every component, then attaches help topics to the three
 * commission-amount fields. Loading, the root value, the error flag and the content check are all
 * forwarded to one list object held in a field, so the panel keeps no data of its own beyond its
 * components.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;

import javax.swing.JTextField;

/**
 * Extending JPanel lets the form be embedded like any Swing component, while the AEATcontenedores
 * calls are answered by delegating to mlComponentes rather than by inspecting the fields below.
 */
public class JPanelDatosPrevios1 extends javax.swing.JPanel implements AEATcontenedores {

	/**
	 * A fixed serialVersionUID keeps the serialized form's identifier stable when the class is
	 * recompiled, as Java serialization compares it on deserialization.
	 */
	private static final long serialVersionUID = 9021681697342210326L;
	/**
	 * Initialized at declaration, so it already exists before the constructor body runs and is
	 * never null when cargar, raiz, getError or tieneContenido forward to it; nothing in this
	 * class replaces it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    
	// Cuadro de texto 
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane0;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane1;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane2;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane3;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane4;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane5;

    /**
     * The digit in each name is the grid row the field lands on: IMC1, CP1 and IAC1 sit on row 1,
     * and IMC3, CP3 and IAC3 on row 3. All nine stay null until initComponents creates them.
     */
    private JTextField jTFIMC1;
	private JTextField jTFCP1;
	private JTextField jTFIAC1;
	private JTextField jTFIMC2;
	private JTextField jTFCP2;
	private JTextField jTFIAC2;
	private JTextField jTFIMC3;
	private JTextField jTFCP3;
	private JTextField jTFIAC3;

	
	
	/**
	 * Order matters: establecerAyuda dereferences the IMC fields that initComponents creates. With
	 * the two calls swapped, the first putClientProperty would throw a NullPointerException, which
	 * establecerAyuda catches and logs, leaving the panel without help.
	 */
	public JPanelDatosPrevios1() {
        initComponents();
        
        //Utilizar la información de Ayuda
		this.establecerAyuda();
    }
	
	
	/**
	 * Gives the three commission-amount fields the same help topic, looked up by one key in the
	 * help resource, and only after that calls initHelp on the whole panel. The percentage and
	 * payment fields receive no HELPTOPIC property here.
	 */
	public void establecerAyuda(){
		// Every step shares one try block. If the second lookup throws, IMC1 keeps its topic, IMC2
		// and IMC3 get none, and initHelp is skipped.
		try{
			jTFIMC1.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("actividadesaccesoriasdecarcterprofesional"));
			jTFIMC2.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("actividadesaccesoriasdecarcterprofesional"));
			jTFIMC3.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("actividadesaccesoriasdecarcterprofesional"));
			AEATHerramientas.initHelp(this);
		}catch(RuntimeException e){
			// The RuntimeException is logged and swallowed, so construction still completes and
			// the panel remains usable without help.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
		}
	}
    
    /**
     * Creates fifteen components (six text panes and nine text fields) and adds each one in its
     * own block. Only the gridx/gridy pair in each block decides where a component goes, so moving
     * a control means editing that pair, not reordering the blocks.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // The name and the client properties set here are key/value settings stored on the panel.
        // No method of this class reads them back, and the layout below does not depend on them.
        this.setName("JPanelDatosPrevios1@JPanelDatosPrevios1");    // NOI18N
        this.putClientProperty("tamx","4");                     // NOI18N
        this.putClientProperty("tamy","4");                     // NOI18N
        this.putClientProperty("gestorlistener","false");       // NOI18N
        this.putClientProperty("listalistener","true");         // NOI18N
        this.putClientProperty("titulopagina","false");         // NOI18N
        this.putClientProperty("indLabel","0");                 // NOI18N
        this.putClientProperty("indText","6");                 // NOI18N
        
		java.awt.GridBagConstraints gridBagConstraints;

        // GridBagLayout places each child by the constraints passed with it to add. Every weight
        // below is 0.0, so extra space is given to no row or column, and the grid keeps its
        // preferred size, clustered in the middle of the panel.
        this.setLayout (new java.awt.GridBagLayout());

        // A new constraints object for each component stops settings such as the row labels' ipadx
        // of 20 from carrying into the next block. Each block still sets every constraint field
        // explicitly.
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Header for column 1. Row 0 has no cell in column 0, so the titles sit only above the
        // field columns, and column 0 takes its width from the quarter labels below.
        jTPtextpane0 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false, false, false);
        jTPtextpane0.setName("textpane0"); // NOI18N
        jTPtextpane0.setText("Importe comisiones");
        // Non-editable, non-focusable and non-opaque, the pane acts as a static label: keyboard
        // focus traversal skips it and the panel background shows through.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // SOUTH with fill NONE keeps the title at its natural size at the bottom of its cell,
        // directly above the field in the same column.
        gridBagConstraints.anchor =  java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill =  java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add (jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false, false, false);
        jTPtextpane1.setName("textpane1"); // NOI18N
        jTPtextpane1.setText("Porcentaje");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor =  java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill =  java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add (jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false, false, false);
        jTPtextpane2.setName("textpane2"); // NOI18N
        jTPtextpane2.setText ("Ingreso a cuenta");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor =  java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill =  java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add (jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane3 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        // Row labels differ from the header panes only in setFormato's third argument, true here
        // and false for the headers.
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3"); // NOI18N
        jTPtextpane3.setText ("Primer Trimestre");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        // WEST with HORIZONTAL fill stretches the label across column 0. ipadx 20 adds 20 pixels
        // to the width the layout reserves for it, so column 0 ends up 20 pixels wider than its
        // widest label text needs.
        gridBagConstraints.anchor =  java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill =  java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add (jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane4 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4"); // NOI18N
        jTPtextpane4.setText ("Segundo Trimestre");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor =  java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill =  java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add (jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane5 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true, false, false);
        jTPtextpane5.setName("textpane5"); // NOI18N
        jTPtextpane5.setText ("Tercer Trimestre");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor =  java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill =  java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add (jTPtextpane5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Fill is NONE, so the field's width comes from setColumns. Amount fields use 12 columns
        // and percentage fields 6, and each field sits at the left of its cell.
        jTFIMC1 = new JTextField ("");
        // The component name repeats the field's suffix. Like the panel's client properties, it is
        // not read anywhere in this class.
        jTFIMC1.setName ("IMC1"); // NOI18N
        jTFIMC1.setColumns (12);
        jTFIMC1.setToolTipText ("Importe comisiones Primer Trimestre");
        // Tooltip, accessible name and accessible description all carry the same text, which joins
        // the column title and the quarter so assistive technology announces both.
        jTFIMC1.getAccessibleContext().setAccessibleName("Importe comisiones Primer Trimestre");
        jTFIMC1.getAccessibleContext().setAccessibleDescription("Importe comisiones Primer Trimestre");
        gridBagConstraints.anchor =  java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill =  java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 1, row 1 puts the field under the commission header and beside the first-quarter
        // label.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add (jTFIMC1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Percentage field, 6 columns wide, placed in column 2 under the "Porcentaje" header.
        jTFCP1 = new JTextField ("");
        jTFCP1.setName ("CP1"); // NOI18N
        jTFCP1.setColumns (6);
        jTFCP1.setToolTipText ("Porcentaje Primer Trimestre");
        jTFCP1.getAccessibleContext().setAccessibleName("Porcentaje Primer Trimestre");
        jTFCP1.getAccessibleContext().setAccessibleDescription("Porcentaje Primer Trimestre");
        gridBagConstraints.anchor =  java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill =  java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add (jTFCP1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Payment field, 12 columns wide like the amount fields, placed in column 3 under the
        // "Ingreso a cuenta" header.
        jTFIAC1 = new JTextField ("");
        jTFIAC1.setName ("IAC1"); // NOI18N
        jTFIAC1.setColumns (12);
        jTFIAC1.setToolTipText ("Ingreso a cuenta Primer Trimestre");
        jTFIAC1.getAccessibleContext().setAccessibleName("Ingreso a cuenta Primer Trimestre");
        jTFIAC1.getAccessibleContext().setAccessibleDescription("Ingreso a cuenta Primer Trimestre");
        gridBagConstraints.anchor =  java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill =  java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add (jTFIAC1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Second-quarter row: the same three fields as row 1, with gridy 2 and names ending in 2.
        jTFIMC2 = new JTextField ("");
        jTFIMC2.setName ("IMC2"); // NOI18N
        jTFIMC2.setColumns (12);
        jTFIMC2.setToolTipText ("Importe comisiones Segundo Trimestre");
        jTFIMC2.getAccessibleContext().setAccessibleName("Importe comisiones Segundo Trimestre");
        jTFIMC2.getAccessibleContext().setAccessibleDescription("Importe comisiones Segundo Trimestre");
        gridBagConstraints.anchor =  java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill =  java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add (jTFIMC2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFCP2 = new JTextField ("");
        jTFCP2.setName ("CP2"); // NOI18N
        jTFCP2.setColumns (6);
        jTFCP2.setToolTipText ("Porcentaje Segundo Trimestre");
        jTFCP2.getAccessibleContext().setAccessibleName("Porcentaje Segundo Trimestre");
        jTFCP2.getAccessibleContext().setAccessibleDescription("Porcentaje Segundo Trimestre");
        gridBagConstraints.anchor =  java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill =  java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add (jTFCP2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFIAC2 = new JTextField ("");
        jTFIAC2.setName ("IAC2"); // NOI18N
        jTFIAC2.setColumns (12);
        jTFIAC2.setToolTipText ("Ingreso a cuenta Segundo Trimestre");
        jTFIAC2.getAccessibleContext().setAccessibleName("Ingreso a cuenta Segundo Trimestre");
        jTFIAC2.getAccessibleContext().setAccessibleDescription("Ingreso a cuenta Segundo Trimestre");
        gridBagConstraints.anchor =  java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill =  java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add (jTFIAC2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Third-quarter row: gridy 3 and names ending in 3.
        jTFIMC3 = new JTextField ("");
        jTFIMC3.setName ("IMC3"); // NOI18N
        jTFIMC3.setColumns (12);
        jTFIMC3.setToolTipText ("Importe comisiones Tercer Trimestre");
        jTFIMC3.getAccessibleContext().setAccessibleName("Importe comisiones Tercer Trimestre");
        jTFIMC3.getAccessibleContext().setAccessibleDescription("Importe comisiones Tercer Trimestre");
        gridBagConstraints.anchor =  java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill =  java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add (jTFIMC3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFCP3 = new JTextField ("");
        jTFCP3.setName ("CP3"); // NOI18N
        jTFCP3.setColumns (6);
        jTFCP3.setToolTipText ("Porcentaje Tercer Trimestre");
        jTFCP3.getAccessibleContext().setAccessibleName("Porcentaje Tercer Trimestre");
        jTFCP3.getAccessibleContext().setAccessibleDescription("Porcentaje Tercer Trimestre");
        gridBagConstraints.anchor =  java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill =  java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add (jTFCP3, gridBagConstraints);

        // Column 3, row 3 is the last cell, which completes three full data rows under the single
        // header row.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFIAC3 = new JTextField ("");
        jTFIAC3.setName ("IAC3"); // NOI18N
        jTFIAC3.setColumns (12);
        jTFIAC3.setToolTipText ("Ingreso a cuenta Tercer Trimestre");
        jTFIAC3.getAccessibleContext().setAccessibleName("Ingreso a cuenta Tercer Trimestre");
        jTFIAC3.getAccessibleContext().setAccessibleDescription("Ingreso a cuenta Tercer Trimestre");
        gridBagConstraints.anchor =  java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill =  java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add (jTFIAC3, gridBagConstraints);

    }//GEN-END:initComponents
  
    /**
     * Delegates the load to mlComponentes and returns its result unchanged. tieneContenido is
     * called afterwards, but its answer does not change what cargar returns.
     */
    public boolean cargar() {
        boolean cargado = mlComponentes.cargar();
        tieneContenido();
        return cargado;
    }
    
	public void setInitialFocus() {
	}

	public void restaurarValoresIniciales() {
	}
    /**
     * The value comes straight from mlComponentes; the panel adds nothing to it.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }

	/**
	 * Reports the error state held by mlComponentes, not anything computed from this panel's
	 * fields.
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Also used by cargar right after loading; the answer is taken from mlComponentes, not from
	 * the text fields directly.
	 */
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}	
    
}
