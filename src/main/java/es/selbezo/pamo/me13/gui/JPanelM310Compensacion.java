/*
 * Builds a titled section with a caption and one amount field labelled C, for the amount to
 * compensate when box 12 comes out negative. The constructor builds the components and then
 * attaches a help topic, each step inside its own try, so a failure is logged rather than thrown.
 * Unlike JPanelM131Negativa, this constructor does not register the panel with
 * AEATmotorCtrlDocument or AEATmotorListener. Load, error, root and content queries all go to the
 * AEATListaConMotor in mlComponentes.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JPanelRenta;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.me13.datos.AccesoDatLocal;

public class JPanelM310Compensacion extends JPanelRenta
                           implements AEATcontenedores
{
	private static final long	serialVersionUID	= 1L;
	/**
	 * Backs cargar, raiz, getError and tieneContenido, each of which hands its work to this list.
	 */
	private AEATlistaComponentes				mlComponentes = new AEATListaConMotor();
	/**
	 * Public data access object created with the panel, so each instance gets its own.
	 */
	public AccesoDatLocal m_accesoLocal =	new AccesoDatLocal();
	public boolean			 bModificar=true; 
        
	private JTextPaneRaya			jTPtextpane0;
	private javax.swing.JLabel jLBlabel1;
	private javax.swing.JTextField jTFIC;

	public JPanelM310Compensacion()
	{
		try
		{
			// Builds the components first, because establecerAyuda needs jTFIC to exist.
			initComponents();				
		}
		catch (Exception e)
		{
			// Logged at warn and ignored. If jTFIC was never created, the resulting
			// NullPointerException in establecerAyuda is caught by that method's RuntimeException
			// handler.
			AEATLogger.getLogger().warn("Error controlado si estamos en el HerramientasXML"+e);
		}

		try
		{			
		    establecerAyuda();
		}
		catch (Exception e)
		{
				AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
		}	
	}
	
	/**
	 * Puts the same help topic key as JPanelM131Negativa on the amount field, then lets
	 * AEATHerramientas.initHelp process the panel; a RuntimeException is logged at fatal and
	 * swallowed.
	 */
	public void establecerAyuda()
	{
		try
		{
			jTFIC.putClientProperty(
				"HELPTOPIC",
				FrameApp.getResourceAyuda().getString("cumplimentacindelmodelo131"));
		
			AEATHerramientas.initHelp(this);		
		}
		catch (RuntimeException ex)
		{
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",ex);
		}
	}
	
	public void traducirPanel()
	{
        // Retranslation only re-applies help; the caption, label and tooltip keep the text set in
        // initComponents.
        establecerAyuda();
	}

    public void initComponents()
    {
		this.setName("Modelo310_Compensacion@JPanel_Modelo310_Compen");
		
		// Same keys as the 131 panels, but tamx and tamy are 2 here instead of 20 and 100; the
		// other values match.
		this.putClientProperty("tamx","2");
		this.putClientProperty("tamy","2");
		
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");		
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel",	"37");
		this.putClientProperty("indText",	"56");
		
		this.setLayout(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints gridBagConstraints;
		
		gridBagConstraints = new java.awt.GridBagConstraints();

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

        this.setBorder(new javax.swing.border.TitledBorder("Compensacion"));

        gridBagConstraints = new java.awt.GridBagConstraints();

        // The caption spans both columns of row 0 (gridwidth 2) with a 10-pixel gap below, so it
        // sits above the label-and-field pair.
        jTPtextpane0 = new JTextPaneRaya();
	    jTPtextpane0.setFormato(0,false,false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Si la casilla [12] resulta negativa, consigne el importe a compensar");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Boxed label in column 0, anchored EAST so it sits against the field. Its 50-pixel left
        // inset and the field's 50-pixel right inset keep the pair away from the panel edges.
        jLBlabel1 = new javax.swing.JLabel("  C  ");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        this.add(jLBlabel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // The amount input, named I_IC and 17 columns wide. Its tooltip and accessible name repeat
        // the caption's instruction, so a screen reader announces the same text the user sees.
        jTFIC = new javax.swing.JTextField("");
        jTFIC.setName("I_IC");
        jTFIC.setColumns(17);
        jTFIC.setToolTipText("Si la casilla [12] resulta negativa, importe a compensar");
        jTFIC.getAccessibleContext().setAccessibleName("Si la casilla [12] resulta negativa, importe a compensar");
        jTFIC.getAccessibleContext().setAccessibleDescription("Si la casilla [12] resulta negativa, importe a compensar");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
        gridBagConstraints.insets.right = 50;
        gridBagConstraints.insets.top = 0;
        this.add(jTFIC, gridBagConstraints);

    }
    	
	/**
	 * Returns the list's load result; tieneContenido is called afterwards, but its answer is not
	 * used here.
	 */
	public boolean cargar()
	{	
		
		boolean bResultado = mlComponentes.cargar();
		tieneContenido();
		
        return bResultado;    	      
    }
    
    
	/**
	 * Sets no initial focus.
	 */
	public void setInitialFocus()
    {
	
    }
    

    /**
     * Empty: nothing is reset.
     */
    public void restaurarValoresIniciales()
    {
    	
    }
	
	
	public String raiz()
	{    	
		return mlComponentes.raiz();
	}
	
	public boolean getError()
	{    	
		return mlComponentes.getError();
	}      

	/**
	 * Passes the list's answer straight through, without the setTieneDatos update that
	 * JPanelM131Resto performs.
	 */
	public boolean tieneContenido()
	{
		return mlComponentes.tieneContenido();
	}

	
	/**
	 * Does nothing; this panel has no extra translation step.
	 */
	public void traducirEspecial()
	{
	}
 
}
