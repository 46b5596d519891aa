/*
 * Tests the Edit menu's cut, copy and paste, the calculator, and the connection proxy settings
 * against the running program. Text-field tests first give a field focus the way a user would, by
 * leaving it and coming back. Menu items are then pressed on the event thread, and the tests poll
 * with Dialogos.esperar for the clipboard, the focus or the field text. Modal windows (the
 * calculator and the proxy dialog) are answered from the test thread or a separate thread. Each
 * test restores or deletes what it changed in a finally block.
 */
package es.selbezo.pamo.me13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.Test;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATCalc;
import es.selbezo.pamo.componentes.AEATConfiguracion;
import es.selbezo.pamo.me13.gui.JDlgConfProxy;

/** Cortar, copiar y pegar del menú Editar; la calculadora; configuración de la conexión y búsqueda de actualizaciones. */
public class EdicionYConexionTest {

	/**
	 * Matches the item by identity with the Action instance, so the returned item is the one bound
	 * to that exact action; it throws when the menu has no such item.
	 */
	private static JMenuItem elemento(JMenu menu, Action accion) {
		for (Component c : menu.getMenuComponents()) {
			if (c instanceof JMenuItem && ((JMenuItem) c).getAction() == accion) {
				return (JMenuItem) c;
			}
		}
		throw new IllegalStateException("no está en el menú");
	}

	/** Abre el menú (se lleva el foco) y pulsa el elemento de la acción. */
	private static void pulsarEnMenu(final JMenu menu, final Action accion, final JTextField campo) throws Exception {
		// Opening the menu takes focus from the field, and waiting for that loss makes the item
		// press happen in the same focus state as a real menu use.
		Programa.enEdt(menu::doClick);
		Dialogos.esperar(() -> !campo.isFocusOwner());
		Programa.enEdt(() -> {
			elemento(menu, accion).doClick();
			// Clearing the selected path closes the menu so focus can return to the field; the
			// tests below wait for that before the next step.
			MenuSelectionManager.defaultManager().clearSelectedPath();
		});
	}

	/** Selecciona con el teclado: ModulosMotorListener anota la selección al soltar la tecla. */
	private static void seleccionar(final JTextField campo, final int inicio, final int fin) throws Exception {
		Programa.enEdt(() -> {
			campo.select(inicio, fin);
			// A shifted End key release is sent only to the field, so the listener records the
			// range just set by select without moving the caret itself.
			campo.dispatchEvent(new KeyEvent(campo, KeyEvent.KEY_RELEASED, System.currentTimeMillis(),
					InputEvent.SHIFT_DOWN_MASK, KeyEvent.VK_END, KeyEvent.CHAR_UNDEFINED));
		});
	}

	private static String portapapeles() throws Exception {
		// getData throws while the clipboard holds no string; inside Dialogos.esperar that
		// exception counts as false, so polling continues.
		return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
	}

	private static JMenu menuEditar(FrameApp app) {
		JMenuBar barra = app.getJFrame().getJMenuBar();
		for (int i = 0; i < barra.getMenuCount(); i++) {
			// Compares against the localized menu.editar text, so the lookup follows the program's
			// message bundle.
			if (FrameApp.getMessages().getString("menu.editar").equals(barra.getMenu(i).getText())) {
				return barra.getMenu(i);
			}
		}
		throw new IllegalStateException("no hay menú Editar");
	}

	/**
	 * Espera el campo de la partida en la página que se ve y le pone el foco llegando desde otro
	 * campo, como el usuario: UltimoFoco anota el componente que gana el foco.
	 */
	private static JTextField campo(FrameApp app, String partida) throws Exception {
		final Predicate<JTextField> esCampo = t -> partida.equals(t.getName());
		// The field only exists once its page is built, so the lookup is polled before it is used.
		Dialogos.esperar(() -> Dialogos.buscar(app.getJFrame().getContentPane(), JTextField.class, esCampo) != null);
		final JTextField campo = Dialogos.buscar(app.getJFrame().getContentPane(), JTextField.class, esCampo);
		Programa.enEdt(() -> {
			app.getJFrame().toFront();
			campo.requestFocus();
		});
		Dialogos.esperar(campo::isFocusOwner);
		// Moving focus away and then requesting it back makes the final focus gain come from
		// another field, which is what UltimoFoco records.
		Programa.enEdt(campo::transferFocus);
		Dialogos.esperar(() -> !campo.isFocusOwner());
		Programa.enEdt(campo::requestFocusInWindow);
		Dialogos.esperar(campo::isFocusOwner);
		return campo;
	}

	@Test
	public void cortarCopiarYPegarPorElUltimoCampoConFoco() throws Exception {
		final FrameApp app = Programa.crearYAbrir("EDICION COPIAR");
		final Acciones acciones = ModulosFrameApp.getInstanciaApp().getAccion();
		try {
			Programa.enEdt(() -> app.getMotorReglas().partidaModificada("SPNIF", "12345678Z"));
			final JTextField nif = campo(app, "SPNIF");
			final JMenu editar = menuEditar(app);
			Programa.enEdt(() -> nif.setText("12345678Z"));
			seleccionar(nif, 0, 9);
			// An end of 9 shows that the copy-paste manager took the selection from the key
			// release.
			assertEquals(9, ModulosFrameApp.getInstanciaApp().getGestorCopyPaste().getEnd());
			pulsarEnMenu(editar, acciones.getAccionCopiar(), nif);
			Dialogos.esperar(() -> "12345678Z".equals(portapapeles()));
			// Tras copiar, Pegar se activa también en el menú Editar.
			Programa.enEdt(() -> assertTrue(elemento(editar, acciones.getAccionPegar()).isEnabled()));

			// Focus must be back in the field before selecting again, or the key event and the cut
			// would reach another component.
			Dialogos.esperar(nif::isFocusOwner);
			seleccionar(nif, 0, 9);
			pulsarEnMenu(editar, acciones.getAccionCortar(), nif);
			// The whole text 0–9 was selected, so cutting leaves the field empty.
			Dialogos.esperar(() -> nif.getText().isEmpty());

			Dialogos.esperar(nif::isFocusOwner);
			pulsarEnMenu(editar, acciones.getAccionPegar(), nif);
			Dialogos.esperar(() -> "12345678Z".equals(nif.getText()));
		} finally {
			Programa.enEdt(() -> {
				FrameApp.getListaDeclaraciones().getDeclaracionAbierta().guardar();
				acciones.cerrarDeclaracion();
			});
			assertTrue(FrameApp.getListaDeclaraciones().borrarDeclaracion("EDICION COPIAR"));
		}
	}

	@Test
	public void pegarSinSeleccionVaEnElCursor() throws Exception {
		final FrameApp app = Programa.crearYAbrir("EDICION PEGAR");
		final Acciones acciones = ModulosFrameApp.getInstanciaApp().getAccion();
		try {
			final JTextField iem = campo(app, "IEM");
			Programa.enEdt(() -> iem.setText("25"));
			seleccionar(iem, 0, 2);
			pulsarEnMenu(menuEditar(app), acciones.getAccionCopiar(), iem);
			Dialogos.esperar(() -> "25".equals(portapapeles()) && iem.isFocusOwner());
			Programa.enEdt(() -> iem.setText("97"));
			// select(2, 2) leaves an empty selection with the caret after "97", so pasting "25"
			// there gives "9725"; startsWith tolerates any text the field appends.
			seleccionar(iem, 2, 2);
			pulsarEnMenu(menuEditar(app), acciones.getAccionPegar(), iem);
			Dialogos.esperar(() -> iem.getText().startsWith("9725"));
		} finally {
			Programa.guardarCerrarYBorrar("EDICION PEGAR");
		}
	}

	@Test
	public void laCalculadoraCopiaSuResultadoEnElCampoConFoco() throws Exception {
		final FrameApp app = Programa.crearYAbrir("EDICION CALCULADORA");
		final Acciones acciones = ModulosFrameApp.getInstanciaApp().getAccion();
		try {
			final JTextField iem = campo(app, "IEM");
			// invokeLater does not wait for the action, so the test thread can look for the
			// calculator window even while showing it keeps the event thread busy.
			SwingUtilities.invokeLater(() -> acciones.getAccionCalculadoraAhora()
					.actionPerformed(new ActionEvent(iem, ActionEvent.ACTION_PERFORMED, "")));
			Window calculadora = Dialogos.esperar(w -> w instanceof AEATCalc);
			// 7 + 1 = gives 8, and Copiar hands the result to the field that had focus; each press
			// is queued on the event thread.
			for (String tecla : new String[] { "7", "+", "1", "=", "Copiar" }) {
				Dialogos.pulsar(calculadora, tecla);
			}
			Dialogos.cerrada(calculadora);
			// Sin gestor de ventanas (Xvfb) la ventana principal no recupera sola el foco: el usuario
			// vuelve al campo, y el resultado entra en él al ganar el foco.
			Programa.enEdt(iem::requestFocus);
			// The result appears with a decimal comma, "8,0", once the field regains focus.
			Dialogos.esperar(() -> "8,0".equals(iem.getText()));

			// ESC la cierra sin copiar nada
			SwingUtilities.invokeLater(() -> acciones.getAccionCalculadoraAhora()
					.actionPerformed(new ActionEvent(iem, ActionEvent.ACTION_PERFORMED, "")));
			Window otra = Dialogos.esperar(w -> w instanceof AEATCalc);
			Programa.enEdt(() -> {
				AbstractButton cinco = Dialogos.buscar(otra, AbstractButton.class, b -> "5".equals(b.getText()));
				cinco.doClick();
				// After typing 5, Escape is pressed on the button, which must close the calculator
				// without copying the 5.
				cinco.dispatchEvent(new KeyEvent(cinco, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
						KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
			});
			Dialogos.cerrada(otra);
			// Not displayable means the window was disposed, not only hidden.
			assertFalse(otra.isDisplayable());
			Programa.enEdt(iem::requestFocus);
			// El campo sigue con 8: "8,00", o "8" si ya ha recibido el foco (se edita sin decimales)
			Programa.enEdt(() -> assertTrue(iem.getText().equals("8,00") || iem.getText().equals("8")));
		} finally {
			Programa.guardarCerrarYBorrar("EDICION CALCULADORA");
		}
	}

	@Test
	public void proxyGuardadoYUsadoAlBuscarActualizaciones() throws Exception {
		final FrameApp app = Programa.arrancar();
		final AEATConfiguracion cfg = AEATConfiguracion.getInstancia();
		final String[] claves = { "Proxy http", "Host Proxy http", "Port Proxy http", "Proxy https", "Host Proxy https",
				"Port Proxy https", "Proxy mismo" };
		final String[] antes = new String[claves.length];
		for (int i = 0; i < claves.length; i++) {
			// dameEntradaSinNull keeps each saved value non-null, so the restore in finally can
			// write it back directly.
			antes[i] = cfg.dameEntradaSinNull(claves[i]);
		}
		Programa.enEdt(() -> {
			// Every flag starts at "0" and the https host and port start empty, so the values
			// checked later can only come from the dialog.
			cfg.escribeEntrada("Proxy http", "0");
			cfg.escribeEntrada("Host Proxy http", "proxy.prueba.example");
			cfg.escribeEntrada("Port Proxy http", "3128");
			cfg.escribeEntrada("Proxy https", "0");
			cfg.escribeEntrada("Host Proxy https", "");
			cfg.escribeEntrada("Port Proxy https", "");
			cfg.escribeEntrada("Proxy mismo", "0");
		});
		// "Usar el mismo servidor" marca los dos proxys y copia el de http en https; luego Aceptar.
		Thread usuario = new Thread(() -> {
			try {
				// The configure-connection action runs through invokeAndWait and does not return
				// until its dialog is answered, so this separate thread presses the buttons.
				Window w = Dialogos.esperar(v -> v instanceof JDlgConfProxy);
				Dialogos.pulsar(w, "Usar el mismo servidor.");
				Dialogos.pulsar(w, FrameApp.getMessages().getString("boton.aceptar"));
			} catch (InterruptedException e) {
				// sin ventana que responder
			}
		});
		usuario.start();
		Programa.enEdt(() -> app.getAccion().getAccionConfigurarConexion()
				.actionPerformed(new ActionEvent(app.getJFrame(), ActionEvent.ACTION_PERFORMED, "")));
		// The join is capped at ten seconds, so a dialog that never appears cannot hang the test.
		usuario.join(10000);
		try {
			assertEquals("1", cfg.dameEntrada("Proxy http"));
			assertEquals("1", cfg.dameEntrada("Proxy https"));
			assertEquals("1", cfg.dameEntrada("Proxy mismo"));
			assertEquals("proxy.prueba.example", cfg.dameEntrada("Host Proxy https"));
			assertEquals("3128", cfg.dameEntrada("Port Proxy https"));

			// La búsqueda de actualizaciones pasa la configuración a la conexión de la JVM.
			Programa.enEdt(() -> Acciones.actualizarVersion(false));
			// Both the http and https proxy hosts, and the https port copied from http, must reach
			// the JVM system properties.
			assertEquals("proxy.prueba.example", System.getProperty("http.proxyHost"));
			assertEquals("proxy.prueba.example", System.getProperty("https.proxyHost"));
			assertEquals("3128", System.getProperty("https.proxyPort"));
		} finally {
			for (String p : new String[] { "http.proxySet", "http.proxyHost", "http.proxyPort", "https.proxySet",
					"https.proxyHost", "https.proxyPort" }) {
				// The proxy system properties are cleared so the rest of the JVM does not go
				// through the test proxy.
				System.clearProperty(p);
			}
			for (int i = 0; i < claves.length; i++) {
				// The entries are restored only in memory; this test does not call
				// salvarConfiguracion.
				cfg.escribeEntrada(claves[i], antes[i]);
			}
		}
	}
}
