package es.selbezo.pamo.componentes.motorvisual;

import es.selbezo.pamo.componentes.AEATLogger;

import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Esta clase es el manejador de los eventos de la clase DocumentoXML
 * 
 *
 */
public class DocumentoXMLHandler extends DefaultHandler 
{
	/**
	 * One buffer is shared by every tracked tag. It is emptied on each start tag, so only the text
	 * of the innermost tracked element that is open survives.
	 */
	private StringBuffer charactersBuffer = new StringBuffer();
	private boolean tragaCaracteres = false;
	private final Map<String,Documento> mapaDocumentos;
	private Documento documento;
	
	/**
	 * Constructor del manejador
	 * 
	 * @param documentos mapa donde se alojarán
	 */
	public DocumentoXMLHandler(Map<String,Documento> documentos)
	{
		mapaDocumentos = documentos;
	}

	/**
	 * Metodo que carga un buffer con los caracteres entre etiquetas
	 */
	@Override
	public void characters(char[] ch, int start, int length)
	throws SAXException 
	{	
		// Text is collected only between the start and end of a tracked tag. Whitespace between
		// other tags is ignored.
		if (tragaCaracteres)
		{
    		charactersBuffer.append(ch,start,length);
		}
	}
	
	/**
	 * Evento que indica el cierre de una etiqueta
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
	throws SAXException
	{	
		try
		{
			// This is a separate if, not part of the chain below, so "Nombre" is also checked
			// against the later branches. None of them match it, so only the clave is set.
			if (qName.equals("Nombre"))
			{
				this.documento.setClaveConfiguracion(charactersBuffer.toString().trim());
				tragaCaracteres = false;
			}
			if (qName.equals("idVariable"))
			{
				// Only idVariable checks for a current document. The other fields throw
				// NullPointerException outside a Documento element, and the outer catch logs it.
				if (documento != null)
				{
					this.documento.setIdVariable(charactersBuffer.toString().trim());
					tragaCaracteres = false;
				}
			}
			else if(qName.equals("porDefecto"))
			{
				// Any text other than "true", ignoring case, gives false.
				Boolean porDefecto = Boolean.valueOf(charactersBuffer.toString().trim());
				this.documento.setConfiguracionPorDefecto(porDefecto);
				tragaCaracteres = false;
			}
			else if(qName.equals("nombreClaseDocumento"))
			{
				this.documento.setNombreClaseDocumento(charactersBuffer.toString().trim());
				tragaCaracteres = false;
			}
			else if(qName.equals("nombreClaseFormateadora"))
			{
				this.documento.setNombreClaseFormateadora(charactersBuffer.toString().trim());
				tragaCaracteres = false;
			}
			else if (qName.equals("Documento"))
			{
				try
				{
					// Each idVariable keeps one entry in the map. That entry is the default
					// document, and the other documents with the same id are attached to it as
					// alternatives.
					if (mapaDocumentos.containsKey(this.documento.getIdVariable()))
					{
						// recuperar el documento mapeado en el HashMap
						Documento documento = mapaDocumentos.get(this.documento.getIdVariable());
						// documento caso alternativo de los que se tiene que preguntar
						if (this.documento.isConfiguracionPorDefecto())
						{
							// El que va a entrar es por defecto y ya hay uno
							// Localizarlo y añadir el EJEMPLAR por defecto al que ya hay
							this.documento.addDocAlternativo(documento);
							// The new default takes the key of the document it replaces as its
							// alternative key, and the old one becomes its alternative.
							this.documento.setClaveConfiguracionAlternativa(documento.getClaveConfiguracion());
							// insertar
							mapaDocumentos.put(this.documento.getIdVariable(), this.documento);
						}
						else
						{
							// el que se va a entrar no es por defecto. 
							// localizar el EJEMPLAR por defecto al ya mapeado y añadir el nuevo a la lista de alternativos
							documento.addDocAlternativo(this.documento);
							//recuperar los caminos alternativos mapeados y añadir este nuevo
							documento.setClaveConfiguracionAlternativa(this.documento.getClaveConfiguracion());
							// reinsertar
							mapaDocumentos.put(this.documento.getIdVariable(), documento);
						}
			    	}
			    	else
			    	{
			    		// si no existía previamente en el mapa, se adjunta el primero que hubiera aunque no fuera por defecto
			    		mapaDocumentos.put(this.documento.getIdVariable(), this.documento);
			    	}
			    	// The current document is cleared on success and again in finally, so a
			    	// document that fails is never carried into the next element.
			    	this.documento = null;
				}
		    	catch (Exception e)
		    	{
			    	// The message reads this.documento. If it is already null, this line throws,
			    	// and the outer catch logs that instead.
			    	AEATLogger.getLogger().fatal("Error en " + qName + " (IdVariable = " + this.documento.getIdVariable() + ")");
		    	}
		    	finally
		    	{
			    	this.documento = null;
		    	}
		    }
		}
		catch (Exception e)
		{
	    	AEATLogger.getLogger().fatal("Error en " + qName, e);
		}
	}

	/**
	 * Evento que indica el inicio de una etiqueta
	 */
	@Override
	public void startElement(String uri, String localName, String  qName, Attributes attributes)
	throws SAXException 
	{
		// Every Documento start tag begins a new empty document. If one is left open, whatever it
		// held is dropped.
		if (qName.equals("Documento"))
		{
			this.documento = new Documento();
		} 
		else if(qName.equals("Nombre") 
				|| qName.equals("idVariable") 
				|| qName.equals("porDefecto") 
				|| qName.equals("nombreClaseDocumento")
				|| qName.equals("nombreClaseFormateadora"))
		{
			tragaCaracteres = true; 
			// The buffer is emptied so that the text of one field does not run into the next.
			charactersBuffer.setLength(0);
		}
	}
}
