package es.selbezo.pamo.componentes;

import java.util.Date;

import javax.swing.JTextField;

/**
 * Campo de fecha con el formato dd/MM/yyyy y límites opcionales. AEATmotorListener, al perder el
 * foco, rechaza una fecha anterior a getNoAntes() o posterior a getNoDespues() mostrando el
 * mensaje correspondiente (identificador de JMensajesProperties) y guarda la partida vacía.
 */
public class AEATDialogoFechas extends JTextField {

	private static final long serialVersionUID = 1L;

	/**
	 * A null limit means no bound on that side. Both messages start with the same identifier,
	 * "FECHAM".
	 */
	private Date noAntes = null;
	private Date noDespues = null;
	private String mensajeNoAntes = "FECHAM";
	private String mensajeNoDespues = "FECHAM";

	public Date getNoAntes() {
		return noAntes;
	}

	public Date getNoDespues() {
		return noDespues;
	}

	public String getMensajeNoAntes() {
		return mensajeNoAntes;
	}

	public String getMensajeNoDespues() {
		return mensajeNoDespues;
	}
}
