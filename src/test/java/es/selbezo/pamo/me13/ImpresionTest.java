package es.selbezo.pamo.me13;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.Action;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.aeat.motorreglas.Motor.IMotor;
import com.lowagie.text.pdf.PdfReader;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATConfiguracion;

/**
 * Imprimir borrador e imprimir: el PDF de un modelo 131 del primer trimestre, con el NIF y el pago
 * fraccionado calculado (2 por 100 de 10.000 de volumen de ventas), en la carpeta "ruta PDFs".
 */
public class ImpresionTest {

	private File carpeta;
	private String declaracion;
	private String rutaAntes;
	private String abrirAntes;

	@Before
	public void preparar() throws Exception {
		Programa.arrancar();
		carpeta = Files.createTempDirectory("impresion").toFile();
		AEATConfiguracion cfg = AEATConfiguracion.getInstancia();
		rutaAntes = cfg.dameEntrada("ruta PDFs");
		abrirAntes = cfg.dameEntrada("abrir PDFs");
		// El selector empieza en la carpeta y propone el nombre; "0": no se abre ningun visor
		cfg.escribeEntrada("ruta PDFs", carpeta.getPath());
		cfg.escribeEntrada("abrir PDFs", "0");
	}

	@After
	public void limpiar() throws Exception {
		if (FrameApp.getListaDeclaraciones().getDeclaracionAbierta() != null) {
			Programa.enEdt(() -> {
				FrameApp.getListaDeclaraciones().getDeclaracionAbierta().guardar();
				FrameApp.getInstanciaApp().getAccion().cerrarDeclaracion();
			});
		}
		if (declaracion != null) {
			FrameApp.getListaDeclaraciones().borrarDeclaracion(declaracion);
		}
		AEATConfiguracion cfg = AEATConfiguracion.getInstancia();
		cfg.escribeEntrada("ruta PDFs", rutaAntes == null ? System.getProperty("user.home") : rutaAntes);
		// Sin valor se abre el visor del sistema, igual que con "2"
		cfg.escribeEntrada("abrir PDFs", abrirAntes == null ? "2" : abrirAntes);
		cfg.salvarConfiguracion();
		for (File f : carpeta.listFiles()) {
			f.delete();
		}
		carpeta.delete();
	}

	@Test
	public void borradorConErroresPreguntaAntesYLlevaElNifYElImporte() throws Exception {
		final FrameApp app = abrir131("IMPRESION BORRADOR", false);
		SwingUtilities.invokeLater(() -> ejecutar(app.getAccion().getAccionImprimirBorrador()));

		// Sin nombre la declaracion tiene errores: pregunta antes (WIN033), su primer boton es Aceptar
		assertTrue(Dialogos.responderMensaje().contains("errores"));
		Dialogos.elegirFichero(null);
		Dialogos.responderMensaje();

		String texto = textoPagina(new File(carpeta, "12345678Z_2013_131_1T_BORRADOR.pdf"));
		assertTrue(texto.contains("(12345678Z)"));
		assertTrue(texto.contains("(200,00)"));

		// Un PDF que no se puede escribir no se da por generado
		File sinCarpeta = new File(new File(carpeta, "no existe"), "borrador.pdf");
		SwingUtilities.invokeLater(() -> ejecutar(app.getAccion().getAccionImprimirBorrador()));
		Dialogos.responderMensaje();
		Dialogos.elegirFichero(sinCarpeta);
		assertFalse(Dialogos.hayMensaje());
		assertFalse(sinCarpeta.exists());
	}

	@Test
	public void imprimirGuardaYLlevaElNifElImporteYElJustificante() throws Exception {
		final FrameApp app = abrir131("IMPRESION FINAL", true);
		SwingUtilities.invokeLater(() -> ejecutar(app.getAccion().getAccionImprimir()));

		// Modelo y trimestre propuestos: los de la pagina abierta
		Programa.responder("Aceptar");
		Dialogos.elegirFichero(null);
		Dialogos.responderMensaje();
		Dialogos.responderMensaje();

		String texto = textoPagina(new File(carpeta, "12345678Z_2013_131_1T.pdf"));
		assertTrue(texto.contains("(12345678Z)"));
		assertTrue(texto.contains("(200,00)"));
		String justificante = app.getMotorReglas().obtenerPartidaString("JUSTIF131");
		assertTrue(justificante.startsWith("131"));
		assertTrue(texto.contains("(" + justificante + ")"));
		// Se guardo antes de imprimir
		assertTrue(FrameApp.getListaDeclaraciones().getDeclaracionAbierta().getDocumentoEnBBDD().contains("12345678Z"));
	}

	/**
	 * Crea la declaracion con el NIF y 10.000 de volumen de ventas en el primer trimestre del 131, y
	 * va a esa pagina. Completa: con nombre y forma de pago.
	 */
	private FrameApp abrir131(final String nombre, final boolean completa) throws Exception {
		final FrameApp app = FrameApp.getInstanciaApp();
		declaracion = nombre;
		// La de una prueba anterior que no llego a borrarse
		FrameApp.getListaDeclaraciones().borrarDeclaracion(nombre);
		Programa.crearYAbrir(nombre);
		Programa.enEdt(() -> {
			IMotor motor = app.getMotorReglas();
			motor.partidaModificada("SPNIF", "12345678Z");
			if (completa) {
				motor.partidaModificada("APELLIDOS", "GARCIA PEREZ");
				motor.partidaModificada("NOMBRE", "JUAN");
				motor.partidaModificada("SPNOM", "GARCIA PEREZ, JUAN");
			}
			ejecutar(Acciones.getAccionPrimerTrimestre131());
			motor.partidaModificada("VIT2R_VIT", "10000");
			if (completa) {
				motor.partidaModificada("R_FPAGO", "EN EFECTIVO");
				motor.partidaModificada("R_FPAGOC", "1");
			}
		});
		return app;
	}

	private static void ejecutar(Action accion) {
		accion.actionPerformed(new ActionEvent(FrameApp.getInstanciaApp().getJFrame(), ActionEvent.ACTION_PERFORMED, ""));
	}

	/** Texto de la primera pagina del PDF, sin la plantilla (que va como formulario aparte). */
	private static String textoPagina(File pdf) throws Exception {
		Dialogos.esperar(pdf::exists);
		PdfReader lector = new PdfReader(pdf.getPath());
		try {
			return new String(lector.getPageContent(1), StandardCharsets.ISO_8859_1);
		} finally {
			lector.close();
		}
	}
}
