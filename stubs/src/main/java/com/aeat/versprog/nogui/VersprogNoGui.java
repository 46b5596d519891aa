/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.versprog.nogui;

import java.awt.Frame;

/** Comprobacion de version sin conexion ni interfaz: la version siempre es la vigente. */
public class VersprogNoGui
{
	public VersprogNoGui(Frame owner, String ficheroProperties, String ejercicio, String version, String url, String[] extra)
	{
	}

	/** No contacta con nada: no hay version nueva. */
	public void siguiente()
	{
	}
}
