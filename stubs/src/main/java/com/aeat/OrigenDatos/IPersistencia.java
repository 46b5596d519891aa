/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.OrigenDatos;

import com.aeat.Configuracion.IGestorConfiguracion;
import com.aeat.OrigenDatos.mem.OrigenDatosMem;

/** Carga de un documento sobre la estructura de registros en memoria. */
public interface IPersistencia
{
	boolean establece(OrigenDatosMem datos, IGestorConfiguracion contexto, Object documento);
}
