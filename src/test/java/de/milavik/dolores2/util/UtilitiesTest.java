package de.milavik.dolores2.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilitiesTest {

	@Test
	public void winkelfunktionenRechnenInGrad() {
		assertEquals(0.5, Utilities.sin(30), 1e-12);
		assertEquals(0.5, Utilities.cos(60), 1e-12);
	}

	@Test
	public void hypotenuseWirdAufgerundet() {
		assertEquals(5.0, Utilities.hyp(3, 4), 0.0);
		assertEquals(2.0, Utilities.hyp(1, 1), 0.0);
		// verschachtelt fuer drei Laengen: sqrt(4 + ceil(sqrt(1 + 1))^2) = sqrt(8) -> 3
		assertEquals(3.0, Utilities.hyp(2, Utilities.hyp(1, 1)), 0.0);
	}

	@Test
	public void groesserUndKleiner() {
		assertEquals(2.5, Utilities.groesser2(-1, 2.5), 0.0);
		assertEquals(7.0, Utilities.groesser3(7, 3, 5), 0.0);
		assertEquals(7.0, Utilities.groesser3(3, 5, 7), 0.0);
		assertEquals(-1.0, Utilities.kleiner2(-1, 2.5), 0.0);
		assertEquals(3, Utilities.kleiner2int(4, 3));
	}

	@Test
	public void lokaleZahlenUndKeineZahl() {
		assertEquals(0.35, Utilities.localString2double("0,35"), 1e-12);
		assertEquals(1250, Utilities.localString2int("1.250"));
		assertEquals(0, Utilities.localString2int("abc"));
		assertEquals(0.0, Utilities.localString2double(""), 0.0);
	}
}
