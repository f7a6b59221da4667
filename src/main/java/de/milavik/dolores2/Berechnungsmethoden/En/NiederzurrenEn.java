/*
 * Computes downward-lashing forces per EN from the parameters of a SicherungDTO and returns them
 * as six doubles. The one static method reads weight, dimensions, angles or lashing data and
 * acceleration coefficients. It then evaluates lengthwise and crosswise tipping through
 * Kippsicherheit and FormelnEn.Niederzurren11En, and forward, sideways and rearward sliding
 * through FormelnEn.Niederzurren5En. The mitWinkel flag decides whether the angle or the chosen
 * lashing's Li, Liv and Liq values feed the formulas. The results are combined through
 * Utilities.groesser2 and groesser3 into the overall force at index 0.
 */
package de.milavik.dolores2.Berechnungsmethoden.En;

import de.milavik.dolores2.Berechnungsmethoden.Kippsicherheit;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.util.Utilities;

import java.util.ArrayList;

/**
 * Berechnungsmodul für Niederzurren nach EN.
 * Berechnet die resultierenden Zurrkräfte in x-, y- und z-Richtung.
 */
public class NiederzurrenEn {
    /**
     * Niederzurrberechnungen nach EN.
     * @return ArrayList der Größe 6, jedes Element eine Kraft in DaN bzw. kg.
     * Es können Lashing Capacities oder Zurrkräfte stehen!
     * @param sdo Data Transfer Object, enthält alle für die Berechnung relevanten Parameter
     */
    public static ArrayList berechne(SicherungDTO sdo) {
        ArrayList<Double> Ergebnisse = new ArrayList<Double>();
        int n = 1; // Anzahl Zurreinheiten ist immer 1
        // Dividing by 10.0 keeps the fraction, so a weight of 2000 gives 200.0 rather than a
        // truncated integer.
        double m = sdo.getGewicht() / 10.0; // daN
        int bx = sdo.getBx();
        int by = sdo.getBy();
        int d = sdo.getD();
        boolean mitWinkel = sdo.isMitWinkel();
        double alphaLinks = sdo.getAlphaVorn();
        double alphaRechts;
        // Without asymmetric angles the right side copies the front angle, so both sides are
        // equal.
        if (sdo.isWinkelAsymmetrisch()) {
            alphaRechts = sdo.getAlphaHinten();
        }
        else { alphaRechts = sdo.getAlphaVorn(); }
        // When mitWinkel is set, the formulas get this one angle, derived from both side angles by
        // Utilities.kleiner2.
        double alpha = Utilities.kleiner2(alphaLinks, alphaRechts);
        int LiLeft = sdo.getLiLinks();
        int LivLeft = sdo.getLivLinks();
        int LiqLeft = sdo.getLiqLinks();
        int LiRight, LivRight, LiqRight;
        // Right-side lashing values are read only in the asymmetric case; otherwise they copy the
        // left side, and the ratio choice below makes no difference.
        if (sdo.isWinkelAsymmetrisch()) {
            LiRight = sdo.getLiRechts();
            LivRight = sdo.getLivRechts();
            LiqRight = sdo.getLiqRechts();
        }
        else {
            LiRight = sdo.getLiLinks();
            LivRight = sdo.getLivLinks();
            LiqRight = sdo.getLiqLinks();
        }
        int Li, Liv, Liq; // Zurrmittel mit dem kleineren Verhältnis Liv/Li
        try {
            // The ratios are compared as doubles. With left 300/400 = 0.75 and right 350/400 =
            // 0.875, the left lashing is used. On a tie or NaN the test is false and the right
            // side is taken.
            if ((double) LivLeft/LiLeft < (double) LivRight/LiRight) {
                Li = LiLeft;
                Liv = LivLeft;
                Liq = LiqLeft;
            }
            else {
                Li = LiRight;
                Liv = LivRight;
                Liq = LiqRight;
            }
        }
        catch (ArithmeticException e) {
            Li = 0;
            Liv = 0;
            Liq = 0;
        }
        // Transportweg 0 selects the separate forward and rearward cx values below; any other
        // value uses the tipping or sliding cx instead.
        int Transportweg = sdo.getTransportwegEn();
        double cxVor = sdo.getCxVor();
        double cxRueck = sdo.getCxRueck();
        double cxRutschen = sdo.getCxRutschen();
        double cxKippen = sdo.getCxKippen();
        double cyRutschen = sdo.getCyRutschen();
        double cyKippen = sdo.getCyKippen();
        double czLaengsKippen = sdo.getCzLaengsKippen();
        double czLaengsRutschen = sdo.getCzLaengsRutschen();
        double czQuerKippen = sdo.getCzQuerKippen();
        double czQuerRutschen = sdo.getCzQuerRutschen();
        double k = sdo.getK();
        double mue = sdo.getMueEn();
        // A form-blocking weight counts only when its flag is set, otherwise 0. Each goes to the
        // sliding direction it blocks: Vorn forward, Quer sideways, Hinten rearward.
        int fGewichtVorn;
        if (sdo.isFormBlockVorn()) {
            fGewichtVorn = sdo.getFormBlockGewichtVorn();
        }
        else { fGewichtVorn = 0; }
        int fGewichtSeite;
        if (sdo.isFormBlockQuer()) {
            fGewichtSeite = sdo.getFormBlockGewichtQuer();
        }
        else { fGewichtSeite = 0; }
        int fGewichtHinten;
        if (sdo.isFormBlockHinten()) {
            fGewichtHinten = sdo.getFormBlockGewichtHinten();
        }
        else { fGewichtHinten = 0; }
        Kippsicherheit kippsicher = new Kippsicherheit(); // Objekt benötigt zur Berechnung der Kippsicherheit
        double cx; // dummy, wird in jedem if neu gesetzt, sollte also nicht zu Problemen führen
        double cz;
        // cy starts as the tipping coefficient because crosswise tipping is evaluated before
        // crosswise sliding reassigns it.
        double cy = cyKippen;

        /** Kippen längs **/
        double FtKippenLaengs;
        if (Transportweg == 0) { cx = cxVor; }
        else { cx = cxKippen; }
        cz = czLaengsKippen;
        // A tipping force is computed only when tipping checks are enabled and laengsEn returns
        // false for these values; both other paths leave it at 0.
        if (sdo.isKippsicherheit()) {
        if (!kippsicher.laengsEn(bx, d, cx, cz)) {
            if (mitWinkel) {
                FtKippenLaengs = FormelnEn.Niederzurren11En(m, cx, d, cz, bx, k, alpha);
            }
            else {
                FtKippenLaengs = FormelnEn.Niederzurren11En(m, cx, d, cz, bx, k, Li, Liv, Liq);
            }
        } else { FtKippenLaengs = 0; }
    }
        else { FtKippenLaengs = 0;}

        /** Kippen quer **/
        double FtKippenQuer;
        cz = czQuerKippen;
        if (sdo.isKippsicherheit()) {
        // Same pattern as lengthwise tipping, with width by and cy in place of bx and cx.
        if (!kippsicher.querEn(by, d, cy, cz)) {
            if (mitWinkel) {
                FtKippenQuer = FormelnEn.Niederzurren11En(m, cy, d, cz, by, k, alpha);
            }
            else {
                FtKippenQuer = FormelnEn.Niederzurren11En(m, cy, d, cz, by, k, Li, Liv, Liq);
            }
        } else { FtKippenQuer = 0; }
        }
        else { FtKippenQuer = 0;}

        double FtKippenGross = Utilities.groesser2(FtKippenLaengs, FtKippenQuer);

        /** Rutschen längs **/
        double FtLaengs;
        if (Transportweg == 0) { cx = cxVor; }
        else { cx = cxRutschen; }
        cz = czLaengsRutschen;
        // Sliding uses n = 1, and the angle-free branch passes only Li and Liv of the chosen
        // lashing, not Liq.
        if (mitWinkel) {
            FtLaengs = FormelnEn.Niederzurren5En(cx, mue, cz, m, n, k, alpha, fGewichtVorn);
        }
        else {
            FtLaengs = FormelnEn.Niederzurren5En(cx, mue, cz, m, n, k, Li, Liv, fGewichtVorn);
        }
        // A negative requirement is clamped to 0, so only non-negative values enter the combined
        // result; the other two directions do the same.
        if (FtLaengs < 0) { FtLaengs = 0; }

        /** Rutschen quer **/
        double FtQuer;
        cy = cyRutschen;
        cz = czQuerRutschen;
        if (mitWinkel) {
            FtQuer = FormelnEn.Niederzurren5En(cy, mue, cz, m, n, k, alpha, fGewichtSeite);
        }
        else {
            FtQuer = FormelnEn.Niederzurren5En(cy, mue, cz, m, n, k, Li, Liv, fGewichtSeite);
        }
        if (FtQuer < 0) { FtQuer = 0; }

        /** Rutschen hinten **/
        double FtHinten;
        if (Transportweg == 0) { cx = cxRueck; }
        else { cx = cxRutschen; }
        // Rearward sliding shares the lengthwise cz with forward sliding; only cx and the blocking
        // weight differ.
        cz = czLaengsRutschen;
        if (mitWinkel) {
            FtHinten = FormelnEn.Niederzurren5En(cx, mue, cz, m, n, k, alpha, fGewichtHinten);
        }
        else {
            FtHinten = FormelnEn.Niederzurren5En(cx, mue, cz, m, n, k, Li, Liv, fGewichtHinten);
        }
        if (FtHinten < 0) { FtHinten = 0; }
        double FtGross = Utilities.groesser3(FtLaengs, FtQuer, FtHinten);
        double Ft = Utilities.groesser2(FtKippenGross, FtGross);

        // The list order is fixed: 0 overall Ft, then forward, sideways and rearward sliding, then
        // lengthwise and crosswise tipping.
        Ergebnisse.add(Ft);
        Ergebnisse.add(FtLaengs);
        Ergebnisse.add(FtQuer);
        Ergebnisse.add(FtHinten);
        Ergebnisse.add(FtKippenLaengs);
        Ergebnisse.add(FtKippenQuer);

        return Ergebnisse;
    }
}
