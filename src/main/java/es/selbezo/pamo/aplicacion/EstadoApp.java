/*
 * Declares three nested enums that name the toolbar, declaration and save states; the interface
 * adds no methods.
 */
package es.selbezo.pamo.aplicacion;

/**
 * Estados posibles de los modelos
 *
 */
public interface EstadoApp{
	
	public enum EstadoToolBar { estadoPantallaIntroduccion, // pantalla inicial
                      estadoPantallaIndice,
                      estadoPantallaDeclaracionAbierta,
                      estadoAnularToolbar  		
                      } ;

    // estados de las declaraciones
	public enum EstadoDeclaracion {pantallaInicial,
	                                      pantallaIndice,
	                                      inicioNIF,
	                                      creada
	                                      } ; 

	/**
	 * Has only two values, so a declaration is either saved or not saved.
	 */
	public enum EstadoSalvar { salvada, noSalvada } ;
}
