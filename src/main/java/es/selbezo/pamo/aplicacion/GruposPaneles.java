package es.selbezo.pamo.aplicacion;

/**
 * Esta clase es dónde se almacenan los paneles en el proceso de creación
 *
 */
public class GruposPaneles {
	
	/**
	 * Root of the panel tree, set from the worker's result.
	 */
	private NodoArbol arbol;

	private String name;
	
	/**
	 * Empty, so calling it leaves the tree referenced, unlike PanelesArbol.liberarMemoria.
	 */
	public void liberarMemoria(){
	}
	
	public void setArbol(NodoArbol arbol) {
		this.arbol = arbol;
	}

	public NodoArbol getArbol() {
		return arbol;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
