/*
 * Builds and runs a modal dialog for activity data: a start-quarter combo, text and yes/no inputs
 * placed on a grid, and a bottom combo of three keyed options. Most values pass through the shared
 * rules engine obtained from FrameApp. The constructor reads FINICIO and LORCA13DLG from it, the
 * quarter combo's listener writes FINICIO back and reloads the focused panel, and a keystroke
 * handler on NV0 switches the state and value of CC0. Load, error and content queries are
 * forwarded to an AEATListaConMotor component list. Accepting runs validaMira04 and a repeated-IAE
 * check, then habilitarLorca with the LORCA13DLG value captured at construction, then
 * calculaActividad; cancelling restores the initial values.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JDlgContenedorDlg;
import es.selbezo.pamo.componentes.Lanzable;
import es.selbezo.pamo.componentes.ObjetoCombo;
import es.selbezo.pamo.me13.motor.CalculosModulos;
import es.selbezo.pamo.me13.motor.FuncionesModulos;
import es.selbezo.pamo.me13.motor.Trimestres;
import es.selbezo.pamo.me13.motor.Validaciones;
import es.selbezo.pamo.me13.motor.ValidacionesDatosPrevios;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The AEATcontenedores queries (cargar, raiz, getError, tieneContenido) all delegate to
 * m_lComponentes. The dialog's own logic lives in the constructor sequence, the two listeners,
 * puedoSalir and accionAceptar.
 */
public class JDlgMIRA04 extends JDialogo implements AEATcontenedores, Lanzable {

	static final long serialVersionUID = 0;
	/**
	 * Component list that cargar, raiz, getError and tieneContenido forward to; it is created at
	 * field initialization, before the constructor body builds any widget.
	 */
	private AEATlistaComponentes m_lComponentes = new AEATListaConMotor();
	/**
	 * Holds the IAE engine value read by traducirEspecial for the window title; it is overwritten
	 * on every title build and read nowhere else in this class.
	 */
	private String m_sact;
	/**
	 * Field initializers run before the constructor body, so this listener already exists when
	 * intResComponents registers it on the quarter combo.
	 */
	ComboListener escuchador = new ComboListener();
	/**
	 * IAE identifier that puedoSalir checks for repetition. 0 means not yet known, and puedoSalir
	 * then fills it once from the IDIAE engine field; because the field is public, a caller that
	 * presets a non-zero value stops IDIAE from being read at all.
	 */
	public int idIAEEscrito = 0;
	/**
	 * LORCA13DLG value as it stood when the dialog was built, before any edit; accionAceptar hands
	 * it to Validaciones.habilitarLorca. The empty initial value is replaced at the end of the
	 * constructor.
	 */
	private String msLorca13Ant = "";

	public String getMsLorca13Ant() {
		return msLorca13Ant;
	}

	public void setMsLorca13Ant(String msLorca13Ant) {
		this.msLorca13Ant = msLorca13Ant;
	}

	/**
	 * Replacing the combo does not carry over the items, the listener or the grid position;
	 * JCBTrimestreEvento and inicializaCombo simply work on whichever combo is stored here.
	 */
	public void setjCBTrimestres(JComboBox jCBTrimestres) {
		this.jCBTrimestres = jCBTrimestres;
	}

	public javax.swing.JComboBox getjCBTrimestres() {
		return jCBTrimestres;
	}

	/**
	 * Turns the quarter combo's selection into a FINICIO start date in the rules engine, then
	 * reloads the focused panel so that it shows data for the new date. ComboListener calls it on
	 * every item event of the quarter combo.
	 */
	public void JCBTrimestreEvento() {

		String Trimestre = null;
		// The combo holds plain strings: a single space for no quarter and localized labels for
		// quarters two to four, which Trimestres.parseString turns into the constant compared
		// below.
		Trimestre = (String) jCBTrimestres.getSelectedItem();
		Trimestres trimestre = Trimestres.parseString(Trimestre);

		// Worked mapping: TRIM2 gives 01/04/2013, TRIM3 gives 01/07/2013 and TRIM4 gives
		// 01/10/2013. A parsed value outside TRIM2 to TRIM4 writes nothing, but the panel reload
		// below still runs.
		if ((Trimestre != null) && (!Trimestre.equals(" "))) {
			if (trimestre.equals(Trimestres.TRIM2)) {
				FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO", "01/04/2013");
			} else if (trimestre.equals(Trimestres.TRIM3)) {
				FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO", "01/07/2013");
			} else if (trimestre.equals(Trimestres.TRIM4)) {
				FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO", "01/10/2013");
			}

		} else {
			// Reached for the single-space item, so clearing the quarter sets FINICIO back to the
			// first day of the year instead of keeping the previous quarter's date.
			FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO", "01/01/2013");

		}
		// The reload runs after the engine write in every branch, so the focused panel's cargar
		// reads the updated FINICIO. A focused panel that does not implement AEATcontenedores is
		// left untouched.
		JPanel panel = FrameApp.getInstanciaApp().getPanelEnFoco();
		if (AEATcontenedores.class.isAssignableFrom(panel.getClass()))
			((AEATcontenedores) panel).cargar();

	}

	/**
	 * The order of these calls matters. initComponents creates every widget the following calls
	 * use. intResComponents fills the combos and attaches the quarter listener before
	 * inicializaCombo selects a stored quarter, so restoring index 1 to 3 fires
	 * JCBTrimestreEvento, which writes the same FINICIO again and reloads the focused panel.
	 * situar comes last so that pack measures the finished content.
	 */
	public JDlgMIRA04() {
		initComponents();
		intResComponents();
		inicializaCombo();
		// Sets the image of the pane placed between the municipality options and ME0, in column 3
		// across rows 10 to 14.
		jTPtextpanellave.setImagen("llave5V.png");

		constructor();
		// Being modal, showing this dialog blocks input to other windows of the application until
		// it is closed.
		setModal(true);
		AEATHerramientas.initHelp(getContentPane());

		setName("@JDlgMIRA04");
		// Read after all other setup, so this is the engine's LORCA13DLG value as the dialog
		// opens. It is passed to habilitarLorca only when the user accepts.
		setMsLorca13Ant(FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("LORCA13DLG"));

		situar();
	}

	/**
	 * Fills both combos and wires the NV0 keystroke rule. The quarter items are added before the
	 * listener is registered: adding the first item to an empty combo selects it and fires an item
	 * event, which at that point reaches no listener, so filling the combo does not write FINICIO.
	 */
	private void intResComponents() {

		// Removes the "Trimestres" name that initComponents gave this combo, so the combo carries
		// no name from here on.
		jCBTrimestres.setName(null);
		// inicializaCombo relies on this index order: 0 is the blank item, 1 the second quarter, 2
		// the third and 3 the fourth. There is no first-quarter item; the blank stands for
		// 01/01/2013.
		jCBTrimestres.addItem(" ");
		jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.segundoTrimestre"));
		jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.tercerTrimestre"));
		jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.cuartoTrimestre"));
		// Each selection change delivers a deselect event and a select event, and ComboListener
		// does not tell them apart, so JCBTrimestreEvento can run twice for one change, both times
		// reading the already updated selection.
		jCBTrimestres.addItemListener(escuchador);

		// Segundo ComboBox

		ObjetoCombo isBlanco = new ObjetoCombo(jCBLORCA13DLG);
		// The blank entry, with key "", is added first and so becomes the selected item after
		// filling; keys "1" and "2" follow with localized descriptions.
		isBlanco.setsClave("");
		isBlanco.setsDescripcion("");
		jCBLORCA13DLG.addItem(isBlanco);

		ObjetoCombo isUno = new ObjetoCombo(jCBLORCA13DLG);

		isUno.setsClave("1");
		isUno.setsDescripcion(FrameApp.getMessages().getString("mira.lorcadlg1"));
		jCBLORCA13DLG.addItem(isUno);

		ObjetoCombo isDos = new ObjetoCombo(jCBLORCA13DLG);

		isDos.setsClave("2");
		isDos.setsDescripcion(FrameApp.getMessages().getString("mira.lorcadlg2"));
		jCBLORCA13DLG.addItem(isDos);
		// Refreshes the look-and-feel UI of the combo after its ObjetoCombo items are in place.
		SwingUtilities.updateComponentTreeUI(jCBLORCA13DLG);

		// CC0 solo se habilita cuando hay un único vehículo
		jTFNV0.addKeyListener(new KeyAdapter() {

			// Runs after every key release in NV0 and decides CC0 from the whole current text, not
			// from the key pressed.
			@Override
			public void keyReleased(KeyEvent newEvent) {

				// Only "1" or "01" enables CC0 and sets its engine state to 255. Anything else,
				// including an empty field, "001", "10" or "1 ", sets state 254, forces CC0 to "0"
				// in the engine, disables the input and clears it.
				String fnv0 = jTFNV0.getText();
				// Makes "01" behave like "1". equalsIgnoreCase acts as plain equals here because
				// digits have no case.
				if (fnv0.equalsIgnoreCase("01"))
					fnv0 = "1";

				// Example: typing 0 and then 1 first disables and clears CC0 after "0", then
				// enables it again after "01", now with an empty field because the earlier clear
				// is not undone.
				if ((jTFNV0.getText().length() > 0) && (fnv0.equalsIgnoreCase("1"))) {
					FrameApp.getInstanciaApp().getMotorReglas().establecerEstado("CC0", 255);
					snCC0.setEnabled(true);

				} else {
					// The engine value and the on-screen field are reset together, so a disabled
					// CC0 keeps no earlier S/N answer in either place.
					FrameApp.getInstanciaApp().getMotorReglas().establecerEstado("CC0", 254);
					FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("CC0", "0");
					snCC0.setEnabled(false);
					snCC0.setText("");
				}

			}
		});

	}

	/**
	 * Reverse of JCBTrimestreEvento: reads FINICIO and selects the matching quarter item, so that,
	 * for example, 01/07/2013 selects index 2. A null, empty or unrecognized date leaves the
	 * current selection, which after intResComponents is the blank item at index 0.
	 */
	public void inicializaCombo() {
		String fini;

		fini = FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("FINICIO");
		if ((fini != null) && (!fini.equals(""))) {

			if (fini.equals("01/01/2013")) {
				// Index 0 is already selected after filling, so this call changes nothing and
				// fires no item event; only indices 1 to 3 reach the listener.
				jCBTrimestres.setSelectedIndex(0);
			} else if (fini.equals("01/04/2013")) {
				jCBTrimestres.setSelectedIndex(1);
			} else if (fini.equals("01/07/2013")) {
				jCBTrimestres.setSelectedIndex(2);
			} else if (fini.equals("01/10/2013")) {
				jCBTrimestres.setSelectedIndex(3);
			}
		}
	}

	/**
	 * An inner, non-static class so that it can call the enclosing dialog's JCBTrimestreEvento. It
	 * ignores the event's item and its state change type.
	 */
	public class ComboListener implements ItemListener {

		@Override
		public void itemStateChanged(ItemEvent itemEvent) {
			JCBTrimestreEvento();
		}
	}

	@Override
	public void traducirEspecial() {
		m_sact = FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("IAE");
		String sTitulo = FrameApp.getMessages().getString("JDlgVMOD") + " " + m_sact;

		String sACtividad = FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("MASEPI");
		if (!sACtividad.equals("")) {
			sTitulo = sTitulo + " (" + sACtividad + ")";
		}

		// Turns off the JDialogo title-change flag and then sets the title built above directly.
		this.setbCambiarTitulo(false);
		this.setTitle(sTitulo);
	}

	/**
	 * Sizes the dialog to its packed size plus 50 pixels in each direction and centres it on the
	 * screen. Example: a packed size of 600x400 becomes 650x450, and on a 1920x1080 screen the
	 * origin is ((1920-650)/2, (1080-450)/2) = (635, 315). Integer division drops odd half pixels,
	 * and a dialog larger than the screen gets a negative origin.
	 */
	private void situar() {
		pack();

		int lWidth = getWidth() + 50;
		int lHeight = getHeight() + 50;

		setSize(lWidth, lHeight);

		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		this.setLocation((d.width - lWidth) / 2, (d.height - lHeight) / 2);

	}

	/**
	 * Creates every widget and places it on a GridBagLayout of the content pane. Labels span
	 * columns 0 to 4 and inputs sit in column 5. Rows 0 to 4 hold the first group, row 5 is a
	 * header spanning seven columns, rows 6 to 15 hold the group under that header and row 16
	 * holds the Lorca choice. The client properties on the content pane are set before any widget
	 * is added.
	 */
	private void initComponents() {

		setName("@JDlgMIRA04");
		((JPanel) (this.getContentPane())).putClientProperty("tamx", "7");
		((JPanel) (this.getContentPane())).putClientProperty("tamy", "19");

		((JPanel) (this.getContentPane())).putClientProperty("gestorlistener", "false");
		((JPanel) (this.getContentPane())).putClientProperty("listalistener", "true");
		((JPanel) (this.getContentPane())).putClientProperty("titulopagina", "false");

		((JPanel) (this.getContentPane())).putClientProperty("indLabel", "0");
		((JPanel) (this.getContentPane())).putClientProperty("indText", "21");

		// Each add below passes its own GridBagConstraints, so a widget's cell comes from gridx
		// and gridy, not from the order of the add calls; most input fields are added only after
		// all their labels.
		this.getContentPane().setLayout(new java.awt.GridBagLayout());

		java.awt.GridBagConstraints constraintstextpane0 = new java.awt.GridBagConstraints();
		jTPtextpane0 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("TRIMESTRE DE INICIO DE LA ACTIVIDAD (sólo si la ha iniciado a partir del 1-4-2013)");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		constraintstextpane0.anchor = java.awt.GridBagConstraints.WEST;
		constraintstextpane0.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane0.gridheight = 1;
		constraintstextpane0.gridwidth = 5;
		constraintstextpane0.gridx = 0;
		constraintstextpane0.gridy = 0;
		// An ipadx of 20 makes this row-0 label 20 pixels wider than its preferred width.
		constraintstextpane0.ipadx = 20;
		constraintstextpane0.ipady = 0;
		constraintstextpane0.weightx = 0;
		constraintstextpane0.weighty = 0;
		constraintstextpane0.insets.bottom = 0;
		constraintstextpane0.insets.left = 0;
		constraintstextpane0.insets.right = 0;
		constraintstextpane0.insets.top = 0;
		this.getContentPane().add(jTPtextpane0, constraintstextpane0);

		java.awt.GridBagConstraints constraintsTrimestres = new java.awt.GridBagConstraints();
		// Created with String as its item type, matching the strings added in intResComponents.
		jCBTrimestres = new javax.swing.JComboBox<String>();
		jCBTrimestres.setName("Trimestres");
		jCBTrimestres.setToolTipText("TRIMESTRE DE INICIO DE LA ACTIVIDAD (sólo si la ha iniciado a partir del 1-4-2013)");
		jCBTrimestres.getAccessibleContext().setAccessibleName("TRIMESTRE DE INICIO DE LA ACTIVIDAD (sólo si la ha iniciado a partir del 1-4-2013)");
		jCBTrimestres.getAccessibleContext().setAccessibleDescription("TRIMESTRE DE INICIO DE LA ACTIVIDAD (sólo si la ha iniciado a partir del 1-4-2013)");

		constraintsTrimestres.anchor = java.awt.GridBagConstraints.WEST;
		constraintsTrimestres.fill = java.awt.GridBagConstraints.NONE;
		constraintsTrimestres.gridheight = 1;
		constraintsTrimestres.gridwidth = 1;
		constraintsTrimestres.gridx = 5;
		constraintsTrimestres.gridy = 0;
		constraintsTrimestres.ipadx = 0;
		constraintsTrimestres.ipady = 0;
		constraintsTrimestres.weightx = 0;
		constraintsTrimestres.weighty = 0;
		constraintsTrimestres.insets.bottom = 0;
		constraintsTrimestres.insets.left = 0;
		constraintsTrimestres.insets.right = 0;
		constraintsTrimestres.insets.top = 0;
		this.getContentPane().add(jCBTrimestres, constraintsTrimestres);

		java.awt.GridBagConstraints constraintstextpane1 = new java.awt.GridBagConstraints();
		jTPtextpane1 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participación");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		constraintstextpane1.anchor = java.awt.GridBagConstraints.WEST;
		constraintstextpane1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane1.gridheight = 1;
		constraintstextpane1.gridwidth = 5;
		constraintstextpane1.gridx = 0;
		constraintstextpane1.gridy = 1;
		constraintstextpane1.ipadx = 0;
		constraintstextpane1.ipady = 0;
		constraintstextpane1.weightx = 0;
		constraintstextpane1.weighty = 0;
		constraintstextpane1.insets.bottom = 5;
		constraintstextpane1.insets.left = 0;
		constraintstextpane1.insets.right = 0;
		constraintstextpane1.insets.top = 5;
		this.getContentPane().add(jTPtextpane1, constraintstextpane1);

		java.awt.GridBagConstraints constraintsCB0 = new java.awt.GridBagConstraints();
		jTFCB0 = new javax.swing.JTextField("");
		// Input names follow the engine's field codes, as the CB0, CM0, RL0, NV0, ME0, CC0 and SL0
		// states set in constructor show.
		jTFCB0.setName("CB0");
		// The four-column width is shared by CB0, TM0 and RL0; NV0, ME0 and IN1 below use three
		// columns.
		jTFCB0.setColumns(4);
		jTFCB0.setToolTipText("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participación");
		jTFCB0.getAccessibleContext().setAccessibleName("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participación");
		jTFCB0.getAccessibleContext().setAccessibleDescription("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participación");

		constraintsCB0.anchor = java.awt.GridBagConstraints.WEST;
		constraintsCB0.fill = java.awt.GridBagConstraints.NONE;
		constraintsCB0.gridheight = 1;
		constraintsCB0.gridwidth = 1;
		constraintsCB0.gridx = 5;
		constraintsCB0.gridy = 1;
		constraintsCB0.ipadx = 0;
		constraintsCB0.ipady = 0;
		constraintsCB0.weightx = 0;
		constraintsCB0.weighty = 0;
		constraintsCB0.insets.bottom = 0;
		constraintsCB0.insets.left = 0;
		constraintsCB0.insets.right = 0;
		constraintsCB0.insets.top = 0;
		this.getContentPane().add(jTFCB0, constraintsCB0);

		java.awt.GridBagConstraints constraintstextpane2 = new java.awt.GridBagConstraints();
		jTPtextpane2 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en el año anterior");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		constraintstextpane2.anchor = java.awt.GridBagConstraints.WEST;
		constraintstextpane2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane2.gridheight = 1;
		constraintstextpane2.gridwidth = 5;
		constraintstextpane2.gridx = 0;
		constraintstextpane2.gridy = 2;
		constraintstextpane2.ipadx = 0;
		constraintstextpane2.ipady = 0;
		constraintstextpane2.weightx = 0;
		constraintstextpane2.weighty = 0;
		constraintstextpane2.insets.bottom = 5;
		constraintstextpane2.insets.left = 0;
		constraintstextpane2.insets.right = 0;
		constraintstextpane2.insets.top = 0;
		this.getContentPane().add(jTPtextpane2, constraintstextpane2);

		java.awt.GridBagConstraints constraintsTM0 = new java.awt.GridBagConstraints();
		jTFTM0 = new javax.swing.JTextField("");
		jTFTM0.setName("TM0");
		jTFTM0.setColumns(4);
		jTFTM0.setToolTipText("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en el año anterior");
		jTFTM0.getAccessibleContext().setAccessibleName("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en el año anterior");
		jTFTM0.getAccessibleContext().setAccessibleDescription("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en el año anterior");

		constraintsTM0.anchor = java.awt.GridBagConstraints.WEST;
		constraintsTM0.fill = java.awt.GridBagConstraints.NONE;
		constraintsTM0.gridheight = 1;
		constraintsTM0.gridwidth = 1;
		constraintsTM0.gridx = 5;
		constraintsTM0.gridy = 2;
		constraintsTM0.ipadx = 0;
		constraintsTM0.ipady = 0;
		constraintsTM0.weightx = 0;
		constraintsTM0.weighty = 0;
		constraintsTM0.insets.bottom = 0;
		constraintsTM0.insets.left = 0;
		constraintsTM0.insets.right = 0;
		constraintsTM0.insets.top = 0;
		this.getContentPane().add(jTFTM0, constraintsTM0);

		java.awt.GridBagConstraints constraintstextpane3 = new java.awt.GridBagConstraints();
		jTPtextpane3 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: Año de inicio");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		constraintstextpane3.anchor = java.awt.GridBagConstraints.CENTER;
		constraintstextpane3.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane3.gridheight = 1;
		constraintstextpane3.gridwidth = 5;
		constraintstextpane3.gridx = 0;
		constraintstextpane3.gridy = 3;
		constraintstextpane3.ipadx = 0;
		constraintstextpane3.ipady = 0;
		constraintstextpane3.weightx = 0;
		constraintstextpane3.weighty = 0;
		constraintstextpane3.insets.bottom = 5;
		constraintstextpane3.insets.left = 0;
		constraintstextpane3.insets.right = 0;
		constraintstextpane3.insets.top = 0;
		this.getContentPane().add(jTPtextpane3, constraintstextpane3);

		java.awt.GridBagConstraints constraintsRL0 = new java.awt.GridBagConstraints();
		jTFRL0 = new javax.swing.JTextField("");
		jTFRL0.setName("RL0");
		jTFRL0.setColumns(4);
		jTFRL0.setToolTipText("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: Año de inicio");
		jTFRL0.getAccessibleContext().setAccessibleName("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: Año de inicio");
		jTFRL0.getAccessibleContext().setAccessibleDescription("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: Año de inicio");

		constraintsRL0.anchor = java.awt.GridBagConstraints.WEST;
		constraintsRL0.fill = java.awt.GridBagConstraints.NONE;
		constraintsRL0.gridheight = 1;
		constraintsRL0.gridwidth = 1;
		constraintsRL0.gridx = 5;
		constraintsRL0.gridy = 3;
		constraintsRL0.ipadx = 0;
		constraintsRL0.ipady = 0;
		constraintsRL0.weightx = 0;
		constraintsRL0.weighty = 0;
		constraintsRL0.insets.bottom = 0;
		constraintsRL0.insets.left = 0;
		constraintsRL0.insets.right = 0;
		constraintsRL0.insets.top = 0;
		this.getContentPane().add(jTFRL0, constraintsRL0);

		java.awt.GridBagConstraints constraintstextpane4 = new java.awt.GridBagConstraints();
		jTPtextpane4 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("¿Deducción por rentas obtenidas en Ceuta y Melilla? (S/N)");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		constraintstextpane4.anchor = java.awt.GridBagConstraints.CENTER;
		constraintstextpane4.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane4.gridheight = 1;
		constraintstextpane4.gridwidth = 5;
		constraintstextpane4.gridx = 0;
		constraintstextpane4.gridy = 4;
		constraintstextpane4.ipadx = 0;
		constraintstextpane4.ipady = 0;
		constraintstextpane4.weightx = 0;
		constraintstextpane4.weighty = 0;
		constraintstextpane4.insets.bottom = 0;
		constraintstextpane4.insets.left = 0;
		constraintstextpane4.insets.right = 0;
		constraintstextpane4.insets.top = 0;
		this.getContentPane().add(jTPtextpane4, constraintstextpane4);

		java.awt.GridBagConstraints constraintsCM0 = new java.awt.GridBagConstraints();
		// A yes/no input from the component library; SL0 and CC0 further down are of the same
		// type.
		snCM0 = new es.selbezo.pamo.componentes.AEATSinoEdit();
		snCM0.setName("CM0");
		snCM0.setToolTipText("¿Deducción por rentas obtenidas en Ceuta y Melilla? (S/N)");
		snCM0.getAccessibleContext().setAccessibleName("¿Deducción por rentas obtenidas en Ceuta y Melilla? (S/N)");
		snCM0.getAccessibleContext().setAccessibleDescription("¿Deducción por rentas obtenidas en Ceuta y Melilla? (S/N)");

		constraintsCM0.anchor = java.awt.GridBagConstraints.WEST;
		constraintsCM0.fill = java.awt.GridBagConstraints.NONE;
		constraintsCM0.gridheight = 1;
		constraintsCM0.gridwidth = 1;
		constraintsCM0.gridx = 5;
		constraintsCM0.gridy = 4;
		constraintsCM0.ipadx = 0;
		constraintsCM0.ipady = 0;
		constraintsCM0.weightx = 0;
		constraintsCM0.weighty = 0;
		constraintsCM0.insets.bottom = 0;
		constraintsCM0.insets.left = 0;
		constraintsCM0.insets.right = 0;
		constraintsCM0.insets.top = 0;
		this.getContentPane().add(snCM0, constraintsCM0);

		java.awt.GridBagConstraints constraintstextpane01 = new java.awt.GridBagConstraints();
		jTPtextpane01 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane01.setFormato(1, true, false, false, false);
		jTPtextpane01.setName("textpane01");
		jTPtextpane01.setText("Datos de cumplimentación obligatoria");
		jTPtextpane01.setEditable(false);
		jTPtextpane01.setFocusCycleRoot(false);
		jTPtextpane01.setFocusable(false);
		jTPtextpane01.setRequestFocusEnabled(false);
		jTPtextpane01.setOpaque(false);
		jTPtextpane01.setVerifyInputWhenFocusTarget(false);

		constraintstextpane01.anchor = java.awt.GridBagConstraints.CENTER;
		constraintstextpane01.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane01.gridheight = 1;
		// A gridwidth of 7 spans the label columns, the input column and column 6, so the header
		// reaches across the whole grid.
		constraintstextpane01.gridwidth = 7;
		constraintstextpane01.gridx = 0;
		constraintstextpane01.gridy = 5;
		constraintstextpane01.ipadx = 0;
		constraintstextpane01.ipady = 0;
		constraintstextpane01.weightx = 0;
		constraintstextpane01.weighty = 0;
		constraintstextpane01.insets.bottom = 5;
		constraintstextpane01.insets.left = 0;
		constraintstextpane01.insets.right = 0;
		// The top inset of 25 pixels separates this header from the first group of rows above it.
		constraintstextpane01.insets.top = 25;
		this.getContentPane().add(jTPtextpane01, constraintstextpane01);

		java.awt.GridBagConstraints constraintstextpane5 = new java.awt.GridBagConstraints();
		jTPtextpane5 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("¿Ejerce la actividad en un solo local o sin él? (S/N)");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		constraintstextpane5.anchor = java.awt.GridBagConstraints.CENTER;
		constraintstextpane5.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane5.gridheight = 1;
		constraintstextpane5.gridwidth = 5;
		constraintstextpane5.gridx = 0;
		constraintstextpane5.gridy = 6;
		constraintstextpane5.ipadx = 0;
		constraintstextpane5.ipady = 0;
		constraintstextpane5.weightx = 0;
		constraintstextpane5.weighty = 0;
		constraintstextpane5.insets.bottom = 5;
		constraintstextpane5.insets.left = 0;
		constraintstextpane5.insets.right = 0;
		constraintstextpane5.insets.top = 0;
		this.getContentPane().add(jTPtextpane5, constraintstextpane5);

		java.awt.GridBagConstraints constraintstextpane6 = new java.awt.GridBagConstraints();
		jTPtextpane6 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Indique el número de vehículos afectos a la actividad");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);

		constraintstextpane6.anchor = java.awt.GridBagConstraints.CENTER;
		constraintstextpane6.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane6.gridheight = 1;
		constraintstextpane6.gridwidth = 5;
		constraintstextpane6.gridx = 0;
		constraintstextpane6.gridy = 7;
		constraintstextpane6.ipadx = 0;
		constraintstextpane6.ipady = 0;
		constraintstextpane6.weightx = 0;
		constraintstextpane6.weighty = 0;
		constraintstextpane6.insets.bottom = 5;
		constraintstextpane6.insets.left = 0;
		constraintstextpane6.insets.right = 0;
		constraintstextpane6.insets.top = 0;
		this.getContentPane().add(jTPtextpane6, constraintstextpane6);

		java.awt.GridBagConstraints constraintstextpane7 = new java.awt.GridBagConstraints();
		jTPtextpane7 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("¿La capacidad de carga del vehículo es superior a 1000 Kg.? (S/N)");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);

		constraintstextpane7.anchor = java.awt.GridBagConstraints.CENTER;
		constraintstextpane7.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane7.gridheight = 1;
		constraintstextpane7.gridwidth = 5;
		constraintstextpane7.gridx = 0;
		constraintstextpane7.gridy = 8;
		constraintstextpane7.ipadx = 0;
		constraintstextpane7.ipady = 0;
		constraintstextpane7.weightx = 0;
		constraintstextpane7.weighty = 0;
		constraintstextpane7.insets.bottom = 5;
		constraintstextpane7.insets.left = 0;
		constraintstextpane7.insets.right = 0;
		constraintstextpane7.insets.top = 0;
		this.getContentPane().add(jTPtextpane7, constraintstextpane7);

		java.awt.GridBagConstraints constraintstextpane8 = new java.awt.GridBagConstraints();
		jTPtextpane8 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, false, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Municipio donde se ejerce la actividad:");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);

		constraintstextpane8.anchor = java.awt.GridBagConstraints.CENTER;
		constraintstextpane8.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane8.gridheight = 1;
		constraintstextpane8.gridwidth = 5;
		constraintstextpane8.gridx = 0;
		constraintstextpane8.gridy = 9;
		constraintstextpane8.ipadx = 0;
		constraintstextpane8.ipady = 0;
		constraintstextpane8.weightx = 0;
		constraintstextpane8.weighty = 0;
		constraintstextpane8.insets.bottom = 5;
		constraintstextpane8.insets.left = 0;
		constraintstextpane8.insets.right = 0;
		constraintstextpane8.insets.top = 0;
		this.getContentPane().add(jTPtextpane8, constraintstextpane8);

		java.awt.GridBagConstraints constraintstextpane9 = new java.awt.GridBagConstraints();
		jTPtextpane9 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, false, false, false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("1.- Madrid o Barcelona");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);

		// The five municipality options in rows 10 to 14 span columns 0 to 2 and are indented 50
		// pixels from the left. Columns 3 and 4 of those rows hold the key image pane and the rule
		// pane, and column 5 holds the single ME0 field spanning all five rows.
		constraintstextpane9.anchor = java.awt.GridBagConstraints.CENTER;
		constraintstextpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane9.gridheight = 1;
		constraintstextpane9.gridwidth = 3;
		constraintstextpane9.gridx = 0;
		constraintstextpane9.gridy = 10;
		constraintstextpane9.ipadx = 0;
		constraintstextpane9.ipady = 0;
		constraintstextpane9.weightx = 0;
		constraintstextpane9.weighty = 0;
		constraintstextpane9.insets.bottom = 0;
		constraintstextpane9.insets.left = 50;
		constraintstextpane9.insets.right = 0;
		constraintstextpane9.insets.top = 0;
		this.getContentPane().add(jTPtextpane9, constraintstextpane9);

		java.awt.GridBagConstraints constraintstextpane10 = new java.awt.GridBagConstraints();
		jTPtextpane10 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, false, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("2.- Más de 100.000 habitantes");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);

		constraintstextpane10.anchor = java.awt.GridBagConstraints.CENTER;
		constraintstextpane10.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane10.gridheight = 1;
		constraintstextpane10.gridwidth = 3;
		constraintstextpane10.gridx = 0;
		constraintstextpane10.gridy = 11;
		constraintstextpane10.ipadx = 0;
		constraintstextpane10.ipady = 0;
		constraintstextpane10.weightx = 0;
		constraintstextpane10.weighty = 0;
		constraintstextpane10.insets.bottom = 0;
		constraintstextpane10.insets.left = 50;
		constraintstextpane10.insets.right = 0;
		constraintstextpane10.insets.top = 0;
		this.getContentPane().add(jTPtextpane10, constraintstextpane10);

		java.awt.GridBagConstraints constraintstextpane11 = new java.awt.GridBagConstraints();
		jTPtextpane11 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, false, false, false);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("3.- Entre 5.001 y 100.000 habitantes");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);

		constraintstextpane11.anchor = java.awt.GridBagConstraints.CENTER;
		constraintstextpane11.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane11.gridheight = 1;
		constraintstextpane11.gridwidth = 3;
		constraintstextpane11.gridx = 0;
		constraintstextpane11.gridy = 12;
		constraintstextpane11.ipadx = 0;
		constraintstextpane11.ipady = 0;
		constraintstextpane11.weightx = 0;
		constraintstextpane11.weighty = 0;
		constraintstextpane11.insets.bottom = 0;
		constraintstextpane11.insets.left = 50;
		constraintstextpane11.insets.right = 0;
		constraintstextpane11.insets.top = 0;
		this.getContentPane().add(jTPtextpane11, constraintstextpane11);

		java.awt.GridBagConstraints constraintstextpane12 = new java.awt.GridBagConstraints();
		jTPtextpane12 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, false, false, false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("4.- Entre 2.001 y 5.000 habitantes");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);

		constraintstextpane12.anchor = java.awt.GridBagConstraints.CENTER;
		constraintstextpane12.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane12.gridheight = 1;
		constraintstextpane12.gridwidth = 3;
		constraintstextpane12.gridx = 0;
		constraintstextpane12.gridy = 13;
		constraintstextpane12.ipadx = 0;
		constraintstextpane12.ipady = 0;
		constraintstextpane12.weightx = 0;
		constraintstextpane12.weighty = 0;
		constraintstextpane12.insets.bottom = 0;
		constraintstextpane12.insets.left = 50;
		constraintstextpane12.insets.right = 0;
		constraintstextpane12.insets.top = 0;
		this.getContentPane().add(jTPtextpane12, constraintstextpane12);

		java.awt.GridBagConstraints constraintstextpane13 = new java.awt.GridBagConstraints();
		jTPtextpane13 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, false, false, false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("5.- Hasta 2.000 habitantes");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);

		constraintstextpane13.anchor = java.awt.GridBagConstraints.CENTER;
		constraintstextpane13.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane13.gridheight = 1;
		constraintstextpane13.gridwidth = 3;
		constraintstextpane13.gridx = 0;
		constraintstextpane13.gridy = 14;
		constraintstextpane13.ipadx = 0;
		constraintstextpane13.ipady = 0;
		constraintstextpane13.weightx = 0;
		constraintstextpane13.weighty = 0;
		// The bottom inset of 5 pixels on the last option leaves a gap before the employee-count
		// row 15.
		constraintstextpane13.insets.bottom = 5;
		constraintstextpane13.insets.left = 50;
		constraintstextpane13.insets.right = 0;
		constraintstextpane13.insets.top = 0;
		this.getContentPane().add(jTPtextpane13, constraintstextpane13);

		java.awt.GridBagConstraints constraintstextpane14 = new java.awt.GridBagConstraints();
		jTPtextpane14 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpane14.setFormato(0, false, true, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Nº de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);

		constraintstextpane14.anchor = java.awt.GridBagConstraints.CENTER;
		constraintstextpane14.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane14.gridheight = 1;
		constraintstextpane14.gridwidth = 5;
		constraintstextpane14.gridx = 0;
		constraintstextpane14.gridy = 15;
		constraintstextpane14.ipadx = 0;
		constraintstextpane14.ipady = 0;
		constraintstextpane14.weightx = 0;
		constraintstextpane14.weighty = 0;
		constraintstextpane14.insets.bottom = 0;
		constraintstextpane14.insets.left = 0;
		constraintstextpane14.insets.right = 0;
		constraintstextpane14.insets.top = 0;
		this.getContentPane().add(jTPtextpane14, constraintstextpane14);

		java.awt.GridBagConstraints constraintsNV0 = new java.awt.GridBagConstraints();
		jTFNV0 = new javax.swing.JTextField("");
		jTFNV0.setName("NV0");
		jTFNV0.setColumns(3);
		jTFNV0.setToolTipText("Indique el número de vehículos afectos a la actividad");
		jTFNV0.getAccessibleContext().setAccessibleName("Indique el número de vehículos afectos a la actividad");
		jTFNV0.getAccessibleContext().setAccessibleDescription("Indique el número de vehículos afectos a la actividad");

		constraintsNV0.anchor = java.awt.GridBagConstraints.WEST;
		constraintsNV0.fill = java.awt.GridBagConstraints.NONE;
		constraintsNV0.gridheight = 1;
		constraintsNV0.gridwidth = 1;
		constraintsNV0.gridx = 5;
		// Placed in row 7, beside the vehicle-count label, even though it is created after the
		// labels of rows 9 to 15.
		constraintsNV0.gridy = 7;
		constraintsNV0.ipadx = 0;
		constraintsNV0.ipady = 0;
		constraintsNV0.weightx = 0;
		constraintsNV0.weighty = 0;
		constraintsNV0.insets.bottom = 0;
		constraintsNV0.insets.left = 0;
		constraintsNV0.insets.right = 0;
		constraintsNV0.insets.top = 0;
		this.getContentPane().add(jTFNV0, constraintsNV0);

		java.awt.GridBagConstraints constraintsME0 = new java.awt.GridBagConstraints();
		jTFME0 = new javax.swing.JTextField("");
		jTFME0.setName("ME0");
		jTFME0.setColumns(3);
		jTFME0.setToolTipText("Municipio donde se ejerce la actividad:");
		jTFME0.getAccessibleContext().setAccessibleName("Municipio donde se ejerce la actividad:");
		jTFME0.getAccessibleContext().setAccessibleDescription("Municipio donde se ejerce la actividad:");

		constraintsME0.anchor = java.awt.GridBagConstraints.WEST;
		constraintsME0.fill = java.awt.GridBagConstraints.NONE;
		// Spans rows 10 to 14 with fill NONE, so the field keeps its own height and, with a WEST
		// anchor, sits vertically centred beside the five options.
		constraintsME0.gridheight = 5;
		constraintsME0.gridwidth = 1;
		constraintsME0.gridx = 5;
		constraintsME0.gridy = 10;
		constraintsME0.ipadx = 0;
		constraintsME0.ipady = 0;
		constraintsME0.weightx = 0;
		constraintsME0.weighty = 0;
		constraintsME0.insets.bottom = 0;
		constraintsME0.insets.left = 0;
		constraintsME0.insets.right = 0;
		constraintsME0.insets.top = 0;
		this.getContentPane().add(jTFME0, constraintsME0);

		java.awt.GridBagConstraints constraintsIN1 = new java.awt.GridBagConstraints();
		jTFIN1 = new javax.swing.JTextField("");
		jTFIN1.setName("IN1");
		jTFIN1.setColumns(3);
		jTFIN1.setToolTipText("Nº de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
		jTFIN1.getAccessibleContext().setAccessibleName("Nº de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
		jTFIN1.getAccessibleContext().setAccessibleDescription("Nº de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");

		constraintsIN1.anchor = java.awt.GridBagConstraints.WEST;
		constraintsIN1.fill = java.awt.GridBagConstraints.NONE;
		constraintsIN1.gridheight = 1;
		constraintsIN1.gridwidth = 1;
		constraintsIN1.gridx = 5;
		constraintsIN1.gridy = 15;
		constraintsIN1.ipadx = 0;
		constraintsIN1.ipady = 0;
		constraintsIN1.weightx = 0;
		constraintsIN1.weighty = 0;
		constraintsIN1.insets.bottom = 0;
		constraintsIN1.insets.left = 0;
		constraintsIN1.insets.right = 0;
		constraintsIN1.insets.top = 0;
		this.getContentPane().add(jTFIN1, constraintsIN1);

		java.awt.GridBagConstraints constraintsSL0 = new java.awt.GridBagConstraints();
		snSL0 = new es.selbezo.pamo.componentes.AEATSinoEdit();
		snSL0.setName("SL0");
		snSL0.setToolTipText("¿Ejerce la actividad en un solo local o sin él? (S/N)");
		snSL0.getAccessibleContext().setAccessibleName("¿Ejerce la actividad en un solo local o sin él? (S/N)");
		snSL0.getAccessibleContext().setAccessibleDescription("¿Ejerce la actividad en un solo local o sin él? (S/N)");

		constraintsSL0.anchor = java.awt.GridBagConstraints.WEST;
		constraintsSL0.fill = java.awt.GridBagConstraints.NONE;
		constraintsSL0.gridheight = 1;
		constraintsSL0.gridwidth = 1;
		constraintsSL0.gridx = 5;
		// Row 6 input, beside the single-premises question.
		constraintsSL0.gridy = 6;
		constraintsSL0.ipadx = 0;
		constraintsSL0.ipady = 0;
		constraintsSL0.weightx = 0;
		constraintsSL0.weighty = 0;
		constraintsSL0.insets.bottom = 0;
		constraintsSL0.insets.left = 0;
		constraintsSL0.insets.right = 0;
		constraintsSL0.insets.top = 0;
		this.getContentPane().add(snSL0, constraintsSL0);

		java.awt.GridBagConstraints constraintsCC0 = new java.awt.GridBagConstraints();
		snCC0 = new es.selbezo.pamo.componentes.AEATSinoEdit();
		snCC0.setName("CC0");
		snCC0.setToolTipText("¿La capacidad de carga del vehículo es superior a 1000 Kg.? (S/N)");
		snCC0.getAccessibleContext().setAccessibleName("¿La capacidad de carga del vehículo es superior a 1000 Kg.? (S/N)");
		snCC0.getAccessibleContext().setAccessibleDescription("¿La capacidad de carga del vehículo es superior a 1000 Kg.? (S/N)");

		constraintsCC0.anchor = java.awt.GridBagConstraints.WEST;
		constraintsCC0.fill = java.awt.GridBagConstraints.NONE;
		constraintsCC0.gridheight = 1;
		constraintsCC0.gridwidth = 1;
		constraintsCC0.gridx = 5;
		// Row 8 input, beside the load-capacity question; its enabled state is later driven by the
		// NV0 key handler.
		constraintsCC0.gridy = 8;
		constraintsCC0.ipadx = 0;
		constraintsCC0.ipady = 0;
		constraintsCC0.weightx = 0;
		constraintsCC0.weighty = 0;
		constraintsCC0.insets.bottom = 0;
		constraintsCC0.insets.left = 0;
		constraintsCC0.insets.right = 0;
		constraintsCC0.insets.top = 0;
		this.getContentPane().add(snCC0, constraintsCC0);

		java.awt.GridBagConstraints constraintstextpanellave = new java.awt.GridBagConstraints();
		jTPtextpanellave = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpanellave.setFormato(0, false, false, false, true);
		jTPtextpanellave.setName("textpanellave");
		jTPtextpanellave.setText("");
		jTPtextpanellave.setEditable(false);
		jTPtextpanellave.setFocusCycleRoot(false);
		jTPtextpanellave.setFocusable(false);
		jTPtextpanellave.setRequestFocusEnabled(false);
		jTPtextpanellave.setOpaque(false);
		jTPtextpanellave.setVerifyInputWhenFocusTarget(false);

		constraintstextpanellave.anchor = java.awt.GridBagConstraints.WEST;
		// Fill BOTH over five rows lets the key image pane take the whole height of the
		// municipality block.
		constraintstextpanellave.fill = java.awt.GridBagConstraints.BOTH;
		constraintstextpanellave.gridheight = 5;
		constraintstextpanellave.gridwidth = 1;
		constraintstextpanellave.gridx = 3;
		constraintstextpanellave.gridy = 10;
		constraintstextpanellave.ipadx = 20;
		constraintstextpanellave.ipady = 0;
		constraintstextpanellave.weightx = 0;
		constraintstextpanellave.weighty = 0;
		constraintstextpanellave.insets.bottom = 0;
		constraintstextpanellave.insets.left = 0;
		constraintstextpanellave.insets.right = 0;
		constraintstextpanellave.insets.top = 0;
		this.getContentPane().add(jTPtextpanellave, constraintstextpanellave);

		java.awt.GridBagConstraints constraintstextpaneraya = new java.awt.GridBagConstraints();
		jTPtextpaneraya = new es.selbezo.pamo.componentes.JTextPaneRaya();
		jTPtextpaneraya.setFormato(0, false, true, false, false);
		jTPtextpaneraya.setName("textpaneraya");
		jTPtextpaneraya.setText("");
		jTPtextpaneraya.setEditable(false);
		jTPtextpaneraya.setFocusCycleRoot(false);
		jTPtextpaneraya.setFocusable(false);
		jTPtextpaneraya.setRequestFocusEnabled(false);
		jTPtextpaneraya.setOpaque(false);
		jTPtextpaneraya.setVerifyInputWhenFocusTarget(false);

		constraintstextpaneraya.anchor = java.awt.GridBagConstraints.CENTER;
		constraintstextpaneraya.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// The rule pane fills column 4 across the same five rows, between the key image and ME0.
		constraintstextpaneraya.gridheight = 5;
		constraintstextpaneraya.gridwidth = 1;
		constraintstextpaneraya.gridx = 4;
		constraintstextpaneraya.gridy = 10;
		constraintstextpaneraya.ipadx = 0;
		constraintstextpaneraya.ipady = 0;
		constraintstextpaneraya.weightx = 0;
		constraintstextpaneraya.weighty = 0;
		constraintstextpaneraya.insets.bottom = 0;
		constraintstextpaneraya.insets.left = 0;
		constraintstextpaneraya.insets.right = 0;
		constraintstextpaneraya.insets.top = 0;
		this.getContentPane().add(jTPtextpaneraya, constraintstextpaneraya);

		java.awt.GridBagConstraints constraintstextpane18 = new java.awt.GridBagConstraints();
		// Built with five text segments. Each setText(i, ...) is paired with setFormato(i, ...)
		// for the same index, 0 to 4, and together they read "Si en 2013 realiza la actividad en
		// LORCA, seleccione lo que proceda".
		jTPtextpane18 = new es.selbezo.pamo.componentes.AEATJTextPane("textpane18", 5);
		jTPtextpane18.setText(0, "Si en");
		jTPtextpane18.setFormato(0, 0, false, false, false, false);
		jTPtextpane18.setText(1, "2013");
		jTPtextpane18.setFormato(1, 3, false, false, false, false);
		jTPtextpane18.setText(2, "realiza la actividad en");
		jTPtextpane18.setFormato(2, 0, false, false, false, false);
		jTPtextpane18.setText(3, "LORCA,");
		jTPtextpane18.setFormato(3, 3, false, false, false, false);
		jTPtextpane18.setText(4, "seleccione lo que proceda");
		jTPtextpane18.setFormato(4, 0, false, true, false, false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);

		constraintstextpane18.anchor = java.awt.GridBagConstraints.WEST;
		constraintstextpane18.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintstextpane18.gridheight = 1;
		// A gridwidth of 6 covers columns 0 to 5, which leaves column 6 of row 16 for the
		// LORCA13DLG combo.
		constraintstextpane18.gridwidth = 6;
		constraintstextpane18.gridx = 0;
		constraintstextpane18.gridy = 16;
		constraintstextpane18.ipadx = 0;
		constraintstextpane18.ipady = 0;
		constraintstextpane18.weightx = 0;
		constraintstextpane18.weighty = 0;
		constraintstextpane18.insets.bottom = 5;
		constraintstextpane18.insets.left = 25;
		constraintstextpane18.insets.right = 0;
		constraintstextpane18.insets.top = 5;
		this.getContentPane().add(jTPtextpane18, constraintstextpane18);

		java.awt.GridBagConstraints constraintsLorca13Dlg = new java.awt.GridBagConstraints();
		// Filled in intResComponents with ObjetoCombo items keyed "", "1" and "2".
		jCBLORCA13DLG = new javax.swing.JComboBox<ObjetoCombo>();
		jCBLORCA13DLG.setName("LORCA13DLG");
		jCBLORCA13DLG.setToolTipText("Si en 2013 realiza la actividad en LORCA, seleccione lo que proceda");
		jCBLORCA13DLG.getAccessibleContext().setAccessibleName("Si en 2013 realiza la actividad en LORCA, seleccione lo que proceda");
		jCBLORCA13DLG.getAccessibleContext().setAccessibleDescription("Si en 2013 realiza la actividad en LORCA, seleccione lo que proceda");

		constraintsLorca13Dlg.anchor = java.awt.GridBagConstraints.WEST;
		constraintsLorca13Dlg.fill = java.awt.GridBagConstraints.NONE;
		constraintsLorca13Dlg.gridheight = 1;
		constraintsLorca13Dlg.gridwidth = 1;
		constraintsLorca13Dlg.gridx = 6;
		constraintsLorca13Dlg.gridy = 16;
		constraintsLorca13Dlg.ipadx = 10;
		constraintsLorca13Dlg.ipady = 0;
		constraintsLorca13Dlg.weightx = 0;
		constraintsLorca13Dlg.weighty = 0;
		constraintsLorca13Dlg.insets.bottom = 0;
		constraintsLorca13Dlg.insets.left = 0;
		// The right inset of 20 pixels keeps the combo off the right edge of the dialog.
		constraintsLorca13Dlg.insets.right = 20;
		constraintsLorca13Dlg.insets.top = 0;
		this.getContentPane().add(jCBLORCA13DLG, constraintsLorca13Dlg);

	}

	/**
	 * All widget fields below are assigned only in initComponents; any method that touches them
	 * before that call sees null.
	 */
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane0;
	private javax.swing.JComboBox jCBTrimestres;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane1;
	private javax.swing.JTextField jTFCB0;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane2;
	private javax.swing.JTextField jTFTM0;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane3;
	private javax.swing.JTextField jTFRL0;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane4;
	private es.selbezo.pamo.componentes.AEATSinoEdit snCM0;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane01;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane5;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane6;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane7;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane8;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane9;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane10;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane11;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane12;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane13;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane14;
	private javax.swing.JTextField jTFNV0;
	private javax.swing.JTextField jTFME0;
	private javax.swing.JTextField jTFIN1;
	private es.selbezo.pamo.componentes.AEATSinoEdit snSL0;
	/**
	 * Its enabled state is switched by the NV0 key handler registered in intResComponents.
	 */
	private es.selbezo.pamo.componentes.AEATSinoEdit snCC0;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpanellave;
	private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpaneraya;
	private es.selbezo.pamo.componentes.AEATJTextPane jTPtextpane18;
	private javax.swing.JComboBox jCBLORCA13DLG;

	/**
	 * Called from the dialog constructor after the combos are set up. When
	 * FuncionesModulos.esNIFComBienes() is true, it sets engine state 254 on nine field codes.
	 * Seven of them have inputs on this dialog; TRC and NTRC have none here, and TM0, IN1 and the
	 * two combos are not in the list. When the check is false, no state is touched. The NV0 key
	 * handler later sets CC0's state on each keystroke without consulting esNIFComBienes, which
	 * replaces the 254 set here.
	 */
	@Override
	public void constructor() {
		IMotor m_motor = null;

		m_motor = FrameApp.getInstanciaApp().getMotorReglas();
		if (FuncionesModulos.esNIFComBienes()) {
			m_motor.establecerEstado("CB0", 254);
			m_motor.establecerEstado("CM0", 254);
			m_motor.establecerEstado("RL0", 254);
			m_motor.establecerEstado("NV0", 254);
			m_motor.establecerEstado("ME0", 254);
			m_motor.establecerEstado("CC0", 254);
			m_motor.establecerEstado("SL0", 254);
			m_motor.establecerEstado("TRC", 254);
			m_motor.establecerEstado("NTRC", 254);
		}

	}

	/**
	 * Forwards to the component list; JCBTrimestreEvento reaches this kind of method on the
	 * focused panel, not on this dialog.
	 */
	@Override
	public boolean cargar() {
		return m_lComponentes.cargar();
	}

	@Override
	public void setInitialFocus() {
	}

	public String raiz() {
		return m_lComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return m_lComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}

	/**
	 * Decides whether the dialog may close. It starts from
	 * ValidacionesDatosPrevios.validaMira04(false), then the repeated-IAE check can only turn true
	 * into false, never the reverse. Both checks always run. Example: validation true and
	 * IaeRepetido true give false; validation false and IaeRepetido false still give false.
	 */
	public boolean puedoSalir() {

		boolean b = true;
		b = ValidacionesDatosPrevios.validaMira04(false);
		if (!b) {
			this.setInitialFocus();
		}

		// Filled only while still 0, so IDIAE is read at most once per dialog unless a caller
		// resets the field. An empty, null or non-numeric IDIAE makes Integer.parseInt throw
		// NumberFormatException.
		if (idIAEEscrito == 0) {
			idIAEEscrito = Integer.parseInt(FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("IDIAE"));
		}

		if (FuncionesModulos.IaeRepetido(idIAEEscrito)) {
			b = false;
		}

		return b;

	}

	@Override
	public boolean accionAceptar() {
		// When puedoSalir refuses, none of the steps below run and false is returned, so the
		// dialog keeps the edited values.
		if (puedoSalir()) {
			// The close-box flag is read and reset through static methods of JDlgContenedorDlg, so
			// it is state of that class rather than of this dialog.
			if (JDlgContenedorDlg.getsePulsoAspaDeCerrar())
				JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
			// habilitarLorca receives the value captured when the dialog was built, not the
			// current one. It runs before calculaActividad, so the calculation starts from
			// whatever habilitarLorca has set.
			Validaciones.habilitarLorca(getMsLorca13Ant());
			CalculosModulos.calculaActividad("false");
			return true;
		} else
			return false;
	}

	public void accionAyuda() {
	}

	@Override
	public void accionCalculadora() {
	}

	@Override
	public boolean accionCancelarValidando() {
		// Cancelling never blocks: the values are restored through the inherited
		// restaurarValoresIniciales and true is returned, with no validation and no calculation.
		this.restaurarValoresIniciales();
		return true;
	}

	@Override
	public void accionConsulta() {

	}

	@Override
	public String devolucion() {
		// No result value is handed back to the caller of this dialog.
		return null;
	}

	@Override
	public void setParametro(String parametro, Object objeto) {

	}

}
