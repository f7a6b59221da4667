/*
 * Computes diagonal lashing values from one SicherungDTO and returns seven numbers. berechne reads
 * front and rear angles or length sets, and copies the front values to the rear when the
 * asymmetric flag is off. It then picks the side whose transverse sliding formula is larger for
 * use in the transverse cases. Three tipping values (longitudinal front with fl, transverse,
 * longitudinal rear with f) and three sliding values are each computed through the angle or the
 * length form of FormelnVdi. Utilities.groesser3 and groesser2 then combine them into the overall
 * value.
 */
package de.milavik.dolores2.Berechnungsmethoden.Vdi;

import de.milavik.dolores2.Berechnungsmethoden.Kippsicherheit;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.util.Utilities;

import java.util.ArrayList;

/**
 * Berechnungsklasse für das Beladungsbild Diagonalzurren
 */
public class DiagonalzurrenVdi {

    public static ArrayList berechne(SicherungDTO sdo) {

        ArrayList<Double> Ergebnisse = new ArrayList<Double>();
        double zi;
        double ziklVorn;
        double zikq;
        double ziklHinten;
        double zikgross;
        double zil;
        double ziq;
        double zih;
        double zigross;
        // n stays 1 and is passed unchanged to every FormelnVdi call.
        int n = 1;

        // Daten holen
        int G = sdo.getGewicht();
        int bx = sdo.getBx();
        int by = sdo.getBy();
        int d = sdo.getD();
        boolean mitWinkel = sdo.isMitWinkel();

        double alphaVorn = sdo.getAlphaVorn();
        double betaVorn = sdo.getBetaVorn();

        double alphaHinten;
        double betaHinten;

        // Without the asymmetric flag the rear inputs copy the front ones, but rear results can
        // still differ from the front ones through f and the rear form-block weight.
        if (sdo.isWinkelAsymmetrisch()) {
            alphaHinten = sdo.getAlphaHinten();
            betaHinten = sdo.getBetaHinten();
        } else {
            alphaHinten = sdo.getAlphaVorn();
            betaHinten = sdo.getBetaVorn();
        }

        int LiVorn = sdo.getLiVorn();
        int LivVorn = sdo.getLivVorn();
        int LiqVorn = sdo.getLiqVorn();
        int LilVorn = sdo.getLilVorn();
        int LiHinten;
        int LivHinten;
        int LiqHinten;
        int LilHinten;

        if (sdo.isWinkelAsymmetrisch()) {
            LiHinten = sdo.getLiHinten();
            LivHinten = sdo.getLivHinten();
            LiqHinten = sdo.getLiqHinten();
            LilHinten = sdo.getLilHinten();
        } else {
            LiHinten = sdo.getLiVorn();
            LivHinten = sdo.getLivVorn();
            LiqHinten = sdo.getLiqVorn();
            LilHinten = sdo.getLilVorn();
        }

        double fl = sdo.getFl();
        double fq = sdo.getFq();
        double fw = sdo.getFw();
        double f = sdo.getF();
        double mue = sdo.getMueVdi();

        double alpha = 0;
        double beta = 0;
        int Li = 0;
        int Liv = 0;
        int Liq = 0;

        // Each form-block weight is subtracted from G only in the sliding calculation for its own
        // direction; for example, G 2000 with a front block of 500 gives 1500 for front sliding.
        // All three tipping calls use the full G.
        int fGewichtVorn;
        if (sdo.isFormBlockVorn()) {
            fGewichtVorn = sdo.getFormBlockGewichtVorn();
        } else {
            fGewichtVorn = 0;
        }
        int fGewichtSeite;
        if (sdo.isFormBlockQuer()) {
            fGewichtSeite = sdo.getFormBlockGewichtQuer();
        } else {
            fGewichtSeite = 0;
        }
        int fGewichtHinten;
        if (sdo.isFormBlockHinten()) {
            fGewichtHinten = sdo.getFormBlockGewichtHinten();
        } else {
            fGewichtHinten = 0;
        }

        // Abfrage, welche Seite hoehere Zurrkraft erzeugt
        if (mitWinkel) {
            // Only the transverse cases use the chosen alpha/beta or Li/Liv/Liq; the longitudinal
            // cases keep their own front and rear values. Because the comparison is strict, a tie
            // picks the rear side.
            if (FormelnVdi.DiagonalzurrenRutschenQuerVdi(G, n, alphaVorn, betaVorn,
                    fq, mue) > FormelnVdi.DiagonalzurrenRutschenQuerVdi(G, n,
                    alphaHinten, betaHinten, fq, mue)) {
                alpha = alphaVorn;
                beta = betaVorn;
            } else {
                alpha = alphaHinten;
                beta = betaHinten;
            }
        } else {
            // The transverse length form receives Liq as its third length, while the longitudinal
            // calls receive Lil.
            if (FormelnVdi.DiagonalzurrenRutschenQuerVdi(G, n, LiVorn, LivVorn,
                    LiqVorn, fq, mue) > FormelnVdi.DiagonalzurrenRutschenQuerVdi(G,
                    n, LiHinten, LivHinten, LiqHinten, fq, mue)) {
                Li = LiVorn;
                Liv = LivVorn;
                Liq = LiqVorn;
            } else {
                Li = LiHinten;
                Liv = LivHinten;
                Liq = LiqHinten;
            }
        }

        // Each tipping value is computed only when the check is enabled and the matching
        // Kippsicherheit test returns false; otherwise it is 0. Front tipping uses fl, rear
        // tipping uses f, and transverse tipping uses fq and fw.
        Kippsicherheit kippsicher = new Kippsicherheit();

        // Kippen längs vorn

        if (sdo.isKippsicherheit() && !kippsicher.laengsVdi(bx, d, fl)) {

            // unsichere Beladung (gekippt)
            if (mitWinkel) {

                // mit Winkel
                ziklVorn = FormelnVdi.DiagonalzurrenKippenLaengsVdi(G, n, alphaVorn,
                        betaVorn, fl, bx, d);
            } else {

                // ohne Winkel
                ziklVorn = FormelnVdi.DiagonalzurrenKippenLaengsVdi(G, n, LiVorn,
                        LivVorn, LilVorn, fl, bx, d);
            }
        } else {
            ziklVorn = 0;
        }

        // Kippen quer

        if (sdo.isKippsicherheit() && !kippsicher.querVdi(by, d, fq, fw)) {

            // unsichere Beladung (gekippt)
            if (mitWinkel) {

                // mit Winkel
                zikq = FormelnVdi.DiagonalzurrenKippenQuerVdi(G, n, alpha, beta,
                        fq, fw, by, d);

            } else {

                // ohne Winkel
                zikq = FormelnVdi.DiagonalzurrenKippenQuerVdi(G, n, Li, Liv, Liq,
                        fq, fw, by, d);
            }
        } else {
            zikq = 0;
        }

        // Kippen längs hinten

        if (sdo.isKippsicherheit() && !kippsicher.laengsVdi(bx, d, f)) {

            // unsichere Beladung (gekippt)
            if (mitWinkel) {

                // mit Winkel
                ziklHinten = FormelnVdi.DiagonalzurrenKippenLaengsVdi(G, n,
                        alphaHinten, betaHinten, f, bx, d);

            } else {

                // ohne Winkel
                ziklHinten = FormelnVdi.DiagonalzurrenKippenLaengsVdi(G, n,
                        LiHinten, LivHinten, LilHinten, f, bx, d);
            }
        } else {
            ziklHinten = 0;
        }

        // zikgross is taken from the three tipping values before any sliding is computed; unlike
        // the sliding values, the tipping values are not clamped to 0.
        zikgross = Utilities.groesser3(ziklVorn, ziklHinten, zikq);

        // Rutschen laengs vorn

        if (mitWinkel) {

            // mit Winkel
            zil = FormelnVdi.DiagonalzurrenRutschenLaengsVdi(G - fGewichtVorn, n,
                    alphaVorn, betaVorn, fl, mue);
        } else {

            // ohne Winkel
            zil = FormelnVdi.DiagonalzurrenRutschenLaengsVdi(G - fGewichtVorn, n,
                    LiVorn, LivVorn, LilVorn, fl, mue);
        }

        // Rutschen quer

        if (mitWinkel) {

            // mit Winkel
            ziq = FormelnVdi.DiagonalzurrenRutschenQuerVdi(G - fGewichtSeite, n, alpha,
                    beta, fq, mue);

        } else {

            // ohne Winkel
            ziq = FormelnVdi.DiagonalzurrenRutschenQuerVdi(G - fGewichtSeite, n, Li, Liv,
                    Liq, fq, mue);

        }

        // Rutschen laengs hinten

        if (mitWinkel) {

            // mit Winkel
            zih = FormelnVdi.DiagonalzurrenRutschenLaengsVdi(G - fGewichtHinten, n,
                    alphaHinten, betaHinten, f, mue);

        } else {

            // ohne Winkel
            zih = FormelnVdi.DiagonalzurrenRutschenLaengsVdi(G - fGewichtHinten, n,
                    LiHinten, LivHinten, LilHinten, f, mue);
        }

        // Negative sliding results are clamped to 0 before they are combined and reported.
        if (zil < 0) {
            zil = 0;
        }
        if (ziq < 0) {
            ziq = 0;
        }
        if (zih < 0) {
            zih = 0;
        }

        zigross = Utilities.groesser3(zil, ziq, zih);

        // The overall value combines the tipping aggregate and the sliding aggregate through
        // groesser2.
        zi = Utilities.groesser2(zikgross, zigross);

        // Callers depend on this fixed order: overall value, front, transverse and rear sliding,
        // then front, transverse and rear tipping.
        Ergebnisse.add(zi);
        Ergebnisse.add(zil);
        Ergebnisse.add(ziq);
        Ergebnisse.add(zih);
        Ergebnisse.add(ziklVorn);
        Ergebnisse.add(zikq);
        Ergebnisse.add(ziklHinten);

        return Ergebnisse;
    }

}
