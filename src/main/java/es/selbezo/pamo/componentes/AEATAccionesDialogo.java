package es.selbezo.pamo.componentes;

/**
 * Callbacks for the buttons of a dialog. Only accionAceptar returns a value: false keeps the
 * dialog open, for example when its input is rejected.
 */
public interface AEATAccionesDialogo {
  /**
   * Método que será llamado al pulsar el botón de cancelar.
   */
   public void accionCancelar();

  /**
   * Método que será llamado al pulsar el botón de aceptar.
   * @return true si se puede cerrar el diálogo a continuación.
   */
  public boolean accionAceptar();

  /**
   * Método que será llamado al pulsar el botón de consulta.
   */
  public void accionConsulta();

  /**
   * Método que será llamado al pulsar el botón de calculadora.
   */
  public void accionCalculadora();

  /**
   * Método que será llamado al pulsar el quinto botón.
   */
  public void accionQuintoBoton();

}
