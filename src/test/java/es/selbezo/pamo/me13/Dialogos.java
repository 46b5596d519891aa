package es.selbezo.pamo.me13;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Respuestas a los dialogos modales que abre el programa cuando hay mas de uno a la vista (un
 * mensaje sobre un dialogo con los mismos botones) y a los selectores de ficheros.
 */
public final class Dialogos {

	private Dialogos() {
	}

	/** Espera la ventana visible que cumple la condicion. */
	public static Window esperar(Predicate<Window> condicion) throws InterruptedException {
		for (int i = 0; i < 300; i++) {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && condicion.test(w)) {
					return w;
				}
			}
			Thread.sleep(100);
		}
		throw new IllegalStateException("no aparece la ventana esperada");
	}

	/** Espera a que se cumpla la condicion, comprobada en el hilo de eventos (un fallo cuenta como no). */
	public static void esperar(Callable<Boolean> condicion) throws Exception {
		final boolean[] cumple = new boolean[1];
		for (int i = 0; i < 100; i++) {
			SwingUtilities.invokeAndWait(() -> {
				try {
					cumple[0] = condicion.call();
				} catch (Exception e) {
					cumple[0] = false;
				}
			});
			if (cumple[0]) {
				return;
			}
			Thread.sleep(100);
		}
		throw new IllegalStateException("no se cumple la condicion esperada");
	}

	/** Pulsa en la ventana el boton con ese texto (en el hilo de eventos, sin esperar: luego cerrada). */
	public static void pulsar(Window w, String texto) {
		AbstractButton b = buscar(w, AbstractButton.class, x -> texto.equals(x.getText()));
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Espera un mensaje (JOptionPane), pulsa su primer boton y devuelve su texto sin marcas html. */
	public static String responderMensaje() throws Exception {
		Window w = esperar(v -> buscar(v, JOptionPane.class, x -> true) != null);
		String texto = String.valueOf(buscar(w, JOptionPane.class, x -> true).getMessage());
		SwingUtilities.invokeLater(buscar(w, AbstractButton.class, x -> true)::doClick);
		cerrada(w);
		return texto.replaceAll("<[^>]*>", "").trim();
	}

	/** Si alguna ventana visible muestra un mensaje; se mira en el hilo de eventos. */
	public static boolean hayMensaje() throws Exception {
		final boolean[] hay = new boolean[1];
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				hay[0] |= w.isShowing() && buscar(w, JOptionPane.class, x -> true) != null;
			}
		});
		return hay[0];
	}

	/**
	 * Espera un selector de ficheros y lo acepta con el fichero dado (null: el que propone el
	 * programa), desmarcando antes las casillas de su panel accesorio.
	 */
	public static void elegirFichero(final File fichero) throws Exception {
		Window w = esperar(v -> buscar(v, JFileChooser.class, x -> true) != null);
		final JFileChooser selector = buscar(w, JFileChooser.class, x -> true);
		SwingUtilities.invokeLater(() -> {
			if (selector.getAccessory() != null) {
				JCheckBox casilla = buscar(selector.getAccessory(), JCheckBox.class, x -> true);
				if (casilla != null) {
					casilla.setSelected(false);
				}
			}
			if (fichero != null) {
				selector.setSelectedFile(fichero);
			}
			selector.approveSelection();
		});
		cerrada(w);
	}

	/** Espera a que la ventana se cierre y a que el hilo de eventos acabe lo que venia despues. */
	public static void cerrada(Window w) throws Exception {
		for (int i = 0; i < 300 && w.isShowing(); i++) {
			Thread.sleep(50);
		}
		SwingUtilities.invokeAndWait(() -> { });
	}

	/** Primer componente de la clase dada que cumple la condicion dentro del contenedor, o null. */
	public static <T> T buscar(Container c, Class<T> clase, Predicate<T> condicion) {
		for (Component h : c.getComponents()) {
			if (clase.isInstance(h) && condicion.test(clase.cast(h))) {
				return clase.cast(h);
			}
			if (h instanceof Container) {
				T t = buscar((Container) h, clase, condicion);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}
}
