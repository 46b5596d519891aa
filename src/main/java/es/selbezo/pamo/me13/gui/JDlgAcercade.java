/*
 * Builds the "about" dialog: a logo, the program name with the exercise year from Constantes, the
 * covered models, and a version line. The base dialog's help, calculator and cancel buttons are
 * hidden, and title changes are turned off through setbCambiarTitulo. The four-argument
 * constructor replaces the "version" placeholder with "Versión " followed by the given title; the
 * no-argument constructor leaves the placeholder. accionAceptar always reports that the dialog may
 * be left, and the other interface methods return fixed values.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.ITextosIdioma;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JTextPaneRaya;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class JDlgAcercade extends JDialogo implements AEATcontenedores {
    static final long serialVersionUID = 0;

    private JLabel jLabel1;
    private JPanel contenedor1;
    private JTextPaneRaya jTPversion;
    private JTextPaneRaya jTextPane1;
    private JTextPaneRaya jTextPane2;
    private JTextPaneRaya jTextPane3;

    /**
     * parent and modal go to the base dialog. Only eltitulo is used from the other arguments; it
     * becomes the version text after the layout is built.
     */
    public JDlgAcercade(Frame parent, boolean modal, ITextosIdioma textosi, String eltitulo) {
        super(parent, modal);
        initComponents();
        constructor();
        setVisibleAyuda(false);
        setVisibleCalculadora(false);
        setVisibleCancelar(false);
        setbCambiarTitulo(false);
        // The title is set again after the base setup and the title-change switch, with the same
        // text that initComponents already used.
        this.setTitle("Acerca de MÓDULOS " + Constantes.getEjercicioString());
        jTPversion.setText("Versión " + eltitulo);
    }

    /**
     * Builds the same dialog as the other constructor, but without a parent or modality and
     * keeping the "version" placeholder text.
     */
    public JDlgAcercade() {
        initComponents();
        constructor();
        setVisibleAyuda(false);
        setVisibleCalculadora(false);
        setVisibleCancelar(false);
        setbCambiarTitulo(false);
        this.setTitle("Acerca de MÓDULOS " + Constantes.getEjercicioString());
    }

    private void initComponents() {
        contenedor1 = new JPanel();

        getContentPane().setLayout(new GridBagLayout());

        setTitle("Acerca de MÓDULOS " + Constantes.getEjercicioString());
        setFocusCycleRoot(false);

        contenedor1 = new JPanel();
        contenedor1.setLayout(new GridBagLayout());
        contenedor1.setBorder(new TitledBorder(""));
        // The bordered panel sits in row 4, spanning both columns under the logo and heading. It
        // stacks the program description in row 0 and the model line in row 1.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 2;
        gbc.gridy = 4;
        gbc.gridx = 0;
        this.getContentPane().add(contenedor1, gbc);

        jTextPane1 = new JTextPaneRaya();
        jTextPane1.setFormato(0,false,false);
        jTextPane1.setEditable(false);
        jTextPane1.setText("Programa de Ayuda para la confección de Módulos "
                + Constantes.getEjercicioString());
        jTextPane1.setFocusable(false);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        contenedor1.add(jTextPane1, gbc);

        jTextPane2 = new JTextPaneRaya();
        jTextPane2.setFormato(0,false,false);
        jTextPane2.setEditable(false);
        // The leading newline adds a blank line above the model text inside its pane.
        jTextPane2.setText("\n(Modelos 131/310)");
        jTextPane2.setFocusable(false);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        contenedor1.add(jTextPane2, gbc);

        jLabel1 = new JLabel();
        // The image is loaded as a class-path resource from the images directory that Constantes
        // gives.
        jLabel1.setIcon(new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes() + "iconaeat.gif")));
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        // Spans rows 0 and 1 so the logo sits beside both the heading and the version line in
        // column 1.
        gbc.gridheight = 2;
        gbc.ipadx = 9;
        gbc.ipady = 10;
        gbc.insets = new Insets(0, 20, 0, 0);
        this.getContentPane().add(jLabel1, gbc);

        jTextPane3 = new JTextPaneRaya();
        jTextPane3.setFormato(1,false,false);
        jTextPane3.setEditable(false);
        jTextPane3.setText("Módulos " + Constantes.getEjercicioString());
        jTextPane3.setFocusable(false);
        jTextPane3.setOpaque(false);

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 0;
        // The negative left inset pulls the heading 60 pixels left, into the gap beside the logo.
        gbc.insets = new Insets(10, -60, 0, 0);
        this.getContentPane().add(jTextPane3, gbc);

        jTPversion = new JTextPaneRaya();
        jTPversion.setFormato(0,false,false);
        jTPversion.setEditable(false);
        jTPversion.setText("version");
        jTPversion.setFocusable(false);
        jTPversion.setOpaque(false);

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 1;
        // Moved 55 pixels left to line up under the heading. The 20-pixel bottom inset separates
        // it from the panel in row 4.
        gbc.insets = new Insets(10, -55, 20, 0);
        this.getContentPane().add(jTPversion, gbc);
    }


    /**
     * No condition blocks leaving; accionAceptar passes this true straight back.
     */
    private boolean puedoSalir() {
		return true;
	}

    public boolean accionAceptar() {
		return puedoSalir();
	}

    /**
     * This and the next methods return fixed values: nothing is loaded, there is no error and
     * there is no content.
     */
    public boolean cargar() {
		return false;
	}

    public boolean getError() {
		return false;
	}

    public boolean tieneContenido() {
		return false;
	}

    public void setInitialFocus() {
	}
}
