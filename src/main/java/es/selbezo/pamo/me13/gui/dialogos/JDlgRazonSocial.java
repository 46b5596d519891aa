/*
 * Collects a business name in one text field beside a label and returns it as the dialog's summary
 * string. The constructor builds a one-row grid layout, runs the inherited setup, fixes the size
 * at 783x420, sets the field's help topic and binds the mlComponentes list to the content pane.
 * Loading, content and error queries go to that list. devolucion reads RAZON_SOCIAL, which is the
 * field's own name, back from the application's rules engine.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class JDlgRazonSocial extends JDialogo implements AEATcontenedores,
        Lanzable {

    
    private static final long serialVersionUID = -5584835681028913256L;
    /**
     * Bound to the content pane at the end of the constructor; raiz, cargar, getError and
     * tieneContenido delegate to it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    

    private JTextPaneRaya jTPtextpane1;
    
    private JTextField jTFRAZON_SOCIAL;

    /**
     * initComponents must run first because the help topic and the list binding both need the
     * field and pane that it creates.
     */
    public JDlgRazonSocial() {
        initComponents();
        constructor();

        this.setSize(783, 420);

        // An exception while setting the help topic is logged at info level, and construction
        // carries on.
        try {
            this.jTFRAZON_SOCIAL.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        } catch (Exception e) {
            AEATLogger
                    .getLogger()
                    .info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }

        // No document or listener helpers are registered on the pane before the list is bound.
        mlComponentes.contenedor(this.getContentPane());
    }

    private void initComponents() {
        this.setName("Razón Social@JDlgRazonSocial");

        ((JPanel) this.getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) this.getContentPane()).putClientProperty("tamy", "1");
        ((JPanel) this.getContentPane()).putClientProperty("gestorlistener",
                "false");
        ((JPanel) this.getContentPane()).putClientProperty("listalistener",
                "true");
        ((JPanel) this.getContentPane()).putClientProperty("titulopagina",
                "false");
        ((JPanel)this.getContentPane()).putClientProperty("indLabel","0");
        ((JPanel)this.getContentPane()).putClientProperty("indText","2");

        java.awt.GridBagConstraints gridBagConstraints;

        getContentPane().setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Read-only label in column 0, kept out of focus so that only the text field takes
        // keyboard input.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Razón Social");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        java.awt.GridBagConstraints gridBagConstraints1;

        gridBagConstraints1 = new java.awt.GridBagConstraints();

        jTFRAZON_SOCIAL = new JTextField("");
        // RAZON_SOCIAL is the same key that devolucion reads back from the rules engine.
        jTFRAZON_SOCIAL.setName("RAZON_SOCIAL");
        // Thirty-eight columns combined with fill NONE fix the field's width whatever the cell
        // size.
        jTFRAZON_SOCIAL.setColumns(38);
        jTFRAZON_SOCIAL.setToolTipText("Razón Social");
        jTFRAZON_SOCIAL.getAccessibleContext().setAccessibleName(
                jTFRAZON_SOCIAL.getToolTipText());
        jTFRAZON_SOCIAL.getAccessibleContext().setAccessibleDescription(
                jTFRAZON_SOCIAL.getToolTipText());

        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0;
        gridBagConstraints1.weighty = 0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFRAZON_SOCIAL, gridBagConstraints1);

        
    }
    
    public boolean cargar() {
        boolean b;

        // The result of tieneContenido is discarded; only the load result is returned.
        b = mlComponentes.cargar();
        this.tieneContenido();
        return b;
    }

    
    public void setInitialFocus() {
    }

    
    /**
     * Always true, so accionAceptar never refuses.
     */
    public boolean puedoSalir() {
 
        return true;
    }


    public boolean accionAceptar() {
        if (puedoSalir()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Cancelling calls the inherited restaurarValoresIniciales and returns nothing.
     */
    public void accionCancelar() {
        restaurarValoresIniciales();
    }

    public String raiz() {
        return mlComponentes.raiz();
    }

    public boolean getError() {
        return this.mlComponentes.getError();
    }

    public boolean tieneContenido() {
        return this.mlComponentes.tieneContenido();
    }

    public String devolucion() {
        
         // Returns the engine's stored value unchanged, with no trimming and no special case for
         // an empty value.
         return FrameApp.getInstanciaApp().getMotorReglas()
                 .obtenerPartidaString("RAZON_SOCIAL");
        	
    }

    public void setParametro(String nombre, Object valor) {
        
    }
}
