/*
 * Computes the lashing force for diagonal lashing in the longitudinal direction with n = 2,
 * treating the front and rear lashings separately. Each side uses either its angle or its three
 * lengths Li, Liv and Lil, depending on mitWinkel; the rear copies the front values when the
 * lashing is symmetric. Tipping is evaluated with fl toward the front and f toward the rear.
 * Sliding uses the weight reduced by any form-blocked share. The five results come back in a
 * fixed-order list.
 */
package de.milavik.dolores2.Berechnungsmethoden.Vdi;

import de.milavik.dolores2.Berechnungsmethoden.Kippsicherheit;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.util.Utilities;

import java.util.ArrayList;

public class SchraegzurrenLaengsVdi {

    /**
     * Returns a raw ArrayList of Double; a null sdo fails at the first getter.
     */
    public static ArrayList berechne(SicherungDTO sdo) {
        ArrayList<Double> Ergebnisse = new ArrayList<Double>();

        /* Deklaration der Parameter */
        int G = sdo.getGewicht();

        /* Dimensionen des Ladeguts */
        int bx = sdo.getBx();

        /* Parameter aus den Zurrmittel-Eigenschaften */
        int d = sdo.getD();

        /* Definition der Winkel */
        int n = 2;
        double alphaVorn = sdo.getAlphaVorn();
        double alphaHinten;
        if(sdo.isWinkelAsymmetrisch()){
            alphaHinten = sdo.getAlphaHinten();
        }
        else{
            alphaHinten = sdo.getAlphaVorn();
        }

        /* Längen der Zurrmittel (Li, Liv, Lil) vorn und hinten, hinten wie vorn bei symmetrischer Zurrung */
        int LiVorn = sdo.getLiVorn();
        int LivVorn = sdo.getLivVorn();
        int LilVorn = sdo.getLilVorn();
        int LiHinten;
        int LivHinten;
        int LilHinten;
        if (sdo.isWinkelAsymmetrisch()) {
            LiHinten = sdo.getLiHinten();
            LivHinten = sdo.getLivHinten();
            LilHinten = sdo.getLilHinten();
        }
        else {
            LiHinten = sdo.getLiVorn();
            LivHinten = sdo.getLivVorn();
            LilHinten = sdo.getLilVorn();
        }

        /* Beiwerte längs */
        double fl = sdo.getFl();
        double f = sdo.getF();

        /* Gleitreibungsbeiwert */
        double mue = sdo.getMueVdi();

        /* Faktoren für das Gewicht G: Formschlüssige Blockierung? */
        int fGewichtVorn;
        int fGewichtHinten;
        if (sdo.isFormBlockVorn()) {
            fGewichtVorn = sdo.getFormBlockGewichtVorn();
        }
        else{fGewichtVorn = 0;}
        if (sdo.isFormBlockHinten()) {
            fGewichtHinten = sdo.getFormBlockGewichtHinten();
        }
        else{fGewichtHinten = 0;}

        /* Kippsicherheit - Zurrkraft gegen Kippen nur, wenn das Ladegut nicht kippsicher ist */
        Kippsicherheit kippsicher = new Kippsicherheit();
        
        double ZiKippenVorn;
        // Front tipping is computed only when the tipping check is on and laengsVdi with fl
        // reports the load as not stable. The rear check repeats this with f, so the two
        // directions can differ.
        if (((sdo.isKippsicherheit()) && (!(kippsicher.laengsVdi(bx, d, fl))))) {
            if(sdo.isMitWinkel()){
                ZiKippenVorn = FormelnVdi.SzLaengsKippenVdi(G, n, fl, alphaVorn, bx, d);
            }
            else{
                ZiKippenVorn = FormelnVdi.SzLaengsKippenVdi(G, n, fl, LiVorn, LivVorn, LilVorn, bx, d);
            }
        }
        else { ZiKippenVorn = 0; }
        
        double ZiKippenHinten;
        if (((sdo.isKippsicherheit()) && !(kippsicher.laengsVdi(bx, d, f)))) {
            if(sdo.isMitWinkel()){
                ZiKippenHinten = FormelnVdi.SzLaengsKippenVdi(G, n, f, alphaHinten, bx, d);
            }
            else{
                ZiKippenHinten = FormelnVdi.SzLaengsKippenVdi(G, n, f, LiHinten, LivHinten, LilHinten, bx, d);
            }
        }
        else { ZiKippenHinten = 0; }
        
        /* Rutsch-Berechnung */
        double ZiRutschenVorn;
        // mitWinkel selects the angle overload; otherwise the Li/Liv/Lil overload of the same
        // formula is used.
        if(sdo.isMitWinkel()){
            ZiRutschenVorn = FormelnVdi.SzLaengsRutschenVdi(G - fGewichtVorn, n, alphaVorn, fl, mue);
        }
        else{
            ZiRutschenVorn = FormelnVdi.SzLaengsRutschenVdi(G - fGewichtVorn, n, LiVorn, LivVorn, LilVorn, fl, mue);
        }
        // A negative sliding force means no lashing is needed on that side, so it is clamped to
        // zero; tipping values are left as computed.
        if (ZiRutschenVorn < 0) {
            ZiRutschenVorn = 0;
        }
        
        double ZiRutschenHinten;
        if(sdo.isMitWinkel()){
            ZiRutschenHinten = FormelnVdi.SzLaengsRutschenVdi(G - fGewichtHinten, n, alphaHinten, f, mue);
        }
        else{
            ZiRutschenHinten = FormelnVdi.SzLaengsRutschenVdi(G - fGewichtHinten, n, LiHinten, LivHinten, LilHinten, f, mue);
        }
        if (ZiRutschenHinten < 0) {
            ZiRutschenHinten = 0;
        }
        /* Größerer Wert aus Kippen und Rutschen */
        double ZiKippen = Utilities.groesser2(ZiKippenVorn, ZiKippenHinten);
        double ZiRutschen = Utilities.groesser2(ZiRutschenVorn, ZiRutschenHinten);
        double Zi = Utilities.groesser2(ZiKippen, ZiRutschen);
        // Order is fixed for callers: 0 is the overall Zi, 1 and 2 are sliding front and rear, and
        // 3 and 4 are tipping front and rear.
        Ergebnisse.add(Zi);
        Ergebnisse.add(ZiRutschenVorn);
        Ergebnisse.add(ZiRutschenHinten);
        Ergebnisse.add(ZiKippenVorn);
        Ergebnisse.add(ZiKippenHinten);
        return Ergebnisse;
    }
}
