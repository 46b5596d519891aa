package es.selbezo.pamo.aplicacion;

import es.selbezo.pamo.me13.datos.IModelChangeListener;
import es.selbezo.pamo.me13.motor.FuncionesModulos;

import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/**
 * Esta clase es usada en las operaciones realizadas sobre el arbol (menu vertical)
 *
 */
public class NodoArbol extends DefaultMutableTreeNode implements IModelChangeListener {

	private static final long serialVersionUID = 1L;

	private boolean esmodelo = false;
	private boolean espanel = false;
	private boolean essubpanel = false;
	private int modelo;
	
	// Texto mostrado en el nodo
	private String sTexto = null;
	
	// Nombre del panel
	private String mNomPanel;
	private JPanel panel;
	private boolean ocultar310 = false;
	private boolean ocultar131 = false;

	/*
	 * Getters y setters
	 */

	public boolean isEsmodelo() {
		return esmodelo;
	}

	public void setEsmodelo(boolean esmodelo) {
		this.esmodelo = esmodelo;
	}

	public boolean isEspanel() {
		return espanel;
	}

	public void setEspanel(boolean espanel) {
		this.espanel = espanel;
	}

	public boolean isEssubpanel() {
		return essubpanel;
	}

	public void setEssubpanel(boolean essubpanel) {
		this.essubpanel = essubpanel;
	}

	public int getModelo() {
		return modelo;
	}

	public void setModelo(int modelo) {
		this.modelo = modelo;
	}

	/**
	 * The node subscribes to model changes of the open declaration, so every node built while a
	 * declaration list exists stays referenced by that declaration. If getListaDeclaraciones
	 * returns null the node is not registered.
	 */
	public NodoArbol(Object oObjeto, String sNomPanel, int modelo) {
		super(oObjeto);
		mNomPanel = sNomPanel; 
		this.modelo = modelo;
		// el nodo se registra para recibir los cambios de modelo de la declaración abierta
		if (FrameApp.getListaDeclaraciones()!=null){
			FrameApp.getListaDeclaraciones().getDeclaracionAbierta().addModelChangeListener(this);
		}
			
	}

	@Override
	public String toString() {
		// Custom text, when set, overrides the user object as the label shown in the tree.
		if(sTexto == null) return super.toString();
		else return sTexto;
	}
	
	public String getTexto() {
		return sTexto;	
	}
	
	public void setTexto(String sT){
		sTexto = sT;
	}
	
	public String getMNomPanel () {
		return mNomPanel;
	}
	
	public void setMNomPanel (String pNomPanel) {
		mNomPanel = pNomPanel;
	}

	/**
	 * Se necesita para poder devolver el modelo del árbol filtrado
	 * 
	 */
	@Override
	public Object clone() {
		NodoArbol a = null;
		// super.clone would share the children list and parent, so both are reset to leave an
		// isolated node that clonarArbol then refills. sTexto, panel and the hide flags are still
		// copied by the shallow clone.
		a = (NodoArbol) super.clone();
		a.children = null;
		a.parent = null;
		a.esmodelo = this.esmodelo;
		a.espanel = this.espanel;
		a.essubpanel = this.essubpanel;
		a.modelo = this.modelo;
		a.mNomPanel = this.mNomPanel;
		return a;
	}

	public TreeModel dameModeloArbolFiltrado() {
		// Filtering works on a deep copy so the real tree keeps every node.
		NodoArbol clonado = clonarArbol(this);
		// Filtro el clon para quitar nodos
		NodoArbol nodoApartados = (NodoArbol) clonado.getChildAt(0);
		for(int i = 0; i < nodoApartados.getChildCount(); i++) {
			if (((NodoArbol)nodoApartados.getChildAt(i)).getModelo() == Constantes.getModelo131()) {
				if(isOcultar131()) {
					// After a removal the next child shifts into index i, so the index is stepped
					// back and the shifted node is examined on the next pass.
					nodoApartados.remove(i);
					i--;
					continue;
				}
			}
			if (((NodoArbol)nodoApartados.getChildAt(i)).getModelo() == Constantes.getModelo310()) {
				if(isOcultar310()) {
					nodoApartados.remove(i);
					i--;
				}
			}
		}
		return new DefaultTreeModel(clonado);
	}
	
	/**
	 * Recursive deep copy. Each clone starts with no children, so the copied subtree is rebuilt
	 * one child at a time.
	 */
	private NodoArbol clonarArbol(NodoArbol nodoActual) {
		NodoArbol hijo = (NodoArbol) nodoActual.clone();
		for(int i = 0; i < nodoActual.getChildCount(); i++) {
			hijo.add(clonarArbol((NodoArbol)nodoActual.getChildAt(i)));
		}
		return hijo;
	}

	public boolean isOcultar310() {
		return ocultar310;
	}

	public void setOcultar310(boolean ocultar310) {
		this.ocultar310 = ocultar310;
	}

	public boolean isOcultar131() {
		return ocultar131;
	}

	public void setOcultar131(boolean ocultar131) {
		this.ocultar131 = ocultar131;
	}

	/**
	 * Devuelve el panel que corresponde al nodo
	 */
	public JPanel getPanel() {
		return this.panel;
	}

	public void setPanel(JPanel panel) {
		this.panel = panel;
	}
	
	/**
	 * Devuelve el nodo perteneciente a este nodo con el panel por su nombre
	 * @param nombre - Nombre del panel en el nodo
	 */
	public NodoArbol getHijoPorNombre(String nombre) {
		return buscarNodoNombre(nombre);
	}
	
	private NodoArbol buscarNodoNombre(String nombre) {
		// Depth-first search with the node itself first. It returns the first panel whose name
		// equals nombre, or null if none matches. nombre must not be null.
		if (getPanel()!=null && getPanel().getName()!=null && nombre.equals(getPanel().getName())) {
			return this;
		}
		else {
			for(int i = 0; i < this.getChildCount(); i++) {
				NodoArbol hijo = ((NodoArbol)this.getChildAt(i)).buscarNodoNombre(nombre);
				if(hijo != null) {
					return hijo;
				}
			}
			
			return null;
		}
	}
	
	@Override
	public void cambiarElModelo(int modelo) {
		// Model 131 is hidden only when esNIFComBienes reports true. Model 310 is always shown,
		// and the modelo argument is ignored.
		if(FuncionesModulos.esNIFComBienes()) {
			setOcultar131(true);
		}
		else {
			setOcultar131(false);
		}
		setOcultar310(false);
	}

}
