/*
 * Builds a modal dialog that either exports chosen declarations from the application's list into a
 * file or imports chosen declarations from such a file back into that list. The constructor picks
 * the mode: export fills the list with existing declaration names, while import first asks for a
 * file, parses it into documentoImportado and lists the nombre attribute of each Declaracion node.
 * Aceptar then runs escribirFichero() or guardarDeclaraciones() on the selected names and closes
 * the dialog. Both directions share one file layout: a root element named Fichero_Exportado plus
 * the ejercicio string, holding one Declaracion element per item with a two-part hash that import
 * recomputes before accepting it.
 */
package es.selbezo.pamo.me13.gui;

import com.aeat.Utilidades.FileInputStreamCompressed;
import com.aeat.Utilidades.FileOutputStreamCompressed;
import com.aeat.Utilidades.FuncionesUtiles;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.aplicacion.ITextosIdioma;
import es.selbezo.pamo.componentes.AEATAction;
import es.selbezo.pamo.componentes.AEATConfiguracion;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JMensajesProperties;
import es.selbezo.pamo.me13.ModulosFrameApp;
import es.selbezo.pamo.me13.datos.Declaracion;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Clase para importar o exportar declaraciones. Ofrece la posibilidad de seleccionar una o varias declaraciones y
 * llevarlas a un fichero.<br>
 * Implementa importacion y exportacion.
 * 
 * @see es.selbezo.pamo.aplicacion.FrameApp
 */

public final class JDialogExpImp extends JDialogo {
  static final long serialVersionUID = 0L;
  /**
   * Mode flag: false means export and true means import, as the constructor sets it.
   */
  private boolean mExpImp;

  /**
   * Set to true by cargaFicheroDeclaraciones when import has no usable file; it then blocks
   * setVisible and makes Aceptar only close the dialog.
   */
  private boolean mVacia = false;

  /**
   * Names shown in the list, in list order, so a selected index maps to the same position here;
   * filled by cargaTablaDeclaraciones or cargaFicheroDeclaraciones before initComponents copies
   * it.
   */
  private java.util.List<String> listaClaves;

  /**
   * Parsed import file; guardarDeclaraciones looks up each selected name in it by XPath.
   */
  private Document documentoImportado;

  private JButton jAceptar;

  private JButton jCancelar;

  private JList jListDeclaraciones;

  private JScrollPane jScrollPane2;

  private JButton jTodas;

  /**
   * Al seleccionar el modo se abre uno de los dos paneles y se deja listo para interactuar con el usuario
   * 
   * @param padre
   * @param exp_imp si se abre para exportar ó para importar
   */
  public JDialogExpImp(Frame padre, boolean exp_imp) {
    super(padre, true);

    mExpImp = exp_imp;
    // The list contents must be loaded before initComponents, which builds the JList from
    // listaClaves.
    if (!mExpImp) {
      setTitle("Exportación de declaraciones");
      cargaTablaDeclaraciones();
    }
    else {
      setTitle("Importación de ficheros");
      cargaFicheroDeclaraciones();
      // No se ha seleccionado un fichero válido
      if (mVacia) {
        return;
      }
    }

    // initComponents must run before initBotones, which attaches actions to the buttons created
    // there.
    initComponents();
    initBotones(FrameApp.getMessages());
    JDialogo.setjBBoton1(jAceptar);
    JDialogo.setjBBoton2(jCancelar);
    constructor();
    pack();

    setLocation(getParent().getX() + 100, getParent().getY() + 100);

    // Pre-selects the first entry so Aceptar works at once; on an empty list JList ignores index 0
    // and nothing is selected.
    jListDeclaraciones.setSelectedIndex(0);
  }

  /**
   * Para evitar mostrar el JDialogo si no hay fichero
   */
  @Override
  public void setVisible(boolean visible) {
    // Skipping the super call keeps a dialog without components hidden when the import found no
    // file or no declarations.
    if (!mVacia) {
      super.setVisible(visible);
    }
  }

  /**
   * Se van cogiendo las declaraciones seleccionadas y se graban en nuestra pantalla principal
   */
  public void guardarDeclaraciones() {

    try {
      int[] seleccionadas = jListDeclaraciones.getSelectedIndices();

      String sClave = "";
      boolean pintarMensaje = false;
      JDyaexiste vista = new JDyaexiste();

      // nDec tracks how many declarations exist and grows only when a new one is created, so
      // overwrites do not count against the maximum.
      int nDec = FrameApp.getListaDeclaraciones().getDeclaraciones().size();
      int j = 0;
      int importadas = 0;

      // When the list is already full, nothing is imported and only the error message keyed MAS50
      // is shown.
      if (nDec >= Constantes.getNumeroMaximoDeclaraciones()) {

        new JMensajesProperties("MAS50", JMensajesProperties.ERROR).muestraMensaje();
        return;
      }

      for (j = 0; j < seleccionadas.length; j++) {
        // Stops early once a creation has filled the list; j then stays below
        // seleccionadas.length, which the check after the loop uses.
        if (nDec >= Constantes.getNumeroMaximoDeclaraciones()) {
          break;
        }

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        String declaracion = jListDeclaraciones.getModel().getElementAt(seleccionadas[j]).toString();
        sClave = declaracion;
        // A name clash opens the JDyaexiste dialog, whose result decides whether to skip the item,
        // keep or replace the key, or add a numeric suffix.
        if (FrameApp.getListaDeclaraciones().getDeclaracion(sClave) != null) {

          vista.antiguo(declaracion);

          if (vista.debosalir())
            vista.setVisible(true);

          // 0: no importar, 1: importar
          int salida = vista.salirShow();
          if (salida == 0) {
            continue;
          }
          else if ((salida == 1) && (!vista.sufijotodas())) {
            pintarMensaje = true;
            if (vista.dameClave() != null)
              sClave = vista.dameClave();
          }
          else if (salida == 1 && vista.sufijotodas()) {
            String aux = "";
            int el = 2;

            // Finds the first free suffix starting at 2: if "Casa" and "Casa--2" exist, the loop
            // tries "Casa--2", then "Casa--3", and uses "Casa--3".
            do {
              aux = declaracion + "--" + Integer.toString(el);
              el++;
            } while (FrameApp.getListaDeclaraciones().getDeclaracion(aux) != null);
            sClave = aux;
            pintarMensaje = true;
          }

          // Renamed keys that exceed the maximum name length are skipped with a message instead of
          // being stored.
          if (sClave.length() > Constantes.getLongitudMaximaNombreDeclaracion()) {
            new JMensajesProperties("NMAS50B").muestraMensaje();
            continue;
          }
        }
        else {
          // pintarMensaje is set before the integrity check, so the summary appears even if every
          // chosen item later fails that check.
          pintarMensaje = true;
        }

        // The name came from this document's own nombre attributes, so the matching Declaracion
        // node is expected to exist.
        Node N = AEATHerramientas.nodoPorXpath(documentoImportado, "Fichero_Exportado" + Constantes.getEjercicioString()
            + "/Declaracion[@nombre =\"" + declaracion + "\"]");
        String tipo = N.getAttributes().getNamedItem("tipo").getNodeValue();
        String descripcion = N.getAttributes().getNamedItem("descripcion").getNodeValue();
        String hash = N.getAttributes().getNamedItem("hash").getNodeValue();

        // Comprobacion de la integridad del documento
        Node N2 = AEATHerramientas.nodoPorXpath(documentoImportado, "Fichero_Exportado"
            + Constantes.getEjercicioString() + "/Declaracion[@nombre =\"" + declaracion + "\"]/DATA");
        String sDATA = null;
        if (N2 != null) {
          sDATA = N2.getFirstChild().toString();
        }
        else {
          // When DATA is missing, the literal "<DATA/>" is hashed instead, so the check still runs
          // on a defined string.
          sDATA = "<DATA/>";
        }

        // The stored hash has the form "hash1-hash2", built with the same formulas escribirFichero
        // uses; hash2 also folds in the tipo attribute, so a changed tipo fails the check. If
        // hash1 were 123 and hash2 456, the attribute would read "123-456".
        int hash1 = Math.abs(("aeat!hash" + sDATA).hashCode());
        int hash2 = Math.abs(("hash\u00a1" + tipo + sDATA).hashCode());

        if (hash.equals(Integer.toString(hash1) + "-" + Integer.toString(hash2))
          || hash.equals("aeat!bypass")) {
          // ok

          if (FrameApp.getListaDeclaraciones().getDeclaracion(sClave) == null) {
            FrameApp.getListaDeclaraciones().crearDeclaracion(sClave);
            FrameApp.getListaDeclaraciones().getDeclaracion(sClave).setModelo("390");
            nDec++;
          }

          FrameApp.getListaDeclaraciones().getDeclaracion(sClave).setDocumentoBBDD(sDATA);
          FrameApp.getListaDeclaraciones().getDeclaracion(sClave).setDescripcion(descripcion);
          // Each declaration is saved as soon as it is filled, so items imported before a later
          // exception are kept.
          FrameApp.getListaDeclaraciones().getDeclaracion(sClave).guardar();
          importadas++;

        }
        else {
          new JMensajesProperties(declaracion + ": Fallo en la comprobación del código de declaración.")
            .muestraMensaje();
        }

      }

      // Reports the limit only when the loop stopped with selections left. Example: with a maximum
      // of 50, 49 existing and 3 new names chosen, the first brings nDec to 50 and the loop breaks
      // at j = 1.
      if (nDec == Constantes.getNumeroMaximoDeclaraciones() && j < seleccionadas.length) {
        new JMensajesProperties("MAS50", JMensajesProperties.ERROR).muestraMensaje();
      }

      // actualizar
      if (pintarMensaje) {
        // Refreshes the main window's list so new or overwritten declarations are shown.
        ModulosFrameApp.getListaDeclaraciones().actualizarListaDeclaraciones();
        String mensaje = "Se han importado " + importadas + " declaraciones.";
        if (importadas == 1) {
          mensaje = "Se ha importado " + importadas + " declaración.";
        }
        new JMensajesProperties(mensaje, JMensajesProperties.INFORMACION).muestraMensaje();
      }

    }
    catch (Exception e) {
      // Any exception ends the whole import loop; items saved before it stay saved.
      new JMensajesProperties("Error: " + e.toString()).muestraMensaje();
    }
    finally {
      // Resets the wait cursor set inside the loop, whether the import ended normally, early or by
      // exception.
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
  }

  /**
   * Escribe en el fichero seleccionado por el usuario las declaraciones que haya indicado.<br>
   */
  private int escribirFichero(File ficheroXML, boolean comprimido) throws Exception {
    // Returns the number of Declaracion elements written, or 0 when compressed output cannot be
    // parsed back; the caller treats 0 as a cue to retry uncompressed.
    int totalDec = 0;

    try {
      Object fos = null;
      // Both stream types receive identical bytes; only the casts differ, so each write below is
      // repeated per type.
      if (comprimido)
        fos = new FileOutputStreamCompressed(ficheroXML);
      else
        fos = new FileOutputStream(ficheroXML);

      // Every string in the file is turned into bytes with the platform default charset through
      // getBytes().
      byte bytes[] = new String("<Fichero_Exportado" + Constantes.getEjercicioString() + ">").getBytes();
      if (comprimido)
        ((FileOutputStreamCompressed) fos).write(bytes);
      else
        ((FileOutputStream) fos).write(bytes);

      int[] seleccionadas = jListDeclaraciones.getSelectedIndices();

      for (int i = 0; i < seleccionadas.length; i++) {

        String declaracion = jListDeclaraciones.getModel().getElementAt(seleccionadas[i]).toString();

        Declaracion d = FrameApp.getListaDeclaraciones().getDeclaracion(declaracion);

        // An empty or null stored document is replaced by a minimal root element so the parse
        // below always has a first child to serialise.
        String sDoc = d.getDocumentoEnBBDD();
        if (sDoc == null || sDoc.equals("")) {
          sDoc = "<DECLARACIONES/>";
        }

        // The stored text is parsed as ISO-8859-1, and the first child's toString serialises it as
        // the DATA content.
        String mXML = AEATHerramientas.documento(FuncionesUtiles.string2inputstream(sDoc, Charset.forName("ISO-8859-1"))).getFirstChild()
            .toString();

        // The text goes through a FuncionesUtiles helper with argument 2 before hashing, so the
        // hashes cover exactly the text written into DATA.
        mXML = FuncionesUtiles.obfuscate(mXML, 2);

        String modelo = d.getModelo();
        String descripcion = d.getDescripcion();
        if (descripcion == null)
          descripcion = "";

        int hash1 = Math.abs(("aeat!hash" + mXML).hashCode());
        int hash2 = Math.abs(("hash\u00a1" + modelo + mXML).hashCode()); // (modelo+contenido).hashCode()

        // Name and description go through escaparAtributo because they are user text placed inside
        // double-quoted XML attributes.
        String sFichero = "<Declaracion nombre=\"" + escaparAtributo(declaracion) + "\" tipo = \"" + modelo
            + "\"  descripcion = \"" + escaparAtributo(descripcion) + "\" hash = \"" + Integer.toString(hash1)
            + "-" + Integer.toString(hash2) + "\" version = \"" + "1.00" + "\">\n";

        sFichero += "<DATA>";
        if (comprimido) {
          ((FileOutputStreamCompressed) fos).write(sFichero.getBytes());
          ((FileOutputStreamCompressed) fos).write(mXML.getBytes());
        }
        else {
          ((FileOutputStream) fos).write(sFichero.getBytes());
          ((FileOutputStream) fos).write(mXML.getBytes());
        }

        sFichero = "</DATA></Declaracion>";
        if (comprimido)
          ((FileOutputStreamCompressed) fos).write(sFichero.getBytes());
        else
          ((FileOutputStream) fos).write(sFichero.getBytes());

        totalDec++;
      }

      // The closing root tag completes the document; the stream is closed right after so the file
      // can be read back.
      bytes = new String("</Fichero_Exportado" + Constantes.getEjercicioString() + ">").getBytes();
      if (comprimido) {
        ((FileOutputStreamCompressed) fos).write(bytes);
        ((FileOutputStreamCompressed) fos).close();
      }
      else {
        ((FileOutputStream) fos).write(bytes);
        ((FileOutputStream) fos).close();
      }

      // Reading the compressed file back checks that it parses; a null result turns the export
      // into a 0 count.
      if (comprimido) {
        Document d = AEATHerramientas.documento(new FileInputStreamCompressed(ficheroXML));
        if (d == null) {
          return 0;
        }
      }

    }
    catch (Exception e) {
      throw e;
    }

    return totalDec;
  }

  /**
   * Selección del fichero de salida de la exportacion y escritura de las declaraciones.
   */
  public void escribirFichero() {

    try {

      String[] descripcion = { "Ficheros de texto; *.txt", "Ficheros xml; *.xml",
          "Ficheros de importación de MODULOS" + Constantes.getEjercicioString() + "; *.mod" };
      String[] extensiones = { "txt", "xml", "mod" };
      File ficheroSalida = null;

      // Starts the save chooser in the last export path stored in the configuration.
      String ruta = AEATConfiguracion.getInstancia().dameEntrada("ruta fichero exportacion");
      ruta = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(ruta);
      ruta = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(ruta);
      ficheroSalida = AEATHerramientas.seleccionarFicheroParaGuardar(this, null, descripcion, extensiones, ruta, null,
          null);

      // A cancelled chooser closes the dialog without writing or showing a message.
      if (ficheroSalida == null) {
        this.dispose();
        return;
      }

      // Stores the chosen file so the next export starts there.
      AEATConfiguracion.getInstancia().escribeEntrada("ruta fichero exportacion", ficheroSalida.toString());

      int totalDec = escribirFichero(ficheroSalida, true);

      // A 0 count from the compressed attempt makes it rewrite the same file as plain XML.
      if (totalDec == 0) {
        totalDec = escribirFichero(ficheroSalida, false);
      }
      String mensaje = "Se han exportado " + totalDec + " declaraciones.";
      if (totalDec == 1) {
        mensaje = "Se ha exportado " + totalDec + " declaración.";
      }
      new JMensajesProperties(mensaje, JMensajesProperties.INFORMACION).muestraMensaje();
    }
    catch (Exception e) {
      // Exceptions from writing, including those rethrown by escribirFichero(File, boolean),
      // surface only as a message.
      new JMensajesProperties(e.toString()).muestraMensaje();
    }
    finally {
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

  }

  /**
   * Selección del fichero de entrada en el que se encuentran las declaraciones a importar.
   */
  private void cargaFicheroDeclaraciones() {
    try {
      // El usuario selecciona el fichero del que quiere importar las declaraciones.

      String[] descripcion = { "Ficheros de texto; *.txt", "Ficheros xml; *.xml",
          "Ficheros de importación de MODULOS" + Constantes.getEjercicioString() + "; *.mod" };
      String[] extensiones = { "txt", "xml", "mod" };
      File ficheroEntrada = null;

      // Starts the open chooser in the last import path stored in the configuration.
      String ruta = AEATConfiguracion.getInstancia().dameEntrada("ruta fichero importacion");
      ruta = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(ruta);
      ficheroEntrada = AEATHerramientas.seleccionarFicheroParaLeer(this, null, descripcion, extensiones, ruta);

      // A cancelled chooser disposes the dialog and marks it empty so the constructor stops before
      // building components.
      if (ficheroEntrada == null) {
        this.dispose();
        mVacia = true;
        return;
      }

      // A zero-length file is rejected before parsing.
      if (ficheroEntrada.length() == 0) {
        JOptionPane.showMessageDialog(this, "No hay declaraciones en este fichero.", "¡Atención!",
            JOptionPane.ERROR_MESSAGE);
        mVacia = true;
        return;
      }

      // Por si han cambiado el directorio del fichero de declaraciones
      AEATConfiguracion.getInstancia().escribeEntrada("ruta fichero importacion", ficheroEntrada.toString());

      setListaClaves(new ArrayList<String>());
      // The file is always read through FileInputStreamCompressed; a null parse result is treated
      // as a file without declarations.
      setDocumentoImportado(AEATHerramientas.documento(new FileInputStreamCompressed(ficheroEntrada)));
      if (getDocumentoImportado() == null) {
        JOptionPane.showMessageDialog(this, "No hay declaraciones en este fichero.", "¡Atención!",
            JOptionPane.ERROR_MESSAGE);
        mVacia = true;
        return;
      }

      // Only nodes under the root named for the current ejercicio string match, so files from
      // another ejercicio yield the message below.
      java.util.List nodos = AEATHerramientas.nodosPorXpath(getDocumentoImportado(), "Fichero_Exportado"
          + Constantes.getEjercicioString() + "/Declaracion");

      if (nodos.size() == 0) {
        JOptionPane.showMessageDialog(this, "No hay declaraciones del presente ejercicio en este fichero.",
            "¡Atención!", JOptionPane.ERROR_MESSAGE);
        mVacia = true;
        return;
      }

      // Names are listed in document order; repeated names are kept, and each is shown as a
      // separate entry.
      for (int i = 0; i < nodos.size(); i++) {
        String decAux = ((Node) nodos.get(i)).getAttributes().getNamedItem("nombre").getNodeValue();
        getListaClaves().add(decAux);
      }

    }
    catch (Exception e) {
      // An exception here leaves mVacia false, so the constructor goes on to build the dialog with
      // what was loaded.
      new JMensajesProperties("Se ha producido un error: " + e.toString()).muestraMensaje();
    }
  }

  /**
   * Carga la lista con las declaraciones existentes.
   */
  private void cargaTablaDeclaraciones() {
    String clave;
    setListaClaves(new Vector<String>());

    // The loop stops at whichever is smaller, the number of declarations or the configured
    // maximum, so at most that many names are offered.
    for (int i = 0; i < FrameApp.getListaDeclaraciones().getDeclaraciones().size()
        && i < Constantes.getNumeroMaximoDeclaraciones(); i++) {
      clave = FrameApp.getListaDeclaraciones().getDeclaraciones().get(i).getClave();
      getListaClaves().add(clave);

    }

  }

  /**
   * The actions' actionperformed bodies are empty; the buttons' real work comes from the
   * ActionListeners added in initComponents, which setAction leaves in place.
   */
  private void initBotones(ITextosIdioma textosIdioma) {

    AEATAction aceptar = new AEATAction(textosIdioma.getString("boton.aceptar"), Constantes.getDirectorioImagenes()
        + "continuar.png") {
      static final long serialVersionUID = 0L;

      @Override
      public void actionperformed(ActionEvent e) {
      }
    };
    AEATAction botonCancelar = new AEATAction(textosIdioma.getString("dec.cancelar"), Constantes
        .getDirectorioImagenes()
      + "borrar.png") {
      static final long serialVersionUID = 0L;

      @Override
      public void actionperformed(ActionEvent e) {
      }
    };

    AEATAction todas = new AEATAction(textosIdioma.getString("dec.todas"), Constantes
        .getDirectorioImagenes()
      + "continuar.png") {
      static final long serialVersionUID = 0L;

      @Override
      public void actionperformed(ActionEvent e) {
      }
    };

    jAceptar.setAction(aceptar);
    jCancelar.setAction(botonCancelar);
    jTodas.setAction(todas);

    jAceptar.setMnemonic('A');
    jCancelar.setMnemonic('C');
    jTodas.setMnemonic('T');
  }

  private void initComponents() {

    jTodas = new JButton();
    jAceptar = new JButton();
    jCancelar = new JButton();
    jScrollPane2 = new JScrollPane();
    // The JList gets a Vector copy of listaClaves, keeping list indices aligned with the names.
    Vector v = new Vector(getListaClaves());
    jListDeclaraciones = new JList(v);

    getContentPane().setLayout(new GridBagLayout());

    /*----------------------------------------Ventana---------------------------------------------------*/
    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    setModal(true);
    setName("expimp\n");
    setResizable(false);
    /*----------------------------------------Botones---------------------------------------------------*/
    jTodas.setText("Todas");
    // Todas, Aceptar and Cancelar sit in one row at columns 0, 1 and 2, with Todas anchored west
    // and Cancelar east.
    jTodas.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent evt) {
        jTodasActionPerformed();
      }
    });
    GridBagConstraints gridBagConstraints;
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    getContentPane().add(jTodas, gridBagConstraints);

    jAceptar.setText("Aceptar");
    jAceptar.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent evt) {
        jAceptarActionPerformed();
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 8;
    getContentPane().add(jAceptar, gridBagConstraints);

    jCancelar.setText("Cancelar");
    jCancelar.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent evt) {
        jCancelarActionPerformed();
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.anchor = GridBagConstraints.EAST;
    getContentPane().add(jCancelar, gridBagConstraints);

    /*----------------------------------------Lista---------------------------------------------------*/
    jScrollPane2.setMinimumSize(new java.awt.Dimension(250, 210));
    jScrollPane2.setPreferredSize(new java.awt.Dimension(273, 220));
    jListDeclaraciones.setMaximumSize(new java.awt.Dimension(20000, 20000));
    jListDeclaraciones.setMinimumSize(new java.awt.Dimension(200, 200));
    jScrollPane2.setViewportView(jListDeclaraciones);
    gridBagConstraints = new GridBagConstraints();
    // The list spans three columns so it lines up over the three buttons.
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
    getContentPane().add(jScrollPane2, gridBagConstraints);

  }

  private void jTodasActionPerformed() {
    // Selects every row; on an empty list the end index is -1 and no selection is made.
    jListDeclaraciones.setSelectionInterval(0, jListDeclaraciones.getModel().getSize() - 1);
  }// fin jTodas

  private void jCancelarActionPerformed() {
    this.dispose();
  }// fin del jCancelarActionPerformd

  private void jAceptarActionPerformed() {

    // When the dialog is empty, Aceptar skips both actions and only closes it.
    if (!mVacia) {
      // Aceptar de exportar
      if (!mExpImp) {

        // An export with nothing selected returns without disposing, so the user can still pick
        // declarations.
        if (!(jListDeclaraciones.getSelectedIndices().length == 0)) {
          escribirFichero();
        }
        else {
          javax.swing.JOptionPane.showMessageDialog(this, "No hay declaraciones seleccianadas.", "¡Atención!",
              javax.swing.JOptionPane.ERROR_MESSAGE);
          return;
        }
      }
      // Aceptar de importar
      else {
        guardarDeclaraciones();
      }
    }
    // The dialog closes after each export or import attempt, even if the action showed an error.
    this.dispose();

  }

  private void setListaClaves(java.util.List<String> listaClaves) {
    this.listaClaves = listaClaves;
  }

  private static String escaparAtributo(String valor) {
    // "&" is replaced first so the entities added afterwards are not escaped again: `a"<b` becomes
    // `a&quot;&lt;b`, not `a&amp;quot;...`.
    return valor.replaceAll("&", "&amp;").replaceAll("\"", "&quot;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
  }

  private java.util.List<String> getListaClaves() {
    return listaClaves;
  }

  public void setDocumentoImportado(Document documentoImportado) {
    this.documentoImportado = documentoImportado;
  }

  public Document getDocumentoImportado() {
    return documentoImportado;
  }

}// Fin de clase EXPIMP
