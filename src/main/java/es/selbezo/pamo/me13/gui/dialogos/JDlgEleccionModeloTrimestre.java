/*
 * Lets the user pick one of two models (131 or 310) and a quarter from 1 to 4, then reports that
 * choice to whoever opened the dialog. The constructor builds the widgets in initComponents and
 * attaches the Aceptar and Cancelar actions. initFrame then preselects the current quarter and the
 * application's current model, and the window is sized and centred. A listener on the 310 button
 * runs validar4T whenever that button is selected or deselected, which keeps the fourth quarter
 * unavailable while 310 is chosen. Aceptar copies the selections into mModelo and mTrimestre and
 * clears mCancelar before hiding the dialog, so callers read modelo(), trimestre() and cancelar()
 * once it is hidden.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATAction;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.me13.ModulosFrameApp;
import es.selbezo.pamo.me13.motor.FuncionesModulos;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

/**
 * 
 * Diálogo para elección del modelo (131 / 310) y trimestre.
 * 
 * @see es.selbezo.pamo.componentes.JDialogo 
 *
 */
public final class JDlgEleccionModeloTrimestre extends JDialogo
{
    /**
     * serial version uid.
     */
    static final long serialVersionUID = 0L;

    /**
     * modelo actual.
     */
    private int mModelo = 390;

    /**
     * cancelar?.
     */
    private boolean mCancelar = true;

    /**
     * trimestre.
     */
    private int mTrimestre = 1;
    
    /**
     * 
     * @return canecelar?
     */
    public boolean ismCancelar()
	{
		// Same flag that cancelar() returns; it starts true and only the Aceptar action sets it to
		// false, so a dialog closed without pressing Aceptar reports true.
		return mCancelar;
	}

    /**
     * construnctor.
     */
	public JDlgEleccionModeloTrimestre()
    {}
	
	/**
	 * Creates new form JDlgEleccionModeloTrimestre.
	 * @param tipo tipo enviado (30 telemática, 10 impresión)
	 */
	public JDlgEleccionModeloTrimestre(final int tipo)
	{
		// The widgets must exist before they are passed to the JDialogo setters and before
		// initBotones and initFrame configure them.
		initComponents();

		setjBBoton1(this.jButton1);
		setjBBoton2(this.jButton2);
		constructor();

		// tipo 30 gives the telematic title and 10 the printing title; any other value leaves the
		// title as the empty string.
		String titulo = "";
		if (tipo == 30)
		{
			titulo = FrameApp.getMessages().getString("JDlgEleccionModeloTrimestre.telematica");
		}
		else if (tipo == 10)
		{
			titulo = FrameApp.getMessages().getString("JDlgEleccionModeloTrimestre.impresion");
		}
		setTitle(titulo);

		// initFrame runs after initComponents has attached the 310 listener, so selecting 310
		// there already triggers validar4T.
		initBotones();
		initFrame();

		// pack must come first so that situar centres the dialog using its final width and height.
		this.pack();
		situar();
	}

	/**
	 * init frame application.
	 */
    private void initFrame()
    {
       this.jRadio131.setText(FrameApp.getMessages().getString("mod131.modelo"));
       this.jRadio310.setText(FrameApp.getMessages().getString("mod310.modelo"));
       
       this.jRadio1T.setText(FrameApp.getMessages().getString("menu.primerTrimestre"));
       this.jRadio2T.setText(FrameApp.getMessages().getString("menu.segundoTrimestre"));
       this.jRadio3T.setText(FrameApp.getMessages().getString("menu.tercerTrimestre"));
       this.jRadio4T.setText(FrameApp.getMessages().getString("menu.cuartoTrimestre"));
       
       // If the current quarter falls outside 1 to 4, no quarter is preselected, and
       // ponerTrimestre then leaves mTrimestre at 1.
       final int trimestre = Integer.valueOf(FuncionesModulos.cualTrimestre().toNumero());
       switch(trimestre)
       {
       case 1:
    	   this.jRadio1T.setSelected(true);
    	   break;
       case 2:
    	   this.jRadio2T.setSelected(true);
    	   break;
       case 3:
    	   this.jRadio3T.setSelected(true);
    	   break;
       case 4:
    	   this.jRadio4T.setSelected(true);
    	   break;
		default:
			break;
       }
       
       // This runs after the quarter is chosen. In quarter 4 with model 310, or any model other
       // than 131 (which falls to the default), selecting jRadio310 fires validar4T, which moves
       // the choice to 3T and disables 4T.
       switch(ModulosFrameApp.getInstanciaApp().getModeloActual())
       {
       case 131:
    	   this.jRadio131.setSelected(true);
    	   break;
       case 310:
    	   this.jRadio310.setSelected(true);
    	   break;
	   default:
		   this.jRadio310.setSelected(true);
		   break;
       }
       
       //Aqui metemos el código para que el radioButton de 131 no se pueda elegir para NIFS y CBs
	   if(FuncionesModulos.esNIFComBienes())
		   this.jRadio131.setEnabled(false);
    }
    
    /**
     * init botones.
     */
    private void initBotones()
    {
    	//Boton aceptar
		final AEATAction accionAceptar = new AEATAction(FrameApp.getMessages().getString("boton.aceptar"), Constantes.getDirectorioImagenes() + "continuar.png")
		{
			static final long serialVersionUID = 0L;

			@Override
			public void actionperformed(final ActionEvent arg1)
			{
				// The model and quarter are stored before the flag is cleared and the dialog is
				// hidden, so the values are in place when the caller resumes.
				ponermodelo();
				ponerTrimestre();
				mCancelar = false;

				// The dialog is hidden rather than disposed, so the getters still return the
				// chosen values.
				setVisible(false);
			}
		};

		// Boton Cancelar
		final AEATAction accionCancelar = new AEATAction(FrameApp.getMessages().getString("dec.cancelar"), Constantes.getDirectorioImagenes() + "borrar.png")
		{
			static final long serialVersionUID = 0L;

			@Override
			public void actionperformed(final ActionEvent arg0)
			{
				// Cancelling leaves mModelo and mTrimestre at their previous values.
				mCancelar = true;
				setVisible(false);
			}
		};

		// jButton1 becomes Aceptar and jButton2 Cancelar; their grid columns, 2 and 4, place
		// Aceptar to the left.
		this.jButton1.setAction(accionAceptar);
		this.jButton2.setAction(accionCancelar);
    }
    
    /**
     *Sitúa la ventana en medio de la pantalla.
     */
    private void situar()
    {
        final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    
	    // Example: on a 1920x1080 screen, a 400x300 dialog is placed at (760, 390); a dialog
	    // larger than the screen gets negative coordinates.
	    this.setLocation((screenSize.width - this.getWidth()) / 2,
	    		(screenSize.height - this.getHeight()) / 2);                
    }
    
    /**
     * inicialización de componentes.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
    	this.jPanelModelos = new javax.swing.JPanel();
        this.buttonGroupModelos = new javax.swing.ButtonGroup();
        this.jRadio131 = new javax.swing.JRadioButton();
        this.jRadio310 = new javax.swing.JRadioButton();
        // An ItemListener fires both when 310 becomes selected and when choosing 131 deselects it,
        // so validar4T runs in both directions.
        this.jRadio310.addItemListener(new ItemListener() {
			
			@Override
			public void itemStateChanged(final ItemEvent arg0) {
				validar4T();
				
			}
		});
        this.jPanelTrimestres = new javax.swing.JPanel();
        this.buttonGroupTrimestres = new javax.swing.ButtonGroup();
        this.jRadio1T = new javax.swing.JRadioButton();
        this.jRadio2T = new javax.swing.JRadioButton();
        this.jRadio3T = new javax.swing.JRadioButton();
        this.jRadio4T = new javax.swing.JRadioButton();
        this.jButton1 = new javax.swing.JButton();
        this.jButton2 = new javax.swing.JButton();
        this.jTextPane1 = new javax.swing.JTextPane();

        this.getContentPane().setLayout(new java.awt.GridBagLayout());

        // Closing from the title bar disposes the dialog without running either action, so
        // mCancelar keeps its current value.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.jPanelModelos.setLayout(new java.awt.GridBagLayout());

        this.jPanelModelos.setBorder(new javax.swing.border.TitledBorder(FrameApp.getMessages().getString("menu.modelos")));
        this.jPanelTrimestres.setLayout(new java.awt.GridBagLayout());

        this.jPanelTrimestres.setBorder(new javax.swing.border.TitledBorder(FrameApp.getMessages().getString("dec.cabnifTrim")));
        // Buttons in one ButtonGroup are mutually exclusive, which allows one model and one
        // quarter at a time.
        this.buttonGroupModelos.add(this.jRadio131);

        // GridBagLayout copies the constraints when a component is added, which is why the code
        // below mutates and reuses the same constraints objects.
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.insets = new java.awt.Insets(20, 0, 0, 0);
        this.jPanelModelos.add(this.jRadio131, gridBagConstraints1);

        this.buttonGroupModelos.add(this.jRadio310);

        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.insets = new java.awt.Insets(20, 0, 0, 0);
        this.jPanelModelos.add(this.jRadio310, gridBagConstraints2);

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        // REMAINDER makes the models panel fill its whole row, so it sits above the quarters panel
        // whatever columns the buttons use.
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        this.getContentPane().add(this.jPanelModelos, gridBagConstraints);

        gridBagConstraints.gridwidth = 1;
        this.buttonGroupTrimestres.add(this.jRadio1T);

        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.insets = new java.awt.Insets(10, 0, 0, 0);
        this.jPanelTrimestres.add(this.jRadio1T, gridBagConstraints3);

        this.buttonGroupTrimestres.add(this.jRadio2T);

        // Incrementing gridy stacks the four quarters in a single column, in rows 0 to 3.
        gridBagConstraints3.gridy++;
        this.jPanelTrimestres.add(this.jRadio2T, gridBagConstraints3);

        this.buttonGroupTrimestres.add(this.jRadio3T);

        gridBagConstraints3.gridy++;
        this.jPanelTrimestres.add(this.jRadio3T, gridBagConstraints3);

        this.buttonGroupTrimestres.add(this.jRadio4T);

        gridBagConstraints3.gridy++;
        this.jPanelTrimestres.add(this.jRadio4T, gridBagConstraints3);

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        this.getContentPane().add(this.jPanelTrimestres, gridBagConstraints);

        gridBagConstraints.gridwidth = 1;
        this.jButton1.setText("jButton1");
        this.jButton1.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));

        java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
        gridBagConstraints5.gridx = 2;
        // Both buttons share row 6; the empty rows and columns in between take no space, so the
        // gaps come only from the insets and padding.
        gridBagConstraints5.gridy = 6;
        gridBagConstraints5.ipadx = 10;
        gridBagConstraints5.ipady = 5;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints5.insets = new java.awt.Insets(20, 20, 0, 30);
        this.getContentPane().add(this.jButton1, gridBagConstraints5);

        this.jButton2.setText("jButton2");
        this.jButton2.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));

        gridBagConstraints5 = new java.awt.GridBagConstraints();
        gridBagConstraints5.gridx = 4;
        gridBagConstraints5.gridy = 6;
        gridBagConstraints5.ipadx = 10;
        gridBagConstraints5.ipady = 5;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints5.insets = new java.awt.Insets(20, 0, 0, 20);
        this.getContentPane().add(this.jButton2, gridBagConstraints5);

        this.jTextPane1.setEditable(false);
        this.jTextPane1.setFocusCycleRoot(false);
        this.jTextPane1.setFocusable(false);
        this.jTextPane1.setRequestFocusEnabled(false);
        this.jTextPane1.setOpaque(false);
        // A read-only, unfocusable, transparent pane spanning columns 2 to 4 under the buttons;
        // nothing in this class writes text into it.
        gridBagConstraints5 = new java.awt.GridBagConstraints();
        gridBagConstraints5.gridx = 2;
        gridBagConstraints5.gridy = 7;
        gridBagConstraints5.gridwidth = 3;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
        this.getContentPane().add(this.jTextPane1, gridBagConstraints5);

    }//GEN-END:initComponents
    
    /**
     * Validar el trimestre con el modelo elegido.
     * Habilita o deshabilita el RadioButton del 4T dependiendo del modelo seleccionado
     */
    private void validar4T()
    {
    	// Example: with 4T selected, choosing 310 moves the selection to 3T and disables 4T.
    	// Choosing 131 afterwards re-enables 4T but leaves 3T selected.
    	if (this.jRadio310.isSelected())
			{
				//Si el 4T está seleccionado lo clavamos en el 3T
				if (this.jRadio4T.isSelected())
					this.jRadio3T.setSelected(true);
				
				//Y deshabilitos el jRadioButton del 4T
				this.jRadio4T.setEnabled(false);
			}
			else
				this.jRadio4T.setEnabled(true);
    }
    
    /**
     * getter.
     * @return modelo
     */
    public int modelo()
    {
        // Returns 131 or 310 after Aceptar; until then it returns the initial 390.
        return this.mModelo;
    }
    
    /**
     * getter.
     * @return trimestre.
    */
    public int trimestre()
    {
    	// Returns 1 to 4 after Aceptar, and 1 until then.
    	return this.mTrimestre;
    }
    
    /**
     * getter.
     * @return cancelar
     */
    public boolean cancelar()
    {
        // Reads the same flag as ismCancelar.
        return this.mCancelar;
    }

    /**
	 * Establece el valor del modelo a partir de los RadioButtons
	 */
	private void ponermodelo()
	{
		// If neither model is selected, mModelo keeps its current value.
		if (this.jRadio131.isSelected())
			this.mModelo = 131;
		else if (this.jRadio310.isSelected())
			this.mModelo = 310;
	}
	
	/**
	 * Establece el nºtrimestre.
	 */
    private void ponerTrimestre()
    {
    	// The group allows at most one selected quarter, so no more than one branch matches; if
    	// none is selected, mTrimestre is left unchanged.
    	if (this.jRadio1T.isSelected())
    		this.mTrimestre = 1;
    	else if (this.jRadio2T.isSelected())
    		this.mTrimestre = 2;
    	else if (this.jRadio3T.isSelected())
    		this.mTrimestre = 3;
    	else if (this.jRadio4T.isSelected())
    		this.mTrimestre = 4;
    }

    /**
     * Variables declaration.
     */  
    private javax.swing.ButtonGroup buttonGroupModelos;
    private javax.swing.ButtonGroup buttonGroupTrimestres;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JPanel jPanelModelos;
    private javax.swing.JRadioButton jRadio310;
    private javax.swing.JPanel jPanelTrimestres;
    private javax.swing.JRadioButton jRadio131;
    private javax.swing.JRadioButton jRadio1T;
    private javax.swing.JRadioButton jRadio2T;
    private javax.swing.JRadioButton jRadio3T;
    private javax.swing.JTextPane jTextPane1;
    /**
     * jRadio4T is the only quarter option that validar4T enables or disables.
     */
    private javax.swing.JRadioButton jRadio4T;
}
