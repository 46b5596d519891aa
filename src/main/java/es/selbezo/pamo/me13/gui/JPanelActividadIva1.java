/*
 * Builds a Swing form with two text fields and their two-part headings, plus an empty read-only
 * pane between the fields, in a GridBagLayout. The construction order and delegation match the
 * other panel. The constructor builds widgets, attaches help topics, registers the panel with
 * AEATmotorCtrlDocument and AEATmotorListener, and finally gives it to the AEATListaConMotor in
 * mlComponentes. Loading, error state, root and the content check all pass through that list, and
 * the content result is cached in the inherited tieneDatos flag. Help texts come from the resource
 * returned by FrameApp.getResourceAyuda.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.FrameApp;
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

public class JPanelActividadIva1 extends JPanelRenta implements AEATcontenedores {	

	private static final long serialVersionUID = 4243402797604916363L;

	/**
	 * Created during field initialization, so it is ready before the constructor calls contenedor
	 * on it.
	 */
	private AEATlistaComponentes  mlComponentes = new AEATListaConMotor();
	
	private javax.swing.JTextField jTFI_IAE; 

	private javax.swing.JTextField jTFI_PAGO;

	/**
	 * Blank spacer pane, not a heading: OcultarTitulos leaves it visible.
	 */
	private JTextPaneRaya jTPtextpane4;

	/**
	 * Headings built from two text segments each, indexes 0 and 1, set in initComponents.
	 */
	private es.selbezo.pamo.componentes.AEATJTextPane jTPtextpane0;

	private es.selbezo.pamo.componentes.AEATJTextPane jTPtextpane1;		

	/** Creates new form JPanel */
	public JPanelActividadIva1() {
		
		// Must run before establecerAyuda, which reads jTFI_IAE and jTFI_PAGO and would otherwise
		// find them null.
		initComponents();

		// establecer tamaño
		setSize(783, 420);


		// establecer ayudas
		try { 

			establecerAyuda();
		} catch (RuntimeException r) {			
			AEATLogger.getLogger().fatal("Error constructor",r);
		}
		
		// asociamos el documento
		AEATmotorCtrlDocument.annadirDocument(this);
		
		// Registration happens only after all children are added, and the list receives the
		// container last.
		AEATmotorListener.annadirListeners(this);

		// establecemos el gestor
		mlComponentes.contenedor(this);

	}



	/**
	 * Reads the help keys again through FrameApp, so it uses whatever resource FrameApp returns at
	 * the moment of the call.
	 */
	public void traducirPanel() {		
		//Ayudas		
		establecerAyuda();
	}

	public void establecerAyuda() {

		// Both fields share one help key. If the lookup throws, the topic for jTFI_PAGO and
		// initHelp are skipped, and the error is logged only at info level.
		try {
			//establecer los mensajes de ayuda
			
			jTFI_IAE.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("actividadesagrcolasganaderasyforestales2"));

			jTFI_PAGO.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("actividadesagrcolasganaderasyforestales2"));

			AEATHerramientas.initHelp(this);

		} catch (Exception h) {
			AEATLogger.getLogger().info("error en la ayuda",h);
		}
	}

	// titulos
	public void OcultarTitulos(boolean sino) {

		// Only true has an effect: both headings are hidden, and false does not show them again.
		if (sino) {

			jTPtextpane0.setVisible(false);
			jTPtextpane1.setVisible(false);			
		}

	}

	/** Inicializa los componentes del formulario. */

	private void initComponents() {


		java.awt.GridBagConstraints gridBagConstraints;

		

		// These client properties are never read back in this class, and all their values are
		// strings.
		this.setName("Actividad@JPanelActividadIva1"); 
		
		this.putClientProperty("tamx","4");
		this.putClientProperty("tamy","2");

		this.putClientProperty("gestorlistener","false");
		this.putClientProperty("listalistener","true");
		this.putClientProperty("titulopagina","false");

		this.putClientProperty("indLabel","1");
		this.putClientProperty("indText","5");

		
		// The grid uses columns 1 to 3 and rows 1 to 2. Column 0 and row 0 hold nothing and take
		// no space.
		setLayout(new GridBagLayout());

		gridBagConstraints = new GridBagConstraints();
		jTFI_IAE = new javax.swing.JTextField("");

		

		jTFI_IAE.setName("I_IAE");
		jTFI_IAE.setColumns(12);
		jTFI_IAE.setToolTipText("Ep\u00edgrafe I.A.E.");
		jTFI_IAE.getAccessibleContext().setAccessibleName("Ep\u00edgrafe I.A.E.");
		jTFI_IAE.getAccessibleContext().setAccessibleDescription("Ep\u00edgrafe I.A.E.");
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
		// A 10-pixel gap separates this field from the spacer pane in column 2.
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		add(jTFI_IAE, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFI_PAGO = new javax.swing.JTextField("");

		

		jTFI_PAGO.setName("I_PAGO");
		jTFI_PAGO.setColumns(14);
		jTFI_PAGO.setToolTipText("Ingreso a cuenta (b)");
		jTFI_PAGO.getAccessibleContext().setAccessibleName("Ingreso a cuenta (b)");
		jTFI_PAGO.getAccessibleContext().setAccessibleDescription("Ingreso a cuenta (b)");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFI_PAGO, gridBagConstraints);
		
		
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		// Uses the five-argument setFormato, unlike the three-argument form used by the other
		// panel's headings.
		jTPtextpane4.setFormato(
				0,false,true,false,
				false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;		
		gridBagConstraints.gridy = 2;
		// Of all the components, only this spacer has a nonzero weightx. GridBagLayout shares
		// extra width in proportion to column weights, so column 2 absorbs all of the extra width;
		// with 100 spare pixels, all 100 go here.
		gridBagConstraints.ipadx = 40;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The second constructor argument matches the two segment indexes, 0 and 1, filled below.
		// A setText call with an index of 2 or more would go past that count.
		jTPtextpane0 = new es.selbezo.pamo.componentes.AEATJTextPane("textpane0",2);

		jTPtextpane0.setText(0,"Ep\u00edgrafe I.A.E.");
		jTPtextpane0.setFormato(0,0,false,false,false,false);

		
		// The second segment carries the letter that the field tooltips reuse, for example
		// "Ingreso a cuenta (b)".
		jTPtextpane0.setText(1,"(a)");
		jTPtextpane0.setFormato(1,3,false,false,false,false);

		
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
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
		add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new es.selbezo.pamo.componentes.AEATJTextPane("textpane1",2);

		jTPtextpane1.setText(0,"Ingreso a cuenta");
		jTPtextpane1.setFormato(0,0,false,false,false,false);

		

		jTPtextpane1.setText(1,"(b)");
		jTPtextpane1.setFormato(1,3,false,false,false,false);

		
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		// WEST anchoring with HORIZONTAL fill lets the heading span its column, while the field
		// below stays EAST-anchored at its preferred width.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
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

	}

	
	/**
	 * Returns the list's load result. The tieneContenido call only refreshes the inherited
	 * tieneDatos flag after loading.
	 */
	public boolean cargar() {		
		boolean salida = mlComponentes.cargar();
		this.tieneContenido();
		
		return salida;
	}

	/**
	 * Left empty: the panel sets no initial focus and has no initial values to restore.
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
	 * Caches the list's content check in the inherited flag and returns it through the getter, so
	 * the two always agree after this call.
	 */
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());
		
		return isTieneDatos();
	}

}
