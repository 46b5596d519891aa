package es.selbezo.pamo.componentes;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

/**
 * Gestor de los componentes de un contenedor enlazados con una tabla del motor
 * que tiene varios registros. Además de cargar los componentes, permite moverse
 * entre los registros de la tabla, añadirlos y borrarlos.
 */
public abstract class AEATgestorComponentes {

	/**
	 * Número máximo de registros de la tabla. Con 0 no hay límite; los contenedores
	 * lo fijan con {@link #setMaximo(int)}.
	 */
	protected int mMaximo = 0;

	/**
	 * Conectores de los componentes incluidos.
	 */
	private final List<Object> mListacomponentes = new ArrayList<Object>();

	/**
	 * @return la lista de conectores de los componentes incluidos.
	 */
	public List<Object> getmListacomponentes() {
		return mListacomponentes;
	}

	/**
	 * @param maximo número máximo de registros de la tabla.
	 */
	public void setMaximo(int maximo) {
		mMaximo = maximo;
	}

	/**
	 * @param maximo número máximo de registros de la tabla.
	 * @param b no se utiliza
	 */
	public void setMaximo(int maximo, boolean b) {
		setMaximo(maximo);
	}

	/**
	 * @return la tabla del motor del gestor.
	 */
	public String raiz() {
		return fuente();
	}

	/**
	 * Recorre el contenedor, incluidos los paneles anidados, y añade a la lista
	 * los componentes que acepta {@link #incluir(Component)}.
	 * @param contenedor el contenedor que se recorre
	 * @return true si se ha recorrido sin errores.
	 */
	public boolean contenedor(Container contenedor) {
		return AEATlistaComponentes.recorrer(contenedor, this::incluir);
	}

	/** @return la tabla del motor del gestor. */
	public abstract String fuente();

	/**
	 * @param id partida cuyo cambio hace que un registro deje de ser nuevo.
	 */
	public abstract void annadirIdNoNueva(String id);

	/** @return el valor del componente de la posición indicada. */
	public abstract Object valorAct(int pos);

	/** @return el valor del componente de la posición indicada en el registro indicado. */
	public abstract String valorAct(int pos, int registro);

	/** @return el valor de la partida en el registro indicado. */
	public abstract String valorAct(String partida, int registro);

	/** @return el nombre del componente de la posición indicada. */
	public abstract String nombre(int pos);

	/**
	 * Incluye un componente en la lista.
	 * @return true si se ha incluido.
	 */
	public abstract boolean incluir(Component c);

	/**
	 * Carga los componentes desde el registro actual.
	 * @return true si todos se han cargado.
	 */
	public abstract boolean cargar();

	/**
	 * @return 1 si se puede añadir un registro, 0 si el último registro sigue vacío
	 * y -1 si se ha llegado al máximo.
	 */
	public abstract int puedoNuevoRegistro();

	/** Añade un registro. @return true si se ha añadido. */
	public abstract boolean nueva();

	/** Borra el registro actual. @return true si se ha borrado. */
	public abstract boolean borrar();

	/** @return el número del registro actual, empezando en 1. */
	public abstract int posicion();

	/** Pasa al registro indicado. @return true si se ha llegado a él. */
	public abstract boolean irA(int registro);

	/** Pasa al registro siguiente. @return el registro actual. */
	public abstract int avanzar();

	/** Pasa al primer registro. @return el registro actual. */
	public abstract int primera();

	/** Pasa al último registro. @return el registro actual. */
	public abstract int ultima();

	/** @return true si la tabla tiene al menos ese número de registros. */
	public abstract boolean hay(int registro);

	/** Pasa al registro anterior. @return el registro actual. */
	public abstract int retroceder();

	/** @return el número de registros de la tabla. */
	public abstract int cuantas();

	/** @return true si algún componente falló en la última carga. */
	public abstract boolean getError();

	/** @return true si algún componente tenía contenido en la última carga. */
	public abstract boolean tieneContenido();

	/** @param partida partida por la que se ordenan los registros. */
	public abstract void ordenarSegun(String partida);
}
