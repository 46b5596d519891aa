/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.motorreglas.Motor;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import com.aeat.Configuracion.GestorConfiguracion;
import com.aeat.OrigenDatos.Xml.Persistencia;
import com.aeat.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.aeat.Utilidades.ExceptionMotor;

public class FactoriaMotor
{
	/** Nombre del fichero de definicion dentro del jar del motor (en cualquier carpeta). */
	private static final String DEFINICION = "motor.def";

	/**
	 * Lee la definicion del jar del motor, crea por su nombre las clases de reglas, validador y
	 * persistencia que nombra y carga el documento.
	 */
	public static IMotor crearMotor(String rutaJar, org.w3c.dom.Document datos) throws Exception
	{
		GestorConfiguracion conf = null;
		try (JarFile jar = new JarFile(rutaJar))
		{
			for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements() && conf == null;)
			{
				JarEntry entrada = e.nextElement();
				if (entrada.getName().equals(DEFINICION) || entrada.getName().endsWith("/" + DEFINICION))
				{
					try (InputStream in = jar.getInputStream(entrada))
					{
						conf = GestorConfiguracion.lee(in);
					}
				}
			}
		}
		if (conf == null) throw new ExceptionMotor("No hay " + DEFINICION + " en " + rutaJar);
		String[] clases = conf.getClases();
		MotorReglas motor = new MotorReglas(conf, rutaJar);
		motor.inicia((IReglas)instancia(clases[0]), (IValidador)instancia(clases[1]), (Persistencia)instancia(clases[2]), datos);
		return motor;
	}

	private static Object instancia(String clase) throws Exception
	{
		return Class.forName(clase).getDeclaredConstructor().newInstance();
	}
}
