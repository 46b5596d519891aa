package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JPanelRenta;
import es.selbezo.pamo.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Panel de la declaración complementaria del modelo 310.
 */
public class JPanelM310Complementaria extends JPanelRenta implements AEATcontenedores{

	private static final long serialVersionUID = 1L;


    /**
     * Holds a single blank and is placed in grid row 90. It is the only component with a vertical
     * weight, so it takes up all spare height and keeps the form rows pinned to the top of the
     * panel.
     */
    private JLabel jLBlabelAncla;


    /**
     * Read-only caption panes: none is editable, focusable or opaque, so keyboard focus passes
     * only between the two text fields.
     */
    private JTextPaneRaya jTPtextpane0;


    private JTextPaneRaya jTPtextpane1;


    /**
     * Narrow entry field for the complementary-declaration mark, given the component name "I_WC".
     */
    private JTextField jTFI_WC;


    private JTextPaneRaya jTPtextpane2;


    private JTextPaneRaya jTPtextpane3;


    /**
     * Entry field for the earlier declaration's receipt number. Its component name is "I_JUSTIFI",
     * which differs from the Java field name, so any lookup by name must use "I_JUSTIFI".
     */
    private JTextField jTFJUSTIFI;


/**
 * The order is super(), then the field initializer of mlComponentes, then this body. That means
 * the component list already exists before initComponents runs.
 */
public JPanelM310Complementaria(){
    	super();
        try {
            initComponents();
        } catch (Exception e) {
        	// If initComponents throws partway, every field it had not reached yet stays null. The
        	// exception is only logged at warn level and construction carries on.
        	AEATLogger.getLogger().warn("Error controlado si estamos en el HerramientasXML"+e);
        }

        // A fixed size of 783 by 420 pixels is set after layout, whether or not the layout step
        // succeeded.
        setSize(783, 420);
        try{
        	// establecerAyuda catches RuntimeException itself. A null text field left by a failed
        	// initComponents is therefore logged there as fatal and does not reach this catch.
        	establecerAyuda();
        }catch(Exception e){
        	AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
        }
    }

	/**
	 * Gives both entry fields the same help topic, fetched from FrameApp.getResourceAyuda() under
	 * the key "declaracincomplementaria", then calls AEATHerramientas.initHelp on the whole panel.
	 * The properties are set before that call, so they are already present when initHelp runs. Any
	 * RuntimeException is logged and swallowed, so callers never see a failure.
	 */
	public void establecerAyuda(){
		try{
	        jTFI_WC.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("declaracincomplementaria"));
	        jTFJUSTIFI.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("declaracincomplementaria"));
			AEATHerramientas.initHelp(this);
		}catch(RuntimeException e){
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
		}
	}

	@Override
	public void traducirPanel(){
		// Translating this panel only re-applies the help topics, so they are looked up again. The
		// fixed Spanish captions set in initComponents are not touched.
		establecerAyuda();
	}

    /**
     * Stores panel client properties, then builds a four-row GridBagLayout. Row 0 holds the first
     * instruction across columns 0-2. Row 1 holds the mark field in column 1 with its caption in
     * column 2. Row 2 holds the second instruction across columns 0-2. Row 3 holds the receipt
     * caption in column 0 and the receipt field over columns 1-2. This must finish before
     * establecerAyuda, which dereferences both text fields.
     */
    public void initComponents(){
        setName("Modelo310_Complementaria@JPanel_Modelo310_Complementaria");
        // Client property values are all stored as strings, numbers and flags included.
        putClientProperty("tamx", "20");
        putClientProperty("tamy", "100");
        putClientProperty("gestorlistener", "false");
        putClientProperty ("listalistener","true");

        putClientProperty ("titulopagina","false");
        putClientProperty ("indLabel","37");
        putClientProperty ("indText","56");

        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;

        // The titled border frames the whole panel; its text is fixed here and is not translated
        // again by traducirPanel.
        setBorder(new TitledBorder("Declaración complementaria"));

        GridBagConstraints gridBagConstraints19;
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints19 = new GridBagConstraints();
        gridBagConstraints19.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints19.gridx = 0;
        // GridBagLayout only orders rows by value, so row 90 simply lands below rows 0-3, whatever
        // the gap.
        gridBagConstraints19.gridy = 90;
        gridBagConstraints19.weightx = 0.0;
        gridBagConstraints19.weighty = 1.0;
        gridBagConstraints19.insets = new Insets(10, 0, 0, 0);
        gridBagConstraints19.anchor = GridBagConstraints.CENTER;
        add(jLBlabelAncla, gridBagConstraints19);

        GridBagConstraints gridBagConstraints9;
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0,false,false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Si esta declaración es complementaria de otra declaración anterior correspondiente al mismo concepto, ejercicio y período, indíquelo\nmarcando con 'X' esta casilla.");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.anchor = GridBagConstraints.CENTER;
		gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints9.gridheight = 1;
		// Spanning three columns lets the long instruction sit above both the mark field and its
		// caption.
		gridBagConstraints9.gridwidth = 3;
		gridBagConstraints9.gridx = 0;
		gridBagConstraints9.gridy = 0;
		gridBagConstraints9.ipadx = 0;
		gridBagConstraints9.ipady = 0;
		gridBagConstraints9.weightx = 0.0;
		gridBagConstraints9.weighty = 0.0;
		gridBagConstraints9.insets.bottom = 10;
		gridBagConstraints9.insets.left = 0;
		gridBagConstraints9.insets.right = 0;
		gridBagConstraints9.insets.top = 0;
        add(jTPtextpane0, gridBagConstraints9);

        GridBagConstraints gridBagConstraints16;
        jTFI_WC = new JTextField("");
        jTFI_WC.setName("I_WC");
        // Two columns give a narrow preferred width. With fill NONE the field keeps that width and
        // does not stretch.
        jTFI_WC.setColumns(2);
        jTFI_WC.setToolTipText("Declaración complementaria");
        jTFI_WC.getAccessibleContext().setAccessibleName("Declaración complementaria");
        jTFI_WC.getAccessibleContext().setAccessibleDescription("Declaración complementaria");
        gridBagConstraints16 = new GridBagConstraints();
        // Column 1 is shared with the receipt field in row 3, so both fields start in the same
        // column. The extra 15-pixel left inset shifts this one slightly to the right of it.
        gridBagConstraints16.gridx = 1;
        gridBagConstraints16.gridy = 1;
		gridBagConstraints16.anchor = GridBagConstraints.WEST;
		gridBagConstraints16.fill = GridBagConstraints.NONE;
		gridBagConstraints16.gridheight = 1;
		gridBagConstraints16.gridwidth = 1;
		gridBagConstraints16.ipadx = 0;
		gridBagConstraints16.ipady = 0;
		gridBagConstraints16.weightx = 0.0;
		gridBagConstraints16.weighty = 0.0;
		gridBagConstraints16.insets.bottom = 0;
		gridBagConstraints16.insets.left = 15;
		gridBagConstraints16.insets.right = 0;
		gridBagConstraints16.insets.top = 0;
        add(jTFI_WC, gridBagConstraints16);

        GridBagConstraints gridBagConstraints10;
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(3,false,false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Declaración complementaria");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints10 = new GridBagConstraints();
        // Column 2 puts the caption immediately to the right of the mark field, with a 5-pixel
        // gap.
        gridBagConstraints10.gridx = 2;
        gridBagConstraints10.gridy = 1;
		gridBagConstraints10.anchor = GridBagConstraints.CENTER;
		gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints10.gridheight = 1;
		gridBagConstraints10.gridwidth = 1;
		gridBagConstraints10.ipadx = 0;
		gridBagConstraints10.ipady = 0;
		gridBagConstraints10.weightx = 0.0;
		gridBagConstraints10.weighty = 0.0;
		gridBagConstraints10.insets.bottom = 0;
		gridBagConstraints10.insets.left = 5;
		gridBagConstraints10.insets.right = 0;
		gridBagConstraints10.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints10);

        GridBagConstraints gridBagConstraints11;
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("En este caso, consigne a continuación el número de justificante identificativo de la declaración anterior.");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.anchor = GridBagConstraints.CENTER;
		gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints11.gridheight = 1;
		gridBagConstraints11.gridwidth = 3;
		gridBagConstraints11.gridx = 0;
		gridBagConstraints11.gridy = 2;
		gridBagConstraints11.ipadx = 0;
		gridBagConstraints11.ipady = 0;
		gridBagConstraints11.weightx = 0.0;
		gridBagConstraints11.weighty = 0.0;
		gridBagConstraints11.insets.bottom = 10;
		gridBagConstraints11.insets.left = 0;
		gridBagConstraints11.insets.right = 0;
		// Top and bottom insets of 10 pixels separate this instruction from rows 1 and 3.
		gridBagConstraints11.insets.top = 10;

        add(jTPtextpane2, gridBagConstraints11);

        GridBagConstraints gridBagConstraints12;
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(3,false,false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Nº de justificante:");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints12 = new GridBagConstraints();
        gridBagConstraints12.anchor = GridBagConstraints.CENTER;
		gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints12.gridheight = 1;
		gridBagConstraints12.gridwidth = 1;
		gridBagConstraints12.gridx = 0;
		gridBagConstraints12.gridy = 3;
		gridBagConstraints12.ipadx = 0;
		gridBagConstraints12.ipady = 0;
		gridBagConstraints12.weightx = 0.0;
		gridBagConstraints12.weighty = 0.0;
		gridBagConstraints12.insets.bottom = 0;
		// The 100-pixel left inset widens column 0. Row 1 leaves column 0 empty, so this width
		// also decides where the mark field above starts.
		gridBagConstraints12.insets.left = 100;
		gridBagConstraints12.insets.right = 0;
		gridBagConstraints12.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints12);

        GridBagConstraints gridBagConstraints17;
        jTFJUSTIFI = new JTextField("");
        jTFJUSTIFI.setName("I_JUSTIFI");
        jTFJUSTIFI.setColumns(20);
        jTFJUSTIFI.setToolTipText("Número de justificante");
        jTFJUSTIFI.getAccessibleContext().setAccessibleName("Número de justificante");
        jTFJUSTIFI.getAccessibleContext().setAccessibleDescription("Número de justificante");
        gridBagConstraints17 = new GridBagConstraints();
		gridBagConstraints17.anchor = GridBagConstraints.WEST;
		gridBagConstraints17.fill = GridBagConstraints.NONE;
		gridBagConstraints17.gridheight = 1;
		// Spans columns 1-2 and is anchored west with fill NONE, so the field keeps its 20-column
		// preferred width at the left of that span.
		gridBagConstraints17.gridwidth = 2;
		gridBagConstraints17.gridx = 1;
		gridBagConstraints17.gridy = 3;
		gridBagConstraints17.ipadx = 0;
		gridBagConstraints17.ipady = 0;
		gridBagConstraints17.weightx = 0.0;
		gridBagConstraints17.weighty = 0.0;
		gridBagConstraints17.insets.bottom = 0;
		gridBagConstraints17.insets.left = 0;
		gridBagConstraints17.insets.right = 0;
		gridBagConstraints17.insets.top = 0;
        add(jTFJUSTIFI, gridBagConstraints17);
    }

	/**
	 * Delegates loading to the component list and returns its result unchanged. tieneContenido is
	 * also invoked after the load, before returning.
	 */
	@Override
	public boolean cargar(){
		boolean resultado;

		resultado=mlComponentes.cargar();

		tieneContenido();
		return resultado;
	}

	/**
	 * Empty: this panel moves focus to no component when asked.
	 */
	@Override
	public void setInitialFocus(){
	}

	/**
	 * Empty: nothing is reset on this panel by this call.
	 */
	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * Returns whatever root the component list reports, with no changes.
	 */
	public String raiz(){
		return mlComponentes.raiz();
	}

	/**
	 * Initialized after super() returns and before the constructor body runs, even though it is
	 * declared below the methods. It is therefore ready for cargar, raiz, getError and
	 * tieneContenido, which all delegate to it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	@Override
	public boolean getError(){
		// The error state comes entirely from the component list; the panel keeps no error flag of
		// its own.
		return mlComponentes.getError();
	}
	@Override
	public boolean tieneContenido() {
		// Content presence is decided by the component list, not by reading the two text fields
		// here.
		return mlComponentes.tieneContenido();
	}

    public void traducirEspecial() {
	}
}
