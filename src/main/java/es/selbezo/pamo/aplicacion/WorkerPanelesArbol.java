/*
 * Builds the side tree of declaration panels on a background thread and reports progress to the
 * main frame. doInBackground asks for the tree, which is built once from a root, a year node, the
 * previous-data panel, four model 131 quarter panels and three model 310 quarter panels. Each
 * quarter panel is built right after FuncionesModulos.irTrimestre selects its quarter.
 * ponPanelEnArbol publishes each label, process forwards how many labels arrived, and done hides
 * the wait display.
 */
package es.selbezo.pamo.aplicacion;

import es.selbezo.pamo.me13.gui.JPanelDatosPrevios;
import es.selbezo.pamo.me13.gui.JPanelM131LiqPrimera;
import es.selbezo.pamo.me13.gui.JPanelM310Liquidacion;
import es.selbezo.pamo.me13.motor.FuncionesModulos;
import es.selbezo.pamo.me13.motor.Trimestres;

import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingWorker;

/**
 * Genera los paneles usando hilos
 *
 */
public final class WorkerPanelesArbol extends SwingWorker<GruposPaneles, String> {

  private PanelesArbol listaPanelesVisualizacion; // Panel original
  private int numPaneles;

  private NodoArbol nivel0;

  @Override
  protected void done() {
    // Runs on the event thread after doInBackground finishes, even if it threw.
    FrameApp.getInstanciaApp().mostrarEspera(false);
  }

  @Override
  protected void process(List<String> chunks) {
    // Chunks may be merged, so the frame gets how many labels arrived since the last call, not the
    // labels themselves.
    FrameApp.getInstanciaApp().informarCargandoPaneles(chunks.size());
  }

  @Override
  protected GruposPaneles doInBackground() throws Exception {
    // Progress starts again from zero on each run.
    this.numPaneles = 0;
    GruposPaneles grupos = new GruposPaneles();
    grupos.setArbol(getListaPanelesVisualizacion().getArbol());
    return grupos;
  }

  private PanelesArbol getListaPanelesVisualizacionPorModelo() {

    // Builds only on the first call; later calls wrap the same nivel0.
    if (listaPanelesVisualizacion == null) {
      String tituloModulos = "Módulos " + Constantes.getEjercicioString();

      // Each NodoArbol made here also registers as a model-change listener of the open declaration
      // when a declaration list exists.
      this.nivel0 = new NodoArbol("Apartados de la declaración", "", 0);

      NodoArbol nivel2AnualCAnual = new NodoArbol(tituloModulos, "", 0);
      nivel0.add(nivel2AnualCAnual);
      boolean ok = true;

      listaPanelesVisualizacion = new PanelesArbol();

      nivel2AnualCAnual.setEsmodelo(true);
      // Uses & rather than && so every call still runs.
      ok = ok & ponPanelEnArbol(new JPanelDatosPrevios(), nivel2AnualCAnual);
      int modelo = 0;

      // un panel por trimestre en cada modelo
      modelo = Constantes.getModelo131();
      NodoArbol nivel2Anual323 = new NodoArbol("Modelo 131", "", modelo);
      nivel2AnualCAnual.add(nivel2Anual323);
      // The quarter must be selected before the panel for that quarter is built.
      FuncionesModulos.irTrimestre(Trimestres.TRIM1);
      ok = ok & ponPanelEnArbol(new JPanelM131LiqPrimera(), nivel2Anual323, 1, modelo);
      FuncionesModulos.irTrimestre(Trimestres.TRIM2);
      ok = ok & ponPanelEnArbol(new JPanelM131LiqPrimera(), nivel2Anual323, 2, modelo);
      FuncionesModulos.irTrimestre(Trimestres.TRIM3);
      ok = ok & ponPanelEnArbol(new JPanelM131LiqPrimera(), nivel2Anual323, 3, modelo);
      FuncionesModulos.irTrimestre(Trimestres.TRIM4);
      ok = ok & ponPanelEnArbol(new JPanelM131LiqPrimera(), nivel2Anual323, 4, modelo);

      modelo = Constantes.getModelo310();
      NodoArbol nivel2Anual363 = new NodoArbol("Modelo 310", "", modelo);
      nivel2AnualCAnual.add(nivel2Anual363);
      FuncionesModulos.irTrimestre(Trimestres.TRIM1);
      ok = ok & ponPanelEnArbol(new JPanelM310Liquidacion(), nivel2Anual363, 1, modelo);
      FuncionesModulos.irTrimestre(Trimestres.TRIM2);
      ok = ok & ponPanelEnArbol(new JPanelM310Liquidacion(), nivel2Anual363, 2, modelo);
      FuncionesModulos.irTrimestre(Trimestres.TRIM3);
      ok = ok & ponPanelEnArbol(new JPanelM310Liquidacion(), nivel2Anual363, 3, modelo);
      // Leaves the first quarter selected once building ends.
      FuncionesModulos.irTrimestre(Trimestres.TRIM1);
    }
    // A new holder is made on every call, but all holders share the same root.
    PanelesArbol returnLP = new PanelesArbol();
    returnLP.setArbol(this.nivel0);
    return returnLP;
  }

  private PanelesArbol getListaPanelesVisualizacion() {
    return getListaPanelesVisualizacionPorModelo();
  }

  /**
   * Trimester and model are 0, so the label keeps its name and the node gets model 0.
   */
  private boolean ponPanelEnArbol(JPanel panel, NodoArbol grupo) {
    return ponPanelEnArbol(panel, grupo, 0, 0);
  }

  private boolean ponPanelEnArbol(JPanel panel, NodoArbol grupo, int trim, int modeloDP) {
    // el nombre del panel tiene la forma "texto@nombre"
    String name = (panel.getName().substring(panel.getName().indexOf("@") + 1));
    String texto = (panel.getName().substring(0, panel.getName().indexOf("@")));
    String border = panel.getName();
    if (trim!=0){
    	texto = texto + " (" + trim + "T)";
    	border = texto + "@" + name;
    }
    NodoArbol nodo = new NodoArbol(texto, name, modeloDP);
    nodo.setEspanel(true);
    panel.setName(border);
    nodo.setPanel(panel);
    grupo.add(nodo);
    publish(new String[] { texto });
    // The value is taken before it is incremented, so the eight panels report progress 0 to 7.
    setProgress(numPaneles++);
    return true;
  }

}
