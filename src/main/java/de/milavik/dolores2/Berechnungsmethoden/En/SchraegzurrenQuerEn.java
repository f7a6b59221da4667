/*
 * Computes lashing values for transverse oblique lashing (quer) from one SicherungDTO and returns
 * them as a list of four numbers. berechne reads the weight, dimensions and coefficients, plus
 * either angles or length triples for each side. It picks the side with the larger sliding result
 * to drive the tipping check, then evaluates sliding for the left and right sides separately.
 * FormelnEn.Schraegzurren15En is called in its angle or its length form depending on isMitWinkel,
 * and Utilities.groesser3 combines the three results.
 */
package de.milavik.dolores2.Berechnungsmethoden.En;

import de.milavik.dolores2.Berechnungsmethoden.Kippsicherheit;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.util.Utilities;

import java.util.ArrayList;

/**
 * Berechnungsklasse für das Beladungsbild Schraeges Zurren (quer)
 */
public class SchraegzurrenQuerEn {

    /**
     * Reads every input from sdo on each call and keeps no state; the raw ArrayList always holds
     * four Double values in a fixed order.
     */
    public static ArrayList berechne(SicherungDTO sdo) {

        ArrayList<Double> Ergebnisse = new ArrayList<Double>();
        double LC = 0;

        // Dividing by 10.0 keeps the fraction of the int weight: 1505 gives 150.5, where integer
        // division would give 150.
        double m = sdo.getGewicht() / 10.0;
        int by = sdo.getBy();
        int d = sdo.getD();
        boolean mitWinkel = sdo.isMitWinkel();

        // Daten einlesen
        double alphaVorn = sdo.getAlphaLinks();
        double alphaHinten;
        // Without the asymmetric flag both sides reuse the left-hand inputs, so the side
        // comparison below compares equal values and falls to the else branch.
        if (sdo.isWinkelAsymmetrisch()) {
            alphaHinten = sdo.getAlphaRechts();
        } else {
            alphaHinten = sdo.getAlphaLinks();
        }

        int LiVorn = sdo.getLiLinks();
        int LivVorn = sdo.getLivLinks();
        int LilVorn = sdo.getLiqLinks();
        int LiHinten;
        int LivHinten;
        int LilHinten;
        if (sdo.isWinkelAsymmetrisch()) {
            LiHinten = sdo.getLiRechts();
            LivHinten = sdo.getLivRechts();
            LilHinten = sdo.getLiqRechts();
        } else {
            LiHinten = sdo.getLiLinks();
            LivHinten = sdo.getLivLinks();
            LilHinten = sdo.getLiqLinks();
        }

        double cyRutschen = sdo.getCyRutschen();
        double cyKippen = sdo.getCyKippen();
        double czQuerKippen = sdo.getCzQuerKippen();
        double czQuerRutschen = sdo.getCzQuerRutschen();
        double mue = sdo.getMueEn();

        double LCKippen;
        double LCRutschenLinks;
        double LCRutschenRechts;

        double alpha = 0;
        int Li = 0;
        int Liv = 0;
        int Liq = 0;

        // The side whose sliding formula, evaluated with zero form-block weight, returns the
        // larger value supplies alpha or the length triple used only for tipping; because the
        // comparison is strict, a tie picks the rear (right) values.
        if (mitWinkel) {
            if (FormelnEn.Schraegzurren15En(cyRutschen, mue, czQuerRutschen, m, alphaVorn, 0.0) >
                    FormelnEn.Schraegzurren15En(cyRutschen, mue, czQuerRutschen, m, alphaHinten, 0.0)) {
                alpha = alphaVorn;
            } else {
                alpha = alphaHinten;
            }
        } else {
            if (FormelnEn.Schraegzurren15En(cyRutschen, mue, czQuerRutschen, m, LiVorn,
                    LivVorn, LilVorn, 0.0) > FormelnEn.Schraegzurren15En(cyRutschen, mue,
                    czQuerRutschen, m, LiHinten, LivHinten, LilHinten, 0.0)) {
                Li = LiVorn;
                Liv = LivVorn;
                Liq = LilVorn;
            } else {
                Li = LiHinten;
                Liv = LivHinten;
                Liq = LilHinten;
            }
        }

        // This weight goes into every formula call from here on; it is 0 when no transverse form
        // block is set.
        int fGewichtQuer;
        if (sdo.isFormBlockQuer()) {
            fGewichtQuer = sdo.getFormBlockGewichtQuer();
        } else {
            fGewichtQuer = 0;
        }

        Kippsicherheit kippsicher = new Kippsicherheit();

        double cy = cyKippen;
        double cz = czQuerKippen;

        // The tipping value is computed only when the check is enabled and querEn returns false
        // for these dimensions and tipping coefficients; otherwise it contributes 0.
        if (sdo.isKippsicherheit() && !kippsicher.querEn(by, d, cy, cz)) {
            if (mitWinkel) {
                LCKippen = FormelnEn.Schraegzurren15En(cy, mue, cz, m, alpha, fGewichtQuer);
            } else {
                LCKippen = FormelnEn.Schraegzurren15En(cy, mue, cz, m, Li, Liv, Liq, fGewichtQuer);
            }
        } else {
            LCKippen = 0;
        }

        cy = cyRutschen;
        cz = czQuerRutschen;

        // Sliding is evaluated for both sides independently, with the sliding coefficients now in
        // cy and cz, not with the side picked for tipping.
        if (mitWinkel) {
            LCRutschenLinks = FormelnEn.Schraegzurren15En(cy, mue, cz, m, alphaVorn,
                    fGewichtQuer);
        } else {
            LCRutschenLinks = FormelnEn.Schraegzurren15En(cy, mue, cz, m, LiVorn, LivVorn, LilVorn, fGewichtQuer);
        }
        // Negative sliding results are clamped to 0; LCKippen is not clamped.
        if (LCRutschenLinks < 0) {
            LCRutschenLinks = 0;
        }

        if (mitWinkel) {
            LCRutschenRechts = FormelnEn.Schraegzurren15En(cy, mue, cz, m, alphaHinten,
                    fGewichtQuer);
        } else {
            LCRutschenRechts = FormelnEn.Schraegzurren15En(cy, mue, cz, m, LiHinten, LivHinten, LilHinten, fGewichtQuer);
        }
        if (LCRutschenRechts < 0) {
            LCRutschenRechts = 0;
        }

        LC = Utilities.groesser3(LCKippen, LCRutschenLinks, LCRutschenRechts);

        // Callers depend on the position of each value: overall value, left sliding, right
        // sliding, then tipping.
        Ergebnisse.add(LC);
        Ergebnisse.add(LCRutschenLinks);
        Ergebnisse.add(LCRutschenRechts);
        Ergebnisse.add(LCKippen);

        return Ergebnisse;
    }

}
