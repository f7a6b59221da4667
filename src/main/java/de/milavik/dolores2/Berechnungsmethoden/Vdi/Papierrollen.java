/*
 * Holds the fixed set of paper-roll loading arrangements as label keys and offers them either
 * translated through LanguageManager or as the raw key at a given index.
 */
package de.milavik.dolores2.Berechnungsmethoden.Vdi;

import de.milavik.dolores2.lang.LanguageManager;

public class Papierrollen{
    private static final String[] Verladung = new String [] {
        "Stehend",
        "Liegend",
        "Dreierverbund",
        "Viererverbund",
        "Sattellage"
        };

    public static String [] getVerladung(){
        String [] result = new String [Verladung.length];
        for(int i = 0; i < Verladung.length; i++){
            result[i] = LanguageManager.getLabelText(Verladung[i]);
        }
        return result;
    }
    /**
     * Returns the untranslated key; an index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    public static String getVerladung(int i){return Verladung[i];}
}
