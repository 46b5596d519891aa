/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.Utilidades;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import com.aeat.Configuracion.GestorConfiguracion;
import com.aeat.Configuracion.IGestorConfiguracion;

/**
 * Utilidades del motor. Los mensajes no abren dialogos: van a los oyentes registrados
 * (metodos error/warn con un Object) o, si no hay ninguno, a la salida de error.
 */
public class FuncionesUtiles
{
	private static final List<Object> oyentes = new ArrayList<Object>();

	public static void muestraError(Exception e) { avisa("error", e.toString()); }
	public static void muestraError(String s) { avisa("error", s); }
	public static void muestraAviso(Exception e) { avisa("warn", e.toString()); }
	public static void muestraAviso(String s) { avisa("warn", s); }

	private static void avisa(String nivel, String mensaje)
	{
		synchronized (oyentes)
		{
			if (oyentes.isEmpty()) System.err.println(nivel + ": " + mensaje);
			for (Object o : oyentes)
			{
				try
				{
					Method m = o.getClass().getMethod(nivel, Object.class);
					m.invoke(o, mensaje);
				}
				catch (Exception ex)
				{
					System.err.println(nivel + ": " + mensaje);
				}
			}
		}
	}

	public static void removeEventosMensajes()
	{
		synchronized (oyentes) { oyentes.clear(); }
	}

	public static void addEventosMensajes(Object oyente)
	{
		synchronized (oyentes) { oyentes.add(oyente); }
	}

	/** Id de la tabla de nivel 0 de la definicion. */
	public static String dameNombreTablaRaiz(IGestorConfiguracion contexto)
	{
		return ((GestorConfiguracion)contexto).getRaiz();
	}

	/** Sin ofuscacion: el XML se devuelve tal cual. */
	public static String obfuscate(String xml, int nivel)
	{
		return xml;
	}

	public static InputStream string2inputstream(String s, Charset cs)
	{
		return new ByteArrayInputStream(s.getBytes(cs));
	}
}
