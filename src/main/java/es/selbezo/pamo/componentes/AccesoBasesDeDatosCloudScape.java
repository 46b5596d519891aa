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
	 * SELECT * FROM tabla [WHERE where] [ORDER BY orden]; where y orden vacíos se omiten.
	 * @return filas leídas o null si hay error
	 */
	ResultSet dameTabla(String tabla, String where, String orden);
}
