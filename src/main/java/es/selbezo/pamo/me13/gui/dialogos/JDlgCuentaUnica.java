/*
 * Shows a dialog where the user enters one bank account code (CCC) that can be reused across every
 * declaration, and writes that code into the rules engine when accepted. mlComponentes ties the
 * dialog's named components to the engine. Accepting runs in a fixed order. First the entry is
 * validated. Then the typed account is read from the engine under the control's name, and the
 * current quarter is remembered. Next, the account is copied into the R_CCC and I_CCC entries of
 * quarters that are still empty, and it is stored as CCCUNICA. Finally, the dialog returns to the
 * remembered quarter.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATControlCuenta;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.componentes.Lanzable;
import es.selbezo.pamo.me13.motor.FuncionesModulos;
import es.selbezo.pamo.me13.motor.Trimestres;
import es.selbezo.pamo.me13.motor.Validaciones;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

/**
 * Meets the container and launchable contracts by passing loading, error and content queries on to
 * mlComponentes.
 */
public class JDlgCuentaUnica extends JDialogo implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = -5584835681028913256L;
	/**
	 * Binds the dialog's named components to the rules engine; the constructor gives it the
	 * content pane once both components exist.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTextPaneRaya jTPtextpane1;
    /**
     * Four-part account control; its name CCCUNICADLG is the engine entry that accionAceptar reads
     * back.
     */
    private AEATControlCuenta CC_II;

    public JDlgCuentaUnica() {
        initComponents();
        constructor();
        // The fixed size is applied after initComponents and constructor(), so it is the last size
        // set during construction.
        setSize(783,420);
        
        // The help topic is set inside a try block, so a failure is only logged at info level and
        // construction continues.
        try {
            CC_II.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        } catch (Exception e) {
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
        
        // Runs after initComponents, so the pane already holds textpane1 and CC_II when it is
        // handed to the list.
        mlComponentes.contenedor(getContentPane());
        
    }

    private void initComponents() {
        GridBagConstraints gridBagConstraints;

        setName("Cuenta Única@JDlgCuentaUnica");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("tamx", "2");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("tamy", "1");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener", "true");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina", "false");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel", "0");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("indText", "2");

        getContentPane().setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Si desea reflejar el mismo Código Cuenta Cliente (CCC) en todas las declaraciones,\ncumplimén"
        		+ "telo en esta casilla:");
        // The text is read-only and kept out of the focus cycle, so keyboard focus skips it and
        // goes to the account fields.
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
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
        // Row 0, column 0 holds the instruction text, stretched horizontally but given no extra
        // weight.
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints = new java.awt.GridBagConstraints();
        CC_II = new es.selbezo.pamo.componentes.AEATControlCuenta();
        // The casts below assume the control's first four children are JTextFields (entity,
        // branch, control digits, account number); any other child type there throws
        // ClassCastException.
        CC_II.setName("CCCUNICADLG");
        ((javax.swing.JTextField)CC_II.getComponent(0)).setToolTipText("Código cuenta cliente - entidad");
        ((javax.swing.JTextField)CC_II.getComponent(0)).getAccessibleContext().setAccessibleName("Código cuenta cliente - entidad");
        ((javax.swing.JTextField)CC_II.getComponent(0)).getAccessibleContext().setAccessibleDescription("Código cuenta cliente - entidad");
        ((javax.swing.JTextField)CC_II.getComponent(1)).setToolTipText("Código cuenta cliente - sucursal");
        ((javax.swing.JTextField)CC_II.getComponent(1)).getAccessibleContext().setAccessibleName("Código cuenta cliente - sucursal");
        ((javax.swing.JTextField)CC_II.getComponent(1)).getAccessibleContext().setAccessibleDescription("Código cuenta cliente - sucursal");
        ((javax.swing.JTextField)CC_II.getComponent(2)).setToolTipText("Código cuenta cliente - digito de control");
        ((javax.swing.JTextField)CC_II.getComponent(2)).getAccessibleContext().setAccessibleName("Código cuenta cliente - digito de control");
        ((javax.swing.JTextField)CC_II.getComponent(2)).getAccessibleContext().setAccessibleDescription("Código cuenta cliente - digito de control");
        ((javax.swing.JTextField)CC_II.getComponent(3)).setToolTipText("Código cuenta cliente - número de cuenta");
        ((javax.swing.JTextField)CC_II.getComponent(3)).getAccessibleContext().setAccessibleName("Código cuenta cliente - número de cuenta");
        ((javax.swing.JTextField)CC_II.getComponent(3)).getAccessibleContext().setAccessibleDescription("Código cuenta cliente - número de cuenta");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        // Placed at row 1, spanning 5 columns and 3 rows, and centred at its preferred size
        // because fill is NONE.
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.gridwidth = 5;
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
        getContentPane().add(CC_II, gridBagConstraints);

    }
    
	/**
	 * Loads the bound values through the list and returns that result; tieneContenido is called
	 * afterwards, but its answer is not used.
	 */
	public boolean cargar() {
	    boolean cargar = mlComponentes.cargar();
	    tieneContenido();
	    return cargar;
	}
	
	public void setInitialFocus() {
	}

	/**
	 * Acceptance depends only on Validaciones.validaCCCUnica; when it returns false, accionAceptar
	 * returns false without touching any quarter.
	 */
	public boolean puedoSalir() {
		return Validaciones.validaCCCUnica();
	}
	
	
	  public boolean accionAceptar() {
		  
	    if (puedoSalir()) {
	    	
	    	// Reads the account typed into CC_II, which the engine stores under the component's
	    	// name.
	    	String valor = 	FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("CCCUNICADLG");
	    	
	    	// If cualTrimestre throws, the error is logged and tActual stays null, and that null
	    	// is still passed to irTrimestre at the end.
	    	Trimestres tActual = null;
	    	try {
				tActual = FuncionesModulos.cualTrimestre();
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}
	    	// Copia la cuenta única en los trimestres cuya cuenta está vacía y sin cargar (estado 255)
	    	IMotor irT = FuncionesModulos.irTrimestre(Trimestres.TRIM1);
			// Example: if TRIM1's R_CCC reads " - - -" and has state 255, it receives valor; if
			// either test fails, the account already stored there is kept.
			if (irT.obtenerPartidaString("R_CCC").equals(" - - -") && (irT.obtenerEstadoPartida("R_CCC") == 255)) {
				FrameApp.getInstanciaApp().getMotorReglas().establecerPartida("R_CCC", valor);
			}
			if (irT.obtenerPartidaString("I_CCC").equals(" - - -") && (irT.obtenerEstadoPartida("I_CCC") == 255)) {
				FrameApp.getInstanciaApp().getMotorReglas().establecerPartida("I_CCC", valor);
			}
	    	IMotor irT2 = FuncionesModulos.irTrimestre(Trimestres.TRIM2);
	    	if (irT2.obtenerPartidaString("R_CCC").equals(" - - -") && (irT2.obtenerEstadoPartida("R_CCC") == 255)) {
				FrameApp.getInstanciaApp().getMotorReglas().establecerPartida("R_CCC", valor);
			}
			if (irT2.obtenerPartidaString("I_CCC").equals(" - - -") && (irT2.obtenerEstadoPartida("I_CCC") == 255)) {
				FrameApp.getInstanciaApp().getMotorReglas().establecerPartida("I_CCC", valor);
			}
	    	IMotor irT3 = FuncionesModulos.irTrimestre(Trimestres.TRIM3);
	    	if (irT3.obtenerPartidaString("R_CCC").equals(" - - -") && (irT3.obtenerEstadoPartida("R_CCC") == 255)) {
				FrameApp.getInstanciaApp().getMotorReglas().establecerPartida("R_CCC", valor);
			}
			if (irT3.obtenerPartidaString("I_CCC").equals(" - - -") && (irT3.obtenerEstadoPartida("I_CCC") == 255)) {
				FrameApp.getInstanciaApp().getMotorReglas().establecerPartida("I_CCC", valor);
			}
	    	// For the fourth quarter, only R_CCC is checked and filled.
	    	IMotor irT4 = FuncionesModulos.irTrimestre(Trimestres.TRIM4);
	    	if (irT4.obtenerPartidaString("R_CCC").equals(" - - -") && (irT4.obtenerEstadoPartida("R_CCC") == 255)) {
				FrameApp.getInstanciaApp().getMotorReglas().establecerPartida("R_CCC", valor);
			}
		 	// CCCUNICA holds the single account once the quarters have been processed.
		 	FrameApp.getInstanciaApp().getMotorReglas().establecerPartida("CCCUNICA", valor);
		 	// Switches back to the quarter recorded before the copying began.
		 	FuncionesModulos.irTrimestre(tActual);
		 	
		 	return true;
	    }
	    return false;
	  }

	public void accionCancelar() {
	  // Cancelling reverts the components to their starting values through the inherited
	  // restaurarValoresIniciales.
	  restaurarValoresIniciales();
	}

	public String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}
	
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Gives callers no return value; setParametro below likewise ignores its arguments.
	 */
	public String devolucion() {
		return null;
	}

	public void setParametro(String param, Object valor) {
		
	}
}
