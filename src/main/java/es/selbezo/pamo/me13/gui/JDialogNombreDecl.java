/*
 * Shows a modal dialog that asks for a declaration name and accepts it only when it is not empty
 * and not already in the application's declaration list. Typing goes through an inner document
 * that accepts only a fixed set of characters, converts them to upper case and stops at 50
 * characters. accionAceptar copies the field's text into clave and then calls puedoSalir; the
 * dialog hides only if that check passes. The accepted name can then be read with getClave.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.JDialogo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

public class JDialogNombreDecl extends JDialogo implements AEATcontenedores
{
	/**
	 * Starts empty, and puedoSalir refuses an empty key, so accepting without typing anything
	 * keeps the dialog open.
	 */
	private String clave="";
	private JLabel jLDecla;
	private JLabel jLabelAviso = null;
	private JTextField jTFDecla;
	
	public JDialogNombreDecl()
	{
		// Modal and owned by the application's main frame, so showing it blocks input to that
		// frame until it is hidden or disposed.
		super(FrameApp.getInstanciaApp().getJFrame(), true);
		setVisibleCalculadora(false);
		initComponents();
		constructor();
	}
	
	/**
	 * Returns true and hides the dialog when the typed name is accepted. Returns false and leaves
	 * the dialog open otherwise, with clave already overwritten by the rejected text.
	 */
	public boolean accionAceptar()
	{
		setClave(jTFDecla.getText());
		if(puedoSalir())
		{
			setVisible(false);
			return true;
		}
		else
		{
			return false;
		}
	}

	private boolean puedoSalir() 
	{
		boolean existe = FrameApp.getListaDeclaraciones().existeDeclaracion(getClave());
		// An empty name fails silently, with no message. A name that already exists fails with an
		// error dialog. The existence lookup runs even for the empty string.
		if(!getClave().equals("") && !existe)
			return true;
		else
		{
			if(existe)
			{
				JOptionPane.showMessageDialog(FrameApp.getInstanciaApp().getJFrame(),
						"Ya existe una declaración con este nombre",
						"Error",
						JOptionPane.ERROR_MESSAGE);
			}
			return false;
		}
	}
	private void initComponents() 
	{
		jLDecla = new JLabel();
		jTFDecla = new JTextField();
		jLabelAviso=new JLabel();
		
		getContentPane().setLayout(new GridBagLayout());
		this.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				closeDialog();
			}
		});

		//LABEL JLDecla
		jLDecla.setHorizontalAlignment(SwingConstants.LEFT);
		jLDecla.setText("Nombre de la declaración");
		jLDecla.setFocusable(false);
		jLDecla.setRequestFocusEnabled(false);
		jLDecla.setVerifyInputWhenFocusTarget(false);
		jLDecla.setOpaque(false);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weighty = 0;
		gbc.insets = new Insets(10, 10, 0, 0);
		gbc.anchor = GridBagConstraints.WEST;
		this.getContentPane().add(jLDecla, gbc);

		// TEXTFIELD JTFDecla
		jTFDecla.setColumns(20);
		// The argument is the character limit that the document enforces on the whole field
		// content.
		jTFDecla.setDocument(new AEATCadNumDocument(50));
		jTFDecla.addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				// Enter is handled on key release: it is consumed and moves focus to the next
				// component, so it never reaches the field as text.
				if(e.getKeyCode()==KeyEvent.VK_ENTER)
				{
					e.consume();
					jTFDecla.transferFocus();
				}
			}
		});

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 10, 10, 10);
		gbc.anchor = GridBagConstraints.WEST;
		this.getContentPane().add(jTFDecla, gbc);

		// LABEL JLabelAviso
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		// Row 4 leaves rows 2 and 3 empty. The warning label has no text set, so it takes little
		// space until text is given.
		gbc.gridy = 4;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 10, 10, 10);
		gbc.anchor = GridBagConstraints.WEST;
		this.getContentPane().add(jLabelAviso, gbc);

		this.pack();

	}
	
	public String getClave() {
		return clave;
	}
	
	private void closeDialog()
	{
		// Closing the window only disposes the dialog. clave keeps whatever the last accionAceptar
		// call stored, or the empty string.
		dispose();
	}
	
	public boolean cargar() {
		return false;
	}
	
	public boolean getError() 
	{
		return false;
	}
	
	public boolean tieneContenido() 
	{
		return false;
	}
	
	public void setInitialFocus() 
	{
	}

	public void setClave(String clave) {
		this.clave = clave;
	}
	
	/**
	 * Document that filters every insertion, both typed and pasted, before it reaches the field.
	 */
	class AEATCadNumDocument extends DefaultStyledDocument
	{
		  
		private int lParteEntera=0;
		static final long serialVersionUID=0;

		public AEATCadNumDocument (int lParteEntera)
		{
			super();
			this.lParteEntera=lParteEntera;
		}

		public void remove (int Poffs, int len) throws BadLocationException
		{
			super.remove(Poffs, len);
		}  
		  
		/**
		 * Any character outside the allowed set cancels the whole insertion with a beep; for
		 * example, pasting "AB#C" inserts nothing. If the allowed text would push the length past
		 * the limit, it is also rejected whole. With 48 characters present and a limit of 50,
		 * "ABC" is refused while "AB" goes in as "AB". Accepted text is stored in upper case, so
		 * "abc" becomes "ABC".
		 */
		public void insertString (int offs, String str, AttributeSet a) throws BadLocationException
		{
			char []c= str.toCharArray();
			for(int i=0;i<str.length();i++)
			{
				if(	!(Character.isLetter(c[i])) && !(Character.isDigit(c[i])) && 
					!(c[i]==' ') && !(c[i]=='Ç') && !(c[i]=='Ñ') && !(c[i]=='\'') &&
					!(c[i]==',') && !(c[i]=='-') && !(c[i]=='.') && !(c[i]=='/') &&
					!(c[i]==':') && !(c[i]==';') && !(c[i]=='_') && !(c[i]=='´') &&
					!(c[i]=='&') && !(c[i]=='(') && !(c[i]==')') && !(c[i]=='\n'))
				{
					Toolkit.getDefaultToolkit().beep();
					return;
				}
			}
			  
			int lPar=lParteEntera;
			if ( getLength() + str.length() <= lPar)
			{
				super.insertString(offs, str.toUpperCase(), a);
			}
			else
				Toolkit.getDefaultToolkit().beep();
			  
		}  
	}

	
}
