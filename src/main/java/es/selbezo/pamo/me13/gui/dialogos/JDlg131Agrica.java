/*
 * Builds a modal Swing dialog for entering quarterly income figures and days of activity. It has
 * three sections: ordinary income, income from Ceuta and Melilla, and days worked. Read-only label
 * panes span grid columns 0 and 1, and each sits beside its text field in column 2. The
 * constructor lays out the components, renames every field with the suffix from getsSufijo, runs
 * the inherited constructor() step, loads help and centres the window. Accepting validates through
 * Validaciones131.validaAgrica and, only on success, runs Calculos131.calcula4Modelos131 and then
 * Validaciones131.habilitarRetenciones. Cancelling restores initial values, and content queries go
 * to an AEATListaConMotor.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JDlgContenedorDlg;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.componentes.Lanzable;
import es.selbezo.pamo.me13.motor.Calculos131;
import es.selbezo.pamo.me13.motor.Validaciones131;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

/**
 * Acts both as a container of named input components and as a launchable dialog, answering the
 * container queries through m_lComponentes and the accept and cancel actions through the
 * validation and calculation classes.
 */
public class JDlg131Agrica extends JDialogo implements AEATcontenedores,
		Lanzable {
	static final long serialVersionUID = 0L;
	/**
	 * Component list that answers raiz, tieneContenido, cargar and getError for this dialog; the
	 * field initializer creates it, so it exists before the constructor body runs.
	 */
	private AEATlistaComponentes m_lComponentes = new AEATListaConMotor();
	/**
	 * Heading panes: jTPa and jTPa2 head section A on rows 0 and 1, jTPb heads section B on row 6,
	 * and jTPc heads section C on row 11.
	 */
	private JTextPane jTPa;
	private JTextPane jTPa2;
	private JTextPane jTPb;
	private JTextPane jTPc;
	/**
	 * Refers to the note pane on row 9 once construction ends, because initComponents assigns it
	 * twice.
	 */
	private JTextPane jTPvit1bis;
	/**
	 * Input fields, each named in initComponents with a bare key such as VIT0, then renamed by
	 * initRestoComponentes to that key plus getsSufijo().
	 */
	private JTextField jTFVIT0;
	private JTextField jTFVIT1;
	private JTextField jTF2PV1;
	private JTextField jTFVIT0CM;
	private JTextField jTFVIT1CM;
	private JTextField jTF2PV2;
	private JTextField jTFDIAST2;
	private JTextField jTFDIASA2;
	/**
	 * Label panes that share a grid row with their field; for example jTPVIT0 and jTFVIT0 are both
	 * on row 2.
	 */
	private JTextPaneRaya jTPVIT0;
	private JTextPaneRaya jTPVIT1;
	private JTextPaneRaya jTP2PV1;
	private JTextPaneRaya jTPVIT0CM;
	private JTextPaneRaya jTPVIT1CM;
	private JTextPaneRaya jTP2PV2;
	private JTextPaneRaya jTPDIAST2;
	private JTextPaneRaya jTPDIASA2;

	/**
	 * Order matters here: initComponents must create the fields before initRestoComponentes
	 * renames them, and situar runs last so pack measures every added component. setModal(true)
	 * makes setVisible(true) block its caller until the dialog is hidden.
	 */
	public JDlg131Agrica() {
		initComponents();
		initRestoComponentes();
		constructor();
		setModal(true);
		AEATHerramientas.initHelp(getContentPane()); // carga la ayuda del diálogo
		setName("@JDlg310Agrica");
		situar();
	}

	/**
	 * Sizes the window to its packed size plus 50 pixels each way and centres it. For example,
	 * packed 600×400 gives 650×450, and on a 1920×1080 screen the location is ((1920−650)/2,
	 * (1080−450)/2) = (635, 315). Integer division drops an odd pixel, and a window wider or
	 * taller than the screen gets a negative coordinate.
	 */
	private void situar() {
		/* Método para preparar la ventana y situarla */
		this.pack();
		int amplio = this.getWidth() + 50, alto = this.getHeight() + 50;
		this.setSize(amplio, alto);
		Dimension dimPan = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((dimPan.width - amplio) / 2, (dimPan.height - alto) / 2); // selecciono el centro de la pantalla
	}

	/**
	 * Must run after initComponents, since the fields are null before it and setName would throw
	 * NullPointerException; every name set there is overwritten.
	 */
	private void initRestoComponentes() {

		jTFVIT0.setName("VIT0" + getsSufijo());
		jTFVIT1.setName("VIT1" + getsSufijo());
		jTF2PV1.setName("PV1" + getsSufijo());
		jTF2PV2.setName("PV2" + getsSufijo());
		jTFVIT0CM.setName("VIT0CM" + getsSufijo());
		jTFVIT1CM.setName("VIT1CM" + getsSufijo());
		jTFDIAST2.setName("DIAST2" + getsSufijo());
		jTFDIASA2.setName("DIASA2" + getsSufijo());

	}

	/**
	 * Crea y coloca los componentes del diálogo.
	 */
	private void initComponents() {
		/** DialogBox ESPECIAL AGRICULTURA **/

		addWindowListener(new WindowAdapter() {
			// Closing from the window frame only hides and disposes, with neither the validation
			// of accionAceptar nor the value restore of accionCancelarValidando.
			public void windowClosing(WindowEvent e) {
				closeDialog();
			}
		});

		// Set the Layout Manager
		getContentPane().setLayout(new GridBagLayout());

		// The content pane also carries string-valued client properties (tamx, tamy,
		// gestorlistener, listalistener, indLabel, indText); nothing in this class reads them
		// back.
		setTitle("Régimen especial simplificado del Impuesto sobre el valor añadido");
		((JPanel) this.getContentPane()).putClientProperty("tamx", "4");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "15");
		((JPanel) this.getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) this.getContentPane()).putClientProperty("listalistener",
				"true");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "15");

		// Añadir jTPa
		jTPa = new JTextPane();
		// Label panes are read-only, non-focusable and transparent, so tabbing skips them and
		// their text shows on the dialog background.
		jTPa.setEditable(false);
		jTPa
				.setText("A) VOLUMEN DE INGRESOS DEL TRIMESTRE (excepto Ceuta y Melilla)");
		jTPa.setFocusable(false);
		jTPa.setOpaque(false);
		// The grid uses three columns: labels span columns 0 and 1 with horizontal fill, and
		// fields sit in column 2 anchored west. Rows 0 to 13 run top to bottom. Left insets indent
		// headings by 50, the sub-note by 60, item labels by 75 and percentage lines by 100
		// pixels.
		GridBagConstraints cTPa = new GridBagConstraints();
		cTPa.gridx = 0;
		cTPa.gridy = 0;
		cTPa.gridwidth = 2;
		cTPa.anchor = java.awt.GridBagConstraints.WEST;
		cTPa.fill = java.awt.GridBagConstraints.HORIZONTAL;
		cTPa.insets = new Insets(0, 50, 0, 0);
		getContentPane().add(jTPa, cTPa);

		jTPa2 = new JTextPane();
		jTPa2.setEditable(false);
		jTPa2.setText("(incluye subvenciones corrientes y compensación IVA)");
		jTPa2.setFocusable(false);
		jTPa2.setOpaque(false);
		GridBagConstraints cTPa2 = new GridBagConstraints();
		cTPa2.gridx = 0;
		cTPa2.gridy = 1;
		cTPa2.gridwidth = 2;
		cTPa2.anchor = java.awt.GridBagConstraints.WEST;
		cTPa2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		cTPa2.insets = new Insets(0, 60, 0, 0);
		getContentPane().add(jTPa2, cTPa2);

		// Añadir jTPVIT0
		jTPVIT0 = new JTextPaneRaya();
		jTPVIT0.setEditable(false);
		jTPVIT0.setText("- Ingresos de explotaciones ordinarias");
		jTPVIT0.setFocusable(false);
		jTPVIT0.setOpaque(false);
		GridBagConstraints cTPVIT0 = new GridBagConstraints();
		cTPVIT0.gridx = 0;
		cTPVIT0.gridy = 2;
		cTPVIT0.gridwidth = 2;
		// ipadx adds 150 pixels to this label's minimum width on top of its preferred size.
		cTPVIT0.ipadx = 150;
		cTPVIT0.anchor = java.awt.GridBagConstraints.WEST;
		cTPVIT0.fill = java.awt.GridBagConstraints.HORIZONTAL;
		cTPVIT0.insets = new Insets(0, 75, 0, 0);
		getContentPane().add(jTPVIT0, cTPVIT0);

		// Añadir jTFVIT0
		jTFVIT0 = new JTextField("");
		jTFVIT0.setName("VIT0");
		// Ten columns sets the field's preferred width; the two day-count fields at the end use
		// three.
		jTFVIT0.setColumns(10);
		jTFVIT0.setToolTipText("Ingresos de explotaciones ordinarias");
		// Accessible name and description repeat the tooltip text, so assistive tools announce the
		// same caption the user sees.
		jTFVIT0.getAccessibleContext().setAccessibleName(
				"Ingresos de explotaciones ordinarias");
		jTFVIT0.getAccessibleContext().setAccessibleDescription(
				"Ingresos de explotaciones ordinarias");
		GridBagConstraints cTFVIT0 = new GridBagConstraints();
		cTFVIT0.anchor = java.awt.GridBagConstraints.WEST;
		cTFVIT0.gridheight = 1;
		cTFVIT0.gridwidth = 1;
		cTFVIT0.gridx = 2;
		cTFVIT0.gridy = 2;
		cTFVIT0.ipadx = 0;
		cTFVIT0.ipady = 0;
		cTFVIT0.weightx = 0.0;
		cTFVIT0.weighty = 0.0;
		cTFVIT0.insets = new Insets(0, 0, 0, 0);
		getContentPane().add(jTFVIT0, cTFVIT0);

		// Añadir jTPVIT1
		jTPVIT1 = new JTextPaneRaya();
		jTPVIT1.setEditable(false);
		jTPVIT1.setText("- Ingresos de explotaciones prioritarias");
		jTPVIT1.setFocusable(false);
		jTPVIT1.setOpaque(false);
		GridBagConstraints cTPVIT1 = new GridBagConstraints();
		cTPVIT1.gridx = 0;
		cTPVIT1.gridy = 3;
		cTPVIT1.gridwidth = 2;
		cTPVIT1.ipadx = 150;
		cTPVIT1.anchor = java.awt.GridBagConstraints.WEST;
		cTPVIT1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		cTPVIT1.insets = new Insets(0, 75, 0, 0);
		getContentPane().add(jTPVIT1, cTPVIT1);

		// Añadir jTPvit1bis
		jTPvit1bis = new JTextPane();
		jTPvit1bis.setEditable(false);
		jTPvit1bis.setText("(1ª Instalación con reducción 25% Ley 19/95)");
		jTPvit1bis.setFocusable(false);
		jTPvit1bis.setOpaque(false);
		GridBagConstraints cTPvit1bis = new GridBagConstraints();
		cTPvit1bis.gridx = 0;
		cTPvit1bis.gridy = 4;
		cTPvit1bis.gridwidth = 2;
		cTPvit1bis.ipadx = 150;
		// This note on row 4 belongs to the prioritarias line on row 3. The NORTH anchor keeps it
		// against that line, and the bottom inset of 10 leaves a gap before row 5.
		cTPvit1bis.anchor = java.awt.GridBagConstraints.NORTH;
		cTPvit1bis.fill = java.awt.GridBagConstraints.HORIZONTAL;
		cTPvit1bis.insets = new Insets(0, 75, 10, 0);
		getContentPane().add(jTPvit1bis, cTPvit1bis);

		// Añadir jTFVIT1
		jTFVIT1 = new JTextField("");
		jTFVIT1.setName("VIT1");
		jTFVIT1.setColumns(10);
		jTFVIT1.setToolTipText("Ingresos de explotaciones prioritarias");
		jTFVIT1.getAccessibleContext().setAccessibleName(
				"Ingresos de explotaciones prioritarias");
		jTFVIT1.getAccessibleContext().setAccessibleDescription(
				"Ingresos de explotaciones prioritarias");
		GridBagConstraints cTFVIT1 = new GridBagConstraints();
		cTFVIT1.anchor = java.awt.GridBagConstraints.WEST;
		cTFVIT1.gridheight = 1;
		cTFVIT1.gridwidth = 1;
		cTFVIT1.gridx = 2;
		cTFVIT1.gridy = 3;
		cTFVIT1.ipadx = 0;
		cTFVIT1.ipady = 0;
		cTFVIT1.weightx = 0.0;
		cTFVIT1.weighty = 0.0;
		cTFVIT1.insets = new Insets(0, 0, 0, 0);
		getContentPane().add(jTFVIT1, cTFVIT1);

		// Añadir jTP2PV1
		jTP2PV1 = new JTextPaneRaya();
		jTP2PV1.setEditable(false);
		jTP2PV1.setText("2% DEL VOLUMEN DE INGRESOS");
		jTP2PV1.setFocusable(false);
		jTP2PV1.setOpaque(false);
		GridBagConstraints cTP2PV1 = new GridBagConstraints();
		cTP2PV1.gridx = 0;
		cTP2PV1.gridy = 5;
		cTP2PV1.gridwidth = 2;
		cTP2PV1.ipadx = 150;
		cTP2PV1.anchor = java.awt.GridBagConstraints.WEST;
		cTP2PV1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// An inset of 100 indents the percentage line further than the income lines at 75.
		cTP2PV1.insets = new Insets(0, 100, 0, 0);
		getContentPane().add(jTP2PV1, cTP2PV1);

		// Añadir jTF2PV1
		jTF2PV1 = new JTextField("");
		jTF2PV1.setName("PV1");
		jTF2PV1.setColumns(10);
		jTF2PV1.setToolTipText("2% DEL VOLUMEN DE INGRESOS");
		jTF2PV1.getAccessibleContext().setAccessibleName(
				"2% DEL VOLUMEN DE INGRESOS");
		jTF2PV1.getAccessibleContext().setAccessibleDescription(
				"2% DEL VOLUMEN DE INGRESOS");
		GridBagConstraints cTF2PV1 = new GridBagConstraints();
		cTF2PV1.anchor = java.awt.GridBagConstraints.WEST;
		cTF2PV1.gridheight = 1;
		cTF2PV1.gridwidth = 1;
		cTF2PV1.gridx = 2;
		cTF2PV1.gridy = 5;
		cTF2PV1.ipadx = 0;
		cTF2PV1.ipady = 0;
		cTF2PV1.weightx = 0.0;
		cTF2PV1.weighty = 0.0;
		cTF2PV1.insets = new Insets(0, 0, 0, 0);
		getContentPane().add(jTF2PV1, cTF2PV1);

		jTPb = new JTextPane();
		jTPb.setEditable(false);
		jTPb
				.setText("B) RENTAS OBTENIDAS EN CEUTA Y MELILLA (deducción art. 68.4 Ley IRPF)");
		jTPb.setFocusable(false);
		jTPb.setOpaque(false);
		GridBagConstraints cTPb = new GridBagConstraints();
		cTPb.gridx = 0;
		cTPb.gridy = 6;
		cTPb.gridwidth = 2;
		cTPb.anchor = java.awt.GridBagConstraints.WEST;
		cTPb.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// A top inset of 20 separates section B from the last row of section A.
		cTPb.insets = new Insets(20, 50, 0, 0);
		getContentPane().add(jTPb, cTPb);

		// Añadir jTPVIT0CM
		jTPVIT0CM = new JTextPaneRaya();
		jTPVIT0CM.setEditable(false);
		jTPVIT0CM.setText("- Ingresos de explotaciones ordinarias");
		jTPVIT0CM.setFocusable(false);
		jTPVIT0CM.setOpaque(false);
		GridBagConstraints cTPVIT0CM = new GridBagConstraints();
		cTPVIT0CM.gridx = 0;
		cTPVIT0CM.gridy = 7;
		cTPVIT0CM.gridwidth = 2;
		cTPVIT0CM.ipadx = 150;
		cTPVIT0CM.anchor = java.awt.GridBagConstraints.WEST;
		cTPVIT0CM.fill = java.awt.GridBagConstraints.HORIZONTAL;
		cTPVIT0CM.insets = new Insets(0, 75, 0, 0);
		getContentPane().add(jTPVIT0CM, cTPVIT0CM);

		// Añadir jTFVIT0CM
		jTFVIT0CM = new JTextField("");
		jTFVIT0CM.setName("VIT0CM");
		jTFVIT0CM.setColumns(10);
		jTFVIT0CM.setToolTipText("Ingresos de explotaciones ordinarias");
		jTFVIT0CM.getAccessibleContext().setAccessibleName(
				"Ingresos de explotaciones ordinarias");
		jTFVIT0CM.getAccessibleContext().setAccessibleDescription(
				"Ingresos de explotaciones ordinarias");
		GridBagConstraints cTFVIT0CM = new GridBagConstraints();
		cTFVIT0CM.anchor = java.awt.GridBagConstraints.WEST;
		cTFVIT0CM.gridheight = 1;
		cTFVIT0CM.gridwidth = 1;
		cTFVIT0CM.gridx = 2;
		cTFVIT0CM.gridy = 7;
		cTFVIT0CM.ipadx = 0;
		cTFVIT0CM.ipady = 0;
		cTFVIT0CM.weightx = 0.0;
		cTFVIT0CM.weighty = 0.0;
		cTFVIT0CM.insets = new Insets(0, 0, 0, 0);
		getContentPane().add(jTFVIT0CM, cTFVIT0CM);

		// Añadir jTPVIT1CM
		jTPVIT1CM = new JTextPaneRaya();
		jTPVIT1CM.setEditable(false);
		jTPVIT1CM.setText("- Ingresos de explotaciones prioritarias");
		jTPVIT1CM.setFocusable(false);
		jTPVIT1CM.setOpaque(false);
		GridBagConstraints cTPVIT1CM = new GridBagConstraints();
		cTPVIT1CM.gridx = 0;
		cTPVIT1CM.gridy = 8;
		cTPVIT1CM.gridwidth = 2;
		cTPVIT1CM.ipadx = 150;
		cTPVIT1CM.anchor = java.awt.GridBagConstraints.WEST;
		cTPVIT1CM.fill = java.awt.GridBagConstraints.HORIZONTAL;
		cTPVIT1CM.insets = new Insets(0, 75, 0, 0);
		getContentPane().add(jTPVIT1CM, cTPVIT1CM);

		// Añadir jTPvit1bis
		jTPvit1bis = new JTextPane();
		jTPvit1bis.setEditable(false);
		jTPvit1bis.setText("(1ª Instalación con reducción 25% Ley 19/95)");
		jTPvit1bis.setFocusable(false);
		jTPvit1bis.setOpaque(false);
		GridBagConstraints cTPvit1bis2 = new GridBagConstraints();
		cTPvit1bis2.gridx = 0;
		cTPvit1bis2.gridy = 9;
		cTPvit1bis2.gridwidth = 2;
		cTPvit1bis2.ipadx = 150;
		cTPvit1bis2.anchor = java.awt.GridBagConstraints.NORTH;
		cTPvit1bis2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		cTPvit1bis2.insets = new Insets(0, 75, 10, 0);
		getContentPane().add(jTPvit1bis, cTPvit1bis2);

		// Añadir jTFVIT1CM
		jTFVIT1CM = new JTextField("");
		// Named VIT1 here, the same as jTFVIT1; initRestoComponentes later renames it to VIT1CM
		// plus the suffix.
		jTFVIT1CM.setName("VIT1");
		jTFVIT1CM.setColumns(10);
		jTFVIT1CM.setToolTipText("Ingresos de explotaciones prioritarias");
		jTFVIT1CM.getAccessibleContext().setAccessibleName(
				"Ingresos de explotaciones prioritarias");
		jTFVIT1CM.getAccessibleContext().setAccessibleDescription(
				"Ingresos de explotaciones prioritarias");
		GridBagConstraints cTFVIT1CM = new GridBagConstraints();
		cTFVIT1CM.anchor = java.awt.GridBagConstraints.WEST;
		cTFVIT1CM.gridheight = 1;
		cTFVIT1CM.gridwidth = 1;
		cTFVIT1CM.gridx = 2;
		// Row 8 pairs this field with jTPVIT1CM, and its note sits on row 9 below.
		cTFVIT1CM.gridy = 8;
		cTFVIT1CM.ipadx = 0;
		cTFVIT1CM.ipady = 0;
		cTFVIT1CM.weightx = 0.0;
		cTFVIT1CM.weighty = 0.0;
		cTFVIT1CM.insets = new Insets(0, 0, 0, 0);
		getContentPane().add(jTFVIT1CM, cTFVIT1CM);

		// Añadir jTP2PV2
		jTP2PV2 = new JTextPaneRaya();
		jTP2PV2.setEditable(false);
		jTP2PV2.setText("1% DEL VOLUMEN DE INGRESOS");
		jTP2PV2.setFocusable(false);
		jTP2PV2.setOpaque(false);
		GridBagConstraints cTP2PV2 = new GridBagConstraints();
		cTP2PV2.gridx = 0;
		// The section B percentage line is on row 10, after the note on row 9, and it pairs with
		// jTF2PV2.
		cTP2PV2.gridy = 10;
		cTP2PV2.gridwidth = 2;
		cTP2PV2.ipadx = 150;
		cTP2PV2.anchor = java.awt.GridBagConstraints.WEST;
		cTP2PV2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		cTP2PV2.insets = new Insets(0, 100, 0, 0);
		getContentPane().add(jTP2PV2, cTP2PV2);

		// Añadir jTF2PV2
		jTF2PV2 = new JTextField("");
		jTF2PV2.setName("PV2");
		jTF2PV2.setColumns(10);
		jTF2PV2.setToolTipText("1% DEL VOLUMEN DE INGRESOS");
		jTF2PV2.getAccessibleContext().setAccessibleName(
				"1% DEL VOLUMEN DE INGRESOS");
		jTF2PV2.getAccessibleContext().setAccessibleDescription(
				"1% DEL VOLUMEN DE INGRESOS");

		GridBagConstraints cTF2PV2 = new GridBagConstraints();
		cTF2PV2.anchor = java.awt.GridBagConstraints.WEST;
		cTF2PV2.gridheight = 1;
		cTF2PV2.gridwidth = 1;
		cTF2PV2.gridx = 2;
		cTF2PV2.gridy = 10;
		cTF2PV2.ipadx = 0;
		cTF2PV2.ipady = 0;
		cTF2PV2.weightx = 0.0;
		cTF2PV2.weighty = 0.0;
		cTF2PV2.insets = new Insets(0, 0, 0, 0);
		getContentPane().add(jTF2PV2, cTF2PV2);

		jTPc = new JTextPane();
		jTPc.setEditable(false);
		jTPc
				.setText("C) DÍAS DE EJERCICIO DE LA ACTIVIDAD (sólo si la ha iniciado en el trimestre)");
		jTPc.setFocusable(false);
		jTPc.setOpaque(false);
		GridBagConstraints cTPc = new GridBagConstraints();
		cTPc.gridx = 0;
		cTPc.gridy = 11;
		cTPc.gridwidth = 2;
		cTPc.anchor = java.awt.GridBagConstraints.WEST;
		cTPc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// A top inset of 20 separates section C from section B.
		cTPc.insets = new Insets(20, 50, 0, 0);
		getContentPane().add(jTPc, cTPc);

		jTPDIAST2 = new JTextPaneRaya();
		jTPDIAST2.setEditable(false);
		jTPDIAST2.setText("Número de días en los que ha ejercido la actividad en el trimestre");
		jTPDIAST2.setFocusable(false);
		jTPDIAST2.setOpaque(false);
		GridBagConstraints cTPDIAST2 = new GridBagConstraints();
		cTPDIAST2.gridx = 0;
		cTPDIAST2.gridy = 12;
		cTPDIAST2.gridwidth = 2;
		cTPDIAST2.ipadx = 150;
		cTPDIAST2.anchor = java.awt.GridBagConstraints.WEST;
		cTPDIAST2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		cTPDIAST2.insets = new Insets(0, 75, 0, 0);
		getContentPane().add(jTPDIAST2, cTPDIAST2);

		// Añadir jTFDIAST2
		jTFDIAST2 = new JTextField("");
		jTFDIAST2.setName("DIAST2");
		// Three columns, narrower than the ten used by the income fields, for a day count.
		jTFDIAST2.setColumns(3);
		jTFDIAST2.setToolTipText("Número de días en los que ha ejercido la actividad en el trimestre");
		jTFDIAST2.getAccessibleContext().setAccessibleName(
				"Número de días en los que ha ejercido la actividad en el trimestre");
		jTFDIAST2.getAccessibleContext().setAccessibleDescription(
				"Número de días en los que ha ejercido la actividad en el trimestre");
		GridBagConstraints cTFDIAST2 = new GridBagConstraints();
		cTFDIAST2.anchor = java.awt.GridBagConstraints.WEST;
		cTFDIAST2.gridheight = 1;
		cTFDIAST2.gridwidth = 1;
		cTFDIAST2.gridx = 2;
		cTFDIAST2.gridy = 12;
		cTFDIAST2.ipadx = 0;
		cTFDIAST2.ipady = 0;
		cTFDIAST2.weightx = 0.0;
		cTFDIAST2.weighty = 0.0;
		cTFDIAST2.insets = new Insets(0, 0, 0, 0);
		getContentPane().add(jTFDIAST2, cTFDIAST2);

		// Añadir jTPDIASA2
		jTPDIASA2 = new JTextPaneRaya();
		jTPDIASA2.setEditable(false);
		jTPDIASA2.setText("Número de días en los que previsiblemente ejercerá la actividad en el año");
		jTPDIASA2.setFocusable(false);
		jTPDIASA2.setOpaque(false);
		GridBagConstraints cTPDIASA2 = new GridBagConstraints();
		cTPDIASA2.gridx = 0;
		cTPDIASA2.gridy = 13;
		cTPDIASA2.gridwidth = 2;
		cTPDIASA2.ipadx = 150;
		cTPDIASA2.anchor = java.awt.GridBagConstraints.WEST;
		cTPDIASA2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		cTPDIASA2.insets = new Insets(0, 75, 0, 0);
		getContentPane().add(jTPDIASA2, cTPDIASA2);

		// Añadir jTFDIASA2
		jTFDIASA2 = new JTextField("");
		jTFDIASA2.setName("DIASA2");
		jTFDIASA2.setColumns(3);
		jTFDIASA2.setToolTipText("Número de días en los que previsiblemente ejercerá la actividad en el año");
		jTFDIASA2.getAccessibleContext().setAccessibleName(
				"Número de días en los que previsiblemente ejercerá la actividad en el año");
		jTFDIASA2.getAccessibleContext().setAccessibleDescription(
				"Número de días en los que previsiblemente ejercerá la actividad en el año");
		GridBagConstraints cTFDIASA2 = new GridBagConstraints();
		cTFDIASA2.anchor = java.awt.GridBagConstraints.WEST;
		cTFDIASA2.gridheight = 1;
		cTFDIASA2.gridwidth = 1;
		cTFDIASA2.gridx = 2;
		cTFDIASA2.gridy = 13;
		cTFDIASA2.ipadx = 0;
		cTFDIASA2.ipady = 0;
		cTFDIASA2.weightx = 0.0;
		cTFDIASA2.weighty = 0.0;
		cTFDIASA2.insets = new Insets(0, 0, 0, 0);
		getContentPane().add(jTFDIASA2, cTFDIASA2);
	}

	@Override
	public boolean accionAceptar() {
		// The reset, the calculation and the retention check run only after validation passes, so
		// the calculation never sees input that validaAgrica rejected.
		if (puedoSalir()) {
			// Clears the close-button flag shared through JDlgContenedorDlg, and only on this
			// validated accept path.
			if (JDlgContenedorDlg.getsePulsoAspaDeCerrar())
				JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
			// Calculation comes first and the retention check second; both are static calls that
			// take no arguments from this dialog.
			Calculos131.calcula4Modelos131();
			// Comprobación de retenciones
			Validaciones131.habilitarRetenciones();
			// Fin comprobación
			return true;
		} else {
			// Rejected input returns false with no calculation and no change to the close-button
			// flag.
			return false;
		}
	}

	/**
	 * Also reachable on its own from outside the class; it validates without calculating anything.
	 */
	public boolean puedoSalir() {
		boolean validaAgrica = Validaciones131.validaAgrica();
		// Focus is requested only when validation fails; setInitialFocus has an empty body in this
		// class.
		if (!validaAgrica) setInitialFocus();

		return validaAgrica;
	}

	/**
	 * Does nothing; the dialog's help is attached in the constructor through
	 * AEATHerramientas.initHelp.
	 */
	public void accionAyuda() {
	}

	@Override
	public void accionCalculadora() {
	}

	@Override
	public boolean accionCancelarValidando() {
		// Cancel always succeeds: it restores the inherited initial values and returns true
		// without validating.
		restaurarValoresIniciales();
		return true;
	}

	/**
	 * setVisible(false) releases a caller blocked in the modal setVisible(true), and dispose then
	 * frees the window's native resources.
	 */
	private void closeDialog() {
		setVisible(false);
		dispose();
	}

	/**
	 * Delegates to the component list; the dialog adds nothing to the result.
	 */
	public String raiz() {
		return m_lComponentes.raiz();
	}

	@Override
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}

	/**
	 * Loading is delegated entirely to the component list, and its boolean result is passed
	 * through unchanged.
	 */
	@Override
	public boolean cargar() {
		return m_lComponentes.cargar();
	}

	/**
	 * Ignores every parameter name and value; the dialog takes no parameters.
	 */
	@Override
	public void setParametro(String nombreParametro, Object valorParametro) {
	}

	/**
	 * Always returns null; the dialog produces no return value.
	 */
	@Override
	public String devolucion() {
		return null;
	}

	@Override
	public void setInitialFocus() {
	}

	/**
	 * Reports the component list's error state, not the outcome of validaAgrica.
	 */
	@Override
	public boolean getError() {
		return m_lComponentes.getError();
	}
}
