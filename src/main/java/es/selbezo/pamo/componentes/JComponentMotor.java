/*
 * Links a Swing component to the rule engine by reading the engine's state for this field and
 * applying it as visibility and enabled state. Both directions apply the same mapping, and engine
 * errors are wrapped in AEATExcepcionCon.
 */
package es.selbezo.pamo.componentes;

import com.aeat.motorreglas.Motor.IMotor;

import java.awt.Component;

import javax.swing.JComponent;

public class JComponentMotor extends AEATComunesMotor {

	private JComponent mComponente = null;
	
	public JComponentMotor(JComponent pComponente){
		 mComponente = pComponente;
	}
	 
	public boolean aComponente (IMotor motor)  throws AEATExcepcionCon
	{
		try
		{	
			// ESTADO_NORMAL makes the component shown and enabled, ESTADO_SOLO_LECTURA shown but
			// disabled; any other value leaves it unchanged.
			int estado=motor.obtenerEstadoPartida(getCampo());
			if (estado==ESTADO_NORMAL)
				estado("nm");
			else	
				if (estado==ESTADO_SOLO_LECTURA)
				 	estado("sl");					
		}catch(Exception ex)
		{
			throw new AEATExcepcionCon(ex);	
		}
		// Always returns false after applying the state.
		return false;
	}
	
	/**
	 * Reads state from the engine in the same way as aComponente; nothing is written to the engine
	 * here.
	 */
	public void aMotor (IMotor motor) throws AEATExcepcionCon
	{
		try
		{	
			int estado=motor.obtenerEstadoPartida(getCampo());
			if (estado==ESTADO_NORMAL)
				estado("nm");
			else	
				if (estado==ESTADO_SOLO_LECTURA)
				 	estado("sl");	
		}catch(Exception ex)
		{
			throw new AEATExcepcionCon(ex);	
		}
	}
	
	public void estado(String pEstado){
	    estado(mComponente, pEstado);

	}
	public String estado(){

        return estado(mComponente);
	}

	public String nombre() {
		
		return mComponente.getName();
	}
	
	
    /**
     * Codes: "nv" hides, "sl" shows disabled, "nm" shows enabled; any other code leaves the
     * component as it is.
     */
    protected void estado (Component pComponente, String pEstado)
	{	
		if (pEstado.equals("nv"))
		{
	    	pComponente.setVisible(false);
		}
		else if (pEstado.equals("sl"))
		{
		    pComponente.setVisible(true);
		   	pComponente.setEnabled(false);
		}
		else if (pEstado.equals("nm"))
		{
			pComponente.setVisible(true);
		   	pComponente.setEnabled(true);
		}
	}

  
}
