/*
 * Modal dialog that collects the activity's start trimester, participation percentage, seasonal
 * days, start year, Ceuta/Melilla deduction flag, employee and vehicle counts and a Lorca option,
 * and ties them to the application's rule engine. The constructor builds the grid layout, fills
 * both combos, preselects the trimester from the engine's FINICIO date, applies field states for a
 * community-of-goods NIF and records the opening LORCA13DLG value. Changing the trimester writes a
 * matching FINICIO date back to the engine and reloads the panel that has focus. Accepting runs
 * the prior-data validation and a repeated-IAE check, then applies Lorca handling against the
 * recorded value and recalculates the activity. Loading, root and error queries all delegate to an
 * engine-backed component list.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATSinoEdit;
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

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * JDlg para MIRA02A.
 */
public class JDlgMIRA02A extends JDialogo implements AEATcontenedores,
        Lanzable {
    /**
	 * serialVersionUID.
	 */
    static final long serialVersionUID = 0;
    /**
     * Engine-backed component list. cargar, raiz, getError and tieneContenido all forward to it,
     * so the dialog keeps no copy of the field data itself.
     */
    private AEATlistaComponentes m_lComponentes = new AEATListaConMotor();
    /**
     * Holds the IAE value read in traducirEspecial; it is used there only to compose the window
     * title.
     */
    private String m_sact;
    /**
     * Single listener instance, attached to jCBTrimestres in initResComponents. It is created as a
     * field initialiser, so it exists before the constructor body calls initResComponents.
     */
    ComboListener escuchador = new ComboListener();
    /**
     * Indicamos identificación Inicial.
     */
    public int idIAEEscrito=0;

    /**
     * Returns the LORCA13DLG value the constructor read from the engine when the dialog opened;
     * accionAceptar passes it to Validaciones.habilitarLorca.
     */
    public String getMsLorca13Ant() {
        return msLorca13Ant;
    }

    /**
     * The constructor calls this once with the engine's LORCA13DLG value. Calling it again changes
     * the value accionAceptar later hands to habilitarLorca.
     */
    public void setMsLorca13Ant(String msLorca13Ant) {
        this.msLorca13Ant = msLorca13Ant;
    }

    /**
     * Valor de LORCA13DLG al abrir el diálogo.
     */
    private String msLorca13Ant="";

    /**
     * jCBTrimestres.
     */
    public void setjCBTrimestres(JComboBox jCBTrimestres) {
        // Replaces only the reference. A combo set here gets neither the trimester items nor the
        // listener that initResComponents adds to the combo built in initComponents.
        this.jCBTrimestres = jCBTrimestres;
    }

    /**
     * jCBTrimestres.
     */
    public JComboBox getjCBTrimestres() {
        // Returns the combo created in initComponents, unless it was replaced through the setter.
        return jCBTrimestres;
    }
    
    /**
     * Non-static inner class, so it can call JCBTrimestreEvento on the enclosing dialog. It
     * ignores the event object and lets the handler read the combo's current selection.
     */
    public class ComboListener implements ItemListener
    {

		@Override
		public void itemStateChanged(ItemEvent event) {
			// The state change is not checked, so this runs for both the deselection and the
			// selection event that Swing fires on one change. Each run repeats the engine write
			// and the panel reload.
			JCBTrimestreEvento();
			
		}

    }
    
    /**
     * Maps the current trimester selection to a start date stored in the engine entry FINICIO. It
     * then reloads the focused panel so that panel reflects the new date.
     */
    public void JCBTrimestreEvento()
    {
    	String sMsg="";
    	  // Reads the selection straight from the combo. The items are the strings added in
    	  // initResComponents, so the cast to String holds for them.
    	  sMsg=(String)jCBTrimestres.getSelectedItem();
         
          // Parsed before the null check below; the parsed value is only consulted when the text
          // is neither null nor the blank first item.
          Trimestres trim= Trimestres.parseString(sMsg);
          // Both the blank " " item at index 0 and a null selection take the else branch, which
          // sets FINICIO to 01/01/2013. Example: choosing the third-trimester text parses to TRIM3
          // and stores 01/07/2013.
          if (sMsg!=null && !sMsg.equals(" ")) {
              // A parsed value other than TRIM2, TRIM3 or TRIM4 matches no branch here, and
              // FINICIO is left unchanged.
              if(trim.equals(Trimestres.TRIM2))
              {
              	FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO","01/04/2013");
              }
              else if(trim.equals(Trimestres.TRIM3))
              {
              	FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO","01/07/2013");
              }
              else if(trim.equals(Trimestres.TRIM4))
              {
              	FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO","01/10/2013");
              }
          } else {
          	// Start date for the blank item, the same date inicializaCombo maps back to index 0.
          	FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO","01/01/2013");
          }
       
          // Reloads only when the panel in focus implements AEATcontenedores; any other panel type
          // is left as it is.
          JPanel paux = FrameApp.getInstanciaApp().getPanelEnFoco();
          if (AEATcontenedores.class.isAssignableFrom(paux.getClass()))
              ((AEATcontenedores) paux).cargar();
    }

    /** Crea el diálogo. */
    public JDlgMIRA02A() {
        // Must run first because it creates jCBTrimestres and jCBLORCA13DLG, which
        // initResComponents then fills and wires.
        initComponents();
        // Fills both combos and attaches the trimester listener before inicializaCombo changes the
        // selection.
        initResComponents();
        // Runs after the listener is attached. Selecting index 1 to 3 here therefore fires
        // JCBTrimestreEvento, which writes the same FINICIO back and reloads the focused panel.
        // Index 0 is already selected by the initial fill, so choosing it again fires no item
        // event.
        inicializaCombo();
        // Applies the community-of-goods field states once the combos are set up; for any other
        // NIF it changes nothing.
        constructor();
        // Set before the dialog is shown, so showing it blocks the calling code until the dialog
        // closes.
        setModal(true);
        // Help is initialised on the content pane after all components have been added to it.
        AEATHerramientas.initHelp(this.getContentPane());
        // Repeats the name already given in initComponents.
        setName("@JDlgMIRA02A");
        
        // Records LORCA13DLG as it stands once setup is done and before the user edits anything.
        // accionAceptar later passes this opening value to Validaciones.habilitarLorca.
        setMsLorca13Ant(FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("LORCA13DLG"));
        // Called last because situar packs the window, which needs every component created and
        // filled to compute its size.
        situar();

     }

    /** Incluyo valores Trimestres. **/
    private void initResComponents() {
        // Clears the name "Trimestres" given in initComponents, leaving the combo unnamed. Its
        // value is passed to the engine by JCBTrimestreEvento writing FINICIO.
        jCBTrimestres.setName(null);
        // Blank first item at index 0. It maps to FINICIO 01/01/2013 in both directions, and
        // adding it to the empty combo also makes it the selected item.
        jCBTrimestres.addItem(" ");
        // Items 1 to 3 are localized texts. Their order must match the indices 1 to 3 used by
        // inicializaCombo and the TRIM2 to TRIM4 branches in JCBTrimestreEvento.
        jCBTrimestres.addItem(FrameApp.getMessages().getString(
                "menu.segundoTrimestre"));
        jCBTrimestres.addItem(FrameApp.getMessages().getString(
                "menu.tercerTrimestre"));
        jCBTrimestres.addItem(FrameApp.getMessages().getString(
                "menu.cuartoTrimestre"));
        
        // Attached only after all four items exist, so the automatic selection of the first item
        // during filling triggers no engine write.
        jCBTrimestres.addItemListener(escuchador);
        
        /*Combo LORCA13DLG*/
        ObjetoCombo oc;
        // Each ObjetoCombo pairs a key with a description. The empty-key, empty-description item
        // goes in first, so it becomes the combo's initial selection.
        oc=new ObjetoCombo(jCBLORCA13DLG);
		oc.setsClave("");
		oc.setsDescripcion("");
		jCBLORCA13DLG.addItem(oc);
		oc=new ObjetoCombo(jCBLORCA13DLG);
		// Keys "1" and "2" carry the localized descriptions mira.lorcadlg1 and mira.lorcadlg2. The
		// combo is named LORCA13DLG, the same engine key the constructor reads at opening.
		oc.setsClave("1");
		oc.setsDescripcion(FrameApp.getMessages().getString("mira.lorcadlg1"));
		jCBLORCA13DLG.addItem(oc);
		oc=new ObjetoCombo(jCBLORCA13DLG);
		oc.setsClave("2");
		oc.setsDescripcion(FrameApp.getMessages().getString("mira.lorcadlg2"));
		jCBLORCA13DLG.addItem(oc);
        
        
        // Refreshes the look-and-feel delegates of the Lorca combo and its children once its items
        // are in place.
        SwingUtilities.updateComponentTreeUI(jCBLORCA13DLG);
    }

    /**
     * Inicializa el combo.
     */
    public void inicializaCombo() {
        /** Obtengo TrimestreInicio. **/
        String TrimestreInicio = FrameApp.getInstanciaApp()
                .getMotorReglas().obtenerPartidaString("FINICIO");
        // Only a non-null, non-empty FINICIO changes the selection. A missing value, or a date not
        // listed below, keeps the blank item that the initial fill selected. Example: FINICIO
        // 01/07/2013 selects index 2, the third-trimester text.
        if (TrimestreInicio != null && !TrimestreInicio.equals("")) {
            /** Inicio de actividad = 01/01. **/
            if (TrimestreInicio.equals("01/01/2013"))
                jCBTrimestres.setSelectedIndex(0);
            /** Inicio de actividad = 01/04. **/
            else if (TrimestreInicio.equals("01/04/2013"))
                jCBTrimestres.setSelectedIndex(1);
            /** Inicio de actividad = 01/07. **/
            else if (TrimestreInicio.equals("01/07/2013"))
                jCBTrimestres.setSelectedIndex(2);
            /** Inicio de actividad = 01/10. **/
            else if (TrimestreInicio.equals("01/10/2013"))
                jCBTrimestres.setSelectedIndex(3);
        }
    }

    /**
     * Traduce el dialogo.
     */
    public void traducirEspecial() {
        /** Obtengo m_sact. **/
        m_sact = FrameApp.getInstanciaApp().getMotorReglas()
                .obtenerPartidaString("IAE");
        /** Compongo el título con m_sact. **/
        String titulo = FrameApp.getMessages().getString("JDlgVMOD") + " "
                + m_sact;
        // MASEPI is appended in parentheses only when non-empty. Example: IAE "123" and MASEPI "A"
        // give the JDlgVMOD text followed by " 123 (A)".
        String sMasepi = FrameApp.getInstanciaApp().getMotorReglas()
                .obtenerPartidaString("MASEPI");
        if (!sMasepi.equals(""))
            titulo = titulo + " (" + sMasepi + ")";
        // Base-class flag cleared just before the composed title is applied with setTitle.
        setbCambiarTitulo(false);
        setTitle(titulo);
    }

    /**
     * situar.
     */
    private void situar() {
        // pack computes the preferred size from the laid-out components; the next lines enlarge it
        // by 50 pixels in each direction.
        this.pack();
        int w = getWidth() + 50;
        int h = getHeight() + 50;
        setSize(w, h);
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the enlarged window. Example: a packed 400x300 becomes 450x350 and, on a
        // 1280x1024 screen, is placed at (415, 337); integer division drops any half pixel.
        setLocation((d.width - w) / 2, (d.height - h) / 2);
    }

    /**
     * Initialize components.
     */
    private void initComponents() {
        // One GridBagConstraints variable, reassigned to a fresh instance before each component,
        // so no settings leak from one component to the next.
        java.awt.GridBagConstraints gridBagConstraints;

        // The same name is set again by the constructor after initialisation.
        setName("@JDlgMIRA02A");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "5");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "11");
        ((javax.swing.JPanel) getContentPane()).putClientProperty(
                "gestorlistener", "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty(
                "listalistener", "true");
        ((javax.swing.JPanel) getContentPane()).putClientProperty(
                "titulopagina", "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel",
                "0");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indText",
                "21");
        // Grid of nine rows, gridy 0 to 8. Question texts span columns 0 to 2, and their inputs
        // sit in column 3; the Lorca row is the exception.
        java.awt.GridBagLayout layout = new java.awt.GridBagLayout();
        getContentPane().setLayout(layout);
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Read-only text pane used as a label. It is neither editable nor focusable, so Tab moves
        // only between the inputs.
        jTPtextpane0 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0
                .setText("TRIMESTRE DE INICIO DE LA ACTIVIDAD (sólo si la ha iniciado a partir del 1-4-2013)");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // ipadx 20 pads only this first label, which widens the span of columns 0 to 2 that every
        // question text shares.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Created empty here; initResComponents adds its four items and the listener.
        jCBTrimestres = new JComboBox();
        jCBTrimestres.setName("Trimestres");
        jCBTrimestres
                .setToolTipText("TRIMESTRE DE INICIO DE LA ACTIVIDAD (sólo si la ha iniciado a partir del 1-4-2013)");
        jCBTrimestres
                .getAccessibleContext()
                .setAccessibleName(
                        "TRIMESTRE DE INICIO DE LA ACTIVIDAD (sólo si la ha iniciado a partir del 1-4-2013)");
        jCBTrimestres
                .getAccessibleContext()
                .setAccessibleDescription(
                        "TRIMESTRE DE INICIO DE LA ACTIVIDAD (sólo si la ha iniciado a partir del 1-4-2013)");
        // No fill, so the combo keeps its preferred width inside column 3.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jCBTrimestres, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        // Text for the participation-percentage row; the same string is reused as tooltip and
        // accessible name of its field.
        jTPtextpane1.setText("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participación");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane1, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Input fields start empty. Names such as "CB0" match keys that constructor() passes to
        // motor.establecerEstado.
        jTFCB0 = new JTextField("");
        jTFCB0.setName("CB0");
        // Four character columns set only the field's preferred width; they do not limit how much
        // can be typed.
        jTFCB0.setColumns(4);
        jTFCB0.setToolTipText("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participación");
        jTFCB0.getAccessibleContext().setAccessibleName("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participación");
        jTFCB0.getAccessibleContext().setAccessibleDescription("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participación");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCB0, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2");
        // Seasonal-activity row; its input TM0 has no entry in constructor()'s list of states.
        jTPtextpane2.setText("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en el año anterior");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFTM0 = new JTextField("");
        jTFTM0.setName("TM0");
        jTFTM0.setColumns(4);
        jTFTM0.setToolTipText("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en el año anterior");
        jTFTM0.getAccessibleContext().setAccessibleName("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en el año anterior");
        jTFTM0.getAccessibleContext().setAccessibleDescription("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en el año anterior");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFTM0, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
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
        // CENTER anchor combined with HORIZONTAL fill. The fill stretches the pane across its
        // three columns, so the anchor has no visible effect.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane3, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFRL0 = new JTextField("");
        jTFRL0.setName("RL0");
        jTFRL0.setColumns(4);
        jTFRL0.setToolTipText("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: Año de inicio");
        jTFRL0.getAccessibleContext().setAccessibleName("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: Año de inicio");
        jTFRL0.getAccessibleContext().setAccessibleDescription("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: Año de inicio");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFRL0, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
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
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane4, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Yes/no editor. Its name "CM0" is also one of the keys constructor() sets to state 254.
        snCM0 = new AEATSinoEdit();
        snCM0.setName("CM0");
        snCM0.setToolTipText("¿Deducción por rentas obtenidas en Ceuta y Melilla? (S/N)");
        snCM0.getAccessibleContext().setAccessibleName("¿Deducción por rentas obtenidas en Ceuta y Melilla? (S/N)");
        snCM0.getAccessibleContext().setAccessibleDescription("¿Deducción por rentas obtenidas en Ceuta y Melilla? (S/N)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(snCM0, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Section heading for the mandatory data. It spans five columns, covering the Lorca
        // combo's column 4 as well, and a 25-pixel top inset separates it from the rows above.
        jTPtextpane01 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        // Formatted differently from the question texts, which all pass 0 and the flags false,
        // true, false, false.
        jTPtextpane01.setFormato(1, true, false, false, false);
        jTPtextpane01.setName("textpane01");
        jTPtextpane01.setText("Datos de cumplimentación obligatoria");
        jTPtextpane01.setEditable(false);
        jTPtextpane01.setFocusCycleRoot(false);
        jTPtextpane01.setFocusable(false);
        jTPtextpane01.setRequestFocusEnabled(false);
        jTPtextpane01.setOpaque(false);
        jTPtextpane01.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 25;
        getContentPane().add(jTPtextpane01, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane5 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Nº de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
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
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane6, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        // NV0 is added before IN1 but sits one row lower, gridy 7 against 6. Placement follows
        // gridy, not the order of the add calls.
        jTFNV0 = new JTextField("");
        jTFNV0.setName("NV0");
        jTFNV0.setColumns(3);
        jTFNV0.setToolTipText("Indique el número de vehículos afectos a la actividad");
        jTFNV0.getAccessibleContext().setAccessibleName("Indique el número de vehículos afectos a la actividad");
        jTFNV0.getAccessibleContext().setAccessibleDescription("Indique el número de vehículos afectos a la actividad");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFNV0, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Employees field for row 6, placed under the heading although it is built after the
        // vehicles field.
        jTFIN1 = new JTextField("");
        jTFIN1.setName("IN1");
        jTFIN1.setColumns(3);
        jTFIN1.setToolTipText("Nº de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
        jTFIN1.getAccessibleContext().setAccessibleName("Nº de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
        jTFIN1.getAccessibleContext().setAccessibleDescription("Nº de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFIN1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Lorca combo at column 4 of row 8, with ipadx 10 and a 20-pixel right inset. It is the
        // only input outside column 3 and is filled in initResComponents.
        jCBLORCA13DLG = new JComboBox();
        jCBLORCA13DLG.setName("LORCA13DLG");
        jCBLORCA13DLG
                .setToolTipText("Si en 2013 realiza la actividad en LORCA, seleccione lo que proceda");
        jCBLORCA13DLG
                .getAccessibleContext()
                .setAccessibleName(
                        "Si en 2013 realiza la actividad en LORCA, seleccione lo que proceda");
        jCBLORCA13DLG
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Si en 2013 realiza la actividad en LORCA, seleccione lo que proceda");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jCBLORCA13DLG, gridBagConstraints);

        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Five-segment text pane in which each segment gets its own text and alignment. Only
        // segment 4 sets the second boolean flag to true.
        jTPtextpane18 = new es.selbezo.pamo.componentes.AEATJTextPane("textpane18", 5);
        jTPtextpane18.setText(0, "Si en");
        jTPtextpane18.setFormato(0, javax.swing.text.StyleConstants.ALIGN_LEFT, false, false, false, false);
        jTPtextpane18.setText(1, "2013");
        jTPtextpane18.setFormato(1, javax.swing.text.StyleConstants.ALIGN_JUSTIFIED, false, false, false, false);
        jTPtextpane18.setText(2, "realiza la actividad en");
        jTPtextpane18.setFormato(2, javax.swing.text.StyleConstants.ALIGN_LEFT, false, false, false, false);
        jTPtextpane18.setText(3, "LORCA,");
        jTPtextpane18.setFormato(3, javax.swing.text.StyleConstants.ALIGN_JUSTIFIED, false, false, false, false);
        jTPtextpane18.setText(4, "seleccione lo que proceda");
        jTPtextpane18.setFormato(4, javax.swing.text.StyleConstants.ALIGN_LEFT, false, true, false, false);

        // Not focusable and not opaque, like the single-text labels above. Unlike them, no
        // setEditable call is made on this pane.
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans columns 0 to 3 so its text lines up with the combo in column 4. The 25-pixel left
        // inset indents it relative to the other rows.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane18, gridBagConstraints);        
    }
 

    /**
     * Si el NIF es de comunidad de bienes, pone los campos en estado 254.
     */
    public void constructor() {
        // Shared rule engine obtained from the application instance, the same one used by every
        // other method here.
        IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
        // For a community-of-goods NIF the nine listed keys get state 254; otherwise no state is
        // changed. Of these keys, CB0, CM0, RL0 and NV0 name inputs in this dialog, while ME0,
        // CC0, SL0, TRC and NTRC have no component here.
        if (FuncionesModulos.esNIFComBienes()) { 
        motor.establecerEstado("CB0",  254);
        motor.establecerEstado("CM0",  254);
        motor.establecerEstado("RL0",  254);
        motor.establecerEstado("NV0",  254);
        motor.establecerEstado("ME0",  254);
        motor.establecerEstado("CC0",  254);
        motor.establecerEstado("SL0",  254);
        motor.establecerEstado("TRC",  254);
        motor.establecerEstado("NTRC", 254);
        }       
    }

    /**
     * cargar.
     *
     * @return boolean
     */
    public boolean cargar() {
        // Loading is delegated entirely to the engine-backed list. JCBTrimestreEvento calls cargar
        // on the focused panel, which may be this dialog.
        return m_lComponentes.cargar();

    }

    /**
     * Coloca foco inicial.
     */
    public void setInitialFocus() {
    }

    /**
     * raiz.
     *
     * @return String
     */
    public String raiz() {
        // Root value comes from the engine-backed list.
        return m_lComponentes.raiz();
    }

    /**
     * getError.
     *
     * @return boolean
     */
    public boolean getError() {
        // Error state comes from the engine-backed list rather than from puedoSalir's result.
        return m_lComponentes.getError();
    }

    /**
     * tieneContenido.
     *
     * @return boolean
     */
    public boolean tieneContenido() {
        // Content check forwarded to the engine-backed list.
        return m_lComponentes.tieneContenido();
    }

    /**
     * Puede Salir prevalidaciones.
     * 
     * @return boolean
     */
    public boolean puedoSalir() {
        // Prior-data validation for this dialog. A false result here does not return early: the
        // repeated-IAE check still runs, and either failing makes the method return false.
        boolean bOK = ValidacionesDatosPrevios.validaMira02A(false);
        if (!bOK) {
            // setInitialFocus is empty, so a failed validation does not move focus.
            setInitialFocus();
        }
        /* Comprobamos la identificación Inicial*/
        /*
         * Miramos a ver si hemos recibido el parámetro. 
         *  
         */
        if(idIAEEscrito==0)
        {
        	// Zero means no identifier was set through the public field. It is then read from the
        	// engine's IDIAE entry and kept for later calls. An empty or non-numeric entry makes
        	// Integer.parseInt throw NumberFormatException.
        	idIAEEscrito=Integer.parseInt(FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("IDIAE"));
        }
        /*Si el IAE está repetido no podemos continuar*/
        if(FuncionesModulos.IaeRepetido(idIAEEscrito))
        {
        	// A repeated IAE blocks closing even when the validation above passed.
        	bOK = false;
        }
        return bOK;
    }

    /**
     * accionAceptar.
     *
     * @return boolean
     */
    public boolean accionAceptar() {
        // The steps below run only when puedoSalir succeeds. Otherwise nothing is recalculated and
        // false is returned.
        if (puedoSalir()) {
            // -- si el usuario habia pulsado el aspa de cerrar,
            // despues de haber validado todo correctamente
            // debemos de dejar el sw en false para que pinte
            if (JDlgContenedorDlg.getsePulsoAspaDeCerrar())
                JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
        	 /* Cálculo de la deuda
             * **/
        	Validaciones.habilitarLorca(getMsLorca13Ant());
        	// Recalculates the activity with the argument "false", after Lorca handling for the
        	// opening value has been applied.
        	CalculosModulos.calculaActividad("false");
 
            // true is returned only after both the Lorca step and the recalculation have run.
            return true;
        }
        // Reached when validation or the repeated-IAE check failed.
        return false;
    }

    /**
     * accionAyuda.
     */
    public void accionAyuda() {
    }

    /**
     * accionCalculadora.
     */
    public void accionCalculadora() {
    }

    /**
     * accionCancelarValidando.
     *
     * @return boolean
     */
    public boolean accionCancelarValidando() {
        // Calls the inherited restaurarValoresIniciales and then always reports success, so
        // cancelling runs no validation and never blocks.
        restaurarValoresIniciales();
        return true;
    }

    /**
     * accionConsulta.
     */
    public void accionConsulta() {
    }

    /**
     * devolucion.
     *
     * @return String
     */
    public String devolucion() {
        // The dialog hands no value back to its caller; the data stays in the engine.
        return null;
    }

    /**
     * setParametro.
     *
     * @param param
     *            nombre del parámetro
     * @param param1
     *            valor del parámetro
     */
    public void setParametro(String param,Object param1) {
    }

    // Variables declaration - do not modify
    /**
     * jTPtextpane0.
     */
    private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane0;

    /**
     * jCBTrimestres.
     */
    private JComboBox jCBTrimestres;

    /**
     * jTPtextpane1.
     */
    private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane1;

    /**
     * jTFCB0.
     */
    private JTextField jTFCB0;

    /**
     * jTPtextpane2.
     */
    private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane2;

    /**
     * jTFTM0.
     */
    private JTextField jTFTM0;

    /**
     * jTPtextpane3.
     */
    private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane3;

    /**
     * jTFRL0.
     */
    private JTextField jTFRL0;

    /**
     * jTPtextpane4.
     */
    private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane4;

    /**
     * snCM0.
     */
    private es.selbezo.pamo.componentes.AEATSinoEdit snCM0;

    /**
     * jTPtextpane01.
     */
    private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane01;

    /**
     * jTPtextpane5.
     */
    private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane5;

    /**
     * jTPtextpane6.
     */
    private es.selbezo.pamo.componentes.JTextPaneRaya jTPtextpane6;

    /**
     * jTFNV0.
     */
    private JTextField jTFNV0;

    /**
     * jTFIN1.
     */
    private JTextField jTFIN1;

    /**
     * jCBLORCA13DLG.
     */
    private JComboBox jCBLORCA13DLG;


    /**
     * jTPtextpane18.
     */
    private es.selbezo.pamo.componentes.AEATJTextPane jTPtextpane18;
    // End of variables declaration 
}
