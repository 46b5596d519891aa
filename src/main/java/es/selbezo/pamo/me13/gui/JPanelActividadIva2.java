/*
 * Builds one row of the agricultural, livestock and forestry activities form, with an activity
 * description launcher, an input for the payment on account and two title panes above them, laid
 * out on a GridBagLayout. The constructor builds the components first, then sets their help
 * topics, and only then registers the panel with the document, listener and component-list
 * helpers, so these see the finished children. Loading runs through cargar: the rules engine
 * cursor is moved to the activity record chosen by indiceActAgr, and mlComponentes fills the
 * fields. Error and content queries are passed on to that same component list.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATJTextPane;
import es.selbezo.pamo.componentes.AEATLVIva;
import es.selbezo.pamo.componentes.AEATLanzaVentana;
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * JPanelActividadIva2 Ventana de datos de actividades agricolas ganaderas y forestales
 */
public class JPanelActividadIva2 extends JPanelRenta implements AEATcontenedores { 
	private static final long serialVersionUID = 4243402797604916363L;
	/**
	 * Component list that this panel hands itself to in the constructor; raiz, cargar, getError
	 * and tieneContenido all delegate to it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Position of this activity among the ACTAGRICOLA/DATO records; it starts at 0 and is set
	 * through ponIndice, which must run before cargar for the right record to load.
	 */
	public int indiceActAgr = 0;
	/**
	 * Set while cargar runs, so a nested call made during loading returns at once instead of
	 * moving the engine cursor and reloading again.
	 */
	private boolean flagAntiRecursivoDeCargar = false;

	private AEATLanzaVentana lvI_IAG;
	private AEATLanzaVentana lvI_CUOTA;
	
	private JTextPaneRaya jTPtextpane1;
	private AEATJTextPane jTPtextpane2;
	private AEATJTextPane jTPtextpane3;
/**
 * Constructor vacio
 */
	public JPanelActividadIva2() {
		super();
		// Components must exist before establecerAyuda, which sets properties on lvI_IAG and
		// lvI_CUOTA.
		initComponents();
		setSize(783,420);
		try {
			// A failure here is only logged, so the panel is still built without help topics.
			establecerAyuda();
		} catch (RuntimeException e) {
			AEATLogger.getLogger().fatal("Error constructor", e);
		}
		// Registration comes after initComponents so that the helpers find the child components
		// already added.
		AEATmotorCtrlDocument.annadirDocument(this);			
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
	}

	/**
	 * Llama al metodo de ayuda
	 */
	public void traducirPanel() {
		// Help topics are the only texts refreshed here; the titles set in initComponents stay as
		// they are.
		establecerAyuda();
	}
	/**
	 * Coloca la ayuda de la aplicacion
	 */
	public void establecerAyuda() {
		try {	
			// Both launchers share the same help topic key. Any exception, including a missing
			// resource key, is logged at info level and not thrown.
			lvI_IAG.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("actividadesagrcolasganaderasyforestales2"));	
			lvI_CUOTA.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("actividadesagrcolasganaderasyforestales2"));
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			AEATLogger.getLogger().info("error en la ayuda", e);
		}
	}

	/**
	 * Oculta los titulos
	 * @param oculta Si es ocultar los titulos
	 */
	public void OcultarTitulos(boolean oculta){
		// Only hides the titles; passing false leaves their visibility unchanged and never shows
		// them again.
		if (oculta){
			this.jTPtextpane2.setVisible(false);
			this.jTPtextpane3.setVisible(false);
		}
	}
	
	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
		java.awt.GridBagConstraints gridBagConstraints;

		// The part before '@' is the form name; JPanelCabNIF.JCBTrimestreEvento builds navigation
		// targets from names in this form.
		setName("Actividad@JPanelActividadIva2"); // NOI18N
		putClientProperty("tamx","3");
		putClientProperty("tamy","2");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		putClientProperty("titulopagina", "false");
		
	    putClientProperty("indLabel", "1");
	    putClientProperty("indText", "4");
	    // Grid: row 0 holds the two title panes and row 1 holds description (column 0), separator
	    // line (column 1) and amount (column 2).
	    this.setLayout(new java.awt.GridBagLayout());

			lvI_IAG = new AEATLVIva(true);
			lvI_IAG.setName("I_IAG");
			lvI_IAG.setColumns(45);
			lvI_IAG.setToolTipText("Descripción de la actividad");
			lvI_IAG.getAccessibleContext().setAccessibleName("Descripción de la actividad");
			lvI_IAG.getAccessibleContext().setAccessibleDescription("Descripción de la actividad");

			gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			this.add(lvI_IAG, gridBagConstraints);
			
			// La descripcion no admite escritura directa
			lvI_IAG.texto().addKeyListener(new KeyAdapter() {
				@Override
				public void keyTyped(KeyEvent ke){
					ke.consume();
					}
			});
			
			lvI_CUOTA = new AEATLVIva(true);
			lvI_CUOTA.setName("I_CUOTA");
			lvI_CUOTA.setColumns(12);
			lvI_CUOTA.setToolTipText("Ingreso a cuenta");
			lvI_CUOTA.getAccessibleContext().setAccessibleName("Ingreso a cuenta");
			lvI_CUOTA.getAccessibleContext().setAccessibleDescription("Ingreso a cuenta");
			
			GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
			// Anchored EAST with fill NONE, so the 12-column field keeps its width and sits at the
			// right edge of column 2.
			gridBagConstraints1.anchor = GridBagConstraints.EAST;
			gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints1.gridheight = 1;
			gridBagConstraints1.gridwidth = 1;
			gridBagConstraints1.gridx = 2;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
			gridBagConstraints1.weightx = 0.0;
			gridBagConstraints1.weighty = 0.0;
			gridBagConstraints1.insets.bottom = 0;
			gridBagConstraints1.insets.left = 0;
			gridBagConstraints1.insets.right = 0;
			gridBagConstraints1.insets.top = 0;
			this.add(lvI_CUOTA, gridBagConstraints1);
			
			jTPtextpane1 = new JTextPaneRaya();
			// A read-only, unfocusable pane with empty text placed between the two inputs.
			jTPtextpane1.setFormato(0, false, true, false, false);
			jTPtextpane1.setName("textpane1");
			jTPtextpane1.setText("");
			jTPtextpane1.setEditable(false);
			jTPtextpane1.setFocusCycleRoot(false);
			jTPtextpane1.setFocusable(false);
			jTPtextpane1.setRequestFocusEnabled(false);
			jTPtextpane1.setOpaque(false);
			jTPtextpane1.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints = new java.awt.GridBagConstraints();

			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 1;
			// With weightx 0.5 and HORIZONTAL fill, this column takes the extra width when the
			// panel grows, and ipadx 40 keeps it at least 40 pixels wider than its preferred size.
			gridBagConstraints.ipadx = 40;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.5;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			this.add(jTPtextpane1, gridBagConstraints);
			
			// Textpane 2
			jTPtextpane2 = new AEATJTextPane("textpane2", 3);
			jTPtextpane2.setText(0, "Actividades agrícolas, ganaderas y forestales    ");
			jTPtextpane2.setFormato(0, 3, false, false, false, false);
			jTPtextpane2.setText(1, "Descripción de la actividad");
			jTPtextpane2.setFormato(1, 0, false, false, false, false);
			jTPtextpane2.setText(2, "(a)");
			jTPtextpane2.setFormato(2, 3, false, false, false, false);
			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			// Spans columns 0 and 1 so the title sits over both the description and the separator
			// line.
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			add(jTPtextpane2, gridBagConstraints);
			
			// Textpane3
			jTPtextpane3 = new AEATJTextPane("textpane3", 2);
			jTPtextpane3.setText(0, "Ingreso a cuenta");
			jTPtextpane3.setFormato(0, 0, false, false, false, false);
			jTPtextpane3.setText(1, "(b)");
			jTPtextpane3.setFormato(1, 3, false, false, false, false);
			jTPtextpane3.setFocusCycleRoot(false);
			jTPtextpane3.setFocusable(false);
			jTPtextpane3.setRequestFocusEnabled(false);
			jTPtextpane3.setOpaque(false);
			jTPtextpane3.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			add(jTPtextpane3, gridBagConstraints);
			
	}

    /**
   	 * Carga los datos desde el motor de reglas a los componentes
   	 * @return boolean Si ha cojido o no los datos
   	 */
     public boolean cargar(boolean cargaSOLVENTE) {
   		// Reentrant call: returns true without moving the engine or reloading.
   		if (flagAntiRecursivoDeCargar) return true;
   		try {
   			flagAntiRecursivoDeCargar = true;
   			// When cargaSOLVENTE is true the engine cursor is left where it is, so the fields load
   			// from whatever record is current. Otherwise, after ponIndice(2), this moves to
   			// ACTAGRICOLA/DATO index 2 before loading.
   			if (!cargaSOLVENTE) {
				String raiz = "ACTAGRICOLA/DATO";
				FrameApp.getInstanciaApp().getMotorReglas().move(raiz,indiceActAgr);
   			}
			return mlComponentes.cargar();
   		} catch (Exception rte) {
   			AEATLogger.getLogger().fatal("\nError en JPanelActividadIVA2:cargar(): ", rte);
   			// A failure is logged and reported as success, so callers cannot tell it from a normal
   			// load.
   			return true;
   		} finally {
   			// Cleared even after an exception, so one failed load does not block every later call.
   			flagAntiRecursivoDeCargar = false;
   		}
   	}

	public boolean cargar() {
		return cargar(false);
	}
    
    public void setInitialFocus() {
    }

	public void restaurarValoresIniciales() {
	}
	
	/**
	 * Devuelve la ruta de donde de mrOrigen
	 * @return String Raiz de la ruta de donde saca los datos de origen
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * Indica si el componente ha cogido errores
	 * @return boolean Si lo tiene o no error
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Indica si el componente o sus hijos tienen datos
	 * @return boolean Si tiene o no datos
	 */
    public boolean tieneContenido() { 
        // The result is stored in the superclass through setTieneDatos before being read back, so
        // isTieneDatos gives the same answer until the next call.
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }

	/**
	 * Indica el indice del actividad a la que corresponde
	 * @param indice Indice del actividad
	 */
	public void ponIndice(int indice) {
		indiceActAgr = indice;
	}

}
