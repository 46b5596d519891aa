/*
 * Provides a base panel that pairs a text field with a button and a spacer label. The button opens
 * a dialog produced by the subclass's creaDlg, and the dialog's return value is written back into
 * the field and into the rules engine. Construction sets the mode flags, builds the widgets, binds
 * the component list to this panel, registers engine listeners and loads current values from the
 * engine, in that order. setName renames the inner field, rebinds listeners and installs a
 * Document chosen by the engine's data type for that name. Parameters stored with parametroDialogo
 * are pushed into each dialog before it is shown.
 */
package es.selbezo.pamo.componentes;

import com.aeat.Configuracion.RegEntrada;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.me13.gui.dialogos.JDlgGestor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public abstract class AEATLanzaVentana extends JPanel implements
		AEATcontenedores {
	static final long serialVersionUID = 0L;
	/**
	 * Connector list for the widgets in this panel; cargar, getError and tieneContenido delegate
	 * to it.
	 */
	protected AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Static, so it is shared by all instances; setName replaces it each time a field of type
	 * Logico is named.
	 */
	static AEATmotorCtrlDocument.AEATBooleanDocument dBoolean = new AEATmotorCtrlDocument.AEATBooleanDocument(1);

	protected JTextField texto;

	protected HashMap<String, Object> parametros = new HashMap<String, Object>();

	/**
	 * bVisible is true while this panel is showing a dialog and keeps a second one from opening.
	 */
	protected boolean oculta = false;
	protected boolean bVisible = false;
	protected boolean esDesglose = false;
	protected boolean esGestor = false;

	protected JButton boton;

	protected JLabel jl;

	public JTextField texto() {
		return texto;
	}

	public JButton boton() {
		return boton;
	}

	public AEATLanzaVentana() {

		init();
		mlComponentes.contenedor(this);

		AEATmotorListener.annadirListeners(this);
		cargar();
	}

	public AEATLanzaVentana(boolean oculta) {

		this.oculta = oculta;
		init();
		mlComponentes.contenedor(this);

		AEATmotorListener.annadirListeners(this);
		cargar();
	}

	public AEATLanzaVentana(boolean oculta, boolean esDesglose) {
		// Both flags are assigned before init because init reads them to choose the icon and the
		// show-on-focus behaviour.
		this.oculta = oculta;
		this.esDesglose = esDesglose;
		init();
		mlComponentes.contenedor(this);

		AEATmotorListener.annadirListeners(this);
		cargar();
	}

	public abstract JDialogo creaDlg();

	abstract void cuerpoFuncionkeyPressed(KeyEvent e);

	protected void init() {
		texto = new JTextField();
		texto.setColumns(8);
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0.5;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		add(texto, c);

		boton = new JButton();
		boton.setFocusable(false);

		if (esDesglose) {
			boton.setIcon(new ImageIcon(getClass().getResource(
					Constantes.getDirectorioImagenes() + "epi2.gif")));
			boton.setText("Desglose");
		} else {
			boton.setIcon(new ImageIcon(getClass().getResource(
					Constantes.getDirectorioImagenes() + "epi1.gif")));
		}
		// The button and the label are both added at column 1 with no weight, so extra width goes
		// to the text field.
		c.gridx = 1;
		c.weightx = 0;
		c.fill = GridBagConstraints.NONE;

		add(boton, c);
		jl = new JLabel();
		add(jl, c);
		redibujaLV();
		// Sizes are recomputed when the field's font changes, because the button tracks the
		// field's height.
		texto.addPropertyChangeListener("font", new PropertyChangeListener() {

			public void propertyChange(PropertyChangeEvent evt) {
				redibujaLV();
			}

		});

		// The button follows the field's enabled state.
		texto.addPropertyChangeListener("enabled", new PropertyChangeListener() {

			public void propertyChange(PropertyChangeEvent evt) {
				boton.setEnabled(texto.isEnabled());
			}

		});


		boton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				ejecutaDialogo();

			}

		});

		texto.addKeyListener(new KeyAdapter() {

			public void keyPressed(KeyEvent e) {

				cuerpoFuncionkeyPressed(e);

			}

			// Typed characters are consumed on every field except IAE, so only IAE accepts direct
			// typing; the others get their value from the dialog.
			public void keyTyped(KeyEvent e){
				 if(!e.getComponent().getName().equalsIgnoreCase("IAE")){
					 e.consume();
				 }
			}
		});
		
		 // In hidden mode the button is shown only while the field has focus.
		 if (oculta) {
		 boton.setVisible(false);
		 this.texto.addFocusListener(new FocusAdapter() {

		 public void focusGained(FocusEvent e) {
		 boton.setVisible(true);
		 }

		 public void focusLost(FocusEvent e) {
		 boton.setVisible(false);
		 }

		 });
		 }

	}

	private void redibujaLV() {
		// A fresh field with the same column count gives the preferred height, and the button and
		// label become that size square; for example, 20 px tall gives 20x20. In desglose mode the
		// button keeps its own preferred width.
		JTextField jtf = new JTextField(texto.getColumns());

		int altPref = jtf.getPreferredSize().height;
		int anchPref = altPref;
		if (esDesglose) {
			anchPref = boton.getPreferredSize().width;
		}
		boton.setPreferredSize(new Dimension(anchPref, altPref));
		jl.setPreferredSize(new Dimension(anchPref, altPref));
	}

	public Object parametroDialogo(String id, Object parametro) {

		// Returns the value previously stored under id, or null. The stored pairs are passed to
		// every dialog opened afterwards.
		return parametros.put(id, parametro);
	}

	Object[] mParametrosContructor;

	public void initDlg(Object[] parametro) {
		// The array is copied shallowly, so later changes to the caller's array do not alter the
		// constructor arguments creaDlg uses.
		mParametrosContructor = parametro.clone();
	}

	
	synchronized public void addFocusListener(FocusListener l) {
		// While texto is still null, only the panel receives the listener.
		if (texto != null) {
			texto.addFocusListener(l);
		}
		super.addFocusListener(l);
	}

	public boolean getOculta() {
		return oculta;
	}

	public void setOculta(boolean oculta) {
		this.oculta = oculta;
	}

	public void setToolTipText(String s) {
		texto.setToolTipText(s);
	}

	public String getToolTipText() {
		return texto.getToolTipText();
	}

	protected boolean ejecutaDialogo() {
		// Each call builds a new dialog; a null from creaDlg means nothing to launch and returns
		// false.
		JDialogo dlg = creaDlg();
		if (dlg == null) {
			return false;
		}


		// Every stored parameter is handed over through Lanzable, so the cast requires the dialog
		// to implement it.
		for (int i = 0; i< parametros.keySet().toArray().length;i++){
			Object key = parametros.keySet().toArray()[i];
				((Lanzable) dlg).setParametro((String) key,parametros.get(key));	
		}
		
		// If this panel is already showing a dialog, the new one is not shown and false is
		// returned.
		if (bVisible) {
			return false;
		}

		bVisible = true;
		// Gestor dialogs receive the HELPTOPIC client property directly; the others get it through
		// the shared display helper.
		if (esGestor) {
			((JDlgGestor) dlg).ponTopic((String) getClientProperty("HELPTOPIC"));
			dlg.setVisible(true);
		} else {
			AEATHerramientas.visualizarDialogo(dlg, (String) getClientProperty("HELPTOPIC"));
		}
		bVisible = false;




		// After the display call returns, the dialog's return value replaces the field text and is
		// reported to the engine under the field's name.
		texto.setText(((Lanzable) dlg).devolucion());

		texto.requestFocus();
		AEATGestorConMotor.dameMotorGeneral().partidaModificada(texto.getName(),((Lanzable) dlg).devolucion());

// A wrapping container dialog is disposed together with the dialog.
if (dlg.getParent() instanceof JDlgContenedorDlg){
((JDlgContenedorDlg) dlg.getParent()).dispose();
System.out
		.println("AEATLanzaVentana.ejecutaDialogo()");
}

			dlg.dispose();
			
			dlg = null;
			return true;
}

	public void setName(String name) {
		super.setName(name);
		texto.setName(name);
		AEATmotorListener.annadirListeners(this);

		try {
			// The Document is chosen by engine type. Doble gets a right-aligned numeric document
			// with the entry's size, decimals, negative flag, table and launch string. Logico gets
			// a boolean document of the entry's size. Any other type, or any failure in the
			// lookup, keeps the current document.
			RegEntrada letra = AEATGestorConMotor.dameMotorGeneral().obtenerCaracteristicasPartida(texto.getName());


			if(letra.getTipoDato().equalsIgnoreCase("Doble")){

				AEATmotorCtrlDocument.AEATDobleDocument longDocument = new AEATmotorCtrlDocument.AEATDobleDocument(letra.getTamannioCampo(), letra.getNumDecimales(), null);
				longDocument.setbAdmiteNegativo(letra.getAdmiteNegativo());
				longDocument.setNomTabla(letra.getIdTabla());
				longDocument.setNomControl(name);
				longDocument.setLanzaVentana(letra.getLanzaVentana());
				texto.setHorizontalAlignment(SwingConstants.RIGHT);


				texto.setDocument(longDocument);
			}
            else if (letra.getTipoDato().equalsIgnoreCase("Logico")) {
				dBoolean=new AEATmotorCtrlDocument.AEATBooleanDocument(letra.getTamannioCampo());
				dBoolean.setNomControl(this.getName());
				texto.setDocument(dBoolean);
			}
		}catch(Exception e){
			
		}
		
	}


	public boolean cargar() {
		return mlComponentes.cargar();
				}

	public void setColumns(int columns) {
		texto.setColumns(columns);
		redibujaLV();
	}
	public int getColumns() {
		return texto.getColumns();
	}	

	public void setInitialFocus() {

	}


	public void restaurarValoresIniciales() {
		// Restoring initial values reloads them from the engine.
		this.cargar();
	}

	public String raiz() {
		return mlComponentes.raiz();
	}

	public void requestFocus() {

		// Focus goes to the inner field and is skipped when that field is disabled.
		if (texto.isEnabled()) {
			texto.requestFocus();
		}
	}

	public boolean requestFocusInWindow() {
		if (texto.isEnabled()) {
			return texto.requestFocusInWindow();
		}
		return false;
	}


}
