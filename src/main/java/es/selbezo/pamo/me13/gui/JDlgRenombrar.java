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

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Diálogo modal para cambiar el nombre de una declaración del índice. Acepta solo un nombre no
 * vacío que no tenga otra declaración; renombra con ListaDeclaraciones.renombrar y deja
 * seleccionada la declaración en la tabla del índice.
 */
public class JDlgRenombrar extends JDialogo
{
	static final long serialVersionUID = 0L;

	private String actual;
	private JTable tabla;
	private JLabel jLDecla;
	private JTextField jTFDecla;
	private AEATBotones jPbotones;

	/**
	 * @param actual nombre actual de la declaración
	 * @param tabla tabla del índice de declaraciones
	 */
	public JDlgRenombrar(String actual, JTable tabla)
	{
		// The true flag makes the dialog modal, so the caller's setVisible(true) returns only
		// after accionAceptar or accionCancelar has disposed it.
		super(FrameApp.getInstanciaApp().getJFrame(), true);
		this.actual = actual;
		this.tabla = tabla;
		// The components must exist before the field is filled and before pack measures the
		// layout.
		initComponents();
		constructor();
		setTitle(FrameApp.getMessages().getString("dec.renombrar"));
		jTFDecla.setText(actual);
		// The whole current name is selected, so typing replaces it.
		jTFDecla.selectAll();
		pack();
		setResizable(false);
		setLocationRelativeTo(getOwner());
	}

	/**
	 * Renombra la declaración si el nombre nuevo es válido.
	 * @return true si se cierra el diálogo
	 */
	public boolean accionAceptar()
	{
		// Surrounding blanks are dropped. A name made only of spaces counts as empty, and the
		// stored name never starts or ends with a blank.
		String nueva = jTFDecla.getText().trim();
		if (nueva.equals(""))
		{
			new JMensajesProperties("Escriba el nuevo nombre de la declaración.", JMensajesProperties.AVISO).muestraMensaje();
			jTFDecla.requestFocus();
			return false;
		}
		// Accepting the unchanged name closes without renaming. Running the existence check here
		// would find the declaration itself and refuse it.
		if (!nueva.equals(actual))
		{
			if (FrameApp.getListaDeclaraciones().existeDeclaracion(nueva))
			{
				new JMensajesProperties("DECLEX").muestraMensaje();
				jTFDecla.requestFocus();
				return false;
			}
			FrameApp.getListaDeclaraciones().renombrar(actual, nueva);
			seleccionar(nueva);
		}
		dispose();
		return true;
	}

	public void accionCancelar()
	{
		dispose();
	}

	/**
	 * Selecciona en la tabla del índice la fila de la declaración.
	 */
	private void seleccionar(String clave)
	{
		// The name is looked up in column 1 with exact equals. The first matching row is selected;
		// with no match the selection is left as it was.
		for (int fila = 0; fila < tabla.getRowCount(); fila++)
		{
			if (clave.equals(tabla.getValueAt(fila, 1)))
			{
				tabla.setRowSelectionInterval(fila, fila);
				tabla.scrollRectToVisible(tabla.getCellRect(fila, 1, true));
				return;
			}
		}
	}

	private void initComponents()
	{
		jLDecla = new JLabel();
		jTFDecla = new JTextField();

		getContentPane().setLayout(new GridBagLayout());
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		getContentPane().setBackground(Constantes.getColorDlgBk());

		//LABEL JLDecla
		jLDecla.setHorizontalAlignment(SwingConstants.LEFT);
		jLDecla.setText("Nuevo nombre de la declaración");
		jLDecla.setFocusable(false);
		jLDecla.setOpaque(false);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(10, 10, 0, 10);
		gbc.anchor = GridBagConstraints.WEST;
		this.getContentPane().add(jLDecla, gbc);

		// TEXTFIELD JTFDecla
		jTFDecla.setColumns(30);
		jTFDecla.setDocument(new AEATCadNumDocument(Constantes.getLongitudMaximaNombreDeclaracion()));
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 10, 10, 10);
		gbc.anchor = GridBagConstraints.WEST;
		this.getContentPane().add(jTFDecla, gbc);

		// BOTONES Aceptar y Cancelar
		jPbotones = new AEATBotones("botones", true, true, false, false, 10);
		jPbotones.setOpaque(false);
		// The returned flag is ignored, so when validation fails the dialog simply stays open.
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
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, 10, 10, 10);
		this.getContentPane().add(jPbotones, gbc);

		// Intro en el campo acepta el nombre
		getRootPane().setDefaultButton(jPbotones.getJbAceptar());
	}
}
