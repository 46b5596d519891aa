/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.Configuracion;

/** Error o aviso levantado por una regla. */
public class RegError
{
	private String idError = "";
	private String tipoError = "E";
	private String msg = "";
	private String campoError = "";

	public RegError() { }

	public String getIdError() { return idError; }
	public void setIdError(String s) { idError = s; }
	public String getTipoError() { return tipoError; }
	public void setTipoError(String s) { tipoError = s; }
	public String getMsg() { return msg; }
	public void setMsg(String s) { msg = (s == null) ? "" : s; }
	public String getCampoError() { return campoError; }
	public void setCampoError(String s) { campoError = s; }

	/** Propiedades por nombre: "TIPO ERROR", "ID ERROR", "CAMPO ERROR", "MENSAJE". */
	public Object getPropiedad(String clave)
	{
		if ("TIPO ERROR".equalsIgnoreCase(clave)) return tipoError;
		if ("ID ERROR".equalsIgnoreCase(clave)) return idError;
		if ("CAMPO ERROR".equalsIgnoreCase(clave)) return campoError;
		if ("MENSAJE".equalsIgnoreCase(clave)) return msg;
		return null;
	}

	public String toString() { return idError + " (" + tipoError + ") " + campoError; }
}
