package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JPanelRenta;
import es.selbezo.pamo.componentes.JTituloPag;
import es.selbezo.pamo.me13.motor.FuncionesModulos;
import es.selbezo.pamo.me13.motor.Trimestres;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

public class JPanelM131LiqPrimera extends JPanelRenta implements
		AEATcontenedores {

	static final long serialVersionUID = 0L;

	/**
	 * List manager consulted directly by raiz, getError and tieneContenido; the sub-panels are
	 * queried separately.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	// -----------------------------------------------------------------------------------------------------
	
	private JPanelM131LiqI jPanel1;

	private JPanelM131LiqII jPanel2;

	private JPanelM131LiqIII jPanel3;

	private JPanelM131LiqIV jPanel4;

	private JPanelM131Resto jPanel5;

	private JTituloPag jPTituloPag;

	private JLabel jLBlabelAncla;

	// -----------------------------------------------------------------------------------------------------

	/**
	 * Crea la primera página de liquidación del modelo 131.
	 */

	public JPanelM131LiqPrimera() {
		super();
		initComponents();
		// Sections are added after initComponents, so they fill rows 2 to 6 below the header in
		// row 0.
		initResComponents();
		actualizaTituloTrimestre();
		this.setSize(824, 837);
		// Runs last, once every sub-panel already sits inside this page.
		AEATHerramientas.initHelp(this);

	}
	
	@Override
	public void actualizaTituloTrimestre(){
		// The header title becomes "Liquidación (" plus the Trimestres value's toString() plus
		// ")"; an exception from cualTrimestre is discarded.
		String cadena = "Liquidación";
		Trimestres trimestreAux= null;
		try {
			trimestreAux = FuncionesModulos.cualTrimestre();
		} catch (Exception e) {
		}
		jPTituloPag.setTit(cadena + " (" + trimestreAux.toString() + ")");
	}
		
	private void initResComponents(){
		jPanel1= new JPanelM131LiqI();
	    GridBagConstraints c = new GridBagConstraints();
	    c.ipadx=25;
	    c.gridx=0;
	    c.gridy=2;
	    c.fill=GridBagConstraints.HORIZONTAL;
	    c.insets = new Insets(5, 25, 5, 25);
	    add(jPanel1,c);
	    jPanel2= new JPanelM131LiqII();
	    GridBagConstraints c2 = new GridBagConstraints();
	    c2.gridx=0;
	    c2.gridy=3;
	    c2.fill=GridBagConstraints.HORIZONTAL;
	    c2.insets = new Insets(0, 25, 0, 25);
	    add(jPanel2,c2);
	    jPanel3= new JPanelM131LiqIII();
	    GridBagConstraints c3 = new GridBagConstraints();
	    c3.gridx=0;
	    c3.gridy=4;
	    c3.fill=GridBagConstraints.HORIZONTAL;
	    c3.insets = new Insets(5, 25, 0, 25);
	    add(jPanel3,c3);
	    jPanel4= new JPanelM131LiqIV();
	    GridBagConstraints c4 = new GridBagConstraints();
	    c4.gridx=0;
	    c4.gridy=5;
	    c4.fill=GridBagConstraints.HORIZONTAL;
	    c4.insets = new Insets(5, 25, 0, 25);
	    add(jPanel4,c4);
	    jPanel5= new JPanelM131Resto();
	    GridBagConstraints c5= new GridBagConstraints();
	    c5.gridx=0;
	    c5.gridy=6;
	    c5.fill=GridBagConstraints.HORIZONTAL;
	    c5.insets = new Insets(5, 25, 0, 25);
	    // Only the cajageneral component of JPanelM131Resto is placed on the page, yet
	    // traducirPanel, cargar, getError and tieneContenido call the JPanelM131Resto object
	    // itself.
	    add(jPanel5.cajageneral,c5);

	}
	
	@Override
	public void traducirPanel(){
		jPanel1.traducirPanel();
		jPanel2.traducirPanel();
		jPanel3.traducirPanel();
		jPanel4.traducirPanel();
		jPanel5.traducirPanel();
	}
	
	public String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public void restaurarValoresIniciales() {
	}
	
	private void initComponents() {
		this.setName("Liquidación 131@JPanelM131LiqPrimera");
		////ADICION: donde conoce la longitud por si controla los listener por un programa
		this.putClientProperty("tamx", "20");
		this.putClientProperty("tamy", "100"); // El tamaño del panel
		//Controla los listener mediante un programa.
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		/////FIN
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "37");
		this.putClientProperty("indText", "56");

		this.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		this.jPTituloPag = new JTituloPag("Modelo 131", "Liquidación",
				"Página 1 (I)");
		this.jPTituloPag.setName("titulopag");
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the header ends its row; the
		// spacer label uses the same value.
		gridBagConstraints1.gridwidth = 0; 
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 1.00D;
		gridBagConstraints1.weighty = 0.00D;
		gridBagConstraints1.insets.bottom = 5;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 5;
		this.add(jPTituloPag, gridBagConstraints1);
    	GridBagConstraints gridBagConstraints = new GridBagConstraints();
        jLBlabelAncla = new JLabel(" ");

        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false); 
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 0;
		gridBagConstraints.gridx = 0;
		// Row 90 puts the spacer below every section, and with weighty 1 as the only vertical
		// weight shown here, it takes the leftover height so the content stays at the top.
		gridBagConstraints.gridy = 90;
		gridBagConstraints.weightx = 0.00D;
		gridBagConstraints.weighty = 1.00D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(this.jLBlabelAncla, gridBagConstraints);
	}
    

	@Override
	public boolean cargar() {
		// correcto is never changed, so the result is true whatever the sub-panels' own cargar
		// calls return.
		boolean correcto = true;		
		jPanel1.cargar();
		jPanel2.cargar();
		jPanel3.cargar();
		jPanel4.cargar();
		jPanel5.cargar();
		tieneContenido();
		return correcto;
	}

	@Override
	public void setInitialFocus(){
		jPanel1.setInitialFocus();
	}
	
	@Override
	public boolean getError() {
		// Short-circuits: sub-panels after the first true result are not queried.
		return mlComponentes.tieneContenido()
				   || jPanel1.getError() 
				   || jPanel2.getError() 
				   || jPanel3.getError()
				   || jPanel4.getError()
					|| jPanel5.getError()
				   	;
	}	
	
	@Override
	public boolean tieneContenido() {
		// The list manager's answer is stored first, then ORed with the sections. Because || stops
		// at the first true, later sub-panels are not asked, and any flag they set in their own
		// tieneContenido, as JPanelM131LiqIII does, is not refreshed.
		this.setTieneDatos(mlComponentes.tieneContenido());
		this.setTieneDatos(this.isTieneDatos() ||
				jPanel1.tieneContenido() ||
					jPanel2.tieneContenido()||
						jPanel3.tieneContenido()||
							jPanel4.tieneContenido()	||
								jPanel5.tieneContenido());
		return this.isTieneDatos();
	}

}
