/*
 * Tests the declaration index kept in the database by driving the whole application. Each test
 * creates a named declaration with Programa.crearYAbrir, changes it through the rules engine and
 * the open declaration, and then saves and closes it. It then checks what the index and a reopened
 * declaration give back. Work on the application goes through Programa.enEdt, while index lookups
 * run directly on the test thread. Each test deletes its declarations at the end so that the fixed
 * names are free for the next run.
 */
package es.selbezo.pamo.me13.datos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.AbstractButton;

import org.junit.Test;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.me13.Dialogos;
import es.selbezo.pamo.me13.Programa;

/** El indice de declaraciones en Derby: nueva, guardar, cerrar, abrir, duplicar, renombrar y borrar. */
public class IndiceDeclaracionesTest {

	@Test
	public void nuevaGuardarCerrarYAbrirConservaSusDatos() throws Exception {
		final FrameApp app = Programa.crearYAbrir("INDICE UNO");
		final ListaDeclaraciones lista = FrameApp.getListaDeclaraciones();
		// The new declaration is registered in the index and left open under the same key.
		assertTrue(lista.existeDeclaracion("INDICE UNO"));
		assertEquals("INDICE UNO", lista.getDeclaracionAbierta().getClave());

		Programa.enEdt(() -> {
			app.getMotorReglas().partidaModificada("SPNIF", "12345678Z");
			lista.getDeclaracionAbierta().setDescripcion("primera");
			assertTrue(lista.getDeclaracionAbierta().guardar());
			// Saving comes before closing, so reopening reads back the stored copy rather than the
			// one still being edited.
			assertEquals(0, app.getAccion().cerrarDeclaracion());
		});
		// Closing leaves the index with no open declaration.
		assertNull(lista.getDeclaracionAbierta());

		Programa.enEdt(() -> app.getAccion().abrirDeclaracion("INDICE UNO"));
		// SPNIF was set only before the save, so finding it here shows it was stored and reloaded.
		assertEquals("12345678Z", app.getMotorReglas().obtenerPartidaString("SPNIF"));
		assertEquals("primera", lista.getDeclaracionAbierta().getDescripcion());
		Programa.enEdt(() -> app.getAccion().cerrarDeclaracion());
		// Deletion reports success with true, and the name then disappears from the index.
		assertTrue(lista.borrarDeclaracion("INDICE UNO"));
		assertFalse(lista.existeDeclaracion("INDICE UNO"));
	}

	@Test
	public void duplicarYRenombrarConservanSusDatos() throws Exception {
		final FrameApp app = Programa.crearYAbrir("INDICE DOS");
		final ListaDeclaraciones lista = FrameApp.getListaDeclaraciones();
		Programa.enEdt(() -> {
			app.getMotorReglas().partidaModificada("SPNIF", "12345678Z");
			lista.getDeclaracionAbierta().guardar();
			app.getAccion().cerrarDeclaracion();
		});
		// The copy is expected under the name "COPIA DE INDICE DOS", and the rename below relies
		// on that name.
		lista.duplicarDeclaracion("INDICE DOS");
		lista.renombrar("COPIA DE INDICE DOS", "INDICE TRES");
		assertFalse(lista.existeDeclaracion("COPIA DE INDICE DOS"));
		Programa.enEdt(() -> app.getAccion().abrirDeclaracion("INDICE TRES"));
		// The renamed copy carries the NIF that was saved in the original.
		assertEquals("12345678Z", app.getMotorReglas().obtenerPartidaString("SPNIF"));
		Programa.enEdt(() -> app.getAccion().cerrarDeclaracion());
		lista.borrarDeclaracion("INDICE DOS");
		lista.borrarDeclaracion("INDICE TRES");
	}

	@Test
	public void borrarLaListaDeRecientesDuraTrasReiniciar() throws Exception {
		final FrameApp app = Programa.crearYAbrir("INDICE RECIENTE");
		final ListaDeclaraciones lista = FrameApp.getListaDeclaraciones();
		Programa.enEdt(() -> {
			lista.getDeclaracionAbierta().guardar();
			app.getAccion().cerrarDeclaracion();
			// The intro page is shown before the frame is searched for the button whose action
			// command is "borrartodo".
			app.irA("intro");
		});
		// The declaration that was just closed heads the recent list.
		assertEquals("INDICE RECIENTE", lista.getGestorRecientes().getListaDeclaracionesRecientes().get(0));
		final AbstractButton borrar = Dialogos.buscar(app.getJFrame(), AbstractButton.class,
				b -> "borrartodo".equals(b.getActionCommand()));
		Programa.enEdt(borrar::doClick);
		assertTrue(lista.getGestorRecientes().getListaDeclaracionesRecientes().isEmpty());
		// Al arrancar, el programa lee la lista de la configuración
		assertTrue(new GestorRecientes().getListaDeclaracionesRecientes().isEmpty());
		lista.borrarDeclaracion("INDICE RECIENTE");
	}
}
