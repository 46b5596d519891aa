package es.selbezo.pamo.aplicacion;

import java.awt.Color;

/* 
 * Clase de constantes de nivel de aplicación
 *
 */
public final class Constantes {

    // Inicio de la campaña
    public static final String FECHAINICIOCAMPANYA = "15041996";   
    

    /**
     * Lower bound of the font size range. The range 0 to 5 is inclusive, which gives six steps.
     */
    public static final int MIN_FUENTE = 0;
    /**
     * Upper bound of the font size range. Font increase and decrease should stay within MIN_FUENTE
     * and this value.
     */
    public static final int MAX_FUENTE = 5;
    
    // Directorio de las imágenes
    private static final String DIRECTORIO_IMAGENES = "/es/selbezo/pamo/aplicacion/images/"; //$NON-NLS-1$

    /** Constante De Directorio_red */
    public static final String DIRECTORIO_RED = "Directorio Red";
     /** Constante General Para Ayuda */
    public static final String DIR_HLP = "hlp/JavaHelp/";
    
    // Constantes globales de la aplicación.
    private static final int EJERCICIO = 2013;  
    /**
     * Two-digit form of EJERCICIO (2013 gives 13). It must be changed together with EJERCICIO or
     * the two will disagree.
     */
    private static final int EJER = 13;  
 
    public static final String VERSION = "1.00";
    /**
     * An empty revision means no revision suffix. Callers should not assume it is non-empty.
     */
    public static final String REVISION = "";

    /**
     * Length used for BigDecimal fields in calculations. Changing it affects every calculation
     * that relies on this length.
     */
    public static final int LONGITUD_CAMPOS_BDECIMAL = 17;	// Longitud del campo BigDecimal para calculos
    
    // Número máximo de declaraciones
    private static final int NUMERO_MAXIMO_DECLARACIONES = 50;
   

    // Longitud máxima del nombre de declaración
    private static final int LONGITUD_MAXIMA_NOMBRE_DECLARACION = 50;


    // Modelo
    public static final String MODELO = "131";
    
    // Numero de los modelos soportados por esta aplicación
    private static final int MODELO131 = 131;
    /**
     * Model numbers are compared against NodoArbol.getModelo when filtering the tree. Node
     * creation and filtering must use these same values.
     */
    private static final int MODELO310 = 310;
    

    // colores asignables en plataforma
    private static Color colorBKCabNif;
    /**
     * These colours start as null and stay null until a setter runs. Callers must handle null
     * before the platform assigns them.
     */
    private static Color colorBK;
    private static Color colorBkOscuro;
    private static Color colorBkClaro;
    private static Color colorDlgBk;
    
    /**
     * Both help-import keys currently hold the same value. They are kept as separate constants so
     * each can be changed on its own.
     */
    public static final String AYUDA_IMPORTACION_BD ="programa";

    
    public static final String AYUDA_IMPORTACION="programa";
    
    // Número máximo de declaraciones recientes.
    public static final int MAXIMO_DECLARACIONES_RECIENTES = 5;
    
   
    //-------------------------------------------------------------------------
    public static int getEjercicio() {
        return EJERCICIO;
    }
    
    public static String getEjercicioString() {
        return String.valueOf(EJERCICIO);
    }  
    

    //-------------------------------------------------------------------------
    public static Color getColorBKCabNif () {
        return colorBKCabNif;
    }

    /**
     * Private constructor so the class is only used through its static members.
     */
    private Constantes () {
        super();
    }
    
    public static void setColorBKCabNif (Color cbkcn) {
    	colorBKCabNif = cbkcn;
    }
    
    public static Color getColorBK() {
        return colorBK;
    }

    public static void setColorBK(Color colorBK) {
        Constantes.colorBK = colorBK;
    }

    public static Color getColorBkOscuro() {
        return colorBkOscuro;
    }

    public static void setColorBkOscuro(Color colorBkOscuro) {
        Constantes.colorBkOscuro = colorBkOscuro;
    }

    public static Color getColorBkClaro() {
        return colorBkClaro;
    }

    public static void setColorBkClaro(Color colorBkClaro) {
        Constantes.colorBkClaro = colorBkClaro;
    }

    public static Color getColorDlgBk() {
        return colorDlgBk;
    }

    public static void setColorDlgBk(Color colorDlgBk) {
        Constantes.colorDlgBk = colorDlgBk;
    }

    public static String getDirectorioImagenes(){
        return DIRECTORIO_IMAGENES;
    }    
   

    
    // Devuelve el tamaño máximo del nombre de declaración.
    public static int getLongitudMaximaNombreDeclaracion(){
        return LONGITUD_MAXIMA_NOMBRE_DECLARACION;
    }   
    
    
    // Devuelve el numero de declaraciones máximo.
    public static int getNumeroMaximoDeclaraciones(){
        return NUMERO_MAXIMO_DECLARACIONES;
    } 
    
    // Modelo 310
    public static int getModelo310(){
        return MODELO310;
    }
    
    // Modelo 131
    public static int getModelo131(){
        return MODELO131;
    }

    // Modelo 131 a String
    public static String getModelo131String(){
        return String.valueOf(MODELO131);
    }
    
    // Modelo 310 a String
    public static String getModelo310String(){
        return String.valueOf(MODELO310);
    }
    
    // Ejercicio (dos cifras)
    public static int getEjer() {
        return EJER;
    }
    
    // Ejercicio (dos cifras) a String
    public static String getEjerString() {
        return String.valueOf(EJER);
    }

}
