/*
 * Shows the program's "about" dialog: an icon, the module title with the exercise year, a version
 * line and a short description, laid out in a GridBagLayout. The constructor builds the components
 * and registers the accept button with the JDialogo base. It then centres the window and finally
 * replaces the placeholder button and version texts with the localized label and the given
 * version. Both the accept button and closing the window hide and dispose the dialog.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.aplicacion.ITextosIdioma;
import es.selbezo.pamo.componentes.JDialogo;

import java.awt.Dimension;
import java.awt.Toolkit;

/**
 * JAcercade...
 *
 * Clase JAcercade, clase de tipo Dialog que muestra la información de versión del programa...
 */
public class JAcercade extends JDialogo {
	static final long serialVersionUID = 0L;
    /** Creates new form JAcercade */
    public JAcercade(java.awt.Frame parent, boolean modal,ITextosIdioma  mensajes,String version) {
        super(parent, modal);
        // Components must exist before the button is handed to setjBBoton1 and before the base
        // constructor logic runs.
        initComponents();
        setjBBoton1(jButtonAceptar);
        constructor();
        situar();
        jButtonAceptar.setBorderPainted(false);
        // Replaces the "version" placeholder set in initComponents with the version passed in.
        jTPversion.setText("Versión " + version);
		// Overrides the fixed "Aceptar" text with the localized label, so it must run after
		// initComponents.
		jButtonAceptar.setText(mensajes.getString("boton.aceptar"));

    }
    
    /** situar... */
    private void situar() {
    	// pack comes first so getSize returns the laid-out size. On a 1920x1080 screen a 480x320
    	// dialog lands at (720, 380).
    	pack();
		Dimension dJ = getSize(); // JFrame.
	    Dimension dTK = Toolkit.getDefaultToolkit().getScreenSize();
	    setLocation((dTK.width / 2) - (dJ.width / 2), (dTK.height / 2) - (dJ.height / 2));     	
    }
    /** Inicializar... */
    public void  initFrame () {
    	// Sets a fixed size that replaces the packed size; the low-vision look and feel gets the
    	// larger 580x400.
    	if (FrameApp.getInstanciaApp().getApariencia().equals("LowVisionMetalLookAndFeel")) {
    		this.setSize(580,400);
    	} else {
    		this.setSize(480,320);
    	}
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jTextPane2 = new javax.swing.JTextPane();
        jButtonAceptar = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jTextPane3 = new javax.swing.JTextPane();
        jTPversion = new javax.swing.JTextPane();

        getContentPane().setLayout(new java.awt.GridBagLayout());

        // Title includes the exercise year from Constantes.
        setTitle("Acerca de MODULOS " + Constantes.getEjercicioString());
        setFocusCycleRoot(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog();
            }
        });

        // A null preferred size makes the scroll pane compute its size from the text panel it
        // contains.
        jScrollPane1.setPreferredSize(null);
        jPanel1.setLayout(new java.awt.BorderLayout());

        jTextPane2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jTextPane2.setEditable(false);
        // Tabs and a blank line give a rough centring of the description text.
        jTextPane2.setText("\tPrograma de Ayuda para la confección de Modulos " + Constantes.getEjercicioString() + "\t\n" + "\n" + "\t\t        (Modelos 131/310)");
        jTextPane2.setFocusable(false);
        jPanel1.add(jTextPane2, java.awt.BorderLayout.CENTER);

        jScrollPane1.setViewportView(jPanel1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        // Grid layout: icon at column 0 spanning rows 0 and 1, title and version at column 1 in
        // rows 0 and 1, description at row 2, button at row 3.
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        getContentPane().add(jScrollPane1, gridBagConstraints);

        jButtonAceptar.setIcon(new javax.swing.ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes() + "continuar.png")));
        jButtonAceptar.setMnemonic('C');
        jButtonAceptar.setText("Aceptar");
        jButtonAceptar.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        jButtonAceptar.setBorderPainted(false);
        jButtonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAceptarActionPerformed();
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.ipadx = 25;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 10, 0);
        getContentPane().add(jButtonAceptar, gridBagConstraints);

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes() + "iconaeat.gif")));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 9;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        getContentPane().add(jLabel1, gridBagConstraints);

        jTextPane3.setEditable(false);
        jTextPane3.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 16));
        jTextPane3.setText("Módulos " + Constantes.getEjercicioString());
        jTextPane3.setFocusable(false);
        jTextPane3.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        // The negative left inset pulls the title back toward the icon column.
        gridBagConstraints.insets = new java.awt.Insets(10, -60, 0, 0);
        getContentPane().add(jTextPane3, gridBagConstraints);

        jTPversion.setEditable(false);
        jTPversion.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 16));
        jTPversion.setText("version");
        jTPversion.setFocusable(false);
        jTPversion.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        // Same negative-inset trick for the version line, with extra bottom space before the
        // description.
        gridBagConstraints.insets = new java.awt.Insets(10, -55, 20, 0);
        getContentPane().add(jTPversion, gridBagConstraints);

    }//GEN-END:initComponents

    private void jButtonAceptarActionPerformed() {//GEN-FIRST:event_jButtonAceptarActionPerformed
        // Hides before disposing; dispose releases the window's native resources.
        this.setVisible(false);
        dispose();
    }//GEN-LAST:event_jButtonAceptarActionPerformed

    /** Closes the dialog */
    private void closeDialog() {//GEN-FIRST:event_closeDialog
        // Same teardown as the accept button, run when the window is closed from its frame.
        setVisible(false);
        dispose();
    }//GEN-LAST:event_closeDialog

    
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jButtonAceptar;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextPane jTPversion;
    private javax.swing.JTextPane jTextPane2;
    private javax.swing.JTextPane jTextPane3;
    // End of variables declaration//GEN-END:variables


    
    
}
