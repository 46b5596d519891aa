package es.selbezo.pamo.me13.gui.dialogos;

import com.aeat.Configuracion.RegEntrada;
import com.aeat.Utilidades.FreezerMotor;
import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATBotones;
import es.selbezo.pamo.componentes.AEATCalc;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATmotorCtrlDocument;
import es.selbezo.pamo.componentes.AEATmotorListener;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JTituloPag;
import es.selbezo.pamo.componentes.Lanzable;
import es.selbezo.pamo.componentes.UltimoFoco;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.text.JTextComponent;

/**
 * Clase que implementa un gestor generico para el subSistema de DIALOGOS de
 * AEAT.
 * 
 */
public final class JDlgGestor
	extends
		JDialogo
	implements
		AEATcontenedores,
		Lanzable
{
	/***
	 * congelador del motor
	 */
	private FreezerMotor congelador = null;
	/***
	 * Motor de documento
	 */
	private IMotor miMotor = null;

	/**
	 * Respaldo para el congelador
	 */
	private Object docAuxiliar = null;

	/***
	 * SI SE PULSO ASPA DE CERRAR PANTALLA
	 */
	private boolean sePulsoAspaDeCerrar = false;

	/**
	 * SI SE PULSO ACEPTAR
	 */
	private boolean sePulsoAceptar = false;

	/**
	 * Titulo del dialogo
	 */
	private String sTitulo = "";

	/**
	 * modalidad
	 */
	private String modalidad = "";

	/***
	 * resultado de la calculadora
	 */
	private String res = null;

	static final long serialVersionUID = 0L;
	/***
	 * Compomente
	 */
	private AEATListaConMotor mlcomp = new AEATListaConMotor();
	private JPanel pcontent; // Panel principal.
	private AEATBotones jPbotones;
	private JScrollPane jScrollPane1 = new JScrollPane();
	private JPanel mPanel = null;
	private JTituloPag jPTituloPag;

	private JPanel jPBuscar;

	/**
	 * Constructor con un objeto panel parametro
	 * 
	 * @param pmPanel
	 */
	public JDlgGestor(final JPanel pmPanel)
	{

		super(FrameApp.getInstanciaApp().getJFrame(), true);
		this.setmPanel(pmPanel);
		AEATHerramientas.ponColorBkGround(
		getContentPane(),
		Constantes.getColorBK(),
		Constantes.getColorBkOscuro());
		setBackground(Constantes.getColorDlgBk());
		dameValoresIniciales();
		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(final WindowEvent pwe)
			{
				// Marks a close by the window's close button so the following deactivation
				// restores the engine even though Accept was not pressed.
				sePulsoAspaDeCerrar = true;
				sePulsoAceptar = false;
				super.windowClosing(pwe);
			}

			@Override
			public void windowDeactivated(final WindowEvent pwe)
			{
				if (sePulsoAspaDeCerrar)
				{
					sePulsoAspaDeCerrar = false;
					restaurarValoresIniciales();
				}
				super.windowDeactivated(pwe);
			}

			@Override
			public void windowClosed(final WindowEvent pwe)
			{
				// Cancel and the close button both end here; only Accept keeps the changes made in
				// the dialog.
				if (!sePulsoAceptar)
				{ // Se cierra cancelar o aspa
					// para restaruar los valores iniciales y restuar los listener
					restaurarValoresIniciales();
				}
				super.windowClosed(pwe);
			}
		});
	}

	/**
	 * Constructor sin panel
	 */
	public JDlgGestor()
	{
		super(FrameApp.getInstanciaApp().getJFrame(), true);
		getContentPane().setBackground(Constantes.getColorBK());
		dameValoresIniciales();
		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(final WindowEvent pwe)
			{
				sePulsoAspaDeCerrar = true;
				sePulsoAceptar = false;
				super.windowClosing(pwe);
			}

			@Override
			public void windowDeactivated(final WindowEvent pwe)
			{
				if (sePulsoAspaDeCerrar)
				{
					sePulsoAspaDeCerrar = false;
					restaurarValoresIniciales();
				}
				super.windowDeactivated(pwe);
			}

			@Override
			public void windowClosed(final WindowEvent pwe)
			{
				// The flag is reset after an Accept so a later close of the same dialog is not
				// taken as an Accept.
				if (sePulsoAceptar)
				{ // cerramos por defecto
					sePulsoAceptar = false;
				} else
				{ // Se cierra cancelar o aspa / restaruar valores iniciale
					// para restaruar los valores iniciales y restuar los listener
					restaurarValoresIniciales();
				}
				super.windowClosed(pwe);
			}
		});
	}

	/**
	 * construir
	 */
	public void construir()
	{
		// Buscar si hay panel
		int indexOf = getmPanel().getName().indexOf("@");
		sTitulo = (getmPanel().getName().substring(0, indexOf));

		try
		{
			if (getsSufijo() == null || getsSufijo().equals(""))
			{
			} else
			{
				sTitulo = FrameApp.getMessages().getString("JDlgGestor." +
					getsSufijo());
			}
		}
		catch (final Exception e)
		{
			AEATLogger.getLogger().fatal(e);
		}
		setTitle(sTitulo);
		initComponents();
		constructor();
		setResizable(false);
		// contenedor principal de la aplicacion

		this.jScrollPane1.setViewportView(getmPanel());

		final JScrollPane jScrollPane = this.jScrollPane1;
		// The panel placed in the viewport must implement AEATcontenedores; otherwise the cast
		// throws ClassCastException.
		final Component c = jScrollPane.getViewport().getComponent(0);
		((AEATcontenedores) c).cargar();

		pcontent = new JPanel();
		pcontent.setLayout(new BorderLayout());
		pcontent.add(jScrollPane1, BorderLayout.CENTER);
		GridBagConstraints c0 = new GridBagConstraints();
		c0.gridy = 0;
		c0.gridx = 0;
		// The scroll pane goes inside jPBuscar, so initComponents must have run first to create
		// that panel.
		jPBuscar.add(pcontent, c0);

		((AEATcontenedores) c).setInitialFocus();

		mlcomp.contenedor(this);

		// Document control and listeners are attached only after the content has been loaded and
		// laid out.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

	}

	public void dameValoresIniciales()
	{
		congelador = null;
		docAuxiliar = null;

		miMotor = FrameApp.getInstanciaApp().getMotorReglas();
		// Order matters: the document copy is taken before freezing, so restaurarValoresIniciales
		// can put back exactly the state the dialog opened with.
		docAuxiliar = miMotor.clona();
		congelador = new FreezerMotor(miMotor);
		congelador.freeze();

	}

	/****
	 * Restaura en el motor el documento guardado y lo descongela
	 */
	@Override
	public void restaurarValoresIniciales()
	{
		// Runs at most once per snapshot: both references are cleared afterwards, so later closing
		// events (deactivated, then closed) do nothing more.
		if (docAuxiliar != null && congelador != null)
		{
			miMotor.restauraDocumento(docAuxiliar);
			docAuxiliar = null;
			congelador.unfreeze();
			docAuxiliar = null;
			congelador = null;
		}
	}

	private void situar()
	{
		this.pack();

		// Adds a 10 pixel margin around the packed size before it is compared with the screen.
		int W = this.getSize().width + 10;
		int H = this.getSize().height + 10;

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// A dialog within 40 pixels of the screen edge is cut to the screen size minus 50, and the
		// content panel is set 50 wide by 100 high smaller than that. Example: on a 1024x768
		// screen with a 1100x800 packed size, the result is W=974 and H=718, with content 924x618.
		if (W > screenSize.width - 40 || H > screenSize.height - 40)
		{
			if (W > screenSize.width - 40)
			{
				W = screenSize.width - 50;
			}
			if (H > screenSize.height - 40)
			{
				H = screenSize.height - 50;
			}

			pcontent.setMinimumSize(new Dimension(W - 50, H - 100));
			pcontent.setPreferredSize(new Dimension(W - 50, H - 100));
		}

		this.setSize(new Dimension(W, H));
		// The dialog is centred horizontally and always placed at the top edge of the screen.
		this.setLocation((screenSize.width - W) / 2, 0);
	}

	public void accionCancelarGestor()
	{
		sePulsoAceptar = false;
		restaurarValoresIniciales();
		dispose();
	}

	public void accionAceptarGestor()
	{
		dispose();
	}

	public void ponTopic(final String s)
	{
		setsHTMAyuda(s);
		// A missing or empty help topic falls back to the general program topic. The check order
		// means a null topic is passed to equals first, which returns false, and is then caught by
		// the null test.
		if ("".equals(getsHTMAyuda()) || getsHTMAyuda() == null)
		{
			setsHTMAyuda(FrameApp.getMessages().getString("programa"));
		}
		FrameApp.getHb().enableHelpOnButton(jPbotones.getJbAyuda(),
		getsHTMAyuda(),
		FrameApp.getHs(),
		"javax.help.MainWindow",
		FrameApp.dameNombreAyuda());
	}

	private void initComponents()
	{
		jPBuscar = new JPanel();

		getContentPane().setLayout(new GridBagLayout());
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

		this.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 10));

		final GridBagConstraints cont = new GridBagConstraints();

		// SUBTITULO
		this.jPTituloPag = new JTituloPag(this.sTitulo, this.modalidad);
		this.jPTituloPag.setName("titulopag");
		cont.anchor = GridBagConstraints.WEST;
		cont.fill = GridBagConstraints.HORIZONTAL;
		cont.gridheight = 1;
		cont.gridwidth = GridBagConstraints.REMAINDER;
		cont.gridx = 0;
		cont.gridy = 0;
		cont.ipadx = 0;
		cont.ipady = 0;
		cont.weightx = 1.0;
		cont.weighty = 0.0;
		cont.insets.bottom = 5;
		cont.insets.left = 5;
		cont.insets.right = 5;
		cont.insets.top = 5;
		this.getContentPane().add(this.jPTituloPag, cont);

		/* Panel que contiene la LISTA DE BUSQUEDA */
		this.jPBuscar.setLayout(new GridBagLayout());
		this.jPBuscar.setBorder(new LineBorder(new java.awt.Color(0, 0, 0)));
		this.jPBuscar.setFocusable(false);
		this.jPBuscar.setRequestFocusEnabled(false);
		GridBagConstraints c1 = new GridBagConstraints();
		c1.gridx = 0;
		c1.gridy = 1;
		c1.gridwidth = 3;
		c1.insets = new Insets(0, 0, 0, 0);
		getContentPane().add(this.jPBuscar, c1);
		// fin de la construccion del panel de busqueda

		/** BOTONES */
		this.jPbotones = new AEATBotones(
		"botones",
		true,
		true,
		true,
		true,
		false,
		30);
		jPbotones.setBackground(Constantes.getColorBK());

		c1.fill = GridBagConstraints.HORIZONTAL;
		c1.gridheight = 1;
		c1.gridwidth = GridBagConstraints.REMAINDER;
		c1.gridx = 0;
		c1.gridy = 3;
		c1.insets.bottom = 0;
		c1.insets.left = 5;
		c1.insets.right = 0;
		c1.insets.top = 10;

		this.getContentPane().add(this.jPbotones, c1);

		this.jPbotones.getJbAceptar().setText(FrameApp.getMessages().getString("boton.aceptar"));
		// Acciones
		this.jPbotones.getJbAceptar()
			.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(final ActionEvent pevent)
				{
					// dispose runs before the flag is set, so on this path windowClosed sees the
					// state before the flag changes.
					accionAceptarGestor();
					sePulsoAceptar = true;
				}
			});
		this.jPbotones.getJbCancelar()
			.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(final ActionEvent pevent)
				{
					accionCancelarGestor();

				}
			});
		this.jPbotones.getJbCalculadora()
			.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(final ActionEvent pevent)
				{
					accionCalculadora();

				}
			});
		this.jPbotones.setBresto(false);
		this.jPbotones.getJbCancelar().setVisible(true);
		this.jPbotones.getJbCalculadora().setVisible(true);
		this.jPbotones.getJbAyuda().setVisible(true);
		this.jPbotones.getJbResto().setVisible(false);
		// guardo mis botones para el auxiliar de cambio de foco
		setjBBoton1(this.jPbotones.getJbAceptar());
		setjBBoton2(this.jPbotones.getJbCancelar());

	}

	@Override
	public final void setInitialFocus()
	{

	}

	public void iniciaScrollBars()
	{

	}

	/**
	 * @return boolean si hay algun error en alguno de los componentes.
	 */
	@Override
	public boolean getError()
	{
		return mlcomp.getError();
	}

	/**
	 * @return boolean si tiene contenido el registro o algun registro. En el caso de comppuesto sera true si alguno de los compponentes.
	 */
	@Override
	public boolean tieneContenido()
	{
		return mlcomp.tieneContenido();
	}

	/**
	 * Metodo que se ejecuta cuando se pulsa el boton aceptar.
	 * 
	 * @return boolean siempre true.
	 */
	@Override
	public boolean accionAceptar()
	{
		return true;
	}

	/**
	 * Metodo que se ejecuta cuando se pulsa el boton ayuda
	 */
	public void accionAyuda()
	{

	}

	/**
	 * Metodo que se ejecuta cuando se pulsa el boton calculadora.
	 */
	@Override
	public void accionCalculadora()
	{
		AEATCalc a = new AEATCalc(this);
		if (FrameApp.getListaDeclaraciones().getDeclaracionAbierta() == null)
		{
			a.getcopiar().setEnabled(false);
			a.setVisible(true);
		} else
		{
			final Component c = UltimoFoco.focoAntes();
			String nameC = "";
			if (c != null)
			{
				nameC = c.getName();
			}
			// Copying the result back is allowed only when the previously focused component is a
			// plain text field, text area or text pane. isAssignableFrom is tested on the
			// component's own class, so subclasses do not match.
			if (c == null
				|| (!(c.getClass().isAssignableFrom(JTextField.class))
				&& !(c.getClass().isAssignableFrom(JTextArea.class))
				&& !(c.getClass().isAssignableFrom(JTextPane.class))))
			{
				a.getcopiar().setEnabled(false);
			} else
			{
				// El tipo de dato en el ultimo paso a motor
				RegEntrada re = null;
				try
				{
					re = miMotor.obtenerCaracteristicasPartida(nameC);
				}
				catch (final NullPointerException npe)
				{

				}
				final String tipoDato = re == null ? "" : re.getTipoDato();

				// Only these data types of the engine entry accept a pasted result, and only when
				// the entry has no launch window of its own.
				if (tipoDato.equalsIgnoreCase("Entero")
					|| tipoDato.equalsIgnoreCase("Doble")
					|| tipoDato.equalsIgnoreCase("CadNum")
					|| tipoDato.equalsIgnoreCase("CadNum2")
					|| tipoDato.equalsIgnoreCase("Cadena"))
				{
					if (re.getLanzaVentana().equals(""))
					{
						a.getcopiar().setEnabled(true);
					} else
					{
						a.getcopiar().setEnabled(false);
					}
				} else
				{
					a.getcopiar().setEnabled(false);
				}
			}
			a.setVisible(true);
			res = a.resultado();
			// A null result means the calculator was closed without a value; then, or with no
			// previously focused component, focus goes back and nothing is written.
			if (res == null || c == null)
			{
				if (c != null)
				{
					c.requestFocus();
				}
				return;
			}

			// The engine uses a comma as the decimal separator, so the calculator's dot is
			// replaced before rounding.
			res = res.replace('.', ',');
			res = redondear(res);

			((JTextComponent) c).requestFocus();
			// The text is written when the field next gains focus, not at once. The one-shot
			// listener removes itself after use and clears res.
			c.addFocusListener(new FocusAdapter()
			{
				@Override
				public void focusGained(final FocusEvent fe)
				{
					final JTextComponent tc = (JTextComponent) fe.getSource();
					tc.setText(res);
					res = null;
					tc.removeFocusListener(this);
				}
			});
		}
	}

	/**
	 * Rounds to two decimals, half up, and keeps the comma separator. Example: "3,145" gives
	 * "3,15". Any text that cannot be parsed is logged and gives "0".
	 */
	private static String redondear(final String text)
	{
		try
		{
			final BigDecimal b = new BigDecimal(text.replace(',', '.'));
			return b.setScale(2, BigDecimal.ROUND_HALF_UP)
				.toString()
				.replace('.', ',');
		}
		catch (final Exception e)
		{
			AEATLogger.getLogger()
				.error(
					"Modulos" +
						Constantes.getEjercicioString() +
						".redondear -- " +
						text +
						"-- error " +
						e.getMessage());
			return "0";
		}

	}

	/**
	 * Metodo que se ejecuta cuando se pulsa el boton cancelar.
	 */
	@Override
	public void accionCancelar()
	{

	}

	/**
	 * Metodo de consulta; no hace nada en este gestor.
	 */
	@Override
	public void accionConsulta()
	{

	}

	/**
	 * Pasa el parametro al panel contenido si es lanzable
	 */
	@Override
	public void setParametro(final String s, final Object o)
	{
		// The call is passed on only when the hosted panel is Lanzable; otherwise it is ignored.
		final Component ccc = jScrollPane1.getViewport().getView();
		if (ccc instanceof Lanzable)
		{
			((Lanzable) ccc).setParametro(s, o);
		}
	}

	/**
	 * Obtiene devolucion
	 */
	@Override
	public String devolucion()
	{
		final Component ccc = jScrollPane1.getViewport().getView();
		if (ccc instanceof Lanzable)
		{
			return ((Lanzable) ccc).devolucion();
		} else
		{
			return null;
		}

	}

	public final String raiz()
	{
		return mlcomp.raiz();
	}

	/**
	 * setVisible
	 * 
	 * @param pvisible
	 */
	@Override
	public void setVisible(final boolean pvisible)
	{
		// The component tree is refreshed and the dialog is sized again each time it is shown, so
		// changes in look and feel or in content are picked up.
		SwingUtilities.updateComponentTreeUI(this);
		situar();
		((AEATcontenedores) jScrollPane1.getViewport().getComponent(0)).setInitialFocus();
		super.setVisible(pvisible);
	}

	/**
	 * Carga el/los componente/s
	 * 
	 * @return
	 */
	@Override
	public final boolean cargar()
	{
		return mlcomp.cargar();
	}

	/**
	 * @return the mPanel
	 */
	public JPanel getmPanel()
	{
		return mPanel;
	}

	/**
	 * @param pmPanel
	 *            the mPanel to set
	 */
	public void setmPanel(final JPanel pmPanel)
	{
		this.mPanel = pmPanel;

		// Cambiar la internacionalizacion
		final String s = mPanel.getClass().getName();
		// The simple class name is used as the key prefix to translate the panel's texts. Example:
		// "a.b.PanelX" gives "PanelX".
		final String snombre = s.substring(s.lastIndexOf('.') + 1);
		// The component index is reset to 0 before each translation.
		AEATHerramientas.setmIndComponente(0);
		AEATHerramientas.traducirDlg(pmPanel, snombre, FrameApp.getMessages());
		// Setting the panel builds the whole dialog; the panel-taking constructor does this
		// through this call.
		construir();

	}
}
