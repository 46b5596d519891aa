package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.JHyperlink;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Panel usado en el generador de presentación telemática. Su misión es que el usuario obtenga ciertas 
 * opciones de impresión del fichero telemático.
 */
public class JPanelPresTelematica extends JPanel {

  /**
   * Número de identificación de esta clase
   */
  private static final long serialVersionUID = 1L;

  /**
   * Panel usado en esta clase de ventana de diálogo
   */
  private JPanel panel = new JPanel();

  /**
   * JCheckBox de selección de imprimir el fichero
   */
  private JCheckBox jCB1 = new JCheckBox();

  /**
   * JCheckBox de selección de realizar la presentación inmediata
   */
  private JCheckBox jCB2 = new JCheckBox();

  /**
   * Dimensión preferida del panel
   */
  private Dimension dim = new Dimension(700, 300);

  /**
   * Botón de acceso a la página web de la AEAT
   */
  private JButton jButtonAEAT = null;

  /**
   * Constructor que crear un panel con opciones de impresión.
   */
  public JPanelPresTelematica() {

    //    Define el panel
    panel.setLayout(new GridBagLayout());

    //jCB1
    jCB1.setName("jCB1");
    // Empty tooltip and accessible texts; the visible label comes from setText below.
    jCB1.setToolTipText("");
    jCB1.getAccessibleContext().setAccessibleName("");
    jCB1.getAccessibleContext().setAccessibleDescription("");
    //TODO debe ser valorX directo
    jCB1.setText("Imprimir copia en papel");

    //jCB2
    jCB2.setName("jCB2");
    jCB2.setToolTipText("");
    jCB2.getAccessibleContext().setAccessibleName("");
    jCB2.getAccessibleContext().setAccessibleDescription("");
    //TODO debe ser valorX directo
    jCB2.setText("Realizar la presentación inmediata");

    //jTP1
    javax.swing.JTextPane jTP1 = new javax.swing.JTextPane();
    jTP1.setName("jTP1");
    jTP1.setEditable(false);
    jTP1.setFocusCycleRoot(false);
    jTP1.setFocusable(false);
    jTP1.setPreferredSize(null);
    jTP1.setRequestFocusEnabled(false);
    jTP1.setVerifyInputWhenFocusTarget(false);
    jTP1.setAutoscrolls(false);
    jTP1.setOpaque(false);
    jTP1.setText("Se va a generar un fichero con los datos de la declaración seleccionada, para su presentación vía Internet.");

    //jTP1_2
    javax.swing.JTextPane jTP1_2 = new javax.swing.JTextPane();
    // Shares the name "jTP1" with the first text pane.
    jTP1_2.setName("jTP1");
    jTP1_2.setEditable(false);
    jTP1_2.setFocusCycleRoot(false);
    jTP1_2.setFocusable(false);
    jTP1_2.setPreferredSize(null);
    jTP1_2.setRequestFocusEnabled(false);
    jTP1_2.setVerifyInputWhenFocusTarget(false);
    jTP1_2.setAutoscrolls(false);
    jTP1_2.setOpaque(false);
    // The path text depends on the operating system; see getDirectorio.
    jTP1_2.setText("Para la presentación telemática debe generar el fichero en: " + getDirectorio() + " o en alguno de sus subdirectorios (sin distinción entre mayúsculas y minúsculas).");
    jTP1_2.setForeground(Color.blue);

    //jTP2
    javax.swing.JTextPane jTP2 = new javax.swing.JTextPane();
    jTP2.setName("jTP2");
    jTP2.setEditable(false);
    jTP2.setFocusCycleRoot(false);
    jTP2.setFocusable(false);
    jTP2.setPreferredSize(null);
    jTP2.setRequestFocusEnabled(false);
    jTP2.setVerifyInputWhenFocusTarget(false);
    jTP2.setAutoscrolls(false);
    jTP2.setOpaque(false);
    jTP2.setText("Si usted selecciona la opción Realizar la presentación inmediata el programa iniciará a continuación la comunicación con la sede de la AEAT en Internet, para completar su presentación oficial de la declaración por vía telemática, siempre que disponga de un acceso a Internet.");

    //jTP3
    javax.swing.JTextPane jTP3 = new javax.swing.JTextPane();
    jTP3.setName("jTP3");
    jTP3.setEditable(false);
    jTP3.setFocusCycleRoot(false);
    jTP3.setFocusable(false);
    jTP3.setPreferredSize(null);
    jTP3.setRequestFocusEnabled(false);
    jTP3.setVerifyInputWhenFocusTarget(false);
    jTP3.setAutoscrolls(false);
    jTP3.setOpaque(false);
    jTP3.setText("Si no selecciona la opción Realizar la presentación inmediata, podrá posteriormente transmitir dicho fichero  a la sede de la AEAT, utilizando para ello la opción contemplada al efecto en dicha página web (http://www.agenciatributaria.es).");

    //jTP4
    javax.swing.JTextPane jTP4 = new javax.swing.JTextPane();
    jTP4.setName("jTP4");
    jTP4.setEditable(false);
    jTP4.setFocusCycleRoot(false);
    jTP4.setFocusable(false);
    jTP4.setPreferredSize(null);
    jTP4.setRequestFocusEnabled(false);
    jTP4.setVerifyInputWhenFocusTarget(false);
    jTP4.setAutoscrolls(false);
    jTP4.setOpaque(false);
    jTP4.setText("En ese procedimiento deberá facilitar el nombre del fichero que ahora está generando.");

    //jTP5
    javax.swing.JTextPane jTP5 = new javax.swing.JTextPane();
    jTP5.setName("jTP5");
    jTP5.setEditable(false);
    jTP5.setFocusCycleRoot(false);
    jTP5.setFocusable(false);
    jTP5.setPreferredSize(null);
    jTP5.setRequestFocusEnabled(false);
    jTP5.setVerifyInputWhenFocusTarget(false);
    jTP5.setAutoscrolls(false);
    jTP5.setOpaque(false);
    jTP5.setText("Para obtener más información, acceda a la página principal de la Agencia Tributaria, en la dirección");

    //GridBagConstraints
    GridBagConstraints constraints = new GridBagConstraints();
    // One constraints object is reused for every component, so each later add inherits every field
    // not reset in between.
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.anchor = GridBagConstraints.WEST;

    //panel.add(jCB1)
    constraints.gridx = 0;
    constraints.gridy = 0;
    // Checkboxes get a left inset only; text rows from row 1 onward add a right inset of 10.
    constraints.insets = new Insets(0, 10, 0, 0);

    panel.add(jCB1, constraints);

    //panel.add(jCB2)
    constraints.gridx = 1;
    constraints.gridy = 0;

    panel.add(jCB2, constraints);

    //panel.add(jTP1)
    constraints.gridx = 0;
    constraints.gridy = 1;
    // From here gridwidth 2 and weightx 1 carry over to every following row.
    constraints.gridwidth = 2;
    constraints.weightx = 1;
    constraints.insets = new Insets(0, 10, 0, 10);

    panel.add(jTP1, constraints);
    
    //panel.add(jTP1_2)
    constraints.gridy = 2;

    panel.add(jTP1_2, constraints);

    //panel.add(jTP2)
    constraints.gridy = 3;

    panel.add(jTP2, constraints);

    //panel.add(jTP3)
    constraints.gridy = 4;

    panel.add(jTP3, constraints);

    //panel.add(jTP4)
    constraints.gridy = 5;

    panel.add(jTP4, constraints);

    //panel.add(jTP5)
    constraints.gridy = 6;

    panel.add(jTP5, constraints);

    //panel.add(getJButtonAEAT())
    constraints.gridy = 7;
    // fill NONE keeps the link button at its natural size, anchored west.
    constraints.fill = GridBagConstraints.NONE;

    panel.add(getJButtonAEAT(), constraints);
  }

  /**
   * Devuelve el panel que contiene todos los componentes de esta clase.
   * @return Panel utilizado en la impresión de una declaración
   */
  public JPanel getPanel() {
    return panel;
  }

  /**
   * Método que devuelve el valor del checkBox 1 de imprimir los datos.
   * @return true si hay que imprimir los datos
   */
  public boolean getCB1() {
    return jCB1.isSelected();
  }

  /**
   * Método que devuelve el valor del checkBox 2 de realizar la presentación inmediata.
   * @return true si hay que realizar la presentación inmediata.
   */
  public boolean getCB2() {
    return jCB2.isSelected();
  }

  /**
   * Método que devuelve las dimensiones del panel que se debe mostrar como diálogo
   * para permitir las selección de opciones de impresión.
   * @return objeto de dimensión
   */
  public Dimension getDim() {
    return dim;
  }

  /**
   * Selecciona o desactiva el checkBox 1 de imprimir los datos.
   * @param bCB1 true para seleccionarlo
   */
  public void setCB1(boolean bCB1) {
    jCB1.setSelected(bCB1);
  }
  
  /**
   * Obtiene un texto indicando la dirección de escritura del fichero.
   * @return String con la ruta de guardado del fichero telemático
   */
  public String getDirectorio () {
    String sResult = "";
    // Uppercased so the matches below ignore case.
    String sSistema = System.getProperty("os.name").toUpperCase();
    
    //Si estamos ejecutando bajo Windows
    if (sSistema.indexOf("WINDOWS") != -1) {
        // Windows gives a generic drive placeholder, not a real path.
        sResult = "[Unidad]:\\AEAT ";
    } else {
        //Si estamos ejecutando bajo MAC
        if (sSistema.indexOf("MAC") != -1 || sSistema.equals("RHAPSODY")) 
            sResult = "/aeat o /AEAT";
        //Sino, comprobamos si estamos en LINUX
        else if (sSistema.indexOf("LINUX") != -1) {
            // On Linux both lower- and upper-case folders under the user's home are listed. Any
            // other system gets an empty string.
            sResult = System.getProperty("user.home") + "/" + "aeat" + " o " + System.getProperty("user.home") + "/" + "AEAT";
        }
    }

    return sResult;
  }
  
  /**
   * Obtiene el botón enlace a la página web de la AEAT
   * @return JButton con el enlace a la página web
   */
  private JButton getJButtonAEAT() {
    // Lazily created once; if the link cannot be built the field stays null and null is returned,
    // so the constructor's add receives null.
    if (jButtonAEAT == null) {
      try {
        jButtonAEAT = new JHyperlink("http://www.agenciatributaria.es", "http://www.agenciatributaria.es");
      } catch (java.net.URISyntaxException e) {
        AEATLogger.getLogger().fatal("\n\r");
        AEATLogger.getLogger().fatal(e);
      }
    }
    return jButtonAEAT;
  }
}
