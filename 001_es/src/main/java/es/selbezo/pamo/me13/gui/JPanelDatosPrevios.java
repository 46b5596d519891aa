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

public class JPanelDatosPrevios
        extends JPanelRenta
        implements AEATcontgestor {
    /**
     * Static and public, so the value is shared by every instance of this panel and by any class
     * that sets it.
     */
    public static String K_ruta;
    /**
     * Static flag shared across instances.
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
     * Opened by conectar in the constructor.
     */
    AccesoModulos acceso = new AccesoModulos();
    
    /**
     * Public and kept between calls, starting at 0.
     */
    public double old_idiae = 0;
    
    private String sHelpTopicMira;
    private String sHelpTopicModulos;
    private String sHelpTopicLorcaIVA;
    
    /**
     * Limit passed to the component manager in the constructor.
     */
    private static final int MAXIMO = 5;
    
    private JPanelDatosPrevios1 jp1;
    private JPanelDatosPrevios2 jp2;
    static final long serialVersionUID = 0;
    
    private JTituloPag jPTituloPag;
    private JPanel caja;
    private JLabel jLBlabelAncla;
    private AEATLanzaVentana lvIAE;
    private JTextField jTFMASEPI;
    private JButton jBMIRA;
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane7;
    private AEATLanzaVentana lvU11;
    private AEATLanzaVentana lvU12;
    private AEATLanzaVentana lvU13;
    private AEATLanzaVentana lvU14;
    private AEATLanzaVentana lvU15;
    private AEATLanzaVentana lvU16;
    private AEATLanzaVentana lvU17;
    private JTextField jTFRN11;
    private JTextField jTFRN12;
    private JTextField jTFRN13;
    private JTextField jTFRN14;
    private JTextField jTFRN15;
    private JTextField jTFRN16;
    private JTextField jTFRN17;
    private JTextField jTFM11;
    private JTextField jTFM12;
    private JTextField jTFM13;
    private JTextField jTFM14;
    private JTextField jTFM15;
    private JTextField jTFM16;
    private JTextField jTFM17;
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
    private AEATLanzaVentana lvU21;
    private AEATLanzaVentana lvU22;
    private AEATLanzaVentana lvU23;
    private AEATLanzaVentana lvU24;
    private AEATLanzaVentana lvU25;
    private AEATLanzaVentana lvU26;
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
    private JTextField jTFRNP;
    private JTextPaneRaya jTPtextpane17;
    private JTextField jTFIEM;
    private JTextPaneRaya jTPtextpane18;
    private JTextField jTFIIV;
    private JTextPaneRaya jTPtextpane19;
    private JTextField jTFRNM;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;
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
        // The generated components must exist before initRestoComponentes, because that method
        // adds the sub-panels and toolbar to caja and attaches listeners to the launch windows.
        initComponents();
        // A failure while building the remaining components is only printed, and construction goes
        // on with whatever was set up before the exception.
        try {
            this.initRestoComponentes();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fixed size of 824 by 837 pixels is set after the content is built, so it overrides any
        // preferred size taken from the layout.
        setSize(824, 837);
        // Help topics are assigned after all launch windows and fields are created;
        // establecerAyuda dereferences them directly.
        establecerAyuda();
        
        //Rellena el controlador de componentes del panel.
        m_gComponentes.contenedor(this);
        // Caps the manager at MAXIMO, which is 5.
        m_gComponentes.setMaximo(MAXIMO, true);
        
        // Document and listener hooks are attached after the manager holds its components, so they
        // act on the full set.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        
        // The module data connection is opened last, after the UI is fully built.
        acceso.conectar();
        
    }
    
    /**
     * Establece la ayuda en ventanas y botones.
     */
    public void establecerAyuda() {
        try {
            // Kept in fields because the module and IVA topics are shared by several windows
            // below.
            sHelpTopicMira = FrameApp.getResourceAyuda().getString("informacinadicionaldelaactividad");
            sHelpTopicModulos = FrameApp.getResourceAyuda().getString("mdulos");
            sHelpTopicLorcaIVA = FrameApp.getResourceAyuda().getString("ingresoacuentaporoperacionescorrientes");
            // Ventana IAE
            lvIAE.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("epgrafeiae"));
            
            // Ventana modulos
            lvU11.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            // All thirteen module launch windows, lvU11 to lvU17 and lvU21 to lvU26, share one
            // help topic.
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
            
            // Runs after every HELPTOPIC property is set, so each component above gets its help at
            // initialisation.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }
    
    /**
     * Actualiza el idioma del panel UI.
     */
    @Override
    public void traducirPanel() {
        // Reloading the help topics is the only language-dependent work this panel does.
        establecerAyuda();
    }
    
    /**
     * Inicializa el resto de los componentes del formulario.
     */
    private void initRestoComponentes() {
        // The MIRA button stays hidden and is later also set disabled and non-focusable, so it
        // never takes part in Tab order or user input.
        jBMIRA.setVisible(false);
        
        jp1 = new JPanelDatosPrevios1();
        // The first sub-panel sits at grid row 43 and the second at row 48, both indented 50
        // pixels. A gridwidth of 0 (REMAINDER) lets each one take the rest of its row.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 43;
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets.left = 50;
        // Both sub-panels are added to caja, not to this panel, so they are laid out in the same
        // grid as the generated fields.
        caja.add(jp1, gridBagConstraints);
        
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
            // The toolbar is linked to m_gComponentes so its actions work on the same component
            // tree the panel registers.
            toolBar = new JAEATToolBar(
                    FrameApp.getMessages().getString("toolbar.actividad"),
                    this,
                    m_gComponentes);
            // Row 0 spanning 8 columns, with a 20-pixel gap below, puts the toolbar above all the
            // form rows.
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
        
        
        // The icon is loaded from the class path under the application image directory. If the
        // resource is absent, getResource gives null and the ImageIcon constructor throws, which
        // the constructor's catch reports.
        jBMIRA.setIcon(new ImageIcon(getClass().getResource(
                Constantes.getDirectorioImagenes() + "epi2.gif")));
        jBMIRA.setFocusable(false);
        jBMIRA.setEnabled(false);
        
        
        
        
        // The button and any non-navigation key on the text field run the same handler, so mouse
        // and keyboard reach the same window.
        lvU11.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana11ActionPerformed();
            }
        });
        lvU11.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                // Any key press except Enter (10), Ctrl (17), Shift (16), Alt (18), Tab (9), F1
                // (112) and key code 65406 opens the selection window, so focus can still move by
                // Tab and help can still open with F1 without launching the window. The same
                // filter repeats on every module field below; change all of them together.
                if (e.getKeyCode() != 10 && e.getKeyCode() != 17
                        && e.getKeyCode() != 16 && e.getKeyCode() != 18
                        && e.getKeyCode() != 9 && e.getKeyCode() != 65406
                        && e.getKeyCode() != 112) {
                    jBtVentana11ActionPerformed();
                }
                
            } // end keyPresed
            
            public void keyTyped(KeyEvent e) {
                // Typed characters are consumed so the text field is never edited by hand; its
                // value comes only from the window that the key press opens.
                e.consume();
            }
        });
        
        lvU12.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana12ActionPerformed();
            }
        });
        lvU12.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != 10 && e.getKeyCode() != 17
                        && e.getKeyCode() != 16 && e.getKeyCode() != 18
                        && e.getKeyCode() != 9 && e.getKeyCode() != 65406
                        && e.getKeyCode() != 112) {
                    jBtVentana12ActionPerformed();
                }
                
            } // end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        lvU13.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana13ActionPerformed();
            }
        });
        lvU13.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != 10 && e.getKeyCode() != 17
                        && e.getKeyCode() != 16 && e.getKeyCode() != 18
                        && e.getKeyCode() != 9 && e.getKeyCode() != 65406
                        && e.getKeyCode() != 112) {
                    jBtVentana13ActionPerformed();
                }
                
            } // end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        lvU14.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana14ActionPerformed();
            }
        });
        lvU14.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != 10 && e.getKeyCode() != 17
                        && e.getKeyCode() != 16 && e.getKeyCode() != 18
                        && e.getKeyCode() != 9 && e.getKeyCode() != 65406
                        && e.getKeyCode() != 112) {
                    jBtVentana14ActionPerformed();
                }
                
            } // end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        lvU15.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana15ActionPerformed();
            }
        });
        lvU15.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != 10 && e.getKeyCode() != 17
                        && e.getKeyCode() != 16 && e.getKeyCode() != 18
                        && e.getKeyCode() != 9 && e.getKeyCode() != 65406
                        && e.getKeyCode() != 112) {
                    jBtVentana15ActionPerformed();
                }
                
            } //end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        lvU16.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana16ActionPerformed();
            }
        });
        lvU16.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != 10 && e.getKeyCode() != 17
                        && e.getKeyCode() != 16 && e.getKeyCode() != 18
                        && e.getKeyCode() != 9 && e.getKeyCode() != 65406
                        && e.getKeyCode() != 112) {
                    jBtVentana16ActionPerformed();
                }
                
            } //end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        lvU17.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana17ActionPerformed();
            }
        });
        lvU17.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != 10 && e.getKeyCode() != 17
                        && e.getKeyCode() != 16 && e.getKeyCode() != 18
                        && e.getKeyCode() != 9 && e.getKeyCode() != 65406
                        && e.getKeyCode() != 112) {
                    jBtVentana17ActionPerformed();
                }
                
            } // end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        lvU21.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana21ActionPerformed();
            }
        });
        lvU21.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != 10 && e.getKeyCode() != 17
                        && e.getKeyCode() != 16 && e.getKeyCode() != 18
                        && e.getKeyCode() != 9 && e.getKeyCode() != 65406
                        && e.getKeyCode() != 112) {
                    jBtVentana21ActionPerformed();
                }
                
            } // end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        lvU22.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana22ActionPerformed();
            }
        });
        lvU22.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != 10 && e.getKeyCode() != 17
                        && e.getKeyCode() != 16 && e.getKeyCode() != 18
                        && e.getKeyCode() != 9 && e.getKeyCode() != 65406
                        && e.getKeyCode() != 112) {
                    jBtVentana22ActionPerformed();
                }
                
            } // end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        lvU23.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana23ActionPerformed();
            }
        });
        lvU23.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != 10 && e.getKeyCode() != 17
                        && e.getKeyCode() != 16 && e.getKeyCode() != 18
                        && e.getKeyCode() != 9 && e.getKeyCode() != 65406
                        && e.getKeyCode() != 112) {
                    jBtVentana23ActionPerformed();
                }
                
            } // end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        lvU24.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana24ActionPerformed();
            }
        });
        lvU24.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != 10 && e.getKeyCode() != 17
                        && e.getKeyCode() != 16 && e.getKeyCode() != 18
                        && e.getKeyCode() != 9 && e.getKeyCode() != 65406
                        && e.getKeyCode() != 112) {
                    jBtVentana24ActionPerformed();
                }
                
            } //end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        lvU25.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana25ActionPerformed();
            }
        });
        lvU25.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != 10 && e.getKeyCode() != 17
                        && e.getKeyCode() != 16 && e.getKeyCode() != 18
                        && e.getKeyCode() != 9 && e.getKeyCode() != 65406
                        && e.getKeyCode() != 112) {
                    jBtVentana25ActionPerformed();
                }
                
            } //end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        lvU26.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtVentana26ActionPerformed();
            }
        });
        lvU26.texto().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != 10 && e.getKeyCode() != 17
                        && e.getKeyCode() != 16 && e.getKeyCode() != 18
                        && e.getKeyCode() != 9 && e.getKeyCode() != 65406
                        && e.getKeyCode() != 112) {
                    jBtVentana26ActionPerformed();
                }
                
            } // end keyPresed
            
            public void keyTyped(KeyEvent e) {
                e.consume();
            }
        });
        
        // Focus in either direction on the IAE launcher re-evaluates which buttons are enabled, so
        // the enabled state follows whatever was chosen in the IAE window.
        lvIAE.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(FocusEvent e) {
                habilitarBotones();
            }
            
            
            public void focusLost(FocusEvent e) {
                // Losing focus is handled as well, so a value picked before the user leaves is
                // reflected in the buttons.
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
    
}
