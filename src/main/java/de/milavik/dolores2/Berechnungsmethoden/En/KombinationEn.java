/*
 * Holds one combination of material name, contact-surface name and friction coefficient mue; all
 * three are set only by the constructor and read back through getters, as nothing else writes
 * them.
 */
package de.milavik.dolores2.Berechnungsmethoden.En;

public class KombinationEn {
    private String werkstoff = null;
    private String beruehrungsflaeche = null;
    private double mue;

    public KombinationEn(String werkstoff, String beruehrungsflaeche, double mue) {
        this.werkstoff = werkstoff;
        this.beruehrungsflaeche = beruehrungsflaeche;
        this.mue = mue;
    }

    public String getBeruehrungsflaeche() {
        return beruehrungsflaeche;
    }

    public double getMue() {
        return mue;
    }

    public String getWerkstoff() {
        return werkstoff;
    }

}
