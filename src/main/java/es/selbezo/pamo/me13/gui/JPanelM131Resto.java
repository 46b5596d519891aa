/*
 * Builds a page with a title bar and a bordered box that arranges five sub-panels in a two-column
 * grid: JPanelM131Ingreso, JPanelM131ADeducir, JPanelM131Negativa, JPanelM131Complementaria and
 * JPanelM131Firma. After building them, the constructor passes each sub-panel to mlComponentes
 * through contenedor, so load, error, root and content queries go through one list that covers all
 * five. Translation and initial focus are forwarded to the children one by one instead. Finally
 * the constructor registers the page with AEATmotorCtrlDocument and AEATmotorListener.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.AEATmotorCtrlDocument;
import es.selbezo.pamo.componentes.AEATmotorListener;
import es.selbezo.pamo.componentes.JPanelRenta;

public class JPanelM131Resto extends JPanelRenta implements
                                                   AEATcontenedores
{
    static final long serialVersionUID = 0L;

    /**
     * Holds the five sub-panels once the constructor passes them to contenedor; cargar, raiz,
     * getError and tieneContenido all read from this list.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private javax.swing.JLabel jLBlabelAncla;
    /**
     * Public box that holds the five sub-panels; it sits in row 1, below the title bar.
     */
    public javax.swing.JPanel cajageneral;
    private es.selbezo.pamo.me13.gui.JPanelM131Ingreso jPanel1;
    private es.selbezo.pamo.me13.gui.JPanelM131ADeducir jPanel2;
    private es.selbezo.pamo.me13.gui.JPanelM131Negativa jPanel3;
    private es.selbezo.pamo.me13.gui.JPanelM131Complementaria jPanel4;
    private es.selbezo.pamo.me13.gui.JPanelM131Firma jPanel5;
    private es.selbezo.pamo.componentes.JTituloPag jPTituloPag;

    public JPanelM131Resto()
    {
        // Unlike in JPanelM131Negativa, this call has no try around it, so an exception while
        // building the page or any child propagates out of the constructor.
        initComponents();

        this.setSize(824, 837);
        // Help is set up once for the whole page after the children exist; JPanelM131Negativa has
        // already run its own establecerAyuda in its constructor.
        AEATHerramientas.initHelp(this);

        // The sub-panels exist only after initComponents, so these calls must come after it;
        // earlier, each jPanel field would still be null when passed to contenedor.
        mlComponentes.contenedor(jPanel1);
        mlComponentes.contenedor(jPanel2);
        mlComponentes.contenedor(jPanel3);
        mlComponentes.contenedor(jPanel4);
        mlComponentes.contenedor(jPanel5);

		// Registered last, when the list already holds all five children.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
    }

	public void traducirPanel()
	{
         // Only the children are retranslated; the title bar text set in initComponents is left as
         // built.
         jPanel1.traducirPanel();
         jPanel2.traducirPanel();
         jPanel3.traducirPanel();
         jPanel4.traducirPanel();
         jPanel5.traducirPanel();
	}

	public String raiz()
	{    	
		return mlComponentes.raiz();
	}

    /**
     * Empty: nothing is reset at page level.
     */
    public void restaurarValoresIniciales()
    {
    }
    
    private void initComponents()
    {
		this.setName("Liquidaci\u00f3n 131 (continuaci\u00f3n)@JPanelM131Resto");
		
		// Same client property keys and values as JPanelM131Negativa.
		this.putClientProperty("tamx","20");
		this.putClientProperty("tamy","100");
		
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel",	"37");
		this.putClientProperty("indText",	"56");
		
		this.setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Title bar across the full width (gridwidth REMAINDER, weightx 1.0) in row 0, with
        // 25-pixel side insets.
        jPTituloPag = new es.selbezo.pamo.componentes.JTituloPag("Modelo 131", "", "P\u00e1gina 1 (II)");
        jPTituloPag.setName("titulopag");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        this.add(jPTituloPag, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // The empty titled border draws a frame with no caption. The box stretches across row 1
        // with the same 25-pixel side insets as the title bar, so their edges line up.
        cajageneral = new javax.swing.JPanel();
        cajageneral.setLayout(new java.awt.GridBagLayout());
        cajageneral.setBorder(new javax.swing.border.TitledBorder(""));
        cajageneral.setName("caja");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        this.add(cajageneral, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Row 90 with weighty 1.0 takes all spare height, keeping the title and the box at the top
        // of the page.
        jLBlabelAncla = new javax.swing.JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 90;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        this.add(jLBlabelAncla, gridBagConstraints);

        // Inside the box the children form a two-column grid. jPanel1 covers column 0, rows 0 to 1
        // (gridheight 2), plus 25 extra pixels of width from ipadx. jPanel2 is in column 1, row 0.
        // jPanel4 covers column 1, rows 1 to 2. jPanel3 is in column 0, row 2. jPanel5 is in row
        // 3. For example, jPanel3 starts at row 2 because jPanel1 already fills rows 0 and 1 of
        // column 0.
        jPanel1 = new es.selbezo.pamo.me13.gui.JPanelM131Ingreso();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.ipadx = 25;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        cajageneral.add(jPanel1, gridBagConstraints);

        jPanel2 = new es.selbezo.pamo.me13.gui.JPanelM131ADeducir();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        cajageneral.add(jPanel2, gridBagConstraints);

        jPanel3 = new es.selbezo.pamo.me13.gui.JPanelM131Negativa();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        cajageneral.add(jPanel3, gridBagConstraints);

        jPanel4 = new es.selbezo.pamo.me13.gui.JPanelM131Complementaria();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        cajageneral.add(jPanel4, gridBagConstraints);

        jPanel5 = new es.selbezo.pamo.me13.gui.JPanelM131Firma();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // gridwidth 2 makes this panel span both columns below the other four.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        cajageneral.add(jPanel5, gridBagConstraints);
    }

    /**
     * Returns true whatever mlComponentes.cargar() reports; unlike the sub-panels, which return
     * the list's result, this page does not pass the load outcome to the caller.
     */
    public boolean cargar()
    {  	   	
        boolean bResultado = true;
        mlComponentes.cargar();
        // Called for its side effect: tieneContenido stores the content flag through
        // setTieneDatos.
        tieneContenido();
        
        return bResultado;    	      
    }
    
	public void setInitialFocus()
    {
        // Focus goes to the first sub-panel only; the other four are not asked.
        jPanel1.setInitialFocus();
    }

	public boolean getError()
	{    	
		return mlComponentes.getError();
	}

    
	public boolean tieneContenido()
	{
		// Stores the list's content answer with setTieneDatos, then reads it back with
		// isTieneDatos, so every call refreshes the flag kept by JPanelRenta.
		setTieneDatos(mlComponentes.tieneContenido());
                
		return isTieneDatos();
	}
 
}
