/*
 * Checked exception for print engine failures; only code in this package may wrap a bare
 * exception, while the public constructors take a message.
 */
package es.selbezo.pamo.me13.motorImp;

public class JMotorImpresionException extends Exception {

	private static final long serialVersionUID = 6926805189700519044L;

	JMotorImpresionException(Exception ex) {
		
		super(ex);
	}

	public JMotorImpresionException(String msg) {

		super(msg);
	}
	
	public JMotorImpresionException(String msg, Throwable throwable) {
		
		super(msg, throwable);
	}
}
