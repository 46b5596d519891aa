package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.AEATmotorCtrlDocument;
import es.selbezo.pamo.componentes.JPanelRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

/**
 * Panel que representa otros datos de la declaración.
 */
public class JPanelM310Resto extends JPanelRenta implements AEATcontenedores {

  /** Para identificación en la serialización */
  static final long          serialVersionUID = 0L;

  /**
   * Lista con los componentes hjos del panel (sus controladores
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  // ///////////////////////////////////////////////
  // VARIABLES GENERADAS AUTOMATICAMENTE
  // ///////////////////////////////////////////////
  private JPanelM310Compensacion jPanel1;
  private JPanelM310SinActividad jPanel2;
  private JPanelM310Ingreso      jPanel3;
  private JPanelM310Complementaria jPanel4;

  private JPanelM310Firma        jPanel5;

  /**
   * Construye un panel y le asigna unas dimensiones acordes con su disposición
   * de objetos y con los datos de liquidación mostrados. Llama a los
   * inicializadores, pone los listener y la ayuda correspondiente.
   */
  public JPanelM310Resto() {

    // Incializa los componentes
    initComponents();
    // Runs after initComponents, which sets the GridBagLayout; the constraints added here only
    // take effect under that layout.
    initResComponents();

    setSize(824, 837);
    // Mete la ayuda
    AEATHerramientas.initHelp(this);
    // Annade los compononetes que contiene este panel
    mlComponentes.contenedor(jPanel1);
    // Every sub-panel is registered here, so error checks, loading and content checks reach all
    // five through mlComponentes.
    mlComponentes.contenedor(jPanel2);
    mlComponentes.contenedor(jPanel3);
    mlComponentes.contenedor(jPanel4);
    mlComponentes.contenedor(jPanel5);

    // Runs last, once all sub-panels exist and are registered with mlComponentes.
    AEATmotorCtrlDocument.annadirDocument(this);
  }

  /*
   * Inicializa el panel con los elementos definidos en esta clase
   */
  private void initResComponents() {

    // Compensación
    jPanel1 = new JPanelM310Compensacion();
    // Grid is two columns: Compensación (0,0) and Sin actividad (0,1) on the left, Ingreso on the
    // right spanning both rows, then Complementaria and Firma full width below.
    GridBagConstraints c = new GridBagConstraints();
    c.ipadx = 25;
    c.gridx = 0;
    c.gridy = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new java.awt.Insets(5, 5, 5, 5);
    this.add(jPanel1, c);
    // Sin actividad
    jPanel2 = new JPanelM310SinActividad();
    // Insets are zero top and bottom so this block sits tight under Compensación in the same
    // column.
    GridBagConstraints c4 = new GridBagConstraints();
    c4.gridx = 0;
    c4.gridy = 1;
    c4.fill = GridBagConstraints.HORIZONTAL;
    c4.insets = new java.awt.Insets(0, 5, 0, 5);
    this.add(jPanel2, c4);
    // Ingreso
    jPanel3 = new JPanelM310Ingreso();
    GridBagConstraints c2 = new GridBagConstraints();
    c2.gridx = 1;
    c2.gridy = 0;
    // Spans rows 0 and 1 so Ingreso is as tall as the two left blocks together.
    c2.gridheight = 2;
    c2.fill = GridBagConstraints.HORIZONTAL;
    c2.insets = new java.awt.Insets(5, 5, 0, 5);
    this.add(jPanel3, c2);
    // Complementaria
    jPanel4 = new JPanelM310Complementaria();
    GridBagConstraints c3 = new GridBagConstraints();
    c3.gridx = 0;
    c3.gridy = 2;
    // Spans both columns, under the left and right blocks.
    c3.gridwidth = 2;
    c3.fill = GridBagConstraints.HORIZONTAL;
    c3.insets = new java.awt.Insets(5, 5, 0, 5);
    this.add(jPanel4, c3);
    // Firma
    jPanel5 = new JPanelM310Firma();
    GridBagConstraints c5 = new GridBagConstraints();
    c5.gridx = 0;
    c5.gridy = 3;
    c5.gridwidth = 2;
    c5.fill = GridBagConstraints.HORIZONTAL;
    c5.insets = new java.awt.Insets(5, 5, 0, 5);
    this.add(jPanel5, c5);

  }

  /**
   * Traduce el panel de forma que propaga la llamada a todos los hijos
   *
   * @see es.selbezo.pamo.componentes.AEATcontenedores#traducirPanel()
   */
  @Override
public void traducirPanel() {
    // Calls each child directly rather than going through mlComponentes; a new child must be added
    // here as well.
    jPanel1.traducirPanel();
    jPanel2.traducirPanel();
    jPanel3.traducirPanel();
    jPanel4.traducirPanel();
    jPanel5.traducirPanel();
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
   * No hace nada.
   * @see es.selbezo.pamo.componentes.AEATcontenedores#restaurarValoresIniciales()
   */
  @Override
public void restaurarValoresIniciales() {
  }

  /**
   * Método donde cargo todas las propiedades necesarias
   */
  private void initComponents() {
    // Especificamos la variable name y title
    this.setName("Liquidación 310 (continuación)@JPanelM310Resto");
    this.putClientProperty("tamx", "3");
    this.putClientProperty("tamy", "3");
    this.putClientProperty("gestorlistener", "false");
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("titulopagina", "false");
    this.putClientProperty("indLabel", "0");
    this.putClientProperty("indText", "0");

    // -------------------------------------------------
    // Ancho y posicionado del panel
    // -------------------------------------------------
    this.setBorder(new javax.swing.border.TitledBorder(""));
    // Le pones el layout
    this.setLayout(new GridBagLayout());
  }

  /**
   * Devuelve el error de este panle y de los hijos que tenga debajo
   *
   * @see es.selbezo.pamo.componentes.AEATcontenedores#getError()
   */
  @Override
public boolean getError() {
    return mlComponentes.getError();
  }

  /**
   * Comprueba si tiene contenido tanto él camo los hijos de él
   *
   * @see es.selbezo.pamo.componentes.AEATcontenedores#tieneContenido()
   */
  @Override
public boolean tieneContenido() {
    // Stores the aggregated result so isTieneDatos reflects the children after each check.
    setTieneDatos(mlComponentes.tieneContenido());
    return isTieneDatos();
  }

  /**
   * Carga todos los componentes del panel.
   *
   * @see es.selbezo.pamo.componentes.AEATcontenedores#cargar()
   */
  @Override
public boolean cargar() {
    // Cargo los datos en pantalla y veo si tiene contenido
    boolean resultado = true;
    // Mete los datos en pantalla
    mlComponentes.cargar();
    // Comprueba si tiene datos
    tieneContenido();

    // Always true: the result of mlComponentes.cargar is ignored here, unlike in
    // JPanelM310SinActividad.
    return resultado;
  }

  /*
   * @see es.selbezo.pamo.componentes.AEATcontenedores#setInitialFocus()
   */
  @Override
public void setInitialFocus() {
    // Focus always starts in the Compensación block.
    jPanel1.setInitialFocus();
  }

}
