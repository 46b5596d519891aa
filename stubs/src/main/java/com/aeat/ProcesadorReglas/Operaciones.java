/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.ProcesadorReglas;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Operaciones
{
	/**
	 * Compara a con b: "=" igual, "!" distinto, "G" mayor, "L" menor, "M" menor o igual, "H" mayor
	 * o igual. Si los dos son numeros se comparan redondeados a n decimales; si no, como texto.
	 */
	public static Object evaluarOperacion(Object a, Object b, String op, int n)
	{
		int c;
		BigDecimal x = numero(a), y = numero(b);
		if (x != null && y != null)
			c = x.setScale(n, RoundingMode.HALF_UP).compareTo(y.setScale(n, RoundingMode.HALF_UP));
		else
			c = String.valueOf(a).compareTo(String.valueOf(b));
		switch (op)
		{
			case "=": return Boolean.valueOf(c == 0);
			case "!": return Boolean.valueOf(c != 0);
			case "G": return Boolean.valueOf(c > 0);
			case "L": return Boolean.valueOf(c < 0);
			case "M": return Boolean.valueOf(c <= 0);
			case "H": return Boolean.valueOf(c >= 0);
			default: throw new IllegalArgumentException("Operador desconocido: " + op);
		}
	}

	private static BigDecimal numero(Object o)
	{
		if (o == null) return null;
		try
		{
			return new BigDecimal(o.toString().trim());
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}
}
