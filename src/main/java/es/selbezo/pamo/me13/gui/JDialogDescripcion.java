/*
 * Lets the user edit the description of the declaration currently open in FrameApp's declaration
 * list. The constructor builds the widgets, then loads the stored description into a text area
 * whose document filters characters and caps the length at MAX_CHARS. Accept writes the text back
 * to the open declaration and disposes the dialog. Cancel and the window close button dispose it
 * without saving. initComponents must run before initFrame, because initFrame configures fields
 * that initComponents creates.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.JDialogo;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/**
 * Descripcion de la declaracion
 *
 */
public class JDialogDescripcion extends JDialogo {
	static final long serialVersionUID = 0L;
	/**
	 * Maximum number of characters the description may hold; the custom document enforces it on
	 * every insertion.
	 */
	protected static final int MAX_CHARS=512;
	private JScrollPane jScroll;
	private JTextArea jTADescripcion;
	private JButton jButtonAceptar;
	private JButton jButtonCancelar;


	public JDialogDescripcion(java.awt.Frame parent, boolean modal) {
		super(parent, modal);
		
		// Help is hidden before the components are built and the buttons are registered with the
		// base dialog.
		this.setVisibleAyuda(false);
		
		initComponents();
		initFrame();
		JDialogo.setjBBoton1(jButtonAceptar);
		JDialogo.setjBBoton2(jButtonCancelar);
		
		constructor();
	}

	private void initFrame(){
		// The filtering document is installed before setText, so the stored description also
		// passes its rules: it is upper-cased, and if it has a disallowed character or more than
		// 512 characters the insert is rejected with a beep and the area is left empty.
		jTADescripcion.setDocument(new AEATCadNumDocument(this.MAX_CHARS));
		jTADescripcion.setText(FrameApp.getListaDeclaraciones().getDeclaracionAbierta().getDescripcion());
		
		
		jButtonAceptar.setBorderPainted(false);
	    jButtonAceptar.setIcon(new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes()+"continuar.png")));
	    jButtonAceptar.setText(FrameApp.getMessages().getString("boton.aceptar"));
	    
	    jButtonCancelar.setBorderPainted(false);
	    jButtonCancelar.setIcon(new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes()+"cancel.png")));
	    jButtonCancelar.setText(FrameApp.getMessages().getString("boton.cancelar"));
	    
	}

	/**
	 * Returns whatever the area holds at call time, whether the user accepted or cancelled; the
	 * text is already upper-cased and filtered by the document.
	 */
	public String getComentario(){
		return jTADescripcion.getText();
	}
	
	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {//GEN-BEGIN:initComponents
		java.awt.GridBagConstraints gridBagConstraints;

		jTADescripcion = new JTextArea();
		jScroll = new JScrollPane();
		jButtonAceptar = new JButton();
		jButtonCancelar = new JButton();

		getContentPane().setLayout(new GridBagLayout());

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				closeDialog();
			}
		});

		jScroll.setBorder(new BevelBorder(BevelBorder.LOWERED));
		// Minimum, maximum and preferred sizes are all 350x200, so GridBagLayout and pack() keep
		// the scroll pane at that fixed size.
		jScroll.setMaximumSize(new Dimension(350, 200));
		jScroll.setMinimumSize(new Dimension(350, 200));
		jScroll.setPreferredSize(new Dimension(350, 200));
		jScroll.setViewportView(jTADescripcion);

		jTADescripcion.setName("DESCRIPCION");
		jTADescripcion.setToolTipText("Descripción de la declaración");
		jTADescripcion.getAccessibleContext().setAccessibleName("Descripción de la declaración");
		jTADescripcion.getAccessibleContext().setAccessibleDescription("Descripción de la declaración");
		// Wrapping keeps long descriptions inside the fixed width instead of scrolling
		// horizontally.
		jTADescripcion.setLineWrap(true);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
		getContentPane().add(jScroll, gridBagConstraints);

		jButtonAceptar.setText("jButton1");
		jButtonAceptar.setMnemonic('A');
		jButtonAceptar.setBorder(new BevelBorder(BevelBorder.RAISED));
		jButtonAceptar.setFocusCycleRoot(true);
		jButtonAceptar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButtonAceptarActionPerformed();
			}
		});

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.insets = new java.awt.Insets(5, 55, 5, 20);
		getContentPane().add(jButtonAceptar, gridBagConstraints);

		jButtonCancelar.setText("jButton2");
		jButtonCancelar.setMnemonic('A');
		jButtonCancelar.setBorder(new BevelBorder(BevelBorder.RAISED));
		jButtonCancelar.setFocusCycleRoot(true);
		jButtonCancelar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButtonCancelarActionPerformed();
			}
		});

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 10;
		gridBagConstraints.insets = new java.awt.Insets(5, 20, 5, 20);
		getContentPane().add(jButtonCancelar, gridBagConstraints);

		pack();
	}//GEN-END:initComponents

	private void jButtonAceptarActionPerformed() {//GEN-FIRST:event_jButtonAceptarActionPerformed
		
		// Saving happens only on this path; Cancel and closing the window leave the declaration's
		// description unchanged.
		FrameApp.getListaDeclaraciones().getDeclaracionAbierta().setDescripcion(jTADescripcion.getText());
		
		jButtonAceptar.setBorderPainted(true);
		jButtonAceptar.repaint();
	    
	    this.dispose();
	    
	}//GEN-LAST:event_jButtonAceptarActionPerformed

	private void jButtonCancelarActionPerformed() {//GEN-FIRST:event_jButtonCancelarActionPerformed
		jButtonCancelar.setBorderPainted(true);
		jButtonCancelar.repaint();
	    this.dispose();
	}//GEN-LAST:event_jButtonCancelarActionPerformed

	/** Closes the dialog */
	private void closeDialog() {//GEN-FIRST:event_closeDialog
		// Closing the window behaves like Cancel: it disposes the dialog without writing the text
		// back.
		this.dispose();
	}//GEN-LAST:event_closeDialog




	/**
	 * Plain-text document that accepts an insertion only when every character is allowed and the
	 * result fits within lParteEntera characters, upper-casing the text it accepts.
	 */
	class AEATCadNumDocument extends DefaultStyledDocument{
		private int lParteEntera;
		static final long serialVersionUID = 0L;
		public AEATCadNumDocument(int parteEntera){
			super();

			this.lParteEntera=parteEntera;

		}

		/**
		 * Deletions are never restricted, so the user can always shorten the text.
		 */
		public void remove (int offs,int len)throws BadLocationException{
			super.remove(offs,len);          

		}


		/**
		 * The check is all-or-nothing. Pasting "AB#" beeps and inserts nothing, because '#' is not
		 * in the allowed set, rather than inserting "AB".
		 */
		public void insertString(int offs,String str, AttributeSet a) throws BadLocationException{

			char[] insercion=str.toCharArray();

			//Comprobar caracteres
			for(int x=0;x<str.length();x++){
				if(Character.isLetter(insercion[x])||
						Character.isDigit(insercion[x])|| insercion[x]==' '
						||insercion[x]=='Ç'
						||insercion[x]=='Ñ'
						||insercion[x]=='\''
						||insercion[x]==','
						||insercion[x]=='-'
						||insercion[x]=='.'
						||insercion[x]=='/'
						||insercion[x]==':'
						||insercion[x]==';'
						||insercion[x]=='_'
						||insercion[x]=='´'
						||insercion[x]=='&'
						||insercion[x]=='('
						||insercion[x]==')'
						||insercion[x]=='\n'
				){
					// Letters and digits of any script pass through Character.isLetter/isDigit;
					// the listed punctuation and newline are the only other characters accepted.
					continue;

				}
				else{
					//Avisar pitido
					Toolkit.getDefaultToolkit().beep();
					return;
				}
			}//for

			int digitos_enteros=lParteEntera;


			// The limit is inclusive. With 510 characters present, a 2-character insert gives 512
			// and is accepted, while a 3-character insert gives 513 and is rejected whole with a
			// beep.
			if(	(this.getLength()+str.length()<= digitos_enteros) 
			){

				// Upper-casing happens only after both checks pass, so the stored description is
				// always upper-case.
				super.insertString(offs,str.toUpperCase(),a);
			}
			else{
				//Avisar pitido
				java.awt.Toolkit.getDefaultToolkit().beep();
				return;
			}

		}

	}


}
