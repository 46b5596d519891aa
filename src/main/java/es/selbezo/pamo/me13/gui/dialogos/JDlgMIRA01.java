/*
 * Builds and runs a modal Swing dialog in which the user enters preliminary data for one activity:
 * start quarter, participation percentage, season days, start year, yes/no answers, vehicle count,
 * municipality size, employee count and a three-option LORCA13DLG choice. Values move through the
 * shared rule engine returned by FrameApp.getInstanciaApp().getMotorReglas(): named components are
 * read and written through an AEATListaConMotor, while listeners write FINICIO and CC0 straight
 * into the engine. The constructor needs its steps in order: initComponents creates every field,
 * initResComponents fills the combos and adds the listeners, inicializaCombo selects the quarter
 * from FINICIO, and the LORCA13DLG value is read once into msLorca13Ant. On accept, puedoSalir
 * validates and rejects a repeated IAE id; accionAceptar then calls Validaciones.habilitarLorca
 * with the value read at opening and recalculates the activities, while cancel restores the
 * initial values.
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
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

/**
 * Dialogo de datos previos de la actividad (MIRA01).
 *
 */
public class JDlgMIRA01 extends JDialogo implements AEATcontenedores,Lanzable {

	/**
	 * Fixed serialization id; the dialog keeps no state of its own that is serialized on purpose,
	 * as all values live in the rule engine.
	 */
	static final long serialVersionUID = 0L;

	/**
	 * Component list that cargar, raiz, getError and tieneContenido delegate to; it is an
	 * AEATListaConMotor, so its data comes from the same rule engine the listeners write to.
	 */
	private AEATlistaComponentes m_lComponentes = new AEATListaConMotor();

	/**
	 * IAE value from the rule engine, read in traducirEspecial and shown in the dialog title.
	 */
	private String m_sact;

	/**
	 * LORCA13DLG value read from the engine at the end of the constructor, before the user can
	 * edit anything; accionAceptar passes it to Validaciones.habilitarLorca. Starts as "" until
	 * then.
	 */
	private String msLorca13Ant = "";
	/**
	 * Single listener instance; initResComponents adds it to jCBTrimestres only after the items
	 * are in, so filling the combo does not write FINICIO.
	 */
	ComboListener escuchador = new ComboListener();

	/**
	 * Cached IAE id used by puedoSalir for the repeated-activity check. 0 means not read yet; on
	 * the first puedoSalir it is parsed from IDIAE and then kept, so later engine changes to IDIAE
	 * are not seen unless a caller resets this public field to 0 or sets it directly.
	 */
	public int idIAEEscrito = 0;

	/**
	 * @return the msLorca13Ant
	 */
	public String getMsLorca13Ant() {
		// Returns the LORCA13DLG value captured when the dialog was built, or any value set later
		// through the setter.
		return msLorca13Ant;
	}

	/**
	 * @param msLorca13Ant
	 *            the msLorca13Ant to set
	 */
	public void setMsLorca13Ant(String msLorca13Ant) {
		// Replaces the captured LORCA13DLG value; accionAceptar passes whatever is held here when
		// it calls habilitarLorca.
		this.msLorca13Ant = msLorca13Ant;
	}

	/**
	 * Label for the start-quarter combo, created in initComponents at row 0.
	 */
	private JTextPaneRaya jTPtextpane0;

	/**
	 * Quarter combo: index 0 is a blank item, then the second, third and fourth quarter texts from
	 * the message bundle, in that order, which inicializaCombo relies on when it maps dates to
	 * indexes.
	 */
	private javax.swing.JComboBox jCBTrimestres;

	/**
	 * Only the field is replaced; the new combo is not added to the content pane, not filled and
	 * not given the ComboListener, so JCBTrimestreEvento and inicializaCombo will then act on
	 * whatever the caller passes.
	 */
	public void setjCBTrimestres(javax.swing.JComboBox jCBTrimestres){
		this.jCBTrimestres=jCBTrimestres;
	}


	/**
	 * Returns the combo currently held in the field, normally the one built in initComponents.
	 */
	public javax.swing.JComboBox getjCBTrimestres(){
		return this.jCBTrimestres;
	}


	/**
	 * Turns the selected quarter into a start date in the engine's FINICIO item and then reloads
	 * the panel that has focus. Example: when the selected text parses to TRIM3, FINICIO becomes
	 * "01/07/2013"; a blank or null selection writes "01/01/2013". A non-blank value that parses
	 * to none of TRIM2, TRIM3 or TRIM4 writes nothing, but the panel is still reloaded.
	 */
	public void JCBTrimestreEvento(){
		// Reads the visible text of the item; the combo holds plain strings, so the cast matches
		// what initResComponents adds.
		String sTrimestre = (String) jCBTrimestres.getSelectedItem();
		// Parsed before the null check, so parseString also receives a null when nothing is
		// selected; the result is only compared inside the non-blank branch.
		Trimestres trim =Trimestres.parseString(sTrimestre);

		// The first item added in initResComponents is a single space, so it counts as no quarter,
		// the same as null.
		if(sTrimestre!=null && !sTrimestre.equals(" ")){
			if(trim.equals(Trimestres.TRIM2)){
				// Second quarter: the activity is taken to start on the first day of April.
				FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO", "01/04/2013");
			}
			else if(trim.equals(Trimestres.TRIM3)){
				// Third quarter: start date of the first day of July.
				FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO", "01/07/2013");
			}
			else if(trim.equals(Trimestres.TRIM4)){
				// Fourth quarter: start date of the first day of October.
				FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO", "01/10/2013");
			}
		}
		else{
			// Blank or no selection resets the start to the first day of the year, the same value
			// inicializaCombo maps back to index 0.
			FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("FINICIO", "01/01/2013");
		}
		// The panel in focus is the one behind this dialog; reloading it after FINICIO changes
		// lets it show values the engine derives from the new date.
		javax.swing.JPanel panelActivo = FrameApp.getInstanciaApp().getPanelEnFoco();
		// Equivalent to an instanceof test: only panels that implement AEATcontenedores have a
		// cargar method to call; any other panel is left as it is.
		if (AEATcontenedores.class.isAssignableFrom(panelActivo.getClass())) {
			((AEATcontenedores) panelActivo).cargar();
		}
	}


	/**
	 * Runs JCBTrimestreEvento on every item event without checking getStateChange, so moving from
	 * one item to another calls it for both the deselect and the select event; both calls read the
	 * same current selection and write the same FINICIO value.
	 */
	public class ComboListener implements ItemListener{
		public void itemStateChanged(ItemEvent e){
			JCBTrimestreEvento();
		}
	}

	/**
	 * Fields for the labels and inputs below; each input's setName string (CB0, TM0, RL0, CM0,
	 * NV0, ME0, IN1, SL0, CC0, LORCA13DLG) is the same name used for that item in the rule engine
	 * calls in this class.
	 */
	private JTextPaneRaya jTPtextpane1;
	private javax.swing.JTextField jTFCB0;
	private JTextPaneRaya jTPtextpane2;
	private javax.swing.JTextField jTFTM0;
	private JTextPaneRaya jTPtextpane3;
	private javax.swing.JTextField jTFRL0;
	private JTextPaneRaya jTPtextpane4;
	/**
	 * Yes/no input for CM0, one of the items the constructor method sets to state 254 for a
	 * community-of-goods NIF.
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
	private JTextPaneRaya jTPtextpane12;
	/**
	 * Vehicle count; its key listener in initResComponents decides whether snCC0 can be used.
	 */
	private javax.swing.JTextField jTFNV0;
	private javax.swing.JTextField jTFME0;
	private javax.swing.JTextField jTFIN1;
	/**
	 * Yes/no input for SL0, placed at row 6 beside the single-premises question even though it is
	 * created after IN1; GridBagLayout places by gridx and gridy, not by the order of add calls.
	 */
	private AEATSinoEdit snSL0;
	/**
	 * Yes/no input for CC0, enabled and disabled by the NV0 key listener; when disabled its text
	 * is cleared and the engine item is set to "0".
	 */
	private AEATSinoEdit snCC0;
	/**
	 * Non-editable pane that shows an image beside the three population options; the image is set
	 * in the constructor after initComponents has created it.
	 */
	private JTextPaneRaya jTPtextpanellave;
	private JTextPaneRaya jTPtextpaneraya;
	/**
	 * LORCA13DLG combo filled with ObjetoCombo items whose keys are "", "1" and "2".
	 */
	private javax.swing.JComboBox jCBLORCA13DLG;
	/**
	 * Multi-part text beside the LORCA13DLG combo; each of its five parts is set and formatted by
	 * index in initComponents.
	 */
	private AEATJTextPane jTPtextpane18;

	/** Crea el dialogo MIRA01 */
	public JDlgMIRA01() {

		// Must run first: every later step, including the listeners and inicializaCombo,
		// dereferences components that only exist after this call.
		initComponents();
		// Fills both combos and adds the listeners; it runs before inicializaCombo so that the
		// quarter items exist when an index is selected.
		initResComponents();
		// Runs after the ComboListener is in place, so a selection that differs from the current
		// one fires JCBTrimestreEvento, which writes FINICIO back and reloads the focused panel.
		inicializaCombo();

		// Done here rather than in initComponents; the field has to be created first, which
		// initComponents does.
		jTPtextpanellave.setImagen("llave5V.png");

		// Hides the community-of-goods items in the engine; it runs after initComponents so that
		// the components bound to those items exist.
		constructor(); // Este constructor es aparte para poder acceder a los componentes.

		// Modal, so the caller's code stops at the point the dialog is shown until it closes.
		setModal(true);
		// Sets up help on the content pane; run after all components are added so it reaches each
		// of them.
		AEATHerramientas.initHelp(getContentPane());
		// Same name that initComponents already set at its start.
		setName("@JDlgMIRA01");

		// Captures LORCA13DLG once, before the user can change the combo, so accionAceptar can
		// pass the value the dialog opened with to habilitarLorca.
		setMsLorca13Ant(FrameApp.
						getInstanciaApp().
						getMotorReglas().
						obtenerPartidaString("LORCA13DLG"));

		// Sizing and centering go last, after every component and text is in place, because pack
		// measures the finished layout.
		situar();
	}



	 /**
	  * Adds the combo items, the LORCA13DLG choices and the NV0 key listener; all fields must
	  * already exist, so this follows initComponents.
	  */
	 private void initResComponents(){
		 // Clears the combo's name, so it no longer carries the "Trimestres" name that
		 // initComponents gave it.
		 jCBTrimestres.setName(null);
		 // The blank item comes first at index 0; JCBTrimestreEvento treats it as no quarter and
		 // inicializaCombo maps "01/01/2013" to it.
		 jCBTrimestres.addItem(" "); //Primer elemento en blanco
		 // Quarter texts come from the message bundle; their order, second, third and fourth,
		 // gives indexes 1, 2 and 3 that inicializaCombo uses.
		 jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.segundoTrimestre"));
		 jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.tercerTrimestre"));
		 jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.cuartoTrimestre"));
		 // Added after all items, so the automatic selection of the first item during addItem does
		 // not call JCBTrimestreEvento.
		 jCBTrimestres.addItemListener(escuchador);

			// COMBO LORCA13DLG
			ObjetoCombo thisObjComboSinDato = new ObjetoCombo(jCBLORCA13DLG);
			// Empty key and description give a first entry that stands for no choice made.
			thisObjComboSinDato.setsClave("");
			thisObjComboSinDato.setsDescripcion("");

			jCBLORCA13DLG.addItem(thisObjComboSinDato);

			ObjetoCombo thisObjCombo1 = new ObjetoCombo(jCBLORCA13DLG);
			// Key "1" holds the first option; its shown text comes from mira.lorcadlg1 in the
			// message bundle.
			thisObjCombo1.setsClave("1");
			thisObjCombo1.setsDescripcion(FrameApp.getMessages().getString(
					"mira.lorcadlg1"));

			jCBLORCA13DLG.addItem(thisObjCombo1);

			ObjetoCombo thisObjCombo2 = new ObjetoCombo(jCBLORCA13DLG);
			// Key "2" holds the second option, with its text from mira.lorcadlg2.
			thisObjCombo2.setsClave("2");
			thisObjCombo2.setsDescripcion(FrameApp.getMessages().getString(
					"mira.lorcadlg2"));

			jCBLORCA13DLG.addItem(thisObjCombo2);

			// Refreshes the combo's look and feel after the items are added, so the ObjetoCombo
			// entries are drawn with the current UI settings.
			SwingUtilities.updateComponentTreeUI(jCBLORCA13DLG);
			// FIN COMBO LORCA13DLG


			// Con un solo vehiculo se habilita la pregunta de capacidad de carga (CC0)
			 jTFNV0.addKeyListener(new KeyAdapter(){

	            // Runs on every key release in NV0, so the check follows the text as it is typed;
	            // changes made without a key release, such as a mouse paste, do not run it.
	            // Example: typing "1" enables CC0; typing a "0" after it gives "10", which
	            // disables CC0, clears it and sets the engine item to "0".
	            public void keyReleased(KeyEvent ke){

	            	// Reads the raw text with no trimming, so " 1" or "1 " do not match and lead
	            	// to the disabled branch.
	            	String textoNV0 =jTFNV0.getText();
	    			// "01" is treated as one vehicle; other forms such as "001" are not mapped and
	    			// count as not one.
	    			if (textoNV0.equalsIgnoreCase("01"))
	    				textoNV0 = "1";
	    			// Only a count of exactly one vehicle allows the CC0 question; an empty field
	    			// falls to the else branch.
	    			if (jTFNV0.getText().length() > 0 && textoNV0.equalsIgnoreCase("1")) {
						// State 255 is set in the engine together with enabling the field.
						FrameApp.getInstanciaApp().getMotorReglas()
								.establecerEstado("CC0", 255);
						snCC0.setEnabled(true);
					} else {
						// Otherwise the engine gets state 254 for CC0 and a stored value of "0",
						// so no earlier answer stays in the engine while the field is off.
						FrameApp.getInstanciaApp().getMotorReglas()
								.establecerEstado("CC0", 254);
						FrameApp.getInstanciaApp().getMotorReglas()
								.partidaModificada("CC0", "0");
						// Disables the field and clears its text so the screen matches the "0"
						// just written to the engine.
						snCC0.setEnabled(false);
						snCC0.setText("");
					}
	            }
			 });

	       }



	     /**
	      * Selects the quarter item that matches the FINICIO date in the engine: "01/01/2013"
	      * gives 0, "01/04/2013" gives 1, "01/07/2013" gives 2 and "01/10/2013" gives 3. Null,
	      * empty or any other date leaves the selection as it is, which after initResComponents is
	      * the blank item.
	      */
	     public void inicializaCombo(){
	    	 String fini = FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("FINICIO");
	    	 // Null and empty are checked before equals so an unset FINICIO does not throw and
	    	 // simply keeps the current selection.
	    	 if(fini!=null&&!fini.equals("")){
	    		 if(fini.equals("01/01/2013")){
	    			 // Index 0 is the blank item, which stands for a start on the first day of the
	    			 // year.
	    			 jCBTrimestres.setSelectedIndex(0);
	    		 }
	    		 else if (fini.equals("01/04/2013")){
	    			 // Index 1 is the second-quarter item, the second one added in
	    			 // initResComponents.
	    			 jCBTrimestres.setSelectedIndex(1);
	    		 }
	    		 else if (fini.equals("01/07/2013")){
	    			 // Index 2 is the third-quarter item.
	    			 jCBTrimestres.setSelectedIndex(2);
	    		 }
	    		 else if (fini.equals("01/10/2013")){
	    			 // Index 3 is the fourth-quarter item, the last one in the combo.
	    			 jCBTrimestres.setSelectedIndex(3);
	    		 }
	    	 }
	     }

/**
 * Builds the title from the JDlgVMOD message, a space and the engine's IAE value, and adds the
 * MASEPI value in brackets when it is not empty. Example: JDlgVMOD text "Actividad", IAE "653.2"
 * and MASEPI "X" give "Actividad 653.2 (X)"; with MASEPI empty the title is "Actividad 653.2". IAE
 * is also kept in m_sact.
 */
@Override
public void traducirEspecial(){
	    	m_sact = FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("IAE");
			String mst = FrameApp.getMessages().getString("JDlgVMOD")
					+ " " + m_sact;

			String imppais = FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("MASEPI");
			// Calls equals on the engine result, so a MASEPI value returned as null would throw
			// here; an empty string just skips the brackets.
			if (!imppais.equals("")) {
					mst = mst + " (" + imppais + ")";
			}
			// Turns off the base class's title-change flag before this title is set.
			setbCambiarTitulo(false);
			setTitle(mst);

	    }

/**
 * Packs to the preferred size, then adds 50 pixels to each side and centers on the screen.
 * Example: a packed size of 600x400 becomes 650x450; on a 1280x1024 screen, x = (1280-650)/2 = 315
 * and y = (1024-450)/2 = 287, with integer division dropping any half pixel.
 */
private void situar() {
		// pack must come first so getWidth and getHeight return the laid-out size rather than
		// zero.
		this.pack();

		int ax = getWidth();
		int ay = getHeight();

		// The 50-pixel margin on each side gives room around the packed layout.
		ax = ax + 50;
		ay = ay + 50;

		setSize(ax, ay);

		Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
		// If the dialog is larger than the screen, these values are negative and the dialog starts
		// off the top or left edge.
		int x = (pantalla.width - ax) / 2;
		int y = (pantalla.height - ay) / 2;
		setLocation(x, y);
	}



	/** Crea y coloca los componentes del formulario. */
	private void initComponents() {

		// Creates every label and input and places them in a GridBagLayout: labels mostly span
		// columns 0 to 4 and inputs sit in column 5, over rows 0 to 14. The client properties set
		// on the content pane are read by other components; this method only stores them as
		// strings.
		setName("@JDlgMIRA01");

		((javax.swing.JPanel)getContentPane()).putClientProperty("tamx","7");

		((javax.swing.JPanel)getContentPane()).putClientProperty("tamy","17");

		((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener","false");

		((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener","true");

		((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina","false");

		((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel","0");
		((javax.swing.JPanel)getContentPane()).putClientProperty("indText","21");

 	// TrimestreS -----------------------------------------------------------------------------

		getContentPane().setLayout(new java.awt.GridBagLayout());

		// Row 0: start-quarter label across columns 0 to 4, with the combo at column 5.
		java.awt.GridBagConstraints gridBagConstrainttextpane0 = new java.awt.GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		// Same format arguments as most other question labels; the header at row 5 and the lines
		// at rows 9 to 12 use others.
		jTPtextpane0.setFormato(0, false, true, false, false);

		jTPtextpane0.setName("textpane0"); // NOI18N
		jTPtextpane0.setText(
				"TRIMESTRE DE INICIO DE LA ACTIVIDAD (s\u00f3lo si la ha iniciado a partir del 1-4-2013)");
		        // The label is read-only and cannot take focus, so tabbing moves only between
		        // input fields.
		        jTPtextpane0.setEditable(false);
		        jTPtextpane0.setFocusCycleRoot(false);
		        jTPtextpane0.setFocusable(false);
		        jTPtextpane0.setRequestFocusEnabled(false);
		        jTPtextpane0.setOpaque(false);
		        jTPtextpane0.setVerifyInputWhenFocusTarget(false);


		gridBagConstrainttextpane0.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstrainttextpane0.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstrainttextpane0.gridheight = 1;
		gridBagConstrainttextpane0.gridwidth = 5;
		gridBagConstrainttextpane0.gridx = 0;
		gridBagConstrainttextpane0.gridy = 0;
		// Extra inner width of 20 pixels on the first label; the other question labels use 0.
		gridBagConstrainttextpane0.ipadx = 20;
		gridBagConstrainttextpane0.ipady = 0;
		gridBagConstrainttextpane0.weightx = 0;
		gridBagConstrainttextpane0.weighty = 0;
		gridBagConstrainttextpane0.insets.bottom = 0;
		gridBagConstrainttextpane0.insets.left = 0;
		gridBagConstrainttextpane0.insets.right = 0;
		gridBagConstrainttextpane0.insets.top = 0;


		getContentPane().add(jTPtextpane0, gridBagConstrainttextpane0);


		// The combo is created empty here; initResComponents adds its items and listener.
		java.awt.GridBagConstraints gridBagConstraintTrimestres = new java.awt.GridBagConstraints();
		jCBTrimestres = new javax.swing.JComboBox();

		// This name is cleared again in initResComponents.
		jCBTrimestres.setName("Trimestres"); // NOI18N
		jCBTrimestres.setToolTipText("TRIMESTRE DE INICIO DE LA ACTIVIDAD (s\u00f3lo si la ha iniciado a partir del 1-4-2013)");
		jCBTrimestres.getAccessibleContext().setAccessibleName("TRIMESTRE DE INICIO DE LA ACTIVIDAD (s\u00f3lo si la ha iniciado a partir del 1-4-2013)");
		jCBTrimestres.getAccessibleContext().setAccessibleDescription("TRIMESTRE DE INICIO DE LA ACTIVIDAD (s\u00f3lo si la ha iniciado a partir del 1-4-2013)");

		gridBagConstraintTrimestres.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintTrimestres.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintTrimestres.gridheight = 1;
		gridBagConstraintTrimestres.gridwidth = 1;
		gridBagConstraintTrimestres.gridx = 5;
		gridBagConstraintTrimestres.gridy = 0;
		gridBagConstraintTrimestres.ipadx = 0;
		gridBagConstraintTrimestres.ipady = 0;
		gridBagConstraintTrimestres.weightx = 0;
		gridBagConstraintTrimestres.weighty = 0;
		gridBagConstraintTrimestres.insets.bottom = 0;
		gridBagConstraintTrimestres.insets.left = 0;
		gridBagConstraintTrimestres.insets.right = 0;
		gridBagConstraintTrimestres.insets.top = 0;

		getContentPane().add(jCBTrimestres, gridBagConstraintTrimestres);

	 // CB0 --------------------------------------------------------------------------------

		java.awt.GridBagConstraints gridBagConstrainttextpane1 = new java.awt.GridBagConstraints();
		// Row 1: participation-percentage label, with 5-pixel top and bottom insets that space it
		// from the rows around it.
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false, false);

		jTPtextpane1.setName("textpane1"); // NOI18N
		jTPtextpane1.setText( "COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participaci\u00f3n");
		        jTPtextpane1.setEditable(false);
		        jTPtextpane1.setFocusCycleRoot(false);
		        jTPtextpane1.setFocusable(false);
		        jTPtextpane1.setRequestFocusEnabled(false);
		        jTPtextpane1.setOpaque(false);
		        jTPtextpane1.setVerifyInputWhenFocusTarget(false);


		gridBagConstrainttextpane1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstrainttextpane1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstrainttextpane1.gridheight = 1;
		gridBagConstrainttextpane1.gridwidth = 5;
		gridBagConstrainttextpane1.gridx = 0;
		gridBagConstrainttextpane1.gridy = 1;
		gridBagConstrainttextpane1.ipadx = 0;
		gridBagConstrainttextpane1.ipady = 0;
		gridBagConstrainttextpane1.weightx =0;
		gridBagConstrainttextpane1.weighty =0;
		gridBagConstrainttextpane1.insets.bottom = 5;
		gridBagConstrainttextpane1.insets.left = 0;
		gridBagConstrainttextpane1.insets.right = 0;
		gridBagConstrainttextpane1.insets.top = 5;


		getContentPane().add(jTPtextpane1, gridBagConstrainttextpane1);


		java.awt.GridBagConstraints gridBagConstraintCB0 = new java.awt.GridBagConstraints();
		// CB0 input at column 5, row 1, four columns wide.
		jTFCB0 = new javax.swing.JTextField("");


		jTFCB0.setName("CB0"); // NOI18N
		jTFCB0.setColumns(4);
		jTFCB0.setToolTipText("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participaci\u00f3n");
		jTFCB0.getAccessibleContext().setAccessibleName("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participaci\u00f3n");
		jTFCB0.getAccessibleContext().setAccessibleDescription("COMUNIDAD, SOCIEDAD CIVIL O SIMILAR: porcentaje de participaci\u00f3n");

		gridBagConstraintCB0.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintCB0.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintCB0.gridheight = 1;
		gridBagConstraintCB0.gridwidth = 1;
		gridBagConstraintCB0.gridx = 5;
		gridBagConstraintCB0.gridy = 1;
		gridBagConstraintCB0.ipadx = 0;
		gridBagConstraintCB0.ipady = 0;
		gridBagConstraintCB0.weightx = 0;
		gridBagConstraintCB0.weighty = 0;
		gridBagConstraintCB0.insets.bottom = 0;
		gridBagConstraintCB0.insets.left = 0;
		gridBagConstraintCB0.insets.right = 0;
		gridBagConstraintCB0.insets.top = 0;

		getContentPane().add(jTFCB0, gridBagConstraintCB0);

 //TM0 -----------------------------------------------------------------------------------------

		java.awt.GridBagConstraints gridBagConstrainttextpane2 = new java.awt.GridBagConstraints();
		// Row 2: season-days label.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false, false);

		jTPtextpane2.setName("textpane2"); // NOI18N
		jTPtextpane2.setText( "ACTIVIDAD DE TEMPORADA: n\u00ba de d\u00edas de ejercicio en el a\u00f1o anterior");
		        jTPtextpane2.setEditable(false);
		        jTPtextpane2.setFocusCycleRoot(false);
		        jTPtextpane2.setFocusable(false);
		        jTPtextpane2.setRequestFocusEnabled(false);
		        jTPtextpane2.setOpaque(false);
		        jTPtextpane2.setVerifyInputWhenFocusTarget(false);


		gridBagConstrainttextpane2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstrainttextpane2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstrainttextpane2.gridheight = 1;
		gridBagConstrainttextpane2.gridwidth = 5;
		gridBagConstrainttextpane2.gridx = 0;
		gridBagConstrainttextpane2.gridy = 2;
		gridBagConstrainttextpane2.ipadx = 0;
		gridBagConstrainttextpane2.ipady = 0;
		gridBagConstrainttextpane2.weightx = 0;
	    gridBagConstrainttextpane2.weighty = 0;
		gridBagConstrainttextpane2.insets.bottom = 0;
		gridBagConstrainttextpane2.insets.left = 0;
		gridBagConstrainttextpane2.insets.right = 0;
		gridBagConstrainttextpane2.insets.top = 0;

		getContentPane().add(jTPtextpane2, gridBagConstrainttextpane2);


		java.awt.GridBagConstraints gridBagConstraintTM0 = new java.awt.GridBagConstraints();
		// TM0 input at column 5, row 2.
		jTFTM0 = new javax.swing.JTextField("");


		jTFTM0.setName("TM0"); // NOI18N
		jTFTM0.setColumns(4);
		jTFTM0.setToolTipText("ACTIVIDAD DE TEMPORADA: n\u00ba de d\u00edas de ejercicio en el a\u00f1o anterior");
		jTFTM0.getAccessibleContext().setAccessibleName("ACTIVIDAD DE TEMPORADA: n\u00ba de d\u00edas de ejercicio en el a\u00f1o anterior");
		jTFTM0.getAccessibleContext().setAccessibleDescription("ACTIVIDAD DE TEMPORADA: n\u00ba de d\u00edas de ejercicio en el a\u00f1o anterior");

		gridBagConstraintTM0.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintTM0.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintTM0.gridheight = 1;
		gridBagConstraintTM0.gridwidth = 1;
		gridBagConstraintTM0.gridx = 5;
		gridBagConstraintTM0.gridy = 2;
		gridBagConstraintTM0.ipadx = 0;
		gridBagConstraintTM0.ipady = 0;
		gridBagConstraintTM0.weightx = 0;
		gridBagConstraintTM0.weighty = 0;
		gridBagConstraintTM0.insets.bottom = 0;
		gridBagConstraintTM0.insets.left = 0;
		gridBagConstraintTM0.insets.right = 0;
		gridBagConstraintTM0.insets.top = 0;

		getContentPane().add(jTFTM0, gridBagConstraintTM0);


 // RL0 -----------------------------------------------------------------------------------------

		java.awt.GridBagConstraints gridBagConstrainttextpane3 = new java.awt.GridBagConstraints();
		// Row 3: start-year label, anchored CENTER, though fill HORIZONTAL makes it take the full
		// width of its cells.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);

		jTPtextpane3.setName("textpane3"); // NOI18N
		jTPtextpane3.setText( "NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: A\u00f1o de inicio");
		        jTPtextpane3.setEditable(false);
		        jTPtextpane3.setFocusCycleRoot(false);
		        jTPtextpane3.setFocusable(false);
		        jTPtextpane3.setRequestFocusEnabled(false);
		        jTPtextpane3.setOpaque(false);
		        jTPtextpane3.setVerifyInputWhenFocusTarget(false);


		gridBagConstrainttextpane3.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstrainttextpane3.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstrainttextpane3.gridheight = 1;
		gridBagConstrainttextpane3.gridwidth = 5;
		gridBagConstrainttextpane3.gridx = 0;
		gridBagConstrainttextpane3.gridy = 3;
		gridBagConstrainttextpane3.ipadx = 0;
		gridBagConstrainttextpane3.ipady = 0;
		gridBagConstrainttextpane3.weightx =0;
	    gridBagConstrainttextpane3.weighty =0;
		gridBagConstrainttextpane3.insets.bottom = 5;
		gridBagConstrainttextpane3.insets.left = 0;
		gridBagConstrainttextpane3.insets.right = 0;
		gridBagConstrainttextpane3.insets.top = 5;


		getContentPane().add(jTPtextpane3, gridBagConstrainttextpane3);


		java.awt.GridBagConstraints gridBagConstraintRL0 = new java.awt.GridBagConstraints();
		// RL0 input at column 5, row 3.
		jTFRL0 = new javax.swing.JTextField("");


		jTFRL0.setName("RL0"); // NOI18N
		jTFRL0.setColumns(4);
		jTFRL0.setToolTipText("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: A\u00f1o de inicio");
		jTFRL0.getAccessibleContext().setAccessibleName("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: A\u00f1o de inicio");
		jTFRL0.getAccessibleContext().setAccessibleDescription("NUEVAS ACTIVIDADES iniciadas a partir del 1-1-2012: A\u00f1o de inicio");

		gridBagConstraintRL0.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintRL0.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintRL0.gridheight = 1;
		gridBagConstraintRL0.gridwidth = 1;
		gridBagConstraintRL0.gridx = 5;
		gridBagConstraintRL0.gridy = 3;
		gridBagConstraintRL0.ipadx = 0;
		gridBagConstraintRL0.ipady = 0;
		gridBagConstraintRL0.weightx = 0;
		gridBagConstraintRL0.weighty = 0;
		gridBagConstraintRL0.insets.bottom = 0;
		gridBagConstraintRL0.insets.left = 0;
		gridBagConstraintRL0.insets.right = 0;
		gridBagConstraintRL0.insets.top = 0;

		getContentPane().add(jTFRL0, gridBagConstraintRL0);


 // CM0 -----------------------------------------------------------------------------------------

		java.awt.GridBagConstraints gridBagConstrainttextpane4 = new java.awt.GridBagConstraints();
		// Row 4: label for the CM0 yes/no question.
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false, false);

		jTPtextpane4.setName("textpane4"); // NOI18N
		jTPtextpane4.setText( "\u00bfDeducci\u00f3n por rentas obtenidas en Ceuta y Melilla? (S/N)");
		        jTPtextpane4.setEditable(false);
		        jTPtextpane4.setFocusCycleRoot(false);
		        jTPtextpane4.setFocusable(false);
		        jTPtextpane4.setRequestFocusEnabled(false);
		        jTPtextpane4.setOpaque(false);
		        jTPtextpane4.setVerifyInputWhenFocusTarget(false);


		gridBagConstrainttextpane4.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstrainttextpane4.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstrainttextpane4.gridheight = 1;
		gridBagConstrainttextpane4.gridwidth = 5;
		gridBagConstrainttextpane4.gridx = 0;
		gridBagConstrainttextpane4.gridy = 4;
		gridBagConstrainttextpane4.ipadx = 0;
		gridBagConstrainttextpane4.ipady = 0;
		gridBagConstrainttextpane4.weightx =0;
	    gridBagConstrainttextpane4.weighty =0;
		gridBagConstrainttextpane4.insets.bottom = 0;
		gridBagConstrainttextpane4.insets.left = 0;
		gridBagConstrainttextpane4.insets.right = 0;
		gridBagConstrainttextpane4.insets.top = 0;


		getContentPane().add(jTPtextpane4, gridBagConstrainttextpane4);


		java.awt.GridBagConstraints gridBagConstraintCM0 = new java.awt.GridBagConstraints();
		// CM0 yes/no input at column 5, row 4.
		snCM0 = new AEATSinoEdit();


		snCM0.setName("CM0"); // NOI18N
		snCM0.setToolTipText("\u00bfDeducci\u00f3n por rentas obtenidas en Ceuta y Melilla? (S/N)");
		snCM0.getAccessibleContext().setAccessibleName("\u00bfDeducci\u00f3n por rentas obtenidas en Ceuta y Melilla? (S/N)");
		snCM0.getAccessibleContext().setAccessibleDescription("\u00bfDeducci\u00f3n por rentas obtenidas en Ceuta y Melilla? (S/N)");

		gridBagConstraintCM0.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintCM0.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintCM0.gridheight = 1;
		gridBagConstraintCM0.gridwidth = 1;
		gridBagConstraintCM0.gridx = 5;
		gridBagConstraintCM0.gridy = 4;
		gridBagConstraintCM0.ipadx = 0;
		gridBagConstraintCM0.ipady = 0;
		gridBagConstraintCM0.weightx = 0;
		gridBagConstraintCM0.weighty = 0;
		gridBagConstraintCM0.insets.bottom = 0;
		gridBagConstraintCM0.insets.left = 0;
		gridBagConstraintCM0.insets.right = 0;
		gridBagConstraintCM0.insets.top = 0;

		getContentPane().add(snCM0, gridBagConstraintCM0);



 // SEGUNDA PARTE -------------------------------------------------------------------------------

		java.awt.GridBagConstraints gridBagConstrainttextpane01 = new java.awt.GridBagConstraints();
		// Row 5: header for the required data; it spans 7 columns, one more than any other row,
		// and its 25-pixel top inset separates the second part of the form.
		jTPtextpane01 = new JTextPaneRaya();
		jTPtextpane01.setFormato(1, true, false, false, false);


		jTPtextpane01.setName("textpane01"); // NOI18N
		jTPtextpane01.setText(
				"Datos de cumplimentaci\u00f3n obligatoria");
		        jTPtextpane01.setEditable(false);
		        jTPtextpane01.setFocusCycleRoot(false);
		        jTPtextpane01.setFocusable(false);
		        jTPtextpane01.setRequestFocusEnabled(false);
		        jTPtextpane01.setOpaque(false);
		        jTPtextpane01.setVerifyInputWhenFocusTarget(false);


		gridBagConstrainttextpane01.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstrainttextpane01.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstrainttextpane01.gridheight = 1;
		gridBagConstrainttextpane01.gridwidth = 7;
		gridBagConstrainttextpane01.gridx = 0;
		gridBagConstrainttextpane01.gridy = 5;
		gridBagConstrainttextpane01.ipadx = 0;
		gridBagConstrainttextpane01.ipady = 0;
		gridBagConstrainttextpane01.weightx =0;
	    gridBagConstrainttextpane01.weighty =0;
		gridBagConstrainttextpane01.insets.bottom = 5;
		gridBagConstrainttextpane01.insets.left = 0;
		gridBagConstrainttextpane01.insets.right = 0;
		gridBagConstrainttextpane01.insets.top = 25;


		getContentPane().add(jTPtextpane01, gridBagConstrainttextpane01);


		java.awt.GridBagConstraints gridBagConstrainttextpane5 = new java.awt.GridBagConstraints();
		// Row 6: label for the single-premises question; its input snSL0 is created further down
		// but placed at the same row.
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);


		jTPtextpane5.setName("textpane5"); // NOI18N
		jTPtextpane5.setText(
				"\u00bfEjerce la actividad en un solo local o sin \u00e9l? (S/N)");
		        jTPtextpane5.setEditable(false);
		        jTPtextpane5.setFocusCycleRoot(false);
		        jTPtextpane5.setFocusable(false);
		        jTPtextpane5.setRequestFocusEnabled(false);
		        jTPtextpane5.setOpaque(false);
		        jTPtextpane5.setVerifyInputWhenFocusTarget(false);


		gridBagConstrainttextpane5.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstrainttextpane5.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstrainttextpane5.gridheight = 1;
		gridBagConstrainttextpane5.gridwidth = 5;
		gridBagConstrainttextpane5.gridx = 0;
		gridBagConstrainttextpane5.gridy = 6;
		gridBagConstrainttextpane5.ipadx = 0;
		gridBagConstrainttextpane5.ipady = 0;
		gridBagConstrainttextpane5.weightx =0;
	    gridBagConstrainttextpane5.weighty =0;
		gridBagConstrainttextpane5.insets.bottom = 0;
		gridBagConstrainttextpane5.insets.left = 0;
		gridBagConstrainttextpane5.insets.right = 0;
		gridBagConstrainttextpane5.insets.top = 0;


		getContentPane().add(jTPtextpane5, gridBagConstrainttextpane5);


		java.awt.GridBagConstraints gridBagConstrainttextpane6 = new java.awt.GridBagConstraints();
		// Row 7: label for the vehicle count in jTFNV0.
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false, false);


		jTPtextpane6.setName("textpane6"); // NOI18N
		jTPtextpane6.setText( "Indique el n\u00famero de veh\u00edculos afectos a la actividad");
		        jTPtextpane6.setEditable(false);
		        jTPtextpane6.setFocusCycleRoot(false);
		        jTPtextpane6.setFocusable(false);
		        jTPtextpane6.setRequestFocusEnabled(false);
		        jTPtextpane6.setOpaque(false);
		        jTPtextpane6.setVerifyInputWhenFocusTarget(false);


		gridBagConstrainttextpane6.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstrainttextpane6.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstrainttextpane6.gridheight = 1;
		gridBagConstrainttextpane6.gridwidth = 5;
		gridBagConstrainttextpane6.gridx = 0;
		gridBagConstrainttextpane6.gridy = 7;
		gridBagConstrainttextpane6.ipadx = 0;
		gridBagConstrainttextpane6.ipady = 0;
		gridBagConstrainttextpane6.weightx =0;
	    gridBagConstrainttextpane6.weighty =0;
		gridBagConstrainttextpane6.insets.bottom = 5;
		gridBagConstrainttextpane6.insets.left = 0;
		gridBagConstrainttextpane6.insets.right = 0;
		gridBagConstrainttextpane6.insets.top = 5;


		getContentPane().add(jTPtextpane6, gridBagConstrainttextpane6);


		java.awt.GridBagConstraints gridBagConstrainttextpane7 = new java.awt.GridBagConstraints();
		// Row 8: label for the CC0 question, which the NV0 key listener turns on or off.
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);


		jTPtextpane7.setName("textpane7"); // NOI18N
		jTPtextpane7.setText( "\u00bfLa capacidad de carga del veh\u00edculo es superior a 1000 Kg.? (S/N)");
		        jTPtextpane7.setEditable(false);
		        jTPtextpane7.setFocusCycleRoot(false);
		        jTPtextpane7.setFocusable(false);
		        jTPtextpane7.setRequestFocusEnabled(false);
		        jTPtextpane7.setOpaque(false);
		        jTPtextpane7.setVerifyInputWhenFocusTarget(false);


		gridBagConstrainttextpane7.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstrainttextpane7.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstrainttextpane7.gridheight = 1;
		gridBagConstrainttextpane7.gridwidth = 5;
		gridBagConstrainttextpane7.gridx = 0;
		gridBagConstrainttextpane7.gridy = 8;
		gridBagConstrainttextpane7.ipadx = 0;
		gridBagConstrainttextpane7.ipady = 0;
		gridBagConstrainttextpane7.weightx =0;
	    gridBagConstrainttextpane7.weighty =0;
		gridBagConstrainttextpane7.insets.bottom = 0;
		gridBagConstrainttextpane7.insets.left = 0;
		gridBagConstrainttextpane7.insets.right = 0;
		gridBagConstrainttextpane7.insets.top = 0;


		getContentPane().add(jTPtextpane7, gridBagConstrainttextpane7);


		java.awt.GridBagConstraints gridBagConstrainttextpane8 = new java.awt.GridBagConstraints();
		// Row 9: municipality heading; the three options below and the ME0 field belong to it.
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, false, false, false);


		jTPtextpane8.setName("textpane8"); // NOI18N
		jTPtextpane8.setText( "Municipio donde se ejerce la actividad:");
		        jTPtextpane8.setEditable(false);
		        jTPtextpane8.setFocusCycleRoot(false);
		        jTPtextpane8.setFocusable(false);
		        jTPtextpane8.setRequestFocusEnabled(false);
		        jTPtextpane8.setOpaque(false);
		        jTPtextpane8.setVerifyInputWhenFocusTarget(false);


		gridBagConstrainttextpane8.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstrainttextpane8.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstrainttextpane8.gridheight = 1;
		gridBagConstrainttextpane8.gridwidth = 5;
		gridBagConstrainttextpane8.gridx = 0;
		gridBagConstrainttextpane8.gridy = 9;
		gridBagConstrainttextpane8.ipadx = 0;
		gridBagConstrainttextpane8.ipady = 0;
		gridBagConstrainttextpane8.weightx =0;
	    gridBagConstrainttextpane8.weighty =0;
		gridBagConstrainttextpane8.insets.bottom = 5;
		gridBagConstrainttextpane8.insets.left = 0;
		gridBagConstrainttextpane8.insets.right = 0;
		gridBagConstrainttextpane8.insets.top = 5;


		getContentPane().add(jTPtextpane8, gridBagConstrainttextpane8);


		java.awt.GridBagConstraints gridBagConstrainttextpane9 = new java.awt.GridBagConstraints();
		// Rows 10 to 12: three population options that span only columns 0 to 2 with a 50-pixel
		// left inset, leaving column 3 for the key image and column 4 for jTPtextpaneraya.
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, false, false, false);


		jTPtextpane9.setName("textpane9"); // NOI18N
		jTPtextpane9.setText( "1.- Hasta 2000 habitantes");
		        jTPtextpane9.setEditable(false);
		        jTPtextpane9.setFocusCycleRoot(false);
		        jTPtextpane9.setFocusable(false);
		        jTPtextpane9.setRequestFocusEnabled(false);
		        jTPtextpane9.setOpaque(false);
		        jTPtextpane9.setVerifyInputWhenFocusTarget(false);


		gridBagConstrainttextpane9.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstrainttextpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstrainttextpane9.gridheight = 1;
		gridBagConstrainttextpane9.gridwidth = 3;
		gridBagConstrainttextpane9.gridx = 0;
		gridBagConstrainttextpane9.gridy = 10;
		gridBagConstrainttextpane9.ipadx = 0;
		gridBagConstrainttextpane9.ipady = 0;
		gridBagConstrainttextpane9.weightx = 0;
	    gridBagConstrainttextpane9.weighty = 0;
		gridBagConstrainttextpane9.insets.bottom = 0;
		gridBagConstrainttextpane9.insets.left = 50;
		gridBagConstrainttextpane9.insets.right = 0;
		gridBagConstrainttextpane9.insets.top = 0;


		getContentPane().add(jTPtextpane9, gridBagConstrainttextpane9);


		java.awt.GridBagConstraints gridBagConstrainttextpane10 = new java.awt.GridBagConstraints();
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, false, false, false);


		jTPtextpane10.setName("textpane10"); // NOI18N
		jTPtextpane10.setText( "2.- Desde 2.001 hasta 5.000");
		        jTPtextpane10.setEditable(false);
		        jTPtextpane10.setFocusCycleRoot(false);
		        jTPtextpane10.setFocusable(false);
		        jTPtextpane10.setRequestFocusEnabled(false);
		        jTPtextpane10.setOpaque(false);
		        jTPtextpane10.setVerifyInputWhenFocusTarget(false);


		gridBagConstrainttextpane10.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstrainttextpane10.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstrainttextpane10.gridheight = 1;
		gridBagConstrainttextpane10.gridwidth = 3;
		gridBagConstrainttextpane10.gridx = 0;
		gridBagConstrainttextpane10.gridy = 11;
		gridBagConstrainttextpane10.ipadx = 0;
		gridBagConstrainttextpane10.ipady = 0;
		gridBagConstrainttextpane10.weightx = 0;
	    gridBagConstrainttextpane10.weighty = 0;
		gridBagConstrainttextpane10.insets.bottom = 0;
		gridBagConstrainttextpane10.insets.left = 50;
		gridBagConstrainttextpane10.insets.right = 0;
		gridBagConstrainttextpane10.insets.top = 0;


		getContentPane().add(jTPtextpane10, gridBagConstrainttextpane10);


		java.awt.GridBagConstraints gridBagConstrainttextpane11 = new java.awt.GridBagConstraints();
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, false, false, false);


		jTPtextpane11.setName("textpane11"); // NOI18N
		jTPtextpane11.setText( "3.- M\u00e1s de 5.000 habitantes");
		        jTPtextpane11.setEditable(false);
		        jTPtextpane11.setFocusCycleRoot(false);
		        jTPtextpane11.setFocusable(false);
		        jTPtextpane11.setRequestFocusEnabled(false);
		        jTPtextpane11.setOpaque(false);
		        jTPtextpane11.setVerifyInputWhenFocusTarget(false);


		gridBagConstrainttextpane11.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstrainttextpane11.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstrainttextpane11.gridheight = 1;
		gridBagConstrainttextpane11.gridwidth = 3;
		gridBagConstrainttextpane11.gridx = 0;
		gridBagConstrainttextpane11.gridy = 12;
		gridBagConstrainttextpane11.ipadx = 0;
		gridBagConstrainttextpane11.ipady = 0;
		gridBagConstrainttextpane11.weightx = 0;
	    gridBagConstrainttextpane11.weighty =0;
		gridBagConstrainttextpane11.insets.bottom = 0;
		gridBagConstrainttextpane11.insets.left = 50;
		gridBagConstrainttextpane11.insets.right = 0;
		gridBagConstrainttextpane11.insets.top = 0;


		getContentPane().add(jTPtextpane11, gridBagConstrainttextpane11);


		java.awt.GridBagConstraints gridBagConstrainttextpane12 = new java.awt.GridBagConstraints();
		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, true, false, false);


		jTPtextpane12.setName("textpane12"); // NOI18N
		jTPtextpane12.setText( "N\u00ba de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
		        jTPtextpane12.setEditable(false);
		        jTPtextpane12.setFocusCycleRoot(false);
		        jTPtextpane12.setFocusable(false);
		        jTPtextpane12.setRequestFocusEnabled(false);
		        jTPtextpane12.setOpaque(false);
		        jTPtextpane12.setVerifyInputWhenFocusTarget(false);


		gridBagConstrainttextpane12.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstrainttextpane12.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstrainttextpane12.gridheight = 1;
		gridBagConstrainttextpane12.gridwidth = 5;
		gridBagConstrainttextpane12.gridx = 0;
		gridBagConstrainttextpane12.gridy = 13;
		gridBagConstrainttextpane12.ipadx = 0;
		gridBagConstrainttextpane12.ipady = 0;
		gridBagConstrainttextpane12.weightx =0;
	    gridBagConstrainttextpane12.weighty =0;
		gridBagConstrainttextpane12.insets.bottom = 5;
		gridBagConstrainttextpane12.insets.left = 0;
		gridBagConstrainttextpane12.insets.right = 0;
		gridBagConstrainttextpane12.insets.top = 5;


		getContentPane().add(jTPtextpane12, gridBagConstrainttextpane12);

// NV0 ------------------------------------------------------------------------------------------

		java.awt.GridBagConstraints gridBagConstraintNV0 = new java.awt.GridBagConstraints();
		// NV0 input at column 5, row 7; the key listener added in initResComponents reads its
		// text.
		jTFNV0 = new javax.swing.JTextField("");


		jTFNV0.setName("NV0"); // NOI18N
		jTFNV0.setColumns(3);
		jTFNV0.setToolTipText("Indique el n\u00famero de veh\u00edculos afectos a la actividad");
		jTFNV0.getAccessibleContext().setAccessibleName("Indique el n\u00famero de veh\u00edculos afectos a la actividad");
		jTFNV0.getAccessibleContext().setAccessibleDescription("Indique el n\u00famero de veh\u00edculos afectos a la actividad");


		gridBagConstraintNV0.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintNV0.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintNV0.gridheight = 1;
		gridBagConstraintNV0.gridwidth = 1;
		gridBagConstraintNV0.gridx = 5;
		gridBagConstraintNV0.gridy = 7;
		gridBagConstraintNV0.ipadx = 0;
		gridBagConstraintNV0.ipady = 0;
		gridBagConstraintNV0.weightx = 0;
		gridBagConstraintNV0.weighty = 0;
		gridBagConstraintNV0.insets.bottom = 0;
		gridBagConstraintNV0.insets.left = 0;
		gridBagConstraintNV0.insets.right = 0;
		gridBagConstraintNV0.insets.top = 0;

		getContentPane().add(jTFNV0, gridBagConstraintNV0);

  // ME0 -----------------------------------------------------------------------------------------

		java.awt.GridBagConstraints gridBagConstraintME0 = new java.awt.GridBagConstraints();
		// ME0 input at column 5, row 10, with gridheight 3 so one field sits beside all three
		// population options.
		jTFME0 = new javax.swing.JTextField("");

		jTFME0.setName("ME0"); // NOI18N
		jTFME0.setColumns(3);
		jTFME0.setToolTipText("Municipio donde se ejerce la actividad:");
		jTFME0.getAccessibleContext().setAccessibleName("Municipio donde se ejerce la actividad:");
		jTFME0.getAccessibleContext().setAccessibleDescription("Municipio donde se ejerce la actividad:");

		gridBagConstraintME0.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintME0.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintME0.gridheight = 3;
		gridBagConstraintME0.gridwidth = 1;
		gridBagConstraintME0.gridx = 5;
		gridBagConstraintME0.gridy = 10;
		gridBagConstraintME0.ipadx = 0;
		gridBagConstraintME0.ipady = 0;
		gridBagConstraintME0.weightx = 0;
		gridBagConstraintME0.weighty = 0;
		gridBagConstraintME0.insets.bottom = 0;
		gridBagConstraintME0.insets.left = 0;
		gridBagConstraintME0.insets.right = 0;
		gridBagConstraintME0.insets.top = 0;

		getContentPane().add(jTFME0, gridBagConstraintME0);



 // IN1 -----------------------------------------------------------------------------------------

		java.awt.GridBagConstraints gridBagConstraintIN1 = new java.awt.GridBagConstraints();
		// IN1 input at column 5, row 13, beside the employee-count label.
		jTFIN1 = new javax.swing.JTextField("");


		jTFIN1.setName("IN1"); // NOI18N
		jTFIN1.setColumns(3);
		jTFIN1.setToolTipText("N\u00ba de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
		jTFIN1.getAccessibleContext().setAccessibleName("N\u00ba de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");
		jTFIN1.getAccessibleContext().setAccessibleDescription("N\u00ba de empleados a 1-01-2013 (o en la fecha de inicio de la actividad)");


		gridBagConstraintIN1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintIN1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintIN1.gridheight = 1;
		gridBagConstraintIN1.gridwidth = 1;
		gridBagConstraintIN1.gridx = 5;
		gridBagConstraintIN1.gridy = 13;
		gridBagConstraintIN1.ipadx = 0;
		gridBagConstraintIN1.ipady = 0;
		gridBagConstraintIN1.weightx = 0;
		gridBagConstraintIN1.weighty = 0;
		gridBagConstraintIN1.insets.bottom = 0;
		gridBagConstraintIN1.insets.left = 0;
		gridBagConstraintIN1.insets.right = 0;
		gridBagConstraintIN1.insets.top = 0;

		getContentPane().add(jTFIN1, gridBagConstraintIN1);

 // SL0 -----------------------------------------------------------------------------------------

		java.awt.GridBagConstraints gridBagConstraintSL0 = new java.awt.GridBagConstraints();
		// SL0 input at column 5, row 6; placement comes from gridy, not from the order of
		// creation.
		snSL0 = new AEATSinoEdit();


		snSL0.setName("SL0"); // NOI18N
		snSL0.setToolTipText("\u00bfEjerce la actividad en un solo local o sin \u00e9l? (S/N)");
		snSL0.getAccessibleContext().setAccessibleName("\u00bfEjerce la actividad en un solo local o sin \u00e9l? (S/N)");
		snSL0.getAccessibleContext().setAccessibleDescription("\u00bfEjerce la actividad en un solo local o sin \u00e9l? (S/N)");


		gridBagConstraintSL0.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintSL0.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintSL0.gridheight = 1;
		gridBagConstraintSL0.gridwidth = 1;
		gridBagConstraintSL0.gridx = 5;
		gridBagConstraintSL0.gridy = 6;
		gridBagConstraintSL0.ipadx = 0;
		gridBagConstraintSL0.ipady = 0;
		gridBagConstraintSL0.weightx = 0;
		gridBagConstraintSL0.weighty = 0;
		gridBagConstraintSL0.insets.bottom = 0;
		gridBagConstraintSL0.insets.left = 0;
		gridBagConstraintSL0.insets.right = 0;
		gridBagConstraintSL0.insets.top = 0;

		getContentPane().add(snSL0, gridBagConstraintSL0);

 // CC0 -----------------------------------------------------------------------------------------

		java.awt.GridBagConstraints gridBagConstraintCC0 = new java.awt.GridBagConstraints();
		// CC0 input at column 5, row 8.
		snCC0 = new AEATSinoEdit();


		snCC0.setName("CC0"); // NOI18N
		snCC0.setToolTipText("\u00bfLa capacidad de carga del veh\u00edculo es superior a 1000 Kg.? (S/N)");
		snCC0.getAccessibleContext().setAccessibleName("\u00bfLa capacidad de carga del veh\u00edculo es superior a 1000 Kg.? (S/N)");
		snCC0.getAccessibleContext().setAccessibleDescription("\u00bfLa capacidad de carga del veh\u00edculo es superior a 1000 Kg.? (S/N)");

		gridBagConstraintCC0.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintCC0.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintCC0.gridheight = 1;
		gridBagConstraintCC0.gridwidth = 1;
		gridBagConstraintCC0.gridx = 5;
		gridBagConstraintCC0.gridy = 8;
		gridBagConstraintCC0.ipadx = 0;
		gridBagConstraintCC0.ipady = 0;
		gridBagConstraintCC0.weightx = 0;
		gridBagConstraintCC0.weighty = 0;
		gridBagConstraintCC0.insets.bottom = 0;
		gridBagConstraintCC0.insets.left = 0;
		gridBagConstraintCC0.insets.right = 0;
		gridBagConstraintCC0.insets.top = 0;

		getContentPane().add(snCC0, gridBagConstraintCC0);


 // LLAVE ---------------------------------------------------------------------------------------

		java.awt.GridBagConstraints gridBagConstrainttextpanellave = new java.awt.GridBagConstraints();
		// Key image pane at column 3, rows 10 to 12; fill BOTH stretches it over the three option
		// rows, and its text is empty because the image is set later in the constructor.
		jTPtextpanellave = new JTextPaneRaya();
		jTPtextpanellave.setFormato(0, false, false, false, true);

		jTPtextpanellave.setName("textpanellave"); // NOI18N
		jTPtextpanellave.setText( "");
		        jTPtextpanellave.setEditable(false);
		        jTPtextpanellave.setFocusCycleRoot(false);
		        jTPtextpanellave.setFocusable(false);
		        jTPtextpanellave.setRequestFocusEnabled(false);
		        jTPtextpanellave.setOpaque(false);
		        jTPtextpanellave.setVerifyInputWhenFocusTarget(false);


		gridBagConstrainttextpanellave.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstrainttextpanellave.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstrainttextpanellave.gridheight =3;
		gridBagConstrainttextpanellave.gridwidth = 1;
		gridBagConstrainttextpanellave.gridx = 3;
		gridBagConstrainttextpanellave.gridy = 10;
		gridBagConstrainttextpanellave.ipadx = 20;
		gridBagConstrainttextpanellave.ipady = 0;
		gridBagConstrainttextpanellave.weightx = 0;
	    gridBagConstrainttextpanellave.weighty = 0;
		gridBagConstrainttextpanellave.insets.bottom = 0;
		gridBagConstrainttextpanellave.insets.left = 0;
		gridBagConstrainttextpanellave.insets.right = 0;
		gridBagConstrainttextpanellave.insets.top = 0;


		getContentPane().add(jTPtextpanellave, gridBagConstrainttextpanellave);

  // LLAVE RAYA------------------------------------------------------------------------------------

		java.awt.GridBagConstraints gridBagConstrainttextpaneraya = new java.awt.GridBagConstraints();
		// Empty pane at column 4 over rows 10 to 12, between the key image and the ME0 field.
		jTPtextpaneraya = new JTextPaneRaya();
		jTPtextpaneraya.setFormato(0, false, true, false, false);


		jTPtextpaneraya.setName("textpaneraya"); // NOI18N
		jTPtextpaneraya.setText( "");
		        jTPtextpaneraya.setEditable(false);
		        jTPtextpaneraya.setFocusCycleRoot(false);
		        jTPtextpaneraya.setFocusable(false);
		        jTPtextpaneraya.setRequestFocusEnabled(false);
		        jTPtextpaneraya.setOpaque(false);
		        jTPtextpaneraya.setVerifyInputWhenFocusTarget(false);


		gridBagConstrainttextpaneraya.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstrainttextpaneraya.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstrainttextpaneraya.gridheight = 3;
		gridBagConstrainttextpaneraya.gridwidth = 1;
		gridBagConstrainttextpaneraya.gridx = 4;
		gridBagConstrainttextpaneraya.gridy = 10;
		gridBagConstrainttextpaneraya.ipadx = 0;
		gridBagConstrainttextpaneraya.ipady = 0;
		gridBagConstrainttextpaneraya.weightx =0;
	    gridBagConstrainttextpaneraya.weighty =0;
		gridBagConstrainttextpaneraya.insets.bottom = 0;
		gridBagConstrainttextpaneraya.insets.left = 0;
		gridBagConstrainttextpaneraya.insets.right = 0;
		gridBagConstrainttextpaneraya.insets.top = 0;


		getContentPane().add(jTPtextpaneraya, gridBagConstrainttextpaneraya);


 // LORCA13DLG ----------------------------------------------------------------------------------

		java.awt.GridBagConstraints gridBagConstraintLORCA13DLG = new java.awt.GridBagConstraints();
		// LORCA13DLG combo at column 6, row 14, the only input outside column 5; the 20-pixel
		// right inset keeps it off the dialog edge.
		jCBLORCA13DLG = new javax.swing.JComboBox();

		jCBLORCA13DLG.setName("LORCA13DLG"); // NOI18N
		jCBLORCA13DLG.setToolTipText("Si en 2013 realiza la actividad en LORCA, seleccione lo que proceda");
		jCBLORCA13DLG.getAccessibleContext().setAccessibleName("Si en 2013 realiza la actividad en LORCA, seleccione lo que proceda");
		jCBLORCA13DLG.getAccessibleContext().setAccessibleDescription("Si en 2013 realiza la actividad en LORCA, seleccione lo que proceda");

		gridBagConstraintLORCA13DLG.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintLORCA13DLG.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintLORCA13DLG.gridheight = 1;
		gridBagConstraintLORCA13DLG.gridwidth = 1;
		gridBagConstraintLORCA13DLG.gridx = 6;
		gridBagConstraintLORCA13DLG.gridy = 14;
		gridBagConstraintLORCA13DLG.ipadx = 10;
		gridBagConstraintLORCA13DLG.ipady = 0;
		gridBagConstraintLORCA13DLG.weightx = 0;
		gridBagConstraintLORCA13DLG.weighty = 0;
		gridBagConstraintLORCA13DLG.insets.bottom = 0;
		gridBagConstraintLORCA13DLG.insets.left = 0;
		gridBagConstraintLORCA13DLG.insets.right = 20;
		gridBagConstraintLORCA13DLG.insets.top = 0;

		getContentPane().add(jCBLORCA13DLG, gridBagConstraintLORCA13DLG);


// TEXTPANE LORCA13DLG --------------------------------------------------------------------------

		java.awt.GridBagConstraints gridBagConstrainttextpane18 = new java.awt.GridBagConstraints();
		// Text in five parts, each set and then formatted by index; index 0 to 4 must match the
		// count of 5 given here.
		jTPtextpane18 = new AEATJTextPane("textpane18", 5);
		jTPtextpane18.setText(0,"Si en");
		jTPtextpane18.setFormato(0, 0, false, false, false, false);
		jTPtextpane18.setText(1,"2013");
		jTPtextpane18.setFormato(1, 3, false, false, false, false);
		jTPtextpane18.setText(2,"realiza la actividad en");
		jTPtextpane18.setFormato(2, 0, false, false, false, false);
		jTPtextpane18.setText(3,"LORCA,");
		jTPtextpane18.setFormato(3, 3, false, false, false, false);
		jTPtextpane18.setText(4,"seleccione lo que proceda");
		jTPtextpane18.setFormato(4, 0, false, true, false, false);


		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);

		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);


		gridBagConstrainttextpane18.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstrainttextpane18.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstrainttextpane18.gridheight = 1;
		// Spans columns 0 to 5 so the LORCA13DLG combo at column 6 sits at the end of the same
		// row.
		gridBagConstrainttextpane18.gridwidth = 6;
		gridBagConstrainttextpane18.gridx = 0;
		gridBagConstrainttextpane18.gridy = 14;
		gridBagConstrainttextpane18.ipadx = 0;
		gridBagConstrainttextpane18.ipady = 0;
		gridBagConstrainttextpane18.weightx =0;
	    gridBagConstrainttextpane18.weighty =0;
		gridBagConstrainttextpane18.insets.bottom = 0;
		gridBagConstrainttextpane18.insets.left = 25;
		gridBagConstrainttextpane18.insets.right = 0;
		gridBagConstrainttextpane18.insets.top = 0;


		getContentPane().add(jTPtextpane18, gridBagConstrainttextpane18);


	}

    /**
     * For a community-of-goods NIF, sets state 254 in the rule engine for CB0, CM0, RL0, NV0, ME0,
     * CC0, SL0, TRC and NTRC; for any other NIF it changes nothing. Called from the constructor
     * after initComponents.
     */
    public void constructor() {
		// Same engine that the listeners and the component list use.
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
		// vamos a poner ocultos, CB0, RL0, CM0, NV0, ME0, CC0, SL0, TRC y NTRC
		// para el NIF de comunidad de bienes

		if (FuncionesModulos.esNIFComBienes()) {
			motor.establecerEstado("CB0", 254);
			motor.establecerEstado("CM0", 254);
			motor.establecerEstado("RL0", 254);
			motor.establecerEstado("NV0", 254);
			motor.establecerEstado("ME0", 254);
			motor.establecerEstado("CC0", 254);
			motor.establecerEstado("SL0", 254);
			motor.establecerEstado("TRC", 254);
			motor.establecerEstado("NTRC", 254);
		}
  }

    /**
     * Delegates to the component list.
     */
    public boolean cargar(){
 	    // The list returns false when the load fails, and this method passes that result on to the
 	    // caller unchanged.
 	    return m_lComponentes.cargar();
    }

     /**
      * Does nothing in this dialog, so the call made from puedoSalir after a failed validation has
      * no effect on focus.
      */
     public void setInitialFocus(){
    }

    public String raiz(){
	// Passes on the root value from the component list.
	return m_lComponentes.raiz();
    }

   public boolean getError(){
	// Error flag held by the component list, not by this dialog.
	return m_lComponentes.getError();
   }



   /**
    * Reports whether the component list holds any data.
    */
   public boolean tieneContenido(){
	return m_lComponentes.tieneContenido();
   }


    /**
     * Decides whether the dialog may close: it runs ValidacionesDatosPrevios.validaMira01(false),
     * then always checks the IAE id with FuncionesModulos.IaeRepetido. Either check can make the
     * result false; the repeat check runs even when validation has already failed.
     */
    public boolean puedoSalir(){


                boolean valor = true;

                // The false argument is passed straight to validaMira01; its result alone decides
                // whether the repeat check can leave the answer true.
                valor = ValidacionesDatosPrevios.validaMira01(false);
                if(!valor)
                    setInitialFocus();

		// First call only: IDIAE is read as text and parsed; a non-numeric or empty value makes
		// Integer.parseInt throw NumberFormatException. Example: IDIAE "3" stores 3, and later
		// calls reuse 3 without reading the engine again.
		if (this.idIAEEscrito == 0)
			this.idIAEEscrito = Integer.parseInt(FrameApp.getInstanciaApp()
					.getMotorReglas().obtenerPartidaString("IDIAE"));
		// A repeated activity id blocks closing even if every field passed validation.
		if (FuncionesModulos.IaeRepetido(this.idIAEEscrito)) {
			valor=false;
		}

                return valor;
     }

	/**
	 * Accept path: only after puedoSalir passes does it clear the container's close-box flag, run
	 * habilitarLorca with the LORCA13DLG value captured at opening, and recalculate the
	 * activities. Returns false, with no other step done, when puedoSalir fails.
	 */
	public boolean accionAceptar() {

		if (puedoSalir()) {
			// The close-box flag is a static on JDlgContenedorDlg, shared by all such dialogs; it
			// is reset here only when it was set.
			if(JDlgContenedorDlg.getsePulsoAspaDeCerrar()) {
				JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
			}
				// Receives the value held in msLorca13Ant, normally the one read before the user
				// edited anything, not the current combo value.
				Validaciones.habilitarLorca(getMsLorca13Ant());

			//CALCULO LAS ACTIVIDADES
			CalculosModulos.calculaActividad("false");

			return true;
		} else {
			// Nothing is recalculated and no flag changes on this path.
			return false;
		}

	}

	/**
	 * Help, calculator and consult actions have no behaviour in this dialog.
	 */
	public void accionAyuda() {
	}

	public void accionCalculadora() {
	}

	/**
	 * Cancel restores the values the dialog started with through the base class and always returns
	 * true, so cancel is never blocked by validation.
	 */
	public boolean accionCancelarValidando() {

		//Se deshacen los cambios
		this.restaurarValoresIniciales();

		return true;
	}

	public void accionConsulta() {
	}

	/**
	 * Always null; this dialog's results reach the rest of the program through the rule engine,
	 * not through this return value.
	 */
	public String devolucion() {
		return null;
	}

	/**
	 * Ignores every parameter; the dialog takes nothing from its caller this way.
	 */
	public void setParametro(String sCampo, Object oValor) {
	}



}
