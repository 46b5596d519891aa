/*
 * Shows a dialog where the user marks whether the quarter's minoration under article 80.bis
 * applies and, in the exceptional case, enters the deduction applied in model 130. The constructor
 * builds the Swing layout first. It then renames the two fields with a configurable suffix, runs
 * the inherited setup, makes the window modal, attaches help, and sizes and centres the window. On
 * accept, puedoSalir runs Validaciones131.validaMinoraciones, and only a passing check triggers
 * Calculos131.calcula4Modelos131. Cancel restores the initial values, and loading, content and
 * error queries are delegated to the m_lComponentes list.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JDlgContenedorDlg;
import es.selbezo.pamo.componentes.Lanzable;
import es.selbezo.pamo.me13.motor.Calculos131;
import es.selbezo.pamo.me13.motor.Validaciones131;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.LineBorder;

public class JDlgMinoraciones extends JDialogo implements AEATcontenedores, Lanzable {

    static final long serialVersionUID = 0L;

    /**
     * Component list that raiz, tieneContenido, cargar and getError delegate to; apart from the
     * widgets, this dialog holds no data of its own.
     */
    private AEATlistaComponentes m_lComponentes = new AEATListaConMotor();

    private JTextPane jTextPane1;
    private JTextPane jTextPane2;
    private JTextPane jTextPane3;

    /**
     * One-column box for the X mark; initRestoComponentes gives it its final name, CRUZ plus the
     * suffix.
     */
    private JTextField jTFCRUZ;
    /**
     * Eight-column box for the model 130 deduction; initRestoComponentes renames it DED130 plus
     * the suffix.
     */
    private JTextField jTFDED130;

    /**
     * Order matters: initRestoComponentes needs the fields that initComponents creates, and situar
     * runs last so that pack measures the finished content.
     */
    public JDlgMinoraciones() {
        initComponents();
        initRestoComponentes();

        constructor();
        setModal(true);

        AEATHerramientas.initHelp(this.getContentPane());
        setName("@JDlgDedViv");
        situar();

    }

    private void situar() {
        // Colocamos la ventana centrada en la pantalla
        pack();
        // Adds 50 pixels to each dimension of the packed size, so a packed 600x300 window becomes
        // 650x350.
        int ancho = getWidth() + 50;
        int alto = getHeight() + 50;
        this.setSize(ancho, alto);
        Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the window by halving the leftover screen space: on a 1920x1080 screen a 650x350
        // window lands at (635, 365). A window larger than the screen gets negative coordinates.
        this.setLocation((pantalla.width - ancho) / 2,
                (pantalla.height - alto) / 2);
    }

    /**
     * Método de inicialización. Pondrá un name correcto a los componentes que
     * usen el sufijo configurable.
     * 
     */
    private void initRestoComponentes() {

        // Overwrites the plain names CRUZ and DED130 set in initComponents, so this step must come
        // after it. The suffix comes from the inherited getsSufijo.
        jTFCRUZ.setName("CRUZ" + getsSufijo());
        jTFDED130.setName("DED130" + getsSufijo());
    }

    private void initComponents() {
        // Closing through the window frame calls closeDialog, which only hides and disposes the
        // dialog. It neither runs the accionAceptar validation nor restores values.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                closeDialog();
            }
        });

        GridBagConstraints gridBagConstraints;

        getContentPane().setLayout(new GridBagLayout());

        setTitle("Minoración");

        ((JPanel) getContentPane()).putClientProperty("tamx", "4");
        ((JPanel) getContentPane()).putClientProperty("tamy", "15");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener",
                "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "15");

        // Rows alternate: read-only text in rows 0, 2 and 4 spans three columns, and the input
        // fields sit in column 1 of rows 1 and 3.
        jTextPane1 = new JTextPane();
        jTextPane1.setEditable(false);
        jTextPane1
                .setText("Marque X si en el trimestre tiene derecho a aplicar la minoración correspondiente\n"
                        + "a la deducción por obtención de rendimientos del trabajo o de actividades\n"
                        + "económicas prevista en el artículo 80.bis de la Ley del Impuesto (vea la ayuda)");
        // Not focusable and not opaque, so keyboard navigation skips it and no background is
        // painted behind the text.
        jTextPane1.setFocusable(false);
        jTextPane1.setOpaque(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        getContentPane().add(jTextPane1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFCRUZ = new JTextField("");
        jTFCRUZ.setName("CRUZ");
        jTFCRUZ.setColumns(1);
        // The tooltip also serves as the accessible name and description, so assistive tools
        // announce the same instruction shown in the pane above.
        jTFCRUZ
                .setToolTipText("Marque X si en el trimestre tiene derecho a aplicar la minoración correspondiente a la deducción por obtención de rendimientos del trabajo o de actividades económicas prevista en el artículo 80.bis de la Ley del Impuesto (vea la ayuda)");
        jTFCRUZ.getAccessibleContext().setAccessibleName(
                jTFCRUZ.getToolTipText());
        jTFCRUZ.getAccessibleContext().setAccessibleDescription(
                jTFCRUZ.getToolTipText());
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        // A large left inset (210 here, 200 for DED130) shifts each field to the right within its
        // cell; there is no label column beside it.
        gridBagConstraints.insets = new Insets(10, 210, 20, 0);
        getContentPane().add(jTFCRUZ, gridBagConstraints);

        jTextPane2 = new JTextPane();
        jTextPane2.setEditable(false);
        jTextPane2
                .setText("En el caso excepcional de que en el trimestre deba presentar también el modelo \n"
                        + "130 de pago fraccionado, indique la deducción aplicada en él por la obtención de  \n"
                        + "rendimientos del trabajo o de actividades económicas");
        jTextPane2.setFocusable(false);
        jTextPane2.setOpaque(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        getContentPane().add(jTextPane2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFDED130 = new JTextField("");
        jTFDED130.setName("DED130");
        jTFDED130.setColumns(8);
        jTFDED130
                .setToolTipText("En el caso excepcional de que en el trimestre deba presentar también el modelo \n"
                        + "130 de pago fraccionado, indique la deducción aplicada en él por la obtención de  \n"
                        + "rendimientos del trabajo o de actividades económicas");

        jTFDED130.getAccessibleContext().setAccessibleName(
                jTFDED130.getToolTipText());
        jTFDED130.getAccessibleContext().setAccessibleDescription(
                jTFDED130.getToolTipText());
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets = new Insets(10, 200, 20, 0);
        getContentPane().add(jTFDED130, gridBagConstraints);

        jTextPane3 = new JTextPane();
        jTextPane3.setEditable(false);
        jTextPane3
                .setText("NOTA: Para que el programa calcule correctamente la deducción, en la pantalla\n"
                        + "“Datos previos para las actividades empresariales” se deben haber relacionado\n"
                        + "todas las actividades económicas que se hayan ejercido en el año, aunque se haya\n"
                        + "producido el cese de las mismas.\n"
                        + "\n"
                        + "También deben estar correctamente cumplimentados los modelos 131 de todos los trimestres\n" +
                        "anteriores de 2013 en los que haya ejercido actividades en estimación objetiva.");
        jTextPane3.setFocusable(false);
        jTextPane3.setOpaque(false);
        // Only the closing note gets a black line border, which sets it apart from the two
        // instructions above.
        jTextPane3.setBorder(new LineBorder(Color.black));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        getContentPane().add(jTextPane3, gridBagConstraints);

    }

    @Override
    public boolean accionAceptar() {

        // Validation gates everything: when validaMinoraciones fails, nothing is recalculated and
        // false is returned.
        if (puedoSalir()) {
            // Resets the static close-box flag on JDlgContenedorDlg before recalculating, but only
            // when it is set.
            if (JDlgContenedorDlg.getsePulsoAspaDeCerrar())
                JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
            // The recalculation is a static call that takes nothing from this dialog, and it runs
            // only after a successful validation.
            Calculos131.calcula4Modelos131();
            return true;
        }
        return false;
    }

    public boolean puedoSalir() {
        // On failure it calls setInitialFocus, whose body in this class is empty.
        boolean b = Validaciones131.validaMinoraciones();
        if (!b)
            this.setInitialFocus();
        return b;
    }

    public void accionAyuda() {
    }

    @Override
    public void accionCalculadora() {
    }

    @Override
    public boolean accionCancelarValidando() {
        // Calls the inherited restaurarValoresIniciales and always returns true, so this dialog
        // never refuses a cancel.
        restaurarValoresIniciales();
        return true;
    }

    private void closeDialog() {
        setVisible(false);
        dispose();
    }

    public String raiz() {
        return m_lComponentes.raiz();
    }

    @Override
    public boolean tieneContenido() {
        return m_lComponentes.tieneContenido();
    }

    @Override
    public boolean cargar() {
        // Only the result of the component list's load is returned.
        return m_lComponentes.cargar();
    }

    @Override
    public String devolucion() {
        // This dialog gives no summary string to its caller.
        return null;
    }

    @Override
    public void setInitialFocus() {

    }

    @Override
    public boolean getError() {
        return m_lComponentes.getError();
    }

    @Override
    public void setParametro(String nombre, Object valor) {
    }

}
