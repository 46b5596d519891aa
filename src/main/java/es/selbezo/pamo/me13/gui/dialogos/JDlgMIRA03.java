/*
 * Builds a modal dialog that collects data for one activity. Its grid holds read-only text panes
 * and these inputs: a start-quarter combo, the text fields CB0, TM0, RL0, ME0 and IN1, the yes/no
 * editor CM0 and the LORCA13DLG combo. Loading, error state and content checks go to an
 * AEATListaConMotor list, and FINICIO, LORCA13DLG, IAE, MASEPI and IDIAE are read from or written
 * to the application's rule engine. The constructor builds the components, fills both combos,
 * selects the quarter that matches FINICIO, marks partidas for a community-of-goods NIF, records
 * the LORCA13DLG value and sizes the window, in that order. Changing the quarter writes FINICIO
 * and reloads the focused panel. Accepting needs validaMira03 to pass and a non-repeated IAE; it
 * then calls habilitarLorca with the recorded value and recalculates the activity.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATJTextPane;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATSinoEdit;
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
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Esta clase implementa el Dialogo MIRA 03.
 */
public class JDlgMIRA03 extends JDialogo implements AEATcontenedores, Lanzable

{
    /** serial version id */
    static final long serialVersionUID = 0;
    /** Lista de componentes que aparecen en el contenedor */
    private AEATlistaComponentes m_lComponentes = new AEATListaConMotor();
    /**
     * Holds the IAE value read by traducirEspecial, which also puts it in the window title; it
     * stays null until that method runs.
     */
    private String m_sact;
    /**
     * This single listener instance is attached to the quarter combo in initResComponents, and
     * every selection change reaches JCBTrimestreEvento through it.
     */
    ComboListener escuchador = new ComboListener();
    /**
     * Zero means the activity id has not been read yet; puedoSalir then fills it from the IDIAE
     * partida on first use. Any non-zero value a caller stores here is used as is.
     */
    public int idIAEEscrito = 0;
    /**
     * Value of the LORCA13DLG partida taken in the constructor, before the user can edit anything.
     * It stays empty until then, and accionAceptar passes it to Validaciones.habilitarLorca.
     */
    private String msLorca13Ant = "";

    /**
     * Returns the LORCA13DLG value recorded when the dialog was built, not the current one.
     */
    public String getMsLorca13Ant() {
        return msLorca13Ant;
    }

    /**
     * Overwrites the recorded LORCA13DLG value that accionAceptar later hands to habilitarLorca.
     */
    public void setMsLorca13Ant(String msLorca13Ant) {
        this.msLorca13Ant = msLorca13Ant;
    }
    
    
    
    /**
     * Replaces the combo that JCBTrimestreEvento and inicializaCombo read and select. The listener
     * and items added in initResComponents belong to the combo that was stored at that time.
     */
    public void setjCBTrimestres(JComboBox jCBTrimestres) {
        this.jCBTrimestres = jCBTrimestres;
    }

    /**
     * Returns the start-quarter combo built in initComponents, unless setjCBTrimestres has
     * replaced it.
     */
    public JComboBox getjCBTrimestres() {
        return jCBTrimestres;
    }
    

    /**
     * Converts the selected quarter into a start date in the rule engine, then reloads the panel
     * that has focus so it shows values derived from the new date. Swing fires itemStateChanged
     * for both the deselected and the selected item, so this runs twice per change; both runs read
     * the current selection and write the same value.
     */
    public void JCBTrimestreEvento(){
        // The items are Strings added in initResComponents, so the cast matches: the blank entry
        // or one of three localized quarter names.
        String trim2 = (String) this.jCBTrimestres.getSelectedItem();
        // Trimestres.parseString maps the displayed text to a quarter constant, and the checks
        // below compare against that result.
        Trimestres trimestre = Trimestres.parseString(trim2);
        // The blank first item stands for the default quarter, so FINICIO gets the default start
        // date instead of a quarter-specific one.
        if (trim2 == null || trim2.equals(" ")) {
                    // trimestre por defecto.
                    // guardamos fecha inicio 
                    FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO" ,"01/01/2013");
   
                } else {
                    // guardamos fecha inicio según trimestre seleccionado
                    if (trimestre.equals(Trimestres.TRIM2)) {
                        // When parseString yields TRIM2, FINICIO gets the second-quarter start
                        // date. That date is the value inicializaCombo maps back to index 1.
                        FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO" ,"01/04/2013");

                    } else if (trimestre.equals(Trimestres.TRIM3)) {
                        // When parseString yields TRIM3, FINICIO gets the third-quarter start
                        // date, which inicializaCombo maps back to index 2.
                        FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO" ,"01/07/2013");

                    } else if (trimestre.equals(Trimestres.TRIM4)) {
                         // When parseString yields TRIM4, FINICIO gets the fourth-quarter start
                         // date, which inicializaCombo maps back to index 3. Any other quarter
                         // leaves FINICIO unchanged.
                         FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO" ,"01/10/2013");
                    }
                }
                // recarga el panel que tiene el foco
                JPanel pnlActivo=FrameApp.getInstanciaApp().getPanelEnFoco();
                // Only panels that implement AEATcontenedores can be reloaded. Any other focused
                // panel keeps its displayed values until something else refreshes it.
                if (AEATcontenedores.class.isAssignableFrom(pnlActivo.getClass()))
                {
                    ((AEATcontenedores)pnlActivo).cargar();
                }
    }
    
    /** Crea el diálogo */
    public JDlgMIRA03()
    {
        // Creates every component and the layout. The steps after it call methods on these fields,
        // so it has to run first.
        initComponents();
        // Fills both combos and attaches the quarter listener; inicializaCombo depends on the item
        // order set here.
        initResComponents();
        // Runs after the listener exists. Selecting an index other than the current one therefore
        // calls JCBTrimestreEvento, which writes FINICIO back and reloads the focused panel.
        inicializaCombo();
        // The key image goes on the pane that spans the municipality rows; that pane is created in
        // initComponents.
        this.jTPtextpanellave.setImagen("llave5V.png");
        // For a community-of-goods NIF, sets the engine state of the listed partidas before the
        // dialog is shown.
        constructor();
        // Once shown, the dialog blocks input to its owner windows until it is closed.
        this.setModal(true);
        // Help is set up after all components have been added to the content pane.
        AEATHerramientas.initHelp(this.getContentPane());
        // Sets the same name that initComponents gave the dialog.
        setName("@JDlgMIRA03");
        // Captures LORCA13DLG before the user can change the combo, so accionAceptar can pass the
        // earlier value to habilitarLorca.
        setMsLorca13Ant(FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("LORCA13DLG"));
        // Sizing comes last, so pack measures the complete content.
        situar();
    }
    
    /**
     * Fills the two combos. The quarter items are added in a fixed order that inicializaCombo
     * relies on: index 0 is blank and indices 1 to 3 are the second to fourth quarters.
     */
    private void initResComponents()
    {
        // Clears the name "Trimestres" that initComponents gave this combo, so from here on it
        // carries no component name.
        this.jCBTrimestres.setName(null);
        // Blank first entry, which JCBTrimestreEvento treats as the default quarter. Adding the
        // first item to an empty model selects it.
        this.jCBTrimestres.addItem(" ");
        this.jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.segundoTrimestre"));
        this.jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.tercerTrimestre"));
        this.jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.cuartoTrimestre"));     
        
        // The listener is attached only after the four items are in place, so filling the combo
        // does not write FINICIO.
        this.jCBTrimestres.addItemListener(escuchador);
        
        // Each ObjetoCombo pairs a key with a display text for the LORCA13DLG combo. This first
        // one has an empty key and text and gives the no-selection choice.
        ObjetoCombo valor=new ObjetoCombo(jCBLORCA13DLG);
        valor.setsClave("");
        valor.setsDescripcion("");
        this.jCBLORCA13DLG.addItem(valor);
       
        // The key "1" is paired with the localized text from mira.lorcadlg1.
        valor=new ObjetoCombo(jCBLORCA13DLG);
        valor.setsClave("1");
        valor.setsDescripcion(FrameApp.getMessages().getString("mira.lorcadlg1"));
        this.jCBLORCA13DLG.addItem(valor);
        
        // The key "2" is paired with the localized text from mira.lorcadlg2.
        valor=new ObjetoCombo(jCBLORCA13DLG);
        valor.setsClave("2");
        valor.setsDescripcion(FrameApp.getMessages().getString("mira.lorcadlg2"));
        this.jCBLORCA13DLG.addItem(valor);
     
        // Refreshes the combo's look and feel now that its items are in place.
        SwingUtilities.updateComponentTreeUI(this.jCBLORCA13DLG);
    }

    /**
     * Selects the quarter that matches the FINICIO date stored in the engine, mirroring the
     * mapping in JCBTrimestreEvento. A null or empty date, or a date that matches none of the
     * four, leaves the current selection unchanged.
     */
    public void inicializaCombo (){   
        // This value is written by JCBTrimestreEvento, so reopening the dialog shows the quarter
        // chosen before.
        String fecha = FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("FINICIO");

        if (fecha != null && !fecha.equals(""))
        {
            // The default start date maps to index 0, the blank item, which is already selected
            // after filling, so no item event fires.
            if(fecha.equals("01/01/2013")){
            this.jCBTrimestres.setSelectedIndex(0);
            }
            else if(fecha.equals("01/04/2013")){
            // Index 1 is the second quarter. When this changes the selection, the listener writes
            // the same date back to FINICIO.
            this.jCBTrimestres.setSelectedIndex(1);
            }
            else if(fecha.equals("01/07/2013")){
            // Index 2 is the third quarter.
            this.jCBTrimestres.setSelectedIndex(2);
            }
            else if(fecha.equals("01/10/2013")){
            // Index 3 is the fourth quarter.
            this.jCBTrimestres.setSelectedIndex(3);
            }
        }
 
    }    
    /**
     * Builds the title from the JDlgVMOD message, a space and the IAE partida. When MASEPI is not
     * empty it is appended in parentheses, so IAE "X" with MASEPI "Y" gives "<JDlgVMOD> X (Y)".
     */
    @Override
    public void traducirEspecial()
    {
        // Built up in steps below; MASEPI may add a suffix.
        String titulo;
        // Also stored in m_sact, so the IAE shown in the title stays available on the instance.
        m_sact =FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("IAE");
        titulo= FrameApp.getMessages().getString("JDlgVMOD")+" "+m_sact;
        // A null MASEPI would fail on the equals call below, so this relies on
        // obtenerPartidaString returning a string.
        String masepi=FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("MASEPI");
        if(!masepi.equals(""))
            titulo=titulo+" ("+masepi+")";
        // The flag is set to false before setTitle is called with the title built here.
        setbCambiarTitulo(false);
        setTitle(titulo);
    }
    /** Dimensiona y centra la ventana en pantalla */
    private void situar()
    {
        
        // pack sets the preferred size first; the 50-pixel margins are then added to both
        // dimensions.
        pack();
        // Example: if pack gives 600x400, the window becomes 650x450.
        int ancho, alto; 
        ancho=getWidth()+50;
        alto=getHeight()+50;
        setSize(ancho,alto);
        
        // Centering uses the whole screen size from the default toolkit, not the owner frame.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        
        // On a 1920x1080 screen, 650x450 gives the position (635, 315). Integer division drops the
        // odd pixel, and a window larger than the screen gets negative coordinates.
        setLocation((screenSize.width-ancho)/2, (screenSize.height-alto)/2);
    }
    
    
    /** Este método se llama desde el constructor para
     * inicializar el formulario.
     */
    
    private void initComponents()//GEN-BEGIN:initComponents
    {
        // A fresh GridBagConstraints is created for each component, so no setting carries over
        // from the one before.
        GridBagConstraints constraints;

        // The constructor sets this name again after construction.
        setName("@JDlgMIRA03");

        ((JPanel)getContentPane()).putClientProperty("tamx", "7");
        ((JPanel)getContentPane()).putClientProperty("tamy", "16");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel)getContentPane()).putClientProperty("indText", "18");
        
        // Description panes span columns 0 to 4 and inputs sit in column 5. The heading in row 5
        // spans 7 columns, and row 13 uses columns 0 to 6.
        getContentPane().setLayout(new GridBagLayout());
        
        // TEXTPANE0#############################################
        // fila 0
        constraints = new GridBagConstraints();
        // Each JTextPaneRaya is a non-editable, non-focusable label; setFormato sets its style
        // flags before the text is added.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0,false, true, false, false);

        jTPtextpane0.setName("textpane0"); // NOI18N
        jTPtextpane0.setText("TRIMESTRE DE INICIO DE LA ACTIVIDAD (sólo si la ha iniciado a partir del 1-4-2013)");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        //######################################################
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 5;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.ipadx = 20;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        // Row 0 uses horizontal internal padding 20 so the long quarter text gets extra width.
        getContentPane().add(jTPtextpane0, constraints);

        // TRIMESTRES#############################################
        // fila 0
        constraints = new GridBagConstraints();
        // Items and the listener are added in initResComponents, after this method.
        jCBTrimestres = new JComboBox<>();
        
        // This name is cleared again in initResComponents.
        jCBTrimestres.setName("Trimestres"); // NOI18N
        jCBTrimestres.setToolTipText("TRIMESTRE DE INICIO DE LA ACTIVIDAD (sólo si la ha iniciado a partir del 1-4-2013)");
        jCBTrimestres.getAccessibleContext().setAccessibleName("TRIMESTRE DE INICIO DE LA ACTIVIDAD (sólo si la ha iniciado a partir del 1-4-2013)");
        jCBTrimestres.getAccessibleContext().setAccessibleDescription("TRIMESTRE DE INICIO DE LA ACTIVIDAD (sólo si la ha iniciado a partir del 1-4-2013)");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 5;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        // Column 5, row 0: the quarter combo sits next to its description.
        getContentPane().add(jCBTrimestres, constraints);

        // TEXTPANE1#############################################
        // fila 1
        constraints = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0,false, true, false, false);

        jTPtextpane1.setName("textpane1"); // NOI18N
        jTPtextpane1.setText("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participación");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        //######################################################
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 5;
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 5;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 5;
        // Row 1 has 5-pixel top and bottom insets that separate it from rows 0 and 2.
        getContentPane().add(jTPtextpane1, constraints);

        // CB0#############################################
        // fila 1
        constraints = new GridBagConstraints();

        // CB0 is the participation percentage field. Its name matches a partida code set in
        // constructor() for a community-of-goods NIF.
        jTFCB0 = new JTextField("");

        jTFCB0.setName("CB0");
        // Four columns set the field's preferred width, not a limit on input length.
        jTFCB0.setColumns(4); 
        jTFCB0.setToolTipText("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participación");
        jTFCB0.getAccessibleContext().setAccessibleName("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participación");
        jTFCB0.getAccessibleContext().setAccessibleDescription("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participación");
        
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 5;
        constraints.gridy = 1;
        constraints.ipadx = 0;
        // Only this field gets one pixel of vertical internal padding.
        constraints.ipady = 1;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        // Column 5, row 1, next to the percentage description.
        getContentPane().add(jTFCB0, constraints);

        // TEXTPANE2#############################################
        // fila 2
        constraints = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false, true, false, false);

        jTPtextpane2.setName("textpane2"); // NOI18N
        jTPtextpane2.setText("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en el año anterior");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        //######################################################
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 5;
        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 5;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, constraints);

        // TM0#############################################
        // fila 2
        constraints = new GridBagConstraints();

        // TM0 holds the seasonal-activity day count. Unlike CB0, CM0, RL0 and ME0, it is not in
        // the list of partidas that constructor() sets.
        jTFTM0 = new JTextField("");

        jTFTM0.setName("TM0");
        jTFTM0.setColumns(4); 
        jTFTM0.setToolTipText("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en el año anterior");
        jTFTM0.getAccessibleContext().setAccessibleName("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en el año anterior");
        jTFTM0.getAccessibleContext().setAccessibleDescription("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en el año anterior");
        
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 5;
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        // Column 5, row 2.
        getContentPane().add(jTFTM0, constraints);

        // TEXTPANE3#############################################
        // fila 3
        constraints = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,false, true, false, false);

        jTPtextpane3.setName("textpane3"); // NOI18N
        jTPtextpane3.setText("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: Año de inicio");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        //######################################################
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 5;
        constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 5;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTPtextpane3, constraints);

        // RL0#############################################
        // fila 3
        constraints = new GridBagConstraints();

        // RL0 holds the start year for new activities and is one of the partidas set in
        // constructor().
        jTFRL0 = new JTextField("");

        jTFRL0.setName("RL0");
        jTFRL0.setColumns(4); 
        jTFRL0.setToolTipText("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: Año de inicio");
        jTFRL0.getAccessibleContext().setAccessibleName("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: Año de inicio");
        jTFRL0.getAccessibleContext().setAccessibleDescription("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: Año de inicio");
        
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 5;
        constraints.gridy = 3;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        // Column 5, row 3.
        getContentPane().add(jTFRL0, constraints);

        // TEXTPANE4#############################################
        // fila 4
        constraints = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0,false, true, false, false);

        jTPtextpane4.setName("textpane4"); // NOI18N
        jTPtextpane4.setText("¿Deducción por rentas obtenidas en Ceuta y Melilla(S/N)");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        //######################################################
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 5;
        constraints.gridx = 0;
        constraints.gridy = 4;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTPtextpane4, constraints);

        // CM0#############################################
        // fila 4
        constraints = new GridBagConstraints();

        // CM0 is a yes/no editor, not a text field. Its name matches a partida set in
        // constructor().
        snCM0= new AEATSinoEdit();
        
        snCM0.setName("CM0");
        snCM0.setToolTipText("¿Deducción por rentas obtenidas en Ceuta y Melilla(S/N)");
        snCM0.getAccessibleContext().setAccessibleName("¿Deducción por rentas obtenidas en Ceuta y Melilla(S/N)");
        snCM0.getAccessibleContext().setAccessibleDescription("¿Deducción por rentas obtenidas en Ceuta y Melilla(S/N)");
        
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 5;
        constraints.gridy = 4;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        // Column 5, row 4.
        getContentPane().add(snCM0, constraints);

        // TEXTPANE01#############################################
        // fila 5
        constraints = new GridBagConstraints();
        // A heading that spans all 7 columns with a 25-pixel top inset, which separates the
        // mandatory block below it.
        jTPtextpane01 = new JTextPaneRaya();
        jTPtextpane01.setFormato(1,true, false, false, false);

        jTPtextpane01.setName("textpane01"); // NOI18N
        jTPtextpane01.setText("Datos de cumplimentación obligatoria");
        jTPtextpane01.setEditable(false);
        jTPtextpane01.setFocusCycleRoot(false);
        jTPtextpane01.setFocusable(false);
        jTPtextpane01.setRequestFocusEnabled(false);
        jTPtextpane01.setOpaque(false);
        
        jTPtextpane01.setVerifyInputWhenFocusTarget(false);
        //######################################################
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 7;
        constraints.gridx = 0;
        constraints.gridy = 5;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 5;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 25;
        // Row 5; the wider span lets the heading run over the input column.
        getContentPane().add(jTPtextpane01, constraints);

        // TEXTPANE5#############################################
        // fila 6
        constraints = new GridBagConstraints();
        // Introduces the municipality choice. Rows 7 to 11 list its five size bands, and ME0 takes
        // the answer.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0,false, false, false, false);

        jTPtextpane5.setName("textpane5"); // NOI18N
        jTPtextpane5.setText("Municipio donde se ejerce la actividad:");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        //######################################################
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 5;
        constraints.gridx = 0;
        constraints.gridy = 6;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 5;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, constraints);

        // TEXTPANE6#############################################
        // fila 7
        constraints = new GridBagConstraints();
        // Rows 7 to 11 each hold one band text, spanning columns 0 to 2 with a 50-pixel left
        // indent.
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0,false, false, false, false);

        jTPtextpane6.setName("textpane6"); // NOI18N
        jTPtextpane6.setText("1.- Más de 100.000 habitantes");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        //######################################################
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 3;
        constraints.gridx = 0;
        constraints.gridy = 7;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 50;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        // Row 7 is band 1; the next four panes follow one per row.
        getContentPane().add(jTPtextpane6, constraints);

        // TEXTPANE7#############################################
        // fila 8
        constraints = new GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0,false, false, false, false);

        jTPtextpane7.setName("textpane7"); // NOI18N
        jTPtextpane7.setText("2.- De 50.001 hasta 100.000 habitantes");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        //######################################################
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 3;
        constraints.gridx = 0;
        constraints.gridy = 8;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 50;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTPtextpane7, constraints);

        // TEXTPANE8#############################################
        // fila 9
        constraints = new GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0,false, false, false, false);

        jTPtextpane8.setName("textpane8"); // NOI18N
        jTPtextpane8.setText("3.- De 10.001 y 50.000 habitantes");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        //######################################################
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 3;
        constraints.gridx = 0;
        constraints.gridy = 9;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 50;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTPtextpane8, constraints);

        // TEXTPANE9#############################################
        // fila 10
        constraints = new GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0,false, false, false, false);

        jTPtextpane9.setName("textpane9"); // NOI18N
        jTPtextpane9.setText("4.- Entre 2.001 y 10.000 habitantes");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        //######################################################
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 3;
        constraints.gridx = 0;
        constraints.gridy = 10;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 50;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTPtextpane9, constraints);

        // TEXTPANE10#############################################
        // fila 11
        constraints = new GridBagConstraints();
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0,false, false, false, false);

        jTPtextpane10.setName("textpane10"); // NOI18N
        jTPtextpane10.setText("5.- Hasta 2.000 habitantes");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        //######################################################
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 3;
        constraints.gridx = 0;
        constraints.gridy = 11;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 5;
        constraints.insets.left = 50;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        // Row 11 is the last band, with a 5-pixel bottom inset before the employee row.
        getContentPane().add(jTPtextpane10, constraints);

        // TEXTPANE11#############################################
        // fila 12
        constraints = new GridBagConstraints();
        // Row 12 describes the employee count entered in IN1.
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0,false, true, false, false);

        jTPtextpane11.setName("textpane11"); // NOI18N
        jTPtextpane11.setText("Nº de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        //######################################################
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 5;
        constraints.gridx = 0;
        constraints.gridy = 12;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTPtextpane11, constraints);

        // ME0#############################################
        // filas 7-11
        constraints = new GridBagConstraints();
        // ME0 gets gridheight 5, so one field spans all five band rows.
        jTFME0 = new JTextField("");

        jTFME0.setName("ME0");
        jTFME0.setColumns(3); 
        jTFME0.setToolTipText("Municipio donde se ejerce la actividad:");
        jTFME0.getAccessibleContext().setAccessibleName("Municipio donde se ejerce la actividad:");
        jTFME0.getAccessibleContext().setAccessibleDescription("Municipio donde se ejerce la actividad:"); 
        
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        // Spanning rows 7 to 11 lets the field line up with the band list rather than with a
        // single row.
        constraints.gridheight = 5;
        constraints.gridwidth = 1;
        constraints.gridx = 5;
        constraints.gridy = 7;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        // Column 5, rows 7 to 11, anchored west.
        getContentPane().add(jTFME0, constraints);

        // IN1#############################################
        // fila 12
        constraints = new GridBagConstraints();
        // IN1 holds the employee count on its own row.
        jTFIN1 = new JTextField("");

        jTFIN1.setName("IN1");
        jTFIN1.setColumns(3); 
        jTFIN1.setToolTipText("Nº de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
        jTFIN1.getAccessibleContext().setAccessibleName("Nº de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
        jTFIN1.getAccessibleContext().setAccessibleDescription("Nº de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");

        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 5;
        constraints.gridy = 12;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        // Column 5, row 12.
        getContentPane().add(jTFIN1, constraints);

        // TEXTPANELLAVE#############################################
        // columna 3, filas 7-11
        constraints = new GridBagConstraints();
        // This pane spans the band rows in column 3; the constructor sets its image after this
        // method returns.
        jTPtextpanellave = new JTextPaneRaya();
        jTPtextpanellave.setFormato(0,false, false, false, true);

        jTPtextpanellave.setName("textpanellave"); // NOI18N
        jTPtextpanellave.setText("");
        jTPtextpanellave.setEditable(false);
        jTPtextpanellave.setFocusCycleRoot(false);
        jTPtextpanellave.setFocusable(false);
        jTPtextpanellave.setRequestFocusEnabled(false);
        jTPtextpanellave.setOpaque(false);
        
        jTPtextpanellave.setVerifyInputWhenFocusTarget(false);
        //######################################################
        constraints.anchor = GridBagConstraints.WEST;
        // BOTH fill lets the pane stretch over the full height of its five rows.
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridheight = 5;
        constraints.gridwidth = 1;
        constraints.gridx = 3;
        constraints.gridy = 7;
        constraints.ipadx = 20;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        // Column 3, rows 7 to 11, with 20 pixels of horizontal padding.
        getContentPane().add(jTPtextpanellave, constraints);

        // TEXTPANERAYA#############################################
        // columna 4, filas 7-11
        constraints = new GridBagConstraints();
        // An empty pane in column 4 over rows 7 to 11, between the key image and ME0.
        jTPtextpaneraya = new JTextPaneRaya();
        jTPtextpaneraya.setFormato(0,false, true, false, false);

        jTPtextpaneraya.setName("textpaneraya"); // NOI18N
        jTPtextpaneraya.setText("");
        jTPtextpaneraya.setEditable(false);
        jTPtextpaneraya.setFocusCycleRoot(false);
        jTPtextpaneraya.setFocusable(false);
        jTPtextpaneraya.setRequestFocusEnabled(false);
        jTPtextpaneraya.setOpaque(false);
        
        jTPtextpaneraya.setVerifyInputWhenFocusTarget(false);
        //######################################################
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 5;
        constraints.gridwidth = 1;
        constraints.gridx = 4;
        constraints.gridy = 7;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        // Column 4, rows 7 to 11.
        getContentPane().add(jTPtextpaneraya, constraints);

        // TEXTPANE15#############################################
        // fila 13
        constraints = new GridBagConstraints();
        // A five-segment pane: each segment gets its own text and format code. Segments 1 and 3
        // use code 3 and the others use 0.
        jTPtextpane15 = new AEATJTextPane("textpane15",5);
        jTPtextpane15.setText(0,"Si en");
        jTPtextpane15.setFormato(0,0, false, false, false, false);
        jTPtextpane15.setText(1,"2013");
        jTPtextpane15.setFormato(1,3, false, false, false, false);
        jTPtextpane15.setText(2,"realiza la actividad en");
        jTPtextpane15.setFormato(2,0, false, false, false, false);
        jTPtextpane15.setText(3,"LORCA,");
        jTPtextpane15.setFormato(3,3, false, false, false, false);
        jTPtextpane15.setText(4,"seleccione lo que proceda");
        jTPtextpane15.setFormato(4,0, false, true, false, false);

        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);

        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        //######################################################
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 6;
        constraints.gridx = 0;
        constraints.gridy = 13;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 5;
        constraints.insets.left = 25;
        constraints.insets.right = 0;
        constraints.insets.top = 5;
        // Row 13 spans columns 0 to 5, with a 25-pixel left inset and 5-pixel insets above and
        // below.
        getContentPane().add(jTPtextpane15, constraints);

        // LORCA13DLG#############################################
        // fila 13
        constraints = new GridBagConstraints();
        // Holds ObjetoCombo entries added in initResComponents. The constructor reads the partida
        // with the same name before the dialog opens.
        jCBLORCA13DLG = new JComboBox<>();

        jCBLORCA13DLG.setName("LORCA13DLG"); // NOI18N

        jCBLORCA13DLG.setToolTipText("Si en 2013 realiza la actividad en LORCA, seleccione lo que proceda");
        jCBLORCA13DLG.getAccessibleContext().setAccessibleName("Si en 2013 realiza la actividad en LORCA, seleccione lo que proceda");
        jCBLORCA13DLG.getAccessibleContext().setAccessibleDescription("Si en 2013 realiza la actividad en LORCA, seleccione lo que proceda");
        
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 6;
        constraints.gridy = 13;
        constraints.ipadx = 10;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 20;
        constraints.insets.top = 0;
        // Column 6, row 13: the only component in the last column apart from the heading. The
        // 20-pixel right inset keeps it off the window edge.
        getContentPane().add(jCBLORCA13DLG, constraints);


    }//GEN-END:initComponents
    /**
     * Escucha los cambios de selección del combo de trimestres
     * y actualiza la fecha de inicio de la actividad.
     */
    public class ComboListener implements ItemListener {
        /**
         * Every item event, select or deselect, goes to the outer JCBTrimestreEvento, which reads
         * the current selection itself.
         */
        @Override
        public void itemStateChanged(ItemEvent e){
           JCBTrimestreEvento();            
        }
    }
    /** Para NIF de comunidad de bienes deja sin calcular las partidas de este diálogo */
    @Override
    public void constructor()
    {
        // All nine calls below go to the same engine instance.
        IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
        // Nothing changes unless FuncionesModulos reports a community-of-goods NIF.
        if (FuncionesModulos.esNIFComBienes())
        {   motorReglas.establecerEstado("CB0",254);
            motorReglas.establecerEstado("CM0",254);
            motorReglas.establecerEstado("RL0",254);
            motorReglas.establecerEstado("NV0",254);
            motorReglas.establecerEstado("ME0",254);
            motorReglas.establecerEstado("CC0",254);
            motorReglas.establecerEstado("SL0",254);
            motorReglas.establecerEstado("TRC",254);
            motorReglas.establecerEstado("NTRC",254);
        }
    }
    /** Carga los valores de los componentes */
    @Override
    public boolean cargar()
    {
        // valor is always 1 here, so cargar always returns the component list's load result.
        int valor = 1;

        if (valor == 1) 
        {
            return m_lComponentes.cargar();
        }
        return false;
    }
    
    /**
     * Establece el foco inicial del Contenedor.
     */
    @Override
    public void setInitialFocus()
    {
        
    }
    /**
     * Delegates to the component list; not marked as an override.
     */
    public String raiz()
    {
        return m_lComponentes.raiz();
    }
    /**
     * Reports the error state kept by the component list.
     */
    @Override
    public boolean getError()
    {
        return m_lComponentes.getError();
    }
    /**
     * Reports whether the component list holds any content.
     */
    @Override
    public boolean tieneContenido()
    {
        return m_lComponentes.tieneContenido();
    }



        /**
         * Both checks run every time. The result is true only when validaMira03 passes and the
         * activity's IAE is not repeated, so a repeated IAE blocks acceptance even when validation
         * succeeds.
         */
        public boolean puedoSalir()
        {
            // The initial value is overwritten by the next line.
            boolean resultado = true;
            // The false argument is passed straight to validaMira03; a failure moves focus through
            // setInitialFocus, which does nothing here.
            resultado=ValidacionesDatosPrevios.validaMira03(false);
            if (!resultado)
                setInitialFocus();
            
            // no se permite aceptar si el IAE está repetido
            if (idIAEEscrito==0) 
                idIAEEscrito= Integer.parseInt(FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("IDIAE"));  
        
         
            // The IDIAE id is read only while idIAEEscrito is 0, and Integer.parseInt throws
            // NumberFormatException if that partida is not a decimal integer. Once the id is
            // non-zero, it is reused on later calls.
            if (FuncionesModulos.IaeRepetido( idIAEEscrito))
                resultado=false;
            
            return resultado;
        }

    /**
     * Returns true only when puedoSalir passes. It then clears the close-box flag, applies
     * habilitarLorca with the LORCA13DLG value recorded at construction and recalculates the
     * activity. When puedoSalir fails, none of these side effects happen.
     */
    @Override
    public boolean accionAceptar()
    {
        // Stays false unless every step below runs.
        boolean devolver = false;
        if (puedoSalir())
        {
            // The static close-box flag on JDlgContenedorDlg is reset only when it is set.
            if(JDlgContenedorDlg.getsePulsoAspaDeCerrar())
            {
                JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
            }
            // Passes the value recorded before editing, not the current LORCA13DLG.
            Validaciones.habilitarLorca(getMsLorca13Ant());
            // Recalculation runs after habilitarLorca, with the string argument "false".
            CalculosModulos.calculaActividad("false");
            devolver = true;
        }
        return devolver;
    }

    /**
     * especifica la acción a realizar al pulsar el Operador Ayuda (Interrogación)
     */
    public void accionAyuda()
    {
    }

    /**
     * especifica la acción a realizar al pulsar el Operador Calculadora
     */
    @Override
    public void accionCalculadora()
    {
    }

    /**
     * la Acción a realizar al pulsar el Operador Cancelar
     * @return true si se puede salir, false en caso contrario
     */
    @Override
    public boolean accionCancelarValidando()
    {
        // Cancelling puts back the initial values and always allows the dialog to close.
        restaurarValoresIniciales();
        return true;
    }

    /**
     * la Acción a realizar al pulsar el Operador Consulta
     */
    @Override
    public void accionConsulta()
    {
    }

    /**
     * Este método siempre devolverá null
     */
    @Override
    public String devolucion()
    {
        // This dialog returns no result to the caller that launched it.
        return null;
    }

    /**
     * Especificación de parámetros para el lanzamiento de la ventana.
     * @param parametro Clave del parametro a fijar
     * @param valor Valor al que se desea fijar el parámetro
     */
    @Override
    public void setParametro(String parametro, Object valor)
    {
    }
    
    // Variables declaration - do not modify
    private JTextPaneRaya jTPtextpane0;
    /**
     * A raw JComboBox whose items are the blank entry and three localized quarter Strings.
     */
    private JComboBox jCBTrimestres;
    private JTextPaneRaya jTPtextpane1;
    /**
     * Text field for CB0.
     */
    private JTextField jTFCB0;
    private JTextPaneRaya jTPtextpane2;
    /**
     * Text field for TM0.
     */
    private JTextField jTFTM0;
    private JTextPaneRaya jTPtextpane3;
    /**
     * Text field for RL0.
     */
    private JTextField jTFRL0;
    private JTextPaneRaya jTPtextpane4;
    /**
     * Yes/no editor for CM0.
     */
    private AEATSinoEdit snCM0;
    private JTextPaneRaya jTPtextpane01;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;
    private JTextPaneRaya jTPtextpane10;
    private JTextPaneRaya jTPtextpane11;
    /**
     * Text field for ME0, spanning the band rows.
     */
    private JTextField jTFME0;
    /**
     * Text field for IN1.
     */
    private JTextField jTFIN1;
    /**
     * Key-image pane; its image is set in the constructor.
     */
    private JTextPaneRaya jTPtextpanellave;
    private JTextPaneRaya jTPtextpaneraya;
    /**
     * Composite five-segment pane in row 13.
     */
    private AEATJTextPane jTPtextpane15;
    /**
     * A raw JComboBox whose items are the three ObjetoCombo entries keyed "", "1" and "2".
     */
    private JComboBox jCBLORCA13DLG;
    // End of variables declaration
}
