package de.milavik.dolores2.util;

import de.milavik.dolores2.beans.Dolores2System;
import de.milavik.dolores2.gui.util.ExceptionDialog;
import de.milavik.dolores2.lang.LanguageManager;

import java.awt.Color;
import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JOptionPane;

/**
 * Hilfsfunktionen von Dolores2: Farben, Winkelfunktionen in Grad,
 * Vergleiche, Zahlenumwandlung, PDF-Anzeige und Versionspruefung.
 */
public class Utilities {

    /** Hintergrund eines Feldes mit ungueltigem Wert */
    public static final Color LIGHT_RED = new Color(255, 180, 180);

    /** Hintergrund eines Feldes mit gueltigem Wert */
    public static final Color LIGHT_GREEN = new Color(190, 255, 190);

    /** Verbindungs- und Lesezeit der Versionspruefung in ms */
    private static final int VERSION_TIMEOUT = 3000;

    /**
     * Sinus eines Winkels in Grad
     * @param grad Winkel in Grad
     * @return Sinus
     */
    public static double sin(double grad) {
        return Math.sin(Math.toRadians(grad));
    }

    /**
     * Kosinus eines Winkels in Grad
     * @param grad Winkel in Grad
     * @return Kosinus
     */
    public static double cos(double grad) {
        return Math.cos(Math.toRadians(grad));
    }

    /**
     * Liefert den groesseren von zwei Werten
     */
    public static double groesser2(double a, double b) {
        return Math.max(a, b);
    }

    /**
     * Liefert den groessten von drei Werten
     */
    public static double groesser3(double a, double b, double c) {
        return Math.max(a, Math.max(b, c));
    }

    /**
     * Liefert den kleineren von zwei Werten
     */
    public static double kleiner2(double a, double b) {
        return Math.min(a, b);
    }

    /**
     * Liefert den kleineren von zwei ganzzahligen Werten
     */
    public static int kleiner2int(int a, int b) {
        return Math.min(a, b);
    }

    /**
     * Hypotenuse zweier Laengen, auf eine ganze Zahl aufgerundet
     * @param a erste Laenge
     * @param b zweite Laenge
     * @return aufgerundete Hypotenuse
     */
    public static double hyp(double a, double b) {
        return Math.ceil(Math.sqrt(a * a + b * b));
    }

    /**
     * Wandelt eine Zahl mit Komma als Dezimaltrennzeichen ("0,35") in double
     * @param s Zahl als Text
     * @return Zahl, oder 0 wenn der Text keine Zahl ist
     */
    public static double localString2double(String s) {
        return parse(s).doubleValue();
    }

    /**
     * Wandelt eine formatierte ganze Zahl ("1.250") in int
     * @param s Zahl als Text
     * @return Zahl, oder 0 wenn der Text keine Zahl ist
     */
    public static int localString2int(String s) {
        return parse(s).intValue();
    }

    private static Number parse(String s) {
        try {
            return NumberFormat.getInstance(Locale.GERMANY).parse(s.trim());
        } catch (ParseException | NullPointerException ex) {
            return 0;
        }
    }

    /**
     * Oeffnet ein PDF-Dokument aus dem Datenverzeichnis im PDF-Betrachter
     * @param name Dateiname des Dokuments
     */
    public static void openPDF(String name) {
        File file = new File((Dolores2System.isReleaseVersion() ? "" : "bin/")
                + "de/milavik/dolores2/data/pdf/" + name);
        try {
            if (!file.isFile()) {
                throw new FileNotFoundException(file.getPath());
            }
            Desktop.getDesktop().open(file);
        } catch (Exception ex) {
            new ExceptionDialog(ex);
        }
    }

    /**
     * Sucht auf dem Server nach einer neueren Version und meldet sie.
     * Ohne Verbindung bleibt die Pruefung still.
     */
    public static void CheckVersion() {
        try {
            URLConnection con = new URL(Dolores2System.getVersionsURL()).openConnection();
            con.setConnectTimeout(VERSION_TIMEOUT);
            con.setReadTimeout(VERSION_TIMEOUT);
            BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
            String neueVersion;
            try {
                neueVersion = in.readLine();
            } finally {
                in.close();
            }
            if (neueVersion != null && isNewer(neueVersion.trim(), Dolores2System.getVersion())) {
                JOptionPane.showMessageDialog(null,
                        LanguageManager.getLabelText("NeueVersion") + " " + neueVersion.trim() + "\n"
                                + Dolores2System.getDownloadURL(),
                        "Dolores 2 Update", JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Exception ex) {
            // Server nicht erreichbar: keine Meldung
        }
    }

    /**
     * Vergleicht zwei Versionsnummern Zahl fuer Zahl
     */
    private static boolean isNewer(String neu, String alt) {
        String[] n = neu.split("\\.");
        String[] a = alt.split("\\.");
        for (int i = 0; i < Math.max(n.length, a.length); i++) {
            int x = i < n.length ? Integer.parseInt(n[i]) : 0;
            int y = i < a.length ? Integer.parseInt(a[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
