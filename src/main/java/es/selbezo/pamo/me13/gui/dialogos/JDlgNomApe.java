/*
 * Collects a first name and surnames in two labelled text fields and returns them as a single
 * "surnames, name" string. The constructor builds the grid layout, runs the inherited setup, fixes
 * the size at 783x420 and sets help topics. It then registers document handling and listeners on
 * the content pane and finally binds the mlComponentes list to it. Loading, content and error
 * queries go to that list. devolucion reads the NOMBRE and APELLIDOS entries back from the
 * application's rules engine, and those keys match the field names.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.AEATmotorCtrlDocument;
import es.selbezo.pamo.componentes.AEATmotorListener;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class JDlgNomApe extends JDialogo implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = -5584835681028913256L;
    /**
     * Bound to the content pane at the end of the constructor; raiz, cargar, getError and
     * tieneContenido delegate to it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextField jTFNOMBRE;
    private JTextField jTFAPELLIDOS;

    /**
     * initComponents runs first because the help topics, and the helpers that are given the
     * content pane, need the fields it creates.
     */
    public JDlgNomApe() {
        initComponents();
        constructor();

        this.setSize(783, 420);

        // Any exception from setting the help topics is caught and logged at info level, so
        // construction continues.
        try {
        	
        	this.jTFNOMBRE.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        	this.jTFAPELLIDOS.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        } catch (Exception e) {
            AEATLogger
                    .getLogger()
                    .info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }

        // Document control and listeners are registered on the whole content pane before
        // mlComponentes is given the container.
        AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
        AEATmotorListener.annadirListeners(this.getContentPane());

        mlComponentes.contenedor(this.getContentPane());
    }

    private void initComponents() {
        this.setName("Nombre y apellidos@JDlgNomApe");

        ((JPanel) this.getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) this.getContentPane()).putClientProperty("tamy", "2");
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

        // The labels are read-only JTextPaneRaya panes in column 0, rows 0 and 1. They are kept
        // out of focus, so tabbing moves only between the two fields.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Nombre");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // ipadx 20 widens each label by 20 pixels beyond its text, which widens column 0.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        java.awt.GridBagConstraints gridBagConstraints13;

        gridBagConstraints13 = new java.awt.GridBagConstraints();

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Apellidos");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints13.gridheight = 1;
        gridBagConstraints13.gridwidth = 1;
        gridBagConstraints13.gridx = 0;
        gridBagConstraints13.gridy = 1;
        gridBagConstraints13.ipadx = 20;
        gridBagConstraints13.ipady = 0;
        gridBagConstraints13.weightx = 0;
        gridBagConstraints13.weighty = 0;
        gridBagConstraints13.insets.bottom = 0;
        gridBagConstraints13.insets.left = 0;
        gridBagConstraints13.insets.right = 0;
        gridBagConstraints13.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints13);

        java.awt.GridBagConstraints gridBagConstraints1;

        gridBagConstraints1 = new java.awt.GridBagConstraints();

        jTFNOMBRE = new JTextField("");
        // The component name NOMBRE is the same key that devolucion reads from the rules engine.
        jTFNOMBRE.setName("NOMBRE");
        jTFNOMBRE.setColumns(12);
        jTFNOMBRE.setToolTipText("Nombre");

        jTFNOMBRE.getAccessibleContext().setAccessibleName(
                jTFNOMBRE.getToolTipText());
        jTFNOMBRE.getAccessibleContext().setAccessibleDescription(
                jTFNOMBRE.getToolTipText());

        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        // fill NONE keeps each field at its own column width, 12 for the name and 30 for the
        // surnames, instead of stretching it to the cell.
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
        getContentPane().add(jTFNOMBRE, gridBagConstraints1);

        java.awt.GridBagConstraints gridBagConstraints2;

        gridBagConstraints2 = new java.awt.GridBagConstraints();

        jTFAPELLIDOS = new JTextField("");
        jTFAPELLIDOS.setName("APELLIDOS");
        jTFAPELLIDOS.setColumns(30);
        jTFAPELLIDOS.setToolTipText("Apellidos");
        jTFAPELLIDOS.getAccessibleContext().setAccessibleName(
                jTFAPELLIDOS.getToolTipText());
        jTFAPELLIDOS.getAccessibleContext().setAccessibleDescription(
                jTFAPELLIDOS.getToolTipText());

        gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0;
        gridBagConstraints2.weighty = 0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        // A 5-pixel top inset separates the surnames field from the name field above it.
        gridBagConstraints2.insets.top = 5;
        getContentPane().add(jTFAPELLIDOS, gridBagConstraints2);
    }

    public boolean cargar() {
        boolean b;

        // The load result is kept. tieneContenido is called afterwards, but its return value is
        // discarded, so only b is reported.
        b = mlComponentes.cargar();
        this.tieneContenido();
        return b;
    }

    public void setInitialFocus() {
    }

    /**
     * Always true, so accionAceptar always accepts; no field is checked here.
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

    public void accionCancelar() {
        // Cancelling calls the inherited restaurarValoresIniciales and returns nothing.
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

        // Both values come from the rules engine, looked up by the field names, rather than from
        // the text fields themselves.
        String apellidos = FrameApp.getInstanciaApp().getMotorReglas()
                .obtenerPartidaString("APELLIDOS");
        String nombre = FrameApp.getInstanciaApp().getMotorReglas()
                .obtenerPartidaString("NOMBRE");

        // Formats as "surnames, name" when either part is non-empty. APELLIDOS "Ruiz Sanz" and
        // NOMBRE "Eva" give "Ruiz Sanz, Eva", a surname "Ruiz" alone gives "Ruiz, ", and two empty
        // values give "".
        if (nombre.concat(apellidos).length() > 0)
            return apellidos + ", " + nombre;
        else
            return "";
    }

    public void setParametro(String nombre, Object valor) {

    }
}
