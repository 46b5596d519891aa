package es.selbezo.pamo.me13.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATLanzaVentana;
import es.selbezo.pamo.me13.Dialogos;
import es.selbezo.pamo.me13.Programa;

/**
 * Datos previos desde el arranque del programa: cabecera del declarante, elección del epígrafe con
 * su ventana MIRA, unidades de los módulos por sus ventanas y registros de actividades.
 */
public class DatosPreviosTest {

	/**
	 * One name for every test, deleted again in cerrar.
	 */
	private static final String DECLARACION = "DATOS PREVIOS";

	private FrameApp app;
	private IMotor motor;
	private JPanelDatosPrevios panel;

	@Before
	public void abrir() throws Exception {
		app = Programa.crearYAbrir(DECLARACION);
		motor = app.getMotorReglas();
		panel = Dialogos.buscar(app.getJFrame(), JPanelDatosPrevios.class, p -> true);
		assertNotNull(panel);
	}

	@After
	public void cerrar() throws Exception {
		// Una prueba fallida puede dejar abierta alguna ventana modal, que bloquearía las demás
		for (Window w : Window.getWindows()) {
			if (w != app.getJFrame() && w.isShowing()) {
				SwingUtilities.invokeLater(w::dispose);
			}
		}
		Programa.enEdt(() -> {
			// A test may have closed the declaration already.
			if (FrameApp.getListaDeclaraciones().getDeclaracionAbierta() != null) {
				FrameApp.getListaDeclaraciones().getDeclaracionAbierta().guardar();
				app.getAccion().cerrarDeclaracion();
			}
		});
		FrameApp.getListaDeclaraciones().borrarDeclaracion(DECLARACION);
	}

	@Test
	public void unNifConLetraErroneaMuestraSuErrorYElNombreSaleDeSuVentana() throws Exception {
		final JTextField nif = Dialogos.buscar(app.getJFrame(), JTextField.class, c -> "SPNIF".equals(c.getName()));
		// invokeLater, because the invalid NIF raises a modal message that would block the EDT.
		SwingUtilities.invokeLater(() -> escribir(nif, "12345678A"));
		assertEquals("El NIF no es válido.", Dialogos.responderMensaje());
		// A rejected NIF leaves nothing in the engine.
		assertEquals("", motor.obtenerPartidaString("SPNIF"));
		Programa.enEdt(() -> escribir(nif, "1234567L"));
		// An eight-character NIF is padded with a leading zero to nine.
		assertEquals("01234567L", motor.obtenerPartidaString("SPNIF"));
		Programa.enEdt(() -> escribir(nif, "12345678Z"));
		assertEquals("12345678Z", motor.obtenerPartidaString("SPNIF"));

		lanzar(Dialogos.buscar(app.getJFrame(), AEATLanzaVentana.class, c -> "SPNOM".equals(c.getName())));
		Window nombre = Dialogos.esperar(conCampo("APELLIDOS"));
		Programa.enEdt(() -> {
			escribir(campo(nombre, "NOMBRE"), "JUAN");
			escribir(campo(nombre, "APELLIDOS"), "GARCIA LOPEZ");
		});
		Dialogos.pulsar(nombre, "Aceptar");
		Dialogos.cerrada(nombre);
		// The name is built as "APELLIDOS, NOMBRE".
		assertEquals("GARCIA LOPEZ, JUAN", motor.obtenerPartidaString("SPNOM"));

		// ESC cierra la ventana como su aspa: lo escrito en ella se deshace
		lanzar(Dialogos.buscar(app.getJFrame(), AEATLanzaVentana.class, c -> "SPNOM".equals(c.getName())));
		Window otra = Dialogos.esperar(conCampo("APELLIDOS"));
		// The field must own the focus, so the ESC below is handled as the user would press it.
		Programa.enEdt(() -> campo(otra, "NOMBRE").requestFocus());
		Dialogos.esperar(() -> campo(otra, "NOMBRE").isFocusOwner());
		Programa.enEdt(() -> {
			JTextField campoNombre = campo(otra, "NOMBRE");
			campoNombre.setText("PEDRO");
			campoNombre.dispatchEvent(new KeyEvent(campoNombre, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
					KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
		});
		Dialogos.cerrada(otra);
		Dialogos.esperar(() -> !campo(otra, "NOMBRE").isFocusOwner());
		// The value accepted before, JUAN, survives the discarded PEDRO.
		assertEquals("JUAN", motor.obtenerPartidaString("NOMBRE"));
	}

	@Test
	public void elegirElEpigrafeRellenaSusModulosDesdeModulosZip() throws Exception {
		Window mira = elegirActividad("419.1");
		// 419.1 no tiene ventana MIRA propia
		assertNotNull(Dialogos.buscar(mira, JPanel.class, p -> "@JDlgMIRA01".equals(p.getName())));
		Programa.enEdt(() -> {
			assertEquals("419.1", motor.obtenerPartidaString("IAE"));
			// Choosing 419.1 sets the activity index to 20.
			assertEquals("20", motor.obtenerPartidaString("IDIAE"));
			assertEquals("true", motor.obtenerPartidaString("MIRAOK"));
			// IRPFMOD e IVAMOD de la actividad 20 con las descripciones de MOD
			assertEquals("Personal asalariado de fabricación", motor.obtenerPartidaString("M11"));
			assertEquals("2003.47", motor.obtenerPartidaString("AB11"));
			assertEquals("VMOD01", motor.obtenerPartidaString("WMOD01"));
			assertEquals("Personal no asalariado", motor.obtenerPartidaString("M13"));
			assertEquals("VMOD06", motor.obtenerPartidaString("WMOD03"));
			assertEquals("Consumo de energía eléctrica", motor.obtenerPartidaString("M22"));
			assertEquals("4.95", motor.obtenerPartidaString("AB22"));
			assertEquals("VMOD07", motor.obtenerPartidaString("WMODIVA02"));
			// MAXMOD, PORMOD y los días de un año entero
			assertEquals("30050.61", motor.obtenerPartidaString("AIEX"));
			assertEquals("2.0", motor.obtenerPartidaString("POA"));
			// 2013 is not a leap year: the first quarter has 31+28+31 = 90 days and the last
			// 31+30+31 = 92.
			assertEquals("90", motor.obtenerPartidaString("DT1"));
			assertEquals("92", motor.obtenerPartidaString("DT4"));
		});
	}

	@Test
	public void lasUnidadesDeLasVentanasDeModulosDanUnidadesPorImporteEnLaPagina() throws Exception {
		elegirActividad("419.1");

		// Personal asalariado (VMOD01): 3.600 horas de mayores y 900 de menores al 60%
		lanzar(Dialogos.buscar(panel, AEATLanzaVentana.class, c -> "U11".equals(c.getName())));
		Window asalariados = Dialogos.esperar(conCampo("V1D01U11"));
		Programa.enEdt(() -> {
			escribir(campo(asalariados, "V1D01U11"), "3600");
			escribir(campo(asalariados, "V1D02U11"), "900");
		});
		Dialogos.pulsar(asalariados, "Aceptar");
		Dialogos.cerrada(asalariados);

		// Energía eléctrica del IVA (VMOD07): 500 cientos de kWh
		lanzar(Dialogos.buscar(panel, AEATLanzaVentana.class, c -> "U22".equals(c.getName())));
		Window energia = Dialogos.esperar(conCampo("V7D01U22"));
		Programa.enEdt(() -> escribir(campo(energia, "V7D01U22"), "500"));
		Dialogos.pulsar(energia, "Aceptar");
		Dialogos.cerrada(energia);

		Programa.enEdt(() -> {
			// (3.600 + 0,6 x 900) / 1.800 = 2,30 personas x 2.003,47 = 4.607,98
			assertEquals("2.3", motor.obtenerPartidaString("U11"));
			assertEquals("4607.98", motor.obtenerPartidaString("RN11"));
			assertEquals("4607.98", motor.obtenerPartidaString("RNP"));
			// 500 x 4,95 = 2.475,00
			assertEquals("500.0", motor.obtenerPartidaString("U22"));
			assertEquals("2475.0", motor.obtenerPartidaString("RN22"));
			assertEquals("2475.0", motor.obtenerPartidaString("OPC"));
			assertEquals("4.607,98", campo(panel, "RN11").getText());
			assertEquals("2.475,00", campo(panel, "RN22").getText());

			// Los incentivos al empleo minoran el rendimiento y los días prorratean el pago: 4.000
			// menos el 5% son 3.800, al 3% con un empleado 114 por trimestre y 57 con 45 días
			escribir(campo(panel, "IEM"), "607,98");
			assertEquals("4000.0", motor.obtenerPartidaString("RNM"));
			assertEquals("3800.0", motor.obtenerPartidaString("RPFR"));
			escribir(campo(panel, "DT1"), "45");
			// 45 of the 90 days halves the quarter's 114.
			assertEquals("57.0", motor.obtenerPartidaString("IRPF1"));
			assertEquals("114.0", motor.obtenerPartidaString("IRPF2"));
		});
	}

	@Test
	public void unaSextaActividadSeRechazaYBorrarQuitaLaActividad() throws Exception {
		Programa.enEdt(() -> {
			for (int i = 1; i <= 5; i++) {
				if (i > 1) {
					// The first activity reuses the record already open, so five passes leave five
					// records.
					panel.nueva();
				}
				motor.partidaModificada("IAE", "ACT" + i);
			}
			assertEquals(5, motor.recordCount("ACTIVIDAD/DATO"));
			AbstractButton anadir = Dialogos.buscar(panel, AbstractButton.class, b -> "Añadir Actividad".equals(b.getText()));
			// At five records the Add button is disabled. nueva() is then called directly to reach
			// the limit message.
			assertFalse(anadir.isEnabled());
		});
		// invokeLater, because the limit message is modal.
		SwingUtilities.invokeLater(() -> panel.nueva());
		assertEquals("No se pueden añadir más registros.", Dialogos.responderMensaje());
		Programa.enEdt(() -> assertEquals(5, motor.recordCount("ACTIVIDAD/DATO")));

		Programa.enEdt(() -> panel.irA(3));
		SwingUtilities.invokeLater(() -> panel.borrar());
		// Su primer botón es Sí
		assertEquals("Se borrarán los datos de la actividad. ¿Desea continuar?", Dialogos.responderMensaje());
		Programa.enEdt(() -> {
			// One record fewer, and the following records have moved up.
			assertEquals(4, motor.recordCount("ACTIVIDAD/DATO"));
			motor.move("ACTIVIDAD/DATO", 3);
			assertEquals("ACT4", motor.obtenerPartidaString("IAE"));
		});
	}

	/**
	 * Elige el sector en el selector del epígrafe y contesta su ventana MIRA (un local, sin
	 * vehículos, municipio de más de 5.000 habitantes y un empleado). Devuelve la ventana MIRA.
	 */
	private Window elegirActividad(final String sector) throws Exception {
		lanzar(Dialogos.buscar(panel, AEATLanzaVentana.class, c -> "IAE".equals(c.getName())));
		Window seleccion = Dialogos.esperar(w -> Dialogos.buscar(w, JList.class, l -> "EPIGRAFE".equals(l.getName())) != null);
		Programa.enEdt(() -> Dialogos.buscar(seleccion, JList.class, l -> "EPIGRAFE".equals(l.getName()))
				.setSelectedValue(sector, true));
		// Su Aceptar abre la ventana MIRA: la selección se cierra después
		SwingUtilities.invokeLater(Dialogos.buscar(seleccion, AbstractButton.class, b -> "Aceptar".equals(b.getText()))::doClick);
		Window mira = Dialogos.esperar(conCampo("ME0"));
		Programa.enEdt(() -> {
			escribir(campo(mira, "SL0"), "N");
			escribir(campo(mira, "NV0"), "0");
			escribir(campo(mira, "ME0"), "3");
			escribir(campo(mira, "IN1"), "1");
		});
		Dialogos.pulsar(mira, "Aceptar");
		// The selector only closes once MIRA has been accepted.
		Dialogos.cerrada(seleccion);
		return mira;
	}

	/** Escribe en el campo y lo deja como al salir de él: su valor pasa al motor. */
	private static void escribir(JTextField campo, String valor) {
		// Calls the focus listeners directly: the engine gets the value without a real focus
		// change. Callers must be on the EDT.
		campo.setText(valor);
		for (FocusListener l : campo.getFocusListeners()) {
			l.focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
		}
	}

	/** Pulsa el botón del lanzador, que abre su ventana modal. */
	private static void lanzar(final AEATLanzaVentana lanzador) {
		// invokeLater, because the launched window is modal.
		SwingUtilities.invokeLater(() -> lanzador.boton().doClick());
	}

	private static JTextField campo(Container c, String nombre) {
		// Returns null when there is no such field; conCampo relies on that to wait.
		return Dialogos.buscar(c, JTextField.class, t -> nombre.equals(t.getName()));
	}

	private static Predicate<Window> conCampo(String nombre) {
		return w -> campo(w, nombre) != null;
	}
}
