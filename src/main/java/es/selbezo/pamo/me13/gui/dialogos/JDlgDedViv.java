/*
 * Shows a modal dialog where the user marks whether money went into buying or renovating their
 * main home using outside financing, with a note on the data the calculation depends on. One text
 * field, named from a suffix, is bound through m_lComponentes, which handles loading and content
 * checks. Accepting first runs Validaciones131.validaDedViv. Only when that passes does it clear
 * the shared close-box flag and recalculate through Calculos131.calcula4Modelos131. Cancelling
 * restores the starting values, and the window close box disposes of the dialog directly.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JDlgContenedorDlg;
import es.selbezo.pamo.componentes.Lanzable;
import es.selbezo.pamo.me13.motor.Calculos131;
import es.selbezo.pamo.me13.motor.Validaciones131;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.LineBorder;


public class JDlgDedViv extends JDialogo implements AEATcontenedores, Lanzable {
	static final long serialVersionUID = 0L;
	/**
	 * Component list that loads, reports errors for, and reports content of the bound field.
	 */
	private AEATlistaComponentes m_lComponentes = new AEATListaConMotor();
	
	private JTextPane jTextPane1;
	private JTextPane jTextPaneNota;
	/**
	 * Created with the name VDEDVIV, then renamed with getsSufijo() in initRestoComponentes.
	 */
	private JTextField jTFVDEDVIV;
	
	public JDlgDedViv() {
		super();
		
		initComponents();
		initRestoComponentes();
		constructor();
		
		// Modal, so showing the dialog blocks its caller until the dialog is closed.
		setModal(true);
		AEATHerramientas.initHelp(getContentPane());
		setName("@JDlgDedViv");
		
		// Sizing and centring run last, after every component is added, so pack() measures the
		// full layout.
		situar();
		
	}

	private void situar(){
		pack();
		// Example: a packed size of 700x200 becomes 750x250, and on a 1920x1080 screen it is
		// placed at (585, 415); the halving uses integer division.
		final int ancho = getWidth() + 50;
		final int alto = getHeight() + 50;
		setSize(ancho, alto);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((screenSize.width - ancho)/2, (screenSize.height - alto)/2);
	}
	
	private void initRestoComponentes(){
		// Must run after initComponents, which creates the field; it replaces the name VDEDVIV
		// with the suffixed one before constructor() runs.
		jTFVDEDVIV.setName("VDEDVI" + getsSufijo());
	}

	private void initComponents() {
		// The window close box hides and disposes of the dialog without validation or
		// recalculation.
		addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent e) {
				closeDialog();
			}
		});

		getContentPane().setLayout(new GridBagLayout());
		setTitle("Deducción vivienda");
		((JPanel)getContentPane()).putClientProperty("tamx","5");
		((JPanel)getContentPane()).putClientProperty("tamy","15");
		((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
		((JPanel)getContentPane()).putClientProperty("listalistener","true");
		((JPanel)getContentPane()).putClientProperty("indLabel","0");
		((JPanel)getContentPane()).putClientProperty("indText","15");
		
		jTextPane1 = new JTextPane();
		jTextPane1.setEditable(false);
		jTextPane1.setText("Marque X si en el trimestre ha destinado cantidades a la adquisición o rehabilitación de su vivienda habitual utilizando \n"
				+ "financiación ajena, por las que vaya a tener derecho a deducción por inversión en vivienda habitual");
		jTextPane1.setFocusable(false);
		jTextPane1.setOpaque(false);
		// The instruction text spans columns 0 to 2 of row 0, and the entry field sits in column 3
		// of the same row.
		GridBagConstraints restriccionTexto =  new GridBagConstraints();
		restriccionTexto.gridx = 0;
        restriccionTexto.gridy = 0;
        restriccionTexto.gridwidth = 3;
        restriccionTexto.anchor = GridBagConstraints.WEST;
        restriccionTexto.fill=GridBagConstraints.HORIZONTAL;
        restriccionTexto.insets = new Insets(0, 0, 0, 0);
        getContentPane().add(jTextPane1,restriccionTexto);
		
        GridBagConstraints restriccionCampo =  new GridBagConstraints();
        jTFVDEDVIV = new JTextField("");
        jTFVDEDVIV.setName("VDEDVIV");
        // Two columns wide, sized for a short mark rather than free text.
        jTFVDEDVIV.setColumns(2);
		jTFVDEDVIV.setToolTipText("Por la adquisición o rehabilitación de su vivienda habitual utilizando financiación ajena, por las que vaya a tener derecho a deducción por inversión en vivienda habitual");
		jTFVDEDVIV.getAccessibleContext().setAccessibleName("Por la adquisición o rehabilitación de su vivienda habitual utilizando financiación ajena, por las que vaya a tener derecho a deducción por inversión en vivienda habitual");
		jTFVDEDVIV.getAccessibleContext().setAccessibleDescription("Por la adquisición o rehabilitación de su vivienda habitual utilizando financiación ajena, por las que vaya a tener derecho a deducción por inversión en vivienda habitual");
        restriccionCampo.anchor = GridBagConstraints.CENTER;
        restriccionCampo.gridheight = 1;
        restriccionCampo.gridwidth = 1;
        restriccionCampo.gridx = 3;
        restriccionCampo.gridy = 0;
        restriccionCampo.ipadx = 0;
        restriccionCampo.ipady = 0;
        restriccionCampo.weightx = 0.0;
        restriccionCampo.weighty = 0.0;
        restriccionCampo.insets = new Insets(0, 0, 0, 0);
        getContentPane().add(jTFVDEDVIV,restriccionCampo);
        
        jTextPaneNota = new JTextPane();
		jTextPaneNota.setEditable(false);
		jTextPaneNota.setText("NOTA: Para que el programa calcule correctamente la deducción, en la pantalla “Datos previos para las actividades empresariales”\n"
				+ "se deben haber relacionado todas las actividades económicas que se hayan ejercido en el año, aunque se haya producido el cese\n"
				+ "en las mismas.\n\n"
				+ "También deben estar correctamente cumplimentados los modelo 131 de todos los trimestres anteriores de 2013 en los que haya ejercido \n"
				+ "actividades en estimación objetiva.");
		jTextPaneNota.setFocusable(false);
		jTextPaneNota.setOpaque(false);
		jTextPaneNota.setBorder(new LineBorder(Color.black));
		GridBagConstraints restriccionNota =  new GridBagConstraints();
        restriccionNota.gridx = 0;
        restriccionNota.gridy = 1;
        restriccionNota.gridwidth = 4;
        restriccionNota.anchor = GridBagConstraints.WEST;
        restriccionNota.fill = GridBagConstraints.HORIZONTAL;
        // A 50-pixel top inset separates the note from row 0, and 10 pixels on each side keep it
        // off the window edges.
        restriccionNota.insets = new Insets(50,10, 0, 10);
        getContentPane().add(jTextPaneNota,restriccionNota);
	}

	public boolean accionAceptar() {
		if (puedoSalir()) {
			// Clears the shared close-box flag on JDlgContenedorDlg before recalculating, and only
			// if it is set.
			if (JDlgContenedorDlg.getsePulsoAspaDeCerrar()) {
	            JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
	        }
	        // The recalculation runs only after validation succeeds; it then returns true.
	        Calculos131.calcula4Modelos131();
	        return true;
		}
		return false;
	}

	/**
	 * On failure, setInitialFocus is called (it is empty here) and false is returned, so
	 * accionAceptar skips the recalculation.
	 */
	public boolean puedoSalir() {
		boolean validaDedViv = Validaciones131.validaDedViv();
		if (!validaDedViv) {
			setInitialFocus();
		}
		return validaDedViv;
	}
	
	
	public void accionAyuda() {
	}

	public void accionCalculadora() {
	}

	/**
	 * Restores the starting values and always reports success.
	 */
	public boolean accionCancelarValidando() {
	  restaurarValoresIniciales();
	  return true;
	}

	/**
	 * Called only by the close-box listener; dispose releases the dialog's window resources after
	 * it is hidden.
	 */
	private void closeDialog() {
		setVisible(false);
		dispose();
	}

	public String raiz() {
		return m_lComponentes.raiz();
	}


	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}

	public boolean cargar() {
		return  m_lComponentes.cargar();
	}

	public String devolucion() {
		return null;
	}

	public void setInitialFocus() {
	}

	public boolean getError() {
		return m_lComponentes.getError();
	}
	
	public void setParametro(String param, Object valor) {
		
	}
	
}
