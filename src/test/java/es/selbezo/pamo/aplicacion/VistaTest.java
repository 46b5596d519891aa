/*
 * Checks the View and Preferences behaviour of the single running program instance started by
 * Programa.arrancar. Each action is fired on the event thread through pulsar, with the main frame
 * as the event source. Results are read back from AEATConfiguracion entries, from the UIManager
 * look and feel and from the multiple-page panel. Each test leaves the configuration or its test
 * declaration as it found them.
 */
package es.selbezo.pamo.aplicacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.help.JHelp;
import javax.swing.Action;
import javax.swing.UIManager;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.Test;

import es.selbezo.pamo.componentes.AEATConfiguracion;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.me13.Dialogos;
import es.selbezo.pamo.me13.Programa;

/** Ver y Preferencias: tamaño de letra, apariencia, páginas y lista de apartados. */
public class VistaTest {

	/**
	 * Fires the action directly with an empty command string, as a menu or toolbar press would,
	 * and without opening any menu.
	 */
	private static void pulsar(Action accion) {
		accion.actionPerformed(new ActionEvent(FrameApp.getInstanciaApp().getJFrame(), ActionEvent.ACTION_PERFORMED, ""));
	}

	/**
	 * Uses the Label.font size of the current look-and-feel defaults as the measure of the font
	 * scale, so the comparisons below see any change the actions make.
	 */
	private static int tamLetra() {
		return UIManager.getLookAndFeelDefaults().getFont("Label.font").getSize();
	}

	@Test
	public void tamanoDeLetraSeGuardaYRespetaLosLimites() throws Exception {
		final FrameApp app = Programa.arrancar();
		final AEATConfiguracion cfg = AEATConfiguracion.getInstancia();
		final String antes = cfg.dameEntrada("mTamFuente");
		Programa.enEdt(() -> {
			// Setting the entry to "4" puts the size one step below the top: one increase gives
			// "5", which disables Aumentar, so 5 is the upper limit.
			cfg.escribeEntrada("mTamFuente", "4");
			int tam = tamLetra();
			pulsar(app.getAccion().getAccionAumentarFuente());
			assertEquals("5", cfg.dameEntrada("mTamFuente"));
			assertFalse(app.getAccion().getAccionAumentarFuente().isEnabled());
			assertTrue(tamLetra() > tam);
			// Five decreases from 5 reach "0" and disable Disminuir, so 0 is the lower limit and
			// Aumentar is enabled again.
			for (int i = 0; i < 5; i++) {
				pulsar(app.getAccion().getAccionDisminuirFuente());
			}
			assertEquals("0", cfg.dameEntrada("mTamFuente"));
			assertFalse(app.getAccion().getAccionDisminuirFuente().isEnabled());
			assertTrue(app.getAccion().getAccionAumentarFuente().isEnabled());
			cfg.salvarConfiguracion();
		});
		// Reads the configuration file from disk, so the assertion proves that salvarConfiguracion
		// wrote the value rather than only holding it in memory.
		Properties fichero = new Properties();
		try (InputStream in = new FileInputStream(new File(AEATHerramientas.obtenerDirectorioBase(AEATConfiguracion.class),
				AEATConfiguracion.FICHERO))) {
			fichero.load(in);
		}
		assertEquals("0", fichero.getProperty("mTamFuente"));
		Programa.enEdt(() -> {
			// Restores the previous size, or "1" when there was no entry, and reapplies the fonts
			// before saving again.
			cfg.escribeEntrada("mTamFuente", antes == null ? "1" : antes);
			app.getAccion().fuentesPorDefecto();
			cfg.salvarConfiguracion();
		});
	}

	@Test
	public void aparienciaBajaVisionYMetalOriginal() throws Exception {
		final FrameApp app = Programa.arrancar();
		Programa.enEdt(() -> {
			app.getaccionApariencia("Baja Visión").doClick();
			assertTrue(UIManager.getLookAndFeel() instanceof LowVisionMetalLookAndFeel);
			assertEquals("LowVisionMetalLookAndFeel", AEATConfiguracion.getInstancia().dameEntrada("apariencia"));
			assertTrue(app.getaccionApariencia("Baja Visión").isSelected());
			int bajaVision = tamLetra();
			// The low-vision theme is expected to give labels at least 22 points.
			assertTrue(bajaVision >= 22);

			app.getaccionApariencia("Metal").doClick();
			assertTrue(UIManager.getLookAndFeel() instanceof OriginalMetalLookAndFeel);
			// El tema de baja visión no se queda puesto en Metal.
			assertSame(DefaultMetalTheme.class, MetalLookAndFeel.getCurrentTheme().getClass());
			assertEquals("javax.swing.plaf.metal.MetalLookAndFeel", AEATConfiguracion.getInstancia().dameEntrada("apariencia"));
			assertFalse(app.getaccionApariencia("Baja Visión").isSelected());
			// Going back to Metal must shrink the label font again below the low-vision size.
			assertTrue(tamLetra() < bajaVision);
		});
	}

	@Test
	public void temasDeAyudaAbreLaAyudaEnSuTema() throws Exception {
		final FrameApp app = Programa.arrancar();
		// Only the action runs on the event thread; the wait for the help frame polls with sleeps
		// and so has to run on the test thread.
		Programa.enEdt(() -> pulsar(app.getAccion().getAccionTemasAyuda()));
		Window w = Dialogos.esperar(v -> v instanceof Frame && FrameApp.getHs().getTitle().equals(((Frame) v).getTitle()));
		JHelp ayuda = Dialogos.buscar(w, JHelp.class, h -> true);
		// The help frame is hidden once its JHelp is found, so later tests do not see it among the
		// visible windows.
		w.setVisible(false);
		assertEquals("programa", ayuda.getModel().getCurrentID().id);
	}

	@Test
	public void paginasYApartados() throws Exception {
		final FrameApp app = Programa.crearYAbrir("VISTA PAGINAS");
		final PanelMultiple pm = app.getPanelMultiple();
		try {
			Programa.enEdt(() -> {
				// The new declaration opens on its first page, so Primero is disabled.
				assertFalse(pm.getAccionPrimero().isEnabled());
				pulsar(pm.getAccionUltimo());
				assertEquals("Liquidación 310 (3T)", pm.getNombreApartadoDeclaracionAhora());
				assertFalse(pm.getAccionSiguiente().isEnabled());
				pulsar(pm.getAccionAnterior());
				assertEquals("Liquidación 310 (2T)", pm.getNombreApartadoDeclaracionAhora());
				pulsar(pm.getAccionPrimero());
				assertTrue(pm.getNombreApartadoDeclaracionAhora().startsWith("Datos previos"));
				pulsar(pm.getAccionSiguiente());
				assertEquals("Liquidación 131 (1T)", pm.getNombreApartadoDeclaracionAhora());

				boolean visible = pm.isSplitPaneActivo();
				pulsar(pm.getAccionMostrarApartados());
				// Each press of Mostrar apartados toggles the split pane, so two presses bring it
				// back to the starting state.
				assertEquals(!visible, pm.isSplitPaneActivo());
				assertTrue(pm.irA("Liquidación 131 (4T)"));
				assertEquals("Liquidación 131 (4T)", pm.getNombreApartadoDeclaracionAhora());
				pulsar(pm.getAccionMostrarApartados());
				assertEquals(visible, pm.isSplitPaneActivo());
			});
		} finally {
			Programa.enEdt(() -> {
				// Cleanup saves, closes and deletes the declaration even when an assertion fails,
				// so a later run can create the same name again.
				FrameApp.getListaDeclaraciones().getDeclaracionAbierta().guardar();
				app.getAccion().cerrarDeclaracion();
			});
			assertTrue(FrameApp.getListaDeclaraciones().borrarDeclaracion("VISTA PAGINAS"));
		}
	}
}
