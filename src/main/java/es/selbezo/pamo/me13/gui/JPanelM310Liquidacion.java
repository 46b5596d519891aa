/*
 * Builds and loads the Swing page for the settlement section of model 310. It has a header, a
 * bordered box of numbered boxes 01 to 12 (each with a caption, a black-bordered number label and
 * a text field), two stacks of repeated activity sub-panels (five JPanelActividadIva1 and four
 * JPanelActividadIva2) and a JPanelM310Resto block underneath. The constructor runs initialize for
 * the fixed layout, then initResComponents, which adds into the caja panel that initialize
 * created, then sets the quarter title and help topics and registers the page with the list,
 * document and listener helpers. Field data and error state are handed to an AEATListaConMotor.
 * cargar also walks the ACTIVIDAD310/DATO and ACTAGRICOLA/DATO records of the shared motor,
 * loading one sub-panel per record, restoring the motor's active record afterwards and showing
 * only as many sub-panels as it loaded.
 */
package es.selbezo.pamo.me13.gui;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATGestorConMotor;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATJTextPane;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.AEATmotorCtrlDocument;
import es.selbezo.pamo.componentes.AEATmotorListener;
import es.selbezo.pamo.componentes.JPanelRenta;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.componentes.JTituloPag;
import es.selbezo.pamo.me13.motor.FuncionesModulos;
import es.selbezo.pamo.me13.motor.Trimestres;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * A page that is both a JPanelRenta and an AEATcontenedores. raiz, getError, tieneContenido and
 * the first step of cargar all forward to mlComponentes, while the activity sub-panels are loaded
 * here record by record. The Swing fields are built once by the constructor, except that
 * initialize assigns jTPtextpane2 and jTPtextpane3 twice.
 */
public class JPanelM310Liquidacion extends JPanelRenta implements AEATcontenedores {
    
    private static final long serialVersionUID = 1L;

    /**
     * The component list behind the page: the constructor hands it the panel through
     * contenedor(this), and cargar, raiz, getError and tieneContenido delegate to it. It is
     * created at field initialisation, so it exists before any constructor code runs.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    
    /**
     * Size of the first sub-panel array, so cargar loads at most five ACTIVIDAD310/DATO records
     * even if the motor holds more.
     */
    public static final int MAXIMO1 = 5;
    /**
     * Size of the second sub-panel array, so cargar loads at most four ACTAGRICOLA/DATO records
     * and only appends a new record while a slot is left.
     */
    public static final int MAXIMO2 = 4;
    /**
     * Fixed-size arrays filled in initResComponents. Every loop over them (traducirPanel, cargar,
     * habilitarActividad, habilitarActAgr) calls a method on each slot, so they must not be used
     * before initResComponents has run.
     */
    private JPanelActividadIva1[]  jPanelesElementoActividad1;
    private JPanelActividadIva2[]  jPanelesElementoActividad2;
    /**
     * Inner grids placed inside caja: caja1 holds the JPanelActividadIva1 stack and caja2 the
     * JPanelActividadIva2 stack.
     */
    private JPanel caja1 = null;
    private JPanel caja2 = null;
    /**
     * Holds a JPanelM310Resto, which is added to the page itself below caja rather than into caja.
     */
    private JPanel caja3 = null;
    /**
     * Page header. initialize gives it its first text and actualizaTituloTrimestre replaces the
     * title with the quarter-specific one.
     */
    private JTituloPag jPTituloPag = null;
    /**
     * Panel with a titled border and its own GridBagLayout that holds boxes 01 to 12 and the two
     * sub-panel grids. initResComponents adds caja1 and caja2 into it, so initialize must create
     * it first.
     */
    private JPanel caja = null;
    /**
     * Blank spacer label in the bottom row of the page that takes up the spare height.
     */
    private JLabel jLBlabelAncla = null;
    private JTextPaneRaya jTPtextpane1 = null;
    private JLabel jLBlabel1 = null;
    /**
     * Input fields for the numbered boxes. Each is named after a data item (I_SUMCUO, I_ADQINT and
     * so on), and this class never reads or writes their text itself.
     */
    private JTextField jTFI_SUMCUO = null;
    private JTextPaneRaya jTPtextpane0 = null;
    private JTextPaneRaya jTPtextpane2 = null;
    private JLabel jLBlabel2 = null;
    private JTextField jTFI_ADQINT = null;
    private JTextPaneRaya jTPtextpane3 = null;
    private JLabel jLBlabel3 = null;
    private JTextField jTFI_ENTREG = null;
    private JTextPaneRaya jTPtextpane4 = null;
    private JLabel jLBlabel4 = null;
    private JTextField jTFI_INVERS = null;
    private JLabel jLBlabel5 = null;
    private JTextField jTFI_TITDV = null;
    private JTextPaneRaya jTPtextpane14 = null;
    private JTextPaneRaya jTPtextpane6 = null;
    private JLabel jLBlabel6 = null;
    private JTextField jTFI_ADQIMP = null;
    private JTextPaneRaya jTPtextpane10 = null;
    private JLabel jLBlabel10 = null;
    private JTextField jTFI_EI = null;
    private JLabel jLBlabel7 = null;
    private JTextField jTFI_DIF = null;
    private JTextPaneRaya jTPtextpane8 = null;
    private JLabel jLBlabel8 = null;
    private JTextField jTFI_CC = null;
    private JLabel jLBlabel9 = null;
    private JTextField jTFI_RES = null;
    private JTextPaneRaya jTPtextpane17 = null;
    private JTextPaneRaya jTPtextpane11 = null;
    private JLabel jLBlabel11 = null;
    private JTextField jTFI_ADC = null;
    private JLabel jLBlabel12 = null;
    private JTextField jTFI_RESLI = null;
    /**
     * Two-segment captions for boxes 05, 07, 09 and 12. Segment 0 holds the box title and segment
     * 1 the formula in brackets.
     */
    private AEATJTextPane jTPtextpane19 = null;
    private AEATJTextPane jTPtextpane20 = null;
    private AEATJTextPane jTPtextpane21 = null;
    private AEATJTextPane jTPtextpane22 = null;


    /**
     * Builds the page in a fixed order, then registers it. Failures in the build steps or in help
     * setup are logged and swallowed, so a partly built panel can still be returned. The size and
     * the two registrations sit outside both try blocks, so they run in every case.
     */
    public JPanelM310Liquidacion() {
        super();
    	try {
            // Creates caja, the header and every numbered box; each call after this one reads
            // fields it sets.
            initialize();
            // Must follow initialize: caja1 and caja2 are added into caja, which would still be
            // null otherwise.
            initResComponents();
            // Needs jPTituloPag from initialize, so it runs last in this block.
            actualizaTituloTrimestre();
    	} catch (Exception e) {
    		// Any exception from the three build steps lands here as a warning. The steps after
    		// the failing one are skipped for this construction and not retried.
    		AEATLogger.getLogger().warn("Error controlado si estamos en el HerramientasXML"+e);
    	}
        // Sets the panel to 783 by 420 pixels, whether or not the build steps succeeded.
        setSize ( 783, 420 );
        
    	// Second guarded block. Help setup reads the fields made by initialize, and registration
    	// with mlComponentes comes after it, so an exception escaping establecerAyuda also skips
    	// contenedor(this).
    	try{
            establecerAyuda();
            // Hands the fully built panel to the component list; the later delegating methods
            // depend on this.
            mlComponentes.contenedor(this);
	    } catch (Exception e){
	    	AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);	    }
	    // Registered outside the try blocks, so the document and listener helpers receive the page
	    // even when building or help setup failed.
	    AEATmotorCtrlDocument.annadirDocument(this);
	    AEATmotorListener.annadirListeners(this);
    }
    
  /**
   * Builds the header text from the fixed word Liquidación followed by the quarter in brackets,
   * using trimestre.toString(). FuncionesModulos.cualTrimestre decides the quarter, and any
   * exception it throws is swallowed here.
   */
  @Override
  public void actualizaTituloTrimestre(){
	    String titulo = "Liquidación";
		Trimestres trimestre = null;
		try{
			trimestre = FuncionesModulos.cualTrimestre();
		}catch(Exception e){
			
		}
	    
		// Overwrites the middle title text given to the JTituloPag when initialize created it.
		jPTituloPag.setTit(titulo + " (" + trimestre.toString() +")");
	}
    
    
    /**
     * Attaches help topics to the editable fields as the HELPTOPIC client property, taking each
     * topic name from FrameApp's help resource, and then lets AEATHerramientas.initHelp set up
     * help for the whole panel. The constructor and traducirPanel both call it, and each run
     * overwrites the same properties with freshly read values.
     */
    public void establecerAyuda() {

    	// Boxes 02, 03, 04 and the total box 05 (I_TITDV) all get the same cuotasdevengadas topic.
    	jTFI_ADQINT.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString( "cuotasdevengadas" ));
    	jTFI_ENTREG.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString( "cuotasdevengadas" ));
    	jTFI_INVERS.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString( "cuotasdevengadas" ));
    	jTFI_TITDV.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString( "cuotasdevengadas" ));
    	
    	// Boxes 06, 10, 08 and 11 each get their own key. I_SUMCUO, I_DIF, I_RES and I_RESLI get
    	// no HELPTOPIC here.
    	jTFI_ADQIMP.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString( "ivadeducible" ));
    	jTFI_EI.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString( "entregasintracomunitariascasilla10" ));
    	jTFI_CC.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString( "cuotasacompensardeperiodosanteriorescasilla08" ));
    	jTFI_ADC.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("declaracincomplementaria"));
    	
    	// Only RuntimeException is caught, because establecerAyuda declares no checked exceptions,
    	// so initHelp cannot throw any.
    	try {
            AEATHerramientas.initHelp(this);
        }
        catch(RuntimeException ex) {
            // Logged at fatal level but not rethrown, so the caller carries on; in the
            // constructor, contenedor(this) still runs.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", ex);
        }
    }
    
    /**
     * Refreshes help for every sub-panel of both groups, then for this page's own fields, by
     * calling each establecerAyuda again. All nine sub-panels are visited whether they are visible
     * or hidden.
     */
    @Override
    public void traducirPanel() {	
		for(int i=0; i<jPanelesElementoActividad1.length; i++){ 
			jPanelesElementoActividad1[i].establecerAyuda();
		}
		
		for(int i=0; i<jPanelesElementoActividad2.length; i++){ 
			jPanelesElementoActividad2[i].establecerAyuda();
		}
		// Page-level help comes last, after all sub-panels have refreshed theirs.
		establecerAyuda();
	}
    
    /**
     * Adds the dynamic parts: caja1 and caja2 inside caja, the JPanelM310Resto block on the page
     * itself, and then MAXIMO1 JPanelActividadIva1 panels in caja1 and MAXIMO2 JPanelActividadIva2
     * panels in caja2, one per row. In each group only the first panel gets OcultarTitulos(false);
     * every later one gets true.
     */
    private void initResComponents(){
    	GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints1  = null;
		GridBagConstraints gridBagConstraints3  = new GridBagConstraints();
        gridBagConstraints1 = new GridBagConstraints();
        
        caja1 = new JPanel();
        caja1.setLayout( new GridBagLayout());
        caja1.setName ("caja1");
        // caja1 sits at column 3, row 1 of caja and takes the rest of that row. With HORIZONTAL
        // fill and weightx 0.5, it widens along with caja.
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints2.gridx = 3;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.weightx = 0.5;
        gridBagConstraints2.weighty = 0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 20;
        gridBagConstraints2.insets.right = 40;
        gridBagConstraints2.insets.top = 0;
        caja.add ( caja1, gridBagConstraints2 );
        
        
        caja2 = new JPanel();
        caja2.setLayout( new GridBagLayout());
        caja2.setName ("caja2");
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.gridwidth = GridBagConstraints.REMAINDER;
        // caja2 starts at column 0, row 3 of caja and spans the full width. That row lies between
        // caja1 (row 1) and box 01 (row 4), and the 30-pixel top inset keeps a gap above it.
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 3;
        gridBagConstraints3.weightx = 0.5;
        gridBagConstraints3.weighty = 0;
        gridBagConstraints3.insets.bottom = 10;
        gridBagConstraints3.insets.left = 20;
        gridBagConstraints3.insets.right = 16;
        gridBagConstraints3.insets.top = 30;
        caja.add ( caja2, gridBagConstraints3 );
        
        
        // Created here but attached to the page itself, not to caja.
        caja3 = new JPanelM310Resto();
        
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0;
        gridBagConstraints1.insets.bottom= 5;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 5;
        // Row 2 of the page, between caja at row 1 and the spacer at row 100, with the same
        // 25-pixel side insets as the header and caja so their edges line up.
        this.add ( caja3, gridBagConstraints1 );
        
        
        
        GridBagConstraints gridBagConstraintsD = new GridBagConstraints();
        
        
	  	// One constraints object serves every panel of the group, and only gridy changes per pass.
	  	// This works because GridBagLayout copies the constraints when a component is added, so
	  	// changing gridy later does not move panels already placed.
	  	jPanelesElementoActividad1 = new JPanelActividadIva1[MAXIMO1];	
		gridBagConstraintsD.anchor = GridBagConstraints.WEST;
		gridBagConstraintsD.fill   = GridBagConstraints.HORIZONTAL;
		gridBagConstraintsD.gridheight = 1;
		gridBagConstraintsD.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraintsD.gridx = 1;
		gridBagConstraintsD.gridy = 0;
		gridBagConstraintsD.ipadx = 0;
		gridBagConstraintsD.ipady = 0;
		gridBagConstraintsD.weightx = 0.5;
		gridBagConstraintsD.weighty = 0 ;
		gridBagConstraintsD.insets.bottom = 0;
		gridBagConstraintsD.insets.left   = 0;
		gridBagConstraintsD.insets.right  = 0;
		gridBagConstraintsD.insets.top    = 0;
	    
		// Panel i goes to row 2 + i of caja1, so five panels fill rows 2 to 6. Rows 0 and 1 hold
		// nothing and GridBagLayout gives empty rows no height, so the stack starts at the top of
		// caja1.
		for(int i=0; i < jPanelesElementoActividad1.length; i++){
			gridBagConstraintsD.gridy = 2 + i;
			jPanelesElementoActividad1[i] = new JPanelActividadIva1();
			// The first panel is told false and every later panel true, so only index 0 differs
			// from the rest.
			if (i != 0)
				jPanelesElementoActividad1[i].OcultarTitulos(true);
			else
				jPanelesElementoActividad1[i].OcultarTitulos(false);
			caja1.add (jPanelesElementoActividad1[i] , gridBagConstraintsD );
		}
    	
		
		// Same pattern for the second group, with a fresh constraints object so nothing set in the
		// first loop carries over.
		jPanelesElementoActividad2 = new JPanelActividadIva2[MAXIMO2];

		gridBagConstraintsD = new GridBagConstraints();
		gridBagConstraintsD.anchor = GridBagConstraints.WEST;
		gridBagConstraintsD.fill   = GridBagConstraints.HORIZONTAL;
		gridBagConstraintsD.gridheight = 1;
		gridBagConstraintsD.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraintsD.gridx = 1;
		gridBagConstraintsD.gridy = 0;
		gridBagConstraintsD.ipadx = 0;
		gridBagConstraintsD.ipady = 0;
		gridBagConstraintsD.weightx = 0.5;
		gridBagConstraintsD.weighty = 0 ;
		gridBagConstraintsD.insets.bottom = 0;
		gridBagConstraintsD.insets.left   = 0;
		gridBagConstraintsD.insets.right  = 0;
		gridBagConstraintsD.insets.top    = 0;
        
		
		
		for(int i=0; i < jPanelesElementoActividad2.length; i++){
			gridBagConstraintsD.gridy = 2 + i;
			jPanelesElementoActividad2[i] = new JPanelActividadIva2();
			
			// Numbers each second-group panel from 1 (giving 1 to 4). cargar applies the same
			// numbering again after loading records.
			jPanelesElementoActividad2[i].ponIndice(i+1);
			if (i != 0)
				jPanelesElementoActividad2[i].OcultarTitulos(true);
			else
			   	jPanelesElementoActividad2[i].OcultarTitulos(false);
			caja2.add (jPanelesElementoActividad2[i] , gridBagConstraintsD);
		}

	   
    }    
    
    /**
     * Creates the fixed part of the page: the client properties, the header at row 0, the bordered
     * caja at row 1, the spacer at row 100 and, inside caja, every caption, number label and field
     * for boxes 01 to 12. Most rows of caja follow one grid: a caption in columns 2 and 3, a
     * number label anchored EAST in column 4 and a 12-column field anchored WEST in column 5. Box
     * 10 differs, with its label in column 0 and its field across columns 1 and 2.
     */
    private void initialize() {
        // Each of these variables gets a new object right before it is used. Since GridBagLayout
        // copies constraints on add, no component ends up sharing its constraints with another.
        GridBagConstraints gridBagConstraints = null;
        GridBagConstraints gridBagConstraints1 = null;
        GridBagConstraints gridBagConstraints2 = null;
        GridBagConstraints gridBagConstraints3 = null;
        GridBagConstraints gridBagConstraints4 = null;
        GridBagConstraints gridBagConstraints5 = null;
        GridBagConstraints gridBagConstraints7 = null;
        GridBagConstraints gridBagConstraints8 = null;
        GridBagConstraints gridBagConstraints9 = null;
        GridBagConstraints gridBagConstraints10 = null;
        GridBagConstraints gridBagConstraints11 = null;
        GridBagConstraints gridBagConstraints12 = null;
        GridBagConstraints gridBagConstraints13 = null;
        GridBagConstraints gridBagConstraints14 = null;
        GridBagConstraints gridBagConstraints15 = null;
        GridBagConstraints gridBagConstraints16 = null;
        GridBagConstraints gridBagConstraints17 = null;
        GridBagConstraints gridBagConstraints18 = null;
        GridBagConstraints gridBagConstraints19 = null;
        GridBagConstraints gridBagConstraints22 = null;
        GridBagConstraints gridBagConstraints23 = null;
        GridBagConstraints gridBagConstraints24 = null;
        GridBagConstraints gridBagConstraints25 = null;
        GridBagConstraints gridBagConstraints26 = null;
        GridBagConstraints gridBagConstraints27 = null;
        GridBagConstraints gridBagConstraints28 = null;
        GridBagConstraints gridBagConstraints29 = null;
        GridBagConstraints gridBagConstraints30 = null;
        GridBagConstraints gridBagConstraints31 = null;
        GridBagConstraints gridBagConstraints32 = null;
        GridBagConstraints gridBagConstraints33 = null;
        GridBagConstraints gridBagConstraints34 = null;
        GridBagConstraints gridBagConstraints35 = null;
        GridBagConstraints gridBagConstraints36 = null;
        GridBagConstraints gridBagConstraints39 = null;
        GridBagConstraints gridBagConstraints40 = null;
        GridBagConstraints gridBagConstraints41 = null;
        GridBagConstraints gridBagConstraints42 = null;
        GridBagConstraints gridBagConstraints43 = null;
        GridBagConstraints gridBagConstraints52 = null;
        
        // The panel name and the client properties below are for code that looks them up on the
        // component; this class never reads any of them back.
        this.setName("Liquidación 310@JPanelM310Liquidacion");
        // All values are stored as strings, including the true and false flags, so readers must
        // compare them as text.
        this.putClientProperty("tamx","6");
        this.putClientProperty("tamy","19");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "13");
        this.putClientProperty("indText",  "23");
        // The page's own grid: header at row 0, caja at row 1, the JPanelM310Resto block at row 2
        // and the spacer at row 100.
        this.setLayout( new GridBagLayout());
        
        gridBagConstraints1 = new GridBagConstraints();
		// First title texts. The middle one is replaced by actualizaTituloTrimestre once the
		// constructor reaches that call.
		jPTituloPag = new JTituloPag("Modelo 310 - ","Liquidación ","Página 1 (I)");
        jPTituloPag.setName ("titulopag");
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0 ;
        gridBagConstraints1.insets.bottom = 5;
        gridBagConstraints1.insets.left   = 25;
        gridBagConstraints1.insets.right  = 25;
        gridBagConstraints1.insets.top    = 5;                
        // The header spans every column (REMAINDER) and has 25-pixel side insets, the same as caja
        // and the block below.
        this.add ( jPTituloPag, gridBagConstraints1 );
        
        
        
        
        
        
        
        gridBagConstraints1 = new GridBagConstraints();
        caja = new JPanel();
        caja.setLayout( new GridBagLayout());
        // With an empty title string, the border frames caja without showing any caption.
        caja.setBorder(  new TitledBorder("") );
        caja.setName ("caja");
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0;
        gridBagConstraints1.insets.bottom= 0;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 0;
        this.add ( caja, gridBagConstraints1 );
        
        
        
        
                
        
        gridBagConstraints = new GridBagConstraints();
        // A label holding a single space that cannot take focus; it exists only to occupy the
        // bottom of the page.
        jLBlabelAncla = new JLabel(" ");
        
        jLBlabelAncla.setName("labelAncla");  
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill   = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx  = 0;
        // Row 100 leaves room below every real row. weighty 1 is the only non-zero vertical weight
        // among the page's direct children, so all spare height goes to this label and the content
        // stays packed at the top.
        gridBagConstraints.gridy  = 100;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 1 ;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left   = 0;
        gridBagConstraints.insets.right  = 0;
        gridBagConstraints.insets.top    = 10;
        this.add ( jLBlabelAncla, gridBagConstraints );
        
        
        
        
        gridBagConstraints3 = new GridBagConstraints();
        // First heading of caja, at row 0 across columns 0 and 1, with 20 pixels of internal
        // horizontal padding.
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(3,false,false,false,false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Actividades en regimen simplificado");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 2;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.ipadx = 20;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0 ;
        gridBagConstraints3.weighty = 0 ;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left   = 0;
        gridBagConstraints3.insets.right  = 0;
        gridBagConstraints3.insets.top    = 0;
        // Added to caja, not to the page, so its row and column numbers refer to caja's own grid.
        caja.add ( jTPtextpane2, gridBagConstraints3 );
        
        gridBagConstraints7 = new GridBagConstraints();
        // Second heading line at row 1 of caja, in the same row as caja1, which starts at column
        // 3.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,false,false,false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("(excepto agrícolas, ganaderas y forestales)");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints7.anchor = GridBagConstraints.NORTH;
        gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 2;
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 1;
        gridBagConstraints7.ipadx = 40;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0 ;
        gridBagConstraints7.weighty = 0 ;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left   = 0;
        gridBagConstraints7.insets.right  = 0;
        gridBagConstraints7.insets.top    = 0;
        caja.add ( jTPtextpane3, gridBagConstraints7 );
        
        
        gridBagConstraints2 = new GridBagConstraints();
        // Caption for box 01 at row 4, in columns 2 and 3, the caption position used by most
        // numbered rows below.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,true,false,false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Suma de ingresos a cuenta del conjunto de actividades ejercidas");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints2.anchor = GridBagConstraints.CENTER;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 2;
        // Columns 2 and 3 leave columns 0 and 1 to the headings and box 10, while the number label
        // and field take columns 4 and 5.
        gridBagConstraints2.gridx = 2;
        gridBagConstraints2.gridy = 4;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.5 ;
        gridBagConstraints2.weighty = 0 ;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left   = 0;
        gridBagConstraints2.insets.right  = 0;
        gridBagConstraints2.insets.top    = 0;
        caja.add ( jTPtextpane1, gridBagConstraints2 );
        
        
        gridBagConstraints4 = new GridBagConstraints();
        // Number labels show the box number padded with spaces inside a black LineBorder. They
        // cannot take focus and never receive input.
        jLBlabel1 = new JLabel(" 01 ");
        
        jLBlabel1.setName("label1");  
        jLBlabel1.setHorizontalAlignment( JLabel.CENTER );
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints4.anchor = GridBagConstraints.EAST;
        gridBagConstraints4.fill   = GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 4;
        gridBagConstraints4.gridy = 4;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0 ;
        gridBagConstraints4.weighty = 0 ;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left   = 0;
        gridBagConstraints4.insets.right  = 0;
        gridBagConstraints4.insets.top    = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add ( jLBlabel1, gridBagConstraints4);
        
        gridBagConstraints5 = new GridBagConstraints();
        // Field for box 01. Its tooltip, accessible name and accessible description all repeat the
        // caption text, so assistive technology reads the same wording the caption shows.
        jTFI_SUMCUO = new JTextField("");
        
        jTFI_SUMCUO.setName("I_SUMCUO");
        jTFI_SUMCUO.setColumns(12);
        jTFI_SUMCUO.setToolTipText("Suma de ingresos a cuenta del conjunto de actividades ejercidas");
        jTFI_SUMCUO.getAccessibleContext().setAccessibleName("Suma de ingresos a cuenta del conjunto de actividades ejercidas");
        jTFI_SUMCUO.getAccessibleContext().setAccessibleDescription("Suma de ingresos a cuenta del conjunto de actividades ejercidas");
                
        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 5;
        gridBagConstraints5.gridy = 4;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0 ;
        gridBagConstraints5.weighty = 0 ;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left   = 0;
        // A column is as wide as its widest cell including insets, so this 40-pixel right inset on
        // box 01 leaves that gap to the right of every field in column 5.
        gridBagConstraints5.insets.right  = 40;
        gridBagConstraints5.insets.top    = 0;
        caja.add ( jTFI_SUMCUO, gridBagConstraints5  );
        

        
        
        gridBagConstraints16 = new GridBagConstraints();
        // Section heading at row 5, column 0, indented 20 pixels and set 20 pixels below box 01.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(3, false, false, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Cuotas devengadas");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints16.anchor = GridBagConstraints.CENTER;
        gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints16.gridheight = 1;
        gridBagConstraints16.gridwidth = 2;
        gridBagConstraints16.gridx = 0;
        gridBagConstraints16.gridy = 5;
        gridBagConstraints16.ipadx = 0;
        gridBagConstraints16.ipady = 0;
        gridBagConstraints16.weightx = 0 ;
        gridBagConstraints16.weighty = 0 ;
        gridBagConstraints16.insets.bottom = 0;
        gridBagConstraints16.insets.left   = 20;
        gridBagConstraints16.insets.right  = 0;
        gridBagConstraints16.insets.top    = 20;
        caja.add ( jTPtextpane0, gridBagConstraints16 );
        
        
        
        
        
        
        
        gridBagConstraints8 = new GridBagConstraints();
        // The jTPtextpane2 field now points at this caption for box 02. The row-0 heading made
        // earlier under the same field stays in caja with its text and component name textpane2,
        // but can no longer be reached through the field.
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,true,false,false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Adquisiciones intracomunitarias de bienes");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints8.anchor = GridBagConstraints.CENTER;
        gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.gridheight = 1;
        gridBagConstraints8.gridwidth = 2;
        gridBagConstraints8.gridx = 2;
        gridBagConstraints8.gridy = 6;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0 ;
        gridBagConstraints8.weighty = 0 ;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left   = 0;
        gridBagConstraints8.insets.right  = 0;
        gridBagConstraints8.insets.top    = 0;
        // Caption for box 02 at row 6, the first row of the devengadas section.
        caja.add ( jTPtextpane2, gridBagConstraints8 );
        
        
        gridBagConstraints9 = new GridBagConstraints();
        jLBlabel2 = new JLabel(" 02 ");
        
        jLBlabel2.setName("label2");  
        jLBlabel2.setHorizontalAlignment( JLabel.CENTER );
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints9.anchor = GridBagConstraints.EAST;
        gridBagConstraints9.fill   = GridBagConstraints.NONE;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 1;
        gridBagConstraints9.gridx = 4;
        gridBagConstraints9.gridy = 6;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0 ;
        gridBagConstraints9.weighty = 0 ;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left   = 0;
        gridBagConstraints9.insets.right  = 0;
        gridBagConstraints9.insets.top    = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add ( jLBlabel2, gridBagConstraints9);
        
        // Field for box 02 at column 5, row 6. Its help topic is set in establecerAyuda.
        gridBagConstraints10 = new GridBagConstraints();
        jTFI_ADQINT = new JTextField("");
        
        jTFI_ADQINT.setName("I_ADQINT");
        jTFI_ADQINT.setColumns(12);
        jTFI_ADQINT.setToolTipText("Adquisiciones intracomunitarias de bienes");
        jTFI_ADQINT.getAccessibleContext().setAccessibleName("Adquisiciones intracomunitarias de bienes");
        jTFI_ADQINT.getAccessibleContext().setAccessibleDescription("Adquisiciones intracomunitarias de bienes");
                
        gridBagConstraints10.anchor = GridBagConstraints.WEST;
        gridBagConstraints10.fill = GridBagConstraints.NONE;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 1;
        gridBagConstraints10.gridx = 5;
        gridBagConstraints10.gridy = 6;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0 ;
        gridBagConstraints10.weighty = 0 ;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left   = 0;
        gridBagConstraints10.insets.right  = 0;
        gridBagConstraints10.insets.top    = 0;
        caja.add ( jTFI_ADQINT, gridBagConstraints10  );
        
        
        
        
        gridBagConstraints11 = new GridBagConstraints();
        // As with jTPtextpane2, the field now refers to this caption for box 03, and the row-1
        // heading made earlier stays in caja under the same component name, textpane3.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,true,false,false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Entregas de activos fijos");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints11.anchor = GridBagConstraints.CENTER;
        gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.gridheight = 1;
        gridBagConstraints11.gridwidth = 2;
        gridBagConstraints11.gridx = 2;
        gridBagConstraints11.gridy = 7;
        gridBagConstraints11.ipadx = 0;
        gridBagConstraints11.ipady = 0;
        gridBagConstraints11.weightx = 0 ;
        gridBagConstraints11.weighty = 0 ;
        gridBagConstraints11.insets.bottom = 0;
        gridBagConstraints11.insets.left   = 0;
        gridBagConstraints11.insets.right  = 0;
        gridBagConstraints11.insets.top    = 0;
        caja.add ( jTPtextpane3, gridBagConstraints11);
        
        
        gridBagConstraints12 = new GridBagConstraints();
        jLBlabel3 = new JLabel(" 03 ");
        
        jLBlabel3.setName("label3");  
        jLBlabel3.setHorizontalAlignment( JLabel.CENTER );
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints12.anchor = GridBagConstraints.EAST;
        gridBagConstraints12.fill   = GridBagConstraints.NONE;
        gridBagConstraints12.gridheight = 1;
        gridBagConstraints12.gridwidth = 1;
        gridBagConstraints12.gridx = 4;
        gridBagConstraints12.gridy = 7;
        gridBagConstraints12.ipadx = 0;
        gridBagConstraints12.ipady = 0;
        gridBagConstraints12.weightx = 0 ;
        gridBagConstraints12.weighty = 0 ;
        gridBagConstraints12.insets.bottom = 0;
        gridBagConstraints12.insets.left   = 0;
        gridBagConstraints12.insets.right  = 0;
        gridBagConstraints12.insets.top    = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add ( jLBlabel3, gridBagConstraints12);
        
        gridBagConstraints13 = new GridBagConstraints();
        // Field for box 03 at row 7.
        jTFI_ENTREG = new JTextField("");
        
        jTFI_ENTREG.setName("I_ENTREG");
        jTFI_ENTREG.setColumns(12);
        jTFI_ENTREG.setToolTipText("Entregas de activos fijos");
        jTFI_ENTREG.getAccessibleContext().setAccessibleName("Entregas de activos fijos");
        jTFI_ENTREG.getAccessibleContext().setAccessibleDescription("Entregas de activos fijos");
                
        gridBagConstraints13.anchor = GridBagConstraints.WEST;
        gridBagConstraints13.fill = GridBagConstraints.NONE;
        gridBagConstraints13.gridheight = 1;
        gridBagConstraints13.gridwidth = 1;
        gridBagConstraints13.gridx = 5;
        gridBagConstraints13.gridy = 7;
        gridBagConstraints13.ipadx = 0;
        gridBagConstraints13.ipady = 0;
        gridBagConstraints13.weightx = 0 ;
        gridBagConstraints13.weighty = 0 ;
        gridBagConstraints13.insets.bottom = 0;
        gridBagConstraints13.insets.left   = 0;
        gridBagConstraints13.insets.right  = 0;
        gridBagConstraints13.insets.top    = 0;
        caja.add ( jTFI_ENTREG, gridBagConstraints13  );
        
        
        
        
        
        // Caption for box 04 at row 8, laid out like the captions of boxes 02 and 03.
        gridBagConstraints14 = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0,false,true,false,false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("IVA devengado por inversión del sujeto pasivo");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints14.anchor = GridBagConstraints.CENTER;
        gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints14.gridheight = 1;
        gridBagConstraints14.gridwidth = 2;
        gridBagConstraints14.gridx = 2;
        gridBagConstraints14.gridy = 8;
        gridBagConstraints14.ipadx = 0;
        gridBagConstraints14.ipady = 0;
        gridBagConstraints14.weightx = 0 ;
        gridBagConstraints14.weighty = 0 ;
        gridBagConstraints14.insets.bottom = 0;
        gridBagConstraints14.insets.left   = 0;
        gridBagConstraints14.insets.right  = 0;
        gridBagConstraints14.insets.top    = 0;
        caja.add ( jTPtextpane4, gridBagConstraints14 );
        
        
        gridBagConstraints15 = new GridBagConstraints();
        jLBlabel4 = new JLabel(" 04 ");
        
        jLBlabel4.setName("label4");  
        jLBlabel4.setHorizontalAlignment( JLabel.CENTER );
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints15.anchor = GridBagConstraints.EAST;
        gridBagConstraints15.fill   = GridBagConstraints.NONE;
        gridBagConstraints15.gridheight = 1;
        gridBagConstraints15.gridwidth = 1;
        gridBagConstraints15.gridx = 4;
        gridBagConstraints15.gridy = 8;
        gridBagConstraints15.ipadx = 0;
        gridBagConstraints15.ipady = 0;
        gridBagConstraints15.weightx = 0 ;
        gridBagConstraints15.weighty = 0 ;
        gridBagConstraints15.insets.bottom = 0;
        gridBagConstraints15.insets.left   = 0;
        gridBagConstraints15.insets.right  = 0;
        gridBagConstraints15.insets.top    = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add ( jLBlabel4, gridBagConstraints15);
        
        gridBagConstraints17 = new GridBagConstraints();
        // Field for box 04 at row 8. It shares the cuotasdevengadas help topic with boxes 02, 03
        // and 05.
        jTFI_INVERS = new JTextField("");
        
        jTFI_INVERS.setName("I_INVERS");
        jTFI_INVERS.setColumns(12);
        jTFI_INVERS.setToolTipText("IVA devengado por inversión del sujeto pasivo");
        jTFI_INVERS.getAccessibleContext().setAccessibleName("IVA devengado por inversión del sujeto pasivo");
        jTFI_INVERS.getAccessibleContext().setAccessibleDescription("IVA devengado por inversión del sujeto pasivo");
                
        gridBagConstraints17.anchor = GridBagConstraints.WEST;
        gridBagConstraints17.fill = GridBagConstraints.NONE;
        gridBagConstraints17.gridheight = 1;
        gridBagConstraints17.gridwidth = 1;
        gridBagConstraints17.gridx = 5;
        gridBagConstraints17.gridy = 8;
        gridBagConstraints17.ipadx = 0;
        gridBagConstraints17.ipady = 0;
        gridBagConstraints17.weightx = 0 ;
        gridBagConstraints17.weighty = 0 ;
        gridBagConstraints17.insets.bottom = 0;
        gridBagConstraints17.insets.left   = 0;
        gridBagConstraints17.insets.right  = 0;
        gridBagConstraints17.insets.top    = 0;
        caja.add ( jTFI_INVERS, gridBagConstraints17  );
        

        
        
        // Box 05 at row 9 has no JTextPaneRaya caption. Its caption is the two-segment
        // jTPtextpane20, added at the end of initialize into column 3 of the same row.
        gridBagConstraints18 = new GridBagConstraints();
        jLBlabel5 = new JLabel(" 05 ");
        
        jLBlabel5.setName("label5");  
        jLBlabel5.setHorizontalAlignment( JLabel.CENTER );
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints18.anchor = GridBagConstraints.EAST;
        gridBagConstraints18.fill   = GridBagConstraints.NONE;
        gridBagConstraints18.gridheight = 1;
        gridBagConstraints18.gridwidth = 1;
        gridBagConstraints18.gridx = 4;
        gridBagConstraints18.gridy = 9;
        gridBagConstraints18.ipadx = 0;
        gridBagConstraints18.ipady = 0;
        gridBagConstraints18.weightx = 0 ;
        gridBagConstraints18.weighty = 0 ;
        gridBagConstraints18.insets.bottom = 0;
        gridBagConstraints18.insets.left   = 0;
        gridBagConstraints18.insets.right  = 0;
        gridBagConstraints18.insets.top    = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add ( jLBlabel5, gridBagConstraints18);
        
        gridBagConstraints19 = new GridBagConstraints();
        jTFI_TITDV = new JTextField("");
        
        jTFI_TITDV.setName("I_TITDV");
        jTFI_TITDV.setColumns(12);
        // The tooltip describes box 05 as the sum of boxes 01 to 04; nothing in this class
        // computes that sum.
        jTFI_TITDV.setToolTipText("Total cuota resultante ([01] + [02] + [03] + [04])");
        jTFI_TITDV.getAccessibleContext().setAccessibleName("Total cuota resultante ([01] + [02] + [03] + [04])");
        jTFI_TITDV.getAccessibleContext().setAccessibleDescription("Total cuota resultante ([01] + [02] + [03] + [04])");
                
        gridBagConstraints19.anchor = GridBagConstraints.WEST;
        gridBagConstraints19.fill = GridBagConstraints.NONE;
        gridBagConstraints19.gridheight = 1;
        gridBagConstraints19.gridwidth = 1;
        gridBagConstraints19.gridx = 5;
        gridBagConstraints19.gridy = 9;
        gridBagConstraints19.ipadx = 0;
        gridBagConstraints19.ipady = 0;
        gridBagConstraints19.weightx = 0 ;
        gridBagConstraints19.weighty = 0 ;
        gridBagConstraints19.insets.bottom = 0;
        gridBagConstraints19.insets.left   = 0;
        gridBagConstraints19.insets.right  = 0;
        gridBagConstraints19.insets.top    = 0;
        caja.add ( jTFI_TITDV, gridBagConstraints19  );
        
        
        
        
  
        // Heading for the deducible section at row 10, laid out like the Cuotas devengadas
        // heading: column 0, with 20-pixel left and top insets.
        gridBagConstraints22 = new GridBagConstraints();
        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(3,false,false,false,false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("IVA Deducible");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints22.anchor = GridBagConstraints.CENTER;
        gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints22.gridheight = 1;
        gridBagConstraints22.gridwidth = 2;
        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.gridy = 10;
        gridBagConstraints22.ipadx = 0;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.weightx = 0 ;
        gridBagConstraints22.weighty = 0 ;
        gridBagConstraints22.insets.bottom = 0;
        gridBagConstraints22.insets.left   = 20;
        gridBagConstraints22.insets.right  = 0;
        gridBagConstraints22.insets.top    = 20;
        caja.add ( jTPtextpane14, gridBagConstraints22 );
            

        
        
        
        // Caption for box 06 at row 11, in the usual columns 2 and 3.
        gridBagConstraints23 = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0,false,true,false,false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Adquisición o importación de activos fijos");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints23.anchor = GridBagConstraints.CENTER;
        gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints23.gridheight = 1;
        gridBagConstraints23.gridwidth = 2;
        gridBagConstraints23.gridx = 2;
        gridBagConstraints23.gridy = 11;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.weightx = 0 ;
        gridBagConstraints23.weighty = 0 ;
        gridBagConstraints23.insets.bottom = 0;
        gridBagConstraints23.insets.left   = 0;
        gridBagConstraints23.insets.right  = 0;
        gridBagConstraints23.insets.top    = 0;
        caja.add ( jTPtextpane6, gridBagConstraints23 );
        
        
        gridBagConstraints24 = new GridBagConstraints();
        jLBlabel6 = new JLabel(" 06 ");
        
        jLBlabel6.setName("label6");  
        jLBlabel6.setHorizontalAlignment( JLabel.CENTER );
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints24.anchor = GridBagConstraints.EAST;
        gridBagConstraints24.fill   = GridBagConstraints.NONE;
        gridBagConstraints24.gridheight = 1;
        gridBagConstraints24.gridwidth = 1;
        gridBagConstraints24.gridx = 4;
        gridBagConstraints24.gridy = 11;
        gridBagConstraints24.ipadx = 0;
        gridBagConstraints24.ipady = 0;
        gridBagConstraints24.weightx = 0 ;
        gridBagConstraints24.weighty = 0 ;
        gridBagConstraints24.insets.bottom = 0;
        gridBagConstraints24.insets.left   = 0;
        gridBagConstraints24.insets.right  = 0;
        gridBagConstraints24.insets.top    = 0;
        jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add ( jLBlabel6, gridBagConstraints24);
        
        gridBagConstraints25 = new GridBagConstraints();
        // Field for box 06, the only input in the deducible section. Its tooltip repeats the
        // caption.
        jTFI_ADQIMP = new JTextField("");
        
        jTFI_ADQIMP.setName("I_ADQIMP");
        jTFI_ADQIMP.setColumns(12);
        jTFI_ADQIMP.setToolTipText("Adquisición o importación de activos fijos");
        jTFI_ADQIMP.getAccessibleContext().setAccessibleName("Adquisición o importación de activos fijos");
        jTFI_ADQIMP.getAccessibleContext().setAccessibleDescription("Adquisición o importación de activos fijos");
                
        gridBagConstraints25.anchor = GridBagConstraints.WEST;
        gridBagConstraints25.fill = GridBagConstraints.NONE;
        gridBagConstraints25.gridheight = 1;
        gridBagConstraints25.gridwidth = 1;
        gridBagConstraints25.gridx = 5;
        gridBagConstraints25.gridy = 11;
        gridBagConstraints25.ipadx = 0;
        gridBagConstraints25.ipady = 0;
        gridBagConstraints25.weightx = 0 ;
        gridBagConstraints25.weighty = 0 ;
        gridBagConstraints25.insets.bottom = 0;
        gridBagConstraints25.insets.left   = 0;
        gridBagConstraints25.insets.right  = 0;
        gridBagConstraints25.insets.top    = 0;
        caja.add ( jTFI_ADQIMP, gridBagConstraints25  );
        
        
        // Heading for box 10 at row 12. It starts at column 1 rather than 0 and has a 20-pixel top
        // inset that separates it from box 06.
        gridBagConstraints26 = new GridBagConstraints();
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(3,false,false,false,false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Entregas intracomunitarias");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints26.anchor = GridBagConstraints.CENTER;
        gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints26.gridheight = 1;
        gridBagConstraints26.gridwidth = 2;
        gridBagConstraints26.gridx = 1;
        gridBagConstraints26.gridy = 12;
        gridBagConstraints26.ipadx = 0;
        gridBagConstraints26.ipady = 0;
        gridBagConstraints26.weightx = 0 ;
        gridBagConstraints26.weighty = 0 ;
        gridBagConstraints26.insets.bottom = 0;
        gridBagConstraints26.insets.left   = 0;
        gridBagConstraints26.insets.right  = 0;
        gridBagConstraints26.insets.top    = 20;
        caja.add ( jTPtextpane10, gridBagConstraints26 );
        
        
        gridBagConstraints27 = new GridBagConstraints();
        jLBlabel10 = new JLabel(" 10 ");
        
        jLBlabel10.setName("label10");  
        jLBlabel10.setHorizontalAlignment( JLabel.CENTER );
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints27.anchor = GridBagConstraints.EAST;
        gridBagConstraints27.fill   = GridBagConstraints.NONE;
        gridBagConstraints27.gridheight = 1;
        gridBagConstraints27.gridwidth = 1;
        // Box 10 sits on the left of row 13: label in column 0 with a 20-pixel left inset, and
        // field across columns 1 and 2. Box 07 uses columns 4 and 5 of the same row.
        gridBagConstraints27.gridx = 0;
        gridBagConstraints27.gridy = 13;
        gridBagConstraints27.ipadx = 0;
        gridBagConstraints27.ipady = 0;
        gridBagConstraints27.weightx = 0 ;
        gridBagConstraints27.weighty = 0 ;
        gridBagConstraints27.insets.bottom = 0;
        gridBagConstraints27.insets.left   = 20;
        gridBagConstraints27.insets.right  = 0;
        gridBagConstraints27.insets.top    = 0;
        jLBlabel10.setBorder(new LineBorder(Color.black));
        caja.add ( jLBlabel10, gridBagConstraints27);
        
        gridBagConstraints28 = new GridBagConstraints();
        jTFI_EI = new JTextField("");
        
        jTFI_EI.setName("I_EI");
        jTFI_EI.setColumns(12);
        jTFI_EI.setToolTipText("Entregas intracomunitarias");
        jTFI_EI.getAccessibleContext().setAccessibleName("Entregas intracomunitarias");
        jTFI_EI.getAccessibleContext().setAccessibleDescription("Entregas intracomunitarias");
                
        gridBagConstraints28.anchor = GridBagConstraints.WEST;
        gridBagConstraints28.fill = GridBagConstraints.NONE;
        gridBagConstraints28.gridheight = 1;
        // A width of two columns lets this field span the gap under the heading that starts in
        // column 1.
        gridBagConstraints28.gridwidth = 2;
        gridBagConstraints28.gridx = 1;
        gridBagConstraints28.gridy = 13;
        gridBagConstraints28.ipadx = 0;
        gridBagConstraints28.ipady = 0;
        gridBagConstraints28.weightx = 0 ;
        gridBagConstraints28.weighty = 0 ;
        gridBagConstraints28.insets.bottom = 0;
        gridBagConstraints28.insets.left   = 0;
        gridBagConstraints28.insets.right  = 0;
        gridBagConstraints28.insets.top    = 0;
        caja.add ( jTFI_EI, gridBagConstraints28  );
        
        
        
        // Number label for box 07, in column 4 of row 13, sharing the row with box 10 on the left.
        gridBagConstraints29 = new GridBagConstraints();
        jLBlabel7 = new JLabel(" 07 ");
        
        jLBlabel7.setName("label7");  
        jLBlabel7.setHorizontalAlignment( JLabel.CENTER );
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints29.anchor = GridBagConstraints.EAST;
        gridBagConstraints29.fill   = GridBagConstraints.NONE;
        gridBagConstraints29.gridheight = 1;
        gridBagConstraints29.gridwidth = 1;
        gridBagConstraints29.gridx = 4;
        gridBagConstraints29.gridy = 13;
        gridBagConstraints29.ipadx = 0;
        gridBagConstraints29.ipady = 0;
        gridBagConstraints29.weightx = 0 ;
        gridBagConstraints29.weighty = 0 ;
        gridBagConstraints29.insets.bottom = 0;
        gridBagConstraints29.insets.left   = 0;
        gridBagConstraints29.insets.right  = 0;
        gridBagConstraints29.insets.top    = 0;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add ( jLBlabel7, gridBagConstraints29);
        
        gridBagConstraints30 = new GridBagConstraints();
        jTFI_DIF = new JTextField("");
        
        jTFI_DIF.setName("I_DIF");
        jTFI_DIF.setColumns(12);
        // The tooltip describes box 07 as box 05 minus box 06; that value is not computed here.
        jTFI_DIF.setToolTipText("Diferencia ([05] - [06])");
        jTFI_DIF.getAccessibleContext().setAccessibleName("Diferencia ([05] - [06])");
        jTFI_DIF.getAccessibleContext().setAccessibleDescription("Diferencia ([05] - [06])");
                
        gridBagConstraints30.anchor = GridBagConstraints.WEST;
        gridBagConstraints30.fill = GridBagConstraints.NONE;
        gridBagConstraints30.gridheight = 1;
        gridBagConstraints30.gridwidth = 1;
        gridBagConstraints30.gridx = 5;
        gridBagConstraints30.gridy = 13;
        gridBagConstraints30.ipadx = 0;
        gridBagConstraints30.ipady = 0;
        gridBagConstraints30.weightx = 0 ;
        gridBagConstraints30.weighty = 0 ;
        gridBagConstraints30.insets.bottom = 0;
        gridBagConstraints30.insets.left   = 0;
        gridBagConstraints30.insets.right  = 0;
        gridBagConstraints30.insets.top    = 0;
        caja.add ( jTFI_DIF, gridBagConstraints30  );
        
        
        
        
        gridBagConstraints31 = new GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0,false,true,false,false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Cuotas a compensar de períodos anteriores");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints31.anchor = GridBagConstraints.CENTER;
        gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints31.gridheight = 1;
        gridBagConstraints31.gridwidth = 1;
        // The caption for box 08 occupies only column 3 (width 1), with a 20-pixel left inset,
        // unlike the two-column captions of boxes 01 to 04 and 06.
        gridBagConstraints31.gridx = 3;
        gridBagConstraints31.gridy = 14;
        gridBagConstraints31.ipadx = 0;
        gridBagConstraints31.ipady = 0;
        gridBagConstraints31.weightx = 0 ;
        gridBagConstraints31.weighty = 0 ;
        gridBagConstraints31.insets.bottom = 0;
        gridBagConstraints31.insets.left   = 20;
        gridBagConstraints31.insets.right  = 0;
        gridBagConstraints31.insets.top    = 0;
        caja.add ( jTPtextpane8, gridBagConstraints31 );
        
        
        gridBagConstraints32 = new GridBagConstraints();
        jLBlabel8 = new JLabel(" 08 ");
        
        jLBlabel8.setName("label8");  
        jLBlabel8.setHorizontalAlignment( JLabel.CENTER );
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints32.anchor = GridBagConstraints.EAST;
        gridBagConstraints32.fill   = GridBagConstraints.NONE;
        gridBagConstraints32.gridheight = 1;
        gridBagConstraints32.gridwidth = 1;
        gridBagConstraints32.gridx = 4;
        gridBagConstraints32.gridy = 14;
        gridBagConstraints32.ipadx = 0;
        gridBagConstraints32.ipady = 0;
        gridBagConstraints32.weightx = 0 ;
        gridBagConstraints32.weighty = 0 ;
        gridBagConstraints32.insets.bottom = 0;
        gridBagConstraints32.insets.left   = 0;
        gridBagConstraints32.insets.right  = 0;
        gridBagConstraints32.insets.top    = 0;
        jLBlabel8.setBorder(new LineBorder(Color.black));
        caja.add ( jLBlabel8, gridBagConstraints32);
        
        gridBagConstraints33 = new GridBagConstraints();
        // Field for box 08 at row 14, with its own help topic key.
        jTFI_CC = new JTextField("");
        
        jTFI_CC.setName("I_CC");
        jTFI_CC.setColumns(12);
        jTFI_CC.setToolTipText("Cuotas a compensar de períodos anteriores");
        jTFI_CC.getAccessibleContext().setAccessibleName("Cuotas a compensar de períodos anteriores");
        jTFI_CC.getAccessibleContext().setAccessibleDescription("Cuotas a compensar de períodos anteriores");
                
        gridBagConstraints33.anchor = GridBagConstraints.WEST;
        gridBagConstraints33.fill = GridBagConstraints.NONE;
        gridBagConstraints33.gridheight = 1;
        gridBagConstraints33.gridwidth = 1;
        gridBagConstraints33.gridx = 5;
        gridBagConstraints33.gridy = 14;
        gridBagConstraints33.ipadx = 0;
        gridBagConstraints33.ipady = 0;
        gridBagConstraints33.weightx = 0 ;
        gridBagConstraints33.weighty = 0 ;
        gridBagConstraints33.insets.bottom = 0;
        gridBagConstraints33.insets.left   = 0;
        gridBagConstraints33.insets.right  = 0;
        gridBagConstraints33.insets.top    = 0;
        caja.add ( jTFI_CC, gridBagConstraints33  );
        
        
        
        
        gridBagConstraints34 = new GridBagConstraints();
        jLBlabel9 = new JLabel(" 09 ");
        
        jLBlabel9.setName("label9");  
        jLBlabel9.setHorizontalAlignment( JLabel.CENTER );
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints34.anchor = GridBagConstraints.EAST;
        gridBagConstraints34.fill   = GridBagConstraints.NONE;
        gridBagConstraints34.gridheight = 1;
        gridBagConstraints34.gridwidth = 1;
        gridBagConstraints34.gridx = 4;
        gridBagConstraints34.gridy = 15;
        gridBagConstraints34.ipadx = 0;
        gridBagConstraints34.ipady = 0;
        gridBagConstraints34.weightx = 0 ;
        gridBagConstraints34.weighty = 0 ;
        gridBagConstraints34.insets.bottom = 0;
        gridBagConstraints34.insets.left   = 0;
        gridBagConstraints34.insets.right  = 0;
        gridBagConstraints34.insets.top    = 0;
        jLBlabel9.setBorder(new LineBorder(Color.black));
        caja.add ( jLBlabel9, gridBagConstraints34);
        
        gridBagConstraints35 = new GridBagConstraints();
        // Field for box 09 at row 15. Its tooltip formula is box 07 minus box 08, and its caption
        // is jTPtextpane22.
        jTFI_RES = new JTextField("");
        
        jTFI_RES.setName("I_RES");
        jTFI_RES.setColumns(12);
        jTFI_RES.setToolTipText("RESULTADO ([07] - [08])");
        jTFI_RES.getAccessibleContext().setAccessibleName("RESULTADO ([07] - [08])");
        jTFI_RES.getAccessibleContext().setAccessibleDescription("RESULTADO ([07] - [08])");
                
        gridBagConstraints35.anchor = GridBagConstraints.WEST;
        gridBagConstraints35.fill = GridBagConstraints.NONE;
        gridBagConstraints35.gridheight = 1;
        gridBagConstraints35.gridwidth = 1;
        gridBagConstraints35.gridx = 5;
        gridBagConstraints35.gridy = 15;
        gridBagConstraints35.ipadx = 0;
        gridBagConstraints35.ipady = 0;
        gridBagConstraints35.weightx = 0 ;
        gridBagConstraints35.weighty = 0 ;
        gridBagConstraints35.insets.bottom = 0;
        gridBagConstraints35.insets.left   = 0;
        gridBagConstraints35.insets.right  = 0;
        gridBagConstraints35.insets.top    = 0;
        caja.add ( jTFI_RES, gridBagConstraints35  );
        
        
        
        
        gridBagConstraints36 = new GridBagConstraints();
        // Explanatory line at row 16 across columns 1 to 3, with no number label or field,
        // introducing box 11 on the next row.
        jTPtextpane17 = new JTextPaneRaya();
        jTPtextpane17.setFormato(0,false,false,false,false);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17.setText("A deducir (exclusivamente en caso de declaración complementaria):");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints36.anchor = GridBagConstraints.EAST;
        gridBagConstraints36.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints36.gridheight = 1;
        gridBagConstraints36.gridwidth = 3;
        gridBagConstraints36.gridx = 1;
        gridBagConstraints36.gridy = 16;
        gridBagConstraints36.ipadx = 0;
        gridBagConstraints36.ipady = 0;
        gridBagConstraints36.weightx = 0 ;
        gridBagConstraints36.weighty = 0 ;
        gridBagConstraints36.insets.bottom = 0;
        gridBagConstraints36.insets.left = 30;
        gridBagConstraints36.insets.right = 0;
        gridBagConstraints36.insets.top = 0;
        caja.add ( jTPtextpane17, gridBagConstraints36 );
        
        
        
        gridBagConstraints39 = new GridBagConstraints();
        // Caption for box 11 at row 17, spanning columns 1 to 3, with 20 pixels of internal
        // horizontal padding for its long text.
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0,false,true,false,false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Resultado de la anterior o anteriores declaraciones del mismo concepto, ejercicio y período");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints39.anchor = GridBagConstraints.EAST;
        gridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints39.gridheight = 1;
        gridBagConstraints39.gridwidth = 3;
        gridBagConstraints39.gridx = 1;
        gridBagConstraints39.gridy = 17;
        gridBagConstraints39.ipadx = 20;
        gridBagConstraints39.ipady = 0;
        gridBagConstraints39.weightx = 0 ;
        gridBagConstraints39.weighty = 0 ;
        gridBagConstraints39.insets.bottom = 0;
        gridBagConstraints39.insets.left = 30;
        gridBagConstraints39.insets.right = 0;
        gridBagConstraints39.insets.top = 0;
        caja.add ( jTPtextpane11, gridBagConstraints39 );
        
        
        gridBagConstraints40 = new GridBagConstraints();
        jLBlabel11 = new JLabel(" 11 ");
        
        jLBlabel11.setName("label11");  
        jLBlabel11.setHorizontalAlignment( JLabel.CENTER );
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints40.anchor = GridBagConstraints.EAST;
        gridBagConstraints40.fill   = GridBagConstraints.NONE;
        gridBagConstraints40.gridheight = 1;
        gridBagConstraints40.gridwidth = 1;
        gridBagConstraints40.gridx = 4;
        gridBagConstraints40.gridy = 17;
        gridBagConstraints40.ipadx = 0;
        gridBagConstraints40.ipady = 0;
        gridBagConstraints40.weightx = 0 ;
        gridBagConstraints40.weighty = 0 ;
        gridBagConstraints40.insets.bottom = 0;
        gridBagConstraints40.insets.left   = 0;
        gridBagConstraints40.insets.right  = 0;
        gridBagConstraints40.insets.top    = 0;
        jLBlabel11.setBorder(new LineBorder(Color.black));
        caja.add ( jLBlabel11, gridBagConstraints40);
        
        gridBagConstraints41 = new GridBagConstraints();
        // Field for box 11. establecerAyuda gives it the declaracincomplementaria help topic.
        jTFI_ADC = new JTextField("");
        
        jTFI_ADC.setName("I_ADC");
        jTFI_ADC.setColumns(12);
        jTFI_ADC.setToolTipText("Resultado de la anterior o anteriores declaraciones del mismo concepto, ejercicio y periodo");
        jTFI_ADC.getAccessibleContext().setAccessibleName("Resultado de la anterior o anteriores declaraciones del mismo concepto, ejercicio y periodo");
        jTFI_ADC.getAccessibleContext().setAccessibleDescription("Resultado de la anterior o anteriores declaraciones del mismo concepto, ejercicio y periodo");
                
        gridBagConstraints41.anchor = GridBagConstraints.WEST;
        gridBagConstraints41.fill = GridBagConstraints.NONE;
        gridBagConstraints41.gridheight = 1;
        gridBagConstraints41.gridwidth = 1;
        gridBagConstraints41.gridx = 5;
        gridBagConstraints41.gridy = 17;
        gridBagConstraints41.ipadx = 0;
        gridBagConstraints41.ipady = 0;
        gridBagConstraints41.weightx = 0 ;
        gridBagConstraints41.weighty = 0 ;
        gridBagConstraints41.insets.bottom = 0;
        gridBagConstraints41.insets.left   = 0;
        gridBagConstraints41.insets.right  = 0;
        gridBagConstraints41.insets.top    = 0;
        caja.add ( jTFI_ADC, gridBagConstraints41  );

        
        
        gridBagConstraints42 = new GridBagConstraints();
        // Box 12 is the last row (18). Its label, field and caption all have a 20-pixel bottom
        // inset that keeps the row off caja's lower border.
        jLBlabel12 = new JLabel(" 12 ");
        
        jLBlabel12.setName("label12");  
        jLBlabel12.setHorizontalAlignment( JLabel.CENTER );
        jLBlabel12.setFocusCycleRoot(false);
        jLBlabel12.setFocusable(false);
        jLBlabel12.setRequestFocusEnabled(false);
        jLBlabel12.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints42.anchor = GridBagConstraints.EAST;
        gridBagConstraints42.fill   = GridBagConstraints.NONE;
        gridBagConstraints42.gridheight = 1;
        gridBagConstraints42.gridwidth = 1;
        gridBagConstraints42.gridx = 4;
        gridBagConstraints42.gridy = 18;
        gridBagConstraints42.ipadx = 0;
        gridBagConstraints42.ipady = 0;
        gridBagConstraints42.weightx = 0 ;
        gridBagConstraints42.weighty = 0 ;
        gridBagConstraints42.insets.bottom = 20;
        gridBagConstraints42.insets.left   = 0;
        gridBagConstraints42.insets.right  = 0;
        gridBagConstraints42.insets.top    = 0;
        jLBlabel12.setBorder(new LineBorder(Color.black));
        caja.add ( jLBlabel12, gridBagConstraints42);
        
        gridBagConstraints43 = new GridBagConstraints();
        jTFI_RESLI = new JTextField("");
        
        jTFI_RESLI.setName("I_RESLI");
        jTFI_RESLI.setColumns(12);
        // The tooltip describes box 12 as box 09 minus box 11.
        jTFI_RESLI.setToolTipText("Resultado de la liquidación ([09] - [11])");
        jTFI_RESLI.getAccessibleContext().setAccessibleName("Resultado de la liquidación ([09] - [11])");
        jTFI_RESLI.getAccessibleContext().setAccessibleDescription("Resultado de la liquidación ([09] - [11])");
                
        gridBagConstraints43.anchor = GridBagConstraints.WEST;
        gridBagConstraints43.fill = GridBagConstraints.NONE;
        gridBagConstraints43.gridheight = 1;
        gridBagConstraints43.gridwidth = 1;
        gridBagConstraints43.gridx = 5;       
        gridBagConstraints43.gridy = 18;
        gridBagConstraints43.ipadx = 0;
        gridBagConstraints43.ipady = 0;
        gridBagConstraints43.weightx = 0 ;
        gridBagConstraints43.weighty = 0 ;
        gridBagConstraints43.insets.bottom = 20;
        gridBagConstraints43.insets.left   = 0;
        gridBagConstraints43.insets.right  = 0;
        gridBagConstraints43.insets.top    = 0;
        caja.add ( jTFI_RESLI, gridBagConstraints43  );

        

        // A new constraints object replaces the one just used for box 12's field. GridBagLayout
        // has already copied that one, so the field keeps its own settings.
        gridBagConstraints43 = new GridBagConstraints();
        // An AEATJTextPane built with two segments. setText and setFormato take the segment index
        // first, so segment 0 gets the title and segment 1 the formula, each with its own format
        // code.
        jTPtextpane19 = new AEATJTextPane ( "textpane19",2);
        jTPtextpane19.setText(0,"Resultado de la liquidación");
        jTPtextpane19.setFormato(0,3,false,false,false,false);
        jTPtextpane19.setText(1,"( [09] - [11] )");
        jTPtextpane19.setFormato(1,0,false,true,false,false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints43.anchor = GridBagConstraints.WEST;
        gridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints43.gridheight = 1;
        gridBagConstraints43.gridwidth = 3;
        // Spans columns 1 to 3 of row 18, so the caption runs up to box 12's number label in
        // column 4.
        gridBagConstraints43.gridx =  1;
        gridBagConstraints43.gridy = 18;
        gridBagConstraints43.ipadx = 0;
        gridBagConstraints43.ipady = 0;
        gridBagConstraints43.weightx = 0 ;
        gridBagConstraints43.weighty = 0 ;
        gridBagConstraints43.insets.bottom = 20;
        gridBagConstraints43.insets.left   = 30;
        gridBagConstraints43.insets.right  = 0;
        gridBagConstraints43.insets.top    = 0;
        caja.add ( jTPtextpane19,gridBagConstraints43 );
        
        
        
       
       
       

        // Caption for box 05 at column 3, row 9, just left of its number label. It reuses the
        // gridBagConstraints42 variable with a fresh object.
        gridBagConstraints42 = new GridBagConstraints();
        jTPtextpane20 = new AEATJTextPane ( "textpane20",2);
        jTPtextpane20.setText(0,"Total cuota resultante");
        jTPtextpane20.setFormato(0,3,false,false,false,false);
        
        jTPtextpane20.setText(1,"( [01] + [02] + [03] + [04] )");
        jTPtextpane20.setFormato(1,0,false,true,false,false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints42.anchor = GridBagConstraints.WEST;
        gridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints42.gridheight = 1;
        gridBagConstraints42.gridwidth = 1;
        gridBagConstraints42.gridx =  3;
        gridBagConstraints42.gridy = 9;
        gridBagConstraints42.ipadx = 0;
        gridBagConstraints42.ipady = 0;
        gridBagConstraints42.weightx = 0 ;
        gridBagConstraints42.weighty = 0 ;
        gridBagConstraints42.insets.bottom = 0;
        gridBagConstraints42.insets.left   = 30;
        gridBagConstraints42.insets.right  = 0;
        gridBagConstraints42.insets.top    = 0;
        caja.add ( jTPtextpane20,gridBagConstraints42 );
        
        // Caption for box 07 at column 3, row 13, beside the box 10 field, which ends in column 2.
        gridBagConstraints52 = new GridBagConstraints();
        jTPtextpane21 = new AEATJTextPane ( "textpane21",2);
        jTPtextpane21.setText(0,"Diferencia");
        jTPtextpane21.setFormato(0,3,false,false,false,false);
        jTPtextpane21.setText(1,"( [05] - [06] )");
        jTPtextpane21.setFormato(1,0,false,true,false,false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints52.anchor = GridBagConstraints.WEST;
        gridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints52.gridheight = 1;
        gridBagConstraints52.gridwidth = 1;
        gridBagConstraints52.gridx =  3;
        gridBagConstraints52.gridy = 13;
        gridBagConstraints52.ipadx = 0;
        gridBagConstraints52.ipady = 0;
        gridBagConstraints52.weightx = 0 ;
        gridBagConstraints52.weighty = 0 ;
        gridBagConstraints52.insets.bottom = 0;
        gridBagConstraints52.insets.left   = 20;
        gridBagConstraints52.insets.right  = 0;
        gridBagConstraints52.insets.top    = 0;
        caja.add ( jTPtextpane21,gridBagConstraints52 );
        
        
        // Caption for box 09 at column 3, row 15. Its 60-pixel left inset is larger than the 30
        // and 20 used for the other two-segment captions.
        gridBagConstraints52 = new GridBagConstraints();
        jTPtextpane22 = new AEATJTextPane ( "textpane22",2);
        jTPtextpane22.setText(0,"RESULTADO");
        jTPtextpane22.setFormato(0,3,false,false,false,false);
        jTPtextpane22.setText(1,"( [07] - [08] )");
        jTPtextpane22.setFormato(1,0,false,true,false,false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints52.anchor = GridBagConstraints.WEST;
        gridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints52.gridheight = 1;
        gridBagConstraints52.gridwidth = 1;
        gridBagConstraints52.gridx =  3;
        gridBagConstraints52.gridy = 15;
        gridBagConstraints52.ipadx = 0;
        gridBagConstraints52.ipady = 0;
        gridBagConstraints52.weightx = 0 ;
        gridBagConstraints52.weighty = 0 ;
        gridBagConstraints52.insets.bottom = 0;
        gridBagConstraints52.insets.left   = 60;
        gridBagConstraints52.insets.right  = 0;
        gridBagConstraints52.insets.top    = 0;
        caja.add ( jTPtextpane22,gridBagConstraints52 );
      
    }

	/**
	 * Returns whatever mlComponentes reports; no state of this panel is involved.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * Empty override: the page restores nothing of its own.
	 */
	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * Loads the page in three stages: mlComponentes.cargar for the fields, then the first
	 * sub-panel group from ACTIVIDAD310/DATO, then the second from ACTAGRICOLA/DATO. Each group
	 * stage remembers the motor's active record and restores it in a finally block, then shows
	 * only as many sub-panels as it loaded; the content flag is refreshed at the end. The return
	 * value comes only from the first stage, and exceptions in the record loops are logged without
	 * changing it.
	 */
	@Override
	public boolean cargar(){
		boolean retorno;
		// Field values load first through the component list, and its result is what cargar
		// returns.
		retorno = mlComponentes.cargar();
		
		IMotor motor = null;
		// Shared motor whose cursor both record loops move; each finally block puts the cursor
		// back where it was before that loop.
		motor =  AEATGestorConMotor.dameMotorGeneral();
		long iAct = 0;
		long indice = 0;
		// Defaults used if a motor call throws before these are assigned; in that case the finally
		// block moves back to record 1.
		long nRegVuelta = 1;
		long nReg = 1;
		
		try{
			// Remembers the active record key, so the finally block can return the motor to it
			// after the loop has moved through the records.
			nRegVuelta = motor.obtenerClaveActiva("ACTIVIDAD310/DATO");

			// Number of activity records available. It limits how far indice may advance, not the
			// loop, which is bounded by the array length.
			nReg = motor.recordCount("ACTIVIDAD310/DATO");
			
			
			// Walks at most MAXIMO1 records. The equality test relies on move returning the
			// position it reached. indice advances only while it is below the record count, so
			// after the last record the next comparison fails. With 2 records: i=0 moves to 1 and
			// loads panel 0; i=1 moves to 2 and loads panel 1; at i=2 there is no move, indice 2
			// differs from 3, and the loop breaks with iAct 2.
			for(int i=0; i<jPanelesElementoActividad1.length; i++){		
				if (indice < nReg) indice = motor.move("ACTIVIDAD310/DATO",i+1);
				// A panel is loaded only when the motor sits on record i+1, so panel i shows
				// record i+1 and iAct counts the panels loaded so far.
				if (indice == i+1){
					jPanelesElementoActividad1[i].cargar();
					iAct = i+1;
				} else{
						// With no records, indice stays 0, the first pass breaks, no panel of this
						// group is loaded and iAct stays 0.
						break;
				}
			}
			
		}catch(Exception e){
			// An exception ends the loop. Panels already loaded keep their data and iAct still
			// counts them.
			AEATLogger.getLogger().fatal("\nError en JPanel310Liq:cargar(): ", e);
		}finally{
			// Runs even after an exception, returning the motor to the record that was active
			// before the loop.
			motor.move("ACTIVIDAD310/DATO",nRegVuelta);
		}
		// Shows panel 0 plus one more panel for each loaded record beyond the first.
		habilitarActividad(iAct);
		// Reset because the second group reuses the same local variables.
		iAct = 0;
		indice = 0;
		nRegVuelta = 1;
		nReg = 1;
		// Holds the I_IAG value of the most recently loaded agricultural record. Past the last
		// record, a non-empty value makes the loop append a blank record.
		String iAG = "";
		try{
			// Same save-and-restore of the active record as for the first group, using the
			// agricultural record path.
			nRegVuelta = motor.obtenerClaveActiva("ACTAGRICOLA/DATO");
			
			nReg = motor.recordCount("ACTAGRICOLA/DATO");
			
			// Walks at most MAXIMO2 slots, each with one of three outcomes. It either loads record
			// i+1, or loads panel 0 anyway when there are no records, or, past the last record,
			// appends one new record if the last loaded record had an I_IAG value.
			for(int i=0; i<jPanelesElementoActividad2.length; i++){
				// Unlike the first loop, the move is guarded by i+1 <= nReg, so slots past the
				// record count keep the last indice and fall through to the later branches.
				if (i+1 <= nReg)indice = motor.move("ACTAGRICOLA/DATO",i+1);
				if (indice == i+1){
					// This group's panels are loaded with cargar(true), unlike the no-argument
					// cargar used for the first group.
					jPanelesElementoActividad2[i].cargar(true);
					// Read right after loading panel i, so iAG holds the I_IAG of the latest
					// loaded record.
					iAG = motor.obtenerPartidaString("I_IAG");
					iAct = i+1;
				}else if ((i == 0) && (indice == 0)){
				  jPanelesElementoActividad2[i].cargar(true);
				  break;
				}else {
					// Past the last record, a non-empty I_IAG appends one ACTAGRICOLA/DATO record
					// and stops the loop. The new record is not loaded into a panel and iAct is
					// not raised, so this call does not show it. With an empty iAG the loop just
					// runs on. Example with 2 records, the second having I_IAG set: panels 0 and 1
					// load, one record is appended at i=2, and iAct stays 2.
					if (! iAG.equals("")){
						motor.anniadirRegistro("ACTAGRICOLA/DATO");
						iAG ="";
						break;
					}
				}
				
				// Renumbers each slot the loop passes through from 1. Slots skipped by a break
				// keep the number set in initResComponents.
				jPanelesElementoActividad2[i].ponIndice(i+1);
			}
		}catch(Exception e){
			AEATLogger.getLogger().fatal("\nError en JPanel310Liq:cargar(): ", e);
		}finally{
			// Restores the active record whether a record was appended, an exception was thrown or
			// the loop ended normally.
			motor.move("ACTAGRICOLA/DATO",nRegVuelta);
		}
		
		// Same visibility rule as the first group, driven by the count of loaded agricultural
		// records.
		habilitarActAgr(iAct);
		// Refreshes the inherited content flag after loading; the boolean it returns is not used
		// here.
		tieneContenido();
		
		return retorno;
	}
	
	/**
	 * Panel 0 is always visible, and panel i (from 1) is visible only when nAct > i, so nAct is
	 * the number of panels shown, with a minimum of one. nAct 0 or 1 shows only panel 0, nAct 3
	 * shows panels 0 to 2, and values of MAXIMO1 or more show all five.
	 */
	public void habilitarActividad(long nAct){
		jPanelesElementoActividad1[0].setVisible(true);
		for(int i=1; i<jPanelesElementoActividad1.length; i++){
			if(nAct > i)
				jPanelesElementoActividad1[i].setVisible(true);
			else
				jPanelesElementoActividad1[i].setVisible(false);
		}
		
	}
	/**
	 * Same rule for the four agricultural panels. For example, nAct 2 shows panels 0 and 1 and
	 * hides 2 and 3.
	 */
	public void habilitarActAgr(long nAct){
		jPanelesElementoActividad2[0].setVisible(true);
		for(int i=1; i<jPanelesElementoActividad2.length; i++){
			if(nAct > i)
				jPanelesElementoActividad2[i].setVisible(true);
			else
				jPanelesElementoActividad2[i].setVisible(false);
		}
		
	}
	
	/**
	 * Empty override: the page sets no initial focus.
	 */
	@Override
	public void setInitialFocus(){
	}
	
	/**
	 * Error state lives only in mlComponentes; this page adds no checks of its own.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError(); 
	}
	
	/**
	 * Stores the component list's verdict in the inherited flag and returns the flag as read back
	 * through isTieneDatos, so the return value and the stored flag match.
	 */
	@Override
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }

	/**
	 * Empty: the page has no special translation step; traducirPanel handles the help refresh.
	 */
	public void traducirEspecial(){
	}

}
