/*
 * Runs Archivo > Presentacion telematica end to end and checks the files it writes. The test
 * starts the program, fills a new declaration through the rule engine, and asks for the 131 and
 * then the 310 file through pedir. presentar accepts the proposed file and cuts it into fields by
 * the design table's widths, taken in "orden" order. The test then checks that an unwritable path
 * produces neither a file nor a message, and finally closes and deletes the declaration and the
 * temp folder.
 */
package es.selbezo.pamo.me13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.junit.Test;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATConfiguracion;
import es.selbezo.pamo.me13.datos.AccesoDatLocal;
import es.selbezo.pamo.me13.gui.dialogos.JDlgEleccionModeloTrimestre;

/**
 * Archivo > Presentacion telematica: el fichero &lt;NIF&gt;&lt;n&gt;T.131 o .310 en la carpeta de "ruta fichero
 * internet", con cada campo en la posicion y la longitud que da su tabla de diseno de Local.zip.
 */
public class PresentacionTelematicaTest {

	@Test
	public void ficherosDel131YDel310SegunSuDiseno() throws Exception {
		final FrameApp app = Programa.arrancar();
		File dir = Files.createTempDirectory("prestel").toFile();
		// The file selector proposes its name inside this folder, so presentar can expect the
		// files under dir.
		AEATConfiguracion.getInstancia().escribeEntrada("ruta fichero internet", dir.getPath());
		Programa.crearYAbrir("PRESTEL UNO");
		// Values go in on the event thread through partidaModificada, as if typed into the fields.
		Programa.enEdt(() -> {
			IMotor m = app.getMotorReglas();
			String[][] valores = { { "SPNIF", "12345678Z" }, { "SPNOM", "GARCIA LOPEZ, JUAN" },
					{ "APELLIDOS", "GARCIA LOPEZ" }, { "NOMBRE", "JUAN" }, { "VIT2R_VIT", "2000" }, { "R_VIT", "2000" },
					{ "R_FPAGO", "DOMICILIACION BANCARIA" }, { "R_FPAGOC", "3" }, { "R_CCC", "2100-0418-45-0200051332" },
					{ "R_POB", "MADRID" }, { "R_DD", "20" }, { "R_MES", "ABRIL" }, { "R_YR", "2013" },
					{ "I_ADQINT", "100" }, { "I_ADQIMP", "250.75" } };
			for (String[] v : valores) {
				m.partidaModificada(v[0], v[1]);
			}
		});

		Map<String, String> c = presentar("Modelo 131", "INTERNET131", new File(dir, "12345678Z1T.131"));
		assertEquals("T131", c.get("T131"));
		assertEquals("2013", c.get("EJERCICIO"));
		assertEquals("1T", c.get("TRIMESTRE"));
		assertEquals("U", c.get("TIPODECLA131"));
		assertEquals("12345678Z", c.get("SPNIF"));
		assertEquals(String.format("%-60s", "GARCIA LOPEZ"), c.get("APERAZON"));
		assertEquals("       ", c.get("R_IAE[ACTIVIDAD131/DATO]*1"));
		// Amounts have 13 digits and two implicit decimals: 2000 becomes 0000000200000, and R_II
		// 0000000004000 is 40.00, 2 per 100 of 2000.
		assertEquals("0000000200000", c.get("R_VIT"));
		assertEquals("0000000004000", c.get("R_II"));
		assertEquals("3", c.get("R_FPAGOC"));
		// The account "2100-0418-45-0200051332" is split into fields; entity 2100 and number
		// 0200051332 are checked.
		assertEquals("2100", c.get("R_CCC#ENT"));
		assertEquals("0200051332", c.get("R_CCC#NUM"));
		assertEquals(" ", c.get("R_W1"));
		assertEquals("20", c.get("R_DD"));
		assertEquals("ABRIL     ", c.get("R_MES"));
		assertEquals("\r\n", c.get("CRLF"));

		c = presentar("Modelo 310", "INTERNET310", new File(dir, "12345678Z1T.310"));
		assertEquals("T310", c.get("T310"));
		assertEquals("C", c.get("TIPODECLA310"));
		assertEquals("0000000010000", c.get("I_ADQINT"));
		assertEquals("0000000025075", c.get("I_ADQIMP"));
		// The difference is 250.75 - 100 = 150.75; it is written with N in its first character.
		assertEquals("N000000015075", c.get("I_DIF"));
		assertEquals("0000000015075", c.get("I_IC"));
		assertEquals("\r\n", c.get("CRLF"));

		// Un fichero que no se puede escribir no se da por generado
		File sinCarpeta = new File(new File(dir, "no existe"), "12345678Z1T.131");
		// The parent folder does not exist, so the write cannot succeed.
		pedir("Modelo 131");
		Dialogos.elegirFichero(sinCarpeta);
		assertFalse(Dialogos.hayMensaje());
		assertFalse(sinCarpeta.exists());

		Programa.enEdt(() -> {
			FrameApp.getListaDeclaraciones().getDeclaracionAbierta().guardar();
			app.getAccion().cerrarDeclaracion();
		});
		FrameApp.getListaDeclaraciones().borrarDeclaracion("PRESTEL UNO");
		for (File f : dir.listFiles()) {
			f.delete();
		}
		dir.delete();
	}

	/**
	 * Presenta el primer trimestre del modelo, acepta el fichero que propone el programa (sin copia en
	 * papel) y lo corta por su tabla de diseno: partida (o valor literal) -&gt; texto del campo.
	 */
	private static Map<String, String> presentar(String modelo, String tabla, File esperado) throws Exception {
		pedir(modelo);
		Dialogos.elegirFichero(null);
		assertEquals("Se ha generado el fichero para la presentación telemática.", Dialogos.responderMensaje());

		// ISO-8859-1 maps each byte to one char, so substring offsets equal byte offsets in the
		// file.
		String fichero = new String(Files.readAllBytes(esperado.toPath()), StandardCharsets.ISO_8859_1);
		Map<String, String> campos = new HashMap<String, String>();
		AccesoDatLocal local = new AccesoDatLocal();
		assertTrue(local.conectar());
		int posicion = 0;
		try (ResultSet r = local.dameTabla(tabla, "", "orden")) {
			while (r.next()) {
				// Rows with an empty partida are keyed by column 5, a literal such as T131 or
				// CRLF; column 3 is the field width.
				String partida = r.getString("partida").equals("") ? r.getString(5) : r.getString("partida");
				// If the file is shorter than the design, substring throws and the test fails.
				campos.put(partida, fichero.substring(posicion, posicion + r.getInt(3)));
				posicion += r.getInt(3);
			}
		} finally {
			local.desconectar();
		}
		// The widths must add up exactly to the file length, so no trailing bytes remain.
		assertEquals(posicion, fichero.length());
		return campos;
	}

	/** Archivo &gt; Presentacion telematica del primer trimestre del modelo, hasta su selector de fichero. */
	private static void pedir(String modelo) throws Exception {
		// invokeLater keeps the test thread free while the action's modal dialogs block the event
		// thread.
		SwingUtilities.invokeLater(() -> FrameApp.getInstanciaApp().getAccion().getAccionPresTelematica().actionPerformed(
				new ActionEvent(FrameApp.getInstanciaApp().getJFrame(), ActionEvent.ACTION_PERFORMED, "")));
		Window dlg = Dialogos.esperar(w -> w instanceof JDlgEleccionModeloTrimestre);
		// Each pulsar queues a click, so model, quarter and Aceptar run in that order on the event
		// thread.
		Dialogos.pulsar(dlg, modelo);
		Dialogos.pulsar(dlg, "Primer trimestre");
		Dialogos.pulsar(dlg, "Aceptar");
	}
}
