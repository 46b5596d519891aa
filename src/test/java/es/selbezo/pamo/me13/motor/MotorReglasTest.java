package es.selbezo.pamo.me13.motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;

import com.aeat.Configuracion.RegError;
import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.me13.Programa;

/** El motor de reglas con las reglas, funciones y persistencia del programa, en una declaracion abierta. */
public class MotorReglasTest {

	private static IMotor motor;

	@BeforeClass
	public static void abrir() throws Exception {
		final FrameApp app = Programa.arrancar();
		FrameApp.getListaDeclaraciones().borrarDeclaracion("MOTOR");
		Programa.responder("Aceptar");
		Programa.enEdt(() -> app.getAccion().crearYAbrirDeclaracion("MOTOR"));
		motor = app.getMotorReglas();
	}

	@AfterClass
	public static void cerrar() throws Exception {
		Programa.responder("No");
		Programa.enEdt(() -> FrameApp.getInstanciaApp().getAccion().cerrarDeclaracion());
		FrameApp.getListaDeclaraciones().borrarDeclaracion("MOTOR");
	}

	@Test
	public void nifConLetraErroneaSeRechazaConSuErrorYElBuenoSeNormaliza() throws Exception {
		Programa.enEdt(() -> {
			assertFalse(motor.partidaModificada("SPNIF", "12345678A"));
			List<RegError> errores = motor.getListaErroresEnReglas();
			assertEquals("131M001", errores.get(0).getIdError());
			assertEquals("", motor.obtenerPartidaString("SPNIF"));

			assertTrue(motor.partidaModificada("SPNIF", "1234567L"));
			assertEquals("01234567L", motor.obtenerPartidaString("SPNIF"));
		});
	}

	@Test
	public void cadaTrimestreGuardaSusValoresYElDocumentoVuelveIgual() throws Exception {
		Programa.enEdt(() -> {
			FuncionesModulos.irTrimestre(1);
			motor.establecerPartida("R_RIT", "100");
			FuncionesModulos.irTrimestre(2);
			assertEquals("SEGUNDO", motor.obtenerPartidaString("TRIMESTRE"));
			assertEquals("0.0", motor.obtenerPartidaString("R_RIT"));
			motor.establecerPartida("R_RIT", "250.5");
			FuncionesModulos.irTrimestre(1);
			assertEquals("100.0", motor.obtenerPartidaString("R_RIT"));

			String antes = AEATHerramientas.aString((Document) motor.getDatos());
			motor.setDatos((Document) motor.getDatos());
			FuncionesModulos.irTrimestre(2);
			assertEquals("250.5", motor.obtenerPartidaString("R_RIT"));
			assertEquals(antes, AEATHerramientas.aString((Document) motor.getDatos()));
		});
	}
}
