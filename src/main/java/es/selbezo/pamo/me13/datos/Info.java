package es.selbezo.pamo.me13.datos;

/**
 * Bean con título y texto de información
 *
 */
public class Info {

	private String titulo;
	private String texto;
	
	/**
	 * Constructor por defecto
	 */
	public Info() {
		// Both fields stay null until set.
		super();
	}

	/**
	 * Constructor
	 * @param titulo: título en la ventanilla
	 * @param texto: información a mostrar 
	 */
	public Info( String titulo, String texto ) {
		super();
		this.titulo = titulo;
		this.texto = texto;
	}


	/**
	 * Cambia la información que se asocia
	 * @param texto: la nueva información
	 */
	public void setTexto(String texto) {
		this.texto = texto;
	}
	
	/**
	 * Devuelve el texto con la información
	 * @return información asociada
	 */
	public String getTexto() {
		return texto;
	}
	
	/**
	 * Establece el título de la función
	 * @param titulo: título a mostrar en la ventanilla
	 */
	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}
	
	
	/**
	 * Devuelve la descripción con el título
	 * @return título
	 */
	public String getTitulo() {
		return titulo;
	}
	
} // Info
