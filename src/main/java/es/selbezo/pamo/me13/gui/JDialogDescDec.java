/*
 * Shows the key of the currently open declaration read-only and a wrapped text area for a
 * description. The description is limited to MAX_CHARS characters by a nested filtering document
 * that accepts letters, digits and a fixed punctuation set and stores text in upper case. The
 * caller reads the text through getDescripcion and the flag through ivaSeleccionado. The help,
 * cancel and calculator buttons of the JDialogo base are hidden before the form is built. The
 * container methods cargar, getError and tieneContenido all return false.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.JDialogo;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

public class JDialogDescDec extends JDialogo implements AEATcontenedores {
	static final long serialVersionUID = 0L;
	
	/**
	 * Upper limit on the total description length, passed to the nested document.
	 */
	protected final static int MAX_CHARS = 512;
    
	/**
	 * Set to true in the constructor and in accionAceptar; no code here sets it false, so
	 * ivaSeleccionado returns true.
	 */
	private boolean bIva;

	
	/** Creates new form JDialogDescDec */
    public JDialogDescDec(java.awt.Frame parent, boolean modal) {
    	super(parent, modal);
    	// The base-dialog buttons are hidden before initComponents so the form is laid out without
    	// them.
    	bIva = true;
    	setVisibleAyuda(false);
    	setVisibleCancelar(false);
    	setVisibleCalculadora(false);
        initComponents();
        // initFrame must follow initComponents because it writes into the fields created there.
        initFrame();
		setjBBoton1(jButtonAceptar);
		constructor();
    }

    private void initFrame() {
    	// Requires an open declaration in the application's declaration list; its key fills the
    	// read-only field.
    	jTFDecla.setText(FrameApp.getListaDeclaraciones().getDeclaracionAbierta().getClave());
    	// Installing the filtering document replaces the text area's default one; this happens at
    	// construction, so no typed text is lost.
    	jTADescripcion.setDocument(new AEATCadNumDocument(MAX_CHARS));
    	jButtonAceptar.setBorderPainted(false);
		jButtonAceptar.setIcon(new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes() + "continuar.png")));
		// The localized label replaces the button text.
		jButtonAceptar.setText(FrameApp.getMessages().getString("boton.aceptar"));
    }

    @Override
    public boolean accionAceptar() {
    		// Always returns true after setting the flag, whatever the description holds.
    		bIva = true;
    		return true;
	}

    public boolean ivaSeleccionado() {
    	
    	return bIva;
    	
    }
    
    /**
     * devuelve lo que haya escrito en la descripción
     * @return texto de la descripción
     */
	public String getDescripcion() {
		// Returns the filtered, upper-cased text as stored by the nested document, possibly empty.
		return jTADescripcion.getText();
	}
	
    
    /**
     * Inicializar... 
     */
    @Override
    public void   setInitialFocus ()  {}
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jLDecla = new javax.swing.JLabel();
        jTFDecla = new javax.swing.JTextField();
        jScroll = new javax.swing.JScrollPane();
        jLDescripcion = new javax.swing.JLabel();
        jTADescripcion = new javax.swing.JTextArea();
        jButtonAceptar = new javax.swing.JButton();

        getContentPane().setLayout(new java.awt.GridBagLayout());

        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog();
            }
        });

        jLDecla.setHorizontalAlignment(SwingConstants.LEFT);
        jLDecla.setText("Nombre de la declaración");
        jLDecla.setFocusable(false);
        jLDecla.setRequestFocusEnabled(false);
        jLDecla.setVerifyInputWhenFocusTarget(false);
        jLDecla.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 0);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        getContentPane().add(jLDecla, gridBagConstraints);

        jTFDecla.setText("Declaración");
        jTFDecla.setColumns(20);
        // The declaration key is display-only and cannot receive focus.
        jTFDecla.setEditable(false);
        jTFDecla.setFocusable(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 10, 10);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        getContentPane().add(jTFDecla, gridBagConstraints);

        jLDescripcion.setHorizontalAlignment(SwingConstants.LEFT);
        jLDescripcion.setText("Descripción de la declaración");
        jLDescripcion.setFocusable(false);
        jLDescripcion.setRequestFocusEnabled(false);
        jLDescripcion.setVerifyInputWhenFocusTarget(false);
        jLDescripcion.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 0);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        getContentPane().add(jLDescripcion, gridBagConstraints);

        jTADescripcion.setToolTipText("Descripción de la declaración");
        jTADescripcion.getAccessibleContext().setAccessibleName("Descripción de la declaración");
        jTADescripcion.getAccessibleContext().setAccessibleDescription("Descripción de la declaración");
        // Line wrapping keeps long descriptions inside the fixed 350-pixel width.
        jTADescripcion.setLineWrap(true);
        jScroll.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        // Maximum, minimum and preferred sizes are all fixed at 350x200, so the scroll pane never
        // grows or shrinks with the dialog.
        jScroll.setMaximumSize(new Dimension(350,200));
        jScroll.setMinimumSize(new Dimension(350,200));
        jScroll.setPreferredSize(new Dimension(350,200));
        jScroll.setViewportView(jTADescripcion);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
        getContentPane().add(jScroll, gridBagConstraints);

        // pack sizes the dialog from these fixed component sizes.
        pack();
    }//GEN-END:initComponents

    /** Closes the dialog */
    private void closeDialog() {//GEN-FIRST:event_closeDialog
        // Disposes without hiding first; the window listener calls it on close.
        dispose();
    }//GEN-LAST:event_closeDialog


	/**
	 * Inner (non-static) copy of the package-level filter. Each instance holds a reference to its
	 * dialog and reads the limit field directly instead of through accessors.
	 */
	class AEATCadNumDocument extends DefaultStyledDocument {
        private int lParteEntera;
		static final long serialVersionUID = 0L;

		public  AEATCadNumDocument (int parteEntera) {
            this.lParteEntera = parteEntera;
        }
        public void remove(int offs, int len)
        throws BadLocationException {
            super.remove(offs, len);
        }

		public void insertString(int offs, String str, AttributeSet a)
			throws BadLocationException {

			char[] cadena = str.toCharArray();
			
			// Any disallowed character rejects the whole insertion with a beep.
			for (int i=0;i<str.length();i++) {
				if (!Character.isLetter(cadena[i]) && !Character.isDigit(cadena[i]) && 
					cadena[i] != ' ' && cadena[i] != 'Ç' && cadena[i] != 'Ñ'&& cadena[i] != '\'' && cadena[i] != ',' &&
					cadena[i] != '-' && cadena[i] != '.' && cadena[i] != '/' && cadena[i] != ':' &&
					cadena[i] != ';' && cadena[i] != '_' && cadena[i] != '´' && cadena[i] != '&' &&	
					cadena[i] != '(' && cadena[i] != ')'&& cadena[i] != '\n'	) { // Enter
					Toolkit.getDefaultToolkit().beep();
					return;
				}
			}
			
			int lPE = this.lParteEntera;
			
			// With the 512 limit, a 10-character paste into 505 existing characters (515) is
			// refused entirely rather than cut to 7.
			if ((getLength() + str.length()) <= lPE) {
				super.insertString(offs, str.toUpperCase(), a);
			} else
				Toolkit.getDefaultToolkit().beep();
		}

	} // End of AEATCadNumDocument...


	// Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jButtonAceptar;
    private javax.swing.JLabel jLDecla;
    private javax.swing.JLabel jLDescripcion;
    private javax.swing.JScrollPane jScroll;
    private javax.swing.JTextArea jTADescripcion;
    private javax.swing.JTextField jTFDecla;
    // End of variables declaration//GEN-END:variables
	@Override
	public boolean cargar() {
		// Reports that nothing was loaded.
		return false;
	}
	@Override
	public boolean getError() {
		// Never reports an error.
		return false;
	}
	
	@Override
	public boolean tieneContenido() {
		// Always reports no content, whatever the description holds.
		return false;
	}
    
}
