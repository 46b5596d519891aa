/*
 * Non-instantiable factory that hides the concrete engine: every call returns a new
 * MotorImpresionIText, or a new instance of its nested Parametros class.
 */
package es.selbezo.pamo.me13.motorImp;

import com.aeat.motorreglas.Motor.IMotor;

public final class JMotorImpresionFactory {
	
	private JMotorImpresionFactory() {
		
		super();
	}

	public static JMotorImpresion getMotorImpresionInstance(final String sModelo, final int iEjercicio, final IMotor moMed) throws JMotorImpresionException {
		
		return new MotorImpresionIText(sModelo, iEjercicio, moMed);
	}

	public static JMotorImpresion.Parametros getParametrosInstance() {
		
		return new MotorImpresionIText.Parametros();
	}
}
