/*
 * Builds a titled form section with one two-column text field, R_WDRD, beside a read-only caption,
 * plus an invisible anchor label pushed to the bottom. The constructor runs initComponents and
 * then establecerAyuda. Each call is guarded so that a failure is only logged and the panel is
 * still created, but help setup needs the field that initComponents creates. Loading, the root,
 * error state and content checks all pass straight to the AEATListaConMotor in mlComponentes,
 * which the panel offers through AEATcontenedores. Several hooks are left empty.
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

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class JPanelM131ADeducir extends JPanelRenta implements AEATcontenedores
{

    private static final long serialVersionUID = 1L;
    /**
     * Created by the field initializer before the constructor body runs, so it exists even when
     * initComponents fails.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    private JLabel jLBlabelAncla;

    private JTextPaneRaya jTPtextpane0;
    private JTextField jTFWDRD;

    public JPanelM131ADeducir()
    {
        try
        {
            initComponents();
        }
        catch (Exception ex)
        {
            // A layout failure is logged with the exception appended to the message, and
            // construction carries on. A field left null here later raises a NullPointerException
            // inside establecerAyuda, which that method catches itself.
            AEATLogger.getLogger().warn("Error controlado si estamos en el HerramientasXML"+ ex);
        }
        // The fixed 783 by 420 size is applied whether or not initComponents succeeded.
        setSize(783,420);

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
     * Puts a HELPTOPIC client property on the input field, with the value looked up in FrameApp's
     * help resource, and only then runs AEATHerramientas.initHelp on the whole panel. Any
     * RuntimeException, such as one from a null field, is logged as fatal and swallowed.
     */
    public void establecerAyuda()
    {
        try
        {
            jTFWDRD.putClientProperty(
                "HELPTOPIC",
                FrameApp.getResourceAyuda().getString("cumplimentacindelmodelo131"));
            AEATHerramientas.initHelp(this);
        }
        catch (RuntimeException re)
        {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", re);
        }
    }

    /**
     * Translation here only re-applies help; the texts set in initComponents are not reloaded.
     */
    public void traducirPanel()
    {
        establecerAyuda();
    }

    /**
     * The string client properties (sizes, listener flags, indents) are stored on the panel for
     * other code to read. The children are then laid out on a GridBagLayout.
     */
    public void initComponents() {
        setName("Modelo131_A_deducir@JPanel_Modelo131_A_ded"); // NOI18N
        putClientProperty("tamx", "20");
        putClientProperty("tamy", "100");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "37");
        putClientProperty("indText", "56");
        setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints;

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        setBorder(new TitledBorder("A deducir")); // NOI18N

        gridBagConstraints = new GridBagConstraints();
        // The label has blank text and sits at row 90 with weighty 1.0, so it absorbs all spare
        // height and keeps row 0 at the top. Its gridwidth of 0 is REMAINDER, so it spans the rest
        // of its row.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla"); // NOI18N
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 90;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 1.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Two-column input at column 0 of row 0. With no fill and zero weights it keeps its
        // preferred width.
        jTFWDRD = new JTextField("");
        jTFWDRD.setName("R_WDRD"); // NOI18N
        jTFWDRD.setColumns(2);
        jTFWDRD.setToolTipText("Declaración con resultado a deducir en los siguientes pagos fraccionados del mismo ejercicio");
        jTFWDRD.getAccessibleContext().setAccessibleName("Declaración con resultado a deducir en los siguientes pagos fraccionados del mismo ejercicio");
        jTFWDRD.getAccessibleContext().setAccessibleDescription("Declaración con resultado a deducir en los siguientes pagos fraccionados del mismo ejercicio");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jTFWDRD, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Caption to the right of the field. It is non-editable and non-focusable, so keyboard
        // traversal lands only on the input.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(3, false, false);
        jTPtextpane0.setName("textpane0"); // NOI18N
        jTPtextpane0.setText("Declaración con resultado a deducir en los siguientes\npagos fraccionados del mismo ejercicio");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane0, gridBagConstraints);

    }

    /**
     * Returns what mlComponentes.cargar reports; the value of the tieneContenido call that follows
     * is not used.
     */
    public boolean cargar()
    {
        boolean respuesta = mlComponentes.cargar();

        tieneContenido();

        return respuesta;
    }

    public void setInitialFocus()
    {
    }

    public void restaurarValoresIniciales()
    {
    }

    /**
     * raiz, getError and tieneContenido each return what mlComponentes reports, with no logic of
     * their own.
     */
    public String raiz()
    {
        return mlComponentes.raiz();
    }

    public boolean getError()
    {
        return mlComponentes.getError();
    }

    public boolean tieneContenido()
    {
        return mlComponentes.tieneContenido();
    }

    public void traducirEspecial()
    {
    }
}
