package es.selbezo.pamo.componentes.motorvisual;

import java.util.ArrayList;
import java.util.List;

/**
 * Esta clase gestiona un documento de la configuracion del motor visual
 * 
 */

public class Documento 
{
	private String idVariable;
    private boolean configuracionPorDefecto = false;
	private String nombreClaseDocumento;
	private String nombreClaseFormateadora;
    private String claveConfiguracion;
    private String claveConfiguracionAlternativa;
    private List<Documento> docAltenativos = null;
	
	/**
	 * Constructor vacio de un documento 
	 */
	public Documento()
	{
		idVariable = "";
        configuracionPorDefecto = false;
		nombreClaseDocumento = null;
		nombreClaseFormateadora = null;
        claveConfiguracion = "";
        claveConfiguracionAlternativa = "";
        docAltenativos = null;
	}
	
	/**
	 * Constructor de un documento 
	 * @param sIdVariable Variable asociada al documento
	 * @param pdoc Nombre de la clase del formato pdf del documento
	 * @param wdoc Nombre de la clase del formato html del documento
	 */
	public Documento(String sIdVariable, boolean configuracionPorDefecto, String pdoc, String wdoc, String claveConf)
	{
		// The id is stored as given, and null is accepted.
		this.idVariable = sIdVariable;
        this.configuracionPorDefecto = configuracionPorDefecto;
		// pdoc and wdoc must be non-null, because trim() is called on both. An empty or blank pdoc
		// leaves nombreClaseDocumento null.
		if (!pdoc.trim().equals(""))
		{
			//nombre clase documento particular de la aplicacion
			this.nombreClaseDocumento = pdoc;
		}
		// Only the local parameter wdoc is reassigned here, so nombreClaseFormateadora stays null
		// after this constructor and has to be set through its setter.
		if (!wdoc.trim().equals(""))
		{
			// la clase formateadora no se fija en este constructor
			wdoc = pdoc;
		}
		this.claveConfiguracion = claveConf;
	}
	
	/**
	 * Devuelve el id de la variable del documento
	 * @return String
	 */
	public String getIdVariable() {
		return idVariable;
	}
	/**
	 * Devuelve formato pdf del documento
	 * @return String
	 */
	public String getNombreClaseDocumento() {
		return nombreClaseDocumento;
	}
	/**
	 * Devuelve formato web del documento
	 * @return String
	 */
	public String getNombreClaseFormateadora() {
		return nombreClaseFormateadora;
	}
	
	/**
	 * Fija el identificador de la variable del documento a cargar
	 * @param idVariable identificador de la variable
	 */
	public void setIdVariable(String idVariable) {
		this.idVariable = idVariable;
	}
	
	/**
	 * Fija el nombre de la clase de documento a cargar
	 * @param nombreClaseDocumento nombre de la clase de documentoo pdf
	 */
	public void setNombreClaseDocumento(String nombreClaseDocumento) {
		this.nombreClaseDocumento = nombreClaseDocumento;
	}
	
	/**
	 * Fija el nombre de documento formateador del documento a cargar
	 * @param nombreClaseFormateadora nombre de la clase de documento web
	 */
	public void setNombreClaseFormateadora(String nombreClaseFormateadora) {
		this.nombreClaseFormateadora = nombreClaseFormateadora;
	}

	/**
	 * @return the claveConfiguracion
	 */
	public String getClaveConfiguracion() {
		return claveConfiguracion;
	}

	/**
	 * @param claveConfiguracion the claveConfiguracion to set
	 */
	public void setClaveConfiguracion(String claveConfiguracion) {
		this.claveConfiguracion = claveConfiguracion;
	}

	/**
	 * @return the configuracionPorDefecto
	 */
	public boolean isConfiguracionPorDefecto() {
		return configuracionPorDefecto;
	}

	/**
	 * @param configuracionPorDefecto the configuracionPorDefecto to set
	 */
	public void setConfiguracionPorDefecto(boolean configuracionPorDefecto) {
		this.configuracionPorDefecto = configuracionPorDefecto;
	}

	/**
	 * Metodo que añade un documento a la lista de documentos alternativos de este
	 * @param documento Objeto Documento del doc alternativo
	 */
	public void addDocAlternativo(Documento documento)
	{
		// The list is created on the first add. Until then getDocAltenativos returns null, not an
		// empty list.
		if (this.docAltenativos==null)
		{ docAltenativos = new ArrayList<Documento>(); }
		
		// Duplicates and null are appended as given, and the order of the calls is kept.
		docAltenativos.add(documento);
	}

	
	/**
	 * Devuelve la clave de configuracion del documento alternativo
	 * @return String con la clave del ejemplar 
	 */
	public String getClaveConfiguracionAlternativa() {
		return claveConfiguracionAlternativa;
	}

	/**
	 * Fija la clave de configuracion del documento alternativo
	 * @param claveConfiguracionAlternativa clave del ejemplar 
	 */
	public void setClaveConfiguracionAlternativa(
			String claveConfiguracionAlternativa) {
		this.claveConfiguracionAlternativa = claveConfiguracionAlternativa;
	}

	/**
	 * @return the docAltenativos
	 */
	public List<Documento> getDocAltenativos() {
		// This returns the internal list itself (or null), so callers that change it change this
		// document.
		return docAltenativos;
	}
	

}
