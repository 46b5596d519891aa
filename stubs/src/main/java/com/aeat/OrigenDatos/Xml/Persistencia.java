/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.OrigenDatos.Xml;

import java.util.ArrayList;
import java.util.List;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import com.aeat.Configuracion.IGestorConfiguracion;
import com.aeat.OrigenDatos.mem.OrigenDatosMem;
import com.aeat.OrigenDatos.mem.Tabla;
import com.aeat.tipos.TipoDatosCampoPersistencia;
import com.aeat.tipos.TipoDatosCampoValor;

/**
 * Base de la persistencia XML: ayudas para leer campos y atributos, y el volcado del arbol de
 * registros a un documento crimson a traves de creaNodo.
 */
public class Persistencia
{
	/** Documento XML nuevo con el arbol de registros. */
	public XmlDocument genera(OrigenDatosMem datos, IGestorConfiguracion contexto)
	{
		XmlDocument doc = new XmlDocument();
		if (datos.getRaiz() != null)
			doc.appendChild(creaNodo(contexto, datos, doc, datos.getRaiz(), doc));
		return doc;
	}

	protected TipoDatosCampoPersistencia getCampo(Node nodo, IGestorConfiguracion contexto)
	{
		String nombre = nodo.getNodeName().toUpperCase();
		if (nodo.getNodeType() != Node.ELEMENT_NODE || !esCampo(nombre, contexto))
			return new TipoDatosCampoPersistencia("", "", new ArrayList());
		// Texto de los hijos (crimson es DOM nivel 2: no tiene getTextContent).
		StringBuilder valor = new StringBuilder();
		for (Node h = nodo.getFirstChild(); h != null; h = h.getNextSibling())
			if (h.getNodeType() == Node.TEXT_NODE || h.getNodeType() == Node.CDATA_SECTION_NODE) valor.append(h.getNodeValue());
		return new TipoDatosCampoPersistencia(nombre, valor.toString(), dameListaAtributos(nodo.getAttributes()));
	}

	protected List dameListaAtributos(NamedNodeMap atributos)
	{
		List<TipoDatosCampoValor> l = new ArrayList<TipoDatosCampoValor>();
		if (atributos != null)
			for (int i = 0; i < atributos.getLength(); i++)
				l.add(new TipoDatosCampoValor(atributos.item(i).getNodeName().toUpperCase(), atributos.item(i).getNodeValue()));
		return l;
	}

	protected boolean esCampo(String nombre, IGestorConfiguracion contexto)
	{
		return contexto.getEntrada(nombre) != null;
	}

	/** Igualdad segun el tipo: "0" y "0.0" son iguales en un Doble, "" y "0" en un numero. */
	protected boolean iguales(String valorInicial, String valor, String tipoDato)
	{
		if (valorInicial.equals(valor)) return true;
		String t = tipoDato.toUpperCase();
		if (t.equals("ENTERO") || t.equals("DOBLE") || t.equals("BIGDECIMAL"))
		{
			try
			{
				return new java.math.BigDecimal(valorInicial.trim().isEmpty() ? "0" : valorInicial.trim())
					.compareTo(new java.math.BigDecimal(valor.trim().isEmpty() ? "0" : valor.trim())) == 0;
			}
			catch (NumberFormatException e)
			{
				return false;
			}
		}
		return false;
	}

	protected Node creaNodo(IGestorConfiguracion contexto, OrigenDatosMem datos, Document doc, Tabla rama, Node raiz)
	{
		return null;
	}
}
