/*
 * Hosts the application's central area: a vertical split with the current panel in a scroll pane
 * on top and an optional tree of sections below, plus a bottom bar of buttons for first, previous,
 * next and last. Panels are registered in mapaNavegacion, each with a Navegacion record holding
 * its backward and forward neighbours, and addGruposPaneles builds that chain from the tree's
 * panels in depth-first order. Moves go through irA, which resolves a name to a registered panel
 * while ignoring any '@' suffix, swaps it into the viewport, reloads header and panel data,
 * recomputes which navigation actions are enabled, syncs the tree selection and notifies
 * ICambioDePanel listeners. The navigation actions read enFoco, so a panel must have been focused
 * through irA before they are used.
 */
package es.selbezo.pamo.aplicacion;

import es.selbezo.pamo.componentes.AEATAction;
import es.selbezo.pamo.componentes.AEATControlCuenta;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.me13.ModulosFrameApp;
import es.selbezo.pamo.me13.gui.JPanelCabNIF;
import es.selbezo.pamo.me13.gui.JPanelIntroduccionHtml;
import es.selbezo.pamo.me13.motor.FuncionesModulos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * <b><code>PanelMultiple</code></b><br>
 * <p>Panel central de la aplicación donde se irán colocando y quitando los paneles que se quieran mostrar.
 */
public final class PanelMultiple extends JPanel {

    /**
     * Panels taken from the tree of groups; filled lazily by getPanelesLista and set back to null
     * by removeGruposPaneles, so it is null before the first addGruposPaneles. updateUI and
     * buscarPanelConPartida walk this list.
     */
    private List<JPanel> panelesLista;

    /**
     * Created lazily by getAccionMostrarApartados; activarSplitPane rewrites its name and tooltip
     * to the show or hide text to match the current state of the tree.
     */
    private Action accionMostrarApartados;

    /**
     * Mirrors the visibility last given to the button bar through setMostrarBarraNavegacion.
     */
    private boolean mostrarBarraNavegacion;

    /**
     * Header holding the NIF and the quarter combo. Created lazily by getPanelCabNIF and set back
     * to null by setMostrarCabNIF(false). Most of irA checks it for null, but the quarter branch
     * of irA(String) uses it directly, so that branch needs the header to exist.
     */
    private JPanelCabNIF panelCabNIF;

    private boolean mostrarCabNIF;

    /**
     * Created on first use by getListListenerCambioPanel; listeners are notified in the order they
     * were added.
     */
    private ArrayList<ICambioDePanel> listCambioPanel;

    /**
     * Starts at 131 and is overwritten by ponerFocoArbolNodo with the model of the tree node that
     * matches the focused panel.
     */
    private int modeloActual = 131;

    /**
     * Elemento <code>serialVersionUID</code> de tipo long
     */
    private static final long serialVersionUID = 1L;

    /**
     * Scroll pane showing the current panel; setJPanel replaces its viewport view on each
     * navigation.
     */
    private JScrollPane jScrollPane = null;

    /**
     * Starts as an empty placeholder and is then replaced by setJPanel with whatever panel irA
     * shows.
     */
    private JPanel jPanel = null;

    /**
     * Top side always holds jPanelBotonesTabla; the bottom side holds the tree panel only while
     * splitPaneActivo is true.
     */
    private JSplitPane jSplitPane = null;

    /**
     * @uml.property name="jPanelTree"
     */
    private JPanel jPanelTree = null;

    /**
     * @uml.property name="jPaneBotonera"
     */
    private JPanel jPaneBotonera = null;

    /**
     * @uml.property name="jButtonMostrarAp"
     */
    private JButton jButtonMostrarAp = null;

    /**
     * @uml.property name="jButtonAnterior"
     */
    private JButton jButtonAnterior = null;

    /**
     * @uml.property name="jButtonSiguiente"
     */
    private JButton jButtonSiguiente = null;

    /**
     * @uml.property name="jButtonPrimero"
     */
    private JButton jButtonPrimero = null;

    /**
     * @uml.property name="jButtonUltimo"
     */
    private JButton jButtonUltimo = null;

    /**
     * @uml.property name="mapaNavegacion"
     */
    private Map<JPanel, Navegacion> mapaNavegacion = new HashMap<JPanel, Navegacion>();

    /**
     * @uml.property name="enFoco"
     */
    private JPanel enFoco;

    /**
     * @uml.property name="accionSiguiente"
     */
    private Action accionSiguiente;

    /**
     * @uml.property name="accionAnterior"
     */
    private Action accionAnterior;

    /**
     * @uml.property name="jTree"
     */
    private JTree jTree = null;

    /**
     * @uml.property name="jScrollPaneTree"
     */
    private JScrollPane jScrollPaneTree = null;

    /**
     * @uml.property name="accionPrimero"
     */
    private Action accionPrimero;

    /**
     * @uml.property name="accionUltimo"
     */
    private Action accionUltimo;

    /**
     * @uml.property name="jPanelBotonesTabla"
     */
    private JPanel jPanelBotonesTabla;

    /**
     * False at start, so the tree is hidden when the panel is first built; flipped by the
     * show/hide action or forced off by setSplitPaneActivo(false).
     */
    private boolean splitPaneActivo = false;

    /**
     * While this list is non-empty, establecerEstadoAcciones enables every navigation action
     * except Siguiente, without looking at the focused panel's links.
     */
    private List<String> posicionEnNavegacion = new ArrayList<String>();

    // == Opciones de navegación
    public static final int OPCION_RETORNO_A_PANEL_ANTERIOR = 0;

    /**
     * Kept so actualizarVista can rebuild the chain and the tree from the same source.
     */
    private GruposPaneles gruposPaneles;

    /**
     * Exposed through isOcultar131 and setOcultar131; extraerPaneles reads the hide flags held by
     * each NodoArbol.
     */
    private boolean ocultar131 = false;

    private boolean ocultar310 = false;

    /**
     *
     * @param listener
     */
    public void addCambioDePanelListener(ICambioDePanel listener) {
        // Duplicates are not filtered, so a listener added twice is notified twice for every
        // change of panel.
        getListListenerCambioPanel().add(listener);
    }

    /**
     * Eliminar todos los listener a <code>ICambioDePanel</code>
     */
    public void removeAllCambioDePanelListener() {
        getListListenerCambioPanel().clear();
    }

    /**
     * Creating the list on demand lets add, clear and fire all work before any listener has been
     * registered.
     */
    private List<PanelMultiple.ICambioDePanel> getListListenerCambioPanel() {
        if (this.listCambioPanel == null)
            this.listCambioPanel = new java.util.ArrayList<ICambioDePanel>();
        return this.listCambioPanel;
    }

    /**
     * Each listener receives the panel now in focus; irA(JPanel) calls this last, after enFoco,
     * the viewport and the actions are updated, so listeners see the new state.
     */
    private void fireCambioDePanel() {
        for (ICambioDePanel cambioDePanelListener : getListListenerCambioPanel()) {
            cambioDePanelListener.notificarCambio(getPanelEnFoco());
        }
    }

    /**
     * Text of the last selected tree node, or an empty string when nothing is selected. The cast
     * relies on the tree holding NodoArbol nodes, which setArbol installs.
     */
    public String getNombreApartadoDeclaracionAhora() {
        NodoArbol nodo = (NodoArbol) getJTree().getLastSelectedPathComponent();
        if (nodo != null) {
            return nodo.toString();
        } else {
            return "";
        }
    }

    /**
     * Activar/desactivar acciones
     */
    protected void establecerEstadoAcciones() {
        // This branch does not consult mapaNavegacion at all, so it also works when enFoco has no
        // record.
        if (getPosicionEnNavegacion().size() > 0) {
            getAccionSiguiente().setEnabled(false);
            getAccionAnterior().setEnabled(true);
            getAccionPrimero().setEnabled(true);
            getAccionUltimo().setEnabled(true);
        } else {
            // enFoco must be a registered key: an unregistered or null focus gives a null record
            // here and the next call throws.
            Navegacion navegacion = mapaNavegacion.get(enFoco);
            // Primero and Anterior follow the backward link. For a chain A, B, C built by
            // addGruposPaneles, focusing A disables both because A has no anterior, while focusing
            // B or C enables them.
            if (navegacion.getAnterior() == null) {
                getAccionAnterior().setEnabled(false);
                getAccionPrimero().setEnabled(false);
            } else {
                getAccionAnterior().setEnabled(true);
                getAccionPrimero().setEnabled(true);
            }
            // Siguiente and Ultimo follow the forward link; with the chain A, B, C only C disables
            // them.
            if (navegacion.getPosterior() == null) {
                getAccionSiguiente().setEnabled(false);
                getAccionUltimo().setEnabled(false);
            } else {
                getAccionSiguiente().setEnabled(true);
                getAccionUltimo().setEnabled(true);
            }
            // A panel that records where it came from keeps Anterior enabled while its backward
            // link is set.
            if (navegacion.isRegresoAnterior() && navegacion.getAnterior() != null) {
                getAccionAnterior().setEnabled(true);
            }
        }
    }

    /**
     * <p>This method initializes accionPrimero
     *
     * @return javax.swing.Action
     * @uml.property name="accionPrimero"
     */
    public Action getAccionPrimero() {
        // Built once and shared by the button and any menu that uses it; accelerator is the
        // platform menu-shortcut key plus I.
        if (accionPrimero == null) {
            accionPrimero = new AEATAction("Primero", Constantes
                    .getDirectorioImagenes()
                    + "primero.png") {

                /**
                 * Elemento <code>serialVersionUID</code>
                 */
                private static final long serialVersionUID = 1L;

                {

                    putValue(Action.SHORT_DESCRIPTION,
                            FrameApp
                                    .getMessages().getString("menu.primero")); //$NON-NLS-1$
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                            KeyEvent.VK_I, Toolkit.getDefaultToolkit()
                            .getMenuShortcutKeyMask()));
                }

                /**
                 * <p>
                 * Sobrecarga del metodo <code>actionperformed</code>
                 */
                @Override
                public void actionperformed(final ActionEvent event) {
                    // buscaPrimero follows the backward links from the focused panel; the name is
                    // cut at '@' because irA resolves panels by their base name,
                    // case-insensitively.
                    String nombre = PanelMultiple.this.buscaPrimero().getName();
                    if (nombre.indexOf('@') > -1)
                        nombre = nombre.substring(0, nombre.indexOf('@'));
                    PanelMultiple.this.irA(nombre);
                }
            };
        }
        return accionPrimero;
    }

    /**
     * Recorre hacia atrás la navegación desde el panel en foco hasta el primero.
     *
     * @return primer panel de la navegación
     */
    protected JPanel buscaPrimero() {
        // Walks backward until a panel has no anterior and returns that last panel reached.
        // Example: with A <- B <- C and focus C, nodo goes C, B, A, then null, and A is returned.
        // Each panel visited must be a key of mapaNavegacion, otherwise get returns null and the
        // walk throws.
        JPanel nodo = this.enFoco;
        JPanel otroNodo;
        do {
            otroNodo = nodo;
            nodo = mapaNavegacion.get(nodo).getAnterior();
        } while (nodo != null);
        return otroNodo;
    }

    /**
     * Recorre hacia delante la navegación desde el panel en foco hasta el último.
     *
     * @return último panel de la navegación
     */
    protected JPanel buscaUltimo() {
        // Same walk as buscaPrimero along the forward links: with A -> B -> C and focus A it
        // returns C. Every panel reached must be registered.
        JPanel nodo = this.enFoco;
        JPanel otroNodo;
        do {
            otroNodo = nodo;
            nodo = mapaNavegacion.get(nodo).getPosterior();
        } while (nodo != null);
        return otroNodo;
    }

    /**
     * <p>
     * This method initializes accionAnterior
     *
     * @return javax.swing.Action
     * @uml.property name="accionAnterior"
     */
    public Action getAccionAnterior() {
        // Built once; mnemonic T and accelerator menu-shortcut plus F3.
        if (accionAnterior == null) {
            accionAnterior = new AEATAction("Anterior", Constantes
                    .getDirectorioImagenes()
                    + "back-2.png") {

                /**
                 * Elemento <code>serialVersionUID</code>
                 */
                private static final long serialVersionUID = 1L;

                {
                    putValue(Action.SHORT_DESCRIPTION,
                            FrameApp.getMessages().getString("menu.anterior")); //$NON-NLS-1$
                    putValue(Action.MNEMONIC_KEY, KeyEvent.VK_T);
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                            KeyEvent.VK_F3, Toolkit.getDefaultToolkit()
                                    .getMenuShortcutKeyMask()));
                }

                /**
                 * <p>
                 * Sobrecarga del metodo <code>actionperformed</code>
                 */
                @Override
                public void actionperformed(final ActionEvent event) {
                    // enFoco is left to irA, so when irA records a regresoAnterior link it sees
                    // the panel being left as the current one. An action with a null anterior
                    // would throw on getName(); establecerEstadoAcciones normally disables the
                    // action in that state.
                    Navegacion navegacion = mapaNavegacion.get(enFoco);
                    JPanel destino = navegacion.getAnterior();
                    String nombre = destino.getName();
                    if (nombre.indexOf('@') > -1)
                        nombre = nombre.substring(0, nombre.indexOf('@'));
                    PanelMultiple.this.irA(nombre);

                }
            };
        }
        return accionAnterior;
    }

    /**
     * Acción de 'siguiente'
     *
     * @return javax.swing.Action
     * @uml.property name="accionSiguiente"
     */
    public Action getAccionSiguiente() {
        // Built once; mnemonic S and accelerator menu-shortcut plus F4.
        if (accionSiguiente == null) {
            accionSiguiente = new AEATAction("Siguiente", Constantes
                    .getDirectorioImagenes()
                    + "play.png") {

                /**
                 * Elemento <code>serialVersionUID</code>
                 */
                private static final long serialVersionUID = 1L;

                {
                    putValue(Action.SHORT_DESCRIPTION,
                            FrameApp.getMessages().getString("menu.siguiente")); //$NON-NLS-1$
                    putValue(Action.MNEMONIC_KEY, KeyEvent.VK_S);
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                            KeyEvent.VK_F4, Toolkit.getDefaultToolkit()
                                    .getMenuShortcutKeyMask()));
                }

                /**
                 * <p>
                 * Sobrecarga del metodo <code>actionperformed</code>
                 */
                @Override
                public void actionperformed(final ActionEvent event) {
                    // The forward link is fixed at registration or by the relinking in addPanel;
                    // irA only ever rewrites anterior, so Siguiente always follows the static
                    // chain.
                    Navegacion navegacion = mapaNavegacion.get(enFoco);
                    JPanel destino = navegacion.getPosterior();
                    String nombre = destino.getName();
                    if (nombre.indexOf('@') > -1)
                        nombre = nombre.substring(0, nombre.indexOf('@'));
                    PanelMultiple.this.irA(nombre);
                }
            };
        }
        return accionSiguiente;
    }

    /**
     * <p>
     * This method initializes accionUltimo
     *
     * @return javax.swing.Action
     * @uml.property name="accionUltimo"
     */
    public Action getAccionUltimo() {
        // Built once; accelerator menu-shortcut plus U.
        if (accionUltimo == null) {
            accionUltimo = new AEATAction("Último", Constantes
                    .getDirectorioImagenes()
                    + "ultimo.png") {

                /**
                 * Elemento <code>serialVersionUID</code>
                 */
                private static final long serialVersionUID = 1L;

                {
                    putValue(Action.SHORT_DESCRIPTION, FrameApp.getMessages()
                            .getString("menu.ultimo")); //$NON-NLS-1$
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                            KeyEvent.VK_U, Toolkit.getDefaultToolkit()
                            .getMenuShortcutKeyMask()));
                }

                /**
                 * <p>
                 * Sobrecarga del metodo <code>actionperformed</code>
                 */
                @Override
                public void actionperformed(final ActionEvent event) {
                    // buscaUltimo follows the forward links to the end of the chain; the '@'
                    // suffix is dropped because irA matches base names.
                    String nombre = PanelMultiple.this.buscaUltimo().getName();
                    if (nombre.indexOf('@') > -1)
                        nombre = nombre.substring(0, nombre.indexOf('@'));
                    PanelMultiple.this.irA(nombre);
                }
            };
        }
        return accionUltimo;
    }

    /**
     * This is the default constructor
     */
    public PanelMultiple() {
        super();
        // Builds the bar and the split pane; no panel is focused yet, so irA must run before the
        // navigation actions are triggered.
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        // BorderLayout places the button bar south and the split pane in the centre;
        // setMostrarCabNIF later adds the NIF header north.
        this.setSize(652, 329);
        this.setLayout(new BorderLayout());
        this.add(getJPaneBotonera(), BorderLayout.SOUTH);
        // Building the split pane already runs activarSplitPane, so the show/hide action's texts
        // are set during construction.
        this.add(getJSplitPane(), BorderLayout.CENTER);
    }

    /**
     * This method initializes jScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane() {
        // Its first view is the empty placeholder from getJPanel until irA shows a real panel.
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJPanel());
        }
        return jScrollPane;
    }

    /**
     * This method initializes jPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel() {
        if (jPanel == null) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.gridx = 0;
            // Placeholder shown until the first navigation; setJPanel replaces both this field and
            // the viewport view.
            jPanel = new JPanel();
            jPanel.setLayout(new GridBagLayout());
        }
        return jPanel;
    }

    /**
     * This method initializes jSplitPane
     *
     * @return javax.swing.JSplitPane
     * @uml.property name="jSplitPane"
     */
    private JSplitPane getJSplitPane() {
        if (jSplitPane == null) {
            // The field is assigned before activarSplitPane runs below, so the getJSplitPane calls
            // made inside it return this same instance instead of creating another.
            jSplitPane = new JSplitPane();
            jSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            jSplitPane.setTopComponent(getjPanelBotonesTabla());
            // A zero minimum size lets the divider collapse the tree completely.
            getJPanelTree().setMinimumSize(new Dimension(0, 0));
            activarSplitPane();
            // A resize weight of 1 gives all extra height to the top component when the window
            // grows or shrinks.
            jSplitPane.setResizeWeight(1);
        }
        return jSplitPane;
    }

    /**
     * This method initializes jPanelBotonesTabla
     *
     * @return javax.swing.JPanel
     * @uml.property name="jPanelBotonesTabla"
     */
    private JPanel getjPanelBotonesTabla() {
        // Wraps the scroll pane in a BorderLayout centre so the shown panel fills the top side of
        // the split.
        if (jPanelBotonesTabla == null) {
            jPanelBotonesTabla = new JPanel();
            jPanelBotonesTabla.setLayout(new BorderLayout());
            jPanelBotonesTabla.add(getJScrollPane(), BorderLayout.CENTER);
        }
        return jPanelBotonesTabla;
    }

    /**
     * Muestra u oculta el árbol de apartados según el estado del split pane.
     */
    private void activarSplitPane() {
        // When the tree is shown, the action is relabelled with the hide text, since pressing it
        // next will hide the tree, and the divider is put at 75% of the height; when hidden, the
        // action shows the show text and the bottom side is emptied. Swing applies a proportional
        // divider location only once the split pane has a size.
        String nombreAccion = "";
        if (isSplitPaneActivo()) {
            nombreAccion = FrameApp.getMessages().getString("menu.ocultar");
            getAccionMostrarApartados().putValue(Action.SHORT_DESCRIPTION,
                    nombreAccion);
            getAccionMostrarApartados().putValue(Action.NAME, nombreAccion);
            getJSplitPane().setBottomComponent(getJPanelTree());
            getJSplitPane().setDividerLocation(.75D);
        } else {
            nombreAccion = FrameApp.getMessages().getString("menu.mostrar");
            getAccionMostrarApartados().putValue(Action.SHORT_DESCRIPTION,
                    nombreAccion);
            getAccionMostrarApartados().putValue(Action.NAME, nombreAccion);
            getJSplitPane().setBottomComponent(null);
        }
    }

    /**
     * This method initializes jPanelTree
     *
     * @return javax.swing.JPanel
     * @uml.property name="jPanelTree"
     */
    private JPanel getJPanelTree() {
        // GridBag with both weights at 1 and fill BOTH makes the tree's scroll pane take the whole
        // panel.
        if (jPanelTree == null) {
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.fill = GridBagConstraints.BOTH;
            gridBagConstraints2.weighty = 1.0;
            gridBagConstraints2.weightx = 1.0;
            jPanelTree = new JPanel();
            jPanelTree.setLayout(new GridBagLayout());
            jPanelTree.add(getJScrollPaneTree(), gridBagConstraints2);
        }
        return jPanelTree;
    }

    /**
     * This method initializes jPaneBotonera
     *
     * @return javax.swing.JPanel
     * @uml.property name="jPaneBotonera"
     */
    private JPanel getJPaneBotonera() {
        // Five buttons in one row by gridx: 0 show/hide, 1 first, 2 previous, 3 next, 4 last. The
        // constraint variable numbers do not follow that order. Each cell adds 4 pixels of height
        // and 5-pixel top and bottom insets and fills vertically.
        if (jPaneBotonera == null) {
            GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
            gridBagConstraints9.gridx = 4;
            gridBagConstraints9.gridy = 0;
            gridBagConstraints9.ipady = 4;
            gridBagConstraints9.insets.top = 5;
            gridBagConstraints9.insets.bottom = 5;
            gridBagConstraints9.fill = GridBagConstraints.VERTICAL;
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            gridBagConstraints7.gridx = 1;
            gridBagConstraints7.gridy = 0;
            gridBagConstraints7.ipady = 4;
            gridBagConstraints7.insets.top = 5;
            gridBagConstraints7.insets.bottom = 5;
            gridBagConstraints7.fill = GridBagConstraints.VERTICAL;
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            gridBagConstraints6.gridx = 3;
            gridBagConstraints6.gridy = 0;
            gridBagConstraints6.ipady = 4;
            gridBagConstraints6.insets.top = 5;
            gridBagConstraints6.insets.bottom = 5;
            gridBagConstraints6.fill = GridBagConstraints.VERTICAL;
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.ipady = 4;
            gridBagConstraints.insets.top = 5;
            gridBagConstraints.insets.bottom = 5;
            gridBagConstraints.fill = GridBagConstraints.VERTICAL;
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.ipady = 4;
            gridBagConstraints1.insets.top = 5;
            gridBagConstraints1.insets.bottom = 5;
            gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
            jPaneBotonera = new JPanel();
            jPaneBotonera.setLayout(new GridBagLayout());
            jPaneBotonera.add(getJButtonMostrarAp(), gridBagConstraints1);
            jPaneBotonera.add(getJButtonPrimero(), gridBagConstraints7);
            jPaneBotonera.add(getJButtonAnterior(), gridBagConstraints);
            jPaneBotonera.add(getJButtonSiguiente(), gridBagConstraints6);
            jPaneBotonera.add(getJButtonUltimo(), gridBagConstraints9);
            // Moving the mouse over the bar outside any button clears every button border,
            // complementing the per-button listeners that paint the hovered one.
            jPaneBotonera.addMouseMotionListener(new MouseAdapter() {
                /*
                 * (non-Javadoc)
                 *
                 *
                 * @see
                 * java.awt.event.MouseMotionListener#mouseMoved(java.awt.event
                 * .MouseEvent)
                 */
                @Override
                public void mouseMoved(final MouseEvent me) {
                    jPaneBotoneraMouseMoved();
                }
            });
        }
        return jPaneBotonera;
    }

    /**
     * Quita el borde de todos los botones de la botonera.
     */
    protected void jPaneBotoneraMouseMoved() {
        // Every JButton child of the bar loses its border; other children are left as they are.
        for (int i = 0; i < this.jPaneBotonera.getComponentCount(); i++) {
            if (this.jPaneBotonera.getComponent(i) instanceof JButton) {
                ((JButton) this.jPaneBotonera.getComponent(i)).setBorderPainted(false);
            }
        }
    }

    /**
     * This method initializes jButtonMostrarAp
     *
     * @return javax.swing.JButton
     * @uml.property name="jButtonMostrarAp"
     */
    private JButton getJButtonMostrarAp() {
        // Text, icon, tooltip source and enabled state come from the action; the border starts off
        // and is painted only while the mouse is over the enabled button.
        if (jButtonMostrarAp == null) {
            jButtonMostrarAp = new JButton(getAccionMostrarApartados());
            jButtonMostrarAp.setBorderPainted(false);
            jButtonMostrarAp.setToolTipText(""); //$NON-NLS-1$
            jButtonMostrarAp.addMouseMotionListener(getMouseMotionListener(jButtonMostrarAp));
        }

        return jButtonMostrarAp;
    }

    /**
     * This method initializes jButtonPrimero
     *
     * @return javax.swing.JButton
     * @uml.property name="jButtonPrimero"
     */
    private JButton getJButtonPrimero() {
        if (jButtonPrimero == null) {
            jButtonPrimero = new JButton(getAccionPrimero());
            jButtonPrimero.setBorderPainted(false);
            jButtonPrimero.setToolTipText(""); //$NON-NLS-1$
            jButtonPrimero.addMouseMotionListener(getMouseMotionListener(jButtonPrimero));
        }
        return jButtonPrimero;
    }

    /**
     * This method initializes jButtonAnterior
     *
     * @return javax.swing.JButton
     * @uml.property name="jButtonAnterior"
     */
    private JButton getJButtonAnterior() {
        if (jButtonAnterior == null) {
            jButtonAnterior = new JButton(getAccionAnterior());
            jButtonAnterior.setBorderPainted(false);
            jButtonAnterior.setToolTipText(""); //$NON-NLS-1$
            jButtonAnterior.addMouseMotionListener(getMouseMotionListener(jButtonAnterior));
        }
        return jButtonAnterior;
    }

    /**
     * This method initializes jButtonSiguiente
     *
     * @return javax.swing.JButton
     * @uml.property name="jButtonSiguiente"
     */
    private JButton getJButtonSiguiente() {
        if (jButtonSiguiente == null) {
            jButtonSiguiente = new JButton(getAccionSiguiente());
            jButtonSiguiente.setBorderPainted(false);
            jButtonSiguiente.setToolTipText(""); //$NON-NLS-1$
            jButtonSiguiente.addMouseMotionListener(getMouseMotionListener(jButtonSiguiente));
        }
        return jButtonSiguiente;
    }

    /**
     * This method initializes jButtonUltimo
     *
     * @return javax.swing.JButton
     * @uml.property name="jButtonUltimo"
     */
    private JButton getJButtonUltimo() {
        if (jButtonUltimo == null) {
            jButtonUltimo = new JButton(getAccionUltimo());
            jButtonUltimo.setBorderPainted(false);
            jButtonUltimo.setToolTipText(""); //$NON-NLS-1$
            jButtonUltimo.addMouseMotionListener(getMouseMotionListener(jButtonUltimo));
        }
        return jButtonUltimo;
    }

    /**
     * Devuelve un <i>listener</i> para eventos del ratón para <i>JButton</i>
     * {@code jButton}.
     *
     * @param jButton
     *            Objeto JButton
     * @return Devuelve: MouseMotionListener.
     */
    private MouseMotionListener getMouseMotionListener(final JButton jButton) {
        // Hover effect: the button under the mouse gets its border only if enabled, and every
        // other button in the bar loses its border, so at most one border shows at a time. The bar
        // is read when the event fires, after all buttons have been added to it.
        MouseMotionListener mouseMotionListener = null;
        mouseMotionListener = new MouseMotionAdapter() {
            /*
             * (non-Javadoc)
             *
             *
             * @see
             * java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent
             * )
             */
            @Override
            public void mouseMoved(final MouseEvent me) {
                if (jButton.isEnabled()) {
                    jButton.setBorderPainted(true);
                }
                // Desactivando los bordes del resto de botones.
                for (int i = 0; i < PanelMultiple.this.jPaneBotonera
                        .getComponentCount(); i++) {

                    if (PanelMultiple.this.jPaneBotonera.getComponent(i) instanceof JButton) {
                        final JButton diferenteJButton = (JButton) PanelMultiple.this.jPaneBotonera.getComponent(i);
                        if (jButton != diferenteJButton) {
                            diferenteJButton.setBorderPainted(false);
                        }
                    }
                }
            }
        };
        return mouseMotionListener;
    }


    /**
     * Busca un panel registrado por su nombre, ignorando el sufijo tras '@'.
     *
     * @param nombrePanel
     *            Objeto
     * @return Devuelve: JPanel
     */
    private JPanel buscarPanelPorNombre(final String nombrePanel) {
        // Panels with no name are skipped; the part before '@' is compared without regard to case
        // and the first match in HashMap iteration order is returned, an order Java leaves
        // unspecified, so two panels with the same base name give either one. Example: a panel
        // named "resumen@2" matches "RESUMEN". Returns null when nothing matches.
        JPanel jPanelAux = null;
        for (JPanel panel : getMapaNavegacion().keySet()) {
            if (panel != null && panel.getName() != null) {
                String nombreAux = panel.getName();
                if (panel.getName().indexOf('@') > -1) {
                    nombreAux = nombreAux.substring(0, nombreAux.indexOf('@'));
                }
                if (nombreAux.equalsIgnoreCase(nombrePanel)) {
                    jPanelAux = panel;
                    break;
                }
            }
        }
        return jPanelAux;
    }

    /**
     * <p>
     * Ir a panel identificado por nombre. El panel deberá de registrarse previamente mediante <code>addPanel()</code>
     *
     * @param nombrePanel
     *            Objeto
     * @return Devuelve: boolean
     */
    public boolean irA(final String nombrePanel) {
        // nombrePanel must not be null: contains is called on it directly.
        String nombrePanelAux = nombrePanel;

        /*
         * El sufijo del nombre tras '@' no interviene en la navegación
         */
        if (nombrePanelAux.contains("@")) {
            nombrePanelAux = nombrePanelAux.substring(0, nombrePanelAux.indexOf('@'));
        }

        // En apartados trimestrales se rellena el combo de trimestres; el cuarto solo para el modelo 131
        if (nombrePanelAux.endsWith("T)")) {
            int trimestre = Integer.parseInt(nombrePanelAux.substring(nombrePanelAux.length() - 3, nombrePanelAux.length() - 2));

            // Actualizar texto combo trimestres
            this.panelCabNIF.getjCBTrimestres().removeItemListener(this.panelCabNIF.getEscuchador());
            this.panelCabNIF.getjCBTrimestres().removeAllItems();
            this.panelCabNIF.getjCBTrimestres().addItem(FrameApp.getMessages().getString("menu.primerTrimestre"));
            this.panelCabNIF.getjCBTrimestres().addItem(FrameApp.getMessages().getString("menu.segundoTrimestre"));
            this.panelCabNIF.getjCBTrimestres().addItem(FrameApp.getMessages().getString("menu.tercerTrimestre"));
            // Only names containing "131" get a fourth item; for other names the combo has three
            // items, and a quarter of 4 would make setSelectedIndex(3) throw
            // IllegalArgumentException.
            if (nombrePanelAux.contains("131")) {
                this.panelCabNIF.getjCBTrimestres().addItem(FrameApp.getMessages().getString("menu.cuartoTrimestre"));
            }
            // The index is set on the header returned by ModulosFrameApp.getInstanciaApp(), while
            // the items were added to this.panelCabNIF; both must refer to the same combo for the
            // selection to land on the rebuilt items.
            ModulosFrameApp.getInstanciaApp().getPanelCabNIF().getjCBTrimestres().setSelectedIndex(trimestre - 1);
            this.panelCabNIF.getjCBTrimestres().addItemListener(this.panelCabNIF.getEscuchador());

            // Runs after the combo shows the new quarter and its listener is back in place.
            FuncionesModulos.irTrimestre(trimestre);
            this.panelCabNIF.getjCBTrimestres().setVisible(true);
            this.panelCabNIF.getLbTrimestres().setVisible(true);
        } else {
            // Names without a quarter hide the combo and its label; here the header may be absent.
            if (this.panelCabNIF != null) {
                this.panelCabNIF.getjCBTrimestres().setVisible(false);
                this.panelCabNIF.getLbTrimestres().setVisible(false);
            }
        }

        // The quarter handling above has already been applied even when no registered panel
        // matches and the overload below returns false.
        return irA(buscarPanelPorNombre(nombrePanelAux));
    }

    /**
     * Ir a panel
     *
     * @param panel
     *            Objeto
     * @return Devuelve: boolean
     */
    public boolean irA(final JPanel panel) {
        // A null or unregistered panel returns false and changes nothing: focus, viewport, actions
        // and listeners stay as they were.
        if (panel != null) {
            Navegacion nav = mapaNavegacion.get(panel);
            if (nav != null) {
                // Done before setEnFoco so getPanelEnFoco still returns the panel being left,
                // which becomes this panel's backward link and the target of Anterior.
                if (nav.isRegresoAnterior()) {
                    nav.setAnterior(getPanelEnFoco());
                }
                setEnFoco(panel);
                // Swaps the panel into the scroll pane's viewport.
                setJPanel(panel);

				/*
                 * Cuando se pasa por el panel de índice, no cargamos los NIF
				 */
                if (!panel.getName().equalsIgnoreCase("indice")) {
					/*
					 * Cargar los datos del NIF activo
					 */
                    if (this.panelCabNIF != null) {
                        // Header data is reloaded for every panel except the one named "indice",
                        // compared without regard to case.
                        this.panelCabNIF.cargar();
                    }
                }

                // Container panels load their own data and then set their initial focus once they
                // are in the viewport.
                if (panel instanceof AEATcontenedores) {
                    AEATcontenedores tc = (AEATcontenedores) panel;
                    tc.cargar();
                    tc.setInitialFocus();
                }
                // Must follow setEnFoco, because the enabled state is read from the new focus's
                // record.
                this.establecerEstadoAcciones();

                // The tree selection follows the panel only while a declaration is open.
                if (FrameApp.getListaDeclaraciones().getDeclaracionAbierta() != null) {

                    ponerFocoArbolNodo();

                }
                fireCambioDePanel();
                return true;
            }
        }
        return false;
    }

    /**
     *
     * @param jPanel
     */
    private void setJPanel(final JPanel jPanel) {
        // Keeps the field and the viewport pointing at the same panel.
        this.jPanel = jPanel;
        getJScrollPane().setViewportView(jPanel);
    }

    /**
     *
     * @param panel
     * @param anterior
     * @param posterior
     * @return
     */
    public boolean addPanel(final JPanel panel, final JPanel anterior,
            final JPanel posterior) {
        // Registers with background colours applied, as the four-argument overload does when
        // territorio is true.
        return addPanel(panel, anterior, posterior, true);
    }

    /**
     *
     * @param panel
     * @param anterior
     * @param posterior
     * @param territorio
     * @return
     */
    public boolean addPanel(final JPanel panel, final JPanel anterior,
            final JPanel posterior, final boolean territorio) {
        // When territorio is true the panel gets the standard and dark background colours.
        if (territorio) {
            AEATHerramientas.ponColorBkGround(panel, Constantes.getColorBK(),
                    Constantes.getColorBkOscuro());
        }
        Navegacion nave = null;
        JPanel pAux = null;
        Navegacion nAux = null;
        // Looks for an existing entry whose full name, suffix included, equals the new panel's
        // name without regard to case; with several such entries the last one iterated wins. Every
        // registered key must have a name, otherwise getName() here throws.
        for (Iterator<JPanel> jpanels = getMapaNavegacion().keySet().iterator(); jpanels
                .hasNext(); ) {
            pAux = jpanels.next();
            if (pAux.getName().equalsIgnoreCase(panel.getName())) {
                nave = mapaNavegacion.get(pAux);
            }
        }
        // On replacement, the old neighbours that pointed to a panel of this name are repointed to
        // the new instance before the old entry is removed. Example: re-adding B in A <-> B <-> C
        // makes A's posterior and C's anterior the new B.
        if (nave != null) {
            nAux = mapaNavegacion.get(nave.anterior);
            if (nAux != null) {
                if (nAux.getPosterior() != null) {
                    if (nAux.getPosterior().getName().equalsIgnoreCase(
                            panel.getName())) {
                        nAux.setPosterior(panel);
                    }
                }
            }
            nAux = mapaNavegacion.get(nave.posterior);
            if (nAux != null) {
                if (nAux.getAnterior() != null) {
                    if (nAux.getAnterior().getName().equalsIgnoreCase(
                            panel.getName())) {
                        nAux.setAnterior(panel);
                    }
                }
            }
            mapaNavegacion.remove(nave.getNodo());
        }
        // The new record takes the given links as they are, including nulls, and the method
        // returns true in every case.
        mapaNavegacion.put(panel, new Navegacion(panel, anterior, posterior));
        return true;
    }

    /**
     *
     * @param panel
     */
    private void removePanel(final JPanel panel) {
        // Does nothing when the panel is not registered.
        if (mapaNavegacion.containsKey(panel)) {
            mapaNavegacion.remove(panel);
        }
    }

    /**
     * Establece si la barra para mostrar/ocultar <b>árbol de navegación</b> estará activa o no.
     *
     * @param activoMostrarAp
     *            the activoMostrarAp to set
     */
    public void setSplitPaneActivo(final boolean activoMostrarAp) {
        // Shows or hides the toggle button; false also hides the tree, while true only shows the
        // button and leaves the tree as it is.
        getJButtonMostrarAp().setVisible(activoMostrarAp);
        if (!activoMostrarAp) {
            setSplitPaneActivo2(activoMostrarAp);
        }
    }

    /**
     *
     * @return
     * @uml.property name="enFoco"
     */
    public JPanel getPanelEnFoco() {
        return enFoco;
    }

    /**
     * @param mapaNavegacion
     * @uml.property name="mapaNavegacion"
     */
    public void setMapaNavegacion(
            final Map<JPanel, Navegacion> mapaNavegacion) {
        // The actions, irA and every lookup read this field, so a new map must contain the focused
        // panel before the next navigation.
        this.mapaNavegacion = mapaNavegacion;
    }

    /**
     * @return
     * @uml.property name="mapaNavegacion"
     */
    public Map<JPanel, Navegacion> getMapaNavegacion() {
        return mapaNavegacion;
    }

    /**
     * Pone foco en el componente con el nombre indicado
     *
     * @param nombre
     */
    public boolean ponFocoEncomponente(final String nombre) {
        // buscar a partir del componente con foco
        JComponent compo = buscarComponentePorName(getPanelEnFoco(), nombre);
        // The focused panel is searched first and the NIF header only when nothing matched there;
        // getPanelCabNIF creates the header if it is absent.
        if (compo == null) {
            // Rebuscar a partir de la cabecera de NIF
            compo = buscarComponentePorName(getPanelCabNIF(), nombre);
        }

        if (compo != null) {
            // Returns true once a component is found, whatever the outcome of the focus request.
            compo.requestFocusInWindow();
            return true;
        }

        return false;
    }

    /**
     *
     * @param panel
     * @param jJComponent
     * @return
     */
    private JComponent buscarComponentePorName(final JPanel panel,
            final String jJComponent) {
        // Depth-first search in child order: nested JPanels are searched recursively, except
        // AEATControlCuenta, which is matched as a leaf. A match needs the exact, case-sensitive
        // name and a focusable component; JPanels other than AEATControlCuenta are never matched
        // themselves. panel must not be null.
        JComponent jComp = null;
        for (int i = 0; i < panel.getComponentCount(); i++) {
            if (panel.getComponent(i) instanceof JPanel
                    && !(panel.getComponent(i) instanceof AEATControlCuenta)) {
                jComp = buscarComponentePorName((JPanel) panel.getComponent(i),
                        jJComponent);
                if (jComp != null) {
                    break;
                }
            } else if (panel.getComponent(i).getName() != null
                    && panel.getComponent(i).getName().equals(jJComponent)
                    && panel.getComponent(i).isFocusable()) {
                // The cast assumes the named component is a Swing JComponent; a plain AWT
                // component with that name throws ClassCastException.
                jComp = (JComponent) panel.getComponent(i);
                break;
            }
        }
        return jComp;
    }

    /**
     * @return the panelesLista
     */
    public List<JPanel> getListaPanelesList() {
        // May be null before addGruposPaneles and after removeGruposPaneles.
        return panelesLista;
    }

    /**
     * This method initializes jTree
     *
     * @return javax.swing.JTree
     * @uml.property name="jTree"
     */
    private JTree getJTree() {
        if (jTree == null) {
            jTree = new JTree();
            // Single selection keeps getSelectionPath and getLastSelectedPathComponent pointing at
            // one node.
            jTree.getSelectionModel().setSelectionMode(
                    TreeSelectionModel.SINGLE_TREE_SELECTION);
            jTree.setSelectionRow(1);
            jTree.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    // Enter walks the selected path from the leaf towards the root and stops at
                    // the first node whose text names a registered panel, so a section without its
                    // own panel opens its nearest ancestor that has one. A selection must exist
                    // when Enter is pressed.
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        for (int i = getJTree().getSelectionPath()
                                .getPathCount() - 1; i >= 0; i--) {
                            if (PanelMultiple.this
                                    .irA(getJTree().getSelectionPath()
                                            .getPathComponent(i).toString())) {
                                break;
                            }
                        }
                    }
                }
            });
            jTree.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    // Same leaf-to-root search as the Enter key, run on a double click; the null
                    // check skips clicks made with nothing selected. Each name tried goes through
                    // irA(String), including its quarter handling.
                    if (e.getClickCount() >= 2
                            && getJTree().getSelectionPath() != null) {
                        for (int i = getJTree().getSelectionPath()
                                .getPathCount() - 1; i >= 0; i--) {
                            if (PanelMultiple.this.irA(getJTree().getSelectionPath()
                                    .getPathComponent(i).toString())) {
                                break;
                            }
                        }
                    }
                }
            });
        }
        return jTree;
    }

    /**
     * Selecciona en el árbol el nodo del panel en foco.
     */
    private void ponerFocoArbolNodo() {
        // The node is found by the focused panel's full name; when none matches, the selection and
        // modeloActual stay as they were. makeVisible expands the ancestors so the row exists
        // before it is selected and scrolled into view.
        Component panelFoco = this.getPanelEnFoco();
        NodoArbol raiz = ((NodoArbol) getJTree().getModel().getRoot());
        NodoArbol nodo = raiz.getHijoPorNombre(panelFoco.getName());
        if (nodo != null) {
            modeloActual = nodo.getModelo();
            TreePath nodePath = new TreePath(nodo.getPath());
            getJTree().makeVisible(nodePath);
            getJTree().setSelectionRow(getJTree().getRowForPath(nodePath));
            getJTree().scrollPathToVisible(nodePath);
        }
    }

    /**
     * @param arbol
     */
    public void setArbol(NodoArbol arbol) {
        // The root of the installed model must be a NodoArbol, since
        // getNombreApartadoDeclaracionAhora and ponerFocoArbolNodo cast to it.
        getJTree().setModel(arbol.dameModeloArbolFiltrado());
    }

    /**
     * This method initializes jScrollPaneTree
     *
     * @return javax.swing.JScrollPane
     * @uml.property name="jScrollPaneTree"
     */
    private JScrollPane getJScrollPaneTree() {
        if (jScrollPaneTree == null) {
            jScrollPaneTree = new JScrollPane();
            jScrollPaneTree.setViewportView(getJTree());
        }
        return jScrollPaneTree;
    }

    /**
     *
     * @param activoMostrarAp
     */
    private void setSplitPaneActivo2(final boolean activoMostrarAp) {
        // The flag is stored before activarSplitPane runs, because that method reads it to choose
        // which side to show.
        this.splitPaneActivo = activoMostrarAp;
        activarSplitPane();
    }

    public boolean isSplitPaneActivo() {
        return splitPaneActivo;
    }

    /**
     * Devuelve los paneles que contienen un componente con el nombre de la partida.
     *
     * @param nombrePartida
     *            Objeto
     * @return Devuelve: List<JPanel>
     */
    public List<JPanel> buscarPanelConPartida(final String nombrePartida) {
        // Keeps the order of panelesLista; that list must be non-null, so addGruposPaneles has to
        // run first.
        List<JPanel> panelesConNombrePartida = new ArrayList<JPanel>();
        for (JPanel jPanel : this.getListaPanelesList()) {
            if (buscarComponentePorName(jPanel, nombrePartida) != null) {
                panelesConNombrePartida.add(jPanel);
            }
        }
        return panelesConNombrePartida;
    }

    /**
     * @return
     * @uml.property name="posicionEnNavegacion"
     */
    private List<String> getPosicionEnNavegacion() {
        return posicionEnNavegacion;
    }

    /**
     * Registra un panel sin anterior ni posterior fijos.<br>
     * Si {@code vueltaAnterior} es cierto, al ir a él su anterior pasa a ser el panel en foco.
     *
     * @param panel
     * @param vueltaAnterior
     */
    public void addPanel(final JPanel panel,
            final boolean vueltaAnterior) {
        // The record has no links and no node; when irA reaches this panel with vueltaAnterior
        // true, its anterior becomes the panel left, while posterior stays null so Siguiente and
        // Ultimo are disabled there. No background colour is applied by this overload.
        mapaNavegacion.put(panel, new Navegacion(vueltaAnterior));
    }

    /**
     *
     * @param enFoco
     * @uml.property name="enFoco"
     */
    public void setEnFoco(final JPanel enFoco) {
        this.enFoco = enFoco;
    }

    /**
     *
     * @return
     * @uml.property name="enFoco"
     */
    public JPanel getEnFoco() {
        return enFoco;
    }

    /**
     * Definir los paneles a visualizar
     *
     * @param gruposPaneles
     */
    public void addGruposPaneles(GruposPaneles gruposPaneles) {
        // Links consecutive panels into a chain: for [A, B, C] the records are A(null, B), B(A, C)
        // and C(B, null). The list is cached, so calling this twice without removeGruposPaneles
        // relinks the same panels instead of re-reading the tree.
        this.gruposPaneles = gruposPaneles;

        JPanel juntoAnterior = null;
        JPanel juntoPosterior = null;

        List<JPanel> paneles = getPanelesLista(gruposPaneles);

        for (int i = 0; i < paneles.size(); i++) {
            JPanel panel = paneles.get(i);
            // Refreshes each panel's look and feel before registering, since panels not in view
            // are outside the component hierarchy.
            SwingUtilities.updateComponentTreeUI(panel);

            // For the last panel get(i + 1) is out of range, and the catch turns that into a null
            // forward link.
            try {
                juntoPosterior = paneles.get(i + 1);
            } catch (IndexOutOfBoundsException iobex) {
                juntoPosterior = null;
            }

            /*
             * Meter panel con navegación
             */
            addPanel(panel, juntoAnterior, juntoPosterior);
            juntoAnterior = panel;
        }
        // The tree is installed after the chain is built, so tree navigation finds every panel
        // registered.
        setArbol(gruposPaneles.getArbol());
    }

    /**
     * @param gruposPaneles
     * @return
     */
    private List<JPanel> getPanelesLista(GruposPaneles gruposPaneles) {
        // Extraction runs only when no list is cached; removeGruposPaneles clears it so changed
        // hide flags are picked up.
        if (this.panelesLista == null) {
            this.panelesLista = extraerPaneles(gruposPaneles.getArbol());
        }
        return this.panelesLista;
    }

    /**
     * @param arbol
     * @return
     */
    private List<JPanel> extraerPaneles(NodoArbol arbol) {
        // Pre-order walk: a node's panel comes before its children's. && binds tighter than ||, so
        // a node is kept when its model is neither 131 nor 310, or is 131 with isOcultar131 false,
        // or 310 with isOcultar310 false. A hidden node drops its whole subtree: a 310 node with
        // its flag set contributes nothing, children included.
        List<JPanel> lista = new ArrayList<JPanel>();
        if (arbol.getModelo() != 131 && arbol.getModelo() != 310 || (arbol.getModelo() == 131 && !arbol.isOcultar131()) || (arbol.getModelo() == 310 && !arbol.isOcultar310())) {
            if (arbol.getPanel() != null) {
                lista.add(arbol.getPanel());
            }
            for (int i = 0; i < arbol.getChildCount(); i++) {
                lista.addAll(extraerPaneles((NodoArbol) arbol.getChildAt(i)));
            }
        }
        return lista;
    }

    /**
     * @return the ocultar131
     */
    public boolean isOcultar131() {
        return ocultar131;
    }

    /**
     * @param ocultar131
     * @uml.property name="ocultar131"
     */
    public void setOcultar131(boolean ocultar131) {
        this.ocultar131 = ocultar131;
    }

    /**
     * @return the ocultar310
     */
    public boolean isOcultar310() {
        return ocultar310;
    }

    /**
     * @param ocultar310
     * @uml.property name="ocultar310"
     */
    public void setOcultar310(boolean ocultar310) {
        this.ocultar310 = ocultar310;
    }

    public void removeGruposPaneles() {
        // Unregisters only panels taken from the tree; panels added separately through addPanel
        // keep their records. panelesLista must be non-null here.
        for (JPanel panel : this.panelesLista) {
            removePanel(panel);
        }
        this.panelesLista = null;
    }

    /**
     * Rebuilds the chain and the tree from the stored groups; enFoco is not changed, so the
     * focused panel must still be registered before the actions are used.
     */
    public void actualizarVista() {
        removeGruposPaneles();
        addGruposPaneles(this.gruposPaneles);
    }

    /**
     * @param nombreJComponent
     *            Objeto
     */
    public void actualizarVista(String nombreJComponent) {
        // After the rebuild, navigates to the named panel, as irA(String) resolves it.
        removeGruposPaneles();
        addGruposPaneles(this.gruposPaneles);
        irA(nombreJComponent);
    }

    /**
     *
     * @param jComponent
     *            Objeto
     */
    public void setFocus(String jComponent) {
        // The name must match a focusable component in the focused panel; unlike
        // ponFocoEncomponente there is no fallback to the header, and no match makes the next line
        // throw NullPointerException.
        Component jCompu = buscarComponentePorName(this.getPanelEnFoco(),
                jComponent);

        jCompu.requestFocusInWindow();

    }

    /**
     * Devuelve acción para mostrar/ocultar <b>árbol de navegación</b>.
     *
     * @return the accionMostrarApartados
     */
    public Action getAccionMostrarApartados() {
        // Pressing it flips splitPaneActivo and activarSplitPane relabels it, so its text always
        // names the next effect.
        if (this.accionMostrarApartados == null) {
            this.accionMostrarApartados = new AEATAction(
                    FrameApp.getMessages().getString("menu.mostrar"),
                    Constantes.getDirectorioImagenes() + "apartadosDec.png") {

                /**
                 * Elemento <code>serialVersionUID</code> de tipo long
                 */
                private static final long serialVersionUID = 1L;

                {
                    putValue(Action.SHORT_DESCRIPTION,
                            FrameApp.getMessages().getString("menu.mostrar"));
                }

                /**
                 * Sobrecarga del método <code>actionperformed</code>
                 */
                @Override
                public void actionperformed(final ActionEvent event) {
                    setSplitPaneActivo2(!isSplitPaneActivo());
                }
            };
        }
        return this.accionMostrarApartados;
    }

    /**
     * @return the mostrarBarraNavegacion
     * @uml.property name="mostrarBarraNavegacion"
     */
    public boolean isMostrarBarraNavegacion() {
        return mostrarBarraNavegacion;
    }

    /**
     * @param mostrarBarraNavegacion
     *            the mostrarBarraNavegacion to set
     * @uml.property name="mostrarBarraNavegacion"
     */
    public void setMostrarBarraNavegacion(boolean mostrarBarraNavegacion) {
        // Hides or shows the whole bar, including the toggle button, together with their key
        // bindings' visible buttons.
        this.mostrarBarraNavegacion = mostrarBarraNavegacion;

        getJPaneBotonera().setVisible(mostrarBarraNavegacion);
    }

    /**
     * Clase para navegación
     */
    class Navegacion {

        /**
         * Record for one registered panel: nodo is the panel itself, anterior and posterior are
         * its neighbours, regresoAnterior makes irA overwrite anterior with the panel being left.
         */
        private JPanel nodo;

        private JPanel anterior;

        private JPanel posterior;

        private boolean regresoAnterior;

        /**
         * Leaves nodo, anterior and posterior null; used for panels reached outside the chain.
         */
        public Navegacion(boolean regresoAnterior) {
            this.regresoAnterior = regresoAnterior;
        }

        /**
         * regresoAnterior stays false, so the backward link is kept as given.
         */
        public Navegacion(JPanel nodo, JPanel anterior, JPanel posterior) {
            this.nodo = nodo;
            this.anterior = anterior;
            this.posterior = posterior;
        }

        public JPanel getNodo() {
            return this.nodo;
        }

        public JPanel getAnterior() {
            return this.anterior;
        }

        public JPanel getPosterior() {
            return this.posterior;
        }

        public void setRegresoAnterior(boolean r) {
            this.regresoAnterior = r;
        }

        public boolean isRegresoAnterior() {
            return this.regresoAnterior;
        }

        public void setAnterior(JPanel panel) {
            this.anterior = panel;
        }

        public void setPosterior(JPanel panel) {
            this.posterior = panel;
        }

    }

    /**
     * Refrescar color en paneles
     */
    public void refrescarColorEnPaneles() {
        // Reapplies the two background colours to every registered panel, then refreshes the
        // introduction panel. A panel registered under the base name "intro" must exist and be a
        // JPanelIntroduccionHtml, or the last call throws.
        JPanel panelAux;
        for (Iterator<JPanel> jpanels = getMapaNavegacion().keySet().iterator(); jpanels
                .hasNext(); ) {
            panelAux = jpanels.next();
            AEATHerramientas.ponColorBkGround(panelAux, Constantes
                    .getColorBK(), Constantes.getColorBkOscuro());
        }
        ((JPanelIntroduccionHtml) buscarPanelPorNombre("intro"))
                .ponerColores();
    }

    /**
     * Panel de NIF del usuario actual con el trimestre activo
     *
     * @return the panelCabNIF
     */
    public JPanelCabNIF getPanelCabNIF() {
        // Created on demand; after setMostrarCabNIF(false) a later call builds a fresh header.
        if (panelCabNIF == null) {
            panelCabNIF = new JPanelCabNIF();
        }
        return panelCabNIF;
    }

    /**
     * Mostrar panel de NIF
     *
     * @param mostrarCabNIF
     * @uml.property name="mostrarCabNIF"
     */
    public void setMostrarCabNIF(boolean mostrarCabNIF) {
        // true adds the header north; false removes and discards it, so irA skips header loading
        // until a new one is created.
        if (mostrarCabNIF) {
            this.add(getPanelCabNIF(), BorderLayout.NORTH);
        } else {
            if (this.panelCabNIF != null) {
                this.remove(panelCabNIF);
                this.panelCabNIF = null;
            }
        }
        this.mostrarCabNIF = mostrarCabNIF;
    }

    /**
     * @return the mostrarCabNIF
     * @uml.property name="mostrarCabNIF"
     */
    public boolean isMostrarCabNIF() {
        return mostrarCabNIF;
    }

    /**
     * Model of the tree node last matched by ponerFocoArbolNodo, or 131 before any match.
     */
    public int getModeloActual() {
        return modeloActual;
    }

    @Override
    public void updateUI() {
        // JPanel's constructor calls updateUI before this class's fields are initialised, so the
        // list is still null then and the guard skips the refresh.
        if (getListaPanelesList() != null) {
            for (int i = 0; i < getListaPanelesList().size(); i++) {
                SwingUtilities.updateComponentTreeUI(getListaPanelesList().get(i));
            }
            // The tree panel is refreshed separately because it leaves the component hierarchy
            // while the tree is hidden, where the normal update would not reach it.
            SwingUtilities.updateComponentTreeUI(getJPanelTree());
        }
        super.updateUI();
    }

    /**
     * Interfaz para la gestión de los cambios de paneles<br>
     *
     */
    public interface ICambioDePanel {
        /**
         * Notificar del cambio de panel
         *
         * @param enFoco
         *            Objeto JPanel que contiene el panel activo
         */
        public void notificarCambio(JPanel enFoco);
    }

} // @jve:decl-index=0:visual-constraint="-24,23"
