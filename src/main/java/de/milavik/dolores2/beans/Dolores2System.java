/*
 * Holds process-wide application metadata and session state in static members: fixed version and
 * release strings, two download address strings, a selected procedure identifier and a hardware
 * key. Every caller shares one copy; getHardwareKey returns null until setHardwareKey runs, and
 * getVerfahren returns null until setVerfahren is called.
 */
package de.milavik.dolores2.beans;

import de.milavik.dolores2.util.RegUtil;

public class Dolores2System { 
    
    private static final String Version = "2.0.858";
    
    private static final String Releasedatum = "16.08.2011";
    
    private static final String VersionsURL = "http://www.vendor-downloads.example/download/version.txt";
    private static final String DownloadURL = "http://www.vendor-downloads.example/download.html";
    
    private static final boolean ReleaseVersion = true;
    private static final boolean TestVersion    = false;
    
    
    /**
     * Null until setHardwareKey is called; each later call replaces the value.
     */
    private static String HardwareKey = null;
    
    private static String Verfahren = null;
    
    
    /**
     * Each identifier is a short code joined by an underscore to a group suffix, EN or VDI.
     */
    public static final String VERFAHREN_ID_NZ_EN = "NZ_EN";
    public static final String VERFAHREN_ID_SZL_EN = "SZL_EN";
    public static final String VERFAHREN_ID_SZQ_EN = "SZQ_EN";
    public static final String VERFAHREN_ID_DZ_EN = "DZ_EN";
    public static final String VERFAHREN_ID_KO_EN = "KO_EN";
    
    public static final String VERFAHREN_ID_NZ_VDI = "NZ_VDI";
    public static final String VERFAHREN_ID_SZL_VDI = "SZL_VDI";
    public static final String VERFAHREN_ID_SZQ_VDI = "SZQ_VDI";
    public static final String VERFAHREN_ID_DZ_VDI = "DZ_VDI";
    public static final String VERFAHREN_ID_KO_VDI = "KO_VDI";
    
    public static final String VERFAHREN_ID_PR_VDI = "PR_VDI";
    
    public static String getVerfahren() {
        return Verfahren;
    }
    
    /**
     * Stores the value without checking it against the identifier constants, so null or an unknown
     * string is accepted.
     */
    public static void setVerfahren(String verfahren) {
        Dolores2System.Verfahren = verfahren;
    }
    
    public static boolean isReleaseVersion() {
        return true;
    }
    
    public static boolean isTestVersion() {
        return false;
    }  
    
    public static String getHardwareKey() {
        return HardwareKey;
    }
    
    /**
     * Takes no argument; the key always comes from RegUtil.getCustomerKey.
     */
    public static void setHardwareKey() {
        Dolores2System.HardwareKey = RegUtil.getCustomerKey();
    }
    
    public static String getReleasedatum() {
        return Releasedatum;
    }
    
    public static String getVersion() {
        return Version;
    }
    
    public static String getVersionsURL() {
        return VersionsURL;
    }
    
    public static String getDownloadURL() {
        return DownloadURL;
    }
    
}
