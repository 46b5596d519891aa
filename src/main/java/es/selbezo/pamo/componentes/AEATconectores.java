package es.selbezo.pamo.componentes;

/**
 * Tipo común de los conectores entre un componente gráfico y su origen de datos.
 * Los conectores con el motor son {@link AEATConectoresMotor}.
 */
public interface AEATconectores {
}
