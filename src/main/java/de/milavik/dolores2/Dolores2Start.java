package de.milavik.dolores2;

import de.milavik.dolores2.beans.Dolores2System;
import de.milavik.dolores2.config.ConfigManager;
import de.milavik.dolores2.gui.Dolores2Frame;
import de.milavik.dolores2.gui.components.ExpiredFrame;
import de.milavik.dolores2.gui.components.ImageComponent;
import de.milavik.dolores2.gui.util.ExceptionDialog;
import de.milavik.dolores2.gui.util.SplashScreen;
import de.milavik.dolores2.lang.LanguageManager;
import de.milavik.dolores2.util.Utilities;
import de.muntjak.tinylookandfeel.TinyLookAndFeel;

import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class Dolores2Start {

    private static Dolores2Frame mainFrame = null;
    private static SplashScreen splashScreen = null;

    public static void main(String[] args) {
        //Systemfehlerausgabe in File umleiten
        try {
            PrintStream ps = new PrintStream("error.log");
            System.setErr(ps);
        } catch (FileNotFoundException e) {
            new ExceptionDialog(e);
        }
        //Testversion, oder normale Version?
        Date today = new Date();
        //Ablaufdatum (nur wenn Testversion)
        long expirationDate = new GregorianCalendar(2008, 9, 1).getTimeInMillis();
        if (Dolores2System.isTestVersion()) {
            //Testversion
            if (today.before(new Date(expirationDate))) {
                starteDolores2();
            //Testversion abgelaufen
            } else {
                new ExpiredFrame();
            }
        } else {
            //Voll-Version
            starteDolores2();
        }
    }

    /**
     * Startet Dolores2
     */
    private static void starteDolores2() {
        //Variablen aus der Konfigurationsdatei
        initEnvironment();
        //Dolores2-GUI starten
        start();
        //Nach neuer Version suchen
        Utilities.CheckVersion();
    }

    /**
     * Liefert das Hauptfenster von Dolores2
     * @return Hauptfenster von Dolores2
     */
    public static Dolores2Frame getMainFrame() {
        return mainFrame;
    }

    /**
     * Initialisiert die Systemumgebung, u.a. Lesen der Konfigurationsdatei
     */
    private static void initEnvironment() {
        ConfigManager.init();
        try {
            int laf = ConfigManager.getConfig().getLookAndFeel();
            switch (laf) {
            case 0:
                UIManager.setLookAndFeel(new MetalLookAndFeel());
                break;
            case 1:
                UIManager.setLookAndFeel(new TinyLookAndFeel());
                break;
            }
        //Fehler bei Initialisierung
        } catch (Exception ex) {
            new ExceptionDialog(ex);
        }
    }

    /**
     * Zeigt den Splash-Screen an
     */
    private static void showSplashScreen() {
        splashScreen
                = new SplashScreen(null, new ImageComponent("/de/milavik/dolores2/images/init/milavik.jpg"));
        splashScreen.setProgressValue(30);
        splashScreen.setVisible(true);
    }

    /**
     * Initialisiert die Oberfläche etc. von Dolores2
     */
    private static void start() {
        showSplashScreen();
        LanguageManager.init();
        splashScreen.setProgressValue(80);
        Dolores2System.setHardwareKey();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                mainFrame = new Dolores2Frame();
                mainFrame.setVisible(true);
                splashScreen.setProgressValue(100);
            }
        });
        splashScreen.dispose();
    }

    /**
     * Startet Dolores2 neu
     */
    public static void restart() {
        mainFrame.dispose();
        start();
    }

    /**
     * Liefert den Splash-Screen von Dolores2 oder
     * null, wenn dieser noch nicht erzeugt wurde
     * @return Splashscreen
     */
    public static SplashScreen getSplashScreen() {
        return splashScreen;
    }
}
