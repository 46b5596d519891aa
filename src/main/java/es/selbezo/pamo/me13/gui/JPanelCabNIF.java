/*
 * Builds the header block of the form: taxpayer NIF, name, single account and a quarter combo,
 * with labels on row 0 and inputs on row 1 in four columns. Changing the quarter in the combo
 * finds the panel in focus, rewrites the quarter digit in its name and navigates the application
 * to the panel with the new name. Setup order matters: initialize sets the GridBagLayout before
 * anything is added, the combo items are added before its listener, and the panel registers with
 * the component list, listener and document helpers at the end of the constructor. Loading, error
 * and content queries delegate to mlComponentes.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATLVIva;
import es.selbezo.pamo.componentes.AEATLanzaVentana;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.AEATmotorCtrlDocument;
import es.selbezo.pamo.componentes.AEATmotorListener;
import es.selbezo.pamo.componentes.JPanelRenta;
import es.selbezo.pamo.me13.motor.FuncionesModulos;
import es.selbezo.pamo.me13.motor.Trimestres;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * La clase JPanelCabNIF define el panel correspondiente 
 * al bloque de cabecera (NIF y Nombre)
**/
public final class JPanelCabNIF extends JPanelRenta  
implements AEATcontenedores
{
	static final long serialVersionUID = 0;
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private JTextField jTFNIF;
	private AEATLanzaVentana jTFNombre;
	private AEATLanzaVentana jTFCuentaUnica;
	private JComboBox jCBTrimestres=new JComboBox();
	/**
	 * Single listener attached to the combo; setEscuchador swaps the field only and does not
	 * reattach any listener.
	 */
	ComboListener escuchador=new ComboListener();
	public boolean cancelado=false;

	private JLabel label1;
	private JLabel lbCuenta;
	private JLabel lbTrimestres;


	public JPanelCabNIF() {
		super();		 
		initialize();		        
		javax.swing.JLabel jLabel;		
		java.awt.GridBagConstraints gbc;   
		
		jLabel = new javax.swing.JLabel();		
		gbc = new java.awt.GridBagConstraints();
		gbc.gridy = 0;
		gbc.gridx = 0;
        gbc.insets.top = 5;
		add(jLabel, gbc);
		jLabel.setText("NIF");
	   
		// Same cell as the "NIF" label; the negative ipady shrinks the cell height so the line of
		// underscores draws as an underline near the text.
		jLabel = new javax.swing.JLabel();			
		gbc = new java.awt.GridBagConstraints();
		gbc.gridy = 0;
		gbc.gridx = 0;
		gbc.ipady = -20;
		gbc.insets = new java.awt.Insets(0,10,0,10);
		add(jLabel, gbc );
		jLabel.setText("____________");

		label1 = new javax.swing.JLabel();		
		gbc = new java.awt.GridBagConstraints();
		gbc.gridy = 0;
		gbc.gridx = 1;
		add(label1, gbc);
		label1.setText(FrameApp.getMessages().getString("dec.cabnifnombre"));

		jLabel = new javax.swing.JLabel();			
		gbc = new java.awt.GridBagConstraints();
		gbc.gridy = 0;
		gbc.gridx = 1;
		gbc.ipady = -20;
		add(jLabel, gbc );
		jLabel.setText("____________________________________________________________");
				    
	    jTFNIF = new JTextField();    
	    jTFNIF.setName("SPNIF");
        jTFNIF.setColumns(8);
		gbc = new java.awt.GridBagConstraints();
		gbc.insets = new java.awt.Insets(0,10,5,10);
		gbc.gridy = 1;
		gbc.gridx = 0;
		// HORIZONTAL fill lets the 8-column NIF field stretch to the width of its column.
		gbc.fill = gbc.HORIZONTAL;
		add(jTFNIF, gbc);

	    jTFNombre = new AEATLVIva(false);
	    jTFNombre.setName("SPNOM");
		gbc = new java.awt.GridBagConstraints();
		gbc.insets = new java.awt.Insets(0,0,5,0);
		gbc.gridy = 1;
		gbc.gridx = 1;
		gbc.fill = gbc.HORIZONTAL;
		add(jTFNombre, gbc);

		
        lbCuenta = new JLabel();
       
        lbCuenta.setText(FrameApp.getMessages().getString("dec.cabnifCuenta"));

        gbc = new java.awt.GridBagConstraints();
		gbc.gridy = 0;
		gbc.gridx = 2;
		gbc.insets.top = 5;
		add(lbCuenta, gbc);
		
	    jTFCuentaUnica = new AEATLVIva(false);
	    jTFCuentaUnica.setName("CCCUNICA");
	    jTFCuentaUnica.setColumns(20);
		gbc = new java.awt.GridBagConstraints();
		gbc.insets = new java.awt.Insets(0,10,5,10);
		gbc.gridy = 1;
		gbc.gridx = 2;
		gbc.fill = gbc.HORIZONTAL;
		add(jTFCuentaUnica, gbc);
        
        lbTrimestres=new JLabel();
        lbTrimestres.setText(FrameApp.getMessages().getString("dec.cabnifTrim"));
        
        gbc = new java.awt.GridBagConstraints();
		gbc.gridy = 0;
		gbc.gridx = 3;
		gbc.insets.top = 5;
		add(lbTrimestres, gbc);
		
        gbc = new java.awt.GridBagConstraints();
		gbc.insets = new java.awt.Insets(0,10,5,10);
		gbc.ipadx = 20;
		gbc.gridy = 1;
		gbc.gridx = 3;
		add(jCBTrimestres, gbc);
		jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.primerTrimestre"));
		jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.segundoTrimestre"));
		jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.tercerTrimestre"));
		jCBTrimestres.addItem(FrameApp.getMessages().getString("menu.cuartoTrimestre"));		
		// Attached after the four items are added: the first addItem selects an item and fires an
		// ItemEvent, which would otherwise trigger navigation during construction.
		jCBTrimestres.addItemListener(escuchador);
				
		try
		{
			// For this kind of NIF the name field's launcher is switched to another window; an
			// error here is logged and construction goes on.
			if(FuncionesModulos.esNIFComBienes())
				FuncionesModulos.cambiarVentanaPartida("SPNOM","JDlgRazonSocial#T");
		}
		catch(Exception Ex)
		{
			AEATLogger.getLogger().fatal(Ex);
		}
			
		annadirDocumento();
        try
		{
    		// Exceptions other than RuntimeException escaping establecerAyuda are caught here and
    		// logged at info level.
    		this.establecerAyuda();
		} catch (Exception e) {
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
		}
	}

    public
    void establecerAyuda() {
		try
		{    	   
				
			jTFNIF       .putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("datosidentificativos1"));
			jTFNombre    .putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("datosidentificativos1"));
			jTFCuentaUnica  .putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("datosidentificativos1"));
           
			// Same help topic key for all three fields; only RuntimeException is caught inside
			// this method.
			AEATHerramientas.initHelp(this);
			
		} catch (RuntimeException rte) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", rte);
		}
	}
	
	

	public JLabel getLbTrimestres() {
		return lbTrimestres;
	}

	public void setLbTrimestres(JLabel lbTrimestres) {
		this.lbTrimestres = lbTrimestres;
	}

	public void annadirDocumento() {
		// Registers the panel in the component list first, then adds listeners and document
		// controls.
		mlComponentes.contenedor(this);
		AEATmotorListener.annadirListeners(this);		 
		AEATmotorCtrlDocument.annadirDocument(this);
	}
	public ComboListener getEscuchador() {
		return escuchador;
	}
	public void setEscuchador(ComboListener escuchador) {
		this.escuchador = escuchador;
	}
	public void traducir()
	{
		// Reloads only label1 and lbTrimestres from the message bundle.
		this.label1.setText(FrameApp.getMessages().getString("dec.cabnifnombre"));   
		this.lbTrimestres.setText(FrameApp.getMessages().getString("dec.cabnifTrim"));
	}

	public void setjCBTrimestres(JComboBox jCBTrimestres) {
		// Only the field is replaced; the combo added in the constructor stays on screen with its
		// listener.
		this.jCBTrimestres = jCBTrimestres;
	}
    public JComboBox getjCBTrimestres() {
		return jCBTrimestres;
	}
    /**
     * Navega al panel en foco correspondiente al trimestre elegido en el combo
     */
    public void JCBTrimestreEvento()
    {
    	// Example: with panel name "Modulo(1T)@Clase" and third quarter chosen, nombreSinId is
    	// "Modulo(1T)", dropping 3 characters gives "Modulo(", and appending the quarter number
    	// and "T)" gives "Modulo(3T)". The name must contain '@' and at least 3 characters before
    	// it, or substring throws.
    	Trimestres trimestre=Trimestres.parseString((String)jCBTrimestres.getSelectedItem());
    	String nombre=FrameApp.getInstanciaApp().getPanelEnFoco().getName();
    	String nombreSinId=nombre.substring(0,nombre.indexOf('@'));
    	String nombreSinDigito=nombreSinId.substring(0,nombreSinId.length()-3);
    	String nombreNuevo=nombreSinDigito+trimestre.toNumero()+"T)";
    	FrameApp.getInstanciaApp().irA(nombreNuevo);
    }

/**
 * Clase que permite generar handlers de cambio de valor para el JComboBox
**/
public class ComboListener implements ItemListener{
    public void itemStateChanged(ItemEvent evento)
    {
    	// Swing sends an ItemEvent for both the deselected and the selected item, so this runs
    	// twice on each change.
    	JCBTrimestreEvento();
    }
}

public String raiz() {
	return mlComponentes.raiz();
}

public boolean cargar() {
	return mlComponentes.cargar();
}
   
public void setInitialFocus() {
}

public void restaurarValoresIniciales() {
	// Restoring means reloading every component from the rules engine through the component list.
	this.cargar();
}

public boolean getError() {
	return mlComponentes.getError();
}

public boolean tieneContenido() { 
	return mlComponentes.tieneContenido();
}

private void initialize() {
	this.setLayout(new java.awt.GridBagLayout());
	// Must run before the constructor adds components, since they are added with
	// GridBagConstraints.
	this.setBackground(Constantes.getColorBkOscuro()); 	    
    
	this.setName("CabNIF@JPanelCabNIF");	
	 
}

}
