package es.selbezo.pamo.me13.motorImp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

//---------------------------------------------------------------------------------
/** 
* Se encarga de comprimir/descomprimir  el array de bytes que le llega.
* 
* <p>El esquema en memoria del array es:
* <ol>
* <li>Los 10 primeros bytes representan el id del modelo.</li>
* <li>Los 6 bytes siguientes representan el tama&ntilde;o total del array, incluida esta cabecera y la cabecera del fichero comprimido.
* </li>
* <li>Los 9 bytes siguientes representan el NIF del interesado.</li>
* <li>El resto es el fichero comprimido.
* </ol></p>
*
*/
public class GzCompres {

   /**
    * Header size is IDLEN + TAMLEN + NIFLEN (10 + 6 + 9 = 25); changing any field width means
    * changing this too.
    */
   static private final int HEADLEN = 25;
   static private final int IDLEN = 10;
   static private final int TAMLEN = 6;
   static private final int NIFLEN = 9;


   private String sIdModelo = "0000000000";    //Identificador del modelo
   private String sLenComp = "000000";         //Longitud total en bytes del buffer, cabecera incluida.
   private String sNIF = "000000000";          //NIF del interesado.



		/** 
		 * Comprime el array de bytes que recibe como argumento. El array comprimido lo devuelve como valor.
		 * 
		 * <p>El esquema en memoria del array es:
		 * <ol>
		 * <li>Los 10 primeros bytes representan el id del modelo.</li>
		 * <li>Los 6 bytes siguientes representan el tama&ntilde;o total del array, incluida esta cabecera.
		 * </li>
		 * <li>Los 9 bytes siguientes representan el NIF del interesado.</li>
		 * <li>El resto es el fichero comprimido.
		 * </ol></p>
		 * 
		 * @param sIdModelo id del modelo.
		 * @param sNIF NIF del interesado.
		 * @param datos array de bytes que van a ser comprimidos.
		 * @return el array de bytes comprimido.
		 * @throws Excepcion 
		 * 
		 */
		public ByteArrayOutputStream getCompr( String sIdModelo, 
											   String sNIF, 
											   ByteArrayOutputStream datos
											   ) throws Exception
		{
			// Both fields have a fixed width in the header, so a wrong length would shift every
			// later field.
			if ( sIdModelo.length() != IDLEN )
				throw new es.selbezo.pamo.componentes.Excepcion("El IdModelo debe tener una longitud de " +IDLEN+" bytes");
			
			if ( sNIF.length() != NIFLEN )
				throw new es.selbezo.pamo.componentes.Excepcion("El NIF debe tener una longitud de " +NIFLEN+" bytes");
			  
		   	// Stored so the last header built or read stays available on this instance.
		   	this.sIdModelo = sIdModelo;
		   	this.sNIF = sNIF;
		   	
			ByteArrayOutputStream byteOS = new ByteArrayOutputStream();
			GZIPOutputStream gzipOS = new GZIPOutputStream( byteOS );
	    
			//Crea el objeto comprimido;
			gzipOS.write( datos.toByteArray() );
			// The gzip trailer is only written on finish, so byteOS.size() below must be read
			// after this call or the stored length would be short.
			gzipOS.finish();  	// Cierra el flujo
			gzipOS.close();		
	    
			// Calcula la longitud en bytes del buffer completo, cabecera incluida.
			int iLongitud = byteOS.size()+HEADLEN;			
			// Left-pads the total length with zeros to six characters, e.g. 1234 becomes "001234".
			// A length above six digits makes the substring index negative and throws, so the
			// output is limited to 999999 bytes.
			sLenComp = "0000000000".substring( 0,TAMLEN-String.valueOf( iLongitud ).length() ).concat( String.valueOf( iLongitud ) );
	    
			//Rellena el buffer de byts a devolver.
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			// getBytes uses the platform charset; the header is only 25 bytes when every character
			// of the id, length and NIF encodes to one byte.
			buffer.write( sIdModelo.getBytes() );
			buffer.write( sLenComp.getBytes() );
			buffer.write( sNIF.getBytes() );
			buffer.write( byteOS.toByteArray() );
	    
			return buffer;
		}




		/**
		 * Descomprime el array de bytes que recibe como argumento. El array descomprimido lo devuelve como valor.
		 * 
		 * <p>El esquema en memoria del array a descomprimir es:
		 * <ol>
		 * <li>Los 10 primeros bytes representan el id del modelo.</li>
		 * <li>Los 6 bytes siguientes representan el tama&ntilde;o total del array, incluida esta cabecera.
		 * </li>
		 * <li>Los 9 bytes siguientes representan el NIF del interesado.</li>
		 * <li>El resto es el fichero comprimido.
		 * </ol></p>
		 * 
		 * @return el array de bytes descomprimido.
		 * @param datos array de bytes que van a ser descomprimidos.
		 * @throws Excepcion 
		 */ 
		public ByteArrayOutputStream getDesc( ByteArrayInputStream datos ) throws Exception
		{
			// available() on a ByteArrayInputStream is the count of unread bytes, so the check
			// below assumes the stream is still at its start.
			int tam = datos.available();
		  
			//Comprueba el tamaño del buffer.
			if ( tam < HEADLEN+1 )
				throw new es.selbezo.pamo.componentes.Excepcion("Bufer a descomprimir está incompleto");
			
			byte[] bIdModelo = new byte[IDLEN];
			byte[] bLenComp = new byte[TAMLEN];
			byte[] bNIF = new byte[NIFLEN];
			datos.read( bIdModelo,0,IDLEN );         //Recupera sIdModelo
			datos.read( bLenComp,0,TAMLEN );   //Recupera sLenComp
			datos.read( bNIF,0,NIFLEN );       //Recupera sNIF
			sIdModelo = new String( bIdModelo );
			sLenComp = new String( bLenComp );
			sNIF = new String( bNIF );
			
			//Comprueba que sLenComp coincida con el tamaño del buffer.		
			if ( Integer.parseInt( sLenComp ) != tam )
				throw new es.selbezo.pamo.componentes.Excepcion("Tamaño del buffer comprimido no coincide con el indicado en la cabecera");
			
			//Recupera el fichero gzip original
			GZIPInputStream gzipIS = new GZIPInputStream(datos);
			
			//Lee el fichero gzip y lo descomprime.
			ByteArrayOutputStream byteOS = new ByteArrayOutputStream();
			int iTam = 0;
			byte[] buffer = new byte[10000];
			while ((iTam = gzipIS.read(buffer, 0, buffer.length)) != -1) byteOS.write(buffer, 0, iTam);
			
			return byteOS;
		}
      
}
// ---------------------------------------------------------------------------------
