/*
 * After each key or mouse release on a text field or text area, the handlers here copy the
 * component's selection bounds into the application's copy-paste manager. They enable copy and cut
 * only when some text is selected. inic creates an instance and calls inicAux on it, which hands
 * these two handlers, together with the base class's focus, combo and item listeners, to the
 * inherited setters. The handlers keep no state of their own; everything they write goes to the
 * manager reached through ModulosFrameApp.getInstanciaApp().
 */
package es.selbezo.pamo.me13;

import es.selbezo.pamo.componentes.AEATmotorListener;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFormattedTextField;
import javax.swing.JTextArea;
import javax.swing.JTextField;

final class ModulosMotorListener extends AEATmotorListener
{
	/**
	 * Private, so instances come only from inic.
	 */
	private ModulosMotorListener(){}
	/**
	 * Entry point: builds an instance and has it install its listeners through inicAux; the
	 * instance is not kept in this method.
	 */
	static void inic()
	{
		ModulosMotorListener aux = new ModulosMotorListener();
		aux.inicAux();
	}
	/**
	 * The key and mouse slots get the module's own handlers, while focus, combo and item use the
	 * base class's listeners unchanged.
	 */
	public void inicAux()
	{
		
		this.setMkl(new IvaMotorKeyListener());
  		this.setMfl(new AEATmotorListener.AEATmotorFocoListener());
		this.setMm1(new IvaMotorMouseListener());
		this.setMcl(new AEATmotorListener.AEATmotorComboListener());
		this.setMil(new AEATmotorListener.AEATmotorItemListener());
	}
	
	class IvaMotorKeyListener extends AEATmotorListener.AEATmotorKeyListener
	{
		public IvaMotorKeyListener()
		{
			super();
		}

		public void keyReleased(KeyEvent e)
		{
			// The base key handling runs first, so the selection read below reflects its effects.
			super.keyReleased(e);

			Object sel = e.getSource();
			// These two components are built only to obtain their classes for the type tests; they
			// are never shown or attached.
			JTextField jTextFieldSource = new JTextField();
			JTextArea jTextAreaSource = new JTextArea();
			// isAssignableFrom on JTextField's class is true when the source is a JTextField or any
			// of its subclasses. The second test also admits JFormattedTextField by name; the text
			// area test likewise admits JTextArea and its subclasses.
			if (jTextFieldSource.getClass().isAssignableFrom(sel.getClass()) || 
				sel.getClass().isAssignableFrom(JFormattedTextField.class))
			{
				JTextField txt = (JTextField)e.getSource();
				int start = txt.getSelectionStart();
				int end = txt.getSelectionEnd();
				// Start and end are always stored; with no selection they mark the caret and only copy
				// and cut are disabled.
				ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().setStart(start);
				ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().setEnd(end);
				// A selection extended from 3 to 8 enables copy and cut; a plain caret move leaves
				// start and end equal, say 5 and 5, and disables both.
				if (end>start)
				{
					ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().activarCopy(true);
					ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().activarCut(true);
				}
				else
				{
					ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().activarCopy(false);
					ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().activarCut(false);
				}
			}
			else if (jTextAreaSource.getClass().isAssignableFrom(sel.getClass()))
			{				
				JTextArea txt = (JTextArea)e.getSource();
				int start = txt.getSelectionStart();
				int end = txt.getSelectionEnd();
				ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().setStart(start);
				ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().setEnd(end);
				if (end>start)
				{
					ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().activarCopy(true);
					ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().activarCut(true);
				}
				else
				{
					ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().activarCopy(false);
					ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().activarCut(false);
				}
			}
		}
	}

	/**
	 * Mirrors the key handler for mouse releases, so a drag selection updates the copy and cut
	 * state as soon as the button is let go.
	 */
	class IvaMotorMouseListener extends AEATmotorListener.AEATmotorMouseListener
	{
		/**
		 * No superclass mouseReleased is called here, so only the selection bookkeeping below runs
		 * for this event.
		 */
		public void mouseReleased(MouseEvent e)
		{
			Object sel = e.getSource();
			JTextField jTextFieldSource = new JTextField();
			JTextArea jTextAreaSource = new JTextArea();
			if (jTextFieldSource.getClass().isAssignableFrom(sel.getClass()) || 
				sel.getClass().isAssignableFrom(JFormattedTextField.class))
			{
				JTextField txt = (JTextField)e.getSource();
				int start = txt.getSelectionStart();
				int end = txt.getSelectionEnd();
				ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().setStart(start);
				ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().setEnd(end);
				if (end>start)
				{
					ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().activarCopy(true);
					ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().activarCut(true);
				}
				else
				{
					ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().activarCopy(false);
					ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().activarCut(false);
				}
			}
			else if (jTextAreaSource.getClass().isAssignableFrom(sel.getClass()))
			{				
				JTextArea txt = (JTextArea)e.getSource();
				int start = txt.getSelectionStart();
				int end = txt.getSelectionEnd();
				ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().setStart(start);
				ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().setEnd(end);
				if (end>start)
				{
					ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().activarCopy(true);
					ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().activarCut(true);
				}
				else
				{
					ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().activarCopy(false);
					ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().activarCut(false);
				}
			}
		}
	}
}
