/*
 * Swing panel for the income ("Ingreso") section of form 131. It lays out static texts, the amount
 * field R_II, two payment-method combos and an account-code control on a GridBag grid. The
 * constructor builds the components first, then fills the combos from local table FPAGOE through
 * AccesoDatLocal and restores the earlier R_FPAGOC value from the rule engine, then sets help
 * topics. The two combos stay index-aligned: jCBFPAGO holds FORMAPAGO texts and jCBFPAGOC holds
 * the matching ID_FORMAPAGO codes. Loading and error or content queries are delegated to
 * mlComponentes.
 */
package es.selbezo.pamo.me13.gui;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATControlCuenta;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JPanelRenta;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.me13.datos.AccesoDatLocal;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * PANEL DE INGRESO
 */
public class JPanelM131Ingreso extends JPanelRenta implements AEATcontenedores {

    private static final long serialVersionUID = 1L;
    /**
     * Created with the panel; initRestoComponentes sets it to null after a successful connect,
     * fill and disconnect, and recreates it there when it is null.
     */
    public AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
    /**
     * Engine-backed component list to which cargar, getError, tieneContenido and raiz delegate.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    // Indicador de modificacion del combobox de forma de pago
    public boolean bModificar = true;
    private JLabel jLBlabelAncla;
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane11;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane21;
    private JLabel jLBlabel1;
    private JTextField jTFRII;
    private JTextPaneRaya jTPtextpane3;
    /**
     * Named R_FPAGO; receives a leading blank entry and then the FORMAPAGO column of each FPAGOE
     * row, in the same order as jCBFPAGOC.
     */
    private JComboBox jCBFPAGO;
    private JTextPaneRaya jTPtextpane4;
    /**
     * Account-code control named R_CCC; initComponents requires its first four children to be
     * JTextFields.
     */
    private AEATControlCuenta CC_II;
    /**
     * Named R_FPAGOC; receives a leading blank entry and then ID_FORMAPAGO per row, so index i
     * here is the code for the text at index i in jCBFPAGO.
     */
    private JComboBox jCBFPAGOC;

    /**
     * This is the default constructor
     */
    public JPanelM131Ingreso() {
        super();
        // Building and combo filling share one try, so an exception in initComponents also skips
        // initRestoComponentes and no item listener is registered; the exception is logged as a
        // warning, not rethrown.
        try {
            initComponents();
            initRestoComponentes();
        } catch (Exception e1) {
            AEATLogger.getLogger().warn(
                    "Error controlado si estamos en el HerramientasXML"
                    + e1);
        }
        // Help setup has its own try so that a help failure leaves the already built and filled
        // components in place; establecerAyuda catches RuntimeException itself, and this outer
        // catch covers anything else.
        try {
            establecerAyuda();
        } catch (Exception e) {
            AEATLogger
                    .getLogger()
                    .info(
                            "----------Error controlado si estamos utilizando HerramientasXML:-------",
                            e);

        }

    }

    /**
     * Fills the combos and then wires the listener; because RellenarCombos runs before
     * addItemListener, its own index copy at construction does not trigger the listener.
     */
    private void initRestoComponentes() {

        if (mAccesoLocal == null) {
            mAccesoLocal = new AccesoDatLocal();
        }
        // When conectar returns false, the combos stay empty and mAccesoLocal keeps its connection
        // object, but the listener is still added.
        if (mAccesoLocal.conectar()) {
            RellenarCombos();
            mAccesoLocal.desconectar();
            // Dropping the reference after disconnecting means any later pass through this method
            // starts with a new AccesoDatLocal.
            mAccesoLocal = null;
        }
        // One-way mirror: choosing in jCBFPAGO copies its index to jCBFPAGOC, e.g. index 3 selects
        // the third row's ID_FORMAPAGO; changes made directly in jCBFPAGOC do not flow back.
        // itemStateChanged fires for both deselection and selection, and each call copies the same
        // current index.
        jCBFPAGO.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent evt) {
                // Forma de pago
                jCBFPAGOC.setSelectedIndex(jCBFPAGO.getSelectedIndex());
            }
        });

    }

    /**
     * Fills both combos once from FPAGOE and then selects the payment code stored in the rule
     * engine under R_FPAGOC.
     */
    public void RellenarCombos() {

        String sqFPAGO = "";

        // Fetched before the try, so a failure here is not caught by the log handler below.
        IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();

        try {

            // Rellenamos los datos del combo de forma de pago.
            if (jCBFPAGO.getItemCount() == 0) {

                // Both blank entries are added together so that index 0 means "no selection" in
                // both combos and the later row indexes stay aligned.
                jCBFPAGOC.addItem("");
                jCBFPAGO.addItem("");

                // Rows come sorted by ID_FORMAPAGO ascending, so combo order follows the code
                // order.
                ResultSet rsFPAGO = mAccesoLocal.dameTabla("FPAGOE", "",
                        "ID_FORMAPAGO ASC");

                // Each row is appended to both combos in the same iteration, which is what keeps
                // index i in one combo paired with index i in the other.
                while (rsFPAGO.next()) {

                    sqFPAGO = rsFPAGO.getString("ID_FORMAPAGO");
                    String codfpago = rsFPAGO.getString("FORMAPAGO");

                    // The text fill only runs when jCBFPAGO is empty, so repeat calls do not
                    // duplicate items; after any exception mid-loop the count is already above
                    // zero and later calls skip the fill.
                    jCBFPAGOC.addItem(sqFPAGO);
                    jCBFPAGO.addItem(codfpago);
                }
                bModificar = true;
            }
        } catch (Exception e) {
            // Anadimos un mensaje de error al log
            AEATLogger.getLogger().fatal(e);
        }

        // Seleccionamos el R_FPAGOC anterior
        if (motorReglas.obtenerPartidaString("R_FPAGOC") != null
                && !motorReglas.obtenerPartidaString("R_FPAGOC").equals("")) {
            // Selection is by the stored code; for a non-editable JComboBox an item not in the
            // list leaves the current selection unchanged. Example: if R_FPAGOC equals the second
            // row's ID_FORMAPAGO, jCBFPAGOC moves to index 2.
            jCBFPAGOC.setSelectedItem(motorReglas
                    .obtenerPartidaString("R_FPAGOC"));
            // Copies the code combo's index to the text combo, e.g. index 2 shows the second row's
            // FORMAPAGO; once the listener is registered this fires it, which sets jCBFPAGOC back
            // to the same index.
            jCBFPAGO.setSelectedIndex(jCBFPAGOC.getSelectedIndex());

        }
    }

    /**
     * Gives the amount field, both combos and the account control the same help topic, resolved
     * from the help resources with key ingresoyformadepago, then initialises help for the panel.
     */
    public void establecerAyuda() {
        try {
            // Ingreso
            jTFRII.putClientProperty("HELPTOPIC", FrameApp
                    .getResourceAyuda().getString("ingresoyformadepago"));

            jCBFPAGO.putClientProperty("HELPTOPIC", FrameApp
                    .getResourceAyuda().getString("ingresoyformadepago"));

            CC_II.putClientProperty("HELPTOPIC", FrameApp
                    .getResourceAyuda().getString("ingresoyformadepago"));

            jCBFPAGOC.putClientProperty("HELPTOPIC", FrameApp
                    .getResourceAyuda().getString("ingresoyformadepago"));

            // Runs after the four HELPTOPIC properties are set on the components it is given via
            // this panel.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            AEATLogger.getLogger().fatal(
                    "Error contralado al establecer la ayuda", e);
        }
    }

    /**
     * Traduce los componentes de pagina, pero no los de las subpaginas
     */
    @Override
    public void traducirPanel() {
        // Translation for this page only reapplies the help topics; component texts are not
        // changed here.
        establecerAyuda();
    }

    /**
     * This method initializes this
     */
    public void initComponents() {
        // The name and the client properties below are stored on the panel for other code to read;
        // this class does not read them.
        this.setName("Modelo131_Ingreso@JPanel_Modelo131_Ingreso");
        this.putClientProperty("tamx", "20");
        this.putClientProperty("tamy", "100");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "false");
        this.putClientProperty("indLabel", "37");
        this.putClientProperty("indText", "56");

        // Components occupy a five-column grid (gridx 0 to 4) over rows 1 to 8, plus a bottom
        // anchor at row 90.
        this.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridheight = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridx = 0;
        c.gridy = 0;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 1.0;
        c.weighty = 0.0;
        Insets insets = new Insets(5, 25, 5, 25);
        c.insets = insets;

        this.setBorder(new TitledBorder("Ingreso"));
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();

        // Blank, non-focusable anchor label placed at gridy 90, below all other rows.
        jLBlabelAncla = new JLabel();
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setText(" ");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints11.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints11.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints11.gridheight = 1;
        gridBagConstraints11.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints11.gridx = 0;
        // The anchor is the only component with weighty 1.0, so GridBagLayout gives all extra
        // vertical space to its row and the content above stays packed at the top.
        gridBagConstraints11.gridy = 90;
        gridBagConstraints11.weightx = 0.0;
        gridBagConstraints11.weighty = 1.0;

        Insets insetsAncla = new Insets(10, 0, 0, 0);
        gridBagConstraints11.insets = insetsAncla;

        this.add(jLBlabelAncla, gridBagConstraints11);
        GridBagConstraints gridBagConstraints215 = new GridBagConstraints();
        // Row 1, columns 0 to 2: heading text about the payment to the Treasury.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(3, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Ingreso efectuado a favor del Tesoro p\u00fablico.");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints215.anchor = GridBagConstraints.CENTER;
        gridBagConstraints215.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints215.gridheight = 1;
        gridBagConstraints215.gridwidth = 3;
        gridBagConstraints215.gridx = 0;
        gridBagConstraints215.gridy = 1;
        gridBagConstraints215.ipadx = 0;
        gridBagConstraints215.ipady = 0;
        gridBagConstraints215.weightx = 0.0;
        gridBagConstraints215.weighty = 0.0;
        Insets insets215 = new Insets(0, 0, 0, 0);
        gridBagConstraints215.insets = insets215;
        this.add(jTPtextpane0, gridBagConstraints215);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // Row 1, columns 3 and 4: start of the restricted-account text that continues on row 2.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Cuenta restringida de ");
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
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        Insets insets1 = new Insets(0, 0, 0, 0);
        gridBagConstraints.insets = insets1;
        this.add(jTPtextpane1, gridBagConstraints);
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        // Row 2 spans all five columns; its 20-pixel bottom inset separates the heading block from
        // the amount row.
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("colaboración en la recaudación de la AEAT de autoliquidaciones");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints22.anchor = GridBagConstraints.CENTER;
        gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints22.gridheight = 1;
        gridBagConstraints22.gridwidth = 5;
        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.gridy = 2;
        gridBagConstraints22.ipadx = 0;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.weightx = 0.0;
        gridBagConstraints22.weighty = 0.0;
        Insets insets211 = new Insets(0, 0, 20, 0);
        gridBagConstraints22.insets = insets211;
        this.add(jTPtextpane11, gridBagConstraints22);
        GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
        // Row 3, column 0: label for the amount.
        jTPtextpane21 = new JTextPaneRaya();
        jTPtextpane21.setFormato(3, false, false);
        jTPtextpane21.setName("textpane21");
        jTPtextpane21.setText("Importe del ingreso");
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints23.anchor = GridBagConstraints.CENTER;
        gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints23.gridheight = 1;
        gridBagConstraints23.gridwidth = 1;
        gridBagConstraints23.gridx = 0;
        gridBagConstraints23.gridy = 3;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.weightx = 0.0;
        gridBagConstraints23.weighty = 0.0;
        Insets insets216 = new Insets(0, 0, 0, 0);
        gridBagConstraints23.insets = insets216;
        this.add(jTPtextpane21, gridBagConstraints23);
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        // Row 3, columns 1 and 2: reference to box 15.
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("(casilla [15])");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints1.anchor = GridBagConstraints.CENTER;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        Insets insets2 = new Insets(0, 0, 0, 0);
        gridBagConstraints1.insets = insets2;
        this.add(jTPtextpane2, gridBagConstraints1);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        // Row 3, column 3: boxed "I" marker, right-aligned against the amount field.
        jLBlabel1 = new JLabel();
        jLBlabel1.setName("label1");
        jLBlabel1.setText("  I  ");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints2.anchor = GridBagConstraints.EAST;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 3;
        gridBagConstraints2.gridy = 3;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 0.0;
        Insets insets3 = new Insets(0, 0, 0, 0);
        gridBagConstraints2.insets = insets3;
        jLBlabel1.setBorder(new LineBorder(
                Color.black));

        this.add(jLBlabel1, gridBagConstraints2);

        GridBagConstraints gridBagConstraints300 = new GridBagConstraints();
        // Amount input named R_II in row 3, column 4; 14 columns set its preferred width because
        // fill is NONE.
        jTFRII = new JTextField("");
        jTFRII.setName("R_II");

        jTFRII.setColumns(14);
        jTFRII.setToolTipText("Importe del ingreso (casilla [15])");
        jTFRII.getAccessibleContext().setAccessibleName(
                "Importe del ingreso (casilla [15])");
        jTFRII.getAccessibleContext().setAccessibleDescription(
                "Importe del ingreso (casilla [15])");
        gridBagConstraints300.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints300.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints300.gridheight = 1;
        gridBagConstraints300.gridwidth = 1;
        gridBagConstraints300.gridx = 4;
        gridBagConstraints300.gridy = 3;
        gridBagConstraints300.ipadx = 0;
        gridBagConstraints300.ipady = 0;
        gridBagConstraints300.weightx = 0.0;
        gridBagConstraints300.weighty = 0.0;
        Insets insets300 = new Insets(0, 0, 0, 0);
        gridBagConstraints300.insets = insets300;
        this.add(jTFRII, gridBagConstraints300);

        GridBagConstraints GridBagConstraints3 = new GridBagConstraints();
        // Row 4, columns 0 and 1, with 20-pixel top and bottom insets and a 40-pixel left inset.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Forma de pago:");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints3.anchor = GridBagConstraints.EAST;
        GridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        GridBagConstraints3.gridheight = 1;
        GridBagConstraints3.gridwidth = 2;
        GridBagConstraints3.gridx = 0;
        GridBagConstraints3.gridy = 4;
        GridBagConstraints3.ipadx = 0;
        GridBagConstraints3.ipady = 0;
        GridBagConstraints3.weightx = 0.0;
        GridBagConstraints3.weighty = 0.0;
        Insets insets31 = new Insets(20, 40, 20, 0);
        GridBagConstraints3.insets = insets31;
        this.add(jTPtextpane3, GridBagConstraints3);
        GridBagConstraints fpago = new GridBagConstraints();
        // Text combo spans columns 2 to 4 of row 4 with fill HORIZONTAL.
        jCBFPAGO = new JComboBox();
        jCBFPAGO.setName("R_FPAGO");
        jCBFPAGO.setToolTipText("Forma de pago:");
        jCBFPAGO.getAccessibleContext().setAccessibleName("Forma de pago:");
        jCBFPAGO.getAccessibleContext()
                .setAccessibleDescription("Forma de pago:");
        fpago.anchor = GridBagConstraints.WEST;
        fpago.fill = java.awt.GridBagConstraints.HORIZONTAL;
        fpago.gridheight = 1;
        fpago.gridwidth = 3;
        fpago.gridx = 2;
        fpago.gridy = 4;
        fpago.ipadx = 0;
        fpago.ipady = 0;
        fpago.weightx = 0.0;
        fpago.weighty = 0.0;
        Insets insetsf = new Insets(20, 20, 20, 0);
        fpago.insets = insetsf;
        this.add(jCBFPAGO, fpago);
        GridBagConstraints fpagoc = new GridBagConstraints();
        // Code combo is placed at column 3 of row 4, a cell inside the span given to jCBFPAGO.
        jCBFPAGOC = new JComboBox();
        jCBFPAGOC.setName("R_FPAGOC");
        jCBFPAGOC.setToolTipText("Forma de pago");
        jCBFPAGOC.getAccessibleContext().setAccessibleName("Forma de pago");
        jCBFPAGOC.getAccessibleContext().setAccessibleDescription(
                "Forma de pago");
        fpagoc.anchor = GridBagConstraints.CENTER;
        fpagoc.fill = GridBagConstraints.NONE;
        fpagoc.gridheight = 1;
        fpagoc.gridwidth = 1;
        fpagoc.gridx = 3;
        fpagoc.gridy = 4;
        fpagoc.ipadx = 0;
        fpagoc.ipady = 0;
        fpagoc.weightx = 0.0;
        fpagoc.weighty = 0.0;
        Insets insetsfc = new Insets(0, 0, 0, 0);
        fpagoc.insets = insetsfc;
        this.add(jCBFPAGOC, fpagoc);
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        // Row 5, centered over all five columns: heading for the account code.
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(3, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Código cuenta cliente (CCC)");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4.anchor = GridBagConstraints.CENTER;
        gridBagConstraints4.fill = GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 5;
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 5;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        Insets insets217 = new Insets(0, 0, 0, 0);
        gridBagConstraints4.insets = insets217;
        this.add(jTPtextpane4, gridBagConstraints4);

        GridBagConstraints cuentaII = new GridBagConstraints();
        // Account control spans all five columns and rows 6 to 8. The casts below set tooltip and
        // accessible texts on its children 0 to 3 (bank, branch, check digits, account number); if
        // the control has fewer children or they are not JTextFields, the exception leaves
        // initComponents and the constructor logs it.
        CC_II = new AEATControlCuenta();
        // Input components are named R_II, R_FPAGO, R_FPAGOC and R_CCC; R_FPAGOC is also the entry
        // RellenarCombos reads from the rule engine.
        CC_II.setName("R_CCC");
        ((JTextField) CC_II.getComponent(0)).setToolTipText(
                "Código cuenta cliente - entidad");
        ((JTextField) CC_II.getComponent(0))
                .getAccessibleContext()
                .setAccessibleName("Código cuenta cliente - entidad");
        ((JTextField) CC_II.getComponent(0)).getAccessibleContext()
                .setAccessibleDescription(
                        "Código cuenta cliente - entidad");
        ((JTextField) CC_II.getComponent(1)).setToolTipText(
                "Código cuenta cliente - sucursal");
        ((JTextField) CC_II.getComponent(1))
                .getAccessibleContext()
                .setAccessibleName("Código cuenta cliente - sucursal");
        ((JTextField) CC_II.getComponent(1)).getAccessibleContext()
                .setAccessibleDescription(
                        "Código cuenta cliente - sucursal");
        ((JTextField) CC_II.getComponent(2)).setToolTipText(
                "Código cuenta cliente - digito de control");
        ((JTextField) CC_II.getComponent(2))
                .getAccessibleContext()
                .setAccessibleName(
                        "Código cuenta cliente - digito de control");
        ((JTextField) CC_II.getComponent(2)).getAccessibleContext()
                .setAccessibleDescription(
                        "Código cuenta cliente - digito de control");
        ((JTextField) CC_II.getComponent(3)).setToolTipText(
                "Código cuenta cliente - número de cuenta");
        ((JTextField) CC_II.getComponent(3))
                .getAccessibleContext()
                .setAccessibleName(
                        "Código cuenta cliente - número de cuenta");
        ((JTextField) CC_II.getComponent(3)).getAccessibleContext()
                .setAccessibleDescription(
                        "Código cuenta cliente - número de cuenta");
        cuentaII.anchor = GridBagConstraints.CENTER;
        cuentaII.fill = GridBagConstraints.NONE;
        cuentaII.gridheight = 3;
        cuentaII.gridwidth = 5;
        cuentaII.gridx = 0;
        cuentaII.gridy = 6;
        cuentaII.ipadx = 0;
        cuentaII.ipady = 0;
        cuentaII.weightx = 0.0;
        cuentaII.weighty = 0.0;
        Insets insetscc = new Insets(0, 0, 0, 0);
        cuentaII.insets = insetscc;
        this.add(CC_II, cuentaII);
    }

    /**
     * Procedimiento que permite cargar el motor, de los campos que pertenecen a
     * la pagina (no a las subpaginas) con los valor correspondientes.
     *
     * @return Un valor boolean con true si la operacion se realizo
     * satisfactoriamente y false de caso contrario.
     */
    @Override
    public boolean cargar() {

        // The initial true is overwritten by the list's result; the tieneContenido call afterwards
        // has its return value discarded.
        boolean br = true;
        br = mlComponentes.cargar();
        tieneContenido();
        return br;
    }

    /**
     * No initial focus is set by this panel.
     */
    @Override
    public void setInitialFocus() {
    }



    /**
     * No values are restored by this panel.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Returns whatever root the delegated component list reports.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }

    @Override
    public boolean getError() {
        // Error state comes only from the delegated component list.
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        // Content state comes only from the delegated component list.
        return mlComponentes.tieneContenido();
    }

    /**
     * No special translation is done for this panel.
     */
    public void traducirEspecial() {
    }

}
