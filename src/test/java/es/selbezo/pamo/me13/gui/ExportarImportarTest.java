/*
 * Checks the export and import of declarations through the file menu actions. Each action is fired
 * with invokeLater so that its modal dialogs do not block the test thread, which then waits for
 * each dialog and answers it through Dialogos. The first test exports two saved declarations to a
 * temporary file, deletes them, imports them back and compares their stored documents. Importing a
 * second time hits the existing names and takes the suffix option. The second test feeds in a gzip
 * file whose declaration fails its check and another whose gzip CRC is broken, and expects nothing
 * to be imported.
 */
package es.selbezo.pamo.me13.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.GZIPOutputStream;

import javax.swing.Action;
import javax.swing.JList;

import org.junit.Test;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATConfiguracion;
import es.selbezo.pamo.me13.Dialogos;
import es.selbezo.pamo.me13.Programa;
import es.selbezo.pamo.me13.datos.ListaDeclaraciones;

/** Archivo > Exportar y Archivo > Importar (JDialogExpImp) desde el indice de declaraciones. */
public class ExportarImportarTest {

	@Test
	public void exportarBorrarEImportarConservaLasDeclaraciones() throws Exception {
		final FrameApp app = Programa.arrancar();
		final ListaDeclaraciones lista = FrameApp.getListaDeclaraciones();
		// The ampersand in the description checks that this text survives the export format; the
		// second declaration has an empty description.
		crear(app, "EXPIMP UNO", "12345678Z", "150.25", "primera & otra");
		crear(app, "EXPIMP DOS", "87654321X", "75.5", "");
		// The stored documents are read before the export so that the imported copies can be
		// compared with them after the round trip.
		String uno = lista.getDeclaracion("EXPIMP UNO").getDocumentoEnBBDD();
		String dos = lista.getDeclaracion("EXPIMP DOS").getDocumentoEnBBDD();
		File fichero = new File(Files.createTempDirectory("expimp").toFile(), "exportadas.txt");

		lanzar(app.getAccion().getAccionExportar());
		final Window dlg = Dialogos.esperar(w -> w instanceof JDialogExpImp);
		// Other declarations may be in the index, so only those whose names start with "EXPIMP "
		// are selected.
		Programa.enEdt(() -> {
			JList<?> l = Dialogos.buscar(dlg, JList.class, x -> true);
			l.clearSelection();
			for (int i = 0; i < l.getModel().getSize(); i++) {
				if (l.getModel().getElementAt(i).toString().startsWith("EXPIMP ")) {
					l.addSelectionInterval(i, i);
				}
			}
		});
		Dialogos.pulsar(dlg, "Aceptar");
		// Answers the save chooser with the temporary file.
		Dialogos.elegirFichero(fichero);
		assertEquals("Se han exportado 2 declaraciones.", Dialogos.responderMensaje());
		assertTrue(lista.borrarDeclaracion("EXPIMP UNO"));
		assertTrue(lista.borrarDeclaracion("EXPIMP DOS"));

		// El selector de la importacion propone el fichero de la entrada "ruta fichero importacion"
		AEATConfiguracion.getInstancia().escribeEntrada("ruta fichero importacion", fichero.getPath());
		importarTodas(app);
		assertEquals("Se han importado 2 declaraciones.", Dialogos.responderMensaje());
		// Import recreates each declaration under its exported name with the same stored document.
		assertEquals(uno, lista.getDeclaracion("EXPIMP UNO").getDocumentoEnBBDD());
		assertEquals(dos, lista.getDeclaracion("EXPIMP DOS").getDocumentoEnBBDD());
		assertEquals("primera & otra", lista.getDeclaracion("EXPIMP UNO").getDescripcion());

		// Otra vez: los nombres ya existen; JDyaexiste, con el sufijo para todas, pregunta una vez
		importarTodas(app);
		Window existe = Dialogos.esperar(w -> w instanceof JDyaexiste);
		Dialogos.pulsar(existe, "Importarla añadiendo al nombre --2, --3... (también las siguientes que ya existan)");
		Dialogos.pulsar(existe, "Aceptar");
		assertEquals("Se han importado 2 declaraciones.", Dialogos.responderMensaje());
		// The suffixed copy holds the same document as the original.
		assertEquals(uno, lista.getDeclaracion("EXPIMP UNO--2").getDocumentoEnBBDD());
		assertTrue(lista.existeDeclaracion("EXPIMP DOS--2"));

		for (String n : new String[] { "EXPIMP UNO", "EXPIMP DOS", "EXPIMP UNO--2", "EXPIMP DOS--2" }) {
			lista.borrarDeclaracion(n);
		}
		// The file is deleted first, since File.delete removes a directory only when it is empty.
		fichero.delete();
		fichero.getParentFile().delete();
	}

	@Test
	public void unFicheroDanadoSeRechaza() throws Exception {
		final FrameApp app = Programa.arrancar();
		File dir = Files.createTempDirectory("expimp").toFile();

		// Datos cambiados despues de calcular la comprobacion
		File cambiado = new File(dir, "cambiado.txt");
		// The export file is gzip-compressed text, so the test writes one by hand whose hash
		// attribute does not match its contents.
		try (OutputStream o = new GZIPOutputStream(new FileOutputStream(cambiado))) {
			o.write(("<Fichero_Exportado2013><Declaracion nombre=\"EXPIMP MAL\" tipo = \"Modulos\"  descripcion = \"\""
					+ " hash = \"1-2\" version = \"1.00\">\n<DATA><DECLARACIONES><SPNIF>12345678Z</SPNIF></DECLARACIONES>"
					+ "</DATA></Declaracion></Fichero_Exportado2013>").getBytes(StandardCharsets.UTF_8));
		}
		AEATConfiguracion.getInstancia().escribeEntrada("ruta fichero importacion", cambiado.getPath());
		importarTodas(app);
		// A failed check gives one message for each declaration and then the summary with a count
		// of 0.
		assertEquals("EXPIMP MAL: Fallo en la comprobación del código de declaración.", Dialogos.responderMensaje());
		assertEquals("Se han importado 0 declaraciones.", Dialogos.responderMensaje());
		assertFalse(FrameApp.getListaDeclaraciones().existeDeclaracion("EXPIMP MAL"));

		// Fichero comprimido cuya suma de control (CRC del gzip) no cuadra
		byte[] datos = Files.readAllBytes(cambiado.toPath());
		// In a gzip file the last eight bytes hold the CRC-32 and then the size. Length minus 6
		// falls inside the CRC, so flipping that byte breaks the checksum and leaves the
		// compressed data untouched.
		datos[datos.length - 6] ^= 0xFF;
		File roto = new File(dir, "roto.txt");
		Files.write(roto.toPath(), datos);
		AEATConfiguracion.getInstancia().escribeEntrada("ruta fichero importacion", roto.getPath());
		lanzar(app.getAccion().getAccionImportar());
		Dialogos.elegirFichero(null);
		// The broken file yields no declarations, and the selection dialog must not show.
		assertEquals("No hay declaraciones en este fichero.", Dialogos.responderMensaje());
		for (Window w : Window.getWindows()) {
			assertFalse(w instanceof JDialogExpImp && w.isShowing());
		}
		assertFalse(FrameApp.getListaDeclaraciones().existeDeclaracion("EXPIMP MAL"));
		cambiado.delete();
		roto.delete();
		dir.delete();
	}

	/** Nueva declaracion con NIF, retenciones del primer trimestre y descripcion, guardada y cerrada. */
	private static void crear(final FrameApp app, final String nombre, final String nif, final String retenciones,
			final String descripcion) throws Exception {
		// The application returned here is not used; the engine and the actions come from the app
		// passed in.
		Programa.crearYAbrir(nombre);
		Programa.enEdt(() -> {
			app.getMotorReglas().partidaModificada("SPNIF", nif);
			app.getMotorReglas().partidaModificada("R_RIT", retenciones);
			FrameApp.getListaDeclaraciones().getDeclaracionAbierta().setDescripcion(descripcion);
			assertTrue(FrameApp.getListaDeclaraciones().getDeclaracionAbierta().guardar());
			assertEquals(0, app.getAccion().cerrarDeclaracion());
		});
	}

	/** Archivo > Importar: acepta el fichero propuesto y, en la lista, todas las declaraciones. */
	private static void importarTodas(FrameApp app) throws Exception {
		// elegirFichero(null) accepts the file the chooser proposes, which each test sets
		// beforehand in the configuration entry.
		lanzar(app.getAccion().getAccionImportar());
		Dialogos.elegirFichero(null);
		Window dlg = Dialogos.esperar(w -> w instanceof JDialogExpImp);
		Dialogos.pulsar(dlg, "Todas");
		Dialogos.pulsar(dlg, "Aceptar");
	}

	private static void lanzar(final Action accion) {
		// The frame is the event source, and the action command is empty.
		javax.swing.SwingUtilities.invokeLater(() -> accion.actionPerformed(new ActionEvent(FrameApp.getInstanciaApp()
				.getJFrame(), ActionEvent.ACTION_PERFORMED, "")));
	}
}
