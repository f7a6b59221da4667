package de.milavik.dolores2.Berechnungsmethoden;

import de.milavik.dolores2.lang.LanguageManager;

public class Beschleunigungsfaktoren {

    /**
     * Transportmittel nach VDI und deren Bezeichnung
     */
    private static final String[] transportmittelVdi = {"Strasse", "Kombiniert", "Rangierbetrieb"};

    /**
     * Transportmittel nach EN und deren Bezeichnung
     */
    private static final String[] transportmittelEn = {"Strasse", "Schiene", "Rangierbetrieb", "SeeA", "SeeB", "SeeC"};

    /**
     * Transporter nach VDI und deren Bezeichnung
     */
    private static final String[] transporterVdi = {"zGMbis20", "zGMbis35", "zGMueber35"};

    /**
     * Beschleunigungsfaktoren nach VDI, x, y , z hoch, z quer
     */
    private static final double[][] faktorenVdi = {{0.8, 0.5, 0.2, 0.5}, {1.0, 0.5, 0.2, 1.0}, {4.0, 0.5, 0.2, 4.0}};

    /**
     * Beschleunigungsfaktoren nach EN je Transportmittel
     */
    private static final double[][] faktorenEn = {{0.8, 0.5, 0.0, 0.0, 0.5, 0.7, 1.0, 1.0, 1.0, 1.0},
        {0.0, 0.0, 0.6, 1.0, 0.5, 0.5, 1.0, 1.0, 1.0, 0.7},
        {0.0, 0.0, 4.0, 4.0, 0.5, 0.5, 1.0, 1.0, 1.0, 0.7},
        {0.0, 0.0, 0.3, 0.3, 0.5, 0.5, 0.5, 0.5, 1.0, 1.0},
        {0.0, 0.0, 0.3, 0.3, 0.7, 0.7, 0.3, 0.3, 1.0, 1.0},
        {0.0, 0.0, 0.4, 0.4, 0.8, 0.8, 0.2, 0.2, 1.0, 1.0}};

    /**
     * Beschleunigungsfaktoren nach Transporter zur Strasse
     */
    private static final double[][] faktorenTr = {{0.9, 0.7, 0.2, 0.5}, {0.8, 0.6, 0.2, 0.5}, {0.8, 0.5, 0.2, 0.5}};

    //Transportmittel nach VDI
    public static final int STRASSE = 0;
    public static final int KOMBINIERT = 1;
    public static final int RANGIERBETRIEB = 2;
    //Transportmittel nach EN
    public static final int SCHIENE = 1;
    public static final int SEEA = 3;
    public static final int SEEB = 4;
    public static final int SEEC = 5;
    //Standard Transportmittel
    public static final int StandardTransportmittel = STRASSE;
    //Transporter nach VDI
    public static final int ZGMBIS20 = 0;
    public static final int ZGMUEBER20 = 1;
    public static final int ZGMUEBER35 = 2;

    /**
     * Liefert die Transportmittelbezeichnungen nach VDI
     * @return Transportmittelbezeichnungen nach VDI
     */
    public static String[] getTransportmittelVdi() {
        String[] result = new String[transportmittelVdi.length];
        for (int i = 0; i < transportmittelVdi.length; i++) {
            result[i] = LanguageManager.getLabelText(transportmittelVdi[i]);
        }
        return result;
    }

    /**
     * Liefert die Transportmittelbezeichnungen nach EN
     * @return Transportmittelbezeichnungen nach EN
     */
    public static String[] getTransportmittelEn() {
        String[] result = new String[transportmittelEn.length];
        for (int i = 0; i < transportmittelEn.length; i++) {
            result[i] = LanguageManager.getLabelText(transportmittelEn[i]);
        }
        return result;
    }

    /**
     * Liefert die Transporterbeschreibungen nach VDI
     * @return Transporterbeschreibungen nach VDI
     */
    public static String[] getTransporterVdi() {
        String[] result = new String[transporterVdi.length];
        for (int i = 0; i < transporterVdi.length; i++) {
            result[i] = LanguageManager.getLabelText(transporterVdi[i]);
        }
        return result;
    }

    /**
     * Liefert die Beschleunigungsfaktoren nach VDI für das gewählte Transportmittel
     * @param tm Transportmittel
     * @return Beschleunigungsfaktoren der Richtungen x, y, z hoch, z quer
     */
    public static double[] getFaktorenVdi(int tm) {
        double[] result = {faktorenVdi[tm][0], faktorenVdi[tm][1], faktorenVdi[tm][2],
            faktorenVdi[tm][3]};
        return result;
    }

    /**
     * Liefert die Beschleunigungsfaktoren nach EN für das gewählte Transportmittel
     * @param tm Transportmittel
     * @return Beschleunigungsfaktoren nach EN
     */
    public static double[] getFaktorenEn(int tm) {
        double[] result = {faktorenEn[tm][0], faktorenEn[tm][1], faktorenEn[tm][2],
            faktorenEn[tm][3], faktorenEn[tm][4], faktorenEn[tm][5], faktorenEn[tm][6], faktorenEn[tm][7], 
            faktorenEn[tm][8], faktorenEn[tm][9]};
        return result;
    }

    /**
     * Liefert die Beschleunigungsfaktoren für den gewählten Transporter
     * @param tm Transporter
     * @return Beschleunigungsfaktoren der Richtungen x, y, z hoch, z quer
     */
    public static double[] getFaktorenTr(int tm) {
        double[] result = {faktorenTr[tm][0], faktorenTr[tm][1], faktorenTr[tm][2],
            faktorenTr[tm][3]};
        return result;
    }
}
