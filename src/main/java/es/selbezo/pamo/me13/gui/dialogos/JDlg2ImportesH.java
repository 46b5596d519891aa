/*
 * Shows a dialog with two amount fields, LORCAO and LORCAR, labelled "Excepto residuos" and
 * "Residuos" on grid rows 1 and 3. The constructor builds the layout and then passes the content
 * pane and the dialog suffix to AEATHerramientas.annadirSufijo. cargar first loads values through
 * a component list backed by the rule engine. It then reads the activity code IDIAE from the
 * application's rule engine; when the code is not 175 it sets a state on LORCAR, hides the second
 * label and retitles the first. Accepting runs CalculosModulos.calculaActividad, cancelling
 * restores the initial values, and content and error queries go to the same list.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.componentes.Lanzable;
import es.selbezo.pamo.me13.motor.CalculosModulos;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Si el epígrafe de las actividades no es 175, se anulará el campo
 * relacionado con Lorca que consta de dos importes, y se hará aparecer sólo
 * IMPORTE DE LA REDUCCIÓN.
 */
public final class JDlg2ImportesH extends JDialogo implements AEATcontenedores, Lanzable {

  private static final long serialVersionUID = 1L;

  /**
   * Component list backed by the rule engine; cargar, raiz, getError and tieneContenido all
   * delegate to it.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * Label for the first row; cargar replaces its text when the activity code is not 175.
   */
  private JTextPaneRaya jTPtextpane3;

  /**
   * Label for the second row; cargar hides it when the activity code is not 175.
   */
  private JTextPaneRaya jTPtextpane4;

  private JTextField jTFLorcaO;

  /**
   * Second amount field, named LORCAR; that name plus the dialog suffix is the key whose
   * rule-engine state cargar sets.
   */
  private JTextField jTFLorcaR;

  public JDlg2ImportesH() {
    this.initComponents();
    // Runs after initComponents, so the fields are already in the content pane when it is passed
    // here with the suffix.
    AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(), this.getsSufijo());
    this.setTitle("Reducción aplicable para actividades realizadas en Lorca");
    // A fixed size rather than pack, so the dialog opens at 783 by 420 pixels whatever the
    // preferred sizes of its four components.
    this.setSize(783, 420);
    this.jTFLorcaO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    this.jTFLorcaR.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
  }

  public final void initComponents() {
    this.setName("@JDlg2ImportesH");
    ((JPanel) this.getContentPane()).putClientProperty("tamx", "2");
    ((JPanel) this.getContentPane()).putClientProperty("tamy", "3");
    ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel) this.getContentPane()).putClientProperty("indText", "3");

    this.getContentPane().setLayout(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();

    this.jTPtextpane3 = new JTextPaneRaya();
    this.jTPtextpane3.setFormato(0, false, true);
    this.jTPtextpane3.setName("textpane3");
    this.jTPtextpane3.setText("Excepto residuos");
    this.jTPtextpane3.setEditable(false);
    this.jTPtextpane3.setFocusCycleRoot(false);
    this.jTPtextpane3.setFocusable(false);
    this.jTPtextpane3.setRequestFocusEnabled(false);
    this.jTPtextpane3.setOpaque(false);
    this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.WEST;
    // Horizontal fill, so the label stretches to the column width.
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 1;
    // Internal padding of 50 pixels widens this label, and so column 0, beyond its preferred
    // width; the "Residuos" label below has no such padding.
    constraints.ipadx = 50;
    constraints.ipady = 0;
    constraints.weightx = 0.0D;
    constraints.weighty = 0.0D;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.getContentPane().add(this.jTPtextpane3, constraints);

    GridBagConstraints constraints1 = new GridBagConstraints();
    this.jTPtextpane4 = new JTextPaneRaya();
    this.jTPtextpane4.setFormato(0, false, true);
    this.jTPtextpane4.setName("textpane4");
    this.jTPtextpane4.setText("Residuos");
    this.jTPtextpane4.setEditable(false);
    this.jTPtextpane4.setFocusCycleRoot(false);
    this.jTPtextpane4.setFocusable(false);
    this.jTPtextpane4.setRequestFocusEnabled(false);
    this.jTPtextpane4.setOpaque(false);
    this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    constraints1.anchor = GridBagConstraints.WEST;
    constraints1.fill = GridBagConstraints.HORIZONTAL;
    constraints1.gridheight = 1;
    constraints1.gridwidth = 1;
    constraints1.gridx = 0;
    constraints1.gridy = 3;
    constraints1.ipadx = 0;
    constraints1.ipady = 0;
    constraints1.weightx = 0.0D;
    constraints1.weighty = 0.0D;
    constraints1.insets.bottom = 0;
    constraints1.insets.left = 0;
    constraints1.insets.right = 0;
    constraints1.insets.top = 0;
    this.getContentPane().add(this.jTPtextpane4, constraints1);

    GridBagConstraints constraints2 = new GridBagConstraints();
    this.jTFLorcaO = new JTextField("");
    this.jTFLorcaO.setName("LORCAO");
    this.jTFLorcaO.setColumns(12);
    this.jTFLorcaO.setToolTipText("Importe");
    this.jTFLorcaO.getAccessibleContext().setAccessibleName("Importe");
    this.jTFLorcaO.getAccessibleContext().setAccessibleDescription("Importe");
    constraints2.anchor = GridBagConstraints.WEST;
    constraints2.fill = GridBagConstraints.NONE;
    constraints2.gridheight = 1;
    constraints2.gridwidth = 1;
    // Cells (1,1) and (1,3) put both amount fields in column 1 beside their labels; no component
    // occupies row 0 or row 2.
    constraints2.gridx = 1;
    constraints2.gridy = 1;
    constraints2.ipadx = 0;
    constraints2.ipady = 0;
    constraints2.weightx = 0.0D;
    constraints2.weighty = 0.0D;
    constraints2.insets.bottom = 0;
    constraints2.insets.left = 0;
    constraints2.insets.right = 0;
    constraints2.insets.top = 0;
    this.getContentPane().add(this.jTFLorcaO, constraints2);

    GridBagConstraints constraints3 = new GridBagConstraints();
    this.jTFLorcaR = new JTextField("");
    this.jTFLorcaR.setName("LORCAR");
    this.jTFLorcaR.setColumns(12);
    this.jTFLorcaR.setToolTipText("Importe");
    this.jTFLorcaR.getAccessibleContext().setAccessibleName("Importe");
    this.jTFLorcaR.getAccessibleContext().setAccessibleDescription("Importe");
    // Anchored south-west, unlike the first field's west anchor, so in a row taller than the field
    // it sits at the bottom-left of its cell.
    constraints3.anchor = GridBagConstraints.SOUTHWEST;
    constraints3.fill = GridBagConstraints.NONE;
    constraints3.gridheight = 1;
    constraints3.gridwidth = 1;
    constraints3.gridx = 1;
    constraints3.gridy = 3;
    constraints3.ipadx = 0;
    constraints3.ipady = 0;
    constraints3.weightx = 0.0D;
    constraints3.weighty = 0.0D;
    constraints3.insets.bottom = 0;
    constraints3.insets.left = 0;
    constraints3.insets.right = 0;
    constraints3.insets.top = 0;
    this.getContentPane().add(this.jTFLorcaR, constraints3);
  }

  @Override
  public final boolean cargar() {
    // Whatever branch is taken below, the value returned by cargar is this result from the list.
    boolean dato = this.mlComponentes.cargar();
    this.tieneContenido();

    IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
    // IDIAE is read as text and parsed; a non-numeric value makes Integer.parseInt throw
    // NumberFormatException before any state is set or any label changes.
    int epigrafe = Integer.parseInt(motor.obtenerPartidaString("IDIAE"));
    // For any code other than 175, for example 120, LORCAR gets state 253, the "Residuos" label is
    // hidden and the first label reads "Importe de la reducción". For 175 LORCAR gets state 255
    // and the labels are left as they are.
    if (epigrafe != 175) {
      motor.establecerEstado("LORCAR" + this.getsSufijo(), 253);
      this.jTPtextpane4.setVisible(false);
      this.jTPtextpane3.setText("Importe de la reducción");
    } else {
      motor.establecerEstado("LORCAR" + this.getsSufijo(), 255);
    }

    return dato;
  }

  @Override
  public final void setInitialFocus() {}

  public boolean puedoSalir() {
    return true;
  }

  @Override
  public boolean accionAceptar() {
    // puedoSalir returns true and the class is final, so accepting always runs the recalculation
    // and returns true.
    if (this.puedoSalir()) {
      CalculosModulos.calculaActividad("false");
      return true;
    }
    return false;
  }

  @Override
  public void accionCancelar() {
    // Cancelling only restores the initial values; no recalculation is run.
    this.restaurarValoresIniciales();
  }

  public final String raiz() {
    return this.mlComponentes.raiz();
  }

  @Override
  public boolean getError() {
    return this.mlComponentes.getError();
  }

  @Override
  public boolean tieneContenido() {
    return this.mlComponentes.tieneContenido();
  }

  @Override
  public String devolucion() {
    return null;
  }

  @Override
  public void setParametro(String clave, Object valor) {
  }
}
