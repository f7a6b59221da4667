package de.milavik.dolores2.Berechnungsmethoden;

public class Formschluss {
    /**
     * Erdbeschleunigung mit Faktor 0,1
     */
    private static final double g = 0.981;
    /**
     * Beschl.-Faktoren vorn, seitlich und hinten (Faktor mal g)
     */
    public static final double FrontFactorL = 0.3924;
    public static final double SideFactorL = 0.2943;
    public static final double BackFactorL = 0.24525;
    /**
     * Beschl.-Faktoren vorn, seitlich und hinten (Faktor mal g)
     */
    public static final double FrontFactorXL = 0.4905;
    public static final double SideFactorXL = 0.3924;
    public static final double BackFactorXL = 0.2943;
    /**
     * Maximal vorne auszuhaltendes Gewicht. Grenzwert der Formschlusssicherung
     */
    public static final int maxFront = 5000;
    /**
     * Maximal hinten auszuhaltendes Gewicht. Grenzwert der Formschlusssicherung
     */
    public static final int maxBack = 3100;
}
