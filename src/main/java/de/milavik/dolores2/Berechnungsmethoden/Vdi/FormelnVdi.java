package de.milavik.dolores2.Berechnungsmethoden.Vdi;

import de.milavik.dolores2.util.Utilities;

/**
 * Formeln fuer die Berechnungen nach VDI
 */

public class FormelnVdi {

    //////////////////
    // Niederzurren //
    //////////////////

    // NiederzurrenRutschenVdi
    // Berechnet Zurrkraft mit Niederzurren zur Aufnahme der Traegheitskraefte
    // 1 --> ohne Winkel
    public static double NiederzurrenRutschenVdi(double G, double n, double Li, double Liv, double fx, double mue) {
        return ((G / (2 * n))) * ((Li / Liv) * ((fx / mue) - 1));
    }

    // 0 --> mit Winkel
    public static double NiederzurrenRutschenVdi(double G, double n, double alpha, double fx, double Mue) {
        return ((G / (2 * n))) * ((1 / (Utilities.sin(alpha))) * ((fx / Mue) - 1));
    }

    // NiederzurrenKippenVdi
    // Berechnet Zurrkraft mit Niederzurren zur Aufnahme der Traegheitskraefte
    // 1 --> ohne Winkel
    public static double NiederzurrenKippenVdi(double G, double n, double fx, double H, double LB, double Li, double Liv) {
        return (G / n) * (((fx * (H / LB)) - 1) / (2 * (Liv / Li)));

    }

    // 0 --> mit Winkel
    public static double NiederzurrenKippenVdi(double G, double n, double fx, double H, double LB, double alpha) {
        return (G / n) * (((fx * (H / LB)) - 1) / (2 * Utilities.sin(alpha)));
    }

    // NiederzurrenRutschenGVdi
    // Berechnet Ladungsgewicht bei Niederzurrung
    // 1 --> ohne Winkel
    public static double NiederzurrenRutschenGVdi(double Zi, double n, double Li, double Liv, double fx, double mue) {
        return ((2 * n) * Zi) * ((Liv / Li) / ((fx / mue) - 1));
    }

    // 0 --> mit Winkel
    public static double NiederzurrenRutschenGVdi(double Zi, double n, double alpha, double fx, double mue) {
        return ((2 * n) * Zi) * (Utilities.sin(alpha) / ((fx / mue) - 1));
    }

    // NiederzurrenKippenGVdi
    // Berechnet Ladungsgewicht bei Niederzurrung
    // 1 --> ohne Winkel
    public static double NiederzurrenKippenGVdi(double Zi, double n, double fx, double H, double LB, double Li, double Liv) {
        return (Zi * n) * ((2 * (Liv / Li)) / ((fx * (H / LB)) - 1));
    }

    // 0 --> mit Winkel
    public static double NiederzurrenKippenGVdi(double Zi, double n, double fx, double H, double LB, double alpha) {
        return (Zi * n) * ((2 * Utilities.sin(alpha)) / ((fx * (H / LB)) - 1));
    }

    /////////////////////
    // Diagonalzurren //
    ////////////////////

    // DiagonalzurrenRutschenQuerVdi (seitlich)
    // Berechnet Rutschen quer Diagonalzurren
    // 1 --> ohne Winkel
    public static double DiagonalzurrenRutschenQuerVdi(double G, double n, double Li, double Liv, double Liq, double fq, double mue) {
        return (G / n) * ((fq - mue) / ((mue * (Liv / Li)) + (Liq / Li)));

    }

    // 0 --> mit Winkel
    public static double DiagonalzurrenRutschenQuerVdi(double G, double n, double alpha, double beta, double fq, double mue) {

        return (G / n) * ((fq - mue) / ((mue * Utilities.sin(alpha)) + (Utilities.cos(alpha) * Utilities.sin(beta))));
    }

    // DiagonalzurrenRutschenLaengsVdi
    // Berechnet Rutschen laengs Diagonalzurren
    // 1 --> ohne Winkel
    public static double DiagonalzurrenRutschenLaengsVdi(double G, double n, double Li, double Liv, double Lil, double fx, double mue) {

        return (G / n) * ((fx - mue) / ((mue * (Liv / Li)) + (Lil / Li)));
    }

    // 0 --> mit Winkel
    public static double DiagonalzurrenRutschenLaengsVdi(double G, double n, double alpha, double beta, double fx, double mue) {
        return (G / n) * ((fx - mue) / ((mue * Utilities.sin(alpha)) + (Utilities.cos(beta) * Utilities.cos(alpha))));
    }

    // DiagonalzurrenKippenQuerVdi
    // Berechnet Kippen quer Diagonalzurren
    // 1 --> ohne Winkel
    public static double DiagonalzurrenKippenQuerVdi(double G, double n, double Li, double Liv, double Liq, double fq, double fw, double B, double H) {
        return (G / n) * ((fq + fw - (B / H)) / (2 * ((Liq / Li) + ((Liv / Li) * (B / H)))));
    }

    // 0 --> mit Winkel
    public static double DiagonalzurrenKippenQuerVdi(double G, double n, double alpha, double beta, double fq, double fw, double B, double H) {
        return (G / n) * ((fq + fw - (B / H)) / (2 * ((Utilities.cos(alpha) * Utilities.sin(beta)) + (Utilities.sin(alpha) * (B / H)))));
    }

    // DiagonalzurrenKippenLaengsVdi
    // Berechnet Kippen laengs Diagonalzurren
    // 1 --> ohne Winkel
    public static double DiagonalzurrenKippenLaengsVdi(double G, double n, double Li, double Liv, double Lil, double fx, double L, double H) {

        return (G / n) * ((fx - (L / H)) / (2 * ((Lil / Li) + ((Liv / Li) * (L / H)))));
    }

    // 0 --> mit Winkel
    public static double DiagonalzurrenKippenLaengsVdi(double G, double n, double alpha, double beta, double fx, double L, double H) {
        return (G / n) * ((fx - (L / H)) / (2 * ((Utilities.cos(beta) * Utilities.cos(alpha)) + (Utilities.sin(alpha) * (L / H)))));
    }

    ///////////////////
    // Stirnzurren //
    ///////////////////

    // SzLaengsRutschenVdi
    // Berechnet die Rutschsicherheit für Stirnzurren laengs
    // 1 --> ohne Winkel
    public static double SzLaengsRutschenVdi(double G, double n, double Li, double Liv, double Lil, double fx, double mue) {
        return (G / n) * ((fx - mue) / ((mue * (Liv / Li)) + (Lil / Li)));
    }

    // 0 --> mit Winkel
    public static double SzLaengsRutschenVdi(double G, double n, double alpha, double fx, double mue) {
        return (G / n) * ((fx - mue) / ((mue * Utilities.sin(alpha)) + (Utilities.cos(alpha))));
    }

    // SzLaengsKippenVdi
    // Berechnet die Kippsicherheit für Stirnzurren laengs
    // 1 --> ohne Winkel
    public static double SzLaengsKippenVdi(double G, double n, double fx, double Li, double Liv, double Lil, double L, double H) {
        return (G / n) * ((fx - (L / H)) / (2 * ((Lil / Li) + ((Liv / Li) * (L / H)))));
    }

    // 0 --> mit Winkel
    public static double SzLaengsKippenVdi(double G, double n, double fx, double alpha, double L, double H) {
        return (G / n) * ((fx - (L / H)) / (2 * (Utilities.cos(alpha) + (Utilities.sin(alpha) * (L / H)))));
    }

    // SzQuerRutschenVdi
    // Berechnet die Rutschsicherheit für Stirnzurren quer
    // 1 --> ohne Winkel
    public static double SzQuerRutschenVdi(double G, double n, double Li, double Liv, double Liq, double fq, double mue) {
        return (G / n) * ((fq - mue) / ((mue * (Liv / Li)) + (Liq / Li)));
    }

    // 0 --> mit Winkel
    public static double SzQuerRutschenVdi(double G, double n, double alpha, double fq, double mue) {
        return (G / n) * ((fq - mue) / ((mue * Utilities.sin(alpha)) + (Utilities.cos(alpha))));
    }

    // SzQuerKippenVdi
    // Berechnet die Kippsicherheit für Stirnzurren quer
    // 1 --> ohne Winkel
    public static double SzQuerKippenVdi(double G, double n, double fq, double fw, double Li, double Liv, double Liq, double B, double H) {
        return (G / n) * ((fq + fw - (B / H)) / (2 * ((Liq / Li) + ((Liv / Li) * (B / H)))));
    }

    // 0 --> mit Winkel
    public static double SzQuerKippenVdi(double G, double n, double fq, double fw, double alpha, double B, double H) {
        return (G / n) * ((fq + fw - (B / H)) / (2 * (Utilities.cos(alpha) + (Utilities.sin(alpha) * (B / H)))));
    }
}
