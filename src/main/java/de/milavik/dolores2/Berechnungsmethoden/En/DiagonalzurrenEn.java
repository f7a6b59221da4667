/*
 * Computes the lashing capacity values for diagonal lashing from one SicherungDTO and returns six
 * Doubles in a fixed order: overall LC, front sliding, side sliding, rear sliding, longitudinal
 * tipping and transverse tipping. Front or rear geometry is picked first, then tipping values are
 * formed only when tipping safety is requested and Kippsicherheit reports the load as not stable,
 * then the three sliding values are formed. All the formulas come from FormelnEn, and
 * Utilities.groesser2 and groesser3 combine the partial results.
 */
package de.milavik.dolores2.Berechnungsmethoden.En;

import de.milavik.dolores2.Berechnungsmethoden.Kippsicherheit;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.util.Utilities;

import java.util.ArrayList;

public class DiagonalzurrenEn {

    /**
     * Each call builds a new list. Callers read results by position 0 to 5, so the add order at
     * the end must stay as it is.
     */
    public static ArrayList berechne(SicherungDTO sdo) {

        // Variablen initialisieren
        ArrayList<Double> Ergebnisse = new ArrayList<Double>();

        double g = 9.81;
        // The weight is divided by 10.0, so 1500 becomes 150.0. This scaled mass goes into every
        // formula and every force check below.
        double m = sdo.getGewicht()/10.0;
        int h = sdo.getHoehe();
        //Abmessungen der Ladung
        int bx = sdo.getBx();
        int by = sdo.getBy();
        int d1 = sdo.getD();

        //Diagonalzurren mit einem Zurrmittel. Durch Variable n Anpassung auf 2,3,4... Zurrmittel moeglich
        int n = 1;
        double alphaVorn = sdo.getAlphaVorn();
        double betaVorn = sdo.getBetaVorn();
        double alphaHinten;
        double betaHinten;

        // For symmetric lashing the rear copies the front values. The front/rear comparison below
        // then ties and takes the rear branch, which holds the same values.
        if (sdo.isWinkelAsymmetrisch()){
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

        if (sdo.isWinkelAsymmetrisch()){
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

        //Findet die jeweils ungünstigste Beladung heraus:
        double alpha = 0;
        double beta = 0;
        int Li = 0;
        int Liv = 0;
        int Liq = 0;
        int Lil = 0;
        // isMitWinkel selects the angle overloads (alpha, beta) or the length overloads (Li, Liv,
        // Liq). The set whose transverse sliding result is larger without any form block wins, and
        // a tie goes to the rear. Lil is copied with its set but is not part of the comparison.
        if(sdo.isMitWinkel())
        {
            if (FormelnEn.DiagonalzurrenRutschenQuer17En(cyRutschen, mue, czQuerRutschen,m,alphaVorn,betaVorn, 0.0, n) >
                FormelnEn.DiagonalzurrenRutschenQuer17En(cyRutschen, mue, czQuerRutschen,m,alphaHinten,betaHinten, 0.0, n))
            {
                alpha = alphaVorn;
                beta = betaVorn;
            } else {
                alpha = alphaHinten;
                beta = betaHinten;
            }

        } else {
            if (FormelnEn.DiagonalzurrenRutschenQuer17En(cyRutschen, mue, czQuerRutschen,m,LiVorn,LivVorn,LiqVorn, 0.0, n) >
                FormelnEn.DiagonalzurrenRutschenQuer17En(cyRutschen, mue, czQuerRutschen,m,LiHinten,LivHinten,LiqHinten, 0.0, n))
            {
                Li = LiVorn;
                Liv = LivVorn;
                Liq = LiqVorn;
                Lil = LilVorn;
            } else {
                Li = LiHinten;
                Liv = LivHinten;
                Liq = LiqHinten;
                Lil = LilHinten;
            }
        }


        int fGewichtVorn;
        // A missing form block counts as weight 0, so it adds no support in the formulas.
        if (sdo.isFormBlockVorn()){fGewichtVorn = sdo.getFormBlockGewichtVorn();}else{fGewichtVorn = 0;}
        int fGewichtSeite;
        if (sdo.isFormBlockQuer()){fGewichtSeite = sdo.getFormBlockGewichtQuer();}else{fGewichtSeite = 0;}
        int fGewichtHinten;
        if (sdo.isFormBlockHinten()){fGewichtHinten = sdo.getFormBlockGewichtHinten();}else{fGewichtHinten = 0;}

        // LC ueber Kippsicherung
        Kippsicherheit kippsicher = new Kippsicherheit();
        
        double cx;
        // Route 0 uses the separate forward coefficient. Every other route uses the shared tipping
        // coefficient.
        if (Transportweg == 0){cx=cxVor;}else{cx=cxKippen;}
        double cy = cyKippen;
        double cz = czLaengsKippen;
        double LCKippenLaengs;
        // When this branch is skipped the value is 0.0, so it adds no demand to the combined
        // result.
        if (sdo.isKippsicherheit()&&kippsicher.laengsEn(bx, d1, cx, cz)==false){
            int fGewicht = Utilities.kleiner2int(fGewichtVorn, fGewichtHinten);
            double mtemp = m;
            // If the block weight exceeds the sliding force, the block holds alone and mass and
            // block are zeroed. For example, cx=0.8, mue=0.3, cz=1.0 and m=150 give
            // 0.5*150*9.81=735.75; a block weight of 1000 makes this negative, so mtemp=0.
            if ((cx - mue*cz)*m*g-fGewicht<0){mtemp=0.0;fGewicht=0;}
            if(sdo.isMitWinkel())
            {
                LCKippenLaengs = FormelnEn.DiagonalzurrenKippenLaengs18En(d1, bx, h, cx, mue, cz, mtemp, alpha, beta, fGewicht, n);
            } else {
                LCKippenLaengs = FormelnEn.DiagonalzurrenKippenLaengs18En(d1, bx, h, cx, mue, cz, mtemp, Li, Liv, Lil, fGewicht, n);
            }
            // A negative tipping result is replaced by positive infinity, not clamped to zero as
            // the sliding values are.
            if (LCKippenLaengs<0){LCKippenLaengs=Double.POSITIVE_INFINITY;}
        }else{LCKippenLaengs = 0.0;}
        cz = czQuerKippen;
        double LCKippenQuer;
        // Transverse tipping checks only the side block weight, and uses the same zeroing rule as
        // the longitudinal case.
        if(sdo.isKippsicherheit()&&kippsicher.querEn(by, d1, cy, cz)==false){
            int fGewicht = fGewichtSeite;
            double mtemp = m;
            if ((cy - mue*cz)*m*g-fGewicht<0){mtemp=0.0;fGewicht=0;}
            if(sdo.isMitWinkel())
            {
                LCKippenQuer = FormelnEn.DiagonalzurrenKippenQuer18En(d1, by, h, cy, mue, cz, mtemp, alpha, beta, fGewicht, n);
            } else {
                LCKippenQuer = FormelnEn.DiagonalzurrenKippenQuer18En(d1, by, h, cy, mue, cz, mtemp, Li, Liv, Liq, fGewicht, n);
            }
            if (LCKippenQuer<0){LCKippenQuer=Double.POSITIVE_INFINITY;}
        }else{LCKippenQuer = 0.0;}
        double LCKippen = Utilities.groesser2(LCKippenLaengs, LCKippenQuer);

        // LC ueber Rutschsicherung
        if (Transportweg==0){cx=cxVor;}else{cx=cxRutschen;}
        cz = czLaengsRutschen;
        double LCRutschenVorn;
        if(sdo.isMitWinkel())
        {
            // Front and rear sliding use their own geometry. Side sliding uses the worse set
            // chosen above.
            LCRutschenVorn = FormelnEn.DiagonalzurrenRutschenLaengs17En(cx, mue, cz, m, alphaVorn, betaVorn, fGewichtVorn, n);
        } else {
            LCRutschenVorn = FormelnEn.DiagonalzurrenRutschenLaengs17En(cx, mue, cz, m, LiVorn,LivVorn,LilVorn, fGewichtVorn, n);
        }
        // A negative sliding value means friction and the form block already hold, so it is set to
        // 0.
        if (LCRutschenVorn<0){LCRutschenVorn=0;}
        cy = cyRutschen;
        cz = czQuerRutschen;
        double LCRutschenQuer;
        if(sdo.isMitWinkel())
        {
            LCRutschenQuer = FormelnEn.DiagonalzurrenRutschenQuer17En(cy, mue, cz, m, alpha, beta, fGewichtSeite, n);
        } else {
            LCRutschenQuer = FormelnEn.DiagonalzurrenRutschenQuer17En(cy, mue, cz, m, Li, Liv, Liq, fGewichtSeite, n);
        }
        if (LCRutschenQuer<0){LCRutschenQuer=0;}
        // On route 0 rear sliding takes cxRueck. Otherwise it shares cxRutschen with front
        // sliding.
        if (Transportweg==0){cx=cxRueck;}else{cx=cxRutschen;}
        cz=czLaengsRutschen;
        double LCRutschenHinten;
        if(sdo.isMitWinkel())
        {
            LCRutschenHinten = FormelnEn.DiagonalzurrenRutschenLaengs17En(cx, mue, cz, m, alphaHinten, betaHinten, fGewichtHinten, n);
        } else {
            LCRutschenHinten = FormelnEn.DiagonalzurrenRutschenLaengs17En(cx, mue, cz, m, LiHinten,LivHinten,LilHinten, fGewichtHinten, n);
        }
        if (LCRutschenHinten<0){LCRutschenHinten=0;}

        double LCRutschen = Utilities.groesser3(LCRutschenVorn, LCRutschenQuer, LCRutschenHinten);

        //Erwünschtes Ergebnis
        double LC = Utilities.groesser2(LCKippen,LCRutschen);
        
        // The first entry is the combined value. The partial values follow it for display or
        // checks.
        Ergebnisse.add(LC);
        Ergebnisse.add(LCRutschenVorn);
        Ergebnisse.add(LCRutschenQuer);
        Ergebnisse.add(LCRutschenHinten);
        Ergebnisse.add(LCKippenLaengs);
        Ergebnisse.add(LCKippenQuer);
        
        return Ergebnisse;
    }
}
