/*
 * Builds a fixed Swing form of read-only headings and free-text inputs on a GridBagLayout grid:
 * three column headings, four quarter rows, and a label column on the left. The constructor first
 * creates and places every component in initComponents, then attaches help topics in
 * establecerAyuda; that order matters because the component fields stay null until initComponents
 * assigns them. Columns 1 to 3 hold the day-count, I.R.P.F. and I.V.A. inputs, and the fourth
 * quarter row holds only the first two. Loading, error state, content check and root lookup are
 * all answered by the component list held in mlComponentes.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;


/**
 * All components are built in the constructor, and no method here adds or removes any afterwards,
 * so the grid keeps the same shape for the panel's whole life.
 */
public class JPanelDatosPrevios2 extends JPanel implements AEATcontenedores {

	/**
	 * A fixed serialVersionUID keeps the serialized form of the panel stable across recompiles, so
	 * stored instances still deserialize after changes to the class.
	 */
	private static final long serialVersionUID = 9021681697342210326L;

	/**
	 * Field initializers run before the constructor body, so this list already exists when
	 * initComponents and establecerAyuda run. cargar, raiz, getError and tieneContenido each
	 * forward to it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * initComponents must run first: establecerAyuda calls putClientProperty on the text fields,
	 * and before initComponents they are null. The resulting NullPointerException would be caught
	 * and logged there, leaving the panel with no help topics.
	 */
	public JPanelDatosPrevios2() {
		initComponents();
		establecerAyuda();
	}

	/**
	 * Only the four day-count fields get a HELPTOPIC, and all four use the same bundle key, so
	 * they share one help entry. The I.R.P.F. and I.V.A. fields get no topic here. Public, so
	 * callers can run it again; each run simply sets the same properties and calls initHelp once
	 * more.
	 */
	public void establecerAyuda() {
		try {
			jTFDT1.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("dresultadosirpfeiva"));
			jTFDT2.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("dresultadosirpfeiva"));
			jTFDT3.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("dresultadosirpfeiva"));
			jTFDT4.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("dresultadosirpfeiva"));

			// initHelp is passed the whole panel only after the topics are on the fields, so the
			// properties are already in place whenever that call looks at the panel's components.
			AEATHerramientas.initHelp(this);



		} catch ( final RuntimeException e ) {
			// A failure part way through does not stop construction: fields set before the
			// exception keep their topic, later ones get none, and initHelp is skipped. Only
			// runtime exceptions can reach here, since nothing in the try block declares a checked
			// one.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}


	/**
	 * Creates every component, sets its text, name and accessibility data, and adds it to the
	 * GridBagLayout grid. Columns are 0 to 3 and rows 0 to 4. Each component gets a newly built
	 * GridBagConstraints with every field set, so one block inherits nothing from the block before
	 * it.
	 */
	private void initComponents() {
		// The panel name follows a Name@Name pattern, while each child gets a short name such as
		// "DT1" or "textpane0". These names are distinct within the panel.
		setName("JPanelDatosPrevios2@JPanelDatosPrevios2");
		// These client properties are stored as plain strings on the panel; nothing in this class
		// reads them back.
		putClientProperty("tamx", "4");
		putClientProperty("tamy", "5");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "7");

		// The layout must be set before any add call, because the constraints passed to add are
		// only honoured by a GridBagLayout.
		setLayout(new GridBagLayout());
		GridBagConstraints gbConstraints;

		// The creation order here differs from the add order below. Where each component appears
		// depends only on its gridx and gridy.
		jTPtextpane0 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane1 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane2 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane3 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane4 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane5 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTFDT1 = new javax.swing.JTextField("");
		jTFIRPF1 = new javax.swing.JTextField("");
		jTFIVA1 = new javax.swing.JTextField("");
		jTFDT2 = new javax.swing.JTextField("");
		jTFIRPF2 = new javax.swing.JTextField("");
		jTFIVA2 = new javax.swing.JTextField("");
		jTFDT3 = new javax.swing.JTextField("");
		jTFIRPF3 = new javax.swing.JTextField("");
		jTFIVA3 = new javax.swing.JTextField("");
		jTPtextpane6 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTFDT4 = new javax.swing.JTextField("");
		jTFIRPF4 = new javax.swing.JTextField("");


		jTPtextpane0.setFormato(0, false, false, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("D\u00edas de ejercicio\nen 2013");
		// Headings are read-only and never take focus, so keyboard traversal passes only through
		// the text fields. Turning opacity off lets the panel background show behind them.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gbConstraints = new GridBagConstraints();
        // All row 0 headers sit on the bottom of their cell, so a two-line
        // header like this one lines up with the one-line headers beside it.
        gbConstraints.anchor = GridBagConstraints.SOUTH;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.gridheight = 1;
        gbConstraints.gridwidth = 1;
        // Column 1 is shared with the day-count inputs below. Its width is the wider of this
        // two-line heading and a 9-column text field, and the WEST anchor on the inputs keeps a
        // narrower field at the left edge of the column.
        gbConstraints.gridx = 1;
        gbConstraints.gridy = 0;
        gbConstraints.ipadx = 0;
        gbConstraints.ipady = 0;
        // Every component in the panel has zero weight on both axes. GridBagLayout then gives any
        // extra panel space to the area around the grid, so the grid stays at its preferred size,
        // centred in the panel.
        gbConstraints.weightx = 0.0D;
        gbConstraints.weighty = 0.0D;
        gbConstraints.insets.bottom = 0;
        gbConstraints.insets.left = 0;
        gbConstraints.insets.right = 0;
        gbConstraints.insets.top = 0;
        add(jTPtextpane0, gbConstraints);

		// The I.R.P.F. and I.V.A. headings pass true as the second setFormato flag, unlike the
		// two-line heading in column 1. The four quarter labels use a third pattern.
		jTPtextpane1.setFormato(0, true, false, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("I.R.P.F.");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.SOUTH;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.gridheight = 1;
        gbConstraints.gridwidth = 1;
        // Column 2 holds the I.R.P.F. heading and the I.R.P.F. input of every quarter row, rows 1
        // to 4.
        gbConstraints.gridx = 2;
        gbConstraints.gridy = 0;
        gbConstraints.ipadx = 0;
        gbConstraints.ipady = 0;
        gbConstraints.weightx = 0.0D;
        gbConstraints.weighty = 0.0D;
        gbConstraints.insets.bottom = 0;
        gbConstraints.insets.left = 0;
        gbConstraints.insets.right = 0;
        gbConstraints.insets.top = 0;
        add(jTPtextpane1, gbConstraints);

		jTPtextpane2.setFormato(0, true, false, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("I.V.A.");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.SOUTH;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.gridheight = 1;
        gbConstraints.gridwidth = 1;
        // Column 3 holds the I.V.A. heading and the I.V.A. inputs of rows 1 to 3 only; row 4
        // leaves this column empty.
        gbConstraints.gridx = 3;
        gbConstraints.gridy = 0;
        gbConstraints.ipadx = 0;
        gbConstraints.ipady = 0;
        gbConstraints.weightx = 0.0D;
        gbConstraints.weighty = 0.0D;
        gbConstraints.insets.bottom = 0;
        gbConstraints.insets.left = 0;
        gbConstraints.insets.right = 0;
        gbConstraints.insets.top = 0;
        add(jTPtextpane2, gbConstraints);

		// Quarter labels go in column 0, one per row from 1 to 4. Row 0 of that column has no
		// component, so the corner above the labels stays blank.
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Primer Trimestre");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gbConstraints = new GridBagConstraints();
        // With ipadx 20, the label column is 20 pixels
        // wider than its widest text, and each label fills that width, left-aligned.
        gbConstraints.anchor = GridBagConstraints.WEST;
        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        gbConstraints.gridheight = 1;
        gbConstraints.gridwidth = 1;
        gbConstraints.gridx = 0;
        // Row 1 is the first quarter. Each input in this row uses gridy 1 and its own column,
        // which keeps it level with this label.
        gbConstraints.gridy = 1;
        gbConstraints.ipadx = 20;
        gbConstraints.ipady = 0;
        gbConstraints.weightx = 0.0D;
        gbConstraints.weighty = 0.0D;
        gbConstraints.insets.bottom = 0;
        gbConstraints.insets.left = 0;
        gbConstraints.insets.right = 0;
        gbConstraints.insets.top = 0;
        add(jTPtextpane3, gbConstraints);

		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Segundo Trimestre");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.WEST;
        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        gbConstraints.gridheight = 1;
        gbConstraints.gridwidth = 1;
        gbConstraints.gridx = 0;
        gbConstraints.gridy = 2;
        gbConstraints.ipadx = 20;
        gbConstraints.ipady = 0;
        gbConstraints.weightx = 0.0D;
        gbConstraints.weighty = 0.0D;
        gbConstraints.insets.bottom = 0;
        gbConstraints.insets.left = 0;
        gbConstraints.insets.right = 0;
        gbConstraints.insets.top = 0;
        add(jTPtextpane4, gbConstraints);

		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Tercer Trimestre");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.WEST;
        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        gbConstraints.gridheight = 1;
        gbConstraints.gridwidth = 1;
        gbConstraints.gridx = 0;
        gbConstraints.gridy = 3;
        gbConstraints.ipadx = 20;
        gbConstraints.ipady = 0;
        gbConstraints.weightx = 0.0D;
        gbConstraints.weighty = 0.0D;
        gbConstraints.insets.bottom = 0;
        gbConstraints.insets.left = 0;
        gbConstraints.insets.right = 0;
        gbConstraints.insets.top = 0;
        add(jTPtextpane5, gbConstraints);

		// Input names end in the quarter number, 1 to 4, matching the row (gridy) the field sits
		// in. Day-count fields are 9 columns wide.
		jTFDT1.setName("DT1");
		jTFDT1.setColumns(9);
		// Tooltip, accessible name and accessible description all repeat the column heading
		// followed by the row label, so a screen reader user hears both the column and the quarter
		// for this cell.
		jTFDT1.setToolTipText("D\u00edas de ejercicio en 2013 Primer Trimestre");
		jTFDT1.getAccessibleContext().setAccessibleName("D\u00edas de ejercicio en 2013 Primer Trimestre");
		jTFDT1.getAccessibleContext().setAccessibleDescription("D\u00edas de ejercicio en 2013 Primer Trimestre");
		gbConstraints = new GridBagConstraints();
		gbConstraints.anchor = GridBagConstraints.WEST;
		// Inputs keep their preferred width from setColumns and are not stretched
		// to the column width.
		gbConstraints.fill = GridBagConstraints.NONE;
		gbConstraints.gridheight = 1;
		gbConstraints.gridwidth = 1;
		gbConstraints.gridx = 1;
		gbConstraints.gridy = 1;
		gbConstraints.ipadx = 0;
		gbConstraints.ipady = 0;
		gbConstraints.weightx = 0.0D;
		gbConstraints.weighty = 0.0D;
		gbConstraints.insets.bottom = 0;
		gbConstraints.insets.left = 0;
		gbConstraints.insets.right = 0;
		gbConstraints.insets.top = 0;
		add(jTFDT1, gbConstraints);

		jTFIRPF1.setName("IRPF1");
		// A JTextField's preferred width is its column count times the width of an 'm' in its
		// font, so the 12-column I.R.P.F. and I.V.A. inputs come out wider than the 9-column
		// day-count inputs.
		jTFIRPF1.setColumns(12);
		jTFIRPF1.setToolTipText("I.R.P.F. Primer Trimestre");
		jTFIRPF1.getAccessibleContext().setAccessibleName("I.R.P.F. Primer Trimestre");
		jTFIRPF1.getAccessibleContext().setAccessibleDescription("I.R.P.F. Primer Trimestre");
		gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.WEST;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.gridheight = 1;
        gbConstraints.gridwidth = 1;
        gbConstraints.gridx = 2;
        gbConstraints.gridy = 1;
        gbConstraints.ipadx = 0;
        gbConstraints.ipady = 0;
        gbConstraints.weightx = 0.0D;
        gbConstraints.weighty = 0.0D;
        gbConstraints.insets.bottom = 0;
        gbConstraints.insets.left = 0;
        gbConstraints.insets.right = 0;
        gbConstraints.insets.top = 0;
        add(jTFIRPF1, gbConstraints);

		jTFIVA1.setName("IVA1");
		jTFIVA1.setColumns(12);
		jTFIVA1.setToolTipText("I.V.A. Primer Trimestre");
		jTFIVA1.getAccessibleContext().setAccessibleName("I.V.A. Primer Trimestre");
		jTFIVA1.getAccessibleContext().setAccessibleDescription("I.V.A. Primer Trimestre");
		gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.WEST;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.gridheight = 1;
        gbConstraints.gridwidth = 1;
        gbConstraints.gridx = 3;
        gbConstraints.gridy = 1;
        gbConstraints.ipadx = 0;
        gbConstraints.ipady = 0;
        gbConstraints.weightx = 0.0D;
        gbConstraints.weighty = 0.0D;
        gbConstraints.insets.bottom = 0;
        gbConstraints.insets.left = 0;
        gbConstraints.insets.right = 0;
        gbConstraints.insets.top = 0;
        add(jTFIVA1, gbConstraints);

		// Second-quarter row, gridy 2, follows the same pattern as row 1: day count in column 1,
		// I.R.P.F. in column 2, I.V.A. in column 3.
		jTFDT2.setName("DT2");
		jTFDT2.setColumns(9);
		jTFDT2.setToolTipText("D\u00edas de ejercicio en 2013 Segundo Trimestre");
		jTFDT2.getAccessibleContext().setAccessibleName("D\u00edas de ejercicio en 2013 Segundo Trimestre");
		jTFDT2.getAccessibleContext().setAccessibleDescription("D\u00edas de ejercicio en 2013 Segundo Trimestre");
		gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.WEST;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.gridheight = 1;
        gbConstraints.gridwidth = 1;
        gbConstraints.gridx = 1;
        gbConstraints.gridy = 2;
        gbConstraints.ipadx = 0;
        gbConstraints.ipady = 0;
        gbConstraints.weightx = 0.0D;
        gbConstraints.weighty = 0.0D;
        gbConstraints.insets.bottom = 0;
        gbConstraints.insets.left = 0;
        gbConstraints.insets.right = 0;
        gbConstraints.insets.top = 0;
        add(jTFDT2, gbConstraints);

		jTFIRPF2.setName("IRPF2");
		jTFIRPF2.setColumns(12);
		jTFIRPF2.setToolTipText("I.R.P.F. Segundo Trimestre");
		jTFIRPF2.getAccessibleContext().setAccessibleName("I.R.P.F. Segundo Trimestre");
		jTFIRPF2.getAccessibleContext().setAccessibleDescription("I.R.P.F. Segundo Trimestre");
		gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.WEST;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.gridheight = 1;
        gbConstraints.gridwidth = 1;
        gbConstraints.gridx = 2;
        gbConstraints.gridy = 2;
        gbConstraints.ipadx = 0;
        gbConstraints.ipady = 0;
        gbConstraints.weightx = 0.0D;
        gbConstraints.weighty = 0.0D;
        gbConstraints.insets.bottom = 0;
        gbConstraints.insets.left = 0;
        gbConstraints.insets.right = 0;
        gbConstraints.insets.top = 0;
        add(jTFIRPF2, gbConstraints);

		jTFIVA2.setName("IVA2");
		jTFIVA2.setColumns(12);
		jTFIVA2.setToolTipText("I.V.A. Segundo Trimestre");
		jTFIVA2.getAccessibleContext().setAccessibleName("I.V.A. Segundo Trimestre");
		jTFIVA2.getAccessibleContext().setAccessibleDescription("I.V.A. Segundo Trimestre");
		gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.WEST;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.gridheight = 1;
        gbConstraints.gridwidth = 1;
        gbConstraints.gridx = 3;
        gbConstraints.gridy = 2;
        gbConstraints.ipadx = 0;
        gbConstraints.ipady = 0;
        gbConstraints.weightx = 0.0D;
        gbConstraints.weighty = 0.0D;
        gbConstraints.insets.bottom = 0;
        gbConstraints.insets.left = 0;
        gbConstraints.insets.right = 0;
        gbConstraints.insets.top = 0;
        add(jTFIVA2, gbConstraints);

		// Third-quarter row, gridy 3. It is the last row with an I.V.A. input.
		jTFDT3.setName("DT3");
		jTFDT3.setColumns(9);
		jTFDT3.setToolTipText("D\u00edas de ejercicio en 2013 Tercer Trimestre");
		jTFDT3.getAccessibleContext().setAccessibleName("D\u00edas de ejercicio en 2013 Tercer Trimestre");
		jTFDT3.getAccessibleContext().setAccessibleDescription("D\u00edas de ejercicio en 2013 Tercer Trimestre");
		gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.WEST;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.gridheight = 1;
        gbConstraints.gridwidth = 1;
        gbConstraints.gridx = 1;
        gbConstraints.gridy = 3;
        gbConstraints.ipadx = 0;
        gbConstraints.ipady = 0;
        gbConstraints.weightx = 0.0D;
        gbConstraints.weighty = 0.0D;
        gbConstraints.insets.bottom = 0;
        gbConstraints.insets.left = 0;
        gbConstraints.insets.right = 0;
        gbConstraints.insets.top = 0;
        add(jTFDT3, gbConstraints);

		jTFIRPF3.setName("IRPF3");
		jTFIRPF3.setColumns(12);
		jTFIRPF3.setToolTipText("I.R.P.F. Tercer Trimestre");
		jTFIRPF3.getAccessibleContext().setAccessibleName("I.R.P.F. Tercer Trimestre");
		jTFIRPF3.getAccessibleContext().setAccessibleDescription("I.R.P.F. Tercer Trimestre");
		gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.WEST;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.gridheight = 1;
        gbConstraints.gridwidth = 1;
        gbConstraints.gridx = 2;
        gbConstraints.gridy = 3;
        gbConstraints.ipadx = 0;
        gbConstraints.ipady = 0;
        gbConstraints.weightx = 0.0D;
        gbConstraints.weighty = 0.0D;
        gbConstraints.insets.bottom = 0;
        gbConstraints.insets.left = 0;
        gbConstraints.insets.right = 0;
        gbConstraints.insets.top = 0;
        add(jTFIRPF3, gbConstraints);

		jTFIVA3.setName("IVA3");
		jTFIVA3.setColumns(12);
		jTFIVA3.setToolTipText("I.V.A. Tercer Trimestre");
		jTFIVA3.getAccessibleContext().setAccessibleName("I.V.A. Tercer Trimestre");
		jTFIVA3.getAccessibleContext().setAccessibleDescription("I.V.A. Tercer Trimestre");
		gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.WEST;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.gridheight = 1;
        gbConstraints.gridwidth = 1;
        gbConstraints.gridx = 3;
        gbConstraints.gridy = 3;
        gbConstraints.ipadx = 0;
        gbConstraints.ipady = 0;
        gbConstraints.weightx = 0.0D;
        gbConstraints.weighty = 0.0D;
        gbConstraints.insets.bottom = 0;
        gbConstraints.insets.left = 0;
        gbConstraints.insets.right = 0;
        gbConstraints.insets.top = 0;
        add(jTFIVA3, gbConstraints);

		// The fourth quarter label is created and added after the third row's inputs, yet it still
		// lands at column 0, row 4, because placement comes from gridx and gridy rather than add
		// order.
		jTPtextpane6.setFormato(0, false, true, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Cuarto Trimestre");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.WEST;
        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        gbConstraints.gridheight = 1;
        gbConstraints.gridwidth = 1;
        gbConstraints.gridx = 0;
        gbConstraints.gridy = 4;
        gbConstraints.ipadx = 20;
        gbConstraints.ipady = 0;
        gbConstraints.weightx = 0.0D;
        gbConstraints.weighty = 0.0D;
        gbConstraints.insets.bottom = 0;
        gbConstraints.insets.left = 0;
        gbConstraints.insets.right = 0;
        gbConstraints.insets.top = 0;
	    add(jTPtextpane6, gbConstraints);

		// Fourth-quarter day count, column 1, row 4. It is the last of the four fields that
		// establecerAyuda gives a help topic.
		jTFDT4.setName("DT4");
		jTFDT4.setColumns(9);
		jTFDT4.setToolTipText("D\u00edas de ejercicio en 2013 Cuarto Trimestre");
		jTFDT4.getAccessibleContext().setAccessibleName("D\u00edas de ejercicio en 2013 Cuarto Trimestre");
		jTFDT4.getAccessibleContext().setAccessibleDescription("D\u00edas de ejercicio en 2013 Cuarto Trimestre");
		gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.WEST;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.gridheight = 1;
        gbConstraints.gridwidth = 1;
        gbConstraints.gridx = 1;
        gbConstraints.gridy = 4;
        gbConstraints.ipadx = 0;
        gbConstraints.ipady = 0;
        gbConstraints.weightx = 0.0D;
        gbConstraints.weighty = 0.0D;
        gbConstraints.insets.bottom = 0;
        gbConstraints.insets.left = 0;
        gbConstraints.insets.right = 0;
        gbConstraints.insets.top = 0;
        add(jTFDT4, gbConstraints);

		// The last component added. Row 4 holds only a day-count field and this I.R.P.F. field, so
		// cell (3, 4) stays empty. Its width still counts toward column 2, the same as the other
		// rows.
		jTFIRPF4.setName("IRPF4");
		jTFIRPF4.setColumns(12);
		jTFIRPF4.setToolTipText("I.R.P.F. Cuarto Trimestre");
		jTFIRPF4.getAccessibleContext().setAccessibleName("I.R.P.F. Cuarto Trimestre");
		jTFIRPF4.getAccessibleContext().setAccessibleDescription("I.R.P.F. Cuarto Trimestre");
		gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.WEST;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.gridheight = 1;
        gbConstraints.gridwidth = 1;
        gbConstraints.gridx = 2;
        gbConstraints.gridy = 4;
        gbConstraints.ipadx = 0;
        gbConstraints.ipady = 0;
        gbConstraints.weightx = 0.0D;
        gbConstraints.weighty = 0.0D;
        gbConstraints.insets.bottom = 0;
        gbConstraints.insets.left = 0;
        gbConstraints.insets.right = 0;
        gbConstraints.insets.top = 0;
        add(jTFIRPF4, gbConstraints);
	}

	/**
	 * The component fields are assigned only in initComponents and are null before it runs. Their
	 * declaration order plays no part in the layout.
	 */
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane0;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane1;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane2;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane3;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane4;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane5;
	private javax.swing.JTextField jTFDT1;
	private javax.swing.JTextField jTFIRPF1;
	private javax.swing.JTextField jTFIVA1;
	private javax.swing.JTextField jTFDT2;
	private javax.swing.JTextField jTFIRPF2;
	private javax.swing.JTextField jTFIVA2;
	private javax.swing.JTextField jTFDT3;
	private javax.swing.JTextField jTFIRPF3;
	private javax.swing.JTextField jTFIVA3;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane6;
	private javax.swing.JTextField jTFDT4;
	private javax.swing.JTextField jTFIRPF4;

	/**
	 * Returns the list's own load result, captured before the content check runs. Any exception
	 * from the load propagates to the caller, and the content check is then skipped.
	 */
	@Override
	public boolean cargar() {


		final boolean cargar = mlComponentes.cargar();

		// The boolean from tieneContenido is discarded here. The call only runs the list's content
		// check after loading and does not change what cargar returns.
		tieneContenido();

		return cargar;
	}

	@Override
	public void setInitialFocus() {

	}

	@Override
	public void restaurarValoresIniciales() {

	}

	public String raiz() {
			return mlComponentes.raiz();
	}

	/**
	 * Error state comes only from the component list. Nothing in the panel itself sets or clears
	 * an error.
	 */
	@Override
	public boolean getError() {
		return  mlComponentes.getError();
	}

	/**
	 * Forwards to the component list. cargar also calls this right after loading, so the list's
	 * check runs once per load in addition to any direct calls.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();

	}
}
