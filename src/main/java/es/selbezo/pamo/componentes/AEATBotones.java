package es.selbezo.pamo.componentes;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Componente Aceptar, Cancelar, etc... Se usan principalmente en Popups
 */
public class AEATBotones extends JPanel {

    /* Campos miembro */
    private static final long serialVersionUID = 8979634486364168950L;

    /* Campos miembro */
    protected boolean bAceptar = false;
    protected boolean bCancelar = false;
    protected boolean bAyuda = false;
    protected boolean bCalculadora = false;
	protected boolean bresto = false;

    /**
     * This label is created again on every init call and fills the spare width.
     */
    private JLabel jLBlabelAncla;
    /**
     * All buttons are created here, whatever the flags say. So the getters and activarBotones
     * never see null, even for buttons that are not shown.
     */
    protected JButton jbAceptar = new JButton();
    protected JButton jbCancelar = new JButton();
    protected JButton jbAyuda = new JHyperlink();
    protected JButton jbCalculadora = new JHyperlink();
    protected JButton jbResto = new JHyperlink();
    
    private int iSeparacion;
    

    /* Constructores */
    /**
     * Constructor.
     * @param nombreJPanel	- Nombre del panel.
     * @param bAceptar		- Si true crea el botón de Aceptar.
     * @param bCancelar		- Si true crea el botón de Cancelar.
     * @param bAyuda		- Si true crea el botón de Ayuda.
     * @param bCalculadora	- Si true crea el botón de Calculadora.
     * @param bresto		- Si true crea el botón de Consulta.
     * @param iSep			- Separación entre botones.
     */
    public AEATBotones(String nombreJPanel, boolean bAceptar, boolean bCancelar, boolean bAyuda, boolean bCalculadora, boolean bresto, int iSep) {

        // Flags and spacing must be set before init, because init reads them to decide which
        // buttons to add.
        super();
        this.setName(nombreJPanel);
        this.bAceptar = bAceptar;
        this.bCancelar = bCancelar;
        this.bAyuda = bAyuda;
        this.bresto = bresto;
        this.bCalculadora = bCalculadora;
        this.iSeparacion = iSep;
        
        this.init();

    }
    
    /**
     * Constructor.
     * @param nombreJPanel	- Nombre del panel.
     * @param bAceptar		- Si true crea el botón de Aceptar.
     * @param bCancelar		- Si true crea el botón de Cancelar.
     * @param bAyuda		- Si true crea el botón de Ayuda.
     * @param bCalculadora	- Si true crea el botón de Calculadora.
     * @param iSep			- Separación entre botones.
     */
    public AEATBotones(String nombreJPanel, boolean bAceptar, boolean bCancelar, boolean bAyuda, boolean bCalculadora, int iSep) {

        super();
        this.setName(nombreJPanel);
        this.bAceptar = bAceptar;
        this.bCancelar = bCancelar;
        this.bAyuda = bAyuda;
        // With this constructor the Consulta button is never added unless setBresto(true) is
        // called later.
        this.bresto = false;
        this.bCalculadora = bCalculadora;
        this.iSeparacion = iSep;
        
        this.init();

    }

/**
     *
     * Método que inicializa los componentes.
     *
     */
    protected void init() {

// LAYOUT DE ESTE PANEL SERA TIPO GRIDBAG 
        this.removeAll();
        GridBagLayout gridBagLApp = new GridBagLayout();    // Layout General de la Aplicación
        this.setLayout(gridBagLApp);

        GridBagConstraints gridBagCApp = new GridBagConstraints();  // Configuración GridBag General de la Aplicación
        // The same right inset applies to every cell, the anchor included. The gap between visible
        // buttons is therefore iSep pixels.
        gridBagCApp.insets.right = iSeparacion;
        gridBagCApp.anchor = GridBagConstraints.CENTER;
        // Every button gets a fixed column. Column 2 is never used, and a hidden button leaves its
        // column empty, so GridBagLayout collapses it.
        gridBagCApp.gridy = 0;
        // Boton Aceptar
        if (bAceptar) {
            jbAceptar.setText(FrameApp.getMessages().getString("boton.aceptar"));
            // The image must exist under the images directory, because the URL from getResource is
            // passed straight to ImageIcon.
            jbAceptar.setIcon(new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes() + "apply.png")));
  
            jbAceptar.setMnemonic('A');
            gridBagCApp.gridx = 0;
            this.add(jbAceptar, gridBagCApp);

        }
        // Boton Cancelar
        if (bCancelar) {
            jbCancelar.setText(FrameApp.getMessages().getString("boton.cancelar"));
            jbCancelar.setIcon(new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes() + "cancel.png")));
            
            jbCancelar.setMnemonic('C');
            gridBagCApp.gridx = 1;
            this.add(jbCancelar, gridBagCApp);
        }
        // Boton Ayuda
        if (bAyuda) {
            jbAyuda.setText(FrameApp.getMessages().getString("boton.ayuda"));
            jbAyuda.setIcon(new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes() + "interrogante.png")));
            jbAyuda.setMnemonic('Y');
            jbAyuda.setEnabled(true);            
            gridBagCApp.gridx = 3;
            this.add(jbAyuda, gridBagCApp);
        }
        // Boton Calculadora
        if (bCalculadora) {
            jbCalculadora.setText(FrameApp.getMessages().getString("boton.calculadora"));
            jbCalculadora.setIcon(new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes() + "calculadora.png")));
            // Calculadora and Consulta both use mnemonic 'D'.
            jbCalculadora.setMnemonic('D');            
            jbCalculadora.setEnabled(true);            
            gridBagCApp.gridx = 4;
            this.add(jbCalculadora, gridBagCApp);
        }
		// Boton Resto
        if (bresto) {
            jbResto.setText("Consulta");
            jbResto.setIcon(new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes() + "seleccionar.png")));
            jbResto.setMnemonic('D');            
            jbResto.setEnabled(true);            
            gridBagCApp.gridx = 5;
            this.add(jbResto, gridBagCApp);
        }
        // Ancla para que los botones aparezcan a la izquierda
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        // fill and weightx are set only after all buttons are added, so only the anchor takes the
        // extra width. That pushes the buttons to the left.
        gridBagCApp.gridx = 6;
        gridBagCApp.fill = GridBagConstraints.HORIZONTAL;
        gridBagCApp.weightx = 1;
        this.add(jLBlabelAncla, gridBagCApp);
        

        /* Eventos de los botones */
        this.addMouseMotionListener(new MouseMotionAdapter() {

            public void mouseMoved(MouseEvent e) {
                formMouseMoved(e);
            }
        });
        // These fields are never null, so the hover listeners and grey background are always
        // installed, even when the button is not on the panel. Each init call adds another
        // listener.
        if (jbAceptar != null) {
            jbAceptar.addMouseMotionListener(new MouseMotionAdapter() {

                public void mouseMoved(MouseEvent e) {
                    jBAceptarMouseMoved(e);
                }
            });
            jbAceptar.setBorderPainted(true);
            jbAceptar.setBackground(Color.lightGray);
        }
        if (jbCancelar != null) {
            jbCancelar.addMouseMotionListener(new MouseMotionAdapter() {

                public void mouseMoved(MouseEvent e) {
                    jBCancelarMouseMoved(e);
                }
            });
            jbCancelar.setBorderPainted(true);
            jbCancelar.setBackground(Color.lightGray);
        }

    }

    /* Métodos privados */
    /* Captura el evento cuando el ratón se mueve por el panel pero no
     * por los botones de este.
     */
    private void formMouseMoved(MouseEvent e) {
        this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        jbAceptar.setForeground(Color.black);
        jbCancelar.setForeground(Color.black);
    }

    /* Captura el evento del movimiento del ratón sobre el botón de Aceptar */
    private void jBAceptarMouseMoved(MouseEvent e) {
        // A disabled button is not coloured blue, but the hand cursor is still shown over it.
        if (jbAceptar.isEnabled()) {
            this.pintarBotones(this.jbAceptar);
        }
        this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    /* Captura el evento del movimiento del ratón sobre el botón de Cancelar */
    private void jBCancelarMouseMoved(MouseEvent e) {
        if (jbCancelar.isEnabled()) {
            this.pintarBotones(this.jbCancelar);
        }
        this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    /* Método que pinta en azul el botón pasado por parámetro
     * y pone negro el resto de botones existentes en el panel.
     */
    private void pintarBotones(JButton jbPulsado) {
        // Only Aceptar and Cancelar take part in the hover colouring. The hyperlink buttons are
        // left unchanged.
        final JButton jbVector[] = {jbAceptar, jbCancelar};
        int iLength = jbVector.length;
        for (int llx = 0; llx < iLength; llx++) {
            if (jbPulsado == jbVector[llx]) {
                if (jbVector[llx].isEnabled()) {
                    jbVector[llx].setForeground(Color.blue);
                }
            } else {
                if (jbVector[llx] != null) {
                    jbVector[llx].setForeground(Color.black);
                }
            }
        }
    }

    /* Métodos públicos */
    /**
     * @return Devuelve bAceptar.
     */
    public boolean isbAceptar() {
        return bAceptar;
    }

    /**
     * @return Devuelve bCalculadora.
     */
    public boolean isbCalculadora() {
        return bCalculadora;
    }

    /**
     * @return Devuelve bAyuda.
     */
    public boolean isbAyuda() {
        return bAyuda;
    }

    /**
     * @return Devuelve bCancelar.
     */
    public boolean isbCancelar() {
        return bCancelar;
    }

    /**
     * @return Devuelve jbAceptar.
     */
    public JButton getJbAceptar() {
        return jbAceptar;
    }

    /**
     * @return Devuelve el objeto JButton calculadora.
     */
    public JButton getJbCalculadora() {
        return jbCalculadora;
    }

    /**
     * @return Devuelve jbCancelar.
     */
    public JButton getJbCancelar() {
        return jbCancelar;
    }

    /**
     * @return Devuelve jbAyuda.
     */
    public JButton getJbAyuda() {
        return jbAyuda;
    }

    /**
     * @return Devuelve iSeparacion.
     */
    public int getiSeparacion() {
        return iSeparacion;
    }

    /**
     * @param bAceptar The bAceptar to set.
     */
    public void setbAceptar(boolean bAceptar) {
        this.bAceptar = bAceptar;
        // init empties the panel and adds again only the buttons whose flag is set.
        this.init();  // Actualiza el panel cambiando el valor del
        // parámetro bAceptar.
    }

    /**
     * @param bCalculadora The bCalculadora to set.
     */
    public void setbCalculadora(boolean bCalculadora) {
        this.bCalculadora = bCalculadora;
        this.init();  // Actualiza el panel cambiando el valor del
        // parámetro bCalculadora.
    }

    /**
     * @param bAyuda The bAyuda to set.
     */
    public void setbAyuda(boolean bAyuda) {
        this.bAyuda = bAyuda;
        this.init();  // Actualiza el panel cambiando el valor del
        // parámetro bAyuda.
    }

    /**
     * @param bCancelar The bCancelar to set.
     */
    public void setbCancelar(boolean bCancelar) {
        this.bCancelar = bCancelar;
        this.init();  // Actualiza el panel cambiando el valor del
        // parámetro bCancelar.
    }

    /**
     * @param iSeparacion The iSeparacion to set.
     */
    public void setiSeparacion(int iSeparacion) {
        this.iSeparacion = iSeparacion;
        this.init();  // Actualiza el panel cambiando el valor del
        // parámetro iSeparacion.
    }

	
	    /**
	     * Same as isbAceptar under a different capitalisation. Both names read and write the same
	     * field.
	     */
	    public boolean isBAceptar() {
        return bAceptar;
    }

    /**
     * Same as setbAceptar, including the re-run of init.
     */
    public void setBAceptar(boolean bAceptar) {
        this.bAceptar = bAceptar;
        this.init();  // Actualiza el panel cambiando el valor del
        // parámetro bAceptar.
    }

    public boolean isBCancelar() {
        return bCancelar;
    }

    public void setBCancelar(boolean bCancelar) {
        this.bCancelar = bCancelar;
        this.init();  // Actualiza el panel cambiando el valor del
        // parámetro bCancelar.
    }

    public boolean isBAyuda() {
        return bAyuda;
    }

    public void setBAyuda(boolean bAyuda) {
        this.bAyuda = bAyuda;
        this.init();  // Actualiza el panel cambiando el valor del
        // parámetro bAyuda.
    }

    public boolean isBCalculadora() {
        return bCalculadora;
    }

    public void setBCalculadora(boolean bCalculadora) {
        this.bCalculadora = bCalculadora;
        this.init();  // Actualiza el panel cambiando el valor del
        // parámetro bCalculadora.
    }

    public boolean isBresto() {
        return bresto;
    }

    public void setBresto(boolean bresto) {
        this.bresto = bresto;
        this.init();
    }
	
    public JButton getJbResto() {
        return jbResto;
    }

    public void setJbResto(JButton jbResto) {
        // The new button takes the place of the old one only on the next init, and only if bresto
        // is true. Until then, the old one stays on the panel.
        this.jbResto = jbResto;
    }
    /**
	* Método que activa/desactiva todos los botones que forman el panel.
	* 
	* @param activar
	*            Boolean indicando que se activa (true) o desactiva(false).
	*/
	public void activarBotones(boolean activar){
		// This covers all five buttons, including ones that were never added to the panel.
		jbAceptar.setEnabled(activar);
		jbAyuda.setEnabled(activar);
		jbCalculadora.setEnabled(activar);
		jbCancelar.setEnabled(activar);
		jbResto.setEnabled(activar);
	}
}
