/*
 * Computes the required lashing capacity for angled lengthwise lashing from the values held in a
 * SicherungDTO. It produces four partial results: tipping and sliding, each for the front and rear
 * lashing side. Each result comes from FormelnEn.Schraegzurren15En, called in its angle form or
 * its lashing-length form. The front and rear results for each case are combined through
 * Utilities.groesser2, and those two results are combined again into an overall LC. The method
 * returns the overall value together with the four partial values in a fixed order.
 */
package de.milavik.dolores2.Berechnungsmethoden.En;

import de.milavik.dolores2.Berechnungsmethoden.Kippsicherheit;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.util.Utilities;

import java.util.ArrayList;

/**
 * Berechnungsklasse fuer das Beladungsbild Schraeges Zurren (laengs)
 */
public class SchraegzurrenLaengsEn {

    public static ArrayList berechne(SicherungDTO sdo) {

        ArrayList<Double> Ergebnisse = new ArrayList<Double>();
        double LC = 0;

        // Gewicht is divided by 10.0 as a double, so 2500 becomes 250.0. This same m feeds all
        // four force calculations.
        double m = sdo.getGewicht() / 10.0;
        int bx = sdo.getBx();
        int d = sdo.getD();

        // Daten holen
        double alphaVorn = sdo.getAlphaVorn();
        double alphaHinten;
        // With a symmetric setup the rear side reuses the front angle, and any stored rear angle
        // is ignored.
        if (sdo.isWinkelAsymmetrisch()) {
            alphaHinten = sdo.getAlphaHinten();
        } else {
            alphaHinten = sdo.getAlphaVorn();
        }

        int LiVorn = sdo.getLiVorn();
        int LivVorn = sdo.getLivVorn();
        int LilVorn = sdo.getLilVorn();
        int LiHinten;
        int LivHinten;
        int LilHinten;

        // Lashing lengths follow the same rule as the angle: without asymmetry the rear side takes
        // the front Li, Liv and Lil.
        if (sdo.isWinkelAsymmetrisch()) {
            LiHinten = sdo.getLiHinten();
            LivHinten = sdo.getLivHinten();
            LilHinten = sdo.getLilHinten();
        } else {
            LiHinten = sdo.getLiVorn();
            LivHinten = sdo.getLivVorn();
            LilHinten = sdo.getLilVorn();
        }

        int Transportweg = sdo.getTransportwegEn();
        double cxVor = sdo.getCxVor();
        double cxRueck = sdo.getCxRueck();
        double cxRutschen = sdo.getCxRutschen();
        double cxKippen = sdo.getCxKippen();
        double czLaengsKippen = sdo.getCzLaengsKippen();
        double czLaengsRutschen = sdo.getCzLaengsRutschen();
        double mue = sdo.getMueEn();

        double LCKippenVorn;
        double LCKippenHinten;
        double LCRutschenVorn;
        double LCRutschenHinten;

        // A side without a form block passes 0 as its block weight into the formula.
        int fGewichtVorn;
        if (sdo.isFormBlockVorn()) {
            fGewichtVorn = sdo.getFormBlockGewichtVorn();
        } else {
            fGewichtVorn = 0;
        }
        int fGewichtHinten;
        if (sdo.isFormBlockHinten()) {
            fGewichtHinten = sdo.getFormBlockGewichtHinten();
        } else {
            fGewichtHinten = 0;
        }

        Kippsicherheit kippsicher = new Kippsicherheit();

        double cx;
        // Transportweg 0 selects the direction-specific coefficient (cxVor here and cxRueck for
        // the rear). Any other value uses the single cxKippen for both tipping sides.
        if (Transportweg == 0) {
            cx = cxVor;
        } else {
            cx = cxKippen;
        }
        double cz = czLaengsKippen;

        // Tipping force is computed only when the tipping check is enabled and
        // Kippsicherheit.laengsEn returns false for bx, d, cx and cz. Otherwise it is 0. Unlike
        // the sliding results, this value is not clamped at zero.
        if (sdo.isKippsicherheit() && !kippsicher.laengsEn(bx, d, cx, cz)) {
            if (sdo.isMitWinkel()) {
                LCKippenVorn = FormelnEn.Schraegzurren15En(cx, mue, cz, m, alphaVorn,
                        fGewichtVorn);
            } else {
                LCKippenVorn = FormelnEn.Schraegzurren15En(cx, mue, cz, m, LiVorn, LivVorn, LilVorn, fGewichtVorn);
            }
        } else {
            LCKippenVorn = 0;
        }

        // For any Transportweg other than 0, cx keeps the cxKippen value set above.
        if (Transportweg == 0) {
            cx = cxRueck;
        }

        if (sdo.isKippsicherheit() && !kippsicher.laengsEn(bx, d, cx, cz)) {
            if (sdo.isMitWinkel()) {
                LCKippenHinten = FormelnEn.Schraegzurren15En(cx, mue, cz, m, alphaHinten,
                        fGewichtHinten);
            } else {
                LCKippenHinten = FormelnEn.Schraegzurren15En(cx, mue, cz, m, LiHinten, LivHinten, LilHinten, fGewichtHinten);
            }
        } else {
            LCKippenHinten = 0;
        }

        if (Transportweg == 0) {
            cx = cxVor;
        } else {
            cx = cxRutschen;
        }
        // Both sliding sides use czLaengsRutschen in place of the tipping cz.
        cz = czLaengsRutschen;

        if (sdo.isMitWinkel()) {
            LCRutschenVorn = FormelnEn.Schraegzurren15En(cx, mue, cz, m, alphaVorn,
                    fGewichtVorn);
        } else {
            LCRutschenVorn = FormelnEn.Schraegzurren15En(cx, mue, cz, m, LiVorn, LivVorn, LilVorn, fGewichtVorn);
        }
        // A negative required force is clamped to 0, so -3.2 becomes 0.0 before it is combined and
        // returned.
        if (LCRutschenVorn < 0) {
            LCRutschenVorn = 0;
        }

        if (Transportweg == 0) {
            cx = cxRueck;
        } else {
            cx = cxRutschen;
        }

        if (sdo.isMitWinkel()) {
            LCRutschenHinten = FormelnEn.Schraegzurren15En(cx, mue, cz, m, alphaHinten,
                    fGewichtHinten);
        } else {
            LCRutschenHinten = FormelnEn.Schraegzurren15En(cx, mue, cz, m, LiHinten, LivHinten, LilHinten, fGewichtHinten);
        }
        if (LCRutschenHinten < 0) {
            LCRutschenHinten = 0;
        }

        double LCKippen = Utilities.groesser2(LCKippenVorn, LCKippenHinten);
        double LCRutschen = Utilities.groesser2(LCRutschenVorn, LCRutschenHinten);

        LC = Utilities.groesser2(LCKippen, LCRutschen);

        // The list order is fixed: index 0 holds the overall LC, 1 and 2 hold sliding front and
        // rear, and 3 and 4 hold tipping front and rear. Callers that read by index depend on this
        // order.
        Ergebnisse.add(LC);
        Ergebnisse.add(LCRutschenVorn);
        Ergebnisse.add(LCRutschenHinten);
        Ergebnisse.add(LCKippenVorn);
        Ergebnisse.add(LCKippenHinten);

        return Ergebnisse;
    }

}
