package de.milavik.dolores2.gui.content;

import static de.milavik.dolores2.TestSupport.closingDialogs;
import static de.milavik.dolores2.TestSupport.find;
import static de.milavik.dolores2.TestSupport.knopf;
import static de.milavik.dolores2.TestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.milavik.dolores2.TestSupport;
import de.milavik.dolores2.beans.Dolores2System;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.config.ConfigManager;
import de.milavik.dolores2.gui.Dolores2Frame;
import de.milavik.dolores2.gui.content.verfahren.VerfahrenManager;
import de.milavik.dolores2.gui.content.verfahren.VerfahrensStep;
import de.milavik.dolores2.gui.content.verfahren.WorkflowProvider;
import de.milavik.dolores2.lang.LanguageManager;
import de.milavik.dolores2.util.Utilities;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JRadioButton;
import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Die elf Sicherungsverfahren, wie Menue und Baum sie oeffnen: jeder Schritt mit
 * gueltigen Eingaben, ein abgelehnter Wert mit Meldung und rotem Feld, mit Weiter
 * bis zu den Ergebnissen, deren Berechnen ohne Lizenz "NurMitLizenz" antwortet.
 */
public class VerfahrenTest {

	/*
	 * Je Verfahren: Id; Schritt mit abgelehntem Wert, Aktionen dafuer, Text-Id der
	 * Meldung, rotes Feld; dann "Schritt:Aktionen" mit gueltigen Werten (danach
	 * Zurueck an den abgelehnten Schritt). Aktionen: fN=Text ins N-te Zahlenfeld,
	 * cN/rN N-te Checkbox/Radiobutton klicken, sN=i bzw. eN=Text in der N-ten
	 * Auswahlliste, tR=S Tabellenzelle, vN=Wert prueft das N-te Zahlenfeld.
	 */
	private static final String[][] VERFAHREN = {
		{"NZ_EN", "0", "c0,f0=0", "NzEnTransportCxVor", "f0", "0:c0", "1:f0=12000", "2:f0=60", "6:f0=500"},
		{"DZ_EN", "2", "f0=40,f2=95", "NzEnWinkelBetaVorn", "f2", "1:f0=12000", "2:f2=30", "5:f0=500"},
		{"SZL_EN", "2", "r1", "NzEnWinkelLivVorn", "f3", "1:f0=12000", "2:r0,f0=40", "5:f0=500"},
		// Strasse nach Schiene: cy Kippen 0,7 und cy Rutschen 0,5 wieder wie vorher
		{"SZQ_EN", "3", "c2,f2=-5", "NzEnBlockierenSide", "f2", "0:s0=1,s0=0,v0=0.7,v1=0.5", "1:f0=12000", "2:f0=40",
				"3:c2", "5:f0=500"},
		{"KO_EN", "4", "e1=2", "NzEnGleitreibungMue", "s1", "1:f0=12000", "2:f0=40,f2=30,f12=60", "4:s1=6",
				"6:f0=2,f1=500"},
		{"NZ_VDI", "0", "c0,f0=0", "NzVdiTransportFl", "f0", "0:c0", "1:f0=12000", "2:f0=60", "5:f0=500"},
		{"DZ_VDI", "1", "f0=7000,c0", "NzEnLadungLaenge", "f1", "1:f1=2400,f2=1200,f3=1800", "2:f0=40,f2=30",
				"5:f0=500"},
		{"SZL_VDI", "4", "e1=2", "NzVdiGleitreibungMue", "s1", "1:f0=12000", "2:f0=40", "4:s1=6", "5:f0=500"},
		{"SZQ_VDI", "2", "f0=91", "NzEnWinkelAlphaLinks", "f0", "1:f0=12000", "2:f0=40", "5:f0=500"},
		{"KO_VDI", "3", "f0=-1", "NzEnBlockierenNutzlast", "f0", "1:f0=12000", "2:f0=40,f2=30,f12=60", "3:f0=20000",
				"5:f0=2,f1=500"},
		{"PR_VDI", "1", "f0=7000,c0", "NzEnLadungBreite", "f1", "1:f1=1000,f2=1200", "2:f0=60", "4:t0=1", "5:f0=500"}};

	/**
	 * The program is started once for all tests of this class.
	 */
	@BeforeClass
	public static void start() throws Exception {
		TestSupport.startProgram();
	}

	@Test
	public void alleVerfahren() throws Exception {
		for (String[] v : VERFAHREN) {
			Dolores2VerfahrenInternalFrame frame = onEdt(() -> {
				// The id is set system-wide before the frame for it is built.
				Dolores2System.setVerfahren(v[0]);
				Dolores2VerfahrenInternalFrame f = VerfahrenManager.getVerfahren(v[0]);
				Dolores2Frame.getTaskManager().add(f);
				return f;
			});
			try {
				durchlaufe(frame, v);
			} finally {
				// Disposed in finally so that a failed Verfahren does not leave its frame open for
				// the other tests of this class.
				onEdt(() -> {
					frame.dispose();
					return null;
				});
			}
		}
	}

	private static void durchlaufe(Dolores2VerfahrenInternalFrame frame, String[] v) throws Exception {
		// Steps are in find order; the last one is the results step, which the loop below leaves
		// out.
		List<VerfahrensStep> schritte = find(frame, VerfahrensStep.class);
		JButton weiter = knopf(frame, "Weiter");
		JButton zurueck = knopf(frame, "Zurueck");
		int abgelehnt = Integer.parseInt(v[1]);
		for (int i = 0; i < schritte.size() - 1; i++) {
			VerfahrensStep schritt = schritte.get(i);
			// The rejected step is visited twice: first with the invalid values, Weiter and
			// Zurueck, then with the valid ones.
			if (i == abgelehnt) {
				// abgelehnter Wert: Weiter, Meldung und rotes Feld, Zurueck
				weiter(schritt, v[2], weiter, false, zurueck);
				String meldungen = TestSupport.texts(schritt.getMessagePanel());
				assertTrue(v[0] + ": " + meldungen, meldungen.contains(LanguageManager.getText(v[3])));
				// v[4] names the field: "f2" means the third JFormattedTextField, any other letter
				// means a JComboBox.
				Class<? extends Component> typ = v[4].startsWith("f") ? JFormattedTextField.class : JComboBox.class;
				assertEquals(v[0], Utilities.LIGHT_RED,
						find(schritt, typ).get(Integer.parseInt(v[4].substring(1))).getBackground());
				assertTrue(schritt.isVisible());
			}
			weiter(schritt, aktionen(v, i), weiter, true, null);
		}
		// Ergebnisse mit Weiter erreicht; Berechnen bleibt hinter der Lizenzpruefung
		VerfahrensStep ergebnisse = schritte.get(schritte.size() - 1);
		assertTrue(v[0], ergebnisse.isVisible());
		// On the results step Weiter is disabled.
		assertFalse(weiter.isEnabled());
		List<String> dialoge = closingDialogs(() -> {
			ausfuehren(ergebnisse, aktionen(v, schritte.size() - 1));
			knopf(ergebnisse, "Berechnen").doClick();
		});
		// DZ_EN rechnet zweimal und meldet den Hinweis daher zweimal
		assertFalse(v[0], dialoge.isEmpty());
		for (String dialog : dialoge) {
			assertTrue(v[0] + ": " + dialog, dialog.contains(LanguageManager.getLabelText("NurMitLizenz")));
		}
	}

	/** Gibt die Aktionen ein, prueft den Schritt und geht weiter (und gegebenenfalls zurueck) */
	private static void weiter(VerfahrensStep schritt, String aktionen, JButton weiter, boolean gueltig,
			JButton zurueck) throws Exception {
		// A one-element array lets the lambda on the EDT hand back the result of verify.
		boolean[] geprueft = new boolean[1];
		List<String> dialoge = closingDialogs(() -> {
			ausfuehren(schritt, aktionen);
			geprueft[0] = schritt.verify();
			weiter.doClick();
			if (zurueck != null) {
				zurueck.doClick();
			}
		});
		assertEquals(schritt.getName() + " " + aktionen, gueltig, geprueft[0]);
		// Even a rejected value must open no dialog; its message appears in the step's message
		// panel instead.
		assertEquals(Collections.emptyList(), dialoge);
	}

	private static String aktionen(String[] v, int schritt) {
		// The search starts at index 5, after id, rejected step, actions, message id and field;
		// "2:f0=60" yields "f0=60" for step 2, and a step without an entry gets "".
		for (int i = 5; i < v.length; i++) {
			if (v[i].startsWith(schritt + ":")) {
				return v[i].substring(v[i].indexOf(':') + 1);
			}
		}
		return "";
	}

	private static void ausfuehren(Container schritt, String aktionen) {
		// For example, "f12=60" gives n = 12 and wert "60"; for "c0", which has no '=', wert is
		// the whole action and is not used.
		for (String a : aktionen.split(",")) {
			if (a.isEmpty()) {
				continue;
			}
			int gleich = a.indexOf('=');
			int n = Integer.parseInt(gleich < 0 ? a.substring(1) : a.substring(1, gleich));
			String wert = a.substring(gleich + 1);
			switch (a.charAt(0)) {
			case 'f':
				JFormattedTextField feld = find(schritt, JFormattedTextField.class).get(n);
				feld.setText(wert);
				try {
					// commitEdit puts the text into getValue at once instead of waiting for focus
					// loss; a parse error names the action.
					feld.commitEdit();
				} catch (ParseException ex) {
					throw new IllegalArgumentException(a, ex);
				}
				break;
			case 'c':
				find(schritt, JCheckBox.class).get(n).doClick();
				break;
			case 'r':
				find(schritt, JRadioButton.class).get(n).doClick();
				break;
			case 's':
				find(schritt, JComboBox.class).get(n).setSelectedIndex(Integer.parseInt(wert));
				break;
			case 'e':
				// Selects by text; on a non-editable list an unknown text is ignored, while an
				// editable one takes it.
				find(schritt, JComboBox.class).get(n).setSelectedItem(wert);
				break;
			case 't':
				klickeZelle(find(schritt, JTable.class).get(0), n, Integer.parseInt(wert));
				break;
			default:
				// Every letter other than f, c, r, s, e and t is treated as a check, as the v
				// actions use it.
				assertEquals(a, Double.parseDouble(wert),
						((Number) find(schritt, JFormattedTextField.class).get(n).getValue()).doubleValue(), 1e-9);
			}
		}
	}

	private static void klickeZelle(JTable tabelle, int zeile, int spalte) {
		// changeSelection sets the row and column first; the click that follows carries the fixed
		// coordinates (5,5) and no button.
		tabelle.changeSelection(zeile, spalte, false, false);
		tabelle.dispatchEvent(new MouseEvent(tabelle, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
	}

	/**
	 * NZ_VDI: Transporter nur auf der Strasse, Laengen ohne Asymmetrie rechts wie
	 * links, Nutzlast nicht kleiner als das Gewicht der Ladung
	 */
	@Test
	public void schritteNzVdi() throws Exception {
		// Set before the steps are built, as in alleVerfahren.
		Dolores2System.setVerfahren("NZ_VDI");
		SicherungDTO data = new SicherungDTO();
		data.setGewicht(12000);
		data.setMitWinkel(false);
		data.setWinkelAsymmetrisch(false);
		data.setLiLinks(1000);
		data.setLivLinks(600);
		data.setLiqLinks(800);
		VerfahrensStep[] schritte = onEdt(() -> WorkflowProvider.getNiederzurrenVdi(data));
		onEdt(() -> {
			ausfuehren(schritte[0], "c1,s0=1");
			schritte[0].save();
			schritte[2].save();
			// 5000 is below the Gewicht of 12000, so step 3 must reject it.
			ausfuehren(schritte[3], "f0=5000");
			return null;
		});
		assertFalse(data.isTransporter());
		// Without asymmetry, saving step 2 copies the links lengths to rechts.
		assertEquals("1000 600 800", data.getLiRechts() + " " + data.getLivRechts() + " " + data.getLiqRechts());
		assertFalse(onEdt(() -> schritte[3].verify()));
		assertTrue(TestSupport.texts(schritte[3].getMessagePanel())
				.contains(LanguageManager.getText("NzEnBlockierenNutzlastZuKlein")));
	}

	/**
	 * KO_EN: ein Beiwert der Direkteingabe bleibt, wenn man das Feld ohne Eingabe
	 * verlaesst; ein ungueltiges µ beim Wechsel zur Direkteingabe faerbt das Feld rot
	 */
	@Test
	public void schritteKoEn() throws Exception {
		SicherungDTO data = new SicherungDTO();
		VerfahrensStep[] schritte = onEdt(() -> WorkflowProvider.getKombiNzDzEn(data));
		JFormattedTextField cxVor = find(schritte[0], JFormattedTextField.class).get(0);
		onEdt(() -> {
			ausfuehren(schritte[0], "c0");
			// The listeners are called directly because the field has no real focus in the test;
			// entering and leaving it without typing must keep 0,8.
			for (FocusListener l : cxVor.getFocusListeners()) {
				l.focusGained(new FocusEvent(cxVor, FocusEvent.FOCUS_GAINED));
				l.focusLost(new FocusEvent(cxVor, FocusEvent.FOCUS_LOST));
			}
			return null;
		});
		assertEquals(0.8, ((Number) cxVor.getValue()).doubleValue(), 0);
		// die Eingabe "x" meldet das µ-Feld selbst mit einem Fehlerdialog
		closingDialogs(() -> ausfuehren(schritte[4], "e1=x,s0=1,s0=0"));
		// The dialog texts were discarded; only the red background of the µ list is checked.
		assertEquals(Utilities.LIGHT_RED, find(schritte[4], JComboBox.class).get(1).getBackground());
	}

	/**
	 * In den anderen Sprachen (Dezimalpunkt): Koeffizient-Schritt und die
	 * Gleitreibungstabelle der Papierrollen
	 */
	@Test
	public void andereSprache() throws Exception {
		String sprache = ConfigManager.getConfig().getLanguage();
		// "es" is one of the languages with a decimal point; finally restores the previous
		// language for the other tests.
		ConfigManager.getConfig().setLanguage("es");
		try {
			assertEquals("1.5", onEdt(() -> find(WorkflowProvider.getNiederzurrenEn(new SicherungDTO())[5],
					JComboBox.class).get(0).getSelectedItem()));
			SicherungDTO data = new SicherungDTO();
			VerfahrensStep gleitreibung = onEdt(() -> WorkflowProvider.getPapierrollenVdi(data)[4]);
			// t0=1 clicks row 0, column 1 of the table, which must set µ 0,4 both in data and in
			// the list.
			assertEquals(Collections.emptyList(), closingDialogs(() -> ausfuehren(gleitreibung, "t0=1")));
			assertEquals(0.4, data.getMueVdi(), 1e-9);
			assertEquals("0.4", find(gleitreibung, JComboBox.class).get(0).getSelectedItem());
		} finally {
			ConfigManager.getConfig().setLanguage(sprache);
		}
	}
}
