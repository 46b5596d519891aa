/*
 * Keeps saved declarations as rows of the DECLARACIONES table in an embedded Derby database in a
 * network directory, keyed by the text CLAVE, with the document in the DATOS clob and a
 * DESCRIPCION. Every static operation gets the shared connection from getConection, which opens it
 * on demand and creates the database and the table when they are absent. Each operation then calls
 * desconectarBD(false) in a finally block, so the connection is closed after each operation and
 * reopened by the next. shutdownBD stops the Derby database itself. Errors are logged and reported
 * as false, null or empty results rather than thrown.
 */
package es.selbezo.pamo.me13.datos;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.componentes.AEATConfiguracion;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATLogger;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * Esta clase dara acceso a los datos de red mediante la base de datos.
 */

class AccesoDeclaracion
{

	/**
	 * Once true it stays true while the class is loaded, so later reconnections skip the metadata
	 * lookup and the table creation.
	 */
	private static boolean existeTablaDeclaraciones = false;
	private static Connection conection;

	/**
	 * Resolved once and then kept: first from the configuration entry Directorio Red, or else from
	 * the base directory plus /CloudScape/Red.
	 */
	private static String rutaBBDD = "";

	private static Connection getConection()
	{
		try
		{
			// A new connection is opened only when none exists or the previous one was closed,
			// which desconectarBD does after each operation.
			if (conection == null || conection.isClosed())
			{
				Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();

				if (rutaBBDD.length() == 0)
					rutaBBDD = AEATConfiguracion.getInstancia().dameEntrada(
							"Directorio Red");

				if (rutaBBDD == null)
				{
					rutaBBDD = AEATHerramientas
							.obtenerDirectorioBase(AccesoDeclaracion.class);
					rutaBBDD += "/CloudScape/Red";
				}

				// create=true makes Derby create the database at that path if it does not exist
				// yet.
				String url = "jdbc:derby:" + rutaBBDD + ";create=true";
				
				AEATLogger.getLogger().info(
						"\n------------------------------------\n" + "RUTA DE LA BASE DE DATOS DE RED"
								+ "\n" + rutaBBDD + "\n--------------------------------------------\n");
				
				conection = DriverManager.getConnection(url); // creamos la base de datos

				String[] TP = new String[1];
				TP[0] = "TABLE";

				Statement statement = null;

				ResultSet rs = null;

				if (!existeTablaDeclaraciones)
				{
					try
					{
						// Obtenemos el MD
						DatabaseMetaData md = conection.getMetaData();
						// Lists only objects of type TABLE, whose names are then compared
						// case-insensitively with DECLARACIONES.
						rs = md.getTables(null, null, null, TP);

						while (rs.next() && (!existeTablaDeclaraciones)) // miramos a ver si la tabla DECLARACIONES ha sido creada
						{
							if (rs.getString("TABLE_NAME").equalsIgnoreCase(
									"DECLARACIONES"))
							{
								existeTablaDeclaraciones = true;
								break;
							}
						}

						if (!existeTablaDeclaraciones)
						{
							// Si no se ha creado creamos la tabla
							statement = conection.createStatement();
							// DATOS holds up to 1048576 characters, and CLAVE is NOT NULL but has
							// no unique constraint. executeUpdate returns 0 for this DDL
							// statement, which is taken as success.
							int i = statement
									.executeUpdate("CREATE TABLE DECLARACIONES "
											+ "(TIPODEC\tINTEGER," +
											"CLAVE VARCHAR(50) NOT NULL,"
											+ "DATOS CLOB(1048576),"
											+ "DESCRIPCION VARCHAR(512))");

							if (i == 0)
							{
								// TABLA OK
								existeTablaDeclaraciones = true;
								AEATLogger.getLogger().info(
										"SE HA CREADO LA BASE DE DATOS RED");
							}

						}
					}

					catch (SQLException e2)
					{
						// A failure checking or creating the table is only logged. The connection
						// is still returned and the flag stays false, so the next connection tries
						// again.
						AEATLogger.getLogger().fatal(e2);
					}
				}

			}

		}

		catch (Exception e)
		{

			// Any failure that reaches this point makes the method return null, so the callers'
			// createStatement calls then throw inside their own try blocks.
			if (e instanceof SQLException)
			{ // el tipo SQL tiene cadena
				// An SQLException chains further exceptions through getNextException, and the
				// cause of each link is logged.
				for (SQLException tmp = (SQLException) e; tmp != null; tmp = tmp
						.getNextException())
				{

					AEATLogger
							.getLogger()
							.fatal("\n---------------------------------CAUSA----------------------------------\n",
									tmp.getCause());
				}

			}
			else
			{ // Recorrer las causas
				AEATLogger.getLogger().fatal(e.toString());

				Throwable throwable = e.getCause();

				while (throwable != null)
				{
					AEATLogger
							.getLogger()
							.fatal("\n---------------------------------CAUSA----------------------------------\n");
					AEATLogger.getLogger().fatal("", throwable);
					throwable = throwable.getCause();
				}
			}

			return null;
		}

		return (conection);

	}

	static void desconectarBD(boolean shutdown)
	{
		// Does nothing when no connection was ever opened. Otherwise it closes the shared
		// connection and, if shutdown is true, also stops the database through shutdownBD.
		if (conection != null)
		{
			try
			{
				Connection con = getConection();
				if (con != null)
					con.close();
			}
			catch (SQLException sqle)
			{
				SQLException e = sqle;
				do
				{
					AEATLogger.getLogger().fatal(e.getCause());
					e = e.getNextException();

				}
				while (e != null);

			}
			if (shutdown)
			{
				shutdownBD();

			}
		}
	}

	static void shutdownBD()
	{
		try
		{
			Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance(); // encontramos la clase
		}

		catch (Exception e)
		{
			AEATLogger.getLogger().fatal(e);
			return;
		}

		// Resolves the path the same way as getConection, so the shutdown URL names the same
		// database even when shutdownBD runs first.
		if (rutaBBDD.length() == 0)
			rutaBBDD = AEATConfiguracion.getInstancia().dameEntrada(
					"Directorio Red");

		if (rutaBBDD == null)
		{
			rutaBBDD = AEATHerramientas
					.obtenerDirectorioBase(AccesoDeclaracion.class);
			rutaBBDD += "/CloudScape/Red";
		}

		// Derby reports a successful shutdown by throwing an SQLException, so the call below is
		// expected to fail.
		String url = "jdbc:derby:" + rutaBBDD + ";shutdown=true";


		try
		{

			conection = DriverManager.getConnection(url);
		}
		catch (SQLException sqle)

		{
			// A message that mentions shutdown marks the expected outcome and is logged as
			// information. Any other exception is logged with its chained causes.
			if (sqle.getMessage().contains("shutdown"))
			{
				AEATLogger.getLogger().debug(sqle.getMessage());
				AEATLogger.getLogger().info(
						"\n------------------------------------\n" + "BASE DE DATOS CERRADA"
								+ "\n" + rutaBBDD + "\n--------------------------------------------\n");
			}
			else
			{
				SQLException e = sqle;
				do
				{
					AEATLogger.getLogger().fatal(e.getCause());
					e = e.getNextException();

				}
				while (e != null);
			}
		}

	}

	/**
	 * Devuelve la lista de declaraciones guardadas, ordenadas por clave
	 */

	static ArrayList<Declaracion> dameListaDeclaraciones()
	{
		String declaraciones = "DECLARACIONES";
		ArrayList<Declaracion> lista = new ArrayList<Declaracion>();
		try
		{

			Statement st = null;
			ResultSet rs = null;

			String cadena = "SELECT * FROM " + declaraciones;

			cadena += " ORDER BY " + "CLAVE";

			st = getConection().createStatement();

			rs = st.executeQuery(cadena);

			int i = 0;
			// The limit from Constantes caps the list, so with a limit of 3 and 5 saved rows only
			// the first 3 in CLAVE order are returned. Only key and description are read, and the
			// document stays in the database.
			while (rs.next()
					&& i < Constantes.getNumeroMaximoDeclaraciones())
			{
				String clave = rs.getString("CLAVE");
				Declaracion declaracion = new Declaracion(clave);
				declaracion.setDescripcion(rs
						.getString("DESCRIPCION"));
				declaracion
						.setEstadoGuarda(Declaracion.EstadoGuarda.guardada);
				i++;
				lista.add(declaracion);
			}
		}
		catch (Exception e)
		{
			// After a failure the declarations read so far are still returned, possibly none.
			AEATLogger.getLogger().fatal(e);
		}
		finally
		{
			AccesoDeclaracion.desconectarBD(false);
		}
		return lista;
	}

	static String getDocumento(Declaracion declaracion)
	{
		return getCampo(declaracion, "DATOS");
	}

	static String getDescripcion(Declaracion declaracion)
	{
		return getCampo(declaracion, "DESCRIPCION");
	}

	/**
	 * campo is inserted into the SQL as a column name, as DATOS or DESCRIPCION from the two
	 * callers above.
	 */
	static String getCampo(Declaracion declaracion, String campo)
	{
		try
		{
			Statement st = null;
			ResultSet rs = null;

			st = getConection().createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);

			String cadena = "SELECT " + campo + " FROM "
					+ "DECLARACIONES";
			cadena += " WHERE " + "CLAVE" + "='"
					+ declaracion.getClave().replaceAll("'", "''") + "'";
			rs = st.executeQuery(cadena);

			// Returns the value from the first matching row, null when no row has that key, and an
			// empty string after a logged failure.
			if (rs.first())
			{
				String resultado = rs.getString(campo);
				return resultado;
			}
			else
				// No hay elementos en el rs o no hay elemento anterior
				return null;
		}
		catch (Exception e)
		{
			AEATLogger.getLogger().fatal(e);
		}
		finally
		{
			AccesoDeclaracion.desconectarBD(false);
		}
		return "";
	}

	static boolean nuevaDeclaracion(Declaracion declaracion)
	{

		try
		{
			Statement st = null;
			st = getConection().createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);

			// Only CLAVE and TIPODEC are written, with TIPODEC always 131, so DATOS and
			// DESCRIPCION stay null until they are updated. For key a'b the statement is INSERT
			// INTO DECLARACIONES (CLAVE, TIPODEC) VALUES ('a''b', 131 ).
			String cadena = "INSERT INTO "
					+ "DECLARACIONES" + " (" + "CLAVE" + ", "+"TIPODEC"+") VALUES ('"
					+ declaracion.getClave().replaceAll("'", "''");
			cadena += "'" + ", ";
			cadena += "131";
			cadena += " )";

			st.execute(cadena);
			return true;
		}
		catch (Exception e)
		{
			AEATLogger.getLogger().fatal(e);

			return false;
		}
		finally
		{
			AccesoDeclaracion.desconectarBD(false);

		}
	}

	static boolean actualizarDeclaracion(String claveAntigua, String documento,
			String descripcion)
	{
		try
		{
			// A null documento throws here, so the method logs the error and returns false without
			// touching the row.
			StringReader streamer = new StringReader(documento);
			if (descripcion == null)
				descripcion = "";

			PreparedStatement ps = getConection().prepareStatement(
					"UPDATE " + "DECLARACIONES" + " SET " + "DATOS"
							+ " =?, " + "DESCRIPCION" + " = ?, " + "CLAVE" + "=? Where " + "CLAVE"
							+ " =? ");

			// The document is passed to the DATOS clob as a character stream of its full length,
			// so it needs no quote handling.
			ps.setCharacterStream(1, streamer, documento.length());
			ps.setString(2, descripcion);
			// Parameters 3 and 4 both carry claveAntigua, so the key is set to its own value and
			// stays the same. True is returned even when no row has that key.
			ps.setString(3, claveAntigua);
			ps.setString(4, claveAntigua);

			ps.execute();
			
			return true;
		}
		catch (Exception he)
		{

			AEATLogger.getLogger().fatal(he.toString());
			he.printStackTrace();

			return false;
		}
		finally
		{
			AccesoDeclaracion.desconectarBD(false);

		}
	}

	static boolean eliminaDeclaracion(String clave)
	{
		try
		{
			Statement st = null;
			st = getConection().createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);

			// Removes every row with that key, and reports true even when none matched.
			String cadena = "DELETE FROM " + "DECLARACIONES"
					+ " WHERE " + "CLAVE" + " = '"
					+ clave.replaceAll("'", "''");
			cadena += "'";

			st.execute(cadena);
			return true;
		}
		catch (Exception e)
		{
			AEATLogger.getLogger().fatal(e);

			return false;
		}
		finally
		{
			AccesoDeclaracion.desconectarBD(false);
		}
	}

	static boolean actualizarDescripcion(String clave, String descripcion)
	{
		try
		{
			Statement st = null;

			st = getConection().createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);

			String cadena = "UPDATE " + "DECLARACIONES SET "
					+ "DESCRIPCION" + " = '" + String.valueOf(descripcion).replaceAll("'", "''");
			cadena += "' " + "WHERE " + "CLAVE" + " = '"
					+ clave.replaceAll("'", "''");
			cadena += "'";

			st.execute(cadena);
			return true;
		}
		catch (Exception e)
		{
			AEATLogger.getLogger().fatal(e);

			return false;
		}
		finally
		{
			AccesoDeclaracion.desconectarBD(false);
		}
	}

	/**
	 * Private, since every member is static.
	 */
	private AccesoDeclaracion()
	{
	}

	public static boolean renombrarDeclaracion(String claveAnterior,
			String claveNueva)
	{
		try
		{
			Statement st = null;

			st = getConection().createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);

			// Every row with claveAnterior gets claveNueva. A null key throws, and the method then
			// returns false.
			String cadena = "UPDATE " + "DECLARACIONES SET "
					+ "CLAVE" + " = '" + claveNueva.replaceAll("'",
					"''");
			cadena += "' " + "WHERE " + "CLAVE" + " = '"
					+ claveAnterior.replaceAll("'", "''");
			cadena += "'";

			st.execute(cadena);
			return true;
		}
		catch (Exception e)
		{
			AEATLogger.getLogger().fatal(e);

			return false;
		}
		finally
		{
			AccesoDeclaracion.desconectarBD(false);
		}
	}

	public static void duplicaDeclaracion(String claveO, String claveD)
	{
		// Runs three separate operations, each opening and closing the connection. It first
		// inserts the bare row for claveD, then reads the DATOS and DESCRIPCION of claveO and
		// writes them into that row. Results are ignored, so if claveO has no row its document is
		// null, actualizarDeclaracion fails, and claveD keeps null fields.
		AccesoDeclaracion.nuevaDeclaracion(new Declaracion(claveD));

		AccesoDeclaracion.actualizarDeclaracion(claveD, 
				AccesoDeclaracion.getDocumento(new Declaracion(claveO)), 
				AccesoDeclaracion.getDescripcion(new Declaracion(claveO)));

	}

}
