/*
 * Builds the Swing panel for section IV of a settlement form, which lays out numbered boxes 07 to
 * 15 on a four-column grid with their captions, and ties its inputs to a component manager created
 * with the path "MODELO131/DATO". The constructor first builds the widgets. It then sets help
 * topics and binds the manager to the panel, and last registers the panel with two static helpers.
 * The record moves (avanzar, retroceder, primera, ultima, nueva) shift the manager's position and
 * then reload the panel through cargar, which also refreshes the has-data flag inherited from
 * JPanelRenta. The manager field is the one piece of state that every data method goes through.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATGestorConMotor;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATJTextPane;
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

/**
 * Acts as the container the manager is bound to, through contenedor(this), and answers the
 * record-navigation calls by delegating to that manager. JPanelRenta supplies the has-data flag
 * that tieneContenido and cargar keep current.
 */
public class JPanelM131LiqIV extends JPanelRenta implements AEATcontgestor 
{

	
	
	/**
	 * Created once per panel. The data methods (cargar, the moves, irA, getError, raiz,
	 * tieneContenido) all go through this one instance. It is bound to the panel and given its
	 * maximum only in the constructor's second stage.
	 */
	public AEATgestorComponentes mgComponentes= new AEATGestorConMotor("MODELO131/DATO");	
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Read once in the constructor and passed to mgComponentes.setMaximo. Because it is a mutable
	 * static, one value is shared by every instance, and a change affects only panels built after
	 * it.
	 */
	public static int  MAXIMO1=4;
	
	/**
	 * The box-number labels and every text pane have focus turned off in initComponents. No focus
	 * setting is made on the nine input components, so they are the ones left in the focus cycle.
	 */
	private JLabel jLBlabel1;
	/**
	 * Input for box 07. Each input's component name, set in initComponents, is its field name
	 * without the jTF or lv prefix (R_SPCR, R_RIT, ART80BIS and so on).
	 */
	private JTextField jTFR_SPCR;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane21;
	private JLabel jLBlabel2;
	private JTextField jTFR_RIT;
	private JTextPaneRaya jTPtextpane3;
	private JLabel jLBlabel3;
	/**
	 * Input for box 09. It is built as an AEATLVIva(true) but held through its AEATLanzaVentana
	 * type, so only that type's members are used on it here.
	 */
	private AEATLanzaVentana lvART80BIS;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JLabel jLBlabel5;
	private JTextField jTFR_DIF;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane61;
	private JTextPaneRaya jTPtextpane7;
	private JLabel jLBlabel7;
	private JTextField jTFR_ADC;
	private JTextPaneRaya jTPtextpane8;
	private JTextPaneRaya jTPtextpane9;
	private JLabel jLBlabel9;
	/**
	 * Input for box 12, built the same way as box 09.
	 */
	private AEATLanzaVentana lvR_DEDVI;
	private JLabel jLBlabel11;
	private JTextField jTFR_TLI;
	private JTextPaneRaya jTPtextpane12;
	private JTextPaneRaya jTPtextpane13;
	private JLabel jLBlabel13;
	private JTextField jTFR_INGANT;
	private JLabel jLBlabel15;
	private JTextField jTFR_DECOM;
	/**
	 * Two-part captions for rows 0, 11 and 8. Each one spans columns 0 and 1 and gives every part
	 * its own text and format by index.
	 */
	private AEATJTextPane jTPtextpane56, jTPtextpane57, jTPtextpane58;


	/**
	 * Runs in three stages: build, then help setup and manager binding, then registration. The
	 * first two stages each have a catch that only logs, so a failure in one does not stop the
	 * next. The two registration calls run outside any try and can throw out of the constructor.
	 */
	public JPanelM131LiqIV() 
	{
		
		
		try {
			// If this throws partway, the components added before the failure stay on the panel
			// and fields not yet created stay null. The exception is logged as a warning and not
			// rethrown.
			initComponents();
		}
		catch (Exception e){
			AEATLogger.getLogger().warn("Error controlado si estamos en el HerramientasXML"+e);
		} 
		// Applied after every component is added. The GridBag constraints place the components
		// within this fixed size.
		setSize(783, 420);
		
		
		try{
		  // Must follow initComponents, because it reads the input fields. establecerAyuda catches
		  // its own RuntimeExceptions, so a help failure does not stop the manager binding that
		  // follows in this try.
		  establecerAyuda();
		  // Binds the manager to the panel before setMaximo applies MAXIMO1. An exception from
		  // either call is logged at info level, and construction goes on to registration.
		  mgComponentes.contenedor(this);	  
		  mgComponentes.setMaximo(MAXIMO1);	  
		}
		catch (Exception e){
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
		}
		
		// Registers the finished panel, after the manager is bound. Both static helpers receive
		// the whole container, and nothing here catches what they throw.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		
	}
   
	/**
	 * Gives all nine input components the same help key, "ivtotalliquidacin", under the client
	 * property "HELPTOPIC". The key is resolved from FrameApp.getResourceAyuda() once per
	 * component, and the method then calls AEATHerramientas.initHelp on the panel. All the
	 * statements share one try. A RuntimeException, such as the one from an input that is still
	 * null, skips the remaining assignments and initHelp and is logged at fatal level without
	 * being rethrown.
	 */
	public void establecerAyuda()
	{
		//Estableccemos la ayuda
		try
		{
			jTFR_SPCR.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("ivtotalliquidacin"));
			jTFR_RIT.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("ivtotalliquidacin"));
			lvART80BIS.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("ivtotalliquidacin"));
			jTFR_DIF.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("ivtotalliquidacin"));
			jTFR_ADC.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("ivtotalliquidacin"));
			lvR_DEDVI.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("ivtotalliquidacin"));
			jTFR_TLI.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("ivtotalliquidacin"));
			jTFR_INGANT.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("ivtotalliquidacin"));
			jTFR_DECOM.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("ivtotalliquidacin"));

			// Runs only after every HELPTOPIC assignment above has succeeded, so it sees the
			// complete set of topics.
			AEATHerramientas.initHelp(this);
		}	  
		catch(RuntimeException e)
		{
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
		}


	}
	 
	/**
	 * Translation here only reruns the help setup, so the help topics are resolved again. The
	 * captions, tooltips and accessible names set in initComponents keep their current text.
	 */
	public void traducirPanel()
	{
		this.establecerAyuda();
	}

	/** 
	 * This method is called from within the constructor to
	 * initialize the form.
	 */

	private void initComponents() 
	{
		
		// The panel's component name joins a section identifier and the class name with "@".
		this.setName("Modelo131_Liquidacion_IV@JPanelM131LiqIV");	
		
		// Declares the grid size as strings: 4 columns and 12 rows. These match the gridx range
		// 0–3 and the gridy range 0–11 used below, and they stay consistent only if both are
		// updated together.
		this.putClientProperty("tamx", "4");
		this.putClientProperty("tamy", "12"); 
		
		// These flags are stored as the strings "true" and "false" rather than Boolean objects, so
		// any reader gets a String back.
		this.putClientProperty("gestorlistener","false");
		this.putClientProperty("listalistener","true");
		this.putClientProperty("titulopagina","false");
		
		this.putClientProperty("indLabel", "37" );
		this.putClientProperty("indText", "59" );
		
		
		// The border is created with an empty title and titled afterwards. Because this same
		// object is installed on the panel, setTitle changes the title that is displayed.
		TitledBorder border= new TitledBorder("");
		this.setBorder(border);	
		
		border.setTitle("IV. ");
		
		// Column 0 holds group headings, column 1 line descriptions, column 2 the bordered box
		// numbers and column 3 the inputs. Every component after the first gets a fresh
		// GridBagConstraints, so no setting carries over from the previous one.
		setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		
		// Box 07 number. It is anchored EAST in column 2 so it sits against its input, which is
		// anchored WEST in column 3. Each box label below repeats this pairing, with a black line
		// border.
		jLBlabel1 = new JLabel(" 07 ");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment( JLabel.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		jLBlabel1.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Input for box 07. Its caption, jTPtextpane56, is added last but still lands in row 0,
		// because GridBagLayout places components by gridx and gridy, not by add order. Every
		// input here is 17 text columns wide.
		jTFR_SPCR = new JTextField("");
		jTFR_SPCR.setName("R_SPCR");
		jTFR_SPCR.setColumns(17);
		jTFR_SPCR.setToolTipText("Suma de pagos fraccionados del trimestres");
		jTFR_SPCR.getAccessibleContext().setAccessibleName("Suma de pagos fraccionados del trimestres");
		jTFR_SPCR.getAccessibleContext().setAccessibleDescription("Suma de pagos fraccionados del trimestres");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFR_SPCR, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Heading in column 0 of row 1; the same text is used again in row 4. It has fill
		// HORIZONTAL and weightx 0, so it only stretches to whatever width its column ends up
		// with.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,false,false,false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("A deducir: ");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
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
		this.add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane21 = new JTextPaneRaya();
		jTPtextpane21.setFormato(0,false,true,false,false);
		jTPtextpane21.setName("textpane21");
		jTPtextpane21.setText("Retenciones e ingresos a cuenta soportados correspondientes al trimestre");
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
		this.add(jTPtextpane21, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Box 08 number, row 1.
		jLBlabel2 = new JLabel(" 08 ");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment( JLabel.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		jLBlabel2.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Input for box 08. Its tooltip and accessible names combine the column-0 heading "A
		// deducir:" with the row description, so the full meaning stays on the field even though
		// the heading sits in another column.
		jTFR_RIT = new JTextField("");
		jTFR_RIT.setName("R_RIT");
		jTFR_RIT.setColumns(17);
		jTFR_RIT.setToolTipText("A deducir: Retenciones e ingresos a cuenta soportados correspondientes al trimestre");
		jTFR_RIT.getAccessibleContext().setAccessibleName("A deducir: Retenciones e ingresos a cuenta soportados correspondientes al trimestre");
		jTFR_RIT.getAccessibleContext().setAccessibleDescription("A deducir: Retenciones e ingresos a cuenta soportados correspondientes al trimestre");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		this.add(jTFR_RIT, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Description for box 09 in row 2. Column 0 of this row stays empty, so the row-1 heading
		// applies to it only through its position.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,true,false,false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Minoración por aplicación de la deducción a que se refiere el artículo 80 bis de la Ley del impuesto");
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
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel3 = new JLabel(" 09 ");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment( JLabel.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);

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
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Input for box 09, in row 2, column 3.
		lvART80BIS = new AEATLVIva(true); 
		lvART80BIS.setName("ART80BIS");
		lvART80BIS.setColumns(17);
		lvART80BIS.setToolTipText("A deducir: Minoración por aplicación de la deducción a que se refiere el artículo 80 bis de la Ley del impuesto");
		lvART80BIS.getAccessibleContext().setAccessibleName("A deducir: Minoración por aplicación de la deducción a que se refiere el artículo 80 bis de la Ley del impuesto");
		lvART80BIS.getAccessibleContext().setAccessibleDescription("A deducir: Minoración por aplicación de la deducción a que se refiere el artículo 80 bis de la Ley del impuesto");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
		this.add(lvART80BIS, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Heading for row 3. Its first format argument is 3, like part 0 of the two-part captions,
		// while the other single panes use 0.
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(3,false,false,false,false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Diferencia ");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane4, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Formula for box 10: 10 = 07 − 08 − 09, with negative results allowed. With 07 = 1000, 08
		// = 200 and 09 = 50 the box holds 750; with 08 = 1200 instead it holds −250. Nothing in
		// this class computes the value; it only places the field.
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0,false,true,false,false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("([07] - [08] - [09]). Si se obtiene una cantidad negativa, consígnela con signo menos (-)");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane5, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel5 = new JLabel(" 10 ");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment( JLabel.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel5, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Input for box 10, in row 3.
		jTFR_DIF = new JTextField("");
		jTFR_DIF.setName("R_DIF");
		jTFR_DIF.setColumns(17);
		jTFR_DIF.setToolTipText("Diferencia ([07] - [08] - [09])");
		jTFR_DIF.getAccessibleContext().setAccessibleName("Diferencia ([07] - [08] - [09])");
		jTFR_DIF.getAccessibleContext().setAccessibleDescription("Diferencia ([07] - [08] - [09])");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFR_DIF, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Row 4 has captions only and no box. The heading and the condition "si la diferencia
		// anterior es positiva..." introduce the deductions in the rows below, and nothing on this
		// panel enforces the condition or the limit it states.
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0,false,false,false,false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("A deducir: ");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane6, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane61 = new JTextPaneRaya();
		jTPtextpane61.setFormato(0,false,false,false,false);
		jTPtextpane61.setName("textpane61");
		jTPtextpane61.setText("si la diferencia anterior es positiva y con el máximo de su importe:");
		jTPtextpane61.setEditable(false);
		jTPtextpane61.setFocusCycleRoot(false);
		jTPtextpane61.setFocusable(false);
		jTPtextpane61.setRequestFocusEnabled(false);
		jTPtextpane61.setOpaque(false);
		jTPtextpane61.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane61, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0,false,true,false,false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Resultados negativos de trimestres anteriores");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane7, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Box 11 number, row 5.
		jLBlabel7 = new JLabel(" 11 ");
		jLBlabel7.setName("label7");
		jLBlabel7.setHorizontalAlignment( JLabel.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel7, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Input for box 11.
		jTFR_ADC = new JTextField("");
		jTFR_ADC.setName("R_ADC");
		jTFR_ADC.setColumns(17);
		jTFR_ADC.setToolTipText("Resultados negativos de trimestres anteriores");
		jTFR_ADC.getAccessibleContext().setAccessibleName("Resultados negativos de trimestres anteriores");
		jTFR_ADC.getAccessibleContext().setAccessibleDescription("Resultados negativos de trimestres anteriores");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFR_ADC, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Row 6 has a caption only; it leads into box 12 in row 7.
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0,false,false,false,false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Por destinar cantidades al pago de préstamos para la adquisición o rehabilitación de la vivienda habitual:");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane8, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Description of how box 12 is worked out, including its annual cap. The panel only shows
		// this text and applies neither the percentages nor the cap.
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0,false,true,false,false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("La suma del 0,5 por 100 de [01] y del 2 por 100 de [03], o el 2 por 100 de [05](máximo: 660,14 euros anuales) (vea la Ayuda)");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane9, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel9 = new JLabel(" 12 ");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment( JLabel.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel9.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel9, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Input for box 12, in row 7.
		lvR_DEDVI = new AEATLVIva(true); 
		lvR_DEDVI.setName("R_DEDVI");
		lvR_DEDVI.setColumns(17);
		lvR_DEDVI.setToolTipText("La suma del 0,5 por 100 de [01] y del 2 por 100 de [03], o el 2 por 100 de [05](máximo: 660,14 euros anuales)");
		lvR_DEDVI.getAccessibleContext().setAccessibleName("La suma del 0,5 por 100 de [01] y del 2 por 100 de [03], o el 2 por 100 de [05](máximo: 660,14 euros anuales)");
		lvR_DEDVI.getAccessibleContext().setAccessibleDescription("La suma del 0,5 por 100 de [01] y del 2 por 100 de [03], o el 2 por 100 de [05](máximo: 660,14 euros anuales)");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvR_DEDVI, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Box 13 number, row 8. Its caption is the two-part jTPtextpane58 added near the end,
		// which states 13 = 10 − 11 − 12; for 10 = 750, 11 = 100 and 12 = 20 that gives 630.
		jLBlabel11 = new JLabel(" 13 ");
		jLBlabel11.setName("label11");
		jLBlabel11.setHorizontalAlignment( JLabel.CENTER);
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel11.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel11, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFR_TLI = new JTextField("");
		jTFR_TLI.setName("R_TLI");
		jTFR_TLI.setColumns(17);
		jTFR_TLI.setToolTipText("Total ([10] - [11] - [12])");
		jTFR_TLI.getAccessibleContext().setAccessibleName("Total ([10] - [11] - [12])");
		jTFR_TLI.getAccessibleContext().setAccessibleDescription("Total ([10] - [11] - [12])");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFR_TLI, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Heading for row 9, spanning columns 0 and 1. It is the only component with a nonzero
		// weightx, so extra horizontal width goes to those two columns while the box and input
		// columns keep their preferred width. Every weighty is 0, so extra height is left around
		// the grid as a whole.
		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0,false,false,false,false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("A deducir (exclusivamente en caso de declaración complementaria):");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane12, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Description for box 14 in row 10, which falls under the complementary-return heading
		// above it.
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0,false,true,false,false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("Resultado a ingresar de las anteriores declaraciones presentadas por el mismo concepto, ejercicio y período");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane13, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Box 14 number, row 10.
		jLBlabel13 = new JLabel(" 14 ");
		jLBlabel13.setName("label13");
		jLBlabel13.setHorizontalAlignment( JLabel.CENTER);
		jLBlabel13.setFocusCycleRoot(false);
		jLBlabel13.setFocusable(false);
		jLBlabel13.setRequestFocusEnabled(false);
		jLBlabel13.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel13.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel13, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFR_INGANT = new JTextField("");
		jTFR_INGANT.setName("R_INGANT");
		jTFR_INGANT.setColumns(17);
		jTFR_INGANT.setToolTipText("Resultado a ingresar de las anteriores declaraciones presentadas por el mismo concepto, ejercicio y período");
		jTFR_INGANT.getAccessibleContext().setAccessibleName("Resultado a ingresar de las anteriores declaraciones presentadas por el mismo concepto, ejercicio y período");
		jTFR_INGANT.getAccessibleContext().setAccessibleDescription("Resultado a ingresar de las anteriores declaraciones presentadas por el mismo concepto, ejercicio y período");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFR_INGANT, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Box 15 number, row 11. Its caption states 15 = 13 − 14. With 13 = 630 and 14 = 400 that
		// is 230; with 14 = 700 it is −70, which the caption says to enter with a minus sign.
		jLBlabel15 = new JLabel(" 15 ");
		jLBlabel15.setName("label15");
		jLBlabel15.setHorizontalAlignment( JLabel.CENTER);
		jLBlabel15.setFocusCycleRoot(false);
		jLBlabel15.setFocusable(false);
		jLBlabel15.setRequestFocusEnabled(false);
		jLBlabel15.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel15.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel15, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFR_DECOM = new JTextField("");
		jTFR_DECOM.setName("R_DECOM");
		jTFR_DECOM.setColumns(17);
		jTFR_DECOM.setToolTipText("Resultado de la declaración ([13] - [14])");
		jTFR_DECOM.getAccessibleContext().setAccessibleName("Resultado de la declaración ([13] - [14])");
		jTFR_DECOM.getAccessibleContext().setAccessibleDescription("Resultado de la declaración ([13] - [14])");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFR_DECOM, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Caption for row 0, built with two parts. Part 0 gets format 3 like the row-3 heading.
		// Part 1 gets format 0 with the third flag set, as the description panes use.
		jTPtextpane56 = new AEATJTextPane("textpane56",2);
		jTPtextpane56.setText(0,"Suma de pagos fraccionados del trimestre");
		jTPtextpane56.setFormato(0,3,false,false,false,false);
		// States box 07 as the sum of boxes 02, 04 and 06, none of which is laid out on this
		// panel. For 300, 500 and 200, box 07 holds 1000.
		jTPtextpane56.setText(1,"([02] + [04] + [06])");
		jTPtextpane56.setFormato(1,0,false,true,false,false);
		jTPtextpane56.setFocusCycleRoot(false);
		jTPtextpane56.setFocusable(false);
		jTPtextpane56.setRequestFocusEnabled(false);
		jTPtextpane56.setOpaque(false);
		jTPtextpane56.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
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
		this.add(jTPtextpane56, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Caption for row 11 (box 15), with the same two-part structure as row 0.
		jTPtextpane57 = new AEATJTextPane("textpane57",2);
		jTPtextpane57.setText(0,"Resultado de la declaración");
		jTPtextpane57.setFormato(0,3,false,false,false,false);
		jTPtextpane57.setText(1,"([13] - [14]). Si se obtiene una cantidad negativa, consígnela con signo menos (-)");
		jTPtextpane57.setFormato(1,0,false,true,false,false);
		jTPtextpane57.setFocusCycleRoot(false);
		jTPtextpane57.setFocusable(false);
		jTPtextpane57.setRequestFocusEnabled(false);
		jTPtextpane57.setOpaque(false);
		jTPtextpane57.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;        
		this.add(jTPtextpane57, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Caption for row 8 (box 13), with the same structure. It fills the space left of box 13,
		// since no other pane occupies columns 0–1 in that row.
		jTPtextpane58 = new AEATJTextPane("textpane58",2);
		jTPtextpane58.setText(0,"Total");
		jTPtextpane58.setFormato(0,3,false,false,false,false);
		jTPtextpane58.setText(1,"([10] - [11] - [12]). Si se obtiene una cantidad negativa, consígnela con signo menos (-)");
		jTPtextpane58.setFormato(1,0,false,true,false,false);
		jTPtextpane58.setFocusCycleRoot(false);
		jTPtextpane58.setFocusable(false);
		jTPtextpane58.setRequestFocusEnabled(false);
		jTPtextpane58.setOpaque(false);
		jTPtextpane58.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;        
		this.add(jTPtextpane58, gridBagConstraints);


	}

	/**
	 * Returns the manager's root rather than a value kept by the panel.
	 */
	public String raiz()
	{
		return mgComponentes.raiz();
	}
	
        public void restaurarValoresIniciales(){
            
        }

	/**
	 * Loading reads the current record through the manager and then updates the has-data flag. The
	 * result is the manager's return value.
	 */
	public boolean cargar()
	{
		// The manager's load result is saved first. tieneContenido then refreshes the inherited
		// flag, and its own return value is dropped so it cannot change what the caller gets.
		boolean sw=mgComponentes.cargar();  
		tieneContenido();

		return sw;
	}
	public void setInitialFocus()
	{
	}


	public boolean retroceder()
	{	
		// Steps the manager back, treating -1 as failure. The panel reloads in both cases, so
		// after a failed step it shows the manager's current record again. cambiaBotones runs only
		// on success; a position of 2 returns true and -1 returns false.
		int pos=mgComponentes.retroceder();
		cargar();
		if (pos!=-1)
		{
			cambiaBotones();
			return true;
		}
		else
			return false;
	}

	public boolean avanzar()
	{
		// The same sequence as retroceder, in the forward direction.
		int pos=mgComponentes.avanzar();   	
		cargar();
		if (pos!=-1)
		{
			cambiaBotones();
			return true;
		}
		else
			return false;
	}   


	public boolean borrar()
	{
		return true;
	}


	public void nueva()
	{
		// Asks the manager for a new record only when hay(1) is true. Either way the panel reloads
		// and cambiaBotones runs, so when hay(1) is false this just refreshes the current record.
		if (mgComponentes.hay(1))
			mgComponentes.nueva();
		cargar();    
		cambiaBotones();
	}


	public int cambiaBotones()
	{
		// Returns the manager's count. Every call to it in this class discards the value.
		return mgComponentes.cuantas();
	}


	public boolean irA(int i)
	{
		// Unlike the other moves, this does not call cargar. The fields and the has-data flag keep
		// showing the previous record until cargar runs.
		return mgComponentes.irA(i);
	}

	public boolean primera()
	{
		// Jumps to the first record and always reloads. Unlike avanzar and retroceder, it does not
		// call cargar's partner cambiaBotones. It returns true unless the manager reports -1.
		int pos=mgComponentes.primera();
		cargar();
		if (pos!=-1)
			return true;
		else
			return false;
	}


	public boolean ultima()
	{
		// Same as primera, for the last record.
		int ult=mgComponentes.ultima();
		cargar();
		if (ult!=-1)
			return true;
		else
			return false;
	}

	public boolean getError()
	{
		// Passes the manager's error state straight through.
		return mgComponentes.getError();
	}


	public boolean tieneContenido()
	{
		// Copies the manager's content state into the flag inherited from JPanelRenta, then
		// returns what the inherited getter reports.
		setTieneDatos(mgComponentes.tieneContenido());
		return isTieneDatos();
	}
        
        public void traducirEspecial(){
        }
}
