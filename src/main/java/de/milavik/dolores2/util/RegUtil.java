package de.milavik.dolores2.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Enumeration;

/**
 * Registrierung von Dolores2: Kundenschluessel des Rechners und Pruefung
 * des Lizenzschluessels in license.key. Der Lizenzschluessel ist die
 * Signatur des Herstellers ueber den Kundenschluessel; geprueft wird sie
 * mit dem oeffentlichen Schluessel des Herstellers. Der private Schluessel
 * gehoert nicht zum Programm.
 */
public class RegUtil {

    /** Datei mit dem Lizenzschluessel im Arbeitsverzeichnis */
    private static final String LICENSE_FILE = "license.key";

    /** Oeffentlicher Schluessel des Herstellers (EC P-256, X.509) */
    private static final String PUBLIC_KEY =
            "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEJaFhNOgluRVWBN/bGQyVwkZ2ZT2HkLdgmUKXZPBEn8RcET+F6JZSsxPmCNRw2d8XAEVPQJ2jczYIykIVTYwSbw==";

    /**
     * Liefert den Kundenschluessel dieses Rechners, gebildet aus der ersten
     * Hardware-Adresse einer Netzwerkschnittstelle, sonst aus dem Rechnernamen
     * @return Kundenschluessel in Gruppen, z.B. "1A2B-3C4D-5E6F-7A8B"
     */
    public static String getCustomerKey() {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(getHardware());
            StringBuilder key = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                if (i > 0 && i % 2 == 0) {
                    key.append('-');
                }
                key.append(String.format("%02X", hash[i]));
            }
            return key.toString();
        } catch (Exception ex) {
            return "";
        }
    }

    private static byte[] getHardware() throws IOException {
        Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
        while (nis != null && nis.hasMoreElements()) {
            byte[] mac = nis.nextElement().getHardwareAddress();
            if (mac != null && mac.length > 0) {
                return mac;
            }
        }
        return InetAddress.getLocalHost().getHostName().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Liest den Lizenzschluessel aus license.key
     * @return Lizenzschluessel
     * @throws IOException wenn keine Lizenzdatei vorhanden ist
     */
    public static String readLicenseFile() throws IOException {
        return new String(Files.readAllBytes(Paths.get(LICENSE_FILE)), StandardCharsets.UTF_8).trim();
    }

    /**
     * Prueft, ob license.key die Signatur des Herstellers ueber den
     * Kundenschluessel dieses Rechners enthaelt
     * @return true bei gueltiger Lizenz
     */
    public static boolean isValidLicense() {
        try {
            PublicKey key = KeyFactory.getInstance("EC")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY)));
            Signature sig = Signature.getInstance("SHA256withECDSA");
            sig.initVerify(key);
            sig.update(getCustomerKey().getBytes(StandardCharsets.UTF_8));
            return sig.verify(Base64.getDecoder().decode(readLicenseFile()));
        } catch (Exception ex) {
            return false;
        }
    }
}
