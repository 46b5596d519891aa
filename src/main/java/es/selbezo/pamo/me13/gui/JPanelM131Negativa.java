/*
 * Builds a titled section with one two-column text field, a read-only caption beside it, and an
 * empty anchor label that takes the spare height. The constructor builds the components and
 * attaches a help topic to the field. It then registers the panel with AEATmotorCtrlDocument and
 * AEATmotorListener. Loading, error, root and content queries are passed to the AEATListaConMotor
 * held in mlComponentes, so the methods shown keep no data state of their own. JPanelM131Resto
 * places this panel as the third child in its box.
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

public class JPanelM131Negativa extends JPanelRenta implements
                                                   AEATcontenedores
{
	private static final long	serialVersionUID	= 1L;
	/**
	 * Backs cargar, raiz, getError and tieneContenido; each of those methods hands its work to
	 * this list.
	 */
	private AEATlistaComponentes		mlComponentes = new AEATListaConMotor();
	private javax.swing.JLabel jLBlabelAncla;
	private JTextPaneRaya jTPtextpane0;
	private javax.swing.JTextField jTFW1;

	public JPanelM131Negativa()
	{
		try
		{
			// Must run first: establecerAyuda dereferences jTFW1, which exists only once
			// initComponents has created it.
			initComponents();								   
		}
	   	catch (Exception e)
       	{
			// A failure here is logged at warn level and construction goes on. If jTFW1 was never
			// created, putClientProperty throws a NullPointerException, and establecerAyuda's own
			// RuntimeException catch logs it, so the constructor does not fail.
			AEATLogger.getLogger().warn("Error controlado si estamos en el HerramientasXML"+e);
	   	}			
		
		// Sets the initial size after the children are added; a parent's layout manager can still
		// resize the panel.
		this.setSize(783, 420);
		
		try
		{
		    establecerAyuda();
		}
	   	catch (Exception e)
       	{
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
	   	}	

		// Both calls receive the fully built panel; moving them above initComponents would pass
		// them a panel with no children.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		
	}
	
	/**
	 * Puts the help topic found under the key cumplimentacindelmodelo131 on the input field, then
	 * lets AEATHerramientas.initHelp process the whole panel. Any RuntimeException, including one
	 * from a failed lookup or a null field, is logged at fatal level and swallowed, so a help
	 * failure of that kind does not stop the panel from showing.
	 */
	public void establecerAyuda()
	{
		try
		{
			jTFW1.putClientProperty(
				"HELPTOPIC",
				FrameApp.getResourceAyuda().getString("cumplimentacindelmodelo131"));
		
			AEATHerramientas.initHelp(this);
		}
		catch (RuntimeException ex)
		{
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",ex);
		}
	}
	
	/**
	 * Translation only re-applies the help topic; the caption, tooltip and border keep the fixed
	 * text set in initComponents.
	 */
	public void traducirPanel()
	{
		establecerAyuda();
	}

    public void initComponents()
    {
		this.setName("Modelo131_Negativa@JPanel_Modelo131_Negativa");

		// Panel settings are stored as String client properties under fixed keys;
		// getClientProperty returns them exactly as written, so the keys and value types must stay
		// as they are.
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

        this.setBorder(new javax.swing.border.TitledBorder("Negativa"));

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Invisible anchor at row 90, below the field's row 0. It has weighty 1.0 while every
        // other child has 0.0, so GridBagLayout gives it all extra vertical space and the field
        // row stays packed at the top.
        jLBlabelAncla = new javax.swing.JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        // Kept out of focus traversal so that tabbing moves only between input fields.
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

        gridBagConstraints = new java.awt.GridBagConstraints();

        // The only editable component; R_W1 is the name getName returns for it, and setColumns(2)
        // makes its preferred width about two characters.
        jTFW1 = new javax.swing.JTextField("");
        jTFW1.setName("R_W1");
        jTFW1.setColumns(2);
        // The tooltip and accessible name repeat the caption text, so a screen reader announces
        // the same label the user sees.
        jTFW1.setToolTipText("Declaraci\u00f3n negativa");
        jTFW1.getAccessibleContext().setAccessibleName("Declaraci\u00f3n negativa");
        jTFW1.getAccessibleContext().setAccessibleDescription("Declaraci\u00f3n negativa");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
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
        this.add(jTFW1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Read-only caption in column 1 of row 0, next to the field in column 0. It is
        // non-focusable and transparent, so it reads as a label rather than an input.
        jTPtextpane0 = new JTextPaneRaya();
	    jTPtextpane0.setFormato(3,false,false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Declaraci\u00f3n negativa");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane0, gridBagConstraints);

    }
    
    /**
     * Returns the list's own load result. tieneContenido is queried afterwards but its answer is
     * not kept here, unlike JPanelM131Resto, where the same call also updates setTieneDatos.
     */
    public boolean cargar()
    {  	
		
		boolean bResultado = mlComponentes.cargar();
		tieneContenido();
		
        return bResultado;    	      
    }
    
	/**
	 * Sets no initial focus; JPanelM131Resto, which holds this panel, sends setInitialFocus only
	 * to its first child.
	 */
	public void setInitialFocus()
    {

    }
    
    /**
     * Empty: nothing in this panel is reset.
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
	 * Passes back the list's answer without calling setTieneDatos.
	 */
	public boolean tieneContenido()
	{
		return mlComponentes.tieneContenido();
	}
}
