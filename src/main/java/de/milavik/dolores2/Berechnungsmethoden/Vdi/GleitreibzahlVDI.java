/*
 * Offers localized choice lists for loading area, cargo surface, contact condition and input mode,
 * and looks up a friction coefficient from three of those labels. The getters and berechne both
 * build their strings through LanguageManager.getLabelText at call time. A caller therefore passes
 * back exactly the texts it got from the getters, and berechne compares them against freshly
 * fetched labels. Combinations that assign no coefficient return the negative UNDEFINED marker
 * instead of a number.
 */
package de.milavik.dolores2.Berechnungsmethoden.Vdi;

import de.milavik.dolores2.lang.LanguageManager;

public class GleitreibzahlVDI {

    /**
     * Returned by berechne when no branch assigns a coefficient. Being negative, it cannot be
     * confused with any table value, since all of them lie between 0.01 and 0.5.
     */
    private static final double UNDEFINED = -1d;
    /**
     * Default selections as array positions. Position 0 is Direkteingabe in getOberflaechen, Holz
     * in getLadungsoberflaechen and trocken in getKontaktarten, while StandardLadeflaeche 1 is
     * Stahl in getLadeflaechen.
     */
    public static final int StandardOberflaeche = 0;
    public static final int StandardLadungsoberflaeche = 0;
    public static final int StandardKontaktart = 0;
    public static final int StandardLadeflaeche = 1;
    /**
     * Fixed coefficients kept as boxed Double objects. The 0.6 for AntiRutschmatte does not come
     * from the berechne table.
     */
    public static final Double StandardMue = new Double(0.3);
    public static final Double MueAntiRutschmatte = new Double(0.6);
    /**
     * Mode codes 0 to 2 equal the positions of Direkteingabe, AntiRutschmatte and
     * Oberflaecheneigenschaften in the array from getOberflaechen, so a selected index can be
     * compared to them directly.
     */
    public static final int DIREKT = 0;
    public static final int ANTI_RUTSCHMATTE = 1;
    public static final int OBERFLAECHENEIGENSCHAFTEN = 2;

    /**
     * A new array is built on every call from the current language, so the texts follow a language
     * switch. These three labels are the values berechne tests its first argument against.
     */
    public static String[] getLadeflaechen() {
        return new String[]{
            LanguageManager.getLabelText("Holz"),
            LanguageManager.getLabelText("Stahl"),
            LanguageManager.getLabelText("Siebdruck")};
    }

    /**
     * Five cargo surfaces, in the same order berechne tests its second argument.
     */
    public static String[] getLadungsoberflaechen() {
        return new String[]{
            LanguageManager.getLabelText("Holz"),
            LanguageManager.getLabelText("Stahl"),
            LanguageManager.getLabelText("Beton"),
            LanguageManager.getLabelText("Pappe"),
            LanguageManager.getLabelText("Kunststoff")};
    }

    /**
     * Contact conditions that berechne tests its third argument against.
     */
    public static String[] getKontaktarten() {
        return new String[]{
            LanguageManager.getLabelText("trocken"),
            LanguageManager.getLabelText("nass"),
            LanguageManager.getLabelText("fettig")};
    }

    public static String[] getOberflaechen() {
        return new String[]{
            LanguageManager.getLabelText("Direkteingabe"),
            LanguageManager.getLabelText("AntiRutschmatte"),
            LanguageManager.getLabelText("Oberflaecheneigenschaften")};
    }

    /**
     * Matches each argument against the label text of the current language. The arguments must
     * therefore be strings produced under the same language; a label taken before a language
     * change no longer matches and yields UNDEFINED. trans is always dereferenced by equals, and
     * ladung and kontakt once their outer label matches, so a null there throws
     * NullPointerException. The tests are separate ifs rather than else-if, so if two labels
     * shared a text the last matching assignment would win. Example: Stahl, Holz, trocken ends in
     * the Stahl block with mue 0.3.
     */
    public static double berechne(String trans, String ladung, String kontakt) {
        // Stays UNDEFINED unless one of the branches below assigns a value.
        double mue = UNDEFINED;

        // Holz loading area: each filled case sets one value. For example, Holz on Holz gives 0.4
        // dry, 0.25 wet and 0.1 fettig.
        if (trans.equals(LanguageManager.getLabelText("Holz"))) {

            if (ladung.equals(LanguageManager.getLabelText("Holz"))) {
                if (kontakt.equals(LanguageManager.getLabelText("trocken"))) {
                    mue = 0.4;
                }
                if (kontakt.equals(LanguageManager.getLabelText("nass"))) {
                    mue = 0.25;
                }
                if (kontakt.equals(LanguageManager.getLabelText("fettig"))) {
                    mue = 0.1;
                }
            }
            if (ladung.equals(LanguageManager.getLabelText("Stahl"))) {
                if (kontakt.equals(LanguageManager.getLabelText("trocken"))) {
                    mue = 0.3;
                }
                if (kontakt.equals(LanguageManager.getLabelText("nass"))) {
                    mue = 0.2;
                }
                if (kontakt.equals(LanguageManager.getLabelText("fettig"))) {
                    mue = 0.05;
                }
            }
            if (ladung.equals(LanguageManager.getLabelText("Beton"))) {
                if (kontakt.equals(LanguageManager.getLabelText("trocken"))) {
                    mue = 0.5;
                }
                if (kontakt.equals(LanguageManager.getLabelText("nass"))) {
                    mue = 0.4;
                }
                if (kontakt.equals(LanguageManager.getLabelText("fettig"))) {
                    mue = 0.1;
                }
            }
            if (ladung.equals(LanguageManager.getLabelText("Pappe"))) {
                if (kontakt.equals(LanguageManager.getLabelText("trocken"))) {
                    mue = 0.4;
                }
                if (kontakt.equals(LanguageManager.getLabelText("nass"))) {
                }
                if (kontakt.equals(LanguageManager.getLabelText("fettig"))) {
                }
            }
            if (ladung.equals(LanguageManager.getLabelText("Kunststoff"))) {
                if (kontakt.equals(LanguageManager.getLabelText("trocken"))) {
                }
                if (kontakt.equals(LanguageManager.getLabelText("nass"))) {
                }
                if (kontakt.equals(LanguageManager.getLabelText("fettig"))) {
                }
            }
        }
        // Stahl loading area: Stahl on Stahl gives 0.15 dry, 0.1 wet and 0.01 fettig, the lowest
        // value in the table.
        if (trans.equals(LanguageManager.getLabelText("Stahl"))) {

            if (ladung.equals(LanguageManager.getLabelText("Holz"))) {
                if (kontakt.equals(LanguageManager.getLabelText("trocken"))) {
                    mue = 0.3;
                }
                if (kontakt.equals(LanguageManager.getLabelText("nass"))) {
                    mue = 0.2;
                }
                if (kontakt.equals(LanguageManager.getLabelText("fettig"))) {
                    mue = 0.05;
                }
            }
            if (ladung.equals(LanguageManager.getLabelText("Stahl"))) {
                if (kontakt.equals(LanguageManager.getLabelText("trocken"))) {
                    mue = 0.15;
                }
                if (kontakt.equals(LanguageManager.getLabelText("nass"))) {
                    mue = 0.1;
                }
                if (kontakt.equals(LanguageManager.getLabelText("fettig"))) {
                    mue = 0.01;
                }
            }
            if (ladung.equals(LanguageManager.getLabelText("Beton"))) {
                if (kontakt.equals(LanguageManager.getLabelText("trocken"))) {
                }
                if (kontakt.equals(LanguageManager.getLabelText("nass"))) {
                }
                if (kontakt.equals(LanguageManager.getLabelText("fettig"))) {
                }
            }
            if (ladung.equals(LanguageManager.getLabelText("Pappe"))) {
                if (kontakt.equals(LanguageManager.getLabelText("trocken"))) {
                }
                if (kontakt.equals(LanguageManager.getLabelText("nass"))) {
                }
                if (kontakt.equals(LanguageManager.getLabelText("fettig"))) {
                }
            }
            if (ladung.equals(LanguageManager.getLabelText("Kunststoff"))) {
                if (kontakt.equals(LanguageManager.getLabelText("trocken"))) {
                }
                if (kontakt.equals(LanguageManager.getLabelText("nass"))) {
                }
                if (kontakt.equals(LanguageManager.getLabelText("fettig"))) {
                }
            }
        }
        // Siebdruck loading area: Holz and Kunststoff cargo get values. For example, Kunststoff
        // trocken gives 0.3.
        if (trans.equals(LanguageManager.getLabelText("Siebdruck"))) {

            if (ladung.equals(LanguageManager.getLabelText("Holz"))) {
                if (kontakt.equals(LanguageManager.getLabelText("trocken"))) {
                    mue = 0.3;
                }
                if (kontakt.equals(LanguageManager.getLabelText("nass"))) {
                    mue = 0.25;
                }
                if (kontakt.equals(LanguageManager.getLabelText("fettig"))) {
                    mue = 0.1;
                }
            }
            if (ladung.equals(LanguageManager.getLabelText(LanguageManager.getLabelText("Stahl")))) {
                if (kontakt.equals(LanguageManager.getLabelText("trocken"))) {
                }
                if (kontakt.equals(LanguageManager.getLabelText("nass"))) {
                }
                if (kontakt.equals(LanguageManager.getLabelText("fettig"))) {
                }
            }
            if (ladung.equals(LanguageManager.getLabelText("Beton"))) {
                if (kontakt.equals(LanguageManager.getLabelText("trocken"))) {
                }
                if (kontakt.equals(LanguageManager.getLabelText("nass"))) {
                }
                if (kontakt.equals(LanguageManager.getLabelText("fettig"))) {
                }
            }
            if (ladung.equals(LanguageManager.getLabelText("Pappe"))) {
                if (kontakt.equals(LanguageManager.getLabelText("trocken"))) {
                }
                if (kontakt.equals(LanguageManager.getLabelText("nass"))) {
                }
                if (kontakt.equals(LanguageManager.getLabelText("fettig"))) {
                }
            }
            if (ladung.equals(LanguageManager.getLabelText("Kunststoff"))) {
                if (kontakt.equals(LanguageManager.getLabelText("trocken"))) {
                    mue = 0.3;
                }
                if (kontakt.equals(LanguageManager.getLabelText("nass"))) {
                    mue = 0.2;
                }
                if (kontakt.equals(LanguageManager.getLabelText("fettig"))) {
                    mue = 0.05;
                }
            }
        }
        return mue;
    }
}
