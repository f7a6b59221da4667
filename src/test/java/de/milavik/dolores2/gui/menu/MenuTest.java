/*
 * Clicks the main window's menu items through TestSupport.menuItem on the EDT and checks what
 * results: opened internal frames, files in the working directory, the configuration, the look and
 * feel, frame layout and window title. The program is started before every test. Internal frames
 * are found by type on the task manager's desktop. Tests that change license.key, outbox.txt, the
 * look and feel, the layout setting or the security manager undo that change in finally.
 */
package de.milavik.dolores2.gui.menu;

import static de.milavik.dolores2.TestSupport.closingDialogs;
import static de.milavik.dolores2.TestSupport.find;
import static de.milavik.dolores2.TestSupport.knopf;
import static de.milavik.dolores2.TestSupport.menuItem;
import static de.milavik.dolores2.TestSupport.onEdt;
import static de.milavik.dolores2.lang.LanguageManager.getLabelText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.milavik.dolores2.Dolores2Start;
import de.milavik.dolores2.TestSupport;
import de.milavik.dolores2.beans.Dolores2System;
import de.milavik.dolores2.config.ConfigDTO;
import de.milavik.dolores2.config.ConfigManager;
import de.milavik.dolores2.gui.Dolores2Frame;
import de.milavik.dolores2.gui.content.Dolores2VerfahrenInternalFrame;
import de.milavik.dolores2.gui.util.AboutScreen;
import de.milavik.dolores2.gui.util.ChangeLogFrame;
import de.milavik.dolores2.gui.util.RegistrationFrame;
import de.muntjak.tinylookandfeel.TinyLookAndFeel;

import java.awt.Rectangle;
import java.beans.XMLDecoder;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.security.Permission;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.Before;
import org.junit.Test;

/**
 * Die Menuepunkte des Hauptfensters, wie der Benutzer sie waehlt
 */
public class MenuTest {

	@Before
	public void start() throws Exception {
		TestSupport.startProgram();
	}

	/**
	 * The path lists menu labels from the menu bar inward, ending at the item to click.
	 */
	private static void click(String... path) throws Exception {
		onEdt(() -> {
			menuItem(path).doClick();
			return null;
		});
	}

	/**
	 * Returns the first internal frame of the given type, or fails with its simple name if none is
	 * open.
	 */
	private static <T extends JInternalFrame> T frame(Class<T> type) {
		for (JInternalFrame f : Dolores2Frame.getTaskManager().getDesktopPane().getAllFrames()) {
			if (type.isInstance(f)) {
				return type.cast(f);
			}
		}
		throw new AssertionError(type.getSimpleName() + " nicht geoeffnet");
	}

	@Test
	public void registrierung() throws Exception {
		// Any existing license.key in the working directory is removed so that the test starts
		// unregistered.
		File license = new File("license.key");
		license.delete();
		click("?", getLabelText("Registrierung"));
		RegistrationFrame reg = frame(RegistrationFrame.class);
		List<JTextField> felder = find(reg, JTextField.class);
		// The first field shows the hardware key, and the second field takes the license key.
		assertEquals(Dolores2System.getHardwareKey(), felder.get(0).getText());
		JButton sichern = knopf(reg, "SaveLicenseFile");
		try {
			// leeres Feld: nichts wird geschrieben
			assertTrue(closingDialogs(() -> sichern.doClick()).isEmpty());
			assertFalse(license.exists());
			// falscher Schluessel: gespeichert, aber abgelehnt
			List<String> meldungen = closingDialogs(() -> {
				felder.get(1).setText("FALSCH-1234");
				sichern.doClick();
			});
			// The saved file holds exactly the entered text, with nothing added.
			assertEquals("FALSCH-1234", new String(Files.readAllBytes(license.toPath())));
			assertTrue(meldungen.toString(), meldungen.get(0).contains(getLabelText("UngueltigerSchluessel")));
			// Even after saving, the rejected key leaves the title showing the unregistered state.
			assertEquals("Dolores 2 - " + getLabelText("NichtRegistriert"), Dolores2Start.getMainFrame().getTitle());
		} finally {
			license.delete();
			onEdt(() -> {
				reg.dispose();
				return null;
			});
		}
	}

	@Test
	public void kundenschluesselPerMail() throws Exception {
		// stubs/rundll32 (vorne im PATH der Tests) haengt die mailto-Zeile an outbox.txt
		File outbox = new File("outbox.txt");
		// The old outbox is removed so that the single expected line can only come from this
		// click.
		outbox.delete();
		click("?", getLabelText("Registrierung"));
		RegistrationFrame reg = frame(RegistrationFrame.class);
		JButton mail = knopf(reg, "MailKey");
		try {
			assertEquals(List.of(), closingDialogs(() -> mail.doClick()));
			List<String> zeilen = Files.readAllLines(outbox.toPath());
			assertEquals(1, zeilen.size());
			// The line must be a mailto link whose body ends with this machine's hardware key.
			assertTrue(zeilen.get(0), zeilen.get(0).startsWith("mailto:")
					&& zeilen.get(0).endsWith("Body=" + Dolores2System.getHardwareKey()));
		} finally {
			outbox.delete();
			onEdt(() -> {
				reg.dispose();
				return null;
			});
		}
	}

	@Test
	public void spracheWechseln() throws Exception {
		// Each pair holds a menu label key and the language code expected in the config. German
		// comes last, so the remaining tests run in German again.
		String[][] sprachen = {{"Englisch", "en"}, {"Russisch", "ru"}, {"Lettisch", "lv"}, {"Spanisch", "es"},
				{"Polnisch", "pl"}, {"Chinesisch", "cn"}, {"Deutsch", "de"}};
		for (String[] sprache : sprachen) {
			// A language switch replaces the main frame. The loop polls every 50 ms, for up to 20
			// s, until a new frame is showing, and the empty onEdt call then lets pending EDT work
			// finish.
			Dolores2Frame alt = Dolores2Start.getMainFrame();
			click(getLabelText("Extras"), getLabelText("Sprache"), getLabelText(sprache[0]));
			long end = System.currentTimeMillis() + 20000;
			while ((Dolores2Start.getMainFrame() == alt || !Dolores2Start.getMainFrame().isShowing())
					&& System.currentTimeMillis() < end) {
				Thread.sleep(50);
			}
			onEdt(() -> null);
			assertEquals(sprache[1], ConfigManager.getConfig().getLanguage());
			// getLabelText now resolves in the new language, so the first menu must carry the new
			// "Datei" text.
			assertEquals(getLabelText("Datei"), Dolores2Start.getMainFrame().getJMenuBar().getMenu(0).getText());
			// The language must also be stored in the config file on disk, read back here with
			// XMLDecoder from a path relative to the working directory.
			XMLDecoder d = new XMLDecoder(new FileInputStream("de/milavik/dolores2/data/config/config.xml"));
			assertEquals(sprache[1], ((ConfigDTO) d.readObject()).getLanguage());
			d.close();
		}
	}

	@Test
	public void lookAndFeel() throws Exception {
		try {
			// The "Windows XP" item selects TinyLookAndFeel and stores 1, while "Ocean" restores
			// Metal and stores 0. Ocean is clicked in finally, so a failure does not leave the
			// look and feel changed.
			click(getLabelText("Ansicht"), getLabelText("LookAndFeel"), "Windows XP");
			assertTrue(UIManager.getLookAndFeel() instanceof TinyLookAndFeel);
			assertEquals(1, ConfigManager.getConfig().getLookAndFeel());
		} finally {
			click(getLabelText("Ansicht"), getLabelText("LookAndFeel"), "Ocean");
		}
		assertTrue(UIManager.getLookAndFeel() instanceof MetalLookAndFeel);
		assertEquals(0, ConfigManager.getConfig().getLookAndFeel());
	}

	@Test
	public void fensterAnordnenUndInfofenster() throws Exception {
		// Opening the two info frames makes sure at least two frames exist to arrange.
		click("?", "Change Log");
		click("?", getLabelText("Ueber") + " Dolores 2");
		frame(ChangeLogFrame.class);
		frame(AboutScreen.class);
		JDesktopPane pane = Dolores2Frame.getTaskManager().getDesktopPane();
		JInternalFrame[] frames = pane.getAllFrames();
		int n = frames.length;
		click(getLabelText("Ansicht"), getLabelText("Fenster"), getLabelText("Horizontal"));
		for (int i = 0; i < n; i++) {
			// The expected bounds use integer division. For a width of 1000 and 3 frames, each
			// frame is 333 wide, at x 0, 333 and 666.
			assertEquals(new Rectangle(i * (pane.getWidth() / n), 0, pane.getWidth() / n, pane.getHeight()),
					frames[i].getBounds());
		}
		click(getLabelText("Ansicht"), getLabelText("Fenster"), getLabelText("Vertikal"));
		for (int i = 0; i < n; i++) {
			assertEquals(new Rectangle(0, i * (pane.getHeight() / n), pane.getWidth(), pane.getHeight() / n),
					frames[i].getBounds());
		}
		click(getLabelText("Ansicht"), getLabelText("Fenster"), getLabelText("Diagonal"));
		for (int i = 0; i < n; i++) {
			// The diagonal layout shifts each frame by 10 px and shrinks every frame by n times 10
			// px in both directions.
			assertEquals(new Rectangle(i * 10, i * 10, pane.getWidth() - n * 10, pane.getHeight() - n * 10),
					frames[i].getBounds());
		}
	}

	@Test
	public void einstellungen() throws Exception {
		try {
			// In the settings dialog the first checkbox is cleared and OK is pressed. This hides
			// the picture and documentation area, while the step bar stays on.
			TestSupport.handlingDialogs(() -> menuItem(getLabelText("Extras"), getLabelText("Einstellungen")).doClick(),
					dialog -> {
						find(dialog, JCheckBox.class).get(0).setSelected(false);
						find(dialog, JButton.class).stream().filter(b -> "OK".equals(b.getText())).findFirst().get()
								.doClick();
					});
			assertFalse(ConfigManager.getLayout().isPictureDocVisible());
			assertTrue(ConfigManager.getLayout().isStepPanelVisible());
			click(getLabelText("Datei"), getLabelText("Neu"), getLabelText("Sicherungsverfahren"), getLabelText("EN"),
					getLabelText("NiederzurrenEn"));
			Dolores2VerfahrenInternalFrame nz = frame(Dolores2VerfahrenInternalFrame.class);
			// The first toggle controls the step bar and the second controls the picture and
			// documentation area.
			List<JToggleButton> schalter = find(nz, JToggleButton.class);
			// Schrittleiste an, Bild- und Dokumentationsbereich aus
			assertTrue(schalter.get(0).isSelected());
			assertFalse(schalter.get(1).isSelected());
			onEdt(() -> {
				nz.dispose();
				return null;
			});
		} finally {
			// Restores the layout setting that the dialog changed.
			ConfigManager.getLayout().setPictureDocVisible(true);
		}
	}

	@Test
	public void beenden() throws Exception {
		// This security manager allows every permission but turns System.exit into a
		// SecurityException that carries the exit status.
		SecurityManager sm = new SecurityManager() {
			public void checkPermission(Permission perm) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		};
		System.setSecurityManager(sm);
		try {
			click(getLabelText("Datei"), getLabelText("Beenden"));
			// Reaching this line means the menu item returned without calling System.exit.
			fail("kein System.exit");
		} catch (SecurityException ex) {
			assertEquals("exit 0", ex.getMessage());
		} finally {
			// Removing the manager again lets later tests exit and run without restrictions.
			System.setSecurityManager(null);
		}
	}
}
