/*
 * Builds a dialog with two field panels whose text fields are named after rule-engine items, each
 * name ending in getsSufijo(). The constructors lay the panels out, set their labels and item
 * states from the engine values CB0 and SPNIF, store "1800" in V2DA03 when it reads as zero, and
 * then size and center the window. Accepting reruns CalculosModulos.calculaActividad("false").
 * Cancelling restores the initial values and raises m_bCancelando. Loading, error and content
 * queries are passed to the engine-backed component list.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.Lanzable;
import es.selbezo.pamo.me13.motor.CalculosModulos;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class JDlgVMOD02 extends JDialogo implements AEATcontenedores, Lanzable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Engine-backed component list that cargar, raiz, getError and tieneContenido all delegate to.
	 */
	private AEATlistaComponentes	m_lComponentes		= new AEATListaConMotor();
	public boolean					m_bCancelando		= false;
	public String	                m_sPartida			= "";
	public String					m_sTitulo;
	
	private JPanelVMODAsal			jPanelAsal;
	private JPanelVMODNoAsal        jPanelNoAsal;

	public JDlgVMOD02()
	{
		super();
		initComponents();
		this.initRestoComponentes();
		constructor();
		IMotor m_Motor = FrameApp.getInstanciaApp().getMotorReglas();
		// A null or empty V2DA03 leaves valor at 0, so it gets "1800". A stored "0" also gives
		// "1800", and "2000" is kept. Text that is not an integer, such as "12.5", makes parseInt
		// throw; the catch prints it and no default is written.
		try
		{
			double valor = 0;
			if(m_Motor.obtenerPartidaString("V2DA03" + this.getsSufijo()) != null &&
					!m_Motor.obtenerPartidaString("V2DA03" + this.getsSufijo()).equals(""))
				valor = Integer.parseInt(m_Motor.obtenerPartidaString("V2DA03" + this.getsSufijo()));
			if(valor == 0)
				m_Motor.establecerPartida("V2DA03" + this.getsSufijo(), "1800"); 
		}
		catch(Exception e)
		{e.printStackTrace();}
		situar();
		this.setInitialFocus();
	}
	
	public JDlgVMOD02(String m_sIdVentana, String m_sTitulo)
	{
		super();
		// Both fields are set before initComponents, because initRestoComponentes passes m_sTitulo
		// to setTitle. That replaces the title set in initComponents. The no-argument constructor
		// leaves m_sTitulo unset.
		this.m_sTitulo = m_sTitulo;
		this.m_sPartida = m_sIdVentana;
		initComponents();
		this.initRestoComponentes();
		constructor();
		IMotor m_Motor = FrameApp.getInstanciaApp().getMotorReglas();
		try
		{
			double valor = 0;
			if(m_Motor.obtenerPartidaString("V2DA03" + this.getsSufijo()) != null &&
					!m_Motor.obtenerPartidaString("V2DA03" + this.getsSufijo()).equals(""))
				valor = Integer.parseInt(m_Motor.obtenerPartidaString("V2DA03" + this.getsSufijo()));
			if(valor == 0)
				m_Motor.establecerPartida("V2DA03" + this.getsSufijo(), "1800"); 
		}
		catch(Exception e)
		{e.printStackTrace();}
		this.situar();
		this.setInitialFocus();
	}
	
	/**
	 * Runs after initComponents, which must already have installed the GridBagLayout these
	 * constraints rely on.
	 */
	private void initRestoComponentes()
	{
		jPanelAsal = new JPanelVMODAsal();
		jPanelNoAsal = new JPanelVMODNoAsal();
		Border m_bordeBase = BorderFactory.createLineBorder(Color.black);
		((TitledBorder) jPanelAsal.getBorder()).setBorder(m_bordeBase);
		((TitledBorder) jPanelNoAsal.getBorder()).setBorder(m_bordeBase);
		
		// The first panel goes in row 1 across the full width, with a 30-pixel gap below. The
		// second panel goes in row 2.
		GridBagConstraints m_bordesAsal = new GridBagConstraints();
		m_bordesAsal.gridx = 0;
		m_bordesAsal.gridy = 1;
		m_bordesAsal.gridheight = 1;
		m_bordesAsal.gridwidth = GridBagConstraints.REMAINDER;
		m_bordesAsal.insets.bottom = 30;
		m_bordesAsal.fill = GridBagConstraints.HORIZONTAL;
		getContentPane().add(jPanelAsal, m_bordesAsal);
		
		GridBagConstraints m_bordesActividades = new GridBagConstraints();
		m_bordesActividades.gridx = 0;
		m_bordesActividades.gridy = 2;
		m_bordesActividades.gridheight = 1;
		m_bordesActividades.gridwidth = GridBagConstraints.REMAINDER;
		m_bordesActividades.fill = GridBagConstraints.HORIZONTAL;
		getContentPane().add(jPanelNoAsal, m_bordesActividades);
		
		// Each field's name joins an engine item code to the suffix, so the same dialog can
		// address different item sets.
		jPanelAsal.getjTFV2DA01().setName("V2DA01" + this.getsSufijo());
		jPanelAsal.getjTFV2DA02().setName("V2DA02" + this.getsSufijo());
		jPanelAsal.getjTFV2DA03().setName("V2DA03" + this.getsSufijo());
		jPanelAsal.getjTFV2DA04().setName("V2DA04" + this.getsSufijo());
		
		jPanelNoAsal.getjTFV2DN01().setName("V2DN01" + this.getsSufijo());
		jPanelNoAsal.getjTFV2DN02().setName("V2DN02" + this.getsSufijo());
		jPanelNoAsal.getjTFV2DN03().setName("V2DN03" + this.getsSufijo());
		jPanelNoAsal.getjTFV2DIS().setName("V2DIS" + this.getsSufijo());
		
		this.setTitle(this.m_sTitulo);
		this.setbCambiarTitulo(false);
		
		IMotor m_Motor = FrameApp.getInstanciaApp().getMotorReglas();
		m_Motor.establecerEstado("V2DN02" + this.getsSufijo(), 255);
		m_Motor.establecerEstado("V2DN03" + this.getsSufijo(), 255);
		// CB0 must parse as a number; no exception is caught here.
		double casBien = Double.parseDouble(m_Motor.obtenerPartidaString("CB0"));
		boolean ideFisCom = CalculosModulos.comunidadBienes(m_Motor.obtenerPartidaString("SPNIF"));
		// This block and the else branch below can both run. For example, with casBien = 3 and
		// ideFisCom false, this block sets V2DIS to state 255 and writes the titular texts. The
		// else branch then sets state 254 and overwrites those texts.
		if(casBien == 0 || !ideFisCom)
		{
			m_Motor.establecerEstado("V2DIS" + this.getsSufijo(), 255);
			jPanelNoAsal.getjTPtextpane1().setText("Horas anuales: titular");
			jPanelNoAsal.getjTPtextpane11().setText("(*) Por el c\u00f3nyuge y los hijos menores de 18 a\u00f1os que tengan un grado de minusval\u00eda igual \n" + 
	                                                 "o superior al 33 por 100 se reflejar\u00e1 el 75 por 100 de las horas trabajadas por ellos.");
		}
		// Only when CB0 is zero and SPNIF fails comunidadBienes does textpane12 get hidden.
		if(casBien == 0 && !ideFisCom)
		{
			jPanelNoAsal.getjTPtextpane12().setVisible(false);
		}
		else
		{
			// The old V2DIS value is read before it is overwritten with "false". If it was "true",
			// activity is recalculated to reflect the cleared box.
			String hayCasillaDiscapacidadOculta = m_Motor.obtenerPartidaString("V2DIS" + this.getsSufijo());
			m_Motor.establecerEstado("V2DIS" + this.getsSufijo(), 254);
			m_Motor.establecerPartida("V2DIS" + this.getsSufijo(), "false"); 
			if(hayCasillaDiscapacidadOculta.equalsIgnoreCase("true"))
				CalculosModulos.calculaActividad("false");
			jPanelNoAsal.getjTPtextpane1().setText("Horas anuales: titular (*)");
			jPanelNoAsal.getjTPtextpane11().setText("(*) Por las personas que tengan un grado de minusval\u00eda igual o" + 
                    "\nsuperior al 33 por 100 se reflejar\u00e1 el 75 por 100 de las horas trabajadas por ellos.");
			String cad = jPanelNoAsal.getjTPtextpane2().getText();
			jPanelNoAsal.getjTPtextpane2().setText(cad + " (**)");
			cad = jPanelNoAsal.getjTPtextpane5().getText();
			jPanelNoAsal.getjTPtextpane5().setText(cad + " (**)");
		}
	}
	
	private void situar()
	{
		
		this.pack();
		// Adds 50 pixels to the packed size and centers the window. For example, a packed 600x400
		// dialog on a 1920x1080 screen becomes 650x450 at (635, 315).
		int width = this.getWidth() + 50;
		int height =this.getHeight() + 50;
		this.setSize(width, height);
		Dimension tamanyoMonitor = Toolkit.getDefaultToolkit().getScreenSize();
		int x = (tamanyoMonitor.width - width) / 2;
		int y = (tamanyoMonitor.height - height) /2;
		setLocation(x, y);

	}
	
	/**
	 * Size and position are recomputed on every show or hide, so changes since construction are
	 * picked up.
	 */
	public void setVisible(boolean b)
	{
		this.situar();
		super.setVisible(b);
	}
	
	public void initComponents()
	{
		setName("@JDlgVMOD02");
		setTitle("Vent. Modulos 02");
		
		((JPanel) getContentPane()).putClientProperty("tamx", "2");
		((JPanel) getContentPane()).putClientProperty("tamy", "14");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "14");
	
		getContentPane().setLayout(new GridBagLayout()); 
	}

	/**
	 * Returns the list's load result. The result of tieneContenido is discarded.
	 */
	public boolean cargar()
	{
		boolean boo=true;
		boo=this.m_lComponentes.cargar();
		this.tieneContenido();
		return boo;
	}

	public void setInitialFocus()
	{
	}
	
	public String raiz()
	{
		return this.m_lComponentes.raiz();
	}

	public boolean getError()
	{
		return m_lComponentes.getError();
	}
	
	public boolean tieneContenido()
	{
		return m_lComponentes.tieneContenido();
	}

	public String DameUnidades()
	{
		return FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("UNIDADES");
	}

	public boolean puedoSalir()
	{
		return true;
	}
	
	/**
	 * puedoSalir always returns true here, so accepting always recalculates activity and returns
	 * true.
	 */
	public boolean accionAceptar()
	{
		if(puedoSalir() == true)
		{
			CalculosModulos.calculaActividad("false");
			return true;
		}
		return false;
	}
	
	public void accionCalculadora(){
		
	}
	
	/**
	 * Values are restored first, and only then is the cancel flag raised.
	 */
	public void accionCancelar()
	{
		this.restaurarValoresIniciales();
		m_bCancelando = true;
	}
	
	public void accionConsulta()
	{}
	
	public String devolucion()
	{
		return null;		
	}
	
	public void setParametro(String nombreParametro, Object valorParametro)
	{}
}
