/*
 * Shows a modal dialog of five rows, each a read-only label beside an input field: IT1 to IT4 and
 * the quarterly figure CT. The constructor creates the components and then appends the dialog
 * suffix to the field names. It then sizes the dialog to its packed size plus a margin and centres
 * it on screen. Loading, content and error queries go to a component list backed by the rule
 * engine. Accepting clears the container's close-button flag and runs
 * Calculos310.calculaModelo310, and cancelling restores the initial values. Closing the window
 * from its frame only hides and disposes it.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JDlgContenedorDlg;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.componentes.Lanzable;
import es.selbezo.pamo.me13.motor.Calculos310;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class JDlg310Agrica extends JDialogo implements AEATcontenedores, Lanzable {
  static final long serialVersionUID = 0;

  /**
   * Component list backed by the rule engine; raiz, tieneContenido, cargar and getError delegate
   * to it.
   */
  private AEATlistaComponentes m_lComponentes = new AEATListaConMotor();

  /**
   * Input fields for the four intermediate values and the quarterly figure CT;
   * initRestoComponentes later appends the dialog suffix to their names.
   */
  private JTextField jTFIT1;

  private JTextField jTFIT2;

  private JTextField jTFIT3;

  private JTextField jTFIT4;

  private JTextField jTFCT;

  /**
   * Read-only labels, one per field, each spanning grid columns 0 and 1 of its row.
   */
  private JTextPaneRaya jTPIT1;

  private JTextPaneRaya jTPIT2;

  private JTextPaneRaya jTPIT3;

  private JTextPaneRaya jTPIT4;

  private JTextPaneRaya jTPCT;

  public JDlg310Agrica() {
    // initComponents must run first, because it creates the five fields that initRestoComponentes
    // renames; in the other order that method would dereference null fields.
    this.initComponents();
    this.initRestoComponentes();
    this.constructor();
    this.setModal(true);
    AEATHerramientas.initHelp(this.getContentPane());
    this.setName("@JDlg310Agrica");
    // Sizing runs last, after every component has been added, since situar packs the dialog to
    // their preferred sizes.
    this.situar();
  }

  private void situar() {
    // Packs to the preferred size, adds 50 pixels in each direction and centres on the screen.
    // Example: a packed size of 600 by 300 on a 1920 by 1080 screen becomes 650 by 350, placed at
    // (635, 365).
    this.pack();
    int ancho = this.getWidth() + 50;
    int alto = this.getHeight() + 50;
    this.setSize(ancho, alto);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    this.setLocation((screenSize.width - ancho) / 2, (screenSize.height - alto) / 2);
  }

  private void initRestoComponentes() {

    // Replaces the plain names given in initComponents, such as "CT", with the name plus the
    // dialog suffix; a suffix "B" would give "CTB".
    this.jTFCT.setName("CT" + this.getsSufijo());
    this.jTFIT1.setName("IT1" + this.getsSufijo());
    this.jTFIT2.setName("IT2" + this.getsSufijo());
    this.jTFIT3.setName("IT3" + this.getsSufijo());
    this.jTFIT4.setName("IT4" + this.getsSufijo());

  }

  private void initComponents() {
    // Closing from the window frame calls closeDialog, which only hides and disposes. On this path
    // the listener restores no initial values, unlike accionCancelarValidando, and runs no
    // calculation, unlike accionAceptar.
    this.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        closeDialog();
      }
    });

    this.getContentPane().setLayout(new GridBagLayout());
    this.setTitle("Régimen especial simplificado del Impuesto sobre el valor añadido");
    ((JPanel) this.getContentPane()).putClientProperty("tamx", "4");
    ((JPanel) this.getContentPane()).putClientProperty("tamy", "15");
    ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel) this.getContentPane()).putClientProperty("indText", "15");

    this.jTPIT1 = new JTextPaneRaya();

    this.jTPIT1.setEditable(false);

    this.jTPIT1.setText("Ingresos del trimestre sin subvenciones ni indemnizaciones");
    this.jTPIT1.setFocusable(false);

    this.jTPIT1.setOpaque(false);

    GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
    gridBagConstraints24.gridx = 0;
    gridBagConstraints24.gridy = 0;
    // Labels span columns 0 and 1 with 150 pixels of extra width, and each field sits in column 2
    // of the same row.
    gridBagConstraints24.gridwidth = 2;
    gridBagConstraints24.ipadx = 150;
    gridBagConstraints24.anchor = GridBagConstraints.WEST;
    gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
    // Left insets of 50, 100 and 150 pixels indent each of the first three labels further than the
    // one before; the last two labels return to 50.
    gridBagConstraints24.insets = new Insets(0, 50, 0, 0);
    this.getContentPane().add(this.jTPIT1, gridBagConstraints24);

    this.jTFIT1 = new JTextField("");
    this.jTFIT1.setName("IT1");
    this.jTFIT1.setColumns(12);
    this.jTFIT1.setToolTipText("Ingresos del trimestre sin subvenciones ni indemnizaciones");
    this.jTFIT1.getAccessibleContext().setAccessibleName("Ingresos del trimestre sin subvenciones ni indemnizaciones");
    this.jTFIT1.getAccessibleContext().setAccessibleDescription("Ingresos del trimestre sin subvenciones ni indemnizaciones");

    GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
    gridBagConstraints25.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints25.gridheight = 1;
    gridBagConstraints25.gridwidth = 1;
    gridBagConstraints25.gridx = 2;
    gridBagConstraints25.gridy = 0;
    gridBagConstraints25.ipadx = 0;
    gridBagConstraints25.ipady = 0;
    gridBagConstraints25.weightx = 0.0D;
    gridBagConstraints25.weighty = 0.0D;
    gridBagConstraints25.insets = new Insets(0, 0, 0, 0);
    this.getContentPane().add(this.jTFIT1, gridBagConstraints25);

    this.jTPIT2 = new JTextPaneRaya();

    this.jTPIT2.setEditable(false);

    this.jTPIT2.setText("Índice de cuota devengada por operaciones corrientes");
    this.jTPIT2.setFocusable(false);

    this.jTPIT2.setOpaque(false);

    GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
    gridBagConstraints26.gridx = 0;
    gridBagConstraints26.gridy = 1;
    gridBagConstraints26.gridwidth = 2;
    gridBagConstraints26.ipadx = 150;
    gridBagConstraints26.anchor = GridBagConstraints.WEST;
    gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints26.insets = new Insets(0, 100, 0, 0);
    this.getContentPane().add(this.jTPIT2, gridBagConstraints26);

    this.jTFIT2 = new JTextField("");
    this.jTFIT2.setName("IT2");
    this.jTFIT2.setColumns(12);
    this.jTFIT2.setToolTipText("Índice de cuota devengada por operaciones corrientes");
    this.jTFIT2.getAccessibleContext().setAccessibleName("Índice de cuota devengada por operaciones corrientes");
    this.jTFIT2.getAccessibleContext().setAccessibleDescription("Índice de cuota devengada por operaciones corrientes");

    GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
    gridBagConstraints27.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints27.gridheight = 1;
    gridBagConstraints27.gridwidth = 1;
    gridBagConstraints27.gridx = 2;
    gridBagConstraints27.gridy = 1;
    gridBagConstraints27.ipadx = 0;
    gridBagConstraints27.ipady = 0;
    gridBagConstraints27.weightx = 0.0D;
    gridBagConstraints27.weighty = 0.0D;
    gridBagConstraints27.insets = new Insets(0, 0, 0, 0);
    this.getContentPane().add(this.jTFIT2, gridBagConstraints27);

    this.jTPIT3 = new JTextPaneRaya();

    this.jTPIT3.setEditable(false);

    this.jTPIT3.setText("Cuota devengada por operaciones corrientes");
    this.jTPIT3.setFocusable(false);

    this.jTPIT3.setOpaque(false);

    GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
    gridBagConstraints28.gridx = 0;
    gridBagConstraints28.gridy = 2;
    gridBagConstraints28.gridwidth = 2;
    gridBagConstraints28.ipadx = 150;
    gridBagConstraints28.anchor = GridBagConstraints.WEST;
    gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
    // A 50-pixel bottom inset on this label, matched by its field's inset, leaves a gap between
    // the third and fourth rows.
    gridBagConstraints28.insets = new Insets(0, 150, 50, 0);
    this.getContentPane().add(this.jTPIT3, gridBagConstraints28);

    this.jTFIT3 = new JTextField("");
    this.jTFIT3.setName("IT3");
    this.jTFIT3.setColumns(12);
    this.jTFIT3.setToolTipText("Cuota devengada por operaciones corrientes");
    this.jTFIT3.getAccessibleContext().setAccessibleName("Cuota devengada por operaciones corrientes");
    this.jTFIT3.getAccessibleContext().setAccessibleDescription("Cuota devengada por operaciones corrientes");

    GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
    gridBagConstraints29.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints29.gridheight = 1;
    gridBagConstraints29.gridwidth = 1;
    gridBagConstraints29.gridx = 2;
    gridBagConstraints29.gridy = 2;
    gridBagConstraints29.ipadx = 0;
    gridBagConstraints29.ipady = 0;
    gridBagConstraints29.weightx = 0.0D;
    gridBagConstraints29.weighty = 0.0D;
    gridBagConstraints29.insets = new Insets(0, 0, 50, 0);
    this.getContentPane().add(this.jTFIT3, gridBagConstraints29);

    this.jTPIT4 = new JTextPaneRaya();

    this.jTPIT4.setEditable(false);

    this.jTPIT4.setText("Porcentaje aplicable");
    this.jTPIT4.setFocusable(false);

    this.jTPIT4.setOpaque(false);

    GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
    gridBagConstraints30.gridx = 0;
    gridBagConstraints30.gridy = 3;
    gridBagConstraints30.gridwidth = 2;
    gridBagConstraints30.ipadx = 150;
    gridBagConstraints30.anchor = GridBagConstraints.WEST;
    gridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints30.insets = new Insets(0, 50, 0, 0);
    this.getContentPane().add(this.jTPIT4, gridBagConstraints30);

    this.jTFIT4 = new JTextField("");
    this.jTFIT4.setName("IT4");
    // Four columns instead of the twelve used by the other fields, giving a narrower box for the
    // percentage.
    this.jTFIT4.setColumns(4);
    this.jTFIT4.setToolTipText("Porcentaje aplicable");
    this.jTFIT4.getAccessibleContext().setAccessibleName("Porcentaje aplicable");
    this.jTFIT4.getAccessibleContext().setAccessibleDescription("Porcentaje aplicable");

    GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
    gridBagConstraints31.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints31.gridheight = 1;
    gridBagConstraints31.gridwidth = 1;
    gridBagConstraints31.gridx = 2;
    gridBagConstraints31.gridy = 3;
    gridBagConstraints31.ipadx = 0;
    gridBagConstraints31.ipady = 0;
    gridBagConstraints31.weightx = 0.0D;
    gridBagConstraints31.weighty = 0.0D;
    gridBagConstraints31.insets = new Insets(0, 0, 0, 0);
    this.getContentPane().add(this.jTFIT4, gridBagConstraints31);

    this.jTPCT = new JTextPaneRaya();

    this.jTPCT.setEditable(false);

    this.jTPCT.setText("INGRESO A CUENTA (CUOTA TRIMESTRAL)");
    this.jTPCT.setFocusable(false);

    this.jTPCT.setOpaque(false);

    GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
    gridBagConstraints32.gridx = 0;
    gridBagConstraints32.gridy = 4;
    gridBagConstraints32.gridwidth = 2;
    gridBagConstraints32.ipadx = 150;
    gridBagConstraints32.anchor = GridBagConstraints.WEST;
    gridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints32.insets = new Insets(0, 50, 0, 0);
    this.getContentPane().add(this.jTPCT, gridBagConstraints32);

    this.jTFCT = new JTextField("");
    this.jTFCT.setName("CT");
    this.jTFCT.setColumns(12);
    this.jTFCT.setToolTipText("INGRESO A CUENTA (CUOTA TRIMESTRAL)");
    this.jTFCT.getAccessibleContext().setAccessibleName("INGRESO A CUENTA (CUOTA TRIMESTRAL)");
    this.jTFCT.getAccessibleContext().setAccessibleDescription("INGRESO A CUENTA (CUOTA TRIMESTRAL)");

    GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
    gridBagConstraints33.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints33.gridheight = 1;
    gridBagConstraints33.gridwidth = 1;
    gridBagConstraints33.gridx = 2;
    gridBagConstraints33.gridy = 4;
    gridBagConstraints33.ipadx = 0;
    gridBagConstraints33.ipady = 0;
    gridBagConstraints33.weightx = 0.0D;
    gridBagConstraints33.weighty = 0.0D;
    gridBagConstraints33.insets = new Insets(0, 0, 0, 0);
    this.getContentPane().add(this.jTFCT, gridBagConstraints33);
  }

  @Override
  public boolean accionAceptar() {
    if (this.puedoSalir()) {
      // Clears the shared close-button flag on JDlgContenedorDlg, if it is set, before the
      // calculation, so the flag reads false once accept returns true.
      if (JDlgContenedorDlg.getsePulsoAspaDeCerrar())
        JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
      // Calculos310.calculaModelo310 is called only from this method; cancelling restores values
      // without calculating.
      Calculos310.calculaModelo310();
      return true;
    }
    return false;
  }

  public boolean puedoSalir() {
    // Check made before accepting; accionAceptar clears the flag and calculates only when this
    // returns true.
    boolean puedoSalir = true;
    if (!puedoSalir)
      this.setInitialFocus();
    return puedoSalir;
  }

  public void accionAyuda() {
  }

  @Override
  public void accionCalculadora() {
  }

  @Override
  public boolean accionCancelarValidando() {
    // Restores the initial values and returns true with no further check.
    this.restaurarValoresIniciales();
    return true;
  }

  private void closeDialog() {
    // Hides the dialog first and then disposes it, releasing its native window resources.
    this.setVisible(false);
    this.dispose();
  }

  public String raiz() {
    return this.m_lComponentes.raiz();
  }

  @Override
  public boolean tieneContenido() {
    return this.m_lComponentes.tieneContenido();
  }

  @Override
  public boolean cargar() {
    // Loading is left entirely to the list, and its result is passed straight back.
    return (this.m_lComponentes.cargar());
  }

  @Override
  public String devolucion() {
    return null;
  }

  @Override
  public void setInitialFocus() {
  }

  @Override
  public boolean getError() {
    return this.m_lComponentes.getError();
  }

  @Override
  public void setParametro(String clave, Object valor) {

  }
}
