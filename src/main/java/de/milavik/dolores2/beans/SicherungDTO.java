/*
 * Holds every input and intermediate value of one load-securing calculation as a mutable bean:
 * load size and weight, lashing angles and counts per side, form-locking blocks, friction values,
 * acceleration factors for both rule sets, and the result strings. The acceleration factors fl,
 * fq, fw, f and the ten cx, cy and cz fields are filled once, when the object is built, from
 * Beschleunigungsfaktoren with route index 0. Field initializers run in declaration order, so
 * TransportwegVdi and TransportwegEn are already 0 when those factor lines read them. Each setter
 * stores its argument unchanged, with no range check and no recomputation of other fields.
 */
package de.milavik.dolores2.beans;

import de.milavik.dolores2.Berechnungsmethoden.Beschleunigungsfaktoren;
import de.milavik.dolores2.Berechnungsmethoden.En.GleitreibzahlEN;
import de.milavik.dolores2.Berechnungsmethoden.Vdi.GleitreibzahlVDI;

/**
 * Bean, um zur Berechnung notwendige Daten zu speichern
 *
 */
public class SicherungDTO {

	/**
	 * Verzurrverfahren
	 */
	private String Verfahren = null; 
	
	/**
	 * Verwendetes Regelwerk
	 */
	private String Regelwerk = null; 
	
	/**
	 * Gewicht der Ladung
	 */
	private int Gewicht = 0; 
	
	/**
	 * Laenge der Ladung
	 */
	private int Laenge = 0; 
	
	/**
	 * Breite der Ladung
	 */
	private int Breite = 0; 
	
	/**
	 * Hoehe der Ladung
	 */
	private int Hoehe = 0; 
	
	/**
	 * Rollenbreite der Ladung
	 */
	private int Rollenbreite; 
	
	/**
	 * Rollendurchmesser der Ladung
	 */
	private int Rollendurchmesser; 
	
	/** 
	 * Art der Verladung
	 */
	private int Verladung;
	
	/**
	 * Faktor der Vorspannkraft
	 */
	private double k;
	
	/**
	 * Festlegung ob mit Winkeln gerechnet wird
	 */
	private boolean MitWinkel = true; 
	
	/**
	 * Angabe ob die Winkel asymmetrisch eingegeben wurden
	 */
	private boolean WinkelAsymmetrisch = false; 
	
	/**
	 * Winkel zwischen Zurrmittel und der Ladeflaeche, vorn
	 */
	private double alphaVorn = 0.0;
	
	/**
	 * Winkel zwischen Zurrmittel und der Ladeflaeche, hinten
	 */
	private double alphaHinten = 0.0; 
	
	/**
	 * Winkel zwischen Laengsrichtung und der Projektion eines Zurrmittels auf
	 * die Ladeflaeche, vorn
	 */
	private double betaVorn = 0.0; 
	
	/**
	 * Winkel zwischen Laengsrichtung und der Projektion eines Zurrmittels auf
	 * die Ladeflaeche, hinten
	 */
	private double betaHinten = 0.0; 
	
	/**
	 * Winkel zwischen Zurrmittel und der Ladeflaeche, links
	 */
	private double alphaLinks = 0.0; 
	
	/**
	 * Winkel zwischen Zurrmittel und der Ladeflaeche, rechts
	 */
	private double alphaRechts = 0.0; 

	/**
	 * Anzahl der Zurrmittel die nach links gespannt werden
	 */
	private int LiLinks = 0;
	
	/**
	 * Anzahl der Zurrmittel die in Laengsrichtung (nach vorn) gespannt sind
	 */
	private int LivLinks = 0;
	
	/**
	 * Anzahl der Zurrmittel die in Querrichtung (seitlich nach links) gespannt sind
	 */
	private int LiqLinks = 0;
	
	/**
	 * Left-hand group continues with a fourth count; like the three above it starts at 0 and
	 * changes only through its own setter.
	 */
	private int LilLinks = 0;
	
	/**
	 * Right-hand counts repeat the left-hand Li, Liv, Liq and Lil pattern, each starting at 0.
	 */
	private int LiRechts = 0;
	
	private int LivRechts = 0;
	
	private int LiqRechts = 0;
	
	private int LilRechts = 0;
	
	/**
	 * Front counts use the same four-field pattern as the left and right groups.
	 */
	private int LiVorn = 0;
	
	private int LivVorn = 0;
	
	private int LiqVorn = 0;
	
	private int LilVorn = 0;
	
	/**
	 * Rear counts complete the four groups of four; print writes all sixteen in the order left,
	 * right, front, rear.
	 */
	private int LiHinten = 0;
	
	private int LivHinten = 0;
	
	private int LiqHinten = 0;
	
	private int LilHinten = 0;

	/**
	 * Festlegung ob der Transportweg direkt ist
	 */
	private boolean transportwegDirekt = false;
	
	/**
	 * Fahrzeug ist ein Transporter
	 */
	private boolean Transporter;
	
	/**
	 * zGM des Fahrzeugs
	 */
	private int ZGM;
	
	/**
	 * Transportweg fuer die Beschleunigungsfaktoren VDI
	*/
	private int TransportwegVdi = 0; 
	
	/**
	 * fl = Beschleunigungsfaktor entgegen Fahrtrichtung - vorn
	 */
	private double fl = Beschleunigungsfaktoren.getFaktorenVdi(this.TransportwegVdi)[0];   
	
	/**
	 * fq = Beschleunigungsfaktor quer zur Fahrtrichtung - seitlich
	 */
	private double fq = Beschleunigungsfaktoren.getFaktorenVdi(this.TransportwegVdi)[1];
	
	/**
	 * fw = Beschleunigungsfaktor in Fahrtrichtung - hinten
	 */
	private double fw = Beschleunigungsfaktoren.getFaktorenVdi(this.TransportwegVdi)[2];
	
	/**
	 * f = Beschleunigungsfaktor VDI
	 */
	private double f = Beschleunigungsfaktoren.getFaktorenVdi(this.TransportwegVdi)[3];
	
	/**
	 * Transportweg fuer die Beschleunigungsfaktoren EN
	 */
	private int TransportwegEn = 0; 
	
	/**
	 * Beschleunigungsfaktor fuer die Vorwaertsverschiebung in Laengsrichtung
	*/
	private double cxVor = Beschleunigungsfaktoren.getFaktorenEn(this.TransportwegEn)[0]; 
	
	/**
	 * Beschleunigungsfaktor fuer die Rueckwaertsverschiebung in Laengsrichtung
	*/
	private double cxRueck = Beschleunigungsfaktoren.getFaktorenEn(this.TransportwegEn)[1]; 
	
	/**
	 * Beschleunigungsfaktor fuer Kippen in Laengsrichtung
	*/
	private double cxKippen = Beschleunigungsfaktoren.getFaktorenEn(this.TransportwegEn)[2]; 
	
	/**
	 * Beschleunigungsfaktor fuer das Rutschen in Laengsrichtung
	 */
	private double cxRutschen = Beschleunigungsfaktoren.getFaktorenEn(this.TransportwegEn)[3]; 
	
	/**
	 * Beschleunigungsfaktoren fuer Querrutschen.
	 */
	private double cyRutschen = Beschleunigungsfaktoren.getFaktorenEn(this.TransportwegEn)[4]; 
	
	/**
	 * Beschleunigungsfaktoren fuer Querkippen
	 */
	private double cyKippen = Beschleunigungsfaktoren.getFaktorenEn(this.TransportwegEn)[5];
	
	/**
	 * Beschleunigungsfaktoren in z-Richtung in Laengsausrichtung fuer das Kippen
	 */
	private double czLaengsKippen = Beschleunigungsfaktoren.getFaktorenEn(this.TransportwegEn)[6];
	
	/**
	 * Beschleunigungsfaktoren in z-Richtung in Laengsausrichtung fuer das Rutschen.
	 */
	private double czLaengsRutschen = Beschleunigungsfaktoren.getFaktorenEn(this.TransportwegEn)[7]; 
	
	/**
	 * Beschleunigungsfaktoren in z-Richtung in Querausrichtung fuer das Kippen
	 */
	private double czQuerKippen = Beschleunigungsfaktoren.getFaktorenEn(this.TransportwegEn)[8];
	
	/**
	 * Beschleunigungsfaktoren in z-Richtung in Querausrichtung fuer das Rutschen
	 */
	private double czQuerRutschen = Beschleunigungsfaktoren.getFaktorenEn(this.TransportwegEn)[9]; 
	
	/**
	 * mue = Reibungsbeiwert VDI
	 */
	private double MueVdi = GleitreibzahlVDI.StandardMue;
	
	/**
	 * Reibungsbeiwert EN
	 */
	private double MueEn = GleitreibzahlEN.StandardMue;
	
	/**
	 * Nutzlast
	 * Nicht Transporternutzlast!
	 */
	private int Nutzlast = 0;
	
	/**
	 * Existenz eines Formschlusses in Laengsrichtung vorn
	 */
	private boolean FormBlockVorn = false;
	
	/**
	 * Gewichtsangabe zum Formschluss in Laengsrichtung vorn
	 */
	private int FormBlockGewichtVorn = 0;
	
	/**
	 * Existenz eines Formschlusses in Querrichtung
	 */
	private boolean FormBlockQuer = false;

	/**
	 * Gewichtsangabe zum Formschluss in Querrichtung
	 */
	private int FormBlockGewichtQuer = 0;
	
	/**
	 * Existenz eines Formschlusses in Laengsrichtung hinten
	 */
	private boolean FormBlockHinten = false;
	
	/**
	 * Gewichtsangabe zum Formschluss in Laengsrichtung hinten
	 */
	private int FormBlockGewichtHinten = 0;
	
	/**
	 * Falls CodeXL wahr ist, dann gelten die Formeln fuer CodeXL
	 */
	private boolean CodeXL; 
	
	/**
	 * Eingabe der Sicherheit gegen Kippen
	 */
	private boolean Kippsicherheit = false;
	
	/**
	 * Schwerpunktverschiebung quer
	 */
	private boolean SchwerpunktQuer = true; 
	
	/**
	 * Abstand by
	 */
	private int by = 0; 
	
	/**
	 * Abstand bx
	 */
	private int bx = 0; 
	
	/**
	 * Durchmesser D
	 */
	private int D = 0;
	
	/**
	 * 	Oberflaeche der Ladung (VDI)
	 */
	private int OberflaecheVdi = 0;
	
	/**
	 * 	Oberflaeche der Ladung (EN)
	 */
	private int OberflaecheEn;
	
	/**
	 * Oberflaeche der Ladeflaeche
	 */
	private int LadeflaecheVdi = 1;	
	
	/**
	 * Kombination der Flaechen von Ladung und Ladeflaeche
	 */
	private int KombinationEn;

	/**
	 * Art der Ladung
	 */
	private int LadungVdi;

	/**
	 * Art der Kontaktflaeche
	 */
	private int KontaktVdi;
	
	/**
	 * Gibt an, ob die Berechnung ueber den STF erfolgt
	 */
	private boolean calcBySTF;
	
	/**
	 * Vorspannkraft der Zurrmittel
	 */
	private double vorspannkraft;
	
	/**
	 * Anzahl der Zurrmittel
	 */
	private int anzahlZurrmittel;
	
	/**
	 * Anzahl der Zurrmittel, wenn Nz angegeben wurde
	 */
	private int anzahlZurrmittelNz;
	
	/**
	 * Ergebnisse der Berechnung
	 */
	private String[] result;
	
	/**
	 * Reibbeiwert r
	 */
	private double r;
	
	/**
	 * Returns r as last set; the constructor never assigns it, so it is 0.0 until setR is called.
	 */
	public double getR() {
		return r;
	}

	public void setR(double r) {
		this.r = r;
	}

	/**
	 * Field initializers have already run when this body starts, so the acceleration factors and
	 * both friction values are set before these lines. The body sets the EN surface and
	 * combination codes and the VDI load and contact codes to 0, zeroes the pretension force and
	 * the Nz count, and sets the three defaults below.
	 */
	public SicherungDTO(){
		this.OberflaecheEn = 0;
		this.KombinationEn = 0;
		this.LadungVdi = 0;
		this.KontaktVdi = 0;
		// A fresh object has the STF flag on; only setCalcBySTF(false) turns it off.
		this.calcBySTF = true;
		this.vorspannkraft = 0.0;
		// Two lashing devices by default, so a count read before any input is 2, while
		// anzahlZurrmittelNz stays separate and starts at 0.
		this.anzahlZurrmittel = 2;
		this.anzahlZurrmittelNz = 0;
		// The pretension factor starts at 1.5 and changes only through setK.
		this.k = 1.5;
	}
	

	
	/**
	 * Writes a labelled dump to standard output, one "name = value" line per field, and ends with
	 * a dashed separator line. Several fields are not written: Regelwerk, Rollenbreite,
	 * Rollendurchmesser, Verladung, TransportwegVdi, transportwegDirekt, CodeXL, OberflaecheVdi,
	 * LadeflaecheVdi, LadungVdi, KontaktVdi, anzahlZurrmittelNz, result and r. A null Verfahren
	 * prints as "null" through string concatenation.
	 */
	public void print() {
		System.out.println("Verfahren = " + this.Verfahren);
		System.out.println("Gewicht = " + this.Gewicht);
		System.out.println("Laenge = " + this.Laenge);
		System.out.println("Breite = " + this.Breite);
		System.out.println("Hoehe = " + this.Hoehe);
		
		System.out.println("MitWinkel = " + this.MitWinkel);
		System.out.println("WinkelAsymmetrisch = " + this.WinkelAsymmetrisch);
		System.out.println("alphaVorn = " + this.alphaVorn);
		System.out.println("alphaHinten = " + this.alphaHinten);
		
		System.out.println("betaVorn = " + this.betaVorn);
		System.out.println("betaHinten = " + this.betaHinten);
		System.out.println("alphaLinks = " + this.alphaLinks);
		System.out.println("alphaRechts = " + this.alphaRechts);
		System.out.println("LiLinks = " + this.LiLinks);
		System.out.println("LivLinks = " + this.LivLinks);
		System.out.println("LiqLinks = " + this.LiqLinks);
		System.out.println("LilLinks = " + this.LilLinks);
		System.out.println("LiRechts = " + this.LiRechts);
		System.out.println("LivRechts = " + this.LivRechts);
		System.out.println("LiqRechts = " + this.LiqRechts);
		System.out.println("LilRechts = " + this.LilRechts);
		System.out.println("LiVorn = " + this.LiVorn);
		System.out.println("LivVorn = " + this.LivVorn);
		System.out.println("LiqVorn = " + this.LiqVorn);
		System.out.println("LilVorn = " + this.LilVorn);
		System.out.println("LiHinten = " + this.LiHinten);
		System.out.println("LivHinten = " + this.LivHinten);
		System.out.println("LiqHinten = " + this.LiqHinten);
		System.out.println("LilHinten = " + this.LilHinten);
		
		// Transporter and zGM are read through their getters, the other lines read fields
		// directly; the printed values are the same either way.
		System.out.println("Ist Transporter? = " + this.isTransporter());
		System.out.println("zGM = " + this.getZGM());
		
		// These are the stored VDI factors: the route-0 values from construction unless their
		// setters were called, whatever TransportwegVdi now holds.
		System.out.println("fl = " + this.fl);
		System.out.println("fq = " + this.fq);
		System.out.println("fw = " + this.fw);
		System.out.println("f = " + this.f);
		
		// The EN route index printed here need not match the route the following cx, cy and cz
		// values came from, because setTransportwegEn does not reload them.
		System.out.println("TransportwegEn = " + this.TransportwegEn);
		System.out.println("cxVor = " + this.cxVor);
		System.out.println("cxRueck = " + this.cxRueck);
		System.out.println("cxKippen = " + this.cxKippen);
		System.out.println("cxRutschen = " + this.cxRutschen);
		System.out.println("cyRutschen = " + this.cyRutschen);
		System.out.println("cyKippen = " + this.cyKippen);
		System.out.println("czLaengsKippen = " + this.czLaengsKippen);
		System.out.println("czLaengsRutschen = " + this.czLaengsRutschen);
		System.out.println("czQuerKippen = " + this.czQuerKippen);
		System.out.println("czQuerRutschen = " + this.czQuerRutschen);
		
		System.out.println("MueVdi = " + this.MueVdi);
		System.out.println("MueEn = " + this.MueEn);
		
		System.out.println("Nutzlast = " + this.Nutzlast);
		
		System.out.println("FormBlockVorn = " + this.FormBlockVorn);
		System.out.println("FormBlockGewichtVorn = " + this.FormBlockGewichtVorn);
		System.out.println("FormBlockQuer = " + this.FormBlockQuer);
		System.out.println("FormBlockGewichtQuer = " + this.FormBlockGewichtQuer);
		System.out.println("FormBlockHinten = " + this.FormBlockHinten);
		System.out.println("FormBlockGewichtHinten = " + this.FormBlockGewichtHinten);
		System.out.println("Kippsicherheit = " + this.Kippsicherheit);
		System.out.println("SchwerpunktQuer = " + this.SchwerpunktQuer);
		System.out.println("by = " + this.by);
		System.out.println("bx = " + this.bx);
		System.out.println("D = " + this.D);
		System.out.println("OberflaecheEn = " + this.OberflaecheEn);
		System.out.println("KombinationEn = " + this.KombinationEn);
		System.out.println("calcBySTF = " + this.calcBySTF);
		
		System.out.println("vorspannkraft = " + this.vorspannkraft);
		System.out.println("anzahlZurrmittel = " + this.anzahlZurrmittel);
		
		System.out.println("k = " + this.k);
		
		System.out.println("--------------------------------------------------------------");

	}
	
	public double getBetaVorn() {
		return betaVorn;
	}
	public void setBetaVorn(double Beta) {
		this.betaVorn = Beta;
	}
	public int getBreite() {
		return Breite;
	}
	public void setBreite(int breite) {
		Breite = breite;
	}
	/**
	 * f, fl, fq and fw are read at construction from getFaktorenVdi(0) at indices 3, 0, 1 and 2.
	 * These getters return those values until the matching setter overwrites them.
	 */
	public double getF() {
		return f;
	}
	public void setF(double F) {
		this.f = F;
	}
	public double getFl() {
		return fl;
	}
	public void setFl(double Fl) {
		this.fl = Fl;
	}
	
	/**
	 * Each form-lock weight is stored apart from its boolean flag (isFormBlockHinten,
	 * isFormBlockQuer, isFormBlockVorn), so a weight can be nonzero while its flag is false.
	 */
	public int getFormBlockGewichtHinten() {
		return FormBlockGewichtHinten;
	}
	public void setFormBlockGewichtHinten(int formschlussGewichtHinten) {
		FormBlockGewichtHinten = formschlussGewichtHinten;
	}
	public int getFormBlockGewichtQuer() {
		return FormBlockGewichtQuer;
	}
	public void setFormBlockGewichtQuer(int formschlussGewichtSeitlich) {
		FormBlockGewichtQuer = formschlussGewichtSeitlich;
	}
	public int getFormBlockGewichtVorn() {
		return FormBlockGewichtVorn;
	}
	public void setFormBlockGewichtVorn(int formschlussGewichtVorn) {
		FormBlockGewichtVorn = formschlussGewichtVorn;
	}
	public boolean isFormBlockHinten() {
		return FormBlockHinten;
	}
	public void setFormBlockHinten(boolean formschlussHinten) {
		FormBlockHinten = formschlussHinten;
	}
	public boolean isFormBlockQuer() {
		return FormBlockQuer;
	}
	public void setFormBlockQuer(boolean formschlussSeitlich) {
		FormBlockQuer = formschlussSeitlich;
	}
	/**
	 * All three form-lock flags start false, and their weights start at 0.
	 */
	public boolean isFormBlockVorn() {
		return FormBlockVorn;
	}
	public void setFormBlockVorn(boolean formschlussVorn) {
		FormBlockVorn = formschlussVorn;
	}
	public double getFq() {
		return fq;
	}
	public void setFq(double Fq) {
		this.fq = Fq;
	}
	public double getFw() {
		return fw;
	}
	public void setFw(double Fw) {
		this.fw = Fw;
	}
	/**
	 * Weight and the three dimensions are plain ints starting at 0; a reader gets 0, not an error,
	 * if nothing was set.
	 */
	public int getGewicht() {
		return Gewicht;
	}
	public void setGewicht(int gewicht) {
		Gewicht = gewicht;
	}
	public int getHoehe() {
		return Hoehe;
	}
	public void setHoehe(int hoehe) {
		Hoehe = hoehe;
	}
	public int getLaenge() {
		return Laenge;
	}
	public void setLaenge(int laenge) {
		Laenge = laenge;
	}
	/**
	 * Starts at GleitreibzahlVDI.StandardMue, and setMueVdi overwrites it without a range check.
	 */
	public double getMueVdi() {
		return MueVdi;
	}
	public void setMueVdi(double mue) {
		this.MueVdi = mue;
	}
	public boolean isKippsicherheit() {
		return Kippsicherheit;
	}
	public void setKippsicherheit(boolean kippsicherheit) {
		Kippsicherheit = kippsicherheit;
	}
	public int getNutzlast() {
		return Nutzlast;
	}
	public void setNutzlast(int nutzlast) {
		this.Nutzlast = nutzlast;
	}
	
	/**
	 * Each left-hand count has its own getter and setter. No sum or relation between Li, Liv, Liq
	 * and Lil is kept by this class.
	 */
	public int getLiLinks() {
		return LiLinks;
	}



	public void setLiLinks(int li) {
		LiLinks = li;
	}



	public int getLilLinks() {
		return LilLinks;
	}



	public void setLilLinks(int lil) {
		LilLinks = lil;
	}



	public int getLiqLinks() {
		return LiqLinks;
	}



	public void setLiqLinks(int liq) {
		LiqLinks = liq;
	}



	public int getLivLinks() {
		return LivLinks;
	}



	public void setLivLinks(int liv) {
		LivLinks = liv;
	}

	/**
	 * MitWinkel is true by default; WinkelAsymmetrisch next to it starts false.
	 */
	public boolean isMitWinkel() {
		return MitWinkel;
	}



	public void setMitWinkel(boolean mitWinkel) {
		MitWinkel = mitWinkel;
	}



	/**
	 * The rear beta angle has no coupling to betaVorn; with WinkelAsymmetrisch false the two still
	 * hold whatever was set on each.
	 */
	public double getBetaHinten() {
		return betaHinten;
	}



	public void setBetaHinten(double Beta) {
		this.betaHinten = Beta;
	}



	public int getLilRechts() {
		return LilRechts;
	}



	public void setLilRechts(int lilRight) {
		LilRechts = lilRight;
	}



	public int getLiqRechts() {
		return LiqRechts;
	}



	public void setLiqRechts(int liqRight) {
		LiqRechts = liqRight;
	}



	public int getLiRechts() {
		return LiRechts;
	}



	public void setLiRechts(int liRight) {
		LiRechts = liRight;
	}



	public int getLivRechts() {
		return LivRechts;
	}



	public void setLivRechts(int livRight) {
		LivRechts = livRight;
	}

	public boolean isWinkelAsymmetrisch() {
		return WinkelAsymmetrisch;
	}

	public void setWinkelAsymmetrisch(boolean winkelAsymmetrisch) {
		WinkelAsymmetrisch = winkelAsymmetrisch;
	}

	/**
	 * True from the constructor until setCalcBySTF(false) is called.
	 */
	public boolean isCalcBySTF() {
		return calcBySTF;
	}

	public void setCalcBySTF(boolean calcBySTF) {
		this.calcBySTF = calcBySTF;
	}

	/**
	 * Pretension force starts at 0.0; the constructor assigns it explicitly.
	 */
	public double getVorspannkraft() {
		return vorspannkraft;
	}

	public void setVorspannkraft(double vorspannkraft) {
		this.vorspannkraft = vorspannkraft;
	}

	public void setAnzahlZurrmittel(int anzahlZurrmittel) {
		this.anzahlZurrmittel = anzahlZurrmittel;
	}

	public int getAnzahlZurrmittel() {
		return anzahlZurrmittel;
	}

	/**
	 * Returns 1.5 unless setK was called.
	 */
	public double getK() {
		return k;
	}

	public void setK(double K) {
		this.k = K;
	}

	public int getTransportwegEn() {
		return TransportwegEn;
	}

	/**
	 * Stores only the index. The ten cx, cy and cz fields were fixed at construction from
	 * getFaktorenEn(0) and keep those values, so for another route's factors each must be passed
	 * to its own setter.
	 */
	public void setTransportwegEn(int transportwegEN) {
		TransportwegEn = transportwegEN;
	}

	public int getTransportwegVdi() {
		return TransportwegVdi;
	}

	/**
	 * Stores only the index; fl, fq, fw and f keep the values read from getFaktorenVdi(0) at
	 * construction.
	 */
	public void setTransportwegVdi(int transportwegVDI) {
		TransportwegVdi = transportwegVDI;
	}

	/**
	 * The cx, cy and cz getters return the stored EN factors, taken from getFaktorenEn(0) at array
	 * indices 0 to 9 in field order unless overwritten.
	 */
	public double getCxKippen() {
		return cxKippen;
	}

	public void setCxKippen(double cxKippen) {
		this.cxKippen = cxKippen;
	}

	public double getCxRueck() {
		return cxRueck;
	}

	public void setCxRueck(double cxRueck) {
		this.cxRueck = cxRueck;
	}

	public double getCxRutschen() {
		return cxRutschen;
	}

	public void setCxRutschen(double cxRutschen) {
		this.cxRutschen = cxRutschen;
	}

	public double getCxVor() {
		return cxVor;
	}

	public void setCxVor(double cxVor) {
		this.cxVor = cxVor;
	}

	public double getCyKippen() {
		return cyKippen;
	}

	public void setCyKippen(double cyKippen) {
		this.cyKippen = cyKippen;
	}

	public double getCyRutschen() {
		return cyRutschen;
	}

	public void setCyRutschen(double cyRutschen) {
		this.cyRutschen = cyRutschen;
	}

	public double getCzLaengsKippen() {
		return czLaengsKippen;
	}

	public void setCzLaengsKippen(double czLaengsKippen) {
		this.czLaengsKippen = czLaengsKippen;
	}

	public double getCzLaengsRutschen() {
		return czLaengsRutschen;
	}

	public void setCzLaengsRutschen(double czLaengsRutschen) {
		this.czLaengsRutschen = czLaengsRutschen;
	}

	public double getCzQuerKippen() {
		return czQuerKippen;
	}

	public void setCzQuerKippen(double czQuerKippen) {
		this.czQuerKippen = czQuerKippen;
	}

	public double getCzQuerRutschen() {
		return czQuerRutschen;
	}

	public void setCzQuerRutschen(double czQuerRutschen) {
		this.czQuerRutschen = czQuerRutschen;
	}

	/**
	 * The EN combination code starts at 0 through the constructor, like OberflaecheEn.
	 */
	public int getKombinationEn() {
		return KombinationEn;
	}

	public void setKombinationEn(int kombinationEn) {
		KombinationEn = kombinationEn;
	}

	public int getKontaktVdi() {
		return KontaktVdi;
	}

	public void setKontaktVdi(int kontaktVdi) {
		KontaktVdi = kontaktVdi;
	}

	/**
	 * The VDI load-area code starts at 1, unlike OberflaecheVdi, LadungVdi and KontaktVdi, which
	 * start at 0.
	 */
	public int getLadeflaecheVdi() {
		return LadeflaecheVdi;
	}

	public void setLadeflaecheVdi(int ladeflaecheVdi) {
		LadeflaecheVdi = ladeflaecheVdi;
	}

	public int getLadungVdi() {
		return LadungVdi;
	}

	public void setLadungVdi(int ladungVdi) {
		LadungVdi = ladungVdi;
	}

	public int getOberflaecheEn() {
		return OberflaecheEn;
	}

	public void setOberflaecheEn(int oberflaecheEn) {
		OberflaecheEn = oberflaecheEn;
	}

	public int getOberflaecheVdi() {
		return OberflaecheVdi;
	}

	public void setOberflaecheVdi(int oberflaecheVdi) {
		OberflaecheVdi = oberflaecheVdi;
	}

	/**
	 * Starts at GleitreibzahlEN.StandardMue and changes only through setMueEn.
	 */
	public double getMueEn() {
		return MueEn;
	}

	public void setMueEn(double mueEn) {
		MueEn = mueEn;
	}

	public int getBx() {
		return bx;
	}

	/**
	 * bx is stored from the parameter named bl, and by below from bq.
	 */
	public void setBx(int bl) {
		this.bx = bl;
	}

	public int getBy() {
		return by;
	}

	public void setBy(int bq) {
		this.by = bq;
	}

	/**
	 * D starts at 0 and is an int like bx and by.
	 */
	public int getD() {
		return D;
	}

	public void setD(int d) {
		D = d;
	}

	/**
	 * SchwerpunktQuer starts true, one of the few booleans here that default to on.
	 */
	public boolean isSchwerpunktQuer() {
		return SchwerpunktQuer;
	}

	public void setSchwerpunktQuer(boolean schwerpunktQuer) {
		SchwerpunktQuer = schwerpunktQuer;
	}

	public double getAlphaHinten() {
		return alphaHinten;
	}

	public void setAlphaHinten(double AlphaHinten) {
		alphaHinten = AlphaHinten;
	}

	public double getAlphaVorn() {
		return alphaVorn;
	}

	public void setAlphaVorn(double AlphaVorn) {
		alphaVorn = AlphaVorn;
	}

	public int getLiHinten() {
		return LiHinten;
	}

	public void setLiHinten(int liHinten) {
		LiHinten = liHinten;
	}

	public int getLilHinten() {
		return LilHinten;
	}

	public void setLilHinten(int lilHinten) {
		LilHinten = lilHinten;
	}

	public int getLilVorn() {
		return LilVorn;
	}

	public void setLilVorn(int lilVorn) {
		LilVorn = lilVorn;
	}

	public int getLiqHinten() {
		return LiqHinten;
	}

	public void setLiqHinten(int liqHinten) {
		LiqHinten = liqHinten;
	}

	public int getLiqVorn() {
		return LiqVorn;
	}

	public void setLiqVorn(int liqVorn) {
		LiqVorn = liqVorn;
	}

	public int getLivHinten() {
		return LivHinten;
	}

	public void setLivHinten(int livHinten) {
		LivHinten = livHinten;
	}

	public int getLiVorn() {
		return LiVorn;
	}

	public void setLiVorn(int liVorn) {
		LiVorn = liVorn;
	}

	public int getLivVorn() {
		return LivVorn;
	}

	public void setLivVorn(int livVorn) {
		LivVorn = livVorn;
	}

	public double getAlphaLinks() {
		return alphaLinks;
	}

	/**
	 * The left and right alpha angles are set from parameters named alpha3 and alpha4; both start
	 * at 0.0.
	 */
	public void setAlphaLinks(double alpha3) {
		alphaLinks = alpha3;
	}

	public double getAlphaRechts() {
		return alphaRechts;
	}

	public void setAlphaRechts(double alpha4) {
		alphaRechts = alpha4;
	}

	/**
	 * Starts at 0 through the constructor, separate from anzahlZurrmittel, which starts at 2.
	 */
	public int getAnzahlZurrmittelNz() {
		return anzahlZurrmittelNz;
	}

	public void setAnzahlZurrmittelNz(int anzahlZurrmittelNz) {
		this.anzahlZurrmittelNz = anzahlZurrmittelNz;
	}

	/**
	 * False by default and independent of both route indices; setting it changes no factor.
	 */
	public boolean isTransportwegDirekt() {
		return transportwegDirekt;
	}

	public void setTransportwegDirekt(boolean transportwegDirekt) {
		this.transportwegDirekt = transportwegDirekt;
	}

	/**
	 * Verfahren and Regelwerk start as null, so callers reading them before setting must handle
	 * null.
	 */
	public String getVerfahren() {
		return Verfahren;
	}

	public void setVerfahren(String verfahren) {
		Verfahren = verfahren;
	}

	public String getRegelwerk() {
		return Regelwerk;
	}

	public void setRegelwerk(String regelwerk) {
		Regelwerk = regelwerk;
	}

	/**
	 * Returns the stored array itself, not a copy, so changes made by the caller show in this
	 * object; null until setResult is called.
	 */
	public String[] getResult() {
		return result;
	}

	/**
	 * Keeps the given array reference as is; later changes to that array by the caller are visible
	 * here.
	 */
	public void setResult(String[] result) {
		this.result = result;
	}

	/**
	 * CodeXL has no initializer and is not set by the constructor, so it starts false.
	 */
	public boolean isCodeXL() {
		return CodeXL;
	}

	public void setCodeXL(boolean codeXL) {
		CodeXL = codeXL;
	}

	/**
	 * The roll width and diameter have no initializer, so both start at 0.
	 */
	public int getRollenbreite() {
		return Rollenbreite;
	}

	public void setRollenbreite(int rollenbreite) {
		Rollenbreite = rollenbreite;
	}

	public int getRollendurchmesser() {
		return Rollendurchmesser;
	}

	public void setRollendurchmesser(int rollendurchmesser) {
		Rollendurchmesser = rollendurchmesser;
	}

	public int getVerladung() {
		return Verladung;
	}

	public void setVerladung(int verladung) {
		Verladung = verladung;
	}

	/**
	 * Transporter starts false and zGM starts at 0; neither is set by the constructor.
	 */
	public boolean isTransporter() {
		return Transporter;
	}

	public void setTransporter(boolean transporter) {
		Transporter = transporter;
	}

	public int getZGM() {
		return ZGM;
	}

	public void setZGM(int zgm) {
		ZGM = zgm;
	}
}
