/*
 * Computes the lashing force needed for tie-down lashing with a single lashing count of n = 1,
 * from the load and lashing data in a SicherungDTO. It reduces the left and right geometry to one
 * working value, either an angle or the length pair Li/Liv. From that it derives tipping forces
 * lengthwise and crosswise, and sliding forces forward, sideways and backward. Negative sliding
 * forces are clamped to zero, and all values are returned in a fixed-order list that callers read
 * by index.
 */
package de.milavik.dolores2.Berechnungsmethoden.Vdi;

import de.milavik.dolores2.Berechnungsmethoden.Kippsicherheit;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.util.Utilities;

import java.util.ArrayList;

public class NiederzurrenVdi {

    /**
     * Returns a raw ArrayList whose elements are Double; inputs are read from sdo without null
     * checks, so a null sdo fails at the first getter.
     */
    public static ArrayList berechne(SicherungDTO sdo) {

        ArrayList<Double> Ergebnisse = new ArrayList<Double>();

        /* Deklaration der Parameter */
        int n = 1;
        int G = sdo.getGewicht();

        /* Dimensionen des Ladeguts */
        int bx = sdo.getBx();
        int by = sdo.getBy();

        /* Daten des Zurrmittels */
        int d = sdo.getD();

        /* Winkel */
        boolean mitWinkel = sdo.isMitWinkel();
        double alphaL = sdo.getAlphaVorn();
        double alphaR;
        // When the lashing is symmetric the right side reuses the front angle, so both arguments
        // passed to kleiner2 are equal.
        if (sdo.isWinkelAsymmetrisch()) {
            alphaR = sdo.getAlphaHinten();
        } 
        else {alphaR  = sdo.getAlphaVorn();}
        double alpha = Utilities.kleiner2(alphaL, alphaR);

        /* Neigungslänge und -Verschränkung */
        int LiLeft = sdo.getLiLinks();
        int LivLeft = sdo.getLivLinks();
        int LiRight;
        int LivRight;
        // Symmetric lashing copies the left lengths to the right, so the ratio test below compares
        // equal values and falls to the right side, which holds the same numbers.
        if (sdo.isWinkelAsymmetrisch()) {
            LiRight = sdo.getLiRechts();
            LivRight = sdo.getLivRechts();
        }
        else {
            LiRight = sdo.getLiLinks();
            LivRight = sdo.getLivLinks();
        }
        int Li;
        int Liv;
        try{
            // Picks the side with the smaller Liv/Li ratio. The casts force floating-point
            // division, so 100/1000 = 0.1 against 200/1000 = 0.2 keeps the left pair, where
            // integer division would give 0 for both. Equal ratios select the right side.
            if (((double) LivLeft/LiLeft )<((double) LivRight/LiRight)) {
                Li = LiLeft;
                Liv = LivLeft;
            } else {
                Li = LiRight;
                Liv = LivRight;
            }
        }catch(ArithmeticException e){
            Li = 0;
            Liv = 0;
        }

        /* Beiwerte längs und quer */
        double fl = sdo.getFl();
        double fq = sdo.getFq();
        double fw = sdo.getFw();

        /* Faktor f von Vdi2700 */
        double f = sdo.getF();

        /* Gleitreibungsbeiwert bei Niederzurr-Methode */
        double mue = sdo.getMueVdi();

        /* Formschlüssige Blockierung? */
        boolean formVorn = sdo.isFormBlockVorn();
        boolean formSeite = sdo.isFormBlockQuer();
        boolean formHinten = sdo.isFormBlockHinten();
        // These hold the weight left after subtracting the form-blocked share, e.g. 1000 - 400 =
        // 600. Each is used only for a direction whose block flag is set; otherwise the full G is
        // used.
        int fGewichtVorn = sdo.getGewicht() - sdo.getFormBlockGewichtVorn();
        int fGewichtSeite = sdo.getGewicht() - sdo.getFormBlockGewichtQuer();
        int fGewichtHinten = sdo.getGewicht() - sdo.getFormBlockGewichtHinten();

        /* Kippsicherheit - Zurrkraft gegen Kippen nur, wenn das Ladegut nicht kippsicher ist */
        Kippsicherheit kippsicher = new Kippsicherheit();
        double zikl, zikq, zikgross;
        // A tipping force is computed only when the tipping check is enabled and Kippsicherheit
        // reports the load as not stable lengthwise; otherwise zikl is 0.
        if (((sdo.isKippsicherheit()) && (!(kippsicher.laengsVdi(bx, d, fl))))) {
            if (mitWinkel) {
                zikl = FormelnVdi.NiederzurrenKippenVdi(G, n, fl, d, bx, alpha);
            } else {
                zikl = FormelnVdi.NiederzurrenKippenVdi(G, n, fl, d, bx, Li, Liv);
            }
        } else { zikl = 0; }
        // The crosswise case feeds fq + fw as a single coefficient into the same tipping formula,
        // with by as the relevant dimension.
        if (((sdo.isKippsicherheit()) && !(kippsicher.querVdi(by, d, fq, fw)))) {
            if(mitWinkel) {
                zikq = FormelnVdi.NiederzurrenKippenVdi(G, n, fq + fw, d, by, alpha);
            } else {
                zikq = FormelnVdi.NiederzurrenKippenVdi(G, n, fq + fw, d, by, Li, Liv);
            }
        } else { zikq = 0; }
        zikgross = Utilities.groesser2(zikq, zikl);

        /* Rutsch-Berechnung */
        double zil, ziq, zih, zigross;
        // Each sliding direction picks its weight by its own block flag, and its formula variant
        // by mitWinkel: the angle overload when set, otherwise the Li/Liv overload.
        if (formVorn) {
            if(mitWinkel) {
                zil = FormelnVdi.NiederzurrenRutschenVdi(fGewichtVorn, n, alpha, fl, mue);
            }
            else{
                zil = FormelnVdi.NiederzurrenRutschenVdi(fGewichtVorn, n, Li, Liv, fl, mue);
            }
        }
        else{
            if(mitWinkel){
                zil = FormelnVdi.NiederzurrenRutschenVdi(G, n, alpha, fl, mue);
            }
            else{
                zil = FormelnVdi.NiederzurrenRutschenVdi(G, n, Li, Liv, fl, mue);
            }
        }
        if (formSeite) {
            if(mitWinkel) {
                ziq = FormelnVdi.NiederzurrenRutschenVdi(fGewichtSeite, n, alpha, fq, mue);
            }
            else{
                ziq = FormelnVdi.NiederzurrenRutschenVdi(fGewichtSeite, n, Li, Liv, fq, mue);
            }
        }
        else{
            if(mitWinkel){
                ziq = FormelnVdi.NiederzurrenRutschenVdi(G, n, alpha, fq, mue);
            }
            else{
                ziq = FormelnVdi.NiederzurrenRutschenVdi(G, n, Li, Liv, fq, mue);
            }
        }
        // Backward sliding uses the factor f instead of a longitudinal coefficient.
        if (formHinten) {
            if(mitWinkel) {
                zih = FormelnVdi.NiederzurrenRutschenVdi(fGewichtHinten, n, alpha, f, mue);
            }
            else{
                zih = FormelnVdi.NiederzurrenRutschenVdi(fGewichtHinten, n, Li, Liv, f, mue);
            }
        }
        else{
            if(mitWinkel){
                zih = FormelnVdi.NiederzurrenRutschenVdi(G, n, alpha, f, mue);
            }
            else{
                zih = FormelnVdi.NiederzurrenRutschenVdi(G, n, Li, Liv, f, mue);
            }
        }
        // A negative result means no lashing force is needed in that direction, so it is clamped
        // to zero; the tipping values zikl and zikq are not clamped here.
        if (zil < 0) {
            zil = 0;
        }
        if (ziq < 0) {
            ziq = 0;
        }
        if (zih < 0) {
            zih = 0;
        }
        // zigross combines the three sliding forces through groesser3, and zi then combines it
        // with the tipping result zikgross.
        zigross = Utilities.groesser3(zil, ziq, zih);
        /* Größerer Wert aus Kippen und Rutschen */
        double zi = Utilities.groesser2(zikgross, zigross);
        // Result order is fixed: index 0 is the overall force zi, 1 to 3 are sliding forward,
        // sideways and backward, and 4 and 5 are tipping lengthwise and crosswise.
        Ergebnisse.add(zi);
        Ergebnisse.add(zil);
        Ergebnisse.add(ziq);
        Ergebnisse.add(zih);
        Ergebnisse.add(zikl);
        Ergebnisse.add(zikq);

        return Ergebnisse;
    }
}
