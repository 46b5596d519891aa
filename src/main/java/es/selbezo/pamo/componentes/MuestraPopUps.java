package es.selbezo.pamo.componentes;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * Muestra el menú emergente de la ventana principal al pulsar el botón de menú contextual del
 * ratón sobre cualquier componente de esa ventana. Se registra con
 * Toolkit.addAWTEventListener(..., AWTEvent.MOUSE_EVENT_MASK).
 */
public class MuestraPopUps implements AWTEventListener {

	private final JPopupMenu popup;
	private final JFrame ventana;

	/**
	 * @param popup menú emergente
	 * @param ventana ventana en la que se muestra
	 */
	public MuestraPopUps(JPopupMenu popup, JFrame ventana) {
		this.popup = popup;
		this.ventana = ventana;
	}

	public void eventDispatched(AWTEvent ev) {
		if (!(ev instanceof MouseEvent)) {
			return;
		}
		MouseEvent e = (MouseEvent) ev;
		// Según la plataforma el menú se pide al pulsar o al soltar el botón
		if (!e.isPopupTrigger() || !(e.getSource() instanceof Component)) {
			return;
		}
		Component origen = (Component) e.getSource();
		// Components that are not on screen, that belong to other windows, or that sit inside any
		// popup menu (this one included) do not open it.
		if (!origen.isShowing() || SwingUtilities.getWindowAncestor(origen) != ventana
				|| SwingUtilities.getAncestorOfClass(JPopupMenu.class, origen) != null) {
			return;
		}
		// The event coordinates are relative to origen, which is what show expects.
		popup.show(origen, e.getX(), e.getY());
	}
}
