/*
 * Builds and drives section III of a model 131 liquidation page: a fixed GridBag form with one
 * input for the quarter's income volume (box 05) and one field for the quarterly fractional
 * payment (box 06). The constructor lays out the components, attaches help topics and registers
 * the panel with its AEATGestorConMotor rooted at "MODELO131/DATO", then hands it to the document
 * and listener engines. After that, loading, record navigation and content checks are delegated to
 * that manager. The navigation methods reload the panel through cargar(), so the shown fields and
 * the tieneDatos flag follow the manager's current record.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATGestorConMotor;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATLVIva;
import es.selbezo.pamo.componentes.AEATLanzaVentana;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontgestor;
import es.selbezo.pamo.componentes.AEATgestorComponentes;
import es.selbezo.pamo.componentes.AEATmotorCtrlDocument;
import es.selbezo.pamo.componentes.AEATmotorListener;
import es.selbezo.pamo.componentes.JPanelRenta;
import es.selbezo.pamo.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class JPanelM131LiqIII extends JPanelRenta implements AEATcontgestor {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Manager shared by every method below; loading, navigation and content checks go through it,
	 * and it is only bound to this panel once the constructor has called contenedor(this).
	 */
	public AEATgestorComponentes mgComponentes = new AEATGestorConMotor(
			"MODELO131/DATO");
	/**
	 * Public, static and not final, so its value is read each time a panel is constructed;
	 * changing it affects only panels built afterwards.
	 */
	public static int MAXIMO1 = 4;

	private JTextPaneRaya jTPtextpane0;

	private JTextPaneRaya jTPtextpane1;

	private JLabel jLBlabel1;

	private AEATLanzaVentana lvR_VIT_2;

	private JTextPaneRaya jTPtextpane2;

	private JTextPaneRaya jTPtextpane3;

	private JLabel jLBlabel2;

	private JTextField jTFR_2PV2;

	public JPanelM131LiqIII() {
		super();
		// A failure while building the components is only logged, so construction continues and
		// the rest of the constructor still runs on a possibly incomplete panel.
		try {
			initComponents();
		} catch (Exception e) {
			AEATLogger.getLogger().warn(
					"Error controlado si estamos en el HerramientasXML" + e);
		}
		// Set after initComponents so the size is applied even when building the components
		// failed.
		setSize(783, 420);
		// Establecer ayuda en el panel

		try {
			// Must follow initComponents because it reads lvR_VIT_2 and jTFR_2PV2; if they were
			// left null, the resulting NullPointerException is a RuntimeException and is caught
			// inside establecerAyuda itself.
			establecerAyuda();

			// Acciones automáticas del gestor de componentes
			mgComponentes.contenedor(this);
			// The manager is attached and given its limit only after the components exist, and the
			// named inputs are created before this point.
			mgComponentes.setMaximo(MAXIMO1);

		} catch (Exception e) {
			AEATLogger.getLogger()
					.info(
							"----------Error controlado si estamos utilizando HerramientasXML:-------",
							e);
		}

		// Registration with the document and listener engines sits outside both try blocks, so it
		// happens even if layout or manager setup failed.
		AEATmotorCtrlDocument.annadirDocument(this);
//////ADICION: donde estan los listener
		AEATmotorListener.annadirListeners(this);
//////FIN		
	}	
	
	/**
	 * Gives both inputs the same help topic, looked up in the current help bundle from FrameApp,
	 * then lets AEATHerramientas.initHelp process the whole panel. A missing key, or any other
	 * runtime failure, is logged and can leave help partly set.
	 */
	public void establecerAyuda(){
		try{
			lvR_VIT_2.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("iiiactividadesagrcolasganaderasyforestalesenestimacinobjetiva"));
			jTFR_2PV2.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("iiiactividadesagrcolasganaderasyforestalesenestimacinobjetiva"));
			AEATHerramientas.initHelp(this);			
		}catch(java.lang.RuntimeException e){
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}
	
	@Override
	public void traducirPanel(){
		// Translation only re-applies help, so the topic lookups use whatever bundle
		// getResourceAyuda returns at that moment; the Spanish texts set in initComponents are not
		// changed here.
		establecerAyuda();		
	}

	/**
	 * Lays out a four-column grid. Row 0 holds the section title across columns 0 and 1. Rows 1
	 * and 2 each hold descriptive text in columns 0 and 1, a bordered box number in column 2 and
	 * an input in column 3.
	 */
	private void initComponents() {
		this.setName("Modelo131_Liquidacion_III@JPanelM131LiqIII");
		this.putClientProperty("tamx", "4");
		this.putClientProperty("tamy", "3");
		// Adicion: indica cómo se controlan los listener del panel.
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		// Fin

		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "37");
		this.putClientProperty("indText", "56");

		TitledBorder border = new TitledBorder("");
		this.setBorder(border);
		border.setTitle("III. ");
		this.setLayout(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		this.jTPtextpane0 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		this.jTPtextpane0.setFormato(3,false, false, false, false);

		this.jTPtextpane0.setName("textpane0");
		this.jTPtextpane0.setText("Actividades agrícolas, ganaderas y forestales en estimación objetiva");
        this.jTPtextpane0.setEditable(false);
        this.jTPtextpane0.setFocusCycleRoot(false); 
        this.jTPtextpane0.setFocusable(false);
        this.jTPtextpane0.setRequestFocusEnabled(false);
        this.jTPtextpane0.setOpaque(false);  
		this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);    
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 0;
		c.gridy = 0;
		c.ipadx = 0;
		c.ipady = 0;
		// A weightx of 1 gives this column pair all extra horizontal width, while the 330-pixel
		// right inset reserves space to the title's right.
		c.weightx = 1.00D;
		c.weighty = 0.00D;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 330;
		c.insets.top = 0;
		this.add(this.jTPtextpane0, c);

		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		this.jTPtextpane1 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		this.jTPtextpane1.setFormato(0,false, true, false, false);

		this.jTPtextpane1.setName("textpane1");
		this.jTPtextpane1.setText("Volumen de ingresos del trimestre (excluidas las subvenciones de capital y las indemnizaciones");
        this.jTPtextpane1.setEditable(false);
        this.jTPtextpane1.setFocusCycleRoot(false); 
        this.jTPtextpane1.setFocusable(false);
        this.jTPtextpane1.setRequestFocusEnabled(false);
        this.jTPtextpane1.setOpaque(false);  
		this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);    
		gridBagConstraints1.anchor = GridBagConstraints.CENTER;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// Spans columns 0 and 1 like the title, whereas row 2 splits its text into two panes, one
		// per column.
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.00D;
		gridBagConstraints1.weighty = 0.00D;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		this.add(this.jTPtextpane1, gridBagConstraints1);

		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		this.jLBlabel1 = new JLabel(" 05 ");

		this.jLBlabel1.setName("label1");
		this.jLBlabel1.setHorizontalAlignment(JLabel.CENTER);
        this.jLBlabel1.setFocusCycleRoot(false); 
        this.jLBlabel1.setFocusable(false);
        this.jLBlabel1.setRequestFocusEnabled(false);
		this.jLBlabel1.setVerifyInputWhenFocusTarget(false);    
		// EAST anchoring pushes the box number against the input in column 3; the same constraints
		// are repeated for box 06 in row 2.
		gridBagConstraints2.anchor = GridBagConstraints.EAST;
		gridBagConstraints2.fill = GridBagConstraints.NONE;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.gridx = 2;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.00D;
		gridBagConstraints2.weighty = 0.00D;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 0;
		this.jLBlabel1.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel1, gridBagConstraints2);
	/////AEATLVIva
		GridBagConstraints c2 = new GridBagConstraints();
		this.lvR_VIT_2 = new AEATLVIva(true);

		// The names R_VIT_2 and R_2PV2 are assigned here, before the constructor attaches the
		// manager with contenedor(this).
		lvR_VIT_2.setName("R_VIT_2");
		// 17 columns here and on jTFR_2PV2 give both inputs in column 3 the same preferred width.
		lvR_VIT_2.setColumns(17);
		lvR_VIT_2.setToolTipText("Volumen de ingresos del trimestre (excluidas las subvenciones de capital y las indemnizaciones)");
			lvR_VIT_2.getAccessibleContext().setAccessibleName("Volumen de ingresos del trimestre (excluidas las subvenciones de capital y las indemnizaciones)");
			lvR_VIT_2.getAccessibleContext().setAccessibleDescription("Volumen de ingresos del trimestre (excluidas las subvenciones de capital y las indemnizaciones)");
		c2.anchor = GridBagConstraints.WEST;
		c2.fill = GridBagConstraints.NONE;
		c2.gridheight = 1;
		c2.gridwidth = 1;
		c2.gridx =3;
		c2.gridy =1;
		c2.ipadx = 0;
		c2.ipady = 0;
		c2.weightx = 0.00D;
		c2.weighty = 0.00D;
		c2.insets.bottom = 0;
		c2.insets.left = 0;
		c2.insets.right = 0;
		c2.insets.top = 0;
		this.add(lvR_VIT_2, c2);

		GridBagConstraints c5 = new GridBagConstraints();
		this.jTPtextpane2 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		this.jTPtextpane2.setFormato(3,false, false, false, false);

		this.jTPtextpane2.setName("textpane2");
		this.jTPtextpane2.setText("Pago fraccionado del trimestre:");
        this.jTPtextpane2.setEditable(false);
        this.jTPtextpane2.setFocusCycleRoot(false); 
        this.jTPtextpane2.setFocusable(false);
        this.jTPtextpane2.setRequestFocusEnabled(false);
        this.jTPtextpane2.setOpaque(false);  
		this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);    
		c5.anchor = GridBagConstraints.CENTER;
		c5.fill = GridBagConstraints.HORIZONTAL;
		c5.gridheight = 1;
		c5.gridwidth = 1;
		c5.gridx = 0;
		c5.gridy = 2;
		c5.ipadx = 0;
		c5.ipady = 0;
		c5.weightx = 0.00D;
		c5.weighty = 0.00D;
		c5.insets.bottom = 0;
		c5.insets.left = 0;
		c5.insets.right = 0;
		c5.insets.top = 0;
		this.add(this.jTPtextpane2, c5);

		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		this.jTPtextpane3 = new es.selbezo.pamo.componentes.JTextPaneRaya();
		this.jTPtextpane3.setFormato(0,false, true, false, false);

		this.jTPtextpane3.setName("textpane3");
		this.jTPtextpane3.setText("el 2 por 100 del importe de la casilla [05]");
        this.jTPtextpane3.setEditable(false);
        this.jTPtextpane3.setFocusCycleRoot(false); 
        this.jTPtextpane3.setFocusable(false);
        this.jTPtextpane3.setRequestFocusEnabled(false);
        this.jTPtextpane3.setOpaque(false);  
		this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);    
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.gridx = 1;
		gridBagConstraints4.gridy = 2;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.00D;
		gridBagConstraints4.weighty = 0.00D;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;
		this.add(this.jTPtextpane3, gridBagConstraints4);

		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		this.jLBlabel2 = new JLabel(" 06 ");

		this.jLBlabel2.setName("label2");
        this.jLBlabel2.setHorizontalAlignment(JLabel.CENTER);
        this.jLBlabel2.setFocusCycleRoot(false); 
        this.jLBlabel2.setFocusable(false);
        this.jLBlabel2.setRequestFocusEnabled(false);
		this.jLBlabel2.setVerifyInputWhenFocusTarget(false);     
		gridBagConstraints5.anchor = GridBagConstraints.EAST;
		gridBagConstraints5.fill = GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 2;
		gridBagConstraints5.gridy = 2;
		gridBagConstraints5.ipadx = 0;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = 0.00D;
		gridBagConstraints5.weighty = 0.00D;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		this.jLBlabel2.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel2, gridBagConstraints5);

		GridBagConstraints c3 = new GridBagConstraints();
		// A plain Swing JTextField, unlike the AEATLVIva used for box 05; establecerAyuda still
		// gives it the same help topic as that input.
		this.jTFR_2PV2 = new JTextField("");

		this.jTFR_2PV2.setName("R_2PV2");
		this.jTFR_2PV2.setColumns(17);
		this.jTFR_2PV2.setToolTipText("Pago fraccionado del trimestre: el 2 por 100 del importe de la casilla [05]");
		this.jTFR_2PV2.getAccessibleContext().setAccessibleName("Pago fraccionado del trimestre: el 2 por 100 del importe de la casilla [05]");
		this.jTFR_2PV2.getAccessibleContext().setAccessibleDescription("Pago fraccionado del trimestre: el 2 por 100 del importe de la casilla [05]");
		c3.anchor = GridBagConstraints.WEST;
		c3.fill = GridBagConstraints.NONE;
		c3.gridheight = 1;
		c3.gridwidth = 1;
		c3.gridx = 3;
		c3.gridy = 2;
		c3.ipadx = 0;
		c3.ipady = 0;
		c3.weightx = 0.00D;
		c3.weighty = 0.00D;
		c3.insets.bottom = 0;
		c3.insets.left = 0;
		c3.insets.right = 0;
		c3.insets.top = 0;
		this.add(this.jTFR_2PV2, c3);		

	}
	

	/**
	 * Delegates to the manager built with the "MODELO131/DATO" path.
	 */
	public String raiz(){
		return mgComponentes.raiz();
	}
	
	@Override
	public void restaurarValoresIniciales() {
	}

	 @Override
	 public boolean cargar() {
	// Loads through the manager first, then refreshes the tieneDatos flag; the manager's result is
	// returned unchanged and the content check does not alter it.
	boolean cargar = mgComponentes.cargar();
	tieneContenido();
	return cargar;
	 }
	 
	@Override
	public void setInitialFocus() {
	}

	@Override
	public boolean retroceder() {
		// cargar() runs even when the manager returns -1, so the fields are reloaded either way;
		// only a result other than -1 updates the buttons and reports success.
		int retroceder = mgComponentes.retroceder();
		cargar();
		if (retroceder != -1) {
			this.cambiaBotones();
			return true;
		}
		return false;
	}

	@Override
	public boolean avanzar() {
		// Same sequence as retroceder: move, reload, and only on a result other than -1 call
		// cambiaBotones and return true.
		int avanzar = mgComponentes.avanzar();
		cargar();
		if (avanzar != -1) {
			this.cambiaBotones();
			return true;
		}
		return false;
	}

	@Override
	public boolean borrar() {
		// Always reports success without consulting the manager.
		return true;
	}

	@Override
	public void nueva() {
		// A new record is only created when hay(1) is true; the panel is reloaded and
		// cambiaBotones called in both cases.
		if (mgComponentes.hay(1))
			mgComponentes.nueva();
		cargar();
		cambiaBotones();
	}

	@Override
	public int cambiaBotones() {
		// Returns the manager's count; the callers in this class ignore the value.
		return mgComponentes.cuantas();
	}

	@Override
	public boolean irA(int indice) {
		// Moves the manager only; unlike the other navigation methods it does not reload the
		// panel.
		return mgComponentes.irA(indice);
	}

	@Override
	public boolean primera() {
		// Unlike avanzar and retroceder, jumping to the first or last record does not call
		// cambiaBotones; -1 still means failure.
		int primera = mgComponentes.primera();
		cargar();
		if (primera != -1) {
			return true;
		}
		return false;
	}

	@Override
	public boolean ultima() {
		int ultima = mgComponentes.ultima();
		cargar();
		if (ultima != -1) {
			return true;
		}
		return false;
	}

	@Override
	 public boolean getError() {
        return mgComponentes.getError();
	}
	
	@Override
	public boolean tieneContenido(){
		// Stores the manager's answer in the inherited tieneDatos flag, so isTieneDatos reflects
		// the last call to this method or to cargar.
		this.setTieneDatos(mgComponentes.tieneContenido());	
		return this.isTieneDatos();
	}


}
