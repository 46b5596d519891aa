/*
 * Moves form data between an XML DOM document and the in-memory table tree of OrigenDatosMem,
 * using the configuration context to tell which elements are tables and which are input fields.
 * establece is the load entry point: it empties the root, gathers the first segment of every
 * compound field route into hashAlias, then lets generaArbol walk the DOM recursively. Within that
 * walk, sacaTabla resolves each node to a table path, and esCachoDeTablaOalias decides whether an
 * unmatched leaf belongs to a table path or alias. hashAlias exists only while establece runs and
 * is cleared in its finally block. creaNodo goes the other way, building elements for a table and
 * its child tables and writing only fields whose value or state differs from the configured
 * initial ones.
 */
package es.selbezo.pamo.me13;

import com.aeat.Configuracion.IGestorConfiguracion;
import com.aeat.Configuracion.RegEntrada;
import com.aeat.OrigenDatos.IPersistencia;
import com.aeat.OrigenDatos.Xml.Persistencia;
import com.aeat.OrigenDatos.mem.OrigenDatosMem;
import com.aeat.OrigenDatos.mem.Tabla;
import com.aeat.Puente.TablaMotorEntrada;
import com.aeat.Utilidades.ExceptionMotor;
import com.aeat.Utilidades.FuncionesUtiles;
import com.aeat.tipos.TipoDatosCampoPersistencia;
import com.aeat.tipos.TipoDatosCampoValor;

import es.selbezo.pamo.aplicacion.Constantes;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersistenciaModulos extends Persistencia implements IPersistencia
{
	/**
	 * Mapa (imitando a HashSet y el operador Contains de C++) con el primer
	 * tramo de las rutas de las entradas, para saber si una etiqueta de XML
	 * es un alias de un campo de entrada.
	 */
	private Map<String, String> hashAlias = null;
	
	/**
	 * Returns true when obj is null, leaving the root null; returns false after showing the error
	 * whenever a step throws, including a failed tree build or an obj that is not a Document.
	 */
	public boolean establece(OrigenDatosMem datos, IGestorConfiguracion Contexto, Object obj)
	{
		try
		{
			// With no root, generaArbol makes the first table it meets the new root.
			datos.setRaiz(null);
			
			Document doc = (Document)obj;
			
			if (doc != null)
			{
				hashAlias = new HashMap<String, String>();

				// Llenamos hashAlias con el primer tramo de las rutas compuestas.
				RegEntrada rege = (RegEntrada)Contexto.getPrimerElemento("ENTRADAS");
				while (rege!=null)
				{
					String ruta = Contexto.getRuta(rege.getIdPartida());

					// For a route G/CAMPO the key G is stored; routes without a slash, or starting
					// with one, add nothing.
					if ((ruta.length()>0) && (ruta.indexOf('/')>0))
						hashAlias.put(ruta.substring(0, ruta.indexOf('/')).toUpperCase(), "");
					rege = (RegEntrada)Contexto.getSiguienteElemento();
				}

				// On failure the partly filled tree is dropped and replaced by an empty table
				// named for the context before the error is raised and reported.
				if (!generaArbol(doc.getChildNodes(), datos.getRaiz(), null, Contexto, datos))
				{
					datos.setRaiz(new Tabla(FuncionesUtiles.dameNombreTablaRaiz(Contexto),Contexto));
					throw new ExceptionMotor("No se pudo volvar XML sobre estructura");
				}
			}
			return true;
		}
		catch(Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return false;
		}
		finally
		{
			// esCachoDeTablaOalias reads hashAlias during the walk, so it depends on being called
			// from within establece.
			if (hashAlias != null) hashAlias.clear();
			hashAlias = null;
		}
	}
	
	/**
	 * Vuelca los nodos XML sobre la estructura de tablas en memoria.
	 */
	protected boolean generaArbol(NodeList listaNodos, Tabla rama, String rutaTabla, IGestorConfiguracion Contexto, OrigenDatosMem datos)
	{
		
		try
		{		
			// tabla receives the fields of listaNodos; hija is the last table created in this
			// loop, so attributes land on it. A failure in one branch clears correcto, but the
			// loop goes on loading the remaining siblings.
			Tabla tabla = rama;
			boolean correcto = true;
			boolean casoEspecial;
			String tab;
			Tabla hija = null;
			
			for (int i=0; i < listaNodos.getLength(); i++)
			{
				casoEspecial = false;
				// Null means neither the node nor anything under its first child maps to a table;
				// a CASO_ESPECIAL_ prefix means the table was found below the node rather than at
				// it.
				tab = sacaTabla(null, listaNodos.item(i), Contexto, rutaTabla,false);
				if (tab!=null)
				{
					if (tab.startsWith("CASO_ESPECIAL_"))
					{
						tab=tab.substring("CASO_ESPECIAL_".length());
						casoEspecial = true;
					}
					// Only when loading starts without a root: the first table found becomes the
					// root and its children fill it directly.
					if (tabla==null)
					{
						tabla =  new Tabla(tab, Contexto);
						hija = tabla;
						datos.setRaiz(tabla);
						correcto &= generaArbol(listaNodos.item(i).getChildNodes(), tabla, rutaTabla, Contexto, datos);
						
					}
					else
					{
						// A wrapper node: its children load into the current table with the found
						// path as rutaTabla, and clearing tab skips the attribute and field steps.
						// For wrapper X around table X/Y, child Y then resolves to X/Y and becomes
						// a child table.
						if (casoEspecial) {
							correcto &= generaArbol(listaNodos.item(i).getChildNodes(), tabla, tab, Contexto, datos);
							tab = null;
						}
						else
						{
							// addTablaHija returns the index of the new occurrence, so repeated
							// elements of one table become separate child tables fetched by name
							// and index.
							long idx = tabla.addTablaHija(tab);
							hija = tabla.getTablaHija(tab, idx);
							correcto &= generaArbol(listaNodos.item(i).getChildNodes(), tabla.getTablaHija(tab, idx), rutaTabla, Contexto, datos);
						}
					}
					if (tab != null)
					{
						// Attributes of a table element are loaded as its fields; unknown ones
						// only raise a warning and do not fail the load.
						List lnodos = dameListaAtributos(listaNodos.item(i).getAttributes());
						for (int n=0; n<lnodos.size(); n++)
						{
							if (esCampo(((TipoDatosCampoValor)lnodos.get(n)).getNombreCampo(), Contexto))
							{
								hija.establecerPartida(((TipoDatosCampoValor)lnodos.get(n)).getNombreCampo(), ((TipoDatosCampoValor)lnodos.get(n)).getValor());							
							}
							else
								FuncionesUtiles.muestraAviso("Atributo (" + lnodos.get(n) + ") de Tabla " + tab + " no esperado, ¿posible error?");
						}
						tab = null;
					}
				}
				else
				{
					// Estamos en un campo u otra cosa que no es una tabla.
					tab = listaNodos.item(i).getNodeName().toUpperCase();
				}
				// From here tab is non-null only for nodes that are not tables, holding their
				// upper-cased name.
				if (tab != null)
				{					
					// A node that is not a field but has children is descended into with the same
					// table, flattening grouping elements into it; a childless one is only warned
					// about unless it is part of a table path or alias.
					TipoDatosCampoPersistencia campo = getCampo(listaNodos.item(i), Contexto);
					if (campo.getNombreCampo().length()>0)
					{						
						if (tabla.establecerPartida(campo.getNombreCampo(), campo.getValor()))
						{
							for (int p =0; p<campo.getAtributos().size(); p++)
							{
								// Only Estado is applied, parsed with Integer.valueOf; a
								// non-numeric value throws, which ends this level of the load with
								// false.
								if (((TipoDatosCampoValor)campo.getAtributos().get(p)).getNombreCampo().equalsIgnoreCase("Estado"))
									tabla.establecerEstado(campo.getNombreCampo(), Integer.valueOf(((TipoDatosCampoValor)campo.getAtributos().get(p)).getValor()));
								else
									FuncionesUtiles.muestraAviso("Atributo (" + ((TipoDatosCampoValor)campo.getAtributos().get(p)).getNombreCampo() + ") de entrada " + campo.getNombreCampo() + " no esperado, ¿posible error?");
							}
						}
						else
							FuncionesUtiles.muestraError("Error al establecer Partida (" + tab + "), ¿posible error?");
					}
					else
					{
						// Si no es campo, puede que tenga hijos.
						if (listaNodos.item(i).getChildNodes().getLength()>0)
							correcto &= generaArbol(listaNodos.item(i).getChildNodes(), 
													tabla, rutaTabla, Contexto, datos);
						else if (!esCachoDeTablaOalias(listaNodos.item(i).getNodeName(), listaNodos.item(i).getParentNode(), Contexto))
							FuncionesUtiles.muestraAviso(tab + " en XML no es ni tabla ni campo, ¿posible error?");
					}
				}
			}
			return correcto;
		}
		catch(Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}
	
	/**
	 * @param tabla  Nombre o ruta parcial del nodo a comprobar.
	 * @param nodo Nodo padre con el que se va componiendo la ruta.
	 * @param Contexto Gestor de configuracion.
	 * @return true si la ruta compuesta es una tabla o un alias conocido.
	 */
	protected boolean esCachoDeTablaOalias(String tabla, Node nodo, IGestorConfiguracion Contexto)
	{
		// Walks up from nodo, prefixing each ancestor's name: for leaf B under A under R it tries
		// A/B, then R/A/B, until a node has no parent. The alias test can match only on the first
		// call, since hashAlias keys hold no slash while every composed name does.
		try
		{
			/* no es alias */
			if (nodo == null)
				return false;
			else if ((Contexto.getTabla(nodo.getNodeName() + "/" + tabla)!=null) || (hashAlias.containsKey(tabla.toUpperCase())))
			{
				return true;
			}
			return esCachoDeTablaOalias(nodo.getNodeName() + "/" + tabla, nodo.getParentNode(), Contexto);
		}
		catch(Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}
	
	
	protected String sacaTabla(String xpath, Node nodo, IGestorConfiguracion Contexto, String rutaTabla, 
								boolean bCasoEspecial)
	{
		try
		{
			// xpath carries the names already walked down from a wrapper node; it is null on the
			// first call.
			String prefijo;
			if (xpath != null && xpath.length()>0) prefijo = xpath + "/"; 
			else prefijo = "";
			String auxpath = prefijo + nodo.getNodeName();
			
			// Lets the child of a wrapper resolve to the path found earlier: with rutaTabla X/Y,
			// node Y returns X/Y.
			if (rutaTabla != null && rutaTabla.toUpperCase().endsWith('/' + auxpath.toUpperCase()))
				return rutaTabla;
			
			// Buscamos una tabla componiendo la ruta con los ascendientes.
			String listaName = auxpath;
			// Ancestor names are upper-cased and prefixed one at a time, so the shortest known
			// path wins: for B under A, A/B is tried before R/A/B.
			Node aux = nodo.getParentNode();
			while (aux != null)
			{
				listaName = aux.getNodeName().toUpperCase() + '/' + listaName;
				if (Contexto.getTabla(listaName)!=null)
					return listaName;
				aux = aux.getParentNode();
			}

			// With no table for the path, only the first child is searched, carrying the path
			// along and flagging the result as a special case; a childless node yields null.
			if (Contexto.getTabla(auxpath)==null)
			{
				if (nodo.getChildNodes().getLength()>0)
					return sacaTabla(auxpath, nodo.getFirstChild(), Contexto, rutaTabla,true);
				else 
					return null;
			}
			else
			{
				// The flag is set only on descended calls, so a table found at the node itself
				// comes back without the prefix.
				if (bCasoEspecial)
		         	return "CASO_ESPECIAL_" + auxpath;
		         return auxpath;
			}
		}
		catch(Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}
	
	
	protected Node creaNodo(IGestorConfiguracion Contexto, OrigenDatosMem datos, Document doc, 
							Tabla rama, Node raiz)
	{				
		try
		{
			Node nodo=null;
			Node nodax=null;
			Node nodoAux2=null;
			Element nodoAux3=null;
			// For a table named A/B the result is the A element holding a new B element, otherwise
			// the table's own element. An A already among raiz's children is reused, so several
			// A/x tables share one wrapper.
			if (rama.getTabla().contains("/")) 
			{
				//Vamos a buscar si existe algún otro nodo hermano
				//Obtenemos el padre
				String tablaHermana = rama.getTabla().substring(0,rama.getTabla().indexOf('/'));
				NodeList nodoHermano = raiz.getChildNodes();
				for (int i=0; i<nodoHermano.getLength();i++)
				{ 
					if (nodoHermano.item(i).getNodeName().equalsIgnoreCase(tablaHermana))
					{
						nodo = nodoHermano.item(i);
						nodax = nodo;
						break;
					}
				}
				if (nodo==null) nodax = doc.createElement(tablaHermana);
				nodo = doc.createElement(rama.getTabla().substring(rama.getTabla().indexOf('/')+1));
				nodax.appendChild(nodo);
			}
			else 
			{
				nodo = doc.createElement(rama.getTabla());
				nodax = nodo;
			}
			
			Set sclaves = rama.getRegistro().keySet();
			Iterator iterClaves  = null;
			String key = "";
			iterClaves = sclaves.iterator();
			while(iterClaves.hasNext())
			{
				key = iterClaves.next().toString();
				TablaMotorEntrada didx = (TablaMotorEntrada) rama.getRegistro().get(key);
				// Identifier keys are never written.
				if (key.equalsIgnoreCase("ID") || key.equalsIgnoreCase("IDINF"))
					continue;
				RegEntrada rege = Contexto.getEntrada(key);
				// A field is written only when its value or state differs from the configured
				// initial one, so an untouched field produces no element; R_W1 is written
				// regardless.
				if (!(iguales(rege.getValorInicial(), didx.getValor().toString(), rege.getTipoDato()) 
						&& rege.getEstadoInicial()==Integer.parseInt(didx.getEstado().toString())) || key.equalsIgnoreCase("R_W1"))					 
				{
					NodeList nodoHermano=null;
					Node nodoAux=null;
					// A compound route such as G/CAMPO places the field inside a G element; the
					// last existing child named G is reused, otherwise one is created.
					if (Contexto.getRuta(key).contains("/"))
					{
						String tablaHermana = Contexto.getRuta(key).substring(0,Contexto.getRuta(key).indexOf('/')).toUpperCase();
						nodoHermano = nodo.getChildNodes();
						for (int i=0; i<nodoHermano.getLength();i++)
						{ 
							if (nodoHermano.item(i).getNodeName().equalsIgnoreCase(tablaHermana))
							{
								nodoAux = nodoHermano.item(i);	
							}
						}
						if (nodoAux==null) nodoAux = doc.createElement(tablaHermana);
					}
					nodoAux2 = doc.createElement(key);
					if (key.equalsIgnoreCase("TRIMESTRE"))
					{
						// TRIMESTRE is also copied as an attribute of the table element when that
						// element is named MODULOS followed by the exercise string from
						// Constantes.
						if (nodo.getNodeName().equalsIgnoreCase("MODULOS" + Constantes.getEjercicioString()))
						{
							Node atributoTrimestre = doc.createAttribute("TRIMESTRE");
							atributoTrimestre.setNodeValue(didx.getValor().toString());
							nodo.getAttributes().setNamedItem(atributoTrimestre);
						}
					}
					// Estado is added only when the state differs from the initial one, matching
					// what generaArbol reads back.
					if (rege.getEstadoInicial()!=Integer.parseInt(didx.getEstado().toString()))
					{
						nodoAux3 = (Element)nodoAux2;
						nodoAux3.setAttribute("Estado", didx.getEstado().toString());
					}
					nodoAux2.appendChild(doc.createTextNode((didx.getValor().toString())));
					if (nodoAux!=null) 
					{
						nodoAux.appendChild(nodoAux2);
						nodo.appendChild(nodoAux);
					}
					else nodo.appendChild(nodoAux2);
				}
			}						

			List clist = rama.getTablasHijas();
			for (int i=0; i<clist.size(); i++)
			{
				// Child tables look for wrapper siblings among nodo's children; when an existing
				// wrapper is returned, appendChild moves it to the end of nodo rather than
				// duplicating it.
				nodo.appendChild(creaNodo(Contexto, datos, doc, (Tabla)clist.get(i),nodo));
			}
			return nodax;
		}
		catch(Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}

}
