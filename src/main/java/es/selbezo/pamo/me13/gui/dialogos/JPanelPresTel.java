/*
 * A Swing panel that lays out, in a two-column GridBagLayout, six read-only text blocks in rows 0
 * to 5 and a centred check box in row 6. Together they tell the user how a declaration file is
 * generated for online submission and offer to print a paper copy. The constructor builds
 * everything through initComponents before fixing the size. Afterwards the only component
 * reachable from outside is the check box, through getjCHCB1, whose state callers can query.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import es.selbezo.pamo.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class JPanelPresTel extends JPanel{

	/**
	 * Fixes the serialization identifier, so serialized instances stay compatible as long as this
	 * value is kept.
	 */
	private static final long serialVersionUID = 2888577426772419206L;

	/**
	 * Text blocks shown in grid rows 0 to 5, in field order. Each is created and configured once
	 * in initComponents and has no accessor.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	/**
	 * The only interactive component. It is created in initComponents and returned by getjCHCB1.
	 */
	private JCheckBox jCHCB1;

	
	/**
	 * Constructor de la clase.
	 * 
	 */
	public JPanelPresTel(){
		super();
		// Components are built before setSize. setSize only sets the bounds directly, so a parent
		// with its own layout manager may still resize the panel.
		initComponents();
		this.setSize(783, 420);
	}
	
	/**
	 * Método de inicialización de los componentes gráficos.
	 */
	private void initComponents(){
		// The panel name and the client properties below are stored as plain strings under fixed
		// keys. Anything that looks them up depends on these exact spellings and values.
		this.setName("JPanelImpPres@JPanelPresTel");
		// "tamx" 2 and "tamy" 7 match the grid built here: every component spans two columns, and
		// gridy runs from 0 to 6, which gives seven rows.
		this.putClientProperty("tamx", "2");
		this.putClientProperty("tamy", "7");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "false");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "6");
		this.setLayout(new GridBagLayout());
		// A new GridBagConstraints is created before each component. Settings from one block
		// therefore never carry over to the next, even though add copies the constraints it is
		// given.
		GridBagConstraints gridBagConstraints = null;

			//____RECOGEMOS LAS CAJAS DE TEXTO
			gridBagConstraints = new GridBagConstraints();
			jTPtextpane0=new JTextPaneRaya();
			// Each text block is made non-editable, non-focusable and transparent, so it behaves
			// like a multi-line label. Tab traversal skips it, and the panel background shows
			// through.
			jTPtextpane0.setFormato(0, false, false,false,false);
			jTPtextpane0.setName("textpane0");
			jTPtextpane0.setText("Se va a generar un fichero con los datos de la declaración seleccionada para su presentación vía Internet.");
			jTPtextpane0.setEditable(false);
			jTPtextpane0.setFocusCycleRoot(false);
			jTPtextpane0.setFocusable(false);
			jTPtextpane0.setRequestFocusEnabled(false);
			jTPtextpane0.setOpaque(false);
			// Turning this off means that focusing this pane does not trigger the input verifier
			// of the component that currently owns focus.
			jTPtextpane0.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor       = GridBagConstraints.WEST;
			// With fill HORIZONTAL the pane stretches to the width of its two-column cell. Because
			// every weight is 0, GridBagLayout gives no extra space to any cell and centres the
			// whole grid inside the panel.
			gridBagConstraints.fill         = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight   = 1;
			gridBagConstraints.gridwidth    = 2;
			gridBagConstraints.gridx        = 0;
			gridBagConstraints.gridy        = 0;
			gridBagConstraints.ipadx        = 0;
			gridBagConstraints.ipady        = 0;
			gridBagConstraints.weightx      = 0;
			gridBagConstraints.weighty      = 0;
			gridBagConstraints.insets.bottom=0;
			gridBagConstraints.insets.left  =0;
			gridBagConstraints.insets.right =0;
			gridBagConstraints.insets.top   =0;
			this.add(jTPtextpane0, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			jTPtextpane1=new JTextPaneRaya();
			jTPtextpane1.setFormato(0, false, false,false,false);
			jTPtextpane1.setName("textpane1");
			// The quote marks are appended as char literals. String plus char concatenation puts a
			// literal double quote around NIF and around the dot in the displayed text.
			jTPtextpane1.setText("El nombre del fichero tiene el siguiente formato: "+'"'+"NIF"+'"'+" + Trimestre + "+'"'+"."+'"'+" + MODELO");
			jTPtextpane1.setEditable(false);
			jTPtextpane1.setFocusCycleRoot(false);
			jTPtextpane1.setFocusable(false);
			jTPtextpane1.setRequestFocusEnabled(false);
			jTPtextpane1.setOpaque(false);
			jTPtextpane1.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor       = GridBagConstraints.WEST;
			gridBagConstraints.fill         = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight   = 1;
			gridBagConstraints.gridwidth    = 2;
			gridBagConstraints.gridx        = 0;
			gridBagConstraints.gridy        = 1;
			gridBagConstraints.ipadx        = 0;
			gridBagConstraints.ipady        = 0;
			gridBagConstraints.weightx      = 0;
			gridBagConstraints.weighty      = 0;
			gridBagConstraints.insets.bottom=0;
			gridBagConstraints.insets.left  =0;
			gridBagConstraints.insets.right =0;
			// A top inset of 10 pixels is the only non-zero inset in the panel. It separates the
			// first sentence from the rest of the explanation.
			gridBagConstraints.insets.top   =10;
			this.add(jTPtextpane1, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			jTPtextpane2=new JTextPaneRaya();
			jTPtextpane2.setFormato(0, false, false,false,false);
			jTPtextpane2.setName("textpane2");
			jTPtextpane2.setText("Donde modelo = 131 ó 310");
			jTPtextpane2.setEditable(false); 
			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor       = GridBagConstraints.WEST;
			gridBagConstraints.fill         = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight   = 1;
			gridBagConstraints.gridwidth    = 2;
			gridBagConstraints.gridx        = 0;
			gridBagConstraints.gridy        = 2;
			gridBagConstraints.ipadx        = 0;
			gridBagConstraints.ipady        = 0;
			gridBagConstraints.weightx      = 0;
			gridBagConstraints.weighty      = 0;
			gridBagConstraints.insets.bottom=0;
			gridBagConstraints.insets.left  =0;
			gridBagConstraints.insets.right =0;
			gridBagConstraints.insets.top   =0;
			this.add(jTPtextpane2, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			jTPtextpane3=new JTextPaneRaya();
			jTPtextpane3.setFormato(0, false, false,false,false);
			jTPtextpane3.setName("textpane3");
			jTPtextpane3.setText("Confirme el nombre del fichero, teniendo en cuenta que deberá facilitarlo en el momento de realizar la presentación.");
			jTPtextpane3.setEditable(false); 
			jTPtextpane3.setFocusCycleRoot(false);
			jTPtextpane3.setFocusable(false);
			jTPtextpane3.setRequestFocusEnabled(false);
			jTPtextpane3.setOpaque(false);
			jTPtextpane3.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor       = GridBagConstraints.WEST;
			gridBagConstraints.fill         = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight   = 1;
			gridBagConstraints.gridwidth    = 2;
			gridBagConstraints.gridx        = 0;
			gridBagConstraints.gridy        = 3;
			gridBagConstraints.ipadx        = 0;
			gridBagConstraints.ipady        = 0;
			gridBagConstraints.weightx      = 0;
			gridBagConstraints.weighty      = 0;
			gridBagConstraints.insets.bottom=0;
			gridBagConstraints.insets.left  =0;
			gridBagConstraints.insets.right =0;
			gridBagConstraints.insets.top   =0;
			this.add(jTPtextpane3, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			jTPtextpane4=new JTextPaneRaya();
			jTPtextpane4.setFormato(0, false, false,false,false);
			jTPtextpane4.setName("textpane4");
			// The embedded newlines force line breaks at fixed points instead of relying on
			// wrapping.
			jTPtextpane4.setText("En un procedimiento posterior puede transmitir dicho fichero a la sede de la A.E.A.T., siempre que disponga \nde un acceso a Internet (dirección web =  http://www.selbezo.es), utilizando para ello la opción contemplada al efecto \nen dicha página web.");
			jTPtextpane4.setEditable(false); 
			jTPtextpane4.setFocusCycleRoot(false);
			jTPtextpane4.setFocusable(false);
			jTPtextpane4.setRequestFocusEnabled(false);
			jTPtextpane4.setOpaque(false);
			jTPtextpane4.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor       = GridBagConstraints.WEST;
			gridBagConstraints.fill         = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight   = 1;
			gridBagConstraints.gridwidth    = 2;
			gridBagConstraints.gridx        = 0;
			gridBagConstraints.gridy        = 4;
			gridBagConstraints.ipadx        = 0;
			gridBagConstraints.ipady        = 0;
			gridBagConstraints.weightx      = 0;
			gridBagConstraints.weighty      = 0;
			gridBagConstraints.insets.bottom=0;
			gridBagConstraints.insets.left  =0;
			gridBagConstraints.insets.right =0;
			gridBagConstraints.insets.top   =0;
			this.add(jTPtextpane4, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			jTPtextpane5=new JTextPaneRaya();
			jTPtextpane5.setFormato(0, false, false,false,false);
			jTPtextpane5.setName("textpane5");
			// As in the previous block, explicit newlines split the text over lines.
			jTPtextpane5.setText("Si la declaración resulta a INGRESAR y no opta por la DOMICILIACIÓN BANCARIA del ingreso, deberá disponer, \nademás, del NRC justificante del ingreso.");
			jTPtextpane5.setEditable(false); 
			jTPtextpane5.setFocusCycleRoot(false);
			jTPtextpane5.setFocusable(false);
			jTPtextpane5.setRequestFocusEnabled(false);
			jTPtextpane5.setOpaque(false);
			jTPtextpane5.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor       = GridBagConstraints.WEST;
			gridBagConstraints.fill         = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight   = 1;
			gridBagConstraints.gridwidth    = 2;
			gridBagConstraints.gridx        = 0;
			gridBagConstraints.gridy        = 5;
			gridBagConstraints.ipadx        = 0;
			gridBagConstraints.ipady        = 0;
			gridBagConstraints.weightx      = 0;
			gridBagConstraints.weighty      = 0;
			gridBagConstraints.insets.bottom=0;
			gridBagConstraints.insets.left  =0;
			gridBagConstraints.insets.right =0;
			gridBagConstraints.insets.top   =0;
			this.add(jTPtextpane5, gridBagConstraints);
			
			//____RECOGEMOS LA CASILLA DE VERIFICACION
			gridBagConstraints = new GridBagConstraints();
			// The label, tooltip, accessible name and accessible description all carry the same
			// text. Screen readers and hover help therefore describe the box exactly as it is
			// labelled.
			jCHCB1 = new JCheckBox("Imprimir copia en papel");
			jCHCB1.setName("CB1");
			jCHCB1.setToolTipText("Imprimir copia en papel");
			jCHCB1.getAccessibleContext().setAccessibleName("Imprimir copia en papel");
			jCHCB1.getAccessibleContext().setAccessibleDescription("Imprimir copia en papel");
			// Unlike the text blocks, the check box keeps its preferred size (fill NONE). It is
			// centred across both columns below the last paragraph.
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 6;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			this.add(jCHCB1, gridBagConstraints);
		
	}
	
	
	/**
	 * Returns the instance created during construction. Because the constructor always runs
	 * initComponents, the result is never null once the panel exists.
	 */
	public JCheckBox getjCHCB1() {
		return jCHCB1;
	} 
	
}
