/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.OrigenDatos.mem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.aeat.Configuracion.IGestorConfiguracion;
import com.aeat.Configuracion.RegEntrada;
import com.aeat.Puente.TablaMotorEntrada;

/**
 * Un registro de una tabla: sus partidas (valor y estado) y sus registros hijos, con una
 * posicion actual (1..n, 0 si no hay) por tabla hija.
 */
public class Tabla
{
	private final String idTabla;
	private final IGestorConfiguracion contexto;
	private final Map<String, TablaMotorEntrada> registro = new LinkedHashMap<String, TablaMotorEntrada>();
	private final List<Tabla> hijas = new ArrayList<Tabla>();
	private final Map<String, Integer> posiciones = new HashMap<String, Integer>();

	public Tabla(String idTabla, IGestorConfiguracion contexto)
	{
		this.idTabla = idTabla;
		this.contexto = contexto;
		RegEntrada e = (RegEntrada)contexto.getPrimerElemento("ENTRADAS");
		while (e != null)
		{
			if (idTabla.equals(e.getIdTabla()))
				registro.put(e.getIdPartida(), new TablaMotorEntrada(e.getValorInicial(), e.getEstadoInicial()));
			e = (RegEntrada)contexto.getSiguienteElemento();
		}
	}

	public String getTabla() { return idTabla; }
	public Map getRegistro() { return registro; }
	public List getTablasHijas() { return hijas; }

	/** Registros hijos de una tabla, en orden. */
	public List<Tabla> getHijas(String tabla)
	{
		List<Tabla> l = new ArrayList<Tabla>();
		for (Tabla t : hijas)
			if (t.idTabla.equals(tabla)) l.add(t);
		return l;
	}

	/** Anade un registro hijo al final y devuelve su posicion (1..n) dentro de su tabla. */
	public long addTablaHija(String tabla)
	{
		hijas.add(new Tabla(tabla, contexto));
		return getHijas(tabla).size();
	}

	/** Registro hijo idx (1..n) de la tabla, o null. */
	public Tabla getTablaHija(String tabla, long idx)
	{
		List<Tabla> l = getHijas(tabla);
		return (idx < 1 || idx > l.size()) ? null : l.get((int)idx - 1);
	}

	public void borrarTablaHija(Tabla hija) { hijas.remove(hija); }

	public int getPosicion(String tabla)
	{
		Integer p = posiciones.get(tabla);
		return (p == null) ? 0 : p.intValue();
	}

	public void setPosicion(String tabla, int pos) { posiciones.put(tabla, Integer.valueOf(pos)); }

	/** Copia de las posiciones por tabla hija. */
	public Map<String, Integer> getPosiciones() { return new HashMap<String, Integer>(posiciones); }

	public void setPosiciones(Map<String, Integer> p)
	{
		posiciones.clear();
		posiciones.putAll(p);
	}

	/** Vuelve todas las partidas a su valor y estado iniciales y quita los registros hijos. */
	public void limpia()
	{
		for (Map.Entry<String, TablaMotorEntrada> e : registro.entrySet())
		{
			RegEntrada r = contexto.getEntrada(e.getKey());
			e.getValue().setValor(r.getValorInicial());
			e.getValue().setEstado(r.getEstadoInicial());
		}
		hijas.clear();
		posiciones.clear();
	}

	/** Guarda el valor en su forma de texto; false si la partida no es de esta tabla o no se puede convertir. */
	public boolean establecerPartida(String partida, String valor)
	{
		TablaMotorEntrada t = registro.get(partida);
		if (t == null) return false;
		String v = normaliza(contexto.getEntrada(partida), valor);
		if (v == null) return false;
		t.setValor(v);
		return true;
	}

	/**
	 * Texto de un valor segun el tipo de la partida, o null si no se puede convertir. Entero:
	 * "12"; Doble y BIGDECIMAL: redondeado a sus decimales, "0.0", "12.5" (nunca notacion E);
	 * Logico: "true"/"false"; el resto, el texto tal cual. En los numeros "" vale 0.
	 */
	public static String normaliza(RegEntrada e, Object valor)
	{
		if (valor == null) return null;
		String tipo = e.getTipoDato().toUpperCase();
		if (tipo.equals("ENTERO") || tipo.equals("DOBLE") || tipo.equals("BIGDECIMAL"))
		{
			BigDecimal d = numero(valor);
			if (d == null) return null;
			if (tipo.equals("ENTERO")) return d.setScale(0, RoundingMode.HALF_UP).toPlainString();
			String s = d.setScale(e.getNumDecimales(), RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
			return s.contains(".") ? s : s + ".0";
		}
		if (tipo.equals("LOGICO"))
		{
			String s = valor.toString().trim();
			if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("S") || s.equalsIgnoreCase("X") || s.equals("1")) return "true";
			if (s.isEmpty() || s.equalsIgnoreCase("false") || s.equalsIgnoreCase("N") || s.equals("0")) return "false";
			return null;
		}
		return valor.toString();
	}

	private static BigDecimal numero(Object v)
	{
		try
		{
			if (v instanceof Double || v instanceof Float)
				return BigDecimal.valueOf(((Number)v).doubleValue());
			String s = v.toString().trim();
			return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
		}
		catch (NumberFormatException ex)
		{
			return null;
		}
	}

	public boolean establecerEstado(String partida, int estado)
	{
		TablaMotorEntrada t = registro.get(partida);
		if (t == null) return false;
		t.setEstado(estado);
		return true;
	}

	/** Copia profunda del registro y sus hijos (valores, estados y posiciones). */
	public Tabla copia()
	{
		Tabla c = new Tabla(idTabla, contexto, true);
		for (Map.Entry<String, TablaMotorEntrada> e : registro.entrySet())
			c.registro.put(e.getKey(), new TablaMotorEntrada(e.getValue().getValor(), Integer.parseInt(e.getValue().getEstado().toString())));
		for (Tabla h : hijas) c.hijas.add(h.copia());
		c.posiciones.putAll(posiciones);
		return c;
	}

	private Tabla(String idTabla, IGestorConfiguracion contexto, boolean vacia)
	{
		this.idTabla = idTabla;
		this.contexto = contexto;
	}
}
