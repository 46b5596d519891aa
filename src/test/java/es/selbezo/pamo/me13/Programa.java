package es.selbezo.pamo.me13;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import es.selbezo.pamo.aplicacion.FrameApp;

/**
 * Arranca una sola vez el programa en la JVM de las pruebas, como lo hace su main, y responde a sus
 * dialogos modales desde otro hilo.
 */
public final class Programa {

	private Programa() {
	}

	/** Arranca el programa (una vez) y espera a que su ventana este visible. */
	public static synchronized FrameApp arrancar() throws Exception {
		if (FrameApp.getInstanciaApp() == null) {
			ModulosFrameApp.main(new String[0]);
		}
		final boolean[] visible = new boolean[1];
		for (int i = 0; i < 600; i++) {
			// La ventana se consulta en el hilo de eventos: getJFrame la construye la primera vez.
			SwingUtilities.invokeAndWait(() -> visible[0] = FrameApp.getInstanciaApp() != null
					&& FrameApp.getInstanciaApp().getJFrame().isShowing());
			if (visible[0]) {
				return FrameApp.getInstanciaApp();
			}
			Thread.sleep(100);
		}
		throw new IllegalStateException("el programa no ha arrancado");
	}

	/** Ejecuta en el hilo de eventos y espera a que acabe. */
	public static void enEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/**
	 * Desde otro hilo, espera el siguiente dialogo visible y pulsa su boton de texto {@code boton}.
	 * Devuelve el hilo, para esperarlo con join.
	 */
	public static Thread responder(final String boton) {
		Thread t = new Thread(() -> {
			for (int i = 0; i < 300; i++) {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						AbstractButton b = buscarBoton(w, boton);
						if (b != null) {
							SwingUtilities.invokeLater(b::doClick);
							return;
						}
					}
				}
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		t.setDaemon(true);
		t.start();
		return t;
	}

	private static AbstractButton buscarBoton(Container c, String texto) {
		for (Component h : c.getComponents()) {
			if (h instanceof AbstractButton && h.isShowing() && texto.equals(((AbstractButton) h).getText())) {
				return (AbstractButton) h;
			}
			if (h instanceof Container) {
				AbstractButton b = buscarBoton((Container) h, texto);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}
}
