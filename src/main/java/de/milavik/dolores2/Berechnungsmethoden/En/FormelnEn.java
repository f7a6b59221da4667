/*
 * Static formulas that each compute one double from loads, coefficients and geometry, using the
 * fixed constant g = 9.81. Every formula comes as an overload pair. One overload takes angles and
 * passes them to Utilities.sin and Utilities.cos. The other takes Li with Liv, Lil, Liq or Lilq
 * and uses their ratio to Li where the first uses a sine or cosine. Niederzurren7En and
 * Niederzurren11mEn solve Niederzurren5En and Niederzurren11En for m when FT is given. No method
 * keeps state or checks input, so a zero divisor yields Infinity or NaN rather than an exception.
 */
package de.milavik.dolores2.Berechnungsmethoden.En;

import de.milavik.dolores2.util.Utilities;

public class FormelnEn {
    private final static double g = 9.81;
    
    // Niederzurren 5
    public static double Niederzurren5En(double cxy, double mueD, double cz, double m,
                                         double n, double k, double alpha, double BC) {
        // Subtracts BC from (cxy - mueD*cz)*m*g and divides by n*k*mueD*sin(alpha). For example,
        // cxy 0.8, mueD 0.3, cz 1, m 1000 and BC 0 give 4905; with n 2, k 1.5 and a sine of 0.5
        // the divisor is 0.45, so the result is 10900.
        return ((cxy - mueD * cz) * m * g - BC) / (n * k * mueD * Utilities.sin(alpha));
    }

    public static double Niederzurren5En(double cxy, double mueD, double cz, double m,
                                         double n, double k, double Li, double Liv, double BC) {
        // Same as above with Liv/Li in place of sin(alpha); Li must be nonzero.
        return ((cxy - mueD * cz) * m * g - BC) / (n * k * mueD * (Liv / Li));
    }

    // Niederzurren 11
    public static double Niederzurren11En(double m, double cxy, double h, double cz, double w,
                                          double k, double alpha) {
        // Halves m*g*(cxy*h - cz*w) over (k-1)*w*sin(alpha) - (2-k)*h*cos(alpha). This divisor can
        // reach zero or turn negative, which makes the result infinite or flips its sign. With k =
        // 2 only the sine term remains, and with k = 1 only the cosine term.
        return 0.5 * ((m * g * (cxy * h - cz * w)) / (((k - 1) * w * Utilities.sin(alpha)) - ((2 - k) * h * Utilities.cos(alpha))));
    }

    public static double Niederzurren11En(double m, double cxy, double h, double cz, double w,
                                          double k, double Li, double Liv, double Liq) {
        return 0.5 * ((m * g * (cxy * h - cz * w)) / (((k - 1) * w * (Liv / Li)) - ((2 - k) * h * (Liq / Li))));
    }

    // Niederzurren 7
    public static double Niederzurren7En(double cxy, double mueD, double cz,
                                         double FT,
                                         double n, double k, double alpha, double BC) {
        // Inverts Niederzurren5En by solving its equation for m. Feeding FT 10900 from the example
        // above gives 0.45*10900 = 4905, and 4905 / (0.5*9.81) returns m = 1000.
        return (BC + n * k * mueD * Utilities.sin(alpha) * FT) / ((cxy - mueD * cz) * g);
    }

    public static double Niederzurren7En(double cxy, double mueD, double cz,
                                         double FT,
                                         double n, double k, double Li, double Liv, double BC) {
        return (BC + n * k * mueD * (Liv / Li) * FT) / ((cxy - mueD * cz) * g);
    }

    // Niederzurren 11m
    public static double Niederzurren11mEn(double FT, double cxy, double h, double cz, double w,
                                           double k, double alpha) {
        // Inverts Niederzurren11En for m: the factor 0.5 there becomes 2.0 here and the divisor
        // moves to the numerator, so cxy*h equal to cz*w divides by zero.
        return 2.0 * FT * (((k - 1) * w * Utilities.sin(alpha)) - ((2 - k) * h * Utilities.cos(alpha))) / (g * (cxy * h - cz * w));
    }

    public static double Niederzurren11mEn(double FT, double cxy, double h, double cz, double w,
                                           double k, double Li, double Liv, double Liq) {
        return 2.0 * FT * (((k - 1) * w * (Liv / Li)) - ((2 - k) * h * (Liq / Li))) / (g * (cxy * h - cz * w));
    }

    // Schrägzurren 15
    public static double Schraegzurren15En(double cxy, double mueD, double cz, double m,
                                           double alpha, double BC) {
        // Uses a fixed factor 2 where the formulas above use n*k, with cos(alpha) +
        // mueD*sin(alpha) as the angle term.
        return ((cxy - mueD * cz) * m * g - BC) / (2 * (Utilities.cos(alpha) + mueD * Utilities.sin(alpha)));
    }

    public static double Schraegzurren15En(double cxy, double mueD, double cz, double m,
                                           double Li, double Liv, double Lilq, double BC) {
        // Lilq/Li stands in for cos(alpha) and Liv/Li for sin(alpha).
        return ((cxy - mueD * cz) * m * g - BC) / (2 * (Lilq / Li + mueD * (Liv / Li)));
    }

    // Diagonalzurren 17
    public static double DiagonalzurrenRutschenLaengs17En(double cx, double mueD, double cz, double m,
                                                          double alpha, double beta, double BC, double n) {
        // The load term is spread across n with cos(alpha)*cos(beta) + mueD*sin(alpha). The Quer
        // variants differ only by using cy and sin(beta), or Liq in place of Lil.
        return (((cx - mueD * cz) * m * g - BC)
                / (n * (Utilities.cos(alpha) * Utilities.cos(beta) + mueD * Utilities.sin(alpha))));
    }

    public static double DiagonalzurrenRutschenLaengs17En(double cx, double mueD, double cz, double m,
                                                          double Li, double Liv, double Lil, double BC, double n) {
        return (((cx - mueD * cz) * m * g - BC)
                / (n * (Lil / Li + mueD * (Liv / Li))));
    }

    public static double DiagonalzurrenRutschenQuer17En(double cy, double mueD, double cz, double m,
                                                        double alpha, double beta, double BC, double n) {
        return (((cy - mueD * cz) * m * g - BC)
                / (n * (Utilities.cos(alpha) * Utilities.sin(beta) + mueD * Utilities.sin(alpha))));
    }

    public static double DiagonalzurrenRutschenQuer17En(double cy, double mueD, double cz, double m,
                                                        double Li, double Liv, double Liq, double BC, double n) {
        return (((cy - mueD * cz) * m * g - BC)
                / (n * (Liq / Li + mueD * (Liv / Li))));
    }

    // Diagonalzurren 18
    public static double DiagonalzurrenKippenLaengs18En(double d, double b, double h, double cx, double mueD,
                                                        double cz, double m, double alpha, double beta,
                                                        double BC, double n) {
        // Scales the load term by (d - b)/h before subtracting BC. With d equal to b only -BC
        // remains, so the result is zero or negative for BC >= 0 when the divisor is positive; h
        // of zero makes the factor infinite or NaN.
        return (((d - b) / h * (cx - mueD * cz) * m * g - BC)
                / (n * (Utilities.cos(alpha) * Utilities.cos(beta) + mueD * Utilities.sin(alpha))));
    }

    public static double DiagonalzurrenKippenLaengs18En(double d, double b, double h, double cx, double mueD,
                                                        double cz, double m, double Li, double Liv, double Lil,
                                                        double BC, double n) {
        return (((d - b) / h * (cx - mueD * cz) * m * g - BC)
                / (n * (Lil / Li + mueD * (Liv / Li))));
    }

    public static double DiagonalzurrenKippenQuer18En(double d, double b, double h, double cy, double mueD,
                                                      double cz, double m, double alpha, double beta,
                                                      double BC, double n) {
        return (((d - b) / h * (cy - mueD * cz) * m * g - BC)
                / (n * (Utilities.cos(alpha) * Utilities.sin(beta) + mueD * Utilities.sin(alpha))));
    }

    public static double DiagonalzurrenKippenQuer18En(double d, double b, double h, double cy, double mueD,
                                                      double cz, double m, double Li, double Liv, double Liq,
                                                      double BC, double n) {
        return (((d - b) / h * (cy - mueD * cz) * m * g - BC)
                / (n * (Liq / Li + mueD * (Liv / Li))));
    }
}
