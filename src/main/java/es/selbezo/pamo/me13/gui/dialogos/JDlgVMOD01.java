package es.selbezo.pamo.me13.gui.dialogos;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.AEATmotorCtrlDocument;
import es.selbezo.pamo.componentes.AEATmotorListener;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.componentes.Lanzable;
import es.selbezo.pamo.me13.motor.CalculosModulos;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class JDlgVMOD01 extends JDialogo implements AEATcontenedores,
		Lanzable {
	private static final long serialVersionUID = 1L;

	private AEATlistaComponentes m_lComponentes = new AEATListaConMotor();

	public boolean m_bCancelando = false; // Si se ha cancelado

	public String m_sPartida; // Partida a mostrar (ACCION)

	public String m_sTitulo; // Titulo a utilizar (DESCRIPCION)

	// NO MODIFICAR LO QUE HAY ENTRE //GEN-BEGIN Y //GEN-END. Para editar el codigo utilizar el modo Diseño de PamoAutor.

	private JTextPaneRaya jTPtextpane0;

	private JTextPaneRaya jTPtextpane1;

	private JTextPaneRaya jTPtextpane2;

	private JTextPaneRaya jTPtextpane4;

	private JTextPaneRaya jTPtextpane3;

	private JTextField jTFVD01;

	private JTextField jTFVD02;

	private JTextField jTFVD04;

	private JTextField jTFVD03;

	/**
	 * Only this constructor leaves m_sPartida empty and m_sTitulo null. Unlike the two-argument
	 * constructor, it does not register documents or listeners and never calls
	 * m_lComponentes.contenedor, so the component list has no container to work on.
	 */
	public JDlgVMOD01() {
		m_sPartida = "";
		// Create the default JComponent hierarchy
		// Initialize the default JComponent hierarchy
		initComponents();
		// Must run after initComponents, because it renames the text fields that initComponents
		// creates. Running it earlier would hit null fields.
		initRestoComponentes();

		// Do specified by the VE.
		constructor();

		// CONTEXTUAL HELP BEGIN.
		jTFVD01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVD02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVD03.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVD04.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

		// CONTEXTUAL HELP END.
		// MODIFICAR CODIGO A PARTIR DE AQUI.*****************************

		// Valoramos que nos llega en el motorReglas.

		IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
		// LA PARTIDA DE LAS HORAS ESTA EN LA PARTIDA V1D03.
		try {
			// The hours item V1D03 plus the suffix is the same name initRestoComponentes gives
			// jTFVD03. If that naming changes, the default below no longer reaches the field.
			double horas = 0;

			// A null or empty item leaves horas at 0, so the default is written. A non-numeric or
			// decimal value makes Integer.parseInt throw, which skips the default and leaves the
			// item as it was.
			if ((motorReglas.obtenerPartidaString("V1D03" + getsSufijo()) != null)
					&& (!motorReglas.obtenerPartidaString("V1D03"
							+ getsSufijo()).equals("")))
				horas = Integer.parseInt(motorReglas.obtenerPartidaString("V1D03"
						+ getsSufijo()));

			// An explicit value of "0" is treated like a missing one and is replaced by "1800".
			if (horas == 0) {
				motorReglas.establecerPartida("V1D03"+getsSufijo(), "1800");
			}
		} catch (Exception e) {
			// Any engine or parse failure is only printed. Construction always continues to situar
			// and setInitialFocus.
			e.printStackTrace();
		}

		// FIN DE MODIFICACION DE CODIGO QUE DEBE GUARDAR //GEN-END .
		situar();

		// PAMO - Situar el foco en el primer campo de edicion.
		setInitialFocus();

	}

	/**
	 * Full constructor. sPartida and sTitulo are stored before initComponents and
	 * initRestoComponentes, because initRestoComponentes reads m_sTitulo for the window title.
	 */
	public JDlgVMOD01(String sPartida, String sTitulo) {
		m_sTitulo = sTitulo;
		m_sPartida = sPartida;
		// Create the default JComponent hierarchy
		// Initialize the default JComponent hierarchy
		initComponents();
		// Same order rule as the other constructor: this must run after initComponents.
		initRestoComponentes();

		// Do specified by the VE.
		constructor();

		// CONTEXTUAL HELP BEGIN.
		jTFVD01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVD02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVD03.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVD04.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

		// Metemos todos los bean en la lista de componentes.
		AEATmotorCtrlDocument.annadirDocument(getContentPane());

		// Documents and listeners are attached to the content pane before the component list is
		// bound to it. All fields must already exist and carry their final suffixed names by this
		// point.
		AEATmotorListener.annadirListeners(getContentPane());

		// PAMO - Indicamos sobre que container trabajar para obtener la lista
		// de componentes.
		m_lComponentes.contenedor(getContentPane());

		// MODIFICAR CODIGO A PARTIR DE AQUI.*****************************
		// Valoramos que nos llega en el motorReglas.

		IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
		// LA PARTIDA DE LAS HORAS ESTA EN LA PARTIDA V1D03.
		try {
			double horas = 0;

			// Same defaulting rule as the no-argument constructor. Empty, null or zero becomes
			// "1800", and unparseable text is left untouched.
			if ((motorReglas.obtenerPartidaString("V1D03" + getsSufijo()) != null)
					&& (!motorReglas.obtenerPartidaString("V1D03"
							+ getsSufijo()).equals("")))
				horas = Integer.parseInt(motorReglas.obtenerPartidaString("V1D03"
						+ getsSufijo()));

			if (horas == 0) {
				motorReglas.establecerPartida("V1D03" +getsSufijo(), "1800");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// FIN DE MODIFICACION DE CODIGO QUE DEBE GUARDAR //GEN-END .
		situar();

		// PAMO - Situar el foco en el primer campo de edicion.
		setInitialFocus();
	}

	/**
	 * La razon de esto es para que sea mas facil cambiar su nombre segun haga
	 * falta. Debe ejecutarse despues de haber ejecutado initComponents();
	 */
	private void initRestoComponentes() {
		// These names replace the plain VDnn names set in initComponents. The suffix from
		// getsSufijo is appended, so the engine item names depend on it, for example "V1D03"
		// followed by the suffix.
		jTFVD01.setName("V1D01" + getsSufijo());
		jTFVD02.setName("V1D02" + getsSufijo());
		jTFVD03.setName("V1D03" + getsSufijo());
		jTFVD04.setName("V1D04" + getsSufijo());

		setTitle(m_sTitulo);
		// Called here, after the title is set, so that the title set from m_sTitulo is the one
		// kept.
		setbCambiarTitulo(false);
	}

	/**
	 * Ponemos el dialogo en el centro de la pantalla
	 */
	private void situar() {

		// pack computes the preferred size first. Adding to the current size without packing would
		// make the dialog grow on every call.
		pack();

		// Worked example: a packed size of 400x200 becomes 450x250. On a 1920x1080 screen the
		// dialog is then placed at (735, 415).
		int ancho = getWidth() + 50; // 50 pixels mas para que no lo muestre
		// tan justo.
		int alto = getHeight() + 50; // 50 pixels mas para que no lo muestre
		// tan justo.
		setSize(ancho, alto);

		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();

		// Centres on the whole screen, not on the parent frame. If the dialog is larger than the
		// screen, the offset goes negative.
		setLocation((d.width - ancho) / 2, (d.height - alto) / 2);

	}

	/**
	 * The dialog is re-packed and re-centred on every show or hide. Because pack resets the size
	 * first, repeated calls do not accumulate the 50-pixel margin.
	 */
	public void setVisible(boolean b) {
		situar();
		super.setVisible(b);
	}

	/**
	 * The layout is a two-column grid. Column 0 holds the labels in rows 0 to 4, and column 1
	 * holds the fields in rows 1 to 4. Row 0 is the heading and has no field.
	 */
	private void initComponents() {

		// GEN-BEGIN:initComponents
		// <editor-fold defaultstate="collapsed" desc="Generated Code">

		setName("@JDlgVMOD01");

		// Para nacionalizar AEAT
		((JPanel) getContentPane()).putClientProperty("tamx", "2");
		((JPanel) getContentPane()).putClientProperty("tamy", "6");
		((JPanel) getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) getContentPane())
				.putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "6");

		// Every component added below depends on GridBagConstraints, so the layout must be set
		// before the first add.
		getContentPane().setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints;

		jTPtextpane0 = new JTextPaneRaya();

		jTPtextpane0.setFormato(0, false, false, false, false);
		jTPtextpane0.setName("textpane0"); //$NON-NLS-1$
		jTPtextpane0.setText("HORAS ANUALES"); //$NON-NLS-1$
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);

		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		// The 10-pixel bottom inset separates the heading from the first data row.
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();

		jTPtextpane1 = new JTextPaneRaya();

		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1"); //$NON-NLS-1$
		jTPtextpane1.setText("Mayores de 19 años"); //$NON-NLS-1$
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);

		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();

		jTPtextpane2 = new JTextPaneRaya();

		jTPtextpane2.setFormato(0, false, true, false, false);
		jTPtextpane2.setName("textpane2"); //$NON-NLS-1$
		jTPtextpane2
				.setText("Menores de 19 años y trabajadores con contratos de aprendizaje \no formación que no sean discapacitados"); //$NON-NLS-1$
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);

		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();

		// Declared fourth but placed at row 3. The disability label and field (VD04) sit above the
		// agreement row (VD03), which is row 4.
		jTPtextpane4 = new JTextPaneRaya();

		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4"); //$NON-NLS-1$
		jTPtextpane4
				.setText("Discapacitados con grado de minusvalía igual o superior al 33 por 100"); //$NON-NLS-1$
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);

		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		// The extra 20 pixels of internal width apply only to this label.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;
		getContentPane().add(jTPtextpane4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();

		jTPtextpane3 = new JTextPaneRaya();

		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3"); //$NON-NLS-1$
		jTPtextpane3
				.setText("Horas anuales fijadas en el convenio colectivo vigente"); //$NON-NLS-1$
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);

		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();

		jTFVD01 = new JTextField(""); //$NON-NLS-1$
		// This name is temporary. initRestoComponentes renames it to V1D01 plus the suffix.
		jTFVD01.setName("VD01"); //$NON-NLS-1$
		jTFVD01.setColumns(8);
		jTFVD01
				.setToolTipText("Horas anuales trabajadas: Mayores de 19 años"); //$NON-NLS-1$

		jTFVD01
				.getAccessibleContext()
				.setAccessibleName(
						"Horas anuales trabajadas: Mayores de 19 años"); //$NON-NLS-1$

		jTFVD01
				.getAccessibleContext()
				.setAccessibleDescription(
						"Horas anuales trabajadas: Mayores de 19 años"); //$NON-NLS-1$
		// fill NONE keeps the 8-column width, so the field does not stretch with the label column.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFVD01, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();

		jTFVD02 = new JTextField(""); //$NON-NLS-1$
		jTFVD02.setName("VD02"); //$NON-NLS-1$
		jTFVD02.setColumns(8);
		jTFVD02
				.setToolTipText("Horas anuales trabajadas: Menores de 19 años y trabajadores con contratos de aprendizaje o formación que no sean discapacitados"); //$NON-NLS-1$

		jTFVD02
				.getAccessibleContext()
				.setAccessibleName(
						"Horas anuales trabajadas: Menores de 19 años y trabajadores con contratos de aprendizaje o formación que no sean discapacitados"); //$NON-NLS-1$

		jTFVD02
				.getAccessibleContext()
				.setAccessibleDescription(
						"Horas anuales trabajadas: Menores de 19 años y trabajadores con contratos de aprendizaje o formación que no sean discapacitados"); //$NON-NLS-1$
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// The 15-pixel top inset aligns this field with its label, which spans two lines of text.
		gridBagConstraints.insets.top = 15;
		getContentPane().add(jTFVD02, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();

		// Created before jTFVD03, which matches the row order: row 3 here, row 4 for VD03.
		jTFVD04 = new JTextField(""); //$NON-NLS-1$
		jTFVD04.setName("VD04"); //$NON-NLS-1$
		jTFVD04.setColumns(8);
		jTFVD04
				.setToolTipText("Horas anuales trabajadas: Discapacitados con grado de minusvalía igual o superior al 33 por 100"); //$NON-NLS-1$

		jTFVD04
				.getAccessibleContext()
				.setAccessibleName(
						"Horas anuales trabajadas: Discapacitados con grado de minusvalía igual o superior al 33 por 100"); //$NON-NLS-1$

		jTFVD04
				.getAccessibleContext()
				.setAccessibleDescription(
						"Horas anuales trabajadas: Discapacitados con grado de minusvalía igual o superior al 33 por 100"); //$NON-NLS-1$
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFVD04, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();

		jTFVD03 = new JTextField(""); //$NON-NLS-1$
		jTFVD03.setName("VD03"); //$NON-NLS-1$
		jTFVD03.setColumns(8);
		jTFVD03
				.setToolTipText("Horas anuales fijadas en el convenio colectivo vigente"); //$NON-NLS-1$

		jTFVD03
				.getAccessibleContext()
				.setAccessibleName(
						"Horas anuales fijadas en el convenio colectivo vigente"); //$NON-NLS-1$

		jTFVD03
				.getAccessibleContext()
				.setAccessibleDescription(
						"Horas anuales fijadas en el convenio colectivo vigente"); //$NON-NLS-1$
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFVD03, gridBagConstraints);

		// </editor-fold>
		// GEN-END:initComponents

	}

	/**
	 * Carga todos los contenidos de los componentes visuales con los datos que
	 * se encuentran en el motor de reglas, de una forma adecuada a las
	 * contrucciones de los componentes.
	 * 
	 * @return <code>true</code> If Ok, <code>false</code> if not.
	 */
	public boolean cargar() {
		// The result is only the outcome of m_lComponentes.cargar. The local tieneContenido value
		// does not affect what is returned.
		boolean verifica = true;

		verifica = m_lComponentes.cargar();
		boolean tieneContenido = tieneContenido();
		if (verifica) {
			verifica = true;
		} else
			tieneContenido = true;
		return verifica;
	}

	/** Restaura el foco en el primer campo de edicion. */
	public void setInitialFocus() {
		// Focus goes to the first field, V1D01. It is called at the end of both constructors,
		// after situar.
		jTFVD01.requestFocus();
	}

	/**
	 * Obtiene la raiz del modulo de los componentes visuales.
	 * 
	 * @return La raiz de la lista de componentes.
	 */
	public String raiz() {
		return m_lComponentes.raiz();
	}

	/**
	 * Este metodo analiza si existen errores en algunos elementos visuales del
	 * panel. Si es as&iacute;, no permite salir del panel hasta que vaya bien.
	 * 
	 * @return <code>true</code> Si hay error, <code>false</code> si no hay
	 *         error.
	 */
	public boolean getError() {
		return m_lComponentes.getError();
	}

	/**
	 * Indica si los componentes visuales del dialogo tienen contenido.
	 * 
	 * @return el resultado de la lista de componentes
	 */
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}

	/**
	 * M&eacute;todo principal de obtenci&oacute;n de las unidades de la empresa.
	 * 
	 * @return Unidades de la empresa.
	 */
	public String DameUnidades() {
		IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();

		// Reads the UNIDADES item straight from the shared engine. The returned value is whatever
		// the engine holds, and null is possible.
		return motorReglas.obtenerPartidaString("UNIDADES");
	}

	/**
	 * Este metodo analizara si se puede abandonar el panel cuando se clicka en
	 * el boton aceptar. En esta clase (y por defecto) retornará
	 * <code>true</code>. Sin embargo, en clases derivadas (las clases de los
	 * paneles de las partidas y las de los modelos de declaración) podremos
	 * estudiar si hay algún error y en consecuencia, bloquear el cambio de
	 * panel o no.
	 * 
	 * @return <code>true</code> Si podemos abandonar el panel
	 *         <code>false</code> Si no podemos abandonar el panel (error
	 *         causado cuando en alguna partida se hay marcado el check Aplicar
	 *         a Todos y en ninguna de las subpartidas esté relacionada con
	 *         algún dato suyo.
	 */
	public boolean puedoSalir() {
		// Always true here, so accionAceptar always runs the calculation and leaves the panel.
		return true;
	}

	/**
	 * TODO Aqu&iacute; se debe realizar lo que se necesite hacer cuando se
	 * presiona el bot&oacute;n aceptar de la ventana.
	 */
	public boolean accionAceptar() {
		// The calculation runs only when puedoSalir allows leaving. A subclass that refuses keeps
		// the engine values unrecalculated.
		boolean salirPanel;
		if (puedoSalir()) {
			/** MODIFICAR CODIGO A PARTIR DE AQUI.******************************* */

			// Todo está bien, podemos abandonar el panel y por lo
			// tanto realizar cálculos en este momento.

			CalculosModulos.calculaActividad("false");

			/** FIN DE MODIFICACION DE CODIGO. ******************************* */
			salirPanel = true;

		} else {
			// No se va ha realizar la apertura del panel, se queda en
			// la partida original.
			salirPanel = false;
		}
		// true closes the panel, and false keeps the user on the original item.
		return salirPanel;
	}

	/**
	 * TODO Aqu&iacute; se debe modificar lo que se necesite cuando se
	 * presiona el bot&oacute;n calculadora.
	 */
	public void accionCalculadora() {

	}

	/**
	 * TODO Aqu&iacute; se debe realizar lo que se necesite cuando se
	 * presiona el bot&oacute;n cancelar de la ventana.
	 */
	public void accionCancelar() {

		// Accion de cancelar.
		// CancelaEdicion: poner los motores a como estaban en el panel
		// anterior.
		restaurarValoresIniciales();
		// The flag is set only after the values have been restored, so a reader that sees it true
		// finds the engine already reverted.
		m_bCancelando = true;
	}

	/**
	 * TODO Aqu&iacute; se debe realizar modificar lo que se necesite cuando se
	 * presiona el bot&oacute;n ayuda dentro de consulta EDC, h_lineas y datos
	 * adicionales.
	 */
	public void accionConsulta() {

	}

	/**
	 * TODO Aqu&iacute; se debe realizar lo que se necesite cuando se
	 * llama al panel para traerse informaci&oacute;n del mismo.
	 * 
	 * @return <code>String</code> con informaci&oacute;n del panel que
	 *         debe ser leida por el panel invocante. Si no se usa retornar<code> null</code>.
	 */
	public String devolucion() {
		// Returning null tells the calling panel that this dialog passes nothing back.
		return null;
	}

	/** Obtiene los parametros desde el panel invocante. En este dialogo no
	 * se usan.
	 */
	public void setParametro(String sParam,Object obj) {
	}

}
