package de.milavik.dolores2.Berechnungsmethoden;

import static de.milavik.dolores2.Berechnungsmethoden.BerechnungEnTest.block;
import static de.milavik.dolores2.Berechnungsmethoden.BerechnungEnTest.kipp;
import static de.milavik.dolores2.Berechnungsmethoden.BerechnungEnTest.pruefe;
import static org.junit.Assert.assertEquals;

import de.milavik.dolores2.Berechnungsmethoden.Vdi.DiagonalzurrenVdi;
import de.milavik.dolores2.Berechnungsmethoden.Vdi.KombiNzDzVdi;
import de.milavik.dolores2.Berechnungsmethoden.Vdi.NiederzurrenVdi;
import de.milavik.dolores2.Berechnungsmethoden.Vdi.SchraegzurrenLaengsVdi;
import de.milavik.dolores2.Berechnungsmethoden.Vdi.SchraegzurrenQuerVdi;
import de.milavik.dolores2.beans.SicherungDTO;

import java.util.List;

import org.junit.Test;

/**
 * Berechnungen nach VDI 2700, direkt mit einem SicherungDTO wie es die Schritte
 * fuellen. Erwartungswerte von Hand nach FormelnVdi (G = Gewicht in daN,
 * Strasse: fl 0,8, fq 0,5, fw 0,2, f 0,5; Blockierkraft wird von G abgezogen).
 */
public class BerechnungVdiTest {

	/** DTO wie nach dem Transportschritt (fl, fq, fw, f) und der Gleitreibung */
	static SicherungDTO vdi(int gewicht, double[] f, double mue) {
		// f must hold at least four entries, in the order fl, fq, fw, f; gewicht is G in daN.
		SicherungDTO s = new SicherungDTO();
		s.setFl(f[0]);
		s.setFq(f[1]);
		s.setFw(f[2]);
		s.setF(f[3]);
		s.setGewicht(gewicht);
		s.setMueVdi(mue);
		return s;
	}

	/**
	 * Shared factor array; per the class comment it holds fl 0,8, fq 0,5, fw 0,2 and f 0,5.
	 */
	static final double[] STRASSE = Beschleunigungsfaktoren.getFaktorenVdi(Beschleunigungsfaktoren.STRASSE);

	@Test
	public void niederzurren() {
		// Transporter bis 2 t: fl 0,9, fq 0,7, fw 0,2, f 0,5; mue 0,3; Winkel 70/50 -> 50
		SicherungDTO s = vdi(1000, Beschleunigungsfaktoren.getFaktorenTr(Beschleunigungsfaktoren.ZGMBIS20), 0.3);
		// With asymmetric angles the smaller angle governs because it gives the larger force:
		// 1/sin50 = 1,305 against 1/sin70 = 1,064.
		s.setWinkelAsymmetrisch(true);
		s.setAlphaVorn(70);
		s.setAlphaHinten(50);
		// As the expected values show, the three block amounts are taken from G for the vorn, quer
		// and hinten results; here only vorn loses 200.
		block(s, 200, 0, 0);
		s.setFormBlockGewichtHinten(100); // ohne Haken nicht beruecksichtigt
		kipp(s, 1000, 800, 300, 500); // laengs 1,6 >= 0,9 sicher; quer 0,6 < 0,9 kippt
		// pruefe takes the governing maximum first, then each result in order: vorn, quer, hinten,
		// tipping longitudinal, tipping crosswise.
		pruefe(NiederzurrenVdi.berechne(s),
				1044.326,
				1044.326, // (1000-200)/2 * 1/sin50 * (0,9/0,3 - 1)
				870.272, //  1000/2 * 1/sin50 * (0,7/0,3 - 1)
				435.136, //  1000/2 * 1/sin50 * (0,5/0,3 - 1)
				0,
				326.352); // 1000 * ((0,7+0,2)*500/300 - 1) / (2*sin50)

		// Strasse, Antirutschmatte 0,6: quer und hinten negativ -> 0; Laengen links
		// Liv/Li 600/1000 < rechts 900/1000 -> links
		s = vdi(1500, STRASSE, 0.6);
		// Without angles the ratio Liv/Li stands in for the sine: 600/1000 = 0,6 gives the factor
		// 1000/600 = 1,667.
		s.setMitWinkel(false);
		s.setWinkelAsymmetrisch(true);
		// Asymmetric lengths keep the side with the smaller ratio, which is the less favourable
		// one.
		s.setLiLinks(1000);
		s.setLivLinks(600);
		s.setLiRechts(1000);
		s.setLivRechts(900);
		kipp(s, 1000, 250, 1000, 500); // laengs 0,5 < 0,8 kippt
		pruefe(NiederzurrenVdi.berechne(s),
				750.0,
				416.667, // 1500/2 * 1000/600 * (0,8/0,6 - 1)
				0, 0,
				750.0, //   1500 * (0,8*500/250 - 1) / (2*600/1000)
				0);
		// Switching off Kippsicherheit zeroes both tipping results, so the maximum falls back to
		// the sliding value 416,667.
		s.setKippsicherheit(false);
		pruefe(NiederzurrenVdi.berechne(s), 416.667, 416.667, 0, 0, 0, 0);
	}

	@Test
	public void diagonalzurren() {
		// mue 0,2; vorn 30/30, hinten 40/20; quer ungünstiger ist hinten:
		// 0,2*sin40 + cos40*sin20 = 0,391 < 0,2*sin30 + cos30*sin30 = 0,533
		SicherungDTO s = vdi(2000, STRASSE, 0.2);
		s.setWinkelAsymmetrisch(true);
		s.setAlphaVorn(30);
		s.setBetaVorn(30);
		s.setAlphaHinten(40);
		s.setBetaHinten(20);
		// Blocking reduces only the sliding results; the three tipping values below still use the
		// full 2000.
		block(s, 300, 0, 100);
		s.setFormBlockGewichtQuer(99); // ohne Haken nicht beruecksichtigt
		kipp(s, 2000, 300, 250, 1000); // 0,3 < 0,8 und < 0,5 (hinten); quer 0,25 < 0,7
		// Order here: vorn, quer, hinten, then tipping vorn, quer, hinten.
		pruefe(DiagonalzurrenVdi.berechne(s),
				1536.255,
				1200.0, //   (2000-300)*(0,8-0,2) / (0,2*sin30 + cos30*cos30)
				1536.255, // 2000*(0,5-0,2) / (0,2*sin40 + cos40*sin20)
				671.850, //  (2000-100)*(0,5-0,2) / (0,2*sin40 + cos20*cos40)
				555.556, //  2000*(0,8 - 300/1000) / (2*(cos30*cos30 + sin30*300/1000))
				1064.586, // 2000*(0,5+0,2 - 250/1000) / (2*(cos40*sin20 + sin40*250/1000))
				219.134); // 2000*(0,5 - 300/1000) / (2*(cos20*cos40 + sin40*300/1000))

		// Laengen symmetrisch Li 2000, Liv 1000, Liq 1200, Lil 1400; mue 0,3
		s = vdi(1000, STRASSE, 0.3);
		s.setMitWinkel(false);
		s.setLiVorn(2000);
		s.setLivVorn(1000);
		s.setLiqVorn(1200);
		s.setLilVorn(1400);
		// The third result reuses the vorn lengths (0,3*1000/2000 + 1400/2000 = 0,85), so LiHinten
		// 500 changes nothing.
		s.setLiHinten(500); // ohne Asymmetrie nicht beruecksichtigt
		pruefe(DiagonalzurrenVdi.berechne(s),
				588.235,
				588.235, // 1000*(0,8-0,3) / (0,3*1000/2000 + 1400/2000)
				266.667, // 1000*(0,5-0,3) / (0,3*1000/2000 + 1200/2000)
				235.294, // 1000*(0,5-0,3) / (0,3*1000/2000 + 1400/2000)
				0, 0, 0);
	}

	@Test
	public void schraegzurren() {
		// laengs, n = 2: mue 0,3; vorn 20, hinten 35; bx/d 0,6 < 0,8 kippt vorn, >= 0,5 nicht hinten
		SicherungDTO s = vdi(1200, STRASSE, 0.3);
		s.setWinkelAsymmetrisch(true);
		s.setAlphaVorn(20);
		s.setAlphaHinten(35);
		block(s, 150, 0, 0);
		kipp(s, 1000, 300, 300, 500);
		// With n = 2 every value uses half of G; the order is vorn, hinten, tipping vorn, tipping
		// hinten, and tipping hinten is 0 because bx/d 0,6 is not below 0,5.
		pruefe(SchraegzurrenLaengsVdi.berechne(s),
				251.847,
				251.847, // (1200-150)/2 * (0,8-0,3) / (0,3*sin20 + cos20)
				121.062, // 1200/2 * (0,5-0,3) / (0,3*sin35 + cos35)
				52.406, //  1200/2 * (0,8 - 300/500) / (2*(cos20 + sin20*300/500))
				0);

		// laengs, Laengen symmetrisch Li 1000, Liv 400, Lil 900; mue 0,4; bx/d 0,4 kippt vorn und hinten
		s = vdi(1000, STRASSE, 0.4);
		s.setMitWinkel(false);
		s.setLiVorn(1000);
		s.setLivVorn(400);
		s.setLilVorn(900);
		kipp(s, 1000, 200, 200, 500);
		// Without asymmetry hinten reuses the vorn lengths: 0,4*400/1000 + 900/1000 = 1,06.
		pruefe(SchraegzurrenLaengsVdi.berechne(s),
				188.679,
				188.679, // 1000/2 * (0,8-0,4) / (0,4*400/1000 + 900/1000)
				47.170, //  1000/2 * (0,5-0,4) / 1,06
				94.340, //  1000/2 * (0,8 - 0,4) / (2*(900/1000 + 400/1000*0,4))
				23.585); // 1000/2 * (0,5 - 0,4) / (2*1,06)

		// quer, n = 2: mue 0,25; links 25, rechts 40; by/d 0,5 < 0,7 kippt
		s = vdi(1600, STRASSE, 0.25);
		s.setWinkelAsymmetrisch(true);
		s.setAlphaLinks(25);
		s.setAlphaRechts(40);
		block(s, 0, 100, 0);
		kipp(s, 1200, 300, 300, 600);
		// Crosswise order is links, rechts, tipping links, tipping rechts; the larger rechts value
		// governs because cos40 < cos25.
		pruefe(SchraegzurrenQuerVdi.berechne(s),
				202.322,
				185.284, // (1600-100)/2 * (0,5-0,25) / (0,25*sin25 + cos25)
				202.322, // (1600-100)/2 * (0,5-0,25) / (0,25*sin40 + cos40)
				71.581, //  1600/2 * (0,5+0,2 - 300/600) / (2*(cos25 + sin25*300/600))
				73.567); // 1600/2 * (0,7 - 0,5) / (2*(cos40 + sin40*0,5))

		// quer, Laengen symmetrisch Li 1000, Liv 500, Liq 850, ohne Kippsicherheit
		s = vdi(1000, STRASSE, 0.25);
		s.setMitWinkel(false);
		s.setLiLinks(1000);
		s.setLivLinks(500);
		// Without asymmetry rechts takes the links lengths, so both sliding results are 128,205.
		s.setLiqLinks(850);
		// 1000/2 * (0,5-0,25) / (0,25*500/1000 + 850/1000)
		pruefe(SchraegzurrenQuerVdi.berechne(s), 128.205, 128.205, 128.205, 0, 0);
	}

	@Test
	public void kombinationNiederUndDiagonalzurren() {
		// mue 0,3; Nz: Vorspannkraft 400, 2 Zurrmittel, Winkel 50/65 -> 50; Dz 35/30 symmetrisch,
		// 2 Dz-Zurrmittel; Nz-Ergebnisse als gesichertes Gewicht, Dz mit dem Rest
		SicherungDTO s = vdi(3000, STRASSE, 0.3);
		s.setVorspannkraft(400);
		s.setAnzahlZurrmittelNz(2);
		s.setAnzahlZurrmittel(2);
		s.setWinkelAsymmetrisch(true);
		s.setAlphaLinks(50);
		s.setAlphaRechts(65);
		s.setAlphaVorn(35);
		s.setBetaVorn(30);
		s.setAlphaHinten(35);
		s.setBetaHinten(30);
		block(s, 200, 0, 0);
		kipp(s, 1600, 400, 700, 800); // laengs 0,5 < 0,8 kippt, hinten 0,5 nicht < 0,5; quer sicher
		// e[0] lists the weights held by the Niederzurren lashings with no leading maximum; e[1]
		// holds the Diagonalzurren results with the maximum first.
		List<?>[] e = KombiNzDzVdi.berechne(s);
		pruefe(e[0],
				735.403, //  2*2*400 * sin50 / (0,8/0,3 - 1)
				1838.507, // 2*2*400 * sin50 / (0,5/0,3 - 1)
				1838.507,
				2042.785, // 400*2 * 2*sin50 / (0,8*800/400 - 1)
				0);
		// Each Dz value starts from G minus the matching Nz weight: vorn 3000 - 735,403 - 200 =
		// 2064,597, quer and hinten 3000 - 1838,507 = 1161,493.
		pruefe(e[1],
				585.549,
				585.549, // (3000-735,403-200)/2 * (0,8-0,3) / (0,3*sin35 + cos30*cos35)
				199.690, // (3000-1838,507)/2 * (0,5-0,3) / (0,3*sin35 + cos35*sin30)
				131.766, // (3000-1838,507)/2 * (0,5-0,3) / (0,3*sin35 + cos30*cos35)
				72.065, //  (3000-2042,785)/2 * (0,8 - 400/800) / (2*(cos30*cos35 + sin35*400/800))
				0, 0);

		// Laengen: Nz links Liv/Li 700/1000 > rechts 500/1000 -> rechts; Vorspannkraft 300, 1 Nz,
		// 1 Dz; Dz vorn 2000/1000/1200/1400, hinten 2000/800/1000/1600: quer ungünstiger hinten
		// (0,3*800/2000 + 1000/2000 = 0,62 < 0,3*1000/2000 + 1200/2000 = 0,75)
		s = vdi(2000, STRASSE, 0.3);
		s.setMitWinkel(false);
		s.setWinkelAsymmetrisch(true);
		s.setVorspannkraft(300);
		s.setAnzahlZurrmittelNz(1);
		s.setAnzahlZurrmittel(1);
		s.setLiLinks(1000);
		s.setLivLinks(700);
		s.setLiRechts(1000);
		s.setLivRechts(500);
		s.setLiVorn(2000);
		s.setLivVorn(1000);
		s.setLiqVorn(1200);
		s.setLilVorn(1400);
		s.setLiHinten(2000);
		s.setLivHinten(800);
		s.setLiqHinten(1000);
		s.setLilHinten(1600);
		kipp(s, 1200, 900, 300, 600); // quer 0,5 < 0,7 kippt, laengs sicher
		e = KombiNzDzVdi.berechne(s);
		pruefe(e[0],
				180.0, // 2*1*300 * 500/1000 / (0,8/0,3 - 1)
				450.0, // 2*1*300 * 500/1000 / (0,5/0,3 - 1)
				450.0,
				0,
				750.0); // 300*1 * 2*500/1000 / ((0,5+0,2)*600/300 - 1)
		// With one Dz lashing the remaining weight is not halved: (2000-180)*0,5/0,85 = 1070,588,
		// whereas two lashings above divided it by 2.
		pruefe(e[1],
				1070.588,
				1070.588, // (2000-180) * (0,8-0,3) / (0,3*1000/2000 + 1400/2000)
				500.0, //    (2000-450) * (0,5-0,3) / (0,3*800/2000 + 1000/2000)
				336.957, //  (2000-450) * (0,5-0,3) / (0,3*800/2000 + 1600/2000)
				0,
				178.571, //  (2000-750) * (0,7 - 300/600) / (2*(1000/2000 + 800/2000*300/600))
				0);
		// ohne Vorspannkraft kein Nz-Anteil: Dz sichert das ganze Gewicht
		s.setVorspannkraft(0);
		e = KombiNzDzVdi.berechne(s);
		pruefe(e[0], 0, 0, 0, 0, 0);
		// get(1) is the vorn result because index 0 holds the maximum; 0,85 = 0,3*1000/2000 +
		// 1400/2000.
		assertEquals(1176.471, (Double) e[1].get(1), 0.01); // 2000*(0,8-0,3) / 0,85
	}
}
