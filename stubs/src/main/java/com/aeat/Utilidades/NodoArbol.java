/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.Utilidades;

import java.util.ArrayList;
import java.util.List;

/** Nodo del arbol de tablas de la definicion (configuracion, no datos). */
public class NodoArbol
{
	private final String nombreNodo;
	private final NodoArbol parent;
	private final List<NodoArbol> hijos = new ArrayList<NodoArbol>();

	public NodoArbol(String nombreNodo, NodoArbol parent)
	{
		this.nombreNodo = nombreNodo;
		this.parent = parent;
		if (parent != null) parent.hijos.add(this);
	}

	/** Busca en todo el subarbol el nodo de la tabla; null si no esta. */
	public NodoArbol buscaHijo(String id)
	{
		for (NodoArbol h : hijos)
		{
			if (h.nombreNodo.equals(id)) return h;
			NodoArbol n = h.buscaHijo(id);
			if (n != null) return n;
		}
		return null;
	}

	public NodoArbol getParent() { return parent; }
	public String getNombreNodo() { return nombreNodo; }
}
