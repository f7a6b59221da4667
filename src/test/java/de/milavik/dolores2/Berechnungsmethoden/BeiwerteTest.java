/*
 * Tests the coefficient classes: tipping limits by EN and VDI, paper-roll loading types with one
 * VDI lashing result, form-locking factors, acceleration factors and the friction tables of both
 * standards.
 */
package de.milavik.dolores2.Berechnungsmethoden;

import static de.milavik.dolores2.lang.LanguageManager.getLabelText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.milavik.dolores2.Berechnungsmethoden.En.GleitreibzahlEN;
import de.milavik.dolores2.Berechnungsmethoden.Vdi.GleitreibzahlVDI;
import de.milavik.dolores2.Berechnungsmethoden.Vdi.NiederzurrenVdi;
import de.milavik.dolores2.Berechnungsmethoden.Vdi.Papierrollen;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.config.ConfigManager;
import de.milavik.dolores2.lang.LanguageManager;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Kippsicherheit, Formschluss, Beschleunigungsfaktoren, Gleitreibzahlen und
 * Papierrollen; Bezeichnungen ueber LanguageManager wie im Programm.
 */
public class BeiwerteTest {

	/**
	 * Runs once before all tests so every getLabelText call below, including those in labels,
	 * finds LanguageManager initialised; ConfigManager is set up first.
	 */
	@BeforeClass
	public static void sprache() {
		ConfigManager.init();
		LanguageManager.init();
	}

	/**
	 * Translates the IDs in order, giving arrays comparable element by element with what the
	 * classes return.
	 */
	static String[] labels(String... ids) {
		String[] r = new String[ids.length];
		for (int i = 0; i < ids.length; i++) {
			r[i] = getLabelText(ids[i]);
		}
		return r;
	}

	@Test
	public void kippsicherheit() throws Exception {
		Kippsicherheit k = new Kippsicherheit();
		// EN: kippsicher nur wenn b/d > c/cz (Gleichheit kippt)
		assertFalse(k.laengsEn(400, 500, 0.8, 1.0)); // 0,8 = 0,8
		// 410/500 = 0.82 exceeds 0.8 and is safe; likewise 310/500 = 0.62 exceeds 0.6 below.
		assertTrue(k.laengsEn(410, 500, 0.8, 1.0));
		assertFalse(k.querEn(300, 500, 0.3, 0.5)); // 0,6 = 0,3/0,5
		assertTrue(k.querEn(310, 500, 0.3, 0.5));
		// VDI: kippgefaehrdet wenn b/h < f, quer b/h < fq + fw (Gleichheit ist sicher)
		assertTrue(k.laengsVdi(400, 500, 0.8));
		assertFalse(k.laengsVdi(390, 500, 0.8));
		assertTrue(k.querVdi(350, 500, 0.5, 0.2));
		assertFalse(k.querVdi(340, 500, 0.5, 0.2));
		// Papierrollen D 1000: laengs sicher bis B = 0,75*D/0,8 = 937,5, quer bis 0,75*1,42*D = 1065
		for (String v : new String[] {"Stehend", "Liegend", "Dreierverbund", "Viererverbund", "Sattellage"}) {
			// Method names are built from each loading type, and each test pair straddles a limit:
			// 937 and 938 around 937.5, 1064 and 1066 around 1065. invoke widens the boxed int
			// arguments to double; the type name is the failure message.
			Method l = Kippsicherheit.class.getMethod("laengsVdiPapier" + v, double.class, double.class);
			Method q = Kippsicherheit.class.getMethod("querVdiPapier" + v, double.class, double.class);
			assertEquals(v, true, l.invoke(k, 1000, 937));
			assertEquals(v, false, l.invoke(k, 1000, 938));
			assertEquals(v, true, q.invoke(k, 1000, 1064));
			assertEquals(v, false, q.invoke(k, 1000, 1066));
		}
	}

	@Test
	public void papierrollen() {
		assertArrayEquals(labels("Stehend", "Liegend", "Dreierverbund", "Viererverbund", "Sattellage"),
				Papierrollen.getVerladung());
		// The index form returns the plain ID, not the translated label, so it is compared with
		// the literal string; index 2 is the third entry above.
		assertEquals("Dreierverbund", Papierrollen.getVerladung(2));
		// Ergebnisschritt: NiederzurrenVdi mit den Daten der Papierrollenschritte; die Kippsicherheit
		// der Rollen prueft der Ladungsschritt, bx/by/d bleiben 0 -> keine Kippanteile
		SicherungDTO s = BerechnungVdiTest.vdi(1000, BerechnungVdiTest.STRASSE, 0.3);
		s.setKippsicherheit(true);
		// Loading type 0 is the first entry, Stehend.
		s.setVerladung(0);
		s.setRollenbreite(1500);
		s.setRollendurchmesser(1000);
		s.setAlphaVorn(90);
		// Results come back as an untyped list read by index and cast to Double; entries 4 and 5
		// must be exactly 0.
		List<?> r = NiederzurrenVdi.berechne(s);
		assertEquals(833.333, (Double) r.get(0), 0.01); // 1000/2 * 1/sin90 * (0,8/0,3 - 1)
		assertEquals(0.0, (Double) r.get(4), 0.0);
		assertEquals(0.0, (Double) r.get(5), 0.0);
	}

	@Test
	public void formschlussNachEn12642() {
		// Aufbau L: Stirnwand 0,4 P (max. 5000 daN), Seitenwand 0,3 P, Rueckwand 0,25 P (max. 3100 daN);
		// Aufbau XL: 0,5 / 0,4 / 0,3 P; Faktor mal g/10 = 0,981 fuer kg -> daN
		assertEquals(0.4 * 0.981, Formschluss.FrontFactorL, 1e-12);
		assertEquals(0.3 * 0.981, Formschluss.SideFactorL, 1e-12);
		assertEquals(0.25 * 0.981, Formschluss.BackFactorL, 1e-12);
		assertEquals(0.5 * 0.981, Formschluss.FrontFactorXL, 1e-12);
		assertEquals(0.4 * 0.981, Formschluss.SideFactorXL, 1e-12);
		assertEquals(0.3 * 0.981, Formschluss.BackFactorXL, 1e-12);
		assertEquals(5000, Formschluss.maxFront);
		assertEquals(3100, Formschluss.maxBack);
	}

	/**
	 * The ten EN values follow the order in which BerechnungEnTest.en copies them: cx forward,
	 * backward, tipping, sliding, cy sliding, tipping, then cz lengthwise tipping, lengthwise
	 * sliding, crosswise tipping, crosswise sliding.
	 */
	@Test
	public void beschleunigungsfaktoren() {
		// EN Strasse: cx vor 0,8, rueck 0,5, cy 0,5 (Kippen 0,5 + 0,2 = 0,7), cz 1
		assertArrayEquals(new double[] {0.8, 0.5, 0, 0, 0.5, 0.7, 1, 1, 1, 1},
				Beschleunigungsfaktoren.getFaktorenEn(Beschleunigungsfaktoren.STRASSE), 0);
		// VDI Strasse: fl 0,8, fq 0,5, fw 0,2, f (rueckwaerts) 0,5
		assertArrayEquals(new double[] {0.8, 0.5, 0.2, 0.5},
				Beschleunigungsfaktoren.getFaktorenVdi(Beschleunigungsfaktoren.STRASSE), 0);
		assertArrayEquals(labels("Strasse", "Schiene", "Rangierbetrieb", "SeeA", "SeeB", "SeeC"),
				Beschleunigungsfaktoren.getTransportmittelEn());
		assertArrayEquals(labels("Strasse", "Kombiniert", "Rangierbetrieb"), Beschleunigungsfaktoren.getTransportmittelVdi());
		assertArrayEquals(labels("zGMbis20", "zGMbis35", "zGMueber35"), Beschleunigungsfaktoren.getTransporterVdi());
	}

	@Test
	public void gleitreibzahlEn() {
		assertArrayEquals(labels("Direkteingabe", "AntiRutschmatte", "Oberflaecheneigenschaften"),
				GleitreibzahlEN.getOberflaechen());
		String[] werkstoffe = GleitreibzahlEN.getWerkstoffe();
		assertEquals(14, werkstoffe.length); // jeder Werkstoff einmal
		assertEquals(getLabelText("Schnittholz"), werkstoffe[0]);
		assertArrayEquals(labels("Schichtholz/Sperrholz", "geriffeltemAluminium", "Stahlblech", "Schrumpffolien"),
				GleitreibzahlEN.getBeruehrungsflaechen(getLabelText("Schrumpffolien")));
		String w = getLabelText("WellblechMitAnstrich");
		// A surface against itself gives 0.2, stored as combination 16, and fetching combination
		// 16 returns the same value.
		assertEquals(0.2, GleitreibzahlEN.berechne(w, w), 0);
		assertEquals(16, GleitreibzahlEN.getKombinationId(w, w));
		assertEquals(0.2, GleitreibzahlEN.getKombination(16).getMue(), 0);
		// -1 marks a pair with no tabulated coefficient.
		assertEquals(-1, GleitreibzahlEN.berechne(getLabelText("Schnittholz"), getLabelText("Holzpalette")), 0);
	}

	@Test
	public void gleitreibzahlVdi() {
		assertArrayEquals(labels("Holz", "Stahl", "Siebdruck"), GleitreibzahlVDI.getLadeflaechen());
		assertArrayEquals(labels("Holz", "Stahl", "Beton", "Pappe", "Kunststoff"), GleitreibzahlVDI.getLadungsoberflaechen());
		assertArrayEquals(labels("trocken", "nass", "fettig"), GleitreibzahlVDI.getKontaktarten());
		// Indices 0 to 4 are the materials Holz, Stahl, Siebdruck, Beton, Kunststoff; 5 to 7 the
		// contact states trocken, nass, fettig.
		String[] l = labels("Holz", "Stahl", "Siebdruck", "Beton", "Kunststoff", "trocken", "nass", "fettig");
		assertEquals(0.4, GleitreibzahlVDI.berechne(l[0], l[0], l[5]), 0); // Holz auf Holz, trocken
		assertEquals(0.1, GleitreibzahlVDI.berechne(l[1], l[1], l[6]), 0); // Stahl auf Stahl, nass
		assertEquals(0.05, GleitreibzahlVDI.berechne(l[2], l[4], l[7]), 0); // Siebdruck / Kunststoff, fettig
		assertEquals(-1, GleitreibzahlVDI.berechne(l[1], l[3], l[5]), 0); // Stahl / Beton: kein Wert
	}
}
