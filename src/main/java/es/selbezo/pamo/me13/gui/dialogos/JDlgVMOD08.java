/*
 * Builds a Swing dialog with two captioned numeric fields on a two-row GridBagLayout, plus a
 * static rule-engine calculation that derives the second field's entry from the first.
 * Construction creates the widgets, gives both fields their suffixed names, passes the content
 * pane to the document and listener helpers and to the component list, then sizes and centres the
 * window. traducirEspecial replaces captions only for module ids 3, 12 and 14. calculosVMOD08
 * reads "V8D01" plus the suffix, divides it by 100 or 1000 depending on the "ID" entry, and writes
 * the result to "V8D02" plus the suffix. accionAceptar only checks for errors and then triggers
 * CalculosModulos.calculaActividad.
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
import es.selbezo.pamo.me13.motor.CalculosDatosPrevios;
import es.selbezo.pamo.me13.motor.CalculosModulos;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class JDlgVMOD08 extends JDialogo implements AEATcontenedores, Lanzable
{
  private static final long serialVersionUID = 1L;
  public String m_sTitulo;
  /**
   * traducirEspecial compares this exactly against 3, 12 and 14. Any other value, including the 0
   * left by the no-arg constructor, keeps the default captions.
   */
  public double m_idmod;
  public boolean m_bCancelando = false;
  IMotor im;

  /**
   * Gets the content pane in the constructor. cargar, raiz, getError and tieneContenido delegate
   * to it.
   */
  private AEATlistaComponentes m_lComponentes = new AEATListaConMotor();

  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;


  /**
   * Renamed to "V8D01" plus the suffix, which is the key calculosVMOD08 reads as its input.
   */
  private JTextField jTFVD01;
  /**
   * Renamed to "V8D02" plus the suffix, which is the key calculosVMOD08 writes its derived value
   * to.
   */
  private JTextField jTFVD02;


  public JDlgVMOD08(String sTitulo, double idmod)
  {
    super();
    m_sTitulo = sTitulo;

    m_idmod = idmod;

    // Must come first, because it creates both fields that the following lines dereference.
    initComponents();

    initRestoComponentes();

    constructor();

    jTFVD01.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVD02.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

    // Runs only after both fields have their final suffixed names.
    AEATmotorCtrlDocument.annadirDocument(getContentPane());
    AEATmotorListener.annadirListeners(getContentPane());

    m_lComponentes.contenedor(this.getContentPane());

    // Sizing comes after every component is added, so pack measures both rows.
    situar();
    setInitialFocus();
  }

  /**
   * Leaves m_sTitulo null and m_idmod at 0, so the title is null and traducirEspecial keeps the
   * default captions.
   */
  public JDlgVMOD08()
  {
    super();
    initComponents();

    initRestoComponentes();

    constructor();

    jTFVD01.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVD02.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

    AEATmotorCtrlDocument.annadirDocument(getContentPane());
    AEATmotorListener.annadirListeners(getContentPane());

    m_lComponentes.contenedor(this.getContentPane());

    situar();
    setInitialFocus();
  }

  /**
   * Picks a pair of message keys per module id, T0 for row 0 and T1 for row 1. Each text goes to a
   * caption and to its field's tooltip, accessible name and accessible description. Any exception
   * is swallowed, so if only the T1 lookup fails, row 0 is translated and row 1 keeps its earlier
   * text.
   */
  public void traducirEspecial()
  {
  	try
  	{
	  	// m_idmod is a double, so only exactly 3.0, 12.0 or 14.0 match.
	  	if (m_idmod == 3)
	  	{
	  		jTPtextpane0.setText(FrameApp.getMessages().getString("JDlgVMOD08.Mod3T0"));

        jTFVD01.setToolTipText(FrameApp.getMessages().getString("JDlgVMOD08.Mod3T0"));

	  		jTFVD01.getAccessibleContext().setAccessibleName(FrameApp.getMessages().getString("JDlgVMOD08.Mod3T0"));
	  		jTFVD01.getAccessibleContext().setAccessibleDescription(FrameApp.getMessages().getString("JDlgVMOD08.Mod3T0"));

	  		jTPtextpane1.setText(FrameApp.getMessages().getString("JDlgVMOD08.Mod3T1"));

        jTFVD02.setToolTipText(FrameApp.getMessages().getString("JDlgVMOD08.Mod3T1"));

	  		jTFVD02.getAccessibleContext().setAccessibleName(FrameApp.getMessages().getString("JDlgVMOD08.Mod3T1"));
	  		jTFVD02.getAccessibleContext().setAccessibleDescription(FrameApp.getMessages().getString("JDlgVMOD08.Mod3T1"));

        
      }
  		else if (m_idmod == 12)
  		{
  			jTPtextpane0.setText(FrameApp.getMessages().getString("JDlgVMOD08.Mod12T0"));

        jTFVD01.setToolTipText(FrameApp.getMessages().getString("JDlgVMOD08.Mod12T0"));

  			jTFVD01.getAccessibleContext().setAccessibleName(FrameApp.getMessages().getString("JDlgVMOD08.Mod12T0"));
  			jTFVD01.getAccessibleContext().setAccessibleDescription(FrameApp.getMessages().getString("JDlgVMOD08.Mod12T0"));

  			jTPtextpane1.setText(FrameApp.getMessages().getString("JDlgVMOD08.Mod12T1"));

        jTFVD02.setToolTipText(FrameApp.getMessages().getString("JDlgVMOD08.Mod12T1"));

  			jTFVD02.getAccessibleContext().setAccessibleName(FrameApp.getMessages().getString("JDlgVMOD08.Mod12T1"));
  			jTFVD02.getAccessibleContext().setAccessibleDescription(FrameApp.getMessages().getString("JDlgVMOD08.Mod12T1"));

  		}
  		else if (m_idmod == 14)
  		{
        jTPtextpane0.setText(FrameApp.getMessages().getString("JDlgVMOD08.Mod14T0"));

        jTFVD01.setToolTipText(FrameApp.getMessages().getString("JDlgVMOD08.Mod14T0"));

        jTFVD01.getAccessibleContext().setAccessibleName(FrameApp.getMessages().getString("JDlgVMOD08.Mod14T0"));
        jTFVD01.getAccessibleContext().setAccessibleDescription(FrameApp.getMessages().getString("JDlgVMOD08.Mod14T0"));

        jTPtextpane1.setText(FrameApp.getMessages().getString("JDlgVMOD08.Mod14T1"));

        jTFVD02.setToolTipText(FrameApp.getMessages().getString("JDlgVMOD08.Mod14T1"));

        jTFVD02.getAccessibleContext().setAccessibleName(FrameApp.getMessages().getString("JDlgVMOD08.Mod14T1"));
        jTFVD02.getAccessibleContext().setAccessibleDescription(FrameApp.getMessages().getString("JDlgVMOD08.Mod14T1"));

    }
  	}
  	catch(Exception e){}
  }

  private void initRestoComponentes()
  {
    // These names must stay in step with the keys used in calculosVMOD08.
    jTFVD01.setName("V8D01"+getsSufijo());
    jTFVD02.setName("V8D02"+getsSufijo());
  }

  private void situar()
  {
    // Packs, adds a 50-pixel margin each way and centres the window. For example, a 300x100 pack
    // on a 1920x1080 screen becomes 350x150 placed at (785, 465).
    pack();
    int ancho=this.getWidth()+50;
    int alto=this.getHeight()+50;
    this.setSize(ancho,alto);
    Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();

    this.setLocation(((dimension.width - ancho) / 2),(dimension.height - alto) / 2);
  }

  /**
   * Re-applies the title and size on every call, including when hiding, so the size follows the
   * current caption text.
   */
  public void setVisible(boolean campo)
  {

    setTitle(m_sTitulo);
    situar();
    super.setVisible(campo);
  }


  public void initComponents() 
  {                          
  	this.setName("@JDlgVMOD08");
  	((JPanel)this.getContentPane()).putClientProperty("tamx","2");
  	((JPanel)this.getContentPane()).putClientProperty("tamy","3");
      
  	((JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
  	((JPanel)this.getContentPane()).putClientProperty("listalistener","true");
  	((JPanel)this.getContentPane()).putClientProperty("titulopagina","false");
  	((JPanel)this.getContentPane()).putClientProperty("indLabel","0");
  	((JPanel)this.getContentPane()).putClientProperty("indText","3");
  	
  	this.getContentPane().setLayout(new GridBagLayout()); 
           
    // Captions go in column 0 and fields in column 1, on rows 0 and 1, each with a 20 px left
    // inset. Fields do not stretch. Every cell has a 5 px bottom gap except the row-1 caption,
    // which has none.
    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0,false,true);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Kilómetros recorridos");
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
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 5;
    gridBagConstraints1.insets.left = 20;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    this.getContentPane().add(jTPtextpane0,gridBagConstraints1);
           
    // The constraint numbers do not follow grid order: gridBagConstraints4 belongs to the row-1
    // caption.
    GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0,false,true);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Unidades (Km/1000)");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints4.anchor = GridBagConstraints.WEST;
    gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints4.gridheight = 1;
    gridBagConstraints4.gridwidth = 1;
    gridBagConstraints4.gridx = 0;
    gridBagConstraints4.gridy = 1;
    gridBagConstraints4.ipadx = 0;
    gridBagConstraints4.ipady = 0;
    gridBagConstraints4.weightx = 0.0;
    gridBagConstraints4.weighty = 0.0;
    gridBagConstraints4.insets.bottom = 0;
    gridBagConstraints4.insets.left = 20;
    gridBagConstraints4.insets.right = 0;
    gridBagConstraints4.insets.top = 0;
    this.getContentPane().add(jTPtextpane1,gridBagConstraints4);
           
    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
    // The default texts here remain unless a traducirEspecial lookup succeeds.
    jTFVD01 = new JTextField("");
    jTFVD01.setName("V8D01");
    jTFVD01.setColumns(8);
    jTFVD01.setToolTipText("Kilómetros recorridos");
    jTFVD01.getAccessibleContext().setAccessibleName("Kilómetros recorridos");
    jTFVD01.getAccessibleContext().setAccessibleDescription("Kilómetros recorridos");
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
    gridBagConstraints2.insets.left = 20;
    gridBagConstraints2.insets.right = 0;
    gridBagConstraints2.insets.top = 0;
    this.getContentPane().add(jTFVD01,gridBagConstraints2);
           
    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
    jTFVD02 = new JTextField("");
    jTFVD02.setName("V8D02");
    jTFVD02.setColumns(8);
    jTFVD02.setToolTipText("Unidades (Km/1000)");
    jTFVD02.getAccessibleContext().setAccessibleName("Unidades (Km/1000)");
    jTFVD02.getAccessibleContext().setAccessibleDescription("Unidades (Km/1000)");
    gridBagConstraints3.anchor = GridBagConstraints.WEST;
    gridBagConstraints3.fill = GridBagConstraints.NONE;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 1;
    gridBagConstraints3.gridy = 1;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0.0;
    gridBagConstraints3.weighty = 0.0;
    gridBagConstraints3.insets.bottom = 5;
    gridBagConstraints3.insets.left = 20;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;
    this.getContentPane().add(jTFVD02,gridBagConstraints3);
       
  }                          

  public boolean cargar()
  {
    // The result of tieneContenido is discarded. Only the load result is returned.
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
  	// The dialog may close only when the component list reports no error.
  	if (getError()) return false;

    return true;
  }

  /**
   * Returns the rule engine's string for the key "V3UNI" without converting it.
   */
  public String DameUnidades()
  {

    return FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("V3UNI");
  }

  /**
   * Writes nothing itself. After the error check it only triggers
   * CalculosModulos.calculaActividad("false") and returns true so the dialog can close.
   */
  public boolean accionAceptar()
  {
    if (!puedoSalir())		return false;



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
    restaurarValoresIniciales();
  }

  public void accionConsulta()
  {

  }

  /**
   * Static, so it reads everything from the rule engine rather than from the fields. Every path
   * that completes returns "true".
   */
  public static String calculosVMOD08()
  {
    double fRes=0.0;
    double fVal=0.0;

    IMotor motor= FrameApp.getInstanciaApp().getMotorReglas();
    // A null or "" input entry counts as 0.0.
    if (motor.obtenerPartidaString("V8D01"+getsSufijo()) != null
       && !motor.obtenerPartidaString("V8D01"+getsSufijo()).equals(""))
    {
      fVal=Double.parseDouble(motor.obtenerPartidaString("V8D01"+getsSufijo()));
    }
    else fVal=0.0;

    // Drops the first character of the suffix to build the ID key, so a suffix "_5" would give
    // "ID5". The suffix must be at least one character long, or substring(1, 0) throws
    // StringIndexOutOfBoundsException.
    String sufijo=getsSufijo().substring(1,getsSufijo().length());
    // id stays 0 when the ID entry is null or "".
    int id=0;
    if (motor.obtenerPartidaString("ID"+sufijo) != null
        && !motor.obtenerPartidaString("ID"+sufijo).equals(""))
     {
      id= Integer.parseInt(motor.obtenerPartidaString("ID"+sufijo));
     }
    
    // id 3 or 14 divides by 100 and id 12 divides by 1000, so an input of 2500 gives 25.0 or 2.5.
    // Any other id leaves fRes at 0.0.
    if (id == 3 || id == 14)
    {
      fRes=fVal/100;
    }
    if (id == 12)
    {
      fRes=fVal/1000;
    }

    // trunca is given two decimal places. For example, 1234 under id 12 reaches this call as
    // 1.234.
    fRes=CalculosDatosPrevios.trunca(fRes,2);

    // The double becomes text through Java's default form, such as "2.5". It is stored under the
    // same name jTFVD02 carries.
    motor.establecerPartida("V8D02"+getsSufijo(),""+fRes);

    // A NumberFormatException from either parse leaves the method before this line.
    return "true";
  }


}
