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

/**
 * Panel "Sin actividad" del modelo 310, con el campo de declaración negativa.
 */
public class JPanelM310SinActividad extends JPanelRenta implements AEATcontenedores {

  /** Para identificación en la serialización */
  private static final long   serialVersionUID = 1L;

  /**
   * Lista con los componentes hjos del panel (sus controladores
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  // Declaración
  private JLabel              jLBlabelAncla;
  private JTextPaneRaya       jTPtextpane0;
  private JTextField          jTFI_W1;

  /**
   * Construye un panel y le asigna unas dimensiones acordes con su disposición
   * de objetos. Llama a los inicializadores y pone la ayuda correspondiente.
   */
  public JPanelM310SinActividad() {

    // Failures in building or in setting help are logged and swallowed so the panel can still be
    // built when no application resources are present.
    try {
      // Incializa los componentes
      initComponents();
    } catch(Exception e) {
      AEATLogger.getLogger().warn("Error controlado si estamos en el HerramientasXML" + e);
    }

    // Fixed size is set even if initComponents failed.
    setSize(783, 420);
    // Damos forma a la ayuda
    try {
      establecerAyuda();
    } catch(Exception e) {
      AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
    }
  }

  public void establecerAyuda() {
    try {
      // Meto la ayuda que necesito
      jTFI_W1.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("ingreso1")); // TODO
      AEATHerramientas.initHelp(this);
    } catch(RuntimeException e) {
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
    }
  }

  /**
   * Traduce el panel volviendo a establecer la ayuda
   *
   * @see es.selbezo.pamo.componentes.AEATcontenedores#traducirPanel()
   */
  @Override
public void traducirPanel() {
    // Vuelve a meter la ayuda
    establecerAyuda();
  }

  /**
   * Método donde cargo todas las propiedades necesarias
   */
  public void initComponents() {
    // Especificamos la variable name y title
    this.setName("Modelo310_Sin_Actividad@JPanel_Modelo131_Sin_Act");

    // Client properties are read by the shared component framework; values are kept as strings.
    this.putClientProperty("tamx", "20");
    this.putClientProperty("tamy", "100");

    this.putClientProperty("gestorlistener", "false");
    // Force True;
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("titulopagina", "false");
    this.putClientProperty("indLabel", "37");
    this.putClientProperty("indText", "56");

    // -------------------------------------------------
    // Ancho y posicionado del panel
    // -------------------------------------------------

    // Le pones el layout
    this.setLayout(new GridBagLayout());

    // - el anclaje del subpanel
    java.awt.GridBagConstraints con = new java.awt.GridBagConstraints();
    // - Orientación -
    // - rellenar en exceso... en el eje -
    con.anchor = java.awt.GridBagConstraints.WEST;
    con.fill = java.awt.GridBagConstraints.HORIZONTAL;
    // - anchor
    con.gridheight = 1;
    // gridwidth 0 is GridBagConstraints.RELATIVE.
    con.gridwidth = 0;
    con.gridx = 0;
    con.gridy = 0;
    con.ipadx = 0;
    con.ipady = 0;
    // x y eje
    con.weightx = 1;
    con.weighty = 0;
    // - margenes -
    con.insets.bottom = 5;
    con.insets.left = 25;
    con.insets.right = 25;
    con.insets.top = 5;
    this.setBorder(new javax.swing.border.TitledBorder("Sin actividad"));

    //ETIQUETA ANCLA
    GridBagConstraints grid = new GridBagConstraints();
    this.jLBlabelAncla = new javax.swing.JLabel(" ");
    this.jLBlabelAncla.setName("labelAncla");
    this.jLBlabelAncla.setFocusCycleRoot(false);
    this.jLBlabelAncla.setFocusable(false);
    this.jLBlabelAncla.setRequestFocusEnabled(false);
    this.jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    //- el anclaje del subpanel -
    grid.anchor = GridBagConstraints.CENTER;
    //- Orientación -
    //- rellenar en exceso... en el eje -
    grid.fill = GridBagConstraints.NONE;
    //- anchor
    grid.gridheight = 1;
    // RELATIVE width and gridy 90 put this blank label below the field row; its weighty 1 absorbs
    // spare vertical space so the content stays at the top.
    grid.gridwidth = 0;
    grid.gridx = 0;
    grid.gridy = 90;
    // x y eje
    grid.weightx = 0;
    grid.weighty = 1;
    // - margenes -
    grid.insets.bottom = 0;
    grid.insets.left = 0;
    grid.insets.right = 0;
    grid.insets.top = 10;
    this.add(this.jLBlabelAncla, grid);

    //CAMPO DECLARACION NEGATIVA
    GridBagConstraints grid2 = new GridBagConstraints();
    // creo el objeto jTextField
    this.jTFI_W1 = new JTextField("");
    // damos nombre
    this.jTFI_W1.setName("I_W1");
    // tamańo (columnas)
    this.jTFI_W1.setColumns(2);
    this.jTFI_W1.setToolTipText("Declaración negativa");
    this.jTFI_W1.getAccessibleContext().setAccessibleName("Declaración negativa");
    this.jTFI_W1.getAccessibleContext().setAccessibleDescription("Declaración negativa");
    // - el anclaje del subpanel -
    grid2.anchor = java.awt.GridBagConstraints.WEST;
    // - Orientación -
    // - rellenar en exceso... en el eje -
    grid2.fill = java.awt.GridBagConstraints.NONE;
    // - anchor
    grid2.gridheight = 1;
    grid2.gridwidth = 1;
    grid2.gridx = 0;
    grid2.gridy = 0;
    grid2.ipadx = 0;
    grid2.ipady = 0;
    // x y eje
    grid2.weightx = 0;
    grid2.weighty = 0;
    // - margenes -
    grid2.insets.bottom = 0;
    grid2.insets.left = 0;
    grid2.insets.right = 0;
    grid2.insets.top = 0;
    this.add(this.jTFI_W1, grid2);

    //TEXTO DECLARACION NEGATIVA
    GridBagConstraints grid3 = new GridBagConstraints();
    this.jTPtextpane0 = new JTextPaneRaya();
    this.jTPtextpane0.setFormato(3, false, false);
    this.jTPtextpane0.setName("textpane0");
    this.jTPtextpane0.setText("Sin actividad");
    this.jTPtextpane0.setEditable(false);
    this.jTPtextpane0.setFocusCycleRoot(false);
    this.jTPtextpane0.setFocusable(false);
    this.jTPtextpane0.setRequestFocusEnabled(false);
    this.jTPtextpane0.setOpaque(false);
    this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    // - el anclaje del subpanel -
    grid3.anchor = java.awt.GridBagConstraints.CENTER;
    // - Orientación -
    // - rellenar en exceso... en el eje -
    grid3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    // - anchor
    grid3.gridheight = 1;
    grid3.gridwidth = 1;
    // Column 1, next to the field in column 0, on the same row.
    grid3.gridx = 1;
    grid3.gridy = 0;
    grid3.ipadx = 0;
    grid3.ipady = 0;
    // x y eje
    grid3.weightx = 0;
    grid3.weighty = 0;
    // - margenes -
    grid3.insets.bottom = 0;
    grid3.insets.left = 20; //margen a la izquierda
    grid3.insets.right = 0;
    grid3.insets.top = 0;
    this.add(this.jTPtextpane0, grid3);
  }

  /**
   * Carga los componentes del panel y comprueba si tiene contenido
   *
   * @see es.selbezo.pamo.componentes.AEATcontenedores#cargar()
   */
  @Override
public boolean cargar() {
    // Cargo los datos en pantalla y veo si tiene contenido
    boolean resultado = true;

    // Mete los datos en pantalla
    resultado = mlComponentes.cargar();
    // Comprueba si tiene datos
    tieneContenido();

    return resultado;
  }

  /*
   * @see es.selbezo.pamo.componentes.AEATcontenedores#setInitialFocus()
   */
  @Override
public void setInitialFocus() {
  }

  /*
   * No se cargan valores
   * @see es.selbezo.pamo.componentes.AEATcontenedores#restaurarValoresIniciales()
   */
  @Override
public void restaurarValoresIniciales() {
  }

  /**
   * Devuelve la raiz el identificador de este componente
   *
   * @return Identificador del componente
   */
  public String raiz() {
    return mlComponentes.raiz();
  }

  /**
   * Devuelve el error de este panel y de los hijos que tenga debajo
   *
   * @see es.selbezo.pamo.componentes.AEATcontenedores#getError()
   */
  @Override
public boolean getError() {
    return mlComponentes.getError();
  }

  /**
   * Comprueba si los componentes del panel tienen contenido.
   * @return true si alguno tiene contenido
   */
  @Override
public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }

  public void traducirEspecial() {
  }
}
