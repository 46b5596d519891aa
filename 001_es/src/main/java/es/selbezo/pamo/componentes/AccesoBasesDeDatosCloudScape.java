package es.selbezo.pamo.componentes;

import java.sql.ResultSet;

/**
 * Acceso a una base de datos local (Derby, antes Cloudscape) de solo lectura.
 */
public interface AccesoBasesDeDatosCloudScape {

	/**
	 * Conecta con la base de datos.
	 * @return true si se ha podido conectar
	 */
	boolean conectar();

	/**
	 * Cierra la conexión.
	 */
	void desconectar();

	/**
	 * @return estado de la conexión
	 */
	boolean estaConectada();

	/**
	 * SELECT * FROM tabla [WHERE where] [ORDER BY orden]; where y orden vacíos se omiten.
	 * @return filas leídas o null si hay error
	 */
	ResultSet dameTabla(String tabla, String where, String orden);

	/**
	 * Devuelve el campo campoDescripcion de la fila cuyo campoCodigo es igual a comparar.
	 * @return valor leído, "" si comparar está vacío, null si hay error
	 */
	String dameCampo(String tabla, String comparar, String campoCodigo, String campoDescripcion);
}
