/*
 * Gives query access to the Modulos database, which Derby reads from inside the
 * CloudScape/Modulos.zip archive under the application base directory. conectar loads the embedded
 * driver and stores one connection in mConection, which dameTabla and dameCampo then query.
 * estaConectada checks that connection and desconectar closes it. Each method logs its exception
 * and returns false or null instead of throwing.
 */
package es.selbezo.pamo.me13.datos;

import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATLogger;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class AccesoModulos
{

    /**
     * Null before conectar and after a failed conectar, so the query methods then fail inside
     * their try blocks and return null.
     */
    private Connection mConection;

    
    /**
     * Método para conectar con la base de datos de módulos.
     * @return True si se ha podido conectar y False en otro caso.
     */

    public boolean conectar()
    {
        try
        {
            // Reset before the attempt so that after a failure estaConectada returns false.
            mConection = null;

            // Cargar el driver
            Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
    
            String directorio = AEATHerramientas.obtenerDirectorioBase(getClass());
            // The text before ')' is the archive path and the text after it is the database name
            // inside the archive. For base directory /app this gives
            // jdbc:derby:jar:(/app/CloudScape/Modulos.zip)Modulos.
            String ruta = directorio + "/CloudScape/Modulos.zip)Modulos";
                                        
            mConection = DriverManager.getConnection("jdbc:derby:jar:(" + ruta );

            if (mConection == null)
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
            return false;
        }
    }

        
    public void desconectar()
    {
        try
        {
            mConection.close();
        }
        catch (Exception e)
        {
        	AEATLogger.getLogger().fatal(e);
        }
    }

    public boolean estaConectada()
    {
        // A null mConection throws on isClosed, and this is reported as not connected.
        try
        {
            // The result is true while the connection is open.
            if (mConection.isClosed())
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        catch (Exception e)
        {
        	AEATLogger.getLogger().fatal(e);
            return false;
        }
    }

    public ResultSet dameTabla(String tabla, String Where, String orden)
    {
        try
        {
            Statement stat = mConection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

            String cadena = "SELECT * FROM " + tabla;

            // An empty Where or orden omits its clause, so dameTabla("M", "", "C") runs SELECT *
            // FROM M ORDER BY C. Both strings are appended as written and must already be valid
            // SQL.
            if (!Where.equals(""))
            {
                cadena += " WHERE " ;
                cadena += Where;
            }
            
            if (!orden.equals(""))
            {
                cadena += " ORDER BY ";
                cadena += orden;
            }
                
            // The statement stays open with the returned ResultSet, which the caller reads forward
            // only.
            ResultSet resulSet = stat.executeQuery(cadena);
            return resulSet;
        }
        catch (Exception e)
        {
        	AEATLogger.getLogger().fatal(e);
            return null;
        }
    }

    public String dameCampo(String tabla, String comparar, String campocodigo, String campodescripcion)
    {
        ResultSet rs = null;
        Statement stat = null;
        try
        {
            stat = mConection.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

            String cadena = "SELECT * FROM " + tabla;
            cadena += " WHERE ";
            cadena += campocodigo;
            cadena += " = '";
            // Unlike AccesoDatLocal there is no empty-value shortcut here. String.valueOf turns a
            // null comparar into the literal 'null', and quotes are doubled, so x'y is compared as
            // 'x''y'.
            cadena += String.valueOf(comparar).replaceAll("'", "''");
            cadena += "'";

            rs = stat.executeQuery(cadena);

            // Moves to the first matching row. When nothing matches, getString throws and null is
            // returned.
            rs.next();

            return rs.getString(campodescripcion);

        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
            return null;
        }
        finally
        {
            try
            {
                // Both are closed here whichever way the try block exits, and a failure while
                // closing is only logged.
                if (stat != null)
                    stat.close();
                if (rs != null)
                    rs.close();
            }
            catch (SQLException sqle)
            {
                AEATLogger.getLogger().fatal(sqle);
            }
        }
    }

   
}
