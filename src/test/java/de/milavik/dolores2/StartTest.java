/*
 * Starts the shared program through TestSupport and checks the main window title and the first
 * levels of its navigation tree against label texts. It then fires a window-closing event on the
 * EDT and reads config.xml back with XMLDecoder to confirm that the stored frame size matches the
 * size set just before closing. The config path is relative, so the test relies on the working
 * directory that TestSupport assumes.
 */
package de.milavik.dolores2;

import static de.milavik.dolores2.TestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.milavik.dolores2.config.ConfigDTO;
import de.milavik.dolores2.gui.Dolores2Frame;
import de.milavik.dolores2.lang.LanguageManager;

import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.XMLDecoder;
import java.io.FileInputStream;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;

import org.junit.Test;

/**
 * Start von Dolores2 wie durch den Benutzer: Hauptfenster, Baum, Einstellungen
 */
public class StartTest {

	@Test
	public void startZeigtHauptfensterUndSpeichertBeimSchliessen() throws Exception {
		Dolores2Frame frame = TestSupport.startProgram();
		assertTrue(frame.isShowing());
		assertEquals("Dolores 2 - " + LanguageManager.getLabelText("NichtRegistriert"), frame.getTitle());

		// Baum: Sicherungsverfahren > EN (5), VDI (5), VDI 2700 Blatt 9 (1)
		JTree tree = TestSupport.find(frame, JTree.class).get(0);
		TreeModel model = tree.getModel();
		Object verfahren = model.getChild(model.getRoot(), 0);
		assertEquals(LanguageManager.getLabelText("Sicherungsverfahren"), verfahren.toString());
		assertEquals(5, model.getChildCount(model.getChild(verfahren, 0)));
		assertEquals(5, model.getChildCount(model.getChild(verfahren, 1)));
		assertEquals(LanguageManager.getLabelText("PapierVDI"),
				model.getChild(model.getChild(verfahren, 2), 0).toString());

		// Schliessen schreibt Groesse und Lage in config.xml
		onEdt(() -> {
			// An unusual size is set so that a match in config.xml can only come from this close.
			frame.setSize(new Dimension(901, 655));
			WindowEvent closing = new WindowEvent(frame, WindowEvent.WINDOW_CLOSING);
			// The event goes straight to each registered listener inside one EDT call, so all
			// close handling, including writing config.xml, has finished before the file is read
			// below.
			for (WindowListener l : frame.getWindowListeners()) {
				l.windowClosing(closing);
			}
			return null;
		});
		XMLDecoder d = new XMLDecoder(new FileInputStream("de/milavik/dolores2/data/config/config.xml"));
		ConfigDTO saved = (ConfigDTO) d.readObject();
		d.close();
		assertEquals(new Dimension(901, 655), saved.getFrameSize());
	}
}
