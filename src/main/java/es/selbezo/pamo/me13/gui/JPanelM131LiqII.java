/*
 * A Swing panel for section II of a form. It lays out a heading and two rows: box 03 is an
 * AEATLVIva field for the quarter's sales or income volume, and box 04 is a plain text field for
 * the quarter's instalment payment. Records are handled by an AEATGestorConMotor rooted at
 * "MODELO131/DATO". The constructor builds the components, sets the help topics, registers the
 * panel with that manager with MAXIMO1 as the record limit, and then hooks it into the document
 * and listener engines. The navigation methods move the manager's cursor and then call cargar,
 * which reloads the fields and refreshes the inherited has-data flag.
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
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Nearly every AEATcontgestor method delegates to mgComponentes; JPanelRenta supplies the has-data
 * flag through setTieneDatos and isTieneDatos.
 */
public class JPanelM131LiqII extends JPanelRenta implements AEATcontgestor {

	private static final long serialVersionUID = 1L;
	/**
	 * Created as a field initializer, so it exists before the constructor body runs, even if
	 * initComponents fails; raiz returns this manager's root.
	 */
	public AEATgestorComponentes mgComponentes = new AEATGestorConMotor("MODELO131/DATO");
	/**
	 * Public, static and not final; its value is read only when setMaximo runs in the constructor,
	 * so a change affects only panels built afterwards.
	 */
	public static int MAXIMO1 = 4;
	
	private JLabel jLBlabel1;

	private JLabel jLBlabel2;

	private JTextField jTFR_2PV;

	private AEATLanzaVentana lvR_VIT;
	
	private JTextPaneRaya jTPtextpane0;

	private JTextPaneRaya jTPtextpane1;

	private JTextPaneRaya jTPtextpane2;

	private JTextPaneRaya jTPtextpane3;

	/** Construye el panel. */
	public JPanelM131LiqII() {
		// A failure here is logged as a warning and construction goes on, leaving later fields
		// possibly null; establecerAyuda then catches the resulting NullPointerException as a
		// RuntimeException, so contenedor and setMaximo still run.
		try {
			initComponents();
		} catch (Exception e) {
			AEATLogger.getLogger().warn("Error controlado si estamos en el HerramientasXML" + e);
		}
		// The fixed size is set after the components are added and does not depend on them.
		setSize(783, 420);
		// contenedor and setMaximo share one try block, so if contenedor throws, the record limit
		// is never set.
		try {
			establecerAyuda();
			mgComponentes.contenedor(this);
			mgComponentes.setMaximo(MAXIMO1);

		} catch (Exception e) {
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
		}
		// These two registrations sit outside any try block: they run even after the logged
		// failures above, and any exception they throw escapes the constructor.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
	}

	/**
	 * Establece las ayudas de los elementos del panel;
	 */
	public void establecerAyuda() {
		// Both input fields get the same help key, and initHelp is called only after the topics
		// are stored, so it can find them.
		try {
			lvR_VIT.putClientProperty("HELPTOPIC", FrameApp
							.getResourceAyuda()
							.getString("iiactividadeseconmicasenestimacinobjetivadistintasdelasagrcolasganaderasyforestalessinposibilidaddedeterminarlosdatosbase"));
			jTFR_2PV.putClientProperty("HELPTOPIC", FrameApp
							.getResourceAyuda()
							.getString("iiactividadeseconmicasenestimacinobjetivadistintasdelasagrcolasganaderasyforestalessinposibilidaddedeterminarlosdatosbase"));
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * Re-applies only the help topics; the texts set in initComponents are not refreshed here.
	 */
	public void traducirPanel() {
		establecerAyuda();
	}
	
	/** Inicializa los componentes gráficos. */
	private void initComponents() {
		GridBagConstraints gridBagCons;
		this.setName("Modelo131_Liquidacion_II@JPanelM131LiqII");
		this.putClientProperty("tamx","4");
		this.putClientProperty("tamy","3");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "37");
		this.putClientProperty("indText", "56");
		
		// The border is created with an empty title, and the "II. " title is set afterwards on the
		// same instance.
		TitledBorder titleBorder = new TitledBorder("");
		this.setBorder(titleBorder);
		titleBorder.setTitle("II. ");
		
		// The grid is four columns (0 to 3) by three rows: row 0 holds the heading across columns
		// 0 and 1; rows 1 and 2 each hold a description in columns 0 and 1, a boxed number in
		// column 2 and an input in column 3.
		setLayout(new GridBagLayout());
        // A fresh GridBagConstraints is created before each component, so no anchor, span or
        // weight carries over from the previous one.
        gridBagCons = new GridBagConstraints();

        // Read-only, not focusable and transparent, so keyboard traversal skips the description
        // panes and lands only on the two input fields.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(3,false,false,false,false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText(" Actividades económicas en estimación objetiva distintas de las agrícolas, ganaderas y forestales, sin posibilidad de\ndeterminar ninguno de los datos base a efectos del pago fraccionado");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagCons.anchor = GridBagConstraints.CENTER;
        gridBagCons.fill = GridBagConstraints.HORIZONTAL;
        gridBagCons.gridheight = 1;
        gridBagCons.gridwidth = 2;
        gridBagCons.gridx = 0;
        gridBagCons.gridy = 0;
        gridBagCons.ipadx = 0;
        gridBagCons.ipady = 0;
        // This is the only component with a non-zero weightx, so extra horizontal space goes to
        // the columns the heading spans (0 and 1).
        gridBagCons.weightx = 1.0D;
        gridBagCons.weighty = 0.0D;
        gridBagCons.insets.bottom = 0;
        gridBagCons.insets.left = 0;
        gridBagCons.insets.right = 0;
        gridBagCons.insets.top = 0;
        
        add(jTPtextpane0, gridBagCons);
    
        gridBagCons = new GridBagConstraints();

        jTPtextpane1 = new JTextPaneRaya();
        // Uses a different setFormato first argument and third flag than the heading, so the
        // description lines format differently from the titles.
        jTPtextpane1.setFormato(0,false,true,false,false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Volumen de ventas o ingresos del trimestre (excluidas las subvenciones de capital y las indemnizaciones)");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagCons.anchor = GridBagConstraints.CENTER;
        gridBagCons.fill = GridBagConstraints.HORIZONTAL;
        gridBagCons.gridheight = 1;
        gridBagCons.gridwidth = 2;
        gridBagCons.gridx = 0;
        gridBagCons.gridy = 1;
        gridBagCons.ipadx = 0;
        gridBagCons.ipady = 0;
        gridBagCons.weightx = 0.0D;
        gridBagCons.weighty = 0.0D;
        gridBagCons.insets.bottom = 0;
        gridBagCons.insets.left = 0;
        gridBagCons.insets.right = 0;
        gridBagCons.insets.top = 0;
        
        add(jTPtextpane1, gridBagCons);
          
        gridBagCons = new GridBagConstraints();

        jLBlabel1 = new JLabel();
        jLBlabel1.setName("label1");
        // The surrounding spaces pad the box number inside the LineBorder added below.
        jLBlabel1.setText(" 03 ");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagCons.anchor = GridBagConstraints.EAST;
        gridBagCons.fill = GridBagConstraints.NONE;
        gridBagCons.gridheight = 1;
        gridBagCons.gridwidth = 1;
        gridBagCons.gridx = 2;
        gridBagCons.gridy = 1;
        gridBagCons.ipadx = 0;
        gridBagCons.ipady = 0;
        gridBagCons.weightx = 0.0D;
        gridBagCons.weighty = 0.0D;
        gridBagCons.insets.bottom = 0;
        gridBagCons.insets.left = 0;
        gridBagCons.insets.right = 0;
        gridBagCons.insets.top = 0;
        
        jLBlabel1.setBorder(new LineBorder(Color.black));      
        add(jLBlabel1, gridBagCons);
        gridBagCons = new GridBagConstraints();

        // The number is shown in column 2 of row 1, and this field sits beside it in column 3.
        lvR_VIT = new AEATLVIva(true);
        lvR_VIT.setName("R_VIT");
        lvR_VIT.setColumns(17);
        // The tooltip and accessible texts carry the full caption, so screen readers get the row's
        // meaning without the separate description pane.
        lvR_VIT.setToolTipText("Volumen de ventas o ingresos del trimestre (excluidas las subvenciones de capital y las indemnizaciones");
        lvR_VIT.getAccessibleContext().setAccessibleName("Volumen de ventas o ingresos del trimestre (excluidas las subvenciones de capital y las indemnizaciones");
        lvR_VIT.getAccessibleContext().setAccessibleDescription("Volumen de ventas o ingresos del trimestre (excluidas las subvenciones de capital y las indemnizaciones");
        gridBagCons.anchor = GridBagConstraints.WEST;
        gridBagCons.fill = GridBagConstraints.NONE;
        gridBagCons.gridheight = 1;
        gridBagCons.gridwidth = 1;
        gridBagCons.gridx = 3;
        gridBagCons.gridy = 1;
        gridBagCons.ipadx = 0;
        gridBagCons.ipady = 0;
        gridBagCons.weightx = 0.0D;
        gridBagCons.weighty = 0.0D;
        gridBagCons.insets.bottom = 0;
        gridBagCons.insets.left = 0;
        gridBagCons.insets.right = 0;
        gridBagCons.insets.top = 0;

        add(lvR_VIT, gridBagCons);
        
        gridBagCons = new GridBagConstraints();

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(3,false,false,false,false);
        jTPtextpane2.setName("textpane2");
        // Row 2 splits its caption into two panes, in columns 0 and 1, instead of one pane
        // spanning both.
        jTPtextpane2.setText("Pago fraccionado del trimestre:");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagCons.anchor = GridBagConstraints.CENTER;
        gridBagCons.fill = GridBagConstraints.HORIZONTAL;
        gridBagCons.gridheight = 1;
        gridBagCons.gridwidth = 1;
        gridBagCons.gridx = 0;
        gridBagCons.gridy = 2;
        gridBagCons.ipadx = 0;
        gridBagCons.ipady = 0;
        gridBagCons.weightx = 0.0D;
        gridBagCons.weighty = 0.0D;
        gridBagCons.insets.bottom = 0;
        gridBagCons.insets.left = 0;
        gridBagCons.insets.right = 0;
        gridBagCons.insets.top = 0;
        
        add(jTPtextpane2, gridBagCons);
        
        gridBagCons = new GridBagConstraints();

        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,true,false,false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("el 2 por 100 del importe de la casilla [03]");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagCons.anchor = GridBagConstraints.WEST;
        gridBagCons.fill = GridBagConstraints.HORIZONTAL;
        gridBagCons.gridheight = 1;
        gridBagCons.gridwidth = 1;
        gridBagCons.gridx = 1;
        gridBagCons.gridy = 2;
        gridBagCons.ipadx = 0;
        gridBagCons.ipady = 0;
        gridBagCons.weightx = 0.0D;
        gridBagCons.weighty = 0.0D;
        gridBagCons.insets.bottom = 0;
        gridBagCons.insets.left = 0;
        gridBagCons.insets.right = 0;
        gridBagCons.insets.top = 0;
        
        add(jTPtextpane3, gridBagCons);
        
        gridBagCons = new GridBagConstraints();
        
        jLBlabel2 = new JLabel();
        jLBlabel2.setName("label2");
        jLBlabel2.setText(" 04 ");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagCons.anchor = GridBagConstraints.EAST;
        gridBagCons.fill = GridBagConstraints.NONE;
        gridBagCons.gridheight = 1;
        gridBagCons.gridwidth = 1;
        gridBagCons.gridx = 2;
        gridBagCons.gridy = 2;
        gridBagCons.ipadx = 0;
        gridBagCons.ipady = 0;
        gridBagCons.weightx = 0.0D;
        gridBagCons.weighty = 0.0D;
        gridBagCons.insets.bottom = 0;
        gridBagCons.insets.left = 0;
        gridBagCons.insets.right = 0;
        gridBagCons.insets.top = 0;
      
        jLBlabel2.setBorder(new LineBorder(Color.black));
        add(jLBlabel2, gridBagCons);
        gridBagCons = new GridBagConstraints();

        // An ordinary JTextField that starts empty; this panel holds no code that fills it from
        // box 03.
        jTFR_2PV = new JTextField("");
        jTFR_2PV.setName("R_2PV");
        jTFR_2PV.setColumns(17);
        jTFR_2PV.setToolTipText("Pago fraccionado del trimestre: el 2 por 100 del importe de la casilla [03]");
        jTFR_2PV.getAccessibleContext().setAccessibleName("Pago fraccionado del trimestre: el 2 por 100 del importe de la casilla [03]");
        jTFR_2PV.getAccessibleContext().setAccessibleDescription("Pago fraccionado del trimestre: el 2 por 100 del importe de la casilla [03]");
        gridBagCons.anchor = GridBagConstraints.WEST;
        gridBagCons.fill = GridBagConstraints.NONE;
        gridBagCons.gridheight = 1;
        gridBagCons.gridwidth = 1;
        gridBagCons.gridx = 3;
        gridBagCons.gridy = 2;
        gridBagCons.ipadx = 0;
        gridBagCons.ipady = 0;
        gridBagCons.weightx = 0.0D;
        gridBagCons.weighty = 0.0D;
        gridBagCons.insets.bottom = 0;
        gridBagCons.insets.left = 0;
        gridBagCons.insets.right = 0;
        gridBagCons.insets.top = 0;

        add(jTFR_2PV, gridBagCons);
	}

	// Implementación de la interfaz AEATcontgestor
	public String raiz() {
		return mgComponentes.raiz();
	}

	public void restaurarValoresIniciales() {
	}
	
	/**
	 * cargar loads the current record and then refreshes the has-data flag, so isTieneDatos
	 * matches the loaded record.
	 */
	@Override
	public boolean cargar() {
		// The flag is refreshed after the load, so isTieneDatos reflects the record just loaded
		// rather than the previous one.
		boolean cargar = mgComponentes.cargar();
		tieneContenido();
		return cargar;
	}
	@Override
	public void setInitialFocus() {
	}
	/**
	 * cargar runs even when the manager returns -1, so the fields always show the current record;
	 * the record count from cambiaBotones is discarded. Example: if the manager returns -1, the
	 * method reloads the fields and returns false without calling cambiaBotones.
	 */
	public boolean retroceder() {
		int retroceder = mgComponentes.retroceder();
		cargar();
		if (retroceder != -1){
			cambiaBotones();
			return true;
		}
		return false;
	}

	/**
	 * Same pattern as retroceder: the fields reload either way, and true is returned only when the
	 * manager's result is not -1.
	 */
	public boolean avanzar() {
		int avanzar = mgComponentes.avanzar();
		cargar();
		if (avanzar != -1) {
			cambiaBotones();
			return true;
		}
		return false;
	}

	/**
	 * Returns true without asking the manager to delete anything.
	 */
	public boolean borrar() {
		return true;
	}

	/**
	 * A new record is created only when hay(1) is true; the reload and cambiaBotones run in both
	 * cases.
	 */
	public void nueva() {
		if (mgComponentes.hay(1)) {
			mgComponentes.nueva();
		}
		this.cargar();
		cambiaBotones();
	}


	/**
	 * Devuelve el numero de registros.   
	 * */
  public int cambiaBotones(){
  	return mgComponentes.cuantas();
  }

	/**
	 * Unlike the other navigation methods, this one does not call cargar, so the fields keep their
	 * current contents until a later load.
	 */
	public boolean irA(int ind) {
		return mgComponentes.irA(ind);
	}

	/**
	 * Unlike avanzar and retroceder, primera and ultima do not call cambiaBotones after moving.
	 */
	public boolean primera() {
		int primera = mgComponentes.primera();
		cargar();
		if (primera != -1) {
			return true;
		}
		return false;
	}

	public boolean ultima() {
		int ultima = mgComponentes.ultima();
		cargar();
		if (ultima != -1) {
			return true;
		}
		return false;
	}

	public boolean getError() {
		return mgComponentes.getError();
	}

	/**
	 * Actualiza y obtiene el valor de tieneContenido.
	 * 
	 * @return el tieneContenido.
	 */
	public boolean tieneContenido() {
		// The manager's answer is stored in the JPanelRenta flag and then read back, so the return
		// value and isTieneDatos always agree.
		setTieneDatos(mgComponentes.tieneContenido());
		return isTieneDatos();
	}
	
}
