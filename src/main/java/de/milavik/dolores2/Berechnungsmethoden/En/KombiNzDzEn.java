/*
 * Combines tie-down lashing (Niederzurren) and diagonal lashing (Diagonalzurren) into a single
 * calculation based on one SicherungDTO. For each load case (tipping lengthwise or sideways,
 * sliding forward, sideways or rearward), the tie-down step first works out how much of the cargo
 * mass its pretension secures. Whatever is left over, never below zero, becomes the mass the
 * diagonal step must hold. The diagonal step then picks the front or rear lashing geometry and
 * computes a lashing capacity for each case, plus their overall maximum. Every formula is called
 * in one of two forms, depending on sdo.isMitWinkel(): either with angles or with the
 * Li/Liv/Liq/Lil lengths.
 */
package de.milavik.dolores2.Berechnungsmethoden.En;

import de.milavik.dolores2.Berechnungsmethoden.Kippsicherheit;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.util.Utilities;

import java.util.ArrayList;

/**
 * Berechnungsmodul für Kombination Nieder- und Diagonalzurren nach EN.
 * Berechnet die resultierenden Zurrkräfte in x-, y- und z-Richtung.
 */
public class KombiNzDzEn {
    /**
     * Berechnung erfolgt in mehreren Schritten:
     * 1. Nz mit Vorspannkraft und Anzahl der Niederzurrmittel
     * 2. Dz mit der durch Nz nicht gesicherten Restmasse
     * @return Array aus ArrayLists, enthält in der erste Liste alle Kraftanteile
     * des Niederzurrens in Pseudo-DaN bzw. KG, in der zweiten Liste sämtliche Kraftanteile
     * des Diagonalzurrens in DaN bzw. kg. Es können Lashing Capacities oder Zurrkräfte stehen!
     * @param sdo Data Transfer Object, enthält alle für die Berechnung relevanten Parameter
     */
    public static ArrayList[] berechne(SicherungDTO sdo) {
        ArrayList[] Ergebnisse = new ArrayList[2];
        ArrayList<Double> ErgebnisseNz = new ArrayList<Double>();
        ArrayList<Double> ErgebnisseDz = new ArrayList<Double>();
        // Divides the weight by 10 so it is on the same scale as the tie-down results once those
        // are divided back by 10. For example, a weight of 1000 gives m = 100, and a tie-down
        // result of 400 leaves 100 - 40 = 60 for diagonal lashing.
        double m = sdo.getGewicht() / 10.0; // DaN
        int h = sdo.getHoehe();
        int bx = sdo.getBx();
        int by = sdo.getBy();
        int d = sdo.getD();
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
        double mue = sdo.getMueEn();
        // Form-locking weights count only when their blocking flag is set; otherwise they are 0
        // and the formulas get no form-locking share for that direction.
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

        double alphaLinks = sdo.getAlphaLinks();
        double alphaRechts;
        // Without the asymmetric flag, the right side reuses the left angle. The same rule applies
        // to the Li values below.
        if (sdo.isWinkelAsymmetrisch()) {
            alphaRechts = sdo.getAlphaRechts();
        }
        else { alphaRechts = sdo.getAlphaLinks(); }
        // The tie-down angle is derived from both side angles through Utilities.kleiner2.
        double alphaNz = Utilities.kleiner2(alphaLinks, alphaRechts);
        int LiLeft = sdo.getLiLinks();
        int LivLeft = sdo.getLivLinks();
        int LiqLeft = sdo.getLiqLinks();
        int LiRight, LivRight, LiqRight;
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
        int LiNz, LivNz, LiqNz; // Zurrmittel mit dem kleineren Verhältnis Liv/Li
        try {
            // The cast applies to the numerator, so the ratio is a floating-point division. For
            // example, left 100/200 = 0.5 against right 150/200 = 0.75 selects the left lashing.
            // Equal ratios, or a comparison with NaN, fall through to the right side.
            if ((double) LivLeft/LiLeft < (double) LivRight/LiRight) {
                LiNz = LiLeft;
                LivNz = LivLeft;
                LiqNz = LiqLeft;
            }
                else {
                LiNz = LiRight;
                LivNz = LivRight;
                LiqNz = LiqRight;
            }
        }
        catch (ArithmeticException e) {
            LiNz = 0;
            LivNz = 0;
            LiqNz = 0;
        }

        double k = sdo.getK();
        // The cast truncates the pretension, so 250.7 becomes 250, and any value below 1 becomes 0
        // and turns off the whole tie-down step.
        int FT = (int) sdo.getVorspannkraft();
        int nNz = sdo.getAnzahlZurrmittelNz();

        /**
         * Ergebnisberechnung Niederzurren
         */

        double mNzKippenLaengs = 0;
        double mNzKippenQuer = 0;
        double mNzRutschenVorn = 0;
        double mNzRutschenQuer = 0;
        double mNzRutschenHinten = 0;

        double mDzKippenLaengs = m;
        double mDzKippenQuer = m;
        double mDzRutschenVorn = m;
        double mDzRutschenQuer = m;
        double mDzRutschenHinten = m;

        // Total pretension is passed to the tipping formulas as the int product nNz * FT. For
        // example, 4 lashings at 250 give 1000.
        if ((FT > 0) && (nNz > 0)) { // Vorspannkraft muss eingetragen sein und mindestens ein Zurrmittel
            Kippsicherheit kippsicher = new Kippsicherheit();

            // Each case sets cx, cy and cz before its formula call, so a value left over from the
            // previous case is never used.
            double cx; // dummy, wird in jedem if neu gesetzt, sollte also nicht zu Problemen führen
            double cz;
            double cy = cyKippen;

            /** Kippen längs **/
            if (Transportweg == 0) { cx = cxVor; }
            else { cx = cxKippen; }
            cz = czLaengsKippen;
        // Tipping is considered only when the tipping check is enabled. When kippsicher.laengsEn
        // returns true, the tie-down share for tipping lengthwise stays 0.
        if (sdo.isKippsicherheit()) {
            if (!kippsicher.laengsEn(bx, d, cx, cz)) {
                if (sdo.isMitWinkel()) {
                    mNzKippenLaengs = FormelnEn.Niederzurren11mEn(nNz * FT, cx, d, cz, bx, k, alphaNz) * 10;
                } else {
                    mNzKippenLaengs = FormelnEn.Niederzurren11mEn(nNz * FT, cx, d, cz, bx, k, LiNz, LivNz, LiqNz) * 10;
                }
            } else { mNzKippenLaengs = 0; }
        }
        else { mNzKippenLaengs = 0;}
            // The tie-down result is scaled back by 10 before subtracting. A share larger than m
            // is clamped to 0 so the diagonal step never receives a negative mass.
            mDzKippenLaengs = m - (mNzKippenLaengs / 10);
            if (mDzKippenLaengs < 0) { mDzKippenLaengs = 0; }

            /** Kippen quer **/
            cz = czQuerKippen;
            // Same pattern as tipping lengthwise, using the sideways lever dimension by and
            // cyKippen.
            if (sdo.isKippsicherheit()) {
                if (!kippsicher.querEn(by, d, cy, cz)) {
                    if (sdo.isMitWinkel()) {
                        mNzKippenQuer = FormelnEn.Niederzurren11mEn(nNz * FT, cy, d, cz, by, k, alphaNz) * 10;
                    } else {
                        mNzKippenQuer = FormelnEn.Niederzurren11mEn(nNz * FT, cy, d, cz, by, k, LiNz, LivNz, LiqNz) * 10;
                    }
                } else { mNzKippenQuer = 0; }
            }
            else { mNzKippenQuer = 0;}
            mDzKippenQuer = m - (mNzKippenQuer / 10);
            if (mDzKippenQuer < 0) { mDzKippenQuer = 0; }

            /** Rutschen vorne **/
            if (Transportweg == 0) { cx = cxVor; }
            else { cx = cxRutschen; }
            cz = czLaengsRutschen;
            // The sliding formula takes pretension and lashing count separately, along with the
            // form-locking weight for this direction. Unlike the tipping cases, sliding has no
            // tip-safety gate.
            if (sdo.isMitWinkel()) {
               mNzRutschenVorn = FormelnEn.Niederzurren7En(cx, mue, cz, FT, nNz, k, alphaNz, fGewichtVorn) * 10;
            }
            else {
                mNzRutschenVorn = FormelnEn.Niederzurren7En(cx, mue, cz, FT, nNz, k, LiNz, LivNz, fGewichtVorn) * 10;
            }
            // With transport route 0, forward sliding uses cxVor; otherwise it uses cxRutschen,
            // the same coefficient as rearward sliding.
            mDzRutschenVorn = m - (mNzRutschenVorn / 10);
            if (mDzRutschenVorn < 0) { mDzRutschenVorn = 0; }

            /** Rutschen quer **/
            cy = cyRutschen;
            cz = czQuerRutschen;
            if (sdo.isMitWinkel()) {
                mNzRutschenQuer = FormelnEn.Niederzurren7En(cy, mue, cz, FT, nNz, k, alphaNz, fGewichtSeite) * 10;
            }
            else {
                mNzRutschenQuer = FormelnEn.Niederzurren7En(cy, mue, cz, FT, nNz, k, LiNz, LivNz, fGewichtSeite) * 10;
            }
            mDzRutschenQuer = m - (mNzRutschenQuer / 10);
            if (mDzRutschenQuer < 0) { mDzRutschenQuer = 0; }


            /** Rutschen hinten **/
            if (Transportweg == 0) { cx = cxRueck; }
            else { cx = cxRutschen; }
            cz = czLaengsRutschen;
            if (sdo.isMitWinkel()) {
                mNzRutschenHinten = FormelnEn.Niederzurren7En(cx, mue, cz, FT, nNz, k, alphaNz, fGewichtHinten) * 10;
            }
            else {
                mNzRutschenHinten = FormelnEn.Niederzurren7En(cx, mue, cz, FT, nNz, k, LiNz, LivNz, fGewichtHinten) * 10;

            }
            mDzRutschenHinten = m - (mNzRutschenHinten / 10);
            if (mDzRutschenHinten < 0) { mDzRutschenHinten = 0; }
        }
        /** Ergebnisse hinzufügen **/
        ErgebnisseNz.add(mNzRutschenVorn);
        ErgebnisseNz.add(mNzRutschenQuer);
        ErgebnisseNz.add(mNzRutschenHinten);
        ErgebnisseNz.add(mNzKippenLaengs);
        ErgebnisseNz.add(mNzKippenQuer);

        Ergebnisse[0] = ErgebnisseNz;

        /**
         * Beginn Ergebnisberechnung Diagonalzurren
         */

        int n = 1; // Anzahl Zurreinheiten Dz ist immer 1

        // Without the asymmetric flag, the rear lashing copies the front angles and lengths.
        double alphaVorn = sdo.getAlphaVorn();
        double betaVorn = sdo.getBetaVorn();
        double alphaHinten;
        double betaHinten;
        if (sdo.isWinkelAsymmetrisch()) {
            alphaHinten = sdo.getAlphaHinten();
            betaHinten = sdo.getBetaHinten();
        }
        else {
            alphaHinten = sdo.getAlphaVorn();
            betaHinten = sdo.getBetaVorn();
        }
        int LiVorn = sdo.getLiVorn();
        int LivVorn = sdo.getLivVorn();
        int LiqVorn = sdo.getLiqVorn();
        int LilVorn = sdo.getLilVorn();
        int LiHinten, LivHinten, LiqHinten, LilHinten;
        if (sdo.isWinkelAsymmetrisch()) {
            LiHinten = sdo.getLiHinten();
            LivHinten = sdo.getLivHinten();
            LiqHinten = sdo.getLiqHinten();
            LilHinten = sdo.getLilHinten();
        }
        else {
            LiHinten = sdo.getLiVorn();
            LivHinten = sdo.getLivVorn();
            LiqHinten = sdo.getLiqVorn();
            LilHinten = sdo.getLilVorn();
        }

        // Only one set is filled: the angles in angle mode, or the Li values otherwise. The other
        // keeps its zero defaults but is only passed to formulas of the other mode.
        double alphaDz = 0;
        double beta = 0;
        int LiDz = 0;
        int LivDz = 0;
        int LiqDz = 0;
        int LilDz = 0;

        /**
         * Ermitteln welche der beiden Zurrmittel gegeneinander mehr aufnehmen kann.
         * Beim Niederzurren ist nur ein Zurrmittel gefragt, bei Dz werden beide simultan benutzt.
         */
        if (sdo.isMitWinkel()) {
            // The front and rear geometries are compared by their sideways sliding capacity for
            // the full mass m with no form-locking. The larger one wins, and a tie picks the rear.
            // The chosen geometry serves both tipping cases and sideways sliding. Forward and
            // rearward sliding use their own front and rear geometry directly.
            double LCVorn = FormelnEn.DiagonalzurrenRutschenQuer17En(cyRutschen, mue, czQuerRutschen, m, alphaVorn, betaVorn, 0, n);
            double LCHinten = FormelnEn.DiagonalzurrenRutschenQuer17En(cyRutschen, mue, czQuerRutschen, m, alphaHinten, betaHinten, 0, n);
            if (LCVorn > LCHinten) {
                alphaDz = alphaVorn;
                beta = betaVorn;
            }
            else {
                alphaDz = alphaHinten;
                beta = betaHinten;
            }
        }
        else {
        double LCVorn = FormelnEn.DiagonalzurrenRutschenQuer17En(cyRutschen, mue, czQuerRutschen, m, LiVorn, LivVorn, LiqVorn, 0, n);
        double LCHinten = FormelnEn.DiagonalzurrenRutschenQuer17En(cyRutschen, mue, czQuerRutschen, m, LiHinten, LivHinten, LiqHinten, 0, n);
        if (LCVorn > LCHinten) {
            LiDz = LiVorn;
            LivDz = LivVorn;
            LiqDz = LiqVorn;
            LilDz = LilVorn;
        }
        else {
            LiDz = LiHinten;
            LivDz = LivHinten;
            LiqDz = LiqHinten;
            LilDz = LilHinten;
        }
        }

        // The tipping cases here repeat the gating of the tie-down step but now work on the
        // residual masses computed there.
        Kippsicherheit kippsicher = new Kippsicherheit();

        double cx;
        double cy = cyKippen;
        double cz;
        double LCKippenLaengs;
        if (Transportweg == 0) { cx = cxVor; }
        else { cx = cxKippen; }
        cz = czLaengsKippen;
        if (sdo.isKippsicherheit()) {
        if (!kippsicher.laengsEn(bx, d, cx, cz)) {
            if (sdo.isMitWinkel()) {
                // The form-locking weight for tipping lengthwise combines the front and rear
                // values through Utilities.kleiner2int.
                LCKippenLaengs = FormelnEn.DiagonalzurrenKippenLaengs18En(d, bx, h, cx, mue, cz, mDzKippenLaengs, alphaDz, beta, Utilities.kleiner2int(fGewichtVorn, fGewichtHinten), n);
            }
            else {
                LCKippenLaengs = FormelnEn.DiagonalzurrenKippenLaengs18En(d, bx, h, cx, mue, cz, mDzKippenLaengs, LiDz, LivDz, LilDz, Utilities.kleiner2int(fGewichtVorn, fGewichtHinten), n);
            }
            // A negative tipping capacity becomes positive infinity, so it dominates both maximum
            // calculations below. Negative sliding capacities are clamped to 0 instead.
            if (LCKippenLaengs < 0) { LCKippenLaengs = Double.POSITIVE_INFINITY; }
        } else { LCKippenLaengs = 0; }
        }
        else { LCKippenLaengs = 0;}

        cz = czQuerKippen;
        double LCKippenQuer;
        if (sdo.isKippsicherheit()) {
        if (!kippsicher.querEn(by, d, cy, cz)) {
            int fGewicht = fGewichtSeite;
            // If the net sideways force minus form-locking is negative, both the residual mass and
            // the form-locking weight are set to 0 for this call. For example, cy 0.5, mue 0.6 and
            // cz 1 give 0.5 - 0.6 = -0.1, which is negative.
            if ((cy - mue * cz) * mDzKippenQuer * 9.81 - fGewicht < 0) { mDzKippenQuer = 0.0; fGewicht = 0; }
            if (sdo.isMitWinkel()) {
                LCKippenQuer = FormelnEn.DiagonalzurrenKippenQuer18En(d, by, h, cy, mue, cz, mDzKippenQuer, alphaDz, beta, fGewicht, n);
            }
            else {
            LCKippenQuer = FormelnEn.DiagonalzurrenKippenQuer18En(d, by, h, cy, mue, cz, mDzKippenQuer, LiDz, LivDz, LiqDz, fGewicht, n);
            }
            if (LCKippenQuer < 0) { LCKippenQuer = Double.POSITIVE_INFINITY; }
        } else { LCKippenQuer = 0; }
        }
        else { LCKippenQuer = 0;}

        // Tipping and sliding are each reduced to one governing value, and those are then combined
        // into LC.
        double LCKippen = Utilities.groesser2(LCKippenLaengs, LCKippenQuer);

        double LCRutschenLaengs;
        if (Transportweg == 0) { cx = cxVor; }
        else { cx = cxRutschen; }
        cz = czLaengsRutschen;
        if (sdo.isMitWinkel()) {
            // Forward sliding uses the front geometry and the residual mass from the forward
            // tie-down case.
            LCRutschenLaengs = FormelnEn.DiagonalzurrenRutschenLaengs17En(cx, mue, cz, mDzRutschenVorn, alphaVorn, betaVorn, fGewichtVorn, n);
        }
        else {
            LCRutschenLaengs = FormelnEn.DiagonalzurrenRutschenLaengs17En(cx, mue, cz, mDzRutschenVorn, LiVorn, LivVorn, LilVorn, fGewichtVorn, n);
        }
        if (LCRutschenLaengs < 0) { LCRutschenLaengs = 0; }

        double LCRutschenQuer;
        cy = cyRutschen;
        cz = czQuerRutschen;
        if (sdo.isMitWinkel()) {
            // Sideways sliding uses the geometry chosen above and the residual mass from the
            // sideways tie-down case.
            LCRutschenQuer = FormelnEn.DiagonalzurrenRutschenQuer17En(cy, mue, cz, mDzRutschenQuer, alphaDz, beta, fGewichtSeite, n);
        }
        else {
            LCRutschenQuer = FormelnEn.DiagonalzurrenRutschenQuer17En(cy, mue, cz, mDzRutschenQuer, LiDz, LivDz, LiqDz, fGewichtSeite, n);
        }
        if (LCRutschenQuer < 0) { LCRutschenQuer = 0; }

        double LCRutschenHinten;
        if (Transportweg == 0) { cx = cxRueck; }
        else { cx = cxRutschen; }
        cz = czLaengsRutschen;
        if (sdo.isMitWinkel()) {
            // Rearward sliding uses the rear geometry and its own residual mass.
            LCRutschenHinten = FormelnEn.DiagonalzurrenRutschenLaengs17En(cx, mue, cz, mDzRutschenHinten, alphaHinten, betaHinten, fGewichtHinten, n);
        }
        else {
            LCRutschenHinten = FormelnEn.DiagonalzurrenRutschenLaengs17En(cx, mue, cz, mDzRutschenHinten, LiHinten, LivHinten, LilHinten, fGewichtHinten, n);
        }
        if (LCRutschenHinten < 0) { LCRutschenHinten = 0; }

        // The overall result combines the three sliding capacities and the tipping value through
        // Utilities.groesser3 and groesser2.
        double LCRutschen = Utilities.groesser3(LCRutschenLaengs, LCRutschenQuer, LCRutschenHinten);
        double LC = Utilities.groesser2(LCKippen, LCRutschen);

        // The overall value comes first, followed by the sliding cases (lengthwise-forward,
        // sideways, rearward) and then tipping lengthwise and sideways.
        ErgebnisseDz.add(LC);
        ErgebnisseDz.add(LCRutschenLaengs);
        ErgebnisseDz.add(LCRutschenQuer);
        ErgebnisseDz.add(LCRutschenHinten);
        ErgebnisseDz.add(LCKippenLaengs);
        ErgebnisseDz.add(LCKippenQuer);

        Ergebnisse[1] = ErgebnisseDz;

        // Index 0 holds the five tie-down values and index 1 the six diagonal values; both lists
        // are always filled, even when tie-down was skipped.
        return Ergebnisse;
    }
}
