/*
 * Builds and drives a Swing data-entry page for one activity record at a time: IRPF and IVA module
 * units with their yields and definitions, corrective indices, summary amounts and two embedded
 * sub-panels. The constructor lays out the widgets, wires listeners, sets help topics, hands the
 * panel to a component manager rooted at "ACTIVIDAD/DATO" and connects the module database. Record
 * navigation (first, last, next, previous, go to, new, delete) is delegated to that manager, and
 * each move is followed by cargar, which sets rule-engine states and refreshes the toolbar
 * counter. Clicking or typing in a module unit field opens a module dialog: it first makes sure
 * the matching MODULOIRPF or MODULOIVA record exists in the rule engine, looks up the module id
 * and title in the database, then puts the engine and manager back on the same activity.
 * habilitarBotones reads the engine's module keys and marks each unit field with state 254 or 255.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATGestorConMotor;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATLanzaVentana;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontgestor;
import es.selbezo.pamo.componentes.AEATgestorComponentes;
import es.selbezo.pamo.componentes.AEATmotorCtrlDocument;
import es.selbezo.pamo.componentes.AEATmotorListener;
import es.selbezo.pamo.componentes.JAEATToolBar;
import es.selbezo.pamo.componentes.JPanelRenta;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.componentes.JTituloPag;
import es.selbezo.pamo.me13.datos.AccesoModulos;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pamo.componentes.AEATLVIva;
import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.Insets;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import com.aeat.motorreglas.Motor.IMotor;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JMensajesProperties;
import es.selbezo.pamo.me13.gui.dialogos.JDlgMIRA01;
import es.selbezo.pamo.me13.gui.dialogos.JDlgMIRA02A;
import es.selbezo.pamo.me13.gui.dialogos.JDlgMIRA02B;
import es.selbezo.pamo.me13.gui.dialogos.JDlgMIRA03;
import es.selbezo.pamo.me13.gui.dialogos.JDlgMIRA04;
import es.selbezo.pamo.me13.gui.dialogos.JDlgMIRA05;
import es.selbezo.pamo.me13.gui.dialogos.JDlgSelModulos;
import es.selbezo.pamo.me13.gui.dialogos.JDlgVMOD01;
import es.selbezo.pamo.me13.gui.dialogos.JDlgVMOD02;
import es.selbezo.pamo.me13.gui.dialogos.JDlgVMOD03;
import es.selbezo.pamo.me13.gui.dialogos.JDlgVMOD05;
import es.selbezo.pamo.me13.gui.dialogos.JDlgVMOD06;
import es.selbezo.pamo.me13.gui.dialogos.JDlgVMOD07;
import es.selbezo.pamo.me13.gui.dialogos.JDlgVMOD08;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import es.selbezo.pamo.me13.ModulosFrameApp;
import es.selbezo.pamo.me13.motor.Calculos131;
import es.selbezo.pamo.me13.motor.Calculos310;
import es.selbezo.pamo.me13.motor.CalculosDatosPrevios;
import es.selbezo.pamo.me13.motor.Validaciones131;

/**
 * <B>Descripcion:</B> Clase JPanelDatosPrevios <BR>
 * <B>Descripcion larga:</B> Panel Datos Previos 
 * <P>
 * Data-entry page laid out as one GridBag inside another. The outer panel stacks the title, the
 * bordered box "caja" and a bottom anchor label. Every field and caption sits in "caja", in a grid
 * of columns 0 to 5.
 * <P>
 * Panel of preliminary data: enables the buttons from the rule engine state, looks up the
 * titles of a module, and delegates the panel's navigation and loading to the component manager.
 */
public class JPanelDatosPrevios
        extends JPanelRenta
        implements AEATcontgestor {
    /**
     * Set only by jBMIRAActionPerformed in this class, to the path of the current activity record,
     * for example "ACTIVIDAD/DATO[3]" when the manager is on position 3, just before an
     * information dialog opens. Being static, one value is shared by every instance of the panel,
     * and the last click wins.
     */
    public static String K_ruta;
    /**
     * Static flag shared by all instances; jBMIRAActionPerformed sets it to false right before
     * opening an information dialog, and nothing else in this class writes it.
     */
    public static boolean K_DesdeTeclado;
    
    /** Barra de herramientas del panel. */
    private JAEATToolBar toolBar;
    
    /**
     * Gestor de componentes en estructura de árbol para el panel.
     */
    private AEATgestorComponentes m_gComponentes =
            new AEATGestorConMotor("ACTIVIDAD/DATO");
    
    /**
     * Database access for module lookups. The constructor calls conectar as its last step, and
     * DameIDModulo, DameIDModuloIVA and DameTitulos query through it, so those methods are only
     * usable on a fully constructed panel.
     */
    AccesoModulos acceso = new AccesoModulos();
    
    public double old_idiae = 0;
    
    /**
     * Help topic keys, resolved from the help resource bundle in establecerAyuda and reused later
     * when dialogs open: sHelpTopicMira for the information dialogs, sHelpTopicModulos for every
     * module dialog and launcher, sHelpTopicLorcaIVA for lvLORCA13. They stay null until
     * establecerAyuda succeeds.
     */
    private String sHelpTopicMira;
    private String sHelpTopicModulos;
    private String sHelpTopicLorcaIVA;
    
    /**
     * Passed with true to the manager's setMaximo in the constructor; what limit that imposes on
     * the records is decided inside the manager.
     */
    private static final int MAXIMO = 5;
    
    /**
     * Sub-panels added by initRestoComponentes into caja at rows 43 and 48, spanning to the end of
     * their rows, directly under the row 42 caption and the row 47 results heading respectively.
     */
    private JPanelDatosPrevios1 jp1;
    private JPanelDatosPrevios2 jp2;
    static final long serialVersionUID = 0;
    
    private JTituloPag jPTituloPag;
    /**
     * Inner GridBag panel that holds every field and caption of the page. initRestoComponentes
     * also adds the toolbar and both sub-panels to it, so it must already exist when that method
     * runs.
     */
    private JPanel caja;
    private JLabel jLBlabelAncla;
    /**
     * Activity code launcher at row 1. Its focus listener recomputes the field states on both
     * focus gain and loss, and it takes focus on page entry, after an information dialog closes
     * and after borrar.
     */
    private AEATLanzaVentana lvIAE;
    private JTextField jTFMASEPI;
    /**
     * Information button at column 5 of row 1; its action runs jBMIRAActionPerformed. It starts
     * disabled, and habilitarBotones enables it only while the engine value IAE is non-blank.
     */
    private JButton jBMIRA;
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane7;
    /**
     * Seven IRPF unit launchers, one per module row 4 to 10. Each one's button and key press go to
     * its jBtVentana1n handler, which calls mostrarDialogo with the module number.
     */
    private AEATLanzaVentana lvU11;
    private AEATLanzaVentana lvU12;
    private AEATLanzaVentana lvU13;
    private AEATLanzaVentana lvU14;
    private AEATLanzaVentana lvU15;
    private AEATLanzaVentana lvU16;
    private AEATLanzaVentana lvU17;
    /**
     * IRPF yield per module, column 4, rows 4 to 10, aligned with lvU11 to lvU17 on the same rows.
     */
    private JTextField jTFRN11;
    private JTextField jTFRN12;
    private JTextField jTFRN13;
    private JTextField jTFRN14;
    private JTextField jTFRN15;
    private JTextField jTFRN16;
    private JTextField jTFRN17;
    /**
     * IRPF module definitions, columns 1 and 2, rows 4 to 10.
     */
    private JTextField jTFM11;
    private JTextField jTFM12;
    private JTextField jTFM13;
    private JTextField jTFM14;
    private JTextField jTFM15;
    private JTextField jTFM16;
    private JTextField jTFM17;
    /**
     * Bordered row numbers " 1 " to " 7 " in column 0, anchored EAST so they sit against the
     * definition column.
     */
    private JLabel jLBlabel11;
    private JLabel jLBlabel12;
    private JLabel jLBlabel13;
    private JLabel jLBlabel14;
    private JLabel jLBlabel15;
    private JLabel jLBlabel16;
    private JLabel jLBlabel17;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane14;
    /**
     * Six IVA unit launchers on rows 13 to 18. Their handlers call mostrarDialogoIVA with the
     * module number, so the IVA column has one row fewer than the IRPF column.
     */
    private AEATLanzaVentana lvU21;
    private AEATLanzaVentana lvU22;
    private AEATLanzaVentana lvU23;
    private AEATLanzaVentana lvU24;
    private AEATLanzaVentana lvU25;
    private AEATLanzaVentana lvU26;
    /**
     * IVA accrued quota per module, column 4, rows 13 to 18.
     */
    private JTextField jTFRN21;
    private JTextField jTFRN22;
    private JTextField jTFRN23;
    private JTextField jTFRN24;
    private JTextField jTFRN25;
    private JTextField jTFRN26;
    private JTextField jTFM21;
    private JTextField jTFM22;
    private JTextField jTFM23;
    private JTextField jTFM24;
    private JTextField jTFM25;
    private JTextField jTFM26;
    private JLabel jLBlabel21;
    private JLabel jLBlabel22;
    private JLabel jLBlabel23;
    private JLabel jLBlabel24;
    private JLabel jLBlabel25;
    private JLabel jLBlabel26;
    private JTextPaneRaya jTPtextpane15;
    private JTextPaneRaya jTPtextpane16;
    /**
     * Summary amounts for section B: rows 20 to 23 carry previous net yield, employment and
     * investment incentives, and reduced net yield, each with its caption spanning columns 0 to 3
     * and the value in column 4.
     */
    private JTextField jTFRNP;
    private JTextPaneRaya jTPtextpane17;
    private JTextField jTFIEM;
    private JTextPaneRaya jTPtextpane18;
    private JTextField jTFIIV;
    private JTextPaneRaya jTPtextpane19;
    private JTextField jTFRNM;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;
    /**
     * Five corrective index fields on rows 25 to 29, each only four columns wide.
     */
    private JTextField jTFIC1;
    private JTextPaneRaya jTPtextpane10;
    private JTextField jTFIC2;
    private JTextPaneRaya jTPtextpane11;
    private JTextField jTFIC3;
    private JTextPaneRaya jTPtextpane12;
    private JTextField jTFIC4;
    private JTextPaneRaya jTPtextpane13;
    private JTextField jTFIC5;
    private JTextPaneRaya jTPtextpane20;
    /**
     * Instalment yield at row 30, followed by jTFLORCA and jTFRPFR at rows 31 and 32, which are
     * created later in initComponents but placed by row number.
     */
    private JTextField jTFRAF;
    private JTextPaneRaya jTPtextpane21;
    private JTextPaneRaya jTPtextpane22;
    private JTextPaneRaya jTPtextpane23;
    private JTextField jTFICT;
    private JTextPaneRaya jTPtextpane24;
    private JTextField jTFOPC;
    private JTextPaneRaya jTPtextpane25;
    private JTextField jTFPOA;
    private JTextPaneRaya jTPtextpane26;
    private JTextField jTFIOC;
    private JTextPaneRaya jTPtextpane27;
    private JTextPaneRaya jTPtextpane30;
    private JTextPaneRaya jTPtextpane35;
    private JTextField jTFLORCA;
    private JTextPaneRaya jTPtextpane36;
    private JTextField jTFRPFR;
    private JTextPaneRaya jTPtextpane37;
    private AEATLanzaVentana lvLORCA13;
    private JTextPaneRaya jTPtextpane39;
    private JTextField jTFOPCR;
    
    /**
     * Crea un nuevo formulario <CODE>Actividades</CODE>.
     */
    public JPanelDatosPrevios() {
        // Must run first: it creates caja, jBMIRA and every launcher that initRestoComponentes and
        // establecerAyuda dereference, so calling either of those earlier throws a
        // NullPointerException.
        initComponents();
        // Any exception from the remaining setup is printed and construction carries on, so a
        // failure part-way leaves the listeners after the failing step unattached while the panel
        // is still built.
        try {
            this.initRestoComponentes();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fixed panel size in pixels, applied after all children exist.
        setSize(824, 837);
        // Runs after the launchers exist because it stores help topics as client properties on
        // them.
        establecerAyuda();
        
        //Rellena el controlador de componentes del panel.
        m_gComponentes.contenedor(this);
        // The manager has just been given this panel as its container; the maximum and flag are
        // set on it before any record is loaded.
        m_gComponentes.setMaximo(MAXIMO, true);
        
        // Registers the panel with the engine's document and listener helpers only after every
        // child component has been created, so the components built above are all present when
        // they are registered.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        
        // Connects the module database last; nothing in the constructor queries it, since lookups
        // only happen when a module dialog is opened later.
        acceso.conectar();
        
    }
    
    /**
     * Establece la ayuda en ventanas y botones.
     */
    public void establecerAyuda() {
        // All help lookups share one try block: a runtime failure at any step is logged, and every
        // property after that step stays unset for this pass.
        try {
            // These three keys are kept in fields rather than set once, because the module and
            // information dialogs read them each time they open.
            sHelpTopicMira = FrameApp.getResourceAyuda().getString("informacinadicionaldelaactividad");
            sHelpTopicModulos = FrameApp.getResourceAyuda().getString("mdulos");
            sHelpTopicLorcaIVA = FrameApp.getResourceAyuda().getString("ingresoacuentaporoperacionescorrientes");
            // Ventana IAE
            lvIAE.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("epgrafeiae"));
            
            // Ventana modulos
            lvU11.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            // All thirteen unit launchers, seven IRPF and six IVA, share the same modules topic.
            lvU12.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvU13.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvU14.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvU15.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvU16.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvU17.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvU21.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvU22.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvU23.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvU24.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvU25.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            lvU26.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            
            // Ventana Lorca
            jTFLORCA.putClientProperty("HELPTOPIC",
                    FrameApp.getResourceAyuda().getString("rendimientoaefectosdelpagofraccionado"));
            
            // Ventana IVA
            lvLORCA13.putClientProperty("HELPTOPIC", sHelpTopicLorcaIVA);
            
            // Minoración por inversiones
            jTFIIV.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("minoracinporincentivosalainversin"));
            
            // Runs after every HELPTOPIC property is in place, so the help setup sees all of them.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            // Logged at fatal level but not rethrown, so the constructor and traducirPanel
            // continue even when help is missing.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }
    
    /**
     * Actualiza el idioma del panel UI.
     */
    @Override
    public void traducirPanel() {
        // A language change only re-reads the help topics from the bundle; the captions and
        // tooltips set in initComponents are literal strings and are not retranslated here.
        establecerAyuda();
    }
    
    /**
     * Inicializa el resto de los componentes del formulario.
     */
    private void initRestoComponentes() {
        // The information button is hidden here, and nothing in this class makes it visible again;
        // habilitarBotones still changes its enabled state.
        jBMIRA.setVisible(false);
        
        // gridwidth 0 is GridBagConstraints.REMAINDER, so jp1 takes the rest of row 43; the left
        // inset of 50 indents it under the row 42 caption.
        jp1 = new JPanelDatosPrevios1();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 43;
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets.left = 50;
        caja.add(jp1, gridBagConstraints);
        
        // Same placement as jp1 but at row 48, directly after the section D heading at row 47.
        jp2 = new JPanelDatosPrevios2();
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 48;
        gridBagConstraints1.gridwidth = 0;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets.left = 50;
        caja.add(jp2, gridBagConstraints1);
        
        // Barra de herramientas
        try {
            // The toolbar takes its label from the messages bundle, this panel as its container
            // and the shared manager for navigation. cargar writes toolBar.contadorRegistros, so
            // it relies on this step succeeding.
            toolBar = new JAEATToolBar(
                    FrameApp.getMessages().getString("toolbar.actividad"),
                    this,
                    m_gComponentes);
            // Row 0 across eight columns, above every field, with a bottom inset of 20 pixels
            // separating it from row 1.
            GridBagConstraints gridBagConstraintstb = new GridBagConstraints();
            gridBagConstraintstb.gridx = 0;
            gridBagConstraintstb.gridy = 0;
            gridBagConstraintstb.gridwidth = 8;
            gridBagConstraintstb.anchor = GridBagConstraints.WEST;
            gridBagConstraintstb.insets.bottom = 20;
            caja.add(toolBar.getToolBar(),
                    gridBagConstraintstb);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        
        // getResource returns null when the image is missing, and ImageIcon then throws; the
        // constructor's catch absorbs it, and the listeners wired below are then never attached.
        jBMIRA.setIcon(new ImageIcon(getClass().getResource(
                Constantes.getDirectorioImagenes() + "epi2.gif")));
        // Not focusable, so Tab moves from lvIAE straight to the next field; it stays disabled
        // until habilitarBotones finds a non-blank IAE.
        jBMIRA.setFocusable(false);
        jBMIRA.setEnabled(false);
        
        
        
        
        // Button click and key press both end in the same handler, which opens the dialog for
        // module 1 only if the text is editable.
        lvU11.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana11ActionPerformed();
            }
        });
        lvU11.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                // Any key press except Enter, Ctrl, Shift, Alt, Tab, F1 and Alt Graph opens the
                // selection window, so focus can still move by Tab and help can still open with F1
                // without launching the window. The same filter repeats on every module field
                // below; change all of them together.
                if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
                        && e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
                        && e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && e.getKeyCode() != KeyEvent.VK_F1) {
                    jBtVentana11ActionPerformed();
                }
                
            } // end keyPresed
            
            // Every typed character is consumed, so the unit text never changes by typing; a value
            // only changes through the dialog the key press opened.
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        // Same wiring as lvU11, opening the IRPF dialog for module 2.
        lvU12.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana12ActionPerformed();
            }
        });
        // Key filter and keyTyped consumption identical to lvU11's, here for module 2.
        lvU12.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
                        && e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
                        && e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && e.getKeyCode() != KeyEvent.VK_F1) {
                    jBtVentana12ActionPerformed();
                }
                
            } // end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        // Same wiring as lvU11, opening the IRPF dialog for module 3.
        lvU13.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana13ActionPerformed();
            }
        });
        lvU13.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
                        && e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
                        && e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && e.getKeyCode() != KeyEvent.VK_F1) {
                    jBtVentana13ActionPerformed();
                }
                
            } // end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        // Same wiring as lvU11, opening the IRPF dialog for module 4.
        lvU14.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana14ActionPerformed();
            }
        });
        lvU14.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
                        && e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
                        && e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && e.getKeyCode() != KeyEvent.VK_F1) {
                    jBtVentana14ActionPerformed();
                }
                
            } // end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        // Same wiring as lvU11, opening the IRPF dialog for module 5.
        lvU15.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana15ActionPerformed();
            }
        });
        lvU15.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
                        && e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
                        && e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && e.getKeyCode() != KeyEvent.VK_F1) {
                    jBtVentana15ActionPerformed();
                }
                
            } //end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        // Same wiring as lvU11, opening the IRPF dialog for module 6.
        lvU16.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana16ActionPerformed();
            }
        });
        lvU16.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
                        && e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
                        && e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && e.getKeyCode() != KeyEvent.VK_F1) {
                    jBtVentana16ActionPerformed();
                }
                
            } //end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        // Same wiring as lvU11, opening the IRPF dialog for module 7, the last IRPF row.
        lvU17.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana17ActionPerformed();
            }
        });
        lvU17.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
                        && e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
                        && e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && e.getKeyCode() != KeyEvent.VK_F1) {
                    jBtVentana17ActionPerformed();
                }
                
            } // end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        // IVA column: the same wiring pattern, but the handlers call mostrarDialogoIVA, here for
        // module 1.
        lvU21.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana21ActionPerformed();
            }
        });
        lvU21.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
                        && e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
                        && e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && e.getKeyCode() != KeyEvent.VK_F1) {
                    jBtVentana21ActionPerformed();
                }
                
            } // end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        // IVA module 2, same wiring and key filter.
        lvU22.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana22ActionPerformed();
            }
        });
        lvU22.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
                        && e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
                        && e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && e.getKeyCode() != KeyEvent.VK_F1) {
                    jBtVentana22ActionPerformed();
                }
                
            } // end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        // IVA module 3, same wiring and key filter.
        lvU23.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana23ActionPerformed();
            }
        });
        lvU23.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
                        && e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
                        && e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && e.getKeyCode() != KeyEvent.VK_F1) {
                    jBtVentana23ActionPerformed();
                }
                
            } // end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        // IVA module 4, same wiring and key filter.
        lvU24.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana24ActionPerformed();
            }
        });
        lvU24.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
                        && e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
                        && e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && e.getKeyCode() != KeyEvent.VK_F1) {
                    jBtVentana24ActionPerformed();
                }
                
            } //end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        // IVA module 5, same wiring and key filter.
        lvU25.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana25ActionPerformed();
            }
        });
        lvU25.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
                        && e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
                        && e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && e.getKeyCode() != KeyEvent.VK_F1) {
                    jBtVentana25ActionPerformed();
                }
                
            } //end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        // IVA module 6, the last IVA row, same wiring and key filter.
        lvU26.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana26ActionPerformed();
            }
        });
        lvU26.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
                        && e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
                        && e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && e.getKeyCode() != KeyEvent.VK_F1) {
                    jBtVentana26ActionPerformed();
                }
                
            } // end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        // Both entering and leaving the activity code field recompute the unit field states, so a
        // code edited in the field is reflected as soon as focus moves away.
        lvIAE.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(FocusEvent e) {
                habilitarBotones();
            }
            
            
            public void focusLost(FocusEvent e) {
                habilitarBotones();
            }
        });
    }
    
    
    
    /**
     * Llama al método del gestor de componentes del panel.
     *
     * @return Cadena donde está la raiz del dataset según las etiquetas
     * personalizadas en el contenedor del panel.
     */
    public String raiz() {
        // The root comes from the manager, which was built with "ACTIVIDAD/DATO"; record paths
        // built elsewhere in this class append "[pos]" to that same string.
        return m_gComponentes.raiz();
    }
    
    /**
     * Implementación de la interfaz <CODE>AEATcontgestor</CODE>.
     *
     * Establece los valores iniciales de todos los componentes del formulario.
     */
    @Override
    public void restaurarValoresIniciales() {
    }
    


	// Builds the page: title, the box holding every field, and the bottom anchor label.
	private void initComponents() {
		// The text after the @ is the class name; the part before it is the page title shown to
		// the user.
		setName("Datos previos para las actividades empresariales(excepto agr\u00edcolas, ganaderas y forestales)@JPanelDatosPrevios");
		// Layout and behaviour hints stored as client properties for the framework; this class
		// never reads them back.
		putClientProperty("tamx", "6");
		putClientProperty("tamy", "54");
		putClientProperty("gestorlistener", "true");
		putClientProperty("listalistener", "false");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "30");
		putClientProperty("indText", "40");
		setLayout(new GridBagLayout());

		// Title on row 0 of the outer grid; gridwidth 0 means REMAINDER and weightx 1.0 with
		// HORIZONTAL fill stretches it across the page width.
		jPTituloPag = new JTituloPag("Datos Previos para las actividades empresariales (excepto agr\u00edcolas, ganaderas y forestales)",
				"", "P\u00e1gina 1");
		jPTituloPag.setName("titulopag");
		this.add(jPTituloPag, new GridBagConstraints(0, 0, 0, 1, 1.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 25, 5, 25),
				0, 0));

		// A TitledBorder with empty text draws only the frame. The box sits on outer row 1 with
		// the same 25 pixel side insets as the title, so both edges line up.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setBorder(new TitledBorder(""));
		caja.setName("caja");
		this.add(caja, new GridBagConstraints(0, 1, 1, 1, 1.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 25, 0, 25),
				0, 0));

		// The anchor label sits at row 100 with weighty 1.0 and is the only outer component with
		// vertical weight, so it absorbs all extra height and keeps the title and box pinned to
		// the top. Any row number above 1 would give the same placement.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		this.add(jLBlabelAncla, new GridBagConstraints(0, 100, 0, 1, 0.0,
				1.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(10, 0, 0, 0),
				0, 0));

		// Row 1 starts at column 3 spanning two columns, to the right of the section A caption
		// that spans columns 0 to 2, with the information button in column 5.
		lvIAE = new AEATLVIva(true);
		lvIAE.setName("IAE");
		lvIAE.setColumns(5);
		lvIAE.setToolTipText("EPIGRAFE I.A.E.");
		lvIAE.getAccessibleContext().setAccessibleName("EPIGRAFE I.A.E.");
		lvIAE.getAccessibleContext().setAccessibleDescription("EPIGRAFE I.A.E.");
		caja.add(lvIAE, new GridBagConstraints(3, 1, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFMASEPI = new JTextField("");
		jTFMASEPI.setName("MASEPI");
		jTFMASEPI.setColumns(12);
		jTFMASEPI.setToolTipText("");
		jTFMASEPI.getAccessibleContext().setAccessibleName("");
		jTFMASEPI.getAccessibleContext().setAccessibleDescription("");
		caja.add(jTFMASEPI, new GridBagConstraints(4, 1, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// The listener forwards to the private handler via the outer instance, since the anonymous
		// class cannot call it by plain name in the same way.
		jBMIRA = new JButton();
		jBMIRA.setName("MIRA");
		jBMIRA.setText("Informaci\u00f3n adicional");
		jBMIRA.setToolTipText("Informaci\u00f3n adicional");
		jBMIRA.getAccessibleContext().setAccessibleName("Informaci\u00f3n adicional");
		jBMIRA.getAccessibleContext().setAccessibleDescription("Informaci\u00f3n adicional");
		caja.add(jBMIRA, new GridBagConstraints(5, 1, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));
		jBMIRA.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				JPanelDatosPrevios.this.jBMIRAActionPerformed();
			}
		});

		// Section A caption across columns 0 to 2 with 80 pixels of extra width (ipadx), keeping
		// the first columns wide enough for the caption.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(2, false, false, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("A.   EP\u00cdGRAFE I.A.E. (grupo o ep\u00edgrafe)");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane0, new GridBagConstraints(0, 1, 3, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),
				80, 0));

		// Header row 3 labels the three data columns used by rows 4 to 10: definition in columns 1
		// and 2, units in column 3, yield in column 4.
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Rdto. neto por m\u00f3dulo");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane1, new GridBagConstraints(4, 3, 1,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// The 20 pixel left inset and leading space push the "Unidades" header to the right within
		// column 3.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText(" Unidades");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane2, new GridBagConstraints(3, 3, 1,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,20,0,0),
				0, 0));

		// SOUTHWEST anchor keeps the header on the baseline of row 3 when the other headers are
		// taller.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Definici\u00f3n");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane3, new GridBagConstraints(1, 3, 2,
				1, 0.0, 0.0, GridBagConstraints.SOUTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0),
				30, 0));

		// IRPF heading on row 2, between the activity row and the column headers.
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(3, true, false, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("MODULOS I.R.P.F.");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane7, new GridBagConstraints(0, 2, 3,
				1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0), 0, 0));

		// IRPF module n goes on row n + 3: module 1 on row 4, module 5 on row 8, module 7 on row
		// 10. Columns 0 to 4 of each row hold the number label, the definition, the units and the
		// yield.
		lvU11 = new AEATLVIva(true);
		lvU11.setName("U11");
		lvU11.setColumns(8);
		lvU11.setToolTipText("M\u00f3dulo 1 (IRPF): n\u00ba de unidades");
		lvU11.getAccessibleContext().setAccessibleName("M\u00f3dulo 1 (IRPF): n\u00ba de unidades");
		lvU11.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 1 (IRPF): n\u00ba de unidades");
		caja.add(lvU11, new GridBagConstraints(3, 4, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU12 = new AEATLVIva(true);
		lvU12.setName("U12");
		lvU12.setColumns(8);
		lvU12.setToolTipText("M\u00f3dulo 2 (IRPF): n\u00ba de unidades");
		lvU12.getAccessibleContext().setAccessibleName("M\u00f3dulo 2 (IRPF): n\u00ba de unidades");
		lvU12.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 2 (IRPF): n\u00ba de unidades");
		caja.add(lvU12, new GridBagConstraints(3, 5, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU13 = new AEATLVIva(true);
		lvU13.setName("U13");
		lvU13.setColumns(8);
		lvU13.setToolTipText("M\u00f3dulo 3 (IRPF): n\u00ba de unidades");
		lvU13.getAccessibleContext().setAccessibleName("M\u00f3dulo 3 (IRPF): n\u00ba de unidades");
		lvU13.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 3 (IRPF): n\u00ba de unidades");
		caja.add(lvU13, new GridBagConstraints(3, 6, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU14 = new AEATLVIva(true);
		lvU14.setName("U14");
		lvU14.setColumns(8);
		lvU14.setToolTipText("M\u00f3dulo 4 (IRPF): n\u00ba de unidades");
		lvU14.getAccessibleContext().setAccessibleName("M\u00f3dulo 4 (IRPF): n\u00ba de unidades");
		lvU14.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 4 (IRPF): n\u00ba de unidades");
		caja.add(lvU14, new GridBagConstraints(3, 7, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU15 = new AEATLVIva(true);
		lvU15.setName("U15");
		lvU15.setColumns(8);
		lvU15.setToolTipText("M\u00f3dulo 5 (IRPF): n\u00ba de unidades");
		lvU15.getAccessibleContext().setAccessibleName("M\u00f3dulo 5 (IRPF): n\u00ba de unidades");
		lvU15.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 5 (IRPF): n\u00ba de unidades");
		caja.add(lvU15, new GridBagConstraints(3, 8, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU16 = new AEATLVIva(true);
		lvU16.setName("U16");
		lvU16.setColumns(8);
		lvU16.setToolTipText("M\u00f3dulo 6 (IRPF): n\u00ba de unidades");
		lvU16.getAccessibleContext().setAccessibleName("M\u00f3dulo 6 (IRPF): n\u00ba de unidades");
		lvU16.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 6 (IRPF): n\u00ba de unidades");
		caja.add(lvU16, new GridBagConstraints(3, 9, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU17 = new AEATLVIva(true);
		lvU17.setName("U17");
		lvU17.setColumns(8);
		lvU17.setToolTipText("M\u00f3dulo 7 (IRPF): n\u00ba de unidades");
		lvU17.getAccessibleContext().setAccessibleName("M\u00f3dulo 7 (IRPF): n\u00ba de unidades");
		lvU17.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 7 (IRPF): n\u00ba de unidades");
		caja.add(lvU17, new GridBagConstraints(3, 10, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// Yield for module 1 on the same row 4 as its units, column 4.
		jTFRN11 = new JTextField("");
		jTFRN11.setName("RN11");
		jTFRN11.setColumns(12);
		jTFRN11.setToolTipText("Rendimiento por m\u00f3dulo 1 (IRPF) antes de amortizaci\u00f3n");
		jTFRN11.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 1 (IRPF) antes de amortizaci\u00f3n");
		jTFRN11.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 1 (IRPF) antes de amortizaci\u00f3n");
		caja.add(jTFRN11, new GridBagConstraints(4, 4, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN12 = new JTextField("");
		jTFRN12.setName("RN12");
		jTFRN12.setColumns(12);
		jTFRN12.setToolTipText("Rendimiento por m\u00f3dulo 2 (IRPF) antes de amortizaci\u00f3n");
		jTFRN12.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 2 (IRPF) antes de amortizaci\u00f3n");
		jTFRN12.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 2 (IRPF) antes de amortizaci\u00f3n");
		caja.add(jTFRN12, new GridBagConstraints(4, 5, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN13 = new JTextField("");
		jTFRN13.setName("RN13");
		jTFRN13.setColumns(12);
		jTFRN13.setToolTipText("Rendimiento por m\u00f3dulo 3 (IRPF) antes de amortizaci\u00f3n");
		jTFRN13.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 3 (IRPF) antes de amortizaci\u00f3n");
		jTFRN13.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 3 (IRPF) antes de amortizaci\u00f3n");
		caja.add(jTFRN13, new GridBagConstraints(4, 6, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN14 = new JTextField("");
		jTFRN14.setName("RN14");
		jTFRN14.setColumns(12);
		jTFRN14.setToolTipText("Rendimiento por m\u00f3dulo 4 (IRPF) antes de amortizaci\u00f3n");
		jTFRN14.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 4 (IRPF) antes de amortizaci\u00f3n");
		jTFRN14.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 4 (IRPF) antes de amortizaci\u00f3n");
		caja.add(jTFRN14, new GridBagConstraints(4, 7, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN15 = new JTextField("");
		jTFRN15.setName("RN15");
		jTFRN15.setColumns(12);
		jTFRN15.setToolTipText("Rendimiento por m\u00f3dulo 5 (IRPF) antes de amortizaci\u00f3n");
		jTFRN15.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 5 (IRPF) antes de amortizaci\u00f3n");
		jTFRN15.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 5 (IRPF) antes de amortizaci\u00f3n");
		caja.add(jTFRN15, new GridBagConstraints(4, 8, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN16 = new JTextField("");
		jTFRN16.setName("RN16");
		jTFRN16.setColumns(12);
		jTFRN16.setToolTipText("Rendimiento por m\u00f3dulo 6 (IRPF) antes de amortizaci\u00f3n");
		jTFRN16.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 6 (IRPF) antes de amortizaci\u00f3n");
		jTFRN16.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 6 (IRPF) antes de amortizaci\u00f3n");
		caja.add(jTFRN16, new GridBagConstraints(4, 9, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN17 = new JTextField("");
		jTFRN17.setName("RN17");
		jTFRN17.setColumns(12);
		jTFRN17.setToolTipText("Rendimiento por m\u00f3dulo 7 (IRPF) antes de amortizaci\u00f3n");
		jTFRN17.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 7 (IRPF) antes de amortizaci\u00f3n");
		jTFRN17.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 7 (IRPF) antes de amortizaci\u00f3n");
		caja.add(jTFRN17, new GridBagConstraints(4, 10, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// Definition spans columns 1 and 2 with HORIZONTAL fill, and its right inset of 10
		// separates it from the units column.
		jTFM11 = new JTextField("");
		jTFM11.setName("M11");
		jTFM11.setColumns(25);
		jTFM11.setToolTipText("Definici\u00f3n m\u00f3dulo 1 (IRPF)");
		jTFM11.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 1 (IRPF)");
		jTFM11.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 1 (IRPF)");
		caja.add(jTFM11, new GridBagConstraints(1, 4, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM12 = new JTextField("");
		jTFM12.setName("M12");
		jTFM12.setColumns(25);
		jTFM12.setToolTipText("Definici\u00f3n m\u00f3dulo 2 (IRPF)");
		jTFM12.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 2 (IRPF)");
		jTFM12.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 2 (IRPF)");
		caja.add(jTFM12, new GridBagConstraints(1, 5, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM13 = new JTextField("");
		jTFM13.setName("M13");
		jTFM13.setColumns(25);
		jTFM13.setToolTipText("Definici\u00f3n m\u00f3dulo 3 (IRPF)");
		jTFM13.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 3 (IRPF)");
		jTFM13.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 3 (IRPF)");
		caja.add(jTFM13, new GridBagConstraints(1, 6, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM14 = new JTextField("");
		jTFM14.setName("M14");
		jTFM14.setColumns(25);
		jTFM14.setToolTipText("Definici\u00f3n m\u00f3dulo 4 (IRPF)");
		jTFM14.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 4 (IRPF)");
		jTFM14.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 4 (IRPF)");
		caja.add(jTFM14, new GridBagConstraints(1, 7, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM15 = new JTextField("");
		jTFM15.setName("M15");
		jTFM15.setColumns(25);
		jTFM15.setToolTipText("Definici\u00f3n m\u00f3dulo 5 (IRPF)");
		jTFM15.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 5 (IRPF)");
		jTFM15.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 5 (IRPF)");
		caja.add(jTFM15, new GridBagConstraints(1, 8, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM16 = new JTextField("");
		jTFM16.setName("M16");
		jTFM16.setColumns(25);
		jTFM16.setToolTipText("Definici\u00f3n m\u00f3dulo 6 (IRPF)");
		jTFM16.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 6 (IRPF)");
		jTFM16.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 6 (IRPF)");
		caja.add(jTFM16, new GridBagConstraints(1, 9, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM17 = new JTextField("");
		jTFM17.setName("M17");
		jTFM17.setColumns(25);
		jTFM17.setToolTipText("Definici\u00f3n m\u00f3dulo 7 (IRPF)");
		jTFM17.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 7 (IRPF)");
		jTFM17.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 7 (IRPF)");
		caja.add(jTFM17, new GridBagConstraints(1, 10, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		// Row numbers carry a black line border and CENTER alignment so each reads as a small
		// boxed index at column 0.
		jLBlabel11 = new JLabel(" 1 ");
		jLBlabel11.setName("label11");
		jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);
		jLBlabel11.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel11, new GridBagConstraints(0, 4, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel12 = new JLabel(" 2 ");
		jLBlabel12.setName("label12");
		jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel12.setFocusCycleRoot(false);
		jLBlabel12.setFocusable(false);
		jLBlabel12.setRequestFocusEnabled(false);
		jLBlabel12.setVerifyInputWhenFocusTarget(false);
		jLBlabel12.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel12, new GridBagConstraints(0, 5, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel13 = new JLabel(" 3 ");
		jLBlabel13.setName("label13");
		jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel13.setFocusCycleRoot(false);
		jLBlabel13.setFocusable(false);
		jLBlabel13.setRequestFocusEnabled(false);
		jLBlabel13.setVerifyInputWhenFocusTarget(false);
		jLBlabel13.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel13, new GridBagConstraints(0, 6, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel14 = new JLabel(" 4 ");
		jLBlabel14.setName("label14");
		jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel14.setFocusCycleRoot(false);
		jLBlabel14.setFocusable(false);
		jLBlabel14.setRequestFocusEnabled(false);
		jLBlabel14.setVerifyInputWhenFocusTarget(false);
		jLBlabel14.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel14, new GridBagConstraints(0, 7, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel15 = new JLabel(" 5 ");
		jLBlabel15.setName("label15");
		jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel15.setFocusCycleRoot(false);
		jLBlabel15.setFocusable(false);
		jLBlabel15.setRequestFocusEnabled(false);
		jLBlabel15.setVerifyInputWhenFocusTarget(false);
		jLBlabel15.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel15, new GridBagConstraints(0, 8, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel16 = new JLabel(" 6 ");
		jLBlabel16.setName("label16");
		jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel16.setFocusCycleRoot(false);
		jLBlabel16.setFocusable(false);
		jLBlabel16.setRequestFocusEnabled(false);
		jLBlabel16.setVerifyInputWhenFocusTarget(false);
		jLBlabel16.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel16, new GridBagConstraints(0, 9, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel17 = new JLabel(" 7 ");
		jLBlabel17.setName("label17");
		jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel17.setFocusCycleRoot(false);
		jLBlabel17.setFocusable(false);
		jLBlabel17.setRequestFocusEnabled(false);
		jLBlabel17.setVerifyInputWhenFocusTarget(false);
		jLBlabel17.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel17, new GridBagConstraints(0, 10, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// IVA header row 12 repeats the column layout of row 3 with the yield caption replaced by
		// accrued quota.
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Cuota devengada por m\u00f3dulo");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane4, new GridBagConstraints(4, 12, 1,
				1, 0.0, 0.0, GridBagConstraints.SOUTH,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText(" Unidades");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane5, new GridBagConstraints(3, 12, 1,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,20,0,0),
				0, 0));

		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Definici\u00f3n");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane6, new GridBagConstraints(1, 12, 2,
				1, 0.0, 0.0, GridBagConstraints.SOUTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0),
				30, 0));

		// IVA heading on row 11, spanning columns 0 to 3 with a 5 pixel top inset.
		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(3, true, false, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("MODULOS I.V.A.");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane14, new GridBagConstraints(0, 11, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,
				new Insets(5, 0, 0, 0), 0, 0));

		// IVA module n goes on row n + 12: module 1 on row 13, module 6 on row 18.
		lvU21 = new AEATLVIva(true);
		lvU21.setName("U21");
		lvU21.setColumns(8);
		lvU21.setToolTipText("M\u00f3dulo 1 (IVA): n\u00ba de unidades");
		lvU21.getAccessibleContext().setAccessibleName("M\u00f3dulo 1 (IVA): n\u00ba de unidades");
		lvU21.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 1 (IVA): n\u00ba de unidades");
		caja.add(lvU21, new GridBagConstraints(3, 13, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU22 = new AEATLVIva(true);
		lvU22.setName("U22");
		lvU22.setColumns(8);
		lvU22.setToolTipText("M\u00f3dulo 2 (IVA): n\u00ba de unidades");
		lvU22.getAccessibleContext().setAccessibleName("M\u00f3dulo 2 (IVA): n\u00ba de unidades");
		lvU22.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 2 (IVA): n\u00ba de unidades");
		caja.add(lvU22, new GridBagConstraints(3, 14, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU23 = new AEATLVIva(true);
		lvU23.setName("U23");
		lvU23.setColumns(8);
		lvU23.setToolTipText("M\u00f3dulo 3 (IVA): n\u00ba de unidades");
		lvU23.getAccessibleContext().setAccessibleName("M\u00f3dulo 3 (IVA): n\u00ba de unidades");
		lvU23.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 3 (IVA): n\u00ba de unidades");
		caja.add(lvU23, new GridBagConstraints(3, 15, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU24 = new AEATLVIva(true);
		lvU24.setName("U24");
		lvU24.setColumns(8);
		lvU24.setToolTipText("M\u00f3dulo 4 (IVA): n\u00ba de unidades");
		lvU24.getAccessibleContext().setAccessibleName("M\u00f3dulo 4 (IVA): n\u00ba de unidades");
		lvU24.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 4 (IVA): n\u00ba de unidades");
		caja.add(lvU24, new GridBagConstraints(3, 16, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU25 = new AEATLVIva(true);
		lvU25.setName("U25");
		lvU25.setColumns(8);
		lvU25.setToolTipText("M\u00f3dulo 5 (IVA): n\u00ba de unidades");
		lvU25.getAccessibleContext().setAccessibleName("M\u00f3dulo 5 (IVA): n\u00ba de unidades");
		lvU25.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 5 (IVA): n\u00ba de unidades");
		caja.add(lvU25, new GridBagConstraints(3, 17, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		lvU26 = new AEATLVIva(true);
		lvU26.setName("U26");
		lvU26.setColumns(8);
		lvU26.setToolTipText("M\u00f3dulo 6 (IVA): n\u00ba de unidades");
		lvU26.getAccessibleContext().setAccessibleName("M\u00f3dulo 6 (IVA): n\u00ba de unidades");
		lvU26.getAccessibleContext().setAccessibleDescription("M\u00f3dulo 6 (IVA): n\u00ba de unidades");
		caja.add(lvU26, new GridBagConstraints(3, 18, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// Accrued quota for IVA module 1, column 4 of row 13.
		jTFRN21 = new JTextField("");
		jTFRN21.setName("RN21");
		jTFRN21.setColumns(12);
		jTFRN21.setToolTipText("Cuota devengada por m\u00f3dulo 1 (IVA) antes de amortizaci\u00f3n");
		jTFRN21.getAccessibleContext().setAccessibleName("Cuota devengada por m\u00f3dulo 1 (IVA) antes de amortizaci\u00f3n");
		jTFRN21.getAccessibleContext().setAccessibleDescription("Cuota devengada por m\u00f3dulo 1 (IVA) antes de amortizaci\u00f3n");
		caja.add(jTFRN21, new GridBagConstraints(4, 13, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN22 = new JTextField("");
		jTFRN22.setName("RN22");
		jTFRN22.setColumns(12);
		jTFRN22.setToolTipText("Cuota devengada por m\u00f3dulo 2 (IVA) antes de amortizaci\u00f3n");
		jTFRN22.getAccessibleContext().setAccessibleName("Cuota devengada por m\u00f3dulo 2 (IVA) antes de amortizaci\u00f3n");
		jTFRN22.getAccessibleContext().setAccessibleDescription("Cuota devengada por m\u00f3dulo 2 (IVA) antes de amortizaci\u00f3n");
		caja.add(jTFRN22, new GridBagConstraints(4, 14, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN23 = new JTextField("");
		jTFRN23.setName("RN23");
		jTFRN23.setColumns(12);
		jTFRN23.setToolTipText("Cuota devengada por m\u00f3dulo 3 (IVA) antes de amortizaci\u00f3n");
		jTFRN23.getAccessibleContext().setAccessibleName("Cuota devengada por m\u00f3dulo 3 (IVA) antes de amortizaci\u00f3n");
		jTFRN23.getAccessibleContext().setAccessibleDescription("Cuota devengada por m\u00f3dulo 3 (IVA) antes de amortizaci\u00f3n");
		caja.add(jTFRN23, new GridBagConstraints(4, 15, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN24 = new JTextField("");
		jTFRN24.setName("RN24");
		jTFRN24.setColumns(12);
		jTFRN24.setToolTipText("Cuota devengada por m\u00f3dulo 4 (IVA) antes de amortizaci\u00f3n");
		jTFRN24.getAccessibleContext().setAccessibleName("Cuota devengada por m\u00f3dulo 4 (IVA) antes de amortizaci\u00f3n");
		jTFRN24.getAccessibleContext().setAccessibleDescription("Cuota devengada por m\u00f3dulo 4 (IVA) antes de amortizaci\u00f3n");
		caja.add(jTFRN24, new GridBagConstraints(4, 16, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN25 = new JTextField("");
		jTFRN25.setName("RN25");
		jTFRN25.setColumns(12);
		jTFRN25.setToolTipText("Cuota devengada por m\u00f3dulo 5 (IVA) antes de amortizaci\u00f3n");
		jTFRN25.getAccessibleContext().setAccessibleName("Cuota devengada por m\u00f3dulo 5 (IVA) antes de amortizaci\u00f3n");
		jTFRN25.getAccessibleContext().setAccessibleDescription("Cuota devengada por m\u00f3dulo 5 (IVA) antes de amortizaci\u00f3n");
		caja.add(jTFRN25, new GridBagConstraints(4, 17, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTFRN26 = new JTextField("");
		jTFRN26.setName("RN26");
		jTFRN26.setColumns(12);
		jTFRN26.setToolTipText("Cuota devengada por m\u00f3dulo 6 (IVA) antes de amortizaci\u00f3n");
		jTFRN26.getAccessibleContext().setAccessibleName("Cuota devengada por m\u00f3dulo 6 (IVA) antes de amortizaci\u00f3n");
		jTFRN26.getAccessibleContext().setAccessibleDescription("Cuota devengada por m\u00f3dulo 6 (IVA) antes de amortizaci\u00f3n");
		caja.add(jTFRN26, new GridBagConstraints(4, 18, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// IVA definitions use the same two-column span and right inset as the IRPF ones.
		jTFM21 = new JTextField("");
		jTFM21.setName("M21");
		jTFM21.setColumns(25);
		jTFM21.setToolTipText("Definici\u00f3n m\u00f3dulo 1 (IVA)");
		jTFM21.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 1 (IVA)");
		jTFM21.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 1 (IVA)");
		caja.add(jTFM21, new GridBagConstraints(1, 13, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM22 = new JTextField("");
		jTFM22.setName("M22");
		jTFM22.setColumns(25);
		jTFM22.setToolTipText("Definici\u00f3n m\u00f3dulo 2 (IVA)");
		jTFM22.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 2 (IVA)");
		jTFM22.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 2 (IVA)");
		caja.add(jTFM22, new GridBagConstraints(1, 14, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM23 = new JTextField("");
		jTFM23.setName("M23");
		jTFM23.setColumns(25);
		jTFM23.setToolTipText("Definici\u00f3n m\u00f3dulo 3 (IVA)");
		jTFM23.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 3 (IVA)");
		jTFM23.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 3 (IVA)");
		caja.add(jTFM23, new GridBagConstraints(1, 15, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM24 = new JTextField("");
		jTFM24.setName("M24");
		jTFM24.setColumns(25);
		jTFM24.setToolTipText("Definici\u00f3n m\u00f3dulo 4 (IVA)");
		jTFM24.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 4 (IVA)");
		jTFM24.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 4 (IVA)");
		caja.add(jTFM24, new GridBagConstraints(1, 16, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM25 = new JTextField("");
		jTFM25.setName("M25");
		jTFM25.setColumns(25);
		jTFM25.setToolTipText("Definici\u00f3n m\u00f3dulo 5 (IVA)");
		jTFM25.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 5 (IVA)");
		jTFM25.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 5 (IVA)");
		caja.add(jTFM25, new GridBagConstraints(1, 17, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		jTFM26 = new JTextField("");
		jTFM26.setName("M26");
		jTFM26.setColumns(25);
		jTFM26.setToolTipText("Definici\u00f3n m\u00f3dulo 6 (IVA)");
		jTFM26.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 6 (IVA)");
		jTFM26.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 6 (IVA)");
		caja.add(jTFM26, new GridBagConstraints(1, 18, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),
				0, 0));

		// IVA row numbers restart at " 1 " on row 13.
		jLBlabel21 = new JLabel(" 1 ");
		jLBlabel21.setName("label21");
		jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel21.setFocusCycleRoot(false);
		jLBlabel21.setFocusable(false);
		jLBlabel21.setRequestFocusEnabled(false);
		jLBlabel21.setVerifyInputWhenFocusTarget(false);
		jLBlabel21.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel21, new GridBagConstraints(0, 13, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel22 = new JLabel(" 2 ");
		jLBlabel22.setName("label22");
		jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel22.setFocusCycleRoot(false);
		jLBlabel22.setFocusable(false);
		jLBlabel22.setRequestFocusEnabled(false);
		jLBlabel22.setVerifyInputWhenFocusTarget(false);
		jLBlabel22.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel22, new GridBagConstraints(0, 14, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel23 = new JLabel(" 3 ");
		jLBlabel23.setName("label23");
		jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel23.setFocusCycleRoot(false);
		jLBlabel23.setFocusable(false);
		jLBlabel23.setRequestFocusEnabled(false);
		jLBlabel23.setVerifyInputWhenFocusTarget(false);
		jLBlabel23.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel23, new GridBagConstraints(0, 15, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel24 = new JLabel(" 4 ");
		jLBlabel24.setName("label24");
		jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel24.setFocusCycleRoot(false);
		jLBlabel24.setFocusable(false);
		jLBlabel24.setRequestFocusEnabled(false);
		jLBlabel24.setVerifyInputWhenFocusTarget(false);
		jLBlabel24.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel24, new GridBagConstraints(0, 16, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel25 = new JLabel(" 5 ");
		jLBlabel25.setName("label25");
		jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel25.setFocusCycleRoot(false);
		jLBlabel25.setFocusable(false);
		jLBlabel25.setRequestFocusEnabled(false);
		jLBlabel25.setVerifyInputWhenFocusTarget(false);
		jLBlabel25.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel25, new GridBagConstraints(0, 17, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jLBlabel26 = new JLabel(" 6 ");
		jLBlabel26.setName("label26");
		jLBlabel26.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel26.setFocusCycleRoot(false);
		jLBlabel26.setFocusable(false);
		jLBlabel26.setRequestFocusEnabled(false);
		jLBlabel26.setVerifyInputWhenFocusTarget(false);
		jLBlabel26.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel26, new GridBagConstraints(0, 18, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// Section B heading at row 19 spans five columns, from the labels to the value column.
		jTPtextpane15 = new JTextPaneRaya();
		jTPtextpane15.setFormato(1, false, false, false, false);
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText("B.   I.R.P.F.");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane15, new GridBagConstraints(0, 19, 5,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(10,0,0,0),
				0, 0));

		// The section B captions from here to row 30 span columns 0 to 3 with a 20 pixel indent,
		// and each value sits alone in column 4.
		jTPtextpane16 = new JTextPaneRaya();
		jTPtextpane16.setFormato(0, false, true, false, false);
		jTPtextpane16.setName("textpane16");
		jTPtextpane16.setText("RENDIMIENTO NETO PREVIO");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane16, new GridBagConstraints(0, 20, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		jTFRNP = new JTextField("");
		jTFRNP.setName("RNP");
		jTFRNP.setColumns(15);
		jTFRNP.setToolTipText("RENDIMIENTO NETO PREVIO");
		jTFRNP.getAccessibleContext().setAccessibleName("RENDIMIENTO NETO PREVIO");
		jTFRNP.getAccessibleContext().setAccessibleDescription("RENDIMIENTO NETO PREVIO");
		caja.add(jTFRNP, new GridBagConstraints(4, 20, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane17 = new JTextPaneRaya();
		jTPtextpane17.setFormato(0, false, true, false, false);
		jTPtextpane17.setName("textpane17");
		jTPtextpane17.setText("Incentivos al empleo");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane17, new GridBagConstraints(0, 21, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		jTFIEM = new JTextField("");
		jTFIEM.setName("IEM");
		jTFIEM.setColumns(15);
		jTFIEM.setToolTipText("Incentivos al empleo");
		jTFIEM.getAccessibleContext().setAccessibleName("Incentivos al empleo");
		jTFIEM.getAccessibleContext().setAccessibleDescription("Incentivos al empleo");
		caja.add(jTFIEM, new GridBagConstraints(4, 21, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane18 = new JTextPaneRaya();
		jTPtextpane18.setFormato(0, false, true, false, false);
		jTPtextpane18.setName("textpane18");
		jTPtextpane18.setText("Incentivos a la inversi\u00f3n");
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane18, new GridBagConstraints(0, 22, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		jTFIIV = new JTextField("");
		jTFIIV.setName("IIV");
		jTFIIV.setColumns(15);
		jTFIIV.setToolTipText("Incentivos a la inversi\u00f3n");
		jTFIIV.getAccessibleContext().setAccessibleName("Incentivos a la inversi\u00f3n");
		jTFIIV.getAccessibleContext().setAccessibleDescription("Incentivos a la inversi\u00f3n");
		caja.add(jTFIIV, new GridBagConstraints(4, 22, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane19 = new JTextPaneRaya();
		jTPtextpane19.setFormato(0, false, true, false, false);
		jTPtextpane19.setName("textpane19");
		jTPtextpane19.setText("RENDIMIENTO NETO MINORADO");
		jTPtextpane19.setEditable(false);
		jTPtextpane19.setFocusCycleRoot(false);
		jTPtextpane19.setFocusable(false);
		jTPtextpane19.setRequestFocusEnabled(false);
		jTPtextpane19.setOpaque(false);
		jTPtextpane19.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane19, new GridBagConstraints(0, 23, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		jTFRNM = new JTextField("");
		jTFRNM.setName("RNM");
		jTFRNM.setColumns(15);
		jTFRNM.setToolTipText("RENDIMIENTO NETO MINORADO");
		jTFRNM.getAccessibleContext().setAccessibleName("RENDIMIENTO NETO MINORADO");
		jTFRNM.getAccessibleContext().setAccessibleDescription("RENDIMIENTO NETO MINORADO");
		caja.add(jTFRNM, new GridBagConstraints(4, 23, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// Sub-heading at row 24 with no value field; the five index rows follow at rows 25 to 29.
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(3, false, false, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("B1. \u00cdNDICES CORRECTORES:");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane8, new GridBagConstraints(0, 24, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0),
				0, 0));

		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, true, false, false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("1. Especiales");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane9, new GridBagConstraints(0, 25, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0),
				0, 0));

		// Index fields are four columns wide, against fifteen for the amount fields.
		jTFIC1 = new JTextField("");
		jTFIC1.setName("IC1");
		jTFIC1.setColumns(4);
		jTFIC1.setToolTipText("\u00cdndice corrector especial");
		jTFIC1.getAccessibleContext().setAccessibleName("\u00cdndice corrector especial");
		jTFIC1.getAccessibleContext().setAccessibleDescription("\u00cdndice corrector especial");
		caja.add(jTFIC1, new GridBagConstraints(4, 25, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("2. Empresas de peque\u00f1a dimensi\u00f3n");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane10, new GridBagConstraints(0, 26, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0),
				0, 0));

		jTFIC2 = new JTextField("");
		jTFIC2.setName("IC2");
		jTFIC2.setColumns(4);
		jTFIC2.setToolTipText("\u00cdndice corrector para empresas de peque\u00f1a dimensi\u00f3n");
		jTFIC2.getAccessibleContext().setAccessibleName("\u00cdndice corrector para empresas de peque\u00f1a dimensi\u00f3n");
		jTFIC2.getAccessibleContext().setAccessibleDescription("\u00cdndice corrector para empresas de peque\u00f1a dimensi\u00f3n");
		caja.add(jTFIC2, new GridBagConstraints(4, 26, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, true, false, false);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("3. De temporada");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane11, new GridBagConstraints(0, 27, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0),
				0, 0));

		jTFIC3 = new JTextField("");
		jTFIC3.setName("IC3");
		jTFIC3.setColumns(4);
		jTFIC3.setToolTipText("\u00cdndice corrector de temporada");
		jTFIC3.getAccessibleContext().setAccessibleName("\u00cdndice corrector de temporada");
		jTFIC3.getAccessibleContext().setAccessibleDescription("\u00cdndice corrector de temporada");
		caja.add(jTFIC3, new GridBagConstraints(4, 27, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, true, false, false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("4. De exceso");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane12, new GridBagConstraints(0, 28, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0),
				0, 0));

		jTFIC4 = new JTextField("");
		jTFIC4.setName("IC4");
		jTFIC4.setColumns(4);
		jTFIC4.setToolTipText("\u00cdndice corrector de exceso");
		jTFIC4.getAccessibleContext().setAccessibleName("\u00cdndice corrector de exceso");
		jTFIC4.getAccessibleContext().setAccessibleDescription("\u00cdndice corrector de exceso");
		caja.add(jTFIC4, new GridBagConstraints(4, 28, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, true, false, false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("5. De inicio de nueva actividad");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane13, new GridBagConstraints(0, 29, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0),
				0, 0));

		jTFIC5 = new JTextField("");
		jTFIC5.setName("IC5");
		jTFIC5.setColumns(4);
		jTFIC5.setToolTipText("\u00cdndice corrector por inicio de nueva actividad");
		jTFIC5.getAccessibleContext().setAccessibleName("\u00cdndice corrector por inicio de nueva actividad");
		jTFIC5.getAccessibleContext().setAccessibleDescription("\u00cdndice corrector por inicio de nueva actividad");
		caja.add(jTFIC5, new GridBagConstraints(4, 29, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// Caption and field both get a 10 pixel top inset, so the row 30 pair stays vertically
		// aligned.
		jTPtextpane20 = new JTextPaneRaya();
		jTPtextpane20.setFormato(0, false, true, false, false);
		jTPtextpane20.setName("textpane20");
		jTPtextpane20.setText("RENDIMIENTO A EFECTOS DE PAGOS FRACCIONADOS (I.R.P.F.) (*)");
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane20, new GridBagConstraints(0, 30, 4,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(10,20,0,0),
				0, 0));

		jTFRAF = new JTextField("");
		jTFRAF.setName("RAF");
		jTFRAF.setColumns(15);
		jTFRAF.setToolTipText("RENDIMIENTO A EFECTOS DE PAGOS FRACCIONADOS (I.R.P.F.)");
		jTFRAF.getAccessibleContext().setAccessibleName("RENDIMIENTO A EFECTOS DE PAGOS FRACCIONADOS (I.R.P.F.)");
		jTFRAF.getAccessibleContext().setAccessibleDescription("RENDIMIENTO A EFECTOS DE PAGOS FRACCIONADOS (I.R.P.F.)");
		caja.add(jTFRAF, new GridBagConstraints(4, 30, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10,0,0,0),
				0, 0));

		// Footnote at row 33, after the rows 31 and 32 added further down in this method;
		// GridBagLayout places by gridy, not by the order of add calls.
		jTPtextpane21 = new JTextPaneRaya();
		jTPtextpane21.setFormato(0, false, false, false, false);
		jTPtextpane21.setName("textpane21");
		jTPtextpane21.setText("(*)Incluye la reducci\u00f3n del 5% de la D. adicional 1\u00aa de la Orden EHA/2549/2012.");
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane21, new GridBagConstraints(0, 33,
				5, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0, 0),
				0, 0));

		// Section C heading at row 34. Rows 35 to 41 follow, with row 38 left empty; GridBagLayout
		// gives an empty row no height, so no gap appears.
		jTPtextpane22 = new JTextPaneRaya();
		jTPtextpane22.setFormato(1, false, false, false, false);
		jTPtextpane22.setName("textpane22");
		jTPtextpane22.setText("C.   I.V.A.");
		jTPtextpane22.setEditable(false);
		jTPtextpane22.setFocusCycleRoot(false);
		jTPtextpane22.setFocusable(false);
		jTPtextpane22.setRequestFocusEnabled(false);
		jTPtextpane22.setOpaque(false);
		jTPtextpane22.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane22, new GridBagConstraints(0, 34, 5,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0), 0, 0));

		jTPtextpane23 = new JTextPaneRaya();
		jTPtextpane23.setFormato(0, false, true, false, false);
		jTPtextpane23.setName("textpane23");
		jTPtextpane23.setText("\u00cdndice corrector de temporada");
		jTPtextpane23.setEditable(false);
		jTPtextpane23.setFocusCycleRoot(false);
		jTPtextpane23.setFocusable(false);
		jTPtextpane23.setRequestFocusEnabled(false);
		jTPtextpane23.setOpaque(false);
		jTPtextpane23.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane23, new GridBagConstraints(0, 35,
				4, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		// Field on row 35 beside its caption, fifteen columns wide.
		jTFICT = new JTextField("");
		jTFICT.setName("ICT");
		jTFICT.setColumns(15);
		jTFICT.setToolTipText("\u00cdndice corrector de temporada");
		jTFICT.getAccessibleContext().setAccessibleName("\u00cdndice corrector de temporada");
		jTFICT.getAccessibleContext().setAccessibleDescription("\u00cdndice corrector de temporada");
		caja.add(jTFICT, new GridBagConstraints(4, 35, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane24 = new JTextPaneRaya();
		jTPtextpane24.setFormato(0, false, true, false, false);
		jTPtextpane24.setName("textpane24");
		jTPtextpane24.setText("Cuota anual devengada por operaciones corrientes");
		jTPtextpane24.setEditable(false);
		jTPtextpane24.setFocusCycleRoot(false);
		jTPtextpane24.setFocusable(false);
		jTPtextpane24.setRequestFocusEnabled(false);
		jTPtextpane24.setOpaque(false);
		jTPtextpane24.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane24, new GridBagConstraints(0, 36,
				4, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		jTFOPC = new JTextField("");
		jTFOPC.setName("OPC");
		jTFOPC.setColumns(15);
		jTFOPC.setToolTipText("Cuota anual devengada por operaciones corrientes");
		jTFOPC.getAccessibleContext().setAccessibleName("Cuota anual devengada por operaciones corrientes");
		jTFOPC.getAccessibleContext().setAccessibleDescription("Cuota anual devengada por operaciones corrientes");
		caja.add(jTFOPC, new GridBagConstraints(4, 36, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
				0, 0));

		jTPtextpane25 = new JTextPaneRaya();
		jTPtextpane25.setFormato(0, false, true, false, false);
		jTPtextpane25.setName("textpane25");
		jTPtextpane25.setText("Porcentaje aplicable");
		jTPtextpane25.setEditable(false);
		jTPtextpane25.setFocusCycleRoot(false);
		jTPtextpane25.setFocusable(false);
		jTPtextpane25.setRequestFocusEnabled(false);
		jTPtextpane25.setOpaque(false);
		jTPtextpane25.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane25, new GridBagConstraints(0, 40,
				4, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		// Percentage on row 40, narrow like the corrective index fields.
		jTFPOA = new JTextField("");
		jTFPOA.setName("POA");
		jTFPOA.setColumns(4);
		jTFPOA.setToolTipText("Porcentaje aplicable");
		jTFPOA.getAccessibleContext().setAccessibleName("Porcentaje aplicable");
		jTFPOA.getAccessibleContext().setAccessibleDescription("Porcentaje aplicable");
		caja.add(jTFPOA, new GridBagConstraints(4, 40, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane26 = new JTextPaneRaya();
		jTPtextpane26.setFormato(0, false, true, false, false);
		jTPtextpane26.setName("textpane26");
		jTPtextpane26.setText("INGRESO A CUENTA POR OPERACIONES CORRIENTES PREVIO");
		jTPtextpane26.setEditable(false);
		jTPtextpane26.setFocusCycleRoot(false);
		jTPtextpane26.setFocusable(false);
		jTPtextpane26.setRequestFocusEnabled(false);
		jTPtextpane26.setOpaque(false);
		jTPtextpane26.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane26, new GridBagConstraints(0, 41,
				4, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		jTFIOC = new JTextField("");
		jTFIOC.setName("IOC");
		jTFIOC.setColumns(15);
		jTFIOC.setToolTipText("INGRESO A CUENTA POR OPERACIONES CORRIENTES PREVIO");
		jTFIOC.getAccessibleContext().setAccessibleName("INGRESO A CUENTA POR OPERACIONES CORRIENTES PREVIO");
		jTFIOC.getAccessibleContext().setAccessibleDescription("INGRESO A CUENTA POR OPERACIONES CORRIENTES PREVIO");
		caja.add(jTFIOC, new GridBagConstraints(4, 41, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// Caption at row 42 starts at column 1, the same column as jp1 below it at row 43.
		jTPtextpane27 = new JTextPaneRaya();
		jTPtextpane27.setFormato(0, false, false, false, false);
		jTPtextpane27.setName("textpane27");
		jTPtextpane27.setText("ACTIVIDADES ACCESORIAS DE CAR\u00c1CTER PROFESIONAL\n(Venta de loter\u00edas, tarjetas telef\u00f3nicas y similares):");
		jTPtextpane27.setEditable(false);
		jTPtextpane27.setFocusCycleRoot(false);
		jTPtextpane27.setFocusable(false);
		jTPtextpane27.setRequestFocusEnabled(false);
		jTPtextpane27.setOpaque(false);
		jTPtextpane27.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane27, new GridBagConstraints(1, 42,
				4, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(10,0,0,0),
				0, 0));

		// Section D heading at row 47; jp2 is placed at row 48 by initRestoComponentes.
		jTPtextpane30 = new JTextPaneRaya();
		jTPtextpane30.setFormato(1, false, false, false, false);
		jTPtextpane30.setName("textpane30");
		jTPtextpane30.setText("D.   RESULTADOS I.R.P.F.  E  I.V.A.");
		jTPtextpane30.setEditable(false);
		jTPtextpane30.setFocusCycleRoot(false);
		jTPtextpane30.setFocusable(false);
		jTPtextpane30.setRequestFocusEnabled(false);
		jTPtextpane30.setOpaque(false);
		jTPtextpane30.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane30, new GridBagConstraints(0, 47, 5,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(10,0,0,0),
				0, 0));

		// Created late but placed at row 31, between the instalment yield at row 30 and the
		// footnote at row 33.
		jTPtextpane35 = new JTextPaneRaya();
		jTPtextpane35.setFormato(0, false, true, false, false);
		jTPtextpane35.setName("textpane35");
		jTPtextpane35.setText("Reducci\u00f3n para actividades econ\u00f3micas realizadas en el t\u00e9rmino municipal de Lorca");
		jTPtextpane35.setEditable(false);
		jTPtextpane35.setFocusCycleRoot(false);
		jTPtextpane35.setFocusable(false);
		jTPtextpane35.setRequestFocusEnabled(false);
		jTPtextpane35.setOpaque(false);
		jTPtextpane35.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane35, new GridBagConstraints(0, 31,
				4, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		jTFLORCA = new JTextField("");
		jTFLORCA.setName("LORCA");
		jTFLORCA.setColumns(15);
		jTFLORCA.setToolTipText("Reducci\u00f3n para actividades econ\u00f3micas realizadas en el t\u00e9rmino municipal de Lorca");
		jTFLORCA.getAccessibleContext().setAccessibleName("Reducci\u00f3n para actividades econ\u00f3micas realizadas en el t\u00e9rmino municipal de Lorca");
		jTFLORCA.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n para actividades econ\u00f3micas realizadas en el t\u00e9rmino municipal de Lorca");
		caja.add(jTFLORCA, new GridBagConstraints(4, 31, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// Row 32 caption; with row 31 it sits above the footnote of row 33.
		jTPtextpane36 = new JTextPaneRaya();
		jTPtextpane36.setFormato(0, false, true, false, false);
		jTPtextpane36.setName("textpane36");
		jTPtextpane36.setText("Rendimiento a efectos de pagos fraccionados despu\u00e9s de la reducci\u00f3n");
		jTPtextpane36.setEditable(false);
		jTPtextpane36.setFocusCycleRoot(false);
		jTPtextpane36.setFocusable(false);
		jTPtextpane36.setRequestFocusEnabled(false);
		jTPtextpane36.setOpaque(false);
		jTPtextpane36.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane36, new GridBagConstraints(0, 32,
				4, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				0, 0));

		jTFRPFR = new JTextField("");
		jTFRPFR.setName("RPFR");
		jTFRPFR.setColumns(15);
		jTFRPFR.setToolTipText("Rendimiento a efectos de pagos fraccionados despu\u00e9s de la reducci\u00f3n");
		jTFRPFR.getAccessibleContext().setAccessibleName("Rendimiento a efectos de pagos fraccionados despu\u00e9s de la reducci\u00f3n");
		jTFRPFR.getAccessibleContext().setAccessibleDescription("Rendimiento a efectos de pagos fraccionados despu\u00e9s de la reducci\u00f3n");
		caja.add(jTFRPFR, new GridBagConstraints(4, 32, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		// Row 37 caption with 20 pixels of ipadx, inside the section C block of rows 35 to 41.
		jTPtextpane37 = new JTextPaneRaya();
		jTPtextpane37.setFormato(0, false, true, false, false);
		jTPtextpane37.setName("textpane37");
		jTPtextpane37.setText("Reducci\u00f3n aplicable por actividades realizadas en el t\u00e9rmino municipal de Lorca en 2013");
		jTPtextpane37.setEditable(false);
		jTPtextpane37.setFocusCycleRoot(false);
		jTPtextpane37.setFocusable(false);
		jTPtextpane37.setRequestFocusEnabled(false);
		jTPtextpane37.setOpaque(false);
		jTPtextpane37.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane37, new GridBagConstraints(0, 37,
				4, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				20, 0));

		// Launcher at row 37 carrying the help topic set from sHelpTopicLorcaIVA in
		// establecerAyuda.
		lvLORCA13 = new AEATLVIva(true);
		lvLORCA13.setName("LORCA13");
		lvLORCA13.setColumns(15);
		lvLORCA13.setToolTipText("Reducci\u00f3n aplicable por actividades realizadas en el t\u00e9rmino municipal de Lorca en 2013");
		lvLORCA13.getAccessibleContext().setAccessibleName("Reducci\u00f3n aplicable por actividades realizadas en el t\u00e9rmino municipal de Lorca en 2013");
		lvLORCA13.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n aplicable por actividades realizadas en el t\u00e9rmino municipal de Lorca en 2013");
		caja.add(lvLORCA13, new GridBagConstraints(4, 37, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));

		jTPtextpane39 = new JTextPaneRaya();
		jTPtextpane39.setFormato(0, false, true, false, false);
		jTPtextpane39.setName("textpane39");
		jTPtextpane39.setText("Cuota anual por operaciones corrientes despu\u00e9s de las reducciones anteriores");
		jTPtextpane39.setEditable(false);
		jTPtextpane39.setFocusCycleRoot(false);
		jTPtextpane39.setFocusable(false);
		jTPtextpane39.setRequestFocusEnabled(false);
		jTPtextpane39.setOpaque(false);
		jTPtextpane39.setVerifyInputWhenFocusTarget(false);
		caja.add(jTPtextpane39, new GridBagConstraints(0, 39,
				4, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0,20,0,0),
				20, 0));

		// Row 39 value, the last field added to caja in this method.
		jTFOPCR = new JTextField("");
		jTFOPCR.setName("OPCR");
		jTFOPCR.setColumns(15);
		jTFOPCR.setToolTipText("Cuota anual por operaciones corrientes despu\u00e9s de las reducciones anteriores");
		jTFOPCR.getAccessibleContext().setAccessibleName("Cuota anual por operaciones corrientes despu\u00e9s de las reducciones anteriores");
		jTFOPCR.getAccessibleContext().setAccessibleDescription("Cuota anual por operaciones corrientes despu\u00e9s de las reducciones anteriores");
		caja.add(jTFOPCR, new GridBagConstraints(4, 39, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0,0,0,0),
				0, 0));
	}
	

	public String DamePartidaUnidades(int i) {
		String Unidad = "";
			
		return Unidad;
	}
	// Metodos
	/** 
	 * Metodo que transforma el string para formatear
	 */
	public String ModificaString(String sCadena) {
		// The input is split on a literal dot (the regex escapes it); a null input throws a
		// NullPointerException on split.
		String sModificada;		
		String[] sCadenaSeparada = sCadena.split("\\.");
		sModificada = sCadena;
		// Two or more parts: only an exact "0" fraction is padded, so "12.0" becomes "12.00" while
		// "12.5" and "12.50" come back unchanged.
		if(sCadenaSeparada.length > 1){
			if(sCadenaSeparada[1].equals("0")){
				sCadenaSeparada[1] = "00";
				sModificada = sCadenaSeparada[0] + "." + sCadenaSeparada[1];
			}
		}
		else if(sCadenaSeparada.length == 1){			
			// No dot at all: "12" becomes "12.00", and the empty string, which splits into one
			// empty part, becomes "0.00".
			if(sCadenaSeparada[0].equals("")){
				sModificada += "0";
			}
			sModificada += ".00";
		}
		
		return sModificada;
	}
	/**
	 * Metodo que formatea el string pasado como parametro con el formato local
	 * España
	 */
	public String FormateaString(String sCadena) {
		Locale loc;
		int iDecimales;
		String sModificada;
		
		// Spanish locale symbols use "." for grouping and "," for decimals, while
		// Double.parseDouble below reads "." as the decimal point.
		loc = new Locale("es", "ES");
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(loc);
		iDecimales = 2;
		// Starts from an integer pattern with grouping every three digits.
		sModificada = "#,###,###,##0";

		// With iDecimales fixed at 2 the pattern becomes "#,###,###,##0.00", so "1234567.5"
		// formats as "1.234.567,50".
		if (iDecimales > 0) {
			sModificada += ".";
		}
		for (int i = 0; i < iDecimales; i++) {
			sModificada += '0';
		}
		DecimalFormat df = new DecimalFormat(sModificada, symbols);
		double dValor = 0;
		// An empty string formats as "0,00"; any other text must be numeric in Java's own syntax,
		// or parseDouble throws NumberFormatException to the caller.
		if(!sCadena.equals("")){
			dValor = Double.parseDouble(sCadena);	
		}		
		return df.format(dValor);
	}

	/** 
	 * Metodo que crea el dialogo correspondiente al modulo con orden i de la columna izquierda
	 */
	public void mostrarDialogo(int i) {		
		// IDIAE selects the activity, and WMOD0 plus the row number selects the dialog type for
		// that IRPF row: row 3 reads WMOD03.
		IMotor m_motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
		String sIdIAE = m_motorReglas.obtenerPartidaString("IDIAE");
		String sModulo = m_motorReglas.obtenerPartidaString("WMOD0"+i);
		String sFila = "";
		double dIdModulo;
		String sTitulo;
		String sRutaModulo = "MODULOIRPF["+i+"]";
		String sRuta;
		int iPos;
		long iRecord;
		// Checked before any record work, so a row marked this way opens nothing and leaves the
		// engine untouched.
		if("HABILITAR".equals(sModulo))
			return;
		
		/* comprobamos que hay tantos registros en MODULOIRPF como numero del modulo */
		iRecord = m_motorReglas.recordCount("MODULOIRPF");
		if(iRecord>=i){
			iRecord = m_motorReglas.move("MODULOIRPF", i);
		}
		if(iRecord!=i){			
			while(iRecord!=i){				
				iRecord = m_motorReglas.anniadirRegistro("MODULOIRPF");
				if(iRecord==0){
				    JMensajesProperties mp = new JMensajesProperties("APP003");
					mp.muestraMensaje();
					return;
				}
			}
		}
		// Positions on record i whichever branch ran above, so the dialog works on that module's
		// record.
		iRecord = m_motorReglas.move("MODULOIRPF", i);
		
		// Builds the dialog's data path from the manager position: position 2 and module 4 give
		// "ACTIVIDAD/DATO[2]/MODULOIRPF[4]".
		iPos = m_gComponentes.posicion();
		sRuta = "ACTIVIDAD/DATO["+Integer.toString(iPos)+"]/"+sRutaModulo;
		sFila = "U1"+i;
		// get(0) below needs DameTitulos to have found a row for this id; when none is found the
		// list is empty and get(0) throws IndexOutOfBoundsException.
		dIdModulo = DameIDModulo(sIdIAE, i);
		ArrayList<String> arrTitulos = new ArrayList<String>();
		arrTitulos = DameTitulos(dIdModulo);
		sTitulo = arrTitulos.get(0);
		
		// Static suffix such as "U13", set before any dialog is constructed.
		JDialogo.setsSufijo(sFila);
		
		// The engine value picks the dialog: VMOD01 and VMOD03 receive the data path and title,
		// VMOD06 only the title, VMOD07 and VMOD08 the title and module id. Any other value opens
		// nothing, but focus and position are still restored.
		if(sModulo.equals("VMOD01")){				
			JDlgVMOD01 vmodDialogo = new JDlgVMOD01(sRuta, sTitulo);
			vmodDialogo.m_sTitulo = sTitulo;
			// VMOD01 also gets its title field set directly and is not made modal here, unlike the
			// branches below.
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setVisible(false);
			// dispose runs once visualizarDialogo returns, releasing the dialog's window
			// resources.
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();														
		}
		else if(sModulo.equals("VMOD03")){								
			JDlgVMOD03 vmodDialogo = new JDlgVMOD03(sRuta, sTitulo);
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setModal(true);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();								
		}
		else if(sModulo.equals("VMOD06")){				
			JDlgVMOD06 vmodDialogo = new JDlgVMOD06(sTitulo);
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setModal(true);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();								
		}
		else if(sModulo.equals("VMOD07")) {				
			JDlgVMOD07 vmodDialogo = new JDlgVMOD07(sTitulo, dIdModulo);
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setModal(true);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();								
		}
		else if(sModulo.equals("VMOD08")) {				
			JDlgVMOD08 vmodDialogo = new JDlgVMOD08(sTitulo, dIdModulo);
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setModal(true);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();								
		}								
		// Returns focus to the unit field that opened the dialog; row numbers outside 1 to 7 move
		// focus nowhere.
		switch (i) {
		case 1:
			lvU11.requestFocusInWindow();
			break;
		case 2:
			lvU12.requestFocusInWindow();
			break;
		case 3:
			lvU13.requestFocusInWindow();
			break;
		case 4:
			lvU14.requestFocusInWindow();
			break;
		case 5:
			lvU15.requestFocusInWindow();
			break;
		case 6:
			lvU16.requestFocusInWindow();
			break;
		case 7:
			lvU17.requestFocusInWindow();
			break;			
		}
		// The record moves above repositioned the engine cursor; these two calls put both the
		// engine and the manager back on activity iPos, in that order.
		m_motorReglas.move("ACTIVIDAD/DATO", iPos);
		m_gComponentes.irA(iPos);
		
	}
	
	/**
	 * Metodo que crea el dialogo correspondiente al modulo con orden i de la columna derecha
	 */
	public void mostrarDialogoIVA(int i) {		
		// Same flow as mostrarDialogo but on the IVA side: WMODIVA0 plus the row number picks the
		// dialog, for example WMODIVA02 for row 2.
		IMotor m_motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
		String sIdIAE = m_motorReglas.obtenerPartidaString("IDIAE");
		String sModulo = m_motorReglas.obtenerPartidaString("WMODIVA0"+i);
		String sFila = "";
		double dIdModulo;
		String sTitulo;
		String sRutaModulo = "MODULOIVA["+i+"]";
		String sRuta, sRutaBis;
		int iPos;
		long iRecord;
		if("HABILITAR".equals(sModulo))
			return;
		
		/* comprobamos que hay tantos registros en MODULOIVA como numero del modulo */
		iRecord = m_motorReglas.recordCount("MODULOIVA");
		// Same record-count check as the IRPF side, applied to MODULOIVA.
		if(iRecord>=i){
			iRecord = m_motorReglas.move("MODULOIVA", i);
		}
		if(iRecord!=i){			
			while(iRecord!=i){				
				iRecord = m_motorReglas.anniadirRegistro("MODULOIVA");
				if(iRecord==0){
					JMensajesProperties mp = new JMensajesProperties("APP003");
					mp.muestraMensaje();
					return;
				}
			}
		}
		iRecord = m_motorReglas.move("MODULOIVA", i);
		
		// The path ends in MODULOIVA[i], for example "ACTIVIDAD/DATO[1]/MODULOIVA[3]", and the
		// suffix is "U2" plus the row number.
		iPos = m_gComponentes.posicion();
		sRuta = "ACTIVIDAD/DATO["+Integer.toString(iPos)+"]/"+sRutaModulo;		
		sFila = "U2"+i;
		// The id comes from IVAMOD instead of IRPFMOD; the title lookup and its need for a found
		// row are the same as on the IRPF side.
		dIdModulo = DameIDModuloIVA(sIdIAE, i);
		ArrayList<String> arrTitulos = new ArrayList<String>();
		arrTitulos = DameTitulos(dIdModulo);
		sTitulo = arrTitulos.get(0);
		
		JDialogo.setsSufijo(sFila);
		// VMOD02 and VMOD03 receive the path of row i, VMOD07 and VMOD08 the title and module id.
		if(sModulo.equals("VMOD02")){
			JDlgVMOD02 vmodDialogo = new JDlgVMOD02(sRuta, sTitulo);
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setModal(true);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();				
		}
		else if(sModulo.equals("VMOD05")){
			// Nos situamos en el primer registro de MODULOIVA antes de obtener la posicion y la ruta
			m_motorReglas.move("MODULOIVA", 1);
			// VMOD05 always works on MODULOIVA[1] and suffix "U21", whichever row was clicked, so
			// the path and suffix are rebuilt after moving to record 1.
			iPos = m_gComponentes.posicion();
			sRutaBis = "ACTIVIDAD/DATO["+Integer.toString(iPos)+"]/MODULOIVA[1]";
			sFila = "U2"+1;
			JDialogo.setsSufijo(sFila);
			JDlgVMOD05 vmodDialogo = new JDlgVMOD05(sRutaBis, sTitulo);
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setModal(true);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();							
		}
		else if(sModulo.equals("VMOD03")){
			JDlgVMOD03 vmodDialogo = new JDlgVMOD03(sRuta, sTitulo);
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setModal(true);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();								
		}
		else if(sModulo.equals("VMOD07")) {				
			JDlgVMOD07 vmodDialogo = new JDlgVMOD07(sTitulo, dIdModulo);
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setModal(true);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();								
		}
		else if(sModulo.equals("VMOD08")) {				
			JDlgVMOD08 vmodDialogo = new JDlgVMOD08(sTitulo, dIdModulo);
			JDialogo.setbCambiarTitulo(false);
			vmodDialogo.setModal(true);
			vmodDialogo.setVisible(false);
			AEATHerramientas.visualizarDialogo(vmodDialogo, sHelpTopicModulos);
			vmodDialogo.dispose();								
		}			
		// Returns focus to IVA unit field 1 to 6; any other number moves it nowhere.
		switch (i) {
		case 1:
			lvU21.requestFocusInWindow();
			break;
		case 2:
			lvU22.requestFocusInWindow();
			break;
		case 3:
			lvU23.requestFocusInWindow();
			break;
		case 4:
			lvU24.requestFocusInWindow();
			break;
		case 5:
			lvU25.requestFocusInWindow();
			break;
		case 6:
			lvU26.requestFocusInWindow();
			break;
		}
		// Restores engine and manager to activity iPos after the record moves, as in
		// mostrarDialogo.
		m_motorReglas.move("ACTIVIDAD/DATO", iPos);
		m_gComponentes.irA(iPos);
	}

	/**
	 * A partir del ID_IAE y del orden del modulo me devuelve el ID_MODULO
	 */
	public double DameIDModulo(String sIdIAE, int iOrden) {
		ResultSet tabla;
		double dIdModulo = 0;

		try {
			// The filter is assembled as text: IDIAE "12" and order 3 give "ID_IAE = 12 AND
			// ORDENMOD = '3'", with the order quoted and the activity id not.
			String queryText = "ID_IAE = " + sIdIAE;
			queryText += " AND ORDENMOD = '";
			queryText += iOrden;
			queryText += "'";
			tabla = acceso.dameTabla("IRPFMOD", queryText, "");
			// When several rows match, the last one's ID_MODULO is kept; with no match the result
			// stays 0.
			while (tabla.next()) {
				dIdModulo = tabla.getDouble("ID_MODULO");
			}
		} catch (Exception e) {
			// A failed query is logged and the method returns whatever id it had read so far, 0 if
			// none.
			AEATLogger.getLogger().fatal(e);
		}
		return dIdModulo;
	}
	/**
	 * A partir del ID_IAE y del orden del modulo me devuelve el ID_MODULO
	 */
	public double DameIDModuloIVA(String sIdIAE, int iOrden) {
		ResultSet tabla;
		double dIdModulo = 0;

		try {
			// Same filter shape as DameIDModulo, run against IVAMOD.
			String queryText = "ID_IAE = " + sIdIAE;
			queryText += " AND ORDENMOD = '";
			queryText += iOrden;
			queryText += "'";
			tabla = acceso.dameTabla("IVAMOD", queryText, "");
			while (tabla.next()) {
				dIdModulo = tabla.getDouble("ID_MODULO");
			}
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		return dIdModulo;
	}


	/* BOTONES DE LANZAR VENTANAS MODULOS C.IZQUIERDA */


	private void jBtVentana11ActionPerformed() {
		// A non-editable unit field ignores both the button click and the key press, so no dialog
		// or record change happens for it.
		if (lvU11.texto().isEditable()) {
			mostrarDialogo(1);
		}
	}

	private void jBtVentana12ActionPerformed() {
		if (lvU12.texto().isEditable()) {
			mostrarDialogo(2);
		}
	}

	private void jBtVentana13ActionPerformed() {
		if (lvU13.texto().isEditable()) {
			mostrarDialogo(3);
		}
	}

	private void jBtVentana14ActionPerformed() {
		if (lvU14.texto().isEditable()) {
			mostrarDialogo(4);
		}
	}

	private void jBtVentana15ActionPerformed() {
		if (lvU15.texto().isEditable()) {
			mostrarDialogo(5);
		}
	}

	private void jBtVentana16ActionPerformed() {
		if (lvU16.texto().isEditable()) {
			mostrarDialogo(6);
		}
	}

	private void jBtVentana17ActionPerformed() {
		if (lvU17.texto().isEditable()) {
			mostrarDialogo(7);
		}
	}
	
	/* BOTONES DE LANZAR VENTANAS MODULOS C.DERECHA */

	private void jBtVentana21ActionPerformed() {
		// IVA counterparts of the handlers above, each guarded by its own field's editability.
		if (lvU21.texto().isEditable()) {
			mostrarDialogoIVA(1);
		}
	}

	private void jBtVentana22ActionPerformed() {
		if (lvU22.texto().isEditable()) {
			mostrarDialogoIVA(2);
		}
	}

	private void jBtVentana23ActionPerformed() {
		if (lvU23.texto().isEditable()) {
			mostrarDialogoIVA(3);
		}
	}

	private void jBtVentana24ActionPerformed() {
		if (lvU24.texto().isEditable()) {
			mostrarDialogoIVA(4);
		}
	}

	private void jBtVentana25ActionPerformed() {
		if (lvU25.texto().isEditable()) {
			mostrarDialogoIVA(5);
		}
	}

	private void jBtVentana26ActionPerformed() {
		if (lvU26.texto().isEditable()) {
			mostrarDialogoIVA(6);
		}
	}

	private void jBMIRAActionPerformed() {
		
		// Position and path are captured before any dialog opens, so K_ruta names the activity
		// shown when the button was pressed.
		IMotor m_motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
		int iPos = m_gComponentes.posicion();
		K_DesdeTeclado = false;
		K_ruta = "ACTIVIDAD/DATO["+Integer.toString(iPos)+"]";
		String sIdIAE = m_motorReglas.obtenerPartidaString("IDIAE");
		int iIDIAE;
		
		// A null IDIAE is treated as 0 and opens the module selection dialog; any non-integer text
		// makes parseInt throw NumberFormatException.
		if (sIdIAE == null) {
			sIdIAE = "0";
		}
		iIDIAE = Integer.parseInt(sIdIAE);
		

		
		// Dispatch on the activity id: 0 opens JDlgSelModulos, 173 JDlgMIRA02A, 175 or 178
		// JDlgMIRA02B, 143 JDlgMIRA04, 174 JDlgMIRA03, 227 JDlgMIRA05, and any other value
		// JDlgMIRA01. Each is modal, shown with the same help topic and disposed afterwards.
		if (iIDIAE == 0) {
			JDlgSelModulos ventanaMIRA = new JDlgSelModulos();
			ventanaMIRA.setModal(true);
			AEATHerramientas.visualizarDialogo(ventanaMIRA, sHelpTopicMira);
			
			ventanaMIRA.dispose();
		} 
		else if (iIDIAE == 173) {
			JDlgMIRA02A ventanaMIRA = new JDlgMIRA02A();
			ventanaMIRA.setModal(true);
			AEATHerramientas.visualizarDialogo(ventanaMIRA, sHelpTopicMira);
			
			ventanaMIRA.dispose();
		}
		else if (iIDIAE == 175 || iIDIAE == 178) {
			JDlgMIRA02B ventanaMIRA = new JDlgMIRA02B();
			ventanaMIRA.setModal(true);
			AEATHerramientas.visualizarDialogo(ventanaMIRA, sHelpTopicMira);
			
			ventanaMIRA.dispose();
		}  
		else if (iIDIAE == 143) {
			JDlgMIRA04 ventanaMIRA = new JDlgMIRA04();
			ventanaMIRA.setModal(true);
			AEATHerramientas.visualizarDialogo(ventanaMIRA, sHelpTopicMira);
			
			ventanaMIRA.dispose();
		} 
		else if (iIDIAE == 174) {
			JDlgMIRA03 ventanaMIRA = new JDlgMIRA03();
			ventanaMIRA.setModal(true);
			AEATHerramientas.visualizarDialogo(ventanaMIRA, sHelpTopicMira);
			
			ventanaMIRA.dispose();
		}
		else if (iIDIAE == 227) {
			JDlgMIRA05 ventanaMIRA = new JDlgMIRA05();
			ventanaMIRA.setModal(true);
			AEATHerramientas.visualizarDialogo(ventanaMIRA, sHelpTopicMira);
			
			ventanaMIRA.dispose();
		}
		else {
			JDlgMIRA01 ventanaMIRA = new JDlgMIRA01();
			ventanaMIRA.setModal(true);
			AEATHerramientas.visualizarDialogo(ventanaMIRA, sHelpTopicMira);
			
			ventanaMIRA.dispose();
		}
		
		// Focus returns to the activity code text, which also triggers the lvIAE focus listener
		// that recomputes field states.
		lvIAE.texto().requestFocusInWindow();
		
		return;
	}

    public void habilitarBotones() {

        IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();

        // Without an engine instance nothing is changed, not even the information button.
        if (motorReglas == null) {
            return;
        }

        String IAE = motorReglas.obtenerPartidaString("IAE");

        // Enabled only for a value whose first character is not a space: "" and "  A" leave it
        // disabled, "A1" enables it.
        jBMIRA.setEnabled((IAE != null) && (IAE.length() > 0) && (IAE.charAt(0) != ' '));

        String USST_wmod01 = motorReglas.obtenerPartidaString("WMOD01");
        String USST_wmod02 = motorReglas.obtenerPartidaString("WMOD02");
        String USST_wmod03 = motorReglas.obtenerPartidaString("WMOD03");
        String USST_wmod04 = motorReglas.obtenerPartidaString("WMOD04");
        String USST_wmod05 = motorReglas.obtenerPartidaString("WMOD05");
        String USST_wmod06 = motorReglas.obtenerPartidaString("WMOD06");
        String USST_wmod07 = motorReglas.obtenerPartidaString("WMOD07");

        String USST_wmodIVA01 = motorReglas.obtenerPartidaString("WMODIVA01");
        String USST_wmodIVA02 = motorReglas.obtenerPartidaString("WMODIVA02");
        String USST_wmodIVA03 = motorReglas.obtenerPartidaString("WMODIVA03");
        String USST_wmodIVA04 = motorReglas.obtenerPartidaString("WMODIVA04");
        String USST_wmodIVA05 = motorReglas.obtenerPartidaString("WMODIVA05");
        String USST_wmodIVA06 = motorReglas.obtenerPartidaString("WMODIVA06");

        motorReglas.obtenerPartidaString("MIRAOK");
        // The MIRAOK value read above is not used; the check below is fixed to "true"
        String USST_MIRAOK = "true";

        if (USST_MIRAOK.equalsIgnoreCase("false")) {

            USST_wmod01 = "";
            USST_wmod02 = "";
            USST_wmod03 = "";
            USST_wmod04 = "";
            USST_wmod05 = "";
            USST_wmod06 = "";
            USST_wmod07 = "";

            USST_wmodIVA01 = "";
            USST_wmodIVA02 = "";
            USST_wmodIVA03 = "";
            USST_wmodIVA04 = "";
            USST_wmodIVA05 = "";
            USST_wmodIVA06 = "";
        }

        // Becomes true as soon as one IRPF module key holds a value; the IVA keys do not affect
        // it.
        boolean SIRTEO = false;
        // Unit states are only written while at least one activity record exists; with none, the U
        // fields keep their previous states.
        if (motorReglas.recordCount("ACTIVIDAD/DATO") > 0) {

            // An IRPF row with a null or empty key gets state 254, and one with any value gets
            // 255. For example WMOD01 "VMOD01" with the rest empty gives U11 255, U12 to U17 254,
            // and sets SIRTEO.
            if ((USST_wmod01 == null) || (USST_wmod01.equals(""))) {
                motorReglas.establecerEstado("U11", 254);
            } else {
                motorReglas.establecerEstado("U11", 255);
                SIRTEO = true;
            }

            if ((USST_wmod02 == null) || (USST_wmod02.equals(""))) {
                motorReglas.establecerEstado("U12", 254);
            } else {
                motorReglas.establecerEstado("U12", 255);
                SIRTEO = true;
            }

            if ((USST_wmod03 == null) || (USST_wmod03.equals(""))) {
                motorReglas.establecerEstado("U13", 254);
            } else {
                motorReglas.establecerEstado("U13", 255);
                SIRTEO = true;
            }

            if ((USST_wmod04 == null) || (USST_wmod04.equals(""))) {
                motorReglas.establecerEstado("U14", 254);
            } else {
                motorReglas.establecerEstado("U14", 255);
                SIRTEO = true;
            }

            if ((USST_wmod05 == null) || (USST_wmod05.equals(""))) {
                motorReglas.establecerEstado("U15", 254);
            } else {
                motorReglas.establecerEstado("U15", 255);
                SIRTEO = true;
            }

            if ((USST_wmod06 == null) || (USST_wmod06.equals(""))) {
                motorReglas.establecerEstado("U16", 254);
            } else {
                motorReglas.establecerEstado("U16", 255);
                SIRTEO = true;
            }

            if ((USST_wmod07 == null) || (USST_wmod07.equals(""))) {
                motorReglas.establecerEstado("U17", 254);
            } else {
                motorReglas.establecerEstado("U17", 255);
                SIRTEO = true;
            }

        }

        // IIV is written even with no activity records; SIRTEO is then false, so it gets 254.
        if (SIRTEO) {
            motorReglas.establecerEstado("IIV", 255);
        } else {
            motorReglas.establecerEstado("IIV", 254);
        }

        // IVA rows follow the same null-or-empty rule as the IRPF rows, one state per WMODIVA key.
        if (motorReglas.recordCount("ACTIVIDAD/DATO") > 0) {

            if ((USST_wmodIVA01 == null) || (USST_wmodIVA01.equals(""))) {
                motorReglas.establecerEstado("U21", 254);
            } else {
                motorReglas.establecerEstado("U21", 255);
            }

            if ((USST_wmodIVA02 == null) || (USST_wmodIVA02.equals(""))) {
                motorReglas.establecerEstado("U22", 254);
            } else {
                motorReglas.establecerEstado("U22", 255);
            }

            if ((USST_wmodIVA03 == null) || (USST_wmodIVA03.equals(""))) {
                motorReglas.establecerEstado("U23", 254);
            } else {
                motorReglas.establecerEstado("U23", 255);
            }

            if ((USST_wmodIVA04 == null) || (USST_wmodIVA04.equals(""))) {
                motorReglas.establecerEstado("U24", 254);
            } else {
                motorReglas.establecerEstado("U24", 255);
            }

            if ((USST_wmodIVA05 == null) || (USST_wmodIVA05.equals(""))) {
                motorReglas.establecerEstado("U25", 254);
            } else {
                motorReglas.establecerEstado("U25", 255);
            }

            if ((USST_wmodIVA06 == null) || (USST_wmodIVA06.equals(""))) {
                motorReglas.establecerEstado("U26", 254);
            } else {
                motorReglas.establecerEstado("U26", 255);
            }

        }

    }

    public ArrayList<String> DameTitulos(double idModulo) {
        ArrayList titulos = new ArrayList();
        // The double id is concatenated as Java prints it, so id 5 gives "ID_MODULO = 5.0".
        String condicion = "ID_MODULO = " + idModulo;

        // Called outside the try block, so an exception raised by dameTabla reaches the caller
        // instead of being logged here.
        ResultSet resultado = acceso.dameTabla("MOD", condicion, "");

        try {
            // Only the first row is read; the list holds the short description at index 0 and the
            // short unit at index 1, or is empty when no row matches.
            if (resultado.next()) {
                titulos.add(resultado.getString("DES_CORTA"));
                titulos.add(resultado.getString("UNI_CORTA"));
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }

        return titulos;
    }

    @Override
    public boolean cargar() {

        IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();

        // IAE is set to 255 on every load, before its value is tested.
        motorReglas.establecerEstado("IAE", 255);

        String IAE = motorReglas.obtenerPartidaString("IAE");

        // Same non-blank test as habilitarBotones, here deciding the engine state of MIRA instead
        // of the button's enabled flag.
        if ((IAE != null) && (IAE.length() > 0) && (IAE.charAt(0) != ' ')) {
            motorReglas.establecerEstado("MIRA", 255);
        } else {
            motorReglas.establecerEstado("MIRA", 254);
        }

        // The manager loads the current record after the engine states above are set; its result
        // is what cargar returns.
        boolean continuar = m_gComponentes.cargar();

        // The record counter is refreshed after the load so it reflects the manager's new
        // position.
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());

        tieneContenido();

        return continuar;
    }

    @Override
    public void setInitialFocus() {
            ModulosFrameApp.getInstanciaApp().getPanelCabNIF();

            // Focus on the activity code field on entry also fires its focus listener, so the
            // field states are computed right away.
            lvIAE.requestFocusInWindow();

            cambiaBotones();

    }

    @Override
    public boolean avanzar() {

        boolean avanza = false;

        // -1 from the manager means no move; only a real move reloads the page and updates the
        // buttons.
        if (m_gComponentes.avanzar() != -1) {

            cargar();
            cambiaBotones();

            avanza = true;

        } else {

            avanza = false;

        }

        return avanza;

    }

    @Override
    public boolean borrar() {

        boolean borrado = false;

        // The confirmation needs the panel to be inside a window; when it is not, nothing is
        // deleted, but the reload and refocus below still run.
        if (getRootPane() != null) {

            JMensajesProperties msgs = new JMensajesProperties("131M011");
            int opcion = msgs.muestraMensaje();

            if (opcion == JMensajesProperties.ACEPTAR) {

                // After a confirmed delete the dependent data is recomputed in this order:
                // activity copy, the four 131 calculations, the three 310 calculations, then
                // button and field states and the withholding check.
                borrado = m_gComponentes.borrar();

                CalculosDatosPrevios.copiaActividades();

                Calculos131.calcula4Modelos131();

                Calculos310.calcula3Modelos310();

                cambiaBotones();

                habilitarBotones();

                Validaciones131.habilitarRetenciones();

            }

        }

        // Runs whether the delete was confirmed, cancelled or skipped, so the page always shows
        // the manager's current record afterwards.
        cargar();

        lvIAE.requestFocusInWindow();

        return borrado;

    }

    @Override
    public boolean irA(int pos) {

        // The page is reloaded even when the move fails, so it matches whatever record the manager
        // is on.
        boolean avanza = m_gComponentes.irA(pos);

        cargar();

        return avanza;

    }

    @Override
    public boolean primera() {
        boolean avanza = false;

        // -1 from the manager marks failure; the reload happens either way.
        int ok = m_gComponentes.primera();

        cargar();

        if (ok != -1) {
            avanza = true;
        }

        return avanza;
    }

    @Override
    public boolean ultima() {
        boolean avanza = false;

        // Same rule as primera, moving to the last record.
        int ok = m_gComponentes.ultima();

        cargar();

        if (ok != -1) {
            avanza = true;
        }

        return avanza;
    }

    @Override
    public void nueva() {

        // A new record is created only when the manager's hay(1) check passes; the reload and
        // state update run in every case.
        if (m_gComponentes.hay(1)) {

            m_gComponentes.nueva();

        }

        cargar();

        habilitarBotones();

    }

    @Override
    public boolean retroceder() {

        boolean avanza = false;

        // Unlike avanzar, a successful step back also recomputes the unit field states with
        // habilitarBotones.
        if (m_gComponentes.retroceder() != -1) {

            cargar();
            cambiaBotones();

            habilitarBotones();

            avanza = true;

        } else {

            avanza = false;

        }

        return avanza;

    }

    @Override
    public int cambiaBotones() {

        // Returns the manager's record count; callers in this class ignore the value and only rely
        // on the call itself.
        return m_gComponentes.cuantas();

    }

    @Override
    public boolean getError() {

        // The error flag is owned by the manager; this panel keeps no error state of its own.
        return m_gComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {

        // Whether the current record has content is decided by the manager over the components it
        // tracks.
        return m_gComponentes.tieneContenido();

    }
}
