/*
 * Builds a modal Swing dialog for the previous data of one activity: start trimester,
 * participation percentage, season days, start year, a Ceuta and Melilla yes/no, employees, truck
 * and vehicle data, and a Lorca option. The constructor lays out the components and fills both
 * combo boxes. It then selects the trimester that matches the engine item FINICIO and lets
 * constructor() mark engine items when FuncionesModulos.esNIFComBienes() holds. Loading, root,
 * error and content queries are passed to an AEATListaConMotor. Changing the trimester writes
 * FINICIO to the rule engine and reloads the focused panel; accepting runs validation and a
 * repeated-IAE check, then calls habilitarLorca with the LORCA13DLG value read at opening and
 * recalculates the activity.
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

public class JDlgMIRA02B extends JDialogo implements AEATcontenedores, Lanzable{

	static final long serialVersionUID = 0;
	
	/**
	 * Component list backed by the rule engine; cargar, raiz, getError and tieneContenido all
	 * return whatever this list answers, so those results never come from state kept in this
	 * class.
	 */
	private AEATlistaComponentes m_lComponentes = new AEATListaConMotor();

	/**
	 * Holds the engine item LORCA13DLG as it was when the dialog was built, before the user could
	 * touch the Lorca combo; accionAceptar passes this value, not the current one, to
	 * Validaciones.habilitarLorca. It is an empty string only until the constructor overwrites it.
	 */
	private String msLorca13Ant="";
	
	/**
	 * Listener for the trimester combo. It ignores the event's state change, so one change of
	 * selection calls JCBTrimestreEvento twice, once for the DESELECTED and once for the SELECTED
	 * event; both calls read the combo's current selection and write the same FINICIO value.
	 */
	@SuppressWarnings("deprecation")
	public class ComboListener implements ItemListener{
		@SuppressWarnings("static-access")
		public void itemStateChanged(ItemEvent e) {
				JCBTrimestreEvento();
		}
	}

	/**
	 * Value of the engine item IAE read in traducirEspecial; it is used only to build the dialog
	 * title.
	 */
	private String m_sact;
	/**
	 * Single listener instance, registered on jCBTrimestres in initResComponents after the items
	 * are added.
	 */
	ComboListener escuchador = new ComboListener(); 
	/**
	 * IAE identifier that puedoSalir checks for repeats. Zero means "not known yet": puedoSalir
	 * then parses it from the engine item IDIAE. Code that sets a non-zero value beforehand makes
	 * puedoSalir skip that lookup.
	 */
	public int idIAEEscrito=0;

	public String getMsLorca13Ant() {
		return msLorca13Ant;
	}

	public void setMsLorca13Ant(String msLorca13Ant) {
		this.msLorca13Ant = msLorca13Ant;
	}

	/**
	 * Only swaps the field: the combo already placed in the layout keeps its place and its
	 * listener, while JCBTrimestreEvento and inicializaCombo read the new one.
	 */
	public void setjCBTrimestres(JComboBox jCBTrimestres) {
		this.jCBTrimestres = jCBTrimestres;
	}

	public JComboBox getjCBTrimestres() {
		return jCBTrimestres;
	}

	/**
	 * Maps the selected trimester to its start date and writes it to the engine item FINICIO:
	 * second gives 01/04/2013, third 01/07/2013, fourth 01/10/2013, and the blank entry or no
	 * selection gives 01/01/2013. A parsed trimester that equals none of TRIM2, TRIM3 or TRIM4
	 * leaves FINICIO as it was. Afterwards the main frame's focused panel is reloaded from the
	 * engine so it reflects the new date.
	 */
	public void JCBTrimestreEvento() {
		String tr = (String)jCBTrimestres.getSelectedItem();
		
		// Converts the displayed text, which comes from the message bundle, into the Trimestres
		// value compared below.
		Trimestres trims = Trimestres.parseString(tr);
		// A single space is the blank first entry added in initResComponents, so it is handled
		// like no selection at all.
		if (tr!=null && !tr.equals(" ")) {
			if (trims.equals(Trimestres.TRIM2))
				FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO", "01/04/2013");
			else if (trims.equals(Trimestres.TRIM3))
				FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO", "01/07/2013");
			else if (trims.equals(Trimestres.TRIM4))
				FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO", "01/10/2013");
		} else {
			FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO", "01/01/2013");
		}
				
		// The focused panel is reloaded only when it implements AEATcontenedores, because cargar
		// is declared there; any other panel is left alone.
		JPanel panelAux = FrameApp.getInstanciaApp().getPanelEnFoco();
		if(AEATcontenedores.class.isAssignableFrom(panelAux.getClass())){
			((AEATcontenedores)panelAux).cargar();
		}
	}
	
	/**
	 * Call order matters: initComponents creates the combos, initResComponents fills them and then
	 * adds the listener, and inicializaCombo relies on those items being at fixed indexes. Since
	 * the listener is already active, inicializaCombo choosing index 1, 2 or 3 runs
	 * JCBTrimestreEvento, which writes the same FINICIO back and reloads the focused panel; index
	 * 0 is already selected by the first addItem, so choosing it fires no event.
	 */
	public JDlgMIRA02B() {
		initComponents();
	    initResComponents();
	    inicializaCombo();
		constructor();
		setModal(true);
		AEATHerramientas.initHelp(getContentPane());
		setName("@JDlgMIRA02B");
		// Read after constructor() has set engine states, and before the user can edit anything,
		// so accionAceptar later has the value the dialog opened with whatever the user picks.
		setMsLorca13Ant(FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("LORCA13DLG"));
		// Sizing comes last because pack needs every component to be present.
		situar();
	}
	
	/**
	 * Fills the two combo boxes with their choices and wires the trimester listener.
	 */
	private void initResComponents() {
		// Clears the name "Trimestres" given in initComponents; the trimester choice reaches the
		// engine through JCBTrimestreEvento instead.
		jCBTrimestres.setName(null);
		// Item order fixes the indexes used by inicializaCombo: 0 blank, 1 second, 2 third and 3
		// fourth trimester. There is no first-trimester entry; the blank entry maps to 01/01/2013.
		jCBTrimestres.addItem(" ");
		jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.segundoTrimestre"));
		jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.tercerTrimestre"));
		jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.cuartoTrimestre"));
		// Added after the four items, so filling the combo, including the automatic selection of
		// the first item, fires no listener call.
		jCBTrimestres.addItemListener(escuchador);

		// Lorca choices in order: key "" with an empty description, then keys "1" and "2" whose
		// descriptions come from the message bundle.
		ObjetoCombo oc = new ObjetoCombo(jCBLORCA13DLG);
		oc.setsClave("");
		oc.setsDescripcion("");
		jCBLORCA13DLG.addItem(oc);
			
		ObjetoCombo oc1 = new ObjetoCombo(jCBLORCA13DLG);
		oc1.setsClave("1");
		oc1.setsDescripcion(FrameApp.getMessages().getString("mira.lorcadlg1"));
		jCBLORCA13DLG.addItem(oc1);

		ObjetoCombo oc2 = new ObjetoCombo(jCBLORCA13DLG);
		oc2.setsClave("2");
		oc2.setsDescripcion(FrameApp.getMessages().getString("mira.lorcadlg2"));
		jCBLORCA13DLG.addItem(oc2);

	    // Re-applies the look and feel to the Lorca combo after its ObjetoCombo items were added.
	    SwingUtilities.updateComponentTreeUI(jCBLORCA13DLG);
	}
    

	/**
	 * Reverse of JCBTrimestreEvento: selects the entry whose date equals FINICIO, so "01/07/2013"
	 * selects index 2, the third trimester. A null, empty or unlisted date keeps the current
	 * selection, which right after initResComponents is the blank entry.
	 */
	public void inicializaCombo(){
		String fechaActual = FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("FINICIO");
		
		if (fechaActual != null && !fechaActual.equals("")){// distinto nulo y distinto vacío
			if (fechaActual.equals("01/01/2013")){
				jCBTrimestres.setSelectedIndex(0);
			} else if (fechaActual.equals("01/04/2013")){
				jCBTrimestres.setSelectedIndex(1);
			} else if (fechaActual.equals("01/07/2013")){
				jCBTrimestres.setSelectedIndex(2);
			} else if (fechaActual.equals("01/10/2013")){
				jCBTrimestres.setSelectedIndex(3);
			}
		}
	}
	/**
	 * Title is the JDlgVMOD message, a space and the IAE value, followed by the MASEPI value in
	 * parentheses when that is not empty; with IAE "X1" and MASEPI "AB" it reads "<message> X1
	 * (AB)", and with an empty MASEPI just "<message> X1".
	 */
	@Override
	public void traducirEspecial() {
	    m_sact = FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("IAE");
	    
	    String s = FrameApp.getMessages().getString("JDlgVMOD") + " " + m_sact;
	    String sIniApe =	FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("MASEPI");
	    if (!sIniApe.equals(""))
	            s += " (" + sIniApe + ")";
	    setbCambiarTitulo(false);
	    setTitle(s);
	}
	
	/**
	 * Packs to the preferred size, adds 50 pixels to width and height, and centres on the screen.
	 * For a packed 600x400 dialog on a 1280x1024 screen the size becomes 650x450 and the location
	 * (315, 287).
	 */
	private void situar() {
		pack();
		int anchura = this.getWidth() + 50;
		int altura = this.getHeight() + 50;
		setSize(anchura, altura);
		Dimension scr = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((scr.width - anchura) / 2, (scr.height - altura) / 2);
	}
	
	
	/**
	 * Builds every component on one GridBagLayout. Each label spans columns 0 to 2 and its input
	 * sits in column 3 of the same row, rows 0 to 9. Row 5 is a header across five columns with 25
	 * pixels above it, and row 10 holds the Lorca text over four columns with its combo in column
	 * 4. Each component gets a fresh GridBagConstraints, so no setting carries over. Inputs are
	 * placed by gridy, not by the order they are added: TRC, NTRC and NV0 go to rows 7 to 9 before
	 * IN1 goes to row 6.
	 */
	private void initComponents() {
        // Establezco la conexion entre las variables automaticas y el panel
		this.setName("@JDlgMIRA02B");

		((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamx", "5");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamy", "13");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("indText", "19");
		// The layout is set before any add call so every component is placed with its constraints.
		this.getContentPane().setLayout(new GridBagLayout());
		
		java.awt.GridBagConstraints gridBagConstraints;
		
//      DISTRIBUCION DEL PANEL
		
//		TRIMESTRE DE INICIO


	    gridBagConstraints = new java.awt.GridBagConstraints();
		// Labels are read-only, transparent and not focusable, so keyboard focus moves only
		// between the inputs in column 3.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("TRIMESTRE DE INICIO DE LA ACTIVIDAD (sólo si la ha iniciado a partir del 1-4-2013)");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 20;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 5;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jCBTrimestres = new javax.swing.JComboBox();
		// Named here, but initResComponents clears this name again.
		jCBTrimestres.setName("Trimestres");
		jCBTrimestres.setToolTipText("TRIMESTRE DE INICIO DE LA ACTIVIDAD (sólo si la ha iniciado a partir del 1-4-2013)");
		jCBTrimestres.getAccessibleContext().setAccessibleName("TRIMESTRE DE INICIO DE LA ACTIVIDAD (sólo si la ha iniciado a partir del 1-4-2013)");
		jCBTrimestres.getAccessibleContext().setAccessibleDescription("TRIMESTRE DE INICIO DE LA ACTIVIDAD (sólo si la ha iniciado a partir del 1-4-2013)");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jCBTrimestres,gridBagConstraints);

//      COMUNIDAD SOCIEDAD CIVIL O SIMILAR
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participación");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 5;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane1, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Input names such as CB0 are the same strings as the engine items that constructor() sets
		// state for: CB0, CM0, RL0, NV0, TRC and NTRC.
		jTFCB0 = new JTextField("");
		jTFCB0.setName("CB0");
		jTFCB0.setColumns(4);
		jTFCB0.setToolTipText("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participación");
		jTFCB0.getAccessibleContext().setAccessibleName("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participación");
		jTFCB0.getAccessibleContext().setAccessibleDescription("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participación");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFCB0, gridBagConstraints);

		
//      ACTIVIDAD DE TEMPORADA
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en el año anterior");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 5;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFTM0 = new JTextField("");
		jTFTM0.setName("TM0");
		jTFTM0.setColumns(4);
		jTFTM0.setToolTipText("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en el año anterior");
		jTFTM0.getAccessibleContext().setAccessibleName("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en el año anterior");
		jTFTM0.getAccessibleContext().setAccessibleDescription("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en el año anterior");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFTM0, gridBagConstraints);

		
//      NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: AÑO DE INICIO	
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: Año de inicio");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 5;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;	
		this.getContentPane().add(jTPtextpane3, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFRL0 = new JTextField("");
		jTFRL0.setName("RL0");
		jTFRL0.setColumns(4);
		jTFRL0.setToolTipText("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: Año de inicio");
		jTFRL0.getAccessibleContext().setAccessibleName("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: Año de inicio");
		jTFRL0.getAccessibleContext().setAccessibleDescription("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: Año de inicio");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFRL0, gridBagConstraints);

        
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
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
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane4, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Yes/no edit for the Ceuta and Melilla question; its name CM0 is one of the items
		// constructor() may set state 254 on.
		snCM0 = new AEATSinoEdit();		
		snCM0.setName("CM0");
		snCM0.setToolTipText("¿Deducción por rentas obtenidas en Ceuta y Melilla? (S/N)");
		snCM0.getAccessibleContext().setAccessibleName("¿Deducción por rentas obtenidas en Ceuta y Melilla? (S/N)");
		snCM0.getAccessibleContext().setAccessibleDescription("¿Deducción por rentas obtenidas en Ceuta y Melilla? (S/N)");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
		this.getContentPane().add(snCM0, gridBagConstraints);
		
//      DATOS DE CUMPLIMENTACIÓN OBLIGATORIA
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane01 = new JTextPaneRaya();
		// The header is formatted differently from the other labels and spans all five columns
		// instead of three.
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
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 5;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    // The 25-pixel top inset separates the mandatory block of rows 5 to 10 from the optional
	    // rows above.
	    gridBagConstraints.insets.top = 25;
		this.getContentPane().add(jTPtextpane01, gridBagConstraints);

		
//      Nº de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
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
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane5, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false, false);
		jTPtextpane6.setName("textpane6");
		// The embedded line break makes this label two lines tall, which is why its X field below
		// is anchored to the bottom of its cell.
		jTPtextpane6.setText("Si la actividad se realiza con tractocamiones y el titular carece de\nsemirremolques, marque X");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 5;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 5;
		this.getContentPane().add(jTPtextpane6, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Si la actividad se realiza con un único tractocamión y sin\nsemirremolques, marque X");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 5;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 5;
		this.getContentPane().add(jTPtextpane7, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Indique el número de vehículos afectos a la actividad");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 5;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 5;
		this.getContentPane().add(jTPtextpane8, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFTRC = new JTextField("");
		jTFTRC.setName("TRC");
		// Two columns are enough for the single X this field asks for.
		jTFTRC.setColumns(2);
		jTFTRC.setToolTipText("Si la actividad se realiza con tractocamiones y el titular carece de semirremolques, marque X");
		jTFTRC.getAccessibleContext().setAccessibleName("Si la actividad se realiza con tractocamiones y el titular carece de semirremolques, marque X");
		jTFTRC.getAccessibleContext().setAccessibleDescription("Si la actividad se realiza con tractocamiones y el titular carece de semirremolques, marque X");		
		// SOUTHWEST keeps the small X field level with the last line of the two-line label in the
		// same row.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 5;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFTRC, gridBagConstraints);

		// Same placement rule as TRC, one row lower, beside the other two-line label.
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFNTRC = new JTextField("");
		jTFNTRC.setName("NTRC");
		jTFNTRC.setColumns(2);
		jTFNTRC.setToolTipText("Si la actividad se realiza con un único tractocamión y sin semirremolques, marque X");
		jTFNTRC.getAccessibleContext().setAccessibleName("Si la actividad se realiza con un único tractocamión y sin semirremolques, marque X");
		jTFNTRC.getAccessibleContext().setAccessibleDescription("Si la actividad se realiza con un único tractocamión y sin semirremolques, marque X");		
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 5;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFNTRC, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFNV0 = new JTextField("");
		jTFNV0.setName("NV0");
		jTFNV0.setColumns(3);
		jTFNV0.setToolTipText("Indique el número de vehículos afectos a la actividad");
		jTFNV0.getAccessibleContext().setAccessibleName("Indique el número de vehículos afectos a la actividad");
		jTFNV0.getAccessibleContext().setAccessibleDescription("Indique el número de vehículos afectos a la actividad");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFNV0, gridBagConstraints);
		
		// Added last among the inputs but placed in row 6, next to the employee-count label.
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFIN1 = new JTextField("");
		jTFIN1.setName("IN1");
		jTFIN1.setColumns(3);
		jTFIN1.setToolTipText("Nº de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
		jTFIN1.getAccessibleContext().setAccessibleName("Nº de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
		jTFIN1.getAccessibleContext().setAccessibleDescription("Nº de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFIN1, gridBagConstraints);
		
 		//---- Si en 2013 realiza la actividad en Lorca -----
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Five-segment text: each of indexes 0 to 4 gets its own text and format, so the number
		// passed to the constructor must cover every index used below.
		jTPtextpane16 = new AEATJTextPane("textpane16", 5);
		jTPtextpane16.setText(0, "Si en");
		jTPtextpane16.setFormato(0, 0, false, false, false, false);
		jTPtextpane16.setText(1, "2013");
		jTPtextpane16.setFormato(1, 3, false, false, false, false);
		jTPtextpane16.setText(2, "realiza la actividad en");
		jTPtextpane16.setFormato(2, 0, false, false, false, false);
		jTPtextpane16.setText(3, "LORCA,");
		jTPtextpane16.setFormato(3, 3, false, false, false, false);
		jTPtextpane16.setText(4, "seleccione lo que proceda");
		jTPtextpane16.setFormato(4, 0, false, true, false, false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 5;
	    gridBagConstraints.insets.left = 25;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 5;
		this.getContentPane().add(jTPtextpane16, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Named LORCA13DLG, the same item the constructor reads into msLorca13Ant.
		jCBLORCA13DLG = new javax.swing.JComboBox();
		jCBLORCA13DLG.setName("LORCA13DLG");
		jCBLORCA13DLG.setToolTipText("Si en 2013 realiza la actividad en LORCA, seleccione lo que proceda");
		jCBLORCA13DLG.getAccessibleContext().setAccessibleName("Si en 2013 realiza la actividad en LORCA, seleccione lo que proceda");
		jCBLORCA13DLG.getAccessibleContext().setAccessibleDescription("Si en 2013 realiza la actividad en LORCA, seleccione lo que proceda");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 10;
		// Ten pixels of extra width and a 20-pixel right inset keep the widest Lorca description
		// from touching the dialog edge.
		gridBagConstraints.ipadx = 10;
	    gridBagConstraints.weightx = 0.0D;
	    gridBagConstraints.weighty = 0.0D;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;
	    gridBagConstraints.insets.right = 20;
	    gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jCBLORCA13DLG,gridBagConstraints);
	}
	
//	Variables del módulo de datos previos
	private JTextPaneRaya jTPtextpane0;

	private JComboBox jCBTrimestres;

	private JTextPaneRaya jTPtextpane1;

	private JTextField jTFCB0;

	private JTextPaneRaya jTPtextpane2;

	private JTextField jTFTM0;

	private JTextPaneRaya jTPtextpane3;
	
	private JTextField jTFRL0;

	private JTextPaneRaya jTPtextpane4;

	private AEATSinoEdit snCM0;

	private JTextPaneRaya jTPtextpane01;

	private JTextPaneRaya jTPtextpane5;

	private JTextPaneRaya jTPtextpane6;

	private JTextPaneRaya jTPtextpane7;

	private JTextPaneRaya jTPtextpane8;

	private JTextField jTFTRC;

	private JTextField jTFNTRC;
	
	private JTextField jTFNV0;

	private JTextField jTFIN1;
	
	private AEATJTextPane jTPtextpane16;

	private JComboBox jCBLORCA13DLG;
	
	/**
	 * When FuncionesModulos.esNIFComBienes() is true, sets engine state 254 on nine items. Six of
	 * them (CB0, CM0, RL0, NV0, TRC, NTRC) are inputs of this dialog; ME0, CC0 and SL0 have no
	 * component here, and TM0 and IN1 are not touched. It runs from the Java constructor after the
	 * combos are set up and before LORCA13DLG is captured.
	 */
	@Override
	public void constructor() {
		IMotor m = FrameApp.getInstanciaApp().getMotorReglas();
		if (FuncionesModulos.esNIFComBienes()) {
			m.establecerEstado("CB0",254);
			m.establecerEstado("CM0",254);
			m.establecerEstado("RL0",254);
			m.establecerEstado("NV0",254);
			m.establecerEstado("ME0",254);
			m.establecerEstado("CC0",254);
			m.establecerEstado("SL0",254);
			m.establecerEstado("TRC",254);
			m.establecerEstado("NTRC",254);
		}
		
	}

	
	/**
	 * The initial true is always replaced by the component list's own result.
	 */
	public boolean cargar() {
		boolean valido = true;
		
		valido = m_lComponentes.cargar();
		return valido;
	}
	
	/**
	 * Empty, so a failed validation in puedoSalir does not move the focus.
	 */
	public void setInitialFocus() {
	}
	public String raiz(){
		return m_lComponentes.raiz();
	}

	public boolean getError() {
		return m_lComponentes.getError();
	}

	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}
 
	/**
	 * Parameters passed in are ignored by this dialog.
	 */
	@Override
	public void setParametro(String nombreparam, Object parametro) {
		
	}
	
	/**
	 * Exit is allowed only when ValidacionesDatosPrevios.validaMira02B(false) passes and
	 * FuncionesModulos.IaeRepetido reports no repeat for idIAEEscrito. The repeat check runs even
	 * after validation has already failed, so a missing IDIAE is looked up on the first call
	 * whatever the validation result.
	 */
	public boolean puedoSalir() {
		boolean estadoSalida = false;
	
		estadoSalida = ValidacionesDatosPrevios.validaMira02B(false);
		if (!estadoSalida)
			setInitialFocus();
		
		if (idIAEEscrito==0) {
			// Integer.parseInt throws NumberFormatException for text that is not an integer, such
			// as an empty IDIAE, and that exception leaves puedoSalir. A parsed value of 0 keeps
			// the field at its "unknown" value, so the lookup repeats on the next call.
			idIAEEscrito = Integer.parseInt(FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("IDIAE"));
		}
		if (FuncionesModulos.IaeRepetido(idIAEEscrito)) {
				estadoSalida = false;
		}
		
		return estadoSalida;
	}
	

	/**
	 * On a successful puedoSalir this clears the close-button flag, enables Lorca handling from
	 * the opening value, recalculates the activity, and returns true; otherwise it changes nothing
	 * and returns false so the dialog stays open.
	 */
	public boolean accionAceptar() {
		boolean estadoSalida = false;
		// Comprobamos el estado de los datos del panel ...
		if (puedoSalir()) {
			// The flag is shared through static accessors on JDlgContenedorDlg, so it is reset
			// here once the data has been accepted.
			if (JDlgContenedorDlg.getsePulsoAspaDeCerrar())
				JDlgContenedorDlg.setsePulsoAspaDeCerrar(false); // volvemos a poner a falsa la señal
			// Uses the LORCA13DLG value captured at construction, not the combo's current choice.
			Validaciones.habilitarLorca(getMsLorca13Ant());
			// Recalculation happens only after validation and the repeat check have both passed.
			CalculosModulos.calculaActividad("false");
			
			estadoSalida = true;
		}
		return estadoSalida;
	}
	
	/**
	 * Help, calculator and query actions do nothing in this dialog.
	 */
	public void accionAyuda() {

	}
	public void accionCalculadora() {

	}
	/**
	 * Restores the values the dialog started with and always allows the cancel to proceed, without
	 * running any validation.
	 */
	public boolean accionCancelarValidando() {
		restaurarValoresIniciales();
		return true;
	}

	
	public void accionConsulta() {

	}
	
	/**
	 * This dialog hands no value back to its caller.
	 */
	public String devolucion() {
		return null;
	}


}
