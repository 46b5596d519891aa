package es.selbezo.pamo.aplicacion;

/**
 * Interfaz de definición de textos, títulos, etc
 *
 */

public interface ITextosIdioma {
    
    
    /**
        Recibe una clave y contesta el texto asociado a la clave en el idioma activo
     * @param clave
     * @return texto asociado
     */
        public String getString(String clave) ;
    
    
    
    /**
        Recibe una clave y contesta el texto, asimismo almacena la clave y el texto correspondiente
     * @param clave
     * @return texto asociado
     */
        public String getStringT(String clave);
    
    


}
