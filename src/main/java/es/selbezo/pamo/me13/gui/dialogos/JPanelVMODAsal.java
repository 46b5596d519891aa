/*
 * Builds a Swing panel, titled "PERSONAL ASALARIADO", that collects annual hours worked by
 * salaried staff in a two-column GridBagLayout grid. Read-only text panes label the rows in column
 * 0, and four 12-column text fields take input in column 1. Two headings span both columns and
 * split the grid into a non-disabled block (rows 0–2) and a disabled block (rows 3–5). The
 * loading, root, error and content queries are all passed to an AEATListaConMotor list built in
 * the constructor. The four getters hand the live input fields to callers.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class JPanelVMODAsal extends JPanel implements AEATcontenedores
{

	private static final long serialVersionUID = -9207482475918538144L;

	/**
	 * Created once in the constructor and never reassigned in this class; cargar, raiz, getError
	 * and tieneContenido all forward to it.
	 */
	private AEATlistaComponentes iListaComponentes;

	/**
	 * Panes 1–4 label the rows that hold input fields (rows 1, 2, 4 and 5); panes 5 and 6 are the
	 * headings on rows 3 and 0.
	 */
	private JTextPaneRaya jTextpane1;

	private JTextPaneRaya jTextpane2;

	private JTextPaneRaya jTextpane3;

	private JTextPaneRaya jTextpane4;

	/**
	 * The numeric suffixes do not follow screen order: V2DA04 sits on row 4 and V2DA03 on the
	 * bottom row 5.
	 */
	private JTextField jTFV2DA01;

	private JTextField jTFV2DA02;

	private JTextField jTFV2DA04;

	private JTextField jTFV2DA03;

	private JTextPaneRaya jTextpane5;

	private JTextPaneRaya jTextpane6;

	public JPanelVMODAsal()
	{
		super();
		// Assigned before the layout is built, so the forwarding methods find a non-null list once
		// construction returns.
		iListaComponentes = new AEATListaConMotor();

		initComponents();
	}

	// Inicializamos los componentes de esta página
	private void initComponents()
	{
		setName("@JPanelVMODAsal");
		// The tamx and tamy strings match the grid built below: two columns (gridx 0–1) and six
		// rows (gridy 0–5); the other properties are stored as plain strings and not read in this
		// class.
		this.putClientProperty("tamx", "2");
		this.putClientProperty("tamy", "6");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "false");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "7");

		// Creamos el recuadro
		TitledBorder t = new TitledBorder("");
		// The border starts with an empty title and is titled after being installed; it is the
		// same object, so the new title shows on the next paint.
		this.setBorder(t);
		t.setTitle("PERSONAL ASALARIADO");

		setLayout(new GridBagLayout());

		// label
		GridBagConstraints g;

		// Row 1 label. Its weightx of 0.5 is the only non-zero weight in the panel, so column 0
		// takes all extra width (labels stretch through HORIZONTAL fill) while column 1 stays at
		// the fields' preferred width.
		g = new GridBagConstraints();
		jTextpane1 = new JTextPaneRaya();
		jTextpane1.setFormato(0, false, true, false, false);
		jTextpane1.setName("textpane1");
		jTextpane1.setText("Mayores de 19 a\u00f1os");
		// Labels are read-only and unfocusable, so keyboard traversal moves only through the four
		// text fields.
		jTextpane1.setEditable(false);
		jTextpane1.setFocusCycleRoot(false);
		jTextpane1.setFocusable(false);
		jTextpane1.setRequestFocusEnabled(false);
		jTextpane1.setOpaque(false);
		jTextpane1.setVerifyInputWhenFocusTarget(false);
		g.anchor = java.awt.GridBagConstraints.WEST;
		g.fill = java.awt.GridBagConstraints.HORIZONTAL;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 0;
		g.gridy = 1;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0.5;
		g.weighty = 0.0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		this.add(jTextpane1, g);

		// label
		g = new GridBagConstraints();
		jTextpane2 = new JTextPaneRaya();
		jTextpane2.setFormato(0, false, true, false, false);
		jTextpane2.setName("textpane2");
		// The embedded newline forces this label onto two lines, which makes row 2 taller than the
		// other rows.
		jTextpane2.setText("Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje\no formaci\u00f3n, que no sean discapacitados");
		jTextpane2.setEditable(false);
		jTextpane2.setFocusCycleRoot(false);
		jTextpane2.setFocusable(false);
		jTextpane2.setRequestFocusEnabled(false);
		jTextpane2.setOpaque(false);
		jTextpane2.setVerifyInputWhenFocusTarget(false);
		g.anchor = java.awt.GridBagConstraints.WEST;
		g.fill = java.awt.GridBagConstraints.HORIZONTAL;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 0;
		g.gridy = 2;
		// ipadx 20 adds 20 pixels to this label's minimum width; the same padding is used on the
		// row 4 and row 5 labels but not on row 1.
		g.ipadx = 20;
		g.ipady = 0;
		g.weightx = 0.0;
		g.weighty = 0.0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		this.add(jTextpane2, g);

		// label
		g = new GridBagConstraints();
		jTextpane3 = new JTextPaneRaya();
		jTextpane3.setFormato(0, false, true, false, false);
		jTextpane3.setName("textpane3");
		jTextpane3.setText("Discapacitados con grado de minusval\u00eda igual o superior al 33 por 100");
		jTextpane3.setEditable(false);
		jTextpane3.setFocusCycleRoot(false);
		jTextpane3.setFocusable(false);
		jTextpane3.setRequestFocusEnabled(false);
		jTextpane3.setOpaque(false);
		jTextpane3.setVerifyInputWhenFocusTarget(false);
		g.anchor = java.awt.GridBagConstraints.WEST;
		g.fill = java.awt.GridBagConstraints.HORIZONTAL;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 0;
		// Row 4, not 3: row 3 is taken by the heading jTextpane5, which is added later;
		// GridBagLayout places components by gridy, not by the order in which they are added.
		g.gridy = 4;
		g.ipadx = 20;
		g.ipady = 0;
		g.weightx = 0.0;
		g.weighty = 0.0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		this.add(jTextpane3, g);

		// label
		g = new GridBagConstraints();
		jTextpane4 = new JTextPaneRaya();
		jTextpane4.setFormato(0, false, true, false, false);
		jTextpane4.setName("textpane4");
		jTextpane4.setText("Horas anuales fijadas en el convenio colectivo vigente");
		jTextpane4.setEditable(false);
		jTextpane4.setFocusCycleRoot(false);
		jTextpane4.setFocusable(false);
		jTextpane4.setRequestFocusEnabled(false);
		jTextpane4.setOpaque(false);
		jTextpane4.setVerifyInputWhenFocusTarget(false);
		g.anchor = java.awt.GridBagConstraints.WEST;
		g.fill = java.awt.GridBagConstraints.HORIZONTAL;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 0;
		g.gridy = 5;
		g.ipadx = 20;
		g.ipady = 0;
		g.weightx = 0.0;
		g.weighty = 0.0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		// The 20-pixel top inset sets the collective-agreement row apart. The V2DA03 field on the
		// same row uses the same inset, so label and field stay aligned.
		g.insets.top = 20;
		this.add(jTextpane4, g);

		// texto
		g = new GridBagConstraints();
		jTFV2DA01 = new JTextField("");
		jTFV2DA01.setName("V2DA01");
		// Twelve columns fix the preferred width; with fill NONE and zero weight the field keeps
		// that width when the panel is resized.
		jTFV2DA01.setColumns(12);
		jTFV2DA01.setToolTipText("Personal asalariado. Horas anuales trabajadas: Mayores de 19 a\u00f1os");
		jTFV2DA01.getAccessibleContext().setAccessibleName("Personal asalariado. Horas anuales trabajadas: Mayores de 19 a\u00f1os");
		jTFV2DA01.getAccessibleContext().setAccessibleDescription("Personal asalariado. Horas anuales trabajadas: Mayores de 19 a\u00f1os");
		g.anchor = java.awt.GridBagConstraints.WEST;
		g.fill = java.awt.GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 1;
		g.gridy = 1;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0.0;
		g.weighty = 0.0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		this.add(jTFV2DA01, g);

		// texto
		g = new GridBagConstraints();
		jTFV2DA02 = new JTextField("");
		jTFV2DA02.setName("V2DA02");
		jTFV2DA02.setColumns(12);
		jTFV2DA02
				.setToolTipText("Personal asalariado. Horas anuales trabajadas: Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje o formaci\u00f3n, que no sean discapacitados");
		jTFV2DA02
				.getAccessibleContext()
				.setAccessibleName(
						"Personal asalariado. Horas anuales trabajadas: Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje o formaci\u00f3n, que no sean discapacitados");
		jTFV2DA02
				.getAccessibleContext()
				.setAccessibleDescription(
						"Personal asalariado. Horas anuales trabajadas: Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje o formaci\u00f3n, que no sean discapacitados");
		// SOUTHWEST pins this field to the bottom of row 2, next to the second line of the
		// two-line label, instead of centring it vertically.
		g.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		g.fill = java.awt.GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 1;
		g.gridy = 2;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0.0;
		g.weighty = 0.0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		this.add(jTFV2DA02, g);

		// texto
		g = new GridBagConstraints();
		jTFV2DA04 = new JTextField("");
		jTFV2DA04.setName("V2DA04");
		jTFV2DA04.setColumns(12);
		jTFV2DA04
				.setToolTipText("Personal asalariado. Horas anuales trabajadas: Discapacitados con grado de minusval\u00eda igual o superior al 33 por 100");
		jTFV2DA04
				.getAccessibleContext()
				.setAccessibleName(
						"Personal asalariado. Horas anuales trabajadas: Discapacitados con grado de minusval\u00eda igual o superior al 33 por 100");
		jTFV2DA04
				.getAccessibleContext()
				.setAccessibleDescription(
						"Personal asalariado. Horas anuales trabajadas: Discapacitados con grado de minusval\u00eda igual o superior al 33 por 100");
		g.anchor = java.awt.GridBagConstraints.WEST;
		g.fill = java.awt.GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 1;
		g.gridy = 4;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0.0;
		g.weighty = 0.0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		this.add(jTFV2DA04, g);

		// texto
		g = new GridBagConstraints();
		// V2DA03 goes on the bottom row (gridy 5), below V2DA04 on row 4.
		jTFV2DA03 = new JTextField("");
		jTFV2DA03.setName("V2DA03");
		jTFV2DA03.setColumns(12);
		jTFV2DA03
				.setToolTipText("Personal asalariado. Horas anuales trabajadas: Horas anuales fijadas en el convenio colectivo vigente");
		jTFV2DA03
				.getAccessibleContext()
				.setAccessibleName(
						"Personal asalariado. Horas anuales trabajadas: Horas anuales fijadas en el convenio colectivo vigente");
		jTFV2DA03
				.getAccessibleContext()
				.setAccessibleDescription(
						"Personal asalariado. Horas anuales trabajadas: Horas anuales fijadas en el convenio colectivo vigente");
		g.anchor = java.awt.GridBagConstraints.WEST;
		g.fill = java.awt.GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 1;
		g.gridy = 5;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0.0;
		g.weighty = 0.0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 20;
		this.add(jTFV2DA03, g);

		// label
		g = new GridBagConstraints();
		jTextpane5 = new JTextPaneRaya();
		// Headings use format 3, while row labels use format 0; the arguments are passed to
		// JTextPaneRaya unchanged.
		jTextpane5.setFormato(3, false, false, false, false);
		jTextpane5.setName("textpane5");
		jTextpane5.setText("Horas anuales trabajadas por personal discapacitado");
		jTextpane5.setEditable(false);
		jTextpane5.setFocusCycleRoot(false);
		jTextpane5.setFocusable(false);
		jTextpane5.setRequestFocusEnabled(false);
		jTextpane5.setOpaque(false);
		jTextpane5.setVerifyInputWhenFocusTarget(false);
		g.anchor = java.awt.GridBagConstraints.WEST;
		g.fill = java.awt.GridBagConstraints.HORIZONTAL;
		g.gridheight = 1;
		// Spanning both columns, with a 10-pixel top inset, makes this a section heading above the
		// disabled-staff row.
		g.gridwidth = 2;
		g.gridx = 0;
		g.gridy = 3;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0.0;
		g.weighty = 0.0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 10;
		this.add(jTextpane5, g);

		// label
		g = new GridBagConstraints();
		jTextpane6 = new JTextPaneRaya();
		jTextpane6.setFormato(3, false, false, false, false);
		jTextpane6.setName("textpane6");
		jTextpane6.setText("Horas anuales trabajadas por personal no discapacitado");
		jTextpane6.setEditable(false);
		jTextpane6.setFocusCycleRoot(false);
		jTextpane6.setFocusable(false);
		jTextpane6.setRequestFocusEnabled(false);
		jTextpane6.setOpaque(false);
		jTextpane6.setVerifyInputWhenFocusTarget(false);
		g.anchor = java.awt.GridBagConstraints.WEST;
		g.fill = java.awt.GridBagConstraints.HORIZONTAL;
		g.gridheight = 1;
		g.gridwidth = 2;
		g.gridx = 0;
		// Although added last, this heading takes the top row (gridy 0) and introduces rows 1 and
		// 2.
		g.gridy = 0;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0.0;
		g.weighty = 0.0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 10;
		this.add(jTextpane6, g);

	}

	@Override
	public boolean cargar()
	{
		// Loads through the list first, then asks it for content; the value from the list's cargar
		// is returned as it is, whatever tieneContenido reports.
		boolean bError = iListaComponentes.cargar();

		tieneContenido();

		return bError;
	}

	/**
	 * Has an empty body, so no field is given focus from here.
	 */
	public void setInitialFocus()
	{
	}

	public String raiz()
	{
		// Returns whatever root the list reports; the panel adds nothing of its own.
		return iListaComponentes.raiz();
	}

	public boolean getError()
	{
		// The error state belongs to the list; this panel keeps no error flag.
		return iListaComponentes.getError();
	}

	/**
	 * Has an empty body, so the fields keep their current text.
	 */
	public void restaurarValoresIniciales()
	{
	}

	public boolean tieneContenido()
	{
		// Forwards to the list, the same query cargar makes after loading.
		return iListaComponentes.tieneContenido();
	}

	/**
	 * The field is created during construction, so after that it is never null; callers receive
	 * the on-screen component itself, not its text.
	 */
	public JTextField getjTFV2DA01()
	{
		return jTFV2DA01;
	}

	public JTextField getjTFV2DA02()
	{
		return jTFV2DA02;
	}

	public JTextField getjTFV2DA03()
	{
		return jTFV2DA03;
	}

	public JTextField getjTFV2DA04()
	{
		return jTFV2DA04;
	}

}
