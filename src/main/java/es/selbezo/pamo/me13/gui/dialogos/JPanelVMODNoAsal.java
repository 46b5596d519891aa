/*
 * Builds a Swing form panel titled "PERSONAL NO ASALARIADO" on a two-column, seven-row
 * GridBagLayout grid. Rows 0–3 each pair a read-only JTextPaneRaya label in column 0 with an
 * editable JTextField in column 1, and rows 4–6 hold explanatory notes that span both columns. The
 * constructor does all construction and layout in one pass. After that, the AEATcontenedores calls
 * (cargar, raiz, getError, tieneContenido) are forwarded to the mlComponentes list, and getters
 * hand out each field and pane so other code can read or fill them.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JTextPaneRaya;

import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Implements the container contract partly by delegation and partly with no-ops: the four query
 * and load methods forward to mlComponentes, while setInitialFocus and restaurarValoresIniciales
 * have empty bodies.
 */
public class JPanelVMODNoAsal extends JPanel implements AEATcontenedores {
	private static final long serialVersionUID = 7289149156542462570L;
	/**
	 * Created at field initialization, which runs before the constructor body, so the delegating
	 * methods below never see a null list even before initComponents finishes.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Label panes; each is made read-only and unfocusable in initComponents, so they only display
	 * text.
	 */
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	/**
	 * Input fields. Each is named with setName (for example "V2DN01"), which is the identifier
	 * exposed through Component.getName.
	 */
	private JTextField jTFV2DN01;
	private JTextField jTFV2DN03;
	private JTextField jTFV2DIS;
	private JTextPaneRaya jTPtextpane5;
	private JTextField jTFV2DN02;
	private JTextPaneRaya jTPtextpane8;
	private JTextPaneRaya jTPtextpane11;
	private JTextPaneRaya jTPtextpane12;

	
	  /**
	   * All widget creation happens here, so every field and getter result is non-null once
	   * construction returns.
	   */
	  public JPanelVMODNoAsal() {
		this.initComponents();
	  }

	  /**
	   * Each component gets its own new GridBagConstraints object, so no settings leak from one
	   * component to the next. Grid positions are given explicitly through gridx and gridy, so the
	   * order of the add calls does not set the visual order. The children-hours label, for
	   * example, is added second but lands on row 3.
	   */
	  private void initComponents () {
		
		// The component name carries an "@" prefix, unlike the child component names, which are
		// set without one.
		this.setName("@JPanelVMODNoAsal");
		// These client properties are stored as strings and are readable through
		// getClientProperty. The tamx value "2" and tamy value "7" match the grid actually built
		// here: columns 0–1 and rows 0–6.
		this.putClientProperty("tamx", "2");
		this.putClientProperty("tamy", "7");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "false");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "13");
		// The border is installed with an empty title, and the title is then set on that same
		// instance afterwards, so the panel shows the final title.
		javax.swing.border.TitledBorder border1;
		border1 = new TitledBorder("");
		this.setBorder(border1);
		border1.setTitle("PERSONAL NO ASALARIADO");
		this.setLayout(new GridBagLayout());
		java.awt.GridBagConstraints gridBagConstraints0 = new java.awt.GridBagConstraints();
		this.jTPtextpane1 = new JTextPaneRaya();
		// Every row label uses format arguments (0,false,true,false,false), while the three
		// spanning notes further down use (3,false,false,false,false).
		this.jTPtextpane1.setFormato(0,false,true,false,false);
		this.jTPtextpane1.setName( "textpane1" );
		this.jTPtextpane1.setText( "Horas anuales: titular" );
		// Making the label non-editable and non-focusable keeps keyboard focus traversal moving
		// between the text fields and skipping the labels.
		this.jTPtextpane1.setEditable(false);
		this.jTPtextpane1.setFocusCycleRoot(false);
		this.jTPtextpane1.setFocusable(false);
		this.jTPtextpane1.setRequestFocusEnabled(false);
		this.jTPtextpane1.setOpaque(false);
		this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		// The labels fill their cell horizontally and gain 20 px of internal width from ipadx.
		gridBagConstraints0.anchor  = java.awt.GridBagConstraints.WEST;
		gridBagConstraints0.fill  = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints0.gridheight  = 1;
		gridBagConstraints0.gridwidth  = 1;
		gridBagConstraints0.gridx  = 0;
		gridBagConstraints0.gridy  = 0;
		gridBagConstraints0.ipadx  = 20;
		gridBagConstraints0.ipady  = 0;
		// This is the only non-zero weightx in the grid. As a result, GridBagLayout gives all
		// extra panel width to column 0, and the column-1 fields keep their preferred width. Every
		// weighty is 0.0, so extra height is not spread across the rows.
		gridBagConstraints0.weightx  = 0.5;
		gridBagConstraints0.weighty  = 0.0;
		gridBagConstraints0.insets.bottom  = 0;
		gridBagConstraints0.insets.left  = 0;
		gridBagConstraints0.insets.right  = 0;
		gridBagConstraints0.insets.top  = 0;
		this.add(this.jTPtextpane1, gridBagConstraints0);
		java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
		this.jTPtextpane2 = new JTextPaneRaya();
		this.jTPtextpane2.setFormato(0,false,true,false,false);
		this.jTPtextpane2.setName( "textpane2" );
		this.jTPtextpane2.setText( "Horas anuales: hijos menores de 18 a\u00f1os (*)" );
		this.jTPtextpane2.setEditable(false);
		this.jTPtextpane2.setFocusCycleRoot(false);
		this.jTPtextpane2.setFocusable(false);
		this.jTPtextpane2.setRequestFocusEnabled(false);
		this.jTPtextpane2.setOpaque(false);
		this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor  = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill  = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight  = 1;
		gridBagConstraints1.gridwidth  = 1;
		gridBagConstraints1.gridx  = 0;
		// Row 3 holds the children-hours pair, placing it below the spouse-hours row 2 even though
		// it is created before it.
		gridBagConstraints1.gridy  = 3;
		gridBagConstraints1.ipadx  = 20;
		gridBagConstraints1.ipady  = 0;
		gridBagConstraints1.weightx  = 0.0;
		gridBagConstraints1.weighty  = 0.0;
		// The 5 px top and bottom insets make row 3 ten pixels taller than its content. The same
		// spacing is applied to row 1 below.
		gridBagConstraints1.insets.bottom  = 5;
		gridBagConstraints1.insets.left  = 0;
		gridBagConstraints1.insets.right  = 0;
		gridBagConstraints1.insets.top  = 5;
		this.add(this.jTPtextpane2, gridBagConstraints1);
		java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
		this.jTPtextpane3 = new JTextPaneRaya();
		this.jTPtextpane3.setFormato(0,false,true,false,false);
		this.jTPtextpane3.setName( "textpane3" );
		this.jTPtextpane3.setText( "Si el titular es discapacitado en grado igual o superior al 33 por 100, marque X" );
		this.jTPtextpane3.setEditable(false);
		this.jTPtextpane3.setFocusCycleRoot(false);
		this.jTPtextpane3.setFocusable(false);
		this.jTPtextpane3.setRequestFocusEnabled(false);
		this.jTPtextpane3.setOpaque(false);
		this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2.anchor  = java.awt.GridBagConstraints.WEST;
		gridBagConstraints2.fill  = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight  = 1;
		gridBagConstraints2.gridwidth  = 1;
		gridBagConstraints2.gridx  = 0;
		gridBagConstraints2.gridy  = 1;
		gridBagConstraints2.ipadx  = 20;
		gridBagConstraints2.ipady  = 0;
		gridBagConstraints2.weightx  = 0.0;
		gridBagConstraints2.weighty  = 0.0;
		gridBagConstraints2.insets.bottom  = 5;
		gridBagConstraints2.insets.left  = 0;
		gridBagConstraints2.insets.right  = 0;
		gridBagConstraints2.insets.top  = 5;
		this.add(this.jTPtextpane3, gridBagConstraints2);
		java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
		// Each input starts with empty text and uses fill NONE, so its width comes from
		// setColumns: 12 columns here, against 2 for the disability mark field.
		this.jTFV2DN01 = new JTextField("");
		this.jTFV2DN01.setName("V2DN01");
		this.jTFV2DN01.setColumns(12);
		// The tooltip, accessible name and accessible description all repeat one string: the
		// section name followed by the row's label text.
		this.jTFV2DN01.setToolTipText("Personal no asalariado. Horas anuales: titular");
		this.jTFV2DN01.getAccessibleContext().setAccessibleName("Personal no asalariado. Horas anuales: titular");
		this.jTFV2DN01.getAccessibleContext().setAccessibleDescription("Personal no asalariado. Horas anuales: titular");
		gridBagConstraints3.anchor  = java.awt.GridBagConstraints.WEST;
		gridBagConstraints3.fill  = java.awt.GridBagConstraints.NONE;
		gridBagConstraints3.gridheight  = 1;
		gridBagConstraints3.gridwidth  = 1;
		gridBagConstraints3.gridx  = 1;
		gridBagConstraints3.gridy  = 0;
		gridBagConstraints3.ipadx  = 0;
		gridBagConstraints3.ipady  = 0;
		gridBagConstraints3.weightx  = 0.0;
		gridBagConstraints3.weighty  = 0.0;
		gridBagConstraints3.insets.bottom  = 0;
		gridBagConstraints3.insets.left  = 0;
		gridBagConstraints3.insets.right  = 0;
		gridBagConstraints3.insets.top  = 0;
		this.add(this.jTFV2DN01, gridBagConstraints3);
		java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
		this.jTFV2DN03 = new JTextField("");
		this.jTFV2DN03.setName("V2DN03");
		this.jTFV2DN03.setColumns(12);
		this.jTFV2DN03.setToolTipText("Personal no asalariado. Horas anuales: hijos menores de 18 a\u00f1os");
		this.jTFV2DN03.getAccessibleContext().setAccessibleName("Personal no asalariado. Horas anuales: hijos menores de 18 a\u00f1os");
		this.jTFV2DN03.getAccessibleContext().setAccessibleDescription("Personal no asalariado. Horas anuales: hijos menores de 18 a\u00f1os");
		gridBagConstraints4.anchor  = java.awt.GridBagConstraints.WEST;
		gridBagConstraints4.fill  = java.awt.GridBagConstraints.NONE;
		gridBagConstraints4.gridheight  = 1;
		gridBagConstraints4.gridwidth  = 1;
		gridBagConstraints4.gridx  = 1;
		gridBagConstraints4.gridy  = 3;
		gridBagConstraints4.ipadx  = 0;
		gridBagConstraints4.ipady  = 0;
		gridBagConstraints4.weightx  = 0.0;
		gridBagConstraints4.weighty  = 0.0;
		gridBagConstraints4.insets.bottom  = 0;
		gridBagConstraints4.insets.left  = 0;
		gridBagConstraints4.insets.right  = 0;
		gridBagConstraints4.insets.top  = 0;
		this.add(this.jTFV2DN03, gridBagConstraints4);
		java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
		// This field backs row 1, which takes an X for the disability question shown in the row 1
		// label. Its 2-column width reflects that short entry.
		this.jTFV2DIS = new JTextField("");
		this.jTFV2DIS.setName("V2DIS");
		this.jTFV2DIS.setColumns(2);
		this.jTFV2DIS.setToolTipText("Personal no asalariado. Si el titular es discapacitado en grado igual o superior al 33 por 100, marque X");
		this.jTFV2DIS.getAccessibleContext().setAccessibleName("Personal no asalariado. Si el titular es discapacitado en grado igual o superior al 33 por 100, marque X");
		this.jTFV2DIS.getAccessibleContext().setAccessibleDescription("Personal no asalariado. Si el titular es discapacitado en grado igual o superior al 33 por 100, marque X");
		gridBagConstraints5.anchor  = java.awt.GridBagConstraints.WEST;
		gridBagConstraints5.fill  = java.awt.GridBagConstraints.NONE;
		gridBagConstraints5.gridheight  = 1;
		gridBagConstraints5.gridwidth  = 1;
		gridBagConstraints5.gridx  = 1;
		gridBagConstraints5.gridy  = 1;
		gridBagConstraints5.ipadx  = 0;
		gridBagConstraints5.ipady  = 0;
		gridBagConstraints5.weightx  = 0.0;
		gridBagConstraints5.weighty  = 0.0;
		gridBagConstraints5.insets.bottom  = 0;
		gridBagConstraints5.insets.left  = 0;
		gridBagConstraints5.insets.right  = 0;
		gridBagConstraints5.insets.top  = 0;
		// Row 1 in column 1 pairs this field with the disability label jTPtextpane3.
		this.add(this.jTFV2DIS, gridBagConstraints5);
		java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
		this.jTPtextpane5 = new JTextPaneRaya();
		this.jTPtextpane5.setFormato(0,false,true,false,false);
		this.jTPtextpane5.setName( "textpane5" );
		this.jTPtextpane5.setText( "Horas anuales: c\u00f3nyuge (*)" );
		this.jTPtextpane5.setEditable(false);
		this.jTPtextpane5.setFocusCycleRoot(false);
		this.jTPtextpane5.setFocusable(false);
		this.jTPtextpane5.setRequestFocusEnabled(false);
		this.jTPtextpane5.setOpaque(false);
		this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints6.anchor  = java.awt.GridBagConstraints.WEST;
		gridBagConstraints6.fill  = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.gridheight  = 1;
		gridBagConstraints6.gridwidth  = 1;
		gridBagConstraints6.gridx  = 0;
		gridBagConstraints6.gridy  = 2;
		gridBagConstraints6.ipadx  = 20;
		gridBagConstraints6.ipady  = 0;
		gridBagConstraints6.weightx  = 0.0;
		gridBagConstraints6.weighty  = 0.0;
		gridBagConstraints6.insets.bottom  = 0;
		gridBagConstraints6.insets.left  = 0;
		gridBagConstraints6.insets.right  = 0;
		gridBagConstraints6.insets.top  = 0;
		this.add(this.jTPtextpane5, gridBagConstraints6);
		java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
		// This spouse-hours field sits on row 2 beside jTPtextpane5, between the disability row 1
		// and the children row 3.
		this.jTFV2DN02 = new JTextField("");
		this.jTFV2DN02.setName("V2DN02");
		this.jTFV2DN02.setColumns(12);
		this.jTFV2DN02.setToolTipText("Personal no asalariado. Horas anuales: c\u00f3nyuge");
		this.jTFV2DN02.getAccessibleContext().setAccessibleName("Personal no asalariado. Horas anuales: c\u00f3nyuge");
		this.jTFV2DN02.getAccessibleContext().setAccessibleDescription("Personal no asalariado. Horas anuales: c\u00f3nyuge");
		gridBagConstraints7.anchor  = java.awt.GridBagConstraints.WEST;
		gridBagConstraints7.fill  = java.awt.GridBagConstraints.NONE;
		gridBagConstraints7.gridheight  = 1;
		gridBagConstraints7.gridwidth  = 1;
		gridBagConstraints7.gridx  = 1;
		gridBagConstraints7.gridy  = 2;
		gridBagConstraints7.ipadx  = 0;
		gridBagConstraints7.ipady  = 0;
		gridBagConstraints7.weightx  = 0.0;
		gridBagConstraints7.weighty  = 0.0;
		gridBagConstraints7.insets.bottom  = 0;
		gridBagConstraints7.insets.left  = 0;
		gridBagConstraints7.insets.right  = 0;
		gridBagConstraints7.insets.top  = 0;
		this.add(this.jTFV2DN02, gridBagConstraints7);
		java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
		this.jTPtextpane8 = new JTextPaneRaya();
		// Notes use format 3, unlike the row labels, and they get no ipadx padding.
		this.jTPtextpane8.setFormato(3,false,false,false,false);
		this.jTPtextpane8.setName( "textpane8" );
		this.jTPtextpane8.setText( "Compute como m\u00e1ximo 1.800 horas por persona" );
		this.jTPtextpane8.setEditable(false);
		this.jTPtextpane8.setFocusCycleRoot(false);
		this.jTPtextpane8.setFocusable(false);
		this.jTPtextpane8.setRequestFocusEnabled(false);
		this.jTPtextpane8.setOpaque(false);
		this.jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints8.anchor  = java.awt.GridBagConstraints.WEST;
		gridBagConstraints8.fill  = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints8.gridheight  = 1;
		// A gridwidth of 2 makes the note span both columns, so the long text can use the full
		// panel width.
		gridBagConstraints8.gridwidth  = 2;
		gridBagConstraints8.gridx  = 0;
		gridBagConstraints8.gridy  = 4;
		gridBagConstraints8.ipadx  = 0;
		gridBagConstraints8.ipady  = 0;
		gridBagConstraints8.weightx  = 0.0;
		gridBagConstraints8.weighty  = 0.0;
		// The 15 px top and 10 px bottom insets on this first note separate the block of notes
		// from the input rows above it.
		gridBagConstraints8.insets.bottom  = 10;
		gridBagConstraints8.insets.left  = 0;
		gridBagConstraints8.insets.right  = 0;
		gridBagConstraints8.insets.top  = 15;
		this.add(this.jTPtextpane8, gridBagConstraints8);
		java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
		this.jTPtextpane11 = new JTextPaneRaya();
		this.jTPtextpane11.setFormato(3,false,false,false,false);
		this.jTPtextpane11.setName( "textpane11" );
		// The embedded "\n" breaks the footnote into two lines inside the pane.
		this.jTPtextpane11.setText( "(*) Por el c\u00f3nyuge y los hijos menores de 18 a\u00f1os que tengan un grado de minusval\u00eda igual o \nsuperior al 33 por 100 se reflejar\u00e1 el 75 por 100 de las horas trabajadas por ellos." );
		this.jTPtextpane11.setEditable(false);
		this.jTPtextpane11.setFocusCycleRoot(false);
		this.jTPtextpane11.setFocusable(false);
		this.jTPtextpane11.setRequestFocusEnabled(false);
		this.jTPtextpane11.setOpaque(false);
		this.jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints9.anchor  = java.awt.GridBagConstraints.WEST;
		gridBagConstraints9.fill  = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints9.gridheight  = 1;
		gridBagConstraints9.gridwidth  = 2;
		gridBagConstraints9.gridx  = 0;
		gridBagConstraints9.gridy  = 5;
		gridBagConstraints9.ipadx  = 0;
		gridBagConstraints9.ipady  = 0;
		gridBagConstraints9.weightx  = 0.0;
		gridBagConstraints9.weighty  = 0.0;
		gridBagConstraints9.insets.bottom  = 0;
		gridBagConstraints9.insets.left  = 0;
		gridBagConstraints9.insets.right  = 0;
		gridBagConstraints9.insets.top  = 0;
		this.add(this.jTPtextpane11, gridBagConstraints9);
		java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
		this.jTPtextpane12 = new JTextPaneRaya();
		this.jTPtextpane12.setFormato(3,false,false,false,false);
		this.jTPtextpane12.setName( "textpane12" );
		// The three embedded "\n" characters split this note into four lines. It sits on row 6,
		// the last of the seven rows declared by tamy.
		this.jTPtextpane12.setText( "(**) Si la actividad se realiza a trav\u00e9s de una sociedad civil, comunidad de bienes o similar, \ncuando un socio o comunero se compute por entero (generalmente, 1.800 horas) y no haya \nm\u00e1s de una persona asalariada, se reflejar\u00e1 la mitad de las horas trabajadas por su \nc\u00f3nyuge y/o hijos que trabajen en la actividad como personal no asalariado." );
		this.jTPtextpane12.setEditable(false);
		this.jTPtextpane12.setFocusCycleRoot(false);
		this.jTPtextpane12.setFocusable(false);
		this.jTPtextpane12.setRequestFocusEnabled(false);
		this.jTPtextpane12.setOpaque(false);
		this.jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints10.anchor  = java.awt.GridBagConstraints.WEST;
		gridBagConstraints10.fill  = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints10.gridheight  = 1;
		gridBagConstraints10.gridwidth  = 2;
		gridBagConstraints10.gridx  = 0;
		gridBagConstraints10.gridy  = 6;
		gridBagConstraints10.ipadx  = 0;
		gridBagConstraints10.ipady  = 0;
		gridBagConstraints10.weightx  = 0.0;
		gridBagConstraints10.weighty  = 0.0;
		gridBagConstraints10.insets.bottom  = 0;
		gridBagConstraints10.insets.left  = 0;
		gridBagConstraints10.insets.right  = 0;
		gridBagConstraints10.insets.top  = 0;
		this.add(this.jTPtextpane12, gridBagConstraints10);
	}

    /**
     * Returns the live label instance rather than a copy, so changes a caller makes, such as
     * setText, show up directly in this panel.
     */
    public JTextPaneRaya getjTPtextpane1() {
        return jTPtextpane1;
    }

    public JTextPaneRaya getjTPtextpane11() {
        return jTPtextpane11;
    }

	/**
	 * Loads through mlComponentes and returns that result unchanged. The following tieneContenido
	 * call runs after loading, but its boolean is discarded, so it cannot affect the return value.
	 */
	public boolean cargar() {
		boolean cargar = mlComponentes.cargar();
		this.tieneContenido();
		return cargar;
	}
	/**
	 * Both methods are empty: they neither move focus nor reset any field text.
	 */
	public void setInitialFocus() {}
	public void restaurarValoresIniciales() {}
	/**
	 * Forwards to mlComponentes, so the result depends entirely on that list.
	 */
	public String raiz() { return mlComponentes.raiz(); }
	/**
	 * The error state is read from mlComponentes rather than from the text fields of this panel.
	 */
	public boolean getError() { return mlComponentes.getError(); }
	/**
	 * The content check is likewise answered by mlComponentes alone.
	 */
	public boolean tieneContenido() {return mlComponentes.tieneContenido(); }

    /**
     * Returns the field placed at row 0, column 1. Text written to it through this reference
     * appears in the form directly.
     */
    public JTextField getjTFV2DN01() {
        return jTFV2DN01;
    }

    /**
     * Returns the row 3 field beside the children-hours label.
     */
    public JTextField getjTFV2DN03() {
        return jTFV2DN03;
    }

    /**
     * Returns the 2-column row 1 field that sits beside the disability label.
     */
    public JTextField getjTFV2DIS() {
        return jTFV2DIS;
    }

    /**
     * Returns the row 2 field beside the spouse-hours label.
     */
    public JTextField getjTFV2DN02() {
        return jTFV2DN02;
    }

    /**
     * Returns the row 3 label whose text carries the "(*)" marker that refers to the row 5
     * footnote.
     */
    public JTextPaneRaya getjTPtextpane2() {
        return jTPtextpane2;
    }

    /**
     * Returns the row 2 spouse label, which also carries the "(*)" marker.
     */
    public JTextPaneRaya getjTPtextpane5() {
        return jTPtextpane5;
    }

    /**
     * Returns the row 6 note pane, the last component added in initComponents.
     */
    public JTextPaneRaya getjTPtextpane12() {
        return jTPtextpane12;
    }

}
