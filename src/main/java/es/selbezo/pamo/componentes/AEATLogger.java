package es.selbezo.pamo.componentes;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * Registro de la aplicación sobre log4j. Todas las clases escriben a través de la única
 * instancia que devuelve getLogger(); el registro se puede apagar con setHabilitado(false).
 * <p>
 * Una instancia nueva se entrega también al motor de reglas como receptor de sus mensajes.
 */
public class AEATLogger {

	/** Propiedad del fichero log4j.properties que recibe la ruta del fichero de log. */
	public static final String PROPIEDAD_FICHERO = "modulos.log.fichero";

	private static AEATLogger instancia;

	/**
	 * Static, so disabling silences every instance, including those made with the public
	 * constructor.
	 */
	private static boolean habilitado = true;

	private Logger logger;

	public AEATLogger() {
		// Named after the package until inicializalog gives it the logger of a class.
		logger = Logger.getLogger("es.selbezo.pamo");
	}

	/**
	 * Devuelve el registro de la aplicación.
	 * @return instancia única del registro
	 */
	public static AEATLogger getLogger() {
		// The first call creates the instance. inicializalog later changes its logger but keeps
		// the same instance.
		if (instancia == null) {
			instancia = new AEATLogger();
		}
		return instancia;
	}

	/**
	 * Configura log4j con el fichero de propiedades indicado. La ruta del fichero de log se
	 * pasa a la configuración en la propiedad PROPIEDAD_FICHERO (en el fichero de propiedades:
	 * ${modulos.log.fichero}). Si el fichero de propiedades no se puede leer, el registro sale
	 * por la consola.
	 * @param cls clase que da nombre al registro
	 * @param ficheroPropiedades ruta del log4j.properties
	 * @param ficheroLog ruta del fichero de log
	 */
	public static void inicializalog(Class<?> cls, String ficheroPropiedades, String ficheroLog) {
		Properties propiedades = new Properties();
		try {
			InputStream in = new FileInputStream(ficheroPropiedades);
			try {
				propiedades.load(in);
			} finally {
				in.close();
			}
			// Set after loading, so it overrides any value the file gives for the same key.
			propiedades.setProperty(PROPIEDAD_FICHERO, ficheroLog);
			PropertyConfigurator.configure(propiedades);
		} catch (IOException e) {
			// When the properties file cannot be read, console output takes the place of the file
			// configuration.
			BasicConfigurator.configure();
			Logger.getLogger(cls).warn("No se puede leer " + ficheroPropiedades + ": " + e.getMessage());
		}
		// Runs on both paths, so later messages go to the logger named after cls.
		getLogger().logger = Logger.getLogger(cls);
	}

	/**
	 * Activa o desactiva el registro.
	 * @param valor false para no escribir nada
	 */
	public static void setHabilitado(boolean valor) {
		habilitado = valor;
	}

	public void fatal(Object mensaje) {
		if (habilitado) {
			logger.fatal(mensaje, excepcion(mensaje));
		}
	}

	public void fatal(Object mensaje, Throwable t) {
		if (habilitado) {
			logger.fatal(mensaje, t);
		}
	}

	public void error(Object mensaje) {
		if (habilitado) {
			logger.error(mensaje, excepcion(mensaje));
		}
	}

	public void warn(Object mensaje) {
		if (habilitado) {
			logger.warn(mensaje, excepcion(mensaje));
		}
	}

	public void info(Object mensaje) {
		if (habilitado) {
			logger.info(mensaje, excepcion(mensaje));
		}
	}

	public void info(Object mensaje, Throwable t) {
		if (habilitado) {
			logger.info(mensaje, t);
		}
	}

	public void debug(Object mensaje) {
		if (habilitado) {
			logger.debug(mensaje, excepcion(mensaje));
		}
	}

	/**
	 * Las excepciones que llegan como mensaje se registran con su traza.
	 */
	private static Throwable excepcion(Object mensaje) {
		return (mensaje instanceof Throwable) ? (Throwable) mensaje : null;
	}
}
