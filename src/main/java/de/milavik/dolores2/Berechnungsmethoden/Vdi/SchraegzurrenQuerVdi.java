/*
 * Computes the lashing force for diagonal lashing in the transverse direction with n = 2, handling
 * the left and right lashings separately. Each side uses its angle or its lengths Li, Liv and Liq
 * according to mitWinkel; the right copies the left when the lashing is symmetric. One crosswise
 * stability check with fq and fw decides whether both tipping forces are computed or both are
 * zero. Both sliding forces use the same weight, reduced by the crosswise form-blocked share, and
 * the results return in a fixed-order list.
 */
package de.milavik.dolores2.Berechnungsmethoden.Vdi;

import de.milavik.dolores2.Berechnungsmethoden.Kippsicherheit;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.util.Utilities;

import java.util.ArrayList;

public class SchraegzurrenQuerVdi {

    /**
     * Returns a raw ArrayList of Double; a null sdo fails at the first getter.
     */
    public static ArrayList berechne(SicherungDTO sdo) {
        ArrayList<Double> Ergebnisse = new ArrayList<Double>();

        /* Deklaration der Parameter */
        int G = sdo.getGewicht();

        /* Dimensionen des Ladeguts */
        int by = sdo.getBy();

        /* Parameter aus den Zurrmittel-Eigenschaften */
        int d = sdo.getD();

        /* Definition der Winkel */
        int n = 2;
        boolean mitWinkel = sdo.isMitWinkel();
        double alphaLinks = sdo.getAlphaLinks();
        double alphaRechts;
        if (sdo.isWinkelAsymmetrisch()) {
            alphaRechts = sdo.getAlphaRechts();
        } else {
            alphaRechts = sdo.getAlphaLinks();
        }

        /* Längen der Zurrmittel (Li, Liv, Liq) links und rechts, rechts wie links bei symmetrischer Zurrung */
        int LiLinks = sdo.getLiLinks();
        int LivLinks = sdo.getLivLinks();
        int LiqLinks = sdo.getLiqLinks();
        int LiRechts;
        int LivRechts;
        int LiqRechts;
        if (sdo.isWinkelAsymmetrisch()) {
            LiRechts = sdo.getLiRechts();
            LivRechts = sdo.getLivRechts();
            LiqRechts = sdo.getLiqRechts();
        } else {
            LiRechts = sdo.getLiLinks();
            LivRechts = sdo.getLivLinks();
            LiqRechts = sdo.getLiqLinks();
        }

        /* Beiwerte quer */
        double fq = sdo.getFq();
        double fw = sdo.getFw();

        /* Gleitreibungsbeiwert */
        double mue = sdo.getMueVdi();

        /* Faktoren für das Gewicht G: Formschlüssige Blockierung? */
        int fGewichtQuer;
        if (sdo.isFormBlockQuer()) {
            fGewichtQuer = sdo.getFormBlockGewichtQuer();
        } else {
            fGewichtQuer = 0;
        }

        /* Kippsicherheit - Zurrkraft gegen Kippen nur, wenn das Ladegut nicht kippsicher ist */
        Kippsicherheit kippsicher = new Kippsicherheit();
        double ZiKippenLinks, ZiKippenRechts;
        // A single check governs both sides, so left and right tipping are either both computed or
        // both 0.
        if (((sdo.isKippsicherheit()) && (!(kippsicher.querVdi(by, d, fq, fw))))) {
            if (mitWinkel) {
                // Here fq and fw are passed separately, whereas the tie-down calculation sums them
                // before its call.
                ZiKippenLinks = FormelnVdi.SzQuerKippenVdi(G, n, fq, fw, alphaLinks, by, d);
            } else {
                ZiKippenLinks = FormelnVdi.SzQuerKippenVdi(G, n, fq, fw, LiLinks, LivLinks, LiqLinks, by, d);
            }
            if (mitWinkel) {
                ZiKippenRechts = FormelnVdi.SzQuerKippenVdi(G, n, fq, fw, alphaRechts, by, d);
            } else {
                ZiKippenRechts = FormelnVdi.SzQuerKippenVdi(G, n, fq, fw, LiRechts, LivRechts, LiqRechts, by, d);
            }
        } else {
            ZiKippenLinks = 0;
            ZiKippenRechts = 0;
        }

        /* Rutsch-Berechnung */
        double ZiRutschenLinks;
        // Sliding uses fq alone; fw enters only the tipping formulas.
        if (mitWinkel) {
            ZiRutschenLinks = FormelnVdi.SzQuerRutschenVdi(G - fGewichtQuer, n, alphaLinks, fq, mue);
        } else {
            ZiRutschenLinks = FormelnVdi.SzQuerRutschenVdi(G - fGewichtQuer, n, LiLinks, LivLinks, LiqLinks, fq, mue);
        }
        // A negative sliding force means no lashing is needed on that side, so it is clamped to
        // zero.
        if (ZiRutschenLinks < 0) {
            ZiRutschenLinks = 0;
        }
        double ZiRutschenRechts;
        if (mitWinkel) {
            ZiRutschenRechts = FormelnVdi.SzQuerRutschenVdi(G - fGewichtQuer, n, alphaRechts, fq, mue);
        } else {
            ZiRutschenRechts = FormelnVdi.SzQuerRutschenVdi(G - fGewichtQuer, n, LiRechts, LivRechts, LiqRechts, fq, mue);
        }
        if (ZiRutschenRechts < 0) {
            ZiRutschenRechts = 0;
        }
        double ZiKippen = Utilities.groesser2(ZiKippenLinks, ZiKippenRechts);
        // Zi combines the tipping result with both sliding sides directly in one groesser3 call,
        // rather than merging the sliding pair first.
        double Zi = Utilities.groesser3(ZiKippen, ZiRutschenLinks, ZiRutschenRechts);
        // Order is fixed for callers: 0 is the overall Zi, 1 and 2 are sliding left and right, and
        // 3 and 4 are tipping left and right.
        Ergebnisse.add(Zi);
        Ergebnisse.add(ZiRutschenLinks);
        Ergebnisse.add(ZiRutschenRechts);
        Ergebnisse.add(ZiKippenLinks);
        Ergebnisse.add(ZiKippenRechts);
        return Ergebnisse;
    }
}
