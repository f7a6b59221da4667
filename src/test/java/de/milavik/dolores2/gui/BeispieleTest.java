/*
 * Drives the running program the way a user would, through its menus and dialogs. It loads the
 * bundled example files, saves a procedure window to a temporary file and loads it back, then
 * compares the procedure data before and after. waehle clicks a menu item and answers each dialog
 * that opens: it picks the file in a file chooser and disposes any other dialog. aktiv, schliessen
 * and the Swing calls run on the event thread through onEdt. daten reads a window's private data
 * by reflection, and xml turns that data into text so two states can be compared.
 */
package de.milavik.dolores2.gui;

import static de.milavik.dolores2.TestSupport.closingDialogs;
import static de.milavik.dolores2.TestSupport.find;
import static de.milavik.dolores2.TestSupport.menuItem;
import static de.milavik.dolores2.TestSupport.onEdt;
import static de.milavik.dolores2.lang.LanguageManager.getLabelText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.milavik.dolores2.Berechnungsmethoden.En.GleitreibzahlEN;
import de.milavik.dolores2.TestSupport;
import de.milavik.dolores2.beans.Dolores2System;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.gui.beans.LayoutDTO;
import de.milavik.dolores2.gui.content.Dolores2VerfahrenInternalFrame;
import de.milavik.dolores2.gui.content.verfahren.VerfahrenManager;
import de.milavik.dolores2.gui.content.verfahren.VerfahrensStep;

import java.awt.Component;
import java.beans.XMLEncoder;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Beispiele (Extras > Beispiele) und Verfahrensdateien (Datei > Sichern unter,
 * Datei > Laden) wie durch den Benutzer
 */
public class BeispieleTest {

	/**
	 * A fresh directory for each test holds the saved .dol files and is deleted afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void beispieleOeffnenIhrVerfahrenMitIhrenWerten() throws Exception {
		Dolores2Frame frame = TestSupport.startProgram();
		// wie direkt nach dem Start: noch kein Verfahren ueber Menue oder Baum geoeffnet
		Dolores2System.setVerfahren(null);
		// closingDialogs returns the texts of the dialogs it had to close, so an empty list means
		// loading showed no message.
		assertEquals(Collections.emptyList(), closingDialogs(() -> frame.loadExampleFromXML("Beispiel10DzVdi.dol")));
		// The example just loaded is expected to be the active internal frame.
		Dolores2VerfahrenInternalFrame vdi = aktiv();
		assertEquals(getLabelText("DiagonalzurrenVdi") + " - Beispiel10DzVdi.dol", vdi.getTitle());
		assertEquals(getLabelText("Diagonalzurren"), daten(vdi).getVerfahren());
		assertEquals(7000, daten(vdi).getGewicht());
		assertEquals(40.0, daten(vdi).getAlphaVorn(), 0);

		assertEquals(Collections.emptyList(), closingDialogs(() -> frame.loadExampleFromXML("Beispiel05NzEn.dol")));
		Dolores2VerfahrenInternalFrame en = aktiv();
		assertEquals(getLabelText("NiederzurrenEn") + " - Beispiel05NzEn.dol", en.getTitle());
		assertEquals(3500, daten(en).getGewicht());
		assertEquals(60.0, daten(en).getAlphaHinten(), 0);
		assertEquals(1.8, daten(en).getK(), 0);
		schliessen(vdi);
		schliessen(en);

		// alle 40 Menuepunkte: 01-09 Nz, 10-16 Dz, 17 Kombi, 18-19 Szq, 20 Szl
		String[] verfahren = {"Niederzurren", "Diagonalzurren", "KombiNzDz", "SchraegzurrenQuer", "SchraegzurrenLaengs"};
		// The submenu label is "Beispiele" plus the upper-cased norm, for example BeispieleEN for
		// En.
		for (String norm : new String[] {"En", "Vdi"}) {
			JMenu menu = (JMenu) menuItem(getLabelText("Extras"), getLabelText("Beispiele"),
					getLabelText("Beispiele" + norm.toUpperCase()));
			List<JMenuItem> items = find(menu.getPopupMenu(), JMenuItem.class);
			assertEquals(20, items.size());
			List<String> titel = new ArrayList<String>();
			assertEquals(Collections.emptyList(), closingDialogs(() -> {
				for (JMenuItem item : items) {
					item.doClick();
					JInternalFrame f = Dolores2Frame.getTaskManager().getActiveIFrame();
					titel.add(f.getTitle());
					// Each frame is closed right after its title is read, so the next click's
					// window is the one the task manager reports as active.
					f.doDefaultCloseAction();
				}
			}));
			for (int i = 1; i <= 20; i++) {
				// Maps the menu position to the procedure type, for example i = 12 gives index 1
				// (Diagonalzurren) and i = 18 gives index 3 (SchraegzurrenQuer). With En, item 5
				// must then start with the NiederzurrenEn label followed by " - Beispiel05".
				String art = verfahren[i <= 9 ? 0 : i <= 16 ? 1 : i == 17 ? 2 : i <= 19 ? 3 : 4];
				assertTrue(titel.get(i - 1), titel.get(i - 1).startsWith(
						getLabelText(art + norm) + " - Beispiel" + String.format("%02d", i)));
			}
		}
	}

	@Test
	public void gesicherteDateiOeffnetMitDenselbenWerten() throws Exception {
		Dolores2Frame frame = TestSupport.startProgram();
		File datei = new File(tmp.getRoot(), "Kopie.dol");
		closingDialogs(() -> frame.loadExampleFromXML("Beispiel19SzqEn.dol"));
		Dolores2VerfahrenInternalFrame original = aktiv();
		// The only dialog is the file chooser itself, so saving showed no further message.
		assertEquals(1, waehle(datei, menuItem(getLabelText("Datei"), getLabelText("SichernUnter"))).size());
		assertTrue(datei.isFile());
		assertEquals(1, waehle(datei, menuItem(getLabelText("Datei"), getLabelText("Laden"))).size());
		Dolores2VerfahrenInternalFrame geladen = aktiv();
		assertEquals(getLabelText("SchraegzurrenQuerEn") + " - Kopie.dol", geladen.getTitle());
		assertEquals(7000, daten(geladen).getGewicht());
		assertEquals(xml(daten(original)), xml(daten(geladen)));

		// eine Datei, die ausser den Verfahrensdaten eine andere Klasse aufruft, wird nicht geoeffnet
		File fremd = new File(tmp.getRoot(), "Fremd.dol");
		// Inserts a System.setProperty call before every "<object" element of the saved XML,
		// because String.replace replaces all occurrences.
		Files.write(fremd.toPath(), new String(Files.readAllBytes(datei.toPath()), "UTF-8").replace("<object",
				"<void class=\"java.lang.System\" method=\"setProperty\"><string>dolores.fremd</string>"
						+ "<string>ja</string></void><object").getBytes("UTF-8"));
		// Two dialogs: the chooser and a message that waehle disposes because it holds no chooser.
		assertEquals(2, waehle(fremd, menuItem(getLabelText("Datei"), getLabelText("Laden"))).size());
		// The property is still unset, which shows the inserted call never ran.
		assertNull(System.getProperty("dolores.fremd"));
		// The previously loaded window stays active, so no window was opened for the rejected
		// file.
		assertEquals(geladen, aktiv());

		// Sichern, Sichern unter und Drucken des Verfahrensfensters nur mit Lizenz
		List<JButton> knoepfe = find(find(geladen, JToolBar.class).get(0), JButton.class);
		// Each of the first three toolbar buttons must show exactly one dialog, and its text must
		// contain the NurMitLizenz message.
		for (JButton knopf : knoepfe.subList(0, 3)) {
			List<String> texte = closingDialogs(() -> knopf.doClick());
			assertEquals(1, texte.size());
			assertTrue(texte.get(0), texte.get(0).contains(getLabelText("NurMitLizenz")));
		}
		schliessen(original);
		schliessen(geladen);
	}

	@Test
	public void gesicherteDateiStelltJedeWahlWiederHer() throws Exception {
		TestSupport.startProgram();
		// These ids are passed to VerfahrenManager.getVerfahren to build the window directly from
		// the data below.
		for (String id : new String[] {"DZ_VDI", "KO_VDI", "KO_EN"}) {
			// Laengen statt Winkel, Transporter mit zGM 2, Code XL, Betonwand-Fertigteil auf Gittertraeger (µ 0,6)
			SicherungDTO data = new SicherungDTO();
			data.setMitWinkel(false);
			data.setLivVorn(1000);
			data.setLiqVorn(1200);
			data.setLilVorn(1500);
			data.setLivLinks(900);
			data.setLiqLinks(800);
			data.setTransporter(true);
			data.setZGM(2);
			data.setCodeXL(true);
			data.setOberflaecheEn(GleitreibzahlEN.OBERFLAECHENEIGENSCHAFTEN);
			data.setKombinationEn(20);
			data.setMueEn(0.6);
			Dolores2VerfahrenInternalFrame f = wiederGeladen(id, data);
			List<VerfahrensStep> schritte = find(f, VerfahrensStep.class);
			// The third step's verify must accept the reloaded values; it runs on the event thread
			// because it reads Swing components.
			assertTrue(id, onEdt(() -> schritte.get(2).verify()));
			assertTrue(id, find(schritte.get(3), JCheckBox.class).get(0).isSelected());
			// mit Weiter bis hinter die Gleitreibung: jeder Schritt sichert, was er zeigt
			for (JButton b : find(f, JButton.class)) {
				// Only the Weiter buttons are clicked, five times each, and closingDialogs closes
				// any message this raises.
				if (getLabelText("Weiter").equals(b.getText())) {
					closingDialogs(() -> {
						for (int i = 0; i < 5; i++) {
							b.doClick();
						}
					});
				}
			}
			SicherungDTO geladen = daten(f);
			// The expected string repeats the values set above: transporter true, zGM 2, mitWinkel
			// false, lilVorn 1500, liqLinks 800, kombinationEn 20, mueEn 0.6. The id names the
			// procedure that failed.
			assertEquals(id, "true 2 false 1500 800 20 0.6", geladen.isTransporter() + " " + geladen.getZGM() + " "
					+ geladen.isMitWinkel() + " " + geladen.getLilVorn() + " " + geladen.getLiqLinks() + " "
					+ geladen.getKombinationEn() + " " + geladen.getMueEn());
			schliessen(f);
		}
	}

	/**
	 * Baut das Verfahren aus data wie Datei > Laden, sichert es mit Datei >
	 * Sichern unter und oeffnet die Datei wieder mit Datei > Laden
	 */
	private Dolores2VerfahrenInternalFrame wiederGeladen(String id, SicherungDTO data) throws Exception {
		File datei = new File(tmp.getRoot(), id + ".dol");
		// Swing components are created on the event thread; the layout is a new LayoutDTO and the
		// last argument is null.
		Dolores2VerfahrenInternalFrame f = onEdt(() -> VerfahrenManager.getVerfahren(id, new LayoutDTO(), data, null));
		onEdt(() -> {
			// Registering the frame with the task manager lets Sichern unter find it as the window
			// to save.
			Dolores2Frame.getTaskManager().add(f);
			return null;
		});
		waehle(datei, menuItem(getLabelText("Datei"), getLabelText("SichernUnter")));
		// The built window is closed before loading, so aktiv returns the reloaded window and not
		// the original.
		schliessen(f);
		waehle(datei, menuItem(getLabelText("Datei"), getLabelText("Laden")));
		return aktiv();
	}

	/** Klickt item und waehlt im Dateidialog datei; liefert die Texte der Dialoge */
	private static List<String> waehle(File datei, JMenuItem item) throws Exception {
		// For each dialog that item's click opens, a file chooser gets datei selected and approved
		// and any other dialog is disposed. The returned list holds the texts of all these
		// dialogs.
		return TestSupport.handlingDialogs(() -> item.doClick(), d -> {
			List<JFileChooser> chooser = find(d, JFileChooser.class);
			if (chooser.isEmpty()) {
				d.dispose();
			} else {
				chooser.get(0).setSelectedFile(datei);
				chooser.get(0).approveSelection();
			}
		});
	}

	private static Dolores2VerfahrenInternalFrame aktiv() throws Exception {
		// The cast fails with a ClassCastException if the active frame is not a procedure window.
		return onEdt(() -> (Dolores2VerfahrenInternalFrame) Dolores2Frame.getTaskManager().getActiveIFrame());
	}

	private static void schliessen(Dolores2VerfahrenInternalFrame f) throws Exception {
		onEdt(() -> {
			// Runs the frame's configured close behaviour, as a click on its close button would.
			f.doDefaultCloseAction();
			return null;
		});
	}

	private static SicherungDTO daten(Component f) throws Exception {
		// sData is private, so it is read by reflection instead of through a getter.
		Field sData = Dolores2VerfahrenInternalFrame.class.getDeclaredField("sData");
		sData.setAccessible(true);
		return (SicherungDTO) sData.get(f);
	}

	/**
	 * XMLEncoder writes the bean's properties, so two objects give equal strings when their
	 * encoded state matches.
	 */
	private static String xml(Object o) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		XMLEncoder e = new XMLEncoder(out);
		e.writeObject(o);
		// Closing writes the end of the document to the stream; without it the string could be
		// incomplete.
		e.close();
		return out.toString();
	}
}
