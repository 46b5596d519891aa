/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.Utilidades;

import java.io.File;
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
		try
		{
			File f = new File(rutaJar);
			if (!f.isFile()) return null;
			URLClassLoader cl = new URLClassLoader(new URL[]{f.toURI().toURL()}, GeneradorDinamicoClases.class.getClassLoader());
			return cl.loadClass(nombreClase).getDeclaredConstructor().newInstance();
		}
		catch (Throwable t)
		{
			return null;
		}
	}
}
