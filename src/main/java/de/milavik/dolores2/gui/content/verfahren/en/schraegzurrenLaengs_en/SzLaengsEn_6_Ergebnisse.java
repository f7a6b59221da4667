/*
 * Shows a step panel where two grouped radio buttons choose whether the user enters an LC value in
 * daN or an Anzahl of Zurrmittelpaare. The calculate button then, with a valid license, stores the
 * inputs in the shared SicherungDTO, calls SchraegzurrenLaengsEn.berechne and writes back the
 * other quantity plus four detail values. save() moves the radio choice and both field values into
 * the bean. calculate() reads the bean's result list and stores R and the result texts back into
 * it. reset() zeroes both fields and the result labels, and runs whenever the step becomes visible
 * and whenever the LC radio button changes state. Widgets are built lazily by getters chained from
 * initialize(), so the text fields exist before any radio listener can fire.
 */
package de.milavik.dolores2.gui.content.verfahren.en.schraegzurrenLaengs_en;

import de.milavik.dolores2.Berechnungsmethoden.En.SchraegzurrenLaengsEn;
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
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.NumberFormatter;

/**
 * Result step of the SchraegzurrenLaengsEn procedure, laid out as an input panel above a result
 * panel.
 */
public class SzLaengsEn_6_Ergebnisse extends VerfahrensStep {

	private static final long serialVersionUID = 1L;

	private JPanel jInputPanel = null;

	private ImageComponent jPicturePanel = null;

	private DocumentationComponent jDocPanel = null;

	/**
	 * Bean given to the constructor; save() writes the inputs into it, berechne reads it, and
	 * calculate() stores R and the result texts back into it.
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
	 * Raw list returned by berechne; entries 0 to 4 are read as Double, entry 0 doubled gives r
	 * and entries 1 to 4 doubled give the detail values.
	 */
	private ArrayList Ergebnis = null;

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

	/**
	 * Passed to Data.setResult after each calculation; only indices 1 to 4 are filled here, with
	 * the detail label texts, and the same array instance is reused every time.
	 */
	private String[] result = new String[5];

	/**
	 * Erzeugt den Ergebnisschritt für die übergebenen Sicherungsdaten
	 */
	public SzLaengsEn_6_Ergebnisse(SicherungDTO data) {
		// Data must be set before initialize(), because the lazy getters read isCalcBySTF and
		// getVorspannkraft from it while building the fields.
		Data = data;
		messagePanel = new MessagePanel();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setHgap(10);
		flowLayout.setVgap(10);
		this.setLayout(flowLayout);
		this.setName(LanguageManager.getLabelText("Ergebnisse"));
		this.setSize(new Dimension(320, 450));
		this.setVisible(false);
		this.add(getJContentPanel(), null);
		
		//Wenn der Schritt angezeigt wird, wird das Ergebnisfeld zurückgesetzt
		this.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentShown(ComponentEvent e)	{
				reset();
			}
		});
	}
	
	/**
	 * This method initializes jInputPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJInputPanel() {
		if (jInputPanel == null) {
			GridBagConstraints calculateButtonConstraints = new GridBagConstraints();
			calculateButtonConstraints.gridx = 1;
			calculateButtonConstraints.insets = new Insets(5, 10, 5, 10);
			calculateButtonConstraints.anchor = GridBagConstraints.WEST;
			calculateButtonConstraints.gridy = 4;
			GridBagConstraints lcTextFieldConstraints = new GridBagConstraints();
			lcTextFieldConstraints.fill = GridBagConstraints.NONE;
			lcTextFieldConstraints.gridy = 2;
			lcTextFieldConstraints.weightx = 0.0;
			lcTextFieldConstraints.anchor = GridBagConstraints.WEST;
			lcTextFieldConstraints.insets = new Insets(5, 10, 5, 10);
			lcTextFieldConstraints.gridx = 1;
			GridBagConstraints anzahlTextFieldConstraints = new GridBagConstraints();
			anzahlTextFieldConstraints.fill = GridBagConstraints.NONE;
			anzahlTextFieldConstraints.gridx = 1;
			anzahlTextFieldConstraints.gridy = 3;
			anzahlTextFieldConstraints.anchor = GridBagConstraints.WEST;
			anzahlTextFieldConstraints.insets = new Insets(5, 10, 5, 10);
			anzahlTextFieldConstraints.weightx = 0.0;
			GridBagConstraints anzahlLabelConstraints = new GridBagConstraints();
			anzahlLabelConstraints.gridx = 0;
			anzahlLabelConstraints.anchor = GridBagConstraints.WEST;
			anzahlLabelConstraints.insets = new Insets(5, 10, 5, 10);
			anzahlLabelConstraints.gridy = 3;
			jAnzahlLabel = new JLabel();
			jAnzahlLabel.setText(LanguageManager.getLabelText("AnzahlZurrmittelpaare"));
			GridBagConstraints lcUnitLabelConstraints = new GridBagConstraints();
			lcUnitLabelConstraints.gridx = 2;
			lcUnitLabelConstraints.anchor = GridBagConstraints.WEST;
			lcUnitLabelConstraints.insets = new Insets(5, 0, 5, 0);
			lcUnitLabelConstraints.weightx = 1.0;
			lcUnitLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			lcUnitLabelConstraints.gridy = 2;
			GridBagConstraints lcLabelConstraints = new GridBagConstraints();
			lcLabelConstraints.anchor = GridBagConstraints.WEST;
			lcLabelConstraints.gridx = 0;
			lcLabelConstraints.gridy = 2;
			lcLabelConstraints.insets = new Insets(5, 10, 5, 10);
			GridBagConstraints berechneMitPanelConstraints = new GridBagConstraints();
			berechneMitPanelConstraints.insets = new Insets(5, 10, 5, 10);
			berechneMitPanelConstraints.gridx = 1;
			berechneMitPanelConstraints.gridy = 0;
			berechneMitPanelConstraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints berechneMitLabelConstraints = new GridBagConstraints();
			berechneMitLabelConstraints.weighty = 0.0;
			berechneMitLabelConstraints.anchor = GridBagConstraints.WEST;
			berechneMitLabelConstraints.insets = new Insets(5, 10, 5, 20);
			// A height of two rows lets the label sit beside both rows of the radio panel.
			berechneMitLabelConstraints.gridheight = 2;
			jLabelBerechneMit = new JLabel();
			jLabelBerechneMit.setText(LanguageManager.getLabelText("BerechnungMit"));
			jLCUnitLabel = new JLabel();
			jLCUnitLabel.setText("daN");
			jLCLabel = new JLabel();
			jLCLabel.setText("LC");
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			jInputPanel.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("Eingabe"),
			        TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12),
			        new Color(51, 51, 51)));
			// Grouping makes the two radio buttons mutually exclusive, so exactly one of LC mode
			// or count mode is active at a time.
			ButtonGroup bg = new ButtonGroup();
			jInputPanel.add(jLabelBerechneMit, berechneMitLabelConstraints);
			jInputPanel.add(getJPanelBerechneMit(), berechneMitPanelConstraints);
			jInputPanel.add(jLCLabel, lcLabelConstraints);
			// The text fields are created here, after the radio buttons were built in
			// getJPanelBerechneMit; this works because the radio listeners only touch the text
			// fields when a later state change fires.
			jInputPanel.add(getJLCTextField(), lcTextFieldConstraints);
			jInputPanel.add(jLCUnitLabel, lcUnitLabelConstraints);
			jInputPanel.add(jAnzahlLabel, anzahlLabelConstraints);
			jInputPanel.add(getJAnzahlTextField(), anzahlTextFieldConstraints);
			jInputPanel.add(getJCalculateButton(), calculateButtonConstraints);

			bg.add(getJLCRadioButton());
			bg.add(getJAnzahlRadioButton());

		}
		return jInputPanel;
	}

	/**
	 * Wird aufgerufen um die Eingabekomponenten dieses Verfahrenschrittes zu
	 * bekommen.
	 * 
	 * @return Gibt alle Eingabekomponenten zurück.
	 */
	@Override
	public JPanel getInputPanel() {
		// The whole step, holding the content panel, serves as the input component.
		return this;
	}

	/**
	 * Führt eventuelle Prüfungen durch. Wenn alle Prüfungen bestanden wurden
	 * wird "true" zurückgegeben, andernfalls "false". <br>
	 * In der Klasse JOptionPane kann die Methode showMessageDialog verwendet
	 * werden um dem Anwender Meldungen bzw. Hinweise anzuzeigen.
	 * 
	 * @return Gibt "true" zurück, wenn alle Prüfungen bestanden wurden,
	 *         andernfalls "false".
	 */
	@Override
	public boolean verify() {
		// Always passes; input checks are done in the calculate button handler instead.
		return true;
	}

	/**
	 * Die hier gespeicherte Komponente wird in der Gui im jPicturePanel
	 * angezeigt.
	 * 
	 * @return Gibt die Komponente zurück, die im jPicturePanel angezeigt werden
	 *         soll.
	 */
	@Override
	public ImageComponent getImageComponent() {
		if (jPicturePanel == null) {
			jPicturePanel = new de.milavik.dolores2.gui.components.ImageComponent(
			        "/de/milavik/dolores2/images/pictures/szl.jpg");
		}
		return jPicturePanel;
	}

	/**
	 * Die hier gespeicherte Komponente wird in der Gui im jDocPanel angezeigt.
	 * 
	 * @return Gibt die Komponente zurück, die im jDocPanel angezeigt werden
	 *         soll.
	 */
	@Override
	public DocumentationComponent getDocumentationPanel() {
		if (jDocPanel == null) {
			jDocPanel = new DocumentationComponent();
			// The nested call returns the panel just assigned, since jDocPanel is no longer null
			// at that point.
			this.getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCDzEnErgebnisse"));
		}
		return jDocPanel;
	}

	/**
	 * Speichert alle neuen Daten des Verfahrensschrittes in der Bean
	 */
	@Override
	public void save() {
		// The mode is taken from the LC radio button, so the bean follows whichever button of the
		// group is selected.
		Data.setCalcBySTF(getJLCRadioButton().isSelected());
		try {
			// commitEdit turns the typed text into the field value; unparsable text, such as the
			// empty string left after focusing a "0" field, throws ParseException, which is shown
			// in a dialog, and if the LC commit fails the count field is not committed.
			jLCTextField.commitEdit();
			Data.setVorspannkraft(((Number) jLCTextField.getValue()).doubleValue());
			jAnzahlTextField.commitEdit();
			Data.setAnzahlZurrmittel(((Number) jAnzahlTextField.getValue()).intValue());
		} catch (ParseException e) {
			new ExceptionDialog(e);
		}
	}

	/**
	 * This method initializes jResultPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJResultPanel() {
		if (jResultPanel == null) {
			GridBagConstraints detailsPanelConstraints = new GridBagConstraints();
			detailsPanelConstraints.gridx = 0;
			detailsPanelConstraints.gridy = 1;
			GridBagConstraints ergebnisLabelConstraints = new GridBagConstraints();
			ergebnisLabelConstraints.gridx = 0;
			ergebnisLabelConstraints.gridy = 0;
			jLabelErgebnis = new JLabel();
			// This text stays until reset() replaces it when the step is first shown.
			jLabelErgebnis.setText(LanguageManager.getLabelText("NichtRegistriert"));
			jLabelErgebnis.setFont(new Font("Dialog", Font.PLAIN, 14));
			jLabelErgebnis.setForeground(new Color(153, 0, 0));
			jResultPanel = new JPanel();
			jResultPanel.setLayout(new GridBagLayout());
			jResultPanel.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("Ergebnisse"),
			        TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12),
			        new Color(51, 51, 51)));
			jResultPanel.setBackground(new Color(204, 255, 204));
			jResultPanel.add(jLabelErgebnis, ergebnisLabelConstraints);
			jResultPanel.add(getJPanelDetails(), detailsPanelConstraints);
		}
		return jResultPanel;
	}

	/**
	 * this method initializes jContentPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPanel() {
		if (jContentPanel == null) {
			GridBagConstraints inputPanelConstraints = new GridBagConstraints();
			inputPanelConstraints.gridx = 0;
			inputPanelConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			inputPanelConstraints.anchor = java.awt.GridBagConstraints.WEST;
			inputPanelConstraints.gridy = 0;
			GridBagConstraints resultPanelConstraints = new GridBagConstraints();
			resultPanelConstraints.insets = new Insets(15, 0, 15, 0);
			resultPanelConstraints.gridy = 1;
			resultPanelConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			resultPanelConstraints.anchor = java.awt.GridBagConstraints.WEST;
			resultPanelConstraints.gridx = 0;
			jContentPanel = new JPanel();
			jContentPanel.setLayout(new GridBagLayout());
			jContentPanel.add(getJInputPanel(), inputPanelConstraints);
			jContentPanel.add(getJResultPanel(), resultPanelConstraints);
		}
		return jContentPanel;
	}

	/**
	 * This method initializes jLCTextField
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJLCTextField() {
		if (jLCTextField == null) {
			jLCTextField = new JFormattedTextField(new NumberFormatter());
			jLCTextField.setColumns(10);
			// Editable only in LC mode; the bean's mode at construction decides the starting
			// state.
			jLCTextField.setEnabled(Data.isCalcBySTF());
			jLCTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			jLCTextField.setValue(Data.getVorspannkraft());
			jLCTextField.addFocusListener(new FocusAdapter() {

				@Override
				public void focusGained(FocusEvent e) {
					// Clears a lone zero when the field gains focus so typing does not append to
					// it; any other text is kept.
					if (jLCTextField.getText().equals("0")) {
						jLCTextField.setText("");
					}
				}

			});
		}
		return jLCTextField;
	}

	/**
	 * This method initializes jLCRadioButton
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJLCRadioButton() {
		if (jLCRadioButton == null) {
			jLCRadioButton = new JRadioButton();
			jLCRadioButton.setText("LC");
			// setSelected runs before the listener is attached, so the initial state fires no
			// event while the text fields do not exist yet.
			jLCRadioButton.setSelected(Data.isCalcBySTF());
			jLCRadioButton.addItemListener(new java.awt.event.ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					switch (e.getStateChange()) {
					// Switching to LC mode enables the LC input, sets the count field to "0" and
					// greys it, then reset() zeroes both fields again and commits them via save().
					case ItemEvent.SELECTED:
						Data.setCalcBySTF(true);
						jLCTextField.setEnabled(true);
						jLCTextField.setBackground(Color.WHITE);
						jAnzahlTextField.setText("0");
						if (jAnzahlTextField.getBackground() != SystemColor.control) {
							jAnzahlTextField.setBackground(SystemColor.control);
						}
						reset();
						break;
					// Fires when the count button is chosen; reset() clears any shown result for
					// the mode change.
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
	 * This method initializes jAnzahlRadioButton
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJAnzahlRadioButton() {
		if (jAnzahlRadioButton == null) {
			jAnzahlRadioButton = new JRadioButton();
			jAnzahlRadioButton.setText(LanguageManager.getLabelText("AnzahlZurrmittelpaare"));
			jAnzahlRadioButton.setSelected(!Data.isCalcBySTF());
			jAnzahlRadioButton.addItemListener(new java.awt.event.ItemListener() {

				@Override
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					switch (e.getStateChange()) {
					case ItemEvent.SELECTED:
						// Count mode only enables the count field and zeroes the LC field here;
						// the LC button's DESELECTED event for the same click also calls reset().
						Data.setCalcBySTF(false);
						jAnzahlTextField.setEnabled(true);
						jAnzahlTextField.setBackground(Color.WHITE);
						// The background is only changed when it differs from the system control
						// colour.
						if (jLCTextField.getBackground() != SystemColor.control) {
							jLCTextField.setBackground(SystemColor.control);
						}
						jLCTextField.setValue(0.0);
						break;
					case ItemEvent.DESELECTED:
						jAnzahlTextField.setEnabled(false);
						break;
					}
				}

			});
		}
		return jAnzahlRadioButton;
	}

	/**
	 * This method initializes jPanelBerechneMit
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelBerechneMit() {
		if (jPanelBerechneMit == null) {
			GridLayout berechneMitLayout = new GridLayout();
			// Two rows and one column; the buttons are added with null constraints, so the add
			// order places the LC button above the count button.
			berechneMitLayout.setRows(2);
			berechneMitLayout.setHgap(10);
			berechneMitLayout.setVgap(5);
			berechneMitLayout.setColumns(1);
			GridBagConstraints lcRadioConstraints = new GridBagConstraints();
			lcRadioConstraints.anchor = GridBagConstraints.WEST;
			lcRadioConstraints.gridy = 1;
			lcRadioConstraints.gridx = 0;
			GridBagConstraints anzahlRadioConstraints = new GridBagConstraints();
			anzahlRadioConstraints.anchor = GridBagConstraints.WEST;
			anzahlRadioConstraints.gridy = 0;
			anzahlRadioConstraints.gridx = 0;
			jPanelBerechneMit = new JPanel();
			jPanelBerechneMit.setLayout(berechneMitLayout);
			jPanelBerechneMit.add(getJLCRadioButton(), null);
			jPanelBerechneMit.add(getJAnzahlRadioButton(), null);
		}
		return jPanelBerechneMit;
	}

	/**
	 * This method initializes jAnzahlTextField
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJAnzahlTextField() {
		if (jAnzahlTextField == null) {
			// Built from an Integer so the field formats and parses whole numbers; the starting
			// value 2 then replaces the 0 given here.
			jAnzahlTextField = new JFormattedTextField(Integer.valueOf(0));
			jAnzahlTextField.setColumns(10);
			jAnzahlTextField.setEnabled(!Data.isCalcBySTF());
			jAnzahlTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			// Starts at 2 regardless of the bean; reset() sets it to 0 whenever the step is shown.
			jAnzahlTextField.setValue(Integer.valueOf(2));
			jAnzahlTextField.addFocusListener(new FocusAdapter() {

				@Override
				public void focusGained(FocusEvent e) {
					if (jAnzahlTextField.getText().equals("0")) {
						jAnzahlTextField.setText("");
					}
				}

				@Override
				public void focusLost(FocusEvent e) {
					// Leaving the field with exactly "1" only warns; the value is kept and can
					// still be used in a calculation.
					if (jAnzahlTextField.getText().equals("1")) {
						JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurEinZurrmittelpaar"),
						        "Dolores 2 " + LanguageManager.getLabelText("Warnung"), JOptionPane.WARNING_MESSAGE);
					}
				}

			});
		}
		return jAnzahlTextField;
	}

	/**
	 * This method initializes jCalculateButton
	 * 
	 * @return XButton
	 */
	private XButton getJCalculateButton() {
		if (jCalculateButton == null) {
			jCalculateButton = new XButton();
			jCalculateButton.setText(LanguageManager.getLabelText("Berechnen"));
			jCalculateButton.addActionListener(new java.awt.event.ActionListener() {

				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					boolean ok = true;
					// In LC mode an LC of zero or less marks the LC field red and fails the check,
					// for example after reset() left it at 0.
					if (jLCRadioButton.isSelected() && ((Number) jLCTextField.getValue()).doubleValue() <= 0) {
						jLCTextField.setBackground(Utilities.LIGHT_RED);
						jAnzahlTextField.setBackground(SystemColor.control);
						ok = false;
					} else {
						jLCTextField.setBackground(Color.WHITE);
					}
					// In count mode a count of zero or less marks the count field red and fails
					// the check the same way.
					if (jAnzahlRadioButton.isSelected() && ((Number) jAnzahlTextField.getValue()).intValue() <= 0) {
						jAnzahlTextField.setBackground(Utilities.LIGHT_RED);
						jLCTextField.setBackground(SystemColor.control);
						ok = false;
					} else {
						jAnzahlTextField.setBackground(Color.WHITE);
					}
					if (ok) {
						// Without a valid license nothing is calculated and only an information
						// dialog appears.
						if (RegUtil.isValidLicense()) {
							// calculate() reads lc and anzahl from the fields before writing the
							// derived one, so the second call sees the count or LC written by the
							// first and builds the text and bean values from both; in LC mode
							// after reset, the first pass reads anzahl 0 and writes ceil(r / lc),
							// and the second pass reads that count.
							calculate();
							calculate();
						} else {
							JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurMitLizenz"),
							        "Dolores 2 " + LanguageManager.getLabelText("Information"),
							        JOptionPane.INFORMATION_MESSAGE);
						}
					}
				}

			});
		}
		return jCalculateButton;
	}

	/**
	 * Führt eine Berechnung durch
	 */
	private void calculate() {
		// Saving first makes berechne see the current mode and field values.
		save();
		Ergebnis = SchraegzurrenLaengsEn.berechne(Data);
		// r is twice entry 0, e.g. an entry of 1500.4 gives r = 3000.8.
		double r = ((Double) Ergebnis.get(0)).doubleValue() * 2d;
		double lc = ((Number) jLCTextField.getValue()).doubleValue();
		int anzahl = ((Number) jAnzahlTextField.getValue()).intValue();
		// LC mode: count = ceil(r / lc), e.g. r 3000.8 and lc 2000 give ceil(1.5004) = 2.0;
		// nothing is written when the saved LC is 0.
		if (Data.isCalcBySTF()) {
			if (Data.getVorspannkraft() != 0) {
				jAnzahlTextField.setValue(Double.valueOf(Math.ceil(r / lc)));
			}
		} else {
			// Count mode: a count of 0 returns here, leaving the labels and the bean result
			// untouched; otherwise LC = ceil(r / anzahl), e.g. 3000.8 / 3 gives 1001.
			if (anzahl == 0) return;
			jLCTextField.setValue(Double.valueOf(Math.ceil(r / anzahl)));
		}
		// The text uses anzahl as read at the top of this call, shows anzahl * 2 as the number of
		// Zurrmittel, and recomputes ceil(r / anzahl) as the required LC, e.g. anzahl 2 and r
		// 3000.8 give 4 and 1501.
		jLabelErgebnis.setText("<html><p>" + LanguageManager.getLabelText("NzErgebnis1") + " " + anzahl + " "
		        + LanguageManager.getLabelText("DzErgebnis1") + (anzahl * 2) + " " + LanguageManager.getLabelText("Zurrmittel") + ")<p>"
		        + LanguageManager.getLabelText("DzErgebnis2") + " " + (int) Math.ceil(r / anzahl) + " "
		        + LanguageManager.getLabelText("DzErgebnis3") + "<p>" + LanguageManager.getLabelText("erforderlich") + ".<p><p></html>");
		// Each detail is its entry doubled and rounded up to whole daN, e.g. 812.3 becomes 1624.6
		// and then 1625 daN.
		jLabelDetails1Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(1)).doubleValue() * 2d)) + " daN");
		jLabelDetails2Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(2)).doubleValue() * 2d)) + " daN");
		jLabelDetails3Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(3)).doubleValue() * 2d)) + " daN");
		jLabelDetails4Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(4)).doubleValue() * 2d)) + " daN");
		// R is stored doubled, matching the value used for the derived LC or count.
		Data.setR(r);
		result[1] = jLabelDetails1Result.getText();
		result[2] = jLabelDetails2Result.getText();
		result[3] = jLabelDetails3Result.getText();
		result[4] = jLabelDetails4Result.getText();
		Data.setResult(result);
		// The final save() commits the derived value just written into the other field, so the
		// bean holds both LC and count.
		save();
	}

	/**
	 * Zusätzliche Hinweise werden diesem Panel hinzugefügt und zur
	 * Benutzerinformation angezeigt.
	 * 
	 * @return Gibt das Panel zurück, an das die Hinweise gehängt werden sollen.
	 */
	@Override
	public MessagePanel getMessagePanel() {
		// The constructor already creates the panel; this only covers the case where the field is
		// still null.
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * This method initializes jPanelDetails
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelDetails() {
		if (jPanelDetails == null) {
			jLabelDetailsGesamt1 = new JLabel();
			jLabelDetailsGesamt1.setText(LanguageManager.getLabelText("DetailsGesamt"));
			jLabelDetailsGesamt1.setFont(new Font("Dialog", Font.BOLD, 12));
			jLabelDetails1Label = new JLabel();
			jLabelDetails1Label.setText(LanguageManager.getLabelText("LCRutschenVorn"));
			jLabelDetails1Result = new JLabel();
			jLabelDetails1Result.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails2Label = new JLabel();
			jLabelDetails2Label.setText(LanguageManager.getLabelText("LCRutschenHinten"));
			jLabelDetails2Result = new JLabel();
			jLabelDetails2Result.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails3Label = new JLabel();
			jLabelDetails3Label.setText(LanguageManager.getLabelText("LCKippenVorn"));
			jLabelDetails3Result = new JLabel();
			jLabelDetails3Result.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails4Label = new JLabel();
			jLabelDetails4Label.setText(LanguageManager.getLabelText("LCKippenHinten"));
			jLabelDetails4Result = new JLabel();
			jLabelDetails4Result.setHorizontalAlignment(SwingConstants.RIGHT);
			GridBagLayout detailsLayout = new GridBagLayout();
			GridBagConstraints gesamtConstraints = new GridBagConstraints();
			gesamtConstraints.gridy = 0;
			gesamtConstraints.gridx = 0;
			GridBagConstraints detail1LabelConstraints = new GridBagConstraints();
			detail1LabelConstraints.gridy = 1;
			detail1LabelConstraints.gridx = 0;
			detail1LabelConstraints.anchor = GridBagConstraints.LINE_START;
			GridBagConstraints detail1ResultConstraints = new GridBagConstraints();
			detail1ResultConstraints.gridy = 1;
			detail1ResultConstraints.gridx = 1;
			// Internal padding widens the result cells so the right-aligned daN values line up in
			// a column.
			detail1ResultConstraints.ipadx = 50;
			detail1ResultConstraints.ipady = 5;
			GridBagConstraints detail2LabelConstraints = new GridBagConstraints();
			detail2LabelConstraints.gridy = 2;
			detail2LabelConstraints.gridx = 0;
			detail2LabelConstraints.anchor = GridBagConstraints.LINE_START;
			GridBagConstraints detail2ResultConstraints = new GridBagConstraints();
			detail2ResultConstraints.gridy = 2;
			detail2ResultConstraints.gridx = 1;
			detail2ResultConstraints.ipadx = 50;
			detail2ResultConstraints.ipady = 5;
			GridBagConstraints detail3LabelConstraints = new GridBagConstraints();
			detail3LabelConstraints.gridy = 3;
			detail3LabelConstraints.gridx = 0;
			detail3LabelConstraints.anchor = GridBagConstraints.LINE_START;
			GridBagConstraints detail3ResultConstraints = new GridBagConstraints();
			detail3ResultConstraints.gridy = 3;
			detail3ResultConstraints.gridx = 1;
			detail3ResultConstraints.ipadx = 50;
			detail3ResultConstraints.ipady = 5;
			GridBagConstraints detail4LabelConstraints = new GridBagConstraints();
			detail4LabelConstraints.gridy = 4;
			detail4LabelConstraints.gridx = 0;
			detail4LabelConstraints.anchor = GridBagConstraints.LINE_START;
			GridBagConstraints detail4ResultConstraints = new GridBagConstraints();
			detail4ResultConstraints.gridy = 4;
			detail4ResultConstraints.gridx = 1;
			detail4ResultConstraints.ipadx = 50;
			detail4ResultConstraints.ipady = 5;
			jPanelDetails = new JPanel();
			jPanelDetails.setBackground(new Color(153, 204, 255));
			jPanelDetails.setLayout(detailsLayout);
			jPanelDetails.add(jLabelDetailsGesamt1, gesamtConstraints);
			jPanelDetails.add(jLabelDetails1Label, detail1LabelConstraints);
			jPanelDetails.add(jLabelDetails1Result, detail1ResultConstraints);
			jPanelDetails.add(jLabelDetails2Label, detail2LabelConstraints);
			jPanelDetails.add(jLabelDetails2Result, detail2ResultConstraints);
			jPanelDetails.add(jLabelDetails3Label, detail3LabelConstraints);
			jPanelDetails.add(jLabelDetails3Result, detail3ResultConstraints);
			jPanelDetails.add(jLabelDetails4Label, detail4LabelConstraints);
			jPanelDetails.add(jLabelDetails4Result, detail4ResultConstraints);
		}
		return jPanelDetails;
	}

	/**
	 * Das Ergebnisfeld wird zurückgesetzt
	 */
	private void reset() {
		// Without a valid license the prompt is replaced by the not-registered text, matching the
		// calculate button's refusal.
		if (RegUtil.isValidLicense()) {
			jLabelErgebnis.setText("<html><br>" + LanguageManager.getLabelText("DrueckeBerechnen") + "<br><br></html>");
		} else {
			jLabelErgebnis.setText("<html><br>" + LanguageManager.getLabelText("NichtRegistriert") + "<br><br></html>");
		}
		// Both fields go to "0" and save() commits them, so the bean's Vorspannkraft and Anzahl
		// become 0 and the calculate check rejects the active mode until the user enters a
		// positive value.
		jLCTextField.setText("0");
		jAnzahlTextField.setText("0");
		save();
		// Detail values are cleared down to the unit alone until the next calculation fills them.
		jLabelDetails1Result.setText(" daN");
		jLabelDetails2Result.setText(" daN");
		jLabelDetails3Result.setText(" daN");
		jLabelDetails4Result.setText(" daN");
	}
}
