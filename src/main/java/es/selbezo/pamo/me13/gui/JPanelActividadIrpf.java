/*
 * Builds a fixed Swing form of four read-only heading panes over four text fields, laid out in two
 * rows of a GridBagLayout. The constructor builds the widgets first, then attaches help topics,
 * then passes the finished panel to AEATmotorCtrlDocument, AEATmotorListener and the
 * AEATListaConMotor held in mlComponentes. From then on, loading, error state, the root value and
 * the content check are all delegated to that list. The result of the content check is also cached
 * in the inherited tieneDatos flag. The class never reads the text fields' values itself.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.AEATmotorCtrlDocument;
import es.selbezo.pamo.componentes.AEATmotorListener;
import es.selbezo.pamo.componentes.JPanelRenta;
import es.selbezo.pamo.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

public class JPanelActividadIrpf extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 4243402797604916363L;

	/**
	 * Created during field initialization, which runs before the constructor body, so it already
	 * exists when the constructor hands it the panel. All later data calls go through this one
	 * instance.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Heading panes for row 1, created in initComponents and hidden as a group by OcultarTitulos.
	 */
	private JTextPaneRaya jTPtextpane0;

	private JTextPaneRaya jTPtextpane1;

	private JTextPaneRaya jTPtextpane2;

	private JTextPaneRaya jTPtextpane3;

	/**
	 * Input fields for row 2, each under the heading in the same grid column.
	 */
	private javax.swing.JTextField jTFAIAE;

	private javax.swing.JTextField jTFACUOTA;

	private javax.swing.JTextField jTFAPORC;

	private javax.swing.JTextField jTFAIRPF;

	/** Creates new form JPanel */
	public JPanelActividadIrpf() {
		
		// Must run first: establecerAyuda and OcultarTitulos dereference these fields, and they
		// stay null until this call assigns them.
		initComponents();	
		
		

		// establecer tamaño
		setSize(783, 420);

		// establecer ayudas
		try { 

			// establecerAyuda catches Exception itself, so a failure there is normally logged at
			// info level and construction goes on.
			establecerAyuda();
		} catch (RuntimeException r) {
			AEATLogger.getLogger().fatal("Error contructor",r);
		}
		
		
		// asociamos el documento
		AEATmotorCtrlDocument.annadirDocument(this);
		
		// The panel is registered only after every child has been added, so whatever these calls
		// inspect is already in place. The list gets the container last.
		AEATmotorListener.annadirListeners(this);

		// establecemos el gestor
		mlComponentes.contenedor(this);
	}

	

	/**
	 * Re-applies the help topics after a language change; the heading texts themselves stay
	 * unchanged.
	 */
	public void traducirPanel() {		
		//Ayudas
		establecerAyuda();
	}

	public void establecerAyuda() {

		// Any exception before initHelp skips the remaining steps, including initHelp, and is only
		// logged.
		try {
//			 establecer ayuda textfields

			jTFAIAE.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			jTFACUOTA.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			jTFAPORC.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			jTFAIRPF.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");


			AEATHerramientas.initHelp(this);

		} catch (Exception h) {
			AEATLogger.getLogger().info("error en la ayuda",h);
		}
	}

	// titulos
	public void OcultarTitulos(boolean sino) {

		// Works in one direction only: true hides all four headings, and false leaves them as they
		// are without showing hidden ones again.
		if (sino) {

			jTPtextpane0.setVisible(false);
			jTPtextpane1.setVisible(false);
			jTPtextpane2.setVisible(false);
			jTPtextpane3.setVisible(false);

		}

	}

	/** Inicializa los componentes del formulario. */

	public void initComponents() {


		// A new GridBagConstraints is created for each component, because add copies the
		// constraints it is given; reusing one object would also carry over fields that were not
		// reset.
		java.awt.GridBagConstraints gridBagConstraints;

		// This class never reads these properties back. Their values are strings, so any reader
		// expecting numbers has to parse them.
		this.setName("Actividad@JPanel_Actividad"); 
		//
		this.putClientProperty("tamx","5");
		this.putClientProperty("tamy","3");

		this.putClientProperty("gestorlistener","false");
		this.putClientProperty("listalistener","true");
		this.putClientProperty("titulopagina","false");

		this.putClientProperty("indLabel","4");
		this.putClientProperty("indText","6");


		// Row 1 holds the headings and row 2 the fields, in columns 0, 1, 2 and 4. Column 3 holds
		// nothing, so GridBagLayout gives it no width.
		setLayout(new GridBagLayout());

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();

		jTPtextpane0.setFormato(0,false,false);

		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Actividad\n(ep\u00edgrafe IAE)");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		// HORIZONTAL fill lets the heading widen to its column; the pane in column 1 uses NONE and
		// keeps its preferred width.
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// Every weight is 0.0, so the grid keeps its preferred size and is centred, with no column
		// taking up extra width.
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();

		jTPtextpane1.setFormato(0,false,false);

		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Rendimiento neto de la actividad\na efectos del pago fraccionado");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		// Unlike the other headings, this one does not stretch across its column.
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();

		jTPtextpane2.setFormato(0,false,false);

		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Porcentaje\naplicable");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();

		jTPtextpane3.setFormato(0,false,false);

		jTPtextpane3.setName("textpane3");
		
		jTPtextpane3.setText("Resultado de aplicar el porcentaje\ncorrespondiente a cada actividad");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The component name set below is the field's only identifier other than the Java
		// reference. Changing any of these names changes what name-based lookups on the panel
		// find.
		jTFAIAE = new javax.swing.JTextField("");

		
		jTFAIAE.setName("R_IAE");
		jTFAIAE.setColumns(9);
		jTFAIAE.setToolTipText("Actividad");
		jTFAIAE.getAccessibleContext().setAccessibleName("Actividad");
		jTFAIAE.getAccessibleContext().setAccessibleDescription("Actividad");
		// EAST anchors the field to the right edge of its cell, so it does not line up with the
		// WEST-anchored heading above when the column is wider than the field.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// The 120-pixel right inset widens column 0 beyond the field's 9-column width, and that
		// widened column is also where the heading above is placed.
		gridBagConstraints.insets.right = 120;
		gridBagConstraints.insets.top = 0;
		add(jTFAIAE, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFACUOTA = new javax.swing.JTextField("");

		

		jTFACUOTA.setName("R_CUOTA");
		jTFACUOTA.setColumns(20);
		jTFACUOTA.setToolTipText("Rendimiento neto a efectos del pago fraccionado");
		jTFACUOTA.getAccessibleContext().setAccessibleName("Rendimiento neto a efectos del pago fraccionado");
		jTFACUOTA.getAccessibleContext().setAccessibleDescription("Rendimiento neto a efectos del pago fraccionado");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// With all weights at zero, gaps between fields come only from these insets, here 150
		// pixels after the 20-column field.
		gridBagConstraints.insets.right = 150;
		gridBagConstraints.insets.top = 0;
		add(jTFACUOTA, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFAPORC = new javax.swing.JTextField("");

		

		jTFAPORC.setName("R_A");
		jTFAPORC.setColumns(7);
		jTFAPORC.setToolTipText("Porcentaje aplicable");
		jTFAPORC.getAccessibleContext().setAccessibleName("Porcentaje aplicable");
		jTFAPORC.getAccessibleContext().setAccessibleDescription("Porcentaje aplicable");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 150;
		gridBagConstraints.insets.top = 0;
		add(jTFAPORC, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFAIRPF = new javax.swing.JTextField("");

		

		jTFAIRPF.setName("R_PAGO");
		jTFAIRPF.setColumns(20);
		jTFAIRPF.setToolTipText("Resultado de aplicar el porcentaje");
		jTFAIRPF.getAccessibleContext().setAccessibleName("Resultado de aplicar el porcentaje");
		jTFAIRPF.getAccessibleContext().setAccessibleDescription("Resultado de aplicar el porcentaje");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// The last column gets no right inset, so the form ends at this field's right edge.
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFAIRPF, gridBagConstraints);

	}

	

	/**
	 * Returns the list's load result, not the content flag. The tieneContenido call refreshes the
	 * inherited tieneDatos flag so that it matches the data just loaded.
	 */
	public boolean cargar() {
		boolean salida = mlComponentes.cargar();
		this.tieneContenido();

		return salida;
	}

	/**
	 * Intentionally empty: the panel sets no initial focus and restores no values of its own.
	 */
	public void setInitialFocus() {}

	public void restaurarValoresIniciales() {}

	public String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Stores the list's answer in the inherited flag and returns it through the getter, so callers
	 * and isTieneDatos always see the same value after this call.
	 */
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());
		
		return isTieneDatos();
	}

}
