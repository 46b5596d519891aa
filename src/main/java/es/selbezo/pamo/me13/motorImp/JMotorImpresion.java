/*
 * Declares the print engine contract: it receives XML data with key-value parameters and
 * code-point data, generates a PDF of a given type into a file, and exposes the PDF as a stream
 * along with the model and ejercicio.
 */
package es.selbezo.pamo.me13.motorImp;

import java.io.File;
import java.io.InputStream;

public interface JMotorImpresion {

	static public final int PRN_131 = 1;
	static public final int PRN_310 = 2;
	static public final int PRN_DATOS = 3;

	static public final int PRN_OFICIAL = 10;
	static public final int PRN_BORRADOR = 20;
	static public final int PRN_INTERNET = 30;
	
	/**
	 * Type codes add a base (10, 20 or 30) to a content code below 10, so each sum is distinct;
	 * for example, PRN_BORRADOR_310 is 20 + 2 = 22.
	 */
	static public final int PRN_OFICIAL_131 = PRN_OFICIAL + PRN_131;
	static public final int PRN_OFICIAL_310 = PRN_OFICIAL + PRN_310;
	
	static public final int PRN_BORRADOR_131	= PRN_BORRADOR + PRN_131;
	static public final int PRN_BORRADOR_310	= PRN_BORRADOR + PRN_310;
	static public final int PRN_BORRADOR_DP	= PRN_BORRADOR + PRN_DATOS;

	static public final int PRN_INTERNET_131 = PRN_INTERNET + PRN_131;
	static public final int PRN_INTERNET_310 = PRN_INTERNET + PRN_310;
	
	public void setXML(InputStream isXMLData, JMotorImpresion.Parametros Parms);

	public void setDatosCodigoPuntos( InputStream isBDData );

	public void generaAdobePDFiText( int iTipo, File fichero ) throws JMotorImpresionException;
	
	public InputStream getAdobePDF();
	
	public String getModelo();
	public int getEjercicio();
	
	public interface Parametros {
		
		public String annadir(String sClave, String sValor);
		public String valor(String sClave);
	}

}
