package es.selbezo.pamo.me13.gui;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATGestorConMotor;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.AEATmotorCtrlDocument;
import es.selbezo.pamo.componentes.AEATmotorListener;
import es.selbezo.pamo.componentes.JPanelRenta;
import es.selbezo.pamo.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * The panel is a JPanelRenta and also acts as the AEATcontenedores container passed to its own
 * component list in the constructor.
 */
public class JPanelM131LiqI extends JPanelRenta implements AEATcontenedores{

	private static final long serialVersionUID = 1L;

	/**
	 * raiz, cargar and getError return whatever this list reports, so this panel's load result and
	 * error state come from the list, not from the activity rows.
	 */
	private AEATlistaComponentes mlComponentes=new AEATListaConMotor();

	/**
	 * Sets both the size of the activity-row array and the highest number of engine records cargar
	 * will load. Records beyond this count are never shown.
	 */
	public static final int MAXIMO=5;
	/**
	 * Stays null until initResComponents runs. traducirPanel, cargar, habilitarActividad and
	 * tieneContenido all index into it, so they fail if construction stopped early.
	 */
	private JPanelActividadIrpf[] jPaneles_ElementoActividad;
	private JTextPaneRaya jTPtextpane0;
	/**
	 * Created in initComponents and filled with the activity rows in initResComponents. That is
	 * why initComponents has to run first.
	 */
	private JPanel caja;
	/**
	 * Holds no content. Its cell, at gridy 90 with weighty 1.0, takes all spare vertical space,
	 * which pushes every real row to the top.
	 */
	private JLabel jLBlabelAncla;
	private JTextPaneRaya jTPtextpane1;
	private JLabel jLBlabel1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JLabel jLBlabel2;
	private JTextField jTFATRN;
	private JTextField jTFASPF;

	/**
	 * If initComponents or initResComponents throws, the error is only logged as a warning and
	 * construction carries on with a partly built panel.
	 */
	public JPanelM131LiqI() {
		try{
			initComponents();
			initResComponents();
		}catch (Exception e) { AEATLogger.getLogger().warn("Error controlado si estamos en el HerramientasXML"+e); }

		setSize(783, 420);
    	try {
			// establecerAyuda and the registration share one try block. If setting help fails,
			// mlComponentes.contenedor(this) is skipped and the panel is never registered with its
			// component list.
			establecerAyuda();
			mlComponentes.contenedor(this);
    	}catch(Exception e) {AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);}

		// These two calls sit outside any try block, so an exception thrown here escapes the
		// constructor.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
	}

	/**
	 * Both text fields get the same help key, "dresultadosirpfeiva". Only a RuntimeException
	 * thrown by initHelp is caught here; a failure while looking up the help string reaches the
	 * caller.
	 */
	public void establecerAyuda(){
		jTFATRN.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("dresultadosirpfeiva"));
		jTFASPF.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("dresultadosirpfeiva"));
		try {
			AEATHerramientas.initHelp(this);
		}catch (RuntimeException e) { AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e); }
	}

	@Override
	public void traducirPanel(){
		// Each activity row sets its own help first, then this panel's fields are refreshed.
		for(int i= 0; i< jPaneles_ElementoActividad.length; i++){
			jPaneles_ElementoActividad[i].establecerAyuda();
		}
		establecerAyuda();
	}

	private void initResComponents(){


		new GridBagConstraints();
			jPaneles_ElementoActividad= new JPanelActividadIrpf[MAXIMO];
			// One constraints object serves every row and only gridy changes between adds. This
			// works because GridBagLayout stores its own copy of the constraints when a component
			// is added.
			GridBagConstraints cActividad= new GridBagConstraints();
			 cActividad.anchor= GridBagConstraints.WEST;
			 cActividad.fill= GridBagConstraints.HORIZONTAL;
			 cActividad.gridheight= 1;
			 cActividad.gridwidth= 1;
			 cActividad.gridx= 1;
			 cActividad.gridy= 0;
			 cActividad.ipadx= 0;
			 cActividad.ipady = 0;
			 cActividad.weightx= 0.0d;
			 cActividad.weighty= 0.0d;
			 cActividad.insets.bottom= 0;
			 cActividad.insets.left= 0;
			 cActividad.insets.right= 0;
			 cActividad.insets.top= 0;
			for(int i=0; i< jPaneles_ElementoActividad.length; i++){
				 // Places the rows at gridy 2 through 6 inside caja: i=0 goes to row 2 and i=4 to
				 // row 6.
				 cActividad.gridy= 2+i;
				jPaneles_ElementoActividad[i]= new JPanelActividadIrpf();
				// Only the first row shows its column titles, so the headings appear once above
				// the whole list.
				if(i!=0)
					jPaneles_ElementoActividad[i].OcultarTitulos(true);
				else jPaneles_ElementoActividad[i].OcultarTitulos(false);
				caja.add(jPaneles_ElementoActividad[i], cActividad);
			}
	}

	public void initComponents(){
		// The client properties below are not read by any code shown here.
		setName("LiquidacionI_131@JPanelModelo131_Liq_I");
		putClientProperty("tamx", "10");
		putClientProperty("tamy", "100");
    	putClientProperty("gestorlistener", "false");
    	putClientProperty("listalistener", "true");
    	putClientProperty("titulopagina", "false");
    	putClientProperty("indLabel", "37");
    	putClientProperty("indText", "56");

		setLayout(new GridBagLayout());
		 GridBagConstraints c= new GridBagConstraints();
		 	c.anchor= GridBagConstraints.WEST;
		 	c.fill= GridBagConstraints.HORIZONTAL;
		 	c.gridheight= 1;
		 	c.gridwidth= 0;
		 	c.gridx= 0;
		 	c.gridy= 0;
		 	c.ipadx= 0;
		 	c.ipady= 0;
		 	c.weightx= 1.0d;
		 	c.weighty= 0.0d;
		 	c.insets.bottom= 5;
		 	c.insets.left= 25;
		 	c.insets.right= 25;
		 	c.insets.top= 5;

		setBorder(new TitledBorder("I. "));

		GridBagConstraints cAncla= new GridBagConstraints();
		 jLBlabelAncla= new JLabel(" ");
		 	jLBlabelAncla.setName("labelAncla");
			jLBlabelAncla.setFocusCycleRoot(false);
			jLBlabelAncla.setFocusable(false);
			jLBlabelAncla.setRequestFocusEnabled(false);
			jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
			 cAncla.anchor= GridBagConstraints.CENTER;
			 cAncla.fill= GridBagConstraints.NONE;
			 cAncla.gridheight= 1;
			 cAncla.gridwidth= 0;
			 cAncla.gridx= 0;
			 // gridy 90 is far past every other row, so the anchor label always lays out last.
			 cAncla.gridy= 90;
			 cAncla.weightx= 0.0d;
			 cAncla.weighty= 1.0d;
			 cAncla.insets.bottom=0;
			 cAncla.insets.left=0;
			 cAncla.insets.right=0;
			 cAncla.insets.top=10;
		add(jLBlabelAncla, cAncla);

		GridBagConstraints cTextpane0= new GridBagConstraints();
		 jTPtextpane0= new JTextPaneRaya();
		 	jTPtextpane0.setFormato(3, false, false);
			jTPtextpane0.setName("textpane0");
			jTPtextpane0.setText("Actividades econ\u00f3micas en estimaci\u00f3n objetiva distintas de las agr\u00edcolas, ganaderas y forestales");
			jTPtextpane0.setEditable(false);
			jTPtextpane0.setFocusCycleRoot(false);
			jTPtextpane0.setFocusable(false);
			jTPtextpane0.setRequestFocusEnabled(false);
			jTPtextpane0.setOpaque(false);
			jTPtextpane0.setVerifyInputWhenFocusTarget(false);
			 cTextpane0.anchor= GridBagConstraints.CENTER;
			 cTextpane0.fill= GridBagConstraints.HORIZONTAL;
			 cTextpane0.gridheight= 1;
			 // The heading spans three columns. Its right inset of 110 keeps the text clear of the
			 // right edge.
			 cTextpane0.gridwidth= 3;
			 cTextpane0.gridx= 0;
			 cTextpane0.gridy= 0;
			 cTextpane0.ipadx= 0;
			 cTextpane0.ipady= 0;
			 cTextpane0.weightx= 1.0d;
			 cTextpane0.weighty= 0.0d;
			 cTextpane0.insets.bottom= 0;
			 cTextpane0.insets.left= 0;
			 cTextpane0.insets.right= 110;
			 cTextpane0.insets.top= 0;
		add(jTPtextpane0, cTextpane0);

		GridBagConstraints cTextpane1= new GridBagConstraints();
		 jTPtextpane1= new JTextPaneRaya();
		 	jTPtextpane1.setFormato(0, false, true);
			jTPtextpane1.setName("textpane1");
			jTPtextpane1.setText("Suma de rendimientos netos");
			jTPtextpane1.setEditable(false);
			jTPtextpane1.setFocusCycleRoot(false);
			jTPtextpane1.setFocusable(false);
			jTPtextpane1.setRequestFocusEnabled(false);
			jTPtextpane1.setOpaque(false);
			jTPtextpane1.setVerifyInputWhenFocusTarget(false);
			 cTextpane1.anchor= GridBagConstraints.CENTER;
			 cTextpane1.fill= GridBagConstraints.HORIZONTAL;
			 cTextpane1.gridheight= 1;
			 cTextpane1.gridwidth= 1;
			 cTextpane1.gridx= 0;
			 cTextpane1.gridy= 2;
			 cTextpane1.ipadx= 0;
			 cTextpane1.ipady= 0;
			 cTextpane1.weightx= 0.0d;
			 cTextpane1.weighty= 0.0d;
			 cTextpane1.insets.bottom= 0;
			 cTextpane1.insets.left= 36;
			 cTextpane1.insets.right= 20;
			 cTextpane1.insets.top= 0;
		add(jTPtextpane1, cTextpane1);

		GridBagConstraints cLabel1= new GridBagConstraints();
		 jLBlabel1= new JLabel(" 01 ");
		 	jLBlabel1.setName("label1");
			jLBlabel1.setFocusCycleRoot(false);
			jLBlabel1.setFocusable(false);
			jLBlabel1.setRequestFocusEnabled(false);
			jLBlabel1.setVerifyInputWhenFocusTarget(false);
			 cLabel1.anchor= GridBagConstraints.EAST;
			 cLabel1.fill= GridBagConstraints.NONE;
			 cLabel1.gridheight= 1;
			 cLabel1.gridwidth= 1;
			 cLabel1.gridx= 1;
			 cLabel1.gridy= 2;
			 cLabel1.ipadx= 0;
			 cLabel1.ipady= 0;
			 cLabel1.weightx= 0.0d;
			 cLabel1.weighty= 0.0d;
			 cLabel1.insets.bottom= 0;
			 cLabel1.insets.left= 5;
			 cLabel1.insets.right= 0;
			 cLabel1.insets.top= 0;
		// The black line border draws the box around the box number.
		jLBlabel1.setBorder(new LineBorder(Color.black));
		add(jLBlabel1, cLabel1);

		GridBagConstraints cTRN= new GridBagConstraints();
		 jTFATRN= new JTextField("");
		 	jTFATRN.setName("R_TRN");
			jTFATRN.setColumns(18);
			jTFATRN.setToolTipText("Suma de rendimientos netos");
			jTFATRN.getAccessibleContext().setAccessibleName("Suma de rendimientos netos");
			jTFATRN.getAccessibleContext().setAccessibleDescription("Suma de rendimientos netos");
			 cTRN.anchor= GridBagConstraints.WEST;
			 cTRN.fill= GridBagConstraints.NONE;
			 cTRN.gridheight= 1;
			 cTRN.gridwidth= 1;
			 cTRN.gridx= 2;
			 cTRN.gridy= 2;
			 cTRN.ipadx= 0;
			 cTRN.ipady= 0;
			 cTRN.weightx= 0.0d;
			 cTRN.weighty= 0.0d;
			 cTRN.insets.bottom= 0;
			 cTRN.insets.left= 0;
			 cTRN.insets.right= 0;
			 cTRN.insets.top= 0;
		add(jTFATRN, cTRN);

		GridBagConstraints cTextpane2= new GridBagConstraints();
		 jTPtextpane2= new JTextPaneRaya();
		 	jTPtextpane2.setFormato(3, false, false);
			jTPtextpane2.setName("textpane2");
			jTPtextpane2.setText("Pago fraccionado del trimestre:");
			jTPtextpane2.setEditable(false);
			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);
			 cTextpane2.anchor= GridBagConstraints.CENTER;
			 cTextpane2.fill= GridBagConstraints.HORIZONTAL;
			 cTextpane2.gridheight= 1;
			 cTextpane2.gridwidth= 1;
			 cTextpane2.gridx= 0;
			 cTextpane2.gridy= 3;
			 cTextpane2.ipadx= 0;
			 cTextpane2.ipady= 0;
			 cTextpane2.weightx= 0.0d;
			 cTextpane2.weighty= 0.0d;
			 cTextpane2.insets.bottom= 0;
			 cTextpane2.insets.left= 0;
			 cTextpane2.insets.right= 10;
			 cTextpane2.insets.top= 20;
		add(jTPtextpane2, cTextpane2);

		GridBagConstraints cTextpane3= new GridBagConstraints();
		 jTPtextpane3= new JTextPaneRaya();
		 	jTPtextpane3.setFormato(0, false, true);
			jTPtextpane3.setName("textpane3");
			jTPtextpane3.setText("suma de resultados");
			jTPtextpane3.setEditable(false);
			jTPtextpane3.setFocusCycleRoot(false);
			jTPtextpane3.setFocusable(false);
			jTPtextpane3.setRequestFocusEnabled(false);
			jTPtextpane3.setOpaque(false);
			jTPtextpane3.setVerifyInputWhenFocusTarget(false);
			 cTextpane3.anchor= GridBagConstraints.EAST;
			 cTextpane3.fill= GridBagConstraints.HORIZONTAL;
			 cTextpane3.gridheight= 1;
			 cTextpane3.gridwidth= 3;
			 cTextpane3.gridx= 1;
			 cTextpane3.gridy= 3;
			 cTextpane3.ipadx= 0;
			 cTextpane3.ipady= 0;
			 cTextpane3.weightx= 0.0d;
			 cTextpane3.weighty= 0.0d;
			 cTextpane3.insets.bottom= 0;
			 cTextpane3.insets.left= 0;
			 cTextpane3.insets.right= 0;
			 cTextpane3.insets.top= 20;
		add(jTPtextpane3, cTextpane3);

		GridBagConstraints cLabel2= new GridBagConstraints();
		 jLBlabel2= new JLabel(" 02 ");
		 	jLBlabel2.setName("label2");
			jLBlabel2.setFocusCycleRoot(false);
			jLBlabel2.setFocusable(false);
			jLBlabel2.setRequestFocusEnabled(false);
			jLBlabel2.setVerifyInputWhenFocusTarget(false);
			 cLabel2.anchor= GridBagConstraints.EAST;
			 cLabel2.fill= GridBagConstraints.NONE;
			 cLabel2.gridheight= 1;
			 cLabel2.gridwidth= 1;
			 cLabel2.gridx= 4;
			 cLabel2.gridy= 3;
			 cLabel2.ipadx= 0;
			 cLabel2.ipady= 0;
			 cLabel2.weightx= 0.0d;
			 cLabel2.weighty= 0.0d;
			 cLabel2.insets.bottom= 0;
			 cLabel2.insets.left= 0;
			 cLabel2.insets.right= 0;
			 cLabel2.insets.top= 20;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		add(jLBlabel2, cLabel2);

		GridBagConstraints cSPF= new GridBagConstraints();
		 jTFASPF= new JTextField("");
		 	jTFASPF.setName("R_SPF");
			jTFASPF.setColumns(17);
			jTFASPF.setToolTipText("Pago fraccionado del trimestre: suma de resultados");
			jTFASPF.getAccessibleContext().setAccessibleName("Pago fraccionado del trimestre: suma de resultados");
			jTFASPF.getAccessibleContext().setAccessibleDescription("Pago fraccionado del trimestre: suma de resultados");
			 cSPF.anchor= GridBagConstraints.WEST;
			 cSPF.fill= GridBagConstraints.NONE;
			 cSPF.gridheight= 1;
			 cSPF.gridwidth= 1;
			 cSPF.gridx= 5;
			 cSPF.gridy= 3;
			 cSPF.ipadx= 0;
			 cSPF.ipady= 0;
			 cSPF.weightx= 0.0d;
			 cSPF.weighty= 0.0d;
			 cSPF.insets.bottom= 0;
			 cSPF.insets.left= 0;
			 cSPF.insets.right= 0;
			 cSPF.insets.top= 20;
		add(jTFASPF, cSPF);

		GridBagConstraints cCaja= new GridBagConstraints();
		 caja= new JPanel();
			caja.setLayout(new GridBagLayout());
			caja.setName("caja");
			 cCaja.anchor= GridBagConstraints.EAST;
			 cCaja.fill= GridBagConstraints.NONE;
			 cCaja.gridwidth= 6;
			 cCaja.gridx= 0;
			 cCaja.gridy= 1;
			 cCaja.weightx= 0.0d;
			 cCaja.weighty= 0.0d;
			 cCaja.insets.bottom= 0;
			 cCaja.insets.left= 0;
			 cCaja.insets.right= 0;
			 cCaja.insets.top= 0;

		add(caja, cCaja);
	}

	public String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	@Override
	public boolean cargar() {
		// The value returned at the end comes only from the component list. Errors while loading
		// the activity rows are logged and do not change it.
		boolean cargar= mlComponentes.cargar();

		IMotor motor = AEATGestorConMotor.dameMotorGeneral();
		long cargados= 0;
		long registro= 0;
		// Falls back to 1 so the finally block still has a key to move back to if
		// obtenerClaveActiva throws.
		long clave= 1;
		try {
			clave = motor.obtenerClaveActiva("ACTIVIDAD131/DATO");
			long rBusca= motor.recordCount("ACTIVIDAD131/DATO");
			// A row is loaded only if move returns exactly i+1. Example with rBusca=2: i=0 moves
			// to 1 and loads row 0; i=1 moves to 2 and loads row 1; at i=2 registro is 2, no move
			// is made, 2 is not 3, so the loop breaks with cargados=2. With rBusca=0 it breaks at
			// once with cargados=0.
			for(int i= 0; i<jPaneles_ElementoActividad.length; i++){
				// Stops moving once the last record is reached. The next pass then fails the i+1
				// check and ends the loop.
				if(registro<rBusca)
					registro= motor.move("ACTIVIDAD131/DATO", i+1);
				if(registro==(i+1)){
					jPaneles_ElementoActividad[i].cargar();
					cargados= i+1;

				}else{
					break;
				}
			}
		}catch (Exception e) {
			AEATLogger.getLogger().fatal("\nError en JPanelD_InmAfectos:cargar(): ", e);
		}finally {motor.move("ACTIVIDAD131/DATO", clave);}
		// Visibility and the content flag are refreshed only after all records have been read and
		// the engine position restored.
		habilitarActividad(cargados);
		tieneContenido();

		return cargar;
	}

	/**
	 * Row 0 is always visible, so an empty section still offers one row for input. Row i is shown
	 * only when more than i records were loaded: with registros=2, rows 0 and 1 are shown and rows
	 * 2 to 4 are hidden.
	 */
	public void habilitarActividad(long registros){
		jPaneles_ElementoActividad[0].setVisible(true);
		for(int i=1; i< jPaneles_ElementoActividad.length; i++){
			if(registros>i)
				jPaneles_ElementoActividad[i].setVisible(true);
			else jPaneles_ElementoActividad[i].setVisible(false);
		}
	}

	@Override
	public void setInitialFocus() {
	}

	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// The content flag depends only on the first activity row; the other rows and the two text
		// fields do not affect it.
		setTieneDatos(jPaneles_ElementoActividad[0].tieneContenido());
		return isTieneDatos();
	}

	public void traducirEspecial() {
	}
}
