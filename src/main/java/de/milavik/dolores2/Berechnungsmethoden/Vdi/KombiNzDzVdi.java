/*
 * Splits the load weight G between an Nz stage and a Dz stage and returns both result sets. The Nz
 * stage runs only when the pre-tension Zi and the count nNz are both positive. It asks FormelnVdi
 * for the share of G covered in the Rutschen cases vorn, quer and hinten and the Kippen cases
 * laengs and quer. Each remainder, G minus that share floored at zero, is what the Dz stage must
 * hold. The Dz stage feeds those remainders, less any form-block weights for Rutschen, into the
 * FormelnVdi formulas with n and the angles or lengths. It then floors negatives and combines the
 * results through Utilities.groesser3 and groesser2.
 */
package de.milavik.dolores2.Berechnungsmethoden.Vdi;

import de.milavik.dolores2.Berechnungsmethoden.Kippsicherheit;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.util.Utilities;

import java.util.ArrayList;

public class KombiNzDzVdi {

    public static ArrayList[] berechne(SicherungDTO sdo) {
        // Index 0 receives the Nz list and index 1 the Dz list. The array is raw-typed, so readers
        // must cast elements back to Double.
        ArrayList[] Ergebnisse = new ArrayList[2];
        ArrayList<Double> ErgebnisseNz = new ArrayList<>();
        ArrayList<Double> ErgebnisseDz = new ArrayList<>();

        //Variablendeklaration
        int G, bx, by, d, Zi, nNz;
        int LiLeft, LivLeft, LiRight, LivRight, LiNz, LivNz;
        int fGewichtSeite, fGewichtVorn, fGewichtHinten;
        double fl, fq, fw, f, mue, alphaLinks, alphaRechts, alphaNz;

        //Startzuweisung
        G = sdo.getGewicht();
        bx = sdo.getBx();
        by = sdo.getBy();
        d = sdo.getD();
        fl = sdo.getFl();
        fq = sdo.getFq();
        fw = sdo.getFw();
        f = sdo.getF();
        mue = sdo.getMueVdi();
        // A form-block weight counts only when its flag is set, otherwise 0. These weights are
        // later subtracted only in the Dz Rutschen formulas, never in the Kippen ones.
        fGewichtVorn = sdo.isFormBlockVorn() ? sdo.getFormBlockGewichtVorn() : 0;
        fGewichtSeite = sdo.isFormBlockQuer() ? sdo.getFormBlockGewichtQuer() : 0;
        fGewichtHinten = sdo.isFormBlockHinten() ? sdo.getFormBlockGewichtHinten() : 0;
        alphaLinks = sdo.getAlphaLinks();
        // Without asymmetric angles the right side repeats the left, so alphaNz is derived from
        // two equal values.
        alphaRechts = sdo.isWinkelAsymmetrisch() ? sdo.getAlphaRechts() : sdo.getAlphaLinks();
        alphaNz = Utilities.kleiner2(alphaLinks, alphaRechts);
        LiLeft = sdo.getLiLinks();
        LivLeft = sdo.getLivLinks();
        if (sdo.isWinkelAsymmetrisch()) {
            LiRight = sdo.getLiRechts();
            LivRight = sdo.getLivRechts();
        } else {
            LiRight = sdo.getLiLinks();
            LivRight = sdo.getLivLinks();
        }
        // A zero Li on either side would divide by zero in the ratio test, so both Nz lengths
        // become 0 instead. Example: left Li 200 and Liv 100 give 0.5, right Li 200 and Liv 150
        // give 0.75, so the left pair is used. Equal ratios fall to the else branch and take the
        // right pair.
        if (LiLeft == 0 || LiRight == 0) {
            LiNz = 0;
            LivNz = 0;
        } else if (((double) LivLeft / LiLeft) < ((double) LivRight / LiRight)) {// welche Längen genommen werden: die Seite, bei der das Verhältnis Liv/Li kleiner ist
            LiNz = LiLeft;
            LivNz = LivLeft;
        } else {
            LiNz = LiRight;
            LivNz = LivRight;
        }

        // The cast drops any fractional part of the pre-tension force, so 1999.9 becomes 1999.
        Zi = (int) sdo.getVorspannkraft();
        nNz = sdo.getAnzahlZurrmittelNz();

        //Deklaration und Startwertzuweisung der zu berechnenden Variablen
        double mNzKippenLaengs = 0d;
        double mNzKippenQuer = 0d;
        double mNzRutschenVorn = 0d;
        double mNzRutschenQuer = 0d;
        double mNzRutschenHinten = 0d;

        // Dz starts at the full weight. When the Nz stage is skipped, the Nz values stay 0 and the
        // Dz stage carries all of G.
        double mDzKippenLaengs = G;
        double mDzKippenQuer = G;
        double mDzRutschenVorn = G;
        double mDzRutschenQuer = G;
        double mDzRutschenHinten = G;

        // Both a positive pre-tension and at least one Nz unit are needed; otherwise this whole
        // block is skipped.
        if ((Zi > 0) && (nNz > 0)) {
            Kippsicherheit kippsicher = new Kippsicherheit();

            // Kippen laengs is computed only when Kippsicherheit is requested and
            // kippsicher.laengsVdi returns false for bx, d and fl. mitWinkel selects the angle
            // overload; otherwise the Li and Liv of the chosen side are used.
            if (sdo.isKippsicherheit() && !kippsicher.laengsVdi(bx, d, fl)) {
                if (sdo.isMitWinkel()) {
                    mNzKippenLaengs = FormelnVdi.NiederzurrenKippenGVdi(Zi, nNz, fl, d, bx, alphaNz);
                } else {
                    mNzKippenLaengs = FormelnVdi.NiederzurrenKippenGVdi(Zi, nNz, fl, d, bx, LiNz, LivNz);
                }
            } else {
                mNzKippenLaengs = 0d;
            }
            mDzKippenLaengs = G - mNzKippenLaengs;
            // Floors the remainder so a share larger than G cannot go negative: G 1000 with a
            // share of 1300 gives 0, not -300.
            if (mDzKippenLaengs < 0) {
                mDzKippenLaengs = 0d;
            }

            // The quer Kippen check and formula use fq plus fw together, whereas Rutschen quer
            // below uses fq alone.
            if (sdo.isKippsicherheit() && !kippsicher.querVdi(by, d, fq, fw)) {
                if (sdo.isMitWinkel()) {
                    mNzKippenQuer = FormelnVdi.NiederzurrenKippenGVdi(Zi, nNz, (fq + fw), d, by, alphaNz);
                } else {
                    mNzKippenQuer = FormelnVdi.NiederzurrenKippenGVdi(Zi, nNz, (fq + fw), d, by, LiNz, LivNz);
                }
            } else {
                mNzKippenQuer = 0d;
            }
            mDzKippenQuer = G - mNzKippenQuer;
            if (mDzKippenQuer < 0) {
                mDzKippenQuer = 0d;
            }

            // The three Rutschen directions differ only in the factor passed: fl for vorn, fq for
            // quer and f for hinten.
            if (sdo.isMitWinkel()) {
                mNzRutschenVorn = FormelnVdi.NiederzurrenRutschenGVdi(Zi, nNz, alphaNz, fl, mue);
            } else {
                mNzRutschenVorn = FormelnVdi.NiederzurrenRutschenGVdi(Zi, nNz, LiNz, LivNz, fl, mue);
            }
            mDzRutschenVorn = G - mNzRutschenVorn;
            if (mDzRutschenVorn < 0) {
                mDzRutschenVorn = 0d;
            }

            if (sdo.isMitWinkel()) {
                mNzRutschenQuer = FormelnVdi.NiederzurrenRutschenGVdi(Zi, nNz, alphaNz, fq, mue);
            } else {
                mNzRutschenQuer = FormelnVdi.NiederzurrenRutschenGVdi(Zi, nNz, LiNz, LivNz, fq, mue);
            }
            mDzRutschenQuer = G - mNzRutschenQuer;
            if (mDzRutschenQuer < 0.0) {
                mDzRutschenQuer = 0d;
            }

            if (sdo.isMitWinkel()) {
                mNzRutschenHinten = FormelnVdi.NiederzurrenRutschenGVdi(Zi, nNz, alphaNz, f, mue);
            } else {
                mNzRutschenHinten = FormelnVdi.NiederzurrenRutschenGVdi(Zi, nNz, LiNz, LivNz, f, mue);
            }
            mDzRutschenHinten = G - mNzRutschenHinten;
            if (mDzRutschenHinten < 0.0) {
                mDzRutschenHinten = 0d;
            }
        }

        ErgebnisseNz.add(mNzRutschenVorn);//mfvorn
        ErgebnisseNz.add(mNzRutschenQuer);//mfq
        ErgebnisseNz.add(mNzRutschenHinten);//mfhinten
        ErgebnisseNz.add(mNzKippenLaengs);//mskl
        ErgebnisseNz.add(mNzKippenQuer);//mskq
        Ergebnisse[0] = ErgebnisseNz;

        int n = sdo.getAnzahlZurrmittel();
        double alphaVorn = sdo.getAlphaVorn();
        double betaVorn = sdo.getBetaVorn();
        // Rear values mirror the front ones unless the angles are asymmetric, as with the Nz sides
        // above.
        double alphaHinten = sdo.isWinkelAsymmetrisch() ? sdo.getAlphaHinten() : sdo.getAlphaVorn();
        double betaHinten = sdo.isWinkelAsymmetrisch() ? sdo.getBetaHinten() : sdo.getBetaVorn();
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
        } else {
            LiHinten = sdo.getLiVorn();
            LivHinten = sdo.getLivVorn();
            LiqHinten = sdo.getLiqVorn();
            LilHinten = sdo.getLilVorn();
        }

        double alpha = 0, beta = 0;
        int Li = 0, Liv = 0, Liq = 0;
        // Picks the front or rear set for the quer calculations by comparing
        // DiagonalzurrenRutschenQuerVdi with the full G. The larger result wins, and a tie takes
        // the rear set. Only the set matching mitWinkel is filled; the other stays 0 and is not
        // read.
        if (sdo.isMitWinkel()) {
            if (FormelnVdi.DiagonalzurrenRutschenQuerVdi(G, n, alphaVorn, betaVorn, fq, mue) > FormelnVdi.DiagonalzurrenRutschenQuerVdi(G, n, alphaHinten, betaHinten, fq, mue)) {
                alpha = alphaVorn;
                beta = betaVorn;
            } else {
                alpha = alphaHinten;
                beta = betaHinten;
            }
        } else {
            if (FormelnVdi.DiagonalzurrenRutschenQuerVdi(G, n, LiVorn, LivVorn, LiqVorn, fq, mue) > FormelnVdi.DiagonalzurrenRutschenQuerVdi(G, n, LiHinten, LivHinten, LiqHinten, fq, mue)) {
                Li = LiVorn;
                Liv = LivVorn;
                Liq = LiqVorn;
            } else {
                Li = LiHinten;
                Liv = LivHinten;
                Liq = LiqHinten;
            }
        }

        Kippsicherheit kippsicher = new Kippsicherheit();

        double ziklVorn, zikq, ziklHinten;

        // Kippen laengs is computed for both ends from the same remainder mDzKippenLaengs, with fl
        // at the front and f at the rear. Each end is gated by its own laengsVdi check.
        if (sdo.isKippsicherheit() && !kippsicher.laengsVdi(bx, d, fl)) {
            if (sdo.isMitWinkel()) {
                ziklVorn = FormelnVdi.DiagonalzurrenKippenLaengsVdi(mDzKippenLaengs, n, alphaVorn, betaVorn, fl, bx, d);
            } else {
                ziklVorn = FormelnVdi.DiagonalzurrenKippenLaengsVdi(mDzKippenLaengs, n, LiVorn, LivVorn, LilVorn, fl, bx, d);
            }
        } else {
            ziklVorn = 0d;
        }
        if (sdo.isKippsicherheit() && !kippsicher.querVdi(by, d, fq, fw)) {
            if (sdo.isMitWinkel()) {
                zikq = FormelnVdi.DiagonalzurrenKippenQuerVdi(mDzKippenQuer, n, alpha, beta, fq, fw, by, d);
            } else {
                zikq = FormelnVdi.DiagonalzurrenKippenQuerVdi(mDzKippenQuer, n, Li, Liv, Liq, fq, fw, by, d);
            }
        } else {
            zikq = 0d;
        }
        if (sdo.isKippsicherheit() && !kippsicher.laengsVdi(bx, d, f)) {
            if (sdo.isMitWinkel()) {
                ziklHinten = FormelnVdi.DiagonalzurrenKippenLaengsVdi(mDzKippenLaengs, n, alphaHinten, betaHinten, f, bx, d);
            } else {
                ziklHinten = FormelnVdi.DiagonalzurrenKippenLaengsVdi(mDzKippenLaengs, n, LiHinten, LivHinten, LilHinten, f, bx, d);
            }
        } else {
            ziklHinten = 0d;
        }

        // Folds the three Kippen values into one through Utilities.groesser3.
        double zikgross = Utilities.groesser3(ziklVorn, ziklHinten, zikq);

        double zil;
        double ziq;
        double zih;
        double zigross;
        double zi;

        if (sdo.isMitWinkel()) {
            // Each Rutschen case starts from the remainder for its direction minus the matching
            // form-block weight. That argument turns negative when the block weight exceeds the
            // remainder.
            zil = FormelnVdi.DiagonalzurrenRutschenLaengsVdi((mDzRutschenVorn - fGewichtVorn), n, alphaVorn, betaVorn, fl, mue);
        } else {
            zil = FormelnVdi.DiagonalzurrenRutschenLaengsVdi((mDzRutschenVorn - fGewichtVorn), n, LiVorn, LivVorn, LilVorn, fl, mue);
        }
        if (sdo.isMitWinkel()) {
            ziq = FormelnVdi.DiagonalzurrenRutschenQuerVdi((mDzRutschenQuer - fGewichtSeite), n, alpha, beta, fq, mue);
        } else {
            ziq = FormelnVdi.DiagonalzurrenRutschenQuerVdi((mDzRutschenQuer - fGewichtSeite), n, Li, Liv, Liq, fq, mue);
        }
        if (sdo.isMitWinkel()) {
            zih = FormelnVdi.DiagonalzurrenRutschenLaengsVdi((mDzRutschenHinten - fGewichtHinten), n, alphaHinten, betaHinten, f, mue);
        } else {
            zih = FormelnVdi.DiagonalzurrenRutschenLaengsVdi((mDzRutschenHinten - fGewichtHinten), n, LiHinten, LivHinten, LilHinten, f, mue);
        }

        // Negative results are floored at 0 before they are combined and stored.
        if (zil < 0d) {
            zil = 0d;
        }
        if (ziq < 0d) {
            ziq = 0d;
        }
        if (zih < 0d) {
            zih = 0d;
        }

        zigross = Utilities.groesser3(zil, ziq, zih);
        // zi joins the Kippen and Rutschen figures. It is stored first in the Dz list, ahead of
        // zil, ziq, zih and the three Kippen values.
        zi = Utilities.groesser2(zikgross, zigross);

        ErgebnisseDz.add(zi);
        ErgebnisseDz.add(zil);
        ErgebnisseDz.add(ziq);
        ErgebnisseDz.add(zih);
        ErgebnisseDz.add(ziklVorn);
        ErgebnisseDz.add(zikq);
        ErgebnisseDz.add(ziklHinten);

        Ergebnisse[1] = ErgebnisseDz;
        return Ergebnisse;
    }
}
