/*
 * Builds a Swing dialog with one caption and one numeric text field on a GridBagLayout, and on
 * accept copies the entered number to another rule-engine entry. The constructor creates the
 * widgets, gives the field its suffixed name, passes the content pane to the document and listener
 * helpers and to the component list, then sizes and centres the window. Loading, error and content
 * checks go to that component list. accionAceptar reads the field's rule-engine entry, stores it
 * under the bare suffix and then calls CalculosModulos.calculaActividad.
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

public class JDlgVMOD07 extends JDialogo implements AEATcontenedores, Lanzable
{
  private static final long serialVersionUID = 1L;
  /**
   * setVisible applies this as the window title on every call. It stays null when the no-arg
   * constructor is used.
   */
  public String m_sTitulo;
  /**
   * traducirEspecial casts this to int to build its message key, so 7.0 and 7.9 both give the same
   * key. It stays 0 with the no-arg constructor.
   */
  public double m_idmod;
  public boolean m_bCancelando = false;
  IMotor im;

  /**
   * Receives the content pane through contenedor in the constructor. cargar, raiz, getError and
   * tieneContenido all forward to it.
   */
  private AEATlistaComponentes m_lComponentes = new AEATListaConMotor();

  private JTextPaneRaya jTPtextpane0;
  private JTextField jTFVD01;

  public JDlgVMOD07(String sTitulo, double idmod)
  {
    super();
    m_sTitulo = sTitulo;

    m_idmod = idmod;

    // Must run first, because it creates jTFVD01, which the next steps dereference.
    initComponents();

    initRestoComponentes();

    constructor();

    jTFVD01.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

    // The pane reaches these helpers and the component list only after the field carries its
    // suffixed name.
    AEATmotorCtrlDocument.annadirDocument(getContentPane());
    AEATmotorListener.annadirListeners(getContentPane());

    m_lComponentes.contenedor(this.getContentPane());

    // Sizing comes after every component is added, so pack measures the full layout.
    situar();
    setInitialFocus();
  }

  /**
   * Leaves m_sTitulo null and m_idmod at 0, so the title is null and traducirEspecial looks up the
   * key "JDlgVMOD07.Mod0T0".
   */
  public JDlgVMOD07()
  {
    super();
    initComponents();

    initRestoComponentes();

    constructor();

    jTFVD01.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

    AEATmotorCtrlDocument.annadirDocument(getContentPane());
    AEATmotorListener.annadirListeners(getContentPane());

    m_lComponentes.contenedor(this.getContentPane());

    situar();
    setInitialFocus();
  }

  /**
   * Builds one key from the module id, for example 7.0 gives "JDlgVMOD07.Mod7T0". The same text
   * goes to the caption and to the field's tooltip, accessible name and accessible description.
   * Any exception is swallowed, so texts already set stay as they were.
   */
  public void traducirEspecial()
  {
    try
    {
      String idc = "JDlgVMOD07.Mod"+(int)m_idmod+"T0";
      jTPtextpane0.setText(FrameApp.getMessages().getString(idc));
      jTFVD01.setToolTipText(FrameApp.getMessages().getString(idc));

      jTFVD01.getAccessibleContext().setAccessibleName(FrameApp.getMessages().getString(idc));
      jTFVD01.getAccessibleContext().setAccessibleDescription(FrameApp.getMessages().getString(idc));


    }
    catch (Exception e)
    {
    }
  }

  private void initRestoComponentes()
  {
    // The suffixed name is the same key accionAceptar reads from the rule engine, so the two must
    // change together.
    jTFVD01.setName("V7D01"+getsSufijo());
  }

  private void situar()
  {
    // Packs to the preferred size, adds a 50-pixel margin each way and centres the window. For
    // example, a 200x80 pack on a 1920x1080 screen becomes 250x130 placed at (835, 475).
    pack();
    int ancho=this.getWidth()+50;
    int alto=this.getHeight()+50;
    this.setSize(ancho,alto);
    Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();

    this.setLocation(((dimension.width - ancho) / 2),(dimension.height - alto) / 2);
  }

  /**
   * Re-applies the title and size on each call, so text changed after construction is measured
   * before showing. This also runs when hiding.
   */
  public void setVisible(boolean campo)
  {

    setTitle(m_sTitulo);
    situar();
    super.setVisible(campo);
  }

  public void initComponents() 
  {                          
    this.setName("@JDlgVMOD07");
    ((JPanel)this.getContentPane()).putClientProperty("tamx","2");
    ((JPanel)this.getContentPane()).putClientProperty("tamy","3");
      
    ((JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
    ((JPanel)this.getContentPane()).putClientProperty("listalistener","true");
    ((JPanel)this.getContentPane()).putClientProperty("titulopagina","false");
    ((JPanel)this.getContentPane()).putClientProperty("indLabel","0");
    ((JPanel)this.getContentPane()).putClientProperty("indText","3");
    
    this.getContentPane().setLayout(new GridBagLayout()); 
         
    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
    // The caption sits at column 0, row 0, with 20 px of internal width padding and a 20 px left
    // inset. The field sits beside it in column 1 and does not stretch.
    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0,false,true);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Metros");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.ipadx = 20;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 5;
    gridBagConstraints1.insets.left = 20;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    this.getContentPane().add(jTPtextpane0,gridBagConstraints1);
         
    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
    jTFVD01 = new JTextField("");
    jTFVD01.setName("V7D01");
    jTFVD01.setColumns(8);
    // These default texts remain unless a traducirEspecial lookup succeeds.
    jTFVD01.setToolTipText("Metros");
    jTFVD01.getAccessibleContext().setAccessibleName("Metros");
    jTFVD01.getAccessibleContext().setAccessibleDescription("Metros");
    gridBagConstraints2.anchor = GridBagConstraints.WEST;
    gridBagConstraints2.fill = GridBagConstraints.NONE;
    gridBagConstraints2.gridheight = 1;
    gridBagConstraints2.gridwidth = 1;
    gridBagConstraints2.gridx = 1;
    gridBagConstraints2.gridy = 0;
    gridBagConstraints2.ipadx = 0;
    gridBagConstraints2.ipady = 0;
    gridBagConstraints2.weightx = 0.0;
    gridBagConstraints2.weighty = 0.0;
    gridBagConstraints2.insets.bottom = 5;
    gridBagConstraints2.insets.left = 0;
    gridBagConstraints2.insets.right = 0;
    gridBagConstraints2.insets.top = 0;
    this.getContentPane().add(jTFVD01,gridBagConstraints2);
  }


  public boolean cargar()
  {
    // The result of tieneContenido is discarded here. Only the load result is returned.
    boolean cargar = m_lComponentes.cargar();

    tieneContenido();

    return cargar;
  }

  public void setInitialFocus()
  {
    jTFVD01.requestFocus();
  }

  public String raiz()
  {
    return m_lComponentes.raiz();
  }

  public boolean getError()
  {
    return m_lComponentes.getError();
  }

  public boolean tieneContenido()
  {
    return m_lComponentes.tieneContenido();
  }

  private boolean puedoSalir()
  {
  	if (getError()) return false;

    return true;
  }

  /**
   * Returns false to keep the dialog open while the list reports an error. Otherwise it treats a
   * null or "" entry as 0 and stores the value as text, such as "3.5" or "0.0". Then it calls
   * CalculosModulos.calculaActividad("false").
   */
  public boolean accionAceptar()
  {
    if (!puedoSalir())
      return false;

    double valor = 0;
    IMotor motor= FrameApp.getInstanciaApp().getMotorReglas();
    if (motor.obtenerPartidaString("V7D01"+getsSufijo()) != null && !motor.obtenerPartidaString("V7D01"+getsSufijo()).equals(""))
    {
      valor = Double.parseDouble(motor.obtenerPartidaString("V7D01"+getsSufijo()));
    }
    else valor = 0;

    // The key is the suffix alone, not "V7D01" plus the suffix.
    motor.establecerPartida(getsSufijo(),valor+"");

    CalculosModulos.calculaActividad("false");

    return true;
  }

  public String devolucion()
  {
    return null;
  }

  public void setParametro(String parametro,Object valor)
  {

  }

  public void accionCalculadora()
  {

  }

  public void accionCancelar()
  {
    // Cancel only calls the inherited restaurarValoresIniciales.
    restaurarValoresIniciales();
  }

  public void accionConsulta()
  {

  }


}
