/*
 * Builds the EN cargo step as a Swing panel with a mass field and a tipping section, all bound to
 * the SicherungDTO passed to the constructor. The tipping section holds length, width and height
 * fields, a crosswise/lengthwise choice and a SchwerpunktPanel. Each getter creates its widget
 * once and takes the starting value from that DTO. Leaving a field, toggling the checkbox or
 * picking a direction writes back at once, mostly through save, which reads every field. verify
 * saves and then checks that the mass is greater than zero, and the three dimensions too when
 * tipping is on.
 */
package de.milavik.dolores2.gui.content.verfahren.en;

import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.gui.components.DocumentationComponent;
import de.milavik.dolores2.gui.components.ImageComponent;
import de.milavik.dolores2.gui.components.MessagePanel;
import de.milavik.dolores2.gui.components.SchwerpunktPanel;
import de.milavik.dolores2.gui.content.verfahren.VerfahrensStep;
import de.milavik.dolores2.gui.util.ExceptionDialog;
import de.milavik.dolores2.lang.LanguageManager;
import de.milavik.dolores2.util.Utilities;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Verfahrensschritt "Ladung" der EN-Verfahren: Masse der Ladung und, fuer die
 * Kippsicherheit, Abmessungen und Schwerpunkt der Ladung
 */
public class En_2_Ladung extends VerfahrensStep {

	private static final long serialVersionUID = 1L;

	private JPanel jInputPanel = null;

	private JPanel jPanelMasse = null;

	private JFormattedTextField jTextFieldMasse = null;

	private JPanel jPanelKippsicherheit = null;

	private JCheckBox jCheckBoxKippsicherheit = null;

	private JFormattedTextField jTextFieldLaenge = null;

	private JFormattedTextField jTextFieldBreite = null;

	private JFormattedTextField jTextFieldHoehe = null;

	private JRadioButton jRadioButtonQuer = null;

	private JRadioButton jRadioButtonLaengs = null;

	private SchwerpunktPanel jSchwerpunktPanel = null;

	private ImageComponent jPicturePanel = null;

	private DocumentationComponent jDocPanel = null;

	private MessagePanel messagePanel = null;

	/**
	 * Shared with the SchwerpunktPanel; the getters read starting values from it, and save and the
	 * crosswise button write into it.
	 */
	protected SicherungDTO Data = null;

	public En_2_Ladung(SicherungDTO data) {
		super();
		// Must be set before initialize, because building the widgets reads their starting values
		// from it.
		this.Data = data;
		this.messagePanel = new MessagePanel();
		initialize();
	}

	/**
	 * Einheit der Ladungsmasse
	 * 
	 * @return "kg" nach DIN EN 12195-1
	 */
	protected String getEinheit() {
		// Called from getJPanelMasse while the superclass constructor runs, so an override runs
		// before the subclass's own fields are set and must not depend on them.
		return "kg";
	}

	/**
	 * Dokumentation zur Kippsicherheit
	 * 
	 * @return Dokumentations-ID
	 */
	protected String getKippDokumentation() {
		// Read anew each time the tipping checkbox gains focus.
		return "DCNEnKipp";
	}

	private void initialize() {
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setHgap(10);
		flowLayout.setVgap(10);
		this.setLayout(flowLayout);
		this.setName(LanguageManager.getLabelText("Ladung"));
		this.setVisible(false);
		this.add(getJInputPanel(), null);
		// Must follow getJInputPanel: setKippsicherheitEnabled uses the dimension fields, radio
		// buttons and SchwerpunktPanel directly, and they are null until the tipping panel is
		// built.
		setKippsicherheitEnabled(Data.isKippsicherheit());
	}

	/**
	 * This method initializes jInputPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJInputPanel() {
		if (jInputPanel == null) {
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.insets = new Insets(15, 0, 0, 0);
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			jInputPanel.add(getJPanelMasse(), gridBagConstraints1);
			jInputPanel.add(getJPanelKippsicherheit(), gridBagConstraints2);
		}
		return jInputPanel;
	}

	/**
	 * This method initializes jPanelMasse
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelMasse() {
		if (jPanelMasse == null) {
			jPanelMasse = new JPanel();
			jPanelMasse.setLayout(new GridBagLayout());
			jPanelMasse.setBorder(createBorder("Grunddaten"));
			addZeile(jPanelMasse, 0, "Ladungsgewicht", getJTextFieldMasse(), getEinheit());
		}
		return jPanelMasse;
	}

	/**
	 * This method initializes jPanelKippsicherheit
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelKippsicherheit() {
		if (jPanelKippsicherheit == null) {
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridwidth = 3;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 10, 5, 10);
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 4;
			gridBagConstraints5.gridwidth = 3;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			// Tipping rows: 0 checkbox, 1 to 3 dimensions in mm, 4 direction choice, 5
			// SchwerpunktPanel; rows 0, 4 and 5 span all three columns.
			JPanel jPanelAnsicht = new JPanel(new FlowLayout(FlowLayout.LEFT));
			jPanelAnsicht.add(new JLabel(LanguageManager.getLabelText("Schwerpunkt")));
			jPanelAnsicht.add(getJRadioButtonQuer());
			jPanelAnsicht.add(getJRadioButtonLaengs());
			// The group makes the buttons exclusive, so choosing lengthwise deselects crosswise,
			// which is the event the crosswise listener relies on.
			ButtonGroup ansicht = new ButtonGroup();
			ansicht.add(getJRadioButtonQuer());
			ansicht.add(getJRadioButtonLaengs());
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 5;
			gridBagConstraints6.gridwidth = 3;
			gridBagConstraints6.insets = new Insets(5, 10, 5, 10);
			jPanelKippsicherheit = new JPanel();
			jPanelKippsicherheit.setLayout(new GridBagLayout());
			jPanelKippsicherheit.setBorder(createBorder("Kippsicherheit"));
			jPanelKippsicherheit.add(getJCheckBoxKippsicherheit(), gridBagConstraints1);
			addZeile(jPanelKippsicherheit, 1, "Laenge", getJTextFieldLaenge(), "mm");
			addZeile(jPanelKippsicherheit, 2, "Breite", getJTextFieldBreite(), "mm");
			addZeile(jPanelKippsicherheit, 3, "Hoehe", getJTextFieldHoehe(), "mm");
			jPanelKippsicherheit.add(jPanelAnsicht, gridBagConstraints5);
			jPanelKippsicherheit.add(getJSchwerpunktPanel(), gridBagConstraints6);
		}
		return jPanelKippsicherheit;
	}

	/**
	 * Fuegt eine Zeile aus Beschriftung, Eingabefeld und Einheit ein
	 */
	private void addZeile(JPanel panel, int zeile, String labelId, JFormattedTextField feld, String einheit) {
		// Column 0 holds the translated label, column 1 the field, which takes spare width through
		// weightx 1, and column 2 the unit text, untranslated.
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = zeile;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.insets = new Insets(5, 10, 5, 10);
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 1;
		gridBagConstraints2.gridy = zeile;
		gridBagConstraints2.weightx = 1.0;
		gridBagConstraints2.anchor = GridBagConstraints.EAST;
		gridBagConstraints2.insets = new Insets(5, 10, 5, 10);
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 2;
		gridBagConstraints3.gridy = zeile;
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.insets = new Insets(5, 0, 5, 9);
		panel.add(new JLabel(LanguageManager.getLabelText(labelId)), gridBagConstraints1);
		panel.add(feld, gridBagConstraints2);
		panel.add(new JLabel(einheit), gridBagConstraints3);
	}

	private javax.swing.border.Border createBorder(String labelId) {
		return BorderFactory.createTitledBorder(null, LanguageManager.getLabelText(labelId),
				javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
				javax.swing.border.TitledBorder.DEFAULT_POSITION,
				new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), new Color(51, 51, 51));
	}

	/**
	 * Erzeugt ein Zahlenfeld, das beim Verlassen seinen Wert uebernimmt und
	 * rot wird, wenn er nicht groesser 0 ist
	 */
	private JFormattedTextField createZahlenfeld(int wert, final String dokumentation) {
		// The Integer 0 gives the field a number formatter; the real starting value is set right
		// after.
		final JFormattedTextField feld = new JFormattedTextField(0);
		feld.setColumns(10);
		feld.setHorizontalAlignment(JTextField.RIGHT);
		feld.setValue(wert);
		feld.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent e) {
				// getWert commits the typed text first, so the colour matches what was typed; an
				// empty field counts as 0 and turns light red.
				if (getWert(feld) > 0) {
					feld.setBackground(Color.WHITE);
				} else {
					feld.setBackground(Utilities.LIGHT_RED);
				}
				// save stores every field and the checkbox, not only this field, so the DTO
				// matches the whole panel after each focus loss.
				save();
			}

			public void focusGained(java.awt.event.FocusEvent e) {
				// A shown 0 is cleared so typed digits replace it instead of being appended; a
				// field left empty becomes 0 again in getWert.
				if (feld.getText().equals("0")) {
					feld.setText("");
				}
				getDocumentationPanel().setText(LanguageManager.getDocumentationText(dokumentation));
			}
		});
		return feld;
	}

	private JFormattedTextField getJTextFieldMasse() {
		if (jTextFieldMasse == null) {
			jTextFieldMasse = createZahlenfeld(Data.getGewicht(), "DCNGewichtskraft");
		}
		return jTextFieldMasse;
	}

	private JFormattedTextField getJTextFieldLaenge() {
		if (jTextFieldLaenge == null) {
			jTextFieldLaenge = createZahlenfeld(Data.getLaenge(), "DCNAbmessungen");
		}
		return jTextFieldLaenge;
	}

	private JFormattedTextField getJTextFieldBreite() {
		if (jTextFieldBreite == null) {
			jTextFieldBreite = createZahlenfeld(Data.getBreite(), "DCNAbmessungen");
		}
		return jTextFieldBreite;
	}

	private JFormattedTextField getJTextFieldHoehe() {
		if (jTextFieldHoehe == null) {
			jTextFieldHoehe = createZahlenfeld(Data.getHoehe(), "DCNAbmessungen");
		}
		return jTextFieldHoehe;
	}

	/**
	 * This method initializes jCheckBoxKippsicherheit
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCheckBoxKippsicherheit() {
		if (jCheckBoxKippsicherheit == null) {
			jCheckBoxKippsicherheit = new JCheckBox();
			jCheckBoxKippsicherheit.setText(LanguageManager.getLabelText("KippsicherheitBeruecksichtigen"));
			// The selection is set before the listener exists, so nothing fires here; the
			// listener's save would touch dimension fields that are created only after this
			// checkbox.
			jCheckBoxKippsicherheit.setSelected(Data.isKippsicherheit());
			jCheckBoxKippsicherheit.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					setKippsicherheitEnabled(jCheckBoxKippsicherheit.isSelected());
					save();
				}
			});
			jCheckBoxKippsicherheit.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					getDocumentationPanel().setText(LanguageManager.getDocumentationText(getKippDokumentation()));
				}
			});
		}
		return jCheckBoxKippsicherheit;
	}

	private JRadioButton getJRadioButtonQuer() {
		if (jRadioButtonQuer == null) {
			jRadioButtonQuer = new JRadioButton(LanguageManager.getLabelText("quer"), Data.isSchwerpunktQuer());
			jRadioButtonQuer.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// Only this button has a listener, yet it covers both choices: picking
					// lengthwise deselects this one through the group, so the DTO gets false.
					Data.setSchwerpunktQuer(jRadioButtonQuer.isSelected());
					getJSchwerpunktPanel().repaint();
				}
			});
		}
		return jRadioButtonQuer;
	}

	private JRadioButton getJRadioButtonLaengs() {
		if (jRadioButtonLaengs == null) {
			jRadioButtonLaengs = new JRadioButton(LanguageManager.getLabelText("laengs"), !Data.isSchwerpunktQuer());
		}
		return jRadioButtonLaengs;
	}

	private SchwerpunktPanel getJSchwerpunktPanel() {
		if (jSchwerpunktPanel == null) {
			jSchwerpunktPanel = new SchwerpunktPanel(Data);
		}
		return jSchwerpunktPanel;
	}

	/**
	 * Schaltet die Eingaben zur Kippsicherheit ein oder aus
	 */
	private void setKippsicherheitEnabled(boolean enabled) {
		// Uses the fields directly, so the tipping panel must already exist. Enabling resets the
		// background to white, which also clears a light red mark.
		JFormattedTextField[] felder = {jTextFieldLaenge, jTextFieldBreite, jTextFieldHoehe};
		for (int i = 0; i < felder.length; i++) {
			felder[i].setEnabled(enabled);
			felder[i].setBackground(enabled ? Color.WHITE : SystemColor.control);
		}
		jRadioButtonQuer.setEnabled(enabled);
		jRadioButtonLaengs.setEnabled(enabled);
		jSchwerpunktPanel.setVisible(enabled);
	}

	public JPanel getInputPanel() {
		return this;
	}

	public ImageComponent getImageComponent() {
		// Compares the DTO's method with the translated label of each of the five methods; for
		// example the label for Diagonalzurren gives dz.jpg. A found picture is kept even if the
		// method changes later; with no match null is returned and the lookup repeats on the next
		// call.
		if (jPicturePanel == null) {
			if (LanguageManager.getLabelText("Niederzurren").equals(Data.getVerfahren())) {
				jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/nz.jpg");
			}
			if (LanguageManager.getLabelText("Diagonalzurren").equals(Data.getVerfahren())) {
				jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/dz.jpg");
			}
			if (LanguageManager.getLabelText("SchraegzurrenLaengs").equals(Data.getVerfahren())) {
				jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/szl.jpg");
			}
			if (LanguageManager.getLabelText("SchraegzurrenQuer").equals(Data.getVerfahren())) {
				jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/szq.jpg");
			}
			if (LanguageManager.getLabelText("KombinierteVerfahren").equals(Data.getVerfahren())) {
				jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/kombi.jpg");
			}
		}
		return jPicturePanel;
	}

	public DocumentationComponent getDocumentationPanel() {
		if (jDocPanel == null) {
			jDocPanel = new DocumentationComponent();
			jDocPanel.setText(LanguageManager.getDocumentationText("DCNGewichtskraft"));
		}
		return jDocPanel;
	}

	public MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	public boolean verify() {
		// Old messages are cleared so only this run's problems show, and save runs first so the
		// DTO holds the current inputs even when a check fails.
		messagePanel.clear();
		save();
		boolean returnValue = pruefe(jTextFieldMasse, "NzEnLadungMasse");
		if (jCheckBoxKippsicherheit.isSelected()) {
			// &= always evaluates its right side, so every invalid field is marked and reported:
			// mass 0 and height 0 with tipping on give false and two messages. With tipping off
			// the dimensions are neither checked nor recoloured.
			returnValue &= pruefe(jTextFieldLaenge, "NzEnLadungLaenge");
			returnValue &= pruefe(jTextFieldBreite, "NzEnLadungBreite");
			returnValue &= pruefe(jTextFieldHoehe, "NzEnLadungHoehe");
		}
		return returnValue;
	}

	/**
	 * Prueft, ob ein Feld einen Wert groesser 0 hat, sonst Meldung und rotes Feld
	 */
	private boolean pruefe(JFormattedTextField feld, String textId) {
		if (getWert(feld) > 0) {
			feld.setBackground(Color.WHITE);
			return true;
		}
		feld.setBackground(Utilities.LIGHT_RED);
		messagePanel.addErrorMessage(LanguageManager.getText(textId));
		return false;
	}

	/**
	 * Uebernimmt den Text eines Zahlenfeldes, ein leeres Feld gilt als 0
	 * 
	 * @return Wert des Feldes
	 */
	private int getWert(JFormattedTextField feld) {
		try {
			// An empty field is set to 0 so the commit succeeds and yields 0 instead of a parse
			// error.
			if (feld.getText().equals("")) {
				feld.setValue(0);
			}
			// On unparsable text commitEdit leaves the value unchanged, so after the error dialog
			// the last committed value is returned, e.g. 500 when "500" was replaced by "x".
			feld.commitEdit();
		} catch (ParseException p1) {
			new ExceptionDialog(p1);
		}
		return ((Number) feld.getValue()).intValue();
	}

	public void save() {
		// Dimensions are stored even when tipping is off, and each unparsable field opens its own
		// error dialog. save dereferences every field and the SchwerpunktPanel, so it must not run
		// before initialize has finished.
		Data.setGewicht(getWert(jTextFieldMasse));
		Data.setKippsicherheit(jCheckBoxKippsicherheit.isSelected());
		Data.setLaenge(getWert(jTextFieldLaenge));
		Data.setBreite(getWert(jTextFieldBreite));
		Data.setHoehe(getWert(jTextFieldHoehe));
		// Schwerpunkt bx/by/d aus den neuen Abmessungen
		jSchwerpunktPanel.repaint();
	}
}
