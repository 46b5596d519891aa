package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATBotones;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JMensajesProperties;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Diálogo de la importación de declaraciones cuando ya existe una declaración con el nombre de
 * la que se importa. El usuario elige sustituirla, importarla con otro nombre, importarla con un
 * sufijo "--2", "--3"... (también las siguientes que se repitan, sin volver a preguntar) o no
 * importarla.
 * <p>
 * JDialogExpImp lo usa así: antiguo(nombre); si debosalir() lo muestra; salirShow() 0 no
 * importar, 1 importar; con sufijotodas() pone el sufijo; si no, con dameClave() distinto de null
 * la importa con ese nombre y con null sustituye la existente.
 */
public class JDyaexiste extends JDialogo
{
	static final long serialVersionUID = 0L;

	private static final int NO_IMPORTAR = 0;
	private static final int IMPORTAR = 1;

	/**
	 * State is kept between questions because closing only hides the dialog. sufijoTodas is set
	 * only in accionAceptar and never cleared, so once chosen it applies to every later repeated
	 * declaration handled by this instance.
	 */
	private int salida = NO_IMPORTAR;
	private String clave = null;
	private boolean sufijoTodas = false;

	private JLabel jLAviso;
	private JRadioButton jRBSustituir;
	private JRadioButton jRBRenombrar;
	private JTextField jTFNombre;
	private JRadioButton jRBSufijo;
	private JRadioButton jRBNoImportar;
	private AEATBotones jPbotones;

	public JDyaexiste()
	{
		super();
		initComponents();
		constructor();
		setTitle("Importación de declaraciones");
		pack();
		setResizable(false);
		setLocationRelativeTo(getOwner());
	}

	/**
	 * Prepara el diálogo para la declaración repetida.
	 * @param nombre nombre de la declaración que ya existe
	 */
	public void antiguo(String nombre)
	{
		jLAviso.setText("Ya existe una declaración con el nombre " + nombre + ".");
		jTFNombre.setText(nombre);
		jTFNombre.selectAll();
		// Renombrar starts selected with the name that already exists. Accepting it unchanged
		// shows DECLEX until the name is edited or another option is picked.
		jRBRenombrar.setSelected(true);
		// Con el sufijo para todas ya elegido no se vuelve a preguntar: se sigue importando
		if (!sufijoTodas)
		{
			salida = NO_IMPORTAR;
		}
		// Cleared so that a name typed for the previous repeated declaration is not reused.
		clave = null;
		// Packed again because the warning text changes length with the name.
		pack();
	}

	/**
	 * @return true si hay que mostrar el diálogo; false cuando el usuario ya eligió el sufijo
	 *         para todas
	 */
	public boolean debosalir()
	{
		return !sufijoTodas;
	}

	/**
	 * @return 0 no importar, 1 importar
	 */
	public int salirShow()
	{
		return salida;
	}

	/**
	 * @return true si se pone el sufijo a esta y a las siguientes repetidas
	 */
	public boolean sufijotodas()
	{
		return sufijoTodas;
	}

	/**
	 * @return nombre nuevo, o null para sustituir la declaración existente
	 */
	public String dameClave()
	{
		return clave;
	}

	public boolean accionAceptar()
	{
		if (jRBNoImportar.isSelected())
		{
			salida = NO_IMPORTAR;
		}
		else if (jRBSufijo.isSelected())
		{
			// clave stays null from antiguo; the caller adds the suffix itself when sufijotodas()
			// is true.
			sufijoTodas = true;
			salida = IMPORTAR;
		}
		else if (jRBSustituir.isSelected())
		{
			// A null clave tells the caller to replace the existing declaration.
			clave = null;
			salida = IMPORTAR;
		}
		else
		{
			String nombre = jTFNombre.getText().trim();
			if (nombre.equals(""))
			{
				new JMensajesProperties("Escriba el nombre de la declaración.", JMensajesProperties.AVISO).muestraMensaje();
				jTFNombre.requestFocus();
				return false;
			}
			if (FrameApp.getListaDeclaraciones().existeDeclaracion(nombre))
			{
				new JMensajesProperties("DECLEX").muestraMensaje();
				jTFNombre.requestFocus();
				return false;
			}
			clave = nombre;
			salida = IMPORTAR;
		}
		// Hidden rather than disposed, so the same instance keeps its answer for the caller to
		// read.
		setVisible(false);
		return true;
	}

	public void accionCancelar()
	{
		salida = NO_IMPORTAR;
		setVisible(false);
	}

	private void initComponents()
	{
		getContentPane().setLayout(new GridBagLayout());
		getContentPane().setBackground(Constantes.getColorDlgBk());
		setDefaultCloseOperation(HIDE_ON_CLOSE);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				// Closing the window counts as not importing, the same as Cancelar.
				salida = NO_IMPORTAR;
			}
		});

		jLAviso = new JLabel();
		jRBSustituir = new JRadioButton("Sustituirla por la declaración importada");
		jRBRenombrar = new JRadioButton("Importarla con el nombre:");
		jTFNombre = new JTextField();
		jRBSufijo = new JRadioButton("Importarla añadiendo al nombre --2, --3... (también las siguientes que ya existan)");
		jRBNoImportar = new JRadioButton("No importarla");

		ButtonGroup grupo = new ButtonGroup();
		JRadioButton[] opciones = { jRBSustituir, jRBRenombrar, jRBSufijo, jRBNoImportar };
		for (JRadioButton rb : opciones)
		{
			rb.setOpaque(false);
			grupo.add(rb);
		}
		jTFNombre.setColumns(30);
		jTFNombre.setDocument(new AEATCadNumDocument(Constantes.getLongitudMaximaNombreDeclaracion()));
		// Escribir un nombre elige la opción de importar con ese nombre
		jTFNombre.addFocusListener(new java.awt.event.FocusAdapter()
		{
			public void focusGained(java.awt.event.FocusEvent e)
			{
				// Any focus on the field, whether by click or Tab, switches the choice to
				// importing with that name.
				jRBRenombrar.setSelected(true);
			}
		});

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridwidth = 2;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(10, 10, 5, 10);
		gbc.gridy = 0;
		getContentPane().add(jLAviso, gbc);

		// gbc is reused, so each setting carries over to the following components until it is
		// changed.
		gbc.insets = new Insets(0, 10, 0, 10);
		gbc.gridy = 1;
		getContentPane().add(jRBSustituir, gbc);

		gbc.gridwidth = 1;
		gbc.gridy = 2;
		getContentPane().add(jRBRenombrar, gbc);
		gbc.gridx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		getContentPane().add(jTFNombre, gbc);

		gbc.gridx = 0;
		gbc.gridwidth = 2;
		// fill goes back to NONE so the remaining radio buttons keep their natural width.
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridy = 3;
		getContentPane().add(jRBSufijo, gbc);
		gbc.gridy = 4;
		getContentPane().add(jRBNoImportar, gbc);

		// BOTONES Aceptar y Cancelar
		jPbotones = new AEATBotones("botones", true, true, false, false, 10);
		jPbotones.setOpaque(false);
		jPbotones.getJbAceptar().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				accionAceptar();
			}
		});
		jPbotones.getJbCancelar().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				accionCancelar();
			}
		});
		gbc.gridy = 5;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(10, 10, 10, 10);
		getContentPane().add(jPbotones, gbc);

		getRootPane().setDefaultButton(jPbotones.getJbAceptar());
	}
}
