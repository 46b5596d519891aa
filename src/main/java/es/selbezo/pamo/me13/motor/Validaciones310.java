package es.selbezo.pamo.me13.motor;

/**
 * Clase donde se realizan las validaciones de especificas  de los modelos 310
 * 
 */
public class Validaciones310 extends Validaciones {
	
}
