package es.selbezo.pamo.componentes;

/**
 * Splits an xpath into the parent path, the final element or attribute name, and its bracketed
 * index.
 */
class Separador {
    String xprincipio = "";
    String xfinal = "";
    boolean atributo;
    int iteracion;

    /**
     * Separa un xpath en la ruta padre, el nombre final (elemento o atributo) y el índice entre corchetes.
     */
    protected static Separador separaXpath( String cadena ) {
        Separador s = new Separador();
        // For an attribute path such as "a/b/@id" the result is "a/b", "id" and index 0.
        if ( AEATHerramientas.esAtributo( cadena ) ) {
            s.atributo = true;
            s.xprincipio = cadena.substring( 0, cadena.lastIndexOf( '/' ) );
            s.xfinal = cadena.substring( cadena.lastIndexOf( '@' ) + 1 );
            s.iteracion = 0;
        } else {
            s.atributo = false;
            // The path must contain a '/', otherwise substring is given -1 and throws; "a/b/c[3]"
            // gives "a/b", "c" and index 3.
            s.xprincipio = cadena.substring( 0, cadena.lastIndexOf( '/' ) );
            s.xfinal = cadena.substring( cadena.lastIndexOf( '/' ) + 1 );
            if ( s.xfinal.lastIndexOf( ']' ) != -1 ) {
                String it = s.xfinal.substring( s.xfinal.lastIndexOf( '[' ) + 1, s.xfinal
                        .lastIndexOf( ']' ) );
                try {
                    s.iteracion = Integer.parseInt( it );
                } catch ( Exception e ) {
                    s.iteracion = 0;
                }
                s.xfinal = s.xfinal.substring( 0, s.xfinal.lastIndexOf( '[' ) );
            } else {
                s.iteracion = 0;
            }
        }
        return s;
    }
}
