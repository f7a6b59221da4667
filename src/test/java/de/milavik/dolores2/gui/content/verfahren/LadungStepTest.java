/*
 * Builds the load step of an EN and a VDI workflow through WorkflowProvider, shows it in a plain
 * JFrame and drives its validation. A mass of zero gives one message, and ticking the tip-over
 * checkbox adds the length, width and height checks. Valid values are then written into the
 * SicherungDTO passed in, including the centre of gravity for the crosswise and lengthwise cases.
 * Configuration and language texts are initialised once, because the expected messages are looked
 * up by key.
 */
package de.milavik.dolores2.gui.content.verfahren;

import static de.milavik.dolores2.TestSupport.find;
import static de.milavik.dolores2.TestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.milavik.dolores2.TestSupport;
import de.milavik.dolores2.beans.Dolores2System;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.config.ConfigManager;
import de.milavik.dolores2.lang.LanguageManager;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JRadioButton;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Schritt "Ladung" (En_2_Ladung, Vdi_2_Ladung) so, wie WorkflowProvider ihn fuer
 * VerfahrenManager erzeugt
 */
public class LadungStepTest {

	@BeforeClass
	public static void init() {
		ConfigManager.init();
		LanguageManager.init();
	}

	@Test
	public void ladungEn() throws Exception {
		SicherungDTO data = new SicherungDTO();
		// Index 1 of the EN lashing workflow is its load step.
		pruefeLadung(onEdt(() -> WorkflowProvider.getNiederzurrenEn(data)[1]), data);
	}

	@Test
	public void ladungVdi() throws Exception {
		// The procedure is set globally before the VDI diagonal workflow is built from it.
		Dolores2System.setVerfahren("DZ_VDI");
		SicherungDTO data = new SicherungDTO();
		pruefeLadung(onEdt(() -> WorkflowProvider.getDiagonalzurrenVdi(data)[1]), data);
	}

	private void pruefeLadung(VerfahrensStep step, SicherungDTO data) throws Exception {
		// The step is added to a shown and packed frame so that its fields are realized before
		// they are driven.
		JFrame frame = onEdt(() -> {
			JFrame f = new JFrame();
			f.add(step);
			step.setVisible(true);
			f.pack();
			f.setVisible(true);
			return f;
		});
		try {
			List<JFormattedTextField> felder = find(step, JFormattedTextField.class);
			JFormattedTextField masse = felder.get(0);
			// Masse 0 wird abgelehnt
			assertFalse(onEdt(() -> step.verify()));
			// At this point only the mass check fails, so exactly one message appears.
			assertEquals(1, step.getMessagePanel().getMessageCount());
			assertTrue(step.getMessagePanel().toString(), TestSupport.texts(step.getMessagePanel())
					.contains(LanguageManager.getText("NzEnLadungMasse")));
			// mit Kippsicherheit werden Laenge, Breite und Hoehe geprueft
			onEdt(() -> {
				find(step, JCheckBox.class).get(0).doClick();
				masse.setText("12000");
				return null;
			});
			assertFalse(onEdt(() -> step.verify()));
			// With a valid mass and tip-over enabled, the three empty dimension fields give three
			// messages.
			assertEquals(3, step.getMessagePanel().getMessageCount());
			onEdt(() -> {
				felder.get(1).setText("2400");
				felder.get(2).setText("1200");
				felder.get(3).setText("1800");
				return null;
			});
			assertTrue(onEdt(() -> step.verify()));
			// The test waits 300 ms and then runs an empty EDT task, so queued updates can finish
			// before data is read.
			Thread.sleep(300);
			onEdt(() -> null);
			assertEquals(12000, data.getGewicht());
			assertTrue(data.isKippsicherheit());
			assertEquals(2400, data.getLaenge());
			assertEquals(1200, data.getBreite());
			assertEquals(1800, data.getHoehe());
			// Schwerpunkt in der Mitte der Ladung: quer by = B/2, d = H/2
			assertEquals(600, data.getBy());
			assertEquals(900, data.getD());
			// laengs: bx = L/2
			onEdt(() -> {
				// The second radio button switches the centre of gravity to lengthwise, giving bx
				// = 2400 / 2 = 1200.
				find(step, JRadioButton.class).get(1).doClick();
				return null;
			});
			Thread.sleep(300);
			onEdt(() -> null);
			assertFalse(data.isSchwerpunktQuer());
			assertEquals(1200, data.getBx());
		} finally {
			onEdt(() -> {
				frame.dispose();
				return null;
			});
		}
	}
}
