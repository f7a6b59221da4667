/*
 * Loads the localized strings of the program from a single XML file into static lists, through
 * JAXB, and answers lookups by id in the language chosen in the configuration. init reads the
 * language code from ConfigManager and, when the lists are not yet loaded, has setData fill them
 * from the file. Every getter does a linear scan of one list, picks the first entry with the given
 * id, and returns that entry's field for the current language code. Both a missing id and an
 * unknown language code give "n/a". All state is static and shared across the program, so init
 * must run before any lookup.
 */
package de.milavik.dolores2.lang;

import de.milavik.dolores2.beans.Dolores2System;
import de.milavik.dolores2.config.ConfigManager;
import de.milavik.dolores2.gui.util.ExceptionDialog;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class LanguageManager {

    /**
     * Label entries from the lang file; null until setData has loaded them, and every lookup
     * method dereferences its list without a null check.
     */
    private static Collection<Label> labelData = null;
    private static Collection<Text> textData = null;
    private static Collection<Dialog> dialogData = null;
    private static Collection<Exception> exceptionData = null;
    private static Collection<Documentation> documentationData = null;
    /**
     * Two-letter language code that picks the field returned by every lookup; only "de", "en",
     * "ru", "lv", "es", "pl" and "cn" lead to a value.
     */
    private static String actualLanguage = null;

    /**
     * Initialize Language Manager, bootstrap language database file
     * 
     * @return true if successful
     */
    public static boolean init() {

        try {
            // The language is read again on every call, even when the data is already loaded, so a
            // second init call switches the language without parsing the file again.
            actualLanguage = ConfigManager.getConfig().getLanguage();
            // Loading only runs while one of these lists is still null; once all are set, later
            // calls just refresh the language.
            if (labelData == null || dialogData == null || exceptionData == null || documentationData == null) {
                // The context is built from the package name, so JAXB finds the bound classes
                // through this package's ObjectFactory.
                JAXBContext jc = JAXBContext.newInstance("de.milavik.dolores2.lang");
                Unmarshaller um = jc.createUnmarshaller();
                setData(um);
                // setData shows failures in a dialog instead of throwing, so a failed parse only
                // shows up here as a list that is still null.
                if (labelData == null || textData == null || dialogData == null || exceptionData == null
                        || documentationData == null) {
                    return false;
                }
            }
        } catch (JAXBException ex) {
            // Creating the context or unmarshaller failed; the lists keep whatever they held
            // before.
            return false;
        }
        return true;
    }

    /**
     * Fills the five static lists from the lang file, choosing the path by whether the build is a
     * release. The file is unmarshalled once per list, so each list belongs to its own Lang
     * object. Both paths are relative and resolve against the working directory.
     */
    private static void setData(Unmarshaller unm) {

        // Non-release builds read the file below bin/, release builds read it without that prefix.
        if (!Dolores2System.isReleaseVersion()) {
            try {
                // Lists are assigned one at a time, so if a later parse fails, the lists assigned
                // before it keep their new data and the later ones keep their old value.
                labelData = ((Lang) unm.unmarshal(new File("bin/de/milavik/dolores2/data/lang/lang.xml"))).
                        getLabel();
                textData = ((Lang) unm.unmarshal(new File("bin/de/milavik/dolores2/data/lang/lang.xml"))).
                        getText();
                dialogData = ((Lang) unm.unmarshal(new File("bin/de/milavik/dolores2/data/lang/lang.xml"))).
                        getDialog();
                exceptionData = ((Lang) unm.unmarshal(new File("bin/de/milavik/dolores2/data/lang/lang.xml"))).
                        getException();
                documentationData = ((Lang) unm.unmarshal(new File("bin/de/milavik/dolores2/data/lang/lang.xml"))).
                        getDocumentation();
            } catch (JAXBException e) {
                // The error goes to the user through an ExceptionDialog and is not rethrown; init
                // then reports false through its null check.
                new ExceptionDialog(e);
            }
        } else {
            try {
                labelData = ((Lang) unm.unmarshal(new File("de/milavik/dolores2/data/lang/lang.xml"))).
                        getLabel();
                textData = ((Lang) unm.unmarshal(new File("de/milavik/dolores2/data/lang/lang.xml"))).
                        getText();
                dialogData = ((Lang) unm.unmarshal(new File("de/milavik/dolores2/data/lang/lang.xml"))).
                        getDialog();
                exceptionData = ((Lang) unm.unmarshal(new File("de/milavik/dolores2/data/lang/lang.xml"))).
                        getException();
                documentationData = ((Lang) unm.unmarshal(new File("de/milavik/dolores2/data/lang/lang.xml"))).
                        getDocumentation();
            } catch (JAXBException e) {
                // Same handling as in the non-release branch: the dialog is shown and the method
                // returns normally.
                new ExceptionDialog(e);
            }
        }
    }

    /**
     * Get label in current system language
     * 
     * @param id label id
     * @return label with active language
     * 
     */
    public static String getLabelText(String id) {

        // Precondition: init must have loaded labelData and set actualLanguage, or the iterator
        // call or the language comparison throws NullPointerException.
        Label elem = null;
        Iterator i = labelData.iterator();

        while (i.hasNext()) {
            elem = (Label) i.next();
            // Compares the stored id with the argument; a null argument never matches and ends at
            // "n/a". With duplicate ids, the first entry in file order wins.
            if (elem.getId().equals(id)) {
                // Example: with actualLanguage "lv" and an entry whose id equals the argument,
                // getLv() is returned. With "fr" no branch matches, the scan goes on through the
                // rest of the list, and the method returns "n/a".
                if (actualLanguage.equals("de")) {
                    return elem.getDe();
                } else if (actualLanguage.equals("en")) {
                    return elem.getEn();
                } else if (actualLanguage.equals("ru")) {
                    return elem.getRu();
                } else if (actualLanguage.equals("lv")) {
                    return elem.getLv();
                } else if (actualLanguage.equals("es")) {
                    return elem.getEs();
                } else if (actualLanguage.equals("pl")) {
                    return elem.getPl();
                } else if (actualLanguage.equals("cn")) {
                    return elem.getCn();
                }
            }
        }
        // Fallback when no entry matches both id and language, and also when the list is empty.
        return "n/a";
    }

    /**
     * Get text in current system language
     * 
     * @param id text id
     * @return text with active language
     * 
     */
    public static String getText(String id) {

        // Same scan as getLabelText, done over textData.
        Text elem = null;
        Iterator i = textData.iterator();

        while (i.hasNext()) {
            elem = (Text) i.next();
            if (elem.getId().equals(id)) {
                if (actualLanguage.equals("de")) {
                    return elem.getDe();
                } else if (actualLanguage.equals("en")) {
                    return elem.getEn();
                } else if (actualLanguage.equals("ru")) {
                    return elem.getRu();
                } else if (actualLanguage.equals("lv")) {
                    return elem.getLv();
                } else if (actualLanguage.equals("es")) {
                    return elem.getEs();
                } else if (actualLanguage.equals("pl")) {
                    return elem.getPl();
                } else if (actualLanguage.equals("cn")) {
                    return elem.getCn();
                }
            }
        }
        return "n/a";
    }

    /**
     * Get dialog title in current system language
     * 
     * @param id dialog id
     * @return title with active language
     * 
     */
    public static String getDialogTitle(String id) {

        // Dialog entries keep title and message as nested per-language objects, so this scan reads
        // the language field from getTitle().
        Dialog elem = null;
        Iterator i = dialogData.iterator();

        while (i.hasNext()) {
            elem = (Dialog) i.next();
            // The first dialog with this id decides the result; its title object must be present
            // for the matching branch.
            if (elem.getId().equals(id)) {
                if (actualLanguage.equals("de")) {
                    return elem.getTitle().getDe();
                } else if (actualLanguage.equals("en")) {
                    return elem.getTitle().getEn();
                } else if (actualLanguage.equals("ru")) {
                    return elem.getTitle().getRu();
                } else if (actualLanguage.equals("lv")) {
                    return elem.getTitle().getLv();
                } else if (actualLanguage.equals("es")) {
                    return elem.getTitle().getEs();
                } else if (actualLanguage.equals("pl")) {
                    return elem.getTitle().getPl();
                } else if (actualLanguage.equals("cn")) {
                    return elem.getTitle().getCn();
                }
            }
        }
        return "n/a";
    }

    /**
     * Get dialog message in current system language
     * 
     * @param id dialog id
     * @return dialog message
     * 
     */
    public static String getDialogMessage(String id) {

        // Same lookup as getDialogTitle, but the language field comes from the dialog's message
        // object.
        Dialog elem = null;
        Iterator i = dialogData.iterator();

        while (i.hasNext()) {
            elem = (Dialog) i.next();
            if (elem.getId().equals(id)) {
                if (actualLanguage.equals("de")) {
                    return elem.getMessage().getDe();
                } else if (actualLanguage.equals("en")) {
                    return elem.getMessage().getEn();
                } else if (actualLanguage.equals("ru")) {
                    return elem.getMessage().getRu();
                } else if (actualLanguage.equals("lv")) {
                    return elem.getMessage().getLv();
                } else if (actualLanguage.equals("es")) {
                    return elem.getMessage().getEs();
                } else if (actualLanguage.equals("pl")) {
                    return elem.getMessage().getPl();
                } else if (actualLanguage.equals("cn")) {
                    return elem.getMessage().getCn();
                }
            }
        }
        return "n/a";
    }

    /**
     * Get exception title in current system language
     * 
     * @param id exception id
     * @return title with active language
     * 
     */
    public static String getExceptionTitle(String id) {

        // Exception here is this package's bound XML type, not java.lang.Exception; the scan reads
        // the title of the first matching entry.
        Exception elem = null;
        Iterator i = exceptionData.iterator();

        while (i.hasNext()) {
            elem = (Exception) i.next();
            if (elem.getId().equals(id)) {
                if (actualLanguage.equals("de")) {
                    return elem.getTitle().getDe();
                } else if (actualLanguage.equals("en")) {
                    return elem.getTitle().getEn();
                } else if (actualLanguage.equals("ru")) {
                    return elem.getTitle().getRu();
                } else if (actualLanguage.equals("lv")) {
                    return elem.getTitle().getLv();
                } else if (actualLanguage.equals("es")) {
                    return elem.getTitle().getEs();
                } else if (actualLanguage.equals("pl")) {
                    return elem.getTitle().getPl();
                } else if (actualLanguage.equals("cn")) {
                    return elem.getTitle().getCn();
                }
            }
        }
        return "n/a";
    }

    /**
     * Get exception message in current system language
     * 
     * @param id exception id
     * @return exception message
     * 
     */
    public static String getExceptionMessage(String id) {

        // Reads the per-language message of the first exception entry with the given id, in the
        // same way as getExceptionTitle.
        Exception elem = null;
        Iterator i = exceptionData.iterator();

        while (i.hasNext()) {
            elem = (Exception) i.next();
            if (elem.getId().equals(id)) {
                if (actualLanguage.equals("de")) {
                    return elem.getMessage().getDe();
                } else if (actualLanguage.equals("en")) {
                    return elem.getMessage().getEn();
                } else if (actualLanguage.equals("ru")) {
                    return elem.getMessage().getRu();
                } else if (actualLanguage.equals("lv")) {
                    return elem.getMessage().getLv();
                } else if (actualLanguage.equals("es")) {
                    return elem.getMessage().getEs();
                } else if (actualLanguage.equals("pl")) {
                    return elem.getMessage().getPl();
                } else if (actualLanguage.equals("cn")) {
                    return elem.getMessage().getCn();
                }
            }
        }
        return "n/a";
    }

    /**
     * Get documentation text in current system language
     * 
     * @param id documentation id
     * @return documentation text
     * 
     */
    public static String getDocumentationText(String id) {

        // Documentation entries hold their language fields directly, as labels do, so no nested
        // object is read.
        Documentation elem = null;
        Iterator i = documentationData.iterator();

        while (i.hasNext()) {
            elem = (Documentation) i.next();
            if (elem.getId().equals(id)) {
                if (actualLanguage.equals("de")) {
                    return elem.getDe();
                } else if (actualLanguage.equals("en")) {
                    return elem.getEn();
                } else if (actualLanguage.equals("ru")) {
                    return elem.getRu();
                } else if (actualLanguage.equals("lv")) {
                    return elem.getLv();
                } else if (actualLanguage.equals("es")) {
                    return elem.getEs();
                } else if (actualLanguage.equals("pl")) {
                    return elem.getPl();
                } else if (actualLanguage.equals("cn")) {
                    return elem.getCn();
                }
            }
        }
        // Returned for an unknown id or language code, the same sentinel as every other lookup.
        return "n/a";
    }
}
