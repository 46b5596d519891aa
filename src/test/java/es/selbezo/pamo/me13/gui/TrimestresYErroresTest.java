package es.selbezo.pamo.me13.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.me13.Acciones;
import es.selbezo.pamo.me13.Dialogos;
import es.selbezo.pamo.me13.ModulosFrameApp;
import es.selbezo.pamo.me13.Programa;
import es.selbezo.pamo.me13.motor.FuncionesModulos;

/**
 * Cambio de trimestre desde el menú Datos económicos y el combo de la cabecera, y lista de
 * errores con su botón Revisar, en una declaración con una actividad (673.2, 2.199,32 de
 * rendimiento y 43,99 de pago fraccionado por trimestre).
 */
public class TrimestresYErroresTest {

	/**
	 * One declaration is shared by both tests. Each test first selects the quarter it needs,
	 * because JUnit does not fix the order of tests.
	 */
	private static IMotor motor;

	@BeforeClass
	public static void abrir() throws Exception {
		motor = Programa.abrirConBar("TRIMESTRES");
	}

	@AfterClass
	public static void cerrar() throws Exception {
		Programa.guardarCerrarYBorrar("TRIMESTRES");
	}

	@Test
	public void cadaTrimestreDel131MuestraSusPropiosImportes() throws Exception {
		Programa.enEdt(() -> {
			// Starts from the first quarter whatever the other test left selected.
			Acciones.getAccionPrimerTrimestre131().actionPerformed(new ActionEvent(this, 0, ""));
			motor.partidaModificada("R_RIT", "10");
			ModulosFrameApp.getInstanciaApp().getPanelCabNIF().getjCBTrimestres().setSelectedIndex(1);
			assertEquals("Segundo trimestre", FuncionesModulos.cualTrimestre().toString());
			// Each quarter keeps its own values: the 10 entered in the first quarter does not show
			// in the second.
			assertEquals("", campo("R_RIT").getText());
			// With no retentions, the second quarter's difference is the full 43,99 payment.
			assertEquals("43,99", campo("R_DIF").getText());
			motor.partidaModificada("R_RIT", "25");

			Acciones.getAccionPrimerTrimestre131().actionPerformed(new ActionEvent(this, 0, ""));
			// The menu action also moves the header combo back to index 0.
			assertEquals(0, ModulosFrameApp.getInstanciaApp().getPanelCabNIF().getjCBTrimestres().getSelectedIndex());
			assertEquals("10,00", campo("R_RIT").getText());
			// 43,99 - 10,00 = 33,99.
			assertEquals("33,99", campo("R_DIF").getText());
			ModulosFrameApp.getInstanciaApp().getPanelCabNIF().getjCBTrimestres().setSelectedIndex(1);
			// 43,99 - 25,00 = 18,99: the second quarter kept its own retentions across both
			// switches.
			assertEquals("18,99", campo("R_DIF").getText());
		});
	}

	@Test
	public void laFormaDePagoVaciaSaleEnLaListaYRevisarLlevaASuCampo() throws Exception {
		Programa.enEdt(() -> Acciones.getAccionSegundoTrimestre131().actionPerformed(new ActionEvent(this, 0, "")));
		// The error list is handled on another thread, started before the errors action. That way
		// it can press Revisar while the action's call on the EDT is still open.
		Thread revisar = new Thread(() -> {
			try {
				// PAR004 is expected to be the row for the empty payment method in the second
				// quarter.
				revisarError(Dialogos.esperar(w -> w instanceof JListaErrores), "PAR004");
			} catch (Exception e) {
				// se cierra lo que haya quedado abierto
				SwingUtilities.invokeLater(() -> {
					for (Window w : Window.getWindows()) {
						if (w instanceof JDialog && w.isShowing()) {
							// Closing any open dialog lets the errors action return, so the test
							// fails on its assertions instead of hanging.
							w.dispose();
						}
					}
				});
			}
		});
		// As a daemon, a thread stuck waiting does not keep the JVM alive after the tests.
		revisar.setDaemon(true);
		revisar.start();
		Programa.enEdt(() -> FrameApp.getInstanciaApp().getAccion().getAccionErrores()
				.actionPerformed(new ActionEvent(this, 0, "")));
		// Waits at most 5 seconds; the assertions below then show whether Revisar took effect.
		revisar.join(5000);

		Programa.enEdt(() -> {
			assertEquals("Segundo trimestre", FuncionesModulos.cualTrimestre().toString());
			assertTrue(FrameApp.getInstanciaApp().getPanelEnFoco().getName().contains("(2T)"));
			// Revisar must have opened the second-quarter page and left focus on the payment
			// method field.
			assertEquals("R_FPAGO", FrameApp.getInstanciaApp().getJFrame().getMostRecentFocusOwner().getName());
		});
	}

	/** Campo de la partida en la página que se está viendo. */
	private static JTextField campo(String partida) {
		// Takes the first component of the partida on the page in view.
		return (JTextField) JListaErrores.partidaEnContainer(partida, FrameApp.getInstanciaApp().getPanelEnFoco())[0];
	}

	/**
	 * Selecciona en la lista de errores la fila del código y pulsa Revisar. Falla si la lista no
	 * tiene esa fila.
	 */
	private static void revisarError(final Window w, final String codigo) {
		SwingUtilities.invokeLater(() -> {
			JTable tabla = Dialogos.buscar(w, JTable.class, t -> true);
			for (int fila = 0; fila < tabla.getRowCount(); fila++) {
				// Column 1 holds the error code.
				if (codigo.equals(tabla.getValueAt(fila, 1))) {
					tabla.setRowSelectionInterval(fila, fila);
					Dialogos.pulsar(w, "Revisar");
					return;
				}
			}
			// If the code is missing, Cancelar closes the list so the test does not hang; the
			// focus assertions then fail.
			Dialogos.pulsar(w, "Cancelar");
		});
	}
}
