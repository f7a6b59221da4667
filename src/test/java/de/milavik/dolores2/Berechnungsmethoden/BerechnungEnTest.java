package de.milavik.dolores2.Berechnungsmethoden;

import static org.junit.Assert.assertEquals;

import de.milavik.dolores2.Berechnungsmethoden.En.DiagonalzurrenEn;
import de.milavik.dolores2.Berechnungsmethoden.En.KombiNzDzEn;
import de.milavik.dolores2.Berechnungsmethoden.En.NiederzurrenEn;
import de.milavik.dolores2.Berechnungsmethoden.En.SchraegzurrenLaengsEn;
import de.milavik.dolores2.Berechnungsmethoden.En.SchraegzurrenQuerEn;
import de.milavik.dolores2.beans.SicherungDTO;

import java.util.List;

import org.junit.Test;

/**
 * Berechnungen nach DIN EN 12195-1, direkt mit einem SicherungDTO wie es die
 * Schritte fuellen. Erwartungswerte von Hand nach FormelnEn (g = 9,81;
 * m = Gewicht/10, also m*g in daN; Winkel in Grad; BC = Blockierkraft in daN).
 */
public class BerechnungEnTest {

	/** DTO wie nach dem Transportschritt (Beiwerte der Tabellenzeile) und der Gleitreibung */
	static SicherungDTO en(int gewicht, int transportweg, double mue) {
		SicherungDTO s = new SicherungDTO();
		// Index i goes to the setter in this order. On road, entries 2 and 3 (cx tipping and
		// sliding) are 0.
		double[] c = Beschleunigungsfaktoren.getFaktorenEn(transportweg);
		s.setTransportwegEn(transportweg);
		s.setCxVor(c[0]);
		s.setCxRueck(c[1]);
		s.setCxKippen(c[2]);
		s.setCxRutschen(c[3]);
		s.setCyRutschen(c[4]);
		s.setCyKippen(c[5]);
		s.setCzLaengsKippen(c[6]);
		s.setCzLaengsRutschen(c[7]);
		s.setCzQuerKippen(c[8]);
		s.setCzQuerRutschen(c[9]);
		s.setGewicht(gewicht);
		s.setMueEn(mue);
		return s;
	}

	/** Kippsicherheit an, Schwerpunktabstaende wie im Ladungsschritt */
	static void kipp(SicherungDTO s, int hoehe, int bx, int by, int d) {
		s.setKippsicherheit(true);
		s.setHoehe(hoehe);
		s.setBx(bx);
		s.setBy(by);
		s.setD(d);
	}

	static void block(SicherungDTO s, int vorn, int quer, int hinten) {
		// The flag is set only for a positive weight, so passing 0 switches that direction off.
		s.setFormBlockVorn(vorn > 0);
		s.setFormBlockGewichtVorn(vorn);
		s.setFormBlockQuer(quer > 0);
		s.setFormBlockGewichtQuer(quer);
		s.setFormBlockHinten(hinten > 0);
		s.setFormBlockGewichtHinten(hinten);
	}

	/** Vergleicht die Ergebnisliste; NaN = nicht gepruefter Eintrag */
	static void pruefe(List<?> ist, double... soll) {
		// The list length must match exactly; NaN only skips a value.
		assertEquals(soll.length, ist.size());
		for (int i = 0; i < soll.length; i++) {
			if (!Double.isNaN(soll[i])) {
				// A tolerance of 0.01 covers the three decimals of the hand values.
				assertEquals("Eintrag " + i, soll[i], ((Double) ist.get(i)).doubleValue(), 0.01);
			}
		}
	}

	@Test
	public void niederzurren() {
		// Strasse, mue 0,3, k 2, m = 1234/10 = 123,4; Winkel 60/45 asymmetrisch -> kleinerer 45
		SicherungDTO s = en(1234, Beschleunigungsfaktoren.STRASSE, 0.3);
		s.setK(2.0);
		s.setWinkelAsymmetrisch(true);
		s.setAlphaVorn(60);
		s.setAlphaHinten(45);
		block(s, 100, 0, 50);
		// The weight is set after block() left the flag off, to check that the weight alone is
		// ignored.
		s.setFormBlockGewichtQuer(200); // ohne Haken nicht beruecksichtigt
		kipp(s, 2000, 1000, 400, 1000); // laengs 1000/1000 > 0,8 sicher; quer 400/1000 <= 0,7 kippt
		// Result order: maximum, forward, sideways, backward, longitudinal tipping, transverse
		// tipping.
		pruefe(NiederzurrenEn.berechne(s),
				1190.949, // max
				1190.949, // ((0,8-0,3*1)*123,4*9,81 - 100) / (1*2*0,3*sin45)
				570.661, //  ((0,5-0,3*1)*123,4*9,81)       / (1*2*0,3*sin45)
				452.809, //  ((0,5-0,3*1)*123,4*9,81 - 50)  / (1*2*0,3*sin45)
				0, //        kippsicher
				641.993); // 0,5*123,4*9,81*(0,7*1000-1*400) / ((2-1)*400*sin45 - 0)

		// Schiene (cx Kippen 0,6 / Rutschen 1,0; cz quer rutschen 0,7), mue 0,4, k 2, m 200,
		// Laengen links Liv/Li 1000/2000 < rechts 1600/2000 -> links (Li 2000, Liv 1000, Liq 1500)
		s = en(2000, Beschleunigungsfaktoren.SCHIENE, 0.4);
		s.setK(2.0);
		// Without angles, length ratios replace the sines. For example, the left side gives Liv/Li
		// = 1000/2000 = 0,5.
		s.setMitWinkel(false);
		s.setWinkelAsymmetrisch(true);
		s.setLiLinks(2000);
		s.setLivLinks(1000);
		s.setLiqLinks(1500);
		s.setLiRechts(2000);
		s.setLivRechts(1600);
		s.setLiqRechts(1000);
		kipp(s, 2000, 500, 600, 1000); // laengs 0,5 <= 0,6/1 kippt; quer 0,6 > 0,5 sicher
		pruefe(NiederzurrenEn.berechne(s),
				2943.0,
				2943.0, // (1,0-0,4*1)*200*9,81 / (2*0,4*1000/2000)
				1079.1, // (0,5-0,4*0,7)*200*9,81 / 0,4
				2943.0, // hinten wie vorn (cx Rutschen)
				392.4, //  0,5*200*9,81*(0,6*1000-1*500) / ((2-1)*500*1000/2000 - 0)
				0);
		// ohne Kippsicherheit keine Kippanteile
		s.setKippsicherheit(false);
		// Same DTO with only the flag cleared. The stored dimensions stay but give no tipping
		// parts.
		pruefe(NiederzurrenEn.berechne(s), 2943.0, 2943.0, 1079.1, 2943.0, 0, 0);
	}

	@Test
	public void diagonalzurren() {
		// Strasse, mue 0,3, m 150,5; vorn 30/40, hinten 45/30; quer ungünstiger ist hinten:
		// cos45*sin30+0,3*sin45 = 0,566 < cos30*sin40+0,3*sin30 = 0,707 -> alpha 45, beta 30
		SicherungDTO s = en(1505, Beschleunigungsfaktoren.STRASSE, 0.3);
		s.setWinkelAsymmetrisch(true);
		s.setAlphaVorn(30);
		s.setBetaVorn(40);
		s.setAlphaHinten(45);
		s.setBetaHinten(30);
		block(s, 100, 20, 50);
		kipp(s, 2000, 600, 500, 1000); // laengs 0,6 <= 0,8 und quer 0,5 <= 0,7 kippen
		pruefe(DiagonalzurrenEn.berechne(s),
				784.597,
				784.597, // ((0,8-0,3)*150,5*9,81 - 100) / (cos30*cos40 + 0,3*sin30)
				486.633, // ((0,5-0,3)*150,5*9,81 - 20)  / (cos45*sin30 + 0,3*sin45)
				297.489, // ((0,5-0,3)*150,5*9,81 - 50)  / (cos45*cos30 + 0,3*sin45)
				118.423, // ((1000-600)/2000*(0,8-0,3)*150,5*9,81 - min(100,50)) / (cos45*cos30 + 0,3*sin45)
				225.639); // ((1000-500)/2000*(0,7-0,3)*150,5*9,81 - 20) / (cos45*sin30 + 0,3*sin45)

		// Laengen symmetrisch (hinten = vorn), Antirutschmatte mue 0,6: quer und hinten negativ -> 0
		s = en(1007, Beschleunigungsfaktoren.STRASSE, 0.6);
		s.setMitWinkel(false);
		s.setLiVorn(2538);
		s.setLivVorn(1000);
		s.setLiqVorn(1200);
		s.setLilVorn(2000);
		s.setLiHinten(1000); // ohne Asymmetrie nicht beruecksichtigt
		pruefe(DiagonalzurrenEn.berechne(s),
				192.862,
				192.862, // (0,8-0,6)*100,7*9,81 / (2000/2538 + 0,6*1000/2538)
				0, 0, 0, 0);

		// Blockierung seitlich 700 > (0,7-0,3)*150,5*9,81: kein Kippen quer statt unendlich
		s = en(1505, Beschleunigungsfaktoren.STRASSE, 0.3);
		s.setAlphaVorn(30);
		s.setBetaVorn(40);
		block(s, 0, 700, 0);
		kipp(s, 2000, 600, 500, 1000);
		pruefe(DiagonalzurrenEn.berechne(s),
				907.536, // (0,8-0,3)*150,5*9,81 / (cos30*cos40 + 0,3*sin30)
				907.536, 0, Double.NaN, Double.NaN, 0);
	}

	@Test
	public void schraegzurrenLaengs() {
		// Strasse, mue 0,3, m 80,5; vorn 30, hinten 40; Kippen vorn mit cx vor 0,8, hinten mit cx rueck 0,5
		SicherungDTO s = en(805, Beschleunigungsfaktoren.STRASSE, 0.3);
		s.setWinkelAsymmetrisch(true);
		s.setAlphaVorn(30);
		s.setAlphaHinten(40);
		block(s, 60, 0, 40);
		kipp(s, 1000, 300, 300, 500); // 300/500 <= 0,8 kippt nach vorn, > 0,5 nicht nach hinten
		pruefe(SchraegzurrenLaengsEn.berechne(s),
				164.785,
				164.785, // ((0,8-0,3)*80,5*9,81 - 60) / (2*(cos30 + 0,3*sin30))
				61.499, //  ((0,5-0,3)*80,5*9,81 - 40) / (2*(cos40 + 0,3*sin40))
				164.785, // Kippen vorn: cx 0,8, cz 1 wie Rutschen vorn
				0); //      Kippen hinten: kippsicher

		// Schiene (cx Kippen 0,6, Rutschen 1,0), Laengen symmetrisch Li 1000, Liv 600, Lil 800, m 100,1
		s = en(1001, Beschleunigungsfaktoren.SCHIENE, 0.3);
		s.setMitWinkel(false);
		s.setLiVorn(1000);
		s.setLivVorn(600);
		s.setLilVorn(800);
		kipp(s, 1000, 250, 250, 500); // 0,5 <= 0,6 kippt
		pruefe(SchraegzurrenLaengsEn.berechne(s),
				350.708,
				350.708, // (1,0-0,3)*100,1*9,81 / (2*(800/1000 + 0,3*600/1000))
				350.708,
				150.303, // (0,6-0,3)*100,1*9,81 / (2*(800/1000 + 0,3*600/1000))
				150.303);
		// Only the two tipping entries drop to 0.
		s.setKippsicherheit(false);
		pruefe(SchraegzurrenLaengsEn.berechne(s), 350.708, 350.708, 350.708, 0, 0);
	}

	@Test
	public void schraegzurrenQuer() {
		// Strasse, mue 0,25, m 120,7; links 35, rechts 50; ungünstiger (Kippen) ist 50:
		// 2*(cos50+0,25*sin50) = 1,669 < 2*(cos35+0,25*sin35) = 1,925
		SicherungDTO s = en(1207, Beschleunigungsfaktoren.STRASSE, 0.25);
		s.setWinkelAsymmetrisch(true);
		s.setAlphaLinks(35);
		s.setAlphaRechts(50);
		block(s, 0, 40, 0);
		kipp(s, 1200, 300, 300, 600); // 0,5 <= 0,7 kippt
		pruefe(SchraegzurrenQuerEn.berechne(s),
				295.356,
				132.989, // ((0,5-0,25)*120,7*9,81 - 40) / (2*(cos35 + 0,25*sin35))
				153.432, // ((0,5-0,25)*120,7*9,81 - 40) / (2*(cos50 + 0,25*sin50))
				295.356); // ((0,7-0,25*1)*120,7*9,81 - 40) / (2*(cos50 + 0,25*sin50))

		// Laengen symmetrisch: Li 1000, Liv 500, Liq 860, m 100,3
		s = en(1003, Beschleunigungsfaktoren.STRASSE, 0.25);
		s.setMitWinkel(false);
		s.setLiLinks(1000);
		s.setLivLinks(500);
		s.setLiqLinks(860);
		// (0,5-0,25)*100,3*9,81 / (2*(860/1000 + 0,25*500/1000))
		pruefe(SchraegzurrenQuerEn.berechne(s), 124.866, 124.866, 124.866, 0);
	}

	@Test
	public void kombinationNiederUndDiagonalzurren() {
		// Strasse, mue 0,3, k 2, m 300,4; Nz: FT 250 daN, 2 Zurrmittel, Winkel 60/70 -> 60;
		// Dz 30/40 symmetrisch. Nz-Ergebnisse als gesicherte Masse in kg, Dz mit Restmasse.
		SicherungDTO s = en(3004, Beschleunigungsfaktoren.STRASSE, 0.3);
		s.setK(2.0);
		s.setVorspannkraft(250);
		s.setAnzahlZurrmittelNz(2);
		s.setWinkelAsymmetrisch(true);
		s.setAlphaLinks(60);
		s.setAlphaRechts(70);
		s.setAlphaVorn(30);
		s.setBetaVorn(40);
		s.setAlphaHinten(30);
		s.setBetaHinten(40);
		kipp(s, 1600, 400, 700, 800); // laengs 0,5 <= 0,8 kippt; quer 700/800 > 0,7 sicher
		// e[0] holds the down-lashing results as secured mass in kg. e[1] holds the
		// diagonal-lashing forces for the mass left over.
		List<?>[] e = KombiNzDzEn.berechne(s);
		pruefe(e[0],
				529.679, //  (2*2*0,3*sin60*250) / ((0,8-0,3)*9,81) * 10
				1324.198, // (2*2*0,3*sin60*250) / ((0,5-0,3)*9,81) * 10
				1324.198,
				1471.331, // 2*500*((2-1)*400*sin60 - 0) / (9,81*(0,8*800 - 400)) * 10 (Schwerpunkthoehe d)
				0);
		// The remaining mass subtracts the e[0] value divided by 10. For example, 529,679 kg gives
		// 52,968, so forward uses 300,4 - 52,968.
		pruefe(e[1],
				1492.050,
				1492.050, // (0,8-0,3)*(300,4-52,968)*9,81 / (cos30*cos40 + 0,3*sin30)
				466.380, //  (0,5-0,3)*(300,4-132,420)*9,81 / (cos30*sin40 + 0,3*sin30)
				405.178, //  (0,5-0,3)*(300,4-132,420)*9,81 / (cos30*cos40 + 0,3*sin30)
				231.055, //  (800-400)/1600*(0,8-0,3)*(300,4-147,133)*9,81 / (cos30*cos40 + 0,3*sin30)
				0);
		// ohne Niederzurrmittel sichert Dz die ganze Masse
		s.setAnzahlZurrmittelNz(0);
		e = KombiNzDzEn.berechne(s);
		pruefe(e[0], 0, 0, 0, 0, 0);
		// Only the forward force is checked.
		assertEquals(1811.454, (Double) e[1].get(1), 0.01); // (0,8-0,3)*300,4*9,81 / (cos30*cos40 + 0,3*sin30)

		// Laengen: Nz links Liv/Li 600/1000 < rechts 800/1000 -> links (Liq 800); Dz symmetrisch
		// Li 2000, Liv 1000, Liq 1200, Lil 1400; Blockierung vorn 60, hinten 30; beide Richtungen kippen
		s.setMitWinkel(false);
		s.setAnzahlZurrmittelNz(2);
		s.setLiLinks(1000);
		s.setLivLinks(600);
		s.setLiqLinks(800);
		s.setLiVorn(2000);
		s.setLivVorn(1000);
		s.setLiqVorn(1200);
		s.setLilVorn(1400);
		block(s, 60, 0, 30);
		kipp(s, 1600, 400, 300, 800); // quer 300/800 <= 0,7 kippt
		// With the right side at 800/1000 = 0,8 against the left 0,6, the left side stays
		// governing for down-lashing.
		s.setLiRechts(1000);
		s.setLivRechts(800);
		s.setLiqRechts(600);
		s.setLiHinten(2000);
		s.setLivHinten(1000);
		s.setLiqHinten(1200);
		s.setLilHinten(1400);
		e = KombiNzDzEn.berechne(s);
		pruefe(e[0], Double.NaN, Double.NaN, Double.NaN,
				1019.368, // 2*500*((2-1)*400*600/1000 - 0) / (9,81*(0,8*800 - 400)) * 10
				705.716); // 2*500*((2-1)*300*600/1000 - 0) / (9,81*(0,7*800 - 300)) * 10
		pruefe(e[1], Double.NaN, Double.NaN, Double.NaN, Double.NaN,
				251.018, // ((800-400)/1600*(0,8-0,3)*(300,4-101,937)*9,81 - min(60,30)) / (1400/2000 + 0,3*1000/2000)
				375.769); // (800-300)/1600*(0,7-0,3)*(300,4-70,572)*9,81 / (1200/2000 + 0,3*1000/2000)
		// Blockierung seitlich 2000 > (0,7-0,3)*(300,4-70,572)*9,81: kein Kippen quer statt unendlich
		block(s, 60, 2000, 30);
		// Entry 5 of the diagonal list is transverse tipping.
		assertEquals(0, (Double) KombiNzDzEn.berechne(s)[1].get(5), 0);
	}
}
