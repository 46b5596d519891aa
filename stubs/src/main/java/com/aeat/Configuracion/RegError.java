/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.Configuracion;

/** Error o aviso levantado por una regla. */
public class RegError
{
	private String idError = "";
	private String tipoError = "E";
	/** Siempre "": el texto lo busca la aplicacion por el codigo. */
	private final String msg = "";
	private String campoError = "";

	public RegError() { }

	public String getIdError() { return idError; }
	public void setIdError(String s) { idError = s; }
	public String getTipoError() { return tipoError; }
	public void setTipoError(String s) { tipoError = s; }
	public String getMsg() { return msg; }
	public String getCampoError() { return campoError; }
	public void setCampoError(String s) { campoError = s; }

	/** Solo se pide "TIPO ERROR". */
	public Object getPropiedad(String clave)
	{
		return "TIPO ERROR".equalsIgnoreCase(clave) ? tipoError : null;
	}
}
