/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.Configuracion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.aeat.Utilidades.NodoArbol;

/**
 * Definicion del motor leida de un fichero de texto con columnas separadas por tabuladores.
 * Cada linea empieza por su clase ('#' es comentario):
 * <pre>
 * T  tabla  padre  minimoRegistros  clases
 * E  partida  tabla  tipo  valorInicial  estadoInicial  tamanio  decimales  negativo(S/N)  ruta  lanzaVentana
 * X  codigoError  tipo
 * R  partida  reglas separadas por espacios
 * </pre>
 * En T, la linea de la raiz (sin padre) nombra en "clases" las clases de reglas, validador y
 * persistencia, separadas por espacios. En las partidas de E y R, "{a,b}" y "{1..7}" se expanden
 * ("V6D01{U11..U17}" son siete partidas).
 */
public class GestorConfiguracion implements IGestorConfiguracion
{
	private final Map<String, RegEntrada> entradas = new LinkedHashMap<String, RegEntrada>();
	private final Map<String, RegTabla> tablas = new LinkedHashMap<String, RegTabla>();
	private final Map<String, Integer> minimos = new HashMap<String, Integer>();
	private final Map<String, String> tiposError = new HashMap<String, String>();
	private final Map<String, int[]> disparadores = new HashMap<String, int[]>();
	private String raiz;
	private String[] clases = new String[0];
	private Iterator<RegEntrada> recorrido;

	public static GestorConfiguracion lee(InputStream in) throws IOException
	{
		GestorConfiguracion g = new GestorConfiguracion();
		BufferedReader br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		String linea;
		while ((linea = br.readLine()) != null)
		{
			if (linea.trim().isEmpty() || linea.startsWith("#")) continue;
			String[] c = Arrays.copyOf(linea.split("\t", -1), 11);
			for (int i = 0; i < c.length; i++) if (c[i] == null) c[i] = "";
			if (c[0].equals("T"))
			{
				int nivel = c[2].isEmpty() ? 0 : g.tablas.get(c[2]).getNivel() + 1;
				g.tablas.put(c[1], new RegTabla(c[1], c[2], nivel));
				if (!c[3].isEmpty()) g.minimos.put(c[1], Integer.valueOf(c[3]));
				if (nivel == 0)
				{
					g.raiz = c[1];
					g.clases = c[4].trim().split(" +");
				}
			}
			else if (c[0].equals("E"))
			{
				for (String p : expande(c[1]))
					g.entradas.put(p, new RegEntrada(p, c[2], c[3], c[4], Integer.parseInt(c[5]), Integer.parseInt(c[6]),
							Integer.parseInt(c[7]), c[8].equals("S"), c[9], c[10]));
			}
			else if (c[0].equals("X"))
				g.tiposError.put(c[1], c[2]);
			else if (c[0].equals("R"))
			{
				String[] n = c[2].trim().split(" +");
				int[] reglas = new int[n.length];
				for (int i = 0; i < n.length; i++) reglas[i] = Integer.parseInt(n[i]);
				Arrays.sort(reglas);
				for (String p : expande(c[1])) g.disparadores.put(p, reglas);
			}
		}
		return g;
	}

	/** "A{1..3}B" da A1B, A2B, A3B; "{X,Y{1..2}}" da X, Y1 e Y2; los ceros a la izquierda se respetan. */
	static List<String> expande(String s)
	{
		List<String> l = new ArrayList<String>();
		int a = s.indexOf('{');
		if (a < 0)
		{
			l.add(s);
			return l;
		}
		List<String> opciones = new ArrayList<String>();
		int nivel = 0, inicio = a + 1, b = -1;
		for (int i = a; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '{') nivel++;
			else if (c == '}' && --nivel == 0) b = i;
			if ((c == ',' && nivel == 1) || b == i)
			{
				opciones.add(s.substring(inicio, i));
				inicio = i + 1;
			}
			if (b == i) break;
		}
		if (opciones.size() == 1 && opciones.get(0).matches("[0-9]+\\.\\.[0-9]+"))
		{
			String[] r = opciones.remove(0).split("\\.\\.");
			for (int i = Integer.parseInt(r[0]); i <= Integer.parseInt(r[1]); i++)
				opciones.add(String.format("%0" + r[0].length() + "d", i));
		}
		for (String o : opciones)
			l.addAll(expande(s.substring(0, a) + o + s.substring(b + 1)));
		return l;
	}

	public Object getPrimerElemento(String registro)
	{
		if (!"ENTRADAS".equalsIgnoreCase(registro)) return null;
		recorrido = entradas.values().iterator();
		return getSiguienteElemento();
	}

	public Object getSiguienteElemento()
	{
		return (recorrido != null && recorrido.hasNext()) ? recorrido.next() : null;
	}

	public RegEntrada getEntrada(String partida) { return (partida == null) ? null : entradas.get(partida.toUpperCase()); }
	public RegTabla getTabla(String idTabla) { return tablas.get(idTabla); }

	public String getRuta(String partida)
	{
		RegEntrada e = getEntrada(partida);
		return (e == null) ? "" : e.getRuta();
	}

	/** Id de la tabla raiz (nivel 0). */
	public String getRaiz() { return raiz; }

	/** Nombres de las clases de reglas, validador y persistencia, por este orden. */
	public String[] getClases() { return clases; }

	/** Registros que una tabla tiene siempre bajo cada registro padre (0 si no se indico). */
	public int getMinimoRegistros(String tabla)
	{
		Integer m = minimos.get(tabla);
		return (m == null) ? 0 : m.intValue();
	}

	/** Tablas hijas directas de una tabla. */
	public List<String> getTablasHijas(String tabla)
	{
		List<String> l = new ArrayList<String>();
		for (RegTabla t : tablas.values())
			if (tabla.equals(t.getPadre())) l.add(t.getIdTabla());
		return l;
	}

	/** Tipo del error en el catalogo, o "" si no esta. */
	public String getTipoError(String codigo)
	{
		String t = tiposError.get(codigo);
		return (t == null) ? "" : t;
	}

	/** Reglas que dispara la partida, en orden ascendente. */
	public int[] getReglas(String partida)
	{
		int[] r = disparadores.get(partida);
		return (r == null) ? new int[0] : r;
	}

	/** Arbol de ids de tabla desde la raiz. */
	public NodoArbol getArbol()
	{
		NodoArbol arbolRaiz = new NodoArbol(raiz, null);
		anadeHijos(arbolRaiz);
		return arbolRaiz;
	}

	private void anadeHijos(NodoArbol nodo)
	{
		for (String h : getTablasHijas(nodo.getNombreNodo()))
			anadeHijos(new NodoArbol(h, nodo));
	}
}
