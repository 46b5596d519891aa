/*
 * Builds a titled form section for marking a return as complementary to an earlier one. It holds a
 * two-column mark field, R_WC, and a twenty-column receipt-number field, R_JUSTIFI, each
 * introduced by read-only text panes. The grid has three columns and four rows, plus an anchor
 * label that soaks up spare height. The constructor runs initComponents and then establecerAyuda,
 * each guarded so that failures are logged and construction continues; help setup needs both
 * fields to exist already. The panel declares no loading, error or content methods of its own.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.JPanelRenta;
import es.selbezo.pamo.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class JPanelM131Complementaria extends JPanelRenta
{

    private static final long serialVersionUID = 1L;

    /**
     * Filler label placed at row 90 to take spare vertical space.
     */
    private JLabel jLBlabelAncla;
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    /**
     * Two-column input where the user consigns an 'X' to flag the return as complementary.
     */
    private JTextField jTFWC;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    /**
     * Twenty-column input for the receipt number of the earlier return.
     */
    private JTextField jTFJUSTIFI;

    public JPanelM131Complementaria()
    {
        try
        {
            initComponents();
        }
        catch (Exception ex)
        {
            // If layout fails, the error is logged and construction continues; any field left null
            // surfaces later in establecerAyuda, which catches it there.
            AEATLogger.getLogger().warn("Error controlado si estamos en el HerramientasXML"+ ex);
        }
        // The 783 by 420 size is set even when initComponents failed.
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
     * Both fields get the same HELPTOPIC value, so help opens the same topic from either one. The
     * steps run in order, so a RuntimeException at jTFWC (for example a null field) skips the
     * jTFWDRD... rather, skips the jTFJUSTIFI property and initHelp, and is logged as fatal.
     */
    public void establecerAyuda()
    {
        try
        {
            jTFWC.putClientProperty(
                "HELPTOPIC",
                FrameApp.getResourceAyuda().getString("declaracincomplementaria1"));
            jTFJUSTIFI.putClientProperty(
                    "HELPTOPIC",
                    FrameApp.getResourceAyuda().getString("declaracincomplementaria1"));
            
            AEATHerramientas.initHelp(this);
        }
        catch (RuntimeException re)
        {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", re);
        }
    }

    /**
     * Translating this panel only re-applies help; the texts set in initComponents stay as they
     * are.
     */
    public void traducirPanel()
    {
        establecerAyuda();
    }

    /**
     * Stores string client properties (sizes, listener flags, indents) on the panel for other code
     * to read, then builds the three-column GridBagLayout.
     */
    public void initComponents() {
        setName("Modelo131_Complementaria@JPanel_Modelo131_Complem"); // NOI18N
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
        setBorder(new TitledBorder("Complementaria")); // NOI18N

        gridBagConstraints = new GridBagConstraints();
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla"); // NOI18N
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        // Centered, with no fill and weighty 1.0 at row 90, the label takes all leftover height
        // and keeps rows 0 to 3 at the top. A gridwidth of 0 is REMAINDER.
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
        jTPtextpane0 = new JTextPaneRaya();
        // Long instruction panes use format 0, while the short captions next to fields use format
        // 3, the same format as the caption in the deduction panel.
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0"); // NOI18N
        jTPtextpane0.setText("Si esta declaración es complementaria de otra declaración anterior\ncorrespondiente al mismo concepto, ejercicio y período, consigne\nuna 'X' en esta casilla.");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // The instruction spans all three columns of row 0, and its 20-pixel bottom inset
        // separates it from the mark row.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane0, gridBagConstraints);

        // Mark field at column 0 of row 1. Its 30-pixel left inset matches the receipt-number
        // caption in row 3, so both rows start at the same indent.
        gridBagConstraints = new GridBagConstraints();
        jTFWC = new JTextField("");
        jTFWC.setName("R_WC"); // NOI18N
        jTFWC.setColumns(2);
        jTFWC.setToolTipText("Declaración complementaria");
        jTFWC.getAccessibleContext().setAccessibleName("Declaración complementaria");
        jTFWC.getAccessibleContext().setAccessibleDescription("Declaración complementaria");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFWC, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The caption spans columns 1 and 2 beside the mark field, filling the rest of row 1.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(3, false, false);
        jTPtextpane1.setName("textpane1"); // NOI18N
        jTPtextpane1.setText("Declaración complementaria");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The second instruction spans all three columns of row 2, with 20 pixels above and below
        // to set it apart from the rows around it.
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2"); // NOI18N
        jTPtextpane2.setText("En este caso, consigne a continuación el número de justificante\nidentificativo de la declaración anterior.");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The caption covers columns 0 and 1 of row 3 with the same 30-pixel indent as the mark
        // field, which leaves column 2 for the receipt-number input.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(3, false, false);
        jTPtextpane3.setName("textpane3"); // NOI18N
        jTPtextpane3.setText("Nº de justificante:");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFJUSTIFI = new JTextField("");
        jTFJUSTIFI.setName("R_JUSTIFI"); // NOI18N
        // Twenty columns set the preferred width, and with no fill and zero weight the field stays
        // at that width.
        jTFJUSTIFI.setColumns(20);
        jTFJUSTIFI.setToolTipText("Número de justificante");
        jTFJUSTIFI.getAccessibleContext().setAccessibleName("Número de justificante");
        jTFJUSTIFI.getAccessibleContext().setAccessibleDescription("Número de justificante");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFJUSTIFI, gridBagConstraints);

    }

    /**
     * No special translation step is done for this panel.
     */
    public void traducirEspecial()
    {
    }
}
