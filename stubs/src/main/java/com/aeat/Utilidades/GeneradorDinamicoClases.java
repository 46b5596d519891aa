/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.Utilidades;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;

public class GeneradorDinamicoClases
{
	/**
	 * Carga la clase del jar y devuelve una instancia nueva; null si el jar o la clase no estan
	 * o no se puede instanciar.
	 */
	public static Object loadClassFromJarFile(String rutaJar, String nombreClase)
	{
		URLClassLoader cl = null;
		try
		{
			File f = new File(rutaJar);
			if (!f.isFile()) return null;
			cl = new URLClassLoader(new URL[]{f.toURI().toURL()}, GeneradorDinamicoClases.class.getClassLoader());
			return cl.loadClass(nombreClase).getDeclaredConstructor().newInstance();
		}
		catch (Throwable t)
		{
			try
			{
				if (cl != null) cl.close();
			}
			catch (IOException e)
			{
			}
			return null;
		}
	}
}
