/*
 * Holds a fixed table of material and contact-surface pairs, each with a friction value, and
 * answers lookups against it. getWerkstoffe lists the distinct materials and
 * getBeruehrungsflaechen the surfaces paired with one material. getKombinationId and berechne then
 * find the first entry whose material and surface both match. Each comparison first translates the
 * stored keys through LanguageManager.getLabelText, so callers pass translated labels, not raw
 * keys. The two string arrays list 0.0 to 1.0 in steps of 0.05, written with a decimal comma and a
 * decimal point respectively.
 */
package de.milavik.dolores2.Berechnungsmethoden.En;

import de.milavik.dolores2.lang.LanguageManager;

import java.util.ArrayList;
import java.util.Iterator;

public class GleitreibzahlEN {

    public final static String[] MUEVALUES_DE = {
        "0,0", "0,05", "0,1", "0,15", "0,2", "0,25", "0,3", "0,35", "0,4", "0,45",
        "0,5", "0,55", "0,6", "0,65", "0,7", "0,75", "0,8", "0,85", "0,9", "0,95", "1,0"
    };

    public final static String[] MUEVALUES_EN = {
        "0.0", "0.05", "0.1", "0.15", "0.2", "0.25", "0.3", "0.35", "0.4", "0.45",
        "0.5", "0.55", "0.6", "0.65", "0.7", "0.75", "0.8", "0.85", "0.9", "0.95", "1.0"
    };

    /**
     * berechne returns this when nothing matches; every table value lies between 0.10 and 0.60, so
     * -1 cannot be confused with a real result.
     */
    private final static double UNDEFINED = -1;

    public final static int StandardOberflaeche = 0;
    public final static Double StandardMue = new Double(0.3);
    public final static Double MueAntiRutschmatte = new Double(0.6);

    /**
     * These three indices match the order of the labels built by getOberflaechen, and
     * StandardOberflaeche 0 equals DIREKT.
     */
    public final static int DIREKT = 0;
    public final static int ANTI_RUTSCHMATTE = 1;
    public final static int OBERFLAECHENEIGENSCHAFTEN = 2;

    /**
     * Order matters: both list methods return entries in table order, and ids from
     * getKombinationId are positions here, so inserting or reordering entries shifts existing ids.
     */
    private final static KombinationEn[] Kombinationen = {
        new KombinationEn("Schnittholz", "Schichtholz/Sperrholz", 0.35),
        new KombinationEn("Schnittholz", "geriffeltemAluminium", 0.30),
        new KombinationEn("Schnittholz", "Stahlblech", 0.30),
        new KombinationEn("Schnittholz", "Schrumpffolien", 0.20),
        new KombinationEn("Schrumpffolien", "Schichtholz/Sperrholz", 0.30),
        new KombinationEn("Schrumpffolien", "geriffeltemAluminium", 0.30),
        new KombinationEn("Schrumpffolien", "Stahlblech", 0.30),
        new KombinationEn("Schrumpffolien", "Schrumpffolien", 0.30),
        new KombinationEn("Pappschachtel", "Pappschachtel", 0.35),
        new KombinationEn("Pappschachtel", "Holzpalette", 0.35),
        new KombinationEn("Großsaecke", "Holzpalette", 0.30),
        new KombinationEn("GeoelteStahlbleche", "GeoelteStahlbleche", 0.10),
        new KombinationEn("FlachstaebeAusStahl", "Schnittholz", 0.35),
        new KombinationEn("WellblechOhneAnstrich", "Schnittholz", 0.35),
        new KombinationEn("WellblechMitAnstrich", "Schnittholz", 0.35),
        new KombinationEn("WellblechOhneAnstrich", "WellblechOhneAnstrich", 0.30),
        new KombinationEn("WellblechMitAnstrich", "WellblechMitAnstrich", 0.20),
        new KombinationEn("StahlfassMitAnstrich", "StahlfassMitAnstrich", 0.15),
        new KombinationEn("BetonWandFertigteil", "BetonOhneZwischenschicht", 0.50),
        new KombinationEn("BetonWandFertigteil", "HolzMitHolzzwischenschicht", 0.40),
        new KombinationEn("BetonWandFertigteil", "GittertraegerOhneZwischenschicht", 0.60),
        new KombinationEn("Stahlrahmen", "Holzzwischenschicht", 0.40),
        new KombinationEn("BetonWandFertigteil", "StahlrahmenMitHolzzwischenschicht", 0.45),
        new KombinationEn("KunstharzgebundenesSperrholzWeich", "EuropaletteHolz", 0.20),
        new KombinationEn("KunstharzgebundenesSperrholzWeich", "BoxpaletteStahl", 0.25),
        new KombinationEn("KunstharzgebundenesSperrholzWeich", "PlastikpalettePP", 0.20),
        new KombinationEn("KunstharzgebundenesSperrholzWeich", "Holzpressspanpaletten", 0.15),
        new KombinationEn("KunstharzgebundenesSperrholzGitterstruktur", "EuropaletteHolz", 0.25),
        new KombinationEn("KunstharzgebundenesSperrholzGitterstruktur", "BoxpaletteStahl", 0.25),
        new KombinationEn("KunstharzgebundenesSperrholzGitterstruktur", "PlastikpalettePP", 0.25),
        new KombinationEn("KunstharzgebundenesSperrholzGitterstruktur", "Holzpressspanpaletten", 0.20),
        new KombinationEn("AluminiumtraegerInDerLadeflaeche", "EuropaletteHolz", 0.25),
        new KombinationEn("AluminiumtraegerInDerLadeflaeche", "BoxpaletteStahl", 0.35),
        new KombinationEn("AluminiumtraegerInDerLadeflaeche", "PlastikpalettePP", 0.25),
        new KombinationEn("AluminiumtraegerInDerLadeflaeche", "Holzpressspanpaletten", 0.20)
    };

    /**
     * Index 0 is the Schnittholz with Schichtholz/Sperrholz entry.
     */
    public final static int StandardKombination = 0;

    public static String[] getOberflaechen() {
        return new String[]{LanguageManager.getLabelText("Direkteingabe"),
                    LanguageManager.getLabelText("AntiRutschmatte"),
                    LanguageManager.getLabelText("Oberflaecheneigenschaften")};
    }

    public static String[] getWerkstoffe() {
        ArrayList<String> result = new ArrayList<String>();
        // An entry is kept only if no earlier entry has the same raw key, so each material appears
        // once, in first-seen order. Indices 0 to 3 all hold Schnittholz, so only index 0 adds it,
        // and index 4 adds Schrumpffolien. Duplicates are detected by key while the list stores
        // translated labels.
        for (int i = 0; i < Kombinationen.length; i++) {
            boolean add = true;
            for (int j = 0; j < i; j++) {
                if (Kombinationen[j].getWerkstoff().equals(Kombinationen[i].getWerkstoff())) {
                    add = false; // Wenn etwas schon in result enthalten ist, darf es nicht noch einmal hinzugefuegt werden.
                }
            }
            if (add) {
                result.add(LanguageManager.getLabelText(Kombinationen[i].getWerkstoff()));
            }
        }
        // Copies the list into an array of the same size, keeping list order.
        Iterator iter = result.iterator();
        String[] erg = new String[result.size()];
        int i = 0;
        while (iter.hasNext()) {
            erg[i] = (String) iter.next();
            i++;
        }
        return erg;
    }

    public static String[] getBeruehrungsflaechen(String werkstoff) {
        ArrayList<String> result = new ArrayList<String>();
        // Collects every surface whose material label equals werkstoff, in table order. The label
        // of BetonWandFertigteil yields four surfaces, from indices 18, 19, 20 and 22. A string
        // that matches no label gives an empty array.
        for (int i = 0; i < Kombinationen.length; i++) {
            if (LanguageManager.getLabelText(Kombinationen[i].getWerkstoff()).equals(werkstoff)) {
                result.add(LanguageManager.getLabelText(Kombinationen[i].getBeruehrungsflaeche()));
            }
        }
        Iterator iter = result.iterator();
        String[] erg = new String[result.size()];
        int i = 0;
        while (iter.hasNext()) {
            erg[i] = (String) iter.next();
            i++;
        }
        return erg;
    }

    public static KombinationEn getKombination(int id) {
        // id must lie in 0 to Kombinationen.length - 1. Any other value throws
        // ArrayIndexOutOfBoundsException, including the -1 that getKombinationId returns on no
        // match.
        return Kombinationen[id];
    }

    public static int getKombinationId(String werkstoff, String beruehrungsflaeche) {
        // Returns the first index where both translated labels match. The surface label is only
        // looked up for entries whose material already matches.
        for (int i = 0; i < Kombinationen.length; i++) {
            if (LanguageManager.getLabelText(Kombinationen[i].getWerkstoff()).equals(werkstoff)) {
                if (LanguageManager.getLabelText(Kombinationen[i].getBeruehrungsflaeche()).equals(beruehrungsflaeche)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static double berechne(String werkstoff, String beruehrungsflaeche) {
        // Runs the same search as getKombinationId but returns that entry's getMue(). When a match
        // exists, the result equals getKombination(getKombinationId(a, b)).getMue().
        for (int i = 0; i < Kombinationen.length; i++) {
            if (LanguageManager.getLabelText(Kombinationen[i].getWerkstoff()).equals(werkstoff)) {
                if (LanguageManager.getLabelText(Kombinationen[i].getBeruehrungsflaeche()).equals(beruehrungsflaeche)) {
                    return Kombinationen[i].getMue();
                }
            }
        }
        return UNDEFINED;
    }
}
