/*
 * Builds the last step of a diagonal-lashing wizard: a Swing panel in which the user enters either
 * a lashing capacity LC in daN or a number of lashing-means pairs, then presses a button to
 * compute the other value and six detail capacities. The input fields, the radio buttons and
 * save() all write into the shared SicherungDTO held in Data. DiagonalzurrenVdi.berechne reads
 * that object and returns a list whose element 0 is the total value and whose elements 1 to 6 are
 * the detail values. Every time the step becomes visible, reset() zeroes both fields, writes those
 * zeros into Data and blanks the details, so results never carry over between visits.
 */
package de.milavik.dolores2.gui.content.verfahren.vdi.diagonalzurren_vdi;

import de.milavik.dolores2.Berechnungsmethoden.Vdi.DiagonalzurrenVdi;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.gui.components.DocumentationComponent;
import de.milavik.dolores2.gui.components.ImageComponent;
import de.milavik.dolores2.gui.components.MessagePanel;
import de.milavik.dolores2.gui.components.XButton;
import de.milavik.dolores2.gui.content.verfahren.VerfahrensStep;
import de.milavik.dolores2.gui.util.ExceptionDialog;
import de.milavik.dolores2.lang.LanguageManager;
import de.milavik.dolores2.util.RegUtil;
import de.milavik.dolores2.util.Utilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.text.NumberFormatter;

public class DzVdi_6_Ergebnisse extends VerfahrensStep {

	private static final long serialVersionUID = 1L;

	private JPanel jInputPanel = null;

	private ImageComponent jPicturePanel = null;

	private DocumentationComponent jDocPanel = null;

	/**
	 * Shared data object for the whole procedure; this step reads the calculation mode and values
	 * from it and writes back the mode, LC, pair count, total and detail strings.
	 */
	private SicherungDTO Data = null;

	private JPanel jResultPanel = null;

	private JPanel jContentPanel = null;

	private JLabel jLCLabel = null;

	private JFormattedTextField jLCTextField = null;

	private JLabel jLCUnitLabel = null;

	private JLabel jLabelBerechneMit = null;

	private JRadioButton jLCRadioButton = null;

	private JRadioButton jAnzahlRadioButton = null;

	private JPanel jPanelBerechneMit = null;

	private JLabel jAnzahlLabel = null;

	private JFormattedTextField jAnzahlTextField = null;

	private XButton jCalculateButton = null;

	private MessagePanel messagePanel = null;

	/**
	 * Raw list returned by the last calculation: index 0 is the total used for both the derived LC
	 * and the derived pair count, indices 1 to 6 feed the six detail labels.
	 */
	private ArrayList Ergebnis = null;

	/**
	 * Main result text; it starts as the not-registered text and is replaced by reset() on every
	 * show and by calculate() after a successful run.
	 */
	private JLabel jLabelErgebnis = null;

	private JPanel jPanelDetails = null;

	private JLabel jLabelDetailsGesamt1 = null;

	private JLabel jLabelDetails1Label = null;

	private JLabel jLabelDetails1Result = null;

	private JLabel jLabelDetails2Label = null;

	private JLabel jLabelDetails2Result = null;

	private JLabel jLabelDetails3Label = null;

	private JLabel jLabelDetails3Result = null;

	private JLabel jLabelDetails4Label = null;

	private JLabel jLabelDetails4Result = null;

	private JLabel jLabelDetails5Label = null;

	private JLabel jLabelDetails5Result = null;

	private JLabel jLabelDetails6Label = null;

	private JLabel jLabelDetails6Result = null;

	/**
	 * Array für die Detail-Ergebnisse, wird an Data übergeben.
	 */
	private String[] result = new String[7];

	/**
	 * Constructor
	 * 
	 * @param data
	 */
	public DzVdi_6_Ergebnisse(SicherungDTO data) {
		// Data must be assigned before initialize(), because the lazily built fields and radio
		// buttons read their enabled and selected state from it.
		super();
		this.Data = data;
		// Created eagerly here, so the lazy branch in getMessagePanel() does not create a second
		// panel after construction.
		this.messagePanel = new MessagePanel();
		initialize();
	}

	/**
	 * This method initializes the result step
	 *  
	 */
	private void initialize() {
		FlowLayout layout = new FlowLayout();
		layout.setHgap(10);
		layout.setVgap(10);

		this.setLayout(layout);
		this.setName(LanguageManager.getLabelText("Ergebnisse"));
		this.setSize(new Dimension(320, 450));
		this.setVisible(false);

		// Adding the content panel builds the whole component tree through the lazy getters, so
		// every field and label exists before reset() can first run.
		this.add(getJContentPanel(), null);

		// Component-Listener setzt die Oberfläche beim Anzeigen zurück
		this.addComponentListener(new ComponentAdapter() {
			public void componentShown(ComponentEvent e) {
				// Runs on every show; clears earlier results and writes zero inputs into Data via
				// save().
				reset();
			}
		});

	}

	/**
	 * This method initializes the panel the input fields are located
	 * 
	 * @return JPanel
	 */
	private JPanel getJInputPanel() {
		// Lays out a grid: the mode label and radio panel on row 0, the LC label, field and daN
		// unit on row 2, the pair-count label and field on row 3, and the calculate button on row
		// 4 in column 1.
		if (jInputPanel == null) {

			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 1;
			gridBagConstraints11.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.gridy = 4;

			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.fill = GridBagConstraints.NONE;
			gridBagConstraints8.gridy = 2;
			gridBagConstraints8.weightx = 0.0D;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints8.gridx = 1;

			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.fill = GridBagConstraints.NONE;
			gridBagConstraints7.gridx = 1;
			gridBagConstraints7.gridy = 3;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints7.weightx = 0.0D;

			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints6.gridy = 3;
			jAnzahlLabel = new JLabel();
			jAnzahlLabel.setText(LanguageManager
					.getLabelText("AnzahlZurrmittelpaare"));

			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 2;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(5, 0, 5, 0);
			gridBagConstraints5.weightx = 1.0D;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.gridy = 2;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.insets = new Insets(5, 10, 5, 10);

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.weighty = 0.0D;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 10, 5, 20);
			// The label spans two rows so it lines up beside the two stacked radio buttons.
			gridBagConstraints1.gridheight = 2;

			jLabelBerechneMit = new JLabel();
			jLabelBerechneMit.setText(LanguageManager.getLabelText("BerechnungMit"));

			jLCUnitLabel = new JLabel();
			jLCUnitLabel.setText("daN");
			jLCLabel = new JLabel();
			jLCLabel.setText("LC");
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			jInputPanel.setBorder(BorderFactory
					.createTitledBorder(null, LanguageManager
							.getLabelText("Eingabe"), TitledBorder.DEFAULT_JUSTIFICATION,
							TitledBorder.DEFAULT_POSITION, new Font("Dialog",
									Font.BOLD, 12), new Color(51, 51, 51)));

			ButtonGroup berechneMit = new ButtonGroup(); // definiert die Radiobutton-Gruppe
			// "berechneMit" die nur EIN ausgewähltes Element hat

			jInputPanel.add(jLabelBerechneMit, gridBagConstraints1);
			// The radio panel is built here, which creates both radio buttons and their listeners
			// before the text fields exist; the listeners only fire on later state changes, so the
			// fields are in place by then.
			jInputPanel.add(getJPanelBerechneMit(), gridBagConstraints2);
			jInputPanel.add(jLCLabel, gridBagConstraints3);
			jInputPanel.add(getJLCTextField(), gridBagConstraints8);
			jInputPanel.add(jLCUnitLabel, gridBagConstraints5);
			jInputPanel.add(jAnzahlLabel, gridBagConstraints6);
			jInputPanel.add(getJAnzahlTextField(), gridBagConstraints7);
			jInputPanel.add(getJCalculateButton(), gridBagConstraints11);

			// Radiobuttons in der ButtonGroup gruppieren
			berechneMit.add(getJLCRadioButton());
			// Each button already has its selection from Data, exactly one of them selected, so
			// grouping them keeps that selection instead of dropping one.
			berechneMit.add(getJAnzahlRadioButton());
		}
		return jInputPanel;
	}

	/**
	 * Interface: get input panel
	 * 
	 * 
	 * @return JPanel
	 */
	public JPanel getInputPanel() {
		// The step is itself the panel the wizard shows.
		return this;
	}

	/**
	 * Interface: verify step
	 * 
	 * 
	 * @return boolean
	 */
	public boolean verify() {
		// Inputs are checked by the calculate button instead, so leaving this step is never
		// blocked.
		return true;
	}

	/**
	 * Interface: get image
	 * 
	 * 
	 * @return ImageComponent
	 */
	public ImageComponent getImageComponent() {
		if (jPicturePanel == null) {
			// Created once and cached, so repeated calls return the same component.
			jPicturePanel = new ImageComponent("/de/milavik/dolores2/" + "images/pictures/dz.jpg");
		}
		return jPicturePanel;
	}

	/**
	 * Interface: get documentation
	 * 
	 * 
	 * @return DocumentationComponent
	 */
	public DocumentationComponent getDocumentationPanel() {
		if (jDocPanel == null) {
			jDocPanel = new DocumentationComponent();
			// jDocPanel is already set at this point, so this inner call returns it at once
			// instead of recursing.
			this.getDocumentationPanel().setText(LanguageManager
					.getDocumentationText("DCDzEnErgebnisse"));
		}
		return jDocPanel;
	}

	/**
	 * Interface: save data
	 *  
	 */
	public void save() {
		// The mode comes from the radio button, not from Data, so it matches what the user
		// currently sees.
		Data.setCalcBySTF(getJLCRadioButton().isSelected());
		try {
			// commitEdit parses the visible text into the field value; without it, getValue would
			// still return the last committed value, not what was just typed.
			jLCTextField.commitEdit();
			Data.setVorspannkraft(((Number) jLCTextField.getValue()).doubleValue());
			jAnzahlTextField.commitEdit();
			// Double values written by calculate() are truncated by intValue; a field value of 3.0
			// is stored as 3.
			Data.setAnzahlZurrmittel(((Number) jAnzahlTextField.getValue()).intValue());
		} catch (ParseException e) {
			// A parse failure in the LC field skips the pair-count commit too, so Data keeps its
			// earlier count.
			new ExceptionDialog(e);
		}
	}

	/**
	 * This method initializes the subpanel the results are located
	 * 
	 * @return JPanel
	 */
	private JPanel getJResultPanel() {
		// Green box with the main result text above the blue details panel.
		if (jResultPanel == null) {
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.gridx = 0;
			gridBagConstraints14.gridy = 1;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.gridy = 0;
			jLabelErgebnis = new JLabel();
			jLabelErgebnis.setText(LanguageManager.getLabelText("NichtRegistriert"));
			jLabelErgebnis.setFont(new Font("Dialog", Font.PLAIN, 14));
			jLabelErgebnis.setForeground(new Color(153, 0, 0));
			jResultPanel = new JPanel();
			jResultPanel.setLayout(new GridBagLayout());
			jResultPanel
					.setBorder(BorderFactory.createTitledBorder(null,
							LanguageManager.getLabelText("Ergebnisse"),
							TitledBorder.DEFAULT_JUSTIFICATION,
							TitledBorder.DEFAULT_POSITION, new Font("Dialog",
									Font.BOLD, 12), new Color(51, 51, 51)));
			// Fixed light green background marks the result area apart from the input area.
			jResultPanel.setBackground(new Color(204, 255, 204));
			jResultPanel.add(jLabelErgebnis, gridBagConstraints9);
			jResultPanel.add(getJPanelDetails(), gridBagConstraints14);
		}
		return jResultPanel;
	}

	/**
	 * This method initializes the main panel (input panel and result panel)
	 * 
	 * @return JPanel
	 */
	private JPanel getJContentPanel() {
		if (jContentPanel == null) {
			GridBagConstraints gridBagConstraints181 = new GridBagConstraints();
			gridBagConstraints181.gridx = 0;
			gridBagConstraints181.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints181.anchor = GridBagConstraints.WEST;
			gridBagConstraints181.gridy = 0;
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.insets = new Insets(15, 0, 15, 0);
			gridBagConstraints15.gridy = 1;
			gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints15.anchor = GridBagConstraints.WEST;
			gridBagConstraints15.gridx = 0;
			jContentPanel = new JPanel();
			jContentPanel.setLayout(new GridBagLayout());
			jContentPanel.add(getJInputPanel(), gridBagConstraints181);
			jContentPanel.add(getJResultPanel(), gridBagConstraints15);
		}
		return jContentPanel;
	}

	/**
	 * This method initializes the LC text field
	 * 
	 * @return JFormattedTextField
	 */
	private JFormattedTextField getJLCTextField() {
		if (jLCTextField == null) {
			// A NumberFormatter without a value class keeps whatever Number type it parses, so all
			// later reads go through Number.doubleValue.
			jLCTextField = new JFormattedTextField(new NumberFormatter());
			jLCTextField.setColumns(10);
			// Enabled only in LC mode; this matches the initial state of the LC radio button.
			jLCTextField.setEnabled(Data.isCalcBySTF());
			jLCTextField
					.setHorizontalAlignment(JTextField.RIGHT);
			// Only the starting value; reset() overwrites it with 0 each time the step is shown.
			jLCTextField.setValue(Data.getVorspannkraft());

			// FocusListener, löscht den alten Inhalt, sobald man in das Feld
			// klickt oder durch Tastatureingabe hinspringt
			jLCTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					// Only an exact "0" is cleared, so a real value the user entered stays when
					// the field gets focus again.
					if (jLCTextField.getText().equals("0"))
						jLCTextField.setText("");
				}
			});
		}
		return jLCTextField;
	}

	/**
	 * This method initializes the LC radio button
	 * 
	 * @return JRadioButton
	 */
	private JRadioButton getJLCRadioButton() {
		if (jLCRadioButton == null) {
			jLCRadioButton = new JRadioButton();
			jLCRadioButton.setText("LC");
			// Selected state is set before the listener is added, so building the button fires no
			// event and does not reset the form.
			jLCRadioButton.setSelected(Data.isCalcBySTF());

			// ItemListener, 2 Fälle: --> Button ausgewählt: TF für LC
			// aktivieren, TF für Anzahl auf 0 setzen und grau hinterlegen,
			// sofern es nicht schon grau hinterlegt ist
			// --> Button abgewählt: TF für LC deaktivieren
			jLCRadioButton.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					switch (e.getStateChange()) {
					case ItemEvent.SELECTED:
						// Data's mode changes at once, so a save() triggered by reset() below
						// already stores the LC mode.
						Data.setCalcBySTF(true);
						jLCTextField.setEnabled(true);
						jLCTextField.setBackground(Color.WHITE);
						// The pair count is set as text only; it becomes the field value when
						// save() commits it inside reset().
						jAnzahlTextField.setText("0");

						if (jAnzahlTextField.getBackground() != SystemColor.control)
							jAnzahlTextField.setBackground(SystemColor.control);
						// reset() runs after the field changes, so both fields end as "0" and are
						// saved as such whichever branch ran.
						reset();
						break;
					case ItemEvent.DESELECTED:
						jLCTextField.setEnabled(false);

						reset();
						break;
					}
				}
			});
		}
		return jLCRadioButton;
	}

	/**
	 * This method initializes the Anzahl radio button
	 * 
	 * @return JRadioButton
	 */
	private JRadioButton getJAnzahlRadioButton() {
		if (jAnzahlRadioButton == null) {
			jAnzahlRadioButton = new JRadioButton();
			jAnzahlRadioButton.setText(LanguageManager
					.getLabelText("AnzahlZurrmittelpaare"));
			// Opposite of the LC button, so exactly one of the two starts selected.
			jAnzahlRadioButton.setSelected(!Data.isCalcBySTF());

			// ItemListener, 2 Fälle: --> Button ausgewählt: TF für Anzahl
			// aktivieren, TF für LC grau hinterlegen, sofern es nicht schon
			// grau hinterlegt ist, und auf 0 setzen
			// --> Button abgewählt: TF für Anzahl deaktivieren
			jAnzahlRadioButton.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					switch (e.getStateChange()) {
					case ItemEvent.SELECTED:
						// Switches Data to pair-count mode before reset() saves, so the stored
						// mode matches the selected button.
						Data.setCalcBySTF(false);
						jAnzahlTextField.setEnabled(true);
						jAnzahlTextField.setBackground(Color.WHITE);

						if (jLCTextField.getBackground() != SystemColor.control)
							jLCTextField.setBackground(SystemColor.control);
						// Sets a Double value directly instead of text, so getValue returns 0.0 at
						// once even before any commit.
						jLCTextField.setValue(0d);
						// Clears the result text and detail labels because they belong to the
						// other mode.
						reset();
						break;
					case ItemEvent.DESELECTED:
						jAnzahlTextField.setEnabled(false);

						reset();
						break;
					}
				}
			});
		}
		return jAnzahlRadioButton;
	}

	/**
	 * This method initializes panel with radio buttons
	 * 
	 * @return JPanel
	 */
	private JPanel getJPanelBerechneMit() {
		if (jPanelBerechneMit == null) {
			// Two rows in one column stack the LC button above the pair-count button; the two
			// GridBagConstraints built below are never passed to this GridLayout.
			GridLayout gridLayout11 = new GridLayout();
			gridLayout11.setRows(2);
			gridLayout11.setHgap(10);
			gridLayout11.setVgap(5);
			gridLayout11.setColumns(1);
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints17.gridy = 1;
			gridBagConstraints17.gridx = 0;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;
			jPanelBerechneMit = new JPanel();
			jPanelBerechneMit.setLayout(gridLayout11);
			jPanelBerechneMit.add(getJLCRadioButton(), null);
			jPanelBerechneMit.add(getJAnzahlRadioButton(), null);
		}
		return jPanelBerechneMit;
	}

	/**
	 * This method initializes the Anzahl text field
	 * 
	 * @return JFormattedTextField
	 */
	private JFormattedTextField getJAnzahlTextField() {
		if (jAnzahlTextField == null) {
			// The Integer prototype gives the field an integer formatter, so typed text is parsed
			// as a whole number.
			jAnzahlTextField = new JFormattedTextField(Integer.valueOf(0));
			jAnzahlTextField.setColumns(10);
			// Enabled only in pair-count mode, the reverse of the LC field.
			jAnzahlTextField.setEnabled(!Data.isCalcBySTF());
			jAnzahlTextField
					.setHorizontalAlignment(JTextField.RIGHT);
			// Shows 2 pairs to begin with; reset() replaces it with 0 when the step is shown.
			jAnzahlTextField.setValue(Integer.valueOf(2));

			// FocusListener, löscht den alten Inhalt, sobald man in das Feld
			// klickt oder durch Tastatureingabe hinspringt
			jAnzahlTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					// Same clearing rule as the LC field: only the exact text "0" is removed.
					if (jAnzahlTextField.getText().equals("0"))
						jAnzahlTextField.setText("");
				}

				// FocusListener, bei Anzahl == 1: Warnung
				public void focusLost(FocusEvent e) {
					// Checks the raw text, so only an exact "1" warns; the constant 2 is
					// JOptionPane.WARNING_MESSAGE.
					if (jAnzahlTextField.getText().equals("1"))
						JOptionPane
								.showMessageDialog(null, LanguageManager
										.getLabelText("NurEinZurrmittelpaar"), "Dolores 2 "
										+ LanguageManager.getLabelText("Warnung"), 2);
				}
			});
		}
		return jAnzahlTextField;
	}

	/**
	 * This method initializes calculate button
	 * 
	 * @return XButton
	 */
	private XButton getJCalculateButton() {
		if (jCalculateButton == null) {
			// The button checks the input of the active mode, marks it red or white, and only
			// calculates when the input is valid and the license check passes.
			jCalculateButton = new XButton();
			jCalculateButton.setText(LanguageManager.getLabelText("Berechnen"));

			// ActionListener, beim Punkt "Berechnen" wird die Funktion
			// calculate() aufgerufen
			jCalculateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Collects the result of both checks so that both fields get their colour
					// before the method decides whether to calculate.
					boolean ok = true;

					// Falsch-Eingabe (Null oder Negativ) des LC
					// Werts. Markierung und Ende
					if (jLCRadioButton.isSelected()
							&& (((Number) jLCTextField.getValue()).doubleValue() <= 0d)) {
						// Reads the committed value, not the text; in LC mode a value of 0 or -5
						// marks the field light red and greys the other one.
						jLCTextField.setBackground(Utilities.LIGHT_RED);
						jAnzahlTextField.setBackground(SystemColor.control);
						ok = false;

						// Setze die TextField back (neuer Versuch)
					} else
						jLCTextField.setBackground(Color.WHITE);

					// Falsch-Eingabe (Null oder Negativ) der Anzahl
					// an Zurrmittelpaare. Markierung und Ende
					if (jAnzahlRadioButton.isSelected()
							&& (((Number) jAnzahlTextField.getValue()).intValue() <= 0)) {
						// Same rule for the pair count: 0 or a negative number blocks the
						// calculation.
						jAnzahlTextField.setBackground(Utilities.LIGHT_RED);
						jLCTextField.setBackground(SystemColor.control);
						ok = false;

						// Setze die TextField back (neuer Versuch)
					} else
						jAnzahlTextField.setBackground(Color.WHITE);

					// OK?
					if (ok) {

						// Nur wenn das Programm lizensiert ist, dann
						// darf eine Berechnung vorgenommen werden
						if (RegUtil.isValidLicense()) {
							// The first pass may write a derived value into the other field, such
							// as the pair count in LC mode.
							calculate();
							// The second pass re-reads both fields, so the result text and saved
							// values use the pair count or LC that the first pass derived.
							calculate();

							// Nicht-lizensiert --> Hinweis, daß keine
							// Berechnung möglich ist
						} else
							JOptionPane.showMessageDialog(null, LanguageManager
									.getLabelText("NurMitLizenz"), "Dolores 2 "
									+ LanguageManager.getLabelText("Information"),
									JOptionPane.INFORMATION_MESSAGE);
					}
				} // ende action performed
			}); // ende add Listener
		} // ende if
		return jCalculateButton;
	}

	/**
	 * Calculates the necessary values
	 *  
	 */
	private void calculate() {
		// Commits both fields into Data first, because berechne reads its inputs from Data rather
		// than from the fields.
		save();
		Ergebnis = DiagonalzurrenVdi.berechne(Data);
		// Element 0 is the total value that both derived values divide; elements 1 to 6 are read
		// further down.
		double r = ((Double) Ergebnis.get(0)).doubleValue();
		// Both inputs are read from the fields after save(), so they hold the values just
		// committed.
		double lc = ((Number) jLCTextField.getValue()).doubleValue();
		int anzahl = ((Number) jAnzahlTextField.getValue()).intValue();

		// LC mode derives the pair count as r / LC rounded up; for example r = 5000 and LC = 2000
		// give ceil(2.5) = 3.
		if (Data.isCalcBySTF()) {
			if (Data.getVorspannkraft() != 0)
				jAnzahlTextField.setValue(Math.ceil(r / (lc)));
		}
		else if (anzahl != 0)
			jLCTextField.setValue(Math.ceil(r / (anzahl)));
		else
			return;
		// The text shows the pair count read above, twice that count as the number of lashing
		// means, and ceil(r / count) as the LC per pair; with r = 5000 and count 2 that is 4
		// lashing means and 2500.
		jLabelErgebnis.setText("<html><p>"
				+ LanguageManager.getLabelText("NzErgebnis1") + " " + anzahl
				+ " " + LanguageManager.getLabelText("DzErgebnis1")
				+ (anzahl * 2) + " "
				+ LanguageManager.getLabelText("Zurrmittel") + ")<p>"
				+ LanguageManager.getLabelText("DzErgebnis2") + " "
				+ (int) Math.ceil((r / (anzahl))) + " "
				+ LanguageManager.getLabelText("DzErgebnis3") + "<p>"
				+ LanguageManager.getLabelText("erforderlich") + ".<p><p></html>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		// Details ausgeben
		jLabelDetails1Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(1)).doubleValue())) + " daN");
		// Each detail value is rounded up and shown with the daN unit; for example 1234.2 becomes
		// "1235 daN".
		jLabelDetails2Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(2)).doubleValue())) + " daN");
		jLabelDetails3Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(3)).doubleValue())) + " daN");
		jLabelDetails4Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(4)).doubleValue())) + " daN");
		jLabelDetails5Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(5)).doubleValue())) + " daN");
		jLabelDetails6Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(6)).doubleValue())) + " daN");

		// The unrounded total is stored, not the rounded value shown in the labels.
		this.Data.setR(r);

		// The stored strings come from the labels, so Data gets the same rounded text the user
		// sees; index 0 of the array is not written here.
		result[1] = jLabelDetails1Result.getText();
		result[2] = jLabelDetails2Result.getText();
		result[3] = jLabelDetails3Result.getText();
		result[4] = jLabelDetails4Result.getText();
		result[5] = jLabelDetails5Result.getText();
		result[6] = jLabelDetails6Result.getText();

		this.Data.setResult(result);
		// Saves again so that the value calculate() wrote into the other field is also stored in
		// Data.
		save();
	}

	/**
	 * Interface: get message panel
	 * 
	 * 
	 * @return MessagePanel
	 */
	public MessagePanel getMessagePanel() {
		// Lazy fallback kept for the interface; after construction the field already holds a
		// panel.
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * This method initializes details panel
	 * 
	 * @return JPanel
	 */
	private JPanel getJPanelDetails() {
		// Each detail row has a label in column 0 and a right-aligned value in column 1 with extra
		// padding.
		if (jPanelDetails == null) {
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 6;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = java.awt.GridBagConstraints.LINE_START;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridy = 6;
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.ipadx = 50;
			gridBagConstraints5.ipady = 5;
			GridBagConstraints gridBagConstraints211 = new GridBagConstraints();
			gridBagConstraints211.gridy = 5;
			gridBagConstraints211.gridx = 0;
			gridBagConstraints211.anchor = java.awt.GridBagConstraints.LINE_START;
			GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
			gridBagConstraints36.gridy = 5;
			gridBagConstraints36.gridx = 1;
			gridBagConstraints36.ipadx = 50;
			gridBagConstraints36.ipady = 5;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridy = 4;
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.anchor = java.awt.GridBagConstraints.LINE_START;
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridy = 4;
			gridBagConstraints10.gridx = 1;
			gridBagConstraints10.ipadx = 50;
			gridBagConstraints10.ipady = 5;

			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.gridy = 3;
			gridBagConstraints13.gridx = 0;
			gridBagConstraints13.anchor = java.awt.GridBagConstraints.LINE_START;
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridy = 3;
			gridBagConstraints12.gridx = 1;
			gridBagConstraints12.ipadx = 50;
			gridBagConstraints12.ipady = 5;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = java.awt.GridBagConstraints.LINE_START;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.ipadx = 50;
			gridBagConstraints2.ipady = 5;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridy = 2;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.anchor = java.awt.GridBagConstraints.LINE_START;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 2;
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.ipadx = 50;
			gridBagConstraints1.ipady = 5;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;
			jLabelDetailsGesamt1 = new JLabel();
			jLabelDetailsGesamt1.setText(LanguageManager.getLabelText("DetailsGesamt"));
			jLabelDetailsGesamt1.setFont(new Font("Dialog", Font.BOLD, 12));
			jLabelDetails1Label = new JLabel();
			jLabelDetails1Label.setText(LanguageManager.getLabelText("LCRutschenVorn"));
			jLabelDetails1Result = new JLabel();
			jLabelDetails1Result.setHorizontalAlignment(JLabel.RIGHT);
			jLabelDetails2Label = new JLabel();
			jLabelDetails2Label.setText(LanguageManager.getLabelText("LCRutschenQuer"));
			jLabelDetails2Result = new JLabel();
			jLabelDetails2Result.setHorizontalAlignment(JLabel.RIGHT);
			jLabelDetails3Label = new JLabel();
			jLabelDetails3Label.setText(LanguageManager.getLabelText("LCRutschenHinten"));
			jLabelDetails3Result = new JLabel();
			jLabelDetails3Result.setHorizontalAlignment(JLabel.RIGHT);
			jLabelDetails4Label = new JLabel();
			jLabelDetails4Label.setText(LanguageManager.getLabelText("LCKippenVorn"));
			jLabelDetails4Result = new JLabel();
			jLabelDetails4Result.setHorizontalAlignment(JLabel.RIGHT);
			jLabelDetails5Label = new JLabel();
			jLabelDetails5Label.setText(LanguageManager.getLabelText("LCKippenQuer"));
			jLabelDetails5Result = new JLabel();
			jLabelDetails5Result.setHorizontalAlignment(JLabel.RIGHT);
			jLabelDetails6Label = new JLabel();
			jLabelDetails6Label.setText(LanguageManager.getLabelText("LCKippenHinten"));
			jLabelDetails6Result = new JLabel();
			jLabelDetails6Result.setHorizontalAlignment(JLabel.RIGHT);

			// Layout-Manager für Panel
			GridBagLayout layoutManagerDetails = new GridBagLayout();

			// erzeugen von JPanel
			jPanelDetails = new JPanel();
			// Light blue background separates the details from the surrounding green result panel.
			jPanelDetails.setBackground(new Color(153, 204, 255));
			jPanelDetails.setLayout(layoutManagerDetails);

			// add objects to panel jPanelDetails
			jPanelDetails.add(jLabelDetailsGesamt1, gridBagConstraints);

			// Row 1 holds detail 1.
			jPanelDetails.add(jLabelDetails1Label, gridBagConstraints3);
			jPanelDetails.add(jLabelDetails1Result, gridBagConstraints2);

			// Detail 2 uses constraints with gridy 3, so it is shown on row 3, below detail 3.
			jPanelDetails.add(jLabelDetails2Label, gridBagConstraints13);
			jPanelDetails.add(jLabelDetails2Result, gridBagConstraints12);

			// Detail 3 uses constraints with gridy 2, so it is shown on row 2.
			jPanelDetails.add(jLabelDetails3Label, gridBagConstraints11);
			jPanelDetails.add(jLabelDetails3Result, gridBagConstraints1);

			// Detail 4 stays on row 4.
			jPanelDetails.add(jLabelDetails4Label, gridBagConstraints9);
			jPanelDetails.add(jLabelDetails4Result, gridBagConstraints10);

			// Detail 5 uses constraints with gridy 6, so it is shown last.
			jPanelDetails.add(jLabelDetails5Label, gridBagConstraints4);
			jPanelDetails.add(jLabelDetails5Result, gridBagConstraints5);

			// Detail 6 uses constraints with gridy 5, so it is shown above detail 5.
			jPanelDetails.add(jLabelDetails6Label, gridBagConstraints211);
			jPanelDetails.add(jLabelDetails6Result, gridBagConstraints36);
		}
		return jPanelDetails;
	}

	/**
	 * Resets the gui to default values
	 *  
	 */
	private void reset() {
		// Alle Labels auf Standard-Texte zurück setzen
		if (RegUtil.isValidLicense())
			jLabelErgebnis.setText("<html><br>"
					+ LanguageManager.getLabelText("DrueckeBerechnen")
					+ "<br><br></html>");
		else
			jLabelErgebnis.setText("<html><br>"
					+ LanguageManager.getLabelText("NichtRegistriert")
					+ "<br><br></html>");

		// Textfelder resetten...
		jLCTextField.setText("0");
		// Both fields are set to "0" as text, so their focus listeners clear them when the user
		// clicks in.
		jAnzahlTextField.setText("0");
		// Commits the "0" texts, so Data's LC and pair count become 0 and the mode is taken from
		// the radio button.
		save();

		// Detail-Angaben resetten
		jLabelDetails1Result.setText(" daN"); // Ergebnis 1
		// Each value label keeps only the unit until the next calculation fills in a number.
		jLabelDetails2Result.setText(" daN"); // Ergebnis 2
		jLabelDetails3Result.setText(" daN"); // Ergebnis 3
		jLabelDetails4Result.setText(" daN"); // Ergebnis 4
		jLabelDetails5Result.setText(" daN"); // Ergebnis 5
		jLabelDetails6Result.setText(" daN"); // Ergebnis 6
	}
}
