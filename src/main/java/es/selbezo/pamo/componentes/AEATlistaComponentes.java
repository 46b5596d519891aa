package es.selbezo.pamo.componentes;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Lista de los componentes de un contenedor enlazados con un registro del motor.
 * Las subclases deciden en {@link #incluir(Component)} qué componentes forman parte
 * de la lista y cómo se cargan.
 */
public abstract class AEATlistaComponentes {

	/**
	 * Conectores de los componentes incluidos.
	 */
	private final List<Object> mListacomponentes = new ArrayList<Object>();

	/**
	 * @return la lista de conectores de los componentes incluidos.
	 */
	public List<Object> getmListacomponentes() {
		// Returns the list itself, not a copy.
		return mListacomponentes;
	}

	/**
	 * Recorre el contenedor, incluidos los paneles anidados, y añade a la lista
	 * los componentes que acepta {@link #incluir(Component)}. Cada llamada añade a
	 * lo que ya había en la lista.
	 * @param contenedor el contenedor que se recorre
	 * @return true si se ha recorrido sin errores.
	 */
	public boolean contenedor(Container contenedor) {
		return recorrer(contenedor, this::incluir);
	}

	/**
	 * Recorre un contenedor y ofrece sus componentes a <code>incluir</code>.
	 * Desciende en los JPanel y en la vista de los JScrollPane; los campos
	 * compuestos ({@link AEATLanzaVentana}, {@link AEATControlCuenta}) se ofrecen
	 * enteros, sin descender en ellos.
	 */
	static boolean recorrer(Container contenedor, Predicate<Component> incluir) {
		try {
			// Only JPanel and JScrollPane are entered. Any other container is offered to incluir
			// as a single component.
			for (Component c : contenedor.getComponents()) {
				// Tested before JPanel, so compound fields are offered whole even if they are
				// panels themselves.
				if (c instanceof AEATLanzaVentana || c instanceof AEATControlCuenta)
					incluir.test(c);
				else if (c instanceof JPanel)
					recorrer((JPanel) c, incluir);
				else if (c instanceof JScrollPane)
					recorrer(((JScrollPane) c).getViewport(), incluir);
				else
					incluir.test(c);
			}
			return true;
		} catch (Exception e) {
			// An exception ends the walk. Components offered before it stay in the list.
			AEATLogger.getLogger().fatal(e);
			return false;
		}
	}

	/**
	 * Incluye un componente en la lista.
	 * @param c el componente
	 * @return true si se ha incluido.
	 */
	public abstract boolean incluir(Component c);

	/**
	 * Carga los componentes de la lista desde el motor.
	 * @return true si todos se han cargado.
	 */
	public abstract boolean cargar();

	/**
	 * @return true si algún componente falló en la última carga.
	 */
	public abstract boolean getError();

	/**
	 * @return true si algún componente tenía contenido en la última carga.
	 */
	public abstract boolean tieneContenido();

	/**
	 * @return la tabla del motor de los componentes de la lista, o "" si no tienen tabla.
	 */
	public String raiz() {
		// Only the first connector is asked for the table. The result is "" when the list is
		// empty, when that connector is not an AEATConectoresMotor, or when its table is null.
		if (!mListacomponentes.isEmpty() && mListacomponentes.get(0) instanceof AEATConectoresMotor) {
			String tabla = ((AEATConectoresMotor) mListacomponentes.get(0)).cogerTabla();
			if (tabla != null)
				return tabla;
		}
		return "";
	}
}
