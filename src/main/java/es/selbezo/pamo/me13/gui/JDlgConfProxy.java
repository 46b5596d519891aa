/*
 * Modal dialog that edits the HTTP and HTTPS proxy settings kept in the AEATConfiguracion
 * singleton. The constructor builds the form, loads the "Proxy http", "Proxy https" and "Proxy
 * mismo" flags and the stored host and port values, and enables only the fields whose proxy is
 * switched on. While the dialog is open, checkbox listeners keep the enabled fields consistent,
 * and key listeners copy the HTTP host and port into the HTTPS fields when "same server" is
 * checked. Accept validates the input, writes all eight entries back and disposes the dialog.
 * Callers use mostrar(), which blocks until the dialog closes and reports whether Cancel was not
 * pressed.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATConfiguracion;
import es.selbezo.pamo.componentes.AEATGestionFoco;
import es.selbezo.pamo.componentes.JDialogo;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 *
 * Clase que gestiona la ventana de Configuración de Proxy de la aplicación ME13
 */
public class JDlgConfProxy extends JDialogo {

    static final long serialVersionUID = 0L;

    /**
     * Value returned by mostrar(). It starts true and only the Cancel button sets it false, so
     * closing the window from the title bar also leaves it true, even though nothing is written.
     */
    private boolean continuar = true;

    private JButton jAceptar;
    private JButton jCancelar;
    private JCheckBox jHttp;
    private JCheckBox jMismo;
    private JCheckBox jHttps;

    private JTextField jIP;
    private JTextField jIPs;

    private JLabel jLabel2;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JTextField jPort;
    private JTextField jPorts;


    /** Crea un nuevo objeto JDlgConfProxy */
    public JDlgConfProxy(Frame frame) {
        // Passing true makes the dialog modal, which is why setVisible(true) in mostrar() blocks
        // until dispose() runs.
        super(frame, true);
        initComponents();

        jHttp.setText("Proxy Http");
        jHttps.setText("Proxy Https");
        jMismo.setText("Usar el mismo servidor.");

        // pack() must come before getSize(), because the size is only known after layout. For
        // example, a 1920x1080 screen and a 400x150 dialog give a location of (760, 465).
        pack();
        // centrar la ventana
        Dimension ds = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dv = getSize();
        setLocation((ds.width - dv.width)/2, (ds.height - dv.height)/2);

        // Only the exact string "1" counts as enabled. Any other stored value leaves the box
        // unchecked and locks the HTTP host and port fields.
        if (AEATConfiguracion.getInstancia().dameEntradaSinNull("Proxy http").equals("1")){
            jHttp.setSelected(true);
        }
        else{
            jIP.setEditable(false);
            jIP.setEnabled(false);
            jPort.setEditable(false);
            jPort.setEnabled(false);

        }
        // Host and port are loaded even when the proxy is off, so locked fields still show the
        // stored values, and Accept writes those values back unchanged.
        jIP.setText(AEATConfiguracion.getInstancia().dameEntradaSinNull("Host Proxy http"));
        jPort.setText(AEATConfiguracion.getInstancia().dameEntradaSinNull("Port Proxy http"));

        jIPs.setText(AEATConfiguracion.getInstancia().dameEntradaSinNull("Host Proxy https"));
        jPorts.setText(AEATConfiguracion.getInstancia().dameEntradaSinNull("Port Proxy https"));

        if (AEATConfiguracion.getInstancia().dameEntradaSinNull("Proxy https").equals("1")){
            jHttps.setSelected(true);
        }
        else{
            jIPs.setEditable(false);
            jIPs.setEnabled(false);
            jPorts.setEditable(false);
            jPorts.setEnabled(false);

        }

        // This check runs after the HTTPS one, so "same server" locks the HTTPS fields even when
        // the HTTPS flag is "1". The fields keep their own stored text here; it is only
        // overwritten from the HTTP fields by the listeners.
        if (AEATConfiguracion.getInstancia().dameEntradaSinNull("Proxy mismo").equals("1")){
            jMismo.setSelected(true);

            jIPs.setEditable(false);
            jIPs.setEnabled(false);
            jPorts.setEditable(false);
            jPorts.setEnabled(false);
        }

        // tratamiento de foco
        establecerFocos();

        // cambiamos el color de fondo
        getContentPane().setBackground(Constantes.getColorBkClaro());
        jHttp.setBackground(Constantes.getColorBkClaro());
        jHttps.setBackground(Constantes.getColorBkClaro());
        jMismo.setBackground(Constantes.getColorBkClaro());

        // Gives initial focus to the first checkbox, which is also where the custom focus cycle
        // starts and ends.
        jHttp.requestFocus();
    }

    /**
     * Chains every interactive component into one closed Tab cycle, row by row: HTTP, HTTPS,
     * same-server, then the two buttons, and back to the HTTP checkbox. setFocusCycleRoot keeps
     * Tab inside the dialog.
     */
    private void establecerFocos(){
        AEATGestionFoco gf = new AEATGestionFoco();
        setFocusCycleRoot(true);
        setFocusTraversalPolicy(gf);

        gf.setComponentAfter(jHttp, jIP);
        gf.setComponentAfter(jIP, jPort);
        gf.setComponentAfter(jPort, jHttps);
        gf.setComponentAfter(jHttps, jIPs);
        gf.setComponentAfter(jIPs, jPorts);
        gf.setComponentAfter(jPorts, jMismo);
        gf.setComponentAfter(jMismo, jAceptar);
        gf.setComponentAfter(jAceptar, jCancelar);
        gf.setComponentAfter(jCancelar, jHttp);

    }

    /** Crea y coloca los componentes del formulario. */
    private void initComponents()
    {
        // Every component is created before any listener is attached, because the anonymous
        // listeners below read other fields such as jMismo and jIPs.
        jIP = new JTextField();
        jAceptar = new JButton();
        jCancelar = new JButton();
        jPort = new JTextField();
        jHttp = new JCheckBox();
        jPorts = new JTextField();
        jIPs = new JTextField();
        jLabel2 = new JLabel();
        jMismo = new JCheckBox();
        jHttps = new JCheckBox();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        GridBagConstraints gridBagConstraints1;

        // Grid layout. Row 0 holds the HTTP checkbox, a label, the host in column 2, a label and
        // the port in column 4. Row 1 has the same shape for HTTPS. Row 2 holds same-server in
        // columns 0-1, Accept in column 2 and Cancel in columns 3-4.
        getContentPane().setLayout(new GridBagLayout());

        // Closing the window only disposes it and does not touch continuar.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle("Configuración de la conexión");
        jIP.setColumns(12);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(10, 0, 10, 0);
        getContentPane().add(jIP, gridBagConstraints1);

        // Mirrors the whole HTTP host text into the HTTPS host on every key release while
        // same-server is checked. Only keyboard input triggers this copy; jHttpsActionPerformed
        // copies the values again when the checkboxes change.
        jIP.addKeyListener(new java.awt.event.KeyListener() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
            }

            @Override
            public void keyReleased(java.awt.event.KeyEvent evt) {
                if (jMismo.isSelected())
                    jIPs.setText(jIP.getText());
            }

            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {
            }
        });

        jAceptar.setText(FrameApp.getMessages().getString("boton.aceptar"));
        // The icon is looked up on the classpath under the application's image directory.
        jAceptar.setIcon(new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes() + "apply.png")));
        // Alt+A accepts and Alt+C cancels.
        jAceptar.setMnemonic(KeyEvent.VK_A);
        jAceptar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jAceptarActionPerformed();
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.insets = new Insets(0, 0, 5, 0);
        getContentPane().add(jAceptar, gridBagConstraints1);
        jCancelar.setText(FrameApp.getMessages().getString("boton.cancelar"));
        jCancelar.setIcon(new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes() + "cancel.png")));
        jCancelar.setMnemonic(KeyEvent.VK_C);
        jCancelar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jCancelarActionPerformed();
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(0, 0, 5, 0);
        getContentPane().add(jCancelar, gridBagConstraints1);
        jPort.setColumns(4);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(10, 0, 10, 5);
        getContentPane().add(jPort, gridBagConstraints1);

        // Same mirroring as for the host, applied to the port fields.
        jPort.addKeyListener(new java.awt.event.KeyListener() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
            }

            @Override
            public void keyReleased(java.awt.event.KeyEvent evt) {
                if (jMismo.isSelected())
                    jPorts.setText(jPort.getText());
            }

            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {
            }
        });

        // Each checkbox listener delegates to a method below that recomputes which text fields are
        // editable.
        jHttp.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jHttpActionPerformed();
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(10, 0, 10, 10);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        getContentPane().add(jHttp, gridBagConstraints1);
        jPorts.setColumns(4);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets = new Insets(0, 0, 10, 5);
        getContentPane().add(jPorts, gridBagConstraints1);
        jIPs.setColumns(12);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets = new Insets(0, 0, 10, 0);
        getContentPane().add(jIPs, gridBagConstraints1);
        jMismo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jMismoActionPerformed();
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        getContentPane().add(jMismo, gridBagConstraints1);

        jHttps.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jHttpsActionPerformed();
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets = new Insets(0, 0, 10, 10);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        getContentPane().add(jHttps, gridBagConstraints1);
        jLabel5.setText(" Dirección: ");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.insets = new Insets(10, 0, 10, 0);
        getContentPane().add(jLabel5, gridBagConstraints1);
        jLabel2.setText(" Puerto: ");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.insets = new Insets(10, 0, 10, 0);
        getContentPane().add(jLabel2, gridBagConstraints1);
        jLabel6.setText(" Dirección: ");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.insets = new Insets(0, 0, 10, 0);
        getContentPane().add(jLabel6, gridBagConstraints1);
        jLabel7.setText(" Puerto: ");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.insets = new Insets(0, 0, 10, 0);
        getContentPane().add(jLabel7, gridBagConstraints1);
    }

    private void jAceptarActionPerformed()
    {

        // A checked proxy needs a non-empty host and port. Only length zero is rejected, so blanks
        // or a non-numeric port pass. For example, HTTP checked with host "proxy" and an empty
        // port shows the message, writes nothing and keeps the dialog open.
        if ((jHttp.isSelected() && (jIP.getText().length() == 0 ||
            jPort.getText().length() == 0)) || (jHttps.isSelected() &&
            (jIPs.getText().length() == 0 || jPorts.getText().length() == 0))){
            JOptionPane.showMessageDialog( this, "Si se marca la opcion de proxy, la direccion ha de tener contenido." );
            return;
        }

        // Flags are stored as "1" or "0", the same strings the constructor tests for.
        if (jHttp.isSelected())
            AEATConfiguracion.getInstancia().escribeEntrada("Proxy http", "1");
        else
            AEATConfiguracion.getInstancia().escribeEntrada("Proxy http", "0");
        
        // Host and port are written even when their proxy is unchecked, so the values are kept for
        // the next time the box is checked.
        AEATConfiguracion.getInstancia().escribeEntrada("Host Proxy http", jIP.getText());
        AEATConfiguracion.getInstancia().escribeEntrada("Port Proxy http", jPort.getText());

        if (jHttps.isSelected())
            AEATConfiguracion.getInstancia().escribeEntrada("Proxy https", "1");
        else
            AEATConfiguracion.getInstancia().escribeEntrada("Proxy https", "0");

        AEATConfiguracion.getInstancia().escribeEntrada("Host Proxy https", jIPs.getText());
        AEATConfiguracion.getInstancia().escribeEntrada("Port Proxy https", jPorts.getText());

        // The same-server flag is saved last. Reopening the dialog restores it and locks the HTTPS
        // fields again.
        if (jMismo.isSelected())
            AEATConfiguracion.getInstancia().escribeEntrada("Proxy mismo", "1");
        else
            AEATConfiguracion.getInstancia().escribeEntrada("Proxy mismo", "0");

        // dispose() ends the modal setVisible call in mostrar(), which then returns continuar,
        // still true here.
        dispose();
    }

    /**
     * Recomputes the HTTPS field state from both checkboxes. jMismoActionPerformed and
     * jHttpActionPerformed also call it to keep the fields consistent.
     */
    private void jHttpsActionPerformed()
    {
        if (jHttps.isSelected()){
            // With same-server on, the HTTPS fields take the HTTP values and are locked, so the
            // stored HTTPS host and port equal the HTTP ones.
            if (jMismo.isSelected()){
                jIPs.setText(jIP.getText());
                jPorts.setText(jPort.getText());

                jIPs.setEditable(false);
                jIPs.setEnabled(false);
                jPorts.setEditable(false);
                jPorts.setEnabled(false);
            }
            else{
                jIPs.setEditable(true);
                jIPs.setEnabled(true);
                jPorts.setEditable(true);
                jPorts.setEnabled(true);
            }
        }
        else{
            jIPs.setEditable(false);
            jIPs.setEnabled(false);
            jPorts.setEditable(false);
            jPorts.setEnabled(false);
            // Same-server makes no sense without HTTPS, so unchecking HTTPS also clears it.
            jMismo.setSelected(false);
        }
    }

    /**
     * Checking same-server forces both proxies on and unlocks the HTTP fields, which are the
     * source of the copied values. Unchecking it changes nothing directly.
     */
    private void jMismoActionPerformed()
    {
        if (jMismo.isSelected()){

            jHttp.setSelected(true);
            jIP.setEditable(true);
            jIP.setEnabled(true);
            jPort.setEditable(true);
            jPort.setEnabled(true);

            jHttps.setSelected(true);
        }
        // Delegating here copies and locks the HTTPS fields when same-server is on. When it is off
        // and HTTPS is still checked, it unlocks them again.
        jHttpsActionPerformed();
    }

    private void jHttpActionPerformed()
    {

        // Checking HTTP only unlocks its own fields; it does not restore same-server.
        if (jHttp.isSelected()){
            jIP.setEditable(true);
            jIP.setEnabled(true);
            jPort.setEditable(true);
            jPort.setEnabled(true);            
        }
        else{
            jIP.setEditable(false);
            jIP.setEnabled(false);
            jPort.setEditable(false);
            jPort.setEnabled(false);
            // Same-server depends on HTTP, so it is cleared. The HTTPS recomputation then unlocks
            // the HTTPS fields if HTTPS remains checked.
            jMismo.setSelected(false);
            jHttpsActionPerformed();
        }

    }

    /**
     * Marks the dialog as cancelled before closing, so mostrar() returns false. Nothing is written
     * to the configuration.
     */
    private void jCancelarActionPerformed()
    {
        continuar = false;
        dispose();
    }

    /**
     * Blocks while the modal dialog is visible. It returns false only after Cancel, and true after
     * Accept or a window close.
     */
    public boolean mostrar(){
        setVisible(true);
        return continuar;
    }

}
