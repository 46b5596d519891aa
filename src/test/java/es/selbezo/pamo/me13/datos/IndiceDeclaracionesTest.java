package es.selbezo.pamo.me13.datos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.me13.Programa;

/** El indice de declaraciones en Derby: nueva, guardar, cerrar, abrir, duplicar, renombrar y borrar. */
public class IndiceDeclaracionesTest {

	@Test
	public void nuevaGuardarCerrarYAbrirConservaSusDatos() throws Exception {
		final FrameApp app = Programa.arrancar();
		final ListaDeclaraciones lista = FrameApp.getListaDeclaraciones();
		Programa.responder("Aceptar");
		Programa.enEdt(() -> app.getAccion().crearYAbrirDeclaracion("INDICE UNO"));
		assertTrue(lista.existeDeclaracion("INDICE UNO"));
		assertEquals("INDICE UNO", lista.getDeclaracionAbierta().getClave());

		Programa.enEdt(() -> {
			app.getMotorReglas().partidaModificada("SPNIF", "12345678Z");
			lista.getDeclaracionAbierta().setDescripcion("primera");
			assertTrue(lista.getDeclaracionAbierta().guardar());
			assertEquals(0, app.getAccion().cerrarDeclaracion());
		});
		assertNull(lista.getDeclaracionAbierta());

		Programa.enEdt(() -> app.getAccion().abrirDeclaracion("INDICE UNO"));
		assertEquals("12345678Z", app.getMotorReglas().obtenerPartidaString("SPNIF"));
		assertEquals("primera", lista.getDeclaracionAbierta().getDescripcion());
		Programa.enEdt(() -> app.getAccion().cerrarDeclaracion());
		assertTrue(lista.borrarDeclaracion("INDICE UNO"));
		assertFalse(lista.existeDeclaracion("INDICE UNO"));
	}

	@Test
	public void duplicarYRenombrar() throws Exception {
		Programa.arrancar();
		final ListaDeclaraciones lista = FrameApp.getListaDeclaraciones();
		lista.crearDeclaracion("INDICE DOS");
		lista.duplicarDeclaracion("INDICE DOS");
		assertNotNull(lista.getDeclaracion("COPIA DE INDICE DOS"));
		lista.renombrar("COPIA DE INDICE DOS", "INDICE TRES");
		assertFalse(lista.existeDeclaracion("COPIA DE INDICE DOS"));
		assertTrue(lista.existeDeclaracion("INDICE TRES"));
		lista.borrarDeclaracion("INDICE DOS");
		lista.borrarDeclaracion("INDICE TRES");
	}
}
