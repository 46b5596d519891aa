package es.selbezo.pamo.componentes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Configuración del usuario (apariencia, fuente, color, rutas, visor PDF, proxy, declaraciones
 * recientes...). Se guarda como pares clave/valor en el fichero FICHERO del directorio base y
 * se vuelve a leer al arrancar el programa.
 */
public final class AEATConfiguracion {

	/** Nombre del fichero de configuración dentro del directorio base. */
	public static final String FICHERO = "configuracion.properties";

	/**
	 * Single instance, created lazily under the class lock in getInstancia.
	 */
	private static AEATConfiguracion instancia;

	private final Properties entradas = new Properties();

	private final File fichero;

	private AEATConfiguracion() {
		// The file sits in the folder given by obtenerDirectorioBase, next to the classes or the
		// jar.
		fichero = new File(AEATHerramientas.obtenerDirectorioBase(AEATConfiguracion.class), FICHERO);
		// Sin fichero la configuración empieza vacía.
		if (fichero.exists()) {
			try {
				InputStream in = new FileInputStream(fichero);
				try {
					entradas.load(in);
				} finally {
					in.close();
				}
			} catch (IOException e) {
				// A read error is only logged. The entries stay empty, or hold whatever was read
				// before the error.
				AEATLogger.getLogger().fatal("No se puede leer la configuración " + fichero, e);
			}
		}
	}

	/**
	 * Devuelve la configuración, que se lee del disco la primera vez.
	 * @return configuración de la aplicación
	 */
	public static synchronized AEATConfiguracion getInstancia() {
		if (instancia == null) {
			instancia = new AEATConfiguracion();
		}
		return instancia;
	}

	/**
	 * @param clave nombre de la entrada
	 * @return valor de la entrada o null si no existe
	 */
	public String dameEntrada(String clave) {
		return entradas.getProperty(clave);
	}

	/**
	 * @param clave nombre de la entrada
	 * @return valor de la entrada o "" si no existe
	 */
	public String dameEntradaSinNull(String clave) {
		return entradas.getProperty(clave, "");
	}

	/**
	 * Cambia una entrada en memoria; se guarda en disco con salvarConfiguracion().
	 * @param clave nombre de la entrada
	 * @param valor nuevo valor
	 */
	public void escribeEntrada(String clave, String valor) {
		entradas.setProperty(clave, valor);
	}

	/**
	 * Escribe la configuración en el fichero del directorio base.
	 */
	public void salvarConfiguracion() {
		try {
			// FileOutputStream truncates the file, so the whole set of entries is written again on
			// every save.
			OutputStream out = new FileOutputStream(fichero);
			try {
				entradas.store(out, "Configuracion");
			} finally {
				out.close();
			}
		} catch (IOException e) {
			// Write errors are logged and are not passed to the caller.
			AEATLogger.getLogger().fatal("No se puede guardar la configuración " + fichero, e);
		}
	}
}
