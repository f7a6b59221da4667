/*
 * Stateless tipping checks that each compare a ratio of two dimensions, or a scaled diameter,
 * against a limit and return a boolean. Nothing is shared between calls, so they can run in any
 * order. Each paper variant uses one formula per direction.
 */
package de.milavik.dolores2.Berechnungsmethoden;

public class Kippsicherheit {

    /**
     * Returns true only when bx/d strictly exceeds cx/cz, so equal ratios fail. Example: bx=2,
     * d=1, cx=0.6, cz=1 gives 2 > 0.6, so true. A zero divisor yields infinity or NaN, and any
     * comparison with NaN is false.
     */
    public boolean laengsEn(double bx,double d, double cx, double cz){
            if ((bx/d)>(cx/cz)){
                    return true;
            }
            return false;
    }

    public boolean querEn(double by, double d, double cy, double cz){
            if ((by/d)>(cy/cz)){
                    return true;
            }
            return false;
    }
    
    /**
     * Passes when laenge/hoehe is at least fl, so equality returns true, unlike laengsEn. Example:
     * laenge=1.2, hoehe=2, fl=0.6 gives 0.6, which is not below 0.6, so true.
     */
    public boolean laengsVdi(double laenge, double hoehe, double fl){
            if (laenge/hoehe < fl){
                return false;
            }
            return true;
    }
    
    /**
     * The limit is the sum fq+fw. For example, fq=0.5 and fw=0.2 require breite/hoehe of at least
     * 0.7.
     */
    public boolean querVdi(double breite, double hoehe, double fq,double fw){
            if (breite/hoehe < fq+(fw)){
                    return false;
            }
            return true;
    }
    
    /**
     * Passes while breite is at most about durchmesser*0.9375 (1.25*0.75). For example,
     * durchmesser=800 allows breite up to 750. Every laengs paper method below repeats this rule.
     */
    public boolean laengsVdiPapierStehend(double durchmesser, double breite){
            if (durchmesser*1.25*0.75 < breite){
                    return false;
            }
            return true;
    }
    
    /**
     * Same rule with the factor 1.065 (1.42*0.75). For example, durchmesser=800 allows breite up
     * to 852. Every quer paper method repeats it.
     */
    public boolean querVdiPapierStehend(double durchmesser, double breite){
            if (durchmesser*1.42*0.75 < breite){
                    return false;
            }
            return true;
    }
    
    public boolean laengsVdiPapierDreierverbund(double durchmesser, double breite){
            if (durchmesser*1.25*0.75 < breite){
                    return false;
            }
            return true;
    }
    
    public boolean querVdiPapierDreierverbund(double durchmesser, double breite){
            if (durchmesser*1.42*0.75 < breite){
                    return false;
            }
            return true;
    }
    
    public boolean laengsVdiPapierViererverbund(double durchmesser, double breite){
            if (durchmesser*1.25*0.75 < breite){
                    return false;
            }
            return true;
    }
    
    public boolean querVdiPapierViererverbund(double durchmesser, double breite){
            if (durchmesser*1.42*0.75 < breite){
                    return false;
            }
            return true;
    }
    
    public boolean laengsVdiPapierSattellage(double durchmesser, double breite){
            if (durchmesser*1.25*0.75 < breite){
                    return false;
            }
            return true;
    }
    
    public boolean querVdiPapierSattellage(double durchmesser, double breite){
            if (durchmesser*1.42*0.75 < breite){
                    return false;
            }
            return true;
    }
    
    public boolean laengsVdiPapierLiegend(double durchmesser, double breite){
            if (durchmesser*1.25*0.75 < breite){
                    return false;
            }
            return true;
    }
    
    public boolean querVdiPapierLiegend(double durchmesser, double breite){
            if (durchmesser*1.42*0.75 < breite){
                    return false;
            }
            return true;
    }
    
    /**
     * The int durchmesser is widened to double before multiplying, so ag=0.1 and durchmesser=800
     * give 80.0.
     */
    public double laengsVdiPapierLiegendKeilhoehe(double ag, int durchmesser){
            return ag*durchmesser;
    }
}
