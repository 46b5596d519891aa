/*
 * Builds a modal Swing dialog that collects extra data for one activity: the start quarter, a
 * participation percentage, days of activity, start year, a yes/no flag, a rafts-and-boats option,
 * the number of employees and a LORCA choice. The inputs are named with partida codes such as CB0
 * and ME0, and loading, error state and content checks are delegated to an AEATListaConMotor. The
 * quarter combo is handled directly: its listener turns the chosen quarter into a FINICIO date in
 * the rules engine and reloads the panel FrameApp reports in focus. The constructor builds the
 * layout, fills both combos, selects the quarter from the stored FINICIO, may change engine
 * states, keeps a copy of LORCA13DLG and centres the window. Accepting validates the data and
 * rejects a repeated IAE before passing that copy to Validaciones and recalculating the activity;
 * cancelling restores the initial values.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATJTextPane;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JDlgContenedorDlg;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.componentes.Lanzable;
import es.selbezo.pamo.componentes.ObjetoCombo;
import es.selbezo.pamo.me13.motor.CalculosModulos;
import es.selbezo.pamo.me13.motor.FuncionesModulos;
import es.selbezo.pamo.me13.motor.Trimestres;
import es.selbezo.pamo.me13.motor.Validaciones;
import es.selbezo.pamo.me13.motor.ValidacionesDatosPrevios;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Is both a dialog and an AEATcontenedores, so it answers cargar, getError and tieneContenido like
 * a panel, and it is a Lanzable with empty hooks for consulta, help and calculator. The
 * rules-engine partidas it reads and writes are always reached through
 * FrameApp.getInstanciaApp().getMotorReglas().
 */
public class JDlgMIRA05 extends JDialogo implements AEATcontenedores, Lanzable {

    static final long serialVersionUID = 0L;
    /**
     * Component list bound to the rules engine; cargar, getError, tieneContenido and raiz all
     * delegate to it, so no field values are kept in this class.
     */
    private AEATlistaComponentes m_lComponentes = new AEATListaConMotor();
    /**
     * IAE code read by traducirEspecial for the window title; no other method in this class reads
     * it.
     */
    private String m_sact;
    /**
     * Built by the field initializer, which runs before the constructor body, so it already exists
     * when initResComponents registers it on the quarter combo.
     */
    ComboListener escuchador = new ComboListener();
    /**
     * IDIAE value cached by puedoSalir, where 0 means not read yet: the first call parses it and
     * later calls reuse it. A caller can set this public field beforehand to skip the read, and a
     * real id of 0 is read again on every call.
     */
    public int idIAEEscrito = 0;
    /**
     * LORCA13DLG as it stood when the dialog was built, before the user could touch the LORCA
     * combo; accionAceptar hands this earlier value to Validaciones.habilitarLorca.
     */
    private String msLorca13Ant = "";


    public String getMsLorca13Ant() {
        return msLorca13Ant;
    }

    public void setMsLorca13Ant(String msLorca13Ant) {
        this.msLorca13Ant = msLorca13Ant;
    }
    /**
     * After replacing the combo, JCBTrimestreEvento and inicializaCombo act on the new one. The
     * replacement is not added to the content pane, and the listener stays on the old combo unless
     * the caller adds it again.
     */
    public void setjCBTrimestres(javax.swing.JComboBox jCBTrimestres) {
        this.jCBTrimestres = jCBTrimestres;
    }

    public JComboBox getjCBTrimestres() {
        return jCBTrimestres;
    }

    /**
     * Writes FINICIO from the selected quarter, then reloads the focused panel. Each quarter maps
     * to its first day in 2013: TRIM2 gives 01/04/2013 and TRIM4 gives 01/10/2013. A null
     * selection or the blank first item falls back to 01/01/2013, the same date as TRIM1.
     */
    public void JCBTrimestreEvento() {

        // The item is one of the localized labels added in initResComponents, so the mapping
        // depends on Trimestres.parseString recognising those message texts.
        String sSeleccionada = (String) jCBTrimestres.getSelectedItem();
        Trimestres trimestre = Trimestres.parseString(sSeleccionada);
        // A text that is neither blank nor one of the four quarters writes nothing to FINICIO, but
        // the focused panel is still reloaded.
        if (sSeleccionada != null && !sSeleccionada.equals(" ")) {
            if (trimestre.equals(Trimestres.TRIM1)) {
                FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO", "01/01/2013");
            } else if (trimestre.equals(Trimestres.TRIM2)) {
                FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO", "01/04/2013");
            } else if (trimestre.equals(Trimestres.TRIM3)) {
                FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO", "01/07/2013");
            } else if (trimestre.equals(Trimestres.TRIM4)) {
                FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO", "01/10/2013");
            }
        } else {
            FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO", "01/01/2013");
        }
        // The panel comes from FrameApp, not from this dialog. It is reloaded only if its class
        // implements AEATcontenedores, so the new FINICIO reaches its fields through cargar.
        JPanel panelenfoco = FrameApp.getInstanciaApp().getPanelEnFoco();
        if (AEATcontenedores.class.isAssignableFrom(panelenfoco.getClass())) {
            ((AEATcontenedores) panelenfoco).cargar();
        }
    }

    /**
     * The order of the steps matters: components must exist before the combos are filled, and the
     * combos must be filled before a quarter is selected. The LORCA copy is taken before the
     * dialog can be shown, and sizing comes last.
     */
    public JDlgMIRA05() {
        // Creates jCBTrimestres, jCBLORCA13DLG and jTPtextpanellave; each later step in this
        // constructor touches one of them.
        initComponents();
        initResComponents();
        // Runs after ComboListener is registered. Selecting index 1 to 3 fires it, so
        // JCBTrimestreEvento writes the same FINICIO date back and reloads the focused panel.
        // Index 0 is already selected by the first addItem, so selecting it again fires nothing.
        inicializaCombo();
        // Puts the brace image into the pane that spans the seven option rows in column 3.
        jTPtextpanellave.setImagen("llave5V.png");
        // Runs once the fields exist and before the LORCA copy is taken and the window is packed.
        constructor();
        // Being modal, a later setVisible(true) blocks its caller until the dialog closes.
        setModal(true);
        AEATHerramientas.initHelp(getContentPane());
        setName("@JDlgMIRA05");
        // Read before the dialog is ever shown, so it holds the value from before any edit made in
        // this dialog.
        setMsLorca13Ant(FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString(
                "LORCA13DLG"));
        // Placed last so that pack measures the finished layout, filled combos included.
        situar();

    }

    /**
     * Fills both combos. The quarter combo gets a blank item, then the labels for the second,
     * third and fourth quarters, so index i from 1 to 3 is quarter i+1 and the blank stands for
     * the first quarter, as inicializaCombo expects. The listener is added only after the items,
     * so filling the combo never calls JCBTrimestreEvento.
     */
    private void initResComponents() {
        // Clears the name "Trimestres" given in initComponents, which leaves this combo unnamed.
        jCBTrimestres.setName(null);
        jCBTrimestres.addItem(" ");
        jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.segundoTrimestre"));
        jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.tercerTrimestre"));
        jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.cuartoTrimestre"));
        jCBTrimestres.addItemListener(escuchador);
        // LORCA entries are ObjetoCombo key-description pairs: key "" with an empty description,
        // then keys "1" and "2" with texts from the message bundle.
        ObjetoCombo objeto = new ObjetoCombo(jCBLORCA13DLG);
        objeto.setsClave("");
        objeto.setsDescripcion("");
        jCBLORCA13DLG.addItem(objeto);
        objeto = new ObjetoCombo(jCBLORCA13DLG);
        objeto.setsClave("1");
        objeto.setsDescripcion(FrameApp.getMessages().getString("mira.lorcadlg1"));
        jCBLORCA13DLG.addItem(objeto);
        objeto = new ObjetoCombo(jCBLORCA13DLG);
        objeto.setsClave("2");
        objeto.setsDescripcion(FrameApp.getMessages().getString("mira.lorcadlg2"));
        jCBLORCA13DLG.addItem(objeto);

        // Applies the current look and feel again to the combo and its child components after the
        // entries have been added.
        SwingUtilities.updateComponentTreeUI(jCBLORCA13DLG);
    }

    /**
     * Selects the quarter that matches the stored FINICIO. For example, 01/07/2013 selects index
     * 2, the third-quarter label, and 01/01/2013 selects the blank index 0. A null, empty or
     * unknown date changes nothing, so the blank item added first stays selected.
     */
    public void inicializaCombo() {
        String ini = FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("FINICIO");
        if (ini != null && !ini.equals("")) {
            if (ini.equals("01/01/2013")) {
                jCBTrimestres.setSelectedIndex(0);
            } else if (ini.equals("01/04/2013")) {
                jCBTrimestres.setSelectedIndex(1);
            } else if (ini.equals("01/07/2013")) {
                jCBTrimestres.setSelectedIndex(2);
            } else if (ini.equals("01/10/2013")) {
                jCBTrimestres.setSelectedIndex(3);
            }
        }
    }

    @Override
    public void traducirEspecial() {

        m_sact = FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("IAE");

        String sTitulo = FrameApp.getMessages().getString("JDlgVMOD") + " " + m_sact;

        String sMASEPI = FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("MASEPI");
        if (!sMASEPI.equals("")) {
            sTitulo = sTitulo + " (" + sMASEPI + ")";
        }

        // Turned off before the title is set; setTitle then receives the text built above.
        setbCambiarTitulo(false);
        setTitle(sTitulo);
    }

    /**
     * Sizes the dialog to its packed size plus a margin and centres it on the screen.
     */
    private void situar() {
        pack();
        // Adds 50 pixels to each packed dimension. A packed size of 600 by 400 becomes 650 by 450.
        int x = getWidth() + 50;
        int y = getHeight() + 50;

        setSize(x, y);
        Dimension tamanio = Toolkit.getDefaultToolkit().getScreenSize();

        // Centre offsets, worked through: on a 1920 by 1080 screen, (1920 - 650) / 2 = 635 and
        // (1080 - 450) / 2 = 315. Integer division drops any half pixel, and a dialog larger than
        // the screen gets a negative offset.
        int xx = (tamanio.width - x) / 2;
        int yy = (tamanio.height - y) / 2;

        setLocation(xx, yy);
    }

    /**
     * Lays out the form on a GridBagLayout. Rows 0 to 4 and row 14 pair a label spanning columns 0
     * to 4 with an input in column 5, and row 5 is a heading across all seven columns. Row 6
     * introduces the option block: rows 7 to 13 list seven options in columns 0 to 2, with the
     * brace in column 3, an empty pane in column 4 and the single ME0 field in column 5. Row 15
     * holds the LORCA sentence and its combo in column 6.
     */
    private void initComponents() {
        // The constructor sets the same name again after this method returns.
        setName("@JDlgMIRA05");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "7");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "18");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indText", "18");
        // Every add below depends on this layout. Each component gets a new GridBagConstraints, so
        // settings from one block never carry into the next.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;
        //Informacion Adicional
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Label panes are read-only and are kept out of the focus cycle, so Tab moves only between
        // the input fields and combos.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("TRIMESTRE DE INICIO DE LA ACTIVIDAD (s\u00f3lo si la ha iniciado a partir del 1-4-2013)");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Adds 20 pixels to the minimum width of this label only; no other row label has internal
        // padding.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Its items and listener are added by initResComponents once this method has created it,
        // and the name given here is cleared there.
        jCBTrimestres = new javax.swing.JComboBox();
        jCBTrimestres.setName("Trimestres");
        // The tooltip, accessible name and accessible description all repeat the label beside the
        // field, so assistive tools announce the field by its question; the other inputs follow
        // the same pattern.
        jCBTrimestres.setToolTipText("TRIMESTRE DE INICIO DE LA ACTIVIDAD (s\u00f3lo si la ha iniciado a partir del 1-4-2013)");
        jCBTrimestres.getAccessibleContext().setAccessibleName("TRIMESTRE DE INICIO DE LA ACTIVIDAD (s\u00f3lo si la ha iniciado a partir del 1-4-2013)");
        jCBTrimestres.getAccessibleContext().setAccessibleDescription("TRIMESTRE DE INICIO DE LA ACTIVIDAD (s\u00f3lo si la ha iniciado a partir del 1-4-2013)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jCBTrimestres, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participaci\u00f3n");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        // Row 1 gives its label a 5-pixel inset above and below, which spaces the rows without
        // padding the field beside it.
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // CB0 is one of the partidas whose engine state constructor() changes when
        // FuncionesModulos.esNIFComBienes() holds.
        jTFCB0 = new JTextField("");
        jTFCB0.setName("CB0");
        jTFCB0.setColumns(4);
        jTFCB0.setToolTipText("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participaci\u00f3n");
        jTFCB0.getAccessibleContext().setAccessibleName("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participaci\u00f3n");
        jTFCB0.getAccessibleContext().setAccessibleDescription("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participaci\u00f3n");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCB0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("ACTIVIDAD DE TEMPORADA: n\u00ba de d\u00edas de ejercicio en el a\u00f1o anterior");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // TM0 is not in the list of partidas changed by constructor(), so its state is left as the
        // engine has it.
        jTFTM0 = new JTextField("");
        jTFTM0.setName("TM0");
        jTFTM0.setColumns(4);
        jTFTM0.setToolTipText("ACTIVIDAD DE TEMPORADA: n\u00ba de d\u00edas de ejercicio en el a\u00f1o anterior");
        jTFTM0.getAccessibleContext().setAccessibleName("ACTIVIDAD DE TEMPORADA: n\u00ba de d\u00edas de ejercicio en el a\u00f1o anterior");
        jTFTM0.getAccessibleContext().setAccessibleDescription("ACTIVIDAD DE TEMPORADA: n\u00ba de d\u00edas de ejercicio en el a\u00f1o anterior");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFTM0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: A\u00f1o de inicio");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        // Anchor is CENTER here, unlike rows 0 to 2, but with horizontal fill the label covers its
        // whole cell width either way.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // RL0 is in the state list of constructor(), like CB0.
        jTFRL0 = new JTextField("");
        jTFRL0.setName("RL0");
        jTFRL0.setColumns(4);
        jTFRL0.setToolTipText("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: A\u00f1o de inicio");
        jTFRL0.getAccessibleContext().setAccessibleName("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: A\u00f1o de inicio");
        jTFRL0.getAccessibleContext().setAccessibleDescription("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: A\u00f1o de inicio");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFRL0, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("\u00bfDeducci\u00f3n por rentas obtenidas en Ceuta y Melilla? (S/N)");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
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
        getContentPane().add(jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // A yes/no editor, as its S/N label shows, named CM0 like the partida listed in
        // constructor().
        snCM0 = new es.selbezo.pamo.componentes.AEATSinoEdit();
        snCM0.setName("CM0");
        snCM0.setToolTipText("\u00bfDeducci\u00f3n por rentas obtenidas en Ceuta y Melilla? (S/N)");
        snCM0.getAccessibleContext().setAccessibleName("\u00bfDeducci\u00f3n por rentas obtenidas en Ceuta y Melilla? (S/N)");
        snCM0.getAccessibleContext().setAccessibleDescription("\u00bfDeducci\u00f3n por rentas obtenidas en Ceuta y Melilla? (S/N)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(snCM0, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane01 = new JTextPaneRaya();
        // The heading uses a different format from the labels and a 25-pixel top inset. With a
        // width of 7 columns it is the only component spanning the whole grid, separating the
        // block below from the rows above.
        jTPtextpane01.setFormato(1, true, false, false, false);
        jTPtextpane01.setName("textpane01");
        jTPtextpane01.setText("Datos de cumplimentaci\u00f3n obligatoria");
        jTPtextpane01.setEditable(false);
        jTPtextpane01.setFocusCycleRoot(false);
        jTPtextpane01.setFocusable(false);
        jTPtextpane01.setRequestFocusEnabled(false);
        jTPtextpane01.setOpaque(false);
        jTPtextpane01.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 25;
        getContentPane().add(jTPtextpane01, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false, false, false);
        jTPtextpane5.setName("textpane5");
        // This label has no field of its own in row 6; the field for this block is ME0, placed
        // beside the option rows below.
        jTPtextpane5.setText("N\u00famero de bateas y de barcos auxiliares de la empresa:");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false, false, false);
        jTPtextpane6.setName("textpane6");
        // The seven option rows are labels only, each indented 50 pixels. The one input for the
        // block is ME0 in column 5.
        jTPtextpane6.setText("1.- Una batea y ning\u00fan barco");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, false, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("2.- Una batea y un barco de menos de 15 TRB");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane7, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, false, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("3.- Una batea y un barco de 15 a 30 TRB");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane8, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, false, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("4.- Una batea y un barco de m\u00e1s de 30 TRB");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane9, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, false, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("5.- Dos bateas y ning\u00fan barco");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane10, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, false, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("6.- Dos bateas y un barco de menos de 15 TRB");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane11, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0, false, false, false, false);
        jTPtextpane12.setName("textpane12");
        // The embedded newline breaks this option over two lines. Its 5-pixel bottom inset
        // separates the block from row 14.
        jTPtextpane12.setText("7.- Otros: n\u00famero de bateas, barcos o TRB distintos\nde los anteriores");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane12, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, true, false, false);
        jTPtextpane13.setName("textpane13");
        // Row 14 follows the seven-row block, so IN1 sits below ME0 in column 5.
        jTPtextpane13.setText("N\u00ba de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane13, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFME0 = new JTextField("");
        jTFME0.setName("ME0");
        jTFME0.setColumns(3);
        // The tooltip and accessible texts take the block heading from row 6, not an option line,
        // because one field serves all seven options.
        jTFME0.setToolTipText("N\u00famero de bateas y de barcos auxiliares de la empresa");
        jTFME0.getAccessibleContext().setAccessibleName("N\u00famero de bateas y de barcos auxiliares de la empresa");
        jTFME0.getAccessibleContext().setAccessibleDescription("N\u00famero de bateas y de barcos auxiliares de la empresa");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        // A height of 7 rows with a WEST anchor keeps the field at the left edge and centres it
        // vertically against rows 7 to 13.
        gridBagConstraints.gridheight = 7;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFME0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFIN1 = new JTextField("");
        jTFIN1.setName("IN1");
        // Three columns wide, like ME0; the other text fields use four.
        jTFIN1.setColumns(3);
        jTFIN1.setToolTipText("N\u00ba de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
        jTFIN1.getAccessibleContext().setAccessibleName("N\u00ba de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
        jTFIN1.getAccessibleContext().setAccessibleDescription("N\u00ba de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFIN1, gridBagConstraints);

        // llave que agrupa las opciones de bateas y barcos
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpanellave = new JTextPaneRaya();
        // The last format flag is true here and false in every other JTextPaneRaya in this dialog;
        // this is the pane whose image the constructor sets.
        jTPtextpanellave.setFormato(0, false, false, false, true);
        jTPtextpanellave.setName("textpanellave");
        jTPtextpanellave.setText("");
        jTPtextpanellave.setEditable(false);
        jTPtextpanellave.setFocusCycleRoot(false);
        jTPtextpanellave.setFocusable(false);
        jTPtextpanellave.setRequestFocusEnabled(false);
        jTPtextpanellave.setOpaque(false);
        jTPtextpanellave.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // Fill in both directions makes the pane cover the full height of the seven option rows as
        // well as its column width.
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 7;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpanellave, gridBagConstraints);

        //un simple espacio con la llave
        gridBagConstraints = new java.awt.GridBagConstraints();
        // An empty pane in column 4 covering rows 7 to 13, between the brace and ME0, with the
        // same format as the label panes.
        jTPtextpaneraya = new JTextPaneRaya();
        jTPtextpaneraya.setFormato(0, false, true, false, false);
        jTPtextpaneraya.setName("textpaneraya");
        jTPtextpaneraya.setText("");
        jTPtextpaneraya.setEditable(false);
        jTPtextpaneraya.setFocusCycleRoot(false);
        jTPtextpaneraya.setFocusable(false);
        jTPtextpaneraya.setRequestFocusEnabled(false);
        jTPtextpaneraya.setOpaque(false);
        jTPtextpaneraya.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 7;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpaneraya, gridBagConstraints);

        //Informacion Adicional
        gridBagConstraints = new java.awt.GridBagConstraints();
        // A pane with five segments, each given its own text and format. Segments 1 and 3 ("2013"
        // and "LORCA,") get format value 3 and the rest get 0. Only segment 4 turns on one of the
        // boolean flags.
        jTPtextpane15 = new AEATJTextPane("textpane15", 5);
        jTPtextpane15.setText(0, "Si en");
        jTPtextpane15.setFormato(0, 0, false, false, false, false);
        jTPtextpane15.setText(1, "2013");
        jTPtextpane15.setFormato(1, 3, false, false, false, false);
        jTPtextpane15.setText(2, "realiza la actividad en");
        jTPtextpane15.setFormato(2, 0, false, false, false, false);
        jTPtextpane15.setText(3, "LORCA,");
        jTPtextpane15.setFormato(3, 3, false, false, false, false);
        jTPtextpane15.setText(4, "seleccione lo que proceda");
        jTPtextpane15.setFormato(4, 0, false, true, false, false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Six columns plus a 25-pixel left inset indent the sentence and leave column 6 for the
        // combo, the only component placed there.
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane15, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Created empty; initResComponents adds its three entries after this method returns.
        jCBLORCA13DLG = new javax.swing.JComboBox();
        jCBLORCA13DLG.setName("LORCA13DLG");
        jCBLORCA13DLG.setToolTipText("Si en 2013 realiza la actividad en LORCA, seleccione lo que proceda");
        jCBLORCA13DLG.getAccessibleContext().setAccessibleName("Si en 2013 realiza la actividad en LORCA, seleccione lo que proceda");
        jCBLORCA13DLG.getAccessibleContext().setAccessibleDescription("Si en 2013 realiza la actividad en LORCA, seleccione lo que proceda");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 15;
        // Ten pixels of internal width and a 20-pixel right inset keep the combo clear of the
        // dialog edge.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jCBLORCA13DLG, gridBagConstraints);
    }

    /**
     * When FuncionesModulos.esNIFComBienes() holds, sets state 254 on nine partidas. CB0, CM0, RL0
     * and ME0 have fields in this dialog; NV0, CC0, SL0, TRC and NTRC have none, and TM0 and IN1
     * are not touched. Otherwise nothing changes, so any earlier states stay as they were.
     */
    @Override
    public void constructor() {
        IMotor mRules = FrameApp.getInstanciaApp().getMotorReglas();
        if (FuncionesModulos.esNIFComBienes()) {
            mRules.establecerEstado("CB0", 254);
            mRules.establecerEstado("CM0", 254);
            mRules.establecerEstado("RL0", 254);
            mRules.establecerEstado("NV0", 254);
            mRules.establecerEstado("ME0", 254);
            mRules.establecerEstado("CC0", 254);
            mRules.establecerEstado("SL0", 254);
            mRules.establecerEstado("TRC", 254);
            mRules.establecerEstado("NTRC", 254);
        }
    }

    @Override
    public boolean cargar() {
        return m_lComponentes.cargar();
    }

    @Override
    public void setInitialFocus() {
    }

    /**
     * Returns the component list's raiz value as it is.
     */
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
     * Decides whether the entered data may be accepted. The result of validaMira05 is the starting
     * answer, and the repeated-IAE check can only turn it to false. Integer.parseInt throws
     * NumberFormatException on an empty or non-numeric IDIAE, and that exception leaves this
     * method.
     */
    public boolean puedoSalir() {
        boolean bSalir = ValidacionesDatosPrevios.validaMira05(false);
        if (!bSalir) {
            setInitialFocus();
        }

        // Reads IDIAE only while the cache still holds 0, so after the first successful read the
        // cached id is used.
        if (this.idIAEEscrito == 0) {
            this.idIAEEscrito = Integer.parseInt(FrameApp.getInstanciaApp().getMotorReglas().
                    obtenerPartidaString("IDIAE"));
        }
        // Runs whether or not validation passed; a repeated IAE makes the answer false even when
        // the data itself was accepted.
        if (FuncionesModulos.IaeRepetido(this.idIAEEscrito)) {
            //Ya hay una actividad codificada con el mismo IAE
            bSalir = false;
        }
        return bSalir;
    }

    @Override
    public boolean accionAceptar() {
        boolean bEscribir = puedoSalir();
        if (bEscribir) {
            // Clears the static close-button flag in JDlgContenedorDlg only on a successful
            // accept; a refused accept leaves the flag as it was.
            if (JDlgContenedorDlg.getsePulsoAspaDeCerrar()) {
                JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
            }
            // Gets the value copied in the constructor, not the current LORCA13DLG, and runs
            // before the recalculation below.
            Validaciones.habilitarLorca(getMsLorca13Ant());
            // The argument is the string "false", passed as written.
            CalculosModulos.calculaActividad("false");
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void accionConsulta() {
    }

    @Override
    public boolean accionCancelarValidando() {
        restaurarValoresIniciales();
        return true;
    }

    /**
     * Empty, so the help action does nothing here.
     */
    public void accionAyuda() {
    }

    @Override
    public void accionCalculadora() {
    }

    @Override
    public String devolucion() {
        return null;
    }

    @Override
    public void setParametro(String sParametro, Object oValor) {

    }

    /**
     * Inner class, so it calls JCBTrimestreEvento on the dialog that owns it. It does not check
     * the event's state change, and Swing reports a selection change as a deselect followed by a
     * select, so one user choice runs JCBTrimestreEvento twice with the same selected item.
     */
    public class ComboListener implements java.awt.event.ItemListener {

        @Override
        public void itemStateChanged(java.awt.event.ItemEvent e) {
            JCBTrimestreEvento();
        }
    }
    private JTextPaneRaya jTPtextpane0;
    /**
     * Holds the blank item followed by three quarter labels, where index i is quarter i+1.
     * setjCBTrimestres can replace it.
     */
    private javax.swing.JComboBox jCBTrimestres;
    private JTextPaneRaya jTPtextpane1;
    private JTextField jTFCB0;
    private JTextPaneRaya jTPtextpane2;
    private JTextField jTFTM0;
    private JTextPaneRaya jTPtextpane3;
    private JTextField jTFRL0;
    private JTextPaneRaya jTPtextpane4;
    /**
     * Yes/no editor bound by name to CM0.
     */
    private es.selbezo.pamo.componentes.AEATSinoEdit snCM0;
    private JTextPaneRaya jTPtextpane01;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;
    private JTextPaneRaya jTPtextpane10;
    private JTextPaneRaya jTPtextpane11;
    private JTextPaneRaya jTPtextpane12;
    private JTextPaneRaya jTPtextpane13;
    /**
     * The one field for all seven option rows, spanning rows 7 to 13.
     */
    private JTextField jTFME0;
    private JTextField jTFIN1;
    /**
     * Brace pane whose image the constructor sets after initComponents.
     */
    private JTextPaneRaya jTPtextpanellave;
    private JTextPaneRaya jTPtextpaneraya;
    /**
     * Five-segment sentence in row 15, with the LORCA combo placed beside it.
     */
    private AEATJTextPane jTPtextpane15;
    /**
     * Holds three ObjetoCombo entries with keys "", "1" and "2"; its name LORCA13DLG matches the
     * partida the constructor copies.
     */
    private JComboBox jCBLORCA13DLG;
}
