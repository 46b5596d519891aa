package es.selbezo.pamo.componentes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTextField;

/**
 * Campo de fecha con el formato dd/MM/yyyy y límites opcionales. AEATmotorListener, al perder el
 * foco, rechaza una fecha anterior a getNoAntes() o posterior a getNoDespues() mostrando el
 * mensaje correspondiente (identificador de JMensajesProperties) y guarda la partida vacía.
 */
public class AEATDialogoFechas extends JTextField {

	private static final long serialVersionUID = 1L;

	/** Formato de las fechas en el motor y en pantalla. */
	public static final String FORMATO = "dd/MM/yyyy";

	private Date noAntes = null;
	private Date noDespues = null;
	private String mensajeNoAntes = "FECHAM";
	private String mensajeNoDespues = "FECHAM";

	public AEATDialogoFechas() {
		super(10);
	}

	/**
	 * @return la fecha escrita, o null si está vacía o no es una fecha válida
	 */
	public Date getFecha() {
		SimpleDateFormat formato = new SimpleDateFormat(FORMATO);
		formato.setLenient(false);
		try {
			return formato.parse(getText().trim());
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * @param fecha fecha que se muestra; null deja el campo vacío
	 */
	public void setFecha(Date fecha) {
		setText(fecha == null ? "" : new SimpleDateFormat(FORMATO).format(fecha));
	}

	public Date getNoAntes() {
		return noAntes;
	}

	public void setNoAntes(Date noAntes) {
		this.noAntes = noAntes;
	}

	public Date getNoDespues() {
		return noDespues;
	}

	public void setNoDespues(Date noDespues) {
		this.noDespues = noDespues;
	}

	public String getMensajeNoAntes() {
		return mensajeNoAntes;
	}

	public void setMensajeNoAntes(String mensajeNoAntes) {
		this.mensajeNoAntes = mensajeNoAntes;
	}

	public String getMensajeNoDespues() {
		return mensajeNoDespues;
	}

	public void setMensajeNoDespues(String mensajeNoDespues) {
		this.mensajeNoDespues = mensajeNoDespues;
	}
}
