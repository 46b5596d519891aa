package es.selbezo.pamo.componentes;

import com.aeat.Utilidades.FreezerMotor;
import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

/**
 * Ventana en la que se muestran los diálogos de la aplicación (JDialogo). Presenta el contenido
 * del diálogo con el título de página (JTituloPag) y la barra estándar de botones (AEATBotones),
 * cuyos botones se muestran según los indicadores del diálogo (isVisibleCancelar, isVisibleAyuda,
 * isVisibleCalculadora, isVisibleOtroboton, textoAceptar, textoBoton5) y llaman a sus acciones.
 * <p>
 * Como JDlgGestor, guarda una copia del documento del motor al abrirse y la restaura si el
 * diálogo no se acepta (Cancelar o el aspa de cerrar). La usa AEATHerramientas.visualizarDialogo:
 * <pre>
 *   JDlgContenedorDlg contenedor = new JDlgContenedorDlg(dialogo, sHelpTopic);
 *   contenedor.setVisible(true);  // modal
 *   boolean aceptado = contenedor.isAceptado();
 * </pre>
 */
public class JDlgContenedorDlg extends JDialogo implements AEATcontenedores {

	static final long serialVersionUID = 0L;

	/**
	 * Se pulsó el aspa de cerrar. Es compartido: el contenedor lo pone a false al abrirse y a
	 * true con el aspa, y los diálogos lo limpian en accionAceptar. Mientras esté a true, al
	 * cerrarse el contenedor se restauran los valores iniciales del motor.
	 */
	private static boolean sePulsoAspaDeCerrar = false;

	/** Diálogo que se muestra. */
	private final JDialogo dialogo;
	/** Panel de contenido del diálogo. */
	private final JPanel panelDLG;
	private final AEATListaConMotor mlcomp = new AEATListaConMotor();
	private AEATBotones jPbotones;
	private JTituloPag jPTituloPag;
	private boolean aceptado = false;

	/** Motor del documento abierto; null si no hay declaración abierta. */
	private IMotor miMotor = null;
	/**
	 * congelador and docAuxiliar are set together and cleared together by descongelar; a restore
	 * only runs while both are set, so it happens at most once.
	 */
	private FreezerMotor congelador = null;
	private Object docAuxiliar = null;

	/**
	 * Contenedor con el tema de ayuda general del programa.
	 * @param pDialogo diálogo que se muestra
	 */
	public JDlgContenedorDlg(final JDialogo pDialogo) {
		this(pDialogo, null);
	}

	/**
	 * @param pDialogo diálogo que se muestra
	 * @param sHelpTopic tema de ayuda del botón Ayuda y de F1; si es null o vacío, el general
	 *            del programa
	 */
	public JDlgContenedorDlg(final JDialogo pDialogo, final String sHelpTopic) {
		super();
		dialogo = pDialogo;
		// The dialog's content pane must be a JPanel or construction fails with
		// ClassCastException.
		panelDLG = (JPanel) pDialogo.getContentPane();
		// El panel toma el nombre del diálogo (p. ej. "@JDlgMIRA01"): Teclado lo consulta para no
		// cerrar con ESC los diálogos JDlgMIRA.
		panelDLG.setName(pDialogo.getName());
		// Cleared before the copy is taken so a flag left by an earlier window does not make
		// Aceptar restore here.
		setsePulsoAspaDeCerrar(false);
		// Taken before traducirEspecial and before any field is loaded, so the copy holds the
		// engine state as it was on opening.
		dameValoresIniciales();

		// El diálogo puede fijar aquí su título (y desactivar el cambio de título).
		dialogo.traducirEspecial();
		setTitle(titulo());
		setResizable(false);
		// The close box goes through windowClosing, where accionCancelarValidando may keep the
		// window open.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

		initComponents();
		// Needs jPbotones, so it must follow initComponents.
		ponTopic(sHelpTopic);
		enlazarConMotor();

		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(final WindowEvent pwe) {
				// Set before cancelling: if the dialog refuses the cancel, the flag stays true and
				// a later Aceptar restores the initial values, unless accionAceptar clears it.
				setsePulsoAspaDeCerrar(true);
				accionCancelarContenedor();
			}

			@Override
			public void windowClosed(final WindowEvent pwe) {
				// Cerrado sin aceptar por otra vía (p. ej. dispose desde fuera): se deshacen los
				// cambios hechos en el diálogo.
				if (!aceptado || getsePulsoAspaDeCerrar()) {
					restaurarValoresIniciales();
				}
			}
		});
	}

	/**
	 * Título de la ventana: si el diálogo no ha desactivado el cambio de título, el texto de su
	 * nombre anterior a "@" (p. ej. "Razón Social@JDlgRazonSocial"); si no lo hay, su título.
	 */
	private String titulo() {
		String sTitulo = dialogo.getTitle();
		String sNombre = dialogo.getName();
		if (isbCambiarTitulo() && sNombre != null && sNombre.indexOf('@') > 0) {
			// "Razón Social@JDlgRazonSocial" gives "Razón Social"; a name starting with '@' keeps
			// the dialog's title.
			sTitulo = sNombre.substring(0, sNombre.indexOf('@'));
		}
		return sTitulo == null ? "" : sTitulo;
	}

	/**
	 * Guarda una copia del documento del motor y congela su posición (como JDlgGestor).
	 */
	private void dameValoresIniciales() {
		miMotor = FrameApp.getInstanciaApp().getMotorReglas();
		if (miMotor != null) {
			docAuxiliar = miMotor.clona();
			congelador = new FreezerMotor(miMotor);
			congelador.freeze();
		}
	}

	/**
	 * Restaura en el motor el documento guardado y lo descongela. Solo actúa una vez. Los campos
	 * vuelven a mostrar los valores restaurados: el campo con el foco, al perderlo tras cerrarse
	 * la ventana (ESC o aspa), no vuelve a pasar al motor lo que se escribió en él.
	 */
	@Override
	public void restaurarValoresIniciales() {
		if (docAuxiliar != null && congelador != null) {
			miMotor.restauraDocumento(docAuxiliar);
			mlcomp.cargar();
			descongelar();
		}
	}

	/**
	 * Descongela el motor y descarta la copia guardada, si aún no se ha hecho.
	 */
	private void descongelar() {
		if (congelador != null) {
			congelador.unfreeze();
			// Nulling both turns later restore and descongelar calls into no-ops.
			congelador = null;
			docAuxiliar = null;
		}
	}

	private void initComponents() {
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.insets = new Insets(5, 5, 5, 5);

		// Uses the title set in the constructor before initComponents.
		jPTituloPag = new JTituloPag(getTitle(), "");
		jPTituloPag.setName("titulopag");
		c.gridy = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		getContentPane().add(jPTituloPag, c);

		// Si el diálogo no cabe en la pantalla se desplaza su contenido.
		JScrollPane jScrollPane = new JScrollPane(panelDLG);
		jScrollPane.setBorder(BorderFactory.createEmptyBorder());
		c.gridy = 1;
		c.fill = GridBagConstraints.BOTH;
		c.weighty = 1.0;
		getContentPane().add(jScrollPane, c);

		jPbotones = new AEATBotones("botones", true, dialogo.isVisibleCancelar(), dialogo.isVisibleAyuda(),
				dialogo.isVisibleCalculadora(), dialogo.isVisibleOtroboton(), 30);
		jPbotones.getJbAceptar().setText(dialogo.textoAceptar);
		// A null or empty textoBoton5 keeps the button's own text.
		if (dialogo.textoBoton5 != null && !"".equals(dialogo.textoBoton5)) {
			jPbotones.getJbResto().setText(dialogo.textoBoton5);
		}
		c.gridy = 2;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weighty = 0.0;
		c.insets = new Insets(10, 5, 5, 5);
		getContentPane().add(jPbotones, c);

		jPbotones.getJbAceptar().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent pevent) {
				// When accionAceptar returns false the window stays open and the engine stays
				// frozen.
				if (dialogo.accionAceptar()) {
					aceptado = true;
					if (getsePulsoAspaDeCerrar()) {
						restaurarValoresIniciales();
					} else {
						descongelar();
					}
					// dispose fires windowClosed; with aceptado already true it restores nothing
					// more.
					dispose();
				}
			}
		});
		jPbotones.getJbCancelar().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent pevent) {
				accionCancelarContenedor();
			}
		});
		jPbotones.getJbCalculadora().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent pevent) {
				dialogo.accionCalculadora();
				// La calculadora de la aplicación, que copia el resultado en el campo anterior.
				FrameApp.getInstanciaApp().getAccion().getAccionCalculadoraAntes().actionPerformed(pevent);
			}
		});
		jPbotones.getJbResto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent pevent) {
				// Both actions run, always in this order.
				dialogo.accionConsulta();
				dialogo.accionQuintoBoton();
			}
		});
		// Botones para el auxiliar de cambio de foco.
		setjBBoton1(jPbotones.getJbAceptar());
		setjBBoton2(jPbotones.getJbCancelar());

		AEATHerramientas.ponColorBkGround(getContentPane(), Constantes.getColorBK(), Constantes.getColorBkOscuro());
	}

	/**
	 * Cancelar o aspa: si el diálogo lo permite (accionCancelarValidando) se restauran los valores
	 * iniciales, antes de que visualizarDialogo devuelva el control, y se cierra.
	 */
	private void accionCancelarContenedor() {
		// When the dialog refuses, nothing is restored and the window stays open.
		if (dialogo.accionCancelarValidando()) {
			dialogo.accionCancelar();
			restaurarValoresIniciales();
			dispose();
		}
	}

	/**
	 * Ayuda del botón Ayuda y de la tecla F1.
	 */
	private void ponTopic(final String sHelpTopic) {
		setsHTMAyuda(sHelpTopic);
		// A null or empty topic falls back to the general "programa" topic.
		if (getsHTMAyuda() == null || "".equals(getsHTMAyuda())) {
			setsHTMAyuda(FrameApp.getMessages().getString("programa"));
		}
		FrameApp.getHb().enableHelpOnButton(jPbotones.getJbAyuda(), getsHTMAyuda(), FrameApp.getHs(),
				"javax.help.MainWindow", FrameApp.dameNombreAyuda());
		FrameApp.getHb().enableHelpKey(getRootPane(), getsHTMAyuda(), FrameApp.getHs(),
				"javax.help.MainWindow", FrameApp.dameNombreAyuda());
	}

	/**
	 * Une los campos del diálogo con el motor: documentos de entrada y listeners (si el diálogo
	 * no los ha puesto ya) y la lista de componentes que carga este contenedor.
	 */
	private void enlazarConMotor() {
		if (miMotor == null) {
			return;
		}
		// The whole tree is searched, and one field that already has the focus listener is enough
		// to skip adding listeners to every field.
		if (!tieneListenersMotor(panelDLG)) {
			AEATmotorCtrlDocument.annadirDocument(panelDLG);
			AEATmotorListener.annadirListeners(panelDLG);
		}
		mlcomp.contenedor(panelDLG);
	}

	/**
	 * @return si algún componente del contenedor tiene ya el listener de foco del motor
	 */
	private static boolean tieneListenersMotor(final Container contenedor) {
		for (Component c : contenedor.getComponents()) {
			for (FocusListener fl : c.getFocusListeners()) {
				if (fl == AEATmotorListener.getMfl()) {
					return true;
				}
			}
			if (c instanceof Container && tieneListenersMotor((Container) c)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Al mostrarse, carga los valores, ajusta el tamaño a la pantalla, centra la ventana y pone
	 * el foco inicial del diálogo.
	 */
	@Override
	public void setVisible(final boolean pVisible) {
		if (pVisible) {
			// Loaded before situar so pack measures the filled fields.
			cargar();
			situar();
			setInitialFocus();
		}
		super.setVisible(pVisible);
	}

	private void situar() {
		pack();
		Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
		// Screen 1920x1080 and a 700x1200 dialog give 700x1030 at (610, 25).
		int ancho = Math.min(getWidth(), pantalla.width - 50);
		int alto = Math.min(getHeight(), pantalla.height - 50);
		setSize(ancho, alto);
		setLocation((pantalla.width - ancho) / 2, (pantalla.height - alto) / 2);
	}

	/**
	 * Carga los campos desde el motor y después llama al cargar() del diálogo.
	 */
	@Override
	public boolean cargar() {
		boolean resultado = true;
		if (miMotor != null) {
			resultado = mlcomp.cargar();
		}
		if (dialogo instanceof AEATcontenedores) {
			// The dialog's cargar is called first, so it runs even if the fields failed; the
			// result is false if either fails.
			resultado = ((AEATcontenedores) dialogo).cargar() && resultado;
		}
		return resultado;
	}

	@Override
	public void setInitialFocus() {
		if (dialogo instanceof AEATcontenedores) {
			((AEATcontenedores) dialogo).setInitialFocus();
		}
	}

	@Override
	public boolean getError() {
		return mlcomp.getError() || (dialogo instanceof AEATcontenedores && ((AEATcontenedores) dialogo).getError());
	}

	@Override
	public boolean tieneContenido() {
		return mlcomp.tieneContenido()
				|| (dialogo instanceof AEATcontenedores && ((AEATcontenedores) dialogo).tieneContenido());
	}

	@Override
	public void pulsaTAB(final KeyEvent e) {
		dialogo.pulsaTAB(e);
	}

	@Override
	public void pulsaSHIFTTAB(final KeyEvent e) {
		dialogo.pulsaSHIFTTAB(e);
	}

	@Override
	public void pulsaCTRLTAB(final KeyEvent e) {
		dialogo.pulsaCTRLTAB(e);
	}

	/**
	 * @return el panel de contenido del diálogo mostrado
	 */
	public JPanel getPanelDLG() {
		return panelDLG;
	}

	/**
	 * @return si el diálogo se cerró con Aceptar (accionAceptar devolvió true)
	 */
	public boolean isAceptado() {
		return aceptado;
	}

	public static boolean getsePulsoAspaDeCerrar() {
		return sePulsoAspaDeCerrar;
	}

	public static void setsePulsoAspaDeCerrar(final boolean pSePulsoAspaDeCerrar) {
		sePulsoAspaDeCerrar = pSePulsoAspaDeCerrar;
	}
}
