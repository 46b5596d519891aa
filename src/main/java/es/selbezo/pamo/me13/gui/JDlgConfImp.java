/*
 * Modal dialog for choosing how generated PDF declarations are shown: not at all, with the
 * system's default viewer, or with a program the user picks. The choice is kept in the shared
 * AEATConfiguracion under "abrir PDFs" as "0", "1" or "2", and the program path under "programa
 * PDFs". The constructor builds the components, links the help button, reads both entries back to
 * select a radio button and show the saved program with its system icon, and places the window
 * near its owner. Each radio click and program choice writes its entry at once. Aceptar calls
 * salvarConfiguracion and disposes the dialog, while closing the window only disposes it.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATConfiguracion;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.JDialogo;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileSystemView;

public class JDlgConfImp extends JDialogo {


    static final long serialVersionUID = 0;

    public JDlgConfImp(Frame owner) {
        super(owner, true);
        initComponents();
        JDialogo.setjBBoton1(jButtonAceptar);
        JDialogo.setjBBoton2(jButtonAyuda);
        constructor();
        // situar packs and centres the window, but the location is replaced further down by an
        // offset from the owner, so its lasting effect is the pack.
        situar();

        try
        {
            // Links the Ayuda button to a help topic. If this fails, the error is logged and the
            // dialog is still built without help on that button.
            FrameApp.getHb().enableHelpOnButton
                (jButtonAyuda, "impresindelosmodelosyobtencindefichero", FrameApp.getHs(), "javax.help.MainWindow", FrameApp.dameNombreAyuda());
        }
        catch (Exception ex)
        {
            AEATLogger.getLogger().fatal("Error en la ayuda",ex);
        }
        setResizable(false);
        // The listeners attached in initComponents use ivacfg, which is only set here; they run on
        // user clicks, after construction has finished.
        ivacfg=AEATConfiguracion.getInstancia();

        String modo=ivacfg.dameEntrada("abrir PDFs");

        // A missing entry or "2" selects the default viewer, "1" selects the chosen program, and
        // any other value, "0" included, selects not showing. In the "1" branch, the choose button
        // and icon keep their initial enabled state. setSelected fires no action events, so
        // restoring the state does not write the entry back.
        if (modo==null || modo.equalsIgnoreCase("2")){
            abrirDefecto.setSelected(true);
            programa.setEnabled(false);
            elPrograma.setEnabled(false);
            icono.setEnabled(false);
        }
        else if (modo.equalsIgnoreCase("1"))
        {
            abrirInme.setSelected(true);
            programa.setEnabled(true);
        }
        else
        {
            noAbrir.setSelected(true);
            programa.setEnabled(false);
            elPrograma.setEnabled(false);
            icono.setEnabled(false);
        }

        // The saved program path is optional. When present, the file system's icon for it is shown
        // next to the path.
        String eldir=ivacfg.dameEntrada("programa PDFs");

        try{
            if (eldir !=null)
            {
                Icon laimagen=FileSystemView.getFileSystemView().getSystemIcon(new File(eldir));
                icono.setIcon(laimagen);

                // Paths longer than 45 characters keep only their last 42, prefixed with "...",
                // for exactly 45. A 60-character path shows characters 18 to 59.
                if(eldir.length()>45)
                {
                    eldir="..."+eldir.substring(eldir.length()-42);
                }

                programa.setText(eldir);
            }
        }
        catch (Exception ex) {}

        // getLocation returns a new Point, so moving it shifts only this dialog, 30 pixels right
        // and down from the owner's corner.
        Point p=owner.getLocation();
        p.translate(30,30);
        this.setLocation(p);

        setTitle("Selección del visor PDF");

        // The buttons are grouped only after one has been selected. Selecting one later clears the
        // others.
        buttonGroup1.add(abrirInme);
        buttonGroup1.add(noAbrir);
        buttonGroup1.add(abrirDefecto);

    }

    /**
     * Centres the packed window on the screen: a 400x300 window on a 1920x1080 screen goes to
     * (760, 390).
     */
    private void situar()
    {
//		CRITERIO DE CENTRAR LOS VENTANAS
        pack();
        Dimension tamMonitor=Toolkit.getDefaultToolkit().getScreenSize();
        Dimension tamVentana=getSize();
        setLocation((tamMonitor.width - tamVentana.width)/2,
                (tamMonitor.height - tamVentana.height)/2);
    }

    /**
     * Lays the content out by rows: 0 explanation text, 1 the chosen-program option, 2 the choose
     * button, icon and path, 4 the default-viewer option, 5 the do-not-show option, 8 the Aceptar
     * and Ayuda buttons, 10 the note. Blank labels act as spacers between the rows.
     */
    private void initComponents() {
        getContentPane().setLayout(new GridBagLayout());
        buttonGroup1= new ButtonGroup();
        abrirInme = new JRadioButton();
        elPrograma = new JButton();
        programa = new JTextField();
        icono = new JLabel();

        getContentPane().setBackground(Constantes.getColorBkClaro());
        abrirInme.setBackground(Constantes.getColorBkClaro());
        elPrograma.setBackground(Constantes.getColorBkClaro());

        // Prepared now but used only further down, for the default-viewer option in row 4: two
        // columns wide and anchored left.
        GridBagConstraints defectoConstraints = new GridBagConstraints();
        defectoConstraints.anchor = GridBagConstraints.WEST;
        defectoConstraints.gridwidth = 2;
        noAbrir = new JRadioButton();
        GridBagConstraints gbConstraints = new GridBagConstraints();
        gbConstraints.gridy = 5;
        gbConstraints.gridx = 0;
        getContentPane().add(noAbrir, gbConstraints);
        noAbrir.setBackground(Constantes.getColorBkClaro());
        noAbrir.setText("No mostrar las declaraciones");
        noAbrir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                radioActionPerformed();
            }
        });

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jTextPane1 = new JTextPane();
        jLabel3 = new JLabel();
        jButtonAyuda = new JButton();
        GridBagConstraints gbc;
        gbc = new GridBagConstraints();
        gbc.gridy = 8;
        gbc.gridx = 4;
        getContentPane().add(jButtonAyuda, gbc);
        jButtonAyuda.setIcon(new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes()+"ayuda.png")));
        jButtonAyuda.setText("Ayuda");
        jButtonAyuda.setPreferredSize(new Dimension(109, 41));
        jLabel4 = new JLabel();

        jButtonAceptar = new JButton();
        jButtonAceptar.setIcon(new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes()+"continuar.png")));
        gbConstraints = new GridBagConstraints();
        gbConstraints.gridy = 8;
        gbConstraints.gridx = 0;
        getContentPane().add(jButtonAceptar, gbConstraints);
        jButtonAceptar.setRequestFocusEnabled(false);
        jButtonAceptar.setText("Aceptar");
        jButtonAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Saves the entries that the radio buttons and program choice have written, then
                // closes the dialog.
                ivacfg.salvarConfiguracion();
                dispose();
            }
        });
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        abrirInme.setText("Mostrar las declaraciones con el visor");
        abrirInme.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                radioActionPerformed();
            }
        });
        gbConstraints = new GridBagConstraints();
        gbConstraints.gridx = 0;
        gbConstraints.gridy = 1;
        gbConstraints.gridwidth = 2;
        gbConstraints.anchor = GridBagConstraints.WEST;
        getContentPane().add(abrirInme, gbConstraints);

        elPrograma.setText("ElegirVisor");
        elPrograma.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                elProgramaActionPerformed();
            }
        });
        gbConstraints = new GridBagConstraints();
        gbConstraints.gridx = 1;
        gbConstraints.gridy = 2;
        gbConstraints.anchor = GridBagConstraints.EAST;
        getContentPane().add(elPrograma, gbConstraints);

        programa.setEditable(false);
        // With no column count set, the field's preferred width follows its text, so this run of
        // spaces reserves room for paths of up to 45 characters.
        programa.setText("                                                                                                             ");
        programa.setBorder(new EmptyBorder(new Insets(1, 1, 1, 1)));
        gbConstraints = new GridBagConstraints();
        gbConstraints.gridx = 3;
        gbConstraints.gridy = 2;
        gbConstraints.gridwidth = 2;
        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        gbConstraints.ipadx = 2;
        getContentPane().add(programa, gbConstraints);

        // Fixed 28x28 so the row does not change height or width when an icon is set or removed.
        icono.setPreferredSize(new Dimension(28, 28));
        gbConstraints = new GridBagConstraints();
        gbConstraints.gridx = 2;
        gbConstraints.gridy = 2;
        getContentPane().add(icono, gbConstraints);

        jLabel1.setText("       ");
        gbConstraints = new GridBagConstraints();
        gbConstraints.gridx = 0;
        gbConstraints.gridy = 7;
        abrirDefecto = new JRadioButton();
            defectoConstraints.gridy = 4;
            defectoConstraints.gridx = 0;
            getContentPane().add(abrirDefecto, defectoConstraints);
        abrirDefecto.setText("Abrir con el visor por defecto.");
        abrirDefecto.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                radioActionPerformed();
            }
        });
            abrirDefecto.setBackground(Constantes.getColorBkClaro());
        // jLabel1 is added with default constraints, which place it relative to the other
        // components rather than at the row 7 set up just above.
        getContentPane().add(jLabel1, new GridBagConstraints());
        jLabel2.setText("     ");
        gbConstraints = new GridBagConstraints();
        gbConstraints.gridx = 0;
        gbConstraints.gridy = 3;
        getContentPane().add(jLabel2, gbConstraints);
        gbConstraints = new GridBagConstraints();
        gbConstraints.gridx = 0;
        gbConstraints.gridy = 6;
        gbConstraints.gridwidth = 3;

        jTextPane1.setEditable(false);
        jTextPane1.setText("Módulos"+ Constantes.getEjercicioString() + " produce ficheros imprimibles" +
                " en formato ADOBE PDF en lugar de imprimir directamente sobre la " +
                "impresora.\n"+
                "Para su comodidad, puede indicar ahora qué programa utiliza para "+
                "ver e imprimir estos ficheros PDF, de manera que Módulos" +Constantes.getEjercicioString()+
                " le muestre la declaración obtenida en el visor seleccionado.");
        jTextPane1.setFocusable(false);
        jTextPane1.setPreferredSize(new Dimension(300, 98));
        jTextPane1.setOpaque(false);
        gbConstraints = new GridBagConstraints();
        gbConstraints.gridx = 0;
        gbConstraints.gridy = 0;
        gbConstraints.gridwidth = 5;
        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add(jTextPane1, gbConstraints);
        jLabel3.setFont(new Font("MS Sans Serif", Font.BOLD, 11));
        jLabel3.setText("NOTA: Se puede acceder a esta pantalla en cualquier momento desde el menú Archivo de" +
                " Módulos"+ Constantes.getEjercicioString() + ".");
        gbConstraints = new GridBagConstraints();
        gbConstraints.gridx = 0;
        gbConstraints.gridy = 10;
        gbConstraints.gridwidth = 5;
        getContentPane().add(jLabel3, gbConstraints);
        jLabel4.setText("         ");
        gbConstraints = new GridBagConstraints();
        gbConstraints.gridx = 0;
        gbConstraints.gridy = 9;
        getContentPane().add(jLabel4, gbConstraints);
        pack();
    }

    /**
     * Writes the entry for the selected option ("1" for the chosen program, "2" for the default
     * viewer, otherwise "0"). It enables the choose button, icon and path only for "1".
     */
    private void radioActionPerformed() {
        if (abrirInme.isSelected()){
            ivacfg.escribeEntrada("abrir PDFs","1");
            elPrograma.setEnabled(true);
            icono.setEnabled(true);
            programa.setEnabled(true);
            }else
            if (abrirDefecto.isSelected() )
            {
                ivacfg.escribeEntrada("abrir PDFs","2");
                programa.setEnabled(false);
                elPrograma.setEnabled(false);
                icono.setEnabled(false);
            }
            else
            {
                ivacfg.escribeEntrada("abrir PDFs","0");
                programa.setEnabled(false);
                elPrograma.setEnabled(false);
                icono.setEnabled(false);
            }
    }

    /**
     * The file chooser starts from the saved path. A cancelled choice returns null and changes
     * nothing. Otherwise the full path is stored, then shown shortened by the same 45-character
     * rule as in the constructor, with its system icon.
     */
    private void elProgramaActionPerformed()
    {
        File f=AEATHerramientas.seleccionarFicheroParaLeer(this,"Seleccione un programa para visualizar PDFs.",
                null, null,ivacfg.dameEntrada("programa PDFs"));
        if (f!=null)
        {
            ivacfg.escribeEntrada("programa PDFs",f.toString());

            String eldir=f.toString();
            if (eldir.length()>45)
                eldir="..."+eldir.substring(eldir.length()-42);
            programa.setText(eldir);

            Icon laimagen=FileSystemView.getFileSystemView().getSystemIcon(f);
            icono.setIcon(laimagen);
        }
    }

    private JLabel jLabel1;
    private JLabel jLabel2;
    private JTextPane jTextPane1;
    private JLabel jLabel3;
    private JButton jButtonAyuda;
    private JLabel jLabel4;
    private JButton jButtonAceptar;

    private JRadioButton abrirInme;
    private JButton elPrograma;
    private JTextField programa;
    private JLabel icono;
    private ButtonGroup buttonGroup1;

    private JRadioButton noAbrir;

    private JRadioButton abrirDefecto;

    /**
     * Shared configuration: read in the constructor, written by the radio and program handlers,
     * and saved by Aceptar.
     */
    private AEATConfiguracion ivacfg;

}
