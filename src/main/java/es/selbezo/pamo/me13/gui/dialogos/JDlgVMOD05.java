/*
 * Builds a Swing dialog for entering annual hours worked, first for salaried and then for
 * non-salaried personnel. Each row has an "Excepto Residuos" column and a "Residuos" column, and
 * every input field is tied to a rules-engine item named by a fixed prefix plus getsSufijo().
 * Construction runs initComponents to create and lay out the grid, then initRestoComponentes to
 * rename the fields to their engine items, and then sets the two collective-agreement hour items
 * to 1800 when they are empty or zero. cargar sets engine states and note texts from the CB0 and
 * SPNIF items before the shared component list loads the field values, and accepting runs
 * CalculosModulos.calculaActividad. The dialog re-sizes and re-centres itself on every setVisible
 * call.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.AEATmotorCtrlDocument;
import es.selbezo.pamo.componentes.AEATmotorListener;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.componentes.Lanzable;
import es.selbezo.pamo.me13.motor.CalculosModulos;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * As a Lanzable the dialog answers the host's accept, cancel, calculator and query actions. As an
 * AEATcontenedores it reports loading, error and content state, and each of these is delegated to
 * m_lComponentes.
 */
public class JDlgVMOD05  extends JDialogo implements AEATcontenedores, Lanzable  {
  private static final long serialVersionUID = 1L;
  /**
   * Component list shared by cargar, getError, tieneContenido and raiz. The two-argument
   * constructor hands it the content pane through contenedor(), after the fields have their
   * suffixed names.
   */
  private AEATlistaComponentes  m_lComponentes = new AEATListaConMotor();
  /**
   * Public flag that starts false and is set to true only by accionCancelar, after the initial
   * values have been restored. Nothing in this class sets it back.
   */
  public boolean  m_bCancelando = false;

  /**
   * The two-argument constructor assigns both values before the UI is built. The no-argument
   * constructor sets m_sPartida to an empty string and leaves m_sTitulo at its default null.
   */
  public  String  m_sPartida,
                  m_sTitulo;
  /**
   * Read-only text panes used as headings, column captions, row labels and notes. Each is made
   * non-editable, non-focusable and transparent, so only the text fields take keyboard focus.
   */
  private JTextPaneRaya jTPtextpane00;
  private JTextPaneRaya jTPtextpane01;
  private JTextPaneRaya jTPtextpane02;
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  /**
   * Salaried-personnel inputs in the Excepto Residuos column (grid column 1). Rows 01, 02 and 04
   * hold hours by worker category, and 03 holds the agreement's annual hours.
   */
  private JTextField jTFVDA01O;
  private JTextField jTFVDA02O;
  private JTextField jTFVDA03O;
  private JTextField jTFVDA04O;
  /**
   * The same four salaried inputs for the Residuos column (grid column 2), paired with the O
   * fields row by row.
   */
  private JTextField jTFVDA01R;
  private JTextField jTFVDA02R;
  private JTextField jTFVDA03R;
  private JTextField jTFVDA04R;
  private JTextPaneRaya jTPtextpane11;
  private JTextPaneRaya jTPtextpane12;
  private JTextPaneRaya jTPtextpane13;
  private JTextPaneRaya jTPtextpane5;
  private JTextPaneRaya jTPtextpane6;
  private JTextPaneRaya jTPtextpane7;
  private JTextPaneRaya jTPtextpane8;
  private JTextPaneRaya jTPtextpane9;
  private JTextPaneRaya jTPtextpane10;
  /**
   * Non-salaried hours in column 1, for titular, cónyuge and hijos in that order.
   */
  private JTextField jTFVDN01O;
  private JTextField jTFVDN02O;
  private JTextField jTFVDN03O;
  /**
   * Column 2 counterparts of the three non-salaried hour fields, on the same rows.
   */
  private JTextField jTFVDN01R;
  private JTextField jTFVDN02R;
  private JTextField jTFVDN03R;
  /**
   * Short field in column 1, row 9, where the titular's disability mark is entered. It is bound to
   * engine item V5DIS plus getsSufijo(), which cargar may force to "false".
   */
  private JTextField jTFDISCAPACITADO;



  /**
   * Builds the dialog with no item name or title. Unlike the two-argument constructor, it does not
   * hand the content pane to AEATmotorCtrlDocument, AEATmotorListener or m_lComponentes.
   */
  public JDlgVMOD05() {
    m_sPartida = "";
    // initComponents must run first because it creates every field. initRestoComponentes
    // dereferences those fields and would throw NullPointerException if called before them.
    initComponents();
    initRestoComponentes();
    // The inherited constructor() runs only after every field carries its suffixed engine name.
    constructor();
    // Each of the fifteen input fields receives the same HELPTOPIC client property. The read-only
    // text panes receive none.
    jTFVDA01O.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVDA02O.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVDA03O.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVDA04O.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVDN01O.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVDN02O.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVDN03O.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVDA01R.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVDA02R.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVDA03R.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVDA04R.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVDN01R.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVDN02R.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVDN03R.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFDISCAPACITADO.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    // The engine comes from the application singleton. Every item read or written in this block
    // uses the same prefix-plus-getsSufijo() name as the matching field.
    IMotor oMotor = FrameApp.getInstanciaApp().getMotorReglas();
    try {
      // dHoras stays 0.0 when the item is null or empty, so those cases lead to the 1800 default
      // just as an explicit "0" does. Example: "" gives 0, and the item becomes "1800"; "1650"
      // gives 1650.0, and the item is left unchanged.
      double dHoras = 0.0;
      // The null test must come before equals, so that a missing item short-circuits the condition
      // instead of throwing. The item is read from the engine up to three times.
      if ((oMotor.obtenerPartidaString("V5DA03O"+this.getsSufijo()) != null) && (!oMotor.obtenerPartidaString("V5DA03O"+this.getsSufijo()).equals("")))
        dHoras = (Integer.parseInt(oMotor.obtenerPartidaString("V5DA03O"+this.getsSufijo())));
      // 1800 matches the 1.800-hour ceiling printed in the note placed at row 12 of the grid.
      if (dHoras == 0)
        oMotor.establecerPartida("V5DA03O"+this.getsSufijo(), "1800");
      // Resetting here means the Residuos check does not inherit the Excepto Residuos value.
      // Without it, an O value of 1650 would leave dHoras non-zero and an empty R item would never
      // get its default.
      dHoras = 0.0;
      if ((oMotor.obtenerPartidaString("V5DA03R"+this.getsSufijo()) != null) && (!oMotor.obtenerPartidaString("V5DA03R"+this.getsSufijo()).equals("")))
        dHoras = (Integer.parseInt(oMotor.obtenerPartidaString("V5DA03R"+this.getsSufijo())));
      if (dHoras == 0)
        oMotor.establecerPartida("V5DA03R"+this.getsSufijo(), "1800");
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    // Sizing and initial focus come last, so pack() measures the finished grid. situar runs again
    // on each setVisible call.
    this.situar();
    this.setInitialFocus();
    }

  /**
   * Builds the dialog for a given engine item and title. Both are stored before
   * initRestoComponentes runs, so setTitle there receives sTitulo1.
   */
  public JDlgVMOD05(String sPartida1, String sTitulo1) {
      m_sTitulo = sTitulo1;
      m_sPartida = sPartida1;
      initComponents();
      initRestoComponentes();
      constructor();
      jTFVDA01O.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFVDA02O.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFVDA03O.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFVDA04O.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFVDN01O.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFVDN02O.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFVDN03O.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFVDA01R.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFVDA02R.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFVDA03R.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFVDA04R.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFVDN01R.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFVDN02R.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFVDN03R.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFDISCAPACITADO.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

      // These three calls run after initRestoComponentes. The content pane they receive therefore
      // already holds every field under its suffixed engine name.
      AEATmotorCtrlDocument.annadirDocument(getContentPane());
      AEATmotorListener.annadirListeners(getContentPane());
      // From here on, cargar, getError, tieneContenido and raiz all work on the list built from
      // this content pane.
      m_lComponentes.contenedor(getContentPane());
      IMotor oMotor = FrameApp.getInstanciaApp().getMotorReglas();
      try {
          // Same default-setting as in the no-argument constructor. An empty, null or zero V5DA03O
          // or V5DA03R item becomes "1800", and a parse failure on the O item skips the R check.
          double dHoras = 0.0;
          if ((oMotor.obtenerPartidaString("V5DA03O"+this.getsSufijo()) != null) && (!oMotor.obtenerPartidaString("V5DA03O"+this.getsSufijo()).equals("")))
              dHoras = (Integer.parseInt(oMotor.obtenerPartidaString("V5DA03O"+this.getsSufijo())));
          if (dHoras == 0)
              oMotor.establecerPartida("V5DA03O"+this.getsSufijo(), "1800");
          dHoras = 0.0;
          if ((oMotor.obtenerPartidaString("V5DA03R"+this.getsSufijo()) != null) && (!oMotor.obtenerPartidaString("V5DA03R"+this.getsSufijo()).equals("")))
              dHoras = (Integer.parseInt(oMotor.obtenerPartidaString("V5DA03R"+this.getsSufijo())));
          if (dHoras == 0)
              oMotor.establecerPartida("V5DA03R"+this.getsSufijo(), "1800");
      } catch (Exception ex) {
          ex.printStackTrace();
      }
      this.situar();
      this.setInitialFocus();
    }

    /**
     * Replaces the bare names set in initComponents with the same prefixes followed by
     * getsSufijo(). Example: if getsSufijo() returned "1", the first field would be named
     * V5DA01O1. The same names are used for the engine reads and writes in the constructors and in
     * cargar.
     */
    private void initRestoComponentes() {
      jTFVDA01O.setName("V5DA01O" + getsSufijo());
      jTFVDA02O.setName("V5DA02O" + getsSufijo());
      jTFVDA03O.setName("V5DA03O" + getsSufijo());
      jTFVDA04O.setName("V5DA04O" + getsSufijo());
      jTFVDN01O.setName("V5DN01O" + getsSufijo());
      jTFVDN02O.setName("V5DN02O" + getsSufijo());
      jTFVDN03O.setName("V5DN03O" + getsSufijo());
      jTFVDA01R.setName("V5DA01R" + getsSufijo());
      jTFVDA02R.setName("V5DA02R" + getsSufijo());
      jTFVDA03R.setName("V5DA03R" + getsSufijo());
      jTFVDA04R.setName("V5DA04R" + getsSufijo());
      jTFVDN01R.setName("V5DN01R" + getsSufijo());
      jTFVDN02R.setName("V5DN02R" + getsSufijo());
      jTFVDN03R.setName("V5DN03R" + getsSufijo());
      // The disability field's item is V5DIS plus the suffix, the same name that cargar reads and
      // overwrites.
      jTFDISCAPACITADO.setName("V5DIS" + getsSufijo());
      // Replaces the default title set in initComponents with m_sTitulo, which only the
      // two-argument constructor has assigned by this point. setbCambiarTitulo(false) is then
      // passed to the inherited dialog.
      this.setTitle(m_sTitulo);
      this.setbCambiarTitulo(false);
    }

  /**
   * pack() first resets the dialog to its preferred size, so the 50-pixel margin does not build up
   * over repeated calls. Example: a packed size of 600x400 becomes 650x450, and on a 1920x1080
   * screen the dialog is placed at (635, 315).
   */
  private void situar() {
    pack();
    int iAncho  = getWidth() + 50;
    int iAlto   = getHeight() + 50;
    setSize(iAncho, iAlto);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Integer division centres the dialog on the size reported by Toolkit. A dialog larger than
    // the screen gets negative coordinates.
    setLocation((screenSize.width-iAncho)/2, (screenSize.height-iAlto)/2);
  }


  /**
   * Runs situar on every call, including setVisible(false). Content whose size changed since
   * construction, such as label texts replaced in cargar, is re-measured and re-centred before the
   * dialog is shown.
   */
  @Override
  public void setVisible(boolean bVisible) {
    situar();
    super.setVisible(bVisible);
  }

  /**
   * Creates every component and adds it to a three-column GridBagLayout: column 0 holds labels,
   * column 1 the Excepto Residuos inputs, and column 2 the Residuos inputs. Rows 0 to 5 are the
   * salaried block, rows 6 to 11 the non-salaried block, and rows 12 and 13 the notes. Each
   * component is placed by the gridx and gridy in its own constraints, not by the order of the add
   * calls.
   */
  public void initComponents() {
    // The default title set here is replaced by setTitle(m_sTitulo) in initRestoComponentes, which
    // the constructors call right after this method.
    setName("@JDlgVMOD05");
    setTitle("Vent. Modulos 05");
    ((JPanel) getContentPane()).putClientProperty("tamx", "3");
    ((JPanel) getContentPane()).putClientProperty("tamy", "16");
    ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel) getContentPane()).putClientProperty("indText", "18");
    // GridBagLayout places every child added below by that child's own constraints object. The
    // string client properties set just above are not read back anywhere in this class.
    getContentPane().setLayout(new GridBagLayout());

    // A fresh GridBagConstraints object is created for each component, so no inset, span or anchor
    // carries over from one component to the next.
    GridBagConstraints gridBagConstraints;

    // Salaried-personnel heading, spanning all three columns at row 0 with a 10-pixel gap below.
    jTPtextpane00 = new JTextPaneRaya();
    // The setFormato arguments follow each pane's role: headings use 1 with true, false; column
    // captions use 3 with true, false; row labels use 0; the notes use 3 with both flags false.
    jTPtextpane00.setFormato(1, true, false);

    jTPtextpane00.setName("textpane00");
    jTPtextpane00.setText("PERSONAL ASALARIADO");
    jTPtextpane00.setEditable(false);
    jTPtextpane00.setFocusCycleRoot(false);
    jTPtextpane00.setFocusable(false);
    jTPtextpane00.setRequestFocusEnabled(false);
    jTPtextpane00.setOpaque(false);
    jTPtextpane00.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 3;
    gridBagConstraints.gridx      = 0;
    gridBagConstraints.gridy      = 0;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 10;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTPtextpane00, gridBagConstraints);

    // Caption above column 1 at row 1. The embedded newline splits it over two lines.
    jTPtextpane01 = new JTextPaneRaya();

    jTPtextpane01.setFormato(3, true, false);

    jTPtextpane01.setName("textpane01");
    jTPtextpane01.setText("Excepto\nResiduos");
    jTPtextpane01.setEditable(false);
    jTPtextpane01.setFocusCycleRoot(false);
    jTPtextpane01.setFocusable(false);
    jTPtextpane01.setRequestFocusEnabled(false);
    jTPtextpane01.setOpaque(false);
    jTPtextpane01.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 1;
    gridBagConstraints.gridy      = 1;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 10;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTPtextpane01, gridBagConstraints);

    // Caption above column 2 at row 1, beside the two-line Excepto Residuos caption.
    jTPtextpane02 = new JTextPaneRaya();

    jTPtextpane02.setFormato(3, true, false);

    jTPtextpane02.setName("textpane02");
    jTPtextpane02.setText("Residuos");
    jTPtextpane02.setEditable(false);
    jTPtextpane02.setFocusCycleRoot(false);
    jTPtextpane02.setFocusable(false);
    jTPtextpane02.setRequestFocusEnabled(false);
    jTPtextpane02.setOpaque(false);
    jTPtextpane02.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 2;
    gridBagConstraints.gridy      = 1;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 10;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTPtextpane02, gridBagConstraints);

    // Row 1, column 0: caption for the salaried hour rows, on the same row as the two column
    // captions.
    jTPtextpane0 = new JTextPaneRaya();

    jTPtextpane0.setFormato(0, false, false);

    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("HORAS ANUALES");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 0;
    gridBagConstraints.gridy      = 1;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 10;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTPtextpane0, gridBagConstraints);

    // Row labels for rows 2 to 5 sit in column 0. The input fields with the same gridy line up
    // beside them in columns 1 and 2.
    jTPtextpane1 = new JTextPaneRaya();

    jTPtextpane1.setFormato(0, false, true);

    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Mayores de 19 años");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 0;
    gridBagConstraints.gridy      = 2;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 0;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTPtextpane1, gridBagConstraints);

    jTPtextpane2 = new JTextPaneRaya();

    jTPtextpane2.setFormato(0, false, true);

    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Menores de 19 años y trabajadores con contratos de aprendizaje \no formación que no sean discapacitados");

    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 0;
    gridBagConstraints.gridy      = 3;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 0;
    gridBagConstraints.insets.left      = 0;
    // Only this label has a right inset. The 20 pixels widen column 0 and so put space before the
    // inputs on every row.
    gridBagConstraints.insets.right     = 20;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTPtextpane2, gridBagConstraints);

    // textpane4 goes to row 4 and textpane3 to row 5, even though textpane4 is added first.
    jTPtextpane4 = new JTextPaneRaya();

    jTPtextpane4.setFormato(0, false, true);

    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Discapacitados con grado de minusvalía igual o superior al 33 por 100");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 0;
    gridBagConstraints.gridy      = 4;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 0;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTPtextpane4, gridBagConstraints);

    jTPtextpane3 = new JTextPaneRaya();

    jTPtextpane3.setFormato(0, false, true);

    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Horas anuales fijadas en el convenio colectivo vigente");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 0;
    gridBagConstraints.gridy      = 5;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 0;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTPtextpane3, gridBagConstraints);

    // Input fields start empty and eight columns wide. The tooltip, accessible name and accessible
    // description all repeat the row's label text for mouse and screen-reader users.
    jTFVDA01O = new JTextField("");
    // Bare name at this point; initRestoComponentes later appends getsSufijo().
    jTFVDA01O.setName("V5DA01O");
    jTFVDA01O.setColumns(8);
    jTFVDA01O.setToolTipText("Horas anuales trabajadas: Mayores de 19 años");
    jTFVDA01O.getAccessibleContext().setAccessibleName("Horas anuales trabajadas: Mayores de 19 años");
    jTFVDA01O.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas: Mayores de 19 años");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    // fill NONE keeps each input at its eight-column preferred width instead of stretching to the
    // width of the column caption.
    gridBagConstraints.fill       = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 1;
    gridBagConstraints.gridy      = 2;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 0;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTFVDA01O, gridBagConstraints);

    jTFVDA02O = new JTextField("");
    jTFVDA02O.setName("V5DA02O");
    jTFVDA02O.setColumns(8);
    jTFVDA02O.setToolTipText("Horas anuales trabajadas: Menores de 19 años y trabajadores con contratos de aprendizaje o formación que no sean discapacitados");
    jTFVDA02O.getAccessibleContext().setAccessibleName("Horas anuales trabajadas: Menores de 19 años y trabajadores con contratos de aprendizaje o formación que no sean discapacitados");
    jTFVDA02O.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas: Menores de 19 años y trabajadores con contratos de aprendizaje o formación que no sean discapacitados");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 1;
    gridBagConstraints.gridy      = 3;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 0;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTFVDA02O, gridBagConstraints);

    // Added third but placed at row 4, below V5DA02O and above V5DA03O.
    jTFVDA04O = new JTextField("");
    jTFVDA04O.setName("V5DA04O");
    jTFVDA04O.setColumns(8);
    jTFVDA04O.setToolTipText("Horas anuales trabajadas: Discapacitados con grado de minusvalía igual o superior al 33 por 100");
    jTFVDA04O.getAccessibleContext().setAccessibleName("Horas anuales trabajadas: Discapacitados con grado de minusvalía igual o superior al 33 por 100");
    jTFVDA04O.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas: Discapacitados con grado de minusvalía igual o superior al 33 por 100");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 1;
    gridBagConstraints.gridy      = 4;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 0;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTFVDA04O, gridBagConstraints);

    // Agreement-hours input at row 5. The constructors set this item to 1800 when it is empty or
    // zero.
    jTFVDA03O = new JTextField("");
    jTFVDA03O.setName("V5DA03O");
    jTFVDA03O.setColumns(8);
    jTFVDA03O.setToolTipText("Horas anuales fijadas en el convenio colectivo vigente");
    jTFVDA03O.getAccessibleContext().setAccessibleName("Horas anuales fijadas en el convenio colectivo vigente");
    jTFVDA03O.getAccessibleContext().setAccessibleDescription("Horas anuales fijadas en el convenio colectivo vigente");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 1;
    gridBagConstraints.gridy      = 5;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 0;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTFVDA03O, gridBagConstraints);

    // Column 2 inputs mirror the column 1 inputs row by row with the same tooltips. The two fields
    // of a row differ only in name and column.
    jTFVDA01R = new JTextField("");
    jTFVDA01R.setName("V5DA01R");
    jTFVDA01R.setColumns(8);
    jTFVDA01R.setToolTipText("Horas anuales trabajadas: Mayores de 19 años");
    jTFVDA01R.getAccessibleContext().setAccessibleName("Horas anuales trabajadas: Mayores de 19 años");
    jTFVDA01R.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas: Mayores de 19 años");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 2;
    gridBagConstraints.gridy      = 2;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 0;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTFVDA01R, gridBagConstraints);

    jTFVDA02R = new JTextField("");
    jTFVDA02R.setName("V5DA02R");
    jTFVDA02R.setColumns(8);
    jTFVDA02R.setToolTipText("Horas anuales trabajadas: Menores de 19 años y trabajadores con contratos de aprendizaje o formación que no sean discapacitados");
    jTFVDA02R.getAccessibleContext().setAccessibleName("Horas anuales trabajadas: Menores de 19 años y trabajadores con contratos de aprendizaje o formación que no sean discapacitados");
    jTFVDA02R.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas: Menores de 19 años y trabajadores con contratos de aprendizaje o formación que no sean discapacitados");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 2;
    gridBagConstraints.gridy      = 3;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 0;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTFVDA02R, gridBagConstraints);

    jTFVDA04R = new JTextField("");
    jTFVDA04R.setName("V5DA04R");
    jTFVDA04R.setColumns(8);
    jTFVDA04R.setToolTipText("Horas anuales trabajadas: Discapacitados con grado de minusvalía igual o superior al 33 por 100");
    jTFVDA04R.getAccessibleContext().setAccessibleName("Horas anuales trabajadas: Discapacitados con grado de minusvalía igual o superior al 33 por 100");
    jTFVDA04R.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas: Discapacitados con grado de minusvalía igual o superior al 33 por 100");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 2;
    gridBagConstraints.gridy      = 4;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 0;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTFVDA04R, gridBagConstraints);

    // Residuos agreement hours, which the constructors also set to 1800 when the item is empty or
    // zero.
    jTFVDA03R = new JTextField("");
    jTFVDA03R.setName("V5DA03R");
    jTFVDA03R.setColumns(8);
    jTFVDA03R.setToolTipText("Horas anuales fijadas en el convenio colectivo vigente");
    jTFVDA03R.getAccessibleContext().setAccessibleName("Horas anuales fijadas en el convenio colectivo vigente");
    jTFVDA03R.getAccessibleContext().setAccessibleDescription("Horas anuales fijadas en el convenio colectivo vigente");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 2;
    gridBagConstraints.gridy      = 5;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 0;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTFVDA03R, gridBagConstraints);

    // Non-salaried heading at row 6. The 20-pixel top inset separates it from the salaried block
    // above.
    jTPtextpane11 = new JTextPaneRaya();

    jTPtextpane11.setFormato(1, true, false);

    jTPtextpane11.setName("textpane11");
    jTPtextpane11.setText("PERSONAL NO ASALARIADO");
    jTPtextpane11.setEditable(false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 3;
    gridBagConstraints.gridx      = 0;
    gridBagConstraints.gridy      = 6;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 10;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 20;
    getContentPane().add(jTPtextpane11, gridBagConstraints);

    // Column captions repeated at row 7 for the non-salaried block.
    jTPtextpane12 = new JTextPaneRaya();

    jTPtextpane12.setFormato(3, true, false);

    jTPtextpane12.setName("textpane12");
    jTPtextpane12.setText("Excepto\nResiduos");
    jTPtextpane12.setEditable(false);
    jTPtextpane12.setFocusCycleRoot(false);
    jTPtextpane12.setFocusable(false);
    jTPtextpane12.setRequestFocusEnabled(false);
    jTPtextpane12.setOpaque(false);
    jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 1;
    gridBagConstraints.gridy      = 7;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 10;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTPtextpane12, gridBagConstraints);

    // Holds the Residuos caption for row 7, column 2.
    jTPtextpane13 = new JTextPaneRaya();

    jTPtextpane13.setFormato(3, true, false);

    jTPtextpane13.setName("textpane12");
    jTPtextpane13.setText("Residuos");
    jTPtextpane13.setEditable(false);
    jTPtextpane13.setFocusCycleRoot(false);
    jTPtextpane13.setFocusable(false);
    jTPtextpane13.setRequestFocusEnabled(false);
    jTPtextpane13.setOpaque(false);
    jTPtextpane13.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 2;
    gridBagConstraints.gridy      = 7;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 10;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTPtextpane13, gridBagConstraints);

    // Row 8 label. cargar switches its text between this and a version ending in (*), depending on
    // CB0 and the SPNIF test.
    jTPtextpane5 = new JTextPaneRaya();

    jTPtextpane5.setFormato(0, false, true);

    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Horas anuales: titular");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 0;
    gridBagConstraints.gridy      = 8;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 5;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTPtextpane5, gridBagConstraints);

    // Row 9 label for the disability mark entered in jTFDISCAPACITADO.
    jTPtextpane6 = new JTextPaneRaya();

    jTPtextpane6.setFormato(0, false, true);

    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Si el titular es discapacitado en grado igual o superior al 33 por 100, marque X");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 0;
    gridBagConstraints.gridy      = 9;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 5;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTPtextpane6, gridBagConstraints);

    // The (*) on rows 10 and 11 refers to the footnote in jTPtextpane10.
    jTPtextpane7 = new JTextPaneRaya();

    jTPtextpane7.setFormato(0, false, true);

    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Horas anuales: cónyuge (*)");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 0;
    gridBagConstraints.gridy      = 10;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 5;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTPtextpane7, gridBagConstraints);

    jTPtextpane8 = new JTextPaneRaya();

    jTPtextpane8.setFormato(0, false, true);

    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("Horas anuales: hijos menores de 18 años (*)");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 0;
    gridBagConstraints.gridy      = 11;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 0;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTPtextpane8, gridBagConstraints);

    // Non-salaried inputs have a 5-pixel left and bottom inset, which the salaried inputs lack.
    jTFVDN01O = new JTextField("");
    jTFVDN01O.setName("V5DN01O");
    jTFVDN01O.setColumns(8);
    jTFVDN01O.setToolTipText("Horas anuales: titular");
    jTFVDN01O.getAccessibleContext().setAccessibleName("Horas anuales: titular");
    jTFVDN01O.getAccessibleContext().setAccessibleDescription("Horas anuales: titular");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 1;
    gridBagConstraints.gridy      = 8;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 5;
    gridBagConstraints.insets.left      = 5;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTFVDN01O, gridBagConstraints);

    jTFVDN02O = new JTextField("");
    jTFVDN02O.setName("V5DN02O");
    jTFVDN02O.setColumns(8);
    jTFVDN02O.setToolTipText("Horas anuales: cónyuge");
    jTFVDN02O.getAccessibleContext().setAccessibleName("Horas anuales: cónyuge");
    jTFVDN02O.getAccessibleContext().setAccessibleDescription("Horas anuales: cónyuge");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 1;
    gridBagConstraints.gridy      = 10;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 5;
    gridBagConstraints.insets.left      = 5;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTFVDN02O, gridBagConstraints);

    jTFVDN03O = new JTextField("");
    jTFVDN03O.setName("V5DN03O");
    jTFVDN03O.setColumns(8);
    jTFVDN03O.setToolTipText("Horas anuales: hijos menores de 18 años");
    jTFVDN03O.getAccessibleContext().setAccessibleName("Horas anuales: hijos menores de 18 años");
    jTFVDN03O.getAccessibleContext().setAccessibleDescription("Horas anuales: hijos menores de 18 años");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 1;
    gridBagConstraints.gridy      = 11;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 5;
    gridBagConstraints.insets.left      = 5;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTFVDN03O, gridBagConstraints);

    jTFVDN01R = new JTextField("");
    jTFVDN01R.setName("V5DN01R");
    jTFVDN01R.setColumns(8);
    jTFVDN01R.setToolTipText("Horas anuales: titular");
    jTFVDN01R.getAccessibleContext().setAccessibleName("Horas anuales: titular");
    jTFVDN01R.getAccessibleContext().setAccessibleDescription("Horas anuales: titular");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 2;
    gridBagConstraints.gridy      = 8;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 5;
    gridBagConstraints.insets.left      = 5;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTFVDN01R, gridBagConstraints);

    jTFVDN02R = new JTextField("");
    jTFVDN02R.setName("V5DN02R");
    jTFVDN02R.setColumns(8);
    jTFVDN02R.setToolTipText("Horas anuales: cónyuge");
    jTFVDN02R.getAccessibleContext().setAccessibleName("Horas anuales: cónyuge");
    jTFVDN02R.getAccessibleContext().setAccessibleDescription("Horas anuales: cónyuge");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 2;
    gridBagConstraints.gridy      = 10;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 5;
    gridBagConstraints.insets.left      = 5;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTFVDN02R, gridBagConstraints);

    jTFVDN03R = new JTextField("");
    jTFVDN03R.setName("V5DN03R");
    jTFVDN03R.setColumns(8);
    jTFVDN03R.setToolTipText("Horas anuales: hijos menores de 18 años");
    jTFVDN03R.getAccessibleContext().setAccessibleName("Horas anuales: hijos menores de 18 años");
    jTFVDN03R.getAccessibleContext().setAccessibleDescription("Horas anuales: hijos menores de 18 años");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 2;
    gridBagConstraints.gridy      = 11;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 5;
    gridBagConstraints.insets.left      = 5;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTFVDN03R, gridBagConstraints);

    // Two columns wide and anchored EAST, so it sits at the right edge of a column 1 cell sized by
    // the wider fields above and below it. No column 2 field shares row 9.
    jTFDISCAPACITADO = new JTextField("");
    jTFDISCAPACITADO.setName("V5DIS");
    jTFDISCAPACITADO.setColumns(2);
    jTFDISCAPACITADO.setToolTipText("Si el titular es discapacitado en grado igual o superior al 33 por 100, marque X");
    jTFDISCAPACITADO.getAccessibleContext().setAccessibleName("Si el titular es discapacitado en grado igual o superior al 33 por 100, marque X");
    jTFDISCAPACITADO.getAccessibleContext().setAccessibleDescription("Si el titular es discapacitado en grado igual o superior al 33 por 100, marque X");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.EAST;
    gridBagConstraints.fill       = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 1;
    gridBagConstraints.gridx      = 1;
    gridBagConstraints.gridy      = 9;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 0;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 0;
    getContentPane().add(jTFDISCAPACITADO, gridBagConstraints);

    // Note spanning columns 0 and 1 at row 12, placed 20 pixels below the last input row.
    jTPtextpane9 = new JTextPaneRaya();

    jTPtextpane9.setFormato(3, false, false);

    jTPtextpane9.setName("textpane9");
    jTPtextpane9.setText("Compute como máximo 1.800 horas por persona");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 2;
    gridBagConstraints.gridx      = 0;
    gridBagConstraints.gridy      = 12;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 0;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 20;
    getContentPane().add(jTPtextpane9, gridBagConstraints);

    // Footnote spanning all three columns at row 13. cargar may replace this text with a version
    // that covers every person, not only the cónyuge and hijos.
    jTPtextpane10 = new JTextPaneRaya();

    jTPtextpane10.setFormato(3, false, false);

    jTPtextpane10.setName("textpane10");
    jTPtextpane10.setText("(*) Por el cónyuge y los hijos menores de 18 años que tengan un grado de minusvalía igual o\nsuperior al 33 por 100 se reflejará el 75 por 100 de las horas trabajadas por ellos.");
    jTPtextpane10.setEditable(false);
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false);
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor     = GridBagConstraints.WEST;
    gridBagConstraints.fill       = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth  = 3;
    gridBagConstraints.gridx      = 0;
    gridBagConstraints.gridy      = 13;
    gridBagConstraints.ipadx      = 0;
    gridBagConstraints.ipady      = 0;
    gridBagConstraints.weightx    = 0.0;
    gridBagConstraints.weighty    = 0.0;
    gridBagConstraints.insets.bottom    = 0;
    gridBagConstraints.insets.left      = 0;
    gridBagConstraints.insets.right     = 0;
    gridBagConstraints.insets.top       = 20;
    getContentPane().add(jTPtextpane10, gridBagConstraints);

    }


  /**
   * Sets engine states and label texts from CB0 and the SPNIF test, then loads the field values.
   * The two if blocks are not exclusive: CB0 of 0 with a failing test runs only the first,
   * non-zero CB0 with a passing test runs only the second, and the mixed cases run both. When both
   * run, the second block's values win for V5DIS and the two label texts.
   */
  @Override
  public boolean cargar() {
    IMotor oMotor = FrameApp.getInstanciaApp().getMotorReglas();
    // On every load, the cónyuge and hijos items in both columns get state 255, whatever CB0 and
    // SPNIF hold.
    oMotor.establecerEstado("V5DN02O"+getsSufijo(), 255);
    oMotor.establecerEstado("V5DN03O"+getsSufijo(), 255);
    oMotor.establecerEstado("V5DN02R"+getsSufijo(), 255);
    oMotor.establecerEstado("V5DN03R"+getsSufijo(), 255);
    // parseDouble throws if CB0 is null or not numeric. Nothing here catches that, so cargar then
    // ends before any field is loaded.
    double dbCB0 = Double.parseDouble(oMotor.obtenerPartidaString("CB0"));
    // SPNIF is passed to CalculosModulos.comunidadBienes, and its boolean result combines with CB0
    // to select the blocks below.
    boolean bComunidad = CalculosModulos.comunidadBienes(oMotor.obtenerPartidaString("SPNIF"));
    // Taken when CB0 is zero or the test fails. It restores the plain titular label and the
    // footnote that covers only the cónyuge and hijos.
    if (dbCB0 == 0 || !bComunidad) {
      oMotor.establecerEstado("V5DIS" + getsSufijo(), 255);
      jTPtextpane5.setText("Horas anuales: titular");
      jTPtextpane10.setText("(*) Por el cónyuge y los hijos menores de 18 años que tengan un grado de minusvalía igual o\nsuperior al 33 por 100 se reflejará el 75 por 100 de las horas trabajadas por ellos.");
    }
    // Taken when CB0 is non-zero or the test passes. Example: CB0 "2" with comunidadBienes true
    // runs only this block. CB0 "0" with comunidadBienes true runs both blocks, so V5DIS ends with
    // state 254 and the titular label ends with (*).
    if (dbCB0 != 0 || bComunidad) {
      // The old V5DIS value is read before it is overwritten with "false". Reading it afterwards
      // would always give false, and the recalculation below would never run. If the item is null,
      // equalsIgnoreCase throws.
      String sDiscapacitado = oMotor.obtenerPartidaString("V5DIS"+getsSufijo());
      oMotor.establecerEstado("V5DIS" + getsSufijo(), 254);
      oMotor.establecerPartida("V5DIS" + getsSufijo(), "false");
      // Recalculates only when the mark changes from true, in any letter case. A mark that was
      // already false triggers no calculaActividad call.
      if (sDiscapacitado.equalsIgnoreCase("true"))
        CalculosModulos.calculaActividad("false");
      jTPtextpane5.setText("Horas anuales: titular (*)");
      jTPtextpane10.setText("(*) Por las personas que tengan un grado de minusvalía igual o superior al 33 por 100 \n" +
                           "se reflejará el 75 por 100 de las horas trabajadas por ellas.");
    }
    // Values are loaded only after the states above are set. The component list's result is what
    // cargar returns.
    boolean bCargar = m_lComponentes.cargar();
    this.tieneContenido();
    return bCargar;
  }

  @Override
  public void setInitialFocus() {
      // Focus goes to the salaried Excepto Residuos field at row 2, the top-left input of the
      // grid. Both constructors call this as their last step.
      this.jTFVDA01O.requestFocus();
  }

  public String raiz() {
    // Delegates to the shared component list.
    return m_lComponentes.raiz();
  }

  @Override
  public boolean getError() {
    // The error state comes from the component list, not from any check in this class.
    return m_lComponentes.getError();
  }

  @Override
  public boolean tieneContenido() {
    // The content state comes from the component list; cargar calls this right after loading.
    return m_lComponentes.tieneContenido();
  }

  public String DameUnidades() {
    // Reads the UNIDADES engine item directly, without the suffix used for this dialog's own
    // fields.
    return FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("UNIDADES");
  }

  public boolean puedoSalir() {
    // Always true here, so accionAceptar never refuses.
    return true;
  }

    @Override
    public boolean accionAceptar() {
        if (puedoSalir()) {
            // Runs calculaActividad("false") on every accept before returning true. The return
            // false below is reached only if puedoSalir returns false.
            CalculosModulos.calculaActividad("false");

            return true;
        }
    return false;
  }

  /**
   * Empty: the calculator action does nothing in this dialog.
   */
  @Override
  public void accionCalculadora() {
  }

  @Override
  public void accionCancelar() {
    // Restores the initial values through the inherited restaurarValoresIniciales, then marks the
    // dialog as cancelled in m_bCancelando.
    restaurarValoresIniciales();
    m_bCancelando = true;
  }

  /**
   * Empty: the query action does nothing in this dialog.
   */
  @Override
  public void accionConsulta() {
  }

  @Override
  public String devolucion() {
    // Always returns null; the dialog passes back no result through devolucion.
    return null;
  }

  /**
   * Ignores every parameter name and value it receives.
   */
  @Override
  public void setParametro(String sNombre, Object oValor) {
  }
}
