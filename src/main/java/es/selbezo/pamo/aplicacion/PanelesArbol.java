/*
 * Holds one tree root; liberarMemoria clears it so this holder drops the tree.
 */
package es.selbezo.pamo.aplicacion;

public class PanelesArbol {
	
	private NodoArbol arbol;

	public void setArbol(NodoArbol arbol) {
		this.arbol = arbol;
	}

	public NodoArbol getArbol() {
		return arbol;
	}
	
	public void liberarMemoria(){
		arbol = null;
	}
}
