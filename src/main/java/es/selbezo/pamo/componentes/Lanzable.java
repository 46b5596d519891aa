package es.selbezo.pamo.componentes;

/**
 * Diálogo que se lanza desde un campo ({@link AEATLanzaVentana}) y devuelve un
 * valor para ese campo.
 */
public interface Lanzable {

	/**
	 * Recibe un parámetro del campo que lanza el diálogo antes de mostrarlo.
	 * @param id nombre del parámetro
	 * @param valor valor del parámetro
	 */
	public void setParametro(String id, Object valor);

	/**
	 * @return el valor que se escribe en el campo que lanzó el diálogo y en su partida.
	 */
	public String devolucion();
}
