/*
 * Opens a Derby embedded connection to the Local database packed inside CloudScape/Local.zip under
 * the application base directory, and runs SELECT queries on it. conectar must succeed before
 * dameTabla or dameCampo, which share the single connection kept in mConection. desconectar closes
 * it, and estaConectada reports whether it is still open. Failures are logged and returned as
 * false or null instead of being thrown.
 */
package es.selbezo.pamo.me13.datos;

import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AccesoBasesDeDatosCloudScape;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class AccesoDatLocal implements AccesoBasesDeDatosCloudScape
{

    /**
     * Set only by conectar, and null until then, so any other method called first fails inside its
     * try block and returns its failure value.
     */
    private Connection mConection;

    
    /**
     * Método para conectar con la base de datos local.
     * @return True si se ha podido conectar y False en otro caso.
     */

    public boolean conectar()
    {
        try
        {
            // Cleared first so that, if loading the driver or connecting throws, estaConectada
            // afterwards reports false.
            mConection = null;


            // Cargar el driver
            Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
    
            String directorio = AEATHerramientas.obtenerDirectorioBase(getClass());
            // With base directory /app the URL becomes
            // jdbc:derby:jar:(/app/CloudScape/Local.zip)Local, which is Derby's form for the
            // database Local stored inside that archive.
            String ruta = directorio + "/CloudScape/Local.zip)Local";
                                        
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

            // Where and orden are appended as written, and an empty string leaves out its clause,
            // so dameTabla("T", "A=1", "B") runs SELECT * FROM T WHERE A=1 ORDER BY B.
            String cadena = "SELECT * FROM " + tabla;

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

            // An empty comparar returns an empty string without querying, and the statement
            // created above is still closed in finally.
            if (comparar.equals(""))
            {
                return "";
            }
            String cadena = "SELECT * FROM " + tabla;
            cadena += " WHERE ";
            cadena += campocodigo;
            cadena += " = '";
            // Single quotes are doubled so the value stays one SQL literal, so d'x becomes 'd''x'.
            cadena += comparar.replaceAll("'", "''");
            cadena += "'";

            rs = stat.executeQuery(cadena);
            // The result of next is not checked, so when no row matches, getString throws and the
            // method returns null.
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
                if (stat != null)
                    stat.close();
                if (rs != null)
                    rs.close();
            }
            catch (SQLException e)
            {
                AEATLogger.getLogger().fatal(e);
            }
        }
    }

  
}
