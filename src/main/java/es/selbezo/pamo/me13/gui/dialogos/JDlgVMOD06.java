/*
 * Builds a Swing dialog that collects the holder's, spouse's and under-18 children's annual hours,
 * plus a disability mark for the holder, in a two-column GridBagLayout with explanatory notes
 * below. Each input field is named from a fixed prefix plus getsSufijo(), the same concatenation
 * cargar uses for the rules-engine keys it changes. cargar reads CB0 and SPNIF from the engine
 * held by FrameApp, sets field states and rewrites label and note texts, then hands value loading
 * to the component list. Accepting goes through only while that list reports no error, and it then
 * calls CalculosModulos.calculaActividad("false"). Cancelling restores the initial values and
 * raises m_bCancelando.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.AEATmotorCtrlDocument;
import es.selbezo.pamo.componentes.AEATmotorListener;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.componentes.Lanzable;
import es.selbezo.pamo.me13.motor.CalculosModulos;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;

/**
 * Implements AEATcontenedores and Lanzable; the data methods forward to m_lComponentes or to the
 * rules engine, and the action hooks decide when the dialog may close and what is recalculated.
 */
public class JDlgVMOD06 extends es.selbezo.pamo.componentes.JDialogo implements
		AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Created as an AEATListaConMotor and bound to the content pane at the end of each
	 * constructor; cargar, raiz, getError and tieneContenido all forward to it, so the binding has
	 * to happen before any of them is called.
	 */
	private AEATlistaComponentes m_lComponentes = new AEATListaConMotor();

	/**
	 * Public flag set to true only by accionCancelar, after the initial values have been restored;
	 * no method in this class sets it back to false.
	 */
	public boolean m_bCancelando = false; 
	/**
	 * m_sTitulo is applied by setVisible every time the dialog is shown, and only the titled
	 * constructor assigns it.
	 */
	public String m_sPartida, m_sTitulo;
    
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    /**
     * initComponents creates the four input fields and initRestoComponentes then renames them, so
     * both must run before any field is touched.
     */
    private JTextField jTFV6D01;
    private JTextField jTFV6D02;
    private JTextField jTFV6D03;
    private JTextField jTFV6DIS;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    

    /**
     * The order is required: initComponents creates the fields that initRestoComponentes renames
     * and that get help properties, and the document hook and the component list are attached only
     * after every field exists, so both see the complete content pane.
     */
    public JDlgVMOD06(final String Titulo) {

		super();
		m_sTitulo = Titulo;
		initComponents();
		initRestoComponentes();
		constructor();

		// Each of the four input fields gets the same HELPTOPIC client property value.
		jTFV6D01 .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV6D02 .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV6D03 .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV6DIS .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		
		AEATmotorCtrlDocument.annadirDocument(getContentPane());
		m_lComponentes.contenedor(getContentPane());
		
	    // situar runs after all components are added so that pack measures the finished form; the
	    // titular-hours field then asks for focus.
	    situar();
	    setInitialFocus();
}

    
	public JDlgVMOD06() {
		super();
		initComponents();
		initRestoComponentes();
		constructor();
		
		jTFV6D01 .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV6D02 .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV6D03 .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV6DIS .putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

		AEATmotorCtrlDocument.annadirDocument(getContentPane());
		// Unlike the titled constructor, this one also calls AEATmotorListener.annadirListeners on
		// the content pane, and it does not assign m_sTitulo.
		AEATmotorListener.annadirListeners(getContentPane());	
	    
	    m_lComponentes.contenedor(getContentPane());
	    
	    situar();
	    setInitialFocus();
	}

	/**
	 * Replaces the plain names from initComponents with prefix plus getsSufijo(), so "V6D01"
	 * becomes "V6D01" followed by the suffix. cargar builds its engine keys for V6D02, V6D03 and
	 * V6DIS with the same concatenation, so component names and keys stay identical only if both
	 * sides change together.
	 */
	private void initRestoComponentes() {
		jTFV6D01.setName("V6D01"+getsSufijo());
		jTFV6D02.setName("V6D02"+getsSufijo());
		jTFV6D03.setName("V6D03"+getsSufijo());
		jTFV6DIS.setName("V6DIS"+getsSufijo());
		
	}

	/**
	 * pack sizes the dialog to its preferred size, then 50 pixels are added in each direction and
	 * the window is centred. For example, a packed size of 400x300 becomes 450x350, and on a
	 * 1920x1080 screen the location is ((1920-450)/2, (1080-350)/2) = (735, 365); a dialog larger
	 * than the screen gets negative coordinates.
	 */
	private void situar() {
		pack();
		int width = getWidth()+50;
		int height = getHeight()+50;
		setSize(width, height);
		Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		setLocation( (screenSize.width-width)/2, (screenSize.height-height)/2 );
		
	}


	/**
	 * The title is reset and the dialog recentred on every call, including setVisible(false).
	 * Because situar calls pack first, repeated calls start again from the preferred size instead
	 * of growing by another 50 pixels each time.
	 */
	public void setVisible(boolean estado) {
		setTitle(m_sTitulo);
		situar();
		super.setVisible(estado);
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {//GEN-BEGIN:initComponents
        // The component name gets an "@" prefix; the string client properties are set on the
        // content pane, where tamx "2" and tamy "7" match the two grid columns and seven rows used
        // below.
        this.setName("@JDlgVMOD06");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamx", "2");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamy", "7");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("indText", "8");
		// Column 0 holds the labels and column 1 the inputs in rows 0 to 3 (titular, disability
		// mark, spouse, children), and rows 4 to 6 hold the notes across both columns. The panes
		// are created in a different order from their rows, but gridx and gridy alone decide where
		// each one is placed.
		this.getContentPane().setLayout(new GridBagLayout());
		
		GridBagConstraints constraintsTextpane0 = new GridBagConstraints();
        jTPtextpane0 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        // Every label pane is made non-editable, non-focusable and transparent, so keyboard focus
        // traversal skips it and moves only among the four text fields.
        jTPtextpane0.setFormato(0,false,true,false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Horas anuales: hijos menores de 18 a\u00f1os (*) (**)");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane0.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane0.gridheight = 1;
        constraintsTextpane0.gridwidth = 1;
        constraintsTextpane0.gridx = 0;
        constraintsTextpane0.gridy = 3;
        constraintsTextpane0.ipadx = 0;
        constraintsTextpane0.ipady = 0;
        constraintsTextpane0.weightx = 0.0;
        constraintsTextpane0.weighty = 0.0;
        // This label has no bottom inset while V6D03 in the same row has 5; a GridBag row takes
        // the height of its tallest cell including insets, so the row keeps the 5-pixel gap.
        constraintsTextpane0.insets.bottom = 0;
        constraintsTextpane0.insets.left = 0;
        constraintsTextpane0.insets.right = 0;
        constraintsTextpane0.insets.top = 0;
        this.getContentPane().add(jTPtextpane0, constraintsTextpane0);
        
		GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
        jTPtextpane1 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,true,false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Horas anuales: titular");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane1.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane1.gridheight = 1;
        constraintsTextpane1.gridwidth = 1;
        constraintsTextpane1.gridx = 0;
        constraintsTextpane1.gridy = 0;
        constraintsTextpane1.ipadx = 0;
        constraintsTextpane1.ipady = 0;
        constraintsTextpane1.weightx = 0.0;
        constraintsTextpane1.weighty = 0.0;
        constraintsTextpane1.insets.bottom = 5;
        constraintsTextpane1.insets.left = 0;
        constraintsTextpane1.insets.right = 0;
        constraintsTextpane1.insets.top = 0;
        this.getContentPane().add(jTPtextpane1, constraintsTextpane1);
        
		GridBagConstraints constraintsTextpane2 = new GridBagConstraints();
        jTPtextpane2 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,true,false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Si el titular es discapacitado en grado igual o superior al 33 por 100, marque X");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane2.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane2.gridheight = 1;
        constraintsTextpane2.gridwidth = 1;
        constraintsTextpane2.gridx = 0;
        constraintsTextpane2.gridy = 1;
        // ipadx 20 adds 20 pixels to this label's minimum width, and because column 0 is as wide
        // as its widest cell, it can widen the whole label column.
        constraintsTextpane2.ipadx = 20;
        constraintsTextpane2.ipady = 0;
        constraintsTextpane2.weightx = 0.0;
        constraintsTextpane2.weighty = 0.0;
        constraintsTextpane2.insets.bottom = 5;
        constraintsTextpane2.insets.left = 0;
        constraintsTextpane2.insets.right = 0;
        constraintsTextpane2.insets.top = 0;
        this.getContentPane().add(jTPtextpane2, constraintsTextpane2);

		GridBagConstraints constraintsTextpane3 = new GridBagConstraints();
        jTPtextpane3 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,true,false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Horas anuales: c\u00f3nyuge (*) (**)");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane3.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane3.gridheight = 1;
        constraintsTextpane3.gridwidth = 1;
        constraintsTextpane3.gridx = 0;
        constraintsTextpane3.gridy = 2;
        constraintsTextpane3.ipadx = 0;
        constraintsTextpane3.ipady = 0;
        constraintsTextpane3.weightx = 0.0;
        constraintsTextpane3.weighty = 0.0;
        constraintsTextpane3.insets.bottom = 5;
        constraintsTextpane3.insets.left = 0;
        constraintsTextpane3.insets.right = 0;
        constraintsTextpane3.insets.top = 0;
        this.getContentPane().add(jTPtextpane3, constraintsTextpane3);

		GridBagConstraints constraintsV6D01 = new GridBagConstraints();
        jTFV6D01 = new javax.swing.JTextField("");
        jTFV6D01.setName("V6D01");
        // Eight columns give the preferred width, and fill NONE keeps the field at that width even
        // when the column is wider.
        jTFV6D01.setColumns(8);
        jTFV6D01.setToolTipText("Horas anuales: titular");
        jTFV6D01.getAccessibleContext().setAccessibleName("Horas anuales: titular");
        jTFV6D01.getAccessibleContext().setAccessibleDescription("Horas anuales: titular");
        constraintsV6D01.anchor = java.awt.GridBagConstraints.WEST;
        constraintsV6D01.fill = java.awt.GridBagConstraints.NONE;
        constraintsV6D01.gridheight = 1;
        constraintsV6D01.gridwidth = 1;
        constraintsV6D01.gridx = 1;
        constraintsV6D01.gridy = 0;
        constraintsV6D01.ipadx = 0;
        constraintsV6D01.ipady = 0;
        constraintsV6D01.weightx = 0.0;
        constraintsV6D01.weighty = 0.0;
        constraintsV6D01.insets.bottom = 5;
        constraintsV6D01.insets.left = 0;
        constraintsV6D01.insets.right = 0;
        constraintsV6D01.insets.top = 0;
        this.getContentPane().add(jTFV6D01, constraintsV6D01);
        

		GridBagConstraints constraintsV6D02 = new GridBagConstraints();
        jTFV6D02 = new javax.swing.JTextField("");
        jTFV6D02.setName("V6D02");
        jTFV6D02.setColumns(8);
        jTFV6D02.setToolTipText("Horas anuales: c\u00f3nyuge");
        jTFV6D02.getAccessibleContext().setAccessibleName("Horas anuales: c\u00f3nyuge");
        jTFV6D02.getAccessibleContext().setAccessibleDescription("Horas anuales: c\u00f3nyuge");
        constraintsV6D02.anchor = java.awt.GridBagConstraints.WEST;
        constraintsV6D02.fill = java.awt.GridBagConstraints.NONE;
        constraintsV6D02.gridheight = 1;
        constraintsV6D02.gridwidth = 1;
        constraintsV6D02.gridx = 1;
        constraintsV6D02.gridy = 2;
        constraintsV6D02.ipadx = 0;
        constraintsV6D02.ipady = 0;
        constraintsV6D02.weightx = 0.0;
        constraintsV6D02.weighty = 0.0;
        constraintsV6D02.insets.bottom = 5;
        constraintsV6D02.insets.left = 0;
        constraintsV6D02.insets.right = 0;
        constraintsV6D02.insets.top = 0;
        this.getContentPane().add(jTFV6D02, constraintsV6D02);
        

		GridBagConstraints constraintsV6D03 = new GridBagConstraints();
        jTFV6D03 = new javax.swing.JTextField("");
        jTFV6D03.setName("V6D03");
        jTFV6D03.setColumns(8);
        jTFV6D03.setToolTipText("Horas anuales: hijos menores de 18 a\u00f1os");
        jTFV6D03.getAccessibleContext().setAccessibleName("Horas anuales: hijos menores de 18 a\u00f1os");
        jTFV6D03.getAccessibleContext().setAccessibleDescription("Horas anuales: hijos menores de 18 a\u00f1os");
        constraintsV6D03.anchor = java.awt.GridBagConstraints.WEST;
        constraintsV6D03.fill = java.awt.GridBagConstraints.NONE;
        constraintsV6D03.gridheight = 1;
        constraintsV6D03.gridwidth = 1;
        constraintsV6D03.gridx = 1;
        constraintsV6D03.gridy = 3;
        constraintsV6D03.ipadx = 0;
        constraintsV6D03.ipady = 0;
        constraintsV6D03.weightx = 0.0;
        constraintsV6D03.weighty = 0.0;
        constraintsV6D03.insets.bottom = 5;
        constraintsV6D03.insets.left = 0;
        constraintsV6D03.insets.right = 0;
        constraintsV6D03.insets.top = 0;
        this.getContentPane().add(jTFV6D03, constraintsV6D03);

		GridBagConstraints constraintsV6DIS = new GridBagConstraints();
        jTFV6DIS = new javax.swing.JTextField("");
        jTFV6DIS.setName("V6DIS");
        // Only two columns wide because the field holds a single mark rather than an hour count.
        jTFV6DIS.setColumns(2);
        jTFV6DIS.setToolTipText("Si el titular es discapacitado en grado igual o superior al 33 por 100, marque X");
        jTFV6DIS.getAccessibleContext().setAccessibleName("Si el titular es discapacitado en grado igual o superior al 33 por 100, marque X");
        jTFV6DIS.getAccessibleContext().setAccessibleDescription("Si el titular es discapacitado en grado igual o superior al 33 por 100, marque X");
        constraintsV6DIS.anchor = java.awt.GridBagConstraints.WEST;
        constraintsV6DIS.fill = java.awt.GridBagConstraints.NONE;
        constraintsV6DIS.gridheight = 1;
        constraintsV6DIS.gridwidth = 1;
        constraintsV6DIS.gridx = 1;
        constraintsV6DIS.gridy = 1;
        constraintsV6DIS.ipadx = 0;
        constraintsV6DIS.ipady = 0;
        constraintsV6DIS.weightx = 0.0;
        constraintsV6DIS.weighty = 0.0;
        constraintsV6DIS.insets.bottom = 0;
        constraintsV6DIS.insets.left = 0;
        constraintsV6DIS.insets.right = 0;
        constraintsV6DIS.insets.top = 0;
        this.getContentPane().add(jTFV6DIS, constraintsV6DIS);
        

		GridBagConstraints constraintsTextpane5 = new GridBagConstraints();
        jTPtextpane5 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(3,false,false,false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Compute como m\u00e1ximo 1.800 horas por persona");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane5.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane5.fill = java.awt.GridBagConstraints.NONE;
        constraintsTextpane5.gridheight = 1;
        // gridwidth 2 makes each note span both the label and input columns; the 20-pixel top
        // inset separates the notes from the input rows.
        constraintsTextpane5.gridwidth = 2;
        constraintsTextpane5.gridx = 0;
        constraintsTextpane5.gridy = 4;
        constraintsTextpane5.ipadx = 0;
        constraintsTextpane5.ipady = 0;
        constraintsTextpane5.weightx = 0.0;
        constraintsTextpane5.weighty = 0.0;
        constraintsTextpane5.insets.bottom = 0;
        constraintsTextpane5.insets.left = 0;
        constraintsTextpane5.insets.right = 0;
        constraintsTextpane5.insets.top = 20;
        this.getContentPane().add(jTPtextpane5, constraintsTextpane5);
        

		GridBagConstraints constraintsTextpane6 = new GridBagConstraints();
        jTPtextpane6 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(3,false,false,false, false);
        jTPtextpane6.setName("textpane6");
        // The embedded "\n" forces a line break inside the pane, which, together with fill NONE,
        // sets the note's width from its longest line.
        jTPtextpane6.setText("(*) Por el c\u00f3nyuge y los hijos menores de 18 a\u00f1os que tengan un grado de minusval\u00eda igual o\nsuperior al 33 por 100 se reflejar\u00e1 el 75 por 100 de las horas trabajadas por ellos.");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane6.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane6.fill = java.awt.GridBagConstraints.NONE;
        constraintsTextpane6.gridheight = 1;
        constraintsTextpane6.gridwidth = 2;
        constraintsTextpane6.gridx = 0;
        constraintsTextpane6.gridy = 5;
        constraintsTextpane6.ipadx = 0;
        constraintsTextpane6.ipady = 0;
        constraintsTextpane6.weightx = 0.0;
        constraintsTextpane6.weighty = 0.0;
        constraintsTextpane6.insets.bottom = 0;
        constraintsTextpane6.insets.left = 0;
        constraintsTextpane6.insets.right = 0;
        constraintsTextpane6.insets.top = 20;
        this.getContentPane().add(jTPtextpane6, constraintsTextpane6);
        

		GridBagConstraints constraintsTextpane7 = new GridBagConstraints();
        jTPtextpane7 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        jTPtextpane7.setFormato(3,false,false,false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("(**) Si la actividad se realiza a trav\u00e9s de una sociedad civil, comunidad de bienes o similar, \ncuando un socio o comunero se compute por entero (generalmente, 1.800 horas) y no haya \nm\u00e1s de una persona asalariada, se reflejar\u00e1 la mitad de las horas trabajadas por su \nc\u00f3nyuge y/o hijos que trabajen en la actividad como personal no asalariado.");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane7.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane7.fill = java.awt.GridBagConstraints.NONE;
        constraintsTextpane7.gridheight = 1;
        constraintsTextpane7.gridwidth = 2;
        constraintsTextpane7.gridx = 0;
        constraintsTextpane7.gridy = 6;
        constraintsTextpane7.ipadx = 0;
        constraintsTextpane7.ipady = 0;
        constraintsTextpane7.weightx = 0.0;
        constraintsTextpane7.weighty = 0.0;
        constraintsTextpane7.insets.bottom = 0;
        constraintsTextpane7.insets.left = 0;
        constraintsTextpane7.insets.right = 0;
        // With a top inset of 0, this note sits directly under note 6, while notes 5 and 6 each
        // have a 20-pixel gap above them.
        constraintsTextpane7.insets.top = 0;
        this.getContentPane().add(jTPtextpane7, constraintsTextpane7);//GEN-END:initComponents
        
	}

	
	/*****************************************************
	 *****************************************************
	 *     M E T O D O S   D E   D A T O S     
	 *****************************************************
	 *****************************************************/
  
	public boolean cargar() {
		// Fetches the rules engine, gives V6D02 and V6D03 state 255, and then picks the V6DIS
		// state and the label and note texts from CB0 and the SPNIF check. Only after that does it
		// let the component list load; the list's load result is returned.
		boolean bExito = true;
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
		motor.establecerEstado("V6D02"+getsSufijo(), 255);
		motor.establecerEstado("V6D03"+getsSufijo(), 255);
		// CB0 must hold a parseable number string. Double.parseDouble throws NumberFormatException
		// on non-numeric text and NullPointerException on null, which ends cargar before anything
		// is loaded. Text such as "0.00" parses to 0.0 and counts as zero.
		double dCB0 = Double.parseDouble(motor.obtenerPartidaString("CB0"));
		boolean ComunidadBienes=CalculosModulos.comunidadBienes(motor.obtenerPartidaString("SPNIF"));
		// Example: CB0 "0" with an SPNIF that comunidadBienes rejects runs only this block, so
		// V6DIS gets state 255, the spouse and children labels keep only (*), and note 7 is
		// emptied.
		if (dCB0 == 0 || !ComunidadBienes)
		{
			motor.establecerEstado("V6DIS"+getsSufijo(), 255);
	    	jTPtextpane1.setText("Horas anuales: titular");
	    	jTPtextpane6.setText("(*) Por el c\u00f3nyuge y los hijos menores de 18 a\u00f1os que tengan un grado de minusval\u00eda igual o\nsuperior al 33 por 100 se reflejar\u00e1 el 75 por 100 de las horas trabajadas por ellos.");
	    	jTPtextpane7.setText("");
	    	jTPtextpane0.setText("Horas anuales: hijos menores de 18 a\u00f1os (*)");
	    	jTPtextpane3.setText("Horas anuales: c\u00f3nyuge (*) ");
		    
		}
		// These two conditions are not opposites. When CB0 is zero but ComunidadBienes is true, or
		// CB0 is non-zero but ComunidadBienes is false, both blocks run, and this second one then
		// decides the V6DIS state and the labels.
		if (dCB0 != 0 || ComunidadBienes)
		{
			// Example: CB0 "1800" with an SPNIF that comunidadBienes accepts runs only this block.
			// The stored V6DIS value is read before it is overwritten with "false", so
			// calculaActividad("false") runs only when the value really was "true" in any letter
			// case; reading after the write would always see "false" and never recalculate.
			String dis=motor.obtenerPartidaString("V6DIS"+getsSufijo());
			motor.establecerEstado("V6DIS"+getsSufijo(), 254);
			motor.establecerPartida("V6DIS"+getsSufijo(), "false");
			if (dis.equalsIgnoreCase("true"))
   				CalculosModulos.calculaActividad("false");
	    	// In this branch every hours label refers to note (*) and the spouse and children
	    	// labels also to (**), and note 6 is reworded to apply to all persons.
	    	jTPtextpane1.setText("Horas anuales: titular (*)");
	    	jTPtextpane6.setText("(*) Por las personas que tengan un grado de minusval\u00eda igual o superior al 33 por 100 \nse reflejar\u00e1 el 75 por 100 de las horas trabajadas por ellos.");
	    	jTPtextpane7.setText("(**) Si la actividad se realiza a trav\u00e9s de una sociedad civil, comunidad de bienes o similar, \ncuando un socio o comunero se compute por entero (generalmente, 1.800 horas) y no haya \nm\u00e1s de una persona asalariada, se reflejar\u00e1 la mitad de las horas trabajadas por su \nc\u00f3nyuge y/o hijos que trabajen en la actividad como personal no asalariado.");
	    	jTPtextpane0.setText("Horas anuales: hijos menores de 18 a\u00f1os (*)(**)");
	    	jTPtextpane3.setText("Horas anuales: c\u00f3nyuge (*)(**) ");
		}
		
	    // Runs after the states and the forced "false" for V6DIS are set, so the list loads what
	    // the engine holds at that moment, not what it held when the dialog was built.
	    bExito = m_lComponentes.cargar();
	    tieneContenido();
	    return (bExito);
	}

	
	/**
	 * Sends focus to the titular-hours field, the input in row 0.
	 */
	public void setInitialFocus() {jTFV6D01.requestFocus();}
	
  	/**
  	 * Forwards to the component list bound in the constructor, as do getError and tieneContenido.
  	 */
  	public String raiz() {return (m_lComponentes.raiz());}

	public boolean getError() {return m_lComponentes.getError();}

	public boolean tieneContenido(){return m_lComponentes.tieneContenido();}
	
	/**
	 * Reads V3UNI from the same engine instance that cargar uses; unlike the field keys, this key
	 * has no getsSufijo() suffix.
	 */
	public String DameUnidades(){
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
		return motor.obtenerPartidaString("V3UNI");
	}
	/**
	 * Returns false whenever the component list reports an error and true otherwise.
	 */
	public boolean puedoSalir(){  
		boolean pierdo=true;
		if (getError())
			return false;
		return pierdo;
	}
	@Override
	public boolean accionAceptar() {
		// The recalculation runs only after puedoSalir passes; with an error present,
		// accionAceptar returns false and calls nothing in CalculosModulos.
		if (puedoSalir())
		{
			CalculosModulos.calculaActividad("false");
 			return true;
		}
		return false;
	}
	public void accionCalculadora() {
		
	}
	/**
	 * Values are restored before the flag is raised, so code that sees m_bCancelando set can count
	 * on the restore having been done.
	 */
	public void accionCancelar() {
		restaurarValoresIniciales();
		m_bCancelando = true;
	}
	
	@Override
	public void accionConsulta() {
	}

	@Override
	public String devolucion() {
		// Returns null, so a caller of this dialog gets no result value from it.
		return null;
	}
	@Override
	public void setParametro(String sClave, Object oValor) {

	}

}
