package es.selbezo.pamo.aplicacion;

import javax.swing.Action;

/**
 * Acciones comunes a todos los modelos
 *
 */
public abstract class AccionesComun {
    
    // instancia singleton de esta clase
    private static AccionesComun instancia;
    
    /** Constructor */
    public AccionesComun(){        
        // Each new subclass instance replaces the shared instance, so the most recently
        // constructed one is what getInstancia returns. Nothing enforces a single instance.
        instancia=this;
    }
    
    /**
     * Empty by default, so subclasses only override it when they need start-up work. Callers may
     * invoke it unconditionally.
     */
    public void inicializarApp(){
      
    }

    //------------------------------------------
    //------------------------------------------
    //------------------------------------------  
    
    // actionSave
    public abstract Action getAccionGuardar();
    
    
    //   actionPrint
    public abstract Action getAccionImprimir();
    
    
    // actionPrintDraft
    public abstract Action getAccionImprimirBorrador();
    
    // actionSendTelematic
    public abstract Action getAccionPresTelematica();
    
    
    // Acciones de la calculadora del asistente
    // actionCalcHere
    public abstract Action getAccionCalculadoraAntes();   
    
    
    // Acciones relacionadas con errores
    // actionErrors
    public abstract Action getAccionErrores();  
    
    
    // Acciones para declaraciones (importar)
    // actionImport
    public abstract Action getAccionImportar();   
    
    
    // Acciones para declaraciones (exportar)
    // actionExport
    public abstract Action getAccionExportar();    
    
    
    // actionGoToIndex
    public abstract Action getAccionDescripcion();    
    
    
    // mostrar todos los apartados
    public abstract Action getAccionMostrarApartados();    
    
    
    // Accion de llamar a temas ayuda
    // actionHelpTopics
    public abstract Action getAccionTemasAyuda();    
    
    

    // actionConfigurarImpresora
    public abstract Action getAccionConfigurarImpresion();    
    
    
    // Acciones de la calculadora
    public abstract Action getAccionCalculadoraAhora(); 
    
    
    // Acciones de cambiar la configuracion
    public abstract Action getAccionHerramientas(); 
    
    
    // Acciones de cambiar tamaño de letra
    // actionIncreaseFont
    public abstract Action getAccionAumentarFuente(); 
    
    
    // Accion de disminuir letra
    // actionDecreaseFont
    public abstract Action getAccionDisminuirFuente();
    
    
    // Acciones de preguntas frecuentes
    // actionSpecialAgencyFaq
    public abstract Action getAccionFaq();    
    
    
    // Accion pagina prpal
    // actionMainPage
    public abstract Action getAccionPagPrpal();    
    
    
    // actionConfigureConnection
    public abstract Action getAccionConfigurarConexion();    
    
    
    // Acción actualizar con nueva version del programa
    // actionUpdateWithNewVersion
    public abstract Action getAccionActualizaVer();    
    
    
    // Accion de acerca de
    // actionAbout
    public abstract Action getAccionAcercaDe();    
    
    
    // Accion de color de fondo
    // actionBKColorChooser
    public abstract Action getAccionBKColorChooser();   
    
    
    // actionCut
    public abstract Action getAccionCortar();
    
    // actionPaste
    public abstract Action getAccionPegar();
    
    // actionCopy
    public abstract Action getAccionCopiar();
    
    
    // actionNewDeclaration
    public abstract Action getAccionNuevaDec();
    
    
    // Metodo para cerrar la applicacion (desde por ejemplo activar menú salir)
    // cerrarAplicacion
    public abstract boolean cerrarAplicacion() ;   
    
    // actionClose
    public abstract Action getAccionCerrar();    
    
    
    // Salir de la aplicación
    // actionExit
    public abstract Action getAccionSalirApp();    
    
    
    // Acción de ir a la pantalla introducción o inicial
    // actionMenuHomeScreen
    public abstract Action getAccionVerIntro(); 
    
    // Boton o menú de abrir el panel de apartados
    // actionOpenAreasPanelBack
    public abstract Action getAccionAbrirIndice();    
    
    
    // actionOpenDeclaration
    public abstract Action getAccionAbrir();    
    
    
    // Metodo para crear una nueva declaracion informando su nombre
    // crearDeclaracion
    public abstract void crearYAbrirDeclaracion(String nombreD) ;

    // Metodo para abrir la declaracion pasada por parametro
    // abrirDeclaracion
    public abstract void abrirDeclaracion(String nombreDeclaracion) ;
    
    // Metodo para cerrar la declaracion abierta
    // cerrarDeclaracion
    public abstract int cerrarDeclaracion();
    
    // Metodo para abrir una url
    // abrirURL
    public abstract void abrirURL(String path) ;
    
    // Cambiar el tamaño de la letra por defecto
    public abstract void fuentesPorDefecto();
    

    //------------------------------------------
    //------------------------------------------
    //------------------------------------------   
    
    
    public static AccionesComun getInstancia(){
        // Returns null until some subclass has been constructed. Afterwards it returns the latest
        // instance, not the first.
        return instancia;
    }
    
    

}
