/*
 * Builds a fixed Swing form panel for the taxpayer's group-of-entities special regime data: a
 * monthly refund register field, a regime field, a group number with dominant and dependent
 * fields, two yes/no editors and the dominant entity's NIF. The constructor first calls
 * initComponents, which creates every caption and input and places each in its own GridBagLayout
 * cell. Only after that does it attach help topics and the key icon, because the fields are null
 * until then. cargar hands loading to a component list and keeps two flags so that an error
 * message appears only once per run of failed loads. The other methods either return fixed
 * results, delegate to that list, or hand out the input components themselves.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATSinoEdit;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JMensajesProperties;
import es.selbezo.pamo.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Implements AEATcontenedores, so the container code that uses that interface drives this panel
 * through cargar, raiz and the no-op hooks below.
 */
public class JPanelSujetoPasivo1
extends JPanel
implements AEATcontenedores{

  private static final long serialVersionUID = 1L;

  /**
   * Per-instance latch for the error message. It is true when the next failed load should show the
   * message, and false once the message has been shown for the current run of failures.
   */
  private boolean             bPrimeraVez = true;
  /**
   * Static, so all panels of this class share it. cargar overwrites it from its own load result
   * before reading it, so within one call it always reflects that call's outcome.
   */
  private static  boolean     bOverFlow   = true;

  /**
   * Component list that cargar and raiz delegate to; this panel does not read or write field
   * values itself.
   */
  private AEATlistaComponentes mLComponentes = new AEATListaConMotor();

  private JTextPaneRaya
    jTPtextpane1,
    jTPtextpane2;

  private AEATSinoEdit
    aSNTREA;

  private JTextPaneRaya
    jTPtextpane3,
    jTPtextpane4,
    jTPtextpane5;

  private JTextField
    jTFNGRUPO,
    jTFREGE,
    jTFDOMI,
    jTFDEPEN;

  private JLabel
    jLBlabel0;

  private JTextPaneRaya
    jTPtextpane6;

  private JTextField
    jTFNIFDOMI;

  private JTextPaneRaya
    jTPtextpane7;

  private JTextField
    jTFDVRE;

  private JTextPaneRaya
    jTPtextpane8;

  private AEATSinoEdit
    aSNREGEA;

  /**
   * Order matters here: initComponents must run first, since every field used below is created
   * there and would otherwise still be null.
   */
  public JPanelSujetoPasivo1(){
    initComponents();
    // Sets an explicit 783 x 420 pixel size after the layout has been built.
    setSize(783,420);

    // Every input field gets the same help topic page as a client property. These are set before
    // initHelp receives the panel, so they are already in place when it runs.
    jTFNGRUPO.putClientProperty("HELPTOPIC", "datospersonales.htm");
    jTFDEPEN.putClientProperty("HELPTOPIC", "datospersonales.htm");
    jTFDOMI.putClientProperty("HELPTOPIC", "datospersonales.htm");
    jTFREGE.putClientProperty("HELPTOPIC", "datospersonales.htm");
    jTFDVRE.putClientProperty("HELPTOPIC", "datospersonales.htm");
    aSNTREA.putClientProperty("HELPTOPIC", "datospersonales.htm");
    jTFNIFDOMI.putClientProperty("HELPTOPIC", "datospersonales.htm");
    AEATHerramientas.initHelp(this);
    // The label was created with the text "llave" in initComponents; clearing it here leaves only
    // the icon visible.
    jLBlabel0.setText("");
    // The image path is the configured image directory plus the file name. If getResource finds
    // nothing it returns null, and the ImageIcon URL constructor then throws NullPointerException,
    // so the panel cannot be built without that resource.
    jLBlabel0.setIcon(
      new ImageIcon(
      getClass().getResource(Constantes.getDirectorioImagenes() + "llave2.gif")));
  }

  /**
   * Creates and places every component. Placement comes only from each GridBagConstraints, not
   * from the order of add calls. Rows used, top to bottom: 1 is the refund register, 2 the regime
   * heading, 3 and 4 the group block, 5 TREA, 6 the dominant NIF, 7 REGEA. Column 0 holds the
   * captions and column 1 the inputs.
   */
  private void initComponents (){

    // The component name is the class name with a leading "@". Any code that finds this panel by
    // name depends on that exact string.
    this.setName("@JPanelSujetoPasivo1" );

    // These layout and behaviour settings are stored only as string client properties; they take
    // effect only through code that reads them back with getClientProperty.
    this.putClientProperty("tamx", "5");
    this.putClientProperty("tamy", "8");
    this.putClientProperty("gestorlistener", "false");
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("titulopagina", "false" );
    this.putClientProperty("indLabel", "1" );
    this.putClientProperty("indText", "9");


    // With every weightx and weighty left at 0.0, GridBagLayout gives extra space to no cell and
    // keeps the whole grid at its preferred size, centred in the panel.
    this.setLayout( new GridBagLayout() );

    GridBagConstraints c = new GridBagConstraints();
    // Captions are JTextPaneRaya panes instead of JLabels. Each one is made read-only, unfocusable
    // and transparent, so it shows only text and the panel background shows through.
    jTPtextpane1 = new  JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true);
    jTPtextpane1.setName( "textpane1" );
    jTPtextpane1.setText( "Régimen especial del grupo de entidades en algún período del ejercicio");
    jTPtextpane1.setEditable( false );
    jTPtextpane1.setFocusCycleRoot( false );
    jTPtextpane1.setFocusable( false );
    jTPtextpane1.setRequestFocusEnabled( false );
    jTPtextpane1.setOpaque( false );
    // Turning off verify-input-when-focus-target means that giving this pane focus never triggers
    // the focus owner's InputVerifier.
    jTPtextpane1.setVerifyInputWhenFocusTarget( false );

    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridheight = 1;
    c.gridwidth = 1;
    c.gridx = 0;
    c.gridy = 2;
    // ipadx 20 makes the caption 20 pixels wider than its preferred width. The other captions in
    // column 0 do the same, except the refund register caption in row 1, which uses 0.
    c.ipadx = 20;
    c.ipady = 0;
    c.weightx = 0.0D;
    c.weighty = 0.0D;
    c.insets.bottom = 0;
    c.insets.left = 0;
    c.insets.right = 0;
    // A top inset of 10 puts a 10 pixel gap above row 2, separating the regime heading from the
    // refund register row. The REGE field in the same row uses the same inset so both cells line
    // up.
    c.insets.top = 10;

    this.add( jTPtextpane1 , c );

    GridBagConstraints c1 = new GridBagConstraints();
    jTPtextpane2 = new  JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true);
    jTPtextpane2.setName( "textpane2" );
    jTPtextpane2.setText( "Tipo régimen especial aplicable: Art. 163 sexies.cinco (Sí/No)");
    jTPtextpane2.setEditable( false );
    jTPtextpane2.setFocusCycleRoot( false );
    jTPtextpane2.setFocusable( false );
    jTPtextpane2.setRequestFocusEnabled( false );
    jTPtextpane2.setOpaque( false );
    jTPtextpane2.setVerifyInputWhenFocusTarget( false );

    c1.anchor = GridBagConstraints.WEST;
    c1.fill = GridBagConstraints.HORIZONTAL;
    c1.gridheight = 1;
    c1.gridwidth = 1;
    c1.gridx = 0;
    c1.gridy = 5;
    c1.ipadx = 20;
    c1.ipady = 0;
    c1.weightx = 0.0D;
    c1.weighty = 0.0D;
    c1.insets.bottom = 0;
    // A left inset of 50 indents this caption under the regime heading in row 2. The group number,
    // NIF and REGEA captions use the same 50 pixel indent to show they belong to that heading.
    c1.insets.left = 50;
    c1.insets.right = 0;
    c1.insets.top = 0;

    this.add( jTPtextpane2 , c1 );

    GridBagConstraints c2 = new GridBagConstraints();
    // Yes/no editor for the 163 sexies.cinco choice; it sits in column 1 of row 5, next to its
    // caption.
    aSNTREA = new AEATSinoEdit();
    aSNTREA.setName( "TREA" );
    // The tooltip, accessible name and accessible description all repeat the full context path, so
    // a screen reader hears the whole question and not just its last part.
    aSNTREA.setToolTipText("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio. Tipo régimen especial aplicable: Art. 163 sexies.cinco (Si/No)");
    aSNTREA.getAccessibleContext().setAccessibleName("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio. Tipo régimen especial aplicable: Art. 163 sexies.cinco (Si/No)" );
    aSNTREA.getAccessibleContext().setAccessibleDescription("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio. Tipo régimen especial aplicable: Art. 163 sexies.cinco (Si/No)" );

    c2.anchor = GridBagConstraints.WEST;
    c2.fill = GridBagConstraints.NONE;
    c2.gridheight = 1;
    c2.gridwidth = 1;
    c2.gridx = 1;
    c2.gridy = 5;
    c2.ipadx = 0;
    c2.ipady = 0;
    c2.weightx = 0.0D;
    c2.weighty = 0.0D;
    c2.insets.bottom = 0;
    c2.insets.left = 0;
    c2.insets.right = 0;
    c2.insets.top = 0;

    this.add( aSNTREA , c2 );

    GridBagConstraints c3 = new GridBagConstraints();
    jTPtextpane3 = new  JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, true);
    jTPtextpane3.setName( "textpane3" );
    jTPtextpane3.setText( "Nº Grupo");
    jTPtextpane3.setEditable( false );
    jTPtextpane3.setFocusCycleRoot( false );
    jTPtextpane3.setFocusable( false );
    jTPtextpane3.setRequestFocusEnabled( false );
    jTPtextpane3.setOpaque( false );
    jTPtextpane3.setVerifyInputWhenFocusTarget( false );

    c3.anchor = GridBagConstraints.CENTER;
    c3.fill = GridBagConstraints.HORIZONTAL;
    // The group number caption spans rows 3 and 4, which keeps it level with the pair of dominant
    // and dependent rows to its right.
    c3.gridheight = 2;
    c3.gridwidth = 1;
    c3.gridx = 0;
    c3.gridy = 3;
    c3.ipadx = 20;
    c3.ipady = 0;
    c3.weightx = 0.0D;
    c3.weighty = 0.0D;
    c3.insets.bottom = 0;
    c3.insets.left = 50;
    c3.insets.right = 0;
    c3.insets.top = 0;

    this.add( jTPtextpane3 , c3 );

    GridBagConstraints c4 = new GridBagConstraints();
    jTPtextpane4 = new  JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, true);
    jTPtextpane4.setName( "textpane4" );
    jTPtextpane4.setText( "Dominante");
    jTPtextpane4.setEditable( false );
    jTPtextpane4.setFocusCycleRoot( false );
    jTPtextpane4.setFocusable( false );
    jTPtextpane4.setRequestFocusEnabled( false );
    jTPtextpane4.setOpaque( false );
    jTPtextpane4.setVerifyInputWhenFocusTarget( false );

    c4.anchor = GridBagConstraints.CENTER;
    c4.fill = GridBagConstraints.HORIZONTAL;
    c4.gridheight = 1;
    c4.gridwidth = 1;
    // The dominant and dependent captions sit in column 3 and their fields in column 4. This forms
    // a second label/field pair to the right of the group number and the key icon.
    c4.gridx = 3;
    c4.gridy = 3;
    c4.ipadx = 20;
    c4.ipady = 0;
    c4.weightx = 0.0D;
    c4.weighty = 0.0D;
    c4.insets.bottom = 0;
    c4.insets.left = 0;
    c4.insets.right = 0;
    c4.insets.top = 0;

    this.add( jTPtextpane4 , c4 );

    GridBagConstraints c5 = new GridBagConstraints();
    jTPtextpane5 = new  JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, true);
    jTPtextpane5.setName( "textpane5" );
    jTPtextpane5.setText( "Dependiente");
    jTPtextpane5.setEditable( false );
    jTPtextpane5.setFocusCycleRoot( false );
    jTPtextpane5.setFocusable( false );
    jTPtextpane5.setRequestFocusEnabled( false );
    jTPtextpane5.setOpaque( false );
    jTPtextpane5.setVerifyInputWhenFocusTarget( false );

    c5.anchor = GridBagConstraints.CENTER;
    c5.fill = GridBagConstraints.HORIZONTAL;
    c5.gridheight = 1;
    c5.gridwidth = 1;
    c5.gridx = 3;
    c5.gridy = 4;
    c5.ipadx = 20;
    c5.ipady = 0;
    c5.weightx = 0.0D;
    c5.weighty = 0.0D;
    c5.insets.bottom = 0;
    c5.insets.left = 0;
    c5.insets.right = 0;
    c5.insets.top = 0;

    this.add( jTPtextpane5 , c5 );

    GridBagConstraints c6 = new GridBagConstraints();
    // Component names such as "NGRUPO" and "REGE" match the suffixes of the field names. Any code
    // that looks up components by name relies on these exact strings.
    jTFNGRUPO = new JTextField( "" );
    jTFNGRUPO.setName("NGRUPO");
    // Seven columns gives a field sized for about seven average characters. The single-character
    // fields below use 1, and the NIF field uses 8.
    jTFNGRUPO.setColumns( 7 );
    jTFNGRUPO.setToolTipText("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio. Nº Grupo");
    jTFNGRUPO.getAccessibleContext().setAccessibleName("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio. Nº Grupo");
    jTFNGRUPO.getAccessibleContext().setAccessibleDescription("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio. Nº Grupo");

    c6.anchor = GridBagConstraints.WEST;
    c6.fill = GridBagConstraints.NONE;
    // Spans rows 3 and 4 like its caption. With fill NONE and anchor WEST, the field keeps its
    // preferred height and sits vertically centred, pressed to the left of the tall cell.
    c6.gridheight = 2;
    c6.gridwidth = 1;
    c6.gridx = 1;
    c6.gridy = 3;
    c6.ipadx = 0;
    c6.ipady = 0;
    c6.weightx = 0.0D;
    c6.weighty = 0.0D;
    c6.insets.bottom = 0;
    c6.insets.left = 0;
    c6.insets.right = 0;
    c6.insets.top = 0;

    this.add( jTFNGRUPO , c6 );

    GridBagConstraints c7 = new GridBagConstraints();
    jTFREGE = new JTextField( "" );
    jTFREGE.setName("REGE");
    jTFREGE.setColumns( 1 );
    jTFREGE.setToolTipText("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio");
    jTFREGE.getAccessibleContext().setAccessibleName("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio");
    jTFREGE.getAccessibleContext().setAccessibleDescription("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio");

    c7.anchor = GridBagConstraints.WEST;
    c7.fill = GridBagConstraints.NONE;
    c7.gridheight = 1;
    c7.gridwidth = 1;
    c7.gridx = 1;
    c7.gridy = 2;
    // With only one column, the field gets 2 extra pixels of width so a single character is not
    // clipped.
    c7.ipadx = 2;
    c7.ipady = 0;
    c7.weightx = 0.0D;
    c7.weighty = 0.0D;
    c7.insets.bottom = 0;
    c7.insets.left = 0;
    c7.insets.right = 0;
    c7.insets.top = 10;

    this.add( jTFREGE , c7 );

    GridBagConstraints c8 = new GridBagConstraints();
    jTFDOMI = new JTextField( "" );
    jTFDOMI.setName("DOMI");
    jTFDOMI.setColumns( 1 );
    jTFDOMI.setToolTipText("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio. Dominante");
    jTFDOMI.getAccessibleContext().setAccessibleName("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio. Dominante");
    jTFDOMI.getAccessibleContext().setAccessibleDescription("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio. Dominante");

    c8.anchor = GridBagConstraints.WEST;
    c8.fill = GridBagConstraints.NONE;
    c8.gridheight = 1;
    c8.gridwidth = 1;
    c8.gridx = 4;
    c8.gridy = 3;
    c8.ipadx = 2;
    c8.ipady = 0;
    c8.weightx = 0.0D;
    c8.weighty = 0.0D;
    c8.insets.bottom = 0;
    c8.insets.left = 0;
    c8.insets.right = 0;
    c8.insets.top = 0;

    this.add( jTFDOMI , c8 );

    GridBagConstraints c9 = new GridBagConstraints();
    jTFDEPEN = new JTextField( "" );
    jTFDEPEN.setName("DEPEN");
    jTFDEPEN.setColumns( 1 );
    jTFDEPEN.setToolTipText("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio. Dependiente");
    jTFDEPEN.getAccessibleContext().setAccessibleName("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio. Dependiente");
    jTFDEPEN.getAccessibleContext().setAccessibleDescription("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio. Dependiente");

    c9.anchor = GridBagConstraints.WEST;
    c9.fill = GridBagConstraints.NONE;
    c9.gridheight = 1;
    c9.gridwidth = 1;
    c9.gridx = 4;
    c9.gridy = 4;
    c9.ipadx = 2;
    c9.ipady = 0;
    c9.weightx = 0.0D;
    c9.weighty = 0.0D;
    c9.insets.bottom = 0;
    c9.insets.left = 0;
    c9.insets.right = 0;
    c9.insets.top = 0;

    this.add( jTFDEPEN , c9 );

    GridBagConstraints c10 = new GridBagConstraints();
    // The initial text "llave" is replaced by an icon in the constructor. Column 2 holds only this
    // label, between the group number field and the dominant/dependent captions.
    jLBlabel0 = new JLabel( "llave" );
    jLBlabel0.setName("label0");
    jLBlabel0.setFocusCycleRoot( false );
    jLBlabel0.setFocusable( false );
    jLBlabel0.setRequestFocusEnabled( false );
    jLBlabel0.setVerifyInputWhenFocusTarget( false );

    c10.anchor = GridBagConstraints.EAST;
    // fill VERTICAL lets the icon cell stretch over both rows 3 and 4. The left inset of 10
    // separates it from the group number field.
    c10.fill = GridBagConstraints.VERTICAL;
    c10.gridheight = 2;
    c10.gridwidth = 1;
    c10.gridx = 2;
    c10.gridy = 3;
    c10.ipadx = 0;
    c10.ipady = 0;
    c10.weightx = 0.0D;
    c10.weighty = 0.0D;
    c10.insets.bottom = 0;
    c10.insets.left = 10;
    c10.insets.right = 0;
    c10.insets.top = 0;

    this.add( jLBlabel0 , c10 );

    GridBagConstraints c11 = new GridBagConstraints();
    jTPtextpane6 = new  JTextPaneRaya();
    jTPtextpane6.setFormato(0, false, true);
    jTPtextpane6.setName( "textpane6" );
    jTPtextpane6.setText( "NIF entidad dominante");
    jTPtextpane6.setEditable( false );
    jTPtextpane6.setFocusCycleRoot( false );
    jTPtextpane6.setFocusable( false );
    jTPtextpane6.setRequestFocusEnabled( false );
    jTPtextpane6.setOpaque( false );
    jTPtextpane6.setVerifyInputWhenFocusTarget( false );

    c11.anchor = GridBagConstraints.WEST;
    c11.fill = GridBagConstraints.HORIZONTAL;
    c11.gridheight = 1;
    c11.gridwidth = 1;
    c11.gridx = 0;
    c11.gridy = 6;
    c11.ipadx = 20;
    c11.ipady = 0;
    c11.weightx = 0.0D;
    c11.weighty = 0.0D;
    c11.insets.bottom = 0;
    c11.insets.left = 50;
    c11.insets.right = 0;
    c11.insets.top = 0;

    this.add( jTPtextpane6 , c11 );

    GridBagConstraints c12 = new GridBagConstraints();
    jTFNIFDOMI = new JTextField( "" );
    jTFNIFDOMI.setName("NIFDOMI");
    jTFNIFDOMI.setColumns( 8 );
    jTFNIFDOMI.setToolTipText("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio. NIF entidad dominante");
    jTFNIFDOMI.getAccessibleContext().setAccessibleName("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio. NIF entidad dominante");
    jTFNIFDOMI.getAccessibleContext().setAccessibleDescription("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio. NIF entidad dominante");

    c12.anchor = GridBagConstraints.WEST;
    c12.fill = GridBagConstraints.NONE;
    c12.gridheight = 1;
    // gridwidth 2 lets the wider NIF field extend into column 2 as well. Otherwise it would widen
    // column 1 for every row.
    c12.gridwidth = 2;
    c12.gridx = 1;
    c12.gridy = 6;
    c12.ipadx = 0;
    c12.ipady = 0;
    c12.weightx = 0.0D;
    c12.weighty = 0.0D;
    c12.insets.bottom = 0;
    c12.insets.left = 0;
    c12.insets.right = 0;
    c12.insets.top = 0;

    this.add( jTFNIFDOMI , c12 );

    GridBagConstraints c13 = new GridBagConstraints();
    jTPtextpane7 = new  JTextPaneRaya();
    jTPtextpane7.setFormato(0, false, true);
    jTPtextpane7.setName( "textpane7" );
    jTPtextpane7.setText( "Registro de devolución mensual");
    jTPtextpane7.setEditable( false );
    jTPtextpane7.setFocusCycleRoot( false );
    jTPtextpane7.setFocusable( false );
    jTPtextpane7.setRequestFocusEnabled( false );
    jTPtextpane7.setOpaque( false );
    jTPtextpane7.setVerifyInputWhenFocusTarget( false );

    c13.anchor = GridBagConstraints.WEST;
    c13.fill = GridBagConstraints.HORIZONTAL;
    c13.gridheight = 1;
    c13.gridwidth = 1;
    c13.gridx = 0;
    // Row 1 is the top row in use; row 0 holds no component and so takes up no height. This
    // caption has no ipadx or left inset, the same as the row 2 heading.
    c13.gridy = 1;
    c13.ipadx = 0;
    c13.ipady = 0;
    c13.weightx = 0.0D;
    c13.weighty = 0.0D;
    c13.insets.bottom = 0;
    c13.insets.left = 0;
    c13.insets.right = 0;
    c13.insets.top = 10;

    this.add( jTPtextpane7 , c13 );

    GridBagConstraints c14 = new GridBagConstraints();
    jTFDVRE = new JTextField( "" );
    jTFDVRE.setName("DVRE");
    jTFDVRE.setColumns( 1 );
    jTFDVRE.setToolTipText("Sujeto pasivo. Registro de devolución mensual");
    jTFDVRE.getAccessibleContext().setAccessibleName("Sujeto pasivo. Registro de devolución mensual");
    jTFDVRE.getAccessibleContext().setAccessibleDescription("Sujeto pasivo. Registro de devolución mensual");

    c14.anchor = GridBagConstraints.WEST;
    c14.fill = GridBagConstraints.NONE;
    c14.gridheight = 1;
    c14.gridwidth = 1;
    c14.gridx = 1;
    c14.gridy = 1;
    c14.ipadx = 2;
    c14.ipady = 0;
    c14.weightx = 0.0D;
    c14.weighty = 0.0D;
    c14.insets.bottom = 0;
    c14.insets.left = 0;
    c14.insets.right = 0;
    // Matches the 10 pixel top inset of the row 1 caption so the field lines up with its caption.
    c14.insets.top = 10;

    this.add( jTFDVRE , c14 );

    GridBagConstraints c15 = new GridBagConstraints();
    jTPtextpane8 = new  JTextPaneRaya();
    jTPtextpane8.setFormato(0, false, true);
    jTPtextpane8.setName( "textpane8" );
    jTPtextpane8.setText( "¿La autoliquidación del último período corresponde al régimen especial del grupo de entidades? (Sí/No)");
    jTPtextpane8.setEditable( false );
    jTPtextpane8.setFocusCycleRoot( false );
    jTPtextpane8.setFocusable( false );
    jTPtextpane8.setRequestFocusEnabled( false );
    jTPtextpane8.setOpaque( false );
    jTPtextpane8.setVerifyInputWhenFocusTarget( false );

    c15.anchor = GridBagConstraints.WEST;
    c15.fill = GridBagConstraints.HORIZONTAL;
    c15.gridheight = 1;
    c15.gridwidth = 1;
    c15.gridx = 0;
    c15.gridy = 7;
    c15.ipadx = 20;
    c15.ipady = 0;
    c15.weightx = 0.0D;
    c15.weighty = 0.0D;
    c15.insets.bottom = 0;
    c15.insets.left = 50;
    c15.insets.right = 0;
    c15.insets.top = 0;

    this.add( jTPtextpane8 , c15 );

    GridBagConstraints c16 = new GridBagConstraints();
    // The second yes/no editor, in column 1 of row 7, answers the question in the caption beside
    // it.
    aSNREGEA = new AEATSinoEdit();
    aSNREGEA.setName("REGEA");
    aSNREGEA.setToolTipText("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio. La autoliquidación del último período corresponde al régimen especial del grupo de entidades (Si/No)");
    aSNREGEA.getAccessibleContext().setAccessibleName("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio. La autoliquidación del último período corresponde al régimen especial del grupo de entidades (Si/No)");
    aSNREGEA.getAccessibleContext().setAccessibleDescription("Sujeto pasivo. Régimen especial del grupo de entidades en algún período del ejercicio. La autoliquidación del último período corresponde al régimen especial del grupo de entidades (Si/No)");

    c16.anchor = GridBagConstraints.WEST;
    c16.fill = GridBagConstraints.NONE;
    c16.gridheight = 1;
    c16.gridwidth = 1;
    c16.gridx = 1;
    c16.gridy = 7;
    c16.ipadx = 0;
    c16.ipady = 0;
    c16.weightx = 0.0D;
    c16.weighty = 0.0D;
    c16.insets.bottom = 0;
    c16.insets.left = 0;
    c16.insets.right = 0;
    c16.insets.top = 0;

    this.add( aSNREGEA , c16 );
  }


  /**
   * Returns the component list's load result unchanged. The flags only decide whether to show
   * message WIN032 as an error. For example, calls that yield false, false, true, false show the
   * message on the first and fourth calls only: the second is suppressed, and the true result
   * re-arms the latch.
   */
  public boolean cargar(){
      boolean retorno = mLComponentes.cargar();

      // Records this call's outcome in the shared flag before the message logic reads it.
      if(!retorno) bOverFlow = true;
      else bOverFlow = false;

      // El mensaje de desbordamiento solo se muestra una vez hasta la siguiente carga correcta
      if(bOverFlow && bPrimeraVez){
        bPrimeraVez = false;
        new JMensajesProperties("WIN032",JMensajesProperties.ERROR).muestraMensaje();
      }
      // A successful load re-arms the latch, so the next failure shows the message again.
      if(!bOverFlow) bPrimeraVez = true;

    return retorno;
  }

  /**
   * Always reports no content, whatever the fields hold.
   */
  public boolean tieneContenido() {        return false;  };
  /**
   * No-op implementations: this panel sets no initial focus and restores no initial values itself.
   */
  public void setInitialFocus() {};
  public void restaurarValoresIniciales() {};
  /**
   * Delegates to the component list, so the value comes entirely from AEATListaConMotor.
   */
  public String raiz() {return mLComponentes.raiz();}

  /**
   * The getters return the live components, not copies, so callers can read or change field values
   * and properties directly.
   */
  public AEATSinoEdit getSNTREA()         { return aSNTREA; }
  public JTextField getjTFNGRUPO()        { return jTFNGRUPO; }
  public JTextField getjTFREGE()          { return jTFREGE; }
  public JTextField getjTFDOMI()          { return jTFDOMI; }
  public JTextField getjTFDEPEN()         { return jTFDEPEN; }
  public JTextField getjTFNIFDOMI()       { return jTFNIFDOMI; }
  public JTextField getjTFDVRE()          { return jTFDVRE; }
  public AEATSinoEdit getSNREGEA()        { return aSNREGEA; }
  /**
   * Always reports no error; the panel keeps no error state of its own.
   */
  public boolean getError() {return false;}
}
