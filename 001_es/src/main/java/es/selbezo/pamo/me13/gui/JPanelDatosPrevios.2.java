package es.selbezo.pamo.me13.gui;
import es.selbezo.pamo.componentes.AEATLVIva;
import es.selbezo.pamo.componentes.AEATLanzaVentana;
import es.selbezo.pamo.componentes.AEATcontgestor;
import es.selbezo.pamo.componentes.JPanelRenta;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.componentes.JTituloPag;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Data-entry page laid out as one GridBag inside another. The outer panel stacks the title, the
 * bordered box "caja" and a bottom anchor label. Every field and caption sits in "caja", in a grid
 * of columns 0 to 5.
 */
public class JPanelDatosPrevios extends JPanelRenta implements AEATcontgestor {

	private JTituloPag jPTituloPag;
	private JPanel caja;
	private JLabel jLBlabelAncla;
	private AEATLanzaVentana lvIAE;
	private JTextField jTFMASEPI;
	private JButton jBMIRA;
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane7;
	private AEATLanzaVentana lvU11;
	private AEATLanzaVentana lvU12;
	private AEATLanzaVentana lvU13;
	private AEATLanzaVentana lvU14;
	private AEATLanzaVentana lvU15;
	private AEATLanzaVentana lvU16;
	private AEATLanzaVentana lvU17;
	private JTextField jTFRN11;
	private JTextField jTFRN12;
	private JTextField jTFRN13;
	private JTextField jTFRN14;
	private JTextField jTFRN15;
	private JTextField jTFRN16;
	private JTextField jTFRN17;
	private JTextField jTFM11;
	private JTextField jTFM12;
	private JTextField jTFM13;
	private JTextField jTFM14;
	private JTextField jTFM15;
	private JTextField jTFM16;
	private JTextField jTFM17;
	private JLabel jLBlabel11;
	private JLabel jLBlabel12;
	private JLabel jLBlabel13;
	private JLabel jLBlabel14;
	private JLabel jLBlabel15;
	private JLabel jLBlabel16;
	private JLabel jLBlabel17;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane14;
	private AEATLanzaVentana lvU21;
	private AEATLanzaVentana lvU22;
	private AEATLanzaVentana lvU23;
	private AEATLanzaVentana lvU24;
	private AEATLanzaVentana lvU25;
	private AEATLanzaVentana lvU26;
	private JTextField jTFRN21;
	private JTextField jTFRN22;
	private JTextField jTFRN23;
	private JTextField jTFRN24;
	private JTextField jTFRN25;
	private JTextField jTFRN26;
	private JTextField jTFM21;
	private JTextField jTFM22;
	private JTextField jTFM23;
	private JTextField jTFM24;
	private JTextField jTFM25;
	private JTextField jTFM26;
	private JLabel jLBlabel21;
	private JLabel jLBlabel22;
	private JLabel jLBlabel23;
	private JLabel jLBlabel24;
	private JLabel jLBlabel25;
	private JLabel jLBlabel26;
	private JTextPaneRaya jTPtextpane15;
	private JTextPaneRaya jTPtextpane16;
	private JTextField jTFRNP;
	private JTextPaneRaya jTPtextpane17;
	private JTextField jTFIEM;
	private JTextPaneRaya jTPtextpane18;
	private JTextField jTFIIV;
	private JTextPaneRaya jTPtextpane19;
	private JTextField jTFRNM;
	private JTextPaneRaya jTPtextpane8;
	private JTextPaneRaya jTPtextpane9;
	private JTextField jTFIC1;
	private JTextPaneRaya jTPtextpane10;
	private JTextField jTFIC2;
	private JTextPaneRaya jTPtextpane11;
	private JTextField jTFIC3;
	private JTextPaneRaya jTPtextpane12;
	private JTextField jTFIC4;
	private JTextPaneRaya jTPtextpane13;
	private JTextField jTFIC5;
	private JTextPaneRaya jTPtextpane20;
	private JTextField jTFRAF;
	private JTextPaneRaya jTPtextpane21;
	private JTextPaneRaya jTPtextpane22;
	private JTextPaneRaya jTPtextpane23;
	private JTextField jTFICT;
	private JTextPaneRaya jTPtextpane24;
	private JTextField jTFOPC;
	private JTextPaneRaya jTPtextpane25;
	private JTextField jTFPOA;
	private JTextPaneRaya jTPtextpane26;
	private JTextField jTFIOC;
	private JTextPaneRaya jTPtextpane27;
	private JTextPaneRaya jTPtextpane30;
	private JTextPaneRaya jTPtextpane35;
	private JTextField jTFLORCA;
	private JTextPaneRaya jTPtextpane36;
	private JTextField jTFRPFR;
	private JTextPaneRaya jTPtextpane37;
	private AEATLanzaVentana lvLORCA13;
	private JTextPaneRaya jTPtextpane39;
	private JTextField jTFOPCR;

	// Builds the page: title, the box holding every field, and the bottom anchor label.
	private void initComponents() {
		// The text after "@" repeats the class name. The part before it is the page caption, so
		// keep both halves if the page is renamed.
		setName("Datos previos para las actividades empresariales(excepto agr\u00edcolas, ganaderas y forestales)@JPanelDatosPrevios");
		// These client properties are plain string key/value pairs read elsewhere by their keys.
		// The key names and the string values must stay as they are.
		putClientProperty("tamx", "6");
		putClientProperty("tamy", "54");
		putClientProperty("gestorlistener", "true");
		putClientProperty("listalistener", "false");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "30");
		putClientProperty("indText", "40");
		// GridBagLayout places children by each constraint's gridx/gridy, not by the order of
		// add() calls. That is why later blocks can use lower row numbers than earlier ones.
		setLayout(new GridBagLayout());

		jPTituloPag = new JTituloPag("Datos Previos para las actividades empresariales (excepto agr\u00edcolas, ganaderas y forestales)",
				"", "P\u00e1gina 1");
		jPTituloPag.setName("titulopag");
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the title fills the rest of row 0.
		// The weightx of 1.0 with HORIZONTAL fill stretches it across the page width.
		this.add(jPTituloPag, new GridBagConstraints(0, 0, 0, 1, 1.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 25, 5, 25),
				0, 0));

		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setBorder(new TitledBorder(""));
		caja.setName("caja");
		// The box takes the whole 1.0 horizontal weight and fills across. Its left and right
		// insets of 25 match the title's, so both line up.
		this.add(caja, new GridBagConstraints(0, 1, 1, 1, 1.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 25, 0, 25),
				0, 0));

		// A single space gives the label a non-zero height, so it takes part in the layout.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		// This label sits at gridy 100, below every other row, and is the only child with weighty
		// 1.0. All spare vertical space goes to it, which keeps the title and box pinned to the
		// top. A new row placed at gridy 100 or more would land below this filler.
		this.add(jLBlabelAncla, new GridBagConstraints(0, 100, 0, 1, 0.0,
				1.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(10, 0, 0, 0),
				0, 0));

		// IAE epigraph code. It starts at column 3 and spans two columns, alongside the heading in
		// columns 0 to 2 of row 1.
		lvIAE = new AEATLVIva(true);
		lvIAE.setName("IAE");
		lvIAE.setColumns(5);
		lvIAE.setToolTipText("EPIGRAFE I.A.E.");
		lvIAE.getAccessibleContext().setAccessibleName("EPIGRAFE I.A.E.");
		lvIAE.getAccessibleContext().setAccessibleDescription("EPIGRAFE I.A.E.");
		caja.add(lvIAE, new GridBagConstraints(3, 1, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// Extra text field on the epigraph row, in column 4.
		jTFMASEPI = new JTextField("");
		jTFMASEPI.setName("MASEPI");
		jTFMASEPI.setColumns(12);
		jTFMASEPI.setToolTipText("");
		jTFMASEPI.getAccessibleContext().setAccessibleName("");
		jTFMASEPI.getAccessibleContext().setAccessibleDescription("");
		caja.add(jTFMASEPI, new GridBagConstraints(4, 1, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jBMIRA = new JButton();
		jBMIRA.setName("MIRA");
		jBMIRA.setText("Informaci\u00f3n adicional");
		jBMIRA.setToolTipText("Informaci\u00f3n adicional");
		jBMIRA.getAccessibleContext().setAccessibleName("Informaci\u00f3n adicional");
		jBMIRA.getAccessibleContext().setAccessibleDescription("Informaci\u00f3n adicional");
		// The button takes column 5, the only cell in that column in the whole box. Removing it
		// narrows the grid to columns 0 to 4.
		caja.add(jBMIRA, new GridBagConstraints(5, 1, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));
		// The handler only delegates to jBMIRAActionPerformed on this panel instance. The
		// qualified this reaches the outer object from inside the anonymous listener.
		jBMIRA.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				JPanelDatosPrevios.this.jBMIRAActionPerformed();
			}
		});

		// Read-only caption panes share one setup: not editable, not focusable, transparent.
		// Taking them out of focus keeps Tab moving only between input fields. The arguments to
		// setFormato are kept as they stand per pane.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(2, false, false, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("A.   EP\u00cdGRAFE I.A.E. (grupo o ep\u00edgrafe)");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane0, new GridBagConstraints(0, 1, 3, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),
				80, 0));

		// Column header for the value column (4) of the IRPF module rows 4 to 10.
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Rdto. neto por m\u00f3dulo");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane1, new GridBagConstraints(4, 3, 1,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// Column header for the units column (3). The left inset of 20 sets it off from the
		// definition column.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText(" Unidades");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane2, new GridBagConstraints(3, 3, 1,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,20,0,0),
				0, 0));

		// Column header over the definition fields, which span columns 1 and 2.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Definici\u00f3n");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane3, new GridBagConstraints(1, 3, 2,
				1, 0.0, 0.0, GridBagConstraints.SOUTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0),
				30, 0));

		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(3, true, false, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("MODULOS I.R.P.F.");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		// The IRPF modules sub-heading occupies row 2. The column headers follow in row 3, and
		// module rows run from gridy 4 to 10.
		caja.add(jTPtextpane7, new GridBagConstraints(0, 2, 3,
				1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0), 0, 0));

		// The IRPF module rows follow one pattern, in rows 4 to 10. Each has a number label in
		// column 0, a definition field across columns 1 and 2, a units field in column 3 and a
		// value field in column 4. Module n sits at gridy 3 + n, so module 1 is at gridy 4 and
		// module 7 at gridy 10. The component name's last digit matches n, for example U17 at
		// gridy 10.
		lvU11 = new AEATLVIva(true);
		lvU11.setName("U11");
		lvU11.setColumns(8);
		lvU11.setToolTipText("M\u00f3dulo 1 (IRPF): n\u00ba de unidades");
		lvU11.getAccessibleContext().setAccessibleName("M\u00f3dulo 1 (IRPF): n\u00ba de unidades");
		lvU11.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 1 (IRPF): n\u00ba de unidades");
		caja.add(lvU11, new GridBagConstraints(3, 4, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU12 = new AEATLVIva(true);
		lvU12.setName("U12");
		lvU12.setColumns(8);
		lvU12.setToolTipText("M\u00f3dulo 2 (IRPF): n\u00ba de unidades");
		lvU12.getAccessibleContext().setAccessibleName("M\u00f3dulo 2 (IRPF): n\u00ba de unidades");
		lvU12.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 2 (IRPF): n\u00ba de unidades");
		caja.add(lvU12, new GridBagConstraints(3, 5, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU13 = new AEATLVIva(true);
		lvU13.setName("U13");
		lvU13.setColumns(8);
		lvU13.setToolTipText("M\u00f3dulo 3 (IRPF): n\u00ba de unidades");
		lvU13.getAccessibleContext().setAccessibleName("M\u00f3dulo 3 (IRPF): n\u00ba de unidades");
		lvU13.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 3 (IRPF): n\u00ba de unidades");
		caja.add(lvU13, new GridBagConstraints(3, 6, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU14 = new AEATLVIva(true);
		lvU14.setName("U14");
		lvU14.setColumns(8);
		lvU14.setToolTipText("M\u00f3dulo 4 (IRPF): n\u00ba de unidades");
		lvU14.getAccessibleContext().setAccessibleName("M\u00f3dulo 4 (IRPF): n\u00ba de unidades");
		lvU14.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 4 (IRPF): n\u00ba de unidades");
		caja.add(lvU14, new GridBagConstraints(3, 7, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU15 = new AEATLVIva(true);
		lvU15.setName("U15");
		lvU15.setColumns(8);
		lvU15.setToolTipText("M\u00f3dulo 5 (IRPF): n\u00ba de unidades");
		lvU15.getAccessibleContext().setAccessibleName("M\u00f3dulo 5 (IRPF): n\u00ba de unidades");
		lvU15.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 5 (IRPF): n\u00ba de unidades");
		caja.add(lvU15, new GridBagConstraints(3, 8, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU16 = new AEATLVIva(true);
		lvU16.setName("U16");
		lvU16.setColumns(8);
		lvU16.setToolTipText("M\u00f3dulo 6 (IRPF): n\u00ba de unidades");
		lvU16.getAccessibleContext().setAccessibleName("M\u00f3dulo 6 (IRPF): n\u00ba de unidades");
		lvU16.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 6 (IRPF): n\u00ba de unidades");
		caja.add(lvU16, new GridBagConstraints(3, 9, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU17 = new AEATLVIva(true);
		lvU17.setName("U17");
		lvU17.setColumns(8);
		lvU17.setToolTipText("M\u00f3dulo 7 (IRPF): n\u00ba de unidades");
		lvU17.getAccessibleContext().setAccessibleName("M\u00f3dulo 7 (IRPF): n\u00ba de unidades");
		lvU17.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 7 (IRPF): n\u00ba de unidades");
		caja.add(lvU17, new GridBagConstraints(3, 10, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// Value fields RN11 to RN17 go in column 4, each on the same row as its units field U1n.
		jTFRN11 = new JTextField("");
		jTFRN11.setName("RN11");
		jTFRN11.setColumns(12);
		jTFRN11.setToolTipText("Rendimiento por m\u00f3dulo 1 (IRPF) antes de amortizaci\u00f3n");
		jTFRN11.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 1 (IRPF) antes de amortizaci\u00f3n");
		jTFRN11.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 1 (IRPF) antes de amortizaci\u00f3n");
		caja.add(jTFRN11, new GridBagConstraints(4, 4, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN12 = new JTextField("");
		jTFRN12.setName("RN12");
		jTFRN12.setColumns(12);
		jTFRN12.setToolTipText("Rendimiento por m\u00f3dulo 2 (IRPF) antes de amortizaci\u00f3n");
		jTFRN12.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 2 (IRPF) antes de amortizaci\u00f3n");
		jTFRN12.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 2 (IRPF) antes de amortizaci\u00f3n");
		caja.add(jTFRN12, new GridBagConstraints(4, 5, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN13 = new JTextField("");
		jTFRN13.setName("RN13");
		jTFRN13.setColumns(12);
		jTFRN13.setToolTipText("Rendimiento por m\u00f3dulo 3 (IRPF) antes de amortizaci\u00f3n");
		jTFRN13.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 3 (IRPF) antes de amortizaci\u00f3n");
		jTFRN13.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 3 (IRPF) antes de amortizaci\u00f3n");
		caja.add(jTFRN13, new GridBagConstraints(4, 6, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN14 = new JTextField("");
		jTFRN14.setName("RN14");
		jTFRN14.setColumns(12);
		jTFRN14.setToolTipText("Rendimiento por m\u00f3dulo 4 (IRPF) antes de amortizaci\u00f3n");
		jTFRN14.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 4 (IRPF) antes de amortizaci\u00f3n");
		jTFRN14.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 4 (IRPF) antes de amortizaci\u00f3n");
		caja.add(jTFRN14, new GridBagConstraints(4, 7, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN15 = new JTextField("");
		jTFRN15.setName("RN15");
		jTFRN15.setColumns(12);
		jTFRN15.setToolTipText("Rendimiento por m\u00f3dulo 5 (IRPF) antes de amortizaci\u00f3n");
		jTFRN15.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 5 (IRPF) antes de amortizaci\u00f3n");
		jTFRN15.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 5 (IRPF) antes de amortizaci\u00f3n");
		caja.add(jTFRN15, new GridBagConstraints(4, 8, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN16 = new JTextField("");
		jTFRN16.setName("RN16");
		jTFRN16.setColumns(12);
		jTFRN16.setToolTipText("Rendimiento por m\u00f3dulo 6 (IRPF) antes de amortizaci\u00f3n");
		jTFRN16.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 6 (IRPF) antes de amortizaci\u00f3n");
		jTFRN16.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 6 (IRPF) antes de amortizaci\u00f3n");
		caja.add(jTFRN16, new GridBagConstraints(4, 9, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN17 = new JTextField("");
		jTFRN17.setName("RN17");
		jTFRN17.setColumns(12);
		jTFRN17.setToolTipText("Rendimiento por m\u00f3dulo 7 (IRPF) antes de amortizaci\u00f3n");
		jTFRN17.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 7 (IRPF) antes de amortizaci\u00f3n");
		jTFRN17.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 7 (IRPF) antes de amortizaci\u00f3n");
		caja.add(jTFRN17, new GridBagConstraints(4, 10, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// The definition fields fill columns 1 and 2 horizontally. The right inset of 10 keeps
		// them clear of the units column.
		jTFM11 = new JTextField("");
		jTFM11.setName("M11");
		jTFM11.setColumns(25);
		jTFM11.setToolTipText("Definici\u00f3n m\u00f3dulo 1 (IRPF)");
		jTFM11.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 1 (IRPF)");
		jTFM11.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 1 (IRPF)");
		caja.add(jTFM11, new GridBagConstraints(1, 4, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM12 = new JTextField("");
		jTFM12.setName("M12");
		jTFM12.setColumns(25);
		jTFM12.setToolTipText("Definici\u00f3n m\u00f3dulo 2 (IRPF)");
		jTFM12.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 2 (IRPF)");
		jTFM12.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 2 (IRPF)");
		caja.add(jTFM12, new GridBagConstraints(1, 5, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM13 = new JTextField("");
		jTFM13.setName("M13");
		jTFM13.setColumns(25);
		jTFM13.setToolTipText("Definici\u00f3n m\u00f3dulo 3 (IRPF)");
		jTFM13.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 3 (IRPF)");
		jTFM13.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 3 (IRPF)");
		caja.add(jTFM13, new GridBagConstraints(1, 6, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM14 = new JTextField("");
		jTFM14.setName("M14");
		jTFM14.setColumns(25);
		jTFM14.setToolTipText("Definici\u00f3n m\u00f3dulo 4 (IRPF)");
		jTFM14.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 4 (IRPF)");
		jTFM14.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 4 (IRPF)");
		caja.add(jTFM14, new GridBagConstraints(1, 7, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM15 = new JTextField("");
		jTFM15.setName("M15");
		jTFM15.setColumns(25);
		jTFM15.setToolTipText("Definici\u00f3n m\u00f3dulo 5 (IRPF)");
		jTFM15.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 5 (IRPF)");
		jTFM15.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 5 (IRPF)");
		caja.add(jTFM15, new GridBagConstraints(1, 8, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM16 = new JTextField("");
		jTFM16.setName("M16");
		jTFM16.setColumns(25);
		jTFM16.setToolTipText("Definici\u00f3n m\u00f3dulo 6 (IRPF)");
		jTFM16.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 6 (IRPF)");
		jTFM16.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 6 (IRPF)");
		caja.add(jTFM16, new GridBagConstraints(1, 9, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM17 = new JTextField("");
		jTFM17.setName("M17");
		jTFM17.setColumns(25);
		jTFM17.setToolTipText("Definici\u00f3n m\u00f3dulo 7 (IRPF)");
		jTFM17.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 7 (IRPF)");
		jTFM17.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 7 (IRPF)");
		caja.add(jTFM17, new GridBagConstraints(1, 10, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		// The boxed row numbers go in column 0, anchored EAST so they sit next to the definition
		// field.
		jLBlabel11 = new JLabel(" 1 ");
		jLBlabel11.setName("label11");
		jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);
		jLBlabel11.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel11, new GridBagConstraints(0, 4, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel12 = new JLabel(" 2 ");
		jLBlabel12.setName("label12");
		jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel12.setFocusCycleRoot(false);
		jLBlabel12.setFocusable(false);
		jLBlabel12.setRequestFocusEnabled(false);
		jLBlabel12.setVerifyInputWhenFocusTarget(false);
		jLBlabel12.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel12, new GridBagConstraints(0, 5, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel13 = new JLabel(" 3 ");
		jLBlabel13.setName("label13");
		jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel13.setFocusCycleRoot(false);
		jLBlabel13.setFocusable(false);
		jLBlabel13.setRequestFocusEnabled(false);
		jLBlabel13.setVerifyInputWhenFocusTarget(false);
		jLBlabel13.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel13, new GridBagConstraints(0, 6, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel14 = new JLabel(" 4 ");
		jLBlabel14.setName("label14");
		jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel14.setFocusCycleRoot(false);
		jLBlabel14.setFocusable(false);
		jLBlabel14.setRequestFocusEnabled(false);
		jLBlabel14.setVerifyInputWhenFocusTarget(false);
		jLBlabel14.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel14, new GridBagConstraints(0, 7, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel15 = new JLabel(" 5 ");
		jLBlabel15.setName("label15");
		jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel15.setFocusCycleRoot(false);
		jLBlabel15.setFocusable(false);
		jLBlabel15.setRequestFocusEnabled(false);
		jLBlabel15.setVerifyInputWhenFocusTarget(false);
		jLBlabel15.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel15, new GridBagConstraints(0, 8, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel16 = new JLabel(" 6 ");
		jLBlabel16.setName("label16");
		jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel16.setFocusCycleRoot(false);
		jLBlabel16.setFocusable(false);
		jLBlabel16.setRequestFocusEnabled(false);
		jLBlabel16.setVerifyInputWhenFocusTarget(false);
		jLBlabel16.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel16, new GridBagConstraints(0, 9, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel17 = new JLabel(" 7 ");
		jLBlabel17.setName("label17");
		jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel17.setFocusCycleRoot(false);
		jLBlabel17.setFocusable(false);
		jLBlabel17.setRequestFocusEnabled(false);
		jLBlabel17.setVerifyInputWhenFocusTarget(false);
		jLBlabel17.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel17, new GridBagConstraints(0, 10, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// The IVA module block mirrors the IRPF one. Its headers are in row 12 and the sub-heading
		// is in row 11. Module n sits at gridy 12 + n, so module 1 is at gridy 13 and module 6 at
		// gridy 18. There are six IVA modules against seven for IRPF.
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Cuota devengada por m\u00f3dulo");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		// Anchored SOUTH, unlike the WEST-anchored header in row 3.
		caja.add(jTPtextpane4, new GridBagConstraints(4, 12, 1,
				1, 0.0, 0.0, GridBagConstraints.SOUTH,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText(" Unidades");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane5, new GridBagConstraints(3, 12, 1,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,20,0,0),
				0, 0));

		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Definici\u00f3n");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane6, new GridBagConstraints(1, 12, 2,
				1, 0.0, 0.0, GridBagConstraints.SOUTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0),
				30, 0));

		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(3, true, false, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("MODULOS I.V.A.");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		// The sub-heading spans four columns here. The IRPF one spans three.
		caja.add(jTPtextpane14, new GridBagConstraints(0, 11, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,
				new Insets(5, 0, 0, 0), 0, 0));

		// Component names U21 to U26, RN21 to RN26 and M21 to M26 use the prefix 2 for IVA. The
		// IRPF set uses 1. The tooltips carry the same module number n.
		lvU21 = new AEATLVIva(true);
		lvU21.setName("U21");
		lvU21.setColumns(8);
		lvU21.setToolTipText("M\u00f3dulo 1 (IVA): n\u00ba de unidades");
		lvU21.getAccessibleContext().setAccessibleName("M\u00f3dulo 1 (IVA): n\u00ba de unidades");
		lvU21.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 1 (IVA): n\u00ba de unidades");
		caja.add(lvU21, new GridBagConstraints(3, 13, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU22 = new AEATLVIva(true);
		lvU22.setName("U22");
		lvU22.setColumns(8);
		lvU22.setToolTipText("M\u00f3dulo 2 (IVA): n\u00ba de unidades");
		lvU22.getAccessibleContext().setAccessibleName("M\u00f3dulo 2 (IVA): n\u00ba de unidades");
		lvU22.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 2 (IVA): n\u00ba de unidades");
		caja.add(lvU22, new GridBagConstraints(3, 14, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU23 = new AEATLVIva(true);
		lvU23.setName("U23");
		lvU23.setColumns(8);
		lvU23.setToolTipText("M\u00f3dulo 3 (IVA): n\u00ba de unidades");
		lvU23.getAccessibleContext().setAccessibleName("M\u00f3dulo 3 (IVA): n\u00ba de unidades");
		lvU23.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 3 (IVA): n\u00ba de unidades");
		caja.add(lvU23, new GridBagConstraints(3, 15, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU24 = new AEATLVIva(true);
		lvU24.setName("U24");
		lvU24.setColumns(8);
		lvU24.setToolTipText("M\u00f3dulo 4 (IVA): n\u00ba de unidades");
		lvU24.getAccessibleContext().setAccessibleName("M\u00f3dulo 4 (IVA): n\u00ba de unidades");
		lvU24.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 4 (IVA): n\u00ba de unidades");
		caja.add(lvU24, new GridBagConstraints(3, 16, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU25 = new AEATLVIva(true);
		lvU25.setName("U25");
		lvU25.setColumns(8);
		lvU25.setToolTipText("M\u00f3dulo 5 (IVA): n\u00ba de unidades");
		lvU25.getAccessibleContext().setAccessibleName("M\u00f3dulo 5 (IVA): n\u00ba de unidades");
		lvU25.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 5 (IVA): n\u00ba de unidades");
		caja.add(lvU25, new GridBagConstraints(3, 17, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU26 = new AEATLVIva(true);
		lvU26.setName("U26");
		lvU26.setColumns(8);
		lvU26.setToolTipText("M\u00f3dulo 6 (IVA): n\u00ba de unidades");
		lvU26.getAccessibleContext().setAccessibleName("M\u00f3dulo 6 (IVA): n\u00ba de unidades");
		lvU26.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 6 (IVA): n\u00ba de unidades");
		caja.add(lvU26, new GridBagConstraints(3, 18, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN21 = new JTextField("");
		jTFRN21.setName("RN21");
		jTFRN21.setColumns(12);
		jTFRN21.setToolTipText("Cuota devengada por m\u00f3dulo 1 (IVA) antes de amortizaci\u00f3n");
		jTFRN21.getAccessibleContext().setAccessibleName("Cuota devengada por m\u00f3dulo 1 (IVA) antes de amortizaci\u00f3n");
		jTFRN21.getAccessibleContext().setAccessibleDescription("Cuota devengada por m\u00f3dulo 1 (IVA) antes de amortizaci\u00f3n");
		caja.add(jTFRN21, new GridBagConstraints(4, 13, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN22 = new JTextField("");
		jTFRN22.setName("RN22");
		jTFRN22.setColumns(12);
		jTFRN22.setToolTipText("Cuota devengada por m\u00f3dulo 2 (IVA) antes de amortizaci\u00f3n");
		jTFRN22.getAccessibleContext().setAccessibleName("Cuota devengada por m\u00f3dulo 2 (IVA) antes de amortizaci\u00f3n");
		jTFRN22.getAccessibleContext().setAccessibleDescription("Cuota devengada por m\u00f3dulo 2 (IVA) antes de amortizaci\u00f3n");
		caja.add(jTFRN22, new GridBagConstraints(4, 14, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN23 = new JTextField("");
		jTFRN23.setName("RN23");
		jTFRN23.setColumns(12);
		jTFRN23.setToolTipText("Cuota devengada por m\u00f3dulo 3 (IVA) antes de amortizaci\u00f3n");
		jTFRN23.getAccessibleContext().setAccessibleName("Cuota devengada por m\u00f3dulo 3 (IVA) antes de amortizaci\u00f3n");
		jTFRN23.getAccessibleContext().setAccessibleDescription("Cuota devengada por m\u00f3dulo 3 (IVA) antes de amortizaci\u00f3n");
		caja.add(jTFRN23, new GridBagConstraints(4, 15, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN24 = new JTextField("");
		jTFRN24.setName("RN24");
		jTFRN24.setColumns(12);
		jTFRN24.setToolTipText("Cuota devengada por m\u00f3dulo 4 (IVA) antes de amortizaci\u00f3n");
		jTFRN24.getAccessibleContext().setAccessibleName("Cuota devengada por m\u00f3dulo 4 (IVA) antes de amortizaci\u00f3n");
		jTFRN24.getAccessibleContext().setAccessibleDescription("Cuota devengada por m\u00f3dulo 4 (IVA) antes de amortizaci\u00f3n");
		caja.add(jTFRN24, new GridBagConstraints(4, 16, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN25 = new JTextField("");
		jTFRN25.setName("RN25");
		jTFRN25.setColumns(12);
		jTFRN25.setToolTipText("Cuota devengada por m\u00f3dulo 5 (IVA) antes de amortizaci\u00f3n");
		jTFRN25.getAccessibleContext().setAccessibleName("Cuota devengada por m\u00f3dulo 5 (IVA) antes de amortizaci\u00f3n");
		jTFRN25.getAccessibleContext().setAccessibleDescription("Cuota devengada por m\u00f3dulo 5 (IVA) antes de amortizaci\u00f3n");
		caja.add(jTFRN25, new GridBagConstraints(4, 17, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN26 = new JTextField("");
		jTFRN26.setName("RN26");
		jTFRN26.setColumns(12);
		jTFRN26.setToolTipText("Cuota devengada por m\u00f3dulo 6 (IVA) antes de amortizaci\u00f3n");
		jTFRN26.getAccessibleContext().setAccessibleName("Cuota devengada por m\u00f3dulo 6 (IVA) antes de amortizaci\u00f3n");
		jTFRN26.getAccessibleContext().setAccessibleDescription("Cuota devengada por m\u00f3dulo 6 (IVA) antes de amortizaci\u00f3n");
		caja.add(jTFRN26, new GridBagConstraints(4, 18, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFM21 = new JTextField("");
		jTFM21.setName("M21");
		jTFM21.setColumns(25);
		jTFM21.setToolTipText("Definici\u00f3n m\u00f3dulo 1 (IVA)");
		jTFM21.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 1 (IVA)");
		jTFM21.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 1 (IVA)");
		caja.add(jTFM21, new GridBagConstraints(1, 13, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM22 = new JTextField("");
		jTFM22.setName("M22");
		jTFM22.setColumns(25);
		jTFM22.setToolTipText("Definici\u00f3n m\u00f3dulo 2 (IVA)");
		jTFM22.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 2 (IVA)");
		jTFM22.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 2 (IVA)");
		caja.add(jTFM22, new GridBagConstraints(1, 14, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM23 = new JTextField("");
		jTFM23.setName("M23");
		jTFM23.setColumns(25);
		jTFM23.setToolTipText("Definici\u00f3n m\u00f3dulo 3 (IVA)");
		jTFM23.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 3 (IVA)");
		jTFM23.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 3 (IVA)");
		caja.add(jTFM23, new GridBagConstraints(1, 15, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM24 = new JTextField("");
		jTFM24.setName("M24");
		jTFM24.setColumns(25);
		jTFM24.setToolTipText("Definici\u00f3n m\u00f3dulo 4 (IVA)");
		jTFM24.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 4 (IVA)");
		jTFM24.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 4 (IVA)");
		caja.add(jTFM24, new GridBagConstraints(1, 16, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM25 = new JTextField("");
		jTFM25.setName("M25");
		jTFM25.setColumns(25);
		jTFM25.setToolTipText("Definici\u00f3n m\u00f3dulo 5 (IVA)");
		jTFM25.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 5 (IVA)");
		jTFM25.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 5 (IVA)");
		caja.add(jTFM25, new GridBagConstraints(1, 17, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM26 = new JTextField("");
		jTFM26.setName("M26");
		jTFM26.setColumns(25);
		jTFM26.setToolTipText("Definici\u00f3n m\u00f3dulo 6 (IVA)");
		jTFM26.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 6 (IVA)");
		jTFM26.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 6 (IVA)");
		caja.add(jTFM26, new GridBagConstraints(1, 18, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jLBlabel21 = new JLabel(" 1 ");
		jLBlabel21.setName("label21");
		jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel21.setFocusCycleRoot(false);
		jLBlabel21.setFocusable(false);
		jLBlabel21.setRequestFocusEnabled(false);
		jLBlabel21.setVerifyInputWhenFocusTarget(false);
		jLBlabel21.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel21, new GridBagConstraints(0, 13, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel22 = new JLabel(" 2 ");
		jLBlabel22.setName("label22");
		jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel22.setFocusCycleRoot(false);
		jLBlabel22.setFocusable(false);
		jLBlabel22.setRequestFocusEnabled(false);
		jLBlabel22.setVerifyInputWhenFocusTarget(false);
		jLBlabel22.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel22, new GridBagConstraints(0, 14, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel23 = new JLabel(" 3 ");
		jLBlabel23.setName("label23");
		jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel23.setFocusCycleRoot(false);
		jLBlabel23.setFocusable(false);
		jLBlabel23.setRequestFocusEnabled(false);
		jLBlabel23.setVerifyInputWhenFocusTarget(false);
		jLBlabel23.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel23, new GridBagConstraints(0, 15, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel24 = new JLabel(" 4 ");
		jLBlabel24.setName("label24");
		jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel24.setFocusCycleRoot(false);
		jLBlabel24.setFocusable(false);
		jLBlabel24.setRequestFocusEnabled(false);
		jLBlabel24.setVerifyInputWhenFocusTarget(false);
		jLBlabel24.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel24, new GridBagConstraints(0, 16, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel25 = new JLabel(" 5 ");
		jLBlabel25.setName("label25");
		jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel25.setFocusCycleRoot(false);
		jLBlabel25.setFocusable(false);
		jLBlabel25.setRequestFocusEnabled(false);
		jLBlabel25.setVerifyInputWhenFocusTarget(false);
		jLBlabel25.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel25, new GridBagConstraints(0, 17, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel26 = new JLabel(" 6 ");
		jLBlabel26.setName("label26");
		jLBlabel26.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel26.setFocusCycleRoot(false);
		jLBlabel26.setFocusable(false);
		jLBlabel26.setRequestFocusEnabled(false);
		jLBlabel26.setVerifyInputWhenFocusTarget(false);
		jLBlabel26.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel26, new GridBagConstraints(0, 18, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// Section B (IRPF) starts at row 19. From here on, the captions span columns 0 to 3 and
		// the single amount field sits in column 4 of the same row.
		jTPtextpane15 = new JTextPaneRaya();
		jTPtextpane15.setFormato(1, false, false, false, false);
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText("B.   I.R.P.F.");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane15, new GridBagConstraints(0, 19, 5,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(10,0,0,0),
				0, 0));

		jTPtextpane16 = new JTextPaneRaya();
		jTPtextpane16.setFormato(0, false, true, false, false);
		jTPtextpane16.setName("textpane16");
		jTPtextpane16.setText("RENDIMIENTO NETO PREVIO");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane16, new GridBagConstraints(0, 20, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		// The summary amounts get 15 columns, wider than the 12 of the per-module value fields.
		jTFRNP = new JTextField("");
		jTFRNP.setName("RNP");
		jTFRNP.setColumns(15);
		jTFRNP.setToolTipText("RENDIMIENTO NETO PREVIO");
		jTFRNP.getAccessibleContext().setAccessibleName("RENDIMIENTO NETO PREVIO");
		jTFRNP.getAccessibleContext().setAccessibleDescription("RENDIMIENTO NETO PREVIO");
		caja.add(jTFRNP, new GridBagConstraints(4, 20, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane17 = new JTextPaneRaya();
		jTPtextpane17.setFormato(0, false, true, false, false);
		jTPtextpane17.setName("textpane17");
		jTPtextpane17.setText("Incentivos al empleo");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane17, new GridBagConstraints(0, 21, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		jTFIEM = new JTextField("");
		jTFIEM.setName("IEM");
		jTFIEM.setColumns(15);
		jTFIEM.setToolTipText("Incentivos al empleo");
		jTFIEM.getAccessibleContext().setAccessibleName("Incentivos al empleo");
		jTFIEM.getAccessibleContext().setAccessibleDescription("Incentivos al empleo");
		caja.add(jTFIEM, new GridBagConstraints(4, 21, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane18 = new JTextPaneRaya();
		jTPtextpane18.setFormato(0, false, true, false, false);
		jTPtextpane18.setName("textpane18");
		jTPtextpane18.setText("Incentivos a la inversi\u00f3n");
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane18, new GridBagConstraints(0, 22, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		jTFIIV = new JTextField("");
		jTFIIV.setName("IIV");
		jTFIIV.setColumns(15);
		jTFIIV.setToolTipText("Incentivos a la inversi\u00f3n");
		jTFIIV.getAccessibleContext().setAccessibleName("Incentivos a la inversi\u00f3n");
		jTFIIV.getAccessibleContext().setAccessibleDescription("Incentivos a la inversi\u00f3n");
		caja.add(jTFIIV, new GridBagConstraints(4, 22, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane19 = new JTextPaneRaya();
		jTPtextpane19.setFormato(0, false, true, false, false);
		jTPtextpane19.setName("textpane19");
		jTPtextpane19.setText("RENDIMIENTO NETO MINORADO");
		jTPtextpane19.setEditable(false);
		jTPtextpane19.setFocusCycleRoot(false);
		jTPtextpane19.setFocusable(false);
		jTPtextpane19.setRequestFocusEnabled(false);
		jTPtextpane19.setOpaque(false);
		jTPtextpane19.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane19, new GridBagConstraints(0, 23, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		jTFRNM = new JTextField("");
		jTFRNM.setName("RNM");
		jTFRNM.setColumns(15);
		jTFRNM.setToolTipText("RENDIMIENTO NETO MINORADO");
		jTFRNM.getAccessibleContext().setAccessibleName("RENDIMIENTO NETO MINORADO");
		jTFRNM.getAccessibleContext().setAccessibleDescription("RENDIMIENTO NETO MINORADO");
		caja.add(jTFRNM, new GridBagConstraints(4, 23, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// Sub-heading B1 in row 24. The five corrector index rows follow at gridy 25 to 29,
		// numbered 1 to 5 in their captions.
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(3, false, false, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("B1. \u00cdNDICES CORRECTORES:");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane8, new GridBagConstraints(0, 24, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0),
				0, 0));

		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, true, false, false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("1. Especiales");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane9, new GridBagConstraints(0, 25, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0),
				0, 0));

		// The index fields are only 4 columns wide, narrower than the amount fields.
		jTFIC1 = new JTextField("");
		jTFIC1.setName("IC1");
		jTFIC1.setColumns(4);
		jTFIC1.setToolTipText("\u00cdndice corrector especial");
		jTFIC1.getAccessibleContext().setAccessibleName("\u00cdndice corrector especial");
		jTFIC1.getAccessibleContext().setAccessibleDescription("\u00cdndice corrector especial");
		caja.add(jTFIC1, new GridBagConstraints(4, 25, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("2. Empresas de peque\u00f1a dimensi\u00f3n");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane10, new GridBagConstraints(0, 26, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0),
				0, 0));

		jTFIC2 = new JTextField("");
		jTFIC2.setName("IC2");
		jTFIC2.setColumns(4);
		jTFIC2.setToolTipText("\u00cdndice corrector para empresas de peque\u00f1a dimensi\u00f3n");
		jTFIC2.getAccessibleContext().setAccessibleName("\u00cdndice corrector para empresas de peque\u00f1a dimensi\u00f3n");
		jTFIC2.getAccessibleContext().setAccessibleDescription("\u00cdndice corrector para empresas de peque\u00f1a dimensi\u00f3n");
		caja.add(jTFIC2, new GridBagConstraints(4, 26, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, true, false, false);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("3. De temporada");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane11, new GridBagConstraints(0, 27, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0),
				0, 0));

		jTFIC3 = new JTextField("");
		jTFIC3.setName("IC3");
		jTFIC3.setColumns(4);
		jTFIC3.setToolTipText("\u00cdndice corrector de temporada");
		jTFIC3.getAccessibleContext().setAccessibleName("\u00cdndice corrector de temporada");
		jTFIC3.getAccessibleContext().setAccessibleDescription("\u00cdndice corrector de temporada");
		caja.add(jTFIC3, new GridBagConstraints(4, 27, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, true, false, false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("4. De exceso");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane12, new GridBagConstraints(0, 28, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0),
				0, 0));

		jTFIC4 = new JTextField("");
		jTFIC4.setName("IC4");
		jTFIC4.setColumns(4);
		jTFIC4.setToolTipText("\u00cdndice corrector de exceso");
		jTFIC4.getAccessibleContext().setAccessibleName("\u00cdndice corrector de exceso");
		jTFIC4.getAccessibleContext().setAccessibleDescription("\u00cdndice corrector de exceso");
		caja.add(jTFIC4, new GridBagConstraints(4, 28, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, true, false, false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("5. De inicio de nueva actividad");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane13, new GridBagConstraints(0, 29, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0),
				0, 0));

		jTFIC5 = new JTextField("");
		jTFIC5.setName("IC5");
		jTFIC5.setColumns(4);
		jTFIC5.setToolTipText("\u00cdndice corrector por inicio de nueva actividad");
		jTFIC5.getAccessibleContext().setAccessibleName("\u00cdndice corrector por inicio de nueva actividad");
		jTFIC5.getAccessibleContext().setAccessibleDescription("\u00cdndice corrector por inicio de nueva actividad");
		caja.add(jTFIC5, new GridBagConstraints(4, 29, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane20 = new JTextPaneRaya();
		jTPtextpane20.setFormato(0, false, true, false, false);
		jTPtextpane20.setName("textpane20");
		jTPtextpane20.setText("RENDIMIENTO A EFECTOS DE PAGOS FRACCIONADOS (I.R.P.F.) (*)");
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane20, new GridBagConstraints(0, 30, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(10,20,0,0),
				0, 0));

		jTFRAF = new JTextField("");
		jTFRAF.setName("RAF");
		jTFRAF.setColumns(15);
		jTFRAF.setToolTipText("RENDIMIENTO A EFECTOS DE PAGOS FRACCIONADOS (I.R.P.F.)");
		jTFRAF.getAccessibleContext().setAccessibleName("RENDIMIENTO A EFECTOS DE PAGOS FRACCIONADOS (I.R.P.F.)");
		jTFRAF.getAccessibleContext().setAccessibleDescription("RENDIMIENTO A EFECTOS DE PAGOS FRACCIONADOS (I.R.P.F.)");
		// The top inset of 10 matches the caption in the same row, so the field and the caption
		// stay level.
		caja.add(jTFRAF, new GridBagConstraints(4, 30, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10,0,0,0),
				0, 0));

		jTPtextpane21 = new JTextPaneRaya();
		jTPtextpane21.setFormato(0, false, false, false, false);
		jTPtextpane21.setName("textpane21");
		// Footnote for the asterisk on the row 30 caption. It sits at gridy 33, after the Lorca
		// rows 31 and 32, which are added further down.
		jTPtextpane21.setText("(*)Incluye la reducci\u00f3n del 5% de la D. adicional 1\u00aa de la Orden EHA/2549/2012.");
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane21, new GridBagConstraints(0, 33,
				5, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0, 0),
				0, 0));

		jTPtextpane22 = new JTextPaneRaya();
		jTPtextpane22.setFormato(1, false, false, false, false);
		jTPtextpane22.setName("textpane22");
		jTPtextpane22.setText("C.   I.V.A.");
		jTPtextpane22.setEditable(false);
		jTPtextpane22.setFocusCycleRoot(false);
		jTPtextpane22.setFocusable(false);
		jTPtextpane22.setRequestFocusEnabled(false);
		jTPtextpane22.setOpaque(false);
		jTPtextpane22.setVerifyInputWhenFocusTarget(false);
		// Section C (IVA) starts at row 34.
		caja.add(jTPtextpane22, new GridBagConstraints(0, 34, 5,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0), 0, 0));

		jTPtextpane23 = new JTextPaneRaya();
		jTPtextpane23.setFormato(0, false, true, false, false);
		jTPtextpane23.setName("textpane23");
		jTPtextpane23.setText("\u00cdndice corrector de temporada");
		jTPtextpane23.setEditable(false);
		jTPtextpane23.setFocusCycleRoot(false);
		jTPtextpane23.setFocusable(false);
		jTPtextpane23.setRequestFocusEnabled(false);
		jTPtextpane23.setOpaque(false);
		jTPtextpane23.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane23, new GridBagConstraints(0, 35,
				4, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		// This IVA seasonal index field is 15 columns wide. The IRPF index fields are only 4.
		jTFICT = new JTextField("");
		jTFICT.setName("ICT");
		jTFICT.setColumns(15);
		jTFICT.setToolTipText("\u00cdndice corrector de temporada");
		jTFICT.getAccessibleContext().setAccessibleName("\u00cdndice corrector de temporada");
		jTFICT.getAccessibleContext().setAccessibleDescription("\u00cdndice corrector de temporada");
		caja.add(jTFICT, new GridBagConstraints(4, 35, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane24 = new JTextPaneRaya();
		jTPtextpane24.setFormato(0, false, true, false, false);
		jTPtextpane24.setName("textpane24");
		jTPtextpane24.setText("Cuota anual devengada por operaciones corrientes");
		jTPtextpane24.setEditable(false);
		jTPtextpane24.setFocusCycleRoot(false);
		jTPtextpane24.setFocusable(false);
		jTPtextpane24.setRequestFocusEnabled(false);
		jTPtextpane24.setOpaque(false);
		jTPtextpane24.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane24, new GridBagConstraints(0, 36,
				4, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		jTFOPC = new JTextField("");
		jTFOPC.setName("OPC");
		jTFOPC.setColumns(15);
		jTFOPC.setToolTipText("Cuota anual devengada por operaciones corrientes");
		jTFOPC.getAccessibleContext().setAccessibleName("Cuota anual devengada por operaciones corrientes");
		jTFOPC.getAccessibleContext().setAccessibleDescription("Cuota anual devengada por operaciones corrientes");
		caja.add(jTFOPC, new GridBagConstraints(4, 36, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
				0, 0));

		jTPtextpane25 = new JTextPaneRaya();
		jTPtextpane25.setFormato(0, false, true, false, false);
		jTPtextpane25.setName("textpane25");
		jTPtextpane25.setText("Porcentaje aplicable");
		jTPtextpane25.setEditable(false);
		jTPtextpane25.setFocusCycleRoot(false);
		jTPtextpane25.setFocusable(false);
		jTPtextpane25.setRequestFocusEnabled(false);
		jTPtextpane25.setOpaque(false);
		jTPtextpane25.setVerifyInputWhenFocusTarget(false);
		// The applicable percentage is at gridy 40. Rows 37 and 39, added later, fall between it
		// and row 36, so on screen they appear before it.
		caja.add(jTPtextpane25, new GridBagConstraints(0, 40,
				4, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		jTFPOA = new JTextField("");
		jTFPOA.setName("POA");
		jTFPOA.setColumns(4);
		jTFPOA.setToolTipText("Porcentaje aplicable");
		jTFPOA.getAccessibleContext().setAccessibleName("Porcentaje aplicable");
		jTFPOA.getAccessibleContext().setAccessibleDescription("Porcentaje aplicable");
		caja.add(jTFPOA, new GridBagConstraints(4, 40, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane26 = new JTextPaneRaya();
		jTPtextpane26.setFormato(0, false, true, false, false);
		jTPtextpane26.setName("textpane26");
		jTPtextpane26.setText("INGRESO A CUENTA POR OPERACIONES CORRIENTES PREVIO");
		jTPtextpane26.setEditable(false);
		jTPtextpane26.setFocusCycleRoot(false);
		jTPtextpane26.setFocusable(false);
		jTPtextpane26.setRequestFocusEnabled(false);
		jTPtextpane26.setOpaque(false);
		jTPtextpane26.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane26, new GridBagConstraints(0, 41,
				4, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		jTFIOC = new JTextField("");
		jTFIOC.setName("IOC");
		jTFIOC.setColumns(15);
		jTFIOC.setToolTipText("INGRESO A CUENTA POR OPERACIONES CORRIENTES PREVIO");
		jTFIOC.getAccessibleContext().setAccessibleName("INGRESO A CUENTA POR OPERACIONES CORRIENTES PREVIO");
		jTFIOC.getAccessibleContext().setAccessibleDescription("INGRESO A CUENTA POR OPERACIONES CORRIENTES PREVIO");
		caja.add(jTFIOC, new GridBagConstraints(4, 41, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane27 = new JTextPaneRaya();
		jTPtextpane27.setFormato(0, false, false, false, false);
		jTPtextpane27.setName("textpane27");
		jTPtextpane27.setText("ACTIVIDADES ACCESORIAS DE CAR\u00c1CTER PROFESIONAL\n(Venta de loter\u00edas, tarjetas telef\u00f3nicas y similares):");
		jTPtextpane27.setEditable(false);
		jTPtextpane27.setFocusCycleRoot(false);
		jTPtextpane27.setFocusable(false);
		jTPtextpane27.setRequestFocusEnabled(false);
		jTPtextpane27.setOpaque(false);
		jTPtextpane27.setVerifyInputWhenFocusTarget(false);
		// This caption starts in column 1, while the other captions start in column 0. It holds a
		// literal line break, so the pane shows two lines. Rows 43 to 46 have no children, and an
		// empty GridBag row takes no height.
		caja.add(jTPtextpane27, new GridBagConstraints(1, 42,
				4, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(10,0,0,0),
				0, 0));

		jTPtextpane30 = new JTextPaneRaya();
		jTPtextpane30.setFormato(1, false, false, false, false);
		jTPtextpane30.setName("textpane30");
		jTPtextpane30.setText("D.   RESULTADOS I.R.P.F.  E  I.V.A.");
		jTPtextpane30.setEditable(false);
		jTPtextpane30.setFocusCycleRoot(false);
		jTPtextpane30.setFocusable(false);
		jTPtextpane30.setRequestFocusEnabled(false);
		jTPtextpane30.setOpaque(false);
		jTPtextpane30.setVerifyInputWhenFocusTarget(false);
		// Section D heading at gridy 47, the last row of the box. Nothing in the box is placed
		// below it.
		caja.add(jTPtextpane30, new GridBagConstraints(0, 47, 5,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(10,0,0,0),
				0, 0));

		jTPtextpane35 = new JTextPaneRaya();
		jTPtextpane35.setFormato(0, false, true, false, false);
		jTPtextpane35.setName("textpane35");
		jTPtextpane35.setText("Reducci\u00f3n para actividades econ\u00f3micas realizadas en el t\u00e9rmino municipal de Lorca");
		jTPtextpane35.setEditable(false);
		jTPtextpane35.setFocusCycleRoot(false);
		jTPtextpane35.setFocusable(false);
		jTPtextpane35.setRequestFocusEnabled(false);
		jTPtextpane35.setOpaque(false);
		jTPtextpane35.setVerifyInputWhenFocusTarget(false);
		// The Lorca reduction rows go at gridy 31 and 32, between the row 30 amount and the row 33
		// footnote. This is where they appear, even though they are added after section D.
		caja.add(jTPtextpane35, new GridBagConstraints(0, 31,
				4, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		jTFLORCA = new JTextField("");
		jTFLORCA.setName("LORCA");
		jTFLORCA.setColumns(15);
		jTFLORCA.setToolTipText("Reducci\u00f3n para actividades econ\u00f3micas realizadas en el t\u00e9rmino municipal de Lorca");
		jTFLORCA.getAccessibleContext().setAccessibleName("Reducci\u00f3n para actividades econ\u00f3micas realizadas en el t\u00e9rmino municipal de Lorca");
		jTFLORCA.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n para actividades econ\u00f3micas realizadas en el t\u00e9rmino municipal de Lorca");
		caja.add(jTFLORCA, new GridBagConstraints(4, 31, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane36 = new JTextPaneRaya();
		jTPtextpane36.setFormato(0, false, true, false, false);
		jTPtextpane36.setName("textpane36");
		jTPtextpane36.setText("Rendimiento a efectos de pagos fraccionados despu\u00e9s de la reducci\u00f3n");
		jTPtextpane36.setEditable(false);
		jTPtextpane36.setFocusCycleRoot(false);
		jTPtextpane36.setFocusable(false);
		jTPtextpane36.setRequestFocusEnabled(false);
		jTPtextpane36.setOpaque(false);
		jTPtextpane36.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane36, new GridBagConstraints(0, 32,
				4, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		jTFRPFR = new JTextField("");
		jTFRPFR.setName("RPFR");
		jTFRPFR.setColumns(15);
		jTFRPFR.setToolTipText("Rendimiento a efectos de pagos fraccionados despu\u00e9s de la reducci\u00f3n");
		jTFRPFR.getAccessibleContext().setAccessibleName("Rendimiento a efectos de pagos fraccionados despu\u00e9s de la reducci\u00f3n");
		jTFRPFR.getAccessibleContext().setAccessibleDescription("Rendimiento a efectos de pagos fraccionados despu\u00e9s de la reducci\u00f3n");
		caja.add(jTFRPFR, new GridBagConstraints(4, 32, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane37 = new JTextPaneRaya();
		jTPtextpane37.setFormato(0, false, true, false, false);
		jTPtextpane37.setName("textpane37");
		jTPtextpane37.setText("Reducci\u00f3n aplicable por actividades realizadas en el t\u00e9rmino municipal de Lorca en 2013");
		jTPtextpane37.setEditable(false);
		jTPtextpane37.setFocusCycleRoot(false);
		jTPtextpane37.setFocusable(false);
		jTPtextpane37.setRequestFocusEnabled(false);
		jTPtextpane37.setOpaque(false);
		jTPtextpane37.setVerifyInputWhenFocusTarget(false);
		// The IVA Lorca row sits at gridy 37, right after the row 36 operations quota. Row 38 has
		// no children.
		caja.add(jTPtextpane37, new GridBagConstraints(0, 37,
				4, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				20, 0));

		// This is the only input in sections B to D built as an AEATLVIva rather than a
		// JTextField.
		lvLORCA13 = new AEATLVIva(true);
		lvLORCA13.setName("LORCA13");
		lvLORCA13.setColumns(15);
		lvLORCA13.setToolTipText("Reducci\u00f3n aplicable por actividades realizadas en el t\u00e9rmino municipal de Lorca en 2013");
		lvLORCA13.getAccessibleContext().setAccessibleName("Reducci\u00f3n aplicable por actividades realizadas en el t\u00e9rmino municipal de Lorca en 2013");
		lvLORCA13.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n aplicable por actividades realizadas en el t\u00e9rmino municipal de Lorca en 2013");
		caja.add(lvLORCA13, new GridBagConstraints(4, 37, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane39 = new JTextPaneRaya();
		jTPtextpane39.setFormato(0, false, true, false, false);
		jTPtextpane39.setName("textpane39");
		jTPtextpane39.setText("Cuota anual por operaciones corrientes despu\u00e9s de las reducciones anteriores");
		jTPtextpane39.setEditable(false);
		jTPtextpane39.setFocusCycleRoot(false);
		jTPtextpane39.setFocusable(false);
		jTPtextpane39.setRequestFocusEnabled(false);
		jTPtextpane39.setOpaque(false);
		jTPtextpane39.setVerifyInputWhenFocusTarget(false);
		// gridy 39 places this row just before the applicable percentage at row 40.
		caja.add(jTPtextpane39, new GridBagConstraints(0, 39,
				4, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				20, 0));

		jTFOPCR = new JTextField("");
		jTFOPCR.setName("OPCR");
		jTFOPCR.setColumns(15);
		jTFOPCR.setToolTipText("Cuota anual por operaciones corrientes despu\u00e9s de las reducciones anteriores");
		jTFOPCR.getAccessibleContext().setAccessibleName("Cuota anual por operaciones corrientes despu\u00e9s de las reducciones anteriores");
		jTFOPCR.getAccessibleContext().setAccessibleDescription("Cuota anual por operaciones corrientes despu\u00e9s de las reducciones anteriores");
		caja.add(jTFOPCR, new GridBagConstraints(4, 39, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));
	}


}
