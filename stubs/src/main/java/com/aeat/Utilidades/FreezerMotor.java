/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.Utilidades;

import com.aeat.motorreglas.Motor.IMotor;

/** Congela las posiciones y punteros del motor y las devuelve al descongelar. */
public class FreezerMotor
{
	private final IMotor motor;
	private boolean congelado = false;

	public FreezerMotor(IMotor motor)
	{
		this.motor = motor;
	}

	public void freeze()
	{
		motor.saveMotorStatus();
		congelado = true;
	}

	public void unfreeze()
	{
		if (congelado) motor.loadMotorStatus();
		congelado = false;
	}
}
