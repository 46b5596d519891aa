package velvaro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Funciones de velvaro.Aeat que la impresion aplica a los campos del modelo. */
public class AeatTest {

	@Test
	public void anagramaSaltaParticulasYPesaLasTresPrimerasLetras() {
		// "DE" y "LA" se saltan: quedan F(6) U(22) E(5) -> 6225; (12345678 + 6225) % 23 = 6 -> 'Y'
		assertEquals("FUE-Y", Aeat.anagrama("JUAN", "DE LA FUENTE", "GARCIA", "12345678Z"));
		// Una vocal acentuada pesa 0, como un blanco: P(17) É(0) R(19) -> 17019; 12362697 % 23 = 13 -> 'J'
		assertEquals("PÉR-J", Aeat.anagrama("JUAN", "PÉREZ", null, "12345678Z"));
		assertEquals("     ", Aeat.anagrama("JUAN", "GARCIA", null, ""));
	}

	@Test
	public void trimestreDelPunteroDelMotor() {
		assertEquals("2T", Aeat.dameTrimestre("SEGUNDO"));
		assertEquals("", Aeat.dameTrimestre("QUINTO"));
	}
}
