package es.selbezo.pamo.me13;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.me13.gui.dialogos.JDlgSelModulos;
import es.selbezo.pamo.me13.motor.CalculosModulos;

/**
 * Arranca una sola vez el programa en la JVM de las pruebas, como lo hace su main, y responde a sus
 * dialogos modales desde otro hilo.
 */
public final class Programa {

	private Programa() {
	}

	/** Arranca el programa (una vez) y espera a que su ventana este visible. */
	public static synchronized FrameApp arrancar() throws Exception {
		// Only the first call runs main; later calls reuse the instance. synchronized keeps two
		// callers from starting it twice.
		if (FrameApp.getInstanciaApp() == null) {
			ModulosFrameApp.main(new String[0]);
		}
		// A one-element array so the lambda can hand its result back.
		final boolean[] visible = new boolean[1];
		// Up to 600 checks 100 ms apart, about a minute, before giving up.
		for (int i = 0; i < 600; i++) {
			// La ventana se consulta en el hilo de eventos: getJFrame la construye la primera vez.
			SwingUtilities.invokeAndWait(() -> visible[0] = FrameApp.getInstanciaApp() != null
					&& FrameApp.getInstanciaApp().getJFrame().isShowing());
			if (visible[0]) {
				return FrameApp.getInstanciaApp();
			}
			Thread.sleep(100);
		}
		throw new IllegalStateException("el programa no ha arrancado");
	}

	/** Crea y abre la declaracion {@code nombre}, aceptando su ventana de descripcion. */
	public static FrameApp crearYAbrir(final String nombre) throws Exception {
		final FrameApp app = arrancar();
		// The description window is modal and opens inside the EDT call below, so the thread that
		// answers it must start before that call.
		responder("Aceptar");
		enEdt(() -> app.getAccion().crearYAbrirDeclaracion(nombre));
		return app;
	}

	/**
	 * Crea y abre la declaracion {@code nombre} con la actividad 673.2 (otros cafes y bares, 20 kW y
	 * una maquina tipo A), tal como la dejan el selector de epigrafes y las ventanas de modulos.
	 */
	public static IMotor abrirConBar(String nombre) throws Exception {
		final IMotor motor = crearYAbrir(nombre).getMotorReglas();
		enEdt(() -> {
			motor.partidaModificada("SPNIF", "12345678Z");
			motor.establecerPartida("FINICIO", "01/01/2013");
			motor.partidaModificada("IAE", "673.2");
			motor.partidaModificada("IDIAE", "150");
			// The dialog is never shown. It is built only to run its filling steps for activity
			// 150, then disposed of.
			JDlgSelModulos seleccion = new JDlgSelModulos();
			seleccion.PonerModulos(150);
			seleccion.PonMaxImporte(150);
			seleccion.PonPorcentaje(150);
			seleccion.PonDiasTrimestres();
			seleccion.dispose();
			motor.partidaModificada("U13", "20");
			motor.partidaModificada("U15", "1");
			CalculosModulos.calculaActividad("false");
		});
		return motor;
	}

	/** Guarda y cierra la declaracion abierta y la borra del indice. */
	public static void guardarCerrarYBorrar(String nombre) throws Exception {
		enEdt(() -> {
			FrameApp.getListaDeclaraciones().getDeclaracionAbierta().guardar();
			FrameApp.getInstanciaApp().getAccion().cerrarDeclaracion();
		});
		// Runs outside the EDT, after the declaration has been closed.
		FrameApp.getListaDeclaraciones().borrarDeclaracion(nombre);
	}

	/** Ejecuta en el hilo de eventos y espera a que acabe. */
	public static void enEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/**
	 * Desde otro hilo, espera el siguiente dialogo visible y pulsa su boton de texto {@code boton}.
	 * Devuelve el hilo, para esperarlo con join.
	 */
	public static Thread responder(final String boton) {
		Thread t = new Thread(() -> {
			try {
				// Only buttons that are showing count, so a hidden button with the same text does
				// not match.
				Window w = Dialogos.esperar(v -> v instanceof JDialog && Dialogos.buscar(v, AbstractButton.class,
						b -> b.isShowing() && boton.equals(b.getText())) != null);
				Dialogos.pulsar(w, boton);
			} catch (InterruptedException | IllegalStateException e) {
				// sin dialogo que responder
			}
		});
		// Daemon, so a thread still waiting for a dialog that never came does not keep the JVM
		// alive. A failed wait just ends the thread.
		t.setDaemon(true);
		t.start();
		return t;
	}

}
