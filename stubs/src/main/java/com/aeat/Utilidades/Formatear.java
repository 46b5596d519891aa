/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.Utilidades;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Formatear
{
	/** Redondeo HALF_UP a los decimales dados, como texto plano. */
	public static Object redondea(double valor, int decimales)
	{
		return BigDecimal.valueOf(valor).setScale(decimales, RoundingMode.HALF_UP).toPlainString();
	}
}
